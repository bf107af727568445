/*
 * Shows one fine record passed in the starting intent and starts payment for it. onCreate binds
 * the views, sizes the status-bar spacer, then fills the text fields from the serialized
 * FaDanJiaoFeiBean. Tapping submit shows a loading dialog and requests an order serial number for
 * the record's id. When the reply has status "00" and getTelBind() is "1", PayActivity opens at
 * once; any other getTelBind() value first shows a phone-verification prompt. Failures show a
 * retry dialog that runs submitWF again. orderNumBean is written by the request callback and read
 * later by the prompt, so the prompt must follow a successful reply.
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
import com.app.jxt.upgrade.bean.FaDanJiaoFeiBean;
import com.app.jxt.upgrade.bean.OrderNumBean;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.tools.DialogTen;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.util.GsonUtil;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class FaDanWFXQActivity extends Activity {

    /**
     * ButterKnife fills these fields in onCreate via ButterKnife.bind; they stay null until then,
     * so every method that touches a view must run after binding.
     */
    @BindView(R.id.ll_fadan_wf_xq_back)
    LinearLayout llFadanWfXqBack;
    @BindView(R.id.rl_fadan_wf_xq_title)
    RelativeLayout rlFadanWfXqTitle;
    @BindView(R.id.tv_fadan_wf_xq_cp_num)
    TextView tvFadanWfXqCpNum;
    @BindView(R.id.tv_fadan_wf_xq_xingwei_daima)
    TextView tvFadanWfXqXingweiDaima;
    @BindView(R.id.tv_fadan_wf_xq_wf_weifa_time)
    TextView tvFadanWfXqWfWeifaTime;
    @BindView(R.id.tv_fadan_wf_xq_wf_jifen)
    TextView tvFadanWfXqWfJifen;
    @BindView(R.id.tv_fadan_wf_xq_wf_jine)
    TextView tvFadanWfXqWfJine;
    @BindView(R.id.tv_fadan_wf_xq_wf_zhinajin)
    TextView tvFadanWfXqWfZhinajin;
    @BindView(R.id.tv_fadan_wf_xq_wf_hejijine)
    TextView tvFadanWfXqWfHejijine;
    @BindView(R.id.tv_fadan_wf_xq_wf_zerenren)
    TextView tvFadanWfXqWfZerenren;
    @BindView(R.id.tv_fadan_wf_xq_wf_jz_num)
    TextView tvFadanWfXqWfJzNum;
    @BindView(R.id.tv_fadan_wf_xq_wf_cl_time)
    TextView tvFadanWfXqWfClTime;
    @BindView(R.id.btn_fadan_wf_xq_submit)
    Button btnFadanWfXqSubmit;
    @BindView(R.id.rl_fadan_wf_xq_two)
    RelativeLayout rlFadanWfXqTwo;
    @BindView(R.id.tv_fadan_wf_xq_two)
    TextView tvFadanWfXqTwo;
    @BindView(R.id.rl_fadan_wf_xq_three)
    RelativeLayout rlFadanWfXqThree;
    @BindView(R.id.tv_fadan_wf_xq_three)
    TextView tvFadanWfXqThree;
    @BindView(R.id.ll_wf_xq_wenhao)
    LinearLayout llWfXqWenhao;
    @BindView(R.id.v_fadan_wf_xq_bar)
    View vFadanWfXqBar;
    @BindView(R.id.tv_fadan_wf_xq_four)
    TextView tvFadanWfXqFour;
    @BindView(R.id.rl_fadan_wf_xq_five)
    RelativeLayout rlFadanWfXqFive;
    @BindView(R.id.tv_fadan_wf_xq_five)
    TextView tvFadanWfXqFive;
    @BindView(R.id.ll_fadan_wf_xq_five)
    LinearLayout llFadanWfXqFive;
    @BindView(R.id.rl_fadan_wf_xq_six)
    RelativeLayout rlFadanWfXqSix;
    @BindView(R.id.tv_fadan_wf_xq_six)
    TextView tvFadanWfXqSix;
    @BindView(R.id.rl_fadan_wf_xq_nine)
    RelativeLayout rlFadanWfXqNine;
    @BindView(R.id.tv_fadan_wf_xq_nine)
    TextView tvFadanWfXqNine;
    @BindView(R.id.rl_fadan_wf_xq_ten)
    RelativeLayout rlFadanWfXqTen;
    @BindView(R.id.tv_fadan_wf_xq_ten)
    TextView tvFadanWfXqTen;
    @BindView(R.id.tv_fadan_wf_xq_wf_xingwei)
    TextView tvFadanWfXqWfXingwei;
    @BindView(R.id.tv_fadan_wf_xq_xf_miaoshu)
    TextView tvFadanWfXqXfMiaoshu;
    @BindView(R.id.rl_fadan_wf_xq_sen)
    RelativeLayout rlFadanWfXqSen;
    @BindView(R.id.tv_fadan_wf_xq_sen)
    TextView tvFadanWfXqSen;
    @BindView(R.id.tv_fadan_wf_xq_wf_xingwei_address)
    TextView tvFadanWfXqWfXingweiAddress;
    @BindView(R.id.rl_fadan_wf_xq_eig)
    RelativeLayout rlFadanWfXqEig;
    @BindView(R.id.tv_fadan_wf_xq_eig)
    TextView tvFadanWfXqEig;
    @BindView(R.id.rl_fadan_wf_xq_ele)
    RelativeLayout rlFadanWfXqEle;
    @BindView(R.id.tv_fadan_wf_xq_ele)
    TextView tvFadanWfXqEle;
    @BindView(R.id.rl_fadan_wf_xq_shisi)
    RelativeLayout rlFadanWfXqShisi;
    @BindView(R.id.tv_fadan_wf_xq_shisi)
    TextView tvFadanWfXqShisi;
    @BindView(R.id.rl_fadan_wf_xq_shisan)
    RelativeLayout rlFadanWfXqShisan;
    @BindView(R.id.tv_fadan_wf_xq_shisan)
    TextView tvFadanWfXqShisan;
    @BindView(R.id.rl_fadan_wf_xq_twe)
    RelativeLayout rlFadanWfXqTwe;
    @BindView(R.id.tv_fadan_wf_xq_twe)
    TextView tvFadanWfXqTwe;
    @BindView(R.id.rl_fadan_wf_xq_four)
    RelativeLayout rlFadanWfXqFour;
    /**
     * Starts empty and is set from getInfo().getId() only when the intent carries the bean.
     */
    private String wfId = "";
    /**
     * Set only in onCreate, from the "faDanJiaoFeiBean" extra. initWFInfo, submitWF and both
     * payment paths read it, so they assume that extra was present.
     */
    private FaDanJiaoFeiBean faDanJiaoFeiBean;
    /**
     * Built on the first tap of the help area and reused on later taps.
     */
    private DialogTen dialogTen;
    /**
     * One loading dialog shared by showLoadingDialog and hideLoadingDialog, so hide dismisses the
     * same instance that show displayed.
     */
    private DialogTwo dialogTwo;
    /**
     * Holds the latest parsed order reply. The "later" button in showBindTeiDialog reads its
     * serial number and total amount.
     */
    private OrderNumBean orderNumBean;
    /**
     * Set to the full class name in onCreate and used as the log tag prefix in getserialNo.
     */
    private String TAG = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks views up by
        // id in it.
        setContentView(R.layout.activity_da_dan_wf_xq);
        TAG = this.getClass().getName();
        ButterKnife.bind(this);
        initView();
        // The screen is filled only when the extra exists; otherwise the bound views keep their
        // layout defaults.
        if (getIntent().getSerializableExtra("faDanJiaoFeiBean") != null) {
            faDanJiaoFeiBean = (FaDanJiaoFeiBean) getIntent().getSerializableExtra("faDanJiaoFeiBean");
            wfId = faDanJiaoFeiBean.getInfo().getId();
            initWFInfo();
        }
    }

    private void initWFInfo() {
        tvFadanWfXqCpNum.setText(faDanJiaoFeiBean.getInfo().getHPHM());
        tvFadanWfXqXingweiDaima.setText(faDanJiaoFeiBean.getInfo().getWFXW());
        tvFadanWfXqWfWeifaTime.setText(faDanJiaoFeiBean.getInfo().getWFRQ());
        // Appends unit suffixes to the raw strings. For example, WFJF "3" shows as "3分" and FKJE
        // "200" shows as "200元".
        tvFadanWfXqWfJifen.setText(faDanJiaoFeiBean.getInfo().getWFJF() + "分");
        tvFadanWfXqWfJine.setText(faDanJiaoFeiBean.getInfo().getFKJE() + "元");
        tvFadanWfXqWfZhinajin.setText(faDanJiaoFeiBean.getInfo().getJFJE() + "元");
        tvFadanWfXqWfHejijine.setText(faDanJiaoFeiBean.getInfo().getHJJE() + "元");
        // Hides rlFadanWfXqShisan only when JFJE is exactly "0" or "0.00". Any other text, such as
        // "0.0", leaves the row visible.
        if (faDanJiaoFeiBean.getInfo().getJFJE().equals("0") ||
                faDanJiaoFeiBean.getInfo().getJFJE().equals("0.00")) {
            rlFadanWfXqShisan.setVisibility(View.GONE);
        } else {
            rlFadanWfXqShisan.setVisibility(View.VISIBLE);
        }
        tvFadanWfXqWfZerenren.setText(faDanJiaoFeiBean.getInfo().getXM());
        tvFadanWfXqWfJzNum.setText(faDanJiaoFeiBean.getInfo().getSFZMHM());
        tvFadanWfXqWfClTime.setText(faDanJiaoFeiBean.getInfo().getCLRQ());
    }

    private void initView() {
        // The cast needs the spacer's parent to be a RelativeLayout. Its height becomes the status
        // bar height, so the title sits below the bar.
        RelativeLayout.LayoutParams statusBarParams = (RelativeLayout.LayoutParams) vFadanWfXqBar.getLayoutParams();
        statusBarParams.height = getStatusBarHeight();
        vFadanWfXqBar.setLayoutParams(statusBarParams);

        // A translucent status bar lets content draw underneath it, which is why the spacer above
        // is needed.
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimen by name. getIdentifier returns 0 when it is not found, so
        // the method returns 0 and the spacer collapses.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one passed by the "now" button in showBindTeiDialog. Only result
        // code 2 triggers the toast and a redraw from the same bean; any other result is ignored.
        if (requestCode == 1 && resultCode == 2) {
            Toast.makeText(getApplicationContext(), "成功绑定手机号码!", Toast.LENGTH_LONG).show();
            initWFInfo();
        }
    }

    public void getserialNo(String punishedId) {
        String url = "https://api.jxt.example/v25/manage/index.php/Home/Index/wf_order";
        // punishedId comes from the caller, while provinceId and sourceId are fixed at "7" and
        // "1".
        String params = "punishedId=" + punishedId
                + "&provinceId=" + "7"
                + "&sourceId=" + "1";
        IRequest.get(this, url + "?" + params, null, "dialog", new RequestJsonListener<Object>() {

            @Override
            public void requestSuccess(JSONObject result) {
                // Both callbacks dismiss the loading dialog that submitWF opened before they do
                // anything else.
                hideLoadingDialog();
                Log.i(TAG + "getserialNo", "" + result);
                try {
                    // Only status "00" counts as success. Any other status puts the reply's "msg"
                    // into the retry dialog.
                    if (result != null && result.getString("status").equals("00")) {
                        orderNumBean = GsonUtil.parseJsonWithGson(result.toString(), OrderNumBean.class);
                        // A "00" reply without info ends here, with no page opened and no dialog
                        // shown.
                        if (orderNumBean != null && orderNumBean.getInfo() != null) {
                            // Exactly "1" opens payment at once; any other value shows the
                            // verification prompt, which can still reach payment.
                            if (orderNumBean.getTelBind().equals("1")) {//已绑定
                                Intent intent = new Intent(FaDanWFXQActivity.this, PayActivity.class);
                                intent.putExtra("serialNo", orderNumBean.getInfo().getSerialNo());
                                // The "id" extra carries the order's total amount, not the record
                                // id.
                                intent.putExtra("id", orderNumBean.getInfo().getTotalAmount());//订单金额
                                // This drops the first character of HPHM, so a 7-character plate
                                // is passed as 6. The bind-later path passes it the same way.
                                intent.putExtra("CLOrJzPayName", faDanJiaoFeiBean.getInfo().getHPHM().substring(1));
                                intent.putExtra("CLOrJzPay", "CLPay");
                                // FKJE and JFJE are forwarded unchanged as the "FUKUAN" and
                                // "ZHINAJIN" extras.
                                String fkje = faDanJiaoFeiBean.getInfo().getFKJE();
                                String jfje = faDanJiaoFeiBean.getInfo().getJFJE();
                                intent.putExtra("FUKUAN", fkje);
                                intent.putExtra("ZHINAJIN", jfje);
                                startActivity(intent);
                            } else {
                                showBindTeiDialog();
                            }
                        }
                    } else {
                        showServesBusyDialog(result.getString("msg"), "submitWF");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError(VolleyError e) {
                hideLoadingDialog();
                // Network errors reuse the retry dialog with a fixed message, so the right button
                // resubmits the same way as a non-"00" status.
                showServesBusyDialog("网络加载失败", "submitWF");
            }
        });
    }

    /**
     * Shows the loading dialog first, so that hideLoadingDialog in either callback has a dialog to
     * dismiss.
     */
    private void submitWF() {
        showLoadingDialog();
        // Uses the same id that onCreate stored in wfId.
        getserialNo(faDanJiaoFeiBean.getInfo().getId());
    }

    /**
     * One handler serves three views, told apart by view id: submit, back (finish), and the help
     * area.
     */
    @OnClick({R.id.btn_fadan_wf_xq_submit, R.id.ll_fadan_wf_xq_back, R.id.ll_wf_xq_wenhao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fadan_wf_xq_submit:
                submitWF();
                break;
            case R.id.ll_fadan_wf_xq_back:
                finish();
                break;
            case R.id.ll_wf_xq_wenhao:
                if (dialogTen == null) {
                    dialogTen = new DialogTen(this);
                }
                dialogTen.show();
                break;
        }
    }


    /**
     * 显示加载Dialog
     */
    public void showLoadingDialog() {
        // Built lazily and reused, so repeated submits show one dialog instead of stacking new
        // ones.
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        dialogTwo.show();
    }

    /**
     * 隐藏Dialog
     */
    public void hideLoadingDialog() {
        // Does nothing if the loading dialog was never created.
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }
    }

    public void showBindTeiDialog() {//显示通知用户绑定手机号
        // Skips the dialog when a response arrives after the activity has started finishing, for
        // example after the back button.
        if (!isFinishing()) {
            new DialogOne(this, R.style.loading_dialog2,
                    new DialogOne.OnDianJiListener() {

                        @Override
                        public void onRightClick(Dialog dialog, boolean check) {//稍后验证，直接跳转支付页面
                            dialog.dismiss();
                            Intent intent = new Intent(FaDanWFXQActivity.this, PayActivity.class);
                            intent.putExtra("serialNo", orderNumBean.getInfo().getSerialNo());
                            intent.putExtra("id", orderNumBean.getInfo().getTotalAmount());//订单金额
                            intent.putExtra("CLOrJzPayName", faDanJiaoFeiBean.getInfo().getHPHM().substring(1));
                            intent.putExtra("CLOrJzPay", "CLPay");
                            intent.putExtra("FUKUAN", "" + faDanJiaoFeiBean.getInfo().getFKJE());
                            intent.putExtra("ZHINAJIN", "" + faDanJiaoFeiBean.getInfo().getJFJE());
                            FaDanWFXQActivity.this.startActivity(intent);
                        }

                        @Override
                        public void onLeftClick(Dialog dialog, boolean check) {
                            // The "now" button opens FindPasswordActivity with type "1" for
                            // request code 1. Its result comes back through onActivityResult.
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(FaDanWFXQActivity.this, FindPasswordActivity.class);
                            intent.putExtra("type", "1");
                            FaDanWFXQActivity.this.startActivityForResult(intent, 1);
                        }
                    }).setLeft("现在").setRight("稍后").setContent("为了更好保护您的隐私，请进行手机验证").show();
        }

    }


    /**
     * type   判断此方法应该执行什么操作
     */
    public void showServesBusyDialog(String msg, String type) {
        if (!isFinishing()) {
            new DialogOne(this, R.style.loading_dialog2,
                    new DialogOne.OnDianJiListener() {

                        @Override
                        public void onRightClick(Dialog dialog, boolean check) {
                            dialog.dismiss();
                            // type is compared by calling equals on it, so callers must pass a
                            // non-null value; every call in this class passes "submitWF".
                            if (type.equals("submitWF")) {
                                submitWF();
                            }
                        }

                        @Override
                        public void onLeftClick(Dialog dialog, boolean check) {
                            dialog.dismiss();
                        }
                    }).setLeft("返回").setRight("重试").setContent(msg).show();
        }

    }

}
