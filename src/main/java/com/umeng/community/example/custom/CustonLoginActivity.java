package com.umeng.community.example.custom;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.app.jxt.R;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.login.LoginListener;

import java.util.Random;

/**
 * 集成自有帐号体系，  第三步：实现自己的登陆Activity。这里实现一个假登陆过程，供学习参考。
 * 
 */
public class CustonLoginActivity extends Activity {
    /**
     * 静态保存的登录回调
     */
    public static LoginListener sLoginListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // finish() only asks for the activity to close, so mockLoginData() still runs and
                // delivers the result after it.
                finish();
                mockLoginData();
            }
        });
    }
    
    /**
     * 模拟登陆数据
     */
    private void mockLoginData() {
        Random random = new Random();
        CommUser user = new CommUser();
        // nextInt(Integer.MAX_VALUE) gives 0 to 2147483646, so the id looks like "id12345". Two
        // users are not guaranteed different ids.
        user.id = "id" + random.nextInt(Integer.MAX_VALUE);
        user.name = "name" + random.nextInt(Integer.MAX_VALUE);
        user.gender = CommUser.Gender.FEMALE;
        // Level and score each fall in 0 to 99.
        user.level = random.nextInt(100);
        user.score = random.nextInt(100);
        /**
         * 创建好用户对象之后，通过onComplete回调登录结果
         */
        if(sLoginListener != null) {
            sLoginListener.onComplete(200, user);
        }
    }
    
}
