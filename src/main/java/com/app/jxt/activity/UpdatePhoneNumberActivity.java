/*
 * Verifies a phone number with an SMS code, then moves on to another screen based on the "laiyuan"
 * extra. onCreate calls initTitle first, which sets the layout and assigns the fields. The
 * send-code button checks the number, posts it to the usercheck endpoint, and only on status "03"
 * calls sendMessage to request the SMS. The next-step button checks that both fields are filled,
 * then nextstep checks the code format, shows a loading dialog and calls checkverify. Failed send
 * attempts post a message to mhandler one second later, which reconfigures the countdown button.
 */
package com.app.jxt.activity;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.EditText;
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

/**
 * 更换手机号码
 */
public class UpdatePhoneNumberActivity extends Activity {
    /**
     * Trimmed phone text, refreshed on each send-code tap and used only for the 11-character
     * length check.
     */
    private String phoneString;
    private ClearEditText yanzhenghaoma;
    private EditText shoujihaoma;
    /**
     * Countdown button for sending codes, set to 60000 ms both in initTitle and in mhandler.
     */
    private TimeButton button;
    private AQuery aq, aqx;
    private LinearLayout f_button;
    /**
     * Loading dialog created by DataLoaderCustonDialog; each callback path of nextstep that
     * reaches a result dismisses it.
     */
    private Dialog custondialog;
    private static final String ZEARO = "0";
    /**
     * Built in sendMessage only when mobileTag is 0; otherwise the previous value is requested
     * again.
     */
    private String url;
    private LinearLayout findpasswordlinear;
    /**
     * Caller's "laiyuan" extra: "wode" and "phone" choose the next screen after a successful
     * check, and any other value leaves the user on this screen.
     */
    private String laiyuan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById and listener below, because it calls setContentView and
        // assigns shoujihaoma and yanzhenghaoma, which the click handler reads.
        initTitle();
        setLandHorizontalOrVertical(false);
        aq = new AQuery(this);
        aqx = new AQuery(this);
        // A missing extra becomes "" so the equals calls in nextstep never run on null.
        laiyuan = getIntent().getStringExtra("laiyuan");
        if (laiyuan == null) {
            laiyuan = "";
        }
        f_button = (LinearLayout) findViewById(R.id.inearLayout2);
        f_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the code's format is checked later by
                // findpasswordyanzheng inside nextstep.
                if (shoujihaoma.getText().toString().trim().equals("")) {
                    shoujihaoma.setError("手机号不能为空");
                } else if (yanzhenghaoma.getText().toString().trim().equals("")) {
                    yanzhenghaoma.startShakeAnimation();
                    yanzhenghaoma.setError("验证码不能为空");
                } else {
                    nextstep();
                }
            }
        });
    }

    /**
     * Requests landscape when passed true and portrait otherwise; onCreate passes false.
     */
    public void setLandHorizontalOrVertical(boolean isHorizontal) {
        if (isHorizontal) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    // 主要是用来实现标题栏
    private void initTitle() {
        // Sets the layout and adjusts the title bar in three hasNavBar checks. Without a
        // navigation bar on KitKat or later, it installs the layout workaround, makes the status
        // bar transparent and pads the title bar. With a navigation bar, it colours the status bar
        // on any SDK level.
        setContentView(R.layout.activity_update_number);
        if (!StatusBarUtil.hasNavBar(this)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AndroidBugTreeObserverWorkaround.assistActivity(this);
            }
        }
        findpasswordlinear = (LinearLayout) findViewById(R.id.findpasswordlinear);
        if (!StatusBarUtil.hasNavBar(this)) {
            Log.e("www1", "www1");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.transparencyBar(this);
            }
        }
        if (!StatusBarUtil.hasNavBar(this)) {
            Log.e("www1", "www1");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(findpasswordlinear, this);
            }
        } else {
            StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
        }

        shoujihaoma = (EditText) this.findViewById(R.id.findpsw_editTexta);
        yanzhenghaoma = (ClearEditText) this.findViewById(R.id.regesiter_editText1a);
        // Registers this activity with PushApplication, whose exit() is also called by
        // fengzhuangleiXZG.
        PushApplication.addActivity(this);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("验证手机号");
        // A stored number is filled in and the field locked, so the user can only verify the saved
        // number.
        if (!MyPreference.getInstance(getBaseContext()).getTel().equals("") && MyPreference.getInstance(getBaseContext()).getTel() != null) {
            shoujihaoma.setText(MyPreference.getInstance(getBaseContext()).getTel());
            shoujihaoma.setEnabled(false);
        }
        findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing so it does not stay on screen over the
                // previous activity.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                finish();
            }
        });
        button = (TimeButton) this.findViewById(R.id.btn_yzma);
        // 1 * 60 * 1000 = 60000 ms countdown, with text shown before and after sending.
        button.setTextAfter("秒后重新获取").setTextBefore("发送验证码").setLenght(1 * 60 * 1000);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.e("aaaaaaaaaaaaa", "aaaaaaaaaaaaaa");
                Drawable bacg = getResources().getDrawable(R.drawable.button_yuan_jiao_a);
                button.setBackgroundDrawable(bacg);
                // Every tap replaces the button background before the input is checked.
                phoneString = shoujihaoma.getText().toString().trim();
                // 1.判断手机是否注册过
                if (shoujihaoma.getText().toString().trim().equals("")) {
                    // Invalid input still schedules mhandler one second later, which calls
                    // onDestroyJR on the button.
                    mhandler.sendMessageDelayed(Message.obtain(), 1000);
                    shoujihaoma.setError("输入的手机号不能为空");
                } else if (phoneString.length() != 11) {
                    mhandler.sendMessageDelayed(Message.obtain(), 1000);
                    shoujihaoma.setError("输入的手机号码有误");
                } else {
                    RequestParams params = new RequestParams();
                    params.put("mobile", shoujihaoma.getText().toString().trim());
                    IRequest.post(UpdatePhoneNumberActivity.this,
                            "https://api.service.example/v25/manage/index.php/Home/User/usercheck", null, params,
                            new RequestJsonListener<JSONObject>() {

                                @Override
                                public void requestSuccess(JSONObject result) {
                                    if (result != null) {
                                        try {
                                            // The code is sent only for status "03" with mobileTag
                                            // 0; any other status shows the server's "msg". A
                                            // missing key throws inside the try and is ignored, so
                                            // nothing is shown. Neither branch resets the button.
                                            if (result.getString("status").equals("03") && mobileTag == 0) {
                                                // 2.发送验证码
                                                sendMessage();
                                            } else {
                                                Toast.makeText(getApplicationContext(), result.getString("msg"), Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                }

                                @Override
                                public void requestError(VolleyError error) {
                                    // A network failure shows a toast but does not post to
                                    // mhandler, so the button is not reset.
                                    Toast.makeText(getApplicationContext(), "网络连接失败，请重试！", Toast.LENGTH_LONG).show();
                                }
                            });
                }

            }
        });



    }

    /**
     * Controls URL building in sendMessage and routing in nextstep; both act only when it is 0.
     */
    private int mobileTag = 0;

    /*
     * 发送验证码
     */
    private void sendMessage() {
        if (mobileTag == 0) {
            // Adds the trimmed phone number and type=2 as query parameters.
            url = "http://push.service.example/alimessage/jxtsms.php?mobile=" + shoujihaoma.getText().toString().trim() + "&type=2";
        }
        IRequest.get(UpdatePhoneNumberActivity.this, url, null, new RequestJsonListener<JSONObject>() {

            @Override
            public void requestSuccess(JSONObject result) {
                if (result != null) {
                    Log.e("****************", "aa" + result.toString());
                    try {
                        // Status "00" leaves the countdown running; any other status shows the
                        // server message and resets the button after one second.
                        if (result.getString("status").equals("00")) {
                            Toast.makeText(UpdatePhoneNumberActivity.this, "验证码已经成功发送，请稍后", Toast.LENGTH_LONG).show();
                        } else {
                            Log.e("****************", "a");
                            Toast.makeText(UpdatePhoneNumberActivity.this, result.getString("msg"), Toast.LENGTH_LONG).show();
                            mhandler.sendMessageDelayed(Message.obtain(), 1000);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null response is handled like a network error: toast plus a delayed reset.
                    Toast.makeText(UpdatePhoneNumberActivity.this, "网络状态异常，请重试", Toast.LENGTH_LONG).show();
                    mhandler.sendMessageDelayed(Message.obtain(), 1000);
                }
            }

            @Override
            public void requestError(VolleyError error) {
                Toast.makeText(UpdatePhoneNumberActivity.this, "网络状态异常，请重试", Toast.LENGTH_LONG).show();
                mhandler.sendMessageDelayed(Message.obtain(), 1000);
            }

        });
    }


    /**
     * Each call creates a new dialog and overwrites custondialog. The first back press on the
     * dialog, ignoring key repeats, finishes the activity. The listener returns false, so the
     * dialog's own key handling still runs.
     */
    public void DataLoaderCustonDialog() {

        CustonDialog custondia = new CustonDialog();
        custondialog = custondia.createLoadingDialog(UpdatePhoneNumberActivity.this, "正在加载...");

        custondialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    finish();
                }
                return false;
            }
        });
        custondialog.show();
    }

    private boolean findpasswordyanzheng() {
        // Format check delegated to CheckZhengZe.isCheckVerify; returning false stops nextstep
        // before the dialog and request.
        if (!(CheckZhengZe.isCheckVerify(yanzhenghaoma.getText().toString().trim()))) {
            yanzhenghaoma.startShakeAnimation();
            yanzhenghaoma.setError("验证码格式有误");
            return false;
        }
        return true;
    }
    //重写Handler

    int countdown = 60;
    private boolean isTrue = true;
    /**
     * Handles any message the same way, whatever its content: it restores the texts and the 60000
     * ms length and calls onDestroyJR. It is built while the activity's fields are initialised, so
     * it belongs to that thread's Looper.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            button.setTextAfter("秒后重新获取").setTextBefore("发送验证码").setLenght(60 * 1000);
            button.onDestroyJR();

        }
    };

    //下一步
    public void nextstep() {
        new AQuery(UpdatePhoneNumberActivity.this);
        if (findpasswordyanzheng()) {
            // The dialog is shown before the request, and every result path below dismisses it.
            DataLoaderCustonDialog();
            IRequest.get(UpdatePhoneNumberActivity.this,
                    "https://api.service.example/v25/manage/index.php/Home/User/checkverify?mobile="
                            + shoujihaoma.getText().toString().trim() + "&verify="
                            + yanzhenghaoma.getText().toString().trim() + "&ver=2.5", null,
                    new RequestJsonListener<JSONObject>() {

                        @Override
                        public void requestSuccess(JSONObject result) {
                            if (result != null) {
                                try {
                                    if (result.getString("status").equals("00")) {
                                        if (custondialog != null) {
                                            custondialog.dismiss();
                                        }
                                        // Both branches below start the next screen and finish
                                        // this one. "wode" opens ShiMingRenZhengActivity with type
                                        // "1" and laiyuan "wodexiugai". "phone" opens
                                        // FindPasswordActivity with type "2" and passes on the
                                        // same laiyuan.
                                        if (mobileTag == 0) {
                                            if (laiyuan.equals("wode")) {
                                                Intent findpasswordintent3 = new Intent();
                                                findpasswordintent3.setClass(UpdatePhoneNumberActivity.this, ShiMingRenZhengActivity.class);
                                                findpasswordintent3.putExtra("type", "1");
                                                findpasswordintent3.putExtra("laiyuan", "wodexiugai");
                                                startActivity(findpasswordintent3);
                                                finish();
                                            }
                                            if (laiyuan.equals("phone")) {
                                                Intent intent = new Intent();
                                                intent.setClass(UpdatePhoneNumberActivity.this, FindPasswordActivity.class);
                                                intent.putExtra("type", "2");
                                                intent.putExtra("laiyuan", laiyuan);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    } else {
                                        // A rejected code dismisses the dialog and shows the
                                        // server's "msg", keeping the input for another try.
                                        if (custondialog != null) {
                                            custondialog.dismiss();
                                        }
                                        Toast.makeText(UpdatePhoneNumberActivity.this, result.getString("msg"), Toast.LENGTH_LONG).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (custondialog != null) {
                                    custondialog.dismiss();
                                }
                                Toast.makeText(UpdatePhoneNumberActivity.this, "网路环境异常，验证失败", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void requestError(VolleyError error) {
                            if (custondialog != null) {
                                custondialog.dismiss();
                            }
                            Toast.makeText(UpdatePhoneNumberActivity.this, "网路环境异常，验证失败", Toast.LENGTH_LONG).show();
                        }
                    });

        }


    }

    /**
     * 更新登录账号
     */
    private void setmoblie() {
        // Posts the trimmed number as "tel"; on status "00" it returns the number to the caller
        // and finishes.
        RequestParams params = new RequestParams();
        params.put("tel", shoujihaoma.getText().toString().trim());

        IRequest.post(this, "https://api.service.example/v25/manage/index.php/Home/User/editUserInfo", null, params,
                new RequestJsonListener<JSONObject>() {

                    @Override
                    public void requestSuccess(JSONObject result) {
                        if (result != null) {
                            Log.e("asdasdasd", result.toString());
                            try {
                                if (result.getString("status").equals("00")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("shoujihao", shoujihaoma.getText().toString().trim());
                                    // Result code 2 with a "shoujihao" extra is what the caller
                                    // receives in onActivityResult.
                                    setResult(2, intent);
                                    UpdatePhoneNumberActivity.this.finish();
                                } else {
                                    // A non-"00" status shows a generic failure; exceptions from
                                    // missing keys are ignored.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity, and the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    private void tuichu() {
        // Opens MemberFragmentActivity and closes this screen.
        startActivity(new Intent(UpdatePhoneNumberActivity.this, MemberFragmentActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume report to MobclickAgent as a pair, around each time the screen is
        // visible.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the countdown button when the activity is destroyed.
        button.onDestroy();
    }

}
