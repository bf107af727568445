/*
 * Shows the details of one driving licence, fetched by the id in the intent extra "JZID", along
 * with an optional banner ad, and lets the user unbind the licence. onCreate binds the views and
 * sizes the status-bar spacer, then starts two independent asynchronous requests: the licence
 * details and the ad. Both the detail request and the unbind request show the shared loading
 * dialog and hide it in either callback. On failure they open an error dialog whose retry button
 * re-runs the request named by its type string. The ad response is kept in a field because the
 * banner click handler later reads its first entry.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jxt.R;
import com.app.jxt.upgrade.bean.JZXQGuangGaoBean;
import com.app.jxt.upgrade.bean.JZXqBean;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.tools.DialogSeven;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 驾驶证详情页面
 */

public class JZXQActivity extends Activity {

    /**
     * Close icon over the banner; tapping it only hides the banner container, and nothing is
     * persisted, so the banner can return on the next visit.
     */
    @BindView(R.id.iv_jz_chajiao_jz_xq_guanggao_jzose)
    ImageView ivJzChajiaoJzXqGuanggaoJzose;
    @BindView(R.id.iv_jz_chajiao_jz_xq_guanggao)
    ImageView ivJzChajiaoJzXqGuanggao;
    /**
     * Banner container whose visibility is switched by the ad callbacks: visible only when the ad
     * list has at least one entry, gone on any other response or on a network error.
     */
    @BindView(R.id.rl_jz_chajiao_jz_xq_guanggao)
    RelativeLayout rlJzChajiaoJzXqGuanggao;
    /**
     * Spacer view whose height initView sets to the system status bar height, so the content sits
     * below the translucent status bar.
     */
    @BindView(R.id.v_jz_xq_bar)
    View vJzXqBar;
    @BindView(R.id.rl_jz_xq_title)
    RelativeLayout rlJzXqTitle;
    @BindView(R.id.tv_jz_xq_name)
    TextView tvJzXqName;
    @BindView(R.id.tv_jz_xq_jz_num)
    TextView tvJzXqJzNum;
    @BindView(R.id.tv_jz_xq_da_num)
    TextView tvJzXqDaNum;
    @BindView(R.id.rl_jz_xq_one)
    RelativeLayout rlJzXqOne;
    @BindView(R.id.tv_jz_xq_jz_ype)
    TextView tvJzXqJzYpe;
    @BindView(R.id.rl_jz_xq_two)
    RelativeLayout rlJzXqTwo;
    @BindView(R.id.tv_jz_xq_jz_status)
    TextView tvJzXqJzStatus;
    @BindView(R.id.rl_jz_xq_three)
    RelativeLayout rlJzXqThree;
    @BindView(R.id.tv_jz_xq_lj_jifen)
    TextView tvJzXqLjJifen;
    @BindView(R.id.rl_jz_xq_four)
    RelativeLayout rlJzXqFour;
    @BindView(R.id.tv_jz_xq_lz_time)
    TextView tvJzXqLzTime;
    @BindView(R.id.rl_jz_xq_five)
    RelativeLayout rlJzXqFive;
    @BindView(R.id.tv_jz_xq_qf_time)
    TextView tvJzXqQfTime;
    @BindView(R.id.rl_jz_xq_six)
    RelativeLayout rlJzXqSix;
    @BindView(R.id.tv_jz_xq_tj_time)
    TextView tvJzXqTjTime;
    @BindView(R.id.rl_jz_xq_senve)
    RelativeLayout rlJzXqSenve;
    @BindView(R.id.tv_jz_xq_yx_time)
    TextView tvJzXqYxTime;
    @BindView(R.id.ll_jz_xq_jiebang)
    LinearLayout llJzXqJiebang;
    @BindView(R.id.ll_jz_xq_back)
    LinearLayout llJzXqBack;
    @BindView(R.id.tv_jz_xq_one)
    TextView tvJzXqOne;
    @BindView(R.id.tv_jz_xq_two)
    TextView tvJzXqTwo;
    @BindView(R.id.tv_jz_xq_three)
    TextView tvJzXqThree;
    @BindView(R.id.tv_jz_xq_four)
    TextView tvJzXqFour;
    @BindView(R.id.tv_jz_xq_five)
    TextView tvJzXqFive;
    @BindView(R.id.tv_jz_xq_six)
    TextView tvJzXqSix;
    @BindView(R.id.tv_jz_xq_senve)
    TextView tvJzXqSenve;
    @BindView(R.id.rl_jz_xq_eight)
    RelativeLayout rlJzXqEight;
    @BindView(R.id.tv_jz_xq_eight)
    TextView tvJzXqEight;
    @BindView(R.id.rl_jz_xq_nine)
    RelativeLayout rlJzXqNine;
    @BindView(R.id.tv_jz_xq_nine)
    TextView tvJzXqNine;
    @BindView(R.id.rl_jz_xq_ten)
    RelativeLayout rlJzXqTen;
    @BindView(R.id.tv_jz_xq_ten)
    TextView tvJzXqTen;
    /**
     * Last parsed ad response, written by getGuangGao's success callback and read by the banner
     * click case in onViewClicked.
     */
    private JZXQGuangGaoBean jzxqGuangGaoBean;
    /**
     * Last parsed licence detail response; only its info object is used to fill the text views.
     */
    private JZXqBean jzXqBean;
    /**
     * Loading dialog created on first use by showLoadingDialog and reused by every later request.
     */
    private DialogTwo dialogTwo;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fbrbc_jz_xq);

        ButterKnife.bind(this);

        // initView runs first so the spacer is sized before any content appears; the two requests
        // after it are asynchronous and may finish in either order.
        initView();
        initJZInfo();
        getGuangGao();

    }

    /**
     * 获取驾驶证广告
     * <p>
     * 请求参数：数据类型，省份id，城市id，gdType（每次进入在 1 和 2 之间交替）。
     * 返回 data[] 中取第一条展示，imgPath 拼接图片目录后加载。
     */


    private void getGuangGao() {
        // The stored flag alternates the gdType sent on each visit. With "1" stored, the request
        // goes out with gdType=1 and "2" is saved; on the next visit gdType=2 is sent and "1" is
        // saved. Any other stored value sends no request and leaves the banner as the layout
        // defines it.
        if (MyPreference.getInstance(this).getCLWFXQGG().equals("1")) {
            // type and provinceId are fixed, while cityId comes from the "location" preferences
            // and falls back to "51" when none is saved.
            IRequest.get(this, "http://ad.app.example/Home/Advertisement/getjzxxImage_s" +
                            "?type=" + 25 +
                            "&provinceId=" + 7 +
                            "&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51") +
                            "&gdType=" + 1,
                    null, "dialog", new RequestJsonListener<Object>() {
                        @Override
                        public void requestSuccess(JSONObject jsonObject) {
                            MLog.i("ASASADD", jsonObject + "");
                            try {
                                // Only status "00" counts as success; any other status hides the
                                // banner.
                                if (jsonObject != null && jsonObject.getString("status").equals("00")) {
                                    jzxqGuangGaoBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), JZXQGuangGaoBean.class);
                                    if (jzxqGuangGaoBean != null && jzxqGuangGaoBean.getData() != null && jzxqGuangGaoBean.getData().size() > 0) {
                                        rlJzChajiaoJzXqGuanggao.setVisibility(View.VISIBLE);
                                        // Only the first list entry is shown; its imgPath is
                                        // appended to the picture directory URL, and Glide loads
                                        // the image into the banner view.
                                        Glide.with(JZXQActivity.this).load("http://ad.app.example/Uploads/Picture/" + jzxqGuangGaoBean.getData().get(0).getImgPath()).into(ivJzChajiaoJzXqGuanggao);
                                    } else {
                                        rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                                    }


                                } else {
                                    rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void requestError(VolleyError volleyError) {
                            rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                        }
                    });
            // The flag is flipped right after the request is queued, not in a callback, so the
            // alternation happens even when the request fails.
            MyPreference.getInstance(JZXQActivity.this).setCLWFXQGG("2");
        } else if (MyPreference.getInstance(this).getCLWFXQGG().equals("2")) {
            // Same request and handling as the branch above, differing only in gdType=2 and in
            // saving "1" afterwards.
            IRequest.get(this, "http://ad.app.example/Home/Advertisement/getjzxxImage_s" +
                            "?type=" + 25 +
                            "&provinceId=" + 7 +
                            "&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51") +
                            "&gdType=" + 2,
                    null, "dialog", new RequestJsonListener<Object>() {
                        @Override
                        public void requestSuccess(JSONObject jsonObject) {
                            MLog.i("ASASADD", jsonObject + "");
                            try {
                                if (jsonObject != null && jsonObject.getString("status").equals("00")) {
                                    jzxqGuangGaoBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), JZXQGuangGaoBean.class);
                                    if (jzxqGuangGaoBean != null && jzxqGuangGaoBean.getData() != null && jzxqGuangGaoBean.getData().size() > 0) {
                                        rlJzChajiaoJzXqGuanggao.setVisibility(View.VISIBLE);
                                        Glide.with(JZXQActivity.this).load("http://ad.app.example/Uploads/Picture/" + jzxqGuangGaoBean.getData().get(0).getImgPath()).into(ivJzChajiaoJzXqGuanggao);
                                    } else {
                                        rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                                    }
                                } else {
                                    rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void requestError(VolleyError volleyError) {
                            rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                        }
                    });
            MyPreference.getInstance(JZXQActivity.this).setCLWFXQGG("1");
        }
    }

    /**
     * Loads the licence details. It can run again from the error dialog's retry button, which
     * shows the loading dialog again and rewrites every field.
     */
    private void initJZInfo() {
        showLoadingDialog();
        // The licence id comes from the "JZID" intent extra; the same extra is used later by
        // jieBang.
        IRequest.get(JZXQActivity.this, "https://api.app.example/v25/manage/index.php/Home/Index/jz_info_query?jzId=" + getIntent().getStringExtra("JZID").toString(), null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject jsonObject) {
                hideLoadingDialog();
                try {
                    if (jsonObject != null && jsonObject.getString("status").equals("00")) {
                        jzXqBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), JZXqBean.class);
                        // Fields are filled only when both the bean and its info are present;
                        // otherwise the views keep their layout text and no error dialog is shown.
                        if (jzXqBean != null && jzXqBean.getInfo() != null) {
                            tvJzXqName.setText(jzXqBean.getInfo().getXM());
                            tvJzXqJzNum.setText(jzXqBean.getInfo().getSFZMHM());
                            tvJzXqDaNum.setText(jzXqBean.getInfo().getDABH());
                            tvJzXqJzYpe.setText(jzXqBean.getInfo().getJZLX());
                            // The status arrives as a single-letter code mapped to a label below;
                            // for example "B" shows 超分 and "M" shows 逾期未换证. A code that is not
                            // listed leaves the status text unchanged.
                            String jzzt = jzXqBean.getInfo().getJZZT();
                            Log.d("-=-", "jzzt:" + jzzt);
                            if (jzzt.equals("A")) {
                                tvJzXqJzStatus.setText("正常");
                            } else if (jzzt.equals("B")) {
                                tvJzXqJzStatus.setText("超分");
                            } else if (jzzt.equals("C")) {
                                tvJzXqJzStatus.setText("转出");
                            } else if (jzzt.equals("D")) {
                                tvJzXqJzStatus.setText("暂扣");
                            } else if (jzzt.equals("E")) {
                                tvJzXqJzStatus.setText("撤销");
                            } else if (jzzt.equals("F")) {
                                tvJzXqJzStatus.setText("吊销");
                            } else if (jzzt.equals("G")) {
                                tvJzXqJzStatus.setText("注销");
                            } else if (jzzt.equals("H")) {
                                tvJzXqJzStatus.setText("违法未处理");
                            } else if (jzzt.equals("I")) {
                                tvJzXqJzStatus.setText("事故未处理");
                            } else if (jzzt.equals("J")) {
                                tvJzXqJzStatus.setText("停止使用");
                            } else if (jzzt.equals("K")) {
                                tvJzXqJzStatus.setText("扣押");
                            } else if (jzzt.equals("L")) {
                                tvJzXqJzStatus.setText("锁定");
                            } else if (jzzt.equals("M")) {
                                tvJzXqJzStatus.setText("逾期未换证");
                            } else if (jzzt.equals("N")) {
                                tvJzXqJzStatus.setText("延期换证");
                            } else if (jzzt.equals("P")) {
                                tvJzXqJzStatus.setText("延期体检");
                            } else if (jzzt.equals("R")) {
                                tvJzXqJzStatus.setText("注销可恢复");
                            } else if (jzzt.equals("U")) {
                                tvJzXqJzStatus.setText("违法未处理被扣留");
                            }else if (jzzt.equals("S")) {
                                tvJzXqJzStatus.setText("逾期未审验");
                            }
                            tvJzXqLjJifen.setText(jzXqBean.getInfo().getLJJF());
                            tvJzXqLzTime.setText(jzXqBean.getInfo().getCCLZRQ());
                            tvJzXqQfTime.setText(jzXqBean.getInfo().getXYQFRQ());
                            tvJzXqTjTime.setText(jzXqBean.getInfo().getXYTJRQ());
                            tvJzXqYxTime.setText(jzXqBean.getInfo().getYXQX());
                        }
                    } else {
                        // A non-"00" status shows the server's msg; the "initJZInfo" type makes
                        // the retry button call this method again.
                        showErrorDialog(jsonObject.getString("msg"), "initJZInfo");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError(VolleyError volleyError) {
                hideLoadingDialog();
                // Network failure uses a fixed message but the same retry routing as a server
                // error.
                showErrorDialog("网络加载失败", "initJZInfo");
            }
        });
    }

    private void initView() {
        // The cast assumes the spacer's parent is a RelativeLayout, as the layout params type
        // requires.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vJzXqBar.getLayoutParams();
        params.height = getStatusBarHeight();
        //设置当前控件布局的高度
        vJzXqBar.setLayoutParams(params);
        //沉浸式状态栏
        StatusBarCompat.translucentStatusBar(this, true);
        // Switches the status bar icons to the dark style so they stay readable over the light
        // page under the translucent bar.
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * Reads the framework "status_bar_height" dimen through its resource id; if that id is not
     * found (0), the method returns 0 and the spacer collapses.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * One handler serves the banner close icon, the banner itself, the back button and the unbind
     * button, dispatching on the clicked view's id.
     */
    @OnClick({R.id.iv_jz_chajiao_jz_xq_guanggao_jzose, R.id.rl_jz_chajiao_jz_xq_guanggao,
            R.id.ll_jz_xq_back, R.id.ll_jz_xq_jiebang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jz_chajiao_jz_xq_guanggao_jzose://广告 关闭
                rlJzChajiaoJzXqGuanggao.setVisibility(View.GONE);
                break;
            case R.id.rl_jz_chajiao_jz_xq_guanggao://广告
                // Only ads whose eventType is "2" open a page; the first entry's introduction is
                // passed as "jzxxType" and its eventValue as "id", together with the fixed "path"
                // and "webfenxiang" extras. Other event types ignore the tap.
                if (jzxqGuangGaoBean.getData().get(0).getEventType().equals("2")) {
                    Intent intent = new Intent(JZXQActivity.this, WebZSSCActivity.class);
                    intent.putExtra("path", "jz_xx_gg");
                    intent.putExtra("webfenxiang", "1");
                    intent.putExtra("jzxxType", jzxqGuangGaoBean.getData().get(0).getIntroduction());
                    intent.putExtra("id", jzxqGuangGaoBean.getData().get(0).getEventValue());
                    startActivity(intent);
                }
                break;
            case R.id.ll_jz_xq_back://返回
                finish();
                break;
            case R.id.ll_jz_xq_jiebang://解绑
                // Unbinding needs confirmation: the left button (取消) only dismisses, and the right
                // button (确认) dismisses and then starts jieBang.
                new DialogSeven(JZXQActivity.this, R.style.jiebang_dialog2, new DialogSeven.OnDianJiListener() {
                    @Override
                    public void onLeftClick(Dialog dialog, boolean isChecked) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialog, boolean isChecked) {
                        dialog.dismiss();
                        jieBang();
                    }
                }).setLeft("取消").setRight("确认").setContent("确认解除绑定此驾照？").show();
                break;
        }
    }

    /**
     * Creates the dialog lazily once, so repeated show and hide calls from different requests act
     * on the same instance.
     */
    public void showLoadingDialog() {
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        dialogTwo.show();
    }

    /**
     * Safe to call before any show: it does nothing until a dialog has been created.
     */
    public void hideLoadingDialog() {
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }
    }

    /**
     * 解绑
     */

    public void jieBang() {
        // Sends the unbind request for the same "JZID" id that initJZInfo used.
        showLoadingDialog();
        IRequest.get(JZXQActivity.this, "https://api.app.example/v25/manage/index.php/Home/Index/jz_unbind?jzId=" + getIntent().getStringExtra("JZID"), null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject jsonObject) {
                hideLoadingDialog();
                MLog.i("jieBang", jsonObject.toString());
                try {
                    // Statuses "00" and "04" both count as success here; for either one the
                    // activity returns result code 100 to its caller and closes. Any other status
                    // shows the server msg with retry routed back to jieBang.
                    if (jsonObject != null && jsonObject.getString("status").equals("00") || jsonObject != null && jsonObject.getString("status").equals("04")) {
                        setResult(100);
                        finish();
                    } else {
                        showErrorDialog(jsonObject.getString("msg"), "jieBang");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError(VolleyError volleyError) {
                hideLoadingDialog();
                // Network failure gets a fixed message; retry calls jieBang again, which shows the
                // loading dialog again.
                showErrorDialog("网络加载失败", "jieBang");
            }
        });
    }

    /**
     * Shared error dialog for both requests; it is skipped while the activity is finishing, so no
     * dialog is attached to a closing window.
     */
    public void showErrorDialog(String msg, final String type) {
        if (!this.isFinishing()) {
            new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean isChecked) {
                    // The left button (返回) gives up: it dismisses the dialog and closes the page.
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean isChecked) {
                    dialog.dismiss();
                    // Retry is chosen by the type string passed by the caller; a type other than
                    // "jieBang" or "initJZInfo" only dismisses the dialog.
                    if (type.equals("jieBang")) {
                        jieBang();
                    } else if (type.equals("initJZInfo")) {
                        initJZInfo();
                    }
                }
            }).setLeft("返回").setRight("重试").setContent(msg).show();
        }
    }
}
