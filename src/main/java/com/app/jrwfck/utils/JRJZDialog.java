/*
 * Serializable value holder for a name, an id, an id-card string and a status string, all null
 * until set; JRJZEasySingle keeps a shared list of these.
 */
package com.app.jrwfck.utils;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be put into a Bundle or an Intent extra.
 */
public class JRJZDialog implements Serializable{
	
	private String name ;
	private String JZID;
	private String strJzIdCard;
	private String strJzRenZhengStatus;
	
	
	
	public	String getStrJzIdCard(){
		return strJzIdCard;
	}
	
	public	void setStrJzIdCard(String strJzIdCard){
		this.strJzIdCard = strJzIdCard;
	}
	public	String getStrJzRenZhengStatus(){
		return strJzRenZhengStatus;
	}
	
	public	void setStrJzRenZhengStatus(String strJzRenZhengStatus){
		this.strJzRenZhengStatus = strJzRenZhengStatus;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getJZID() {
		return JZID;
	}
	public void setJZID(String jzid) {
		this.JZID = jzid;
	}
	
}
