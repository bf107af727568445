/*
 * Collects a licence number, file number and name, checks them locally, and posts them with the
 * stored user id to a certification endpoint. onCreate binds the views and then sizes a spacer
 * view to the status bar height so the title sits below a translucent status bar. The submit click
 * runs checknull and sends the request only if it returns true. A wait dialog is shown before the
 * request and closed in both callbacks. On a "00" status, the returned ids are saved to
 * preferences and the screen closes.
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
import android.widget.LinearLayout;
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
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.util.MyPreference;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class JZRenZhengAddActivity extends Activity {

    @BindView(R.id.jz_top)
    ConstraintLayout jzTop;
    @BindView(R.id.iv_jz_renzheng_back)
    ImageView ivJzRenzhengBack;
    @BindView(R.id.v_jz_renzheng_add_bar)
    View vJzRenzhengAddBar;
    @BindView(R.id.tv_jz_renzheng_add)
    TextView tvJzRenzhengAdd;
    @BindView(R.id.ll_jz_renzheng_add)
    LinearLayout llJzRenzhengAdd;
    @BindView(R.id.rl_jz_renzheng_add_title)
    RelativeLayout rlJzRenzhengAddTitle;
    @BindView(R.id.tv_jz_renzheng_add_num)
    TextView tvJzRenzhengAddNum;
    @BindView(R.id.et_jz_renzheng_add_num)
    EditText etJzRenzhengAddNum;
    @BindView(R.id.v_one)
    View vOne;
    @BindView(R.id.v_two)
    View vTwo;
    @BindView(R.id.tv_jz_renzheng_add_name)
    TextView tvJzRenzhengAddName;
    @BindView(R.id.et_jz_renzheng_add_name)
    EditText etJzRenzhengAddName;
    @BindView(R.id.v_three)
    View vThree;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_jz_renzheng_add_dangan_num)
    TextView tvJzRenzhengAddDanganNum;
    @BindView(R.id.et_jz_renzheng_add_dangan_num)
    EditText etJzRenzhengAddDanganNum;
    /**
     * Wait dialog created per submit; both request callbacks read it to close it.
     */
    private Dialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_renzheng_add);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The cast assumes the spacer's parent is a ConstraintLayout, because the layout params
        // type must match the parent.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vJzRenzhengAddBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        vJzRenzhengAddBar.setLayoutParams(layoutParams);
        // Called after the spacer is sized; with a translucent status bar the content draws under
        // it, and the spacer fills that strip.
        StatusBarCompat.translucentStatusBar(this, true);
    }
    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status-bar dimension by name; if it is not found, the id is 0
        // and the method returns 0, so the spacer collapses.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    @OnClick({R.id.iv_jz_renzheng_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Dispatch by view id; the binding routes both the back icon and the submit button here.
        switch (view.getId()) {
            case R.id.iv_jz_renzheng_back:
                finish();
                break;
            case R.id.tv_submit:
                if (checknull()) {
                    // Shown only after validation passes, so a rejected form never opens a dialog.
                    mDialog = DialogThree.showWaitDialog(this, "", false, true);
                    RequestParams params = new RequestParams();
                    // The same trimmed licence number is sent under two keys, SFZMHM and
                    // idCardNum.
                    params.put("SFZMHM", etJzRenzhengAddNum.getText().toString().trim());
                    params.put("DABH", etJzRenzhengAddDanganNum.getText().toString().trim());
                    params.put("idCardNum", etJzRenzhengAddNum.getText().toString().trim());
                    params.put("username", etJzRenzhengAddName.getText().toString().trim());
                    // The user id comes from stored preferences rather than the form.
                    params.put("userid", MyPreference.getInstance(JZRenZhengAddActivity.this).getUser_Jxt_ID());

                    IRequest.post(JZRenZhengAddActivity.this, "https://api.traffic.example/v25/manage/index.php/Home/User/certification", null, params,
                            new RequestJsonListener<JSONObject>() {
                                @Override
                                public void requestSuccess(JSONObject jsonObject) {
                                    DialogThree.closeDialog(mDialog);
                                    try {
                                        MLog.json("JZRenzhengAdd", jsonObject.toString());

                                        // Only status "00" counts as success. Any other status
                                        // shows the server's msg and keeps the screen open. A
                                        // missing status or msg throws JSONException, which is only printed.
                                        if (jsonObject != null && jsonObject.getString("status").equals("00")) {

                                            //实名认证的id
                                            if (StringUtils.isHasZhi(jsonObject.optString("jzId"))) {
                                                // optString guards the check with a non-throwing
                                                // read, so getString here only runs once the key is
                                                // known to hold a value.
                                                MyPreference.getInstance(JZRenZhengAddActivity.this).setJZID(jsonObject.getString("jzId"));
                                            }
                                            if (StringUtils.isHasZhi(jsonObject.optString("HPZL"))) {
                                                MyPreference.getInstance(JZRenZhengAddActivity.this).setHPZL(jsonObject.getString("HPZL"));
                                            }


                                            // The screen closes only on this success path; other
                                            // outcomes keep the form open for another try.
                                            finish();


                                        } else {
                                            Toast.makeText(JZRenZhengAddActivity.this, "" + jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        // A parse failure is only printed: the dialog is already
                                        // closed and the user sees no message.
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void requestError(VolleyError volleyError) {
                                    DialogThree.closeDialog(mDialog);
                                    // Any network or server error gets one fixed failure toast,
                                    // whatever the cause.
                                    Toast.makeText(JZRenZhengAddActivity.this, "认证失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                break;
        }
    }

    /**
     * Runs the checks in a fixed order, shows the first failure's toast and returns false; true
     * only when all pass. Emptiness checks come before length checks: an empty file number is
     * reported before a 10-character licence number. With an 18-character licence number and an
     * 11-character file number, the result is the 12-digit file-number message. All checks use the
     * trimmed text.
     */
    public boolean checknull() {
        if (etJzRenzhengAddNum.getText().toString().trim().equals("")) {
            Toast.makeText(this, "驾照号码不能为空", Toast.LENGTH_LONG).show();
        } else if (etJzRenzhengAddDanganNum.getText().toString().trim().equals("")) {
            Toast.makeText(this, "档案号不能为空", Toast.LENGTH_LONG).show();
        } else if (etJzRenzhengAddName.getText().toString().trim().equals("")) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_LONG).show();
        } else if (etJzRenzhengAddNum.getText().toString().trim().length() != 18) {
            Toast.makeText(this, "请输入18位驾照号码", Toast.LENGTH_LONG).show();
        } else if (etJzRenzhengAddDanganNum.getText().toString().trim().length() != 12) {
            Toast.makeText(this, "请输入12位档案号", Toast.LENGTH_LONG).show();
        }else if(!CheckZhengZe.isUserIDCard(etJzRenzhengAddNum.getText().toString().trim())){
            Toast.makeText(this, "驾照号码填写有误", Toast.LENGTH_LONG).show();
        } else {
            return true;
        }

        return false;
    }
}
