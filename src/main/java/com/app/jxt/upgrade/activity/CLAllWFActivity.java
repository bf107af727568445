/*
 * Shows the violations recorded for one vehicle, identified by the CLID extra. onCreate stores
 * that id in clId and runs initCarInfo only when the extra has a value. initCarInfo hides both
 * result panels and fetches that vehicle's violations. On success it sets the title from the
 * response and shows either the list panel or the empty panel. A row tap opens one of two detail
 * screens, chosen by the row's status. Failures offer back or retry, and retry reuses the same
 * clId.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jrwfck.utils.JRFDXQ_Information;
import com.app.jxt.R;
import com.app.jxt.upgrade.adapter.CLAllWFAdapter;
import com.app.jxt.upgrade.bean.CLAllWFBean;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.util.GsonUtil;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * Receives row taps from the adapter through onItemClick.
 */
public class CLAllWFActivity extends Activity implements CLAllWFAdapter.OnItemClickLitener{

    @BindView(R.id.v_cl_all_wf_bar)
    View vClAllWfBar;
    @BindView(R.id.ll_cl_all_wf_back)
    LinearLayout llClAllWfBack;
    @BindView(R.id.tv_all_cl_title)
    TextView tvAllClTitle;
    @BindView(R.id.rl_cl_all_wf_title)
    RelativeLayout rlClAllWfTitle;
    @BindView(R.id.tv_cl_all_wf_have_wf_lab)
    TextView tvClAllWfHaveWfLab;
    @BindView(R.id.rv_cl_all_wf_have_wf)
    RecyclerView rvClAllWfHaveWf;
    @BindView(R.id.rl_cl_all_wf_have_wf)
    RelativeLayout rlClAllWfHaveWf;
    @BindView(R.id.ll_cl_all_wf_no_wf)
    LinearLayout llClAllWfNoWf;
    @BindView(R.id.rl_cl_all_wf_no_wf)
    RelativeLayout rlClAllWfNoWf;
    @BindView(R.id.rl_cl_all_wf)
    RelativeLayout rlClAllWf;
    /**
     * Starts empty and is only replaced by a non-empty CLID extra; initCarInfo appends it directly
     * to the query string.
     */
    private String clId = "";
    private CLAllWFAdapter clAllWFAdapter;
    /**
     * Holds the last parsed response; onItemClick indexes into its info data list by adapter
     * position.
     */
    private CLAllWFBean clAllWFBean;
    private DialogTwo dialogTwo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cl_all_wf);
        ButterKnife.bind(this);
        initView();
        // Without a CLID value no request is made and the panels keep their layout visibility.
        if (StringUtils.isHasZhi(getIntent().getStringExtra("CLID"))) {
            clId = getIntent().getStringExtra("CLID");
            initCarInfo();
        }
    }

    /**
     * 车辆违法列表数据初始化
     */
    private void initCarInfo() {
        // Both result panels are hidden before loading, so a retry does not show the previous
        // state while the request runs.
        rlClAllWfNoWf.setVisibility(View.GONE);

        rlClAllWfHaveWf.setVisibility(View.GONE);
        showLoadingDialog();
        // The id is appended without encoding; for example, clId "42" produces the query
        // "?sourceId=1&clId=42".
        IRequest.get(this, "https://api.app.example/v25/manage/index.php/Home/Index/cl_one_query_ws" + "?sourceId=" + "1" + "&clId=" + clId, null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                hideLoadingDialog();
                MLog.i("-=-", result.toString() + "===" + clId);
                try {
                    // Only status "00" is treated as success; any other status shows the server's
                    // msg in the back/retry dialog.
                    if (result != null && result.getString("status").equals("00")) {
                        clAllWFBean = GsonUtil.parseJsonWithGson(result.toString(), CLAllWFBean.class);
                        // The title is set from the HPHM field before the list check, so it
                        // updates even when the vehicle has no violations.
                        tvAllClTitle.setText(clAllWFBean.getInfo().getHPHM());
                        // A non-empty list shows the list panel with a fresh adapter; a null or
                        // empty list shows the empty panel instead.
                        if (clAllWFBean != null && clAllWFBean.getInfo().getData() != null && clAllWFBean.getInfo().getData().size() > 0) {
                            rlClAllWfNoWf.setVisibility(View.GONE);
                            rlClAllWfHaveWf.setVisibility(View.VISIBLE);
                            clAllWFAdapter = new CLAllWFAdapter(CLAllWFActivity.this, clAllWFBean);
                            clAllWFAdapter.setOnItemClickLitener(CLAllWFActivity.this);
                            rvClAllWfHaveWf.setLayoutManager(new LinearLayoutManager(CLAllWFActivity.this));
                            rvClAllWfHaveWf.setAdapter(clAllWFAdapter);
                        } else {
                            rlClAllWfNoWf.setVisibility(View.VISIBLE);
                            rlClAllWfHaveWf.setVisibility(View.GONE);
                        }
                    } else {
                        showServesBusyDialog(result.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError(VolleyError error) {
                // The loading dialog is hidden before the retry dialog opens, so the two never
                // show together.
                hideLoadingDialog();
                showNotNetDialog();
            }
        });
    }

    /**
     * 初始化顶部view
     */
    private void initView() {
        // The cast assumes the spacer's parent is a RelativeLayout; any other parent type throws
        // ClassCastException.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) vClAllWfBar.getLayoutParams(); //取控件vClAllWfBar当前的布局参数
        linearParams.height = getStatusBarHeight();// 控件的高设成状态栏高度
        vClAllWfBar.setLayoutParams(linearParams); //使设置好的布局参数应用到控件vClAllWfBar
        StatusBarCompat.translucentStatusBar(CLAllWFActivity.this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * 获取statusbar的高度
     */
    public int getStatusBarHeight() {
        // Returns 0 when the platform dimension is not found, which leaves the spacer with zero
        // height.
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void showLoadingDialog() {

        // The dialog is created lazily and reused across reloads.
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        dialogTwo.show();
    }

    public void hideLoadingDialog() {
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }
    }

    public void showNotNetDialog() {

        // Skipped while the activity is finishing.
        if (!isFinishing()) {
            // Back (返回) closes this screen; retry (重试) dismisses the dialog and reruns initCarInfo
            // with the same clId.
            new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    initCarInfo();
                }
            }).setLeft("返回").setRight("重试").setContent("网络加载失败").show();
        }
    }

    /**
     * Uses the same back/retry dialog, but its text is the server-supplied message.
     */
    public void showServesBusyDialog(String msg) {

        if (!isFinishing()) {
            new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    initCarInfo();
                }
            }).setLeft("返回").setRight("重试").setContent(msg).show();
        }

    }

    @Override
    public void onItemClick(View view, int position) {

        // Rows with status "0" open CLWFXQActivity for result with request code 3. It receives the
        // violation id, the plate field, WFSJ and the forwarded clChaJiaoInitBean extra. A null
        // status throws NullPointerException at equals.
        if (clAllWFBean.getInfo().getData().get(position).getStatus().equals("0")) {
            Intent intent = new Intent(this, CLWFXQActivity.class);
            intent.putExtra("WFID", clAllWFBean.getInfo().getData().get(position).getWfId());
            intent.putExtra("CLNUM", clAllWFBean.getInfo().getHPHM());
            // Concatenating with an empty string sends WFSJ as a String whatever its type; a null
            // value becomes "null".
            intent.putExtra("WFSJ", clAllWFBean.getInfo().getData().get(position).getWFSJ() + "");
            intent.putExtra("clChaJiaoInitBean",getIntent().getSerializableExtra("clChaJiaoInitBean"));
            startActivityForResult(intent, 3);
        } else if (!clAllWFBean.getInfo().getData().get(position).getStatus().equals("0")) {
            Intent intent = new Intent(this, JRFDXQ_Information.class);//jrwfck
            intent.putExtra("c", "2");
            intent.putExtra("type", "1");
            intent.putExtra("wfid", clAllWFBean.getInfo().getData().get(position).getWfId());
            startActivity(intent);
        }

    }

    /**
     * Only the back container is bound here, so the switch has a single case.
     */
    @OnClick(R.id.ll_cl_all_wf_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cl_all_wf_back:
                finish();
                break;
        }
    }
}
