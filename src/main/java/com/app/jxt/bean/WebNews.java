/*
 * Holds one news item as eight string fields with getter and setter pairs, and is Serializable so
 * it can be passed as a serialized value. toString prints every field.
 */
package com.app.jxt.bean;

import java.io.Serializable;

public class WebNews  implements Serializable{
	/**
	 * Fixing the value stops Java from computing one from the class shape, so changing fields does
	 * not by itself break reading older serialized data.
	 */
	private static final long serialVersionUID = 1L;
	private String Id;
	private String Title;
	private String Content;
	private String DateTime;
	private String ImgFile;
	private String Type;
	private String Top;
	private String index;
	@Override
	public String toString() {
		return "WebNews [Id=" + Id + ", Title=" + Title + ", Content="
				+ Content + ", DateTime=" + DateTime + ", ImgFile=" + ImgFile
				+ ", Type=" + Type + ", Top=" + Top + ", index=" + index + "]";
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		// No this prefix is needed because the parameter title differs in case from the field
		// Title.
		Title = title;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getDateTime() {
		return DateTime;
	}

	public void setDateTime(String dateTime) {
		this.DateTime = dateTime;
	}

	public String getImgFile() {
		return ImgFile;
	}

	public void setImgFile(String imgFile) {
		this.ImgFile = imgFile;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		this.Type = type;
	}

	public String getTop() {
		return Top;
	}

	public void setTop(String top) {
		this.Top = top;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
