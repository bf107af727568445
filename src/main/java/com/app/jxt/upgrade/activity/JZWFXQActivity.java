/*
 * Shows one traffic-violation record tied to a licence number and lets the user start paying it.
 * onCreate reads the WFID and JZNUM extras and calls initWFInfo, which fetches the record, fills
 * the labels and keeps the parsed bean for later. The submit button chains two requests. submitWF
 * sends the violation id and passes the id from the reply's info object to getserialNo, which
 * requests an order and then either opens PayActivity or first offers phone binding, depending on
 * telBind. One loading dialog spans both requests, and failures go through showServesBusyDialog,
 * whose retry button re-runs the step named by its type string.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jxt.R;
import com.app.jxt.activity.FindPasswordActivity;
import com.app.jxt.ui.wfcx.PayActivity;
import com.app.jxt.upgrade.bean.JZWFXQBean;
import com.app.jxt.upgrade.bean.OrderNumBean;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.tools.DialogTen;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.util.GsonUtil;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class JZWFXQActivity extends Activity {

    @BindView(R.id.ll_jz_wf_xq_back)
    LinearLayout llJzWfXqBack;
    @BindView(R.id.rl_jz_wf_xq_title)
    RelativeLayout rlJzWfXqTitle;
    @BindView(R.id.rl_jz_wf_xq_eig)
    RelativeLayout rlJzWfXqEig;
    @BindView(R.id.tv_jz_wf_xq_eig)
    TextView tvJzWfXqEig;
    @BindView(R.id.rl_jz_wf_xq_ele)
    RelativeLayout rlJzWfXqEle;
    @BindView(R.id.tv_jz_wf_xq_ele)
    TextView tvJzWfXqEle;
    @BindView(R.id.rl_jz_wf_xq_two)
    RelativeLayout rlJzWfXqTwo;
    @BindView(R.id.tv_jz_wf_xq_two)
    TextView tvJzWfXqTwo;
    @BindView(R.id.rl_jz_wf_xq_three)
    RelativeLayout rlJzWfXqThree;
    @BindView(R.id.tv_jz_wf_xq_three)
    TextView tvJzWfXqThree;
    @BindView(R.id.rl_jz_wf_xq_twe)
    RelativeLayout rlJzWfXqTwe;
    @BindView(R.id.tv_jz_wf_xq_twe)
    TextView tvJzWfXqTwe;
    @BindView(R.id.btn_jz_wf_xq_submit)
    Button btnJzWfXqSubmit;

    @BindView(R.id.ll_wf_xq_wenhao)
    LinearLayout llWfXqWenhao;
    @BindView(R.id.rl_jz_wf_xq_shisi)
    RelativeLayout rlJzWfXqShisi;
    @BindView(R.id.tv_jz_wf_xq_shisi)
    TextView tvJzWfXqShisi;

    @BindView(R.id.rl_jz_wf_xq_four)
    RelativeLayout rlJzWfXqFour;
    @BindView(R.id.tv_jz_wf_xq_four)
    TextView tvJzWfXqFour;
    @BindView(R.id.rl_jz_wf_xq_five)
    RelativeLayout rlJzWfXqFive;
    @BindView(R.id.tv_jz_wf_xq_five)
    TextView tvJzWfXqFive;

    @BindView(R.id.rl_jz_wf_xq_six)
    RelativeLayout rlJzWfXqSix;
    @BindView(R.id.tv_jz_wf_xq_six)
    TextView tvJzWfXqSix;

    @BindView(R.id.rl_jz_wf_xq_sen)
    RelativeLayout rlJzWfXqSen;
    @BindView(R.id.tv_jz_wf_xq_sen)
    TextView tvJzWfXqSen;

    @BindView(R.id.rl_jz_wf_xq_nine)
    RelativeLayout rlJzWfXqNine;
    @BindView(R.id.tv_jz_wf_xq_nine)
    TextView tvJzWfXqNine;

    @BindView(R.id.rl_jz_wf_xq_shisan)
    RelativeLayout rlJzWfXqShisan;
    @BindView(R.id.tv_jz_wf_xq_shisan)
    TextView tvJzWfXqShisan;

    @BindView(R.id.rl_jz_wf_xq_ten)
    RelativeLayout rlJzWfXqTen;
    @BindView(R.id.tv_jz_wf_xq_ten)
    TextView tvJzWfXqTen;
    @BindView(R.id.tv_jz_wf_xq_wf_xingwei)
    TextView tvJzWfXqWfXingwei;
    @BindView(R.id.tv_jz_wf_xq_xingwei_daima)
    TextView tvJzWfXqXingweiDaima;
    @BindView(R.id.tv_jz_wf_xq_wf_weifa_time)
    TextView tvJzWfXqWfWeifaTime;
    @BindView(R.id.tv_jz_wf_xq_wf_xingwei_address)
    TextView tvJzWfXqWfXingweiAddress;
    @BindView(R.id.tv_jz_wf_xq_xf_miaoshu)
    TextView tvJzWfXqXfMiaoshu;
    @BindView(R.id.tv_jz_wf_xq_wf_jifen)
    TextView tvJzWfXqWfJifen;
    @BindView(R.id.tv_jz_wf_xq_wf_jine)
    TextView tvJzWfXqWfJine;
    @BindView(R.id.tv_jz_wf_xq_wf_zhinajin)
    TextView tvJzWfXqWfZhinajin;
    @BindView(R.id.tv_jz_wf_xq_wf_hejijine)
    TextView tvJzWfXqWfHejijine;
    @BindView(R.id.tv_jz_wf_xq_wf_zerenren)
    TextView tvJzWfXqWfZerenren;
    @BindView(R.id.tv_jz_wf_xq_cp_num)
    TextView tvJzWfXqCpNum;
    @BindView(R.id.tv_jz_wf_xq_wf_cl_time)
    TextView tvJzWfXqWfClTime;
    @BindView(R.id.tv_jz_wf_xq_wf_jz_num)
    TextView tvJzWfXqWfJzNum;
    @BindView(R.id.v_jz_wf_xq_bar)
    View vJzWfXqBar;

    /**
     * Null until initWFInfo succeeds. The submit button refuses to proceed while it or its info is
     * null, and both PayActivity launches read WFJE and JFJE from it.
     */
    private JZWFXQBean jzwfxqBean;//当前违法详情的Bean类

    /**
     * Set by getserialNo; the "later" button of the phone-binding dialog reads its serialNo and
     * totalAmount.
     */
    private OrderNumBean orderNumBean;//订单信息

    private DialogTen dialogTen;//问号说明弹框

    private DialogTwo dialogTwo;//加载中加载框

    /**
     * Stays empty unless onCreate finds both extras; it is displayed on screen and passed to
     * PayActivity.
     */
    private String jzNum = "";//驾照编号

    /**
     * Goes into both the detail request and the submit request, so an empty value sends those
     * requests with an empty wfId.
     */
    private String wfId = "";//违法编号

    private String TAG = "";//当前类名

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_wf_xq);
        TAG = getClass().getName();
        // Binding must precede initView, which reads vJzWfXqBar.
        ButterKnife.bind(this);

        initView();

        // The detail is fetched only when both extras pass StringUtils.isHasZhi; otherwise the
        // labels stay unfilled and submit falls into the not-loaded branch.
        if (StringUtils.isHasZhi(getIntent().getStringExtra("JZNUM")) && StringUtils.isHasZhi(getIntent().getStringExtra("WFID"))) {
            wfId = getIntent().getStringExtra("WFID");
            jzNum = getIntent().getStringExtra("JZNUM");

            initWFInfo();
        }
    }

    private void initWFInfo() {
        showLoadingDialog();
        IRequest.get(JZWFXQActivity.this, "https://api.traffic.example/v25/manage/index.php/Home/Index/wf_info_query_ws?wfId=" + wfId + "&type=2", null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject jsonObject) {
                hideLoadingDialog();
                try {
                    // Only status "00" counts as success; any other status shows the server's msg
                    // together with a retry of this same request.
                    if (null != jsonObject && jsonObject.getString("status").equals("00")) {
                        jzwfxqBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), JZWFXQBean.class);

                        // When info is null the labels keep their previous text and no error
                        // dialog appears.
                        if (null != jzwfxqBean && null != jzwfxqBean.getInfo()) {
                            tvJzWfXqXingweiDaima.setText(jzwfxqBean.getInfo().getWFDM());//违法代码
                            tvJzWfXqWfWeifaTime.setText(jzwfxqBean.getInfo().getWFSJ());//违法时间
                            tvJzWfXqWfXingweiAddress.setText(jzwfxqBean.getInfo().getWFDZ());//违法地址
                            tvJzWfXqWfXingwei.setText(jzwfxqBean.getInfo().getWFXW());//违法行为
                            tvJzWfXqXfMiaoshu.setText(jzwfxqBean.getInfo().getWFMS());//违法描述
                            tvJzWfXqWfJifen.setText(jzwfxqBean.getInfo().getWFJF() + "分");//扣分
                            tvJzWfXqWfJine.setText(jzwfxqBean.getInfo().getWFJE() + "元");//罚款金额
                            tvJzWfXqWfZhinajin.setText(jzwfxqBean.getJFJE() + "元");//滞纳金
                            // Addition runs left to right before the "元" is appended, so fine and
                            // late fee are summed first: WFJE "200" plus JFJE 50 gives "250元". A
                            // WFJE that is not a number throws here, and the catch leaves the
                            // rows below unset and offers a retry.
                            tvJzWfXqWfHejijine.setText(new BigDecimal(jzwfxqBean.getInfo().getWFJE()).add(new BigDecimal(String.valueOf(jzwfxqBean.getJFJE()))) + "元");//合计金额
                            // A late fee of exactly 0 hides the Shisan row; any other value, such
                            // as 12.5, shows it.
                            if (jzwfxqBean.getJFJE() == 0 || jzwfxqBean.getJFJE() == 0.0) {
                                rlJzWfXqShisan.setVisibility(View.GONE);//没有滞纳金部分隐藏
                            } else {
                                rlJzWfXqShisan.setVisibility(View.VISIBLE);//有滞纳金部分显示
                            }
                            tvJzWfXqWfZerenren.setText(jzwfxqBean.getInfo().getXM());
                            tvJzWfXqWfJzNum.setText(jzNum);//驾照编号
                        }
                    } else {
                        showServesBusyDialog(jsonObject.getString("msg"), "initWFInfo");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showServesBusyDialog("网络加载失败", "initWFInfo");
                }
            }

            @Override
            public void requestError(VolleyError volleyError) {
                hideLoadingDialog();
                showServesBusyDialog("网络加载失败", "initWFInfo");
            }
        });
    }

    private void initView() {
        //把与状态栏同样高度的头部View设置成透明 以达到沉浸式
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) vJzWfXqBar.getLayoutParams();
        // Sizing the spacer view to the status bar height keeps the title clear of the translucent
        // status bar. The cast requires the spacer's parent to be a RelativeLayout.
        ll.height = getStatusBarHeight();
        vJzWfXqBar.setLayoutParams(ll);
        //设置状态栏颜色为透明
        StatusBarCompat.translucentStatusBar(this, true);
        //白色背景的界面 状态栏字体设置为黑色
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform's own status_bar_height dimension. If it is absent, the id is 0,
        // the height stays 0 and the spacer collapses.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 belongs to the phone-binding screen started from showBindTeiDialog. Only
        // result code 2 from it shows the success toast and fetches the detail again.
        if (requestCode == 1 && resultCode == 2) {
            Toast.makeText(getApplicationContext(), "成功绑定手机号码!", Toast.LENGTH_LONG).show();
            initWFInfo();
        }
    }

    /**
     * 获取serialNo
     */
    public void getserialNo(String punishedId) {
        // punishedId comes from submitWF's reply; the other two query values are fixed.
        String url = "https://api.traffic.example/v25/manage/index.php/Home/Index/wf_order?punishedId=" + punishedId + "&provinceId=7&sourceId=1";
        IRequest.get(this, url, null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject jsonObject) {
                // Hides the loading dialog that submitWF showed and left open on its success path.
                hideLoadingDialog();
                MLog.i(TAG + "getserialNo", jsonObject + "");
                try {
                    if (null != jsonObject && jsonObject.getString("status").equals("00")) {
                        orderNumBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), OrderNumBean.class);
                        // The result is set as soon as an order exists, before the telBind check,
                        // so the caller receives 100 whether the user pays, binds a phone or backs
                        // out.
                        setResult(100);// 已下单：返回时列表刷新

                        if (null != orderNumBean && null != orderNumBean.getInfo()) {
                            //是否跳转到支付界面
                            String bd = orderNumBean.getTelBind();
                            // A telBind of "1" goes straight to PayActivity. Any other value shows
                            // the binding prompt, whose "later" button opens PayActivity with the
                            // same extras.
                            if (bd.equals("1")) {
                                Intent intent = new Intent(JZWFXQActivity.this, PayActivity.class);
                                intent.putExtra("serialNo", orderNumBean.getInfo().getSerialNo());
                                // The "id" extra carries the order's total amount, while FUKUAN
                                // and ZHINAJIN carry the fine and the late fee from the detail
                                // bean as strings.
                                intent.putExtra("id", orderNumBean.getInfo().getTotalAmount());
                                intent.putExtra("CLOrJzPayName", jzNum);
                                intent.putExtra("CLOrJzPay", "JZPay");
                                intent.putExtra("FUKUAN", "" + jzwfxqBean.getInfo().getWFJE());//应付款
                                intent.putExtra("ZHINAJIN", "" + jzwfxqBean.getJFJE());//滞纳金
                                startActivity(intent);
                            } else {
                                //未绑定手机号码
                                showBindTeiDialog();
                            }
                        }
                    } else {
                        // A retry from here restarts at submitWF, so both requests run again.
                        showServesBusyDialog(jsonObject.getString("msg"), "submitWF");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError(VolleyError volleyError) {
                hideLoadingDialog();
                showServesBusyDialog("网络加载失败", "submitWF");
            }
        });
    }

    /**
     * Shows the loading dialog and, on success, leaves it up so it stays visible through
     * getserialNo. This method hides it only on a non-"00" status or a network error.
     */
    private void submitWF() {
        showLoadingDialog();
        String url = "https://api.traffic.example/v25/manage/index.php/Home/Index/jz_wf_handle?wfId=" + wfId;
        IRequest.get(this, url, null, new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject jsonObject) {
                MLog.i(TAG + "submitWF", jsonObject + "");
                try {
                    if (null != jsonObject && jsonObject.getString("status").equals("00")) {
                        JSONObject object = jsonObject.getJSONObject("info");

                        // The order request takes the id from this reply's info object, not wfId.
                        getserialNo(object.getString("id"));
                    } else {
                        hideLoadingDialog();
                        showServesBusyDialog(jsonObject.getString("msg"), "submitWF");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError(VolleyError volleyError) {
                hideLoadingDialog();
                showServesBusyDialog("网络加载失败", "submitWF");
            }
        });
    }

    @OnClick({R.id.ll_jz_wf_xq_back, R.id.ll_wf_xq_wenhao, R.id.btn_jz_wf_xq_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jz_wf_xq_back:
                finish();
                break;
            case R.id.btn_jz_wf_xq_submit:
                // Submitting before the detail has loaded would leave the pay extras without
                // amounts, so the user is offered a reload of the detail instead.
                if (null == jzwfxqBean || null == jzwfxqBean.getInfo()) {
                    showServesBusyDialog("网络加载失败", "initWFInfo");
                    break;
                }
                submitWF();
                break;
            case R.id.ll_wf_xq_wenhao:
                // Created on the first tap and reused on later taps.
                if (dialogTen == null) {
                    dialogTen = new DialogTen(this);
                }
                dialogTen.show();
                break;
        }
    }

    //显示加载中dialog
    public void showLoadingDialog() {
        // Only one loading dialog is ever created, so the hide call of each request closes this
        // same instance.
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        dialogTwo.show();
    }

    //隐藏加载中dialog
    public void hideLoadingDialog() {
        // Does nothing if no loading dialog was ever shown.
        if (dialogTwo != null)
            dialogTwo.dismiss();
    }

    //未绑定手机号弹框
    public void showBindTeiDialog() {
        // Skipped while the activity is finishing, so no dialog is attached to a closing window; a
        // late reply then shows nothing.
        if (!isFinishing()) {
            new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean checked) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(JZWFXQActivity.this, FindPasswordActivity.class);
                    // Type "1" asks that screen for phone binding, and request code 1 pairs with
                    // the check in onActivityResult.
                    intent.putExtra("type", "1");//1表示绑定手机号
                    startActivityForResult(intent, 1);
                }

                @Override
                public void onRightClick(Dialog dialog, boolean checked) {
                    dialog.dismiss();
                    Intent intent = new Intent(JZWFXQActivity.this, PayActivity.class);
                    intent.putExtra("serialNo", orderNumBean.getInfo().getSerialNo());
                    intent.putExtra("id", orderNumBean.getInfo().getTotalAmount());
                    intent.putExtra("CLOrJzPayName", jzNum);
                    intent.putExtra("CLOrJzPay", "JZPay");
                    intent.putExtra("FUKUAN", "" + jzwfxqBean.getInfo().getWFJE());//应付款
                    intent.putExtra("ZHINAJIN", "" + jzwfxqBean.getJFJE());//滞纳金
                    startActivity(intent);
                }
            }).setLeft("现在").setRight("稍后").setContent("为了更好保护您的隐私，请进行手机验证").show();
        }
    }

    //服务器繁忙弹框
    public void showServesBusyDialog(String msg, final String type) {
        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        if (!isFinishing()) {
            new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean checked) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean checked) {
                    // The right ("retry") button re-runs the step named by type; a type other than
                    // initWFInfo or submitWF only dismisses the dialog, as the left button does.
                    dialog.dismiss();
                    if (type.equals("initWFInfo")) {
                        initWFInfo();
                    } else if (type.equals("submitWF")) {
                        submitWF();
                    }
                }
            }).setLeft("返回").setRight("重试").setContent(msg).show();
        }
    }

}
