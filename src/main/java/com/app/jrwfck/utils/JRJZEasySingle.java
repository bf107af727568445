/*
 * Lazily created singleton that holds one shared, mutable list of JRJZDialog entries for the whole
 * process.
 */
package com.app.jrwfck.utils;

import java.util.ArrayList;
import java.util.List;

public class JRJZEasySingle {
	private JRJZEasySingle(){
		
	}
	private static JRJZEasySingle instance;
	public static JRJZEasySingle getInstance(){
		if(instance ==  null){
			instance = new JRJZEasySingle();
		}
		return instance;
	}
	private   List<JRJZDialog> jrjzdia = new ArrayList<JRJZDialog>();
	
	/**
	 * Returns the live list, so a change made by one caller is seen by all of them.
	 */
	public List<JRJZDialog> getJrjzdia() {
		return jrjzdia;
	}
	/**
	 * Replaces the list reference, so removeAll and addJrjzdia then act on the list passed in.
	 */
	public void setJrjzdia(List<JRJZDialog> jrjzdia) {
		this.jrjzdia = jrjzdia;
	}
	public void removeAll(){
		
		jrjzdia.clear();
	}
	
	public void addJrjzdia(JRJZDialog jrjzdia) {
		
		
		
		this.jrjzdia.add(jrjzdia);
	}
	
}
