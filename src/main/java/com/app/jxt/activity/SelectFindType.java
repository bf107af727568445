/*
 * Final step of password recovery, where the user types a new password twice and submits it. The
 * submit button runs checkTrue, then posts both entries, the "sign" intent extra and a version to
 * the forgot-password endpoint. On status "00" it clears the stored user id, phone, password and
 * PHP session. It then opens MemberFragmentActivity with login 0. The back image and the hardware
 * back key both return to FindPasswordActivity and close this screen.
 */
package com.app.jxt.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.wo.MemberFragmentActivity;
import com.app.jxt.util.MyPreference;
import com.app.jxt.view.PasswordEditText;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;

import org.json.JSONObject;

public class SelectFindType extends Activity {
	private AQuery aq;
	private Button btn;
	private PasswordEditText pass1;
	private PasswordEditText pass2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initTitle sets the content view, so every findViewById in it runs after the layout
		// exists.
		initTitle();
		//竖屏
		setLandHorizontalOrVertical(false);
	}

	public  void setLandHorizontalOrVertical(boolean isLandHorizontal){
		if(isLandHorizontal){
			//设置横屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}else{
			//设置竖屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	private void initTitle() {
		setContentView(R.layout.activity_select_find_type);
		PushApplication.addActivity(this);//放入集合
		aq = new AQuery(SelectFindType.this);
		((TextView) findViewById(R.id.title)).setText("设置密码");
		findViewById(R.id.click_image).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Starts the previous recovery screen explicitly rather than relying on
						// the back stack.
						Intent intent = new Intent();
						intent.setClass(SelectFindType.this, FindPasswordActivity.class);
						startActivity(intent);
						finish();
					}
				});
		pass1 = (PasswordEditText) findViewById(R.id.regesiter_editText7);
		pass2 = (PasswordEditText) findViewById(R.id.regesiter_editText8);
		btn = (Button) findViewById(R.id.findpsw_button62);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (checkTrue()) {
					//向服务器重置密码
					RequestParams params=new RequestParams();
					params.put("password",pass1.getText().toString().trim());
					params.put("repassword",pass2.getText().toString().trim());
					// The sign value comes from the screen that launched this one and is forwarded
					// unchanged.
					params.put("sign",getIntent().getStringExtra("sign"));
					params.put("ver","2.5");
					IRequest.post(SelectFindType.this, "https://api.jxt.example/v25/manage/index.php/Home/User/forgotpwd", null, params, new RequestJsonListener<JSONObject>() {
						@Override
						public void requestSuccess(JSONObject result) {
							if (result!=null){
								Log.e("asdadsasdasdasdasd",result.toString());
								try{
									if (result.getString("status").equals("00")){
										// Stored credentials are blanked so the member screen
										// starts logged out and the user must sign in with the new
										// password.
										MyPreference.getInstance(getBaseContext()).setRow(1);
										MyPreference.getInstance(getBaseContext()).setUser_Jxt_Id("");
										MyPreference.getInstance(getBaseContext()).SetTel("");
										MyPreference.getInstance(getBaseContext()).SetPassword("");
										MyPreference.getInstance(getBaseContext()).SetPhpSession("");
										Toast.makeText(SelectFindType.this.getApplicationContext(),"修改成功",Toast.LENGTH_LONG).show();
										Intent intent=new Intent();
										intent.setClass(SelectFindType.this.getBaseContext(), MemberFragmentActivity.class);
										// The login extra of 0 is passed to the member screen
										// after a successful reset.
										intent.putExtra("login", 0);
										startActivity(intent);
										finish();
									}else {
										Toast.makeText(getApplicationContext(),result.getString("msg"),Toast.LENGTH_LONG).show();
									}
								}catch (Exception ex){}
							}
							else {
								// A null parsed result is reported as a failed change.
								Toast.makeText(getApplicationContext(), "修改失败，请检查网络", Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void requestError(VolleyError error) {
							Toast.makeText(getApplicationContext(), "网络连接失败，请重试！", Toast.LENGTH_LONG).show();
						}
					});
				}
			}
		});
	}

	/**
	 * Checks that the trimmed first entry is not empty and that both trimmed entries match. On a
	 * mismatch both fields shake and the error shows on the first.
	 */
	public boolean checkTrue() {
		// Both entries are trimmed before comparing, so " abc" and "abc " match, and the trimmed
		// text is also what the request sends.
		String pa1 = pass1.getText().toString().trim();
		String pa2 = pass2.getText().toString().trim();
		if (pa1.length() == 0) {
			pass1.startShakeAnimation();
			pass1.setError("密码不能为空");
			return false;
		}
		if (pa1.equals(pa2)) {
			return true;
		} else {
			pass1.startShakeAnimation();
			pass2.startShakeAnimation();
			// Both fields shake, but only the first one shows the mismatch error.
			pass1.setError("两次输入的密码不一致");
			return false;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			tuichu();
			break;

		default:
			break;
		}
		// tuichu has already finished the screen for the back key; false reports every key as
		// unhandled.
		return false;
	}

	/**
	 * Does the same as the title back image: opens FindPasswordActivity and finishes this screen.
	 */
	private void tuichu() {
		Intent i = new Intent();
		i.setClass(this, FindPasswordActivity.class);
		startActivity(i);
		finish();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the onPause call so Umeng can count the time spent on this screen.
		MobclickAgent.onResume(this); // 友盟三方统计
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this); // 友盟三方统计
	}

}
