/*
 * A two-field binding form whose licence number can also come from the scanner result in
 * onActivityResult. checknull must pass before bindJz sends the data, and the "fbrbc" extra picks
 * the endpoint. A status "00" sets result 100 and finishes, which FBRBCActivity treats as a signal
 * to reload. An image ad is loaded independently and hidden until it arrives.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.app.jrwfck.utils.CheckZhengZe;
import com.app.jxt.DjxUtils;
import com.app.jxt.JRContact;
import com.app.jxt.R;
import com.app.jxt.upgrade.bean.NewADXiFuBean;
import com.app.jxt.upgrade.tools.DialogSix;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.MyPreference;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;
import com.google.gson.Gson;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;
import com.zbar.lib.CaptureActivity;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 驾照——添加驾照：驾照号码（身份证号）与档案编号，提交 jz_bind；FBRBCActivity 以 extra "fbrbc"="1"
 * 打开时绑定的是非本人驾照（noSelfJzBind）。绑定成功返回 resultCode 100。
 */
public class JZAddActivity extends Activity {

    @BindView(R.id.v_jz_add_bar)
    View vJzAddBar;
    @BindView(R.id.ll_lz_add_back)
    LinearLayout llLzAddBack;
    @BindView(R.id.ll_jz_add_wenhao)
    LinearLayout llJzAddWenhao;
    @BindView(R.id.rl_jz_add_title)
    RelativeLayout rlJzAddTitle;
    @BindView(R.id.tv_jz_add_jz_num_lab)
    TextView tvJzAddJzNumLab;
    @BindView(R.id.et_jz_add_jz_num)
    EditText etJzAddJzNum;
    @BindView(R.id.ll_jz_add_cj)
    LinearLayout llJzAddCj;
    @BindView(R.id.rl_jz_add_jz_num)
    RelativeLayout rlJzAddJzNum;
    @BindView(R.id.tv_jz_add_da_num_lab)
    TextView tvJzAddDaNumLab;
    @BindView(R.id.et_jz_add_da_num)
    EditText etJzAddDaNum;
    @BindView(R.id.rl_jz_add_da_num)
    RelativeLayout rlJzAddDaNum;
    @BindView(R.id.tv_jz_add_tishi)
    TextView tvJzAddTishi;
    @BindView(R.id.btn_jz_add_submit)
    Button btnJzAddSubmit;
    @BindView(R.id.v_jz_add_one)
    View vJzAddOne;
    @BindView(R.id.tv_add_dfs)
    TextView tvAddDfs;
    @BindView(R.id.v_jz_add_two)
    View vJzAddTwo;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    @BindView(R.id.ll_jz_add_saomiao)
    LinearLayout llJzAddSaomiao;
    @BindView(R.id.iv_ad_img)
    ImageView ivAdImg;
    @BindView(R.id.iv_ad_img_close)
    ImageView ivAdImgClose;
    @BindView(R.id.rl_ad_img)
    RelativeLayout rlAdImg;

    /**
     * Request code for the scanner; onActivityResult only accepts results carrying this code.
     */
    private static final int REQUEST_SAOMIAO = 5;

    private DialogTwo dialogTwo;
    private NewADXiFuBean newADXiFuBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_add);
        ButterKnife.bind(this);
        initView();
        initNewXifuAd();
    }

    private void initView() {
        ViewGroup.LayoutParams lp = vJzAddBar.getLayoutParams();
        lp.height = getStatusBarHeight();
        vJzAddBar.setLayoutParams(lp);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
        // The ad container stays hidden until initNewXifuAd succeeds.
        rlAdImg.setVisibility(View.GONE);
    }

    private void initNewXifuAd() {
        OkGo.<String>get("http://ads.example/androidapi/Xtbfdgg/index?uid="
                + (TextUtils.isEmpty(MyPreference.getInstance(this).getUser_Jxt_ID()) ? "-1" : MyPreference.getInstance(this).getUser_Jxt_ID())
                + "&username="
                + (!TextUtils.isEmpty(MyPreference.getInstance(this).getUserName()) ? Uri.encode(MyPreference.getInstance(this).getUserNickName()) : "-1"))
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            newADXiFuBean = new Gson().fromJson(response.body(), NewADXiFuBean.class);
                            // Needs status "200" and at least one row; any parse exception leaves
                            // the ad hidden.
                            if (newADXiFuBean != null && newADXiFuBean.getStatus().equals("200") && newADXiFuBean.getData().getRows().size() != 0) {
                                Glide.with(JZAddActivity.this).load(newADXiFuBean.getData().getRows().get(0).getImg()).into(ivAdImg);
                                rlAdImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @OnClick({R.id.ll_lz_add_back, R.id.ll_jz_add_wenhao, R.id.btn_jz_add_submit, R.id.ll_jz_add_saomiao, R.id.iv_ad_img, R.id.iv_ad_img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_lz_add_back:
                finish();
                break;
            case R.id.ll_jz_add_wenhao:
                new DialogSix(this, R.style.jiebang_dialog2, "驾照号码即身份证号码，档案编号为驾驶证副页上的12位数字。").setTitle("《温馨提示》").show();
                break;
            case R.id.ll_jz_add_saomiao:
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SAOMIAO);
                break;
            case R.id.btn_jz_add_submit:
                // The bind request is sent only when every field check passes.
                if (checknull()) {
                    bindJz();
                }
                break;
            case R.id.iv_ad_img:
                // The container is visible only after initNewXifuAd has stored a bean with at
                // least one row, so the first row exists when the image is tapped.
                rlAdImg.setVisibility(View.GONE);
                DjxUtils.newADStatisticsIndex(this, newADXiFuBean.getData().getRows().get(0).getXtbfdgg_id(), "1");
                Intent intent = new Intent(this, WebZSSCActivity.class);
                intent.putExtra("webfenxiang", "1");
                intent.putExtra("path", "famentcl_guanggao");
                intent.putExtra("id", newADXiFuBean.getData().getRows().get(0).getUrl());
                startActivity(intent);
                break;
            case R.id.iv_ad_img_close:
                rlAdImg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 扫描结果（"result"）填入驾照号码。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK carrying a non-null "result" overwrites the field; a cancelled scan
        // leaves the typed value unchanged.
        if (requestCode == REQUEST_SAOMIAO && resultCode == RESULT_OK && data != null && data.getStringExtra("result") != null) {
            etJzAddJzNum.setText(data.getStringExtra("result"));
        }
    }

    /**
     * 与 JZRenZhengAddActivity 相同的校验：18位驾照号码、12位档案编号。
     */
    private boolean checknull() {
        String jzNum = etJzAddJzNum.getText().toString().trim();
        String daNum = etJzAddDaNum.getText().toString().trim();
        // Checks run in order: emptiness first, then length, then the ID rule, and only the first
        // failure is reported. A 17-character licence number with an empty archive number reports
        // the empty archive number.
        if (jzNum.equals("")) {
            Toast.makeText(this, "驾照号码不能为空", Toast.LENGTH_SHORT).show();
        } else if (daNum.equals("")) {
            Toast.makeText(this, "档案号不能为空", Toast.LENGTH_SHORT).show();
        } else if (jzNum.length() != 18) {
            Toast.makeText(this, "请输入18位驾照号码", Toast.LENGTH_SHORT).show();
        } else if (daNum.length() != 12) {
            Toast.makeText(this, "请输入12位档案号", Toast.LENGTH_SHORT).show();
        } else if (!CheckZhengZe.isUserIDCard(jzNum)) {
            Toast.makeText(this, "驾照号码填写有误", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    private void bindJz() {
        showLoadingDialog();
        // The extra "fbrbc" equal to "1" selects the non-self bind endpoint; a missing extra or
        // any other value binds through TJZJ.
        String url = "1".equals(getIntent().getStringExtra("fbrbc")) ? JRContact.fei_benren_benche_add_jz : JRContact.TJZJ;
        RequestParams params = new RequestParams();
        params.put("sourceId", "1");
        // The licence number is uppercased only for the request; checknull validated the value as
        // it was typed.
        params.put("SFZMHM", etJzAddJzNum.getText().toString().trim().toUpperCase());
        params.put("DABH", etJzAddDaNum.getText().toString().trim());
        IRequest.get(this, url, params, new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {
                hideLoadingDialog();
                MLog.i("JZAddActivity", "" + result);
                try {
                    if (result != null && result.getString("status").equals("00")) {
                        // 100 is the result code FBRBCActivity checks after request code 2.
                        setResult(100);
                        finish();
                    } else {
                        // Any status other than "00" shows the server's msg and keeps the form
                        // open for correction.
                        Toast.makeText(JZAddActivity.this, "" + result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A missing status or msg key ends in a generic failure toast.
                    e.printStackTrace();
                    Toast.makeText(JZAddActivity.this, "绑定失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                Toast.makeText(JZAddActivity.this, "网络加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showLoadingDialog() {
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        if (!dialogTwo.isShowing()) {
            dialogTwo.show();
        }
    }

    public void hideLoadingDialog() {
        if (dialogTwo != null && dialogTwo.isShowing()) {
            dialogTwo.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the tagged ad request; the loading dialog is dismissed so it does not outlive
        // the window.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        hideLoadingDialog();
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Returns 0 when the system dimension is missing, leaving the placeholder bar collapsed.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
