/*
 * Shows the details of one fine record loaded from a server, and lets the user retry or leave when
 * loading fails. onCreate binds the views, sets up the title bar, builds the request URL from the
 * "c" extra and calls initdata. The initdata callback writes the JSON "info" fields into the bound
 * TextViews and picks the progress label and image from info.status. Failures open a dialog from
 * createLoadingDialogDefeat whose two buttons lead back into onClick, where the flags
 * wangluoshibaipanduan and jiebangwangluopanduan decide whether retry is allowed and what the
 * second button does. A reply status of "88" sends a re-login request that calls initdata again on
 * success.
 */
package com.app.jrwfck.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.app.jxt.activity.MainActivity;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.activity.fengzhuangleiXZG;
import com.app.jxt.activity.ruanyinyong;
import com.app.jxt.bean.User;
import com.app.jxt.push.PushApplication;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.example.baselibrary.common.log.MLog;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class JRFDXQ_Information extends FragmentActivity implements View.OnClickListener{
	private TextView jnfk_cfjdsbh,jnfk_hphm,jnfk_wfzrr,jnfk_wfrjszhm,jnfk_wfxwdm,jnfk_wfrq,jnfk_clrq,jnfk_fkje,jnfk_jfje,jnfk_hjje,jnfk_fkmx,jnfk_fdzt,jnfk_yiwen;
	private LinearLayout titlebarLinearlayout;
	private TextView 	titlebar_text;
	private	ImageView   titlebar_back;
	private	ImageView	titlebar_right;
	private	LinearLayout	titlebar_back_linear,titlebar_right_linear;
	private View bottomView;
	private ImageView jnfk_indone;
	private	AnimationDrawable 						loading = null;
	private LinearLayout jiazaiLinearLayout,jiebangLinearLayout;
	/**
	 * Set to 1 by both failure paths and never reset, so the dialog's retry button sends a new
	 * request only after some load has failed.
	 */
	private int wangluoshibaipanduan = 0;
	/**
	 * custondialog holds the current failure dialog; each failure dismisses the old one before
	 * replacing it, and a "00" reply or onDestroy dismisses it.
	 */
	private Dialog custondialog,loadingDialog;
	private String url;
	private	User user;
	/**
	 * Chooses what the failure dialog's second button does: 1 (network error) finishes the
	 * activity, 2 (server "-1") only closes the dialog.
	 */
	private int jiebangwangluopanduan;
	private ImageView jnfk_jfje_wenhao;
	private TextView jnfk_clwc_text,jnfk_fkcg_time,jnfk_jzclz_time,jnfk_clwc_time;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jrfdxq__information);
		// Same no-navigation-bar and KitKat-or-later test that inititle uses before making the
		// status bar transparent.
		if (!StatusBarUtil.hasNavBar(this)){//代码是否适配沉浸式
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//系统版本是否支持
				AndroidBugTreeObserverWorkaround.assistActivity(this);
			}
		}
		// init must run before initdata, because the response handler writes straight into the
		// views it binds.
		init();
		inititle();
		// The "c" extra is required: it is dereferenced here and below with no null check.
		Log.e("c", getIntent().getStringExtra("c"));
        // "1" requests by the "id" extra and "2" by "wfid" plus "type"; any other value leaves url
        // null and sends no request, so the screen keeps its layout defaults.
        if(getIntent().getStringExtra("c").equals("1")){
        	//罚单详情
        	url ="https://api.app.example/v25/manage/index.php/Home/Index/orderInfo?orderId="+getIntent().getStringExtra("id");  //罚单详情接口
        	Log.e("id", getIntent().getStringExtra("id"));
        	initdata();
        }else  if(getIntent().getStringExtra("c").equals("2")){
        	//交罚款详情
        	url = "https://api.app.example/v25/manage/index.php/Home/Index/wf_order_info?wfId="+getIntent().getStringExtra("wfid")+"&type="+getIntent().getStringExtra("type");
        	Log.e("aaaaaaaaaaaaaa", url);
        	initdata();
        }
	
	
	
	}



	/**
	 * Sends a GET for url and handles the reply in the callback; the retry button and a successful
	 * re-login also call it, each time reusing the same url.
	 */
	private void initdata() {
		IRequest.get(JRFDXQ_Information.this, url, null, "dialog", new RequestJsonListener<JSONObject>() {

			@Override
			public void requestSuccess(JSONObject response) {
				MLog.i("-=-", ""+response.toString());
				if(response!=null){
					try {

						Log.e("json", response+"");
						// The top-level "status" picks the branch: "00" fills the screen, "04"
						// toasts a timeout, "-1" opens the failure dialog with the server's msg,
						// "88" logs in again, and anything else toasts msg.
						if(response.getString("status").equals("00")){
							// Closes a failure dialog left from an earlier attempt, so a
							// successful retry clears it.
							if (custondialog!=null){
								custondialog.dismiss();
							}


							// Each key is read with getString, which throws on a missing key, and
							// the catch below then stops the fill. Views set before that key keep
							// their new text and the rest keep the old. For example, if "clzTime"
							// is absent, every field up to payTime is filled, while the two times
							// after it and the status stay unchanged.
							JSONObject info = response.getJSONObject("info");
							jnfk_cfjdsbh.setText(info.getString("JDSBH"));
							jnfk_hphm.setText(info.getString("HPHM"));
							jnfk_wfzrr.setText(info.getString("XM"));
							jnfk_wfrjszhm.setText(info.getString("SFZMHM"));
							jnfk_wfxwdm.setText(info.getString("WFXW"));
							jnfk_wfrq.setText(info.getString("WFSJ"));
							jnfk_clrq.setText(info.getString("JFSJ"));
							jnfk_fkje.setText(info.getString("FKJE"));
							jnfk_jfje.setText(info.getString("JFJE"));
							jnfk_hjje.setText(info.getString("HJJE"));
							jnfk_fkmx.setText(info.getString("FKMX"));
							jnfk_fkcg_time.setText(info.getString("payTime"));
							jnfk_jzclz_time.setText(info.getString("clzTime"));
							jnfk_clwc_time.setText(info.getString("HandleTime"));
							// "1" and "4" show the in-progress image and "2" and "5" the done
							// image; only "2" also recolors jnfk_clwc_text, and any other value
							// leaves the status view as it was.
							if(info.getString("status").equals("1")){
								Log.e("ssssssssssssssssssss", "1");
								jnfk_fdzt.setText("处理中");
								jnfk_indone.setImageResource(R.drawable.jindu_in);
								jnfk_fdzt.setTextColor(Color.parseColor("#ffa201"));
							}else if(info.getString("status").equals("2")){
								Log.e("ssssssssssssssssssss", "2");
								jnfk_fdzt.setText("处理完成");
								jnfk_fdzt.setTextColor(Color.parseColor("#9AC9EE"));
								jnfk_indone.setImageResource(R.drawable.jindu_done);
								jnfk_clwc_text.setTextColor(Color.parseColor("#3c9ae2"));

							}else if(info.getString("status").equals("4")){
								Log.e("ssssssssssssssssssss", "1");
								jnfk_fdzt.setText("退款中");
								jnfk_indone.setImageResource(R.drawable.jindu_in);
								jnfk_fdzt.setTextColor(Color.parseColor("#ffa201"));

							}else if(info.getString("status").equals("5")){
								Log.e("ssssssssssssssssssss", "1");
								jnfk_fdzt.setText("已退款");
								jnfk_indone.setImageResource(R.drawable.jindu_done);
								jnfk_fdzt.setTextColor(Color.parseColor("#3c9ae2"));

							}
						
						}else if(response.getString("status").equals("04")){
							Toast.makeText(JRFDXQ_Information.this, "请求网络超时", Toast.LENGTH_SHORT).show();
						}else if(response.getString("status").equals("-1")){
							if (custondialog!=null){
								custondialog.dismiss();
							}
							// Unlike the network-error path, back() is not attached here, and flag
							// 2 makes the second button just close the dialog.
							custondialog = createLoadingDialogDefeat(JRFDXQ_Information.this, response.getString("msg"), "重试", "返回");
							jiebangwangluopanduan = 2;
							custondialog.show();
							wangluoshibaipanduan =1 ;
						}else if(response.getString("status").equals("88")){
							// 登录已失效，自动重新登录后再次加载
							IRequest.get(JRFDXQ_Information.this, "https://api.app.example/v25/manage/index.php/Home/User/login?login_id="+MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID()+"&pass="+MyPreference.getInstance(getBaseContext()).getPassword()+"&cookie=1", null, "dialog", new RequestJsonListener<JSONObject>() {

								@Override
								public void requestSuccess(JSONObject response) {

									if(response!=null){
										try {
											if (response.getString("status").equals("00")){
												MyPreference.getInstance(getBaseContext()).setRow(2);

												initdata();
											}else {
												MyPreference.getInstance(getBaseContext()).setRow(0);
												// The login state is reset in both branches; the
												// toast asking for a manual login appears only when
												// a stored id exists.
												if (!TextUtils.isEmpty(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())){
													Toast.makeText(JRFDXQ_Information.this, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
													NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
												}else {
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
									// A failed re-login request only shows a toast; the detail
									// screen stays as it was.
									Toast.makeText(JRFDXQ_Information.this,"网络错误请稍后重试",Toast.LENGTH_SHORT).show();
								}
							});

						}else {
							Toast.makeText(JRFDXQ_Information.this,""+response.getString("msg"), Toast.LENGTH_LONG).show();
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
						Log.e("********", "我特么爆出了异常");
					}  
				}
		
			}
			@Override
			public void requestError(VolleyError error) {
				// Any exception while building or showing the dialog is swallowed by the empty
				// catch.
				try {
					if (custondialog!=null){
						custondialog.dismiss();
					}
					custondialog = createLoadingDialogDefeat(JRFDXQ_Information.this, "网络加载失败", "重试", "返回");
					// Flag 1 makes the dialog's second button finish the activity.
					jiebangwangluopanduan = 1;
					custondialog.show();
					wangluoshibaipanduan =1 ;
					// back() must follow the assignment above, since it installs its key listener
					// on custondialog.
					back();
				}catch (Exception e){

				}
			}
		});
	}

	/**
	 * Registers the activity with PushApplication, styles the status bar and wires up the title
	 * bar.
	 */
	private void inititle() {
		PushApplication.addActivity(this);
		titlebarLinearlayout = (LinearLayout)findViewById(R.id.titlebarLinearlayout);
		if (!StatusBarUtil.hasNavBar(this)){//代码是否适配沉浸式
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//系统版本是否支持
				StatusBarUtil.transparencyBar(this);
			}
		}

		// Without a navigation bar on KitKat or later, the title bar height is adjusted through
		// setTitleHeight for the transparent bar set above; with a navigation bar, the status bar
		// is colored instead.
		if (!StatusBarUtil.hasNavBar(this)){//代码是否适配沉浸式
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//系统版本是否支持
				StatusBarUtil.setTitleHeight(titlebarLinearlayout,this);
			}
		}else{
			StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
		}


		titlebar_text = (TextView)findViewById(R.id.jr_titlebar_text);
		titlebar_back_linear = (LinearLayout)findViewById(R.id.jr_titlebar_back_linear);
		titlebar_right_linear = (LinearLayout)findViewById(R.id.jr_titlebar_right_linear);
		// Both title containers send clicks to onClick, which has no case for the right one, so
		// tapping it does nothing.
		titlebar_right_linear.setOnClickListener(this);
		
		titlebar_back_linear.setOnClickListener(this);
		titlebar_text.setText("罚单详情");
	}
	/**
	 * Binds the detail views; only jnfk_yiwen and jnfk_jfje_wenhao get click handling here.
	 */
	private void init() {
		jnfk_cfjdsbh = (TextView)findViewById(R.id.jnfk_cfjdsbh);
		jnfk_hphm = (TextView)findViewById(R.id.jnfk_hphm);
		jnfk_wfzrr = (TextView)findViewById(R.id.jnfk_wfzrr);
		jnfk_wfrjszhm = (TextView)findViewById(R.id.jnfk_wfrjszhm);
		jnfk_wfxwdm = (TextView)findViewById(R.id.jnfk_wfxwdm);
		jnfk_wfrq = (TextView)findViewById(R.id.jnfk_wfrq);
		jnfk_clrq = (TextView)findViewById(R.id.jnfk_clrq);
		jnfk_fkje = (TextView)findViewById(R.id.jnfk_fkje);
		jnfk_jfje = (TextView)findViewById(R.id.jnfk_jfje);
		jnfk_hjje = (TextView)findViewById(R.id.jnfk_hjje);
		jnfk_fkmx = (TextView)findViewById(R.id.jnfk_fkmx);
		jnfk_fdzt = (TextView)findViewById(R.id.jnfk_fdzt);
		jnfk_yiwen = (TextView)findViewById(R.id.jnfk_yiwen);
		jnfk_yiwen.setOnClickListener(this);
		jnfk_fkcg_time = (TextView)findViewById(R.id.jnfk_fkcg_time);

		jnfk_jzclz_time = (TextView)findViewById(R.id.jnfk_jzclz_time);
		jnfk_clwc_time = (TextView)findViewById(R.id.jnfk_clwc_time);


		jnfk_indone = (ImageView)findViewById(R.id.jnfk_indone);
		jnfk_clwc_text = (TextView)findViewById(R.id.jnfk_clwc_text);
		jnfk_jfje_wenhao = (ImageView)findViewById(R.id.jnfk_jfje_wenhao);
		jnfk_jfje_wenhao.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Used only by the branches that launch an activity; the dialog branches leave it unused.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.jr_titlebar_back_linear:
			// When "payfinish" is "1", the user is sent to MainActivity and this activity is not
			// finished; otherwise it just closes. onKeyDown applies the same rule.
			if(getIntent().getStringExtra("payfinish")!=null && getIntent().getStringExtra("payfinish").equals("1")) {
				intent.setClass(JRFDXQ_Information.this,MainActivity.class);
				startActivity(intent);
			}else {
				finish();
			}


			break;
			// Both help links open WebZSSCActivity, differing only in the "path" extra, and slide
			// the new screen in from the right.
			case R.id.jnfk_jfje_wenhao:

				intent.setClass(this, WebZSSCActivity.class);
				intent.putExtra("path", "fdxq");
				startActivity(intent);
				this.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);

 
				break;
			case R.id.jnfk_yiwen:

				intent.setClass(this, WebZSSCActivity.class);
				intent.putExtra("path", "fdxq_yiwen");
				startActivity(intent);
				this.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);


				break;
			// The retry button inside the failure dialog; it does not dismiss the dialog itself,
			// which is left for the next reply to close or replace.
			case R.id.dialog_defeat_jiazai_linearlayout:
				//加载
				if(wangluoshibaipanduan == 1 ){

					initdata();
				}
				break;
			// The failure dialog's second button, whose action was chosen by whichever failure
			// opened the dialog.
			case R.id.dialog_defeat_jiedbang_linearlayout:
				//解绑或者返回
				switch (jiebangwangluopanduan){
					case 1:
						//返回
						finish();
						break;
					case 2:
						if (custondialog!=null){
							custondialog.dismiss();
						}
						break;
				}

				break;
		}
	}

	/**
	 * 创建加载失败对话框
	 * @param context
	 * @param msg 提示内容
	 * @param loadingdialogright 确定的文字
	 * @param custusndialogjiezai  取消的文字
	 * @return
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg,String loadingdialogright,String custusndialogjiezai) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_defeat_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);// 加载布局
		TextView tv = (TextView) v.findViewById(R.id.dialog_defeat_tipTextView);// 加载中的文字

		TextView jiazai = (TextView) v.findViewById(R.id.dialog_defeat_jiazai);// 加载按钮的
		TextView jiebang = (TextView) v.findViewById(R.id.dialog_defeat_jiebang);// 解绑按钮的
		jiazaiLinearLayout =  (LinearLayout)v.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout =  (LinearLayout)v.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView =  v.findViewById(R.id.dialog_defeat_viewbottom);
		tv.setText(msg);
		jiazai.setText(loadingdialogright);
		jiebang.setText(custusndialogjiezai);


		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);


		Dialog loadingDialog = new Dialog(context,R.style.loading_dialog2);// 创建自定义样式dialog
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;

	}
	/**
	 * Requires custondialog to be non-null. The first back-key event on the dialog finishes the
	 * activity, and repeated events from a held key are ignored.
	 */
	public void back(){
		custondialog.setOnKeyListener(new DialogInterface.OnKeyListener() {


			@Override
			public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
				if (i ==  KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() ==  0) {
					Log.e("bakc","back");

					finish();
				}
				// Returning false leaves the key unconsumed, so the dialog's own back handling
				// still runs.
				return false;
			}


		});
	}
	protected void onPause() {
		super.onPause();
		// Paired with MobclickAgent.onResume in onResume, so the analytics library sees both ends
		// of each visible period.
		MobclickAgent.onPause(this);
	}

	protected void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
		// getJrTag must not return null here; when it is "startTimer", fenzhuang is called with
		// the base context on every resume.
		if (ruanyinyong.getInstance().getJrTag().equals("startTimer")){
			fengzhuangleiXZG.getInstance().fenzhuang(getBaseContext());
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles only the first back event of a held key, applies the same "payfinish" rule as
		// the title-bar back button, and returns true so the default back handling is skipped.
		if (keyCode ==  KeyEvent.KEYCODE_BACK && event.getRepeatCount() ==  0) {


			if(getIntent().getStringExtra("payfinish")!=null && getIntent().getStringExtra("payfinish").equals("1")) {
				Intent intent = new Intent();
				intent.setClass(JRFDXQ_Information.this,MainActivity.class);
				startActivity(intent);
			}else {
				finish();
			}




			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		// The failure dialog is dismissed before the activity goes away, and pending requests tied
		// to this activity are cancelled through RequestManager.
		if (custondialog!=null){
			custondialog.dismiss();
		}
		super.onDestroy();
		RequestManager.cancelAll(this);
	}
}
