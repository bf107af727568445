/*
 * Mutable holder of one record's string fields plus a list of JZWFXX entries; every string starts
 * null until its setter is called.
 */
package com.app.jrwfck.utils;

import java.util.ArrayList;
import java.util.List;

public class JRJZXX {
	private String jzRenZhengStatus;
	/**
	 * The capitalized field names let the setters assign without "this.", since each parameter
	 * name differs only in the case of its first letter.
	 */
	private String LeiJiKouFen;
	private String IdCardDABH;
	private String IdCardXM;
	private String IdCardLJJF;
	private String IdCardLJFK;
	private String IdCardWCL;
	private String IdCardjzId;
    public String getJzRenZhengStatus() {
		return jzRenZhengStatus;
	}

	public void setJzRenZhengStatus(String jzRenZhengStatus) {
		this.jzRenZhengStatus = jzRenZhengStatus;
	}

	public String getLeiJiKouFen() {
		return LeiJiKouFen;
	}

	public void setLeiJiKouFen(String leiJiKouFen) {
		LeiJiKouFen = leiJiKouFen;
	}

	public String getIdCardDABH() {
		return IdCardDABH;
	}

	public void setIdCardDABH(String idCardDABH) {
		IdCardDABH = idCardDABH;
	}

	public String getIdCardXM() {
		return IdCardXM;
	}

	public void setIdCardXM(String idCardXM) {
		IdCardXM = idCardXM;
	}

	public String getIdCardLJJF() {
		return IdCardLJJF;
	}

	public void setIdCardLJJF(String idCardLJJF) {
		IdCardLJJF = idCardLJJF;
	}

	public String getIdCardLJFK() {
		return IdCardLJFK;
	}

	public void setIdCardLJFK(String idCardLJFK) {
		IdCardLJFK = idCardLJFK;
	}

	public String getIdCardWCL() {
		return IdCardWCL;
	}

	public void setIdCardWCL(String idCardWCL) {
		IdCardWCL = idCardWCL;
	}

	
   /**
    * Starts empty rather than null and has no setter; getIdCardList returns the live list, so
    * adding through it or through addIdCardList changes the same list.
    */
   private List<JZWFXX> idCardList = new ArrayList<JZWFXX>();
   
	public List<JZWFXX> getIdCardList() {
		return idCardList;
	}

	public void addIdCardList(JZWFXX idCardWfxx) {
		this.idCardList.add(idCardWfxx);
	}
	
	/**
	 * Explicit no-argument constructor; the list field is already initialized before its body
	 * runs.
	 */
	public JRJZXX(){
		
	}
	
	
	public String getIdCardjzId() {
		return IdCardjzId;
	}

	public void setIdCardjzId(String idCardjzId) {
		IdCardjzId = idCardjzId;
	}

}
