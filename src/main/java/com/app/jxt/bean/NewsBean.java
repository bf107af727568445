package com.app.jxt.bean;

/**
 * A news row of the FragmentGA..GD lists, filled from the JSON keys id, title, abstract
 * (content), visit and imgPath.
 */
public class NewsBean {

	private String id;
	private String title;
	private String content;
	private String visit;
	private String imgPath;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getVisit() {
		return visit;
	}

	public void setVisit(String visit) {
		this.visit = visit;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
}
