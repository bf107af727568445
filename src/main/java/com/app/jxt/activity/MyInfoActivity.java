/*
 * Lets the user edit their nickname, or shows the login-password fields, depending on the "number"
 * intent extra. onCreate sets up the status bar and portrait orientation, then reveals the views
 * for the chosen mode. It also wires the back image and the submit button. On submit, the handler
 * validates the nickname field and posts it to the server. On a "00" status it refreshes the
 * community profile and returns the trimmed nickname to the caller under result code 1.
 */
package com.app.jxt.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.push.PushApplication;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.StatusBarUtil;
import com.umeng.community.example.custom.UpdateUserInformation;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;

import org.json.JSONObject;

public class MyInfoActivity extends Activity {
	private EditText et_info;
	private TextView title;
	TextView tv1;
	private TextView tv2;
	public static String quesion, name;
	private EditText info2;
	private EditText info3;
	private Button click_btn;
	private String saveInfo;
	/**
	 * Set from the "number" extra by each new instance, so this static value reflects the most
	 * recently created screen.
	 */
	public static String flag;
	private AQuery aq;
	private int cas;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_infos);
		PushApplication.addActivity(this);//放入集合
		// The keyboard layout workaround is attached only on devices without a navigation bar
		// running KitKat or later.
		if (!StatusBarUtil.hasNavBar(this)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				AndroidBugTreeObserverWorkaround.assistActivity(this);
			}}
		//修改标题栏的方法
		titleClickLinearlayout = ( LinearLayout) findViewById(R.id.titleClickLinearlayout);
//判断有虚拟按键的手机
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1","www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(this);}
		}
//判断有虚拟按键的手机
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1","www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(titleClickLinearlayout,this);}
		}

		else {
			StatusBarUtil.setWindowStatusBarColor(this,R.color.JR_titile);
		}
		setLandHorizontalOrVertical(false);
		title = (TextView) findViewById(R.id.title);
		et_info = (EditText) findViewById(R.id.info);
		tv1 = (TextView) findViewById(R.id.info_tishi2);
		tv2 = (TextView) findViewById(R.id.tishi4);
		info2 = (EditText) findViewById(R.id.info2);
		info3 = (EditText) findViewById(R.id.info3);
		flag = this.getIntent().getStringExtra("number");
		// "1" shows the prefilled nickname field and "2" shows the original and new password
		// fields; any other value leaves the layout's defaults untouched.
		switch (flag) {
		case "1": {
			title.setText("修改昵称");
			tv1.setVisibility(View.VISIBLE);
			tv1.setText("请输入新昵称");
			findViewById(R.id.etname).setVisibility(View.VISIBLE);
            ((EditText) findViewById(R.id.etname)).setText(getIntent().getStringExtra("name")
            );
            ((EditText) findViewById(R.id.etname)).setTextColor(Color.parseColor("#000000")
            );
		}
			break;
		case "2": {
			title.setText("修改登录密码");
			tv1.setVisibility(View.VISIBLE);
			tv1.setText("请输入原密码");
			findViewById(R.id.info_tishi2).setVisibility(View.VISIBLE);
			findViewById(R.id.ll).setVisibility(View.VISIBLE);
			tv2 = (TextView) findViewById(R.id.tishi4);
			tv2.setText("请输入新密码");
			info2.setVisibility(View.VISIBLE);
			info3.setVisibility(View.VISIBLE);
			EditText ei = (EditText) findViewById(R.id.info);
			ei.setVisibility(View.VISIBLE);
		}
			break;
		}
		findViewById(R.id.click_image).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		this.click_btn = (Button) this.findViewById(R.id.click_btn_item);
		click_btn.setVisibility(View.VISIBLE);
		click_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The empty check runs before the length check, both on the trimmed text: "  Tom
				// " passes as "Tom", while an 11-character name is rejected.
				if (((EditText) findViewById(R.id.etname)).getText().toString().trim().equals("")) {
					Toast.makeText(MyInfoActivity.this,"输入的昵称不可以为空哦",Toast.LENGTH_SHORT).show();//判断修改的昵称不可以为空
				}else if(((EditText) findViewById(R.id.etname)).getText().toString().trim().length()>10){
					Toast.makeText(MyInfoActivity.this,"输入的昵称过长哦",Toast.LENGTH_SHORT).show();//判断修改的昵称不大于十位
				}else{
					//向服务器请求，设置用户的昵称
					RequestParams params=new RequestParams();
					params.put("nickname",((EditText)findViewById(R.id.etname)).getText().toString().trim());
					// The request carries only the nickname parameter; the response arrives
					// through the listener below.
					IRequest.post(MyInfoActivity.this, "https://api.jxt.example/v25/manage/index.php/Home/User/editUserInfo", null, params, new RequestJsonListener<JSONObject>() {
						@Override
						public void requestSuccess(JSONObject result) {
							if (result!=null){
								Log.e("asdasdasd",result.toString());
								try{
									// Only status "00" counts as success; any other status shows
									// the server's "msg" text.
									if (result.getString("status").equals("00")){
										// The field is read again at response time, so the value
										// returned is whatever the field holds when the reply
										// arrives.
										String xiugaihoudenicheng=((EditText)findViewById(R.id.etname)).getText().toString().trim();
										UpdateUserInformation updateUserInformation=new UpdateUserInformation();
										updateUserInformation.UpDateUmengSheQu(getApplicationContext());
										Intent data=new Intent();
										data.putExtra("xiugaihoudenicheng", xiugaihoudenicheng);
										// Callers read the new nickname from the
										// "xiugaihoudenicheng" extra when the result code is 1.
										setResult(1, data);
										finish();
									}else {
										Toast.makeText(getApplicationContext(),result.getString("msg"),Toast.LENGTH_LONG).show();
									}
								}catch (Exception ex){}
							}
							else{
								Toast.makeText(getApplicationContext(),"网络连接失败，请重试！",Toast.LENGTH_LONG).show();
							}
						}
						@Override
						public void requestError(VolleyError error) {
							Toast.makeText(getApplicationContext(),"网络连接失败，请重试！",Toast.LENGTH_LONG).show();
						}
					});
					aq=new AQuery(MyInfoActivity.this);
				}
			}
		});
	}
	private LinearLayout titleClickLinearlayout;

	/**
	 * True requests landscape and false requests portrait; onCreate passes false.
	 */
	public  void setLandHorizontalOrVertical(boolean isLandHorizontal){
		if(isLandHorizontal){
			//设置横屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}else{
			//设置竖屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

}
