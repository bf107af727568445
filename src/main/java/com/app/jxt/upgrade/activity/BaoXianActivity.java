/*
 * Shows a list of the user's vehicles fetched from a server, or a no-data panel that leads to
 * CLChaJiaoActivity. On creation it posts the stored user id to a list endpoint, parses the reply
 * into BaoXianBean, and fills CXSJListView through BaoXianAdapter along with a count label. It
 * also posts a separate click-count request whose reply is ignored. Both requests are tagged with
 * this activity so onDestroy can cancel them. One lazily created loading dialog is shown before
 * the list request and hidden on success, error and destroy.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.upgrade.adapter.BaoXianAdapter;
import com.app.jxt.upgrade.bean.BaoXianBean;
import com.app.jxt.upgrade.tools.CXSJListView;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;

import qiu.niorgai.StatusBarCompat;

public class BaoXianActivity extends Activity {

    @BindView(R.id.v_cl_suanjia_bar)
    View vClSuanjiaBar;
    @BindView(R.id.ll_cxsj_back)
    LinearLayout llCxsjBack;
    @BindView(R.id.tv_cxsj_title)
    TextView tvCxsjTitle;
    @BindView(R.id.rl_chexiansuanjia_title)
    RelativeLayout rlChexiansuanjiaTitle;
    @BindView(R.id.ll_cxsj_add)
    LinearLayout llCxsjAdd;
    @BindView(R.id.rl_csxj_no_data)
    RelativeLayout rlCsxjNoData;
    @BindView(R.id.iv_cxsj_top)
    ImageView ivCxsjTop;
    @BindView(R.id.tv_cxsj_totle)
    TextView tvCxsjTotle;
    @BindView(R.id.lv_cxsj_bottom)
    CXSJListView lvCxsjBottom;
    @BindView(R.id.sc_cxsj_data)
    ScrollView scCxsjData;

    private Dialog mDialog;
    /**
     * Created on the first show and reused, so repeated shows never stack dialogs.
     */
    private DialogTwo dialogTwo;
    /**
     * Holds the last parsed list response; the adapter is built from it and the count label reads
     * its data size.
     */
    private BaoXianBean baoXiaoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoxian);
        ButterKnife.bind(this);
        initView();
        initdata();
        updateUserId();
    }

    @Override
    protected void onDestroy() {
        // Cancelling by the activity tag stops both pending requests, so their callbacks do not
        // touch views of a destroyed screen. Dismissing the dialog before super.onDestroy keeps
        // its window from outliving the activity.
        OkGo.getInstance().cancelTag(BaoXianActivity.this);
        hideLoadingDialog();
        super.onDestroy();
    }

    private void initView() {
        // The cast needs the spacer's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vClSuanjiaBar.getLayoutParams();
        int statusBarHeight = getStatusBarHeight();
        layoutParams.height = statusBarHeight;
        vClSuanjiaBar.setLayoutParams(layoutParams);

        StatusBarCompat.translucentStatusBar(this, true);
    }

    private void initdata() {
        // Until a reply arrives the list area shows and the no-data panel hides; an error reply
        // leaves this state in place.
        scCxsjData.setVisibility(View.VISIBLE);
        rlCsxjNoData.setVisibility(View.GONE);

        showLoadingDialog();

        OkGo.<String>post("https://api.service.example/v25/manage/home/User/get_cl_list?")
                .tag(BaoXianActivity.this)
                .params("userId", MyPreference.getInstance(BaoXianActivity.this).getUser_Jxt_ID())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoadingDialog();
                        String s = response.body().toString();
                        if (response.body().toString() != null) {
                            Log.d("-=-", "baoxiansuanjia:" + s+"");
                            baoXiaoBean = GsonUtil.parseJsonWithGson(s, BaoXianBean.class);
                            // Only status "00" fills the list, and any other status swaps to the
                            // no-data panel. For example, status "00" with three entries in data
                            // sets the label to "车辆信息3个".
                            if (baoXiaoBean.getStatus().equals("00")) {
                                BaoXianAdapter baoXianAdapter = new BaoXianAdapter(BaoXianActivity.this, baoXiaoBean);
                                lvCxsjBottom.setAdapter(baoXianAdapter);
                                tvCxsjTotle.setText("车辆信息" + baoXiaoBean.getData().size() + "个");
                                scCxsjData.setVisibility(View.VISIBLE);
                                rlCsxjNoData.setVisibility(View.GONE);
                            } else {
                                scCxsjData.setVisibility(View.GONE);
                                rlCsxjNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            scCxsjData.setVisibility(View.GONE);
                            rlCsxjNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the dialog is dismissed, so the screen keeps the visible but empty
                        // list area set at the start of initdata.
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Posts the same user id and discards the outcome: both callbacks are empty and nothing else
     * depends on this request.
     */
    private void updateUserId() {

        OkGo.<String>post("https://api.service.example/v25/manage/index.php/Home/User/clickCount?")
                .tag(BaoXianActivity.this)
                .params("userId", MyPreference.getInstance(BaoXianActivity.this).getUser_Jxt_ID())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                    }
                });
    }

    @OnClick({R.id.ll_cxsj_back, R.id.rl_csxj_no_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cxsj_back:
                finish();
                break;
            case R.id.rl_csxj_no_data:
                // The no-data panel opens CLChaJiaoActivity, sends event "16" through
                // DjxUtils.umengKaiping, and closes this screen, so pressing back from the new
                // screen does not return to the empty list.
                startActivity(new Intent(this, CLChaJiaoActivity.class));
                DjxUtils.umengKaiping(this, "16");
                finish();
                break;
        }
    }

    /**
     * Returns the status bar height in pixels from the platform dimen, or 0 when that resource is
     * not found.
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
     * 显示加载弹窗
     */
    public void showLoadingDialog() {
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(BaoXianActivity.this);
        }
        dialogTwo.show();
    }

    /**
     * 消除弹窗
     */
    public void hideLoadingDialog() {
        // The null check lets onDestroy or a callback call this even if no dialog was ever
        // created.
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }
    }
}
