/*
 * Immutable holder of six strings, set once by the constructor and exposed only through getters.
 */
package com.quaravel.app.umeng;

public class ThirdInfo {

	private String mUsid,mName,mGender,mImageUrl,mPlatfor,mToken;

	/**
	 * Arguments are stored as given, including null, with no checks.
	 */
	public ThirdInfo(String usid, String name, String gender, String iamgeUrl,
			String platfor,String token) 
	{
		mUsid = usid;
		mName = name;
		mGender = gender;
		mImageUrl = iamgeUrl;
		mPlatfor = platfor;
		mToken = token;
	}

	public String getUsid() {
		return mUsid;
	}

	public String getName() {
		return mName;
	}

	public String getGender() {
		return mGender;
	}

	public String getImageUrl() {
		return mImageUrl;
	}

	public String getPlatfor() {
		return mPlatfor;
	}

	public String getToken()
	{
		return mToken;
	}
}
