/*
 * Payment-failure screen with an optional ad banner. onCreate binds the views, sizes the
 * status-bar placeholder as the other screens do, then calls initGuanggao. initGuanggao requests
 * an ad and alternates between gdType 1 and gdType 2 on successive visits through a stored
 * preference flag. A successful response is parsed into clChaJiaoGuanggaoBean, and the first
 * entry's image is shown in ivPayError. onViewClicked reads that same bean when the banner is
 * tapped, and it also handles back, the home entry and the right-hand button.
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
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;
import com.quaravel.app.umeng.CiTyReturn;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 支付结果失败页面
 */
public class PayResultErrorActivity extends Activity {
    @BindView(R.id.v_pay_result_error_bar)
    View vPayResultErrorBar;
    @BindView(R.id.ll_pay_result_error_back)
    LinearLayout llPayResultErrorBack;
    @BindView(R.id.rl_pay_result_error_title)
    RelativeLayout rlPayResultErrorTitle;
    @BindView(R.id.iv_pay_result_error_error)
    ImageView ivPayResultErrorError;
    @BindView(R.id.tv_pay_result_error_one)
    TextView tvPayResultErrorOne;
    @BindView(R.id.tv_pay_result_error_two)
    TextView tvPayResultErrorTwo;
    @BindView(R.id.ll_pay_result_error_error_left)
    LinearLayout llPayResultErrorErrorLeft;
    @BindView(R.id.ll_pay_result_error_right)
    LinearLayout llPayResultErrorRight;
    @BindView(R.id.rl_pay_result_error_error)
    RelativeLayout rlPayResultErrorError;
    @BindView(R.id.iv_pay_error)
    ImageView ivPayError;
    @BindView(R.id.iv_pay_error_close)
    ImageView ivPayErrorClose;
    @BindView(R.id.rl_pay_error)
    RelativeLayout rlPayError;

    /**
     * Stays null until an ad request succeeds with status "00". The banner click handler checks
     * for null before using it.
     */
    private CLChaJiaoGuanggaoBean clChaJiaoGuanggaoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result_error);
        ButterKnife.bind(this);
        initView();
        initGuanggao();
    }

    private void initView() {
        //沉浸式状态栏UI设置
        //修改状态栏高度为动态
        RelativeLayout.LayoutParams layoutParams_status = (RelativeLayout.LayoutParams) vPayResultErrorBar
                .getLayoutParams();
        layoutParams_status.height = getStatusBarHeight();
        vPayResultErrorBar.setLayoutParams(layoutParams_status);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_pay_error_close, R.id.rl_pay_error, R.id.ll_pay_result_error_back, R.id
            .ll_pay_result_error_error_left, R.id.ll_pay_result_error_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close icon is bound, but this case takes no action.
            case R.id.iv_pay_error_close:
                break;
            case R.id.rl_pay_error:
                // The click is recorded before the ad data is checked, so a tap counts even when
                // no ad has loaded.
                guangGaoClickNum();
                // The banner opens a page only when the first ad entry has eventType 2. For
                // example, a loaded list whose first entry has eventType 1 only logs the click.
                if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData() != null
                        && clChaJiaoGuanggaoBean.getData().size() > 0
                        && clChaJiaoGuanggaoBean.getData().get(0).getEventType() == 2) {
                    Intent intent = new Intent(PayResultErrorActivity.this, WebZSSCActivity.class);
                    intent.putExtra("webfenxiang", "1");
                    intent.putExtra("path", "famentcl_guanggao");
                    intent.putExtra("id", clChaJiaoGuanggaoBean.getData().get(0).getEventValue());
                    startActivity(intent);
                }
                break;
            case R.id.ll_pay_result_error_back:
                finish();
                break;
            case R.id.ll_pay_result_error_error_left:
                //首页
                Intent intent_first = new Intent(PayResultErrorActivity.this, MainActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
                // activities above it removed and receives this intent instead of being recreated.
                // finish then removes this screen as well.
                intent_first.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent_first);
                finish();
                break;
            case R.id.ll_pay_result_error_right:
                finish();
                break;
        }
    }

    /**
     * 初始化广告
     */
    public void initGuanggao() {
        //加载网络数据
        if (MyPreference.getInstance(PayResultErrorActivity.this).getCLJZWFGG().equals("1")) {
            //广告接口
            String urlGG = "http://ad.adhost.example/Home/Advertisement/getImage_s?" + "&provinceId=7&cityId="
                    + getSharedPreferences("location",
                    Context.MODE_PRIVATE).getString("cityId", "51") + "&type=39&gdType=1";
            // The flag is "1" in this branch, so the ad is requested with gdType=1. The cityId
            // comes from the location preferences and defaults to "51".
            IRequest.get(this, urlGG, null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    MLog.i("initGuanggao", result.toString());
                    if (result != null) {
                        try {
                            // Only status "00" is treated as success. getString throws
                            // JSONException when "status" is absent, and the catch below only
                            // prints it.
                            if (result.getString("status").equals("00")) {
                                clChaJiaoGuanggaoBean = GsonUtil.parseJsonWithGson(result
                                        .toString(), CLChaJiaoGuanggaoBean.class);
                                // Only the first entry of the data list is displayed, and its
                                // imgPath is appended to the picture base URL.
                                if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean
                                        .getData() != null && clChaJiaoGuanggaoBean.getData()
                                        .size() > 0) {
                                    //显示广告
                                    Glide
                                            .with(PayResultErrorActivity.this)
                                            .load("http://ad.adhost.example/Uploads/Picture/" +
                                                    clChaJiaoGuanggaoBean
                                                    .getData().get(0).getImgPath())
                                            .into(ivPayError);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Request errors are ignored, so the banner keeps whatever the layout shows by
                // default.
                @Override
                public void requestError(VolleyError e) {

                }
            });
            // The flag flips when the request is issued, not when it answers, so the next visit
            // alternates whatever the outcome. For example, a stored "1" fetches gdType 1 and
            // stores "2", so the next visit fetches gdType 2 and stores "1". Any other stored
            // value makes no request and leaves the flag as it is.
            MyPreference.getInstance(PayResultErrorActivity.this).setCLJZWFGG("2");
        } else if (MyPreference.getInstance(PayResultErrorActivity.this).getCLJZWFGG().equals("2")) {
            // Same request as the other branch, except with gdType=2.
            String urlGG = "http://ad.adhost.example/Home/Advertisement/getImage_s?" + "&provinceId=7&cityId="
                    + getSharedPreferences("location",
                    Context.MODE_PRIVATE).getString("cityId", "51") + "&type=39&gdType=2";
            IRequest.get(this, urlGG, null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    MLog.i("initGuanggao", result.toString());
                    if (result != null) {
                        try {
                            if (result.getString("status").equals("00")) {
                                clChaJiaoGuanggaoBean = GsonUtil.parseJsonWithGson(result
                                        .toString(), CLChaJiaoGuanggaoBean.class);
                                if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean
                                        .getData() != null && clChaJiaoGuanggaoBean.getData
                                        ().size() > 0) {
                                    Glide
                                            .with(PayResultErrorActivity.this)
                                            .load("http://ad.adhost.example/Uploads/Picture/" +
                                                    clChaJiaoGuanggaoBean
                                                    .getData().get(0).getImgPath())
                                            .into(ivPayError);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void requestError(VolleyError e) {

                }
            });
            // Resets the flag so the next visit takes the gdType=1 branch.
            MyPreference.getInstance(PayResultErrorActivity.this).setCLJZWFGG("1");
        }
    }

    /**
     * 友盟广告点击量记录
     */
    private void guangGaoClickNum() {
        HashMap<String, String> cs = new HashMap<>();
        CiTyReturn instance = CiTyReturn.getInstance();
        // The stored cityId (default "51") goes through CiTyReturn.getCityId, and the returned
        // value is sent as the city attribute.
        String cityId = instance.getCityId(getSharedPreferences(
                "location", Context.MODE_PRIVATE).getString("cityId", "51"));
        cs.put("city", cityId);
        // The click is logged under the event key pay_success, with the city map as parameters.
        DjxUtils.umengLun(PayResultErrorActivity.this, "pay_success", cs, 0);
    }
}
