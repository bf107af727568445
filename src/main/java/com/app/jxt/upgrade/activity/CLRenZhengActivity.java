/*
 * Shows a list of records for the logged-in user, fetched from a remote service by user id, and
 * leads from there to an add screen or to a per-item screen. onCreate binds the views and sizes
 * the status bar spacer. initData then posts the user id, turns a reply with status "00" into
 * beans, and shows either the list or an empty placeholder. onRestart repeats the same fetch, so
 * the list refreshes whenever the activity comes back to the front. A tap on a list item opens
 * CLShenHeListActivity, but only for items whose clId passes StringUtils.isHasZhi.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jxt.R;
import com.app.jxt.upgrade.adapter.CLRenZhengAdapter;
import com.app.jxt.upgrade.bean.CLRenZhengBean;
import com.app.jxt.upgrade.tools.DialogThree;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * Implements the adapter's click interface so it can register itself and receive item taps in
 * onItemClick.
 */
public class CLRenZhengActivity extends Activity implements CLRenZhengAdapter.OnItemClickLitener{

    @BindView(R.id.v_cl_renzheng_bar)
    View vClRenzhengBar;
    @BindView(R.id.iv_cl_renzheng_back)
    ImageView ivClRenzhengBack;
    @BindView(R.id.tv_cl_renzheng)
    TextView tvClRenzheng;
    @BindView(R.id.ll_cl_renzheng_add)
    LinearLayout llClRenzhengAdd;
    @BindView(R.id.rl_cl_renzheng_title)
    RelativeLayout rlClRenzhengTitle;
    @BindView(R.id.rv_cl_renzheng)
    RecyclerView rvClRenzheng;
    @BindView(R.id.cl_renzheng_center_add)
    ImageView clRenzhengCenterAdd;

    @BindView(R.id.rl_no_id_car)
    RelativeLayout rlNoCar;

    private CLRenZhengAdapter clRenZhengAdapter;
    /**
     * Backing list handed to the adapter. initData clears it before each fetch and the success
     * callback fills it in place.
     */
    private List<CLRenZhengBean.DataBean> listData;
    /**
     * Wait dialog of the request in progress. It is reassigned on each initData call and closed by
     * both callbacks.
     */
    private Dialog mDialog;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cl_renzheng);
        // ButterKnife.bind must come after setContentView because it looks up the annotated ids in
        // the window's views. initView then relies on vClRenzhengBar already being set.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        listData = new ArrayList<>();

        // The cast assumes the spacer's parent is a ConstraintLayout and throws otherwise. Setting
        // the spacer's height to the status bar height keeps the title below the translucent
        // status bar set up on the next line.
        ConstraintLayout.LayoutParams oneLayoutParams = (ConstraintLayout.LayoutParams) vClRenzhengBar.getLayoutParams();
        oneLayoutParams.height = getStatusBarHeight();
        vClRenzhengBar.setLayoutParams(oneLayoutParams);
        StatusBarCompat.translucentStatusBar(this,true);
    }

    private void initData(){
        // Both views are hidden while loading, so neither stale rows nor the empty placeholder
        // shows until the reply decides between them.
        rlNoCar.setVisibility(View.GONE);
        rvClRenzheng.setVisibility(View.GONE);
        // Clearing first keeps a refresh from onRestart from appending duplicates of the earlier
        // rows.
        listData.clear();
        mDialog = DialogThree.showWaitDialog(this
                ,"",false,true);
        RequestParams rp = new RequestParams();
        rp.put("userid", MyPreference.getInstance(this).getUser_Jxt_ID());
        IRequest.post(this, "https://api.service.example/v25/manage/index.php/Home/User/getCertCarByUserId", null, rp,
            new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject response) {
                    // The dialog is closed before parsing, so it goes away even if the JSON
                    // handling throws.
                    DialogThree.closeDialog(mDialog);
                    try {
                        MLog.json("CLRenzheng",response.toString());
                        // Only status "00" counts as success. Any other status leaves the list as
                        // cleared and shows the server's msg instead.
                        if (response != null && response.getString("status").equals("00")){

                            CLRenZhengBean clRenZhengBean = GsonUtil.parseJsonWithGson(response.toString(), CLRenZhengBean.class);

                            // Items are copied into the existing listData, but a new adapter is
                            // built on every successful reply, which replaces the one from the
                            // previous fetch.
                            for (int i = 0; i < clRenZhengBean.getData().size(); i++) {
                                listData.add(clRenZhengBean.getData().get(i));
                            }

                            clRenZhengAdapter = new CLRenZhengAdapter(CLRenZhengActivity.this, listData);
                            clRenZhengAdapter.setOnItemClickLitener(CLRenZhengActivity.this);
                            rvClRenzheng.setLayoutManager(new LinearLayoutManager(CLRenZhengActivity.this));
                            rvClRenzheng.setAdapter(clRenZhengAdapter);

                            // For example, a "00" reply with an empty data array leaves size 0 and
                            // shows the placeholder, which is tappable and opens the add screen.
                            if (listData.size() == 0){
                                rlNoCar.setVisibility(View.VISIBLE);
                                rvClRenzheng.setVisibility(View.GONE);
                            }else {
                                rlNoCar.setVisibility(View.GONE);
                                rvClRenzheng.setVisibility(View.VISIBLE);
                            }

                        }else {
                            // initData cleared listData just before the request, so this branch
                            // normally shows the placeholder.
                            if (listData.size() == 0){
                                rlNoCar.setVisibility(View.VISIBLE);
                                rvClRenzheng.setVisibility(View.GONE);
                            }else {
                                rlNoCar.setVisibility(View.GONE);
                                rvClRenzheng.setVisibility(View.VISIBLE);
                            }
                            Toast.makeText(CLRenZhengActivity.this,""+response.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestError(VolleyError error) {
                    DialogThree.closeDialog(mDialog);
                    // A network failure only shows a short toast. Both views stay hidden, as set
                    // at the start of initData.
                    Toast.makeText(CLRenZhengActivity.this,"查询失败",Toast.LENGTH_SHORT).show();
                }
            });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches on every return to this activity, for example after the add screen finishes,
        // so a newly added record appears without extra wiring.
        initData();
    }

    @OnClick({R.id.ll_cl_renzheng_add, R.id.iv_cl_renzheng_back, R.id.rl_no_id_car})
    public void onViewClicked(View view) {
        // The title's add button and the empty placeholder share one case, so both open the add
        // screen.
        switch (view.getId()) {
            case R.id.ll_cl_renzheng_add:
            case R.id.rl_no_id_car:
                startActivity(new Intent(CLRenZhengActivity.this,CLRenZhengAddActivity.class));
                break;
            case R.id.iv_cl_renzheng_back:
                finish();
                break;
        }
    }


    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when the name is not found; the method then returns 0 and the spacer gets no height.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onItemClick(View view, int position) {
        // An item whose clId fails StringUtils.isHasZhi ignores the tap. Otherwise the id is
        // passed to the next screen under the extra key "clId".
        if (StringUtils.isHasZhi(listData.get(position).getClId())){
            Intent intent = new Intent(this,CLShenHeListActivity.class);
            intent.putExtra("clId",listData.get(position).getClId());
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
