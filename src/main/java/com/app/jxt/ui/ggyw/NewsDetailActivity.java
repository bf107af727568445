/*
 * Shows one message fetched by id from a remote endpoint, putting its title, time and content into
 * three text views. onCreate sets up the layout and status bar, then picks a loader from the
 * intent extras. Each loader shows a loading fragment and issues a GET request. On success it
 * fills the views; on failure it builds a retry dialog and records in jiazai which loader failed.
 * The dialog's clicks come back to onClick, which re-runs that loader or finishes. The push flag
 * decides whether closing, the back key or an expired-message status also starts MainActivity.
 */
package com.app.jxt.ui.ggyw;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.push.PushApplication;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.StatusBarUtil;
import com.xiaoyuan_volley.fragment.LoadingFragment;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailActivity  extends FragmentActivity implements View.OnClickListener{

	/**
	 * Overwritten by each successful load and then copied straight into the text views.
	 */
	private String mcontent; // 正文
	private String mtitle;   // 标题
	private String mtime;    // 时间
	/**
	 * 由推送打开时为true，关闭时返回主页
	 */
	private boolean pushserver_xitonggonggao_Tag = false;
	/**
	 * Replaced by every showLoadingDialog call, so dismissDialog can only reach the most recent
	 * loading fragment.
	 */
	private LoadingFragment dialoga;
	private Dialog loadingDialog;


	private LinearLayout webnewsviewlinear;

	private AnimationDrawable loading = null;
	//加载失败相关
	private Dialog custondialog;
	/**
	 * Reassigned by every createLoadingDialogDefeat call, so these point at the views of the
	 * latest failure dialog.
	 */
	private LinearLayout jiazaiLinearLayout;
	private LinearLayout jiebangLinearLayout;
	private View bottomView;
	/**
	 * 1 重试消息
	 * 2 重试推送消息
	 */
	private int jiazai;

	/**
	 * initTitle has to run before any loader, because it sets the content view that the success
	 * handlers search with findViewById. If none of the checked extras is present, nothing is
	 * requested and the page stays empty.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PushApplication.addActivity(this);
		initTitle();
		// Passing false locks this screen to portrait.
		setLandHorizontalOrVertical(false);
		// Routing order matters: "context" equal to "msg" wins and loads by the "id" extra. If
		// both "pushserver" and "pushserver_xitonggonggao" are set, the page was opened from a
		// push and closing returns to MainActivity. If only "pushserver_xitonggonggao" is set, the
		// same message loads without that flag. MainActivity sends the id as "xxid".
		if(null != getIntent().getStringExtra("context") && getIntent().getStringExtra("context").equals("msg")){
			//消息
			initMSGView();
		}else if(null != getIntent().getStringExtra("pushserver") && null != getIntent().getStringExtra("pushserver_xitonggonggao")){
			pushserver_xitonggonggao_Tag = true;
			initMSGViewa(getIntent().getStringExtra("pushserver_xitonggonggao"));
		}else if(null != getIntent().getStringExtra("pushserver_xitonggonggao")){
			initMSGViewa(getIntent().getStringExtra("pushserver_xitonggonggao"));
		}else if(null != getIntent().getStringExtra("xxid")){
			initMSGViewa(getIntent().getStringExtra("xxid"));
		}
	}
	/**
	 * 横竖屏切换 true为横屏 false 为竖屏
	 * @param bool
	 */
	public void setLandHorizontalOrVertical(boolean bool){
		if(bool){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
		}
	}
	/**
	 * When the device has no navigation bar and runs KitKat or later, this applies the layout
	 * workaround, makes the status bar transparent and adjusts the title area's height through
	 * StatusBarUtil. Otherwise it only sets the status bar colour.
	 */
	private void initTitle(){
		setContentView(R.layout.activity_web_news_view);
		if (!StatusBarUtil.hasNavBar(this) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            AndroidBugTreeObserverWorkaround.assistActivity(this);
        }
		webnewsviewlinear=(LinearLayout) findViewById(R.id.webnewsviewlinear);
		if (!StatusBarUtil.hasNavBar(this)){
			Log.e("www1", "www1");
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(this);
			}
		}
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(webnewsviewlinear,this);
			}
		} else {
			StatusBarUtil.setWindowStatusBarColor(this,R.color.JR_titile);//头部背景色
		}

		// 关闭页面
		findViewById(R.id.news_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With the push flag set, MainActivity is started before finishing, so closing a
				// page opened from a push still leads to the main screen.
				if (pushserver_xitonggonggao_Tag){
					Intent intent  = new Intent(NewsDetailActivity.this,MainActivity.class);
					startActivity(intent);
					finish();
				}else{
					finish();
				}
			}
		});
	}
	/**
	 * 加载展示推送消息
	 * @param id
	 */
	private void initMSGViewa(String id){
		showLoadingDialog();

		Log.e("12313213212313","12312312323123132");
		IRequest.get(this, "https://api.app.example/v25/manage/index.php/Home/User/userMessageinfo?id="+id, null,  new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject result) {
				// A null result, or a JSONException from a missing key, leaves the views and the
				// loading fragment as they are.
				if(result != null) {
					System.out.println(result);
					try {
						// Only "00" and "66" are acted on. Any other status shows the failure
						// dialog.
						if(result.getString("status").equals("00")) {
							//成功
							if (custondialog!=null){
								custondialog.dismiss();
							}
							dismissDialog();
							JSONObject data = result.getJSONObject("data");
							mcontent = data.getString("content");
							mtitle = data.getString("title");
							mtime = data.getString("time");
							((TextView) findViewById(R.id.wv_title)).setText(mtitle);
							((TextView) findViewById(R.id.wv_date)).setText(mtime);
							((TextView) findViewById(R.id.wv_content)).setText(mcontent);
						}else if(result.getString("status").equals("66")){
							//该消息已经失效
							if (pushserver_xitonggonggao_Tag){
								Intent intent = new Intent(NewsDetailActivity.this,MainActivity.class);
								startActivity(intent);
								finish();
								Toast.makeText(getApplicationContext(), "该条系统公告已经失效", Toast.LENGTH_SHORT).show();
							}else{
								finish();
								Toast.makeText(getApplicationContext(), "该条系统公告已经失效", Toast.LENGTH_SHORT).show();
							}

						}else{
							dismissDialog();
							if (custondialog!=null) {
								custondialog.dismiss();
							}
							custondialog=createLoadingDialogDefeat(NewsDetailActivity.this,"加载失败","重试","返回");
							// Code 2 makes the retry button call initMSGViewa again.
							jiazai=2;
							custondialog.show();
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			@Override
			public void requestError(VolleyError volleyError) {
				// 请求失败，显示加载失败对话框
				try {
					dismissDialog();
					if (custondialog!=null) {
						custondialog.dismiss();
					}
					// The same dialog layout is used here with a network-specific message.
					custondialog=createLoadingDialogDefeat(NewsDetailActivity.this,"网络加载失败","重试","返回");
					jiazai=2;
					custondialog.show();
				} catch (Exception e) {
				}
			}
		});
	}
	/**
	 * Reads the id from the "id" extra on every call, so a retry re-reads the intent. Failures set
	 * retry code 1.
	 */
	private void initMSGView(){
		showLoadingDialog();
		Log.e("12313213212313","12312312323123132");
		IRequest.get(this, "https://api.app.example/v25/manage/index.php/Home/User/userMessageinfo?id="+getIntent().getStringExtra("id"), null,  new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject result) {
				try {
					// A null result or any status other than "00" shows the failure dialog. This
					// path has no "66" handling.
					if(result != null&&result.getString("status").equals("00")) {
						//成功
						if (custondialog!=null){
							custondialog.dismiss();
						}
						dismissDialog();
						JSONObject data = result.getJSONObject("data");
						mcontent = data.getString("content");
						mtitle = data.getString("title");
						mtime = data.getString("time");
						((TextView) findViewById(R.id.wv_title)).setText(mtitle);
						((TextView) findViewById(R.id.wv_date)).setText(mtime);
						((TextView) findViewById(R.id.wv_content)).setText(mcontent);
					}else{
						dismissDialog();
						if (custondialog!=null) {
							custondialog.dismiss();
						}
						custondialog=createLoadingDialogDefeat(NewsDetailActivity.this,"加载失败","重试","返回");
						jiazai=1;
						custondialog.show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void requestError(VolleyError volleyError) {
				// 请求失败，显示加载失败对话框
				try {
					dismissDialog();
					if (custondialog!=null) {
						custondialog.dismiss();
					}
					custondialog=createLoadingDialogDefeat(NewsDetailActivity.this,"网络加载失败","重试","返回");
					jiazai=1;
					custondialog.show();
				} catch (Exception e) {
				}
			}
		});
	}
	/**
	 * 初始化加载等待
	 */
	public void showLoadingDialog() {
		// A new fragment is created and shown under the tag "Loading" on each call, including each
		// retry.
		dialoga = new LoadingFragment();
		dialoga.show(getSupportFragmentManager(), "Loading");
	}
	/**
	 * 销毁加载等待
	 */
	public void dismissDialog() {
		// Safe to call when no loading fragment has been shown yet, because a null dialoga is
		// skipped.
		if (dialoga!= null && dialoga.getShowsDialog()) {
			dialoga.dismiss();
		}
	}
	/**
	 * 初始化加载 失败 对话框
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg,String havetry,String showback) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_defeat_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);// 加载布局
		TextView  tipTextView=(TextView) v.findViewById(R.id.dialog_defeat_tipTextView);//提示文字
		TextView  jiazaiTextView=(TextView) v.findViewById(R.id.dialog_defeat_jiazai);//重试
		TextView  jiebangTextView=(TextView) v.findViewById(R.id.dialog_defeat_jiebang);//返回
		jiazaiLinearLayout=(LinearLayout) v.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout=(LinearLayout) v.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView=v.findViewById(R.id.dialog_defeat_viewbottom);
		tipTextView.setText(msg);//提示文字
		jiazaiTextView.setText(havetry);//重试
		jiebangTextView.setText(showback);//返回
		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);
		Dialog loadingDialog = new Dialog(context,R.style.loading_dialog2);// 创建自定义样式dialog
		loadingDialog.setCanceledOnTouchOutside(false);//触摸界面不会消失
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
		return loadingDialog;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dialog_defeat_jiazai_linearlayout:
				//重试
				switch (jiazai) {
				case 1:
					//重新加载消息
					if (custondialog!=null) {
						custondialog.dismiss();
					}
					initMSGView();
					break;
				case 2:
					//重新加载推送消息
					if (custondialog!=null) {
						custondialog.dismiss();
					}
					// Retry uses "xxid" when that extra exists and "pushserver_xitonggonggao"
					// otherwise.
					initMSGViewa(getIntent().hasExtra("xxid") ? getIntent().getStringExtra("xxid") : getIntent().getStringExtra("pushserver_xitonggonggao"));
					break;
				default:
					break;
				}
				break;
			case R.id.dialog_defeat_jiedbang_linearlayout:
				//返回
				if (custondialog!=null) {
					custondialog.dismiss();
				}
				// Unlike the close button and the back key, this back button finishes without
				// checking the push flag.
				finish();
				break;
			default:
				break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Asks RequestManager to cancel outstanding requests registered with this activity.
		RequestManager.cancelAll(this);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Both branches finish, and the push flag also opens MainActivity. Every key, including
		// back, is still passed to the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (pushserver_xitonggonggao_Tag){
				startActivity(new Intent(NewsDetailActivity.this,MainActivity.class));
				finish();
			}else{
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
