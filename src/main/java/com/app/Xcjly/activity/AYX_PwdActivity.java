/*
 * Lets the user change the stored Wi-Fi password: the current password is read from preferences in
 * onCreate, the form is checked locally on confirm, and only a fully valid form sends a GET
 * request carrying the new password. The back button or a successful change ends the activity.
 * setBarColor reads the bound title view, so it runs after ButterKnife.bind.
 */
package com.app.Xcjly.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.Xcjly.bean.XcjlySetBean;
import com.app.Xcjly.utils.AYX_api;
import com.app.jxt.R;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AYX_PwdActivity extends AppCompatActivity{
    @BindView(R.id.ayxpwd_bt_yes)
    Button ayxpwdBtYes;
    @BindView(R.id.ayxpwd_ll_ed)
    LinearLayout ayxpwdLlEd;
    @BindView(R.id.ayxspwd_imgbt_back)
    ImageButton ayxspwdImgbtBack;
    @BindView(R.id.ayxspwd_rl_title)
    RelativeLayout ayxspwdRlTitle;
    @BindView(R.id.ayxpwd_edit_oldpwd)
    EditText ayxpwdEditOldpwd;
    @BindView(R.id.ayxpwd_edit_pwd1)
    EditText ayxpwdEditPwd1;
    @BindView(R.id.ayxpwd_edit_pwd2)
    EditText ayxpwdEditPwd2;
    /**
     * Read once in onCreate and compared with the old-password field; later changes to the
     * preference are not seen by this screen.
     */
    private  String wifiPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayx__pwd);
        ButterKnife.bind(this);
        setBarColor();
        wifiPwd = MyPreference.getInstance(this).getXcjlyWifiPwd();

    }

    @OnClick({R.id.ayxpwd_bt_yes, R.id.ayxspwd_imgbt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ayxpwd_bt_yes:
                checkpwd();
                break;
            case R.id.ayxspwd_imgbt_back:
                finish();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: any empty field, either new
     * password under 8 characters, old password not equal to wifiPwd, then the two new entries
     * differing. For example a correct old password with new entries abcdefgh and abcdefgx passes
     * the first three checks and fails on the mismatch.
     */
    private void checkpwd() {
         String oldpwd=ayxpwdEditOldpwd.getText().toString();
         String pwd1=ayxpwdEditPwd1.getText().toString();
         String pwd2=ayxpwdEditPwd2.getText().toString();
        if(TextUtils.isEmpty(oldpwd)||TextUtils.isEmpty(pwd1)||TextUtils.isEmpty(pwd2)){
            Toast.makeText(this,"请输入密码",Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is checked before the old password, so a short new password is reported even when
        // the old one is also wrong.
        if(pwd1.length()<8||pwd2.length()<8){
            Toast.makeText(this,"密码至少8位数",Toast.LENGTH_SHORT).show();
            return;
        }
        if(!oldpwd.equals(wifiPwd)){
            Toast.makeText(this,"原密码输入错误",Toast.LENGTH_SHORT).show();
            return;
        }
        if(!pwd2.equals(pwd1)){
            Toast.makeText(this,"两次密码不一致",Toast.LENGTH_SHORT).show();
            return;
        }
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("正在修改，请稍候...");
        // Because the dialog cannot be cancelled, each callback branch below dismisses it itself.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // The new password is encoded into the request URL. A code of 0 in the JSON reply means
        // success.
        OkHttpUtils.get().url(AYX_api.xiugaipwd+Uri.encode(pwd2)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                progressDialog.dismiss();
                Toast.makeText(AYX_PwdActivity.this,"修改失败，请稍后重试",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                XcjlySetBean xcjlySetBean=null;
                // A reply Gson cannot parse leaves the bean null and is handled like a non-zero
                // code.
                try {
                    xcjlySetBean=new Gson().fromJson(response,XcjlySetBean.class);
                } catch (JsonParseException e) {
                    xcjlySetBean=null;
                }
                if(xcjlySetBean==null||xcjlySetBean.getCode()!=0){
                    progressDialog.dismiss();
                    Toast.makeText(AYX_PwdActivity.this,"修改失败，请稍后重试",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(xcjlySetBean.getCode()==0){
                    progressDialog.dismiss();
                    Toast.makeText(AYX_PwdActivity.this,"修改成功，请重新连接",Toast.LENGTH_SHORT).show();
                    // finish is delayed one second after the success toast appears; the Handler
                    // posts to the looper of the thread running this callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    },1000);
                }
            }
        });
    }

    private void setBarColor(){
        // Without a navigation bar on KitKat or later the status bar is made transparent and the
        // title gets extra height; with a navigation bar the status bar gets a solid colour
        // instead. Before KitKat with no navigation bar nothing changes.
        if(!StatusBarUtil.hasNavBar(this)&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            StatusBarUtil.transparencyBar(this);
        }
        if (! StatusBarUtil.hasNavBar(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(ayxspwdRlTitle,this);
            }
        } else {
            StatusBarUtil.setWindowStatusBarColor(this, R.color.ayx_jinru_text);
        }
    }
}
