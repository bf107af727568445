package com.example.sortlistview;

/**
 * A row of j_brands: the brand's title and its logo.
 */
public class CarBrand {

	private String title;
	private String logo;

	public CarBrand(String title, String logo) {
		this.title = title;
		this.logo = logo;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}
}
