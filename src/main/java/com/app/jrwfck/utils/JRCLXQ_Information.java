/*
 * Shows the details of one bound vehicle, identified by the "carid" intent extra, lets the user
 * unbind it, and shows an optional ad image whose request alternates between two variants on each
 * visit. onCreate runs init, inititle, initData and initGG in that order, and the network
 * callbacks then fill views or open a retry/back failure dialog built by
 * createLoadingDialogDefeat. Two fields, addIntentDefeat and jiebangwangluopanduan, are set when
 * that dialog is created and decide what its two buttons do in onClick. A status "88" answer
 * starts a login with stored credentials and, if that succeeds, repeats the request that got it.
 * pushserview decides whether leaving the screen also opens MainActivity or, on unbind, returns
 * result 100.
 */
package com.app.jrwfck.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jxt.DjxUtils;
import com.app.jxt.PromptDialog;
import com.app.jxt.R;
import com.app.jxt.activity.JRHMSCWebView;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.activity.fengzhuangleiXZG;
import com.app.jxt.activity.ruanyinyong;
import com.app.jxt.bean.User;
import com.app.jxt.push.PushApplication;
import com.app.jxt.upgrade.activity.BaoXianActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.baidu.mobads.AdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quaravel.app.umeng.CiTyReturn;
import com.readystatesoftware.viewbadger.BadgeView;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that the single onClick below handles the title bar, the ad
 * image, the two service rows and both failure-dialog buttons by view id.
 */
public class JRCLXQ_Information extends FragmentActivity implements View.OnClickListener {
	// 解绑后传回的信息编号
	public static int ijb;
	private TextView hphm, cphm, cjhm, lxdh, njrq, bfrq;
	private LinearLayout Car_Information_1_linearlayout;
	private RelativeLayout Car_Information_PhoneNumber_RelativeLayout, Car_Information_cjpg_relativelayout, Car_Information_bxjs_relativelayout;
	private View Car_Information_PhoneNumber_View, bottomView;
	private Dialog defeatDialog, IDCardshanchuDialog, loadingDialog;
	private LinearLayout jiazaiLinearLayout, jiebangLinearLayout, titlebar_back_linear, titlebar_right_linear;
	private ImageView guanggao, cjpg, bxjs, titlebar_right, titlebar_back;
	// 0是用显示的布局，1是不用
	private int telpanduan = 0;

	private User user;
	/**
	 * Read by the retry button in onClick; while it is still 0 that button does nothing.
	 */
	private int addIntentDefeat = 0;// 1是重试车辆信息，2是重试解绑
	private TextView cx, ys, titlebar_right_text;
	/**
	 * Read by the dialog's back button: 1 (network error) leaves the screen, 2 (server "-1") only
	 * dismisses the dialog, and 0 does nothing.
	 */
	private int jiebangwangluopanduan;// 1断网2，返回键
	// 用来区分是不是从推送进来的
	private boolean pushserview = false;
	private LinearLayout titlebarLinearlayout;
	// 用来区分是不是有广告点击事件和网页点击一次性
	private int GGkeyiDianJi = 0;
	// 用于广告连接地址
	private String GGLianJie = "";
	private String GGDescription = "";

	AdView adView;
	private AnimationDrawable loading = null;
	private AQuery zdAq;
	// 广告关闭按钮
	private BadgeView badgeView2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jrclxq__information);
		// 判断是否为推送进来的
		if (getIntent().getStringExtra("pushserver") != null) {
			pushserview = true;
		}
		// The layout workaround is applied only on devices without a navigation bar and only from
		// KitKat (API 19) onward.
		if (!StatusBarUtil.hasNavBar(this)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				AndroidBugTreeObserverWorkaround.assistActivity(this);
			}
		}
		init();
		inititle();
		initData();
		initGG();
	}

	/**
	 * Alternates between two ad variants using a stored flag: "1" requests gdType=1 and stores
	 * "2", and "2" requests gdType=2 and stores "1", so visits go 1, 2, 1 and so on. Any other
	 * stored value sends no request and leaves the flag unchanged, so the ad then never loads.
	 */
	private void initGG() {
		if (MyPreference.getInstance(this).getCLWFXQGG().equals("1")) {
			// The city comes from the "location" preferences and defaults to "51" when none has
			// been stored.
			String URL = "http://ad.carservice.example/Home/Advertisement/getWFImage_s?type=19&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51") + "&gdType=1";
			IRequest.get(this, URL, null, new RequestJsonListener<JSONObject>() {
				@Override
				public void requestSuccess(JSONObject json) {
					try {
						if (json != null) {
							// Only the first element of "data" is used; an empty array or a
							// missing key throws JSONException, which is caught, so no ad appears.
							if (json.getString("status").equals("00")) {
								JSONArray array = json.getJSONArray("data");
								JSONObject object = (JSONObject) array.get(0);
								// Glide is asked for a 300 by 600 bitmap; only when it arrives do
								// the close badge and the image become visible, and an analytics
								// event "9" is then logged with the mapped city id.
								SimpleTarget target = new SimpleTarget<Bitmap>(300,600) {
									@Override
									public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
										badgeView2.show();
										guanggao.setImageBitmap(bitmap);
										guanggao.setVisibility(View.VISIBLE);
										HashMap<String, String> map = new HashMap<String, String>();
										map.put("city", CiTyReturn.getInstance().getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
										DjxUtils.umengLun(getApplicationContext(),"9",map,0);
									}

									@Override
									public void onLoadFailed(@Nullable Drawable errorDrawable) {
										super.onLoadFailed(errorDrawable);
										guanggao.setVisibility(View.GONE);
									}
								};
								// The image URL is the upload base path followed by imgPath, and
								// it loads asynchronously; the click fields just below are already
								// set before the image appears.
								Glide.with(JRCLXQ_Information.this).load("http://ad.carservice.example/Uploads/Picture/" + object.getString("imgPath")).into(target);
								GGDescription = object.getString("introduction");
								if (object.getString("eventType").equals("2")) {
									GGkeyiDianJi = 1;
								}
								// eventValue is stored whatever the eventType, but onClick uses it
								// only when GGkeyiDianJi is 1.
								GGLianJie = object.getString("eventValue");
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void requestError(VolleyError error) {

				}
			});
			zdAq = new AQuery(this);
			// The flag is flipped right after the request is sent, not when it succeeds, so the
			// alternation continues even when ad requests fail.
			MyPreference.getInstance(this).setCLWFXQGG("2");
		} else if (MyPreference.getInstance(this).getCLWFXQGG().equals("2")) {
			String URL = "http://ad.carservice.example/Home/Advertisement/getWFImage_s?type=19&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51") + "&gdType=2";
			IRequest.get(this, URL, null, new RequestJsonListener<JSONObject>() {
				@Override
				public void requestSuccess(JSONObject json) {
					try {
						if (json != null) {
							if (json.getString("status").equals("00")) {
								JSONArray array = json.getJSONArray("data");
								JSONObject object = (JSONObject) array.get(0);
								SimpleTarget target = new SimpleTarget<Bitmap>(300,600) {
									@Override
									public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
										badgeView2.show();
										guanggao.setImageBitmap(bitmap);
										guanggao.setVisibility(View.VISIBLE);
										HashMap<String, String> map = new HashMap<String, String>();
										map.put("city", CiTyReturn.getInstance().getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
										DjxUtils.umengLun(getApplicationContext(),"9",map,0);
									}

									@Override
									public void onLoadFailed(@Nullable Drawable errorDrawable) {
										super.onLoadFailed(errorDrawable);
										guanggao.setVisibility(View.GONE);
									}
								};
								Glide.with(JRCLXQ_Information.this).load("http://ad.carservice.example/Uploads/Picture/" + object.getString("imgPath")).into(target);
								GGDescription = object.getString("introduction");
								if (object.getString("eventType").equals("2")) {
									GGkeyiDianJi = 1;
								}
								GGLianJie = object.getString("eventValue");
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void requestError(VolleyError error) {

				}
			});
			zdAq = new AQuery(this);
			MyPreference.getInstance(this).setCLWFXQGG("1");

		}

	}

	/**
	 * Registers the activity with PushApplication and styles the status bar. With no navigation
	 * bar on KitKat or later it makes the bar transparent and adjusts the title height; with a
	 * navigation bar it colours the status bar instead; with no navigation bar below KitKat it
	 * changes nothing.
	 */
	private void inititle() {
		PushApplication.addActivity(this);
		titlebarLinearlayout = (LinearLayout) findViewById(R.id.titlebarLinearlayout);
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(this);
			}
		}

		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(titlebarLinearlayout, this);
			}
		} else {
			StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
		}
		titlebar_right = (ImageView) findViewById(R.id.jr_titlebar_right);
		titlebar_right_text = (TextView) findViewById(R.id.jr_titlebar_right_text);
		titlebar_back_linear = (LinearLayout) findViewById(R.id.jr_titlebar_back_linear);
		titlebar_right_linear = (LinearLayout) findViewById(R.id.jr_titlebar_right_linear);

		titlebar_right_linear.setOnClickListener(this);
		titlebar_back_linear.setOnClickListener(this);
		// 显示删除按键
		titlebar_right.setVisibility(View.GONE);
		titlebar_right_text.setVisibility(View.VISIBLE);
		// The badge is anchored to guanggao, which init must already have looked up; tapping "关闭"
		// hides both the ad and the badge.
		badgeView2 = new BadgeView(this, guanggao);
		badgeView2.setText("关闭");
		badgeView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				guanggao.setVisibility(View.GONE);
				badgeView2.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Fetches the vehicle details for the "carid" extra, which must be present because toString()
	 * is called on it. Status "00" fills the views, "04" shows a timeout toast, "66" shows a toast
	 * and opens MainActivity without finishing, "-1" opens a failure dialog with the server
	 * message, "15" leaves the screen, "88" logs in again, and any other status shows the server's
	 * msg.
	 */
	public void initData() {
		String http = "https://api.carservice.example/v25/manage/index.php/Home/Index/cl_info_query_ws?clId=" + getIntent().getStringExtra("carid").toString();
		IRequest.get(this, http, null, "dialog", new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject response) {
				if (response != null) {
					try {
						if (response.getString("status").equals("00")) {
							// 关闭错误窗口
							if(defeatDialog!=null) {
								defeatDialog.dismiss();
							}
							Car_Information_1_linearlayout.setVisibility(View.VISIBLE);
							guanggao.setVisibility(View.VISIBLE);
							JSONObject data = response.getJSONObject("info");
							hphm.setText(data.getString("SYR"));
							cphm.setText(data.getString("HPHM"));
							cjhm.setText(data.getString("CJHM"));
							njrq.setText(data.getString("NJRQ"));
							bfrq.setText(data.getString("BFRQ"));
							// Phone row handling: with telpanduan 0 the row keeps its layout
							// default and only its text is set; an empty TEL hides the row and its
							// divider and sets telpanduan to 1; a later non-empty TEL with
							// telpanduan 1 shows them again.
							if (!data.getString("TEL").equals("")) {
								if (telpanduan == 1) {
									Car_Information_PhoneNumber_RelativeLayout.setVisibility(View.VISIBLE);
									Car_Information_PhoneNumber_View.setVisibility(View.VISIBLE);
									lxdh.setText(data.getString("TEL"));
								} else if (telpanduan == 0) {
									lxdh.setText(data.getString("TEL"));
								}
							} else {
								Car_Information_PhoneNumber_RelativeLayout.setVisibility(View.GONE);
								Car_Information_PhoneNumber_View.setVisibility(View.GONE);
								telpanduan = 1;
							}
						} else if (response.getString("status").equals("04")) {
							Toast.makeText(JRCLXQ_Information.this, "请求网络超时", Toast.LENGTH_SHORT).show();
						} else if (response.getString("status").equals("66")) {
							Toast.makeText(getApplicationContext(), "您未绑定该车辆", Toast.LENGTH_LONG).show();
							Intent intent = new Intent(JRCLXQ_Information.this, MainActivity.class);
							startActivity(intent);
						} else if (response.getString("status").equals("-1")) {
							// The content and ad are hidden behind the failure dialog;
							// addIntentDefeat 1 makes retry call initData again, and
							// jiebangwangluopanduan 2 makes the back button only close the dialog.
							Car_Information_1_linearlayout.setVisibility(View.GONE);
							guanggao.setVisibility(View.GONE);
							if (defeatDialog != null) {
								defeatDialog.dismiss();
							}
							addIntentDefeat = 1;
							defeatDialog = createLoadingDialogDefeat(JRCLXQ_Information.this, response.getString("msg"), "重试", "返回");
							jiebangwangluopanduan = 2;
							defeatDialog.show();
						} else if (response.getString("status").equals("15")) {
							Toast.makeText(getApplicationContext(), "该车信息已失效", Toast.LENGTH_LONG).show();
							// The vehicle is no longer valid, so this is treated like a finished
							// unbind: ijb is recorded, and then either MainActivity is opened
							// (push entry) or result 100 goes back to the caller before finishing.
							if (getIntent().getStringExtra("jiebanginfo") != null) {
								ijb = Integer.parseInt(getIntent().getStringExtra("jiebanginfo"));
							}
							if (pushserview) {
								Intent intent = new Intent(JRCLXQ_Information.this, MainActivity.class);
								startActivity(intent);
							} else {
								setResult(100);
							}
							finish();
						} else if (response.getString("status").equals("88")) {
							// Logs in again with the stored id and password. On "00" it sets the
							// stored row to 2 and repeats initData, so each further "88" answer
							// starts another login round. Otherwise it sets row and login state to
							// 0, and shows a toast only when a stored id exists.
							String http = "https://api.carservice.example/v25/manage/index.php/Home/User/login?login_id="
									+ MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID() + "&pass="
									+ MyPreference.getInstance(getBaseContext()).getPassword() + "&cookie=1";
							IRequest.get(JRCLXQ_Information.this, http, null, "dialog", new RequestJsonListener<JSONObject>() {
								@Override
								public void requestSuccess(JSONObject response) {
									if (response != null) {
										try {
											if (response.getString("status").equals("00")) {
												MyPreference.getInstance(getBaseContext()).setRow(2);

												initData();
											} else {
												// 把登陆状态设置为0未登陆
												MyPreference.getInstance(getBaseContext()).setRow(0);
												if (!TextUtils.isEmpty(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())) {
													Toast.makeText(JRCLXQ_Information.this, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
													NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
												} else {
													NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
												}
											}
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								}

								@Override
								public void requestError(VolleyError error) {
									Toast.makeText(JRCLXQ_Information.this, "网络错误请稍后重试", Toast.LENGTH_SHORT).show();
								}
							});
						} else {
							Toast.makeText(JRCLXQ_Information.this, response.getString("msg"), Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void requestError(VolleyError error) {
				// Network failure: the content is hidden, a new failure dialog replaces any old
				// one, jiebangwangluopanduan 1 makes its back button leave the screen, and back()
				// adds the hardware back-key handling. Any exception on this path is swallowed.
				try {
					Car_Information_1_linearlayout.setVisibility(View.GONE);
					guanggao.setVisibility(View.GONE);
					if (defeatDialog != null) {
						defeatDialog.dismiss();
					}
					addIntentDefeat = 1;
					defeatDialog = createLoadingDialogDefeat(JRCLXQ_Information.this, "网络加载失败", "重试", "返回");
					jiebangwangluopanduan = 1;
					defeatDialog.show();
					back();
				} catch (Exception e) {

				}
			}
		});
	}

	/**
	 * Must be called after defeatDialog has been assigned. The first back press (repeat count 0)
	 * finishes the activity, opening MainActivity first when it came from a push. Returning false
	 * lets the dialog handle the key as usual.
	 */
	public void back() {
		defeatDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
					if (pushserview) {
						Intent intent = new Intent(JRCLXQ_Information.this, MainActivity.class);
						startActivity(intent);
					}
					finish();
				}
				return false;
			}
		});

	}

	/**
	 * 点击后退按钮
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (pushserview) {
				startActivity(new Intent(this, MainActivity.class));
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Sends the unbind request for the same "carid". It mirrors initData's status handling: "00"
	 * dismisses both dialogs, records ijb and leaves as in the "15" case, "-1" and network errors
	 * open the failure dialog with addIntentDefeat 2 so retry repeats the unbind, and "88" logs in
	 * again before retrying.
	 */
	public void initDataDefeat() {
		String http = "https://api.carservice.example/v25/manage/index.php/Home/Index/cl_unbind?clId=" + getIntent().getStringExtra("carid");
		IRequest.get(this, http, null, "dialog", new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject response) {
				if (response != null) {
					try {
						if (response.getString("status").equals("00")) {
							if (defeatDialog != null) {
								defeatDialog.dismiss();
							}
							// IDCardshanchuDialog is created by shanchuDialog, so this success
							// path expects the unbind to have been started from that prompt. The
							// prompt's confirm button does not dismiss it, so it is closed here.
							IDCardshanchuDialog.dismiss();
							if (getIntent().getStringExtra("jiebanginfo") != null) {
								ijb = Integer.parseInt(getIntent().getStringExtra("jiebanginfo"));
							}
							if (pushserview) {
								Intent intent = new Intent(JRCLXQ_Information.this, MainActivity.class);
								startActivity(intent);
							} else {
								setResult(100);
							}
							finish();
						} else if (response.getString("status").equals("04")) {// 04代表连接超时
							Toast.makeText(JRCLXQ_Information.this, "请求网络超时", Toast.LENGTH_SHORT).show();
						} else if (response.getString("status").equals("-1")) {
							if (defeatDialog != null) {
								defeatDialog.dismiss();
							}
							addIntentDefeat = 2;
							defeatDialog = createLoadingDialogDefeat(JRCLXQ_Information.this, response.getString("msg"), "重试", "返回");
							jiebangwangluopanduan = 2;
							defeatDialog.show();
						} else if (response.getString("status").equals("88")) {
							String http = "https://api.carservice.example/v25/manage/index.php/Home/User/login?login_id="
									+ MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID() + "&pass="
									+ MyPreference.getInstance(getBaseContext()).getPassword() + "&cookie=1";
							IRequest.get(JRCLXQ_Information.this, http, null, "dialog", new RequestJsonListener<JSONObject>() {
								@Override
								public void requestSuccess(JSONObject response) {
									if (response != null) {
										try {
											if (response.getString("status").equals("00")) {
												MyPreference.getInstance(getBaseContext()).setRow(2);

												initDataDefeat();
											} else {
												// 把登陆状态设置为0未登陆
												MyPreference.getInstance(getBaseContext()).setRow(0);
												if (!TextUtils.isEmpty(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())) {
													Toast.makeText(JRCLXQ_Information.this, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
													NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
												} else {
													NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
												}
											}
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								}

								@Override
								public void requestError(VolleyError error) {
									Toast.makeText(JRCLXQ_Information.this, "网络错误请稍后重试", Toast.LENGTH_SHORT).show();
								}
							});
						} else {
							Toast.makeText(JRCLXQ_Information.this, response.getString("msg"), Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}

			@Override
			public void requestError(VolleyError error) {
				try {
					if (defeatDialog != null) {
						defeatDialog.dismiss();
					}
					addIntentDefeat = 2;
					defeatDialog = createLoadingDialogDefeat(JRCLXQ_Information.this, "网络加载失败", "重试", "返回");
					jiebangwangluopanduan = 1;
					defeatDialog.show();
					back();
				} catch (Exception e) {

				}
			}
		});
	}

	/**
	 * Looks up the detail views and registers this activity as click listener on the ad image and
	 * both service rows; it must run before any method that touches these fields.
	 */
	private void init() {
		hphm = (TextView) findViewById(R.id.Car_Information_name);
		cphm = (TextView) findViewById(R.id.Car_Information_LicenseNumber);
		cjhm = (TextView) findViewById(R.id.Car_Information_FrameNumber);
		lxdh = (TextView) findViewById(R.id.Car_Information_PhoneNumber);
		njrq = (TextView) findViewById(R.id.Car_Information_ASdata);
		bfrq = (TextView) findViewById(R.id.Car_Information_Scrapdata);
		Car_Information_1_linearlayout = (LinearLayout) findViewById(R.id.Car_Information_1_linearlayout);
		Car_Information_PhoneNumber_RelativeLayout = (RelativeLayout) findViewById(R.id.Car_Information_PhoneNumber_RelativeLayout);
		Car_Information_PhoneNumber_View = findViewById(R.id.Car_Information_PhoneNumber_View);
		guanggao = (ImageView) findViewById(R.id.Car_Information_guanggao);
		guanggao.setOnClickListener(this);
		Car_Information_cjpg_relativelayout = (RelativeLayout) findViewById(R.id.Car_Information_cjpg_relativelayout);
		Car_Information_bxjs_relativelayout = (RelativeLayout) findViewById(R.id.Car_Information_bxjs_relativelayout);
		Car_Information_cjpg_relativelayout.setOnClickListener(this);
		Car_Information_bxjs_relativelayout.setOnClickListener(this);
	}

	/**
	 * Builds, but does not show, the failure dialog with the given message and button labels. Both
	 * button containers route clicks to this activity's onClick, where the current addIntentDefeat
	 * and jiebangwangluopanduan decide the action. Each call overwrites the jiazaiLinearLayout,
	 * jiebangLinearLayout and bottomView fields. The local loadingDialog shadows the field of the
	 * same name, which this method leaves untouched.
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg, String jiazai, String jiebang) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_defeat_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);// 加载布局
		TextView tipTextView = (TextView) v.findViewById(R.id.dialog_defeat_tipTextView);// 提示文字
		TextView jiazaibtn = (TextView) v.findViewById(R.id.dialog_defeat_jiazai);
		TextView jiebangbtn = (TextView) v.findViewById(R.id.dialog_defeat_jiebang);
		jiazaiLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);
		// 提示文字
		tipTextView.setText(msg);
		jiazaibtn.setText(jiazai);
		jiebangbtn.setText(jiebang);
		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);
		// 创建自定义样式dialog
		final Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);
		// 点击dialog外部时是否关闭dialog
		loadingDialog.setCanceledOnTouchOutside(false);
		// 设置布局
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		return loadingDialog;

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.jr_titlebar_right_linear:
				shanchuDialog();
				break;
			case R.id.Car_Information_guanggao:
				// The ad opens only when GGkeyiDianJi is 1. A link containing "koudaitong.com"
				// opens JRHMSCWebView; any other link opens WebZSSCActivity with "webfenxiang" set
				// to "1". Both receive the description as "clxxType" and the link as "id".
				if (GGkeyiDianJi == 1) {
					if (GGLianJie.indexOf("koudaitong.com")!=-1){
						Intent intent = new Intent(JRCLXQ_Information.this, JRHMSCWebView.class);
						intent.putExtra("path", "cl_xx_gg");
						intent.putExtra("clxxType", GGDescription);
						intent.putExtra("id", GGLianJie);
						startActivity(intent);
					}else {
						Intent intent = new Intent(JRCLXQ_Information.this, WebZSSCActivity.class);
						intent.putExtra("path", "cl_xx_gg");
						intent.putExtra("webfenxiang", "1");
						intent.putExtra("clxxType", GGDescription);

						intent.putExtra("id", GGLianJie);

						startActivity(intent);
					}
				}
				break;
			case R.id.Car_Information_cjpg_relativelayout:
				Intent intent = new Intent(JRCLXQ_Information.this, WebZSSCActivity.class);
				intent.putExtra("path", "cl_xx_cjpg");
				startActivity(intent);
				DjxUtils.umengKaiping(this, "chejiapinggu");
				break;
			case R.id.Car_Information_bxjs_relativelayout:
				CheckYangGuangBaoXian(JRCLXQ_Information.this);
				DjxUtils.umengKaiping(getApplicationContext(), "25");
				break;
			case R.id.dialog_defeat_jiazai_linearlayout:
				// Retry action by addIntentDefeat: 1 reloads the details, 2 repeats the unbind, 3
				// only dismisses, and 4 dismisses and then opens the insurance screen. Any other
				// value leaves the dialog open.
				switch (addIntentDefeat) {
					case 1:// 车辆的
						if (defeatDialog != null) {
							defeatDialog.dismiss();
						}
						initData();
						break;
					case 2:
						if (defeatDialog != null) {
							defeatDialog.dismiss();
						}
						initDataDefeat();
						break;
					case 3:
						if (defeatDialog != null) {
							defeatDialog.dismiss();
						}
						break;
					// 点击立即点保险
					case 4:
						if (defeatDialog != null) {
							defeatDialog.dismiss();
						}
						CheckYangGuangBaoXian(JRCLXQ_Information.this);
						break;
				}
				break;
			case R.id.dialog_defeat_jiedbang_linearlayout:// 返回
				// Back action by jiebangwangluopanduan: 1 leaves the screen (via MainActivity for
				// a push entry), while 2 and 3 only dismiss the dialog.
				switch (jiebangwangluopanduan) {
					case 1:
						if (pushserview) {
							startActivity(new Intent(this, MainActivity.class));
						}
						finish();
						break;
					case 2:
						if (defeatDialog != null) {
							defeatDialog.dismiss();
						}
						break;
					case 3:
						if (defeatDialog != null) {
							defeatDialog.dismiss();
						}
						break;
				}
				break;
			case R.id.jr_titlebar_back_linear:
				if (pushserview) {
					startActivity(new Intent(this, MainActivity.class));
				}
				finish();

				break;

		}

	}

	/**
	 * Shows the unbind confirmation. Confirming calls initDataDefeat and leaves the prompt open
	 * until the request succeeds, while cancelling dismisses it. The dialog is kept in
	 * IDCardshanchuDialog so the success path can close it.
	 */
	public void shanchuDialog() {
		IDCardshanchuDialog = new PromptDialog.Builder(this).setMessage("确定要解绑此车辆吗？", null).setTitle("温馨提示").setButton1("解绑", new PromptDialog.OnClickListener() {
			public void onClick(Dialog dialog, int which) {
				initDataDefeat();
			}
		}).setButton2("取消", new PromptDialog.OnClickListener() {
			public void onClick(Dialog dialog, int which) {
				dialog.dismiss();
			}
		}).show();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Resumes analytics, and also calls fengzhuangleiXZG.fenzhuang when ruanyinyong's tag equals
	 * "startTimer".
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if (ruanyinyong.getInstance().getJrTag().equals("startTimer")) {
			fengzhuangleiXZG.getInstance();
			fengzhuangleiXZG.fenzhuang(this.getBaseContext());
		}
	}

	@Override
	protected void onDestroy() {
		// The failure dialog is dismissed before the activity's window goes away, so it is not
		// left attached to a destroyed activity.
		if (defeatDialog != null) {
			defeatDialog.dismiss();
		}
		super.onDestroy();
		// Asks RequestManager to cancel the requests registered under this activity, so their
		// callbacks do not run against views that are being torn down.
		RequestManager.cancelAll(this);
	}

	/**
	 * Opens BaoXianActivity and logs the "tesefuwu_bbb" event; it starts from this activity, not
	 * from the context passed in.
	 */
	public void CheckYangGuangBaoXian(Context context) {
		startActivity(new Intent(JRCLXQ_Information.this, BaoXianActivity.class));
		DjxUtils.umengKaiping(this, "tesefuwu_bbb");
	}

}
