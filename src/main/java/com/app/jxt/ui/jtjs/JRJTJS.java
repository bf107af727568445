/*
 * Plain data holder with no logic: twelve string fields, each read and written only through its
 * own getter and setter, so a value comes back exactly as it was set.
 */
package com.app.jxt.ui.jtjs;

/**
 * A row of the safety video lists: one or two entries (fields ending in 1 and 2); the second
 * stays null when the row holds one.
 */
public class JRJTJS {

	/**
	 * Fields ending in 1 and fields ending in 2 carry the same six properties, so a new property
	 * needs a matching pair of fields, getters and setters, one for each entry.
	 */
	private String id1;
	private String title1;
	private String content1;
	private String vidoepath1;
	private String imgPath1;
	private String videolength1;
	/**
	 * All fields start as null and stay null until set; the setters do no checks or trimming, so
	 * empty strings and null pass through unchanged.
	 */
	private String id2;
	private String title2;
	private String content2;
	private String vidoepath2;
	private String imgPath2;
	private String videolength2;

	public String getId1() {
		return id1;
	}

	public void setId1(String id1) {
		this.id1 = id1;
	}

	public String getTitle1() {
		return title1;
	}

	public void setTitle1(String title1) {
		this.title1 = title1;
	}

	public String getContent1() {
		return content1;
	}

	public void setContent1(String content1) {
		this.content1 = content1;
	}

	public String getVidoepath1() {
		return vidoepath1;
	}

	public void setVidoepath1(String vidoepath1) {
		this.vidoepath1 = vidoepath1;
	}

	public String getImgPath1() {
		return imgPath1;
	}

	public void setImgPath1(String imgPath1) {
		this.imgPath1 = imgPath1;
	}

	public String getVideolength1() {
		return videolength1;
	}

	public void setVideolength1(String videolength1) {
		this.videolength1 = videolength1;
	}

	public String getId2() {
		return id2;
	}

	public void setId2(String id2) {
		this.id2 = id2;
	}

	public String getTitle2() {
		return title2;
	}

	public void setTitle2(String title2) {
		this.title2 = title2;
	}

	public String getContent2() {
		return content2;
	}

	public void setContent2(String content2) {
		this.content2 = content2;
	}

	public String getVidoepath2() {
		return vidoepath2;
	}

	public void setVidoepath2(String vidoepath2) {
		this.vidoepath2 = vidoepath2;
	}

	public String getImgPath2() {
		return imgPath2;
	}

	public void setImgPath2(String imgPath2) {
		this.imgPath2 = imgPath2;
	}

	public String getVideolength2() {
		return videolength2;
	}

	public void setVideolength2(String videolength2) {
		this.videolength2 = videolength2;
	}
}
