/*
 * Collects a plate number, an owner name and an ID-card number for vehicle certification and posts
 * them to the server. onViewClicked runs checknull first, and only if it passes does it show a
 * wait dialog and send the request. The response handler closes the dialog, finishes on status 00,
 * and otherwise shows the server's msg or a generic failure toast.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jrwfck.utils.CheckZhengZe;
import com.app.jxt.R;
import com.app.jxt.upgrade.tools.DialogThree;
import com.app.jxt.util.MyPreference;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 车辆认证：填写车牌号码、车辆所有人和身份证号并提交审核（JZRenZhengAddActivity 的车辆版）。
 * 审核结果在 CLShenHeListActivity 中查看。
 */
public class CLRenZhengAddActivity extends Activity {

    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.v_cl_renzheng_add_bar)
    View vClRenzhengAddBar;
    @BindView(R.id.iv_cl_renzheng_add_back)
    ImageView ivClRenzhengAddBack;
    @BindView(R.id.tv_cl_renzheng_add)
    TextView tvClRenzhengAdd;
    @BindView(R.id.rl_cl_renzheng_add_title)
    RelativeLayout rlClRenzhengAddTitle;
    @BindView(R.id.et_cl_renzheng_add_hphm)
    EditText etClRenzhengAddHphm;
    @BindView(R.id.et_cl_renzheng_add_syr)
    EditText etClRenzhengAddSyr;
    @BindView(R.id.et_cl_renzheng_add_sfzmhm)
    EditText etClRenzhengAddSfzmhm;
    @BindView(R.id.tv_cl_renzheng_add_submit)
    TextView tvClRenzhengAddSubmit;
    /**
     * Wait dialog of the latest submit; replaced on each submit and closed in both response
     * callbacks.
     */
    private Dialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cl_renzheng_add);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // 占位View的父布局是ConstraintLayout，高度设为状态栏高度
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vClRenzhengAddBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        vClRenzhengAddBar.setLayoutParams(layoutParams);
        // Makes the status bar translucent, so the spacer sized above is what keeps the title
        // clear of it.
        StatusBarCompat.translucentStatusBar(this, true);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // Returns 0 when the platform dimension id cannot be found, which collapses the spacer.
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_cl_renzheng_add_back, R.id.tv_cl_renzheng_add_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cl_renzheng_add_back:
                finish();
                break;
            case R.id.tv_cl_renzheng_add_submit:
                if (checknull()) {
                    // Opened only after validation passes, so invalid input never starts a request
                    // or a dialog.
                    mDialog = DialogThree.showWaitDialog(this, "", false, true);
                    RequestParams params = new RequestParams();
                    // Only the plate is upper-cased; the owner name and ID number are sent trimmed
                    // but otherwise as typed.
                    params.put("HPHM", etClRenzhengAddHphm.getText().toString().trim().toUpperCase());
                    params.put("SYR", etClRenzhengAddSyr.getText().toString().trim());
                    // The ID number is sent under both SFZMHM and idCardNum, and the owner name
                    // under both SYR and username.
                    params.put("SFZMHM", etClRenzhengAddSfzmhm.getText().toString().trim());
                    params.put("idCardNum", etClRenzhengAddSfzmhm.getText().toString().trim());
                    params.put("username", etClRenzhengAddSyr.getText().toString().trim());
                    // Adds the user id stored in MyPreference to the request.
                    params.put("userid", MyPreference.getInstance(CLRenZhengAddActivity.this).getUser_Jxt_ID());

                    IRequest.post(CLRenZhengAddActivity.this, "https://api.service.example/v25/manage/index.php/Home/User/certificationCar", null, params,
                            new RequestJsonListener<JSONObject>() {
                                @Override
                                public void requestSuccess(JSONObject jsonObject) {
                                    // Closed before parsing, so a JSONException still leaves no
                                    // dialog on screen.
                                    DialogThree.closeDialog(mDialog);
                                    try {
                                        MLog.json("CLRenzhengAdd", jsonObject.toString());
                                        // 只有 "00" 算提交成功，其他状态显示服务器的 msg
                                        if (jsonObject.getString("status").equals("00")) {
                                            // Finishes without setResult, so a caller that used
                                            // startActivityForResult receives RESULT_CANCELED.
                                            finish();
                                        } else {
                                            Toast.makeText(CLRenZhengAddActivity.this, "" + jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void requestError(VolleyError volleyError) {
                                    DialogThree.closeDialog(mDialog);
                                    // Every network error shows the same generic message; no
                                    // server msg is available in this path.
                                    Toast.makeText(CLRenZhengAddActivity.this, "认证失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                break;
        }
    }

    /**
     * 全部校验通过返回 true；否则提示第一个不通过的原因并返回 false。
     */
    public boolean checknull() {
        // The trimmed values are validated, which are the same trimmed values onViewClicked sends.
        String hphm = etClRenzhengAddHphm.getText().toString().trim();
        String sfzmhm = etClRenzhengAddSfzmhm.getText().toString().trim();
        // Emptiness checks come before format checks, so an empty field is reported as missing,
        // not as malformed.
        if (hphm.equals("")) {
            Toast.makeText(this, "车牌号码不能为空", Toast.LENGTH_LONG).show();
        } else if (etClRenzhengAddSyr.getText().toString().trim().equals("")) {
            Toast.makeText(this, "车辆所有人不能为空", Toast.LENGTH_LONG).show();
        } else if (sfzmhm.equals("")) {
            Toast.makeText(this, "身份证号不能为空", Toast.LENGTH_LONG).show();
        } else if (!hphm.matches("[A-Za-z][A-Za-z0-9]{5,6}")) {
            Toast.makeText(this, "车牌号码填写有误", Toast.LENGTH_LONG).show();
        } else if (!CheckZhengZe.isUserIDCard(sfzmhm)) {
            Toast.makeText(this, "身份证号填写有误", Toast.LENGTH_LONG).show();
        } else {
            return true;
        }
        return false;
    }
}
