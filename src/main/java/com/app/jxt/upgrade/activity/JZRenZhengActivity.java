/*
 * Shows the records the server returns for the current user id, either in a list or in an
 * empty-state panel. From this screen the user can open a record or, when there is none, go to an
 * add screen. onCreate binds the views, sizes the status-bar spacer and then requests the data;
 * onRestart repeats the request, so returning from another screen reloads the list. The listData
 * list is shared by the request callback, the adapter and the click handlers, and its size decides
 * which panel is visible and whether adding is allowed.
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
import com.app.jxt.upgrade.adapter.JZRenZhengAdapter;
import com.app.jxt.upgrade.bean.JZRenZhengBean;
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

public class JZRenZhengActivity extends Activity implements JZRenZhengAdapter.OnItemClickLitener {

    @BindView(R.id.v_jz_renzheng_bar)
    View vjzRenzhengBar;
    @BindView(R.id.iv_jz_renzheng_back)
    ImageView ivjzRenzhengBack;
    @BindView(R.id.tv_jz_renzheng)
    TextView tvjzRenzheng;
    @BindView(R.id.ll_jz_renzheng_add)
    LinearLayout lljzRenzhengAdd;
    @BindView(R.id.rl_jz_renzheng_title)
    RelativeLayout rljzRenzhengTitle;
    @BindView(R.id.rv_jz_renzheng)
    RecyclerView rvjzRenzheng;
    @BindView(R.id.iv_no_jiazhao)
    ImageView ivNoJiazhao;
    @BindView(R.id.rl_no_jiazhao)
    RelativeLayout rlNoJiazhao;

    /**
     * Recreated on every successful response rather than refreshed; it always wraps listData.
     */
    private JZRenZhengAdapter jzRenZhengAdapter;
    /**
     * Created once in initView and cleared on each reload; an empty list means no record, which is
     * what enables the add action.
     */
    private List<JZRenZhengBean.DataBean> listData;
    /**
     * Wait dialog shown while the request runs and closed in both callbacks.
     */
    private Dialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_renzheng);

        // Must come before initView, which reads the bound bar view.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        listData = new ArrayList<>();
        // The cast assumes the bar's parent is a ConstraintLayout. The spacer takes the status
        // bar's height because the status bar is made translucent next and the content draws
        // beneath it.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vjzRenzhengBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        vjzRenzhengBar.setLayoutParams(layoutParams);
        StatusBarCompat.translucentStatusBar(this, true);
    }

    private void initData() {
        // Clears old rows and hides both panels before the request, so neither panel shows during
        // loading; the callback decides which one becomes visible.
        listData.clear();
        rlNoJiazhao.setVisibility(View.GONE);
        rvjzRenzheng.setVisibility(View.GONE);
        mDialog = DialogThree.showWaitDialog(this, "", false, true);
        RequestParams params = new RequestParams();
        String userId = MyPreference.getInstance(JZRenZhengActivity.this).getUser_Jxt_ID();
        params.put("userid", userId);
        IRequest.post(this, "https://api.app.example/v25/manage/index.php/Home/User/getCertJzByUserId", null, params, new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {
                DialogThree.closeDialog(mDialog);
                try {
                    MLog.json("JZRenzheng", result.toString());
                    // Only status "00" counts as success; any other status shows the server's msg
                    // text in a toast.
                    if (result != null && result.getString("status").equals("00")) {
                        JZRenZhengBean bean = GsonUtil.parseJsonWithGson(result.toString(), JZRenZhengBean.class);
                        // Appends each returned record; listData was cleared before the request,
                        // so a reload does not duplicate rows.
                        for (int i = 0; i < bean.getData().size(); i++) {
                            listData.add(bean.getData().get(i));
                            MLog.i("QQQ", listData.get(i).getSFZMHM());
                        }
                        // A fresh adapter is attached on each success, with this activity as its
                        // item click listener.
                        jzRenZhengAdapter = new JZRenZhengAdapter(JZRenZhengActivity.this, listData);
                        jzRenZhengAdapter.setOnItemClickLitener(JZRenZhengActivity.this);
                        rvjzRenzheng.setLayoutManager(new LinearLayoutManager(JZRenZhengActivity.this));
                        rvjzRenzheng.setAdapter(jzRenZhengAdapter);
                        // Example: an empty data array leaves listData at size 0, so the empty
                        // panel shows and the list stays hidden.
                        if (listData.size() == 0) {
                            rlNoJiazhao.setVisibility(View.VISIBLE);
                            rvjzRenzheng.setVisibility(View.GONE);
                        } else {
                            rlNoJiazhao.setVisibility(View.GONE);
                            rvjzRenzheng.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (listData.size() == 0) {
                            rlNoJiazhao.setVisibility(View.VISIBLE);
                            rvjzRenzheng.setVisibility(View.GONE);
                        } else {
                            rlNoJiazhao.setVisibility(View.GONE);
                            rvjzRenzheng.setVisibility(View.VISIBLE);
                        }
                        Toast.makeText(JZRenZhengActivity.this, "" + result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // Reached when the status or msg key is missing; the panels then follow
                    // whatever listData holds at that point.
                    e.printStackTrace();
                    rlNoJiazhao.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
                    rvjzRenzheng.setVisibility(listData.size() == 0 ? View.GONE : View.VISIBLE);
                    Toast.makeText(JZRenZhengActivity.this, "查询失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestError(VolleyError error) {
                // On a network error only the dialog closes and a toast shows; both panels stay
                // hidden as set before the request.
                DialogThree.closeDialog(mDialog);
                Toast.makeText(JZRenZhengActivity.this, "查询失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onRestart() {
        // Runs when the activity returns to the foreground after being stopped, for example after
        // coming back from JZRenZhengAddActivity, so the list reflects any new record.
        super.onRestart();
        initData();
    }

    @OnClick({R.id.iv_jz_renzheng_back, R.id.rl_no_jiazhao, R.id.ll_jz_renzheng_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jz_renzheng_back:
                JZRenZhengActivity.this.finish();
                break;
            case R.id.ll_jz_renzheng_add:
                // Opens JZRenZhengAddActivity only while listData is empty; otherwise a toast
                // refuses, which keeps the user to a single record.
                if (listData.size() != 0) {
                    Toast.makeText(this, "只能认证一个本人驾照。", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(JZRenZhengActivity.this, JZRenZhengAddActivity.class);
                    startActivity(intent);
                }
                break;
            // Tapping the empty-state panel behaves the same as the add button.
            case R.id.rl_no_jiazhao:
                if (listData.size() != 0) {
                    Toast.makeText(this, "只能认证一个本人驾照。", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(JZRenZhengActivity.this, JZRenZhengAddActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; when the id is not found the method
        // returns 0, which leaves the spacer with no height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens JZShenHeListActivity with the record's jzId only when StringUtils.isHasZhi accepts
        // that id; otherwise the tap does nothing.
        if (StringUtils.isHasZhi(listData.get(position).getJzId())) {
            Intent intent = new Intent(JZRenZhengActivity.this, JZShenHeListActivity.class);
            intent.putExtra("jzId", listData.get(position).getJzId());
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    /**
     * Declared for rl_no_jiazhao but has an empty body.
     */
    @OnClick(R.id.rl_no_jiazhao)
    public void onViewClicked() {
    }
}
