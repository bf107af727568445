/*
 * Drives the phone verification screen used to recover a password, bind a phone number or change
 * it. initTitle builds the UI and reads the "type" extra into mobileTag, which decides what
 * happens at every later step. The send-code button checks the number with usercheck and, if the
 * status fits the mode, sendMessage asks for an SMS code. The next button validates both fields
 * and calls nextstep to verify the code with checkverify. On success, mode 0 moves to
 * SelectFindType, while modes 1 and 2 call setmoblie to save the number. mhandler resets the
 * countdown button one second after a rejected number or a failed SMS request.
 */
package com.app.jxt.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jrwfck.utils.CheckZhengZe;
import com.app.jrwfck.utils.TimeButton;
import com.app.jxt.R;
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.wo.MemberFragmentActivity;
import com.app.jxt.ui.wo.MyInformation;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.CustonDialog;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.app.jxt.view.ClearEditText;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FindPasswordActivity extends Activity {
    private static final String ZEARO = "0";
    private ClearEditText shoujihaoma;// 手机号
    private ClearEditText yanzhenghaoma;// 验证码
    private Dialog custondialog;
    /**
     * Comes from the "laiyuan" extra and is set to "" when absent, so the equals checks in
     * setmoblie never run on null. "phone" and "idcard" open MyInformation; any other value
     * returns result code 2 to the caller.
     */
    private String laiyuan = "";
    /**
     * Captured at the start of setmoblie, so the number stored on success is the one that was
     * posted, even if the field is edited while the request is pending.
     */
    private String savedPhone = "";
    private LinearLayout f_button;
    private AQuery aq;
    private AQuery aqx;
    private TimeButton button;
    int countdownSeconds = 60;
    private boolean isTrue = true;
    private String phoneString;
    /**
     * Each message puts back the countdown texts and the 60-second length, then calls the
     * TimeButton's onDestroyJR. Callers post it with a one-second delay after a rejected number or
     * a failed SMS request.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            button.setTextAfter("秒后重新获取").setTextBefore("发送验证码")
                    .setLenght(60 * 1000);
            button.onDestroyJR();
        }
    };
    /**
     * 0 means password recovery (the default), 1 means bind and 2 means change; only initTitle
     * sets it. It chooses which usercheck status is accepted, the SMS type sent, and the path
     * taken after verification.
     */
    private int mobileTag = 0;
    /**
     * Assigned only by sendMessage, once for each of the three mobileTag values, just before it is
     * used as the request address.
     */
    private  String url;
    private LinearLayout findpasswordlinear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTitle calls setContentView, so it must run before the findViewById call for the next
        // button below.
        initTitle();
        setLandHorizontalOrVertical(false);
        aq = new AQuery(this);
        laiyuan = getIntent().getStringExtra("laiyuan");
        if (laiyuan == null) {
            laiyuan = "";
        }
        aqx = new AQuery(this);
        f_button = (LinearLayout) findViewById(R.id.inearLayout2);
        // Checks the phone field first, then the code field. It stops at the first empty one and
        // shakes it with an error. Only when both are filled does nextstep run, and nextstep also
        // checks the code format.
        f_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (shoujihaoma.getText().toString().trim().equals("")) {
                    shoujihaoma.startShakeAnimation();
                    shoujihaoma.setError("手机号不能为空");
                } else {
                    if (yanzhenghaoma.getText().toString().trim().equals("")) {
                        yanzhenghaoma.startShakeAnimation();
                        yanzhenghaoma.setError("验证码不能为空");
                    } else {
                        nextstep();
                    }
                }
            }
        });
    }

    /**
     * 设置Activity横屏或者竖屏
     *
     * @param isLandOrHorizontal true:横屏；false:竖屏
     */
    public void setLandHorizontalOrVertical(boolean isLandOrHorizontal) {
        if (isLandOrHorizontal) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        setContentView(R.layout.activity_find_password);


        // The layout workaround and the transparent status bar apply only on KitKat or later when
        // the device has no navigation bar.
        if (!StatusBarUtil.hasNavBar(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AndroidBugTreeObserverWorkaround.assistActivity(FindPasswordActivity.this);
        }
        findpasswordlinear = (LinearLayout) findViewById(R.id.findpasswordlinear);
        if (!StatusBarUtil.hasNavBar(FindPasswordActivity.this)) {
            Log.e("www1", "www1");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.transparencyBar(FindPasswordActivity.this);
            }
        }
        // Without a navigation bar (KitKat or later), the title area's height is adjusted for the
        // transparent bar; with a navigation bar, the status bar is coloured instead.
        if (!StatusBarUtil.hasNavBar(FindPasswordActivity.this)) {
            Log.e("www1", "www1");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(findpasswordlinear, FindPasswordActivity.this);
            }
        } else {
            StatusBarUtil.setWindowStatusBarColor(FindPasswordActivity.this, R.color.JR_titile);
        }

        shoujihaoma = (ClearEditText) findViewById(R.id.findpsw_editTexta);

        yanzhenghaoma = (ClearEditText) findViewById(R.id.regesiter_editText1a);
        PushApplication.addActivity(this);

        TextView titlaTextView = (TextView) findViewById(R.id.title);
        titlaTextView.setText("找回密码");


        // "type" "1" means bind and "2" means change; both relabel the title and the confirm
        // button. "3" leaves the phone field empty and editable. Otherwise, including when the
        // extra is missing, a stored tel is filled in and the field is locked, so recovery uses
        // the saved number.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("1")) {
            titlaTextView.setText("绑定手机号");
            ((TextView) findViewById(R.id.findpsw_button)).setText("确  定");
            mobileTag = 1;
        } else if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("2")) {
            titlaTextView.setText("更改手机号");
            ((TextView) findViewById(R.id.findpsw_button)).setText("确  定");
            mobileTag = 2;
        } else if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("3")) {
            // type 3 keeps the phone field editable
        } else if (MyPreference.getInstance(getBaseContext()).getTel() != null && !MyPreference.getInstance(getBaseContext()).getTel().equals("")) {
            shoujihaoma.setText(MyPreference.getInstance(getBaseContext()).getTel());
            shoujihaoma.setEnabled(false);
        }


        // The keyboard is hidden before finish so the input method does not stay open over the
        // previous screen.
        findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                finish();
            }
        });

        // 60 * 1000 ms gives a 60-second countdown; mhandler applies the same texts and length
        // again when it resets the button.
        button = (TimeButton) findViewById(R.id.btn_yzma);
        button.setTextAfter("秒后重新获取").setTextBefore("发送验证码")
                .setLenght(60 * 1000);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("aaaaaaaaaaaaa", "aaaaaaaaaaaaaa");

                Drawable drawable = getResources().getDrawable(R.drawable.button_yuan_jiao_a);
                button.setBackgroundDrawable(drawable);

                // Trimmed once here, but the later checks and request parameters read the field
                // again.
                phoneString = shoujihaoma.getText().toString().trim();

                // An empty or non-11-character entry schedules the button reset, shakes the field
                // and shows an error. For example, the 10-character "1380013800" is rejected; only
                // the length is checked, not the digits.
                if (shoujihaoma.getText().toString().trim().equals("")) {
                    mhandler.sendMessageDelayed(Message.obtain(), 1000);
                    shoujihaoma.startShakeAnimation();
                    shoujihaoma.setError("输入的手机号不能为空");
                } else if (phoneString.length() != 11) {
                    mhandler.sendMessageDelayed(Message.obtain(), 1000);
                    shoujihaoma.startShakeAnimation();
                    shoujihaoma.setError("输入的手机号码有误");
                } else {
                    // Posts the number to usercheck. Status "00" continues only in bind or change
                    // mode, and "03" continues only in recovery mode; any other pair shows the
                    // server's msg. A missing key is caught and the handler ends without a
                    // message.
                    RequestParams params = new RequestParams();
                    params.put("mobile", shoujihaoma.getText().toString().trim());
                    IRequest.post(FindPasswordActivity.this, "https://api.service.example/v25/manage/index.php/Home/User/usercheck", null,
                            params, new RequestJsonListener<JSONObject>() {

                                @Override
                                public void requestSuccess(JSONObject result) {
                                    if (null != result) {

                                        try {
                                            if (result.getString("status").equals("00") && (mobileTag == 1 || mobileTag == 2 )) {
                                                sendMessage();
                                            } else if(result.getString("status").equals("03") && mobileTag==0) {
                                                sendMessage();
                                            }else{
                                                Toast.makeText(getApplicationContext(), result.getString("msg"), Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception e) {
                                        }

                                    }
                                }

                                @Override
                                public void requestError(VolleyError error) {
                                    Toast.makeText(getApplicationContext(), "网络连接失败，请重试！",
                                            Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }
        });


    }


    /**
     * URL-encodes a query value as UTF-8, so "+86 138" becomes "%2B86+138". Every Java platform
     * must support UTF-8, so the checked exception is rethrown as unchecked.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Recovery (mode 0) asks for SMS type 2, while bind and change (modes 1 and 2) both ask for
     * type 3. Status "00" only shows a toast. A non-"00" status, a null result or a request error
     * shows a message and posts the reset to mhandler.
     */
    private void sendMessage() {
        if (mobileTag == 0) {
            url = "http://push.service.example/alimessage/jxtsms.php?mobile=" + encodeQueryValue(shoujihaoma.getText().toString().trim()) + "&type=2";
        } else if (mobileTag == 1) {
            url = "http://push.service.example/alimessage/jxtsms.php?mobile=" + encodeQueryValue(shoujihaoma.getText().toString().trim()) + "&type=3";
        } else if (mobileTag == 2) {
            url = "http://push.service.example/alimessage/jxtsms.php?mobile=" + encodeQueryValue(shoujihaoma.getText().toString().trim()) + "&type=3";
        }

        IRequest.get(this, url, null, new RequestJsonListener<JSONObject>() {

            @Override
            public void requestSuccess(JSONObject result) {
                if (null != result) {
                    Log.e("****************", "aa" + result.toString());
                    try {
                        if (result.getString("status").equals("00")) {
                            Toast.makeText(FindPasswordActivity.this, "验证码已经成功发送，请稍后", Toast.LENGTH_LONG).show();

                        } else {
                            Log.e("****************", "a");
                            Toast.makeText(FindPasswordActivity.this, result.getString("msg"), Toast.LENGTH_LONG).show();
                            mhandler.sendMessageDelayed(Message.obtain(), 1000);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(FindPasswordActivity.this, "网络状态异常，请重试", Toast.LENGTH_LONG).show();
                    mhandler.sendMessageDelayed(Message.obtain(), 1000);
                }
            }

            @Override
            public void requestError(VolleyError error) {
                Toast.makeText(FindPasswordActivity.this, "网络状态异常，请重试", Toast.LENGTH_LONG).show();
                mhandler.sendMessageDelayed(Message.obtain(), 1000);
            }
        });
    }

    /**
     * The dialog is kept in custondialog so the nextstep callbacks can dismiss it. The first press
     * of back (repeat count 0) finishes the activity, and returning false leaves the key to the
     * dialog's own handling as well.
     */
    public void DataLoaderCustonDialog() {
        CustonDialog dialog = new CustonDialog();
        custondialog = dialog.createLoadingDialog(this, "正在加载...");
        custondialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                if (arg1 == KeyEvent.KEYCODE_BACK
                        && arg2.getRepeatCount() == 0) {
                    finish();
                }
                return false;
            }
        });
        custondialog.show();
    }

    /**
     * The code's format is judged by CheckZhengZe.isCheckVerify. On failure the field shakes and
     * shows an error, and nextstep sends nothing.
     */
    private boolean findpasswordyanzheng() {
        boolean shouji_tag = CheckZhengZe.isCheckVerify(yanzhenghaoma.getText().toString().trim());
        if (!shouji_tag) {
            yanzhenghaoma.startShakeAnimation();
            yanzhenghaoma.setError("验证码格式有误");
            return false;
        }
        return true;
    }

    public void nextstep() {
        AQuery mQuery = new AQuery(this);
        // The loading dialog is shown only after the format check passes. The request carries the
        // encoded mobile and verify values plus ver=2.5.
        if (findpasswordyanzheng()) {
            DataLoaderCustonDialog();
            String urlString = "https://api.service.example/v25/manage/index.php/Home/User/checkverify?"
                    + "mobile="
                    + encodeQueryValue(shoujihaoma.getText().toString().trim())
                    + "&verify="
                    + encodeQueryValue(yanzhenghaoma.getText().toString().trim())
                    + "&ver=" + "2.5";
            IRequest.get(this, urlString, null, new RequestJsonListener<JSONObject>() {

                @Override
                public void requestSuccess(JSONObject result) {
                    if (null != result) {
                        try {
                            String string = result.getString("status");
                            // On "00", bind mode saves tel at once, before editUserInfo. Recovery
                            // mode passes the server's "sign" to SelectFindType and finishes. Bind
                            // and change modes go on to setmoblie.
                            if (string.equals("00")) {
                                if (mobileTag == 1) {
                                    MyPreference.getInstance(getBaseContext()).SetTel(shoujihaoma.getText().toString().trim());
                                }

                                if (custondialog != null) {
                                    custondialog.dismiss();
                                }

                                if (mobileTag == 0) {
                                    Intent re = new Intent(FindPasswordActivity.this,
                                            SelectFindType.class);
                                    re.putExtra("sign", result.getString("sign"));
                                    startActivity(re);
                                    finish();
                                } else if (mobileTag == 1) {
                                    setmoblie();
                                } else if (mobileTag == 2) {
                                    setmoblie();
                                }
                            } else {
                                if (custondialog != null) {
                                    custondialog.dismiss();
                                }
                                Toast.makeText(FindPasswordActivity.this, result.getString("msg"), Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        if (custondialog != null) {
                            custondialog.dismiss();
                        }
                        Toast.makeText(FindPasswordActivity.this, "网路环境异常，验证失败", Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void requestError(VolleyError error) {
                    if (custondialog != null) {
                        custondialog.dismiss();
                    }
                    Toast.makeText(FindPasswordActivity.this, "网路环境异常，验证失败", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Posts the new tel to editUserInfo. On "00" it stores the number and a masked copy, shows
     * success, and leaves by the route that matches laiyuan.
     */
    private void setmoblie() {
        savedPhone = shoujihaoma.getText().toString().trim();
        RequestParams params = new RequestParams();
        params.put("tel", shoujihaoma.getText().toString().trim());
        IRequest.post(this, "https://api.service.example/v25/manage/index.php/Home/User/editUserInfo", null, params, new RequestJsonListener<JSONObject>() {

            @Override
            public void requestSuccess(JSONObject result) {
                if (null != result) {
                    Log.e("asdasdasd", result.toString());
                    try {
                        if (result.getString("status").equals("00")) {
                            if (laiyuan.equals("phone")) {
                                Intent intent = new Intent(FindPasswordActivity.this,
                                        MyInformation.class);
                                startActivity(intent);
                                MyPreference.getInstance(getBaseContext()).SetTel(savedPhone);
                                // The masked copy keeps the first 3 and last 4 characters, so
                                // "13800138000" gives "138" + "****" + "8000" = "138****8000".
                                String strphone = savedPhone.substring(0, 3);
                                String strperPhone = savedPhone.substring(savedPhone.length() - 4);
                                MyPreference.getInstance(getBaseContext()).SetTelXingHao(strphone + "****" + strperPhone);
                                Toast.makeText(getApplicationContext(), "成功修改手机号码!", Toast.LENGTH_LONG).show();
                                finish();
                            }
                            // The "idcard" source ends the same way as "phone": it opens
                            // MyInformation, stores the number and its masked form, then finishes.
                            if (laiyuan.equals("idcard")) {
                                Intent intent = new Intent(FindPasswordActivity.this,
                                        MyInformation.class);
                                startActivity(intent);
                                MyPreference.getInstance(getBaseContext()).SetTel(""+shoujihaoma.getText().toString().trim());
                                MyPreference.getInstance(getBaseContext()).SetTel(savedPhone);
                                String strphone = savedPhone.substring(0, 3);
                                String strperPhone = savedPhone.substring(savedPhone.length() - 4);
                                MyPreference.getInstance(getBaseContext()).SetTelXingHao(strphone + "****" + strperPhone);
                                Toast.makeText(getApplicationContext(), "成功修改手机号码!", Toast.LENGTH_LONG).show();
                                finish();
                            }

                            // Any other source, including the empty default, returns result code 2
                            // with the new number in "shoujihao" for the calling activity to read.
                            if (!laiyuan.equals("idcard") && !laiyuan.equals("phone")) {
                                Intent intent = new Intent();
                                intent.putExtra("shoujihao", shoujihaoma.getText()
                                        .toString().trim());
                                setResult(2, intent);
                                MyPreference.getInstance(getBaseContext()).SetTel(savedPhone);
                                String strphone = savedPhone.substring(0, 3);
                                String strperPhone = savedPhone.substring(savedPhone.length() - 4);
                                MyPreference.getInstance(getBaseContext()).SetTelXingHao(strphone + "****" + strperPhone);
                                Toast.makeText(getApplicationContext(), "成功修改手机号码!", Toast.LENGTH_LONG).show();
                                finish();
                            }
                        } else {
                            // A non-"00" status shows "修改失败"; a parsing exception is caught with
                            // no message.
                            Toast.makeText(getApplicationContext(), "修改失败", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "网络连接失败，请重试！", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void requestError(VolleyError error) {
                Toast.makeText(getApplicationContext(), "网络连接失败，请重试！", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Back finishes the activity directly. false is returned for every key, including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    /**
     * Opens MemberFragmentActivity and closes this screen.
     */
    private void tuichu() {
        startActivity(new Intent(this,MemberFragmentActivity.class));
        finish();
    }

    /**
     * The pause and resume calls to MobclickAgent pair with each other for the analytics library's
     * session tracking.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * After the activity's own teardown, onDestroy is passed on to the countdown button.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        button.onDestroy();
    }


}
