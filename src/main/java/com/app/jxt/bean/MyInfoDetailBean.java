package com.app.jxt.bean;

/**
 * Profile detail of MyInformation: userInfo.nc is the nickname shown when an edit is cancelled.
 */
public class MyInfoDetailBean {

	private UserInfo userInfo;

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public static class UserInfo {
		private String nc;

		public String getNc() {
			return nc;
		}
	}
}
