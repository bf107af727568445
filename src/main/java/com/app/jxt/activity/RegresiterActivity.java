/*
 * Runs the new-user sign-up screen: it reads the phone number, two passwords, an optional referral
 * code and an SMS code from the form, checks them locally, then talks to the backend in stages.
 * The code button first asks the server whether the phone may register, and only on status "00"
 * requests an SMS code. The register button checks the code with the server, and only on "00"
 * sends the registration JSON encrypted with RsaFenDuanUtils. A successful reply is decrypted, its
 * md5 password and user id go into MyPreference, a location request is started, and then
 * MemberFragmentActivity opens and this screen finishes. mhandler is shared by the code-request
 * paths and resets the countdown button when a step fails.
 */
package com.app.jxt.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.androidquery.AQuery;
import com.app.jrwfck.utils.ButtonQuickA;
import com.app.jrwfck.utils.CheckZhengZe;
import com.app.jrwfck.utils.TimeButton;
import com.app.jxt.R;
import com.app.jxt.bean.User;
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.wo.MemberFragmentActivity;
import com.app.jxt.upgrade.activity.XieYiActivity;
import com.app.jxt.upgrade.activity.YinSIActivity;
import com.app.jxt.upgrade.bean.RegisterBean;
import com.app.jxt.upgrade.bean.RegisterResultBean;
import com.app.jxt.upgrade.tools.RsaFenDuanUtils;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.app.jxt.view.ClearEditText;
import com.app.jxt.view.PasswordEditText;
import com.example.baselibrary.common.log.MLog;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;
import com.google.gson.Gson;
import com.quaravel.app.umeng.CiTyReturn;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户注册页
 */
public class RegresiterActivity extends Activity implements
		AMapLocationListener {
	private User user;
	/**
	 * Volley queue created in initTitle; its only use here is being stopped in onDestroy.
	 */
	private RequestQueue mQueue;
	private ClearEditText shoujihao, tuijianma;
	private ClearEditText edit_yan;
	private PasswordEditText ps1, ps2;
	/** 是否同意协议 */
	private boolean isAgree;
	/**
	 * Snapshot of the form taken by getContent. checkInputContent and theThruseR read these
	 * fields, so getContent must run before either of them.
	 */
	private String phone, password, secondpassword, recomPhone;
	private RegisterBean registerBean;
	/**
	 * Created in theThruseR and reused inside its success callback to re-serialize the reply bean.
	 */
	private Gson gson;
	private AQuery aqx;
	/**
	 * Parsed registration reply; its data field is replaced by the decrypted text before
	 * saveAccount reads it.
	 */
	private RegisterResultBean registerResultBean;

	/**
	 * Set by StartTheFirstLocation and cleared to null by stopAmap.
	 */
	private LocationManagerProxy mAMapLocationManager;
	/**
	 * Read from TelephonyManager in initTitle and sent as fdc_devid in the registration bean.
	 */
	private String DEVICE_ID;
	/**
	 * Countdown button for the SMS code; onDestroy and mhandler both stop its timer.
	 */
	private TimeButton button;
	private LinearLayout regresiterlinear;
	/**
	 * The "location" preferences file, where onLocationChanged writes the city and cityId keys.
	 */
	private SharedPreferences sp;
	private boolean isTrue = true;
	private TelephonyManager tm;
	private TextView tv_xieyi, tv_yinsi;
	int countdownSeconds = 60;
	private int retryCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initTitle must run before initView, because it calls setContentView and initView looks
		// up views from that layout.
		super.onCreate(savedInstanceState);
		PushApplication.addActivity(this);
		sp = getSharedPreferences("location", Context.MODE_PRIVATE);

		initTitle();
		initView();
		setLandHorizontalOrVertical(false);
	}

	/**
	 * 设置横竖屏
	 */
	public void setLandHorizontalOrVertical(boolean isHorizontal) {
		// true requests landscape and false requests portrait; onCreate passes false, so this
		// screen stays portrait.
		if (isHorizontal) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown timer, releases the location manager and stops the Volley queue, so
		// none of them outlive the activity.
		button.onDestroy();
		stopAmap();
		if (mQueue != null) {
			mQueue.stop();
		}
	}

	/**
	 *
	 * @category 数据获取
	 */
	private void getContent() {
		// Values are copied as typed, without trim, so checkInputContent compares and counts them
		// with any spaces included; the SMS code, by contrast, is trimmed wherever it is read.
		phone = shoujihao.getText().toString();
		password = ps1.getText().toString();// 密码
		secondpassword = ps2.getText().toString();
		recomPhone = tuijianma.getText().toString();// 推荐码
	}

	@SuppressLint("NewApi")
	private void initView() {
		shoujihao = (ClearEditText) findViewById(R.id.regesiter_editText1);// 手机号

		// The two links open the agreement screen and the privacy screen.
		tv_xieyi = (TextView) findViewById(R.id.tv_xieyi);// 点击事件跳转到协议界面
		tv_yinsi = (TextView) findViewById(R.id.tv_yinsi);
		tv_xieyi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intentA = new Intent(RegresiterActivity.this,
						XieYiActivity.class);
				startActivity(intentA);
			}
		});
		tv_yinsi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intentA = new Intent(RegresiterActivity.this,
						YinSIActivity.class);
				startActivity(intentA);
			}
		});

		ps1 = (PasswordEditText) findViewById(R.id.regesiter_editText2);
		ps2 = (PasswordEditText) findViewById(R.id.regesiter_editText3);// 验证密码
		tuijianma = (ClearEditText) findViewById(R.id.regesiter_editText4);// 推荐码
		edit_yan = (ClearEditText) findViewById(R.id.etYZM);// 验证码
		CheckBox jingwuxieyi = (CheckBox) findViewById(R.id.regesiter_checkBox1);
		// isAgree mirrors the checkbox and starts false, so checkInputContent rejects registration
		// until the box is ticked.
		jingwuxieyi
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							isAgree = true;
						} else {
							isAgree = false;
						}
					}
				});

		TextView jingwuxieyitiaokuai = (TextView) findViewById(R.id.regesiter_textView1);
		// Opens the web screen with path "yonghuxieyi" to show the user agreement in a WebView.
		jingwuxieyitiaokuai.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// 用户协议
				Intent intent = new Intent(RegresiterActivity.this,
						WebZSSCActivity.class);
				intent.putExtra("path", "yonghuxieyi");
				startActivity(intent);
			}
		});

		Button registerButton = (Button) findViewById(R.id.regesiter_button1);
		registerButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns early when isFastClick reports a rapid repeat tap, so a double tap does
				// not start two registration chains.
				if (ButtonQuickA.isFastClick()) {
					return;
				}
				regresiter();// 注册

			}
		});
		// setLenght(1 * 60000) gives a 60000 ms (60 s) countdown; the texts set here are shown
		// before and during counting.
		button = (TimeButton) findViewById(R.id.btn_yzm);
		// 设置倒计时前后的文本及倒计时时长
		button.setTextAfter("秒后重新获取").setTextBefore("发送验证码").setLenght(1 * 60000);
		button.setOnClickListener(new OnClickListener() {
			/**
			 * @category 验证码验证
			 */
			@Override
			public void onClick(View v) {
				// The button background is replaced on every tap, before any check runs.
				Drawable top_yzm = getResources().getDrawable(R.drawable.button_yuan_jiao_a);
				button.setBackgroundDrawable(top_yzm);

				// An empty or blank phone number gets a shake and an error; after 1000 ms an empty
				// message to mhandler stops the button's timer.
				if (shoujihao.getText().toString().trim().equals("")) {
					shoujihao.startShakeAnimation();
					shoujihao.setError("输入的手机号不能为空");

					mhandler.sendMessageDelayed(Message.obtain(), 1000);
				} else {
						// Asks the server whether this mobile may register. Status "00" goes on to
						// sendMessage; any other status shows the server's msg and resets the
						// button after 1000 ms.
						RequestParams params = new RequestParams();
						params.put("mobile", shoujihao.getText().toString().trim());
						IRequest.post(RegresiterActivity.this, "https://api.service.example/v25/manage/index.php/Home/User/usercheck", null, params,
								new RequestJsonListener<JSONObject>() {
									@Override
									public void requestSuccess(JSONObject result) {
										if (result != null) {
											try {
												if (result.getString("status").equals("00")) {
													sendMessage();
												} else {
													Toast.makeText(
															getApplicationContext(),
															result.getString("msg"),
															Toast.LENGTH_LONG).show();
													mhandler.sendMessageDelayed(
															Message.obtain(), 1000);
												}
											} catch (Exception e) {
											}
										} else {
											Toast.makeText(getApplicationContext(),
													"网络连接失败，请重试！",
													Toast.LENGTH_LONG)
													.show();
											mhandler.sendMessageDelayed(
													Message.obtain(), 1000);
										}
									}

									// On a transport error only a toast is shown; no reset message
									// is posted to mhandler on this path.
									@Override
									public void requestError(VolleyError error) {

										Toast.makeText(getApplicationContext(),
												"网络连接失败，请重试！",
												Toast.LENGTH_LONG).show();

									}
								});
				}
			}
		});
	}

	/**
	 * @category 注册方法
	 */
	private void regresiter() {
		// Runs getContent first, because checkInputContent reads the fields it fills.
		getContent();
		if (checkInputContent()) {
				new AQuery(getApplicationContext());
				// Sends mobile and verify as query parameters, with values trimmed; only status
				// "00" continues to theThruseR, and any other status shows the server's msg.
				IRequest.get(RegresiterActivity.this,"https://api.service.example/v25/manage/index.php/Home/User/checkverify"+
									"?mobile="+((ClearEditText) findViewById(R.id.regesiter_editText1)).getText().toString().trim()
									+"&verify="+edit_yan.getText().toString().trim(), null,new RequestJsonListener<JSONObject>() {
									@Override
									public void requestSuccess(JSONObject response) {
										MLog.i("ASD", response+"---");
										if (response != null){
											try {
												if (response.getString("status").equals("00")){
													theThruseR();
												}else{
													Toast.makeText(
															getApplicationContext(),
															response.getString("msg"),
															Toast.LENGTH_LONG).show();
												}
											} catch (JSONException e) {
												e.printStackTrace();
											}
										} else {
											// A null body is reported as a network problem, and
											// nothing further is sent.
											Toast.makeText(getApplicationContext(),
													"网路环境异常，注册失败", Toast.LENGTH_LONG)
													.show();
										}
									}

									@Override
									public void requestError(VolleyError error) {
										Toast.makeText(getApplicationContext(),
												"网络连接失败，请重试！",
												Toast.LENGTH_LONG).show();
									}
								});
			}
	}

	// 重置验证码倒计时按钮**********************************************************************************************************************************************************
	private Handler mhandler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			super.handleMessage(msg);
			button.setTextAfter("秒后重新获取").setTextBefore("发送验证码")
					.setLenght(1 * 60000);
			button.onDestroyJR();// 终止计时器
		}
	};
	/**
	 * @category 发送短信
	 */
	public void sendMessage() {
		// Requests the SMS code for the trimmed phone number with type=1. On "00" only a success
		// toast is shown; a non-"00" status, a null body or an error each reset the button after
		// 1000 ms.
		IRequest.get(this, "http://push.service.example/alimessage/jxtsms.php"+"?mobile="+shoujihao.getText().toString().trim()+"&type=1", null, new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject object) {
				if (object != null){
					try {
						if (object.getString("status").equals("00")){
							Toast.makeText(RegresiterActivity.this,
									"验证码已经成功发送，请稍后",
									Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(RegresiterActivity.this,
											object.getString("msg"),
									Toast.LENGTH_LONG).show();
							mhandler.sendMessageDelayed(Message.obtain(), 1000);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(RegresiterActivity.this,
							"网络状态异常，请重试",
							Toast.LENGTH_LONG).show();
					mhandler.sendMessageDelayed(Message.obtain(), 1000);
				}
			}

			@Override
			public void requestError(VolleyError error) {
				Toast.makeText(RegresiterActivity.this,
						"网络状态异常，请重试",
						Toast.LENGTH_LONG).show();
				mhandler.sendMessageDelayed(Message.obtain(), 1000);
			}
		});
	}

	// 注册验证**********************************************************************************************************************************************************
	public void CheckUser() {
		// Posts the phone as "tel" and shows the server's msg only when the status is not "00"; on
		// "00" nothing visible happens.
		new AQuery(getApplicationContext());
		String url = "https://api.service.example/v25/manage/index.php/Home/User/register_fdc?";
		RequestParams params = new RequestParams();
		params.put("tel", phone);
		IRequest.post(this, url, null, params,
				new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject response) {
						if (response != null) {
							Log.e("asdadsasdasdasdasd", response.toString());
							try {
								if (!response.getString("status").equals("00"))
									Toast.makeText(RegresiterActivity.this,
											response.getString("msg"),
											Toast.LENGTH_LONG).show();
							} catch (Exception e) {
							}

						} else {
							Toast.makeText(RegresiterActivity.this,
									"注册失败，请检查网络", Toast.LENGTH_SHORT).show();
						}

					}

					@Override
					public void requestError(VolleyError error) {

						Toast.makeText(getApplicationContext(), "网络连接失败，请重试！",
								Toast.LENGTH_LONG).show();

					}
				});

	}

	/**
	 * @category 注册信息提交
	 */
	private void theThruseR() {
		// The bean carries the phone, password and referral code as typed, the trimmed SMS code,
		// DEVICE_ID and source "1".
		registerBean = new RegisterBean();
		registerBean.setFdc_tel(phone);
		registerBean.setFdc_pass(password);
		registerBean.setFdc_verifycode(edit_yan.getText().toString().trim());
		registerBean.setFdc_recomTel(recomPhone);
		registerBean.setFdc_devid(DEVICE_ID);
		registerBean.setFdc_source("1");
		gson = new Gson();
		String json = gson.toJson(registerBean);
		// If encryption throws, a toast is shown and the method returns, so no request is sent.
		String encrypt = null;
        try {
            encrypt = RsaFenDuanUtils.encrypt(this, json);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "注册失败，请重试！",
                    Toast.LENGTH_LONG).show();
            return;
        }
		MLog.i("ASDjiamihou",encrypt);
		// The request is tagged with this activity, and the ciphertext is sent in a single form
		// field named "data".
		OkGo.<String>post("https://api.service.example/v25/manage/index.php/Home/User/register_fdc?")
				.tag(this)
				.params("data",encrypt.trim())
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						if (response.body().toString() != null){
							// The reply body is parsed into RegisterResultBean; only status "00"
							// leads to decryption, saving and navigation, and other statuses show
							// the bean's msg.
							registerResultBean = GsonUtil.parseJsonWithGson(response.body().toString(), RegisterResultBean.class);
							MLog.i("ASDjiemiqian",response.body().toString()+"------");
							if (registerResultBean.getStatus().equals("00")){
								String decrypt = null;
								try {
									// If decryption throws, the user sees a toast and stays on
									// this screen.
									decrypt = RsaFenDuanUtils.decrypt(RegresiterActivity.this, registerResultBean.getData());
								} catch (Exception e) {
									e.printStackTrace();
									Toast.makeText(RegresiterActivity.this,
											"注册失败，请重试！", Toast.LENGTH_LONG).show();
									return;
								}
								// The bean is rebuilt as a JSONObject and its "data" string is
								// swapped for the object parsed from the decrypted text, so
								// saveAccount and the type lookup can read data as a nested
								// object.
								registerResultBean.setData(decrypt);
								String json = gson.toJson(registerResultBean);
								JSONObject jsonObject = null;
								try {
									jsonObject = new JSONObject(json);
									jsonObject.put("data", new JSONObject(decrypt));
								} catch (JSONException e) {
									e.printStackTrace();
								}

								try {
									// A JSONException here is printed and the flow goes on to
									// navigation; since the exception aborts saveAccount, its
									// later steps, including the location start, are skipped.
									saveAccount(jsonObject);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								Intent intent = new Intent();
								intent.setClass(RegresiterActivity.this.getBaseContext(),
										MemberFragmentActivity.class);
								try {
									// For example, a data type of "2" becomes extra login=2 and is
									// stored as the string "2" via setHUIYUAN. A JSONException
									// skips both steps, but the activity still starts.
									intent.putExtra("login", Integer.valueOf(jsonObject.getJSONObject("data").getString("type")));
									MyPreference.getInstance(
											RegresiterActivity.this.getBaseContext()).setHUIYUAN(jsonObject.getJSONObject("data").getString("type"));
								} catch (JSONException e) {
									e.printStackTrace();
								}
								startActivity(intent);

								// finish leads to onDestroy, which calls stopAmap on the manager
								// that saveAccount just created.
								finish();
							}else{
								// ""+ turns a null msg into the text "null" instead of passing
								// null to Toast.
								Toast.makeText(RegresiterActivity.this,
										""+registerResultBean.getMsg(), Toast.LENGTH_LONG)
										.show();
							}
						}
					}

					@Override
					public void onError(Response<String> response) {

						Toast.makeText(getApplicationContext(), "网络连接失败，请重试！",
								Toast.LENGTH_LONG).show();
					}
				});
	}

	/**
	 * @category 信息入库
	 */

	private void saveAccount(JSONObject response) throws JSONException {
		// Stores md5pass and userId from the nested data object; a missing key throws
		// JSONException to the caller before anything after it runs.
		MyPreference.getInstance(getApplicationContext()).SetPassword(
				response.getJSONObject("data").getString("md5pass"));// 记住注册的密码（md5）
		MyPreference.getInstance(getApplicationContext()).setUser_Jxt_Id(
				response.getJSONObject("data").getString("userId"));// 记住注册的用户id
		// The registration time is stored as epoch milliseconds written as a decimal string.
		Date d = new Date();
		MyPreference.getInstance(getApplicationContext()).setRegisterTime(
				d.getTime()+"");// 记住注册时间
		MyPreference.getInstance(getBaseContext()).setRow(1);
		Toast.makeText(
				getBaseContext(),
				"恭喜注册成功，亲可以继续完善一下个人信息。",
				Toast.LENGTH_SHORT).show();
		// Starts location only after every value has been stored and the toast shown.
		StartTheFirstLocation();

	}

	/** 开始第一次定位 */
	private void StartTheFirstLocation() {
		mAMapLocationManager = LocationManagerProxy.getInstance(this);
		// Requests updates from the "lbs" provider, at most every 1000 ms and after 10 m of
		// movement, delivered to this activity's listener.
		mAMapLocationManager.requestLocationUpdates(
				"lbs", 1000, 10, this);
	}

	/** 停止定位 */
	private void stopAmap() {
		if (mAMapLocationManager != null) {
			mAMapLocationManager.destory();
		}
		// Set to null even when it was already null, so a later call is harmless.
		mAMapLocationManager = null;
	}

	/**
	 * Stays 1 until a fix in one of the four matched provinces is handled, then becomes 0; the
	 * fallback branch leaves it at 1.
	 */
	private int onFirstSuccessLocation = 1;

	/**
	 * Plain Android Location callback required by the interface; results are handled in the AMap
	 * overload below.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	/** 接收定位结果，首次定位成功后保存城市并上报所在地区 */
	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {

		// A null fix, or any callback after a matched province, skips all saving and reporting.
		if (aMapLocation != null && onFirstSuccessLocation == 1) {
			// The four province branches are identical: CiTyReturn maps the city to a name and an
			// id, which are committed to the "location" prefs and then posted with the province id
			// and the stored user id to the region endpoint, whose reply is ignored.
			if (aMapLocation.getProvince().contains("吉林")) {
				onFirstSuccessLocation = 0;
				SharedPreferences.Editor wap_editor = sp.edit();
				wap_editor.putString("city",
						CiTyReturn.getInstance().getCity(aMapLocation.getCity()));
				wap_editor.putString("cityId",
						CiTyReturn.getInstance().getCityId(aMapLocation.getCity()));
				wap_editor.commit();
				RequestParams params = new RequestParams();
				params.put("provinceId", CiTyReturn.getProviceId(
						aMapLocation.getProvince()));
				params.put("cityId", CiTyReturn.getInstance().getCityId(
						aMapLocation.getCity()));
				params.put("userId", MyPreference.getInstance(
						getApplicationContext()).getUser_Jxt_ID());
				IRequest.post(this, "https://api.service.example/v25/manage/index.php/Home/User/setUserRegion", null, params,
						new RequestJsonListener<JSONObject>() {

							@Override
							public void requestSuccess(JSONObject response) {

							}

							@Override
							public void requestError(VolleyError error) {

							}
						});
			} else if (aMapLocation.getProvince().contains("蒙古")) {
				onFirstSuccessLocation = 0;
				SharedPreferences.Editor wap_editor = sp.edit();
				wap_editor.putString("city",
						CiTyReturn.getInstance().getCity(aMapLocation.getCity()));
				wap_editor.putString("cityId",
						CiTyReturn.getInstance().getCityId(aMapLocation.getCity()));
				wap_editor.commit();
				RequestParams params = new RequestParams();
				params.put("provinceId", CiTyReturn.getProviceId(
						aMapLocation.getProvince()));
				params.put("cityId", CiTyReturn.getInstance().getCityId(
						aMapLocation.getCity()));
				params.put("userId", MyPreference.getInstance(
						getApplicationContext()).getUser_Jxt_ID());
				IRequest.post(this, "https://api.service.example/v25/manage/index.php/Home/User/setUserRegion", null, params,
						new RequestJsonListener<JSONObject>() {

							@Override
							public void requestSuccess(JSONObject response) {

							}

							@Override
							public void requestError(VolleyError error) {

							}
						});
			} else if (aMapLocation.getProvince().contains("黑龙江")) {
				onFirstSuccessLocation = 0;
				SharedPreferences.Editor wap_editor = sp.edit();
				wap_editor.putString("city",
						CiTyReturn.getInstance().getCity(aMapLocation.getCity()));
				wap_editor.putString("cityId",
						CiTyReturn.getInstance().getCityId(aMapLocation.getCity()));
				wap_editor.commit();
				RequestParams params = new RequestParams();
				params.put("provinceId", CiTyReturn.getProviceId(
						aMapLocation.getProvince()));
				params.put("cityId", CiTyReturn.getInstance().getCityId(
						aMapLocation.getCity()));
				params.put("userId", MyPreference.getInstance(
						getApplicationContext()).getUser_Jxt_ID());
				IRequest.post(this, "https://api.service.example/v25/manage/index.php/Home/User/setUserRegion", null, params,
						new RequestJsonListener<JSONObject>() {

							@Override
							public void requestSuccess(JSONObject response) {

							}

							@Override
							public void requestError(VolleyError error) {

							}
						});
			} else if (aMapLocation.getProvince().contains("辽宁")) {
				onFirstSuccessLocation = 0;
				SharedPreferences.Editor wap_editor = sp.edit();
				wap_editor.putString("city",
						CiTyReturn.getInstance().getCity(aMapLocation.getCity()));
				wap_editor.putString("cityId",
						CiTyReturn.getInstance().getCityId(aMapLocation.getCity()));
				wap_editor.commit();
				RequestParams params = new RequestParams();
				params.put("provinceId", CiTyReturn.getProviceId(
						aMapLocation.getProvince()));
				params.put("cityId", CiTyReturn.getInstance().getCityId(
						aMapLocation.getCity()));
				params.put("userId", MyPreference.getInstance(
						getApplicationContext()).getUser_Jxt_ID());
				IRequest.post(this, "https://api.service.example/v25/manage/index.php/Home/User/setUserRegion", null, params,
						new RequestJsonListener<JSONObject>() {

							@Override
							public void requestSuccess(JSONObject response) {

							}

							@Override
							public void requestError(VolleyError error) {

							}
						});
			} else {
				// Outside the four provinces, a toast is shown and fixed values are saved and
				// reported instead: city "长春市", cityId "51" and provinceId "7".
				Toast.makeText(getApplicationContext(), "您所在的城市暂未开通服务!",
						Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor wap_editor = sp.edit();
				wap_editor.putString("city", "长春市");
				wap_editor.putString("cityId", "51");
				wap_editor.commit();
				RequestParams params = new RequestParams();
				params.put("provinceId", "7");
				params.put("cityId", "51");
				params.put("userId", MyPreference.getInstance(
						getApplicationContext()).getUser_Jxt_ID());
				IRequest.post(this, "https://api.service.example/v25/manage/index.php/Home/User/setUserRegion", null, params,
						new RequestJsonListener<JSONObject>() {

							@Override
							public void requestSuccess(JSONObject response) {

							}

							@Override
							public void requestError(VolleyError error) {

							}
						});

			}
		}
		// Runs on every callback, including a null fix, so updates stop after the first result
		// whatever branch ran.
		mAMapLocationManager.removeUpdates(this);
		mAMapLocationManager.destory();
	}

	protected boolean checkInputContent() {
		// Checks run in this order, and the first failure returns false: phone empty, phone not
		// exactly 11 characters (for example "1380013800" has 10), either password empty, code
		// empty, agreement not ticked, passwords differ, and code format rejected by CheckZhengZe.
		if (phone.equals("")) {
			shoujihao.startShakeAnimation();
			shoujihao.setError("手机号不能为空哦");
			return false;
		} else if (phone.length() != 11) {
			shoujihao.startShakeAnimation();
			shoujihao.setError("您的手机号位数不对");
			return false;
		}
		if (password.equals("")) {
			ps1.startShakeAnimation();
			ps1.setError("密码不能为空哦");
			return false;
		}
		if (secondpassword.equals("")) {
			ps2.startShakeAnimation();
			ps2.setError("密码不能为空哦");
			return false;
		}
		if (edit_yan.getText().toString().trim().equals("")) {
			edit_yan.startShakeAnimation();
			edit_yan.setError("验证码不能为空");
			return false;
		}
		// The agreement check comes before the password match, so an unticked box is reported even
		// when the passwords also differ.
		if (!isAgree) {
			Toast.makeText(getBaseContext(), "必须同意警视通协议才可以注册",
					Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!password.equals(secondpassword)) {
			Toast.makeText(getBaseContext(), "两次输入的密码不一样哦，再输入一下。",
					Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!CheckZhengZe.isCheckVerify(edit_yan.getText().toString().trim())){
			edit_yan.startShakeAnimation();
			edit_yan.setError("验证码格式有误");
			return false;
		}
		return true;
	}

	@SuppressLint("MissingPermission")
	private void initTitle() {
		// The layout is set here, so any findViewById, including the ones in initView, must come
		// after this call.
		this.setContentView(R.layout.activity_regresiter);
		PushApplication.addActivity(this);
		// On KITKAT and above, without a navigation bar, the layout workaround, transparent status
		// bar and title padding are applied; with a navigation bar, only the status bar colour is
		// set.
		if (!StatusBarUtil.hasNavBar(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			AndroidBugTreeObserverWorkaround.assistActivity(this);
		}
		regresiterlinear = (LinearLayout) findViewById(R.id.regresiterlinear);

		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(RegresiterActivity.this);
			}
		}
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(regresiterlinear, this);
			}
		} else {
			StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
		}
		aqx = new AQuery(this);
		tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		// getDeviceId needs the phone-state permission; the MissingPermission suppression on this
		// method only silences the lint check.
		DEVICE_ID = tm.getDeviceId();
		mQueue = Volley.newRequestQueue(getBaseContext());
		user = new User();
		((TextView) findViewById(R.id.title)).setText("新用户注册");
		// The back image hides the soft keyboard, when an input service is available, before
		// finishing.
		findViewById(R.id.click_image)
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// 隐藏键盘
						InputMethodManager imm = (InputMethodManager) RegresiterActivity.this
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm != null)
							imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						finish();
					}
				});
	}

	/**
	 * 友盟统计
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Umeng analytics pause, paired with the onResume call below for session tracking.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * Provider callbacks are required by the listener interface and do nothing here.
	 */
	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

}
