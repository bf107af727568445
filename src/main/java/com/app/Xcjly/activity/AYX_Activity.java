/*
 * Serves as the home screen for a Wi-Fi connected device. On create and on every restart it probes
 * AYX_api.checkurl. The reply decides whether the device counts as connected (isXcjlyLine) and
 * supplies the Wi-Fi password, the SSID tail and the recording state. Button clicks then branch on
 * that flag to open the file browser, the live screen or web pages, or to show a prompt through
 * the one shared dialog builder. The probe is asynchronous, so a click made before the reply
 * arrives sees the previous flag value, which starts false.
 */
package com.app.Xcjly.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.Xcjly.bean.XcjlyInfoBean;
import com.app.Xcjly.utils.AYX_api;
import com.app.jxt.R;
import com.app.jxt.TimeUtils;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;

import okhttp3.Call;

public class AYX_Activity extends AppCompatActivity {

    @BindView(R.id.xcjly_imgbt_back)
    ImageView xcjlyImgbtBack;
    @BindView(R.id.xcjly_bt_bdwj)
    Button xcjlyBtBdwj;
    @BindView(R.id.xcjly_bttext_linexcjly)
    Button xcjlyBttextLinexcjly;
    @BindView(R.id.xcjly_connect_state)
    ImageView xcjlyConnectState;
    @BindView(R.id.xcjly_btsc_record)
    Button xcjlyBtscRecord;
    @BindView(R.id.xcjly_btzj_record)
    Button xcjlyBtzjRecord;
    @BindView(R.id.xcjly_bt_kf)
    Button xcjlyBtKf;
    /**
     * Created in initView and reused by every prompt; each ShowDialogMessage call overwrites its
     * message and both buttons before showing it.
     */
    private AlertDialog.Builder builder = null;
    /**
     * Becomes true once checkurl answers and goes back to false when that request fails. It gates
     * the device buttons and the web-page buttons in opposite directions.
     */
    private boolean isXcjlyLine = false;
    private String user_jxt_id;
    /**
     * Recording state from the last readable probe reply, forwarded to AYX_XcjlyActivity2 as the
     * "islx" extra; it stays 0 until such a reply arrives.
     */
    private int cordstate;
    @BindView(R.id.xcjly_title)
    RelativeLayout xcjlyTitle;
    @BindView(R.id.xcjly_bt_sd)
    Button xcjlyBtSd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xcjly);
        // Binding must come before setBarColor, which reads xcjlyTitle.
        ButterKnife.bind(AYX_Activity.this);
        setBarColor();
        initView();
        checkWifi();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        checkWifi();
    }


    private void setBarColor() {
        // With no navigation bar on KitKat or later, the status bar is made transparent and the
        // title is resized to sit under it. With a navigation bar, the status bar is painted black
        // instead.
        if(!StatusBarUtil.hasNavBar(this)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //透明状态栏
                StatusBarUtil.transparencyBar(this);
            }
        }
        
        if (!StatusBarUtil.hasNavBar(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(xcjlyTitle, this);
            }
        } else {
            StatusBarUtil.setWindowStatusBarColor(this, R.color.black);
        }
    }


    @OnClick({R.id.xcjly_btzj_record,R.id.xcjly_btsc_record, R.id.xcjly_imgbt_back, R.id.xcjly_bt_bdwj, R.id.xcjly_bttext_linexcjly, R.id.xcjly_bt_kf, R.id.xcjly_bt_sd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.xcjly_imgbt_back:
                finish();
                break;
            //本地文件
            case R.id.xcjly_bt_bdwj:

                // Local browsing does not check isXcjlyLine; the file screen learns its mode from
                // the "fangshi" extra.
                Intent intent = new Intent(AYX_Activity.this, AYX_WjActivity.class)
                        .putExtra("fangshi", "laocal");
                startActivity(intent);
                break;
            //文件
            case R.id.xcjly_bt_sd:
                // Device files are listed only while connected; otherwise the prompt offers the
                // Wi-Fi picker.
                if (isXcjlyLine) {
                    Intent intent2 = new Intent(AYX_Activity.this, AYX_WjActivity.class)
                            .putExtra("fangshi", "shebei");
                    startActivity(intent2);

                } else {
                    ShowDialogMessage("请先连接到行车记录仪");
                }

                break;
            case R.id.xcjly_bttext_linexcjly:
                if (isXcjlyLine) {
                    Intent intent1 = new Intent(AYX_Activity.this, AYX_XcjlyActivity2.class)
                            .putExtra("islx", cordstate);
                    startActivity(intent1);

                } else {
                    ShowDialogMessage("请先连接到行车记录仪");
                }
                break;
            case R.id.xcjly_btsc_record:
                // Both record pages carry the user id read in initView; they differ only in path
                // and in the share value passed on.
                String url1 = "http://kp.app.example:8001/request/driving?jstId=" + user_jxt_id;
                jumpActivity(url1, "null");
                break;
            case R.id.xcjly_btzj_record:
                String url = "http://kp.app.example:8001/request/record?jstId=" + user_jxt_id;
                jumpActivity(url, "url");

                break;
            //客服
            case R.id.xcjly_bt_kf:
                String url2 = "http://q.url.cn/s/W8GYXRm?_type=wpa&qidian=true";
                jumpActivity(url2, "null");

                break;
        }
    }

    /**
     * Opens url in AYX_H5Activity and passes share through unchanged. While isXcjlyLine is true
     * the page is not opened and a prompt is shown instead, so a tap on the service button right
     * after a successful probe gets the prompt.
     */
    private void jumpActivity(String url, String share) {
        if (isXcjlyLine) {
            ShowDialogMessage("请先连接到移动网络");

        } else {
            Intent intent = new Intent(AYX_Activity.this, AYX_H5Activity.class);
            intent.putExtra("param_url", url);
            intent.putExtra("share", share);
            startActivity(intent);
        }

    }

    /**
     * Requires initView to have run, because builder is null until then. The "是" button opens the
     * system Wi-Fi picker through the PICK_WIFI_NETWORK action, and "否" just closes the dialog.
     */
    private void ShowDialogMessage(String str) {
        builder.setMessage(str);
        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //跳转到wifi设置界面
                Intent intent = new Intent();
                intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                startActivity(intent);
            }
        });
        builder.setPositiveButton("否", null);
        builder.show();
    }

    /**
     * Sends the phone's current local time to the device inside the URL, formatted as
     * yyyy.MM.dd-HH:mm:ss; the reply and any error are ignored.
     */
    private void setTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd-HH:mm:ss");
        String now = TimeUtils.getNowString(format);
        OkHttpUtils
                .get()
                .url(AYX_api.nowtime + now)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }

    //检查wifi
    private void checkWifi() {


        // The result only arrives in the callbacks, so checkWifi returns before isXcjlyLine
        // changes. setTime is sent right after, without waiting for this probe.
        OkHttpUtils
                .get()
                .url(AYX_api.checkurl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        isXcjlyLine = false;

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Set before parsing: any reply means the phone is on the device's Wi-Fi,
                        // even one that cannot be read below.
                        isXcjlyLine = true;
                        try {
                        Gson gson = new Gson();
                        XcjlyInfoBean infoBean = gson.fromJson(response, XcjlyInfoBean.class);
                        //连接成功后将wifi密码保存起来
                        String apkey = infoBean.getData().getApkey();
                        String apssid = infoBean.getData().getApssid();
                        // Keeps the last 6 characters, e.g. length 10 gives substring(4). An SSID
                        // shorter than 6 is kept whole.
                        String wifiNamelast = apssid.substring(Math.max(0, apssid.length() - 6));
                        //当前是否在录制
                        int recordstate = infoBean.getData().getRecordstate();
                        //wifi密码
                        MyPreference.getInstance(AYX_Activity.this).SetXcjlyWifiPwd(apkey);
                        //连接到行车记录仪wifi名
                        MyPreference.getInstance(AYX_Activity.this).SetXcjlySsid(wifiNamelast);
                        // Assigned last, so a reply that fails to parse leaves the previous
                        // recording state in place.
                        cordstate = recordstate;
                        } catch (RuntimeException e) {
                            // an unreadable reply keeps the stored Wi-Fi details
                        }

                    }
                });
        setTime();
    }

    private void initView() {
        builder = new AlertDialog.Builder(this);
        // Read only here, once per activity instance.
        user_jxt_id = MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID();
    }


}
