/*
 * Holds navigation data for the community screens in one shared instance. There are two groups of
 * three parallel string lists (names, ids, image URLs) plus a count. The setters append, so
 * callers should add to each list of a group in the same order to keep indices matched. The
 * getters return the live lists. Clear empties all six lists but leaves carScoial_num as it was.
 */
package com.umeng.community.example.custom;

import java.util.ArrayList;

public class UmengSheQuNavi {
	private static UmengSheQuNavi instance =null;
	
	private UmengSheQuNavi(){
		
	}
	private int carScoial_num=0;
	private ArrayList<String> names=new ArrayList<String>();
	private ArrayList<String> ids=new ArrayList<String>();
	private ArrayList<String> imgNavi=new ArrayList<String>();
	private ArrayList<String> carScoial_names=new ArrayList<String>();
	private ArrayList<String> carScoial_ids=new ArrayList<String>();
	private ArrayList<String> carScoial_imgNavi=new ArrayList<String>();
	
	/**
	 * Lazy creation: the first caller creates the instance and later calls return the same object.
	 */
	public static UmengSheQuNavi getInstance(){
		if (instance==null) {
			instance=new UmengSheQuNavi();
		}
		return instance;
	}
	public void  setCarScoial_num(int carScoial_num){
		this.carScoial_num=carScoial_num;
	}
	public int  getCarScoial_num(){
		return carScoial_num;
	}
	/**
	 * Appends rather than replaces; calling it twice adds two entries.
	 */
	public void setNames(String name){
		names.add(name);
	}
	public void setIds(String id){
		ids.add(id);
	}
	public void setImgNavi(String imgurl){
		imgNavi.add(imgurl);
	}
	public ArrayList<String> getImgNavi(){
		return imgNavi;
	}
	public ArrayList<String> getNames(){
		return names;
	}
	public ArrayList<String> getIds(){
		return ids;
	}
	//添加到carScoial_names
	public void setCarScoial_names(String string){
		this.carScoial_names.add(string);
	}
	//得到carScoial_names
	public ArrayList<String> getCarScoial_names(){
		return carScoial_names;
	}
	//添加到carScoial_ids
	public void setCarScoial_ids(String string){
		carScoial_ids.add(string);
	}
	//获的carScoial_ids
	public ArrayList<String> getCarScoial_ids(){
		return carScoial_ids;
	}
	//添加到carScoial_imgNavi
	public void setCarScoial_imgNavi(String string){
		carScoial_imgNavi.add(string);
	}
	//得到carScoial_imgNavi
	public ArrayList<String> getCarScoial_imgNavi(){
		return carScoial_imgNavi;
	}
	//清除各列表中已经存在的数据
	public void Clear(){
		names.clear();
		ids.clear();
		imgNavi.clear();
		carScoial_names.clear();
		carScoial_ids.clear();
		carScoial_imgNavi.clear();
	}
}
