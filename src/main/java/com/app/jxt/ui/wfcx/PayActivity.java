/*
 * Shows a payment screen for an order and sends the user to a web payment page for the method they
 * pick. initTitle binds the views and starts a paytype request. Its callback records each offered
 * method's URL fragment and availability tag, then posts codes to handler, which swaps tile icons
 * on the main thread; code 7 first triggers a second request that loads three script strings. When
 * launched with the "dialog" extra, onCreate also checks the order by serialNo and may jump
 * straight to a result screen. onClick records the chosen method in selectNumber, and the pay
 * button builds a WebZSSCActivity intent from that choice and the stored fragments.
 */
package com.app.jxt.ui.wfcx;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jrwfck.utils.ButtonQuickA;
import com.app.jrwfck.utils.JRFDXQ_Information;
import com.app.jxt.R;
import com.app.jxt.bean.User;
import com.app.jxt.push.PushApplication;
import com.app.jxt.upgrade.activity.AddWeiXinAlipayActivity;
import com.app.jxt.upgrade.activity.FaKuanDaiJiaoMessageActivity;
import com.app.jxt.upgrade.activity.PayResultErrorActivity;
import com.app.jxt.upgrade.activity.PayResultSuccessActivity;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * Serves as click listener for the method tiles, the back row and the notice link, and as
 * SanRiNeiBanJie's confirm listener through onButtonComplete.
 */
public class PayActivity extends FragmentActivity implements View.OnClickListener , SanRiNeiBanJie.MakeButtonSureListener{
	private static final String TAG = "PayActivity";
	private CheckBox check;
	private User user;
	private String serialNo;
	private TextView tvJiaoFeiType,tvdaiJiaoGaoZhi,tvJiaoFeiTypeName,tvJINE,
	tvZhiNaJin,tvYingJiaoJinE;
	
	private LinearLayout jr_jinrongmofang,jr_gongshangzhifu, jr_jianhangzhifu,ll_top_dianshi, jr_yinlianzhifu,
	jr_zhifubao,jr_weixinzhifu,pay_linearlayot;
	private ImageView jr_gongshangzhifu_image,jr_jianhangzhifu_image,jr_yinlianzhifu_image,
	jr_zhifubao_image,jr_weixin_image, jr_zhifubao_img,jr_gongyin_img,jr_jianghang_img,
	jr_yinlian_img,jr_weixin_img,jr_jinrongmofang_img;
	/**
	 * Chosen method code read by the pay button: 0 means nothing chosen, and onClick sets 1, 3, 7
	 * or 8 for the four selectable tiles.
	 */
	private int selectNumber=0;
	private LinearLayout llJiaoFeiBack;
	private View vJiaofeiBar;
	private RelativeLayout rlZhiNaJin;
	/**
	 * Set only to "CLPay" or "JZPay" in onCreate; any other CLOrJzPay value leaves this and
	 * strCLOrJzPayName empty.
	 */
	private String strCLOrJzPay="";
	private String strCLOrJzPayName="";
	/**
	 * Filled from the orderVilidate response in requestOrder and passed on as the JINE extra of
	 * the success screen.
	 */
	private String totalAmount="";
	
	private SanRiNeiBanJie dialog_sanriban;
	private Dialog loadingDialog;

	private final static int RQF_PAY = 1;
	private final static int RQF_LOGIN = 2;
	/**
	 * Receives the codes posted from the paytype callback, so every icon change and the JianHang
	 * follow-up request run on the main thread; codes 1, 2, 3, 5 and 8 swap an icon and 7 starts
	 * Get_JianHang_JS.
	 */
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					jr_zhifubao_img.setImageResource(R.drawable.jr_zhifubaokaitong);
					break;
				case 2:
					jr_gongyin_img.setImageResource(R.drawable.jr_gonghang);
					break;
				case 3:
					jr_yinlian_img.setImageResource(R.drawable.jr_yinlian);
					break;
				case 5:
					jr_weixin_img.setImageResource(R.drawable.jr_weixinkai);
					break;
				case 7:
					Get_JianHang_JS();
					break;
				case 8:
					jr_jinrongmofang_img.setImageResource(R.drawable.jr_weixinkai);
					break;
				default:
					break;
			}

		}
	};
	private void Get_JianHang_JS() {
		// Reaches JianHangTag only through this request: the tile becomes selectable only after
		// the three script strings are stored, so selection 7 always carries them. A data array
		// with fewer than three entries throws JSONException, which is caught and leaves the tag
		// at 0; a request error also leaves the tile unavailable.
		IRequest.get(PayActivity.this, ("https://api.service.example/v25/manage/index.php/Home/Content/ccbJs"),
				null,"dialog",new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject json) {
						try {
							if (json.getString("status").equals("00")) {
								JianHang_js_one=(String) json.getJSONArray("data").get(0);
								JianHang_js_two=(String) json.getJSONArray("data").get(1);
								JianHang_js_three=(String) json.getJSONArray("data").get(2);
								Log.e("*************", JianHang_js_one);
								Log.e("*************", JianHang_js_two);
								Log.e("*************", JianHang_js_three);
								JianHangTag = 1;
								jr_jianghang_img.setImageResource(R.drawable.jr_jianhangyikai);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void requestError(VolleyError error) {

					}
		});
	}
	/**
	 * Three script strings from the ccbJs response, passed unchanged as jianhang_js_one/two/three
	 * extras by selection 7.
	 */
	private String JianHang_js_one="";
	private String JianHang_js_two="";
	private String JianHang_js_three="";
	private String orderId="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle();
		// initTitle must run first, since it calls setContentView and binds this view; calling it
		// after would throw NullPointerException.
		ll_top_dianshi.setVisibility(View.VISIBLE);
		//从点视弹框过来
		if(getIntent().getStringExtra("dialog") != null && getIntent().getStringExtra("dialog").equals("dialog")){
			if("dianshi".equals(getIntent().getStringExtra("abc"))){
				requestOrderDS();
			}else{
				requestOrder();
			}
		}else{
			if("dianshi".equals(getIntent().getStringExtra("abc"))){
				if(getIntent().getStringExtra("abc") != null){
					ll_top_dianshi.setVisibility(View.GONE);
				}
			}
		}
		
		// Passing false locks the screen to portrait.
		setLandHorizontalOrVertical(false);
		// Labels change only when StringUtils.isHasZhi accepts both extras and the type is exactly
		// "CLPay" or "JZPay".
		if(StringUtils.isHasZhi(getIntent().getStringExtra("CLOrJzPay"))
				&&StringUtils.isHasZhi(getIntent().getStringExtra("CLOrJzPayName"))){
			if(getIntent().getStringExtra("CLOrJzPay").equals("CLPay")){
				tvJiaoFeiTypeName.setText(getIntent().getStringExtra("CLOrJzPayName"));
				tvJiaoFeiType.setText("车牌号码");
				strCLOrJzPay="CLPay";
				strCLOrJzPayName=getIntent().getStringExtra("CLOrJzPayName");
			}
			if(getIntent().getStringExtra("CLOrJzPay").equals("JZPay")){
				tvJiaoFeiTypeName.setText(getIntent().getStringExtra("CLOrJzPayName"));
				tvJiaoFeiType.setText("驾照号码");
				strCLOrJzPay="JZPay";
				strCLOrJzPayName=getIntent().getStringExtra("CLOrJzPayName");
			}
		}
		if(StringUtils.isHasZhi(getIntent().getStringExtra("FUKUAN"))
				&&StringUtils.isHasZhi(getIntent().getStringExtra("ZHINAJIN"))){
			// Exactly "0" or "0.00" hides the late-fee row, so "0.0" leaves it visible. The total
			// uses BigDecimal: FUKUAN "200" and ZHINAJIN "0.50" give "200.50元". A non-numeric
			// value makes the BigDecimal constructor throw NumberFormatException here.
			tvJINE.setText(getIntent().getStringExtra("FUKUAN")+"元");
			tvZhiNaJin.setText(getIntent().getStringExtra("ZHINAJIN")+"元");
			if(getIntent().getStringExtra("ZHINAJIN").equals("0")
					||getIntent().getStringExtra("ZHINAJIN").equals("0.00")){
				rlZhiNaJin.setVisibility(View.GONE);
			}
			// 金额可能带小数，用BigDecimal相加
			tvYingJiaoJinE.setText(new BigDecimal(getIntent().getStringExtra("FUKUAN"))
					.add(new BigDecimal(getIntent().getStringExtra("ZHINAJIN"))).toPlainString()+"元");
		}
			//支付方式默认
			jr_zhifubao_img.setImageResource(R.drawable.jr_zhifubaokaitong);
			// Sets these two icons whatever the paytype response later reports, so their tiles
			// look available from the start.
			jr_weixin_img.setImageResource(R.drawable.jr_weixinkai);
	}

	/*
	 * 设置全屏为横屏或竖屏
	 */
	public void setLandHorizontalOrVertical(boolean b) {
		// Called from onCreate with false.
		if (b) {
			//设置为横屏
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			//设置为竖屏
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	//从点视弹框来的
	private void requestOrderDS() {
		// Validates the order named by the serialNo extra. Status "21" or "22" opens the success
		// screen and "20" the error screen, each finishing this activity. Any other status is
		// shown as the text of the retry dialog, whose retry button calls this method again. A
		// null response or request error shows the same dialog with a fixed message.
		showLoadingDialog();
		Log.e("-=-","requestOrderDS,url:" + "https://api.service.example/v25/manage/index.php/Home/Index/orderVilidate?" + "serialNo="+getIntent().getStringExtra("serialNo"));
		IRequest.get(this, "https://api.service.example/v25/manage/index.php/Home/Index/orderVilidate?" + "serialNo="+getIntent().getStringExtra("serialNo"), null, new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject jsonObject) {
				dismissDialog();
				if (jsonObject != null) {
					try {
						Log.e("-=-","requestOrderDS,status:"+jsonObject.getString("status"));
						Intent intent = new Intent();
						
						if(jsonObject.getString("status").equals("21")){
							dismissDialog();
							Intent intent2 = new Intent(PayActivity.this,PayResultSuccessActivity.class);
							startActivity(intent2);
							finish();
						}else if(jsonObject.getString("status").equals("22")){
							dismissDialog();
							Intent intent2 = new Intent(PayActivity.this,PayResultSuccessActivity.class);
							startActivity(intent2);
							finish();
						}
						else if(jsonObject.getString("status").equals("20")){
							dismissDialog();
							Intent intent2 = new Intent(PayActivity.this,PayResultErrorActivity.class);
							startActivity(intent2);
							finish();
						}else{
							showErrorDialog(jsonObject.getString("status"), "requestOrderDS");
						}
					} catch (JSONException e) {
						Log.d("-=-","JSONException"+e);
						e.printStackTrace();
					}
				} else {
					showErrorDialog("网络加载失败", "requestOrderDS");
				}
			}

			@Override
			public void requestError(VolleyError volleyError) {
				dismissDialog();
				showErrorDialog("网络加载失败", "requestOrderDS");
			}

		});
	}
	

	/**
	 * 请求订单接口
	 */
	private void requestOrder() {
		// Uses the same orderVilidate request as requestOrderDS. On "21" or "22" it also forwards
		// totalAmount to the success screen as JINE. A missing totalAmount throws JSONException,
		// which the catch below swallows, leaving the user on this screen.
		showLoadingDialog();
		Log.e("-=-","requestOrder,url:" + "https://api.service.example/v25/manage/index.php/Home/Index/orderVilidate?" + "serialNo="+getIntent().getStringExtra("serialNo"));
		IRequest.get(this, "https://api.service.example/v25/manage/index.php/Home/Index/orderVilidate?" + "serialNo="+getIntent().getStringExtra("serialNo"), null, new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject jsonObject) {
				dismissDialog();
				if (jsonObject != null) {
					MLog.i("requestOrder", jsonObject.toString());
					try {
						Log.e("-=-","requestOrder,status:"+jsonObject.getString("status"));
						if(jsonObject.getString("status").equals("21")){
							dismissDialog();
							if (jsonObject.getString("totalAmount") != null) {
								totalAmount = jsonObject.getString("totalAmount");
								Intent intent = new Intent(PayActivity.this,PayResultSuccessActivity.class);
								intent.putExtra("JINE",totalAmount);
								startActivity(intent);
								finish();
							}
						}else if(jsonObject.getString("status").equals("22")){
							dismissDialog();
							if(jsonObject.getString("totalAmount")!=null){
								totalAmount = jsonObject.getString("totalAmount");
								Intent intent = new Intent(PayActivity.this,PayResultSuccessActivity.class);
								intent.putExtra("JINE",totalAmount);
								startActivity(intent);
								finish();
							}
						}
						else if(jsonObject.getString("status").equals("20")){
							dismissDialog();
							Intent intent2 = new Intent(PayActivity.this,PayResultErrorActivity.class);
							startActivity(intent2);
							finish();
						}else{
							// The raw status string becomes the dialog text, and the
							// "requestOrder" flag makes the retry button call this method again.
							showErrorDialog(jsonObject.getString("status"), "requestOrder");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					showErrorDialog("网络加载失败", "requestOrder");
				}
			}

			@Override
			public void requestError(VolleyError volleyError) {
				// The loading dialog is dismissed here. A retry also clears any leftover one, because showLoadingDialog
				// dismisses any previous one first.
				dismissDialog();
				showErrorDialog("网络加载失败", "requestOrder");
			}
		});
	}
	//获取系统通知栏高度
	public int getStatusBarHeight() {
		// Looks up the platform's status_bar_height dimension and returns 0 when the resource id
		// is not found; for example, a 24dp value at density 3 returns 72 pixels.
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
	
	private void initTitle() {
		// setContentView must precede every findViewById below, and onCreate depends on this
		// method having bound the views.
		setContentView(R.layout.activity_pay);
		PushApplication.addActivity(this);
		// Starts the paytype request before the tile images are bound. Its results reach those
		// images only through handler messages.
		CheckZhiFuBao();
		serialNo = getIntent().getStringExtra("serialNo");
		// 同意协议单击事件
		check = (CheckBox) findViewById(R.id.regesiter_checkBox1);
		LinearLayout ll4 = (LinearLayout)findViewById(R.id.ll1);
		// Tapping anywhere on the agreement row flips the checkbox, so the pay button's check sees
		// the row taps too.
		ll4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (check.isChecked()) {
					check.setChecked(false);
				} else {
					check.setChecked(true);
				}
			}
		});
		jr_gongshangzhifu = (LinearLayout) findViewById(R.id.jr_gongshangzhifu);
		jr_jianhangzhifu = (LinearLayout) findViewById(R.id.jr_jianhangzhifu);
		ll_top_dianshi = (LinearLayout) findViewById(R.id.ll_top_dianshi);
		jr_yinlianzhifu = (LinearLayout) findViewById(R.id.jr_yinlianzhifu);
		jr_zhifubao = (LinearLayout) findViewById(R.id.jr_zhifubao);
		jr_weixinzhifu = (LinearLayout) findViewById(R.id.jr_weixinzhifu);
		tvJiaoFeiType = (TextView) findViewById(R.id.tv_jiaofei_type);
		jr_jinrongmofang = (LinearLayout) findViewById(R.id.jr_jinrongmofang);

		tvdaiJiaoGaoZhi=(TextView) findViewById(R.id.tv_jiaofei_dai_jiao_gaozhi);
		vJiaofeiBar=findViewById(R.id.v_jiaofei_bar);
		llJiaoFeiBack=(LinearLayout) findViewById(R.id.ll_jiaofei_back);
		tvJiaoFeiTypeName=(TextView) findViewById(R.id.tv_jiaofei_type_name);
		
		rlZhiNaJin=(RelativeLayout) findViewById(R.id.rl_jiaofei_three);
		tvJINE=(TextView) findViewById(R.id.tv_jiaofei_fk_jine);
		tvZhiNaJin=(TextView) findViewById(R.id.tv_jiaofei_zhinajin);
		tvYingJiaoJinE=(TextView) findViewById(R.id.tv_jiaofei_yingjiao_jine);
		// Sizes the spacer view to the status bar height, because translucentStatusBar below lets
		// the layout draw under the status bar.
		LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) vJiaofeiBar.getLayoutParams();
		params.height=getStatusBarHeight();
		vJiaofeiBar.setLayoutParams(params);
		/*
		 * 设置状态栏透明
		 */
		StatusBarCompat.translucentStatusBar(this,true);
		StatusBarFontUtil.setLightStatusBarColor(this);


		llJiaoFeiBack.setOnClickListener(this);
		jr_jinrongmofang.setOnClickListener(this);
	    jr_gongshangzhifu.setOnClickListener(this);
		tvdaiJiaoGaoZhi.setOnClickListener(this);
		jr_jianhangzhifu.setOnClickListener(this);
		jr_yinlianzhifu.setOnClickListener(this);
		jr_zhifubao.setOnClickListener(this);
		jr_weixinzhifu.setOnClickListener(this);

		jr_gongshangzhifu_image = (ImageView) findViewById(R.id.jr_gongshangzhifu_image);
		jr_jianhangzhifu_image = (ImageView) findViewById(R.id.jr_jianhangzhifu_image);
		jr_yinlianzhifu_image = (ImageView) findViewById(R.id.jr_yinlianzhifu_image);
		jr_zhifubao_image = (ImageView) findViewById(R.id.jr_zhifubao_image);
		jr_weixin_image = (ImageView) findViewById(R.id.jr_weixinzhifu_image);

		jr_zhifubao_img = (ImageView) findViewById(R.id.jr_zhifubao_img);
		jr_gongyin_img = (ImageView) findViewById(R.id.jr_gongyin_img);
		jr_jianghang_img = (ImageView) findViewById(R.id.jr_jianhang_img);

		jr_yinlian_img = (ImageView) findViewById(R.id.jr_yinlian_img);
		jr_weixin_img = (ImageView) findViewById(R.id.jr_weixin_img);
		jr_jinrongmofang_img = (ImageView) findViewById(R.id.jr_jinrongmofang_img);
		pay_linearlayot = (LinearLayout)findViewById(R.id.pay_linearlayot);
		// Nothing happens unless the agreement box is checked. Each selection then builds its pay
		// link as the pay host plus the method's URL fragment plus a fixed query ending in
		// "orderid=". With GongYinLJ "gy/pay", the link ends "gy/pay?appid=1&orderid=".
		findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (check.isChecked()) {
					switch (selectNumber) {
						case 0:
							Toast.makeText(PayActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
							break;
						case 1:
							// With "erweima" equal to "11", the "codeUrl" extra is sent to tv_pay
							// as the query string, and the serialNo from its "info" object
							// replaces the intent's serialNo. A request error shows a toast.
							// Otherwise the intent's serialNo is used and "abc" is set to
							// "mobile".
							if("11".equals(getIntent().getStringExtra("erweima"))){
								IRequest.get(PayActivity.this, ("https://api.service.example/v25/manage/index.php/Home/Index/tv_pay?" + getIntent().getStringExtra("codeUrl")),
										null, new RequestJsonListener<JSONObject>() {
									@Override
									public void requestSuccess(JSONObject json) {
										if (json != null) {
											Log.e("****************", json.toString());
											try {
												if (json.getString("status").equals("00")) {
													JSONObject jsonObject = json.getJSONObject("info");

												// The serialNo read from info replaces the intent's
												// own, and erweima1 and abc are copied through from
												// this activity's intent.
												Intent intent= new Intent(PayActivity.this,WebZSSCActivity.class);
												intent.putExtra("path", "pay");
												intent.putExtra("erweima1", getIntent().getStringExtra("erweima"));
												intent.putExtra("abc", getIntent().getStringExtra("abc"));
												intent.putExtra("pay_gongyin_lianjie","https://pay.service.example/"+GongYinLJ+"?appid=1&orderid=");
												intent.putExtra("serialNo", jsonObject.getString("serialNo"));
												startActivity(intent);
												PayActivity.this.finish();


												} else {
													Toast.makeText(getApplicationContext(), json.getString("msg"),
															Toast.LENGTH_SHORT).show();
												}
											} catch (JSONException e) {
												e.printStackTrace();
											}
										} else {
											Toast.makeText(getApplicationContext(), "处理失败,请重新扫描！", Toast.LENGTH_SHORT).show();

										}
									}

									@Override
									public void requestError(VolleyError error) {

										Toast.makeText(getApplicationContext(), "网络加载失败", Toast.LENGTH_SHORT).show();
									}
								});
							}else {
							Intent intent= new Intent(PayActivity.this,WebZSSCActivity.class);
							intent.putExtra("path", "pay");
							intent.putExtra("pay_gongyin_lianjie","https://pay.service.example/"+GongYinLJ+"?appid=1&orderid=");
							intent.putExtra("serialNo", getIntent().getStringExtra("serialNo"));
							intent.putExtra("abc", "mobile");
							startActivity(intent);
							PayActivity.this.finish();
							}
							break;
						// Same two routes as selection 1, but with the "pay_yinlian" path and the
						// link built from YinLianLJ under the pay_yinlian_lianjie key.
						case 3:
							if("11".equals(getIntent().getStringExtra("erweima"))){
								IRequest.get(PayActivity.this, ("https://api.service.example/v25/manage/index.php/Home/Index/tv_pay?" + getIntent().getStringExtra("codeUrl")),
										null, new RequestJsonListener<JSONObject>() {
									@Override
									public void requestSuccess(JSONObject json) {
										if (json != null) {
											Log.e("****************", json.toString());
											try {
												if (json.getString("status").equals("00")) {
													JSONObject jsonObject = json.getJSONObject("info");

													Intent intent= new Intent(PayActivity.this,WebZSSCActivity.class);
													intent.putExtra("path", "pay_yinlian");
													intent.putExtra("erweima1", getIntent().getStringExtra("erweima"));
													intent.putExtra("abc", getIntent().getStringExtra("abc"));
													intent.putExtra("pay_yinlian_lianjie","https://pay.service.example/"+YinLianLJ+"?appid=1&orderid=");
													intent.putExtra("serialNo", jsonObject.getString("serialNo"));
													startActivity(intent);
													PayActivity.this.finish();

												} else {
													Toast.makeText(getApplicationContext(), json.getString("msg"),
															Toast.LENGTH_SHORT).show();
												}
											} catch (JSONException e) {
												e.printStackTrace();
											}
										} else {
											Toast.makeText(getApplicationContext(), "处理失败,请重新扫描！", Toast.LENGTH_SHORT).show();

										}
									}

									@Override
									public void requestError(VolleyError error) {

										Toast.makeText(getApplicationContext(), "网络加载失败", Toast.LENGTH_SHORT).show();
									}
								});
							}else {
							Intent intent = new Intent(PayActivity.this, WebZSSCActivity.class);
							intent.putExtra("path", "pay_yinlian");
							intent.putExtra("pay_yinlian_lianjie", "https://pay.service.example/" + YinLianLJ + "?appid=1&orderid=");
							intent.putExtra("serialNo", getIntent().getStringExtra("serialNo"));
							intent.putExtra("abc", "mobile");
							startActivity(intent);
							PayActivity.this.finish();
							}
							break;
						// Builds the "pay_zhifubao" path and a link from ZhiFuBaoLJ under the
						// pay_zhifubao_lianjie key.
						case 4:
							if("11".equals(getIntent().getStringExtra("erweima"))){
								IRequest.get(PayActivity.this, ("https://api.service.example/v25/manage/index.php/Home/Index/tv_pay?" + getIntent().getStringExtra("codeUrl")),
										null, new RequestJsonListener<JSONObject>() {
											@Override
											public void requestSuccess(JSONObject json) {
												if (json != null) {
													Log.e("****************", json.toString());
													try {
														if (json.getString("status").equals("00")) {
															JSONObject jsonObject = json.getJSONObject("info");

															Intent intent= new Intent(PayActivity.this,WebZSSCActivity.class);
															intent.putExtra("path", "pay_zhifubao");
															intent.putExtra("erweima1", getIntent().getStringExtra("erweima"));
															intent.putExtra("abc", getIntent().getStringExtra("abc"));
															intent.putExtra("pay_zhifubao_lianjie","https://pay.service.example/"+ZhiFuBaoLJ+"?appid=1&orderid=");
															intent.putExtra("serialNo", jsonObject.getString("serialNo"));
															startActivity(intent);
															PayActivity.this.finish();

														} else {
															Toast.makeText(getApplicationContext(), json.getString("msg"),
																	Toast.LENGTH_SHORT).show();
														}
													} catch (JSONException e) {
														e.printStackTrace();
													}
												} else {
													Toast.makeText(getApplicationContext(), "处理失败,请重新扫描！", Toast.LENGTH_SHORT).show();

												}
											}

											@Override
											public void requestError(VolleyError error) {

												Toast.makeText(getApplicationContext(), "网络加载失败", Toast.LENGTH_SHORT).show();
											}
										});
							}else {

							Intent intent = new Intent(PayActivity.this, WebZSSCActivity.class);
							intent.putExtra("path", "pay_zhifubao");
							intent.putExtra("pay_zhifubao_lianjie", "https://pay.service.example/" + ZhiFuBaoLJ + "?appid=1&orderid=");
							intent.putExtra("serialNo", getIntent().getStringExtra("serialNo"));
							intent.putExtra("abc", "mobile");
							startActivity(intent);
							PayActivity.this.finish();
							}
							break;
						// Builds the "pay_weixin" path and a link from WeiXinLJ under the
						// pay_weixin_lianjie key.
						case 5:
							if("11".equals(getIntent().getStringExtra("erweima"))){
								IRequest.get(PayActivity.this, ("https://api.service.example/v25/manage/index.php/Home/Index/tv_pay?" + getIntent().getStringExtra("codeUrl")),
										null, new RequestJsonListener<JSONObject>() {
											@Override
											public void requestSuccess(JSONObject json) {
												if (json != null) {
													Log.e("****************", json.toString());
													try {
														if (json.getString("status").equals("00")) {
															JSONObject jsonObject = json.getJSONObject("info");

															Intent intent= new Intent(PayActivity.this,WebZSSCActivity.class);
															intent.putExtra("path", "pay_weixin");
															intent.putExtra("erweima1", getIntent().getStringExtra("erweima"));
															intent.putExtra("abc", getIntent().getStringExtra("abc"));
															intent.putExtra("pay_weixin_lianjie","https://pay.service.example/"+WeiXinLJ+"?appid=1&orderid=");
															intent.putExtra("serialNo", jsonObject.getString("serialNo"));
															startActivity(intent);
															PayActivity.this.finish();

														} else {
															Toast.makeText(getApplicationContext(), json.getString("msg"),
																	Toast.LENGTH_SHORT).show();
														}
													} catch (JSONException e) {
														e.printStackTrace();
													}
												} else {
													Toast.makeText(getApplicationContext(), "处理失败,请重新扫描！", Toast.LENGTH_SHORT).show();

												}
											}

											@Override
											public void requestError(VolleyError error) {

												Toast.makeText(getApplicationContext(), "网络加载失败", Toast.LENGTH_SHORT).show();
											}
										});
							}else {

							Intent intent = new Intent(PayActivity.this, WebZSSCActivity.class);
							intent.putExtra("path", "pay_weixin");
							intent.putExtra("pay_weixin_lianjie", "https://pay.service.example/" + WeiXinLJ + "?appid=1&orderid=");
							intent.putExtra("serialNo", getIntent().getStringExtra("serialNo"));
							intent.putExtra("abc", "mobile");
							startActivity(intent);
							PayActivity.this.finish();
							}
							break;
						// Uses appid=7 instead of 1, keeps the generic "pay" path and adds the
						// three JianHang script strings. They are already filled here, because the
						// tile can only be chosen once Get_JianHang_JS has set JianHangTag.
						case 7:
							if("11".equals(getIntent().getStringExtra("erweima"))){
								IRequest.get(PayActivity.this, ("https://api.service.example/v25/manage/index.php/Home/Index/tv_pay?" + getIntent().getStringExtra("codeUrl")),
										null, new RequestJsonListener<JSONObject>() {
											@Override
											public void requestSuccess(JSONObject json) {
												if (json != null) {
													Log.e("****************", json.toString());
													try {
														if (json.getString("status").equals("00")) {
															JSONObject jsonObject = json.getJSONObject("info");

															Intent intent= new Intent(PayActivity.this,WebZSSCActivity.class);
															intent.putExtra("path", "pay");
															intent.putExtra("erweima1", getIntent().getStringExtra("erweima"));
															intent.putExtra("abc", getIntent().getStringExtra("abc"));
															intent.putExtra("pay_jianhang_lianjie","https://pay.service.example/"+JianHangLJ+"?appid=7&orderid=");
															intent.putExtra("serialNo", jsonObject.getString("serialNo"));
															intent.putExtra("jianhang_js_one",JianHang_js_one);
															intent.putExtra("jianhang_js_two",JianHang_js_two);
															intent.putExtra("jianhang_js_three",JianHang_js_three);
															startActivity(intent);
															PayActivity.this.finish();

														} else {
															Toast.makeText(getApplicationContext(), json.getString("msg"),
																	Toast.LENGTH_SHORT).show();
														}
													} catch (JSONException e) {
														e.printStackTrace();
													}
												} else {
													Toast.makeText(getApplicationContext(), "处理失败,请重新扫描！", Toast.LENGTH_SHORT).show();

												}
											}

											@Override
											public void requestError(VolleyError error) {

												Toast.makeText(getApplicationContext(), "网络加载失败", Toast.LENGTH_SHORT).show();
											}
										});
							}else {
								Intent intent = new Intent(PayActivity.this, WebZSSCActivity.class);
								intent.putExtra("path", "pay");
								intent.putExtra("pay_jianhang_lianjie", "https://pay.service.example/" + JianHangLJ + "?appid=7&orderid=");
								intent.putExtra("serialNo", getIntent().getStringExtra("serialNo"));
								intent.putExtra("jianhang_js_one", JianHang_js_one);
								intent.putExtra("jianhang_js_two", JianHang_js_two);
								intent.putExtra("jianhang_js_three", JianHang_js_three);
								intent.putExtra("abc", "mobile");
								startActivity(intent);
								PayActivity.this.finish();
							}
							break;
						// Sends the same "pay_weixin" path and WeiXinLJ link as selection 5.
						case 8:
							if("11".equals(getIntent().getStringExtra("erweima"))){
								IRequest.get(PayActivity.this, ("https://api.service.example/v25/manage/index.php/Home/Index/tv_pay?" + getIntent().getStringExtra("codeUrl")),
										null, new RequestJsonListener<JSONObject>() {
											@Override
											public void requestSuccess(JSONObject json) {
												if (json != null) {
													Log.e("****************", json.toString());
													try {
														if (json.getString("status").equals("00")) {
															JSONObject jsonObject = json.getJSONObject("info");

															Intent intent= new Intent(PayActivity.this,WebZSSCActivity.class);
															intent.putExtra("path", "pay_weixin");
															intent.putExtra("erweima1", getIntent().getStringExtra("erweima"));
															intent.putExtra("abc", getIntent().getStringExtra("abc"));
															intent.putExtra("pay_weixin_lianjie","https://pay.service.example/"+WeiXinLJ+"?appid=1&orderid=");
															intent.putExtra("serialNo", jsonObject.getString("serialNo"));
															startActivity(intent);
															PayActivity.this.finish();

														} else {
															Toast.makeText(getApplicationContext(), json.getString("msg"),
																	Toast.LENGTH_SHORT).show();
														}
													} catch (JSONException e) {
														e.printStackTrace();
													}
												} else {
													Toast.makeText(getApplicationContext(), "处理失败,请重新扫描！", Toast.LENGTH_SHORT).show();

												}
											}

											@Override
											public void requestError(VolleyError error) {

												Toast.makeText(getApplicationContext(), "网络加载失败", Toast.LENGTH_SHORT).show();
											}
										});
							}else {
							Intent intent = new Intent(PayActivity.this, WebZSSCActivity.class);
							intent.putExtra("path", "pay_weixin");
							intent.putExtra("pay_weixin_lianjie", "https://pay.service.example/" + WeiXinLJ + "?appid=1&orderid=");
							intent.putExtra("serialNo", getIntent().getStringExtra("serialNo"));
							intent.putExtra("abc", "mobile");
							startActivity(intent);
							PayActivity.this.finish();
							}
							break;
						default:
							break;
					}
				}else{

					Toast.makeText(PayActivity.this.getBaseContext(), "必须同意警视通协议才能使用", Toast.LENGTH_SHORT).show();

				}

			}

		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * create the order info. 创建订单信息
	 * 
	 */
	private String getNewOrderInfo() {
		// Builds a string of key="value" pairs joined by &: a trade number from getOutTradeNo, a
		// subject that embeds serialNo, and a fixed total_fee of 0.01. The notify and return URLs
		// go through the one-argument URLEncoder.encode, which uses the platform default charset.
		StringBuilder sb = new StringBuilder();
		sb.append("partner=\"");
		sb.append("YOUR_PARTNER_ID");
		sb.append("\"&out_trade_no=\"");
		sb.append(getOutTradeNo());
		sb.append("\"&subject=\"");
		sb.append("处决书："+serialNo);
		sb.append("\"&body=\"");
		sb.append("body");
		sb.append("\"&total_fee=\"");
		sb.append("0.01");
		sb.append("\"&notify_url=\"");

		// 网址需要做URL编码
		sb.append(URLEncoder.encode("http://notify.service.example/index.jsp"));
		sb.append("\"&service=\"mobile.securitypay.pay");
		sb.append("\"&_input_charset=\"UTF-8");
		sb.append("\"&return_url=\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));
		sb.append("\"&payment_type=\"1");
		sb.append("\"&seller_id=\"");
		sb.append("seller@mail.example");

		sb.append("\"&it_b_pay=\"1m");
		sb.append("\"");

		return new String(sb);
	}

	/**
	 * get the out_trade_no for an order.
	 * 
	 */
	private String getOutTradeNo() {
		// Takes ten date digits, MMddHHmmss, appends a random int that may be negative and keeps
		// the first 15 characters. For example, "0312143005" plus "-123456789" gives
		// "0312143005-1234".
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss");
		Date date = new Date();
		String key = format.format(date);

		Random r = new Random();
		key = key + r.nextInt();

		// The random part must add at least five characters. Ints from -999 to 9999 add fewer, and
		// substring then throws StringIndexOutOfBoundsException.
		key = key.substring(0, 15);
		Log.d(TAG, "outTradeNo: " + key);
		return key;
	}

	/**
	 * get the sign type we use. 获取签名方式
	 * 
	 */
	private String getSignType() {
		// Returns the fixed pair sign_type="RSA" in the same quoted form as getNewOrderInfo.
		return "sign_type=\"RSA\"";
	}
		 
		 
	/**
	 * Wraps msg.obj, cast to String, in a Result for each message; no branch of the switch does
	 * anything further.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			@SuppressWarnings("unused")
			Result result = new Result((String) msg.obj);
			switch (msg.what) {
				case RQF_PAY:
					break;
				case RQF_LOGIN:
					break;
				default:
					break;
			}
		};
	};
	
	// 定义记录标记
	private int ZhiFuBaoTag = 0,GongYinTag = 0,YinLianTag = 0,WeiXinTag = 0,JianHangTag = 0,JinRongMoFangTag=0;
	// 加载动画
	private AnimationDrawable loading = null;

	/**
	 * Each selectable tile marks itself with jr_xuanzhong and resets the others to
	 * jr_danxuankexuan. JinRongMoFang shows its selection on its own icon, so the other tiles
	 * restore that icon only when selectNumber was 8. An unavailable tile shows a toast unless
	 * ButtonQuickA.isFastClick1 returns true, in which case the click is ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.jr_gongshangzhifu:
				if (GongYinTag == 0) {
					// 防止点击过快而多次调用获取支付方式接口
					if (ButtonQuickA.isFastClick1()) {
						return;
					} else {
						Toast.makeText(PayActivity.this, "升级维护中，敬请期待", Toast.LENGTH_SHORT).show();
					}
				} else {
					jr_zhifubao_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_gongshangzhifu_image.setImageResource(R.drawable.jr_xuanzhong);
					if (selectNumber == 8) jr_jinrongmofang_img.setImageResource(R.drawable.jr_weixinkai);
					jr_weixin_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_yinlianzhifu_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_jianhangzhifu_image.setImageResource(R.drawable.jr_danxuankexuan);
					if(getIntent().getStringExtra("erweima") != null && "11".equals(getIntent().getStringExtra("erweima"))){
						selectNumber = 1;
					}else{
						selectNumber = 1;
					}
				}
				break;
			case R.id.jr_jinrongmofang:
				if (JinRongMoFangTag == 0) {
					// 防止点击过快而多次调用获取支付方式接口
					if (ButtonQuickA.isFastClick1()) {
						return;
					} else {
						Toast.makeText(PayActivity.this, "升级维护中，敬请期待", Toast.LENGTH_SHORT).show();
					}
				} else {
					jr_zhifubao_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_weixin_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_yinlianzhifu_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_gongshangzhifu_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_jianhangzhifu_image.setImageResource(R.drawable.jr_danxuankexuan);

					jr_jinrongmofang_img.setImageResource(R.drawable.jr_xuanzhong);
					if(getIntent().getStringExtra("erweima") != null && "11".equals(getIntent().getStringExtra("erweima"))){
						selectNumber = 8;
					}else{
						selectNumber = 8;
					}
				}
				break;
			// The ZhiFuBao and WeiXin tiles never change selectNumber; both open
			// AddWeiXinAlipayActivity instead.
			case R.id.jr_zhifubao:
				Intent banksInt=new Intent(PayActivity.this,AddWeiXinAlipayActivity.class);
				startActivity(banksInt);
				break;

			case R.id.jr_yinlianzhifu:
				if (YinLianTag == 0) {
					if (ButtonQuickA.isFastClick1()) {
						return;
					} else {
						Toast.makeText(PayActivity.this, "升级维护中，敬请期待", Toast.LENGTH_SHORT).show();
					}
				} else {
					jr_zhifubao_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_weixin_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_yinlianzhifu_image.setImageResource(R.drawable.jr_xuanzhong);
					if (selectNumber == 8) jr_jinrongmofang_img.setImageResource(R.drawable.jr_weixinkai);
					jr_gongshangzhifu_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_jianhangzhifu_image.setImageResource(R.drawable.jr_danxuankexuan);
					if(getIntent().getStringExtra("erweima") != null && "11".equals(getIntent().getStringExtra("erweima"))){
						selectNumber = 3;
					}else{
						selectNumber = 3;
					}
				}
				break;
			case R.id.jr_weixinzhifu:
				Intent banksInt1=new Intent(PayActivity.this,AddWeiXinAlipayActivity.class);
				startActivity(banksInt1);
				break;

			case R.id.jr_jianhangzhifu:
				if (JianHangTag == 0) {
					if (ButtonQuickA.isFastClick1()) {
						return;
					} else {
						Toast.makeText(PayActivity.this, "升级维护中，敬请期待", Toast.LENGTH_SHORT).show();
					}
				} else {
					jr_gongshangzhifu_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_yinlianzhifu_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_zhifubao_image.setImageResource(R.drawable.jr_danxuankexuan);
					jr_jianhangzhifu_image.setImageResource(R.drawable.jr_xuanzhong);
					if (selectNumber == 8) jr_jinrongmofang_img.setImageResource(R.drawable.jr_weixinkai);
					jr_weixin_image.setImageResource(R.drawable.jr_danxuankexuan);
					if(getIntent().getStringExtra("erweima") != null && "11".equals(getIntent().getStringExtra("erweima"))){
						selectNumber = 7;
					}else{
						selectNumber = 7;
					}
				}
				break;

			case R.id.tv_jiaofei_dai_jiao_gaozhi:
				startActivity(new Intent(this,FaKuanDaiJiaoMessageActivity.class));
				break;
			case R.id.ll_jiaofei_back:
				finish();
				break;
		}
	}
		 
		 public void showLoadingDialog() {
		        showLoadingDialog(getString(R.string.text_loading));
		    }

		    /**
		     * Dismisses any earlier dialog first, so at most one loading dialog is tracked in
		     * loadingDialog. The dialog is shown before setContentView, so the custom view
		     * replaces the content AlertDialog installs when first shown.
		     */
		    public void showLoadingDialog(String content) {
		        dismissDialog();
				loadingDialog = new AlertDialog.Builder(this).create();
				loadingDialog.show();
				View contentView = LayoutInflater.from(this).inflate(R.layout.loading_dialog_view, null);
				ImageView imageView = (ImageView) contentView.findViewById(R.id.loading_mark_iv);
				// 加载等待动画
				loading = (AnimationDrawable) imageView.getBackground();
				loadingDialog.setContentView(contentView);
				Window window = loadingDialog.getWindow();
				loadingDialog.setCanceledOnTouchOutside(false);
				window.setGravity(Gravity.CENTER);
				WindowManager.LayoutParams attributes = window.getAttributes();
				// Makes the window a square two thirds of the display width; a 1080-pixel-wide
				// display gives 720 by 720.
				attributes.height = getWindowManager().getDefaultDisplay().getWidth() * 2 / 3;
				attributes.width = getWindowManager().getDefaultDisplay().getWidth() * 2 / 3;
				window.setAttributes(attributes);
				// 开始动画
				loading.start();
				loadingDialog.show();
		    }

		    /**
		     * The left button only closes the dialog. The right one closes it and reruns the
		     * request named by flag; flags other than the two names below just close it.
		     */
		    public void showErrorDialog(String text, final String flag) {
		        new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
					@Override
					public void onLeftClick(Dialog dialog, boolean isConfirm) {
						dialog.dismiss();
					}

					@Override
					public void onRightClick(Dialog dialog, boolean isConfirm) {
						dialog.dismiss();
						if(flag.equals("requestOrderDS")){
							requestOrderDS();
						}else if(flag.equals("requestOrder")){
							requestOrder();
						}

					}
				}).setLeft("返回").
						setRight("重试").
						setContent(text).show();
		    }

		    /**
		     * Does nothing when no dialog is tracked. Otherwise it stops the animation, dismisses
		     * the dialog and clears the field; a failure, such as dismissing after the window is
		     * gone, is only logged.
		     */
		    public void dismissDialog() {
				if(loadingDialog != null){
					try{
						loading.stop();
						loadingDialog.dismiss();
						loadingDialog = null;
					} catch (Exception e) {
						Log.i("yyg","去掉加载框有错。");
					}
				}
		    }

	/** 查询服务器获取可用的支付方式 */
	private void CheckZhiFuBao() {
		// Reads the "data" array of the paytype response and maps each entry's "id" to a method.
		// It stores that method's URL fragment or fields, sets its tag and posts an icon code to
		// handler. An error response is ignored, leaving every tag at 0.
		Log.e("-=-", "CheckZhiFuBao");

		AQuery aquery = new AQuery(this);
		IRequest.get(this, ("https://pay.service.example/Home/Api/paytype"), null, new RequestJsonListener<JSONObject>() {

			@Override
			public void requestSuccess(JSONObject json) {
				if (json != null) {
					Log.e("-=-",json.toString());
					// One try wraps the whole loop, so a JSONException on any entry also skips all
					// entries after it.
					try {
						JSONArray array = json.getJSONArray("data");
						for (int i = 0; i < array.length(); i++) {
							String key = ((JSONObject) array.get(i)).getString("id");
							int keyId = -1;
							// Ids "1", "2", "3", "6", "7" and "8" map to keyId 0 to 5. Any other
							// id keeps -1 and falls into the default branch. For example,
							// {"id":"6","url":"u"} sets WeiXinLJ to "u", WeiXinTag to 1 and posts
							// code 5.
							switch (key) {
							/** 支付宝支付 */
							case "1":
								keyId = 0;
								break;
							/** 工商卡通支付 */
							case "2":
								keyId = 1;
								break;
							/** 银联在线支付 */
							case "3":
								keyId = 2;
								break;
							/** 微信支付 */
							case "6":
								keyId = 3;
								break;
							/** 建行支付 */
							case "7":
								keyId = 4;
								break;
				                                   /* 金融魔方 */
							case "8":
								keyId = 5;
								break;
							}
							switch (keyId) {
								// 支付宝支付
								case 0:
									ZhiFuBaoTag = 1;
									ZhiFuBaoLJ = ((JSONObject) array.get(i)).getString("url");
									ZhiFuBaoLJ = ((JSONObject) array.get(i)).getString("url");
									Message message=new Message();
									message.what=1;
									handler.sendMessage(message);
									break;
								// 工商卡通支付
								case 1:
									GongYinTag = 1;
									GongYinLJ = ((JSONObject) array.get(i)).getString("url");
									Message message1=new Message();
									message1.what=2;
									handler.sendMessage(message1);
									break;
								// 银联在线支付
								case 2:
									YinLianTag = 1;
									YinLianLJ = ((JSONObject) array.get(i)).getString("url");
									Message message2=new Message();
									message2.what=3;
									handler.sendMessage(message2);
									break;
								// 微信支付
								case 3:
									WeiXinTag = 1;
									WeiXinLJ = ((JSONObject) array.get(i)).getString("url");
									Message message3=new Message();
									message3.what=5;
									handler.sendMessage(message3);
									break;

								// 建行
								case 4:
									// Sets no tag here; JianHangTag is set only after code 7 makes
									// Get_JianHang_JS load the script strings.
									JianHangLJ = ((JSONObject) array.get(i)).getString("url");
									Message message4=new Message();
									message4.what=7;
									handler.sendMessage(message4);
									break;

								// 金融魔方
								case 5:
									JinRongMoFangTag=1;
									JinRongMoFangSign=((JSONObject) array.get(i)).getString("sign");
									JinRongMoFangReceiveId=((JSONObject) array.get(i)).getString("receiveId");
									// getInt throws JSONException when "money" is missing or not
									// numeric, which also abandons the remaining entries.
									JinRongMoFangMoney=((JSONObject) array.get(i)).getInt("money");
									JinRongMoFangReceiveName=((JSONObject) array.get(i)).getString("receivedName");
									JinRongMoFangGoodsName=((JSONObject) array.get(i)).getString("goodsName");
									JinRongMoFangOrderNum=((JSONObject) array.get(i)).getString("orderNum");
									Message message6=new Message();
									message6.what=8;
									handler.sendMessage(message6);
									break;

								default:
									break;
							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

				} else {
					Log.e("-=-", "json == null ");
				}
			}

			@Override
			public void requestError(VolleyError error) {
			}

		});
	}
	/**
	 * URL path fragments from the paytype response, empty until the matching id arrives; the pay
	 * button appends each to the pay host.
	 */
	private String JianHangLJ = "";
	private String GongYinLJ = "";
		 
	private String YinLianLJ = "";
	private String ZhiFuBaoLJ = "";
	private String WeiXinLJ = "";
	/**
	 * Fields read from the entry with id "8".
	 */
	private String JinRongMoFangSign= "";
	private String JinRongMoFangReceiveId="";
	private int JinRongMoFangMoney;
	private String JinRongMoFangReceiveName="";
	private String JinRongMoFangGoodsName="";
	private String JinRongMoFangOrderNum="";
	private int JRjiebang;
    private int JRjiazai;
	@Override
	public void onButtonComplete() {
		// dialog_sanriban is checked for null before dismissing, since the dialog may never have
		// been shown. The flow then opens JRFDXQ_Information with c and payfinish set to "1" and
		// orderId as id, and finishes this screen.
		if(dialog_sanriban != null){
			dialog_sanriban.dismiss();
		}
		Intent intent_Acc1 = new Intent();
		intent_Acc1.setClass(PayActivity.this, JRFDXQ_Information.class);
		intent_Acc1.putExtra("c", "1");
		intent_Acc1.putExtra("payfinish", "1");
		intent_Acc1.putExtra("id", orderId);
		startActivity(intent_Acc1);
		finish();
	}

}
