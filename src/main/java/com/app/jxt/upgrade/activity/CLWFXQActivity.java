/*
 * Shows the details of one traffic violation for a vehicle, loaded from the server, and lets the
 * user pick a driving licence to take the penalty, place an order and go to payment. onCreate
 * reads the violation id, plate text and time from the launching Intent, then calls initWFInfo,
 * and initWFImage only for plates containing 吉. Submitting runs in order: a licence choice in
 * DialogEle, then submitWF, then getserialNo, then PayActivity or the phone-binding prompt. The
 * callbacks fill the bean fields that later click handlers read. Error statuses and network errors
 * open showServesBusyDialog, whose retry button reruns a loader chosen by a string key.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jrwfck.utils.ImagePagerActivity;
import com.app.jxt.R;
import com.app.jxt.activity.FindPasswordActivity;
import com.app.jxt.ui.wfcx.PayActivity;
import com.app.jxt.upgrade.bean.CLChaJiaoInitBean;
import com.app.jxt.upgrade.bean.CLWFXQBean;
import com.app.jxt.upgrade.bean.CLWFXQImageBean;
import com.app.jxt.upgrade.bean.OrderNumBean;
import com.app.jxt.upgrade.tools.DialogEle;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.tools.DialogSeven;
import com.app.jxt.upgrade.tools.DialogTen;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.DialogWFXQ;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.util.GsonUtil;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.apache.commons.lang.math.NumberUtils;
import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class CLWFXQActivity extends Activity {

    /**
     * Licence id chosen in DialogEle's onRightClick and sent by submitWF; it stays empty until the
     * user confirms a licence.
     */
    private String jzID = "";
    /**
     * Violation id from the "WFID" extra, sent in the info, image and handle queries and passed to
     * the image pager.
     */
    private String wfId = "";
    /**
     * Violation time from the "WFSJ" extra; only the info query for plates without 吉 sends it.
     */
    private String WFSJ = "";
    /**
     * Plate text from the "CLNUM" extra; whether it contains 吉 decides which info query runs and
     * whether images load in onCreate.
     */
    private String clNum = "";
    /**
     * Filled when initWFInfo succeeds; the image pager, the submit button and both payment Intents
     * read its info and late fee.
     */
    private CLWFXQBean clwfxqBean;
    /**
     * Created in initView and rebuilt on each tap of the image row, so it holds only the current
     * image URLs.
     */
    private ArrayList<String> listIMGPath;
    /**
     * Set by getserialNo on success; showBindTeiDialog's right button reads its serial number and
     * amount later.
     */
    private OrderNumBean orderNumBean;
    /**
     * Image list from initWFImage; its size decides how many ImageViews get a picture and whether
     * the pager can open.
     */
    private CLWFXQImageBean clwfxqImageBean;
    /**
     * Comes from the launching Intent and is replaced by UpdataInitCLChaJiaoInitBean; whether its
     * licence list is empty decides which dialog the submit button shows.
     */
    private CLChaJiaoInitBean clChaJiaoInitBean;

    /**
     * The views below are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.v_cl_wf_xq_bar)
    View vClWfXqBar;
    @BindView(R.id.rl_cl_wf_xq_title)
    RelativeLayout rlClWfXqTitle;
    @BindView(R.id.ll_cl_wf_xq_back)
    LinearLayout llClWfXqBack;
    @BindView(R.id.tv_cl_wf_xq_two)
    TextView tvClWfXqTwo;
    @BindView(R.id.rl_cl_wf_xq_two)
    RelativeLayout rlClWfXqTwo;

    @BindView(R.id.tv_cl_wf_xq_three)
    TextView tvClWfXqThree;
    @BindView(R.id.rl_cl_wf_xq_three)
    RelativeLayout rlClWfXqThree;
    @BindView(R.id.rl_cl_wf_xq_four)
    RelativeLayout rlClWfXqFour;
    @BindView(R.id.tv_cl_wf_xq_four)
    TextView tvClWfXqFour;
    @BindView(R.id.tv_cl_wf_xq_wf_jine)
    TextView tvClWfXqWfJine;
    @BindView(R.id.rl_cl_wf_xq_five)
    RelativeLayout rlClWfXqFive;
    @BindView(R.id.tv_cl_wf_xq_six)
    TextView tvClWfXqSix;
    @BindView(R.id.tv_cl_wf_xq_wf_zhinajin)
    TextView tvClWfXqWfZhinajin;
    @BindView(R.id.rl_cl_wf_xq_six)
    RelativeLayout rlClWfXqSix;
    @BindView(R.id.tv_cl_wf_xq_sen)
    TextView tvClWfXqSen;
    @BindView(R.id.tv_cl_wf_xq_wf_hejijine)
    TextView tvClWfXqWfHejijine;
    @BindView(R.id.rl_cl_wf_xq_sen)
    RelativeLayout rlClWfXqSen;
    @BindView(R.id.tv_cl_wf_xq_eig)
    TextView tvClWfXqEig;
    @BindView(R.id.tv_cl_wf_xq_wf_time)
    TextView tvClWfXqWfTime;
    @BindView(R.id.rl_cl_wf_xq_eig)
    RelativeLayout rlClWfXqEig;
    @BindView(R.id.tv_cl_wf_xq_nine)
    TextView tvClWfXqNine;
    @BindView(R.id.tv_cl_wf_xq_wf_address)
    TextView tvClWfXqWfAddress;
    @BindView(R.id.rl_cl_wf_xq_nine)
    RelativeLayout rlClWfXqNine;
    @BindView(R.id.tv_cl_wf_xq_ten)
    TextView tvClWfXqTen;
    @BindView(R.id.tv_cl_wf_xq_wf_xingwei)
    TextView tvClWfXqWfXingwei;
    @BindView(R.id.rl_cl_wf_xq_ten)
    RelativeLayout rlClWfXqTen;
    @BindView(R.id.tv_cl_wf_xq_ele)
    TextView tvClWfXqEle;
    @BindView(R.id.tv_cl_wf_xq_wf_xingwei_miaoshu)
    TextView tvClWfXqWfXingweiMiaoshu;
    @BindView(R.id.rl_cl_wf_xq_ele)
    RelativeLayout rlClWfXqEle;
    @BindView(R.id.tv_cl_wf_xq_twe)
    TextView tvClWfXqTwe;
    @BindView(R.id.tv_cl_wf_xq_wf_daima)
    TextView tvClWfXqWfDaima;
    @BindView(R.id.rl_cl_wf_xq_twe)
    RelativeLayout rlClWfXqTwe;
    @BindView(R.id.tv_cl_wf_xq_wfjifen)
    TextView tvClWfXqWfjifen;
    @BindView(R.id.btn_cl_wf_xq_submit)
    Button btnClWfXqSubmit;

    /**
     * Created the first time the help icon is tapped and reused after that.
     */
    private DialogTen dialogTen;
    /**
     * A single loading dialog shared by every request, so a callback that hides it also hides it
     * for any other request still running.
     */
    private DialogTwo dialogTwo;
    @BindView(R.id.iv_cl_wf_xq_one)
    ImageView ivClWfXqOne;
    @BindView(R.id.iv_cl_wf_xq_two)
    ImageView ivClWfXqTwo;
    @BindView(R.id.iv_cl_wf_xq_three)
    ImageView ivClWfXqThree;
    @BindView(R.id.ll_cl_wf_xq_image)
    LinearLayout llClWfXqImage;
    @BindView(R.id.ll_wf_xq_wenhao)
    LinearLayout llWfXqWenhao;
    @BindView(R.id.tv_cl_wf_xq_cp_num)
    TextView tvClWfXqCpNum;
    @BindView(R.id.ll_cl_wf_xq_five)
    LinearLayout llClWfXqFive;
    @BindView(R.id.tv_cl_wf_xq_image)
    TextView tvClWfXqImage;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and the binding must happen before
        // initView, which reads vClWfXqBar.
        setContentView(R.layout.activity_cl_wf_xq);
        ButterKnife.bind(this);
        initView();
        // Time, plate and bean extras must all be present, or no query runs and the text views
        // keep their layout defaults; "WFID" itself is not checked here.
        if (StringUtils.isHasZhi(getIntent().getStringExtra("WFSJ")) && StringUtils.isHasZhi(getIntent().getStringExtra("CLNUM")) && getIntent().getSerializableExtra("clChaJiaoInitBean") != null) {
            wfId = getIntent().getStringExtra("WFID");
            clNum = getIntent().getStringExtra("CLNUM");
            WFSJ = getIntent().getStringExtra("WFSJ");
            clChaJiaoInitBean = (CLChaJiaoInitBean) getIntent().getSerializableExtra("clChaJiaoInitBean");
            // The info query always runs when the extras are present; the image query depends on
            // the plate below.
            initWFInfo();
            if (clNum.contains("吉")) {
                initWFImage();
            } else {
                // For other plates the image row is hidden and its label says images can't be
                // viewed.
                tvClWfXqImage.setText("暂时无法查看违法图片");
                llClWfXqImage.setVisibility(View.GONE);
            }
        }
        Log.d("-=-", "wfId:" + wfId + "clNum:" + clNum + "WFSJ:" + WFSJ);
        // A DialogWFXQ opens on every onCreate, including recreation, and both of its buttons only
        // dismiss it.
        Dialog dialog = new DialogWFXQ(this, R.style.jiebang_dialog2,
                new DialogWFXQ.OnDianJiListener() {
                    @Override
                    public void colse(Dialog dialog, boolean flag) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSubmint(Dialog dialog, boolean flag) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    private void initWFImage() {
        // The "no image" text and hidden row are set first, so they remain when a success response
        // has an empty list.
        tvClWfXqImage.setText("该条违法无图片");
        llClWfXqImage.setVisibility(View.GONE);
        // initWFInfo also shows this dialog, and whichever response arrives first dismisses it.
        showLoadingDialog();
        IRequest.get(this, "https://api.traffic.example/v25/manage/index.php/Home/Index/wftp" + "?wfId=" + wfId + "&type=" + 1,
                null,
                "dialog", new RequestJsonListener<Object>() {

                    @Override
                    public void requestSuccess(JSONObject result) {
                        hideLoadingDialog();
                        MLog.i("-=-", "" + result);
                        try {
                            // Status "00" marks success; a missing "status" key throws
                            // JSONException, which the empty catch below absorbs.
                            if (result != null && result.getString("status").equals("00")) {
                                clwfxqImageBean = GsonUtil.parseJsonWithGson(result.toString(), CLWFXQImageBean.class);
                                // The row is shown and labelled "click to view" only when at least
                                // one image came back.
                                if (clwfxqImageBean != null && clwfxqImageBean.getData() != null && clwfxqImageBean.getData().size() > 0) {
                                    llClWfXqImage.setVisibility(View.VISIBLE);
                                    tvClWfXqImage.setText("（点击查看）");
                                    // Each branch loads one picture per entry, in list order, into
                                    // the first ImageViews and hides the ones left over; for two
                                    // images the third view is hidden.
                                    if (clwfxqImageBean.getData().size() == 1) {
                                        // Each entry's route is appended to the fixed server host
                                        // to form the full image URL.
                                        Glide.with(CLWFXQActivity.this)
                                                .load("https://api.traffic.example/" + clwfxqImageBean.getData().get(0).getRoute())
                                                .into(ivClWfXqOne);
                                        ivClWfXqTwo.setVisibility(View.GONE);
                                        ivClWfXqThree.setVisibility(View.GONE);
                                    } else if (clwfxqImageBean.getData().size() == 2) {
                                        Glide.with(CLWFXQActivity.this)
                                                .load("https://api.traffic.example/" + clwfxqImageBean.getData().get(0).getRoute())
                                                .into(ivClWfXqOne);
                                        Glide.with(CLWFXQActivity.this)
                                                .load("https://api.traffic.example/" + clwfxqImageBean.getData().get(1).getRoute())
                                                .into(ivClWfXqTwo);
                                        ivClWfXqThree.setVisibility(View.GONE);
                                    } else if (clwfxqImageBean.getData().size() == 3) {
                                        Glide.with(CLWFXQActivity.this)
                                                .load("https://api.traffic.example/" + clwfxqImageBean.getData().get(0).getRoute())
                                                .into(ivClWfXqOne);
                                        Glide.with(CLWFXQActivity.this)
                                                .load("https://api.traffic.example/" + clwfxqImageBean.getData().get(1).getRoute())
                                                .into(ivClWfXqTwo);
                                        Glide.with(CLWFXQActivity.this)
                                                .load("https://api.traffic.example/" + clwfxqImageBean.getData().get(2).getRoute())
                                                .into(ivClWfXqThree);
                                    }
                                }
                            } else if (result != null && result.getString("status").equals("04")) {
                                // Status "04" shows the server's own message in place of the image
                                // label and keeps the row hidden.
                                tvClWfXqImage.setText(result.getString("msg"));
                                llClWfXqImage.setVisibility(View.GONE);
                            } else {
                                // Retry is keyed to "initWFImage", so it reruns the image query.
                                showServesBusyDialog(result.getString("msg"), "initWFImage");
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        // Network failures hide the loader and offer a retry that reruns this
                        // image query.
                        hideLoadingDialog();
                        showServesBusyDialog("网络加载失败", "initWFImage");
                    }
                });


    }

    /**
     * Both branches parse the same response the same way; they differ only in the query, since
     * plates without 吉 also send WFSJ and HPHM.
     */
    private void initWFInfo() {
        showLoadingDialog();
        if (clNum.contains("吉")) {
            IRequest.get(this, "https://api.traffic.example/v25/manage/index.php/Home/Index/wf_info_query_ws" + "?wfId=" + wfId + "&type=" + 1,
                    null,
                    "dialog", new RequestJsonListener<Object>() {

                        @Override
                        public void requestSuccess(JSONObject result) {
                            hideLoadingDialog();
                            // The response is logged before any status check.
                            MLog.i("-=-", "" + result.toString());
                            try {
                                // Only status "00" fills the views; any other status shows the
                                // server message with a retry that reruns this method.
                                if (result != null && result.getString("status").equals("00")) {
                                    clwfxqBean = GsonUtil.parseJsonWithGson(result.toString(), CLWFXQBean.class);
                                    // A parsed bean without info leaves every view unchanged, with
                                    // no dialog shown.
                                    if (clwfxqBean != null && clwfxqBean.getInfo() != null) {
                                        tvClWfXqCpNum.setText(clNum);
                                        tvClWfXqWfTime.setText(clwfxqBean.getInfo().getWFSJ());
                                        tvClWfXqWfAddress.setText(clwfxqBean.getInfo().getWFDZ());
                                        tvClWfXqWfXingwei.setText(clwfxqBean.getInfo().getWFXW());
                                        tvClWfXqWfXingweiMiaoshu.setText(clwfxqBean.getInfo().getWFMS());
                                        tvClWfXqWfDaima.setText(clwfxqBean.getInfo().getWFDM());
                                        // Points and fine are shown as the server strings with the
                                        // units 分 and 元 appended.
                                        tvClWfXqWfjifen.setText(clwfxqBean.getInfo().getWFJF() + "分");
                                        tvClWfXqWfJine.setText(clwfxqBean.getInfo().getWFJE() + "元");
                                        // The sum is taken before the unit is appended: WFJE "200"
                                        // with JFJE 15 shows "215元", WFJE "200.50" shows "215.50元".
                                        // A WFJE that is not a number throws. The catch below then
                                        // skips the late-fee text and the row visibility, while the
                                        // fields set above stay filled.
                                        tvClWfXqWfHejijine.setText(new BigDecimal(clwfxqBean.getInfo().getWFJE()).add(new BigDecimal(clwfxqBean.getJFJE())) + "元");
                                        // Late fee text, for example JFJE 15 shows "15元" and JFJE
                                        // 0 shows "0元" before its row is hidden.
                                        tvClWfXqWfZhinajin.setText(clwfxqBean.getJFJE() + "元");
                                        // A zero late fee hides rlClWfXqEle; any other value shows
                                        // it again, which matters when the method reruns after a
                                        // retry.
                                        if (clwfxqBean.getJFJE() == 0 || clwfxqBean.getJFJE() == 0.0)
                                            rlClWfXqEle.setVisibility(View.GONE);
                                        else
                                            rlClWfXqEle.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // The retry key "initWFInfo" makes the retry button rerun this
                                    // method with the current wfId and plate.
                                    showServesBusyDialog(result.getString("msg"), "initWFInfo");
                                }
                            } catch (Exception e) {
                                // A parse or number error is only printed; views set before the
                                // failing line keep their new values.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void requestError(VolleyError error) {
                            // The loader is hidden before the retry dialog so the two don't stack.
                            hideLoadingDialog();
                            showServesBusyDialog("网络加载失败", "initWFInfo");
                        }
                    });
        } else {
            // Adds the violation time and plate number to the query; the response handling below
            // matches the branch above line for line.
            IRequest.get(this, "https://api.traffic.example/v25/manage/index.php/Home/Index/wf_info_query_ws" + "?wfId=" + wfId + "&type=" + 1 + "&WFSJ=" + WFSJ + "&HPHM=" + clNum,
                    null,
                    "dialog", new RequestJsonListener<Object>() {

                        @Override
                        public void requestSuccess(JSONObject result) {
                            hideLoadingDialog();
                            MLog.i("-=-", "" + result.toString());
                            try {
                                if (result != null && result.getString("status").equals("00")) {
                                    clwfxqBean = GsonUtil.parseJsonWithGson(result.toString(), CLWFXQBean.class);
                                    if (clwfxqBean != null && clwfxqBean.getInfo() != null) {
                                        tvClWfXqCpNum.setText(clNum);
                                        tvClWfXqWfTime.setText(clwfxqBean.getInfo().getWFSJ());
                                        tvClWfXqWfAddress.setText(clwfxqBean.getInfo().getWFDZ());
                                        tvClWfXqWfXingwei.setText(clwfxqBean.getInfo().getWFXW());
                                        tvClWfXqWfXingweiMiaoshu.setText(clwfxqBean.getInfo().getWFMS());
                                        tvClWfXqWfDaima.setText(clwfxqBean.getInfo().getWFDM());
                                        tvClWfXqWfjifen.setText(clwfxqBean.getInfo().getWFJF() + "分");
                                        tvClWfXqWfJine.setText(clwfxqBean.getInfo().getWFJE() + "元");
                                        // Same total as the other branch. For WFJE "200" and JFJE
                                        // 15 this shows "215元". A WFJE that is not a number throws,
                                        // and the lines after this are skipped.
                                        tvClWfXqWfHejijine.setText(new BigDecimal(clwfxqBean.getInfo().getWFJE()).add(new BigDecimal(clwfxqBean.getJFJE())) + "元");
                                        tvClWfXqWfZhinajin.setText(clwfxqBean.getJFJE() + "元");
                                        if (clwfxqBean.getJFJE() == 0 || clwfxqBean.getJFJE() == 0.0)
                                            rlClWfXqEle.setVisibility(View.GONE);
                                        else
                                            rlClWfXqEle.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    showServesBusyDialog(result.getString("msg"), "initWFInfo");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void requestError(VolleyError error) {
                            hideLoadingDialog();
                            showServesBusyDialog("网络加载失败", "initWFInfo");
                        }
                    });
        }
    }


    private void initView() {
        // The list must exist before any tap on the image row, which clears and refills it.
        listIMGPath = new ArrayList<>();
        //激活替换状态高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vClWfXqBar.getLayoutParams();
        int statusHeight = getStatusBarHeight();
        layoutParams.height = statusHeight;
        vClWfXqBar.setLayoutParams(layoutParams);
        //通知系统去激活全透明状态栏
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // Returns 0 when the system dimension can't be found, which collapses the placeholder
        // view.
        int result = 0;
        // Looks up the framework dimension by name at runtime, since it is not a public constant.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used both for adding a licence and for phone verification; result 100
        // reloads the licence list so the next submit can offer the new licence.
        if (requestCode == 1 && resultCode == 100) {
            UpdataInitCLChaJiaoInitBean();
        }
        // Result 2 means the phone was bound, and both queries rerun; unlike onCreate, the image
        // query runs here for any plate.
        if (requestCode == 1 && resultCode == 2) {
            Toast.makeText(getApplicationContext(), "成功绑定手机号码!", Toast.LENGTH_LONG).show();
            initWFInfo();
            initWFImage();
        }

    }

    private void UpdataInitCLChaJiaoInitBean() {
        // Licence and vehicle data are fetched again with sourceId 1 and replace the bean that
        // came from the Intent.
        showLoadingDialog();
        IRequest.get(this, "https://api.traffic.example/v25/manage/index.php/Home/Index/cl_bind_query_ws" + "?sourceId=1", null, new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                MLog.i("queryCLAndJZData", result + "");
                hideLoadingDialog();
                try {
                    // Any status other than "00" shows the generic network message with a retry
                    // that reruns this query.
                    if (result != null && result.getString("status").equals("00")) {
                        clChaJiaoInitBean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoInitBean.class);
                        clChaJiaoInitBean = CLWFXQActivity.this.clChaJiaoInitBean;
                    } else {
                        showServesBusyDialog("网络加载失败", "UpdataInitCLChaJiaoInitBean");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                showServesBusyDialog("网络加载失败", "UpdataInitCLChaJiaoInitBean");
            }
        });

    }

    /**
     * 提交违法订单
     */
    public void getserialNo(String punishedId) {
        // Called only from submitWF's success path with the handled violation's id; the province
        // and source ids are fixed in the query.
        IRequest.get(this, "https://api.traffic.example/v25/manage/index.php/Home/Index/wf_order" + "?punishedId=" + punishedId + "&provinceId=7&sourceId=1", null, "dialog", new RequestJsonListener<Object>() {

            @Override
            public void requestSuccess(JSONObject result) {
                // The loader opened by submitWF stays up through both requests and is hidden here,
                // once for the whole submit chain.
                hideLoadingDialog();
                try {
                    if (result != null && result.getString("status").equals("00")) {
                        orderNumBean = GsonUtil.parseJsonWithGson(result.toString(), OrderNumBean.class);
                        // The result is set right after a success, before any checks, so the
                        // caller refreshes its list even if payment never opens.
                        setResult(100);// 已下单：返回时列表刷新
                        if (orderNumBean != null && orderNumBean.getInfo() != null) {
                            // A telBind of "1" goes straight to payment; any other value first
                            // asks for phone verification, which can still lead to payment.
                            if (orderNumBean.getTelBind().equals("1")) {
                                Intent intent = new Intent(CLWFXQActivity.this, PayActivity.class);
                                intent.putExtra("serialNo", orderNumBean.getInfo().getSerialNo());
                                intent.putExtra("id", orderNumBean.getInfo().getTotalAmount());
                                intent.putExtra("CLOrJzPayName", clNum);
                                intent.putExtra("CLOrJzPay", "CLPay");
                                // Fine and late fee come from clwfxqBean, so initWFInfo must have
                                // succeeded for payment to open; otherwise the catch below absorbs
                                // the error.
                                intent.putExtra("FUKUAN", clwfxqBean.getInfo().getWFJE() + "");
                                intent.putExtra("ZHINAJIN", clwfxqBean.getJFJE() + "");
                                startActivity(intent);
                            } else {
                                showBindTeiDialog();
                            }
                        }
                    } else {
                        // The retry key "submitWF" reruns the whole chain, handling the violation
                        // again before a new order request.
                        showServesBusyDialog(result.getString("msg"), "submitWF");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                showServesBusyDialog("网络加载失败", "submitWF");
            }
        });
    }

    private void submitWF() {
        // This loader is hidden by getserialNo on success or by the failure branches here.
        showLoadingDialog();
        // The chosen licence id is sent with the violation id; on success the server returns the
        // handled record, whose id becomes the order's punishedId.
        IRequest.get(this, "https://api.traffic.example/v25/manage/index.php/Home/Index/wf_handle" + "?wfId=" + wfId + "&jzId=" + jzID + "&type=" + 1,
                null, new RequestJsonListener<Object>() {

                    @Override
                    public void requestSuccess(JSONObject result) {
                        Log.i("submitWF", result + "");
                        try {
                            // On success the loader stays open and control passes to getserialNo,
                            // which hides it.
                            if (result != null && result.getString("status").equals("00")) {
                                JSONObject json = result.getJSONObject("info");
                                getserialNo(json.getString("id"));
                            } else {
                                // Only the failure path hides the loader here, since the success
                                // path goes on to another request.
                                hideLoadingDialog();
                                showServesBusyDialog(result.getString("msg"), "submitWF");
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        hideLoadingDialog();
                        showServesBusyDialog("网络加载失败", "submitWF");
                    }
                });
    }

    @OnClick({R.id.ll_cl_wf_xq_back, R.id.ll_wf_xq_wenhao, R.id.rl_cl_wf_xq_five, R.id.btn_cl_wf_xq_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cl_wf_xq_back:
                finish();
                break;
            case R.id.ll_wf_xq_wenhao:
                // The help dialog is built once and shown again on later taps.
                if (dialogTen == null) {
                    dialogTen = new DialogTen(this);
                }
                dialogTen.show();
                break;
            case R.id.rl_cl_wf_xq_five:
                try {
                    // Images open only after initWFImage returned at least one; if clwfxqBean has
                    // no info, the exception is caught and nothing opens.
                    if (clwfxqImageBean != null && clwfxqImageBean.getData() != null && clwfxqImageBean.getData().size() > 0) {
                        listIMGPath.clear();
                        for (int i = 0; i < clwfxqImageBean.getData().size(); i++) {
                            // The same host prefix as in initWFImage, so the pager gets the same
                            // URLs as the thumbnails.
                            listIMGPath.add("https://api.traffic.example/" + clwfxqImageBean.getData().get(i).getRoute());
                        }
                        Intent intent = new Intent(this, ImagePagerActivity.class);
                        intent.putExtra("weifaxingwei", wfId);
                        intent.putExtra("weifamiaoshu", clwfxqBean.getInfo().getWFMS());
                        intent.putExtra("image_urls", listIMGPath);
                        // The pager always starts at the first image, whichever thumbnail was
                        // tapped.
                        intent.putExtra("image_index", 0);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.btn_cl_wf_xq_submit:
                // The plate is read from the shown text, which is set only after initWFInfo
                // succeeds, so before that any tap shows "not supported".
                if (tvClWfXqCpNum.getText().toString().contains("吉")) {
                    try {
                        // A non-empty licence list offers a choice in DialogEle; an empty one
                        // offers to add a licence; a null bean is caught and nothing happens.
                        if (clChaJiaoInitBean.getJzInfo() != null && clChaJiaoInitBean.getJzInfo().size() > 0) {
                            // Dialogs are skipped while the activity is finishing, since they
                            // can't attach to its window then.
                            if (!this.isFinishing()) {
                                if (clwfxqBean.getInfo() != null) {
                                    // The points value must parse as a number (for example "3" or
                                    // "1.5") before it is handed to the dialog; otherwise a "data
                                    // error" toast shows.
                                    if (NumberUtils.isNumber(clwfxqBean.getInfo().getWFJF())) {
                                        DialogEle dialog = new DialogEle(this, R.style.jiebang_dialog2,
                                                new DialogEle.OnDianJiListener() {
                                                    @Override
                                                    public void onLeftClick(Dialog dialog, boolean flag) {
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onAddJZClick(Dialog dialog, boolean flag) {
                                                        dialog.dismiss();
                                                        // Request code 1 returns through onActivityResult,
                                                        // where result 100 reloads the licence list.
                                                        Intent intent = new Intent(CLWFXQActivity.this, JZAddActivity.class);
                                                        startActivityForResult(intent, 1);
                                                    }

                                                    @Override
                                                    public void onRightClick(Dialog dialog, boolean flag, String jzId) {
                                                        dialog.dismiss();
                                                        // The chosen licence id is stored first, because
                                                        // submitWF reads it from the field.
                                                        jzID = jzId;
                                                        submitWF();
                                                    }
                                                }, clwfxqBean.getInfo().getWFJF());
                                        // The whole bean is passed as content so the dialog can
                                        // list the licences.
                                        dialog.setLeft("取消").setRight("确认")
                                                .setContent(clChaJiaoInitBean)
                                                .setTitle("选择驾照接受处罚")
                                                .show();
                                    } else {
                                        Toast.makeText(this, "数据异常", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        } else {
                            if (!this.isFinishing()) {
                                // With no licences on file, the user can only cancel or go add
                                // one.
                                DialogSeven dialog = new DialogSeven(this, R.style.jiebang_dialog2,
                                        new DialogSeven.OnDianJiListener() {
                                            @Override
                                            public void onLeftClick(Dialog dialog, boolean flag) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onRightClick(Dialog dialog, boolean flag) {
                                                dialog.dismiss();
                                                //跳转
                                                Intent intent = new Intent(CLWFXQActivity.this, JZAddActivity.class);
                                                // The same request code 1 as above, so a licence
                                                // added here also triggers the reload.
                                                startActivityForResult(intent, 1);
                                            }
                                        });
                                dialog.setLeft("取消").setRight("确认")
                                        .setContent("您还没有驾照信息， 立即添加？")
                                        .show();
                            }

                        }
                    } catch (Exception e) {
                    }
                } else {
                    // Plates without 吉 can view details but can't submit.
                    Toast.makeText(this, "暂不支持此地区", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * 加载..
     */
    public void showLoadingDialog() {
        // Created once and reused, so repeated calls show the same dialog instead of stacking new
        // ones.
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        dialogTwo.show();
    }

    /**
     * 隐藏
     */
    public void hideLoadingDialog() {
        // Does nothing when no request has opened the loader yet.
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }
    }


    /**
     * Shown after an order is created for an account whose phone isn't bound.
     */
    public void showBindTeiDialog() {
        if (!this.isFinishing()) {
            DialogOne dialog = new DialogOne(CLWFXQActivity.this, R.style.loading_dialog2,
                    new DialogOne.OnDianJiListener() {
                        @Override
                        public void onLeftClick(Dialog dialog, boolean flag) {
                            // "Now" opens phone verification with type "1"; a result of 2 there
                            // reloads info and images in onActivityResult.
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(CLWFXQActivity.this,
                                    FindPasswordActivity.class);
                            intent.putExtra("type", "1");
                            startActivityForResult(intent, 1);
                        }

                        @Override
                        public void onRightClick(Dialog dialog, boolean flag) {
                            dialog.dismiss();
                            // "Later" still opens payment with the same extras as the bound-phone
                            // path, using the order kept in orderNumBean.
                            Intent intent = new Intent(CLWFXQActivity.this, PayActivity.class);
                            intent.putExtra("serialNo", orderNumBean.getInfo().getSerialNo());
                            intent.putExtra("id", orderNumBean.getInfo().getTotalAmount());
                            intent.putExtra("CLOrJzPayName", clNum);
                            intent.putExtra("CLOrJzPay", "CLPay");
                            intent.putExtra("FUKUAN", clwfxqBean.getInfo().getWFJE() + "");
                            intent.putExtra("ZHINAJIN", clwfxqBean.getJFJE() + "");
                            startActivity(intent);
                        }
                    });
            dialog.setLeft("现在").setRight("稍后")
                    .setContent("为了更好保护您的隐私，请进行手机验证").show();
        }

    }

    /**
     * The type key decides what the retry button reruns; an unknown key just closes the dialog.
     */
    public void showServesBusyDialog(String content, final String type) {
        if (!this.isFinishing()) {
            DialogOne dialog = new DialogOne(this, R.style.loading_dialog2,
                    new DialogOne.OnDianJiListener() {
                        @Override
                        public void onLeftClick(Dialog dialog, boolean flag) {
                            // "Back" only dismisses; the screen keeps whatever it has already
                            // loaded.
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick(Dialog dialog, boolean flag) {
                            dialog.dismiss();
                            // Keys are compared with equals on type, so each caller must pass one
                            // of these four exact strings for retry to do anything.
                            if (type.equals("initWFInfo"))
                                initWFInfo();
                            else if (type.equals("submitWF"))
                                submitWF();
                            else if (type.equals("UpdataInitCLChaJiaoInitBean"))
                                UpdataInitCLChaJiaoInitBean();
                            else if (type.equals("initWFImage"))
                                initWFImage();
                        }
                    });
            dialog.setLeft("返回").setRight("重试")
                    .setContent(content).show();
        }

    }

}
