package com.example.sortlistview;

/**
 * One car brand of the list: its name, its logo and the letter it is sorted under.
 */
public class SortModel {

	private String name;
	private String mbitmap;
	private String sortLetters;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMbitmap() {
		return mbitmap;
	}

	public void setMbitmap(String mbitmap) {
		this.mbitmap = mbitmap;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
