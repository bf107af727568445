/*
 * Shows a live camera feed from a peer-to-peer device. It lets the user switch between recording
 * and photo modes, start or stop recording, take snapshots, and open a settings screen or a file
 * list. onCreate binds views, styles the status bar, restores the recording flag from the intent
 * and starts the stream. Every ItmSDK call runs on a fresh background thread, and its toast is
 * posted back through runOnUiThread. closelive tears the stream down on stop, on destroy and
 * before opening another screen; because it nulls glview, onRestart looks the surface view up
 * again before streaming anew.
 */
package com.app.Xcjly.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jxt.R;
import com.app.jxt.util.StatusBarUtil;
import com.sdk.openglview.CameraGLSurfaceView;

import itm.ItmSDK;
import itm.callback.OnLivestreamCallback;

import java.nio.ByteBuffer;

public class AYX_XcjlyActivity extends Activity {

    @BindView(R.id.camerglsurfaceview)
    CameraGLSurfaceView glview;
    @BindView(R.id.linexcjly_imgbt_back)
    ImageButton linexcjlyImgbtBack;
    @BindView(R.id.linexcjly_imgbt_lxms)
    CheckBox linexcjlyImgbtLxms;
    @BindView(R.id.linexcjly_imgbt_pzms)
    CheckBox linexcjlyImgbtPzms;
    @BindView(R.id.linexcjly_imgbt_set)
    ImageView linexcjlyImgbtSet;
    @BindView(R.id.linexcjly_check_lx)
    CheckBox linexcjlyCheckLx;
    @BindView(R.id.linexcjly_lx_reddian)
    ImageView linexcjlyLxReddian;
    @BindView(R.id.linexcjly_imgbt_pz)
    ImageButton linexcjlyImgbtPz;
    @BindView(R.id.linexcjly_imgbt_mtwj)
    ImageView linexcjlyImgbtMtwj;
    @BindView(R.id.linexcjly_rl_title)
    RelativeLayout wjRlTitle;
    private AlphaAnimation alphaAnimation;
    /**
     * Recording flag: 1 means recording is on, 0 means off; read from the "islx" extra and updated
     * by clicks on the record checkbox.
     */
    private int state;
    /**
     * Created on the UI thread, so delayed runnables posted here run there; closelive empties it
     * to cancel a stream start that has not fired yet.
     */
    private final Handler handler = new Handler();
    private ProgressDialog loadingDialog;


    public String P2PID = "";
    public String devUser = "admin";
    public String devPwd = "admin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayx__xcjly);
        ButterKnife.bind(this);
        setBarColor();
        // init must follow ButterKnife.bind because LXState touches bound views and the animation
        // that init creates.
        init();
        startlivestream();
    }

    private void init() {
        // Fades the red dot from opaque to transparent over one second and restarts without end,
        // giving a blink while recording.
        alphaAnimation = new AlphaAnimation(1.0f, 0);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        // Defaults to 0, not recording, when the extra is absent.
        state = getIntent().getIntExtra("islx", 0);
        LXState();
    }

    private void startlivestream() {
        // A non-cancelable spinner blocks input while the connection starts; it is kept in
        // loadingDialog so closelive can dismiss it.
        final ProgressDialog dialog = new ProgressDialog(AYX_XcjlyActivity.this);
        dialog.setMessage("正在加载,请稍候...");
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();
        loadingDialog = dialog;
        glview.SetStyle(14);
        // After 500 ms on the UI thread, the blocking SDK calls move to a new thread and the
        // dialog is dismissed straight away, without waiting for the connection.
        handler.postDelayed(new Runnable() {
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ItmSDK.startP2P(P2PID, devUser, devPwd);
                        ItmSDK.setDecoderMode(0);
                        ItmSDK.startLivestream(P2PID, 0, new OnLivestreamCallback() {
                            @Override
                            public void yuv420DataCallback(String s, ByteBuffer byteBuffer, int i, int i1) {
                                // Frames arrive on an SDK thread while closelive may null the
                                // field, so it is read once into a local and that same reference
                                // is both checked and used; the two int arguments are passed
                                // through unchanged.
                                CameraGLSurfaceView view = glview;
                                if (view != null) {
                                    view.SetMovieFrame(i, i1, byteBuffer, CameraGLSurfaceView.FrameFormat.YUV420);
                                }
                            }

                            @Override
                            public void audioDataCallback(String s, ByteBuffer byteBuffer, int i) {

                            }
                        });
                    }
                }).start();
                dialog.dismiss();
            }
        }, 500);
    }

    @OnClick({R.id.linexcjly_imgbt_back, R.id.linexcjly_imgbt_lxms, R.id.linexcjly_imgbt_pzms, R.id.linexcjly_imgbt_set, R.id.linexcjly_check_lx, R.id.linexcjly_imgbt_mtwj, R.id.linexcjly_imgbt_pz})

    public void onViewClicked(View v) {
        // All seven ids in the annotation reach this single switch.
        switch (v.getId()) {
            case R.id.linexcjly_imgbt_back:
                finish();
                break;
            case R.id.linexcjly_imgbt_lxms:
                LXState();
                break;
            case R.id.linexcjly_imgbt_pzms:
                PzState();
                break;
            case R.id.linexcjly_imgbt_set:
                // The stream is closed before another screen opens; onRestart starts it again on
                // return.
                closelive();
                startActivity(new Intent(this, AYX_XcjlySetActivity.class));
                break;
            case R.id.linexcjly_check_lx:
                // The checkbox has already toggled when this runs, so unchecked means recording
                // was just turned on, matching LXState, where state 1 leaves the box unchecked.
                if (!linexcjlyCheckLx.isChecked()) {
                    state = 1;
                    startlx();
                } else {
                    state = 0;
                    stoplx();
                }
                break;
            case R.id.linexcjly_imgbt_mtwj:
                closelive();
                startActivity(new Intent(this, AYX_WjActivity.class).putExtra("fangshi", "shebei"));
                break;
            case R.id.linexcjly_imgbt_pz:
                // The snapshot call blocks, so it runs off the UI thread, and the toast shows once
                // it returns.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ItmSDK.snapshotFromDevice(P2PID);
                          runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("拍照成功");
                            }
                        });
                    }
                }).start();
                break;
        }
    }

    /**
     * Photo mode shows the shutter button, hides the record box and the red dot, and stops the
     * blink.
     */
    private void PzState() {
        linexcjlyImgbtLxms.setChecked(false);
        linexcjlyImgbtPzms.setChecked(true);
        linexcjlyLxReddian.setVisibility(View.GONE);
        linexcjlyImgbtPz.setVisibility(View.VISIBLE);
        linexcjlyCheckLx.setVisibility(View.GONE);
        linexcjlyLxReddian.clearAnimation();
    }

    /**
     * Recording mode keeps the two mode checkboxes exclusive; with state 1 the dot blinks and the
     * record box is unchecked, otherwise the dot is still and the box checked.
     */
    private void LXState() {
        linexcjlyImgbtLxms.setChecked(true);
        linexcjlyImgbtPzms.setChecked(false);
        linexcjlyLxReddian.setVisibility(View.VISIBLE);
        linexcjlyImgbtPz.setVisibility(View.GONE);
        linexcjlyCheckLx.setVisibility(View.VISIBLE);
        if (state == 1) {
            linexcjlyLxReddian.startAnimation(alphaAnimation);
            linexcjlyCheckLx.setChecked(false);
        } else {
            linexcjlyLxReddian.clearAnimation();
            linexcjlyCheckLx.setChecked(true);
        }
    }

    private void startlx() {
        // The blink starts at once on the UI thread, while the toast waits for the SDK call to
        // return.
        linexcjlyLxReddian.startAnimation(alphaAnimation);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ItmSDK.startRecordFromDevice(P2PID);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("开始录像");
                    }
                });
            }
        }).start();
    }

    private void stoplx() {
        linexcjlyLxReddian.clearAnimation();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ItmSDK.stopRecordFromDevice(P2PID);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("停止录像");
                    }
                });
            }
        }).start();
    }

    /**
     * 设置状态栏颜色
     */
    private void setBarColor() {
        //判断是虚拟按键还是实体按键
        if (!StatusBarUtil.hasNavBar(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置沉浸式
            StatusBarUtil.transparencyBar(this);
        }

        // With no navigation bar on KitKat or later, StatusBarUtil resizes the title layout for
        // the transparent bar; with one, only the status bar color is set to black.
        if (!StatusBarUtil.hasNavBar(this)) {
            //真正用于修改包含状态栏的布局控件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(wjRlTitle, this);
            }
        } else {
            //设置状态栏颜色
            StatusBarUtil.setWindowStatusBarColor(this, R.color.black);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onStop has usually already called closelive, so here its steps repeat on the now-null
        // view field and the same device id.
        closelive();
    }

    @Override
    protected void onStop() {
        super.onStop();
        closelive();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // closelive nulled the field, so the view must be found again before the stream can draw.
        glview = (CameraGLSurfaceView) findViewById(R.id.camerglsurfaceview);
        startlivestream();
    }

    private void closelive() {
        if (glview != null) {
            // Once null, the frame callback skips drawing.
            glview = null;
        }
        // Cancels a pending 500 ms start so a quick exit does not begin a stream after teardown.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        linexcjlyLxReddian.clearAnimation();
        // Stopping runs on a background thread, so this method returns before the SDK has
        // finished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ItmSDK.stopP2P(P2PID);
                ItmSDK.stopLivestream(P2PID);
            }
        }).start();
    }
    private void showToast(String content) {
        Toast toast = Toast.makeText(this, content, Toast.LENGTH_SHORT);
        // Short toasts appear centered on screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
