/*
 * Displays the activity_wd_qianbao layout and nothing more: it has no view binding, status bar
 * handling or click handling.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.app.jxt.R;

public class WDQianBaoActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wd_qianbao);
    }
}
