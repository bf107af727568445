/*
 * Shows the user's driving licences as swipeable cards with a trailing see-all page, lists the
 * violations of the selected licence, and rotates one advertisement image into three slots.
 * onCreate loads the licence list with its violations once. After that, each licence page is
 * refetched on its first selection and served from the cached bean on later selections.
 * refreshList records which positions are loaded and is cleared before any full reload. Child
 * screens for details, adding a licence and violation details report back through
 * onActivityResult, and a result code of 100 triggers a full reload; ad display is decided by a
 * separate switch request, and ad shows and clicks are reported as analytics events.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.app.jxt.upgrade.adapter.JZChajiaoWFAdapter;
import com.app.jxt.upgrade.adapter.JZChaoJiaoJZAdapter;
import com.app.jxt.upgrade.bean.CLChaJiaoGuanggaoBean;
import com.app.jxt.upgrade.bean.JZChaJiaoInitBean;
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
import com.quaravel.app.umeng.CiTyReturn;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 驾照——查缴（CLChaJiaoActivity 的驾照版）：驾照卡片、当前驾照的违法记录、广告位。
 */
public class JZChaJiaoActivity extends Activity implements JZChajiaoWFAdapter.OnItemClickLitener, JZChaoJiaoJZAdapter.JZChaJiaoJZHuiDiao {

    /**
     * Spacer at the top of the layout, sized to the status bar height in initView.
     */
    @BindView(R.id.v_jz_chajiao_bar)
    View vJzChajiaoBar;
    @BindView(R.id.ll_jz_chajiao_back)
    LinearLayout llJzChajiaoBack;
    @BindView(R.id.ll_jz_chajiao_title_jz_add)
    LinearLayout llJzChajiaoTitleJzAdd;
    @BindView(R.id.rl_jz_chajiao_title)
    RelativeLayout rlJzChajiaoTitle;
    /**
     * Licence card pager; its last page is the see-all card, so card count - 1 is that page's
     * index.
     */
    @BindView(R.id.vp_jz_chajiao_jz)
    ViewPager vpJzChajiaoJz;
    @BindView(R.id.ll_jz_chajiao_jz_point)
    LinearLayout llJzChajiaoJzPoint;
    @BindView(R.id.rl_jz_chajiao_jz)
    RelativeLayout rlJzChajiaoJz;
    @BindView(R.id.tv_jz_chajiao_wf_lab)
    TextView tvJzChajiaoWfLab;
    @BindView(R.id.rv_jz_chajiao_wf)
    RecyclerView rvJzChajiaoWf;
    @BindView(R.id.v_jz_chajiao_wf_tianchong)
    View vJzChajiaoWfTianchong;
    @BindView(R.id.iv_jz_chajiao_wf_guanggao)
    ImageView ivJzChajiaoWfGuanggao;
    @BindView(R.id.iv_jz_chajiao_wf_guanggao_close)
    ImageView ivJzChajiaoWfGuanggaoClose;
    @BindView(R.id.rl_jz_chajiao_wf_guanggao)
    RelativeLayout rlJzChajiaoWfGuanggao;
    /**
     * The have-violation and no-violation panels are toggled by showWf, refreshJZAndWfInfo and the
     * page listener.
     */
    @BindView(R.id.rl_jz_chajiao_have_wf)
    RelativeLayout rlJzChajiaoHaveWf;
    @BindView(R.id.ll_jz_chajiao_no_wf)
    LinearLayout llJzChajiaoNoWf;
    @BindView(R.id.iv_jz_chajiao_no_wf_guanggao)
    ImageView ivJzChajiaoNoWfGuanggao;
    @BindView(R.id.iv_jz_chajiao_no_wf_guanggao_close)
    ImageView ivJzChajiaoNoWfGuanggaoClose;
    @BindView(R.id.rl_jz_chajiao_no_wf_guanggao)
    RelativeLayout rlJzChajiaoNoWfGuanggao;
    @BindView(R.id.rl_jz_chajiao_no_wf)
    RelativeLayout rlJzChajiaoNoWf;
    @BindView(R.id.rl_jz_chajiao_wf)
    RelativeLayout rlJzChajiaoWf;
    /**
     * Whole-content panels for having licences or none; initJZAndWFData and showNoJz switch
     * between them.
     */
    @BindView(R.id.rl_jz_chajiao_have_jz)
    RelativeLayout rlJzChajiaoHaveJz;
    @BindView(R.id.ll_jz_chajiao_content_jz_add)
    LinearLayout llJzChajiaoContentJzAdd;
    @BindView(R.id.iv_jz_chajiao_no_jz_guanggao)
    ImageView ivJzChajiaoNoJzGuanggao;
    @BindView(R.id.iv_jz_chajiao_no_jz_guanggao_close)
    ImageView ivJzChajiaoNoJzGuanggaoClose;
    @BindView(R.id.rl_jz_chajiao_no_jz_guanggao)
    RelativeLayout rlJzChajiaoNoJzGuanggao;
    @BindView(R.id.rl_jz_chajiao_no_jz)
    RelativeLayout rlJzChajiaoNoJz;
    /**
     * Banner container, hidden at start; closing it requests the image ad slots instead.
     */
    @BindView(R.id.fl_new_ad)
    FrameLayout flNewAd;
    @BindView(R.id.iv_new_ad_close)
    ImageView ivNewAdClose;
    @BindView(R.id.rl_new_ad_container)
    RelativeLayout rlNewAdContainer;

    /**
     * Positions, as strings, whose violations were fetched since the last full load.
     * onPageSelected refetches a licence page only when its position is missing, and the list is
     * cleared before every reload so all pages fetch again.
     */
    private List<String> refreshList;
    /**
     * Response of the full load. refreshJZAndWfInfo replaces single entries in its info list, and
     * showWf, onItemClick and the analytics events read from it, so it must be set before any of
     * them runs.
     */
    private JZChaJiaoInitBean jzChaJiaoInitBean;
    /**
     * Created on the first non-empty violation list, then reused with new data.
     */
    private JZChajiaoWFAdapter jzChajiaoWFAdapter;
    /**
     * Rebuilt on every setJzPager call; its count includes the trailing see-all page.
     */
    private JZChaoJiaoJZAdapter jzChaoJiaoJZAdapter;
    /**
     * One loading dialog shared by all requests.
     */
    private DialogTwo dialogTwo;
    /**
     * Page indicator dots, one per pager page, rebuilt by initPointer.
     */
    private ImageView[] imageViews;
    private NewAdStartCheck mnewAdStartCheck;
    /**
     * Last ad response; toAdPath reads its first entry when an ad slot is tapped.
     */
    private CLChaJiaoGuanggaoBean clChaJiaoGuanggaoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_chajiao);
        ButterKnife.bind(this);
        initView();
        // The licence load is asynchronous, so its result arrives after initEvent has registered
        // the page listener.
        initJZAndWFData("0");
        initEvent();
        // Ad slots stay hidden unless checkUseAd leads to an ad request that returns an image.
        checkUseAd();
    }

    private void initView() {
        // All ad containers start hidden; initGuanggao shows the image slots only when an image is
        // returned.
        rlJzChajiaoWfGuanggao.setVisibility(View.GONE);
        rlJzChajiaoNoWfGuanggao.setVisibility(View.GONE);
        rlJzChajiaoNoJzGuanggao.setVisibility(View.GONE);
        rlNewAdContainer.setVisibility(View.GONE);
        // Closing the banner falls back to the image ad slots by requesting them.
        ivNewAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //关闭横幅广告
                rlNewAdContainer.setVisibility(View.GONE);
                initGuanggao();
            }
        });
        refreshList = new ArrayList<>();
        // Sizes the top spacer to the status bar height, since the translucent status bar lets
        // content draw under it.
        ViewGroup.LayoutParams lpV = vJzChajiaoBar.getLayoutParams();
        lpV.height = getStatusBarHeight();
        vJzChajiaoBar.setLayoutParams(lpV);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * 作用：调用接口查看是否需要调取新ad（新广告位没有接入，只用老的广告位）
     */
    private void checkUseAd() {
        // Tagged with the activity so onDestroy can cancel it.
        OkGo.<String>get("http://api.example/v25/manage/home/msg/XINDDB").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    mnewAdStartCheck = GsonUtil.parseJsonWithGson(response.body().toString(), NewAdStartCheck.class);
                    // Status "0" requests the image ad; any other status, and any parse failure,
                    // leaves the ad slots hidden.
                    if (mnewAdStartCheck.getStatus().equals("0")) {
                        initGuanggao();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Response<String> response) {
                try {
                    // A failed check still requests the image ad.
                    initGuanggao();
                } catch (Exception e) {

                }
            }
        });
    }

    private void showNoJz() {
        // Shows the empty state with the in-content add button and hides the title-bar add button,
        // so only one add entry is visible.
        rlJzChajiaoHaveJz.setVisibility(View.GONE);
        rlJzChajiaoNoJz.setVisibility(View.VISIBLE);
        llJzChajiaoContentJzAdd.setVisibility(View.VISIBLE);
        llJzChajiaoTitleJzAdd.setVisibility(View.GONE);
    }

    /**
     * 驾照卡片与违法列表；isRefersh "2" 为新添加驾照，翻到最后一本驾照。
     */
    private void initJZAndWFData(final String isRefersh) {
        // Hides both licence panels and both add buttons so nothing stale shows during the
        // request.
        showLoadingDialog();
        rlJzChajiaoHaveJz.setVisibility(View.GONE);
        rlJzChajiaoNoJz.setVisibility(View.GONE);
        llJzChajiaoContentJzAdd.setVisibility(View.GONE);
        llJzChajiaoTitleJzAdd.setVisibility(View.GONE);

        IRequest.get(this, "https://api.example/v25/manage/index.php/Home/Index/jz_bind_query?sourceId=1", null, new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                MLog.e("-=-", "JZChaJiaoActivityinitData:" + result);
                hideLoadingDialog();
                try {
                    // "00" is success, "04" is handled as having no licence, and anything else
                    // shows the server message with a retry option.
                    if (result != null && result.getString("status").equals("00")) {
                        jzChaJiaoInitBean = GsonUtil.parseJsonWithGson(result.toString(), JZChaJiaoInitBean.class);
                        if (jzChaJiaoInitBean != null && jzChaJiaoInitBean.getInfo() != null && jzChaJiaoInitBean.getInfo().size() > 0) {
                            rlJzChajiaoHaveJz.setVisibility(View.VISIBLE);
                            rlJzChajiaoNoJz.setVisibility(View.GONE);
                            llJzChajiaoContentJzAdd.setVisibility(View.GONE);
                            llJzChajiaoTitleJzAdd.setVisibility(View.VISIBLE);
                            setJzPager();
                            int current = 0;
                            // Only "2" (after adding a licence) changes the start page; "0" and
                            // "1" both start at the first card. Example: 3 licences and an adapter
                            // count of 4 (3 cards plus see-all) give min(3, 3) - 1 = 2, the last
                            // card. The min keeps the index on a card even if the adapter holds
                            // fewer cards than info entries.
                            if (isRefersh.equals("2")) {
                                current = Math.min(jzChaJiaoInitBean.getInfo().size(), jzChaoJiaoJZAdapter.getCount() - 1) - 1;
                            }
                            // Marked as loaded before setCurrentItem, so a page-selected callback
                            // it fires shows the cached list instead of fetching again.
                            refreshList.add("" + current);
                            showWf(current);
                            vpJzChajiaoJz.setCurrentItem(current);
                        } else {
                            showNoJz();
                        }
                    } else if (result != null && result.getString("status").equals("04")) {
                        showNoJz();
                    } else {
                        showErrorDialog(result.getString("msg"));
                    }
                } catch (Exception e) {
                    // JSON or parse errors end in the same failure dialog as a request error.
                    showErrorDialog("网络加载失败");
                }
            }

            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                showErrorDialog("网络加载失败");
            }
        });
    }

    private void setJzPager() {
        // Builds a fresh adapter from the current info list each time, which also resets the dots
        // to the first page; callers then move the pager to the page they want.
        jzChaoJiaoJZAdapter = new JZChaoJiaoJZAdapter(this, jzChaJiaoInitBean.getInfo());
        jzChaoJiaoJZAdapter.setJzChaJiaojzHuiDiao(this);
        vpJzChajiaoJz.setPageTransformer(true, new CardTransformer());// 设置动画
        // Keeps up to 3 pages on each side alive for the card transform.
        vpJzChajiaoJz.setOffscreenPageLimit(3);
        vpJzChajiaoJz.setPageMargin(DensityUtils.dip2px(this, 5.0F));
        vpJzChajiaoJz.setAdapter(jzChaoJiaoJZAdapter);
        initPointer();
    }

    /**
     * 显示第 position 本驾照的违法记录。
     */
    private void showWf(int position) {
        // Precondition: position is a card index below the info list size; the see-all page never
        // reaches here.
        List<JZChaJiaoInitBean.InfoBean.DataBean> data = jzChaJiaoInitBean.getInfo().get(position).getData();
        if (data != null && data.size() > 0) {
            rlJzChajiaoNoWf.setVisibility(View.GONE);
            rlJzChajiaoHaveWf.setVisibility(View.VISIBLE);
            if (jzChajiaoWFAdapter == null) {
                jzChajiaoWFAdapter = new JZChajiaoWFAdapter(this, data);
                jzChajiaoWFAdapter.setOnItemClickLitener(this);
                rvJzChajiaoWf.setLayoutManager(new LinearLayoutManager(this));
                rvJzChajiaoWf.setAdapter(jzChajiaoWFAdapter);
            } else {
                // The adapter is reused, so the list keeps its layout manager and click listener.
                jzChajiaoWFAdapter.setListData(data);
                jzChajiaoWFAdapter.notifyDataSetChanged();
            }
        } else {
            rlJzChajiaoNoWf.setVisibility(View.VISIBLE);
            // The inner message is shown here because the see-all page hides it while reusing the
            // same empty panel.
            llJzChajiaoNoWf.setVisibility(View.VISIBLE);
            rlJzChajiaoHaveWf.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshJZAndWfInfo(final int currentPosition) {
        showLoadingDialog();
        // Hides both violation panels while loading so the previous licence's list is not shown
        // under the new card.
        rlJzChajiaoNoWf.setVisibility(View.GONE);
        rlJzChajiaoHaveWf.setVisibility(View.GONE);

        IRequest.get(this, "https://api.example/v25/manage/index.php/Home/Index/jz_one_query?sourceId=1&jzId=" + jzChaJiaoInitBean.getInfo().get(currentPosition).getJzId(), null, "dialog", new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                hideLoadingDialog();
                MLog.i("JZChaJiaoActivityrefreshJzWfInfo", "" + result);
                try {
                    if (result != null && result.getString("status").equals("00")) {
                        JZChaJiaoInitBean.InfoBean info = GsonUtil.parseJsonWithGson(result.getJSONObject("info").toString(), JZChaJiaoInitBean.InfoBean.class);
                        if (info != null) {
                            jzChaJiaoInitBean.getInfo().set(currentPosition, info);
                            // The pager is rebuilt so the updated card is drawn; initPointer
                            // resets the dots, and setCurrentItem moves back to the position,
                            // letting onPageSelected update the dots when the page changes.
                            setJzPager();
                            showWf(currentPosition);
                            vpJzChajiaoJz.setCurrentItem(currentPosition);
                        } else {
                            showErrorDialog(result.getString("msg"));
                        }
                    } else if (result != null && result.getString("status").equals("04")) {
                        showNoJz();
                    } else {
                        showErrorDialog(result.getString("msg"));
                    }
                } catch (Exception e) {
                    // Errors here are only logged; the loading dialog is already hidden and both
                    // violation panels stay hidden.
                    e.printStackTrace();
                }
            }

            @Override
            public void requestError(VolleyError error) {
                hideLoadingDialog();
                showErrorDialog("网络加载失败");
            }
        });
    }

    private void initEvent() {
        // vp的监听器。页面改变时，指示点的颜色随之改变
        vpJzChajiaoJz.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Counts an ad show on every page selection, whether or not an ad is visible.
                guangGaoShowNum();
                // Positions below the last page are licence cards; the last one is see-all.
                if (position < jzChaoJiaoJZAdapter.getCount() - 1) {
                    if (!refreshList.contains("" + position)) {
                        refreshList.add("" + position);
                        refreshJZAndWfInfo(position);
                    } else {
                        showWf(position);
                    }
                } else {
                    // 最后一页为“查看全部”
                    rlJzChajiaoNoWf.setVisibility(View.VISIBLE);
                    // Hides the inner message so the empty panel shows without its no-violation
                    // text.
                    llJzChajiaoNoWf.setVisibility(View.GONE);
                    rlJzChajiaoHaveWf.setVisibility(View.GONE);
                }
                // Null until the first pager build.
                if (imageViews != null) {
                    for (int i = 0; i < imageViews.length; i++) {
                        imageViews[i].setBackgroundResource(i == position ? R.drawable.icon_slide2 : R.drawable.icon_slide1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initPointer() {
        llJzChajiaoJzPoint.removeAllViews();
        // One dot per page including see-all; the 25 by 25 size is in raw pixels, while the margin
        // is converted from dp.
        imageViews = new ImageView[jzChaoJiaoJZAdapter.getCount()];
        for (int i = 0; i < imageViews.length; i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(25, 25);
            lp.leftMargin = DensityUtils.dip2px(this, 5.0F);
            imageView.setLayoutParams(lp);
            imageView.setBackgroundResource(i == 0 ? R.drawable.icon_slide2 : R.drawable.icon_slide1);
            imageViews[i] = imageView;
            llJzChajiaoJzPoint.addView(imageView);
        }
    }

    /**
     * 违章广告位（与车辆查缴同一广告位 type=39，gdType 1/2 轮换）
     */
    public void initGuanggao() {
        // Alternates the ad variant on each call: a stored "1" requests variant 1 and stores "2";
        // any other stored value requests variant 2 and stores "1".
        final String gdType = MyPreference.getInstance(this).getCLJZWFGG().equals("1") ? "1" : "2";
        MyPreference.getInstance(this).setCLJZWFGG(gdType.equals("1") ? "2" : "1");
        IRequest.get(this, "http://ad.example/Home/Advertisement/getImage_s?" + "&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE)
                .getString("cityId", "51") + "&type=39&gdType=" + gdType, null, new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {
                try {
                    if (result != null && result.getString("status").equals("00")) {
                        clChaJiaoGuanggaoBean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoGuanggaoBean.class);
                        if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData() != null && clChaJiaoGuanggaoBean.getData().size() > 0) {
                            // Only the first returned ad is used; its image goes into all three
                            // slots, and which one the user sees depends on which panel is
                            // visible.
                            String img = "http://ad.example/Uploads/Picture/" + clChaJiaoGuanggaoBean.getData().get(0).getImgPath();
                            rlJzChajiaoWfGuanggao.setVisibility(View.VISIBLE);
                            rlJzChajiaoNoJzGuanggao.setVisibility(View.VISIBLE);
                            rlJzChajiaoNoWfGuanggao.setVisibility(View.VISIBLE);
                            Glide.with(JZChaJiaoActivity.this).load(img).into(ivJzChajiaoWfGuanggao);
                            Glide.with(JZChaJiaoActivity.this).load(img).into(ivJzChajiaoNoWfGuanggao);
                            Glide.with(JZChaJiaoActivity.this).load(img).into(ivJzChajiaoNoJzGuanggao);
                            // Returning skips the hideGuanggao below; every other path, including
                            // parse errors, hides all slots.
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideGuanggao();
            }

            @Override
            public void requestError(VolleyError error) {
                hideGuanggao();
            }
        });
    }

    private void hideGuanggao() {
        rlJzChajiaoWfGuanggao.setVisibility(View.GONE);
        rlJzChajiaoNoJzGuanggao.setVisibility(View.GONE);
        rlJzChajiaoNoWfGuanggao.setVisibility(View.GONE);
    }

    @Override
    public void jzClick(String jzId, int pos) {
        // Ignores taps whose jzId StringUtils.isHasZhi rejects.
        if (StringUtils.isHasZhi(jzId)) {
            Intent intent = new Intent(this, JZXQActivity.class);
            intent.putExtra("JZID", jzId);
            // Request code 1; a result of 100 reloads the list.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void seeAll() {
        // When the HUIYUAN preference equals "1", the full list is not opened and a coming-soon
        // toast shows.
        if (!MyPreference.getInstance(this).getHUIYUAN().equals("1")) {
            startActivity(new Intent(this, JZAllActivity.class));
        } else {
            Toast.makeText(this, "敬请期待", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is licence details, 2 is add licence, 3 is violation details; result code 100 from any
        // of them clears the cache and reloads, and only an added licence jumps to the last card.
        if ((requestCode == 1 || requestCode == 2 || requestCode == 3) && resultCode == 100) {
            refreshList.clear();
            initJZAndWFData(requestCode == 2 ? "2" : "1");
        }
    }

    @Override
    public void onItemClick(View view, int posXInfo) {
        // The tapped row belongs to the licence on the current pager page; posXInfo indexes its
        // data list.
        JZChaJiaoInitBean.InfoBean info = jzChaJiaoInitBean.getInfo().get(vpJzChajiaoJz.getCurrentItem());
        JZChaJiaoInitBean.InfoBean.DataBean wf = info.getData().get(posXInfo);
        // Status "0" opens the violation details with request code 3 so changes trigger a reload;
        // other statuses open a separate information screen with no result.
        if (wf.getStatus().equals("0")) {
            Intent intent = new Intent(this, JZWFXQActivity.class);
            intent.putExtra("WFID", wf.getWfId() + "");
            intent.putExtra("JZNUM", info.getSfzNum());
            startActivityForResult(intent, 3);
        } else {
            Intent intent = new Intent(this, JRFDXQ_Information.class);
            intent.putExtra("c", "2");
            intent.putExtra("type", "2");
            intent.putExtra("wfid", wf.getWfId());
            startActivity(intent);
        }
    }

    @OnClick({
            R.id.ll_jz_chajiao_back,
            R.id.ll_jz_chajiao_title_jz_add,
            R.id.ll_jz_chajiao_content_jz_add,
            R.id.iv_jz_chajiao_wf_guanggao_close,
            R.id.rl_jz_chajiao_wf_guanggao,
            R.id.iv_jz_chajiao_no_wf_guanggao_close,
            R.id.rl_jz_chajiao_no_wf_guanggao,
            R.id.iv_jz_chajiao_no_jz_guanggao_close,
            R.id.rl_jz_chajiao_no_jz_guanggao
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jz_chajiao_back:
                finish();
                break;
            case R.id.ll_jz_chajiao_title_jz_add:
            case R.id.ll_jz_chajiao_content_jz_add:
                // Request code 2 makes onActivityResult move to the last card after reloading.
                startActivityForResult(new Intent(this, JZAddActivity.class), 2);
                break;
            case R.id.iv_jz_chajiao_wf_guanggao_close:
                // Each close button hides only its own slot; the others stay visible.
                rlJzChajiaoWfGuanggao.setVisibility(View.GONE);
                break;
            case R.id.iv_jz_chajiao_no_wf_guanggao_close:
                rlJzChajiaoNoWfGuanggao.setVisibility(View.GONE);
                break;
            case R.id.iv_jz_chajiao_no_jz_guanggao_close:
                rlJzChajiaoNoJzGuanggao.setVisibility(View.GONE);
                break;
            case R.id.rl_jz_chajiao_wf_guanggao:
            case R.id.rl_jz_chajiao_no_wf_guanggao:
            case R.id.rl_jz_chajiao_no_jz_guanggao:
                toAdPath();
                break;
        }
    }

    private void toAdPath() {
        // The click is counted even when the ad has no in-app target.
        guangGaoClickNum();
        // Only event type 2 opens a page, the web screen with the ad's event value as id; other
        // types end after the count.
        if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData().get(0).getEventType() == 2) {
            Intent intent = new Intent(this, WebZSSCActivity.class);
            intent.putExtra("webfenxiang", "1");
            intent.putExtra("path", "famentcl_guanggao");
            intent.putExtra("id", clChaJiaoGuanggaoBean.getData().get(0).getEventValue());
            startActivity(intent);
        }
    }

    public void showLoadingDialog() {
        // Created once and reused; the isShowing check keeps overlapping requests from showing it
        // twice.
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        if (!dialogTwo.isShowing()) {
            dialogTwo.show();
        }
    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never created or is already dismissed.
        if (dialogTwo != null && dialogTwo.isShowing()) {
            dialogTwo.dismiss();
        }
    }

    public void showErrorDialog(String msg) {
        // Skips the dialog when the activity is finishing, since a dialog cannot attach to a
        // closing window; each call builds a new dialog.
        if (!this.isFinishing()) {
            new DialogOne(this, R.style.loading_dialog2, new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean doub) { //返回
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean doub) {//重试
                    dialog.dismiss();
                    // Retry clears the cache and repeats the initial load, starting at the first
                    // card.
                    refreshList.clear();
                    initJZAndWFData("0");
                }
            }).setLeft("返回").setRight("重试").setContent(msg).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged with this activity, which covers the checkUseAd request.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        // Dismisses the loading dialog so it does not outlive the activity's window.
        hideLoadingDialog();
    }

    // 友盟统计：违章广告展示量、点击量
    public void guangGaoShowNum() {
        // Event id is the prefix followed by the wfgg value of the licence response.
        umengGuangGao("7_");
    }

    public void guangGaoClickNum() {
        umengGuangGao("7_click_");
    }

    private void umengGuangGao(String event) {
        try {
            // Failures are swallowed, so an event is dropped when, for example, jzChaJiaoInitBean
            // is still null because the licence load has not succeeded.
            HashMap<String, String> map = new HashMap<String, String>();
            // The city parameter is the mapped id of the saved cityId, defaulting to "51" like the
            // ad request.
            map.put("city", CiTyReturn.getInstance().getCityId(getSharedPreferences("location", MODE_PRIVATE)
                    .getString("cityId", "51")));
            DjxUtils.umengLun(this, event + jzChaJiaoInitBean.getWfgg(), map, 0);
        } catch (Exception e) {

        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name; the result stays 0 when it is missing, which
        // collapses the spacer.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
