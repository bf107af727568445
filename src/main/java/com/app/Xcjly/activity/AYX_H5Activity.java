/*
 * Hosts a web page inside a single fragment: onCreate sets the status bar colour, binds views,
 * reads the page address and share value from the launching Intent, then adds a VasSonicFragment
 * to the container. The reference kept in mAgentWebFragment is where activity results and key
 * presses are forwarded, so those callbacks rely on openFragment having run during onCreate.
 */
package com.app.Xcjly.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.Xcjly.fragment.AgentWebFragment;
import com.app.Xcjly.fragment.VasSonicFragment;
import com.app.jxt.R;
import com.just.agentweb.FragmentKeyDown;

import qiu.niorgai.StatusBarCompat;

public class AYX_H5Activity extends AppCompatActivity{
    @BindView(R.id.container_framelayout)
    FrameLayout containerFramelayout;
    /**
     * Both come from Intent extras and are null when the launcher left them out.
     */
    private String url,share;

    private FragmentManager mFragmentManager;
    private AgentWebFragment mAgentWebFragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayx__h5);
        initStatusColorMember();
        ButterKnife.bind(this);
        Intent intent=getIntent();
        url=intent.getStringExtra("param_url");
        share=intent.getStringExtra("share");
        mFragmentManager=getSupportFragmentManager();
        openFragment();
    }

    private void openFragment() {
        FragmentTransaction fragmentTransaction=mFragmentManager.beginTransaction();
        Bundle bundle=new Bundle();
        // The bundle given to create carries clickTime (-1 when the Intent lacks that extra), plus
        // the url_key and share values read in onCreate.
        mAgentWebFragment=VasSonicFragment.create(bundle);
        fragmentTransaction.add(R.id.container_framelayout,mAgentWebFragment,"");
        long clickTime=getIntent().getLongExtra("clickTime",-1);
        bundle.putLong("clickTime",clickTime);
        bundle.putString("url_key", url);
        bundle.putString("share",share);
        fragmentTransaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is also passed to the web fragment.
        mAgentWebFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FragmentKeyDown mFragmentKeyDown =null;
        // The fragment gets first chance at each key; if it reports the key as handled the
        // activity stops there, otherwise default handling runs, which for Back closes the
        // activity.
        if((mFragmentKeyDown =mAgentWebFragment)==null){
            return super.onKeyDown(keyCode, event);
        }
        if( mFragmentKeyDown !=null && mFragmentKeyDown.onFragmentKeyDown(keyCode,event)){
            return true; //消费事件.
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initStatusColorMember() {
        int color=Color.parseColor("#159EEF");
        StatusBarCompat.setStatusBarColor(AYX_H5Activity.this, color);
    }
}
