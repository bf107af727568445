/*
 * Describes one shop entry with nine string fields, built through a five-argument constructor and
 * then completed or changed through setters. toString prints every field for logging.
 */
package com.app.jxt.bean;

/**
 * 汽车4S店信息
 *
 */
public class Json2Auto4Sshop {

	private  String Id ;
	private  String Title ;
	private  String Content ;
	private  String DateTime ;
	private  String ImgFile ;
	private  String Top ;
	private  String Cid ;
	private  String Addr ;
	private  String Tel ;



	/**
	 * The only constructor, so there is no no-argument form; it fills title, image, Cid, address
	 * and phone, and leaves Id, Content, DateTime and Top null until their setters run.
	 */
	public Json2Auto4Sshop(String title, String imgFile, String cid,
			String addr, String tel) {
		// Calls Object's constructor explicitly, which does nothing beyond what the implicit call
		// would do.
		super();
		Title = title;
		ImgFile = imgFile;
		Cid = cid;
		Addr = addr;
		Tel = tel;
	}

	/**
	 * Fields appear in declaration order, not constructor order; unset ones print as null.
	 */
	@Override
	public String toString() {
		return "Json2Auto4Sshop [Id=" + Id + ", Title=" + Title + ", Content="
				+ Content + ", DateTime=" + DateTime + ", ImgFile=" + ImgFile
				+ ", Top=" + Top + ", Cid=" + Cid + ", Addr=" + Addr + ", Tel="
				+ Tel + "]";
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
		this.Title = title;
	}



	public String getContent() {
		return Content;
	}



	public void setContent(String content) {
		this.Content = content;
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



	public String getTop() {
		return Top;
	}



	public void setTop(String top) {
		this.Top = top;
	}



	public String getCid() {
		return Cid;
	}



	public void setCid(String cid) {
		this.Cid = cid;
	}



	public String getAddr() {
		return Addr;
	}



	public void setAddr(String addr) {
		this.Addr = addr;
	}



	public String getTel() {
		return Tel;
	}



	public void setTel(String tel) {
		this.Tel = tel;
	}
	
}
