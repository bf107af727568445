package com.app.jxt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.jrwfck.utils.JRCLXQ_Information;
import com.app.jrwfck.utils.JRJZXQ_Information;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.ui.ggyw.NewsDetailActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;

/**
 * 启动入口（桌面图标，以及 MyReceiver 在程序未运行时打开的推送）。打开 MainActivity 并把收到的
 * extras 原样交给它（MainActivity 读 "A"/"jr"/"hdid"/"xxid"）；"jr" 指明详情页时，该页叠在
 * MainActivity 之上打开，id 放在该页读取的键下（与 MyReceiver 在程序运行时直接打开的一样）。然后结束。
 */
public class Appstart extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Intent main = new Intent(this, MainActivity.class);
        if (extras != null) {
            main.putExtras(extras);
        }
        Intent detail = detailIntent(getIntent().getStringExtra("jr"));
        if (detail == null) {
            startActivity(main);
        } else {
            detail.putExtras(extras);
            startActivities(new Intent[]{main, detail});
        }
        finish();
    }

    /**
     * MyReceiver 的 "jr" 对应的详情页；没有或不认识时为 null。
     */
    private Intent detailIntent(String jr) {
        Intent i;
        if ("cheliangxiangxi".equals(jr)) {//车辆
            i = new Intent(this, JRCLXQ_Information.class);
        } else if ("jiazhaoxiangxi".equals(jr)) {//驾照
            i = new Intent(this, JRJZXQ_Information.class);
        } else if ("xitonggonggao".equals(jr)) {//系统公告
            i = new Intent(this, NewsDetailActivity.class);
        } else if ("huodongxiangqing".equals(jr)) {//活动详情
            i = new Intent(this, WebZSSCActivity.class);
            i.putExtra("id", getIntent().getStringExtra("xinwenxiangqingid"));
            i.putExtra("webfenxiang", "1");
            i.putExtra("path", "hdxx");
        } else if ("xinwenxiangqing".equals(jr)) {//新闻详情
            i = new Intent(this, WebZSSCActivity.class);
            i.putExtra("id", getIntent().getStringExtra("xinwenxiangqingid"));
            i.putExtra("checkcunzai", "1");
            i.putExtra("webfenxiang", "1");
            i.putExtra("path", "ggyw");
        } else if ("bangzhuxiangqing".equals(jr)) {//帮助与反馈
            i = new Intent(this, WebZSSCActivity.class);
            i.putExtra("id", getIntent().getStringExtra("bangzhuxiangqingid"));
            i.putExtra("path", "bangzhuyufankui");
            i.putExtra("pushserver", "x");
        } else {
            return null;
        }
        return i;
    }
}
