/*
 * Shows one traffic-violation fine and starts its payment. With the Intent extra "page" set to
 * "1", the fields come from the Intent extras; with "2", they are fetched from the server by
 * violation id. Tapping the pay area checks the stored phone number, requests an order, and then
 * opens PayActivity or asks for phone verification. Each failure or prompt dialog comes from
 * createLoadingDialogDefeat, and its two buttons go through onClick, which acts on the two int
 * flags set just before the dialog is shown. A server status of "88" triggers a login with the
 * stored credentials and then repeats the original request.
 */
package com.app.jrwfck.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.jxt.R;
import com.app.jxt.activity.FindPasswordActivity;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.activity.fengzhuangleiXZG;
import com.app.jxt.activity.ruanyinyong;
import com.app.jxt.bean.User;
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.wfcx.PayActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.CustonDialog;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single activity shows the fine, builds all its dialogs and handles every click, so dialog
 * behaviour depends on fields shared across requests.
 */
public class JRJnfk_news extends FragmentActivity implements View.OnClickListener {

	/**
	 * mId is the punished id that getserialNo puts in the order URL; it is filled from the extra
	 * "id" or from the server's info "id". wfid comes from the extra "wfxq_wfid" and is only used
	 * by initdata.
	 */
	private String mId, wfid, wfjzid;
	private User user;

	private AnimationDrawable loading = null;
	/**
	 * defeatDialog holds load and order failure dialogs, and custondialog holds the
	 * phone-verification prompt. Both are built by createLoadingDialogDefeat, so onClick uses the
	 * flags below to decide which one to dismiss.
	 */
	private Dialog defeatDialog,custondialog;

	/**
	 * Only the values 1, 2 and 7 have a branch in onClick. Any other value makes the first button
	 * do nothing, and a dialog that does not set the flag inherits the last value written.
	 */
	private int jiazaishibaipanduan; // 1表示刷新违法数据,2表示刷新支付,7表示跳转手机验证
	private int jiebangwangluopanduan; // 1表示finish界面，2表示dismiss。3表示关闭手机认证界面
	/**
	 * createLoadingDialogDefeat overwrites these on every inflate, so they point at the views of
	 * the most recently built dialog, not necessarily the one on screen.
	 */
	private LinearLayout jiazaiLinearLayout, jiebangLinearLayout;
	private View bottomView;
	private TextView jnfk_hphm, jnfk_wfzrr, jnfk_wfrjzh, jnfk_wfxwdm, jnfk_wfrq, jnfk_clrq, jnfk_wfjf, jnfk_fkje,
	jnfk_jfje, jnfk_hjje;
	private LinearLayout jnfk_jiaofa, jrjnfk_news_linearlayout;
	private ImageView jnfk_wenhao;
	private LinearLayout titlebarLinearlayout;
	private TextView titlebar_text;
	private String type;
	private ImageView titlebar_back,titlebar_right;
	private LinearLayout titlebar_back_linear,titlebar_right_linear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init must run before initadd or initdata, because both write into the text views it
		// looks up.
		setContentView(R.layout.activity_jrjnfk_news);
		if (!StatusBarUtil.hasNavBar(this)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				AndroidBugTreeObserverWorkaround.assistActivity(this);
			}
		}
		init();
		inititle();
		// The "page" extra must be present, since equals is called on it directly. A value other
		// than "1" or "2" leaves every field empty and mId unset.
		if (getIntent().getStringExtra("page").equals("2")) {
			wfid = getIntent().getStringExtra("wfxq_wfid");
			// When page is "2", the fine is loaded from the server. When page is "1", the extras
			// passed by the caller are displayed and no request is made.
			Log.e("wfidaaaaaaaaaaaaaaaa", wfid);
			initdata();
		} else if (getIntent().getStringExtra("page").equals("1")) {
			initadd();
		}
	}

	/** 显示通过Intent传入的违法信息 */
	private void initadd() {
		// If there are no extras, the text views stay blank and mId stays null, so a later order
		// request would carry "null" as the punished id.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			mId = extras.getString("id");
			Log.e("jnfk_id", mId + "fjlasdjflkadsjf");
			jnfk_hphm.setText(extras.getString("jnfk_hphm"));
			jnfk_wfzrr.setText(extras.getString("jnfk_wfzrr"));
			jnfk_wfrjzh.setText(extras.getString("jnfk_wfrjzh"));
			jnfk_wfxwdm.setText(extras.getString("jnfk_wfxwdm"));
			jnfk_wfrq.setText(extras.getString("jnfk_wfrq"));
			jnfk_clrq.setText(extras.getString("jnfk_clrq"));
			jnfk_wfjf.setText(extras.getString("jnfk_wfjf"));
			jnfk_fkje.setText(extras.getString("jnfk_fkje"));
			jnfk_jfje.setText(extras.getString("jnfk_jfje"));
			jnfk_hjje.setText(extras.getString("jnfk_hjje"));
		}
	}

	@SuppressWarnings("static-access")
	private void inititle() {
		// Registers the activity with PushApplication, then sizes the title bar according to
		// whether the device has an on-screen navigation bar.
		PushApplication.addActivity(JRJnfk_news.this);
		titlebarLinearlayout = (LinearLayout) findViewById(R.id.titlebarLinearlayout);
		
		//下面的方法判断是否有虚拟按键，然后调节标题栏高度
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(this);
			}
		} if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(titlebarLinearlayout, this);
			}
		}else{
			StatusBarUtil.setWindowStatusBarColor(JRJnfk_news.this, R.color.JR_titile);
		}
		titlebar_text = (TextView) findViewById(R.id.jr_titlebar_text);
		
		titlebar_back_linear = (LinearLayout) findViewById(R.id.jr_titlebar_back_linear);
		titlebar_right_linear = (LinearLayout) findViewById(R.id.jr_titlebar_right_linear);

		titlebar_text.setText("缴纳罚款");

		// The title defaults to "缴纳罚款" and switches to "罚单详情" only when the extra "s" equals "s".
		if (getIntent().getStringExtra("s")!=null) {
			if (getIntent().getStringExtra("s").equals("s")) {
				titlebar_text.setText("罚单详情");
			}
		}

		// The right title button gets this listener too, but onClick has no case for its id, so a
		// tap on it falls to the default branch.
		titlebar_right_linear.setOnClickListener(this);
		titlebar_back_linear.setOnClickListener(this);
	}

	private void initdata() {
		// Queries the fine by wfid and branches on "status": "00" fills the fields, "04" shows a
		// busy toast, "-1" shows a retry dialog, "88" re-logs in, and any other status shows the
		// server's "msg".
		String weizhangchaxun = "https://api.traffic.example/v25/manage/index.php/Home/Index/jz_wf_handle?wfId=" + wfid;
		IRequest.get(JRJnfk_news.this, weizhangchaxun, null, "dialog", new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject json) {
				if (json != null) {
					try {
						Log.e("jnfkjson", json + "");
						String status = json.getString("status");
						if (status.equals("00")) {
							// The content container is shown only after a successful load; the
							// failure branches hide it again.
							jrjnfk_news_linearlayout.setVisibility(View.VISIBLE);
							if (defeatDialog != null) {
								defeatDialog.dismiss();
							}
							JSONObject info = json.getJSONObject("info");
							mId = info.getString("id");
							jnfk_hphm.setText(info.getString("HPHM"));
							jnfk_wfzrr.setText(info.getString("XM"));
							jnfk_wfrjzh.setText(info.getString("SFZMHM"));
							jnfk_wfxwdm.setText(info.getString("WFXW"));
							jnfk_wfrq.setText(info.getString("WFRQ"));
							jnfk_clrq.setText(info.getString("CLRQ"));
							jnfk_wfjf.setText(info.getString("WFJF"));
							jnfk_fkje.setText(info.getString("FKJE"));
							jnfk_jfje.setText(info.getString("JFJE"));
							jnfk_hjje.setText(info.getString("HJJE"));

						} else if (status.equals("04")) {
							if (defeatDialog != null) {
								defeatDialog.dismiss();
							}
							Toast.makeText(JRJnfk_news.this, "系统繁忙", Toast.LENGTH_SHORT).show();
						} else if (status.equals("-1")) {
							jrjnfk_news_linearlayout.setVisibility(View.GONE);
							if (defeatDialog != null) {
								defeatDialog.dismiss();
							}
							defeatDialog = createLoadingDialogDefeat(JRJnfk_news.this, json.getString("msg"), "重试",
									"返回");
							// Example: for status "-1", the flags 1 and 2 make "重试" dismiss the
							// dialog and call initdata again, while "返回" only dismisses the dialog
							// and leaves the empty screen open.
							jiazaishibaipanduan = 1;
							jiebangwangluopanduan = 2;
							defeatDialog.show();
						} else if (status.equals("88")) {
							// The login URL carries the stored account id and password. If login
							// succeeds, the row preference is set to 2 and initdata runs again.
							// Otherwise the row becomes 0, the saved login state becomes 0, and
							// the toast appears only if an account id is stored.
							String denglu = "https://api.traffic.example/v25/manage/index.php/Home/User/login?login_id="
									+ MyPreference.getInstance(JRJnfk_news.this.getBaseContext()).getUser_Jxt_ID()
									+ "&pass=" + MyPreference.getInstance(JRJnfk_news.this.getBaseContext()).getPassword()
									+ "&cookie=1";
							IRequest.get(JRJnfk_news.this, denglu, null, "dialog", new RequestJsonListener<JSONObject>() {

								@SuppressWarnings("static-access")
								@Override
								public void requestSuccess(JSONObject object) {
									if (object != null) {
										try {
											String status = object.getString("status");
											if (status.equals("00")) {
												MyPreference.getInstance(JRJnfk_news.this.getBaseContext()).setRow(2);
												initdata();

											} else {
												MyPreference.getInstance(JRJnfk_news.this.getBaseContext()).setRow(0);
												if (!TextUtils.isEmpty(MyPreference.getInstance(JRJnfk_news.this.getBaseContext())
														.getUser_Jxt_ID())) {
													Toast.makeText(JRJnfk_news.this, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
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
									Toast.makeText(JRJnfk_news.this, "网络错误请稍后重试", Toast.LENGTH_SHORT).show();
								}
							});
						} else {
							Toast.makeText(JRJnfk_news.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}

			@Override
			public void requestError(VolleyError error) {
				// On a network error, the flags 1 and 1 make "重试" reload while "返回" finishes the
				// activity. back() also makes the first hardware back press on this dialog finish
				// the activity. Any exception here, such as showing a dialog on a closing
				// activity, is swallowed.
				try {
					jrjnfk_news_linearlayout.setVisibility(View.GONE);
					if (defeatDialog != null) {
						defeatDialog.dismiss();
					}
					defeatDialog = createLoadingDialogDefeat(JRJnfk_news.this, "网络加载失败", "重试", "返回");
					jiebangwangluopanduan = 1;
					jiazaishibaipanduan = 1;
					defeatDialog.show();
					back();
				} catch (Exception e) {
					return;
				}
			}
		});
	}

	public void back() {
		// This dereferences defeatDialog, so it must only be called after that field has been
		// assigned.
		defeatDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
					// Only the first key event of a press counts, so a held back key finishes the
					// activity once.
					if (event.getRepeatCount() == 0) {
						Log.e("bakc", "back");
						JRJnfk_news.this.finish();
					}
					break;
				}

				// Returning false leaves the key unconsumed, so the dialog's own back handling
				// still runs after finish is requested.
				return false;
			}
		});

	}

	private void init() {

		jnfk_hphm = (TextView) this.findViewById(R.id.jnfk_hphm);
		jnfk_wfzrr = (TextView) this.findViewById(R.id.jnfk_wfzrr);
		jnfk_wfrjzh = (TextView) this.findViewById(R.id.jnfk_wfrjzh);
		jnfk_wfxwdm = (TextView) this.findViewById(R.id.jnfk_wfxwdm);
		jnfk_wfrq = (TextView) this.findViewById(R.id.jnfk_wfrq);
		jnfk_clrq = (TextView) this.findViewById(R.id.jnfk_clrq);
		jnfk_wfjf = (TextView) this.findViewById(R.id.jnfk_wfjf);
		jnfk_fkje = (TextView) this.findViewById(R.id.jnfk_fkje);
		jnfk_jfje = (TextView) this.findViewById(R.id.jnfk_jfje);
		jnfk_hjje = (TextView) this.findViewById(R.id.jnfk_hjje);
		jnfk_jiaofa = (LinearLayout) this.findViewById(R.id.jnfk_jiaofa);
		jnfk_wenhao = (ImageView) this.findViewById(R.id.jnfk_wenhao);
		jrjnfk_news_linearlayout = (LinearLayout) this.findViewById(R.id.jrjnfk_news_linearlayout);

		// Only these two views are wired here; the dialog buttons and title bar get their
		// listeners elsewhere.
		jnfk_wenhao.setOnClickListener(this);
		jnfk_jiaofa.setOnClickListener(this);
	}

	/**
	 * 正在加载弹出框
	 */
	public void DataLoaderCustonDialog() {
		// This stores into custondialog, the same field the phone-verification prompt uses, so
		// flag value 3 dismisses whichever dialog was assigned last.
		CustonDialog custonDataLoader = new CustonDialog();
		custondialog = custonDataLoader.createLoadingDialog(JRJnfk_news.this, "正在加载...");
		custondialog.show();
	}

	/**
	 * 获取订单信息
	 */
	public void getserialNo() {
		// This depends on mId having been set by initadd or initdata. The provinceId and sourceId
		// values are fixed in the URL.
		String dingdan = "https://api.traffic.example/v25/manage/index.php/Home/Index/wf_order?punishedId=" + mId
				+ "&provinceId=7&sourceId=1";
		IRequest.get(JRJnfk_news.this, dingdan, null, "dialog", new RequestJsonListener<JSONObject>() {

			@Override
			public void requestSuccess(JSONObject json) {
				if (json != null) {
					try {
						Log.e("ididid", "https://api.traffic.example/v25/manage/index.php/Home/Index/wf_order?punishedId=" + mId);
						String status = json.getString("status");
						if (status.equals("00")) {
							if (defeatDialog != null) {
								defeatDialog.dismiss();
							}
							JSONObject info = json.getJSONObject("info");
							Intent i = new Intent(JRJnfk_news.this, PayActivity.class);
							i.putExtra("serialNo", info.getString("serialNo"));
							// The total amount is passed to PayActivity under the extra key "id",
							// alongside "serialNo".
							i.putExtra("id", info.getString("totalAmount"));
							// Payment opens only when the response's telBind is "1". Otherwise the
							// order is not used, and the phone-verification prompt is shown with
							// flags 7 and 3.
							if (json.getString("telBind").equals("1")) {
								startActivity(i);
							} else {
								if (custondialog != null) {
									custondialog.dismiss();
								}
								jiazaishibaipanduan = 7;
								custondialog = createLoadingDialogDefeat(JRJnfk_news.this, "为了更好保护您的隐私，请进行手机验证",
										"现在", "稍后");
								jiebangwangluopanduan = 3;
								custondialog.show();
							}
						} else if (status.equals("04")) {
							if (defeatDialog != null) {
								defeatDialog.dismiss();
							}
							Toast.makeText(JRJnfk_news.this, "系统繁忙", Toast.LENGTH_SHORT).show();
						} else if (status.equals("-1")) {
							if (defeatDialog != null) {
								defeatDialog.dismiss();
							}
							// 如果网络加载失败则点击重新获取
							defeatDialog = createLoadingDialogDefeat(JRJnfk_news.this, json.getString("msg"), "重试", "返回");
							// The flags 2 and 2 make "重试" request the order again, while the
							// second button only closes the dialog.
							jiazaishibaipanduan = 2;
							jiebangwangluopanduan = 2;
							defeatDialog.show();
						} else if (status.equals("22")) {
							if (defeatDialog != null) {
								defeatDialog.dismiss();
							}
							// Status "22" hides the retry button and its divider, leaving only
							// "确定". jiazaishibaipanduan is not changed, and the second button only
							// dismisses the dialog.
							defeatDialog = createLoadingDialogDefeat(JRJnfk_news.this, json.getString("msg"), "重试", "确定");
							jiazaiLinearLayout.setVisibility(View.GONE);
							bottomView.setVisibility(View.GONE);
							jiebangwangluopanduan = 2;
							defeatDialog.show();
						} else if (status.equals("88")) {
							String denglu = "https://api.traffic.example/v25/manage/index.php/Home/User/login?login_id="
									+ MyPreference.getInstance(JRJnfk_news.this.getBaseContext()).getUser_Jxt_ID()
									+ "&pass=" + MyPreference.getInstance(JRJnfk_news.this.getBaseContext()).getPassword()
									+ "&cookie=1";
							IRequest.get(JRJnfk_news.this, denglu, null, "dialog", new RequestJsonListener<JSONObject>() {

								@SuppressWarnings("static-access")
								@Override
								public void requestSuccess(JSONObject object) {
									if (object != null) {
										try {
											String status = object.getString("status");
											if (status.equals("00")) {
												MyPreference.getInstance(JRJnfk_news.this.getBaseContext()).setRow(2);
												// After a successful re-login, the same order
												// request is repeated.
												getserialNo();

											} else {
												MyPreference.getInstance(JRJnfk_news.this.getBaseContext()).setRow(0);
												if (!TextUtils.isEmpty(MyPreference.getInstance(JRJnfk_news.this.getBaseContext())
														.getUser_Jxt_ID())) {
													Toast.makeText(JRJnfk_news.this, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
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
									Toast.makeText(JRJnfk_news.this, "网络错误请稍后重试", Toast.LENGTH_SHORT).show();
								}
							});
						} else {
							Toast.makeText(JRJnfk_news.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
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
					// On a network error, the flags 2 and 1 make "重试" re-request the order while
					// "返回" closes the whole activity. back() adds the same back-key finish as in
					// initdata.
					defeatDialog = createLoadingDialogDefeat(JRJnfk_news.this, "网络加载失败", "重试", "返回");
					jiebangwangluopanduan = 1;
					jiazaishibaipanduan = 2;
					defeatDialog.show();
					back();
				} catch (Exception e) {
					return;
				}
			}

		});
	}

	/**
	 * Inflates the shared failure layout and sets the message and both button labels. It routes
	 * both buttons to this activity's onClick and returns an unshown Dialog, so the caller must
	 * set the flags and call show.
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg, String jiazai, String jiebang) {
		// 首先得到整个View
		View view = LayoutInflater.from(context).inflate(R.layout.loading_defeat_dialog, null);
		// 获取整个布局
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_defeat_view);
		TextView tipTextView = (TextView) view.findViewById(R.id.dialog_defeat_tipTextView);
		TextView textView_jiazai = (TextView) view.findViewById(R.id.dialog_defeat_jiazai);
		TextView textView_jiebang = (TextView) view.findViewById(R.id.dialog_defeat_jiebang);

		// These views are stored in fields so callers such as the status "22" branch can hide
		// parts of the dialog after it is built.
		jiazaiLinearLayout = (LinearLayout) view.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout = (LinearLayout) view.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView = view.findViewById(R.id.dialog_defeat_viewbottom);

		tipTextView.setText(msg);// 设置加载信息
		textView_jiazai.setText(jiazai);
		textView_jiebang.setText(jiebang);

		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);

		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);// 创建自定义样式dialog

		// Touching outside does not close the dialog. The back key still reaches the dialog, which
		// is why back() can attach a key listener to it.
		loadingDialog.setCanceledOnTouchOutside(false);// 点击对话框外部不可取消
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局

		return loadingDialog;

	}

	@Override
	public void onClick(View view) {
		// The two dialog button ids are shared by every dialog, so the flag fields are the only
		// thing that tells the dialogs apart.
		switch (view.getId()) {
		case R.id.dialog_defeat_jiazai_linearlayout:
			switch (jiazaishibaipanduan) {
			case 1:
				// 重新加载违法数据
				if (defeatDialog != null) {
					defeatDialog.dismiss();
				}
				initdata();
				break;
			case 2:
				// 表示支付调取失败后再次请求刷新支付数据
				if (defeatDialog != null) {
					defeatDialog.dismiss();
				}
				getserialNo();
				break;
			case 7:
				if (custondialog != null) {
					custondialog.dismiss();
				}
				// Opens FindPasswordActivity with type "1" under request code 1. onActivityResult
				// continues to the order request only when it returns result code 2.
				Intent i = new Intent();
				i.setClass(this, FindPasswordActivity.class).putExtra("type", "1");
				startActivityForResult(i, 1);
				break;
			default:
				break;
			}
			break;
		case R.id.dialog_defeat_jiedbang_linearlayout:
			switch (jiebangwangluopanduan) {
			case 1:
				finish();
				break;
			case 2:
				if (defeatDialog != null) {
					defeatDialog.dismiss();
				}
				break;
			case 3:
				if (custondialog != null) {
					custondialog.dismiss();
				}
				break;
			default:
				break;
			}
			break;
		case R.id.jnfk_jiaofa:
			// The phone counts as bound unless the stored value is the input hint text, "0" or
			// empty. A bound phone goes straight to the order request; otherwise the verification
			// prompt is shown with flags 7 and 3.
			if (!MyPreference.getInstance(getBaseContext()).getTel().equals("请输入您绑定的手机号")
					&& !MyPreference.getInstance(getBaseContext()).getTel().equals("0")
					&& MyPreference.getInstance(getBaseContext()).getTel() != null
					&& !MyPreference.getInstance(getBaseContext()).getTel().isEmpty()) {
				getserialNo();
			} else {
				if (custondialog != null) {
					custondialog.dismiss();
				}
				jiazaishibaipanduan = 7;
				custondialog = createLoadingDialogDefeat(JRJnfk_news.this, "为了更好保护您的隐私，请进行手机验证", "现在", "稍后");
				jiebangwangluopanduan = 3;
				custondialog.show();
			}
			break;
		case R.id.jnfk_wenhao:
			Intent intent = new Intent();
			intent.setClass(this, WebZSSCActivity.class);
			// The "path" extra "jnfk" tells WebZSSCActivity which help page to show; the screen
			// slides in from the right.
			intent.putExtra("path", "jnfk");
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
			
		case R.id.jr_titlebar_back_linear:
			finish();
			break;
		
		default:
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press is always consumed here. The activity closes only when the extra
		// "jieguo" is "1", which also returns result 99, or "3". With any other value, or none,
		// back does nothing. Other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Log.e("zhangsan//////////////////", String.valueOf(getIntent().getStringExtra("jieguo")));
			if (getIntent().getStringExtra("jieguo")!=null) {
				if (getIntent().getStringExtra("jieguo").equals("1")) {
					Log.e("zozhe", "zouzhe");
					setResult(99);
					finish();
				}
				if (getIntent().getStringExtra("jieguo").equals("3")) {
					Log.e("zozhe3", "zouzhe3");
					finish();
				}
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// When the shared JrTag equals "startTimer", fenzhuang is run with the base context on
		// every resume.
		if (ruanyinyong.getInstance().getJrTag().equals("startTimer")) {
			fengzhuangleiXZG.getInstance().fenzhuang(getBaseContext());
		}
	}
	
	@Override
	protected void onDestroy() {
		// Dismissing before destruction keeps the dialog window from outliving the activity.
		// Cancelling the requests stops their callbacks from touching views after the activity is
		// gone.
		if (defeatDialog != null) {
			defeatDialog.dismiss();
		}
		super.onDestroy();
		RequestManager.cancelAll(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data is ignored even if its code is 2. Example: verification returning
		// code 2 with data shows a success toast and requests the order again.
		if (data != null) {
			switch (requestCode) {
			case 1:
				if  (resultCode == 2) {
					Toast.makeText(getApplicationContext(), "成功绑定手机号码!", Toast.LENGTH_LONG).show();
					getserialNo();
				}
				break;

			default:
				break;
			}
		}
	}
}
