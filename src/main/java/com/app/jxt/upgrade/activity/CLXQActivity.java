/*
 * Shows the details of one entry, chosen by the "CLID" intent extra, and lets the user unbind it.
 * onCreate binds the views, sizes a spacer to the status bar height, requests the detail JSON to
 * fill five text views, and requests an ad image. The ad request switches between gdType 1 and 2
 * through a preference flag that flips on each visit. The shared loading dialog is shown around
 * the detail and unbind requests. Failed requests and replies whose status is not "00" open
 * two-button dialogs: the left button finishes the activity and the right one retries. A
 * successful unbind returns result code 100.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.upgrade.bean.CLXQGuangGaoBean;
import com.app.jxt.upgrade.bean.CLXqBean;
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

public class CLXQActivity extends Activity {


    @BindView(R.id.ll_cl_xq_back)
    LinearLayout llClXqBack;
    @BindView(R.id.tv_cl_xq_bf_time)
    TextView tvClXqBfTime;
    @BindView(R.id.tv_cl_xq_cj_num)
    TextView tvClXqCjNum;
    @BindView(R.id.tv_cl_xq_name)
    TextView tvClXqName;
    @BindView(R.id.tv_cl_xq_nj_time)
    TextView tvClXqNjTime;
    @BindView(R.id.tv_cl_xq_cp_num)
    TextView tvClXqCpNum;
    @BindView(R.id.tv_cl_xq_one)
    TextView tvClXqOne;
    @BindView(R.id.tv_cl_xq_two)
    TextView tvClXqTwo;
    @BindView(R.id.tv_cl_xq_three)
    TextView tvClXqThree;
    @BindView(R.id.tv_cl_xq_four)
    TextView tvClXqFour;
    @BindView(R.id.tv_cl_xq_five)
    TextView tvClXqFive;
    @BindView(R.id.tv_cl_xq_six)
    TextView tvClXqSix;
    @BindView(R.id.tv_cl_xq_senve)
    TextView tvClXqSenve;
    @BindView(R.id.rl_cl_xq_title)
    RelativeLayout rlClXqTitle;
    @BindView(R.id.rl_cl_xq_one)
    RelativeLayout rlClXqOne;
    @BindView(R.id.rl_cl_xq_two)
    RelativeLayout rlClXqTwo;
    @BindView(R.id.rl_cl_xq_three)
    RelativeLayout rlClXqThree;
    @BindView(R.id.rl_cl_xq_four)
    RelativeLayout rlClXqFour;
    @BindView(R.id.rl_cl_xq_five)
    RelativeLayout rlClXqFive;
    @BindView(R.id.rl_cl_xq_six)
    RelativeLayout rlClXqSix;
    @BindView(R.id.rl_cl_xq_senve)
    RelativeLayout rlClXqSenve;
    @BindView(R.id.Car_Information_bxjs)
    ImageView CarInformationBxjs;
    @BindView(R.id.Car_Information_cjpg)
    ImageView CarInformationCjpg;
    @BindView(R.id.ll_cl_xq_jiebang)
    LinearLayout llClXqJiebang;
    @BindView(R.id.v_cl_xq_bar)
    View vClXqBar;

    @BindView(R.id.rl_cl_chajiao_cl_xq_guanggao)
    RelativeLayout rlClChajiaoClXqGuanggao;
    /**
     * Created lazily by showLoadingDialog and then reused, so the show and hide calls from
     * initCarInfo and jieBang all act on this one instance.
     */
    private DialogTwo dialogTwo;
    private CLXqBean clXqBean;
    /**
     * Assigned only when the ad reply has status "00". The ad click handler reads its first data
     * element.
     */
    private CLXQGuangGaoBean cLXQGuangGaoBean;

    @BindView(R.id.iv_cl_chajiao_cl_xq_guanggao_close)
    ImageView ivClChajiaoClXqGuanggaoClose;
    @BindView(R.id.iv_cl_chajiao_cl_xq_guanggao)
    ImageView ivClChajiaoClXqGuanggao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cl_xq);
        // Binding must come before initView and the two requests, since all of them touch views
        // injected here.
        ButterKnife.bind(this);
        initView();
        initCarInfo();

        // Runs beside the detail request, so either reply may arrive first; they update separate
        // views.
        getGuangGao();

    }

    /**
     * Picks the ad variant from the stored flag. With "1" it requests gdType=1 and stores "2".
     * With "2" it requests gdType=2 and stores "1". With any other value it sends no request,
     * leaves the flag alone and leaves the ad panel as the layout set it. Example: a visit with
     * flag "1" shows variant 1 and the next visit shows variant 2.
     */
    private void getGuangGao() {

        if (MyPreference.getInstance(this).getCLWFXQGG().equals("1")) {
            // The city id comes from the "location" preferences and falls back to "51" when it is
            // missing. The province id is fixed in the query.
            String url_gg = "http://ad.service.example/Home/Advertisement/getWFImage_s?type=19&provinceId=7&cityId="
                    + this.getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51")
                    + "&gdType=1";
            IRequest.get(CLXQActivity.this, url_gg, null, "dialog", new RequestJsonListener<Object>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    try {
                        if (result != null && result.getString("status").equals("00")) {

                            cLXQGuangGaoBean = GsonUtil.parseJsonWithGson(result.toString(), CLXQGuangGaoBean.class);
                            // The panel is shown only if the reply has at least one data item, and
                            // the image path of item 0 is appended to the upload base. A "00"
                            // reply with empty data leaves the panel's visibility unchanged.
                            if (cLXQGuangGaoBean != null && cLXQGuangGaoBean.getData() != null && cLXQGuangGaoBean.getData().size() > 0) {
                                rlClChajiaoClXqGuanggao.setVisibility(View.VISIBLE);
                                Glide.with(CLXQActivity.this).load("http://ad.service.example/Uploads/Picture/"
                                        + cLXQGuangGaoBean.getData().get(0).getImgPath()).into(ivClChajiaoClXqGuanggao);
                            }
                        } else {
                            rlClChajiaoClXqGuanggao.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        // A parse failure is only logged. The panel keeps whatever visibility it
                        // had.
                        e.printStackTrace();

                    }

                }

                @Override
                public void requestError(VolleyError error) {
                    rlClChajiaoClXqGuanggao.setVisibility(View.GONE);

                }
            });
            // The flag is written right after the request is queued, not on success, so it
            // alternates even when the request fails.
            MyPreference.getInstance(this).setCLWFXQGG("2");
        } else if (MyPreference.getInstance(this).getCLWFXQGG().equals("2")) {
            String url_gg = "http://ad.service.example/Home/Advertisement/getWFImage_s?type=19&provinceId=7&cityId="
                    + this.getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51")
                    + "&gdType=2";
            IRequest.get(CLXQActivity.this, url_gg, null, "dialog", new RequestJsonListener<Object>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    try {
                        if (result != null && result.getString("status").equals("00")) {

                            cLXQGuangGaoBean = GsonUtil.parseJsonWithGson(result.toString(), CLXQGuangGaoBean.class);
                            if (cLXQGuangGaoBean != null && cLXQGuangGaoBean.getData() != null && cLXQGuangGaoBean.getData().size() > 0) {
                                rlClChajiaoClXqGuanggao.setVisibility(View.VISIBLE);
                                Glide.with(CLXQActivity.this).load("http://ad.service.example/Uploads/Picture/"
                                        + cLXQGuangGaoBean.getData().get(0).getImgPath()).into(ivClChajiaoClXqGuanggao);
                            }
                        } else {
                            rlClChajiaoClXqGuanggao.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        // Same handling as the gdType=1 branch, except the exception goes to Log.e
                        // instead of a printed stack trace.
                        Log.e("-=-", "Exception:" + e);

                    }

                }

                @Override
                public void requestError(VolleyError error) {
                    rlClChajiaoClXqGuanggao.setVisibility(View.GONE);

                }
            });
            MyPreference.getInstance(this).setCLWFXQGG("1");
        }

    }

    /**
     * Also called from both retry dialogs. Each call shows the loading dialog again and sends a
     * fresh request with the same CLID extra.
     */
    private void initCarInfo() {
        showLoadingDialog();
        String url = "https://api.service.example/v25/manage/index.php/Home/Index/cl_info_query_ws?clId=" +
                getIntent().getStringExtra("CLID").toString();
        IRequest.get(CLXQActivity.this, url, null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                MLog.i("-=-", result.toString());
                // The loading dialog is hidden before the status is checked, so it closes on both
                // good and bad replies.
                hideLoadingDialog();
                try {
                    if (result != null && result.getString("status").equals("00")) {

                        clXqBean = GsonUtil.parseJsonWithGson(result.toString(), CLXqBean.class);
                        // The five text views are filled only when the parsed bean and its info
                        // object are both present. Otherwise they keep their layout text.
                        if (clXqBean != null && clXqBean.getInfo() != null) {
                            tvClXqBfTime.setText(clXqBean.getInfo().getBFRQ());
                            tvClXqCjNum.setText(clXqBean.getInfo().getCJHM());
                            tvClXqCpNum.setText(clXqBean.getInfo().getHPHM());
                            tvClXqName.setText(clXqBean.getInfo().getSYR());
                            tvClXqNjTime.setText(clXqBean.getInfo().getNJRQ());
                        }

                    } else {
                        // The tag "initCarInfo" must match the string compared in
                        // showServesBusyDialog, or its retry button will only close the dialog.
                        showServesBusyDialog(result.getString("msg"), "initCarInfo");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Logs the raw reply after it has been handled, whatever the outcome.
                MLog.i("initCarInfo", "" + result);
            }

            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                showNotNetDialog();
            }
        });
    }

    /**
     * Sizes the spacer view to the status bar height. Content then starts below the status bar
     * even though StatusBarCompat makes the bar translucent and lets the layout draw under it.
     */
    private void initView() {
        RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) vClXqBar.getLayoutParams();
        Params.height = getStatusBarHeight();
        vClXqBar.setLayoutParams(Params);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    //通过系统资源标识获得状态栏高度的方法
    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the dimension is not found. In that case the method returns
        // 0 and the spacer collapses to no height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.ll_cl_xq_back, R.id.rl_cl_xq_senve,
            R.id.rl_cl_xq_six, R.id.ll_cl_xq_jiebang,
            R.id.rl_cl_chajiao_cl_xq_guanggao, R.id.iv_cl_chajiao_cl_xq_guanggao_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cl_xq_back:
                finish();
                break;
            case R.id.rl_cl_chajiao_cl_xq_guanggao:
                // Only event type 2 leads anywhere: it opens the web screen with the ad's
                // introduction and event value as extras. Clicks on other types do nothing.
                if (cLXQGuangGaoBean.getData().get(0).getEventType() == 2) {
                    Intent i = new Intent(this, WebZSSCActivity.class);
                    i.putExtra("path", "cl_xx_gg");
                    i.putExtra("webfenxiang", "1");
                    i.putExtra("clxxType", cLXQGuangGaoBean.getData().get(0).getIntroduction());
                    i.putExtra("id", cLXQGuangGaoBean.getData().get(0).getEventValue());
                    startActivity(i);

                }

                break;
            case R.id.iv_cl_chajiao_cl_xq_guanggao_close:

                // Hides the panel for this screen only. The preference flag is not touched, so the
                // next visit requests an ad again.
                rlClChajiaoClXqGuanggao.setVisibility(View.GONE);

                break;
            case R.id.rl_cl_xq_senve:
                Intent intent1 = new Intent(this, BaoXianActivity.class);
                startActivity(intent1);
                // Opens the screen first, then passes the event key to DjxUtils.umengKaiping.
                DjxUtils.umengKaiping(this, "tesefuwu_bbb");
                break;

            case R.id.rl_cl_xq_six:
                Intent intent2 = new Intent(this, WebZSSCActivity.class);
                intent2.putExtra("path", "cl_xx_cjpg");
                startActivity(intent2);
                DjxUtils.umengKaiping(this, "chejiapinggu");
                break;

            case R.id.ll_cl_xq_jiebang:
                // The isFinishing check keeps a dialog from being shown on an activity that is
                // closing, which Android would reject when the dialog is added to a dead window.
                if (!CLXQActivity.this.isFinishing()) {

                    new DialogSeven(this, R.style.jiebang_dialog2, new DialogSeven.OnDianJiListener() {
                        @Override
                        public void onLeftClick(Dialog dialog, boolean isClickBtn) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick(Dialog dialog, boolean isClickBtn) {
                            // The confirm dialog is dismissed before jieBang opens the loading
                            // dialog, so the two never overlap.
                            dialog.dismiss();
                            jieBang();
                        }
                    }).setLeft("取消").setRight("确认").setContent("确认解除绑定此车辆？").show();
                }
                break;
        }
    }


    /**
     * Creates the dialog on first use and reuses it afterwards. Calling show again on the instance
     * while it is visible adds no second dialog.
     */
    public void showLoadingDialog() {
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        dialogTwo.show();
    }

    public void hideLoadingDialog() {
        // The null check makes a hide that comes before any show do nothing.
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }
    }

    /**
     * Sends the unbind request for the same CLID extra. On status "00" the caller receives result
     * code 100. Any other status opens the server-busy dialog tagged "jieBang", so its retry
     * button sends the unbind again.
     */
    public void jieBang() {
        showLoadingDialog();
        String url = "https://api.service.example/v25/manage/index.php/Home/Index/cl_unbind?clId=" + getIntent().getStringExtra("CLID");
        IRequest.get(CLXQActivity.this, url, null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                hideLoadingDialog();
                try {
                    if (result != null && result.getString("status").equals("00")) {

                        // setResult is called before finish so the code is set when the activity
                        // ends. A caller using startActivityForResult sees 100 in
                        // onActivityResult.
                        CLXQActivity.this.setResult(100);
                        CLXQActivity.this.finish();
                    } else {
                        showServesBusyDialog(result.getString("msg"), "jieBang");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                showNotNetDialog();
            }
        });


    }

    /**
     * The left button dismisses the dialog and finishes the activity. The right button dismisses
     * it and runs initCarInfo again.
     */
    public void showNotNetDialog() {
        if (!CLXQActivity.this.isFinishing()) {

            new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean isClickBtn) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean isClickBtn) {
                    dialog.dismiss();
                    // Both initCarInfo and jieBang open this dialog on a network error, and in
                    // both cases the retry runs initCarInfo.
                    initCarInfo();
                }
            }).setLeft("返回").setRight("重试").setContent("网络加载失败").show();
        }
    }

    /**
     * The dialog shows the server's msg text. type decides what the retry button does: "jieBang"
     * resends the unbind, "initCarInfo" reloads the details, and any other value only closes the
     * dialog.
     */
    public void showServesBusyDialog(String msg, final String type) {
        if (!CLXQActivity.this.isFinishing()) {

            new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean isClickBtn) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean isClickBtn) {
                    dialog.dismiss();
                    if (type.equals("jieBang")) {
                        jieBang();
                    } else if (type.equals("initCarInfo")) {
                        initCarInfo();
                    }
                }
            }).setLeft("返回").setRight("重试").setContent(msg).show();
        }
    }


}
