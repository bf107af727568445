/*
 * Loads the certification review records of one vehicle and lists them. initData reads the clId
 * extra and posts it to the server. On status 00 it keeps the raw data array in shenHeData and
 * also parses the whole response into CLShenHeBean for CLShenHeAdapter, so the same position
 * indexes both. Clicks on a record come back to onItemClick, which reads msg from the raw array
 * and shows it in a dialog when present.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jxt.R;
import com.app.jxt.upgrade.adapter.CLShenHeAdapter;
import com.app.jxt.upgrade.bean.CLShenHeBean;
import com.app.jxt.upgrade.tools.DialogSix;
import com.app.jxt.upgrade.tools.DialogThree;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.util.GsonUtil;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 一辆车（extra "clId"）的认证审核记录（JZShenHeListActivity 的车辆版）。点击被驳回的记录显示驳回原因 msg。
 */
public class CLShenHeListActivity extends Activity implements CLShenHeAdapter.OnItemClickLitener {

    @BindView(R.id.iv_cl_shenhe_back)
    ImageView ivClShenheBack;
    @BindView(R.id.tv_cl_shenhe)
    TextView tvClShenhe;
    @BindView(R.id.v_cl_shenhe_bar)
    View vClShenheBar;
    @BindView(R.id.rv_cl_shenhe)
    RecyclerView rvClShenhe;
    @BindView(R.id.rl_cl_shenhe_title)
    RelativeLayout rlClShenheTitle;
    /**
     * 审核记录的 data 数组；CLShenHeBean 不带 msg，驳回原因从这里读。
     */
    private JSONArray shenHeData;
    private Dialog mDialog;
    /**
     * Stays empty when the extra is missing, and then no request is sent.
     */
    private String clId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cl_shenhe_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        //车辆id
        if (StringUtils.isHasZhi(getIntent().getStringExtra("clId"))) {
            clId = getIntent().getStringExtra("clId");
        } else {
            Toast.makeText(CLShenHeListActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
            // Without a car id only a toast appears; the screen stays open with an empty list.
            return;
        }
        // Closed in both callbacks, whether the request succeeds or fails.
        mDialog = DialogThree.showWaitDialog(this, "", false, true);
        RequestParams params = new RequestParams();
        params.put("clId", clId);
        IRequest.post(CLShenHeListActivity.this, "https://api.service.example/v25/manage/index.php/Home/User/loadCar?", null, params,
                new RequestJsonListener<JSONObject>() {
                    @Override
                    public void requestSuccess(JSONObject jsonObject) {
                        DialogThree.closeDialog(mDialog);
                        try {
                            MLog.i("CLShenHeList", jsonObject.toString());
                            if (jsonObject.getString("status").equals("00")) {
                                // Stored before the adapter is set, so onItemClick can read a
                                // record's msg at the same position the adapter reports.
                                shenHeData = jsonObject.getJSONArray("data");
                                // The whole response string is parsed, not just data, so the bean
                                // maps the top-level object that contains the records.
                                CLShenHeBean clShenHeBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), CLShenHeBean.class);
                                CLShenHeAdapter clShenHeAdapter = new CLShenHeAdapter(CLShenHeListActivity.this, clShenHeBean);
                                clShenHeAdapter.setOnItemClickLitener(CLShenHeListActivity.this);
                                // The layout manager and adapter are attached only after a
                                // successful load, so on any failure the RecyclerView shows
                                // nothing.
                                rvClShenhe.setLayoutManager(new LinearLayoutManager(CLShenHeListActivity.this));
                                rvClShenhe.setAdapter(clShenHeAdapter);
                            } else {
                                // Any status other than 00 shows the server's msg and leaves the
                                // list empty.
                                Toast.makeText(CLShenHeListActivity.this, "" + jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError(VolleyError volleyError) {
                        // A network error only closes the dialog; no message is shown and the list
                        // stays empty.
                        DialogThree.closeDialog(mDialog);
                    }
                });
    }

    private void initView() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vClShenheBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        vClShenheBar.setLayoutParams(layoutParams);
        StatusBarCompat.translucentStatusBar(this, true);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onItemClick(View view, int position) {
        // 适配器只转发被驳回（state "-1"）记录的点击
        String msg = shenHeData.optJSONObject(position).optString("msg");
        // If StringUtils.isHasZhi rejects msg, nothing is shown; the eight leading spaces indent
        // the first line of the reason in the dialog.
        if (StringUtils.isHasZhi(msg)) {
            new DialogSix(CLShenHeListActivity.this, R.style.dialog, "        " + msg, new DialogSix.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // The close callback dismisses the dialog itself.
                    dialog.dismiss();
                }
            })
                    .setTitle("《温馨提示》")
                    .show();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @OnClick(R.id.iv_cl_shenhe_back)
    public void onViewClicked(View view) {
        // The only click bound to this method is the back icon, so it finishes without checking
        // the view id.
        finish();
    }
}
