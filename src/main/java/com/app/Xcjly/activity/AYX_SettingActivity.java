/*
 * Shows a settings screen with a back button, a title and the current user's nickname from
 * preferences. onCreate binds views before setBarColor and initview because both read bound
 * fields.
 */
package com.app.Xcjly.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jxt.R;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;

public class AYX_SettingActivity extends Activity{
    @BindView(R.id.setting_imgbt_back)
    ImageButton settingImgbtBack;
    @BindView(R.id.setting_text_tile)
    TextView settingTextTile;
    @BindView(R.id.setting_rl_title)
    RelativeLayout settingRlTitle;
    @BindView(R.id.setting_bttext_gy)
    TextView settingBttextGy;
    @BindView(R.id.setting_text_username)
    TextView settingTextUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayxsetting);
        ButterKnife.bind(this);
        setBarColor();
        initview();
    }

    private void initview() {
           // An empty or missing nickname leaves the username view with whatever text the layout
           // gives it; otherwise it shows 账户： followed by the nickname.
           String username= MyPreference.getInstance(this).getUserNickName();
           if(!TextUtils.isEmpty(username)){
               settingTextUsername.setText("账户："+username);
           }
    }

    private void setBarColor() {
        // Without a navigation bar on KitKat or later the bar turns transparent and the title is
        // heightened; with one, the bar is coloured; before KitKat without one nothing changes.
        if (!StatusBarUtil.hasNavBar(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.transparencyBar(this);
        }
        if (!StatusBarUtil.hasNavBar(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(settingRlTitle, this);
            }
        } else {
            StatusBarUtil.setWindowStatusBarColor(this, R.color.ayx_jinru_text);
        }
    }

    @OnClick({R.id.setting_imgbt_back, R.id.setting_bttext_gy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_imgbt_back:
                finish();
                break;
            // Clicks on this view are received but have no effect.
            case R.id.setting_bttext_gy:
                break;
        }
    }
}
