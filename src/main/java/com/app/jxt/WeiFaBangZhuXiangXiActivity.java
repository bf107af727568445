/*
 * Shows one help page, chosen by the "wenhao" string extra in the launching intent. onCreate sets
 * the layout and adapts the status bar to whether a navigation bar is present and to the API
 * level. It then maps the extra to a title and inflates the one matching ViewStub. Tapping the
 * title bar's back area finishes the activity.
 */
package com.app.jxt;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.StatusBarUtil;

/**
 * 帮助详情界面，根据传入的 wenhao 显示对应的帮助内容
 */
public class WeiFaBangZhuXiangXiActivity extends Activity implements View.OnClickListener{

    private TextView titlebar_text;
    private LinearLayout titlebar_back_linear;
    private LinearLayout titlebarLinearlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_fa_bang_zhu_xiang_xi);
        // The workaround is applied only when there is no navigation bar and the API level is
        // KitKat (19) or higher. hasNavBar is evaluated again for each of the three checks.
        if(!StatusBarUtil.hasNavBar(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AndroidBugTreeObserverWorkaround.assistActivity(this);
            }
        }
        // This lookup must happen before setTitleHeight uses the view below.
        titlebarLinearlayout = (LinearLayout)findViewById(R.id.titlebarLinearlayout);
        //------------透明状态栏 ---------
        if(!StatusBarUtil.hasNavBar(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.transparencyBar(this);
            }
        }

        // With no navigation bar on KitKat or higher, the title bar height is adjusted to sit
        // under the transparent status bar. With a navigation bar, the status bar is coloured
        // instead. Below KitKat with no navigation bar, neither is done.
        if(!StatusBarUtil.hasNavBar(this)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(titlebarLinearlayout, this);
            }

        }else {
            StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
        }

        titlebar_text = (TextView) findViewById(R.id.jr_titlebar_text);
        titlebar_back_linear = (LinearLayout) findViewById(R.id.jr_titlebar_back_linear);
        titlebar_back_linear.setOnClickListener(this);
        // If the extra is null, the switch is skipped, so the title keeps its layout text and no
        // help section is inflated.
        if(getIntent().getStringExtra("wenhao")!=null){

            String wenhao = getIntent().getStringExtra("wenhao");
            // A String switch compares with equals. A value matching none of the six cases leaves
            // only the title bar shown. Each case inflates exactly one stub, so the other sections
            // are never built.
            switch (wenhao) {
                case "chejia":
                    titlebar_text.setText("车辆驾照违法查看");
                    ViewStub viewStub8 = (ViewStub) findViewById(R.id.chajiaobangzhuchejia);
                    viewStub8.inflate();
                    break;
                case "jiebang":
                    titlebar_text.setText("车辆驾照解绑与绑定");
                    ViewStub viewStub9 = (ViewStub) findViewById(R.id.chajiaobangzhujiebang);
                    viewStub9.inflate();
                    break;
                case "tupian":
                    titlebar_text.setText("如何查看车辆违法图片");
                    ViewStub viewStub10 = (ViewStub) findViewById(R.id.chajiaobangzhutupian);
                    viewStub10.inflate();
                    break;
                case "xiaochu":
                    titlebar_text.setText("如何正确消除违法");
                    ViewStub viewStub11 = (ViewStub) findViewById(R.id.chajiaobangzhuxiaochu);
                    viewStub11.inflate();
                    break;
                case "dingdan":
                    titlebar_text.setText("查看缴费与退款订单");
                    ViewStub viewStub12 = (ViewStub) findViewById(R.id.chajiaobangzhudingdan);
                    viewStub12.inflate();
                    break;
                case "guige":
                    titlebar_text.setText("操作说明手册");
                    ViewStub viewStub13 = (ViewStub) findViewById(R.id.chajiaobangzhuguige);
                    viewStub13.inflate();
                    break;
            }


        }

    }

    @Override
    public void onClick(View view) {
        // The back area is the only view with a handler. Finishing closes this screen and nothing
        // else.
        switch (view.getId()) {
            case R.id.jr_titlebar_back_linear:
                finish();
                break;

        }
    }
}
