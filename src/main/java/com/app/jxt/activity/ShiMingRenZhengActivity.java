/*
 * Collects a name and a number, checks both with CheckZhengZe, and then acts on the "type" and
 * "laiyuan" intent extras and the shiming flag stored in MyPreference. Depending on those, it
 * compares the input with stored values, opens another screen, or posts the input to the
 * Certification_user endpoint. initView reads the extras and sets up the labels and the visible
 * fields. The llRenzheng click handler then uses the fields initView filled in. After a "00"
 * status the stored flag, number and name are updated and the screen closes. Pending requests are
 * tagged with the activity and cancelled in onDestroy.
 */
package com.app.jxt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jrwfck.utils.CheckZhengZe;
import com.app.jxt.R;
import com.app.jxt.bean.SHiMingBean;
import com.app.jxt.ui.jtxc.ToastUtil;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.app.jxt.view.ClearEditText;
import com.example.baselibrary.common.log.MLog;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringDialogCallback;
import com.example.baselibrary.okgo.model.Response;
import com.example.baselibrary.okgo.request.PostRequest;

/*
实名认证
 */
public class ShiMingRenZhengActivity extends Activity {
    private ImageButton ivBack;
    private TextView btnSubmit,title;
    private ClearEditText etName, etNumber;
    private EditText etNameNo,etNumberNO;
    private LinearLayout llRenzheng;
    /**
     * Values read on each click; they are reassigned several times within one click, so only their
     * final state reaches the checks below.
     */
    private String strName, strNumber;
    /**
     * Taken from the "laiyuan" extra and set to "" when absent, so the many laiyuan.equals calls
     * never see null.
     */
    private String laiyuan="";
    /**
     * maskedIdCard is only ever displayed. idCardNumber keeps the full stored number so it can be
     * checked in place of the masked text.
     */
    private String  maskedIdCard="", idCardNumber = "";
    /**
     * Taken from the "type" extra and set to "" when absent. Only "0" and "1" trigger any action
     * after validation.
     */
    private  String type="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shiming);
        ivBack=findViewById(R.id.iv_back);
        title=findViewById(R.id.title);
        btnSubmit=findViewById(R.id.btn_renzheng);
        etName=findViewById(R.id.et_name);
        etNameNo=findViewById(R.id.et_name_no);
        etNumberNO=findViewById(R.id.et_number_no);
        etNumber=findViewById(R.id.et_number);
        llRenzheng=findViewById(R.id.ll_renzheng);
        // Must follow the findViewById calls, because initView sets text and visibility on these
        // views.
        initView();
        llRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MLog.i("shimingrenzheng","type="+type+"laiyuan+"+laiyuan+"shiming="+MyPreference.getInstance(getBaseContext()).getShiMing());
                strName = etName.getText().toString();
                strNumber = etNumber.getText().toString();
                // For an already-verified user arriving with "wode", initView hides the editable
                // fields. Validation therefore uses the disabled name field and the unmasked
                // stored number, not the masked text.
                if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")&&laiyuan.equals("wode")){
                    strName=etNameNo.getText().toString().trim();
                    strNumber=idCardNumber;
                }else {
                    strName = etName.getText().toString();
                    strNumber = etNumber.getText().toString();
                }

                // The checks run in order and stop at the first failure. Each error is shown on
                // etName or etNumber, which are the editable fields.
                if (strName.equals("")) {
                    etName.startShakeAnimation();
                    etName.setError("姓名不能为空");
                } else if (!CheckZhengZe.isName(strName)) {
                    etName.startShakeAnimation();
                    etName.setError("姓名格式错误");
                } else if (strNumber.equals("")) {
                    etNumber.startShakeAnimation();
                    etNumber.setError("身份证号码不能为空");
                } else if (!CheckZhengZe.isUserIDCard(strNumber)) {
                    etNumber.startShakeAnimation();
                    etNumber.setError("身份证号码格式错误");
                } else {

                    // Once validation passes, the values are read again from the editable fields.
                    // The comparison and the requests below use these.
                    strName = etName.getText().toString();
                    strNumber = etNumber.getText().toString();

                    // The blocks below differ in laiyuan, type or the shiming flag, so at most one
                    // runs per click. A combination that matches none of them does nothing after
                    // validation. This first block works without the network: the input must equal
                    // both the stored user name and the stored number. On a match it opens
                    // FindPasswordActivity with type "2"; otherwise it shows a failure toast and
                    // stays open.
                    if (laiyuan.equals("idcard")&&MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")){

                        if (MyPreference.getInstance(getBaseContext()).getUserName().equals(strName)&&MyPreference.getInstance(getBaseContext()).getIDCARDNAME().equals(strNumber)){
                            ToastUtil.show(ShiMingRenZhengActivity.this,"认证成功");
                            Intent intent=new Intent();
                            intent.setClass(ShiMingRenZhengActivity.this,FindPasswordActivity.class);
                            intent.putExtra("type","2");
                            startActivity(intent);
                            finish();
                        }else {
                            ToastUtil.show(ShiMingRenZhengActivity.this,"认证失败");
                        }
                    }


                    // For a verified user from "wode" with type "1", control passes to
                    // UpdatePhoneNumberActivity with laiyuan forwarded. No request is sent.
                    if (type.equals("1")&&MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")&&laiyuan.equals("wode")){
                        Intent intent=new Intent();
                        intent.setClass(ShiMingRenZhengActivity.this,UpdatePhoneNumberActivity.class);
                        intent.putExtra("laiyuan",laiyuan);
                        startActivity(intent);

                        finish();

                    }

                    // A verified user arriving with "wodexiugai" and type "1" resubmits the typed
                    // name and number to the server.
                    if (type.equals("1")&&MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")&&laiyuan.equals("wodexiugai")){

                        // The tag lets onDestroy cancel the request. The user id comes from
                        // preferences, and type is sent exactly as received in the extra.
                        OkGo.<String>post("https://api.service.example/v25/manage/index.php/Home/User/Certification_user")
                                .tag(ShiMingRenZhengActivity.this)
                                .params("userid", MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())
                                .params("user_name",etName.getText().toString())
                                .params("type",type)
                                .params("idCardNum",etNumber.getText().toString())
                                .isSpliceUrl(true)
                                .execute(new StringDialogCallback(ShiMingRenZhengActivity.this) {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        MLog.json("shimingrenzheng", response.body());
                                        SHiMingBean bean = GsonUtil.parseJsonWithGson(response.body().toString(), SHiMingBean.class);
                                        // Only status "00" counts as success. The flag becomes
                                        // "1", and the submitted number and name replace the
                                        // stored ones, so later visits take the verified branches
                                        // in initView.
                                        if (bean.getStatus().equals("00")){
                                            MyPreference.getInstance(getBaseContext()).SetShiMing("1");
                                            MyPreference.getInstance(getBaseContext()).SetIdCard(etNumber.getText().toString());
                                            MyPreference.getInstance(getBaseContext()).SetUserName(etName.getText().toString());
                                            // After initView, laiyuan is never null, so result
                                            // code 22 is set exactly when a non-empty "laiyuan"
                                            // extra was passed in. Either way the screen closes.
                                            if (null != laiyuan && !laiyuan.isEmpty()) {
                                                setResult(22);
                                                finish();
                                                closeKeyboard();
                                            } else {
                                                finish();
                                                closeKeyboard();
                                            }

                                        }else {

                                            // Any other status shows the server's msg and leaves
                                            // the form open for another attempt.
                                            ToastUtil.show(ShiMingRenZhengActivity.this,bean.getMsg());
                                            closeKeyboard();
                                        }

                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        // Called when the request itself fails rather than being
                                        // rejected by the server. A fixed failure toast is shown
                                        // and the screen stays open.
                                        ToastUtil.show(ShiMingRenZhengActivity.this,"认证失败");
                                        closeKeyboard();
                                    }
                                });
                    }



                    // First verification for a user whose stored flag is "0". The request and
                    // response handling match the block above.
                    if (type.equals("0")&&MyPreference.getInstance(getBaseContext()).getShiMing().equals("0")){

                        OkGo.<String>post("https://api.service.example/v25/manage/index.php/Home/User/Certification_user")
                                .tag(ShiMingRenZhengActivity.this)
                                .params("userid", MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())
                                .params("user_name",etName.getText().toString())
                                .params("type",type)
                                .params("idCardNum",etNumber.getText().toString())
                                .isSpliceUrl(true)
                                .execute(new StringDialogCallback(ShiMingRenZhengActivity.this) {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        MLog.json("shimingrenzheng", response.body());
                                        SHiMingBean bean = GsonUtil.parseJsonWithGson(response.body().toString(), SHiMingBean.class);
                                        if (bean.getStatus().equals("00")){
                                            MyPreference.getInstance(getBaseContext()).SetShiMing("1");
                                            MyPreference.getInstance(getBaseContext()).SetIdCard(etNumber.getText().toString());
                                            MyPreference.getInstance(getBaseContext()).SetUserName(etName.getText().toString());
                                            if (null != laiyuan && !laiyuan.isEmpty()) {
                                                setResult(22);
                                                finish();
                                                closeKeyboard();
                                            } else {
                                                finish();
                                                closeKeyboard();
                                            }

                                        }else {

                                            ToastUtil.show(ShiMingRenZhengActivity.this,bean.getMsg());
                                            closeKeyboard();
                                        }

                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        ToastUtil.show(ShiMingRenZhengActivity.this,"认证失败");
                                        closeKeyboard();
                                    }
                                });
                    }

                    // The same first verification when no flag value is stored, meaning the
                    // preference returns "".
                    if (type.equals("0")&&MyPreference.getInstance(getBaseContext()).getShiMing().equals("")){
                        OkGo.<String>post("https://api.service.example/v25/manage/index.php/Home/User/Certification_user")
                                .tag(ShiMingRenZhengActivity.this)
                                .params("userid", MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())
                                .params("user_name",etName.getText().toString())
                                .params("type",type)
                                .params("idCardNum",etNumber.getText().toString())
                                .isSpliceUrl(true)
                                .execute(new StringDialogCallback(ShiMingRenZhengActivity.this) {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        MLog.json("shimingrenzheng", response.body());
                                        SHiMingBean bean = GsonUtil.parseJsonWithGson(response.body().toString(), SHiMingBean.class);
                                        if (bean.getStatus().equals("00")){
                                            MyPreference.getInstance(getBaseContext()).SetShiMing("1");
                                            MyPreference.getInstance(getBaseContext()).SetIdCard(etNumber.getText().toString());
                                            MyPreference.getInstance(getBaseContext()).SetUserName(etName.getText().toString());
                                            if (null != laiyuan && !laiyuan.isEmpty()) {
                                                setResult(22);
                                                finish();
                                                closeKeyboard();
                                            } else {
                                                finish();
                                                closeKeyboard();
                                            }

                                        }else {

                                            ToastUtil.show(ShiMingRenZhengActivity.this,bean.getMsg());
                                            closeKeyboard();
                                        }

                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        ToastUtil.show(ShiMingRenZhengActivity.this,"认证失败");
                                        closeKeyboard();
                                    }
                                });

                    }

                }

            }
        });
        // Closes the screen without sending anything. Requests still in flight are cancelled later
        // in onDestroy.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                closeKeyboard();
            }
        });
    }

    private void initView() {
        laiyuan=getIntent().getStringExtra("laiyuan");
        // Both extras may be missing, for example when the screen is opened without them. They are
        // normalised to "" below.
        type= getIntent().getStringExtra("type");
        if (type==null){
            type="";
        }

        if (laiyuan==null){
            laiyuan="";
        }else {
            // Any passed laiyuan sets the "认证" label first. The chain below may then replace it.
            btnSubmit.setText("认证");
        }
        // The first branch that matches the stored flag and laiyuan decides the label. If none
        // matches, the label from the layout or the line above stays.
        if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")&&laiyuan.equals("idcard")){
            btnSubmit.setText("验证");

            title.setText("身份验证");
        }else if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")&&laiyuan.equals("wode")){
            // Read-only mode: disabled display fields replace the editable ones, filled from the
            // stored name and number.
            btnSubmit.setText("修改");
            etNameNo.setText(MyPreference.getInstance(getBaseContext()).getUserName());
            etNameNo.setVisibility(View.VISIBLE);
            etName.setVisibility(View.GONE);
            etNameNo.setEnabled(false);
            // The mask keeps the first and last characters with exactly sixteen asterisks between
            // them, whatever the stored length. For example, "ABCDE" becomes "A****************E".
            // If nothing is stored, maskedIdCard keeps its initial "".
            if (MyPreference.getInstance(getBaseContext()).getIDCARDNAME() != null && !MyPreference.getInstance(getBaseContext()).getIDCARDNAME().equals("") && !MyPreference.getInstance(getBaseContext()).getIDCARDNAME().isEmpty()) {
                String startDigits = "" + MyPreference.getInstance(getBaseContext()).getIDCARDNAME().charAt(0);
                String endDigits = "" + MyPreference.getInstance(getBaseContext()).getIDCARDNAME().charAt(MyPreference.getInstance(getBaseContext()).getIDCARDNAME().length() - 1);
                maskedIdCard = startDigits + "****************" + endDigits;
            }
            // Keeps the full value so the click handler can validate it while only the masked form
            // is shown.
            idCardNumber=MyPreference.getInstance(getBaseContext()).getIDCARDNAME();
            etNumberNO.setText(maskedIdCard);
            etNumberNO.setVisibility(View.VISIBLE);
            etNumberNO.setEnabled(false);
            etNumber.setVisibility(View.GONE);

        }else if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("0")&&laiyuan.equals("wode")) {
            btnSubmit.setText("认证");
        }else if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("")&&laiyuan.equals("wode")){
            btnSubmit.setText("认证");
        }else if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("0")&&laiyuan.equals("idcard")){
            btnSubmit.setText("身份证认证");
        }else if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("")&&laiyuan.equals("idcard")){
            btnSubmit.setText("身份证认证");
        }else if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")&&laiyuan.equals("wodexiugai")){
            btnSubmit.setText("修改");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity in the click handler.
        OkGo.getInstance().cancelTag(this);
        closeKeyboard();
    }

    //关闭软键盘
    private void closeKeyboard() {
        // peekDecorView returns null if the window's decor view has not been created yet. In that
        // case there is no token to hide the keyboard from, so nothing is done.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard without any special hide conditions.
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
