/*
 * Logs the current account into the community SDK, or sends the user to the app's member screen
 * first. onLogin keeps the SDK's listener in a static field. When the stored row is 2 it calls
 * RequestJSTUserInformation, which fetches the profile and builds a CommUser from it. It then
 * calls loginToUmengServer and forwards the status code to the saved listener. On code 0 it pushes
 * the avatar and profile. A successful profile update stores the user, broadcasts the change and
 * opens UMENGActivity. Other codes only show a toast. The user, sdk and mActivity fields carry
 * state from the request into these nested callbacks.
 */
package com.umeng.community.example.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.jxt.ui.wo.MemberFragmentActivity;
import com.app.jxt.util.MyPreference;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.beans.Source;
import com.umeng.comm.core.db.ctrl.impl.DatabaseAPI;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.login.AbsLoginImpl;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.responses.PortraitUploadResponse;
import com.umeng.comm.core.utils.CommonUtils;
import com.umeng.comm.ui.imagepicker.util.BroadcastUtils;
import com.umeng.community.example.UMENGActivity;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import org.json.JSONException;
import org.json.JSONObject;

//集成自有帐号大体思路，第二步：
public class SimpleLoginImpl extends AbsLoginImpl {
	
	/**
	 * 静态保存的登录回调
	 */
	public static LoginListener sLoginListener;

	/**
	 * Built in the profile response and read again in the later SDK callbacks, so it must not be
	 * replaced between login and profile update.
	 */
	private CommUser user;

	private CommunitySDK sdk;

	/**
	 * Context saved by RequestJSTUserInformation and used later by saveUserInfo and the update
	 * broadcast.
	 */
	Context mActivity;

	@Override
	protected void onLogin(Context context, LoginListener loginListener) {
		// 保存LoginListener对象
		sLoginListener = loginListener;
		// Any row value other than 2 opens MemberFragmentActivity instead of logging in. In that
		// case the saved listener is not called from here.
		int row = MyPreference.getInstance(context).getRow();
		if (row != 2) {
			// 切换到自己的登录界面
			Intent intent = new Intent(context, MemberFragmentActivity.class);
			intent.putExtra("path", "umeng_weishequ");
			context.startActivity(intent);
		} else {
			// With row 2, the profile request runs at once and the SDK login starts from its
			// response.
			RequestJSTUserInformation(context);
		}
	}

	/**
	 * 请求用户信息接口并登录友盟社区
	 * 
	 * @param context
	 */
	public void RequestJSTUserInformation(final Context context) {		
		mActivity = context;
		IRequest.get(
				context,
				"https://api.service.example/v25/manage/index.php/Home/User/getUserInfo?param=A1,A2,B1,B2,B3,B4,B8",
				null, "dialog", new RequestJsonListener<JSONObject>() {

					@Override
					public void requestError(VolleyError e) {

						// On a network error only a toast appears. sLoginListener is not called on
						// this path.
						Toast.makeText(context.getApplicationContext(),
								"登陆车友社区失败，请手动进入微社区", Toast.LENGTH_SHORT).show();

					}

					@Override
					public void requestSuccess(JSONObject data) {

						try {
							if (data != null) {
								// Only status "00" goes on. Null data or any other status ends
								// without a toast or a callback.
								if (data.getString("status").equals("00")) {
									JSONObject dataArray = data
											.getJSONObject("data");
									sdk = CommunityFactory.getCommSDK(context);
									user = new CommUser();
									// SELF_ACCOUNT marks the user as coming from the app's own
									// account system rather than a third-party login.
									user.source = Source.SELF_ACCOUNT;
									// 设置用户名
									user.name = dataArray
											.getString("nickname");
									// 设置用户的id
									user.id = dataArray.getString("userId");
									// When isRmote is "1" the avatar is already a full URL.
									// Otherwise it is a relative path, and the service base is put
									// in front of it.
									if (dataArray.getString("isRmote").equals(
											"1")) {
										user.iconUrl = dataArray
												.getString("avatar");
									} else {
										user.iconUrl = "https://api.service.example/v25/manage/"
												+ dataArray.getString("avatar");
									}
									// A sex of "1" gives MALE and "2" gives FEMALE. Anything else,
									// such as "0", also gives MALE.
									if (dataArray.getString("sex").equals("1")) {
										user.gender = CommUser.Gender.MALE;
									} else if (dataArray.getString("sex")
											.equals("2")) {
										user.gender = CommUser.Gender.FEMALE;
									} else {
										user.gender = CommUser.Gender.MALE;
									}
									// 登陆到友盟的服务器
									sdk.loginToUmengServer(context, user,
											new LoginListener() {

												@Override
												public void onComplete(
														int stCode,
														CommUser commUser) {
													// The community's own login waits for this result.
													if (sLoginListener != null) {
														sLoginListener.onComplete(stCode, commUser);
													}
													// The saved listener has already been told the code,
													// so the cases below only take follow-up actions or
													// show messages.
													switch (stCode) {
													// The portrait upload and the profile update are
													// sent one after the other without waiting. Neither
													// result depends on the other.
													case 0:
														// ======保存用户的头像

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
														sdk.updateUserProfile(
																user,
																new Listeners.CommListener() {

																	@Override
																	public void onStart() {

																	}

																	@Override
																	public void onComplete(
																			Response arg0) {
																		// Only a zero errCode makes this user the logged-in
																		// one, saves it, notifies listeners and opens the
																		// community screen.
																		if (arg0.errCode == 0) {
																			CommConfig
																					.getConfig().loginedUser = user;
																			saveUserInfo(
																					arg0,
																					user);
																			BroadcastUtils
																					.sendUserUpdateBroadcast(
																							mActivity,
																							user);
																			
																			Intent  intent=new Intent(context,UMENGActivity.class);
																			context.startActivity(intent);
																		} else {
																			Toast.makeText(
																							context.getApplicationContext(),
																							"用户信息更新失败",
																							Toast.LENGTH_SHORT)
																					.show();
																		}

																	}

																});

														break;
													// Each known failure code shows its own message.
													// Every other nonzero code falls to the default
													// toast.
													case 10006:
														// 用户被创建
														Toast.makeText(context.getApplicationContext(), "用户已经被创建，请在警视通个人中心修改您的用户昵称后再进行尝试", Toast.LENGTH_SHORT).show();
														break;
													case 10010:
														// 用户名长度超出范围。用户名为2~20个字符
														Toast.makeText(context.getApplicationContext(), "用户名长度超出范围，用户名为2~20个字符，请在警视通个人中心修改您的用户昵称后再进行尝试", Toast.LENGTH_SHORT).show();
														break;
													case 10011:
														// 用户不可用。
														Toast.makeText(context.getApplicationContext(), "用户不可用，请联系警视通客服解冻后再进行尝试", Toast.LENGTH_SHORT).show();
														break;
													case 10012:
														// 用户名存在敏感词。
														Toast.makeText(context.getApplicationContext(), "用户名存在敏感词，请在警视通个人中心修改您的用户昵称后再进行尝试", Toast.LENGTH_SHORT).show();
														break;
													case 10013:
														// 用户名已经存在。
														Toast.makeText(context.getApplicationContext(), "用户昵称已经存在，请在警视通个人中心修改您的用户昵称后再进行尝试", Toast.LENGTH_SHORT).show();
														break;
													default:
														// 登陆失败
														Toast.makeText(context.getApplicationContext(), "登录车友社区失败，请重新在微社区进行尝试", Toast.LENGTH_SHORT).show();
														break;
													}
												}

												@Override
												public void onStart() {

												}

											});

								}
							}

						} catch (JSONException e) {
							// A missing or mistyped key stops the rest of the response handling.
							// Neither the login call nor the listener is reached then.
							e.printStackTrace();
						}
					}

				});

	}

	/**
	 * Persists the user in two places: the SDK's user database and its saved login info, through
	 * the context kept in mActivity.
	 */
	private void saveUserInfo(Response response, CommUser user) {
		DatabaseAPI.getInstance().getUserDBAPI().saveUserInfoToDB(user);
		CommonUtils.saveLoginUserInfo(mActivity, user);
	}
}
