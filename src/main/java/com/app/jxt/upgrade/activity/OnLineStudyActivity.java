/*
 * A study screen with two entries and a guide link. The rl_manfen_study entry goes through the
 * same face-verification chain used elsewhere, while rl_jiakao_study opens the study web page
 * directly. Clicks reach onViewClicked through ButterKnife. The gated path runs faceShiRenStatus,
 * then, on "0", faceShiRenGetTokenAndTicketid and faceShiRenStart. Each successful branch launches
 * WebZSSCActivity with the same path and url extras as the direct entry. The phone number is read
 * from MyPreference at each request rather than kept in a field, and tagged requests are cancelled
 * in onDestroy.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.app.jxt.R;
import com.app.jxt.upgrade.bean.FaceShiRenBean;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.example.baselibrary.common.log.MLog;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;

import qiu.niorgai.StatusBarCompat;

public class OnLineStudyActivity extends Activity{

    @BindView(R.id.v_online_study_bar)
    View vOnlineStudyBar;
    @BindView(R.id.ll_online_study_back)
    LinearLayout llOnlineStudyBack;
    @BindView(R.id.tv_online_study_title)
    TextView tvOnlineStudyTitle;
    @BindView(R.id.rl_online_study_title)
    RelativeLayout rlOnlineStudyTitle;
    @BindView(R.id.iv_manfen_study)
    ImageView ivManfenStudy;
    @BindView(R.id.iv_manfen_study_right)
    ImageView ivManfenStudyRight;
    @BindView(R.id.iv_jiakao_study)
    ImageView ivJiakaoStudy;
    @BindView(R.id.iv_jiakao_study_right)
    ImageView ivJiakaoStudyRight;
    @BindView(R.id.rl_manfen_study)
    RelativeLayout rlManfenStudy;
    @BindView(R.id.rl_jiakao_study)
    RelativeLayout rlJiakaoStudy;
    @BindView(R.id.tv_zhinan)
    TextView tvZhinan;


    private FaceShiRenBean faceShiRenBean;
    private DialogTwo dialogTwo;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_study);
        //初始化控件
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initView reads the bound vOnlineStudyBar and
        // tvZhinan fields.
        initView();
    }

    private void initView() {
        //设置透明状态栏
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vOnlineStudyBar.getLayoutParams();
        params.height = getStatusBarHeight();
        vOnlineStudyBar.setLayoutParams(params);
        StatusBarCompat.translucentStatusBar(this, true);//两个参数，第一个context，第二个是否全透明
        StatusBarFontUtil.setLightStatusBarColor(this);
        //给某个字体添加下划线
        tvZhinan.getPaint().setFlags(tvZhinan.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimen by name; if it is not found the result
        // stays 0 and the spacer collapses.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    @OnClick({R.id.ll_online_study_back, R.id.rl_manfen_study, R.id.rl_jiakao_study, R.id.tv_zhinan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_online_study_back:
                finish();
                break;
            case R.id.rl_manfen_study:
                // Verification starts only when a user id is stored; otherwise the click does
                // nothing.
                if (StringUtils.isHasZhi(MyPreference.getInstance(this).getUser_Jxt_ID())) {
                    faceShiRenStatus();
                }
                break;
            case R.id.rl_jiakao_study:
                Intent intent = new Intent(this, WebZSSCActivity.class);
                intent.putExtra("path","zaixiankaoshi");
                // These extras match the ones used after a successful verification, so this entry
                // reaches the same page without the face check.
                intent.putExtra("url","http://study.example/GateWay/DrivingTestService/CarSubjectOneController/studyBank?userPhone=" + MyPreference.getInstance(this).getUser_Jxt_ID());
                startActivity(intent);
                break;
            case R.id.tv_zhinan:
                startActivity(new Intent(this, OnLineStudyMessageActivity.class));
                break;
        }
    }

    public void faceShiRenStatus () {//判断人是否被人脸识别过
        // "0" (not verified) starts the token request, and "1" (already verified) opens the study
        // page at once. Any other non-empty reply is ignored.
        OkGo.<String>get("http://203.0.113.10:8081/DrivingTestService/FaceRecognitionController/isHasRecognized?userPhone=" + MyPreference.getInstance(this).getUser_Jxt_ID())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("-=-", "faceShiRenStatus,onSuccess:" + response.body().toString());

                        if (StringUtils.isHasZhi(response.body().toString().trim())) {
                            if (response.body().toString().trim().equals("0")) {//未认证
                                Log.e("-=-", "faceShiRenStatus,000");
                                faceShiRenGetTokenAndTicketid();
                            } else if (response.body().toString().trim().equals("1")) {//已认证
                                Intent intent1 = new Intent(OnLineStudyActivity.this, WebZSSCActivity.class);
                                intent1.putExtra("path", "zaixiankaoshi");
                                intent1.putExtra("url", "http://study.example/GateWay/DrivingTestService/CarSubjectOneController/studyBank?userPhone=" + MyPreference.getInstance(OnLineStudyActivity.this).getUser_Jxt_ID());
                                startActivity(intent1);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failure is only logged, so the click appears to do nothing to the user.
                        MLog.i("faceShiRenStatus", response.body() + "onError");
                    }
                });
    }

    public void faceShiRenGetTokenAndTicketid() {//获取人脸识别信息ticketId和token
        OkGo.<String>get("http://203.0.113.10:8081/DrivingTestService/FaceRecognitionController/faceRecognition")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("-=-", "faceShiRenGetTokenAndTicketid,onSuccess:" + response.body().toString());

                        if (StringUtils.isHasZhi(response.body().toString().trim())) {
                            // The parsed token and ticket id are kept in the field and passed to
                            // faceShiRenStart, whose parameter shadows that field.
                            faceShiRenBean = GsonUtil.parseJsonWithGson(response.body().toString().trim(), FaceShiRenBean.class);

                            faceShiRenStart(faceShiRenBean);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Unlike the equivalent request in Main2Activity, a failure here shows no
                        // toast.
                        MLog.i("faceShiRenGetTokenAndTicketid", response.body() + "onError");
                    }
                });
    }

    public void faceShiRenStart(final FaceShiRenBean faceShiRenBean) {//开始人脸识别验证
        // The SDK's audit value is not inspected. Only a server status of exactly "1" opens the
        // study page, and any other reply leaves the user on this screen without a message.
        RPSDK.start(faceShiRenBean.getToken(), this, new RPSDK.RPCompletedListener() {
            public void onAuditResult(RPSDK.AUDIT audit) {
                OkGo.<String>get("http://203.0.113.10:8081/DrivingTestService/FaceRecognitionController/faceRecognitionStatus?ticketId=" + faceShiRenBean.getTicketId() + "&userPhone=" + MyPreference.getInstance(OnLineStudyActivity.this).getUser_Jxt_ID())
                        .tag(OnLineStudyActivity.this)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("-=-", "faceShiRenStart,onSuccess" + response.body().toString());
                                if (StringUtils.isHasZhi(response.body().toString().trim())
                                        && response.body().toString().trim().equals("1")) {//人脸识别成功
                                    Intent intent = new Intent(OnLineStudyActivity.this, WebZSSCActivity.class);
                                    intent.putExtra("path", "zaixiankaoshi");
                                    intent.putExtra("url", "http://study.example/GateWay/DrivingTestService/CarSubjectOneController/studyBank?userPhone=" + MyPreference.getInstance(OnLineStudyActivity.this).getUser_Jxt_ID());
                                    startActivity(intent);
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

    /**
     * Creates the DialogTwo on first use and reuses it afterwards; hideLoadingDialog does nothing
     * if it was never created.
     */
    public void showLoadingDialog() {
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        dialogTwo.show();
    }

    public void hideLoadingDialog() {
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels all requests tagged with this activity, including the post-capture status query,
        // so no callback starts an activity after destruction.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }


}
