/*
 * Shows a settings screen for the connected device, with four on/off check boxes, a format button
 * and an entry to a password screen. On creation it fetches the device's current settings over
 * HTTP and ticks each box from the reply. After that, each tap sends the matching on or off URL
 * through sendRequest, together with a type number: 0 to 3 for the boxes, or -1 for formatting.
 * When the request fails or the reply code is not 0, noChange uses that same number to flip the
 * box back, so the numbers passed in onViewClicked must match the branches in noChange.
 */
package com.app.Xcjly.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.Xcjly.bean.XcjlyInfoBean;
import com.app.Xcjly.bean.XcjlySetBean;
import com.app.Xcjly.utils.AYX_api;
import com.app.jxt.R;
import com.app.jxt.util.StatusBarUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AYX_XcjlySetActivity extends Activity {

    @BindView(R.id.setting_text_tile)
    TextView settingTextTile;
    @BindView(R.id.setting_imgbt_back)
    ImageButton settingImgbtBack;
    @BindView(R.id.ayxset_rl_title)
    RelativeLayout ayxsetRlTitle;
    @BindView(R.id.xcjlyset_checkbox_kjtsy)
    CheckBox xcjlysetCheckboxKjtsy;
    @BindView(R.id.xcjlyset_checkbox_sylz)
    CheckBox xcjlysetCheckboxSylz;
    @BindView(R.id.xcjlyset_checkbox_bbjy)
    CheckBox xcjlysetCheckboxBbjy;
    @BindView(R.id.xcjlyset_checkbox_xhlz)
    CheckBox xcjlysetCheckboxXhlz;
    @BindView(R.id.xcjlyset_bttext_geshihua)
    Button xcjlysetBttextGeshihua;
    @BindView(R.id.xcjlyset_btrl_setpwd)
    RelativeLayout xcjlysetBtrlSetpwd;

    /**
     * Binding must come before setBarColor and initview, because both use bound views (the title
     * layout and the check boxes), which are null until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayx__xcjly_set);
        ButterKnife.bind(this);
        setBarColor();
        initview();
    }


    //界面请求初始化
    private void initview() {
        // Runs once per creation. Ticking boxes here calls setChecked, which does not fire the
        // click listeners, so loading the state never sends a setting request back.
        OkHttpUtils.get().url(AYX_api.checkurl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On failure the boxes keep their layout defaults and nothing retries.
                Toast.makeText(AYX_XcjlySetActivity.this, "网络连接失败，请先连接到行车记录仪", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("qwe", s);
                try {
                // Malformed JSON, a null reply or a null data object throws a RuntimeException,
                // which the catch below swallows. All four flags are read before any box is set,
                // so such a failure leaves every box untouched.
                XcjlyInfoBean xcjlyInfoBean = new Gson().fromJson(s, XcjlyInfoBean.class);

                int kjtsy = xcjlyInfoBean.getData().getPlaywelcome();
                int sylz = xcjlyInfoBean.getData().getRecordaudio();
                int bbjy = xcjlyInfoBean.getData().getAudiomute();
                int xhlz = xcjlyInfoBean.getData().getLooprecording();

                // Each flag is expected to be 0 or 1. Any other value matches neither branch and
                // leaves that box as it was.
                if (kjtsy == 0) {
                    xcjlysetCheckboxKjtsy.setChecked(false);
                } else if (kjtsy == 1) {
                    xcjlysetCheckboxKjtsy.setChecked(true);
                }
                if (sylz == 0) {
                    xcjlysetCheckboxSylz.setChecked(false);
                } else if (sylz == 1) {
                    xcjlysetCheckboxSylz.setChecked(true);
                }
                // This flag runs the other way round: audiomute 1 clears the box and 0 ticks it.
                // For example, a reply with audiomute 0 shows this box ticked, and the click
                // handler sends the kqyybb URL when it is ticked.
                if (bbjy == 1) {
                    xcjlysetCheckboxBbjy.setChecked(false);
                } else if (bbjy == 0) {
                    xcjlysetCheckboxBbjy.setChecked(true);
                }
                if (xhlz == 0) {
                    xcjlysetCheckboxXhlz.setChecked(false);
                } else if (xhlz == 1) {
                    xcjlysetCheckboxXhlz.setChecked(true);
                }
                } catch (RuntimeException e) {
                    // an unreadable reply leaves the boxes as they are
                }

            }
        });
    }


    //设置标题栏
    @SuppressLint("ResourceAsColor")
    private void setBarColor() {
        //当4.4版本没有底部虚拟键的时候
        if (!StatusBarUtil.hasNavBar(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The status bar is made transparent only without a navigation bar on API 19 and up;
            // the block below adjusts the title layout for that same case.
            StatusBarUtil.transparencyBar(this);//沉浸式状态栏
        }

        //当没有底部虚拟键的时候
        if (!StatusBarUtil.hasNavBar(this)) {
            // With no navigation bar, only API 19 and up gets the title height set; below that
            // nothing is changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(ayxsetRlTitle, this);
            }
        } else {
            // With a navigation bar the status bar is tinted with a fixed colour instead of being
            // made transparent.
            StatusBarUtil.setWindowStatusBarColor(this, R.color.ayx_jinru_text);
        }
    }

    /**
     * The url is sent as a GET request as given. type tells noChange which box to roll back (0
     * kjtsy, 1 sylz, 2 bbjy, 3 xhlz), while -1 marks the format request, which has no box and
     * picks the format success message.
     */
    public void sendRequest(String url, final int type) {
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                //变回原来的
                noChange(type);
                Toast.makeText(AYX_XcjlySetActivity.this, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                // Only a reply code of 0 counts as success; any other code rolls the box back just
                // as a network error does.
                XcjlySetBean xcjlySetBean = new Gson().fromJson(s, XcjlySetBean.class);
                if (xcjlySetBean.getCode() == 0) {
                    if (type == -1) {
                        Toast.makeText(AYX_XcjlySetActivity.this, "格式化成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AYX_XcjlySetActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //变回原来的
                    noChange(type);
                    Toast.makeText(AYX_XcjlySetActivity.this, "设置失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * One handler serves all seven clickable views and dispatches on the view id.
     */
    @OnClick({R.id.xcjlyset_btrl_setpwd,R.id.xcjlyset_checkbox_bbjy, R.id.xcjlyset_checkbox_xhlz, R.id.setting_imgbt_back, R.id.xcjlyset_checkbox_kjtsy, R.id.xcjlyset_checkbox_sylz, R.id.xcjlyset_bttext_geshihua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_imgbt_back:
                finish();
                break;
            case R.id.xcjlyset_checkbox_kjtsy:
                // By the time this runs the CheckBox has already toggled itself, so isChecked()
                // gives the state the user chose: ticked sends the on URL, cleared sends the off
                // URL. The same pattern holds for the three boxes below.
                if (xcjlysetCheckboxKjtsy.isChecked()) {
                    sendRequest(AYX_api.kqqdy, 0);
                } else {
                    sendRequest(AYX_api.gbqdy, 0);
                }
                break;
            case R.id.xcjlyset_checkbox_sylz:
                if (xcjlysetCheckboxSylz.isChecked()) {
                    sendRequest(AYX_api.kqlzsy, 1);
                } else {
                    sendRequest(AYX_api.gblzsy, 1);
                }
                break;
            case R.id.xcjlyset_checkbox_bbjy:
                if (xcjlysetCheckboxBbjy.isChecked()) {
                    sendRequest(AYX_api.kqyybb, 2);
                } else {
                    sendRequest(AYX_api.gbyybb, 2);
                }
                break;
            case R.id.xcjlyset_checkbox_xhlz:
                if (xcjlysetCheckboxXhlz.isChecked()) {
                    sendRequest(AYX_api.kqxhlz, 3);
                } else {
                    sendRequest(AYX_api.gbxhlz, 3);
                }
                break;
            case R.id.xcjlyset_bttext_geshihua:
                // Formatting is sent only after the user confirms. The negative button has no
                // listener and just dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("是否格式化");
                builder.setNegativeButton("否",null);
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // noChange has no branch for -1, so a failed format changes nothing on
                        // screen apart from the toast.
                        sendRequest(AYX_api.geshihua, -1);
                    }
                });
                builder.show();
                break;
            case R.id.xcjlyset_btrl_setpwd:
                //设置密码
                Intent intent=new Intent(this, AYX_PwdActivity.class);
                // Opens the password screen without waiting for a result; this screen stays
                // underneath it.
                startActivity(intent);
                break;
        }
    }

    /**
     * 没有设置成功显示原来的状态
     */
    private void noChange(int type) {
        // Inverting works because the tap already flipped the box once, so flipping again restores
        // what was shown before. Example: the box was ticked, the user clears it and the request
        // fails, so setChecked(true) ticks it again. Any type other than 0 to 3 matches no branch.
        if (type == 0) {
            xcjlysetCheckboxKjtsy.setChecked(!xcjlysetCheckboxKjtsy.isChecked());
        }
        if (type == 1) {
            xcjlysetCheckboxSylz.setChecked(!xcjlysetCheckboxSylz.isChecked());
        }
        if (type == 2) {
            xcjlysetCheckboxBbjy.setChecked(!xcjlysetCheckboxBbjy.isChecked());
        }
        if (type == 3) {
            xcjlysetCheckboxXhlz.setChecked(!xcjlysetCheckboxXhlz.isChecked());
        }
    }
}
