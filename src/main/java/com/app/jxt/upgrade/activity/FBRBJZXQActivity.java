/*
 * Shows the details of one driving licence, named by the "JZID" intent extra, lets the user unbind
 * it, and shows an optional banner ad. onCreate binds the views and sizes a top placeholder to the
 * status bar height. It then fires the detail request and the ad request one after the other,
 * without waiting. The detail and unbind requests share one loading dialog, and on failure both
 * open an error dialog whose retry button re-runs the failed request, picked by a type string. The
 * ad request alternates its gdType between 1 and 2 on successive openings through a stored
 * preference, and the parsed ad is kept so a banner click can open a web page.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jxt.R;
import com.app.jxt.upgrade.bean.JZXQGuangGaoBean;
import com.app.jxt.upgrade.bean.JZXqBean;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.tools.DialogSeven;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * Screen state is only the two parsed responses and the lazily built loading dialog; every request
 * reads the licence id from the launching intent each time it runs.
 */
public class FBRBJZXQActivity extends Activity {

    @BindView(R.id.ll_jz_xq_back)
    LinearLayout llJzXqBack;


    @BindView(R.id.ll_jz_xq_jiebang)
    LinearLayout llJzXqJiebang;
    @BindView(R.id.tv_jz_xq_one)
    TextView tvJzXqOne;
    @BindView(R.id.rl_jz_xq_one)
    RelativeLayout rlJzXqOne;
    @BindView(R.id.tv_jz_xq_two)
    TextView tvJzXqTwo;
    @BindView(R.id.rl_jz_xq_two)
    RelativeLayout rlJzXqTwo;
    @BindView(R.id.tv_jz_xq_three)
    TextView tvJzXqThree;
    @BindView(R.id.rl_jz_xq_three)
    RelativeLayout rlJzXqThree;
    @BindView(R.id.tv_jz_xq_four)
    TextView tvJzXqFour;
    @BindView(R.id.rl_jz_xq_four)
    RelativeLayout rlJzXqFour;
    @BindView(R.id.tv_jz_xq_five)
    TextView tvJzXqFive;
    @BindView(R.id.rl_jz_xq_five)
    RelativeLayout rlJzXqFive;
    @BindView(R.id.tv_jz_xq_six)
    TextView tvJzXqSix;
    @BindView(R.id.rl_jz_xq_six)
    RelativeLayout rlJzXqSix;
    @BindView(R.id.tv_jz_xq_senve)
    TextView tvJzXqSenve;
    @BindView(R.id.rl_jz_xq_senve)
    RelativeLayout rlJzXqSenve;
    @BindView(R.id.tv_jz_xq_eight)
    TextView tvJzXqEight;
    @BindView(R.id.rl_jz_xq_eight)
    RelativeLayout rlJzXqEight;
    @BindView(R.id.tv_jz_xq_nine)
    TextView tvJzXqNine;
    @BindView(R.id.rl_jz_xq_nine)
    RelativeLayout rlJzXqNine;
    @BindView(R.id.tv_jz_xq_ten)
    TextView tvJzXqTen;
    @BindView(R.id.rl_jz_xq_ten)
    RelativeLayout rlJzXqTen;
    @BindView(R.id.tv_jz_xq_name)
    TextView tvJzXqName;
    @BindView(R.id.tv_jz_xq_jz_num)
    TextView tvJzXqJzNum;
    @BindView(R.id.tv_jz_xq_jz_ype)
    TextView tvJzXqJzYpe;
    @BindView(R.id.tv_jz_xq_da_num)
    TextView tvJzXqDaNum;
    @BindView(R.id.tv_jz_xq_jz_status)
    TextView tvJzXqJzStatus;
    @BindView(R.id.tv_jz_xq_yx_time)
    TextView tvJzXqYxTime;
    @BindView(R.id.tv_jz_xq_lz_time)
    TextView tvJzXqLzTime;
    @BindView(R.id.tv_jz_xq_qf_time)
    TextView tvJzXqQfTime;
    @BindView(R.id.tv_jz_xq_tj_time)
    TextView tvJzXqTjTime;
    @BindView(R.id.tv_jz_xq_lj_jifen)
    TextView tvJzXqLjJifen;
    @BindView(R.id.rl_jz_xq_title)
    RelativeLayout rlJzXqTitle;
    /**
     * Banner container: hidden whenever the ad request fails or returns nothing, shown when an ad
     * image is loaded, and itself the click target that opens the ad page.
     */
    @BindView(R.id.rl_jz_chajiao_jz_xq_guanggao)
    RelativeLayout rlJzChajiaoJzXqGuanggao;
    @BindView(R.id.iv_jz_chajiao_jz_xq_guanggao_jzose)
    ImageView ivJzChajiaoJzXqGuanggaoJzose;
    @BindView(R.id.iv_jz_chajiao_jz_xq_guanggao)
    ImageView ivJzChajiaoJzXqGuanggao;
    /**
     * Last parsed detail response; it is read only inside the detail callback that fills the text
     * views.
     */
    private JZXqBean jzXqBean;
    /**
     * Last parsed ad response; the banner click handler reads its first entry, so it must be
     * filled before the banner can be shown.
     */
    private JZXQGuangGaoBean jzxqGuangGaoBean;
    /**
     * Placeholder view whose height initView sets to the status bar height, so content starts
     * below the translucent status bar.
     */
    @BindView(R.id.v_jz_xq_bar)
    View vJzXqBar;
    /**
     * Loading dialog built on first use and reused by every request on this screen.
     */
    private DialogTwo dialogTwo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, and initView must follow bind, because
        // initView reads the bound placeholder's layout params.
        setContentView(R.layout.activity_fbrbc_jz_xq);
        ButterKnife.bind(this);
        initView();

        initJZInfo();
        getGuangGao();

    }

    private void getGuangGao() {
        // The stored flag picks the gdType to request. "1" asks for gdType=1 and stores "2", and
        // "2" asks for gdType=2 and stores "1", so consecutive openings alternate. Any other
        // stored value sends no request and leaves the banner as the layout defines it.
        if (MyPreference.getInstance(this).getCLWFXQGG().equals("1")) {
            // cityId comes from the "location" preferences and falls back to "51" when absent;
            // type and provinceId are fixed in the query.
            IRequest.get(FBRBJZXQActivity.this, "http://ad.traffic-portal.example/Home/Advertisement/" +
                            "getjzxxImage_s?type=25&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51") + "&gdType" +
                            "=1",
                    null, "dialog", new RequestJsonListener<Object>() {
                        @Override
                        public void requestSuccess(JSONObject jsonObject) {
                            MLog.i("ASASADD", jsonObject + "");
                            try {
                                // Only status "00" counts as success; any other status hides the
                                // banner.
                                if (jsonObject == null || !jsonObject.getString("status").equals("00")) {
                                    rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                                } else {
                                    jzxqGuangGaoBean = GsonUtil.parseJsonWithGson(jsonObject.toString(),
                                            JZXQGuangGaoBean.class);
                                    // Only the first ad entry is used; its image path is appended
                                    // to the picture upload base URL and loaded into the banner
                                    // image with Glide.
                                    if (jzxqGuangGaoBean != null && jzxqGuangGaoBean.getData() != null && jzxqGuangGaoBean.getData().size() >
                                            0) {
                                        rlJzChajiaoJzXqGuanggao.setVisibility(View.VISIBLE);
                                        Glide.with(FBRBJZXQActivity.this).load("http://ad.traffic-portal.example/Uploads/Picture/" + jzxqGuangGaoBean.getData()
                                                .get(0)
                                                .getImgPath()).into(ivJzChajiaoJzXqGuanggao);
                                    } else {
                                        rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void requestError(VolleyError volleyError) {
                            // A network failure simply hides the banner; no error dialog is shown
                            // for ads.
                            rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                        }
                    });
            // The flag flips as soon as the request is issued, not in a callback, so the
            // alternation advances even when the request fails.
            MyPreference.getInstance(this).setCLWFXQGG("2");
        } else if (MyPreference.getInstance(this).getCLWFXQGG().equals("2")) {
            // Same as the branch above except that it asks for gdType=2 and writes "1" back; any
            // change to the response handling must be made in both branches.
            IRequest.get(FBRBJZXQActivity.this, "http://ad.traffic-portal.example/Home/Advertisement/" +
                            "getjzxxImage_s?type=25&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51") + "&gdType" +
                            "=2",
                    null, "dialog", new RequestJsonListener<Object>() {
                        @Override
                        public void requestSuccess(JSONObject jsonObject) {
                            MLog.i("ASASADD", jsonObject + "");
                            try {
                                if (jsonObject == null || !jsonObject.getString("status").equals("00")) {
                                    rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                                } else {
                                    jzxqGuangGaoBean = GsonUtil.parseJsonWithGson(jsonObject.toString(),
                                            JZXQGuangGaoBean.class);
                                    if (jzxqGuangGaoBean != null && jzxqGuangGaoBean.getData() != null && jzxqGuangGaoBean.getData().size() >
                                            0) {
                                        rlJzChajiaoJzXqGuanggao.setVisibility(View.VISIBLE);
                                        Glide.with(FBRBJZXQActivity.this).load("http://ad.traffic-portal.example/Uploads/Picture/" + jzxqGuangGaoBean.getData()
                                                .get(0)
                                                .getImgPath()).into(ivJzChajiaoJzXqGuanggao);
                                    } else {
                                        rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void requestError(VolleyError volleyError) {
                            rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                        }
                    });
            MyPreference.getInstance(this).setCLWFXQGG("1");
        }

    }

    /**
     * The loading dialog shows before the request and is hidden in both callbacks; the error
     * dialog's retry calls this method again with the same intent id.
     */
    private void initJZInfo() {
        showLoadingDialog();
        Log.i("QWSA", "http://api.traffic-portal.example/v25/manage/home/index/jz_info_query_noSelf?jzId="
                + getIntent().getStringExtra("JZID").toString() + "%%%%%%%");
        IRequest.get(FBRBJZXQActivity.this, "http://api.traffic-portal.example/v25/manage/home/index/jz_info_query_noSelf?jzId="
                        + getIntent().getStringExtra("JZID").toString(),
                null, "dialog", new RequestJsonListener<Object>() {
                    @Override
                    public void requestSuccess(JSONObject jsonObject) {
                        hideLoadingDialog();
                        try {
                            // A status other than "00" opens the error dialog with the server's
                            // "msg" and type "initJZInfo", so retry re-runs this method.
                            if (jsonObject == null || !jsonObject.getString("status").equals("00")) {
                                showErrorDialog(jsonObject.getString("msg"), "initJZInfo");
                            } else {
                                jzXqBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), JZXqBean.class);
                                // The views are filled only when the response has an info object;
                                // otherwise the screen keeps its layout text and no error is
                                // shown.
                                if (jzXqBean != null && jzXqBean.getInfo() != null) {
                                    tvJzXqName.setText(jzXqBean.getInfo().getXM());
                                    tvJzXqJzNum.setText(jzXqBean.getInfo().getSFZMHM());
                                    tvJzXqDaNum.setText(jzXqBean.getInfo().getDABH());
                                    tvJzXqJzYpe.setText(jzXqBean.getInfo().getJZLX());
                                    String jzzt = jzXqBean.getInfo().getJZZT();
                                    Log.d("-=-", "jzzt:" + jzzt);
                                    // Maps the status letter to its label, for example "B" shows
                                    // 超分. Letters with no branch, such as O, Q or T, leave the
                                    // status text as it was.
                                    if (jzzt.equals("A")) {
                                        tvJzXqJzStatus.setText("正常");
                                    } else if (jzzt.equals("B")) {
                                        tvJzXqJzStatus.setText("超分");
                                    } else if (jzzt.equals("C")) {
                                        tvJzXqJzStatus.setText("转出");
                                    } else if (jzzt.equals("D")) {
                                        tvJzXqJzStatus.setText("暂扣");
                                    } else if (jzzt.equals("E")) {
                                        tvJzXqJzStatus.setText("撤销");
                                    } else if (jzzt.equals("F")) {
                                        tvJzXqJzStatus.setText("吊销");
                                    } else if (jzzt.equals("G")) {
                                        tvJzXqJzStatus.setText("注销");
                                    } else if (jzzt.equals("H")) {
                                        tvJzXqJzStatus.setText("违法未处理");
                                    } else if (jzzt.equals("I")) {
                                        tvJzXqJzStatus.setText("事故未处理");
                                    } else if (jzzt.equals("J")) {
                                        tvJzXqJzStatus.setText("停止使用");
                                    } else if (jzzt.equals("K")) {
                                        tvJzXqJzStatus.setText("扣押");
                                    } else if (jzzt.equals("L")) {
                                        tvJzXqJzStatus.setText("锁定");
                                    } else if (jzzt.equals("M")) {
                                        tvJzXqJzStatus.setText("逾期未换证");
                                    } else if (jzzt.equals("N")) {
                                        tvJzXqJzStatus.setText("延期换证");
                                    } else if (jzzt.equals("P")) {
                                        tvJzXqJzStatus.setText("延期体检");
                                    } else if (jzzt.equals("R")) {
                                        tvJzXqJzStatus.setText("注销可恢复");
                                    } else if (jzzt.equals("U")) {
                                        tvJzXqJzStatus.setText("违法未处理被扣留");
                                    } else if (jzzt.equals("S")) {
                                        tvJzXqJzStatus.setText("逾期未审验");
                                    }

                                    // The remaining fields are copied straight from the response
                                    // strings, with no formatting or date parsing.
                                    tvJzXqLjJifen.setText(jzXqBean.getInfo().getLJJF());
                                    tvJzXqLzTime.setText(jzXqBean.getInfo().getCCLZRQ());
                                    tvJzXqQfTime.setText(jzXqBean.getInfo().getXYQFRQ());
                                    tvJzXqTjTime.setText(jzXqBean.getInfo().getXYTJRQ());
                                    tvJzXqYxTime.setText(jzXqBean.getInfo().getYXQX());
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError(VolleyError volleyError) {
                        hideLoadingDialog();
                        // Network failures show a fixed message but still offer retry of the
                        // detail request.
                        showErrorDialog("网络加载失败", "initJZInfo");
                    }
                });
    }

    /**
     * Sizes the placeholder to the status bar height before making the status bar translucent, so
     * the layout drawn under the bar is pushed down by exactly that height.
     */
    private void initView() {
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) vJzXqBar.getLayoutParams();
        layoutParams1.height = getStatusBarHeight();
        vJzXqBar.setLayoutParams(layoutParams1);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's "status_bar_height" dimension by name. When it is not found the
        // identifier is 0 and the method returns 0, leaving the placeholder with zero height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * One handler serves the back button, the unbind button, the banner and the banner's close
     * icon, dispatching on the clicked view's id.
     */
    @OnClick({R.id.ll_jz_xq_back, R.id.ll_jz_xq_jiebang, R.id.rl_jz_chajiao_jz_xq_guanggao, R.id
            .iv_jz_chajiao_jz_xq_guanggao_jzose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_jz_chajiao_jz_xq_guanggao:
                // Only an ad whose eventType is "2" opens the web page, passing the ad's
                // introduction and eventValue as extras; other event types ignore the click. The
                // banner is only made visible after the ad callback filled jzxqGuangGaoBean with
                // at least one entry.
                if (jzxqGuangGaoBean.getData().get(0).getEventType().equals("2")) {
                    Intent intent = new Intent(FBRBJZXQActivity.this, WebZSSCActivity.class);
                    intent.putExtra("path", "jz_xx_gg");
                    intent.putExtra("webfenxiang", "1");
                    intent.putExtra("jzxxType", jzxqGuangGaoBean.getData().get(0).getIntroduction());
                    intent.putExtra("id", jzxqGuangGaoBean.getData().get(0).getEventValue());
                    startActivity(intent);
                }
                break;
            case R.id.iv_jz_chajiao_jz_xq_guanggao_jzose:
                // Closing hides the banner for this screen only; the stored alternation flag is
                // not touched.
                rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                break;
            case R.id.ll_jz_xq_back:
                finish();
                break;
            case R.id.ll_jz_xq_jiebang:
                // Unbinding needs confirmation: the left button (取消) only dismisses, and the right
                // button (确认) dismisses and then starts the unbind request.
                new DialogSeven(this, R.style.jiebang_dialog2, new DialogSeven.OnDianJiListener() {
                    @Override
                    public void onLeftClick(Dialog dialog, boolean isShow) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialog, boolean isShow) {
                        dialog.dismiss();
                        jieBang();
                    }
                }).setLeft("取消").setRight("确认").setContent("确认解除绑定此驾照？").show();

                break;
        }
    }

    public void showLoadingDialog() {
        // Creating the dialog once keeps a single instance, so the one hide call in each callback
        // closes whatever show opened.
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        dialogTwo.show();
    }

    public void hideLoadingDialog() {
        // Does nothing when no request has shown the dialog yet.
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }
    }

    /**
     * Sends the unbind request for the intent's licence id, with the same loading and error-dialog
     * handling as the detail request; the error dialog's retry calls this method again.
     */
    public void jieBang() {
        showLoadingDialog();
        IRequest.get(this, "http://api.traffic-portal.example/v25/manage/home/index/jz_unbind_noSelf?jzId="
                        + getIntent().getStringExtra("JZID"),
                null, "dialog", new RequestJsonListener<Object>() {
                    @Override
                    public void requestSuccess(JSONObject jsonObject) {
                        hideLoadingDialog();
                        MLog.i("jieBang", jsonObject.toString());
                        try {
                            // Both "00" and "04" count as a successful unbind; any other status
                            // shows the server's message with retry type "jieBang".
                            if ((jsonObject != null && jsonObject.getString("status").equals("00")) || (jsonObject != null &&
                                    jsonObject.getString("status").equals("04"))) {
                                // Result code 100 tells the launching screen that the licence was
                                // unbound before this screen closes.
                                setResult(100);
                                finish();
                            } else {
                                showErrorDialog(jsonObject.getString("msg"), "jieBang");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError(VolleyError volleyError) {
                        hideLoadingDialog();
                        showErrorDialog("网络加载失败", "jieBang");
                    }
                });

    }

    public void showErrorDialog(String string, String type) {
        // Skips the dialog while the activity is finishing, so no dialog is attached to a closing
        // window.
        if (!isFinishing()) {
            new DialogOne(FBRBJZXQActivity.this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean isShow) {
                    // The left button (返回) gives up: it dismisses and closes the screen.
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean isShow) {
                    dialog.dismiss();
                    // The right button (重试) re-runs the request named by type, which must be
                    // exactly "jieBang" or "initJZInfo". Any other value only dismisses the
                    // dialog.
                    if (type.equals("jieBang")) {
                        jieBang();
                    } else if (type.equals("initJZInfo")) {
                        initJZInfo();
                    }
                }
            }).setLeft("返回").setRight("重试").setContent(string).show();
        }
    }
}
