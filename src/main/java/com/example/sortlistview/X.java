package com.example.sortlistview;

/**
 * A row of j_brands: the brand's title and its logo.
 */
public class X {

	private String aString;
	private String bString;

	public X(String title, String logo) {
		this.aString = title;
		this.bString = logo;
	}

	public String getaString() {
		return aString;
	}

	public String getbString() {
		return bString;
	}
}
