/*
 * Runs the offline fine payment screen. It looks up a penalty ticket by number and lists the
 * user's unfinished payment orders. On start the screen loads the order list into a ListView;
 * tapping an order whose status is "0" opens the JRJnfk_news detail page. The confirm button
 * checks the typed ticket number, queries it, and opens the same detail page with the ticket
 * fields in a Bundle. Both requests treat status "88" by logging in again with the stored
 * credentials and repeating the same request. Network failures reuse one failure dialog, whose
 * buttons come back to onClick; jiebangwangluopanduan decides what its confirm button does.
 */
package com.app.jxt;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.jrwfck.utils.ButtonQuickA;
import com.app.jrwfck.utils.CheckZhengZe;
import com.app.jrwfck.utils.JRFDJF;
import com.app.jrwfck.utils.JRJnfk_news;
import com.app.jrwfck.utils.JZWFXX;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.bean.User;
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.ckfd.FaDanListActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线下缴费
 */

public class XianXiaJiaoFei extends FragmentActivity implements View.OnClickListener {
    /**
     * Ticket number input. It is prefilled from the saved preference and read, trimmed, by both
     * Panduan and loaddata.
     */
    private EditText edit;
    private User user;
    private LinearLayout ok;
    private String weifaid;
    private String cphm;
    private String wfzrr;
    private String wfrjzhm;
    private String cfjdsbh;
    private String wfxwdm;
    private String wfrq;
    private String clrq;
    private String jfje;
    private String fkje;
    private String hjje;
    private ListView under_line_pay_listview;
    private List<JRFDJF> jrfdjf;
    private ImageView under_line_pay_image;
    private TextView under_line_pay_text_wwcdd;
    private Dialog loadingDialog;
    private Bundle bundle;
    private LinearLayout jiazaiLinearLayout;
    private LinearLayout jiebangLinearLayout;
    /**
     * Holds the most recently built failure dialog. Each failure path dismisses the old one before
     * replacing it, so only one stays on screen, and back() installs its key listener on whichever
     * dialog this field holds.
     */
    private Dialog custondialog;
    //确认按钮的行为：1 关闭页面，2 关闭弹窗
    private int jiebangwangluopanduan;
    private LinearLayout titlebarjiaoweilinear;
    //保存上次查询的罚单编号
    private SharedPreferences myXianXiaFaDan;
    /**
     * Editor for myXianXiaFaDan. It is written only after a successful ticket query, so the field
     * is prefilled next time only with a number the server accepted.
     */
    private SharedPreferences.Editor editor;
    private View bottomView;
    //线下缴费适配
    private under_line_pay_listview_adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: inititle calls setContentView, so the findViewById calls in init only
        // work after it. initdata then uses the views init found, including the unfinished-orders
        // label.
        inititle();
        init();
        initdata();
    }

    /**
     * Loads the unfinished orders. Parsing stops at the first missing key because getString throws
     * JSONException; the catch then only prints it, so addview is skipped and the list stays
     * empty. A "04" or "-1" status is ignored on purpose, so the screen simply shows no list.
     */
    private void initdata() {
        IRequest.get(XianXiaJiaoFei.this, "https://api.jiaofei.example/v25/manage/index.php/Home/Index/wwc_query", null, "dialog", new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {
                try {
                    if (result != null) {
                        JSONArray shuzu;
                        Log.e("XianxiaJiaoFei", result + "");
                        // Status "00" is the only reply that fills the list. Any status other than
                        // "00", "04", "-1" or "88" shows the server's msg in a long toast.
                        if (result.getString("status").equals("00")) {
                            Log.e("shuzu", "00");
                            // The unfinished-orders label starts INVISIBLE from init and is
                            // revealed only when the server returns data.
                            under_line_pay_text_wwcdd.setVisibility(View.VISIBLE);
                            shuzu = result.getJSONArray("info");

                            JRFDJF allinfo = new JRFDJF();
                            JSONObject supermodel;
                            // Each element of info becomes one JZWFXX. An empty array skips the
                            // loop, but addview still runs with whatever allinfo holds.
                            if (shuzu.length() != 0) {
                                for (int i = 0; i < shuzu.length(); i++) {

                                    supermodel = (JSONObject) shuzu.get(i);
                                    Log.e("shuzu", "" + result.getJSONArray("info"));

                                    // Each field read uses getString, so a single element missing
                                    // any of these keys aborts the whole loop through the outer
                                    // catch.
                                    JZWFXX carInfo = new JZWFXX();
                                    carInfo.setWfId(supermodel.getString("wfId"));//wfId 违法id
                                    carInfo.setWFDZ(supermodel.getString("WFDZ"));//wfdz 违法地址
                                    carInfo.setWFSJ(supermodel.getString("WFSJ"));//wfsj 违法时间
                                    carInfo.setWfstatus(supermodel.getString("status"));
                                    carInfo.setWFJE(supermodel.getString("WFJE"));//wfje 违法金额
                                    carInfo.setWFJF(supermodel.getString("WFJF"));//wfjf 违法记分
                                    carInfo.setWFTP(supermodel.getString("WFTP"));
                                    Log.e("shuzu", "22");
                                    allinfo.addCarList1(carInfo);

                                }

                            }
                            // A new adapter and click listener are installed on every successful
                            // load, so a reload after re-login replaces the old list rather than
                            // adding to it.
                            addview(allinfo.getCarList());

                        } else if (result.getString("status").equals("04") || result.getString("status").equals("-1")) {
                        } else if (result.getString("status").equals("88")) {
                            // Status "88" triggers a silent re-login with the ID and password kept
                            // in MyPreference. This request's callbacks decide whether initdata is
                            // run again.
                            IRequest.get(XianXiaJiaoFei.this, "https://api.jiaofei.example/v25/manage/index.php/Home/User/login?login_id=" + MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID() + "&pass=" + MyPreference.getInstance(getBaseContext()).getPassword() + "&cookie=1", null, "dialog", new RequestJsonListener<JSONObject>() {
                                @Override
                                public void requestSuccess(JSONObject result) {

                                    try {
                                        if (result != null) {
                                            // After a successful login, row is set to 2 and
                                            // initdata runs again. That replays the original query
                                            // with the new session.
                                            if (result.getString("status").equals("00")) {
                                                MyPreference.getInstance(getBaseContext()).setRow(2);
                                                initdata();
                                            } else {
                                                // A failed re-login clears row to 0 and resets the
                                                // login state in both branches. The toast asking for
                                                // manual login appears only when a user ID is
                                                // actually stored.
                                                MyPreference.getInstance(getBaseContext()).setRow(0);
                                                if (!TextUtils.isEmpty(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())) {
                                                    Toast.makeText(XianXiaJiaoFei.this, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
                                                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
                                                } else {
                                                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void requestError(VolleyError error) {
                                    // A network error during re-login only shows a toast. No retry
                                    // dialog is offered, and the list stays empty.
                                    Toast.makeText(XianXiaJiaoFei.this, "网络错误请稍后重试", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Toast.makeText(XianXiaJiaoFei.this, "" + result.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void requestError(VolleyError error) {

                // The load failure uses confirm mode 2, so confirm just dismisses the dialog and
                // leaves the page open.
                custondialog = createLoadingDialogDefeat(XianXiaJiaoFei.this, "网络加载失败", "重试", "确认");
                jiebangwangluopanduan = 2;
                // These fields were just reassigned by createLoadingDialogDefeat, so this hides
                // the retry button and divider of this new dialog. Swapping the order would hide
                // parts of an older dialog instead, leaving only the confirm button here.
                jiazaiLinearLayout.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                custondialog.show();
            }
        });
    }

    /**
     * Finds the list views. It needs the content view that inititle has already set.
     */
    private void init() {
        under_line_pay_listview = (ListView) findViewById(R.id.under_line_pay_listview);
        under_line_pay_image = (ImageView) findViewById(R.id.under_line_pay_image);
        under_line_pay_text_wwcdd = (TextView) findViewById(R.id.under_line_pay_text_wwcdd);
        // The label stays invisible until initdata gets a "00" reply. INVISIBLE rather than GONE
        // keeps its space in the layout.
        under_line_pay_text_wwcdd.setVisibility(View.INVISIBLE);
        under_line_pay_image.setOnClickListener(this);
    }

    /**
     * The list and the click listener share the same infos reference, so position in onItemClick
     * indexes the same data the adapter shows.
     */
    private void addview(final List<JZWFXX> infos) {
        adapter = new under_line_pay_listview_adapter(this, infos);
        under_line_pay_listview.setAdapter(adapter);
        under_line_pay_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only orders whose status is "0" open the detail page. Tapping any other status
                // does nothing. The extras page "2" and jieguo "3" tell JRJnfk_news to look up the
                // order by wfxq_wfid.
                if (infos.get(position).getWfstatus().equals("0")) {

                    Intent intent = new Intent();
                    intent.setClass(XianXiaJiaoFei.this, JRJnfk_news.class);
                    intent.putExtra("page", "2");
                    intent.putExtra("jieguo", "3");
                    intent.putExtra("wfxq_wfid", infos.get(position).getWfId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Queries one ticket by the trimmed input. It is called from the confirm button after Panduan
     * passes, from the dialog retry button, and again after a successful re-login.
     */
    private void loaddata() {
        // The number is appended to the query string as typed. Panduan has already restricted it
        // to 15 or 16 characters matching CheckZhengZe.isXianXiaFaDan.
        IRequest.get(XianXiaJiaoFei.this, "https://api.jiaofei.example/v25/manage/index.php/Home/Index/jds_query?JDSBH=" + edit.getText().toString().trim(), null, "dialog", new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {
                if (result != null) try {
                    System.out.println(result);
                    Log.e("jsonXianxiajiaofei", result + "");
                    // On "00" the ticket fields are copied into a Bundle under the jnfk_ keys that
                    // JRJnfk_news reads. The Intent also carries page "1", jieguo "3" and s "s",
                    // which differ from the order-list path that uses page "2".
                    if (result.getString("status").equals("00")) {
                        Bundle bundle = new Bundle();
                        JSONObject infos = result.getJSONObject("info");
                        bundle.putString("id", infos.getString("id"));
                        bundle.putString("jnfk_hphm", infos.getString("HPHM"));
                        bundle.putString("jnfk_wfzrr", infos.getString("XM"));
                        bundle.putString("jnfk_wfrjzh", infos.getString("SFZMHM"));
                        bundle.putString("jnfk_wfxwdm", infos.getString("WFXW"));//wfxw 违法行为
                        bundle.putString("jnfk_wfrq", infos.getString("WFRQ"));//wfrq 违法日期
                        bundle.putString("jnfk_clrq", infos.getString("CLRQ"));//clrq 处理日期
                        bundle.putString("jnfk_wfjf", infos.getString("WFJF"));//wfjf 违法记分
                        bundle.putString("jnfk_fkje", infos.getString("FKJE"));//fkje 罚款金额
                        bundle.putString("jnfk_jfje", infos.getString("JFJE"));
                        bundle.putString("jnfk_hjje", infos.getString("HJJE"));//hjje  合计金额
                        Intent intent2 = new Intent();
                        intent2.putExtras(bundle);
                        intent2.putExtra("jieguo", "3");
                        intent2.putExtra("page", "1");
                        intent2.putExtra("s", "s");
                        // The number is saved only on success, so a wrong number never overwrites
                        // the last good one. commit writes synchronously before the next screen
                        // starts.
                        editor.putString("xianxiafadan", edit.getText().toString().trim());
                        editor.commit();
                        intent2.setClass(XianXiaJiaoFei.this, JRJnfk_news.class);
                        startActivity(intent2);
                    } else if (result.getString("status").equals("04")) {
                        // Status "04" only closes any open failure dialog and shows a busy toast.
                        // The user can press confirm again.
                        if (custondialog != null) {
                            custondialog.dismiss();
                        }
                        Toast.makeText(XianXiaJiaoFei.this, "系统繁忙", Toast.LENGTH_SHORT).show();
                    } else if (result.getString("status").equals("-1")) {

                        if (custondialog != null) {
                            custondialog.dismiss();
                        }
                        // Status "-1" shows the server's msg in the failure dialog. Mode 2 means
                        // its back button just closes the dialog, while retry calls loaddata
                        // again.
                        custondialog = createLoadingDialogDefeat(XianXiaJiaoFei.this, result.getString("msg"), "重试", "返回");
                        jiebangwangluopanduan = 2;
                        custondialog.show();


                    } else if (result.getString("status").equals("88")) {
                        // Same silent re-login as in initdata. Here success repeats loaddata, with
                        // the same input field value, instead of initdata.
                        IRequest.get(XianXiaJiaoFei.this, "https://api.jiaofei.example/v25/manage/index.php/Home/User/login?login_id=" + MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID() + "&pass=" + MyPreference.getInstance(getBaseContext()).getPassword() + "&cookie=1", null, "dialog", new RequestJsonListener<JSONObject>() {
                            @Override
                            public void requestSuccess(JSONObject result) {

                                try {
                                    if (result != null) {
                                        if (result.getString("status").equals("00")) {
                                            MyPreference.getInstance(getBaseContext()).setRow(2);
                                            loaddata();
                                        } else {
                                            MyPreference.getInstance(getBaseContext()).setRow(0);
                                            if (!TextUtils.isEmpty(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())) {
                                                Toast.makeText(XianXiaJiaoFei.this, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
                                                NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
                                            } else {
                                                NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void requestError(VolleyError error) {
                                Toast.makeText(XianXiaJiaoFei.this, "网络错误请稍后重试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // Any other status shows the server's msg in a short toast. A reply with
                        // no msg key falls into the catch below.
                        Toast.makeText(XianXiaJiaoFei.this, result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    Log.e("*******************", "异常");

                }

            }

            @Override
            public void requestError(VolleyError error) {
                // A network failure on the ticket query uses mode 1, so confirm closes the whole
                // page. The try block keeps any exception from the dialog setup from escaping the
                // callback.
                try {
                    if (custondialog != null) {
                        custondialog.dismiss();
                    }
                    custondialog = createLoadingDialogDefeat(XianXiaJiaoFei.this, "网络加载失败", "重试", "返回");
                    jiebangwangluopanduan = 1;
                    custondialog.show();
                    // back() must run after custondialog has been assigned, because it attaches
                    // the key listener to that field.
                    back();
                } catch (Exception x) {

                }
            }
        });
    }

    /**
     * Makes the back key on the current failure dialog close the whole activity. It needs
     * custondialog to be non-null; it is called only from the ticket query's network-error path.
     */
    public void back() {
        custondialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A repeat count of 0 reacts only to the first press of a held key, so finish is
                // not called repeatedly.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    Log.e("bakc", "back");
                    XianXiaJiaoFei.this.finish();
                    // Returning false lets the dialog also run its default back handling, so it is
                    // cancelled while the activity finishes.
                    return false;
                }
                return false;

            }
        });
    }

    /**
     * Shows the soft keyboard if it is hidden and hides it if it is shown.
     */
    private void RuanJanPan() {//软键盘弹出
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The HIDE_NOT_ALWAYS flag means a keyboard the user opened explicitly is not hidden by
        // the toggle.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);// 切换虚拟键盘
    }

    /**
     * Sets the layout, registers the activity with PushApplication, adjusts the status bar,
     * restores the last ticket number, and wires the title bar buttons.
     */
    private void inititle() {
        setContentView(R.layout.under_line_pay_1);
        PushApplication.addActivity(this);
        // On devices without a navigation bar running KITKAT or later, three steps apply: the
        // layout workaround, a transparent status bar, and extra top padding on the title bar.
        // Devices with a navigation bar only get a coloured status bar instead.
        if (!StatusBarUtil.hasNavBar(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AndroidBugTreeObserverWorkaround.assistActivity(this);
            }
        }
        //获得高度的paddingTop
        titlebarjiaoweilinear = (LinearLayout) findViewById(R.id.titlebarjiaoweilinear);
        if (!StatusBarUtil.hasNavBar(this)) {
            Log.e("www1", "www1");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.transparencyBar(this);
            }
        }
        //虚拟导航栏隐藏不
        if (!StatusBarUtil.hasNavBar(this)) {
            Log.e("www1", "www1");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(titlebarjiaoweilinear, this);
            }
        } else {
            StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
        }
        // A private preference file keeps the last ticket number that returned "00". Reading it
        // here makes the field show that number on the next visit.
        myXianXiaFaDan = getBaseContext().getSharedPreferences("xianxiafadan", Context.MODE_PRIVATE);
        editor = myXianXiaFaDan.edit();
        ok = (LinearLayout) findViewById(R.id.under_line_pay_1_ok);
        edit = (EditText) findViewById(R.id.under_line_pay_1_edit);
        // An empty or missing saved value leaves the field as the layout defines it.
        if (!myXianXiaFaDan.getString("xianxiafadan", "").equals("")) {
            edit.setText(myXianXiaFaDan.getString("xianxiafadan", ""));
        }

        ok.setOnClickListener(this);
        // The title back button hides the keyboard before finishing, so the keyboard does not stay
        // up over the previous screen.
        findViewById(R.id.titlebar_jiaowei_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) XianXiaJiaoFei.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                XianXiaJiaoFei.this.finish();
            }
        });
        // Opens the ticket list screen, FaDanListActivity. No data is passed.
        findViewById(R.id.titlebutton_code1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(XianXiaJiaoFei.this, FaDanListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles the confirm button and the help image, plus the two buttons of every failure
        // dialog. createLoadingDialogDefeat registers this activity as their listener.
        switch (view.getId()) {
            case R.id.under_line_pay_1_ok:
                //防止快速点击
                if (ButtonQuickA.isFastClick()) {
                    return;
                }
                // Panduan shows its own toast on failure, so nothing more is needed here when it
                // returns false.
                boolean b = Panduan();
                if (b) {
                    loaddata();
                }
                break;
            // The image opens the web page with path "xianxiajiaofei" and slides in from the
            // right.
            case R.id.under_line_pay_image:
                Intent intent = new Intent();
                intent.setClass(this, WebZSSCActivity.class);
                intent.putExtra("path", "xianxiajiaofei");
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

                break;
            // Retry always dismisses the dialog and repeats the ticket query with the current
            // input. That includes a dialog raised by loaddata with status "-1".
            case R.id.dialog_defeat_jiazai_linearlayout:
                if (custondialog != null) {
                    custondialog.dismiss();
                }
                // loaddata runs even if no dialog exists, reading whatever the input field holds
                // now.
                loaddata();

                break;
            // The mode set by the code that built the dialog picks the action. 1 closes the page,
            // 2 only closes the dialog, and any other value, such as the initial 0, does nothing.
            case R.id.dialog_defeat_jiedbang_linearlayout:
                switch (jiebangwangluopanduan) {
                    case 1:
                        finish();
                        Log.e("确认", "确认");
                        break;
                    case 2:
                        if (custondialog != null) {
                            custondialog.dismiss();
                            Log.e("确认2", "确认2");
                        }
                        break;
                }
                break;
        }

    }

    private boolean Panduan() {//校验罚单编号
        // Trimmed input is checked in three steps: empty, then length, then pattern. For example,
        // "  123  " trims to length 3 and fails the length check, while 15 or 16 characters go on
        // to CheckZhengZe.isXianXiaFaDan.
        String trim = edit.getText().toString().trim();

        if (trim.length() == 0) {
            Toast.makeText(XianXiaJiaoFei.this, "请输入罚单编号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (trim.length() < 15 || trim.length() > 16) {
            Toast.makeText(this, "处决书编号填写有误", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // Only a number passing both the length check and this pattern check lets onClick call
            // loaddata.
            boolean b = CheckZhengZe.isXianXiaFaDan(trim);
            if (!b) {
                Toast.makeText(this, "处决书编号填写有误", Toast.LENGTH_SHORT).show();
                return false;

            } else {
                return true;
            }

        }
    }

    //网络错误提示
    public Dialog createLoadingDialogDefeat(Context context, String msg, String jiazai, String jiebang) {
        // Builds, but does not show, a failure dialog. It has a message, a retry button and a
        // confirm button whose texts come from the arguments; callers show it and set
        // jiebangwangluopanduan themselves.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_defeat_dialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);// 加载布局
        TextView tipTextView = (TextView) v.findViewById(R.id.dialog_defeat_tipTextView);// 提示文字
        TextView dialog_defeat_jiazai = (TextView) v.findViewById(R.id.dialog_defeat_jiazai);
        TextView dialog_defeat_jiebang = (TextView) v.findViewById(R.id.dialog_defeat_jiebang);
        // These views are stored in fields, and each call overwrites them. That lets callers such
        // as initdata's error path hide parts of the dialog just built.
        jiazaiLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
        jiebangLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
        bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);

        tipTextView.setText(msg);
        dialog_defeat_jiazai.setText(jiazai);
        dialog_defeat_jiebang.setText(jiebang);
        // Both buttons send clicks to this activity's onClick, which tells them apart by view ID.
        jiazaiLinearLayout.setOnClickListener(this);
        jiebangLinearLayout.setOnClickListener(this);
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);

        // Touches outside the dialog do not close it. The back key still can, unless back()
        // changes that.
        loadingDialog.setCanceledOnTouchOutside(false);// 点击加载框以外的区域
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;
    }

    //创建线下缴费适配器
    public class under_line_pay_listview_adapter extends BaseAdapter {
        /**
         * Context used to inflate rows and to start the detail activity from a row button.
         */
        private Context context;
        /**
         * The adapter keeps the list it was given, not a copy, so changes made to that list
         * outside show up on the next redraw.
         */
        private List<JZWFXX> li;
        /**
         * This field is reassigned for every row drawn, so it only ever holds the ID of the last
         * row bound.
         */
        private String wfwfidString;
        private LayoutInflater inflater;
        public under_line_pay_listview_adapter(Context context, List<JZWFXX> li) {

            super();
            this.context = context;
            this.li = li;

        }

        @Override
        public int getCount() {
            // Row count follows the list size; an empty list shows no rows.
            return li.size();
        }

        @Override
        public Object getItem(int i) {
            return li.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The ID is simply the position; rows have no stable IDs.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated only when there is no recycled one. A recycled view
            // brings its ViewHolder1 through the tag, which saves repeated findViewById calls.
            ViewHolder1 holder = null;
            if (view == null) {
                inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.listview_item_8, viewGroup, false);
                holder = new ViewHolder1();
                holder.item_8_place = (TextView) view.findViewById(R.id.item_8_place);
                holder.item_8_data = (TextView) view.findViewById(R.id.item_8_data);
                holder.item_8_sb1 = (TextView) view.findViewById(R.id.item_8_sb1);
                holder.item_8_sb2 = (TextView) view.findViewById(R.id.item_8_sb2);
                holder.item_8_sb3 = (TextView) view.findViewById(R.id.item_8_sb3);

                holder.item_8_jscf = (LinearLayout) view.findViewById(R.id.item_8_jscf);
                holder.item_8_linearLayout = (LinearLayout) view.findViewById(R.id.item_8_linearlayout);
                view.setTag(holder);
            } else {
                holder = (ViewHolder1) view.getTag();
            }
            wfwfidString = li.get(i).getWfId();
            // 每行按钮使用本行的违法id
            final String rowWfId = wfwfidString;
            // Each shown value is read from the row's JZWFXX through its getters.
            holder.item_8_place.setText(li.get(i).getWFDZ().toString());
            holder.item_8_data.setText(li.get(i).getWFSJ().toString());
            holder.item_8_sb1.setText(li.get(i).getWFJE().toString());
            holder.item_8_sb2.setText(li.get(i).getWFJF().toString());
            holder.item_8_sb3.setText(li.get(i).getWFTP().toString());

            // This row button opens the same detail page as tapping a list item. It does not check
            // the order status, so every row's button opens its page. A new listener is set on
            // each bind, replacing the one from the row's earlier position.
            holder.item_8_jscf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(under_line_pay_listview_adapter.this.context, JRJnfk_news.class);
                    intent.putExtra("page", "2");
                    intent.putExtra("jieguo", "3");
                    intent.putExtra("wfxq_wfid", rowWfId);
                    context.startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Caches the views of one row layout so a recycled row can be refilled without searching the
     * view tree again.
     */
    public class ViewHolder1 {
        TextView item_8_place;
        TextView item_8_data;
        TextView item_8_sb1;
        TextView item_8_sb2;
        TextView item_8_sb3;
        LinearLayout item_8_jscf;
        LinearLayout item_8_linearLayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. It cancels, through RequestManager, the requests tied to
        // this activity.
        RequestManager.cancelAll(this);
    }

}
