/*
 * Refreshes the community profile of the user who is already logged in. It copies id and source
 * from CommConfig's logged-in user and fetches the app profile. It fills in name, avatar URL and
 * gender, then sends a portrait upload and a profile update to the SDK. Only when the profile
 * update reports errCode 0 does the new user replace the logged-in user, get saved and get
 * broadcast. Network errors, non-"00" status and update failures end silently.
 */
package com.umeng.community.example.custom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.db.ctrl.impl.DatabaseAPI;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.responses.PortraitUploadResponse;
import com.umeng.comm.core.utils.CommonUtils;
import com.umeng.comm.ui.imagepicker.util.BroadcastUtils;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refetches the profile and pushes name, avatar and gender to the community SDK. It does not log
 * in. user.id and user.source are copied from the logged-in user.
 */
public class UpdateUserInformation {
	/**
	 * Kept so the asynchronous callbacks can reach it for saving and broadcasting.
	 */
	private Context context;
	private CommunitySDK sdk;
	private CommUser user;
	Activity mActivity;

	private void saveUserInfo(Response response, CommUser user) {
		DatabaseAPI.getInstance().getUserDBAPI().saveUserInfoToDB(user);
		CommonUtils.saveLoginUserInfo(context, user);
	}

	/**
	 * 更新友盟社区的数据
	 * @param context 上下文环境
	 * */
	public void UpDateUmengSheQu(Context context) {
		this.context=context;
		sdk = CommunityFactory.getCommSDK(this.context);
		user = new CommUser();
		CommUser loginedUser = CommConfig.getConfig().loginedUser;
		// Without a logged-in user, id and source stay unset, and the profile update is still sent
		// with them empty.
		if (loginedUser != null) {
			user.id = loginedUser.id;
			user.source = loginedUser.source;
		}
		Log.e("*************", "pppppppppppppp");

		IRequest.get(
				this.context,
				"https://api.service.example/v25/manage/index.php/Home/User/getUserInfo?param=A1,A2,B1,B2,B3,B4,B8",
				null, new RequestJsonListener<JSONObject>() {

					@Override
					public void requestError(VolleyError e) {

					
					}

					@Override
					public void requestSuccess(JSONObject data) {

						try {
							if (data != null) {
								// Null data or any status other than "00" leaves the SDK
								// untouched.
								if (data.getString("status").equals("00")) {
									JSONObject dataArray = data
											.getJSONObject("data");

									// 设置用户名
									user.name = dataArray
											.getString("nickname");

									// When isRmote is "1" the avatar is used as given. Otherwise
									// the service base is put in front of the relative path.
									if (dataArray.getString("isRmote").equals(
											"1")) {
										user.iconUrl = dataArray
												.getString("avatar");
									} else {
										user.iconUrl = "https://api.service.example/v25/manage/"
												+ dataArray.getString("avatar");
									}
									// The mapping is "1" to MALE and "2" to FEMALE. Any other
									// value also becomes MALE.
									if (dataArray.getString("sex").equals("1")) {
										user.gender = CommUser.Gender.MALE;
									} else if (dataArray.getString("sex")
											.equals("2")) {
										user.gender = CommUser.Gender.FEMALE;
									} else {
										user.gender = CommUser.Gender.MALE;
									}

									// =======保存用户的头像
									sdk.updateUserProtrait(
											user.iconUrl,
											new Listeners.SimpleFetchListener<PortraitUploadResponse>() {

												@Override
												public void onComplete(
														PortraitUploadResponse arg0) {
													if (arg0 != null) {
														int errCode = arg0.errCode;
													}


												}

											});

									// =======更新用户的名字
									sdk.updateUserProfile(user,
											new Listeners.CommListener() {

												@Override
												public void onStart() {
													
												}

												@Override
												public void onComplete(
														Response arg0) {
													// On errCode 0, CommConfig now holds this new
													// object, which carries the fetched name, avatar and
													// gender.
													if (arg0.errCode == 0) {
														CommConfig.getConfig().loginedUser = user;
														saveUserInfo(arg0, user);
														BroadcastUtils
																.sendUserUpdateBroadcast(
																		context,
																		user);
													} 

												}

											});

								}
							}

						} catch (JSONException e) {
							// A missing key ends handling before either SDK call, because every
							// field is read before the updates are sent.
							e.printStackTrace();
						}
					}

				});

	}
}
