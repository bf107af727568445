/*
 * Shows the detail of one record named by intent extras, loads its info and up to three images
 * from a remote service, and lets the user submit it to create an order that ends in PayActivity.
 * onCreate binds the views and sizes the status bar spacer. When the "WFSJ" and "CLNUM" extras
 * pass StringUtils.isHasZhi, it stores the extras and starts initWFInfo and initWFImage together.
 * The submit button calls submitWF, whose success chains into getserialNo; that sets result code
 * 100 and then either opens PayActivity or offers phone verification through FindPasswordActivity
 * with request code 1. All requests share one DialogTwo loading dialog, and failures go through
 * showServesBusyDialog, whose retry button re-runs the request named by a string tag.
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
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.wfcx.PayActivity;
import com.app.jxt.upgrade.bean.CLWFXQBean;
import com.app.jxt.upgrade.bean.CLWFXQImageBean;
import com.app.jxt.upgrade.bean.FBRBCChaJiaoInitBean;
import com.app.jxt.upgrade.bean.OrderNumBean;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.tools.DialogTen;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.util.GsonUtil;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * Keeps each parsed response in a field so that later click handlers and the pay intents can read
 * it after the request callback has returned.
 */
public class FBRBCWFXQActivity extends Activity {
    /**
     * Created lazily by showLoadingDialog and reused, so every request shows and dismisses the
     * same instance.
     */
    private DialogTwo dialogTwo;
    /**
     * Created on the first tap of ll_wf_xq_wenhao and reused for later taps.
     */
    private DialogTen dialogTen;
    /**
     * Set by initWFInfo on status "00"; read again for the pay intents and for the image viewer
     * extras.
     */
    private CLWFXQBean clwfxqBean;
    /**
     * Set by initWFImage on status "00"; its data list drives both the thumbnails and the
     * image_urls list passed to ImagePagerActivity.
     */
    private CLWFXQImageBean clwfxqImageBean;
    @BindView(R.id.ll_cl_wf_xq_back)
    LinearLayout llClWfXqBack;
    @BindView(R.id.tv_cl_wf_xq_cp_num)
    TextView tvClWfXqCpNum;
    @BindView(R.id.tv_cl_wf_xq_wf_time)
    TextView tvClWfXqWfTime;
    @BindView(R.id.tv_cl_wf_xq_wf_address)
    TextView tvClWfXqWfAddress;
    @BindView(R.id.tv_cl_wf_xq_wf_xingwei)
    TextView tvClWfXqWfXingwei;
    @BindView(R.id.tv_cl_wf_xq_wf_xingwei_miaoshu)
    TextView tvClWfXqWfXingweiMiaoshu;
    @BindView(R.id.tv_cl_wf_xq_wf_daima)
    TextView tvClWfXqWfDaima;
    @BindView(R.id.tv_cl_wf_xq_wfjifen)
    TextView tvClWfXqWfjifen;
    @BindView(R.id.tv_cl_wf_xq_wf_jine)
    TextView tvClWfXqWfJine;
    @BindView(R.id.tv_cl_wf_xq_wf_hejijine)
    TextView tvClWfXqWfHejijine;
    @BindView(R.id.tv_cl_wf_xq_wf_zhinajin)
    TextView tvClWfXqWfZhinajin;
    @BindView(R.id.ll_wf_xq_wenhao)
    LinearLayout llWfXqWenhao;
    @BindView(R.id.ll_cl_wf_xq_image)
    LinearLayout llClWfXqImage;
    @BindView(R.id.iv_cl_wf_xq_one)
    ImageView ivClWfXqOne;
    @BindView(R.id.iv_cl_wf_xq_two)
    ImageView ivClWfXqTwo;
    @BindView(R.id.iv_cl_wf_xq_three)
    ImageView ivClWfXqThree;
    @BindView(R.id.btn_cl_wf_xq_submit)
    Button btnClWfXqSubmit;
    @BindView(R.id.rl_cl_wf_xq_eig)
    RelativeLayout rlClWfXqEig;
    @BindView(R.id.rl_cl_wf_xq_five)
    RelativeLayout rlClWfXqFive;
    @BindView(R.id.tv_cl_wf_xq_image)
    TextView tvClWfXqImage;
    @BindView(R.id.rl_cl_wf_xq_ten)
    RelativeLayout rlClWfXqTen;
    @BindView(R.id.tv_cl_wf_xq_ten)
    TextView tvClWfXqTen;
    @BindView(R.id.rl_cl_wf_xq_nine)
    RelativeLayout rlClWfXqNine;
    @BindView(R.id.tv_cl_wf_xq_nine)
    TextView tvClWfXqNine;
    @BindView(R.id.tv_cl_wf_xq_eig)
    TextView tvClWfXqEig;
    @BindView(R.id.rl_cl_wf_xq_sen)
    RelativeLayout rlClWfXqSen;
    @BindView(R.id.tv_cl_wf_xq_sen)
    TextView tvClWfXqSen;
    @BindView(R.id.rl_cl_wf_xq_six)
    RelativeLayout rlClWfXqSix;
    @BindView(R.id.tv_cl_wf_xq_six)
    TextView tvClWfXqSix;
    @BindView(R.id.rl_cl_wf_xq_four)
    RelativeLayout rlClWfXqFour;
    @BindView(R.id.ll_cl_wf_xq_five)
    LinearLayout llClWfXqFive;
    @BindView(R.id.tv_cl_wf_xq_four)
    TextView tvClWfXqFour;
    @BindView(R.id.rl_cl_wf_xq_three)
    RelativeLayout rlClWfXqThree;
    @BindView(R.id.tv_cl_wf_xq_three)
    TextView tvClWfXqThree;
    @BindView(R.id.rl_cl_wf_xq_two)
    RelativeLayout rlClWfXqTwo;
    @BindView(R.id.tv_cl_wf_xq_two)
    TextView tvClWfXqTwo;
    @BindView(R.id.v_cl_wf_xq_bar)
    View vClWfXqBar;
    @BindView(R.id.rl_cl_wf_xq_ele)
    RelativeLayout rlClWfXqEle;
    @BindView(R.id.tv_cl_wf_xq_ele)
    TextView tvClWfXqEle;
    @BindView(R.id.rl_cl_wf_xq_twe)
    RelativeLayout rlClWfXqTwe;
    @BindView(R.id.tv_cl_wf_xq_twe)
    TextView tvClWfXqTwe;
    private FBRBCChaJiaoInitBean fbrbcChaJiaoInitBean;
    @BindView(R.id.rl_cl_wf_xq_title)
    RelativeLayout rlClWfXqTitle;
    /**
     * Copied from PushApplication.strFBRBCJzId just before each submitWF call, so the request uses
     * the value at submit time rather than at creation.
     */
    private String jzID = "";
    /**
     * These three stay empty unless onCreate's extras check passes, in which case they hold the
     * raw extras and are reused in every request and intent below.
     */
    private String wfId = "";
    private String WFSJ = "";
    private String clNum = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before initView, because initView reads the
        // layout params of the bound spacer view.
        setContentView(R.layout.activity_fbrbc_wf_xq);
        ButterKnife.bind(this);
        initView();
        // Only WFSJ and CLNUM are tested; WFID is copied as given. When the test fails, no request
        // runs and the views keep their layout defaults.
        if (StringUtils.isHasZhi(getIntent().getStringExtra("WFSJ")) && StringUtils.isHasZhi(getIntent().getStringExtra("CLNUM"))) {
            wfId = getIntent().getStringExtra("WFID");
            clNum = getIntent().getStringExtra("CLNUM");
            WFSJ = getIntent().getStringExtra("WFSJ");
            initWFInfo();
            initWFImage();
        }
        Log.d("-=-", "wfId:" + wfId + "clNum:" + clNum + "WFSJ:" + WFSJ);
    }

    //初始化图片
    private void initWFImage() {
        // The no-image caption and hidden strip are set first, so they remain when the list comes
        // back empty, when the response cannot be parsed, or when the request fails.
        tvClWfXqImage.setText("该条违法无图片");
        llClWfXqImage.setVisibility(View.GONE);
        showLoadingDialog();
        // GET for the images of wfId with type=1; the "dialog" argument is passed through to
        // IRequest unchanged.
        IRequest.get(this, "https://api.traffic.example/v25/manage/home/index/wftp_noSelf?wfId=" + wfId + "&type=1", null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                hideLoadingDialog();
                MLog.i("-=-", result + "initWFImage");
                try {
                    // Status "00" parses the image list; "04" shows the server's msg as the image
                    // caption; any other status opens the retry dialog tagged initWFImage.
                    if (result != null && result.getString("status").equals("00")) {
                        clwfxqImageBean = GsonUtil.parseJsonWithGson(result.toString(), CLWFXQImageBean.class);
                        if (clwfxqImageBean != null) {
                            if (clwfxqImageBean.getData() != null && clwfxqImageBean.getData().size() > 0) {
                                llClWfXqImage.setVisibility(View.VISIBLE);
                                tvClWfXqImage.setText("（点击查看）");

                                // Thumbnails are chosen by list size. With 1 entry only the first
                                // view is filled and the other two are hidden, and with 2 only the
                                // third is hidden. With more than three entries no branch runs, so
                                // the strip is shown without any image loaded. Each route is
                                // appended to the service base address.
                                if (clwfxqImageBean.getData().size() == 1) {
                                    Glide.with(FBRBCWFXQActivity.this).load("https://api.traffic.example/" + clwfxqImageBean.getData().get(0).getRoute()).into(ivClWfXqOne);
                                    ivClWfXqTwo.setVisibility(View.GONE);
                                    ivClWfXqThree.setVisibility(View.GONE);
                                } else if (clwfxqImageBean.getData().size() == 2) {
                                    Glide.with(FBRBCWFXQActivity.this).load("https://api.traffic.example/" + clwfxqImageBean.getData().get(0).getRoute()).into(ivClWfXqOne);
                                    Glide.with(FBRBCWFXQActivity.this).load("https://api.traffic.example/" + clwfxqImageBean.getData().get(1).getRoute()).into(ivClWfXqTwo);
                                    ivClWfXqThree.setVisibility(View.GONE);
                                } else if (clwfxqImageBean.getData().size() == 3) {
                                    Glide.with(FBRBCWFXQActivity.this).load("https://api.traffic.example/" + clwfxqImageBean.getData().get(0).getRoute()).into(ivClWfXqOne);
                                    Glide.with(FBRBCWFXQActivity.this).load("https://api.traffic.example/" + clwfxqImageBean.getData().get(1).getRoute()).into(ivClWfXqTwo);
                                    Glide.with(FBRBCWFXQActivity.this).load("https://api.traffic.example/" + clwfxqImageBean.getData().get(2).getRoute()).into(ivClWfXqThree);
                                }
                            }

                        }
                    } else if (result != null && result.getString("status").equals("04")) {
                        tvClWfXqImage.setText(result.getString("msg"));
                        llClWfXqImage.setVisibility(View.GONE);
                    } else {
                        showServesBusyDialog(result.getString("msg"), "initWFImage");
                    }

                } catch (Exception e) {

                }

            }

            // On a network error, the loading dialog is closed and the user can retry the image
            // request.
            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                showServesBusyDialog("网络加载失败", "initWFImage");
            }
        });
    }

    /**
     * Requests the record info for wfId and, on status "00", fills the detail text views from
     * CLWFXQBean.getInfo(). The plate text comes from the clNum extra, not from the response. The
     * method is also run again after a successful phone binding and from the retry dialog.
     */
    private void initWFInfo() {
        showLoadingDialog();
        MLog.i("-=-", "https://api.traffic.example/v25/manage/home/index/wf_info_query_noSelf?wfId=" + wfId + "&type=1");
        IRequest.get(this, "https://api.traffic.example/v25/manage/home/index/wf_info_query_noSelf?wfId=" + wfId + "&type=1", null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                hideLoadingDialog();
                MLog.i("-=-", result.toString() + "initWFInfo");
                try {
                    if (result != null && result.getString("status").equals("00")) {
                        clwfxqBean = GsonUtil.parseJsonWithGson(result.toString(), CLWFXQBean.class);
                        // Nothing is filled when the parsed bean or its info is null, and the
                        // views then keep their previous text.
                        if (clwfxqBean != null && clwfxqBean.getInfo() != null) {
                            tvClWfXqCpNum.setText(clNum);
                            tvClWfXqWfTime.setText(clwfxqBean.getInfo().getWFSJ());
                            tvClWfXqWfAddress.setText(clwfxqBean.getInfo().getWFDZ());
                            tvClWfXqWfXingwei.setText(clwfxqBean.getInfo().getWFXW());
                            tvClWfXqWfXingweiMiaoshu.setText(clwfxqBean.getInfo().getWFMS());
                            tvClWfXqWfDaima.setText(clwfxqBean.getInfo().getWFDM());
                            // Units are appended to the raw values, so a value of 3 shows as "3分"
                            // and a fine of 200 shows as "200元".
                            tvClWfXqWfjifen.setText(clwfxqBean.getInfo().getWFJF() + "分");
                            tvClWfXqWfJine.setText(clwfxqBean.getInfo().getWFJE() + "元");
                            // The sum is computed before the unit is appended, so a fine of "200"
                            // and a late fee of 50 show as 250 followed by 元, with a decimal part
                            // if JFJE is a floating type. A fine that is not a number throws
                            // here, and the catch below then leaves this field and the late-fee
                            // fields as they were, while the fields above are already filled.
                            tvClWfXqWfHejijine.setText(new BigDecimal(clwfxqBean.getInfo().getWFJE()).add(new BigDecimal(String.valueOf(clwfxqBean.getJFJE()))) + "元");
                            tvClWfXqWfZhinajin.setText(clwfxqBean.getJFJE() + "元");
                            // The late fee row rlClWfXqEle is shown only when getJFJE() is
                            // non-zero. With a fee of 0, the total equals the fine and the row is
                            // hidden.
                            if (clwfxqBean.getJFJE() == 0 || clwfxqBean.getJFJE() == 0.0) {
                                rlClWfXqEle.setVisibility(View.GONE);
                            } else {
                                rlClWfXqEle.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Any status other than "00" shows the server's msg, with retry tagged
                        // initWFInfo.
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

    /**
     * listIMGPath is allocated here, before any tap can reach the image handler that clears and
     * refills it.
     */
    private void initView() {
        listIMGPath = new ArrayList<String>();
        // The spacer takes the status bar's height, so the layout below it starts beneath the bar
        // once the bar is made translucent on the next lines.
        RelativeLayout.LayoutParams titleBarParams = (RelativeLayout.LayoutParams) vClWfXqBar.getLayoutParams();
        titleBarParams.height = getStatusBarHeight();
        vClWfXqBar.setLayoutParams(titleBarParams);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name. getIdentifier returns 0 when no
     * such resource exists, and then the result stays 0 and the spacer collapses to no height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one showBindTeiDialog uses when it opens FindPasswordActivity.
        // Result 100 refreshes the bound data, and result 2 reports the binding and reloads the
        // info and images. Any other pair is ignored.
        if (requestCode == 1 && resultCode == 100) {
            UpdataInitCLChaJiaoInitBean();
        }
        if (requestCode == 1 && resultCode == 2) {
            Toast.makeText(getApplicationContext(), "成功绑定手机号码!", Toast.LENGTH_LONG).show();
            initWFInfo();
            initWFImage();
        }
    }

    /**
     * Fetches the bound-data query with sourceId=1 and parses it into FBRBCChaJiaoInitBean. Unlike
     * the other requests, it passes no "dialog" argument. A status other than "00" shows the fixed
     * network-failure text rather than the server's msg.
     */
    private void UpdataInitCLChaJiaoInitBean() {
        showLoadingDialog();
        IRequest.get(this, "https://api.traffic.example/v25/manage/index.php/Home/index/cl_bind_query_noSelf?sourceId=1", null, new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                MLog.i("queryCLAndJZData", result + "UpdataInitCLChaJiaoInitBean");
                hideLoadingDialog();
                try {
                    if (result != null && result.getString("status").equals("00")) {
                        fbrbcChaJiaoInitBean = GsonUtil.parseJsonWithGson(result.toString(), FBRBCChaJiaoInitBean.class);
                        fbrbcChaJiaoInitBean = fbrbcChaJiaoInitBean;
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
     * Set by getserialNo on success. The "稍后" button in showBindTeiDialog reads it, and that
     * dialog is only opened after this field and its info are known to be non-null.
     */
    private OrderNumBean orderNumBean;

    /**
     * Creates the order for the id that submitWF received, sending it as punishedId together with
     * the fixed provinceId and sourceId. This method closes the loading dialog that submitWF
     * opened.
     */
    public void getserialNo(String id) {

        IRequest.get(this, "https://api.traffic.example/v25/manage/index.php/Home/Index/wf_order?punishedId=" + id + "&provinceId=7&sourceId=1", null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                hideLoadingDialog();
                try {
                    if (result != null && result.getString("status").equals("00")) {
                        orderNumBean = GsonUtil.parseJsonWithGson(result.toString(), OrderNumBean.class);
                        setResult(100);// 已下单：返回时列表刷新
                        if (orderNumBean != null && orderNumBean.getInfo() != null) {
                            //手机号码绑定状态 1=已绑定
                            if (orderNumBean.getTelBind().equals("1")) {
                                // For a bound phone, PayActivity receives the serial number, the
                                // total amount under "id", the plate, the "CLPay" marker, and the
                                // fine and late fee as strings. showBindTeiDialog builds the same
                                // extras for its pay path.
                                Intent intent = new Intent(FBRBCWFXQActivity.this, PayActivity.class);
                                intent.putExtra("serialNo", orderNumBean.getInfo().getSerialNo());
                                intent.putExtra("id", orderNumBean.getInfo().getTotalAmount());
                                intent.putExtra("CLOrJzPayName", clNum);
                                intent.putExtra("CLOrJzPay", "CLPay");
                                intent.putExtra("FUKUAN",""+clwfxqBean.getInfo().getWFJE());
                                intent.putExtra("ZHINAJIN", "" + clwfxqBean.getJFJE());
                                startActivity(intent);
                            } else {
                                showBindTeiDialog();

                            }
                        }
                    } else {
                        // The retry tag is submitWF, so a retry starts again from the handle
                        // request instead of repeating only the order request.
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

    /**
     * Sends wfId and jzID to the handle endpoint. On success it passes info.id to getserialNo,
     * which continues with the same loading dialog still open.
     */
    private void submitWF() {
        Log.i("submitWF", "https://api.traffic.example/v25/manage/index.php/Home/index/wf_handle_noSelf?wfId=" + wfId + "&jzId=" + jzID);
        showLoadingDialog();
        IRequest.get(this, "https://api.traffic.example/v25/manage/index.php/Home/index/wf_handle_noSelf?wfId=" + wfId + "&jzId=" + jzID, null, new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                Log.i("submitWF", result + "");
                try {
                    if (result != null && result.getString("status").equals("00")) {
                        JSONObject info = result.getJSONObject("info");
                        // the loading dialog stays open until the order request finishes
                        getserialNo(info.getString("id"));
                    } else {
                        // Only the failure path closes the dialog here, because the success path
                        // leaves that to getserialNo.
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

    /**
     * Holds full image addresses and is reused; it is cleared and refilled on every tap, so it
     * always mirrors the latest image bean.
     */
    private ArrayList<String> listIMGPath;
    /**
     * ButterKnife routes taps on the back area, the submit button, the help area and the image row
     * to this one handler.
     */
    @OnClick({R.id.ll_cl_wf_xq_back, R.id.btn_cl_wf_xq_submit, R.id.ll_wf_xq_wenhao, R.id.rl_cl_wf_xq_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cl_wf_xq_back:
                finish();
                break;
            case R.id.btn_cl_wf_xq_submit:

                // The license id is read from a static field on PushApplication at tap time. When
                // it is empty, a toast is shown and no request is sent.
                if (StringUtils.isHasZhi(PushApplication.strFBRBCJzId)) {
                    jzID = PushApplication.strFBRBCJzId;
                    submitWF();
                } else {
                    Toast.makeText(this, "驾照id为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_wf_xq_wenhao:
                if (dialogTen == null) {
                    dialogTen = new DialogTen(this);
                }
                dialogTen.show();
                break;
            case R.id.rl_cl_wf_xq_five:
                // The viewer opens only after images have loaded, and it starts at index 0. It
                // also reads clwfxqBean's info, so if the info request has not succeeded, the
                // access throws and the catch ends the tap without opening anything.
                try {
                    if (clwfxqImageBean != null) {
                        if (clwfxqImageBean.getData() != null && clwfxqImageBean.getData().size() > 0) {
                            listIMGPath.clear();
                            for (int i = 0; i < clwfxqImageBean.getData().size(); i++) {
                                listIMGPath.add("https://api.traffic.example/" + clwfxqImageBean.getData().get(i).getRoute());
                            }
                            Intent intent = new Intent(this,
                                    ImagePagerActivity.class);
                            intent.putExtra("weifaxingwei", wfId);
                            intent.putExtra("weifamiaoshu", clwfxqBean.getInfo().getWFMS());
                            intent.putExtra("image_urls", listIMGPath);
                            intent.putExtra("image_index", 0);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {

                }
                break;

        }
    }

    /**
     * Both startup requests call this method on the same instance, so whichever response arrives
     * first dismisses the dialog while the other request may still be running.
     */
    public void showLoadingDialog() {
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        dialogTwo.show();
    }

    /**
     * Does nothing if the dialog was never created.
     */
    public void hideLoadingDialog() {
        if (dialogTwo != null) {
            dialogTwo.dismiss();

        }
    }

    /**
     * The isFinishing check keeps the dialog from being shown on an activity that is closing.
     */
    public void showBindTeiDialog() {
        if (!isFinishing()) {
            new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean checkResult) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(FBRBCWFXQActivity.this, FindPasswordActivity.class);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, 1);
                }

                @Override
                public void onRightClick(Dialog dialog, boolean checkResult) {
                    dialog.dismiss();
                    Intent intent = new Intent(FBRBCWFXQActivity.this, PayActivity.class);
                    intent.putExtra("serialNo", orderNumBean.getInfo().getSerialNo());
                    intent.putExtra("id", orderNumBean.getInfo().getTotalAmount());
                    intent.putExtra("CLOrJzPayName", clNum);
                    intent.putExtra("CLOrJzPay", "CLPay");
                    intent.putExtra("FUKUAN",""+clwfxqBean.getInfo().getWFJE());
                    intent.putExtra("ZHINAJIN", "" + clwfxqBean.getJFJE());
                    startActivity(intent);
                }
            }).setLeft("现在").setRight("稍后").setContent("为了更好保护您的隐私，请进行手机验证").show();
        }
    }

    /**
     * The left "返回" button only closes the dialog. The right "重试" button dispatches on the tag,
     * which must match exactly one of the strings passed by the callers; an unknown tag just
     * closes the dialog.
     */
    public void showServesBusyDialog(String content, final String type) {
        if (!isFinishing()) {
            new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean checkResult) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean checkResult) {
                    dialog.dismiss();
                    if (type.equals("initWFInfo")) {
                        initWFInfo();
                    } else if (type.equals("initWFImage")) {
                        initWFImage();
                    } else if (type.equals("submitWF")) {

                        // A submitWF retry re-reads the static license id exactly as the submit
                        // button does, so an id cleared in the meantime stops the retry with the
                        // same toast.
                        if (StringUtils.isHasZhi(PushApplication.strFBRBCJzId)) {
                            jzID = PushApplication.strFBRBCJzId;
                            submitWF();
                        } else {
                            Toast.makeText(FBRBCWFXQActivity.this, "驾照id为空", Toast.LENGTH_SHORT).show();
                        }
                    } else if (type.equals("UpdataInitCLChaJiaoInitBean")) {
                        UpdataInitCLChaJiaoInitBean();
                    }
                }
            }).setLeft("返回").setRight("重试").setContent(content).show();
        }
    }

}
