/*
 * Runs a face-verification flow keyed on a typed phone number. A button click validates the
 * number, then three chained HTTP GETs and the RPSDK capture produce the result. check stores the
 * number in etPhone. faceShiRenStatus asks the server whether that number is already verified, and
 * a "0" reply leads faceShiRenGetTokenAndTicketid to fetch a token and ticket id. faceShiRenStart
 * hands the token to RPSDK; when the SDK reports back, it asks the server for the final status
 * using the ticket id and the same etPhone. Camera and storage permissions are requested at
 * creation, and each request is tagged with the activity so onDestroy can cancel it.
 */
package com.app.jxt.upgrade.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.security.rp.RPSDK;
import com.app.jxt.R;
import com.app.jxt.upgrade.bean.FaceShiRenBean;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.util.AccountValidatorUtil;
import com.app.jxt.util.GsonUtil;
import com.example.baselibrary.common.log.MLog;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class Main2Activity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {


    private Button bt_s;
    private EditText et_phone;
    private FaceShiRenBean faceShiRenBean;

    /**
     * Set only by check(); faceShiRenStatus and the post-capture status query read it later, so it
     * holds whatever number last passed validation.
     */
    private String etPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Runs before the views are looked up; the outcome arrives asynchronously through
        // onRequestPermissionsResult and the EasyPermissions callbacks below.
        shenQingPermissions();

        et_phone = findViewById(R.id.et_phone);
        bt_s = findViewById(R.id.bt_s);

        bt_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();

            }
        });

    }

    private void check() {
        //AccountValidatorUtil->isMobile()验证手机号码是否合法
        etPhone = et_phone.getText().toString();
        // Only a number accepted by AccountValidatorUtil.isMobile starts the network chain;
        // anything else shows a toast and sends nothing.
        if (AccountValidatorUtil.isMobile(etPhone)) {
            faceShiRenStatus();
        } else {
            Toast.makeText(this,"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
        }
    }


    public void faceShiRenStatus () {//判断人是否被人脸识别过
        // The reply is compared as trimmed text. "0" (not yet verified) continues to the token
        // request, and "1" (already verified) only shows a toast. Any other non-empty reply falls
        // through both branches and does nothing.
        OkGo.<String>get("http://203.0.113.10:8081/DrivingTestService/FaceRecognitionController/isHasRecognized?userPhone=" + etPhone)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("-=-", "faceShiRenStatus,onSuccess:" + response.body().toString());

                        // A body rejected by StringUtils.isHasZhi is ignored without any message
                        // to the user.
                        if (StringUtils.isHasZhi(response.body().toString().trim())) {
                            if (response.body().toString().trim().equals("0")) {//未认证
                                Log.e("-=-", "faceShiRenStatus,000");
                                faceShiRenGetTokenAndTicketid();
                            } else if (response.body().toString().trim().equals("1")) {//已认证
                                Toast.makeText(Main2Activity.this,"您已经验证过了！",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failure here is only logged; the user sees no toast, unlike a failed
                        // token request.
                        MLog.i("faceShiRenStatus", response.body() + "onError");
                    }
                });
    }

    public void faceShiRenGetTokenAndTicketid() {//获取人脸识别信息ticketId和token
        // The JSON reply is parsed by GsonUtil into FaceShiRenBean, kept in the field and passed
        // straight on to faceShiRenStart.
        OkGo.<String>get("http://203.0.113.10:8081/DrivingTestService/FaceRecognitionController/faceRecognition")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("-=-", "faceShiRenGetTokenAndTicketid,onSuccess:" + response.body().toString());

                        if (StringUtils.isHasZhi(response.body().toString().trim())) {
                            faceShiRenBean = GsonUtil.parseJsonWithGson(response.body().toString().trim(), FaceShiRenBean.class);

                            faceShiRenStart(faceShiRenBean);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        MLog.i("faceShiRenGetTokenAndTicketid", response.body() + "onError");
                        Toast.makeText(Main2Activity.this,"获取验证信息失败，请稍后重试",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The parameter shadows the field of the same name, so the listener below reads the bean
     * passed in by the caller.
     */
    public void faceShiRenStart(final FaceShiRenBean faceShiRenBean) {//开始人脸识别验证
        // RPSDK.start opens the capture flow with the server-issued token. The audit value handed
        // to the listener is never inspected; success is decided only by the server's
        // faceRecognitionStatus reply.
        RPSDK.start(faceShiRenBean.getToken(), this, new RPSDK.RPCompletedListener(){
            public void onAuditResult(RPSDK.AUDIT audit){
                // The ticketId ties this query to the session the token started, and etPhone is
                // read when the SDK calls back, not when capture began.
                OkGo.<String>get("http://203.0.113.10:8081/DrivingTestService/FaceRecognitionController/faceRecognitionStatus?ticketId=" + faceShiRenBean.getTicketId() + "&userPhone=" + etPhone)
                        .tag(Main2Activity.this)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("-=-", "faceShiRenStart,onSuccess" + response.body().toString());
                                if (StringUtils.isHasZhi(response.body().toString().trim())) {
                                    // Exactly "1" shows the success toast; any other non-empty
                                    // reply, for example "0", shows the failure toast.
                                    if (response.body().toString().trim().equals("1")) {//人脸识别成功
                                        Toast.makeText(Main2Activity.this,"验证通过！",Toast.LENGTH_SHORT).show();
                                    }else {
                                        Toast.makeText(Main2Activity.this,"验证失败！",Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                Log.e("-=-", "faceShiRenStart,onError:" + response.body());
                            }
                        });
            }
        });
    }





    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity, including the post-capture query, so no
        // callback runs after the activity is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Asks for all three permissions under request code 100 only when at least one is missing; the
     * message is the rationale EasyPermissions shows.
     */
    private void shenQingPermissions() {
        //申请相机权限和读写权限
        if (!EasyPermissions.hasPermissions(this,  "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE")) {
            EasyPermissions.requestPermissions(this, "此软件需要申请相关权限，否则无法正常使用，是否打开设置？", 100,
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the platform result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {


    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // Builds a newline-separated list of human-readable labels for the denied permissions,
        // used in the toast and the settings dialog.
        StringBuffer sb = new StringBuffer();

        ArrayList<String> ar = new ArrayList<String>();
        ArrayList<String> _ar = new ArrayList<String>();
        // Each denied name is matched by substring to a label, and several names can share one
        // label. For example, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE both add the
        // storage label, which getSingle then collapses. Of these branches, only camera and
        // storage match names this activity itself requests.
        for (int i = 0; i < perms.size(); i++) {
            if (perms.get(i).contains("CAMERA")) {
                ar.add("相机");
            }
            if (perms.get(i).contains("READ_CONTACTS")
                    || perms.get(i).contains("WRITE_CONTACTS")) {
                ar.add("通讯录");
            }

            if (perms.get(i).contains("GET_ACCOUNTS")) {
                ar.add("GMail账户列表");
            }
            if (perms.get(i).contains("ACCESS_FINE_LOCATION")
                    || perms.get(i).contains("ACCESS_COARSE_LOCATION")) {

                ar.add("定位信息");
            }
            if (perms.get(i).contains("RECORD_AUDIO")) {

                ar.add("麦克");
            }
            if (perms.get(i).contains("READ_PHONE_STATE")
                    || perms.get(i).contains("CALL_PHONE")) {

                ar.add("电话");
            }
            if (perms.get(i).contains("SEND_SMS")
                    || perms.get(i).contains("RECEIVE_SMS")
                    || perms.get(i).contains("READ_SMS")) {

                ar.add("短信");
            }

            if (perms.get(i).contains("READ_EXTERNAL_STORAGE")
                    || perms.get(i).contains("WRITE_EXTERNAL_STORAGE")) {

                ar.add("SD卡读写");

            }

        }

        ArrayList<String> _ar1 = getSingle(ar);


        for (int i = 0; i < _ar1.size(); i++) {
            sb.append(_ar1.get(i));
            MLog.i("permissionshenqing", _ar1.get(i));

            sb.append("\n");

        }
        // If any permission was denied with "don't ask again", a toast and a settings dialog
        // listing the labels are shown. Otherwise the activity finishes and the process exits.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Toast.makeText(this, "已拒绝权限" + sb + "并不再询问", Toast.LENGTH_SHORT).show();
            new AppSettingsDialog.Builder(this)
                    .setRationale("此软件需要" + sb + "等相关权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .setTitle("警视通")
                    .build()
                    .show();
        } else {
            //仅拒绝权限时直接退出应用
            finish();
            System.exit(0);

        }

    }

    /**
     * Order-preserving de-duplication using contains, so cost grows with the square of the size;
     * [A, B, B, A] becomes [A, B]. The raw types leave the caller's assignment unchecked.
     */
    public static ArrayList getSingle(ArrayList list) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            if (!result.contains(obj)) {//如果新集合中不包含指定的元素,记录该元素
                result.add(obj);
            }
        }
        return result;
    }
}
