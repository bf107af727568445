/*
 * Loads and lists the review records for one licence id passed in the launching intent, and shows
 * a record's message in a dialog when its row is clicked. onCreate binds views, sizes the
 * status-bar spacer, then runs initData. initData reads the "shenhe" and "jzId" extras. If jzId is
 * present, it posts it and, on a "00" status, parses the whole response into a bean and attaches
 * an adapter with this activity as the row-click listener. The back button closes the screen and,
 * when "shenhe" was passed as "shenhe", also opens the main activity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.upgrade.adapter.JZShenHeAdapter;
import com.app.jxt.upgrade.bean.JZShenHeBean;
import com.app.jxt.upgrade.tools.DialogSix;
import com.app.jxt.upgrade.tools.DialogThree;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.util.GsonUtil;
import com.example.baselibrary.common.log.MLog;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class JZShenHeListActivity extends Activity implements JZShenHeAdapter.OnItemClickLitener {

    @BindView(R.id.iv_jz_shenhe_back)
    ImageView ivJzShenheBack;
    @BindView(R.id.tv_jz_shenhe)
    TextView tvJzShenhe;
    @BindView(R.id.v_jz_shenhe_bar)
    View vJzShenheBar;
    @BindView(R.id.rv_jz_shenhe)
    RecyclerView rvJzShenhe;
    @BindView(R.id.rl_jz_shenhe_title)
    RelativeLayout rlJzShenheTitle;
    /**
     * Never assigned here; the list shown comes from jzShenHeBean instead.
     */
    private List<JZShenHeBean> listData;
    /**
     * Set only on a successful load; row clicks read it, and they can only come from the adapter
     * built in that same step.
     */
    private JZShenHeBean jzShenHeBean;
    private JZShenHeAdapter JZShenHeAdapter;
    private Dialog mDialog;
    private String jzId = "";
    /**
     * Defaults to "", so the equals check on back works even when the extra is absent.
     */
    private String shenhe = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_shenhe_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // Each extra is copied only when it has a value, so a missing extra keeps the empty
        // default.
        if (StringUtils.isHasZhi(getIntent().getStringExtra("shenhe"))) {
            shenhe = getIntent().getStringExtra("shenhe");
        }
        //JZ证id
        if (StringUtils.isHasZhi(getIntent().getStringExtra("jzId"))) {
            jzId = getIntent().getStringExtra("jzId");
        } else {
            Toast.makeText(JZShenHeListActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
            // Without an id, no request is sent and no adapter is attached, so the list stays
            // empty and row clicks cannot occur.
            return;
        }
        // The dialog opens only once an id is known, and both callbacks close it.
        mDialog = DialogThree.showWaitDialog(this, "", false, true);
        RequestParams params = new RequestParams();
        params.put("jzId", jzId);
        IRequest.post(JZShenHeListActivity.this, "https://api.traffic.example/v25/manage/index.php/Home/User/loadJz?", null, params,
                new RequestJsonListener<Object>() {
                    @Override
                    public void requestSuccess(JSONObject jsonObject) {
                        DialogThree.closeDialog(mDialog);
                        MLog.i("QQQjson", jsonObject.toString());
                        try {
                            if (jsonObject != null && jsonObject.getString("status").equals("00")) {
                                // The whole response body, not a sub-object, is mapped onto the
                                // bean.
                                jzShenHeBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), JZShenHeBean.class);
                                // Adapter, listener and layout manager are all set up here, only
                                // after a successful response; other statuses leave the list
                                // empty.
                                JZShenHeAdapter = new JZShenHeAdapter(JZShenHeListActivity.this, jzShenHeBean);
                                JZShenHeAdapter.setOnItemClickLitener(JZShenHeListActivity.this);
                                rvJzShenhe.setLayoutManager(new LinearLayoutManager(JZShenHeListActivity.this));
                                rvJzShenhe.setAdapter(JZShenHeAdapter);
                            } else {
                                Toast.makeText(JZShenHeListActivity.this, "" + jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError(VolleyError volleyError) {
                        // On a request error the dialog is closed with no message, leaving an
                        // empty list.
                        DialogThree.closeDialog(mDialog);
                    }
                });
    }

    private void initView() {
        // The cast requires the spacer's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vJzShenheBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        vJzShenheBar.setLayoutParams(layoutParams);
        StatusBarCompat.translucentStatusBar(this, true);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Resolves the platform's status-bar dimension by name; an id of 0 means it was not found,
        // and the height stays 0.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A row with an empty message shows nothing. Otherwise the message is padded with leading
        // spaces to indent its first line in the dialog.
        if (StringUtils.isHasZhi(jzShenHeBean.getData().get(position).getMsg())) {
            new DialogSix(JZShenHeListActivity.this, R.style.dialog, "        " + jzShenHeBean.getData().get(position).getMsg(), new DialogSix.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // The dialog offers no action beyond closing, whichever button is pressed.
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

    @OnClick(R.id.iv_jz_shenhe_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jz_shenhe_back:
                finish();
                // Only the exact value "shenhe" adds the main activity; any other value, including
                // the empty default, just closes this screen.
                if(shenhe.equals("shenhe")){
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }else{
                    finish();
                }
                break;
        }
    }
}
