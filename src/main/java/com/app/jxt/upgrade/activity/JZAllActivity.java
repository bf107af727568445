/*
 * Loads the current user's list of entries from a server query, parses it into JZChaJiaoInitBean
 * and shows it in a RecyclerView, with the entry count in the title. onCreate binds the views,
 * sizes the status-bar spacer, then starts the load under a reused loading dialog. A successful
 * response builds a new adapter; a failed or empty one opens a back/retry dialog whose retry
 * repeats the load. Tapping an item with a usable jzId opens JZAllWFActivity. The add button opens
 * JZAddActivity for a result, and a result code of 100 triggers a reload.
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
import com.app.jxt.R;
import com.app.jxt.upgrade.adapter.JZAllAdapter;
import com.app.jxt.upgrade.bean.JZChaJiaoInitBean;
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
 * 驾照模块全部驾照列表Activity
 */

public class JZAllActivity extends Activity implements JZAllAdapter.OnItemClickLitener {

    @BindView(R.id.v_jz_all_bar)
    View vJzAllBar;
    @BindView(R.id.ll_jz_all_back)
    LinearLayout llJzAllBack;
    @BindView(R.id.tv_all_jz_title)
    TextView tvAllJzTitle;
    @BindView(R.id.ll_jz_all_add)
    LinearLayout llJzAllAdd;
    @BindView(R.id.rl_jz_all_title)
    RelativeLayout rlJzAllTitle;
    @BindView(R.id.rv_jz_all)
    RecyclerView rvJzAll;

    /**
     * A new adapter is created on every successful load rather than refreshing the old one.
     */
    private JZAllAdapter jzAllAdapter;
    /**
     * Created lazily and then reused, so hideLoadingDialog dismisses the same dialog that
     * showLoadingDialog opened.
     */
    private DialogTwo dialogTwo;
    /**
     * The last parsed response; onItemClick indexes into it, so item taps depend on a successful
     * load having set it.
     */
    private JZChaJiaoInitBean jzChaJiaoInitBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_all);
        // Binding must come before initView, which reads vJzAllBar.
        ButterKnife.bind(this);
        initView();
        initAllJZInfo();
    }

    /**
     * 初始化所有绑定的驾照
     */
    private void initAllJZInfo() {
        showLoadingDialog();
        String url = "https://api.appserver.example/v25/manage/index.php/Home/Index/jz_bind_query?sourceId=1";
        IRequest.get(this, url, null, new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                MLog.i("JZChaJiaoActivityinitData", "" + result);
                hideLoadingDialog();
                try {
                    // Only a status of "00" counts as success; any other status shows the server's
                    // msg text in the error dialog.
                    if (result != null && result.getString("status").equals("00")) {
                        jzChaJiaoInitBean = GsonUtil.parseJsonWithGson(result.toString(), JZChaJiaoInitBean.class);
                        // An absent or empty info list is treated as a failure: the server's msg
                        // is shown and any previously shown list stays as it was.
                        if (jzChaJiaoInitBean != null && jzChaJiaoInitBean.getInfo() != null && jzChaJiaoInitBean.getInfo().size() > 0) {
                            jzAllAdapter = new JZAllAdapter(JZAllActivity.this, jzChaJiaoInitBean);
                            jzAllAdapter.setOnItemClickLitener(JZAllActivity.this);
                            rvJzAll.setLayoutManager(new LinearLayoutManager(JZAllActivity.this));
                            rvJzAll.setAdapter(jzAllAdapter);
                            // The title shows the entry count; for example, three entries give
                            // "全部驾照(3)".
                            tvAllJzTitle.setText("全部驾照(" + jzChaJiaoInitBean.getInfo().size() + ")");
                        } else {
                            showErrorDialog(result.getString("msg"), "initAllJZInfo");
                        }
                    } else {
                        showErrorDialog(result.getString("msg"), "initAllJZInfo");
                    }
                } catch (JSONException e) {
                    // A missing status or msg key is shown in the back/retry dialog.
                    // The loading dialog is already hidden at this point.
                    e.printStackTrace();
                    showErrorDialog("网络加载失败", "initAllJZInfo");
                }
            }

            @Override
            public void requestError(VolleyError error) {
                // A network error hides the loader and offers a retry with a fixed message instead
                // of server text.
                hideLoadingDialog();
                showErrorDialog("网络加载失败", "initAllJZInfo");
            }
        });
    }

    /**
     * 设置顶部状态栏高度
     */
    private void initView() {
        // The cast assumes the spacer's parent is a RelativeLayout; the spacer's height is set to
        // the status bar height so content starts below the translucent bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vJzAllBar.getLayoutParams();
        params.height = getStatusBarHeight();
        vJzAllBar.setLayoutParams(params);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; if it is not found the
        // method returns 0 and the spacer stays zero-height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * 请求数据的loading框
     */
    public void showLoadingDialog() {
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        // Calling show again on the reused dialog is how each retry shows the loader again.
        dialogTwo.show();
    }
    /**
     * 隐藏加载数据的loading框
     */
    public void hideLoadingDialog() {
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }
    }
    /**
     * 自定义报错提示框
     * @param type 区分是初始化哪里的报错
     * @param content 内容
     */
    public void showErrorDialog(String content, final String type) {
        // Skips the dialog while the activity is finishing, which avoids showing a window over a
        // screen that is closing.
        if (!isFinishing()) {
            new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    // The left button dismisses the dialog and also leaves this screen.
                    finish();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    // Only the "initAllJZInfo" type reloads; any other type just dismisses the
                    // dialog.
                    if (type.equals("initAllJZInfo")) {
                        initAllJZInfo();
                    }
                }
            }).setLeft("返回").setRight("重试").setContent(content).show();
        }
    }

    @OnClick({R.id.ll_jz_all_back, R.id.ll_jz_all_add})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_jz_all_back:
                finish();
                break;
            case R.id.ll_jz_all_add://添加
                intent = new Intent(JZAllActivity.this, JZAddActivity.class);
                // Request code 1 is the value that onActivityResult checks before reloading.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * RecyclerView的正常的单击事件回调
     * @param view 项View
     * @param position 项位置
     */
    @Override
    public void onItemClick(View view, int position) {
        // position indexes the parsed info list; the tap is ignored unless StringUtils.isHasZhi
        // accepts that item's jzId, which is passed on as the "JZID" extra.
        if (StringUtils.isHasZhi(jzChaJiaoInitBean.getInfo().get(position).getJzId())) {
            Intent intent = new Intent(JZAllActivity.this, JZAllWFActivity.class);
            intent.putExtra("JZID", jzChaJiaoInitBean.getInfo().get(position).getJzId());
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the add screen returns 100 for request 1; any other result
        // leaves the current list in place.
        if (requestCode == 1 && resultCode == 100) {
            initAllJZInfo();
        }
    }
}
