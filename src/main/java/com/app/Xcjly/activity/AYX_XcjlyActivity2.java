/*
 * Shows a device's live video over a P2P link and lets the user take snapshots, start and stop
 * recording, or leave for the media-file and settings screens. onCreate binds the views, init
 * prepares the GL renderer, audio player and mode UI, and startlivestream then connects on a
 * worker thread after a 500 ms delay. Decoded YUV420 frames arrive in livestreamCallback and are
 * pushed into the renderer. closelive tears everything down from onStop and onDestroy, and
 * onRestart connects again. The state field (1 means recording) is shared by the launching intent,
 * the record checkbox handler and LXState, which redraws the controls from it.
 */
package com.app.Xcjly.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.opengl.GLSurfaceView;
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

import itm.ItmSDK;
import itm.callback.OnLivestreamCallback;
import itm.display.AudioPlayer;
import itm.display.openGL.GLFrameRenderer;

import java.nio.ByteBuffer;

/**
 * Step2 开启实时播放的显示主线程
 * Step3 开启拍照、录像
 * Step4 关闭录像、媒体管理、设置界面
 **/
public class AYX_XcjlyActivity2 extends Activity {
    @BindView(R.id.camerglsurfaceview)
    GLSurfaceView main2Gl;
    @BindView(R.id.linexcjly_lx_reddian)
    ImageView linexcjlyLxReddian;
    @BindView(R.id.linexcjly_imgbt_back)
    ImageButton linexcjlyImgbtBack;
    @BindView(R.id.linexcjly_rl_title)
    RelativeLayout wjRlTitle;
    @BindView(R.id.linexcjly_imgbt_mtwj)
    ImageView linexcjlyImgbtMtwj;
    @BindView(R.id.linexcjly_imgbt_lxms)
    CheckBox linexcjlyImgbtLxms;
    @BindView(R.id.linexcjly_imgbt_pz)
    ImageButton linexcjlyImgbtPz;
    @BindView(R.id.linexcjly_check_lx)
    CheckBox linexcjlyCheckLx;
    @BindView(R.id.linexcjly_imgbt_pzms)
    CheckBox linexcjlyImgbtPzms;
    @BindView(R.id.linexcjly_imgbt_set)
    ImageView linexcjlyImgbtSet;
    /**
     * Blinks the red dot while recording; LXState and startlx start it, and PzState, stoplx and
     * closelive clear it.
     */
    private AlphaAnimation alphaAnimation;

    private GLFrameRenderer mGLFRenderer;     // GLRenderer for rendering
    private AudioPlayer audioPlayer;        // Audio Player for play audio
    /**
     * Holds the delayed connect posted by startlivestream, so closelive can cancel it if the
     * screen stops within the 500 ms window.
     */
    private final Handler startHandler = new Handler();
    /**
     * Kept so closelive can dismiss the spinner if teardown happens before the delayed start runs;
     * closelive resets it to null after dismissing.
     */
    private ProgressDialog loadingDialog;
    /**
     * 1 means a recording is running and any other value means idle; it starts from the "islx"
     * intent extra (default 0) and is rewritten by the record checkbox.
     */
    private int state;

    /**
     * These three values are passed to every ItmSDK call; P2PID also selects the device for
     * snapshot, record and stop calls.
     */
    public String P2PID = "";
    public String devUser = "admin";
    public String devPwd = "admin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayx__xcjly2);
        ButterKnife.bind(this);
        setBarColor();
        // init must run before startlivestream, because startlivestream uses the audioPlayer that
        // init creates.
        init();
        startlivestream();

    }

    private void init() {
        // Fades from fully opaque to transparent over 1000 ms and restarts endlessly, so the dot
        // flashes once a second.
        alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        // The ES 2 context must be set before setRenderer. WHEN_DIRTY means a frame is drawn only
        // when yuv420DataCallback calls requestRender.
        main2Gl.setEGLContextClientVersion(2);
        mGLFRenderer = new GLFrameRenderer(main2Gl);
        main2Gl.setRenderer(mGLFRenderer);
        main2Gl.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        audioPlayer = new AudioPlayer();
        // LXState reads state, so state has to be loaded first; the screen therefore always opens
        // in record mode.
        state = getIntent().getIntExtra("islx", 0);
        LXState();
    }
    /**********************************实时播放生命周期**********************************************/

    /**
     * Start live stream thread
     */
    private void startlivestream(){
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载,请稍候...");
        // Not cancelable, so the user cannot dismiss the spinner while the connect is pending.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        loadingDialog = progressDialog;

        // Audio playback starts at once, before the delayed connect.
        audioPlayer.startPlayer();
        // After 500 ms on the main thread, a worker thread connects P2P, sets decoder mode 0, then
        // starts the live stream with livestreamCallback, in that order.
        startHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ItmSDK.startP2P(P2PID, devUser, devPwd);
                        ItmSDK.setDecoderMode(0);
                        ItmSDK.startLivestream(P2PID, 0, livestreamCallback);
                    }
                }).start();
                // Dismissed as soon as the worker thread is started, not when the first frame
                // arrives.
                progressDialog.dismiss();
            }
        },500);
    }


    @OnClick({R.id.linexcjly_imgbt_back, R.id.linexcjly_imgbt_mtwj, R.id.linexcjly_imgbt_lxms,
            R.id.linexcjly_imgbt_pz, R.id.linexcjly_imgbt_pzms, R.id.linexcjly_check_lx,
            R.id.linexcjly_imgbt_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linexcjly_imgbt_back://返回
                finish();
                break;
            case R.id.linexcjly_imgbt_mtwj://媒体文件
                // The stream is closed before leaving; onRestart reconnects when the user comes
                // back.
                closelive();
                startActivity(new Intent(this, AYX_WjActivity.class).putExtra("fangshi","shebei"));
                break;
            case R.id.linexcjly_imgbt_lxms://录像模式
                LXState();
                break;
            case R.id.linexcjly_imgbt_pzms: //拍照模式
                PzState();
                break;
            case R.id.linexcjly_imgbt_pz://拍照
                // The snapshot call runs off the UI thread, and the toast is posted once the call
                // returns; its result is not checked.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ItmSDK.snapshotFromDevice(P2PID);//拍照方法
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("拍照成功");
                            }
                        });
                    }
                }).start();
                break;
            case R.id.linexcjly_check_lx://开/结束录像
                // By the time this runs, the click has already toggled the box. Unchecked means
                // recording: a checked (idle) box tapped becomes unchecked, which sets state 1 and
                // calls startlx.
                if (!linexcjlyCheckLx.isChecked()) {
                    state = 1;
                    startlx();
                } else {
                    state = 0;
                    stoplx();
                }
                break;
            case R.id.linexcjly_imgbt_set://设置
                closelive();
                startActivity(new Intent(this, AYX_XcjlySetActivity.class));
                break;
        }
    }


    /**
     * 拍照模式
     */
    private void PzState() {
        // Hides the record controls and shows the shutter, but leaves state as it is, so returning
        // to LXState restores the recording look.
        linexcjlyImgbtLxms.setChecked(false);
        linexcjlyImgbtPzms.setChecked(true);
        linexcjlyLxReddian.setVisibility(View.GONE);
        linexcjlyImgbtPz.setVisibility(View.VISIBLE);
        linexcjlyCheckLx.setVisibility(View.GONE);
        linexcjlyLxReddian.clearAnimation();
    }

    /**
     * 录像模式
     */
    private void LXState() {
        linexcjlyImgbtLxms.setChecked(true);
        linexcjlyImgbtPzms.setChecked(false);
        linexcjlyLxReddian.setVisibility(View.VISIBLE);
        linexcjlyImgbtPz.setVisibility(View.GONE);
        linexcjlyCheckLx.setVisibility(View.VISIBLE);
        // Mirrors the checkbox rule used in onViewClicked: recording shows the blinking dot and an
        // unchecked box.
        if (state == 1) {
            linexcjlyLxReddian.startAnimation(alphaAnimation);
            linexcjlyCheckLx.setChecked(false);
        } else {
            linexcjlyLxReddian.clearAnimation();
            linexcjlyCheckLx.setChecked(true);
        }
    }


    /**
     * 开始录像
     */
    private void startlx() {
        // The blink starts on the UI thread right away, before the device confirms that recording
        // has started.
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

    /**
     * 停止录像
     */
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


    private void setBarColor() {
        // Without a navigation bar on KitKat or later, the status bar is made transparent and the
        // title is resized to sit under it. With a navigation bar, the status bar is painted black
        // instead.
        if (!StatusBarUtil.hasNavBar(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.transparencyBar(this);
            }
        }
        if (!StatusBarUtil.hasNavBar(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(wjRlTitle, this);
            }
        } else {
            StatusBarUtil.setWindowStatusBarColor(this, R.color.black);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closelive();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop and onDestroy both call closelive, so it can run twice; the null check on
        // loadingDialog keeps the second pass harmless for the dialog.
        closelive();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop closed the stream, so coming back to the screen has to reconnect.
        startlivestream();
    }


    /**
     * 摧毁退出方法
     */
    private void closelive() {
        // A null token removes every pending post, which cancels a delayed connect that has not
        // yet run.
        startHandler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        linexcjlyLxReddian.clearAnimation();
        audioPlayer.stopPlayer();
        // The P2P link is stopped first, then the live stream, on a worker thread so the UI is not
        // blocked.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ItmSDK.stopP2P(P2PID);
                ItmSDK.stopLivestream(P2PID);
            }
        }).start();
    }


    /**
     * Livestream callback for YUV420 data
     */
    private OnLivestreamCallback livestreamCallback = new OnLivestreamCallback() {
        @Override
        public void yuv420DataCallback(String p2pId, ByteBuffer buffer, int width, int height) {
            // The size is set before the buffer so the renderer knows the frame layout;
            // requestRender then draws one frame under WHEN_DIRTY mode.
            mGLFRenderer.update(width, height);
            mGLFRenderer.update(buffer);
            mGLFRenderer.requestRender();
        }

        @Override
        public void audioDataCallback(String p2pId, ByteBuffer buffer, int length) {
        }
    };

    private void showToast(String string) {
        Toast toast = Toast.makeText(this, string, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
