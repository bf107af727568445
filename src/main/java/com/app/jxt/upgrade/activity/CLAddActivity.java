/*
 * Lets the user add a vehicle by plate, frame number and vehicle type, then submits the data with
 * a GET request. The province prefix starts at 吉 and the type starts at 小型汽车 (code 02); both are
 * changed through picker dialogs. The frame number can also be filled from a scan result returned
 * to onActivityResult. On submit, checknull gates bindCar, which shows the loading dialog and
 * sends the fields upper-cased. On status 00 the activity finishes with result code 100; any other
 * status, or a network error, shows a toast and leaves the form open.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jxt.JRContact;
import com.app.jxt.R;
import com.app.jxt.upgrade.tools.DialogDuoSheng;
import com.app.jxt.upgrade.tools.DialogEight;
import com.app.jxt.upgrade.tools.DialogSix;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;
import com.zbar.lib.CaptureActivity;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 车——添加车辆：车牌（省份简称+号码）、车架号、车辆类型，提交 cl_bind_ws。
 * 绑定成功返回 resultCode 100（CLAll、CLChaJiao、FBRBCChaJiao 据此刷新）。
 */
public class CLAddActivity extends Activity {

    @BindView(R.id.v_cl_add_bar)
    View vClAddBar;
    @BindView(R.id.ll_cl_car_back)
    LinearLayout llClCarBack;
    @BindView(R.id.ll_cl_add_wenhao)
    LinearLayout llClAddWenhao;
    @BindView(R.id.rl_cl_add_title)
    RelativeLayout rlClAddTitle;
    @BindView(R.id.tv_cl_add_cp_num_lab)
    TextView tvClAddCpNumLab;
    @BindView(R.id.et_cl_add_cp_num)
    EditText etClAddCpNum;
    @BindView(R.id.ll_cl_add_jilin)
    LinearLayout llClAddJilin;
    @BindView(R.id.rl_cl_add_cp_num)
    RelativeLayout rlClAddCpNum;
    @BindView(R.id.tv_cl_add_cj_num_lab)
    TextView tvClAddCjNumLab;
    @BindView(R.id.et_cl_add_cj_num)
    EditText etClAddCjNum;
    @BindView(R.id.rl_cl_add_cj_num)
    RelativeLayout rlClAddCjNum;
    @BindView(R.id.tv_cl_add_cl_type_lab)
    TextView tvClAddClTypeLab;
    @BindView(R.id.tv_cl_add_car_type)
    TextView tvClAddCarType;
    @BindView(R.id.rl_cl_add_cl_type)
    RelativeLayout rlClAddClType;
    @BindView(R.id.tv_cl_add_tishi)
    TextView tvClAddTishi;
    @BindView(R.id.btn_cl_add_submit)
    Button btnClAddSubmit;
    @BindView(R.id.v_cl_add_one)
    View vClAddOne;
    @BindView(R.id.tv_add_dfs)
    TextView tvAddDfs;
    @BindView(R.id.v_cl_add_two)
    View vClAddTwo;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.rl_sheng)
    RelativeLayout rlSheng;
    @BindView(R.id.ll_cl_add_saomiao)
    LinearLayout llClAddSaomiao;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;

    /**
     * Request code that links the scanner's answer back to the frame-number field in
     * onActivityResult.
     */
    private static final int REQUEST_SAOMIAO = 5;

    // DialogEight 的默认项
    private String strCarTypeId = "02";
    /**
     * Display name paired with strCarTypeId; it is also handed to DialogEight through setContent
     * each time the picker opens.
     */
    private String strCarType = "小型汽车";
    /**
     * Created on the first showLoadingDialog call and reused for every later request; null until
     * then.
     */
    private DialogTwo dialogTwo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cl_add);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Sizes the spacer view to the status bar height, because the status bar is made
        // translucent below and would otherwise overlap the title bar.
        ViewGroup.LayoutParams lp = vClAddBar.getLayoutParams();
        lp.height = getStatusBarHeight();
        vClAddBar.setLayoutParams(lp);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
        // Default province prefix; DialogDuoSheng can switch it to one of four values: 辽, 蒙, 黑 or
        // 吉.
        tvSheng.setText("吉");
        tvClAddCarType.setText(strCarType);
    }

    @OnClick({R.id.ll_cl_car_back, R.id.ll_cl_add_wenhao, R.id.rl_cl_add_cl_type, R.id.btn_cl_add_submit, R.id.rl_sheng, R.id.ll_cl_add_saomiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cl_car_back:
                finish();
                break;
            case R.id.ll_cl_add_wenhao:
                new DialogSix(this, R.style.jiebang_dialog2, "车架号即行驶证上的车辆识别代号。").setTitle("《温馨提示》").show();
                break;
            case R.id.rl_cl_add_cl_type:
                new DialogEight(this, R.style.jiebang_dialog2, new DialogEight.OnDianJiListener() {
                    @Override
                    public void onLeftClick(Dialog dialog, boolean confirm) {
                    }

                    @Override
                    public void onRightClick(Dialog dialog, boolean confirm, String carTypeId, String carType) {
                        // Code and name are replaced together, so the HPZL value sent by bindCar
                        // matches the type shown on screen.
                        strCarTypeId = carTypeId;
                        strCarType = carType;
                        tvClAddCarType.setText(carType);
                    }
                }).setTitle("车辆类型").setContent(strCarType).setLeft("取消").setRight("确定").show();
                break;
            case R.id.rl_sheng:
                new DialogDuoSheng(this, R.style.jiebang_dialog2, new DialogDuoSheng.OnCloseListener() {
                    @Override
                    public void onClickLiao(Dialog dialog, boolean confirm) {
                        tvSheng.setText("辽");
                    }

                    @Override
                    public void onClickMeng(Dialog dialog, boolean confirm) {
                        tvSheng.setText("蒙");
                    }

                    @Override
                    public void onClickHei(Dialog dialog, boolean confirm) {
                        tvSheng.setText("黑");
                    }

                    @Override
                    public void onClickJi(Dialog dialog, boolean confirm) {
                        tvSheng.setText("吉");
                    }
                }).show();
                break;
            case R.id.ll_cl_add_saomiao:
                // The scanner's reply arrives in onActivityResult under REQUEST_SAOMIAO.
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SAOMIAO);
                break;
            case R.id.btn_cl_add_submit:
                // Validation runs first, so no request and no loading dialog start for an empty
                // plate or frame number.
                if (checknull()) {
                    bindCar();
                }
                break;
        }
    }

    /**
     * 扫描结果（"result"）填入车架号。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with a non-null "result" extra overwrites the field; a cancelled
        // scan or another request code leaves the typed text as it is.
        if (requestCode == REQUEST_SAOMIAO && resultCode == RESULT_OK && data != null && data.getStringExtra("result") != null) {
            etClAddCjNum.setText(data.getStringExtra("result"));
        }
    }

    /**
     * Returns true only when both fields are non-blank after trimming. Otherwise it toasts the
     * first missing field, plate before frame number, and returns false. The vehicle type is not
     * checked because it starts with a default.
     */
    private boolean checknull() {
        if (etClAddCpNum.getText().toString().trim().equals("")) {
            Toast.makeText(this, "车牌号码不能为空", Toast.LENGTH_SHORT).show();
        } else if (etClAddCjNum.getText().toString().trim().equals("")) {
            Toast.makeText(this, "车架号不能为空", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * 绑车：HPHM=省份简称+号码，HPZL=车辆类型代码，CJHM=车架号。
     */
    private void bindCar() {
        // Shown before the request and hidden first thing in both callbacks, so the spinner closes
        // whether the call succeeds, fails or returns bad JSON.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("sourceId", "1");
        // The plate is the prefix plus the trimmed, upper-cased number, so prefix 吉 and input "
        // a12345 " give 吉A12345.
        params.put("HPHM", tvSheng.getText().toString() + etClAddCpNum.getText().toString().trim().toUpperCase());
        params.put("HPZL", strCarTypeId);
        params.put("CJHM", etClAddCjNum.getText().toString().trim().toUpperCase());
        IRequest.get(this, JRContact.TJCL_JI, params, new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {
                hideLoadingDialog();
                MLog.i("CLAddActivity", "" + result);
                try {
                    // Only status "00" counts as bound; a missing status key throws JSONException,
                    // which is just printed and leaves the screen open.
                    if (result != null && result.getString("status").equals("00")) {
                        // Result code 100 tells the calling screen that a vehicle was added; no
                        // Intent data is attached.
                        setResult(100);
                        finish();
                    } else {
                        Toast.makeText(CLAddActivity.this, "" + result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                Toast.makeText(CLAddActivity.this, "网络加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showLoadingDialog() {
        // Keeps one DialogTwo instance and skips show() when it is already visible, so repeated
        // submits do not stack dialogs.
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        if (!dialogTwo.isShowing()) {
            dialogTwo.show();
        }
    }

    public void hideLoadingDialog() {
        // Safe to call before any request has run, since a null dialog is skipped.
        if (dialogTwo != null && dialogTwo.isShowing()) {
            dialogTwo.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog that is still showing if the activity is destroyed before the
        // request returns.
        hideLoadingDialog();
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; if the id is not found this returns
        // 0 and the spacer collapses.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
