/*
 * Shows a screen with two entries that open other activities, each passing a "laiyuan" extra that
 * tells the target screen where the user came from. This screen closes once either target is
 * started.
 */
package com.app.jxt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jxt.R;

/*
修改手机号及身份证的入口
 */
public class UpdatePhoneActivity extends Activity{
    public ImageButton ivback;
    private Intent intent;
    private LinearLayout llPhone,llIdCard;
    private TextView tvTitle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        initView();

    }

    private void initView() {
        // One Intent object is shared by both click handlers. Each handler sets its own target
        // class and "laiyuan" value before starting it.
        intent = new Intent();
        ivback = findViewById(R.id.click_image);
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle=findViewById(R.id.title);
        tvTitle.setText("修改手机号");
        llPhone=findViewById(R.id.ll_update_phone);
        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(UpdatePhoneActivity.this, UpdatePhoneNumberActivity.class);
                // UpdatePhoneNumberActivity receives "phone" as its laiyuan value.
                intent.putExtra("laiyuan","phone");
                startActivity(intent);
                finish();
            }
        });
        llIdCard=findViewById(R.id.ll_update_idcard );
        llIdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(UpdatePhoneActivity.this, ShiMingRenZhengActivity.class);
                // ShiMingRenZhengActivity checks for "idcard" to choose its verification label and
                // its local comparison against the stored name and number.
                intent.putExtra("laiyuan","idcard");
                startActivity(intent);
                finish();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
