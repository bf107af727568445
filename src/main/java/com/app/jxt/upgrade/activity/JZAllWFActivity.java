/*
 * Shows a list of records for the id passed in the launching intent under "JZID", fetched with one
 * GET request. onCreate binds the views and sizes the status-bar spacer in initView, then calls
 * initJZInfo only when the id has a value. initJZInfo hides both content panels and shows the
 * loading dialog; the reply either fills the RecyclerView through JZAllWFAdapter or shows the
 * empty panel. Failures open a two-button dialog whose right button runs initJZInfo again and
 * whose left button finishes the activity. Row taps reach onItemClick, which opens one of two
 * detail screens depending on that item's status.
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
import com.app.jxt.upgrade.adapter.JZAllWFAdapter;
import com.app.jxt.upgrade.bean.JZAllWFBean;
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
 * Registered as the adapter's item click listener after each successful load, so taps on list rows
 * arrive in onItemClick.
 */
public class JZAllWFActivity extends Activity implements JZAllWFAdapter.OnItemClickLitener {

    @BindView(R.id.v_jz_all_wf_bar)
    View vJzAllWfBar;
    @BindView(R.id.ll_jz_all_wf_back)
    LinearLayout llJzAllWfBack;
    @BindView(R.id.tv_all_jz_title)
    TextView tvAllJzTitle;
    @BindView(R.id.rl_jz_all_wf_title)
    RelativeLayout rlJzAllWfTitle;
    @BindView(R.id.tv_jz_all_wf_have_wf_lab)
    TextView tvJzAllWfHaveWfLab;
    @BindView(R.id.rv_jz_all_wf_have_wf)
    RecyclerView rvJzAllWfHaveWf;
    @BindView(R.id.rl_jz_all_wf_have_wf)
    RelativeLayout rlJzAllWfHaveWf;
    @BindView(R.id.ll_jz_all_wf_no_wf)
    LinearLayout llJzAllWfNoWf;
    @BindView(R.id.rl_jz_all_wf_no_wf)
    RelativeLayout rlJzAllWfNoWf;
    @BindView(R.id.rl_jz_all_wf)
    RelativeLayout rlJzAllWf;
    /**
     * Stays empty until onCreate copies the "JZID" extra; it is appended as-is to the query string
     * of every initJZInfo request, including retries.
     */
    private String jzID = "";
    /**
     * Holds the parsed response from the last successful request; onItemClick indexes its info
     * data list by adapter position, and rows only exist once this has been assigned and handed to
     * the adapter.
     */
    private JZAllWFBean jzAllWFBean;
    /**
     * Set to the runtime class name in onCreate and used as a log prefix.
     */
    private String TAG = "";
    /**
     * Created lazily by showLoadingDialog and reused afterwards, so repeated retries show and
     * dismiss the same dialog instance.
     */
    private DialogTwo dialogTwo;
    private JZAllWFAdapter jzAllWFAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_all_wf);
        // Binding must follow setContentView so the annotated fields are found in the inflated
        // layout; initView below depends on vJzAllWfBar already being set.
        ButterKnife.bind(this);
        TAG = this.getClass().getName();
        initView();
        // Without a usable id no request is made and both panels keep the visibility given by the
        // layout.
        if (StringUtils.isHasZhi(getIntent().getStringExtra("JZID"))) {
            jzID = getIntent().getStringExtra("JZID");
            initJZInfo();
        }
    }

    private void initJZInfo() {
        // Hiding both panels first keeps content from a previous attempt off screen while a retry
        // is loading.
        rlJzAllWfNoWf.setVisibility(View.GONE);
        rlJzAllWfHaveWf.setVisibility(View.GONE);
        showLoadingDialog();

        // Both callbacks dismiss the loading dialog before anything else, so the error dialog is
        // never shown on top of it.
        IRequest.get(this, "https://api.service.example/v25/manage/index.php/Home/Index/jz_one_query?sourceId=1&jzId=" + jzID, null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                hideLoadingDialog();
                MLog.i(TAG + "initJZInfo", result.toString() + "===");
                try {
                    // Only a status string of "00" counts as success; any other value shows the
                    // server's "msg" text in the retry dialog.
                    if (result != null && result.getString("status").equals("00")) {
                        jzAllWFBean = GsonUtil.parseJsonWithGson(result.toString(), JZAllWFBean.class);
                        tvAllJzTitle.setText(jzAllWFBean.getInfo().getSfzNum());
                        // The list panel is shown only when the data list has at least one
                        // element; a null or empty list falls through to the no-data panel.
                        if (jzAllWFBean != null && jzAllWFBean.getInfo().getData() != null && jzAllWFBean.getInfo().getData().size() > 0) {
                            rlJzAllWfNoWf.setVisibility(View.GONE);
                            rlJzAllWfHaveWf.setVisibility(View.VISIBLE);
                            // A new adapter is built on every successful load, so a retry replaces
                            // the previous list instead of adding to it.
                            jzAllWFAdapter = new JZAllWFAdapter(JZAllWFActivity.this, jzAllWFBean);
                            jzAllWFAdapter.setOnItemClickLitener(JZAllWFActivity.this);
                            rvJzAllWfHaveWf.setLayoutManager(new LinearLayoutManager(JZAllWFActivity.this));
                            rvJzAllWfHaveWf.setAdapter(jzAllWFAdapter);
                        } else {
                            rlJzAllWfNoWf.setVisibility(View.VISIBLE);
                            rlJzAllWfHaveWf.setVisibility(View.GONE);
                        }
                    } else {
                        showServesBusyDialog(result.getString("msg"), "initJZInfo");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showServesBusyDialog("网络加载失败", "initJZInfo");
                }
            }

            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                showServesBusyDialog("网络加载失败", "initJZInfo");
            }
        });
    }

    private void initView() {

        // The cast relies on the spacer's parent being a RelativeLayout; its height is set to the
        // system status bar height so content sits below the translucent bar enabled next.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vJzAllWfBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        vJzAllWfBar.setLayoutParams(layoutParams);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);

    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name; when it is not found getIdentifier returns 0
        // and the method returns 0, leaving the spacer collapsed. Example: 24dp on a 3x density
        // screen gives 72 pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void showLoadingDialog() {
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

    public void showServesBusyDialog(String content, String string) {
        // Skipped once the activity is finishing, since a dialog cannot be shown reliably on a
        // finishing activity's window.
        if (!isFinishing()) {
            DialogOne dialogOne = new DialogOne(this,
                    R.style.loading_dialog2,
                    new DialogOne.OnDianJiListener() {

                        @Override
                        public void onLeftClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                            JZAllWFActivity.this.finish();

                        }

                        @Override
                        public void onRightClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                            // The second argument selects what the retry button re-runs; only
                            // "initJZInfo" is handled, so any other value just closes the dialog.
                            if (string.equals("initJZInfo")) {
                                initJZInfo();
                            }
                        }

                    });
            dialogOne.setLeft("返回").setRight("重试").setContent(content)
                    .show();
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // Status "0" opens JZWFXQActivity with the item's id and the header number under request
        // code 3; every other status opens JRFDXQ_Information with fixed "c" and "type" extras of
        // "2".
        if (jzAllWFBean.getInfo().getData().get(position).getStatus().equals("0")) {
            Intent intentJzwf = new Intent(JZAllWFActivity.this, JZWFXQActivity.class);
            intentJzwf.putExtra("WFID", jzAllWFBean.getInfo().getData().get(position).getWfId());
            intentJzwf.putExtra("JZNUM", jzAllWFBean.getInfo().getSfzNum());
            startActivityForResult(intentJzwf, 3);
        } else if (!jzAllWFBean.getInfo().getData().get(position).getStatus().equals("0")) {
            Intent intentWfxq = new Intent(JZAllWFActivity.this, JRFDXQ_Information.class);
            intentWfxq.putExtra("c", "2");
            intentWfxq.putExtra("type", "2");
            intentWfxq.putExtra("wfid", jzAllWFBean.getInfo().getData().get(position).getWfId());
            startActivity(intentWfxq);
        }
    }

    @OnClick(R.id.ll_jz_all_wf_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and it simply closes the screen.
        switch (view.getId()) {
            case R.id.ll_jz_all_wf_back:
                finish();
                break;
        }
    }
}
