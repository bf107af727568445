/*
 * Shows the payment-success screen. onCreate binds the views, sizes a spacer to the status-bar
 * height, shows the paid amount passed in the intent, then requests one advertisement whose
 * response fills ivPaySuccess and clChaJiaoGuanggaoBean. The ad request alternates between two ad
 * slots (gdType 1 and 2) using a stored flag that flips between "1" and "2". Clicks on the bound
 * views all go through onViewClicked, where an ad click reads the stored bean to decide whether to
 * open a web page. Pending requests are cancelled in onDestroy.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.upgrade.bean.CLChaJiaoGuanggaoBean;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;
import com.quaravel.app.umeng.CiTyReturn;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 类说明:支付成功页面
 */

public class PayResultSuccessActivity extends Activity {
    /**
     * Spacer at the top whose height initView sets to the status-bar height, so the title isn't
     * drawn under the translucent status bar.
     */
    @BindView(R.id.v_pay_result_success_bar)
    View vPayResultSuccessBar;
    @BindView(R.id.ll_pay_result_success_back)
    LinearLayout llPayResultSuccessBack;
    @BindView(R.id.rl_pay_result_success_title)
    RelativeLayout rlPayResultSuccessTitle;
    @BindView(R.id.iv_pay_result_success_success)
    ImageView ivPayResultSuccessSuccess;
    @BindView(R.id.tv_pay_result_success_one)
    TextView tvPayResultSuccessOne;
    @BindView(R.id.tv_pay_result_success_money)
    TextView tvPayResultSuccessMoney;
    @BindView(R.id.tv_pay_result_success_wf_name)
    TextView tvPayResultSuccessWfName;
    @BindView(R.id.rl_pay_result_success_one)
    RelativeLayout rlPayResultSuccessOne;
    @BindView(R.id.tv_pay_result_success_type)
    TextView tvPayResultSuccessType;
    @BindView(R.id.tv_pay_result_success_name)
    TextView tvPayResultSuccessName;
    @BindView(R.id.rl_pay_result_success_two)
    RelativeLayout rlPayResultSuccessTwo;
    @BindView(R.id.tv_pay_result_success_jf_time)
    TextView tvPayResultSuccessJfTime;
    @BindView(R.id.rl_pay_result_success_three)
    RelativeLayout rlPayResultSuccessThree;
    @BindView(R.id.rl_pay_result_success)
    RelativeLayout rlPayResultSuccess;
    @BindView(R.id.ll_pay_result_fanhui_main)
    LinearLayout llPayResultFanhuiMain;
    /**
     * Ad image: filled by initGuanggao's response and clickable through onViewClicked.
     */
    @BindView(R.id.iv_pay_success)
    ImageView ivPaySuccess;
    @BindView(R.id.iv_pay_success_close)
    ImageView ivPaySuccessClose;
    @BindView(R.id.rl_pay_success)
    RelativeLayout rlPaySuccess;



    /**
     * Last successful ad response. It stays null until a request returns status "00", so
     * onViewClicked checks it before reading item 0.
     */
    private CLChaJiaoGuanggaoBean clChaJiaoGuanggaoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result_success);
        // Must run before initView and the amount text, since both use the fields ButterKnife
        // fills in here.
        ButterKnife.bind(this);
        initView();
        // The amount extra is shown with a yuan suffix, e.g. "50" becomes "50元"; if the extra is
        // missing or empty, the layout's default text stays.
        if (getIntent() != null && StringUtils.isHasZhi(getIntent().getStringExtra("JINE"))) {
            tvPayResultSuccessMoney.setText(getIntent().getStringExtra("JINE") + "元");
        }
        initGuanggao();
    }

    /**
     * Picks the ad slot from the stored flag: "1" requests gdType=1 and stores "2", and "2"
     * requests gdType=2 and stores "1", so consecutive visits alternate slots; any other value
     * sends no request. The city id comes from the "location" preferences and defaults to "51".
     */
    public void initGuanggao() {
        if (MyPreference.getInstance(this).getCLJZWFGG().equals("1")) {
            IRequest.get(this, "http://ad.service.example/Home/Advertisement/getImage_s?" +
                    "&provinceId=7&cityId=" + getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51") + "" +
                    "&type=39&gdType=1", null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    MLog.i("initGuanggao", result.toString());
                    if (result != null) {
                        try {
                            // Only status "00" counts as success; a missing status key throws
                            // JSONException, which is caught and only printed.
                            if (result.getString("status").equals("00")) {
                                clChaJiaoGuanggaoBean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoGuanggaoBean.class);
                                // Only the first item of data is shown; an empty list leaves the
                                // image view as the layout set it.
                                if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData() != null && clChaJiaoGuanggaoBean.getData().size() > 0) {
                                    Glide.with(PayResultSuccessActivity.this).load("http://ad.service.example/Uploads/Picture/" + clChaJiaoGuanggaoBean.getData().get(0).getImgPath()).into(ivPaySuccess);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void requestError(VolleyError error) {

                }
            });
            // The flag flips as soon as the request is sent, not when it succeeds, so a failed
            // load still moves the next visit to the other slot.
            MyPreference.getInstance(this).setCLJZWFGG("2");
        } else if (MyPreference.getInstance(this).getCLJZWFGG().equals("2")) {
            IRequest.get(this, "http://ad.service.example/Home/Advertisement/getImage_s?" +
                    "&provinceId=7&cityId=" + getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51") + "" +
                    "&type=39&gdType=2", null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    MLog.i("initGuanggao", result.toString());
                    if (result != null) {
                        try {
                            if (result.getString("status").equals("00")) {
                                clChaJiaoGuanggaoBean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoGuanggaoBean.class);
                                if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData() != null && clChaJiaoGuanggaoBean.getData().size() > 0) {
                                    Glide.with(PayResultSuccessActivity.this).load("http://ad.service.example/Uploads/Picture/" + clChaJiaoGuanggaoBean.getData().get(0).getImgPath()).into(ivPaySuccess);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void requestError(VolleyError error) {

                }
            });
            MyPreference.getInstance(this).setCLJZWFGG("1");
        }
    }

    /**
     * Set by getStartSystemTime: the current time in epoch milliseconds, truncated to whole
     * seconds.
     */
    private Long strStart;
    private SimpleDateFormat formatter;
    private Date curDate;

    /**
     * Formatting the current time with a pattern that has no milliseconds and parsing it back
     * drops the sub-second part, e.g. 12:00:05.734 becomes the millis for 12:00:05.000. A parse
     * failure leaves strStart unchanged.
     */
    private void getStartSystemTime() {
        formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
        curDate = new Date(System.currentTimeMillis());
        try {
            strStart = formatter.parse(formatter.format(curDate)).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // The cast assumes the spacer's parent in the layout is a RelativeLayout; any other parent
        // type throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vPayResultSuccessBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        vPayResultSuccessBar.setLayoutParams(layoutParams);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }
    /*  获取状态栏高度   */

    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.ll_pay_result_success_back, R.id.ll_pay_result_fanhui_main, R.id.iv_pay_success, R.id.iv_pay_success_close})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_pay_result_success_back:
                finish();
                break;
            case R.id.ll_pay_result_fanhui_main:
                intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP closes the activities above an existing MainActivity
                // in the task and hands this intent to that instance instead of creating a new
                // one. finish() also removes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_pay_success://点击广告
                // The click is counted before the check below, so clicks on an ad with another
                // event type, or clicks before the ad loads, are still recorded.
                guangGaoClickNum();
                // Only event type 2 opens the web page, passing the ad's event value as the id;
                // other types do nothing beyond the count.
                if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData() != null && clChaJiaoGuanggaoBean.getData().size() > 0
                        && clChaJiaoGuanggaoBean.getData().get(0).getEventType() == 2) {
                    intent = new Intent(this, WebZSSCActivity.class);
                    intent.putExtra("webfenxiang", "1");
                    intent.putExtra("path", "famentcl_guanggao");
                    intent.putExtra("id", clChaJiaoGuanggaoBean.getData().get(0).getEventValue());
                    startActivity(intent);
                }
                break;
            case R.id.iv_pay_success_close:

                break;
        }
    }

    /*广告点击量*/
    private void guangGaoClickNum() {
        /*通过友盟统计用户行为*/
        HashMap<String, String> guangGaoMap = new HashMap<>();
        // The city id stored in "location" (default "51") is converted through CiTyReturn and sent
        // with the "pay_success" event.
        guangGaoMap.put("city", CiTyReturn.getInstance().getCityId(getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51")));
        DjxUtils.umengLun(this, "pay_success", guangGaoMap, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tied to this activity, the same context that was passed to
        // IRequest.get, once the activity is being destroyed.
        RequestManager.cancelAll(this);
    }

}
