/*
 * Shows the user's bound vehicles as a list and opens a vehicle's violation screen when a row is
 * tapped. onCreate binds the views, sizes a spacer to the status bar height and starts
 * initCarInfo. initCarInfo parses the response into allCLAllBean, which feeds the adapter, the
 * title count and onItemClick. Each request is wrapped in a loading dialog. When a request fails,
 * a dialog offers back or retry, and retry calls initCarInfo again. The list also reloads when the
 * add screen returns result code 100.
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
import com.app.jxt.upgrade.adapter.CLAllAdapter;
import com.app.jxt.upgrade.bean.AllCLAllBean;
import com.app.jxt.upgrade.bean.CLChaJiaoRefershBean;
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
 * Implements the adapter's row-click callback, so taps on rows arrive at onItemClick.
 */
public class CLAllActivity extends Activity implements CLAllAdapter.OnItemClickLitener{

    @BindView(R.id.v_cl_all_bar)
    View vClAllBar;
    @BindView(R.id.ll_cl_all_back)
    LinearLayout llClAllBack;
    @BindView(R.id.ll_cl_all_add)
    LinearLayout llClAllAdd;
    @BindView(R.id.rl_cl_all_title)
    RelativeLayout rlClAllTitle;
    @BindView(R.id.tv_all_cl_title)
    TextView tvAllClTitle;
    @BindView(R.id.rv_cl_all)
    RecyclerView rvClAll;
    private CLAllAdapter allAdapter;
    /**
     * Holds the last parsed response; onItemClick reads from it, and the adapter is only built
     * after it is assigned.
     */
    private AllCLAllBean allCLAllBean;
    private CLChaJiaoRefershBean clChaJiaoRefershBean;
    /**
     * A single loading dialog reused across requests, created lazily by showLoadingDialog.
     */
    private DialogTwo dialogTwo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cl_all);
        // Binding must happen before initView, which reads vClAllBar's layout params.
        ButterKnife.bind(this);
        initView();
        initCarInfo();
    }

    /**
     * rvClAll数据初始化
     */
    private void initCarInfo() {
        showLoadingDialog();
        // GET request with no parameters. Both the success path and the Volley error path hide the
        // loading dialog first, so retries do not leave it showing.
        IRequest.get(this, "https://api.app.example/v25/manage/index.php/home/index/query_bind_cl_all_ws", null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                hideLoadingDialog();
                MLog.i("-=-", result.toString() + "");
                try {
                    // Only status "00" counts as success; any other status puts the response's msg
                    // text into the back/retry dialog.
                    if (result != null && result.getString("status").equals("00")) {
                        allCLAllBean = GsonUtil.parseJsonWithGson(result.toString(), AllCLAllBean.class);
                        // If the data list is missing or empty, the RecyclerView and title are
                        // left as they were before this response.
                        if (allCLAllBean != null && allCLAllBean.getData() != null && allCLAllBean.getData().size() > 0) {
                            allAdapter = new CLAllAdapter(CLAllActivity.this, allCLAllBean);
                            allAdapter.setOnItemClickLitener(CLAllActivity.this);
                            // Each successful load installs a fresh adapter and layout manager,
                            // replacing the ones from any earlier load.
                            rvClAll.setLayoutManager(new LinearLayoutManager(CLAllActivity.this));
                            rvClAll.setAdapter(allAdapter);
                            // The title carries the vehicle count; for example, three entries give
                            // 全部车辆(3).
                            tvAllClTitle.setText("全部车辆(" + allCLAllBean.getData().size() + ")");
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
        RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) vClAllBar.getLayoutParams(); //取控件vClAllBar当前的布局参数
        linearParams.height = getStatusBarHeight();// 控件的高设成状态栏高度
        vClAllBar.setLayoutParams(linearParams); //使设置好的布局参数应用到控件vClAllBar
        // The translucent status bar lets content draw under it, and the spacer sized above keeps
        // the title row below the bar.
        StatusBarCompat.translucentStatusBar(CLAllActivity.this,true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * 获取statusbar的高度
     */
    public int getStatusBarHeight() {
        // Stays 0 when the platform has no status_bar_height dimension, which leaves the spacer
        // with zero height. For example, a 24dp bar at density 3 returns 72 pixels.
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void showLoadingDialog(){

        // The dialog is created once and reused, so repeated loads show the same dialog instead of
        // stacking new ones.
        if(dialogTwo == null){
            dialogTwo = new DialogTwo(this);
        }
        dialogTwo.show();
    }

    public void hideLoadingDialog(){
        if(dialogTwo != null){
            dialogTwo.dismiss();
        }
    }

    public void showNotNetDialog(){

        // The dialog is skipped while the activity is finishing, because its window is going away.
        if(!isFinishing()){
            // The left button (返回, back) closes this screen; the right button (重试, retry)
            // dismisses the dialog and reruns initCarInfo.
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
     * Uses the same back/retry dialog as showNotNetDialog, but its text is the server-supplied
     * message.
     */
    public void showServesBusyDialog(String msg){

        if(!isFinishing()){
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

    @OnClick({ R.id.ll_cl_all_back, R.id.ll_cl_all_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cl_all_back:
                finish();
                break;
            case R.id.ll_cl_all_add:
                Intent intent = new Intent(this,CLAddActivity.class);
                // Request code 1 pairs with onActivityResult, which reloads the list only when the
                // add screen returns result code 100.
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Looks up the tapped row's vehicle id by adapter position and opens the violation screen
        // only when that id has a value. The clChaJiaoInitBean extra this screen received is
        // forwarded unchanged.
        if(StringUtils.isHasZhi(allCLAllBean.getNum().get(position).getClId())){
            Intent intent = new Intent(this,CLAllWFActivity.class);
            intent.putExtra("CLID",allCLAllBean.getNum().get(position).getClId());
            intent.putExtra("clChaJiaoInitBean",getIntent().getSerializableExtra("clChaJiaoInitBean"));
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, including a cancelled add, keeps the current list.
        if(requestCode == 1 && resultCode == 100) {
            initCarInfo();
        }
    }
}
