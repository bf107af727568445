/*
 * Shows a help menu with a title bar and seven tappable text entries. Six entries open
 * WeiFaBangZhuXiangXiActivity and pass a "wenhao" extra naming the tapped topic. The seventh tries
 * to place a phone call. onCreate first adjusts the status bar according to whether a navigation
 * bar is reported and the API level, then binds the views and registers this activity as their
 * shared click listener. onClick dispatches by view id.
 */
package com.app.jxt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.StatusBarUtil;

public class WeiFaChaJiaoBangZhuActivity extends Activity implements View.OnClickListener {
    private TextView titlebar_text;
    private LinearLayout titlebar_back_linear;
    private LinearLayout titlebarLinearlayout;
    private TextView chejia, jiebang, tupian, xiaochu, dingdan, guige, kefu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_fa_cha_jiao_bang_zhu);
        // The layout workaround is attached only when no navigation bar is reported and the device
        // runs KitKat or newer.
        if (!StatusBarUtil.hasNavBar(this)) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AndroidBugTreeObserverWorkaround.assistActivity(this);
            }
        }
        // The title bar container is looked up here because setTitleHeight below needs it.
        titlebarLinearlayout = (LinearLayout) findViewById(R.id.titlebarLinearlayout);
        if (!StatusBarUtil.hasNavBar(this)) {
            Log.e("www1", "www1");
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //透明状态栏
                StatusBarUtil.transparencyBar(this);
            }
        }
        // Without a navigation bar on KitKat or newer, the title bar height is adjusted to sit
        // under the transparent status bar. With a navigation bar, the status bar is colored with
        // JR_titile instead. Pre-KitKat devices without a navigation bar get neither change.
        if (!StatusBarUtil.hasNavBar(this)) {
            Log.e("www1", "www1");
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //和标题栏一起上来
                StatusBarUtil.setTitleHeight(titlebarLinearlayout, this);
            }
        } else {
            StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
        }

        titlebar_text = (TextView) findViewById(R.id.jr_titlebar_text);
        titlebar_back_linear = (LinearLayout) findViewById(R.id.jr_titlebar_back_linear);
        // The back area shares onClick with the topic entries and is handled by the
        // jr_titlebar_back_linear case.
        titlebar_back_linear.setOnClickListener(this);
        titlebar_text.setText("查缴导航");


        chejia = (TextView) findViewById(R.id.chejia);
        jiebang = (TextView) findViewById(R.id.jiebang);
        tupian = (TextView) findViewById(R.id.tupian);
        xiaochu = (TextView) findViewById(R.id.xiaochu);
        dingdan = (TextView) findViewById(R.id.dingdan);
        guige = (TextView) findViewById(R.id.guige);
        kefu = (TextView) findViewById(R.id.kefu);

        // All seven entries route through onClick, so a new entry needs both a listener here and a
        // case there.
        chejia.setOnClickListener(this);
        jiebang.setOnClickListener(this);
        tupian.setOnClickListener(this);
        xiaochu.setOnClickListener(this);
        dingdan.setOnClickListener(this);
        guige.setOnClickListener(this);
        kefu.setOnClickListener(this);

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View v) {
        // One intent is built per click, but only the six topic cases use it; kefu and back ignore
        // it.
        Intent i = new Intent(WeiFaChaJiaoBangZhuActivity.this, WeiFaBangZhuXiangXiActivity.class);
        switch (v.getId()) {
            case R.id.chejia:
                // The extra value repeats the view id's name, so tapping guige sends "guige".
                i.putExtra("wenhao", "chejia");
                startActivity(i);
                break;
            case R.id.jiebang:
                i.putExtra("wenhao", "jiebang");
                startActivity(i);
                break;
            case R.id.tupian:
                i.putExtra("wenhao", "tupian");
                startActivity(i);
                break;

            case R.id.xiaochu:
                i.putExtra("wenhao", "xiaochu");
                startActivity(i);
                break;
            case R.id.dingdan:
                i.putExtra("wenhao", "dingdan");
                startActivity(i);
                break;
            case R.id.guige:
                i.putExtra("wenhao", "guige");
                startActivity(i);
                break;
            // This is the only entry that does not open the detail screen.
            case R.id.kefu:
                // Without CALL_PHONE granted, startActivity throws a SecurityException; the catch
                // then opens the dialer with the number filled in, which needs no permission.
                try {
                    Uri uri = Uri.parse("tel:" + "00000000000");
                    Intent intent = new Intent(Intent.ACTION_CALL, uri);
                    startActivity(intent);
                } catch (SecurityException e) {
                    try {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "00000000000")));
                    } catch (Exception ignored) {
                        // no dialer is available on this device
                    }
                } catch (Exception e) {
                    // the call is skipped when it cannot be placed
                }
                break;
            // Closes this screen and returns to the previous activity in the task; ids with no
            // case do nothing.
            case R.id.jr_titlebar_back_linear:
                finish();
                break;

        }

    }
}
