/*
 * Shows a pager of entries loaded from one endpoint, and each entry carries its own record list.
 * Several image panels and a floating image come from separate endpoints. onCreate binds views,
 * sizes the status-bar spacer, starts the full load, attaches the page listener and then asks
 * whether the panel request should run. The full load fills clChaJiaoInitBean and builds both
 * adapters from entry 0; selecting another page fetches that entry once, stores it back into the
 * shared bean and records the position in refreshList, so later visits reuse the stored data.
 * Child screens started for result return code 100 to force a fresh full load, and network
 * failures offer a retry dialog that repeats the full load.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jrwfck.utils.JRFDXQ_Information;
import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.upgrade.adapter.CLChajiaoWFAdapter;
import com.app.jxt.upgrade.adapter.CLChaoJiaoCLAdapter;
import com.app.jxt.upgrade.bean.CLChaJiaoGuanggaoBean;
import com.app.jxt.upgrade.bean.CLChaJiaoInitBean;
import com.app.jxt.upgrade.bean.CLChaJiaoRefershBean;
import com.app.jxt.upgrade.bean.NewADXiFuBean;
import com.app.jxt.upgrade.bean.NewAdStartCheck;
import com.app.jxt.upgrade.tools.CardTransformer;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.device.DensityUtils;
import com.example.baselibrary.common.log.MLog;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;
import com.google.gson.Gson;
import com.quaravel.app.umeng.CiTyReturn;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 车——查缴
 */
public class CLChaJiaoActivity extends Activity implements CLChajiaoWFAdapter.OnItemClickLitener, CLChaoJiaoCLAdapter.ClChaJiaoCLHuiDiao {

    @BindView(R.id.ll_cl_chajiao_back)
    LinearLayout llClChajiaoBack;
    @BindView(R.id.v_cl_chajiao_bar)
    View vClChajiaoBar;
    @BindView(R.id.rl_cl_chajiao_title)
    RelativeLayout rlClChajiaoTitle;
    @BindView(R.id.ll_cl_chajiao_title_car_add)
    LinearLayout llClChajiaotTitleAdd;
    @BindView(R.id.ll_cl_chajiao_cl_point)
    LinearLayout llClChajiaoClPoint;
    @BindView(R.id.rl_cl_chajiao_cl)
    RelativeLayout rlClChajiaoCl;
    @BindView(R.id.v_cl_chajiao_wf_tianchong)
    View vClChajiaoWfTianchong;
    @BindView(R.id.vp_cl_chajiao_cl)
    ViewPager vpClChajiaoCl;
    @BindView(R.id.ll_cl_chajiao_content_car_add)
    LinearLayout llClChajiaoContentCarAdd;
    @BindView(R.id.rl_cl_chajiao_no_car)
    RelativeLayout rlClChajiaoNoCar;
    @BindView(R.id.tv_cl_chajiao_wf_lab)
    TextView tvClChajiaoWfLab;
    @BindView(R.id.ll_cl_chajiao_no_wf)
    LinearLayout llClChajiaoNoWf;
    @BindView(R.id.rl_cl_chajiao_no_wf)
    RelativeLayout rlClChajiaoNoWf;
    @BindView(R.id.rv_cl_chajiao_wf)
    RecyclerView rvClChajiaoWf;
    @BindView(R.id.rl_cl_chajiao_wf)
    RelativeLayout rlClChajiaoWf;
    @BindView(R.id.rl_cl_chajiao_have_wf)
    RelativeLayout rlClChajiaoHaveWf;
    @BindView(R.id.rl_cl_chajiao_have_car)
    RelativeLayout rlClChajiaoHaveCar;
    @BindView(R.id.iv_cl_chajiao_wf_guanggao_close)
    ImageView ivClChajiaoWfGuanggaoClose;
    @BindView(R.id.rl_cl_chajiao_wf_guanggao)
    RelativeLayout rlClChajiaoWfGuanggao;
    @BindView(R.id.iv_cl_chajiao_no_wf_guanggao_close)
    ImageView ivClChajiaoNoWfGuanggaoClose;
    @BindView(R.id.rl_cl_chajiao_no_wf_guanggao)
    RelativeLayout rlClChajiaoNoWfGuanggao;
    @BindView(R.id.iv_cl_chajiao_no_car_guanggao_close)
    ImageView ivClChajiaoNoCarGuanggaoClose;
    @BindView(R.id.rl_cl_chajiao_no_car_guanggao)
    RelativeLayout rlClChajiaoNoCarGuanggao;
    @BindView(R.id.iv_cl_chajiao_wf_guanggao)
    ImageView ivClChajiaoWfGuanggao;
    @BindView(R.id.iv_cl_chajiao_no_wf_guanggao)
    ImageView ivClChajiaoNoWfGuanggao;
    @BindView(R.id.iv_cl_chajiao_no_car_guanggao)
    ImageView ivClChajiaoNoCarGuanggao;
    @BindView(R.id.iv_ad_img_close)
    ImageView ivAdImgClose;
    @BindView(R.id.iv_ad_img)
    ImageView ivAdImg;
    @BindView(R.id.rl_ad_img)
    RelativeLayout rlAdImg;
    /**
     * Pager positions, stored as strings, whose record lists are already held in clChaJiaoInitBean
     * for the current load. A successful full load adds "0", the page listener adds each newly
     * fetched position, and onActivityResult clears the list before a reload so stale positions
     * are not treated as cached.
     */
    private List<String> refreshList;

    /**
     * Shared model for every page. The full load sets it and refreshCarAndWfInfo replaces single
     * entries in place; the page listener, click handlers, analytics and the extras passed to
     * child screens all read it.
     */
    private CLChaJiaoInitBean clChaJiaoInitBean;
    /**
     * Record-list adapter, recreated on each full load or single refresh; when the page listener
     * shows a cached position it is only updated through setListData.
     */
    private CLChajiaoWFAdapter clChajiaoWFAdapter;
    /**
     * Single loading dialog, created lazily by showLoadingDialog and reused by every request.
     */
    private DialogTwo dialogTwo;
    private CLChaJiaoRefershBean clChaJiaoRefershBean;
    private CLChaoJiaoCLAdapter clChaoJiaoCLAdapter;
    /**
     * Page indicator dots rebuilt by initPointer, one more than the number of entries; the page
     * listener indexes it by pager position.
     */
    private ImageView[] imageViews;
    private ImageView imageView;
    private static final String TAG = "ADMobGen_Log";
    /**
     * These three views are looked up by id in initView rather than bound by ButterKnife.
     */
    private RelativeLayout rl_new_ad_container;
    private FrameLayout fl_new_ad;
    private ImageView iv_new_ad_close;

    /**
     * Set only by a successful floating-image response. rlAdImg becomes visible only after this
     * bean holds at least one row, which lets the iv_ad_img click read row 0 without checks.
     */
    private NewADXiFuBean newADXiFuBean;
    private NewAdStartCheck mnewAdStartCheck;
    /**
     * Set by initGuanggao on status "00". The three panels are shown only when it has data, so
     * their click handlers read entry 0 directly.
     */
    private CLChaJiaoGuanggaoBean clChaJiaoGuanggaoBean;

    /**
     * ButterKnife.bind must precede initView, because initView touches bound views and creates
     * refreshList before any response can add to it. Loading with "0" starts on the first page.
     * checkUseAd runs last and decides whether initGuanggao is called at all.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cl_chajiao);
        ButterKnife.bind(this);
        initView();
        initCarAndWFData("0");
        initEvent();
        checkUseAd();

    }

    /**
     * Requests the floating image once the full load succeeds. The uid parameter is the stored
     * user id, or "-1" when none is stored. The username parameter is "-1" when getUserName is
     * empty and otherwise the URI-encoded getUserNickName value. Tagging the request with this
     * activity lets onDestroy cancel it.
     */
    private void initNewXifuAd() {
        OkGo.<String>get("http://ads.example/androidapi/Xtbfdgg/index?uid="
                + (TextUtils.isEmpty(MyPreference.getInstance(this).getUser_Jxt_ID()) ? "-1" : MyPreference.getInstance(this).getUser_Jxt_ID())
                + "&username="
                + (!TextUtils.isEmpty(MyPreference.getInstance(this).getUserName()) ? Uri.encode(MyPreference.getInstance(this).getUserNickName()) : "-1"))
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("yu...", "驾照查缴 吸附广告..." + response.body());
                        newADXiFuBean = new Gson().fromJson(response.body(), NewADXiFuBean.class);
                        // Gson yields null for an empty body, hence the null check. Only status
                        // "200" with at least one row loads row 0's image and reveals the
                        // container.
                        if (newADXiFuBean != null && newADXiFuBean.getStatus().equals("200") && newADXiFuBean.getData().getRows().size() != 0) {
                            Glide.with(CLChaJiaoActivity.this).load(newADXiFuBean.getData().getRows().get(0).getImg()).into(ivAdImg);
                            rlAdImg.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Only a status of "0" in the parsed response triggers initGuanggao; any other status leaves
     * the panels hidden as initView set them. The swallowed exception covers a body that parses to
     * null.
     */
    private void checkUseAd() {
        OkGo.<String>get("http://api.example/v25/manage/home/msg/XINDDB").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mnewAdStartCheck = GsonUtil.parseJsonWithGson(response.body().toString(), NewAdStartCheck.class);
                Log.e("-=-", "checkUseAd:" + response.body().toString());
                try {
                    if (mnewAdStartCheck.getStatus().equals("0")) {
                        initGuanggao();
                    }
                } catch (Exception e) {

                }
            }

            // A failed check still requests the panels, so an unreachable check endpoint does not
            // suppress them.
            @Override
            public void onError(Response<String> response) {
                try {
                    initGuanggao();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Cancelling the OkGo requests tagged with this activity stops their callbacks from touching
     * views after destruction. Dismissing the loading dialog keeps it from outliving its window.
     */
    @Override
    protected void onDestroy() {
        releaseBannerAd();
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reloads every entry. isRefersh is "0" on first open and on retry; otherwise it is the
     * request code of the child screen that returned 100. Only "2" changes behaviour, by moving
     * the pager to the last entry. All four car-area containers are hidden first, so only the one
     * chosen by the response becomes visible; if the response handling throws before a branch
     * runs, they all stay hidden.
     */
    private void initCarAndWFData(String isRefersh) {
        showLoadingDialog();
        rlClChajiaoHaveCar.setVisibility(View.GONE);
        rlClChajiaoNoCar.setVisibility(View.GONE);
        llClChajiaoContentCarAdd.setVisibility(View.GONE);
        llClChajiaotTitleAdd.setVisibility(View.GONE);

        IRequest.get(CLChaJiaoActivity.this, "https://api.example/v25/manage/index.php/Home/Index/cl_bind_query_ws?sourceId=1", null, new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                MLog.e("-=-", "CLChaJiaoActivityinitData:" + result);
                hideLoadingDialog();
                try {
                    // Under status "00", an empty or missing info list is handled like status
                    // "04": the empty layout is shown with the in-content add button instead of
                    // the title one.
                    if (result != null && result.getString("status").equals("00")) {
                        clChaJiaoInitBean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoInitBean.class);
                        if (clChaJiaoInitBean != null && clChaJiaoInitBean.getInfo() != null && clChaJiaoInitBean.getInfo().size() > 0) {
                            rlClChajiaoHaveCar.setVisibility(View.VISIBLE);
                            rlClChajiaoNoCar.setVisibility(View.GONE);
                            llClChajiaoContentCarAdd.setVisibility(View.GONE);
                            llClChajiaotTitleAdd.setVisibility(View.VISIBLE);

                            clChaoJiaoCLAdapter = new CLChaoJiaoCLAdapter(CLChaJiaoActivity.this, clChaJiaoInitBean.getInfo());
                            clChaoJiaoCLAdapter.setClChaJiaoCLHuiDiao(CLChaJiaoActivity.this);

                            // A fresh adapter is installed on every load, which resets the pager
                            // to page 0, so the page is set explicitly afterwards.
                            vpClChajiaoCl.setPageTransformer(true, new CardTransformer());// 设置动画
                            vpClChajiaoCl.setOffscreenPageLimit(3);
                            vpClChajiaoCl.setPageMargin(DensityUtils.dip2px(CLChaJiaoActivity.this, 5.0F));
                            vpClChajiaoCl.setAdapter(clChaoJiaoCLAdapter);
                            // Dots are rebuilt after the adapter so their count matches the new
                            // entries.
                            initPointer();
                            // For "2" the pager jumps to the last entry, e.g. index 2 of 3
                            // entries. When that differs from page 0 the listener fires and
                            // fetches the entry, because refreshList was cleared before this
                            // reload.
                            if (isRefersh.equals("2")) {
                                vpClChajiaoCl.setCurrentItem(clChaJiaoInitBean.getInfo().size() - 1);
                            } else {
                                vpClChajiaoCl.setCurrentItem(0);

                            }
                            // Marks page 0 as cached, since the full response already carries
                            // entry 0's records; without it, returning to page 0 would fetch it
                            // again.
                            refreshList.add("0");
                            // The record list is built from entry 0 here whatever page was chosen;
                            // other pages get their records through the page listener.
                            if (clChaJiaoInitBean != null && clChaJiaoInitBean.getInfo().get(0).getData() != null && clChaJiaoInitBean.getInfo().get(0).getData().size() > 0) {
                                rlClChajiaoNoWf.setVisibility(View.GONE);
                                rlClChajiaoHaveWf.setVisibility(View.VISIBLE);
                                clChajiaoWFAdapter = new CLChajiaoWFAdapter(CLChaJiaoActivity.this, clChaJiaoInitBean.getInfo().get(0).getData());
                                clChajiaoWFAdapter.setOnItemClickLitener(CLChaJiaoActivity.this);
                                rvClChajiaoWf.setLayoutManager(new LinearLayoutManager(CLChaJiaoActivity.this));
                                rvClChajiaoWf.setAdapter(clChajiaoWFAdapter);
                            } else {

                                rlClChajiaoNoWf.setVisibility(View.VISIBLE);
                                rlClChajiaoHaveWf.setVisibility(View.GONE);
                            }
                        } else {
                            rlClChajiaoHaveCar.setVisibility(View.GONE);
                            rlClChajiaoNoCar.setVisibility(View.VISIBLE);
                            llClChajiaoContentCarAdd.setVisibility(View.VISIBLE);
                            llClChajiaotTitleAdd.setVisibility(View.GONE);
                        }

                        // The floating image is requested only on status "00", after the layout is
                        // chosen.
                        initNewXifuAd();
                    } else if (result != null && result.getString("status").equals("04")) {
                        rlClChajiaoHaveCar.setVisibility(View.GONE);
                        rlClChajiaoNoCar.setVisibility(View.VISIBLE);
                        llClChajiaoContentCarAdd.setVisibility(View.VISIBLE);
                        llClChajiaotTitleAdd.setVisibility(View.GONE);
                    } else {
                        // Any other status shows the server message with back and retry buttons.
                        showErrorDialog(result.getString("msg"), "initCarAndWFData");
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                showErrorDialog("网络加载失败", "initCarAndWFData");
            }
        });


    }


    /**
     * Fetches one entry by its clId and writes it back into clChaJiaoInitBean at currentPosition.
     * The clId is read before the request, so currentPosition must be a valid index of the current
     * info list. Both record containers stay hidden until the response picks one.
     */
    @Override
    public void refreshCarAndWfInfo(int currentPosition) {
        showLoadingDialog();
        rlClChajiaoNoWf.setVisibility(View.GONE);
        rlClChajiaoHaveWf.setVisibility(View.GONE);

        IRequest.get(CLChaJiaoActivity.this, "https://api.example/v25/manage/index.php/Home/Index/cl_one_query_ws?sourceId=1&clId=" + clChaJiaoInitBean.getInfo().get(currentPosition).getClId(), null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                hideLoadingDialog();
                MLog.i("CLChaJiaoActivityrefreshCarWfInfo", result.toString());
                try {
                    if (result != null && result.getString("status").equals("00")) {
                        clChaJiaoRefershBean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoRefershBean.class);
                        if (clChaJiaoRefershBean != null && clChaJiaoRefershBean.getInfo() != null) {

                            // Replacing the entry in the shared list means later visits,
                            // CLAllActivity and CLWFXQActivity all see the refreshed data.
                            clChaJiaoInitBean.getInfo().set(currentPosition, clChaJiaoRefershBean.getInfo());
                            rlClChajiaoHaveCar.setVisibility(View.VISIBLE);
                            rlClChajiaoNoCar.setVisibility(View.GONE);
                            llClChajiaoContentCarAdd.setVisibility(View.GONE);
                            llClChajiaotTitleAdd.setVisibility(View.VISIBLE);

                            // The pager adapter and dots are rebuilt so the card shows the
                            // refreshed entry. The new adapter resets the pager to page 0, which
                            // is why the page is restored at the end.
                            clChaoJiaoCLAdapter = new CLChaoJiaoCLAdapter(CLChaJiaoActivity.this, clChaJiaoInitBean.getInfo());
                            clChaoJiaoCLAdapter.setClChaJiaoCLHuiDiao(CLChaJiaoActivity.this);

                            vpClChajiaoCl.setPageTransformer(true, new CardTransformer());// 设置动画
                            vpClChajiaoCl.setOffscreenPageLimit(3);//设置切换页数
                            vpClChajiaoCl.setPageMargin(DensityUtils.dip2px(CLChaJiaoActivity.this, 5.0F));
                            vpClChajiaoCl.setAdapter(clChaoJiaoCLAdapter);
                            initPointer();

                            clChaJiaoInitBean.getInfo().get(currentPosition).setData(clChaJiaoRefershBean.getInfo().getData());
                            if (clChaJiaoInitBean != null && clChaJiaoInitBean.getInfo().get(currentPosition).getData() != null && clChaJiaoInitBean.getInfo().get(currentPosition).getData().size() > 0) {
                                rlClChajiaoNoWf.setVisibility(View.GONE);
                                rlClChajiaoHaveWf.setVisibility(View.VISIBLE);
                                clChajiaoWFAdapter = new CLChajiaoWFAdapter(CLChaJiaoActivity.this, clChaJiaoInitBean.getInfo().get(currentPosition).getData());
                                clChajiaoWFAdapter.setOnItemClickLitener(CLChaJiaoActivity.this);
                                rvClChajiaoWf.setLayoutManager(new LinearLayoutManager(CLChaJiaoActivity.this));
                                rvClChajiaoWf.setAdapter(clChajiaoWFAdapter);
                            } else {
                                rlClChajiaoNoWf.setVisibility(View.VISIBLE);
                                rlClChajiaoHaveWf.setVisibility(View.GONE);
                            }
                            // When currentPosition is not 0, restoring the page fires the listener
                            // again. The listener added this position to refreshList when it
                            // started this request, so the second pass takes the cached branch and
                            // only rebinds the list. For example, selecting page 1 fetches once,
                            // then setCurrentItem(1) reuses the stored data; that pass also
                            // reports another impression.
                            vpClChajiaoCl.setCurrentItem(currentPosition);
                        } else {
                            // A null info under status "00" is reported through the error dialog
                            // with the server message.
                            showErrorDialog(result.getString("msg"), "refreshCarAndWfInfo");
                        }
                    } else if (result != null && result.getString("status").equals("04")) {
                        rlClChajiaoHaveCar.setVisibility(View.GONE);
                        rlClChajiaoNoCar.setVisibility(View.VISIBLE);
                        llClChajiaoContentCarAdd.setVisibility(View.VISIBLE);
                        llClChajiaotTitleAdd.setVisibility(View.GONE);
                    } else {
                        showErrorDialog(result.getString("msg"), "refreshCarAndWfInfo");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                showErrorDialog("网络加载失败", "refreshCarAndWfInfo");

            }
        });
    }

    /**
     * Registers the page listener, which lazily loads each entry's records, updates the dots and
     * reports an impression for each selection.
     */
    private void initEvent() {

        // vp的监听器。页面改变时，指示点的颜色随之改变
        vpClChajiaoCl.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {


            }

            // 将当前页的指示点置成选中状态
            @Override
            public void onPageSelected(int position) {

                // Each page selection is counted as one impression, including the ones caused by
                // setCurrentItem after a reload or refresh.
                guangGaoShowNum();

                // The final adapter page is handled apart from the others. For example, with an
                // adapter count of 4, positions 0 to 2 take this branch and position 3 takes the
                // else branch.
                if (position < clChaoJiaoCLAdapter.getCount() - 1) {
                    llClChajiaoNoWf.setVisibility(View.VISIBLE);
                    // The first visit to a position in this load fetches it. The position is
                    // recorded at once, before the response arrives, so selecting it again while
                    // the request runs does not start another fetch.
                    if (!refreshList.contains("" + position)) {
                        refreshCarAndWfInfo(position);
                        refreshList.add("" + position);
                    } else {

                        // Cached positions are served from clChaJiaoInitBean without a request,
                        // reusing the existing list adapter.
                        if (clChaJiaoInitBean != null && clChaJiaoInitBean.getInfo().get(position).getData() != null && clChaJiaoInitBean.getInfo().get(position).getData().size() > 0) {
                            rlClChajiaoNoWf.setVisibility(View.GONE);
                            rlClChajiaoHaveWf.setVisibility(View.VISIBLE);
                            clChajiaoWFAdapter.setListData(clChaJiaoInitBean.getInfo().get(position).getData());
                            clChajiaoWFAdapter.notifyDataSetChanged();
                        } else {
                            rlClChajiaoNoWf.setVisibility(View.VISIBLE);
                            rlClChajiaoHaveWf.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // On the final page rlClChajiaoNoWf stays visible while llClChajiaoNoWf and
                    // the record list are hidden.
                    rlClChajiaoNoWf.setVisibility(View.VISIBLE);
                    llClChajiaoNoWf.setVisibility(View.GONE);
                    rlClChajiaoHaveWf.setVisibility(View.GONE);
                }
                // Marks the selected dot and clears the others. The catch absorbs a position
                // outside the dot array.
                try {
                    if (imageViews != null && imageViews.length > 0) {
                        for (int i = 0; i < imageViews.length; i++) {
                            //判断当前位置，为实心图片吗

                            imageViews[position]
                                    .setBackgroundResource(R.drawable.icon_slide2);

                            if (position != i) {

                                imageViews[i]
                                        .setBackgroundResource(R.drawable.icon_slide1);
                            }

                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Alternates between two panel requests through the CLJZWFGG preference. A stored "1" requests
     * gdType=1 and stores "2"; a stored "2" requests gdType=2 and stores "1"; any other stored
     * value sends nothing. The preference is written right after the request is queued, so the
     * switch happens even if the request fails. The city id comes from the "location" preferences,
     * with "51" as the default.
     */
    public void initGuanggao() {
        if (MyPreference.getInstance(this).getCLJZWFGG().equals("1")) {
            IRequest.get(this, "http://ad.example/Home/Advertisement/getImage_s?" + "&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE)
                    .getString("cityId", "51") + "&type=39&gdType=1", null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {

                    try {
                        if (result != null && result.getString("status").equals("00")) {
                            clChaJiaoGuanggaoBean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoGuanggaoBean.class);
                            // All three panels get the same image from entry 0. Only a non-empty
                            // list reveals them, so status "00" with no data leaves them as they
                            // were.
                            if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData() != null && clChaJiaoGuanggaoBean.getData().size() > 0) {
                                rlClChajiaoWfGuanggao.setVisibility(View.VISIBLE);
                                rlClChajiaoNoCarGuanggao.setVisibility(View.VISIBLE);
                                rlClChajiaoNoWfGuanggao.setVisibility(View.VISIBLE);

                                Glide.with(CLChaJiaoActivity.this)
                                        .load("http://ad.example/Uploads/Picture/" + clChaJiaoGuanggaoBean.getData().get(0).getImgPath())
                                        .into(ivClChajiaoWfGuanggao);

                                Glide.with(CLChaJiaoActivity.this)
                                        .load("http://ad.example/Uploads/Picture/" + clChaJiaoGuanggaoBean.getData().get(0).getImgPath())
                                        .into(ivClChajiaoNoWfGuanggao);

                                Glide.with(CLChaJiaoActivity.this)
                                        .load("http://ad.example/Uploads/Picture/" + clChaJiaoGuanggaoBean.getData().get(0).getImgPath())
                                        .into(ivClChajiaoNoCarGuanggao);
                            }
                        } else {
                            // Any other status, and any network error, hides all three panels.
                            rlClChajiaoWfGuanggao.setVisibility(View.GONE);
                            rlClChajiaoNoCarGuanggao.setVisibility(View.GONE);
                            rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestError(VolleyError error) {
                    rlClChajiaoWfGuanggao.setVisibility(View.GONE);
                    rlClChajiaoNoCarGuanggao.setVisibility(View.GONE);
                    rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);
                }
            });
            MyPreference.getInstance(this).setCLJZWFGG("2");

        } else if (MyPreference.getInstance(this).getCLJZWFGG().equals("2")) {
            // Same handling as the gdType=1 branch, except that its response handler catches any
            // exception rather than only JSONException.
            IRequest.get(this, "http://ad.example/Home/Advertisement/getImage_s?" + "&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE)
                    .getString("cityId", "51") + "&type=39&gdType=2", null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {

                    try {
                        if (result != null && result.getString("status").equals("00")) {
                            clChaJiaoGuanggaoBean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoGuanggaoBean.class);
                            if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData() != null && clChaJiaoGuanggaoBean.getData().size() > 0) {
                                rlClChajiaoWfGuanggao.setVisibility(View.VISIBLE);
                                rlClChajiaoNoCarGuanggao.setVisibility(View.VISIBLE);
                                rlClChajiaoNoWfGuanggao.setVisibility(View.VISIBLE);
                                Glide.with(CLChaJiaoActivity.this)
                                        .load("http://ad.example/Uploads/Picture/" + clChaJiaoGuanggaoBean.getData().get(0).getImgPath())
                                        .into(ivClChajiaoWfGuanggao);

                                Glide.with(CLChaJiaoActivity.this)
                                        .load("http://ad.example/Uploads/Picture/" + clChaJiaoGuanggaoBean.getData().get(0).getImgPath())
                                        .into(ivClChajiaoNoWfGuanggao);

                                Glide.with(CLChaJiaoActivity.this)
                                        .load("http://ad.example/Uploads/Picture/" + clChaJiaoGuanggaoBean.getData().get(0).getImgPath())
                                        .into(ivClChajiaoNoCarGuanggao);
                            }
                        } else {
                            rlClChajiaoWfGuanggao.setVisibility(View.GONE);
                            rlClChajiaoNoCarGuanggao.setVisibility(View.GONE);
                            rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestError(VolleyError error) {
                    rlClChajiaoWfGuanggao.setVisibility(View.GONE);
                    rlClChajiaoNoCarGuanggao.setVisibility(View.GONE);
                    rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);
                }
            });

            MyPreference.getInstance(this).setCLJZWFGG("1");

        }
    }


    /**
     * Opens the detail screen for a card only when clId has a value. posXInfo travels as a string
     * extra, and a result of 100 for request 1 triggers a full reload.
     */
    @Override
    public void carClick(String clId, int posXInfo) {
        if (StringUtils.isHasZhi(clId)) {
            Intent intent = new Intent(this, CLXQActivity.class);
            intent.putExtra("CLID", clId);
            intent.putExtra("jiebanginfo", posXInfo + "");
            startActivityForResult(intent, 1);
        }
    }

    /**
     * When getHUIYUAN is not "1", the whole loaded bean is passed to CLAllActivity, which requires
     * the bean to be Serializable or Parcelable for putExtra. Otherwise a short toast is shown.
     */
    @Override
    public void seeAll() {
        if (!MyPreference.getInstance(this).getHUIYUAN().equals("1")) {
            Intent intent = new Intent(this, CLAllActivity.class);
            intent.putExtra("clChaJiaoInitBean", clChaJiaoInitBean);
            startActivity(intent);

        } else {
            Toast.makeText(this, "敬请期待", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each recognised request code with result 100 clears refreshList, so no position counts as
     * cached for the new data, then reloads with the code as a string. Only request 2, started
     * from the add buttons, moves the pager to the last entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 100) {
            refreshList.clear();
            initCarAndWFData("1");
        }
        //有新车辆
        if (requestCode == 2 && resultCode == 100) {
            refreshList.clear();
            initCarAndWFData("2");
        }
        if (requestCode == 3 && resultCode == 100) {
            refreshList.clear();
            initCarAndWFData("3");
        }
    }

    /**
     * Routes a tapped record of the current page by its status. Status "0" opens CLWFXQActivity
     * for result 3, passing the record id, the entry's getHPHM value, the record's getWFSJ value
     * and the full bean. Any other status opens JRFDXQ_Information with fixed c and type extras.
     * posXInfo indexes the current page's data, which is the list the adapter shows.
     */
    @Override
    public void onItemClick(View view, int posXInfo) {
        if (clChaJiaoInitBean.getInfo().get(vpClChajiaoCl.getCurrentItem()).getData().get(posXInfo).getStatus().equals("0")) {
            Intent intent = new Intent(this, CLWFXQActivity.class);
            intent.putExtra("WFID", clChaJiaoInitBean.getInfo().get(vpClChajiaoCl.getCurrentItem()).getData().get(posXInfo).getWfId() + "");
            intent.putExtra("CLNUM", clChaJiaoInitBean.getInfo().get(vpClChajiaoCl.getCurrentItem()).getHPHM());
            intent.putExtra("WFSJ", clChaJiaoInitBean.getInfo().get(vpClChajiaoCl.getCurrentItem()).getData().get(posXInfo).getWFSJ() + "");
            intent.putExtra("clChaJiaoInitBean", clChaJiaoInitBean);

            startActivityForResult(intent, 3);
        } else if (!clChaJiaoInitBean.getInfo().get(vpClChajiaoCl.getCurrentItem()).getData().get(posXInfo).getStatus().equals("0")) {
            Intent intent = new Intent(this, JRFDXQ_Information.class);
            intent.putExtra("c", "2");
            intent.putExtra("type", "1");
            intent.putExtra("wfid", clChaJiaoInitBean.getInfo().get(vpClChajiaoCl.getCurrentItem()).getData().get(posXInfo).getWfId());
            startActivity(intent);
        }
    }


    /**
     * Both add buttons use request code 2, so a result of 100 reloads and jumps to the last entry.
     * Close buttons only hide their panel for this screen instance.
     */
    @OnClick({
            R.id.ll_cl_chajiao_back,
            R.id.ll_cl_chajiao_title_car_add,
            R.id.ll_cl_chajiao_content_car_add,
            R.id.iv_cl_chajiao_wf_guanggao_close,
            R.id.rl_cl_chajiao_wf_guanggao,
            R.id.iv_cl_chajiao_no_wf_guanggao_close,
            R.id.rl_cl_chajiao_no_wf_guanggao,
            R.id.iv_cl_chajiao_no_car_guanggao_close,
            R.id.rl_cl_chajiao_no_car_guanggao,
            R.id.iv_ad_img_close,
            R.id.iv_ad_img

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cl_chajiao_back:
                finish();
                break;
            case R.id.ll_cl_chajiao_title_car_add:
                Intent intent1 = new Intent(this, CLAddActivity.class);
                startActivityForResult(intent1, 2);
                break;
            case R.id.ll_cl_chajiao_content_car_add:
                Intent intent2 = new Intent(this, CLAddActivity.class);
                startActivityForResult(intent2, 2);
                break;
            case R.id.iv_cl_chajiao_wf_guanggao_close:
                rlClChajiaoWfGuanggao.setVisibility(View.GONE);
                break;
            case R.id.rl_cl_chajiao_wf_guanggao:
                // The click is counted for every event type, but only eventType 2 opens the web
                // screen, with getEventValue as the id extra. toAdPath does the same for the other
                // two panels.
                guangGaoClickNum();

                if (clChaJiaoGuanggaoBean.getData().get(0).getEventType() == 2) {
                    Intent intent = new Intent(this, WebZSSCActivity.class);
                    intent.putExtra("webfenxiang", "1");
                    intent.putExtra("path", "famentcl_guanggao");
                    intent.putExtra("id", clChaJiaoGuanggaoBean.getData().get(0).getEventValue());
                    startActivity(intent);

                }
                break;
            case R.id.iv_cl_chajiao_no_wf_guanggao_close:
                rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);

                break;
            case R.id.rl_cl_chajiao_no_wf_guanggao:
                toAdPath();
                break;
            case R.id.iv_cl_chajiao_no_car_guanggao_close:
                rlClChajiaoNoCarGuanggao.setVisibility(View.GONE);

                break;
            case R.id.rl_cl_chajiao_no_car_guanggao:
                toAdPath();
                break;
            // Reachable only after rlAdImg was revealed, so row 0 of newADXiFuBean exists. Tapping
            // hides the image, reports the click with the row id, then opens the row URL in the
            // web screen.
            case R.id.iv_ad_img:
                rlAdImg.setVisibility(View.GONE);
                DjxUtils.newADStatisticsIndex(CLChaJiaoActivity.this, newADXiFuBean.getData().getRows().get(0).getXtbfdgg_id(), "1");
                Intent intent = new Intent(this, WebZSSCActivity.class);
                intent.putExtra("webfenxiang", "1");
                intent.putExtra("path", "famentcl_guanggao");
                // For URLs containing that address, type=1, the row id, the user id and the
                // username are appended, with the user values as bare segments. For example, row
                // id 9, user id 15 and an empty user name give "?type=1&gg_id=9&15&-1" after the
                // URL.
                if (newADXiFuBean.getData().getRows().get(0).getUrl().contains("http://ads.example/bdtj.php")) {
                    String user_jxt_id = TextUtils.isEmpty(MyPreference.getInstance(CLChaJiaoActivity.this).getUser_Jxt_ID()) ? "-1" : MyPreference.getInstance(CLChaJiaoActivity.this).getUser_Jxt_ID();
                    String userName = !TextUtils.isEmpty(MyPreference.getInstance(CLChaJiaoActivity.this).getUserName()) ? Uri.encode(MyPreference.getInstance(CLChaJiaoActivity.this).getUserNickName()) : "-1";
                    intent.putExtra("id", newADXiFuBean.getData().getRows().get(0).getUrl() + "?type=1&gg_id=" + newADXiFuBean.getData().getRows().get(0).getXtbfdgg_id() + "&" + user_jxt_id + "&" + userName);
                } else {
                    intent.putExtra("id", newADXiFuBean.getData().getRows().get(0).getUrl());
                }
                startActivity(intent);
                break;
            case R.id.iv_ad_img_close:
                rlAdImg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shared by the no-record and no-car panels. clChaJiaoGuanggaoBean holds data whenever these
     * panels are visible.
     */
    private void toAdPath() {
        guangGaoClickNum();

        if (clChaJiaoGuanggaoBean.getData().get(0).getEventType() == 2) {
            Intent intent = new Intent(this, WebZSSCActivity.class);
            intent.putExtra("webfenxiang", "1");
            intent.putExtra("path", "famentcl_guanggao");

            intent.putExtra("id", clChaJiaoGuanggaoBean.getData().get(0).getEventValue());
            startActivity(intent);
        }
    }

    /**
     * Hides every panel and the new-ad container until their requests decide, and creates
     * refreshList before any listener can use it.
     */
    private void initView() {
        rl_new_ad_container = (RelativeLayout) findViewById(R.id.rl_new_ad_container);
        fl_new_ad = (FrameLayout) findViewById(R.id.fl_new_ad);
        iv_new_ad_close = (ImageView) findViewById(R.id.iv_new_ad_close);

        rlClChajiaoWfGuanggao.setVisibility(View.GONE);
        rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);
        rlClChajiaoNoCarGuanggao.setVisibility(View.GONE);
        rl_new_ad_container.setVisibility(View.GONE);
        // Closing the container calls initGuanggao, which requests whichever gdType the previous
        // call stored.
        iv_new_ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //关闭横幅广告
                releaseBannerAd();
                initGuanggao();
            }
        });

        refreshList = new ArrayList<>();
        // The status bar is made translucent, so content draws beneath it. Sizing the spacer view
        // to the status bar height keeps the title below the system icons, and StatusBarFontUtil
        // then adjusts the status bar icon style.
        RelativeLayout.LayoutParams lpV = (RelativeLayout.LayoutParams) vClChajiaoBar.getLayoutParams();
        lpV.height = getStatusBarHeight();
        vClChajiaoBar.setLayoutParams(lpV);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);

    }

    /**
     * Rebuilds the dots, one more than the entry count. For example, 3 entries give 4 dots, with
     * dot 0 set to icon_slide2 and the rest to icon_slide1. If info is empty the previous array is
     * kept, and both callers invoke this only after confirming the list is non-empty.
     */
    private void initPointer() {
        llClChajiaoClPoint.removeAllViews();
        if (clChaJiaoInitBean.getInfo() != null && clChaJiaoInitBean.getInfo().size() > 0) {
            imageViews = new ImageView[clChaJiaoInitBean.getInfo().size() + 1];
        }
        for (int i = 0; i < imageViews.length; i++) {

            imageView = new ImageView(this);
            // The dot size is 25 raw pixels, not dp, while the left margin is 5 dp converted to
            // pixels.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    25, 25);
            lp.leftMargin = DensityUtils.dip2px(this, 5.0F);
            imageView.setLayoutParams(lp);

            imageViews[i] = imageView;
            if (i == 0) {
                // 默认选中第一张图片
                imageViews[i]
                        .setBackgroundResource(R.drawable.icon_slide2);
            } else {
                imageViews[i]
                        .setBackgroundResource(R.drawable.icon_slide1);
            }

            llClChajiaoClPoint.addView(imageViews[i]);

        }

    }

    /**
     * Reuses a single lazily created dialog and shows it only when hidden, so overlapping requests
     * never stack dialogs.
     */
    public void showLoadingDialog() {

        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(CLChaJiaoActivity.this);
        }

        if (!dialogTwo.isShowing()) {
            dialogTwo.show();
        }
    }

    /**
     * Safe to call before any dialog exists or when it is already hidden.
     */
    public void hideLoadingDialog() {
        if (dialogTwo != null && dialogTwo.isShowing()) {
            dialogTwo.dismiss();
        }
    }

    /**
     * Skipped while the activity is finishing, since showing a dialog on a finishing activity can
     * fail. The left button closes the screen. The right one retries: for either type it repeats
     * the full load with "0", so a failed single refresh reloads all entries and returns to the
     * first page.
     */
    public void showErrorDialog(String msg, String type) {

        if (!this.isFinishing()) {
            DialogOne dialogOne2 = new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean doub) { //返回
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean doub) {//重试
                    dialog.dismiss();
                    if (type.equals("initCarAndWFData")) {
                        initCarAndWFData("0");
                    } else if (type.equals("refreshCarAndWfInfo")) {
                        initCarAndWFData("0");
                    }


                }
            });
            dialogOne2.setLeft("返回").setRight("重试").setContent(msg).show();
        }
    }


    // 友盟统计

    /**
     * 违章广告展示量
     */
    public void guangGaoShowNum() {
        // Reports one impression event named "7_" plus getWfgg(), with the city mapped by
        // CiTyReturn from the stored city id ("51" when absent). Any exception, such as one from a
        // missing bean, is swallowed so analytics never interrupts page handling.
        try {//友盟统计展示数
            HashMap<String, String> map = new HashMap<String, String>();

            map.put("city", CiTyReturn.getInstance().getCityId(getSharedPreferences("location", MODE_PRIVATE)
                    .getString("cityId", "51")));
            DjxUtils.umengLun(CLChaJiaoActivity.this, "7_" + clChaJiaoInitBean.getWfgg(), map, 0);

        } catch (Exception e) {

        }
    }

    /**
     * 违章广告点击量
     */
    public void guangGaoClickNum() {
        // Same event shape with a "7_click_" prefix, sent for each panel click.
        try {//友盟统计点击数
            HashMap<String, String> map = new HashMap<String, String>();

            map.put("city", CiTyReturn.getInstance().getCityId(getSharedPreferences("location", MODE_PRIVATE)
                    .getString("cityId", "51")));
            DjxUtils.umengLun(CLChaJiaoActivity.this, "7_click_" + clChaJiaoInitBean.getWfgg(), map, 0);

        } catch (Exception e) {

        }
    }

    /**
     * Reads the platform's status_bar_height dimension. When the resource is not found it returns
     * 0, leaving the spacer with no height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void newAdStart() {

    }

    private void releaseBannerAd() {

    }

}
