/*
 * Shows the details of one record fetched by the jzid intent extra, lets the user unbind it, and
 * can show an ad image. onCreate binds the views, sets up the title bar, then starts the detail
 * query and the ad query. Each reply either fills TextViews or opens a shared failure dialog,
 * whose two buttons route back through onClick. There, addIntentDefeat picks which request to
 * retry, and jiebangwangluopanduan picks whether the right button closes only the dialog or the
 * whole activity. A server status of 88 triggers a silent re-login with stored credentials and
 * then reruns the same request.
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
import com.app.jxt.PromptDialog;
import com.app.jxt.R;
import com.app.jxt.activity.JRHMSCWebView;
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
import com.baidu.mobads.AdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quaravel.app.umeng.CiTyReturn;
import com.app.jxt.DjxUtils;
import com.readystatesoftware.viewbadger.BadgeView;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so the title bar, the status text, the ad image and both
 * failure-dialog buttons all share the single onClick switch below.
 */
public class JRJZXQ_Information extends FragmentActivity implements View.OnClickListener {
    private ImageView titlebar_back;
    private ImageView titlebar_right;
    private TextView titlebar_right_text;
    private TextView titlebar_text;
    private LinearLayout titlebar_back_linear;
    private LinearLayout titlebar_right_linear;
    private LinearLayout jrjzxq_information_linearlayout;
    private TextView jzxm;
    private TextView jzhm;
    private TextView dabh;
    private TextView sjhm;
    private TextView jzlx;
    private TextView jzzt;
    private TextView ljjf;
    private TextView cclzrq;
    private TextView xyqfrq;
    private TextView xytyrq;
    private TextView yxqx;
    private LinearLayout titlebarLinearlayout;
    private User user;
    private RelativeLayout JR_JZ_Information_sjhm_RelativeLayout;
    private View JR_JZ_Information_sjhm_View;
    private Dialog loadingDialog;
    /**
     * Confirmation dialog built by shanchuDialog. initDataDefeat dismisses it on a 00 or 04 reply,
     * so it must already be assigned before such a reply arrives.
     */
    private Dialog IDCardshanchuDialog;
    /**
     * Raw status code from the last successful detail reply, kept next to the text shown in jzzt.
     */
    private String jzzhuangtaiString;
    /**
     * Rebuilt from the jzInfo array of a successful unbind reply and handed to JRJZEasySingle.
     */
    private List<JRJZDialog> jrjzDialogs;
    /**
     * The failure dialog currently on screen. Each new failure dismisses the previous one before
     * replacing this reference, so at most one stays visible.
     */
    private Dialog defeatDialog;
    /**
     * Views of the most recent failure dialog, reassigned by each createLoadingDialogDefeat call.
     * onClick matches them by id, not by reference.
     */
    private LinearLayout jiazaiLinearLayout;
    private LinearLayout jiebangLinearLayout;
    private View bottomView;
    /**
     * Chooses what the failure dialog's right button does: 1 (network error) finishes the
     * activity, 2 (server returned -1) only dismisses the dialog, and any other value, including
     * the initial 0, finishes.
     */
    private int jiebangwangluopanduan;
    /**
     * Chooses what the failure dialog's retry button reruns: 1 reruns initdata, 2 reruns
     * initDataDefeat, and 0 (set in onCreate) does nothing.
     */
    private int addIntentDefeat;
    /**
     * True when the intent carries a non-null pushserver extra. The exit paths then start
     * MainActivity before finishing, instead of just returning to the caller.
     */
    private boolean pushserview;
    /**
     * Close badge attached to the ad image. It is shown only once the ad bitmap is ready, and
     * clicking it hides both the badge and the image.
     */
    private BadgeView badgeView2;
    private ImageView guanggao;
    /**
     * Becomes 1 once an ad with eventType 2 has been parsed, and only then does tapping the ad
     * open a page. Nothing here sets it back to 0.
     */
    private int GGkeyiDianJi;
    /**
     * eventValue of the loaded ad. It is passed as the id extra and checked for a host substring
     * to pick which web activity opens.
     */
    private String GGLianJie;
    private String GGDescription;
    private AQuery zdAq;
    AdView adView;
    /**
     * Static so other screens can read it after this activity finishes. It is set from the
     * jiebangjiazhaoinfo extra when an unbind returns 00 or 04, and left unchanged when that extra
     * is absent.
     */
    public static int ijb;
    /**
     * Remembers that a reply came back with an empty TEL and the phone row was hidden. Example: a
     * first reply with TEL empty hides the row and sets 1; a later reply with a number sees 1 and
     * shows the row again. While the value stays 0, only the text is set and the row's visibility
     * is never touched.
     */
    private int telpanduan = 0;
    private AnimationDrawable loading = null;
    /**
     * Counters and ad state are reset before any request starts, because the request callbacks
     * read them. init must run before inititle, since inititle attaches the close badge to the ad
     * ImageView that init looks up. Both must run before initdata and initGG so the callbacks find
     * their views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addIntentDefeat = 0;
        pushserview = false;
        GGkeyiDianJi = 0;//广告默认不可点击
        GGLianJie = "";
        GGDescription = "";
        setContentView(R.layout.activity_jrjzxq__information);
        // Any non-null value of the pushserver extra turns on the return-to-MainActivity
        // behaviour; the value itself is never read.
        if (getIntent().getStringExtra("pushserver") != null) {
            pushserview = true;
        }
        // AndroidBugTreeObserverWorkaround is applied only on devices without a navigation bar
        // running KitKat or later, the same condition under which inititle makes the status bar
        // transparent.
        if (!StatusBarUtil.hasNavBar(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//当系统版本为4.4或者4.4以上时
                AndroidBugTreeObserverWorkaround.assistActivity(this);
            }
        }
        init();
        inititle();
        initdata();
        initGG();
    }

    /***
     * 广告
     */
    private void initGG() {
        // A stored flag alternates between two ad slots on each visit. When the flag is 1, this
        // visit asks for gdType 1 and then stores 2; when it is 2, it asks for gdType 2 and stores
        // 1. Any other value requests no ad and leaves the flag unchanged. The flag flips as soon
        // as the request is queued, whether or not an ad arrives.
        if (MyPreference.getInstance(JRJZXQ_Information.this).getJZWFXQGG().equals("1")) {
            // The city id comes from the location preferences and defaults to 51 when none is
            // stored; provinceId is fixed at 7 and type at 25.
            IRequest.get(this, "http://ad.jxt.example/Home/Advertisement/getjzxxImage_s?type=25&provinceId=7&cityId=" + getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51") + "&gdType=1", null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject response) {
                    try {
                        if (response != null) {
                            if (response.getString("status").equals("00")) {
                                // Only the first element of data is used. An empty data array
                                // throws JSONException, which the catch below only logs, so no ad
                                // is shown.
                                JSONObject eachgg = (JSONObject) response.getJSONArray("data").get(0);
                                // Asks Glide for a bitmap sized 300 by 600 instead of loading
                                // straight into the ImageView, so the badge and the analytics
                                // event run only when the image is actually ready.
                                SimpleTarget target = new SimpleTarget<Bitmap>(300, 600) {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Shows the close badge and the image, then sends
                                        // analytics event 29 with the city id mapped through
                                        // CiTyReturn.
                                        badgeView2.show();
                                        guanggao.setImageBitmap(resource);
                                        guanggao.setVisibility(View.VISIBLE);
                                        HashMap<String, String> m = new HashMap<>();
                                        m.put("city", CiTyReturn.getInstance().getCityId(getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51")));
                                        DjxUtils.umengLun(getApplicationContext(), "29", m, 0);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // A failed image load keeps the ad hidden, and the badge
                                        // is never shown in that case.
                                        guanggao.setVisibility(View.GONE);
                                    }
                                };
// 将宽高传入GLide  随便的宽高  微调了范围   不会变形就行   就可以让Glide处理图片
                                Glide.with(JRJZXQ_Information.this).load("http://ad.jxt.example/Uploads/Picture/" + eachgg.getString("imgPath")).into(target);
                                // The ad's description, clickability and link are stored as soon
                                // as the reply is parsed, whether or not the bitmap later loads.
                                GGDescription = eachgg.getString("introduction");
                                // Only eventType 2 makes the ad tappable; any other type leaves
                                // GGkeyiDianJi at its previous value.
                                if (eachgg.getString("eventType").equals("2")) {
                                    GGkeyiDianJi = 1;
                                }
                                GGLianJie = eachgg.getString("eventValue");
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Ad request errors are ignored, so the ImageView keeps whatever visibility the
                // layout gave it.
                @Override
                public void requestError(VolleyError error) {
                }
            });
            zdAq = new AQuery(this);
            MyPreference.getInstance(JRJZXQ_Information.this).setJZWFXQGG("2");
        } else if (MyPreference.getInstance(JRJZXQ_Information.this).getJZWFXQGG().equals("2")) {
            // Same flow as the gdType 1 branch above; it differs only in the slot requested and in
            // the flag value stored afterwards.
            IRequest.get(this, "http://ad.jxt.example/Home/Advertisement/getjzxxImage_s?type=25&provinceId=7&cityId=" + getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51") + "&gdType=2", null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject response) {
                    try {
                        if (response != null) {
                            if (response.getString("status").equals("00")) {
                                // As above, only the first entry of data is read, and an empty
                                // array ends in the logged JSONException.
                                JSONObject eachgg = (JSONObject) response.getJSONArray("data").get(0);
                                SimpleTarget target = new SimpleTarget<Bitmap>(300, 600) {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        badgeView2.show();
                                        guanggao.setImageBitmap(resource);
                                        guanggao.setVisibility(View.VISIBLE);
                                        HashMap<String, String> m = new HashMap<>();
                                        m.put("city", CiTyReturn.getInstance().getCityId(getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51")));
                                        DjxUtils.umengLun(getApplicationContext(), "29", m, 0);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        guanggao.setVisibility(View.GONE);
                                    }
                                };
// 将宽高传入GLide  随便的宽高  微调了范围   不会变形就行   就可以让Glide处理图片
                                Glide.with(JRJZXQ_Information.this).load("http://ad.jxt.example/Uploads/Picture/" + eachgg.getString("imgPath")).into(target);
                                GGDescription = eachgg.getString("introduction");
                                if (eachgg.getString("eventType").equals("2")) {
                                    GGkeyiDianJi = 1;
                                }
                                GGLianJie = eachgg.getString("eventValue");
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
            MyPreference.getInstance(JRJZXQ_Information.this).setJZWFXQGG("1");
        }
    }

    /**
     * Registers the activity with PushApplication, then picks one of two status bar styles.
     * Without a navigation bar on KitKat or later, the bar is made transparent and the title bar
     * is sized through setTitleHeight. With a navigation bar, the status bar is only coloured with
     * JR_titile.
     */
    private void inititle() {
        PushApplication.addActivity(this);
        titlebarLinearlayout = (LinearLayout) findViewById(R.id.titlebarLinearlayout);
        if (!StatusBarUtil.hasNavBar(this)) {
            Log.e("www1", "www1");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//当系统版本为4.4或者4.4以上时可以使用沉浸式状态栏
                StatusBarUtil.transparencyBar(this);
            }
        }
        if (!StatusBarUtil.hasNavBar(this)) {
            Log.e("www1", "www1");//标题栏高度
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4
                StatusBarUtil.setTitleHeight(titlebarLinearlayout, this);
            }
        } else {
            StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
        }
        titlebar_right = (ImageView) findViewById(R.id.jr_titlebar_right);
        titlebar_right_text = (TextView) findViewById(R.id.jr_titlebar_right_text);
        titlebar_text = (TextView) findViewById(R.id.jr_titlebar_text);
        titlebar_back_linear = (LinearLayout) findViewById(R.id.jr_titlebar_back_linear);
        titlebar_right_linear = (LinearLayout) findViewById(R.id.jr_titlebar_right_linear);
        titlebar_text.setText("驾照详情");
        titlebar_right.setVisibility(View.GONE);
        // The right side of the title bar shows text rather than an icon, and tapping that area
        // opens the unbind confirmation through onClick.
        titlebar_right_text.setVisibility(View.VISIBLE);
        titlebar_right_linear.setOnClickListener(this);
        titlebar_back_linear.setOnClickListener(this);

        // The badge wraps guanggao, so init must already have looked that view up. The badge stays
        // hidden until an ad bitmap arrives.
        badgeView2 = new BadgeView(this, guanggao);
        badgeView2.setText("关闭");
        badgeView2.setOnClickListener(new View.OnClickListener() {//关闭广告
            @Override
            public void onClick(View arg0) {
                guanggao.setVisibility(View.GONE);
                badgeView2.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the record for the jzid extra and renders it. It is also the retry target when
     * addIntentDefeat is 1, and it runs again after a successful re-login.
     */
    private void initdata() {
        IRequest.get(this, "https://api.jxt.example/v25/manage/index.php/Home/Index/jz_info_query?jzId=" + getIntent().getStringExtra("jzid"), null, "dialog", new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject response) {
                if (response != null) {
                    try {
                        JSONObject result;
                        // Status 00 shows the layout and drops any earlier failure dialog before
                        // filling the fields, so a successful retry clears the error view.
                        if (response.getString("status").equals("00")) {
                            jrjzxq_information_linearlayout.setVisibility(View.VISIBLE);//显示布局
                            if (defeatDialog != null) {
                                defeatDialog.dismiss();
                            }
                            result = response.getJSONObject("info");
                            jzxm.setText(result.getString("XM"));
                            jzhm.setText(result.getString("SFZMHM"));
                            dabh.setText(result.getString("DABH"));
                            // The phone text is always set first; the branch below only decides
                            // whether its row and divider are visible.
                            sjhm.setText(result.getString("TEL"));
                            // An empty TEL hides the row and divider and sets telpanduan to 1. A
                            // non-empty TEL brings the row back only if an earlier reply had
                            // hidden it.
                            if (!result.getString("TEL").equals("")) {
                                if (telpanduan == 1) {
                                    JR_JZ_Information_sjhm_RelativeLayout.setVisibility(View.VISIBLE);
                                    JR_JZ_Information_sjhm_View.setVisibility(View.VISIBLE);
                                    sjhm.setText(result.getString("TEL"));
                                } else if (telpanduan == 0) {
                                    sjhm.setText(result.getString("TEL").toString());
                                }
                            } else {
                                JR_JZ_Information_sjhm_RelativeLayout.setVisibility(View.GONE);
                                JR_JZ_Information_sjhm_View.setVisibility(View.GONE);
                                telpanduan = 1;
                            }
                            jzzhuangtaiString = result.getString("JZZT");
                            jzlx.setText(result.getString("JZLX"));
                            // JZZT A shows the normal text. Any other code shows the abnormal text
                            // followed by the raw code, so B displays the abnormal label plus B.
                            if (result.getString("JZZT").equals("A")) {
                                jzzt.setText("正常");
                            } else {
                                jzzt.setText("异常" + result.getString("JZZT"));
                            }
                            ljjf.setText(result.getString("LJJF"));
                            cclzrq.setText(result.getString("CCLZRQ"));
                            xyqfrq.setText(result.getString("XYQFRQ"));
                            xytyrq.setText(result.getString("XYTJRQ"));
                            yxqx.setText(result.getString("YXQX"));
                        } else if (response.getString("status").equals("66")) {
                            Toast.makeText(getApplicationContext(), "您未绑定该驾照", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(JRJZXQ_Information.this, MainActivity.class);
                            startActivity(intent);
                        } else if (response.getString("status").equals("04")) {
                            Toast.makeText(JRJZXQ_Information.this, "请求网络超时", Toast.LENGTH_SHORT).show();
                        } else if (response.getString("status").equals("-1")) {
                            jrjzxq_information_linearlayout.setVisibility(View.GONE);//隐藏布局
                            if (defeatDialog != null) {
                                defeatDialog.dismiss();
                            }
                            addIntentDefeat = 1;
                            defeatDialog = createLoadingDialogDefeat(JRJZXQ_Information.this, response.getString("msg"), "重试", "返回");
                            jiebangwangluopanduan = 2;
                            defeatDialog.show();
                        } else if (response.getString("status").equals("88")) {
                            IRequest.get(JRJZXQ_Information.this, "https://api.jxt.example/v25/manage/index.php/Home/User/login?login_id="
                                    + MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID() + "&" + "pass=" + MyPreference.getInstance(getBaseContext()).getPassword() + "&cookie=1", null, "dialog", new RequestJsonListener<JSONObject>() {

                                        @Override
                                        public void requestSuccess(JSONObject response) {
                                            if (response != null) {
                                                try {
                                                    if (response.getString("status").equals("00")) {
                                                        MyPreference.getInstance(getBaseContext()).setRow(2);
                                                        initdata();
                                                    } else {
                                                        // A failed re-login stores row 0 and resets the
                                                        // login state. The toast asking for a manual login
                                                        // appears only when a stored id exists.
                                                        MyPreference.getInstance(getBaseContext()).setRow(0);
                                                        if (!TextUtils.isEmpty(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())) {
                                                            Toast.makeText(JRJZXQ_Information.this, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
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
                                            // A network error during re-login only toasts; the
                                            // details stay unloaded and no failure dialog is
                                            // shown.
                                            Toast.makeText(JRJZXQ_Information.this, "网络错误请稍后重试", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        } else {
                            // Any other status toasts the server's msg.
                            Toast.makeText(JRJZXQ_Information.this, response.getString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

            // A transport failure hides the details and shows the failure dialog with a fixed
            // message. jiebangwangluopanduan 1 makes its right button leave the activity, and
            // back() makes the hardware back key on the dialog do the same. Exceptions are
            // swallowed, so a failure while building the dialog does not crash the callback.
            @Override
            public void requestError(VolleyError error) {
                try {
                    jrjzxq_information_linearlayout.setVisibility(View.GONE);//隐藏布局
                    if (defeatDialog != null) {
                        defeatDialog.dismiss();
                    }
                    addIntentDefeat = 1;
                    defeatDialog = createLoadingDialogDefeat(JRJZXQ_Information.this, "网络加载失败", "重试", "返回");
                    jiebangwangluopanduan = 1;
                    defeatDialog.show();
                    back();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Sends the unbind request for the jzid extra. It is started by the confirmation dialog's
     * first button, by the retry button when addIntentDefeat is 2, and again after a successful
     * re-login.
     */
    public void initDataDefeat() {
        IRequest.get(this, "https://api.jxt.example/v25/manage/index.php/Home/Index/jz_unbind?jzId=" + getIntent().getStringExtra("jzid"), null, "dialog", new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject response) {
                if (response != null) {
                    try {
                        Log.e("aaaaaaaa", "" + response);

                        if (response.getString("status").equals("00")) {
                            if (defeatDialog != null) {
                                defeatDialog.dismiss();
                            }

                            // The list returned by the server is copied into JRJZDialog items
                            // carrying name and jzId, then stored in JRJZEasySingle. When the
                            // array is empty, the singleton is left untouched rather than cleared.
                            JSONArray jzInfo = response.getJSONArray("jzInfo");
                            if (jzInfo.length() != 0) {
                                jrjzDialogs = new ArrayList<>();
                                for (int i = 0; i < jzInfo.length(); i++) {
                                    JRJZDialog jrjzDialog = new JRJZDialog();
                                    JSONObject jiashenzheng = jzInfo.getJSONObject(i);
                                    jrjzDialog.setName(jiashenzheng.getString("name"));
                                    jrjzDialog.setJZID(jiashenzheng.getString("jzId"));
                                    jrjzDialogs.add(jrjzDialog);
                                }
                                JRJZEasySingle.getInstance().setJrjzdia(jrjzDialogs);
                            }
                            // Requires shanchuDialog to have run first, since IDCardshanchuDialog
                            // is only assigned there.
                            IDCardshanchuDialog.dismiss();
                            // The extra must be a decimal integer string. Integer.parseInt throws
                            // NumberFormatException otherwise, and only JSONException is caught
                            // here.
                            if (getIntent().getStringExtra("jiebangjiazhaoinfo") != null) {
                                ijb = Integer.parseInt(getIntent().getStringExtra("jiebangjiazhaoinfo"));
                            }

                            // After a push launch the user is sent to MainActivity; otherwise
                            // result code 100 tells the caller that the record was unbound. Either
                            // way, this activity then finishes.
                            if (pushserview) {
                                Intent intent = new Intent(JRJZXQ_Information.this, MainActivity.class);
                                startActivity(intent);
                            } else {
                                JRJZXQ_Information.this.setResult(100);
                            }
                            JRJZXQ_Information.this.finish();
                        } else if (response.getString("status").equals("04")) {
                            Log.e("04", "04");
                            if (defeatDialog != null) {
                                defeatDialog.dismiss();
                            }

                            JRJZEasySingle.getInstance().removeAll();
                            IDCardshanchuDialog.dismiss();
                            if (getIntent().getStringExtra("jiebangjiazhaoinfo") != null) {
                                ijb = Integer.parseInt(getIntent().getStringExtra("jiebangjiazhaoinfo"));
                            }
                            if (pushserview) {
                                Intent intent = new Intent(JRJZXQ_Information.this, MainActivity.class);
                                startActivity(intent);
                            } else {
                                JRJZXQ_Information.this.setResult(100);
                            }
                            JRJZXQ_Information.this.finish();
                        } else if (response.getString("status").equals("-1")) {
                            if (defeatDialog != null) {
                                defeatDialog.dismiss();
                            }
                            addIntentDefeat = 2;
                            defeatDialog = createLoadingDialogDefeat(JRJZXQ_Information.this, response.getString("msg"), "重试", "返回");
                            jiebangwangluopanduan = 2;
                            defeatDialog.show();
                        } else if (response.getString("status").equals("88")) {
                            IRequest.get(JRJZXQ_Information.this, "https://api.jxt.example/v25/manage/index.php/Home/User/login?login_id="
                                    + MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID() + "&" + "pass=" + MyPreference.getInstance(getBaseContext()).getPassword() + "&cookie=1", null, "dialog", new RequestJsonListener<JSONObject>() {

                                        @Override
                                        public void requestSuccess(JSONObject response) {
                                            if (response != null) {
                                                try {
                                                    if (response.getString("status").equals("00")) {
                                                        MyPreference.getInstance(getBaseContext()).setRow(2);
                                                        initDataDefeat();
                                                    } else {
                                                        MyPreference.getInstance(getBaseContext()).setRow(0);
                                                        if (!TextUtils.isEmpty(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())) {
                                                            Toast.makeText(JRJZXQ_Information.this, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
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
                                            Toast.makeText(JRJZXQ_Information.this, "网络错误请稍后重试", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        } else {
                            Toast.makeText(JRJZXQ_Information.this, response.getString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A transport failure keeps the details visible but shows the failure dialog. Its
            // retry repeats the unbind, and its right button, like the back key through back(),
            // leaves the activity.
            @Override
            public void requestError(VolleyError error) {
                try {
                    if (defeatDialog != null) {
                        defeatDialog.dismiss();
                    }
                    addIntentDefeat = 2;
                    defeatDialog = createLoadingDialogDefeat(JRJZXQ_Information.this, "网络加载失败", "重试", "返回");
                    jiebangwangluopanduan = 1;
                    defeatDialog.show();
                    back();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Must run after defeatDialog is assigned. On the first back key-down (repeat count 0) the
     * activity finishes, going to MainActivity first after a push launch. Returning false lets the
     * dialog handle the key itself as well. Only the network-error paths install this listener, so
     * after a -1 failure the back key follows the dialog's default handling.
     */
    public void back() {
        defeatDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    Log.e("bakc", "back");
                    if (pushserview) {
                        Intent intent = new Intent(JRJZXQ_Information.this, MainActivity.class);
                        startActivity(intent);
                    }
                    JRJZXQ_Information.this.finish();

                }
                return false;
            }
        });
    }

    /**
     * 监听back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key-down, repeats included, finishes the activity here, going to MainActivity
        // first after a push launch. The key is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pushserview) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Looks up the detail views and routes taps on the status text and the ad image to onClick.
     * Must run before inititle and before any reply arrives, because the callbacks write straight
     * into these fields.
     */
    private void init() {
        jzxm = (TextView) findViewById(R.id.JR_JZ_Information_jzxm);
        jzhm = (TextView) findViewById(R.id.JR_JZ_Information_jzhm);
        dabh = (TextView) findViewById(R.id.JR_JZ_Information_dabh);
        sjhm = (TextView) findViewById(R.id.JR_JZ_Information_sjhm);
        jzlx = (TextView) findViewById(R.id.JR_JZ_Information_jzlx);
        jzzt = (TextView) findViewById(R.id.JR_JZ_Information_jzzt);
        ljjf = (TextView) findViewById(R.id.JR_JZ_Information_ljjf);
        cclzrq = (TextView) findViewById(R.id.JR_JZ_Information_cclzrq);
        xyqfrq = (TextView) findViewById(R.id.JR_JZ_Information_xyqfrq);
        xytyrq = (TextView) findViewById(R.id.JR_JZ_Information_xytyrq);
        yxqx = (TextView) findViewById(R.id.JR_JZ_Information_yxqx);
        JR_JZ_Information_sjhm_RelativeLayout = (RelativeLayout) findViewById(R.id.JR_JZ_Information_sjhm_RelativeLayout);
        JR_JZ_Information_sjhm_View = findViewById(R.id.JR_JZ_Information_sjhm_View);
        jrjzxq_information_linearlayout = (LinearLayout) findViewById(R.id.jrjzxq_information_linearlayout);
        jzzt.setOnClickListener(this);
        guanggao = (ImageView) findViewById(R.id.Jz_Information_guanggao);
        guanggao = (ImageView) findViewById(R.id.Jz_Information_guanggao);
        guanggao.setOnClickListener(this);
    }

    /**
     * Builds a failure dialog with msg as the message and left and right as the two button labels,
     * but neither shows nor stores it. Callers assign the result to the defeatDialog field and
     * show it; the local variable of the same name only shadows that field. Each call repoints
     * jiazaiLinearLayout, jiebangLinearLayout and bottomView at the new dialog's views and
     * registers this activity as their click listener.
     */
    public Dialog createLoadingDialogDefeat(Context context, String msg, String left, String right) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_defeat_dialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);// 加载布局
        TextView tipTextView = (TextView) v.findViewById(R.id.dialog_defeat_tipTextView);// 提示文字
        TextView jiazai = (TextView) v.findViewById(R.id.dialog_defeat_jiazai);// 提示文字
        TextView jiebang = (TextView) v.findViewById(R.id.dialog_defeat_jiebang);// 提示文字
        jiazaiLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiazai_linearlayout);// 加载布局
        jiebangLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);// 加载布局
        bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);
        tipTextView.setText(msg);// 设置加载信息
        jiazai.setText(left);// 设置加载信息
        jiebang.setText(right);// 设置加载信息
        jiazaiLinearLayout.setOnClickListener(this);
        jiebangLinearLayout.setOnClickListener(this);
        Dialog defeatDialog = new Dialog(context, R.style.loading_dialog2);// 创建自定义样式dialog
        // Only outside touches are blocked, not the back key, which is why back() is installed
        // where the back key should leave the activity.
        defeatDialog.setCanceledOnTouchOutside(false);// 点击外部不可取消
        defeatDialog.setContentView(layout, new LinearLayout.LayoutParams(
                // 设置布局
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        return defeatDialog;
    }

    /**
     * One switch handles every tap in the activity. Views inside the failure dialog arrive here
     * too, because createLoadingDialogDefeat registered this activity on them.
     */
    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.jr_titlebar_right_linear:
                shanchuDialog();
                break;
            case R.id.jr_titlebar_back_linear:
                if (pushserview) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                JRJZXQ_Information.this.finish();
                break;
            // Tapping the status text opens WebZSSCActivity with path jzxq, sliding in from the
            // right.
            case R.id.JR_JZ_Information_jzzt:
                Intent intent = new Intent();
                intent.setClass(JRJZXQ_Information.this, WebZSSCActivity.class);
                intent.putExtra("path", "jzxq");
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            // Taps on the ad do nothing until an eventType 2 ad has been parsed. Links without a
            // particular host substring open WebZSSCActivity with the share flag set; links
            // containing it open JRHMSCWebView without that flag. Both activities receive the
            // description and the link as extras.
            case R.id.Jz_Information_guanggao:
                if (GGkeyiDianJi == 1) {
                    if (GGLianJie.indexOf("koudaitong.com") == -1) {
                        intent = new Intent(JRJZXQ_Information.this, WebZSSCActivity.class);
                        intent.putExtra("path", "jz_xx_gg");
                        intent.putExtra("webfenxiang", "1");
                        intent.putExtra("jzxxType", GGDescription);
                        intent.putExtra("id", GGLianJie);
                        startActivity(intent);
                    } else {
                        intent = new Intent(JRJZXQ_Information.this, JRHMSCWebView.class);
                        intent.putExtra("path", "jz_xx_gg");
                        intent.putExtra("jzxxType", GGDescription);
                        intent.putExtra("id", GGLianJie);
                        startActivity(intent);
                    }
                }
                break;
            // Retry reruns the request that failed, and does nothing while addIntentDefeat is
            // still 0. The old dialog is dismissed when that request replies, not here.
            case R.id.dialog_defeat_jiazai_linearlayout://重新加载
                switch (addIntentDefeat) {
                    case 1:// 1为加载失败
                        initdata();
                        break;
                    case 2:// 2 为解绑失败
                        initDataDefeat();
                        break;
                }
                break;
            // The right button's effect depends on how the failure arose: 1 and any unknown value
            // leave the activity, while 2 only closes the dialog.
            case R.id.dialog_defeat_jiedbang_linearlayout:// 取消解绑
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
                    default:
                        if (pushserview) {
                            startActivity(new Intent(this, MainActivity.class));
                        }
                        finish();
                        break;
                }
                break;
        }
    }

    /**
     * Shows the unbind confirmation and keeps it in IDCardshanchuDialog. The first button starts
     * initDataDefeat, which dismisses this dialog on a 00 or 04 reply; the second button just
     * closes it.
     */
    public void shanchuDialog() {
        IDCardshanchuDialog = new PromptDialog.Builder(this).setMessage("确定要解绑此驾照吗？", null).setTitle("温馨提示").setButton1("解绑", new PromptDialog.OnClickListener() {

            @Override
            public void onClick(Dialog dialog, int which) {
                initDataDefeat();
            }
        }).setButton2("取消", new PromptDialog.OnClickListener() {

            @Override
            public void onClick(Dialog dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Pairs MobclickAgent.onPause here with MobclickAgent.onResume in onResume so analytics
     * sessions start and stop with the activity.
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
        // On every resume, when the tag from ruanyinyong equals startTimer,
        // fengzhuangleiXZG.fenzhuang is called with the base context.
        if (ruanyinyong.getInstance().getJrTag().equals("startTimer")) {
            fengzhuangleiXZG.getInstance().fenzhuang(getBaseContext());
        }
    }

    /**
     * The failure dialog is dismissed before the window goes away so it does not outlive the
     * activity. Pending requests are then cancelled through RequestManager, keyed by this
     * activity, which is the same context passed to every IRequest.get here.
     */
    @Override
    protected void onDestroy() {
        if (defeatDialog != null) {
            defeatDialog.dismiss();
        }
        super.onDestroy();
        RequestManager.cancelAll(this);
    }
}
