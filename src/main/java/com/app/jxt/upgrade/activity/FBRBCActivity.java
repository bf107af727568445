/*
 * Shows a swipeable card per licence returned by the licence query, with the vehicle list of
 * whichever card is selected beneath it, plus two independent groups of image ads. Each successful
 * load in initJZData builds a new card adapter and new dot indicators, then hands an index to
 * showJz. showJz is also called by the page-change listener, so it is the one place that updates
 * the shared PushApplication.strFBRBCJzId, the vehicle list and the dots. Screens opened for
 * result (licence detail with request code 1, licence add with code 2) return 100 to trigger a
 * reload. checkUseAd decides whether initGuanggao fills the three old ad slots, while
 * initNewXifuAd loads a separate image ad.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jxt.DjxUtils;
import com.app.jxt.JRContact;
import com.app.jxt.R;
import com.app.jxt.push.PushApplication;
import com.app.jxt.upgrade.adapter.FBRBCAdapter;
import com.app.jxt.upgrade.adapter.FBRBCJZAdapter;
import com.app.jxt.upgrade.bean.CLChaJiaoGuanggaoBean;
import com.app.jxt.upgrade.bean.FBRBCBean;
import com.app.jxt.upgrade.bean.NewADXiFuBean;
import com.app.jxt.upgrade.bean.NewAdStartCheck;
import com.app.jxt.upgrade.tools.CardTransformer;
import com.app.jxt.upgrade.tools.DialogFBRC;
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
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 非本人本车：他人的驾照（卡片）与每本驾照下的车辆。当前驾照的 jzId 记在
 * PushApplication.strFBRBCJzId，FBRBCWFXQActivity 用它缴费。
 */
public class FBRBCActivity extends Activity implements FBRBCJZAdapter.FBRBCHuiDiao, FBRBCAdapter.OnItemClickLitener {

    @BindView(R.id.v_jz_chajiao_bar)
    View vJzChajiaoBar;
    @BindView(R.id.ll_jz_chajiao_back)
    LinearLayout llJzChajiaoBack;
    @BindView(R.id.tv_fbrbc_title)
    TextView tvFbrbcTitle;
    @BindView(R.id.ll_jz_chajiao_title_jz_add)
    LinearLayout llJzChajiaoTitleJzAdd;
    @BindView(R.id.ll_jz_add_wenhao)
    LinearLayout llJzAddWenhao;
    @BindView(R.id.ll_right_add_wenhao)
    LinearLayout llRightAddWenhao;
    @BindView(R.id.rl_jz_chajiao_title)
    RelativeLayout rlJzChajiaoTitle;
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
    @BindView(R.id.fl_new_ad)
    FrameLayout flNewAd;
    @BindView(R.id.iv_new_ad_close)
    ImageView ivNewAdClose;
    @BindView(R.id.rl_new_ad_container)
    RelativeLayout rlNewAdContainer;
    @BindView(R.id.iv_ad_img)
    ImageView ivAdImg;
    @BindView(R.id.rl_new_ad_view)
    RelativeLayout rlNewAdView;
    @BindView(R.id.fl_new_ad_view)
    FrameLayout flNewAdView;

    /**
     * Last successful licence query; set only on the success path of initJZData. showJz and
     * onItemClick index into its data list, so neither may run before a load has succeeded.
     */
    private FBRBCBean fbrbcBean;
    private FBRBCJZAdapter fbrbcjzAdapter;
    private DialogTwo dialogTwo;
    /**
     * Dot indicators, one per licence, rebuilt by initPointer on every successful load; null until
     * the first one, which showJz checks before highlighting.
     */
    private ImageView[] imageViews;
    private NewAdStartCheck mnewAdStartCheck;
    /**
     * Filled only when the image ad response is usable; the iv_ad_img click handler reads its
     * first row.
     */
    private NewADXiFuBean newADXiFuBean;
    /**
     * Old ad-slot response; the ad-slot click handlers read its first element to decide whether to
     * open a web page.
     */
    private CLChaJiaoGuanggaoBean clChaJiaoGuanggaoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbrbc);
        ButterKnife.bind(this);
        // initView hides every ad container before the ad requests are sent, so only a successful
        // ad response can make one visible.
        initView();
        initEvent();
        // Starts on the first card. The two ad requests below complete independently of this one,
        // so the cards may appear before or after the ads.
        initJZData(0);
        checkUseAd();
        initNewXifuAd();
    }

    private void initView() {
        // Each ad container starts hidden; initGuanggao or initNewXifuAd show them only when their
        // responses carry data.
        rlJzChajiaoWfGuanggao.setVisibility(View.GONE);
        rlJzChajiaoNoWfGuanggao.setVisibility(View.GONE);
        rlJzChajiaoNoJzGuanggao.setVisibility(View.GONE);
        rlNewAdContainer.setVisibility(View.GONE);
        rlNewAdView.setVisibility(View.GONE);
        ivAdImg.setVisibility(View.GONE);
        // Closing the banner container also requests the old ad slots again, and each initGuanggao
        // call flips the stored gdType.
        ivNewAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //关闭横幅广告
                rlNewAdContainer.setVisibility(View.GONE);
                initGuanggao();
            }
        });
        // Sizes the placeholder view to the status bar height, so the content sits below the
        // status bar that is made translucent on the next lines.
        ViewGroup.LayoutParams lpV = vJzChajiaoBar.getLayoutParams();
        lpV.height = getStatusBarHeight();
        vJzChajiaoBar.setLayoutParams(lpV);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    /**
     * 他人驾照及其车辆（NoSelfClList），加载后停在第 position 本驾照。
     */
    private void initJZData(final int position) {
        // Hides both content states while loading, so that only the response decides which one
        // appears.
        showLoadingDialog();
        rlJzChajiaoHaveJz.setVisibility(View.GONE);
        rlJzChajiaoNoJz.setVisibility(View.GONE);
        IRequest.get(this, JRContact.fei_benren_benche_query, null, new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                MLog.e("-=-", "FBRBCActivityinitData:" + result);
                hideLoadingDialog();
                try {
                    // Status "00" with a non-empty list shows the cards. A "00" whose list is
                    // empty or fails to parse, and status "04", both fall through to showNoJz. Any
                    // other status shows the server's msg in the retry dialog.
                    if (result != null && result.getString("status").equals("00")) {
                        fbrbcBean = GsonUtil.parseJsonWithGson(result.toString(), FBRBCBean.class);
                        if (fbrbcBean != null && fbrbcBean.getData() != null && fbrbcBean.getData().size() > 0) {
                            rlJzChajiaoHaveJz.setVisibility(View.VISIBLE);
                            llJzChajiaoContentJzAdd.setVisibility(View.GONE);
                            llJzChajiaoTitleJzAdd.setVisibility(View.VISIBLE);
                            fbrbcjzAdapter = new FBRBCJZAdapter(FBRBCActivity.this, fbrbcBean.getData());
                            fbrbcjzAdapter.setFbrbcHuiDiao(FBRBCActivity.this);
                            // CardTransformer, an offscreen limit of 3 and a 5dp margin are set
                            // again on every reload, together with the new adapter.
                            vpJzChajiaoJz.setPageTransformer(true, new CardTransformer());
                            vpJzChajiaoJz.setOffscreenPageLimit(3);
                            vpJzChajiaoJz.setPageMargin(DensityUtils.dip2px(FBRBCActivity.this, 5.0F));
                            vpJzChajiaoJz.setAdapter(fbrbcjzAdapter);
                            // Must run before showJz, because showJz highlights dots through
                            // imageViews.
                            initPointer();
                            // Clamps the requested index to the last card. After a licence is
                            // added the caller passes Integer.MAX_VALUE, so with 3 licences
                            // current = min(MAX_VALUE, 2) = 2.
                            int current = Math.min(position, fbrbcBean.getData().size() - 1);
                            // Called directly so that the vehicle list and jzId are set even if
                            // setCurrentItem raises no page-selected event. When the event does
                            // fire, showJz runs a second time for the same index.
                            showJz(current);
                            vpJzChajiaoJz.setCurrentItem(current);
                            return;
                        }
                    } else if (!result.getString("status").equals("04")) {
                        showErrorDialog(result.getString("msg"));
                        return;
                    }
                    // Reached for status "04" and for a "00" with no licences.
                    showNoJz();
                } catch (Exception e) {
                    // Any JSON or parsing error here also ends in the dialog, which offers retry
                    // or leave.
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

    private void showNoJz() {
        PushApplication.strFBRBCJzId = "";
        rlJzChajiaoHaveJz.setVisibility(View.GONE);
        rlJzChajiaoNoJz.setVisibility(View.VISIBLE);
        llJzChajiaoContentJzAdd.setVisibility(View.VISIBLE);
        llJzChajiaoTitleJzAdd.setVisibility(View.GONE);
    }

    /**
     * 第 position 本驾照：记下其 jzId，列出其车辆。
     */
    private void showJz(int position) {
        // Throws if position is out of range. Callers pass either the clamped index or a page
        // index from the ViewPager, both within the data list.
        FBRBCBean.DataBean jz = fbrbcBean.getData().get(position);
        // A missing jzId is stored as an empty string, the same value showNoJz uses.
        PushApplication.strFBRBCJzId = jz.getJzId() == null ? "" : jz.getJzId();
        if (jz.getInfo() != null && jz.getInfo().size() > 0) {
            rlJzChajiaoNoWf.setVisibility(View.GONE);
            rlJzChajiaoHaveWf.setVisibility(View.VISIBLE);
            // A new vehicle adapter is built for each selected card. onItemClick maps a row back
            // to its vehicle through the ViewPager's current item, so the list shown must belong
            // to that card.
            FBRBCAdapter fbrbcAdapter = new FBRBCAdapter(this, jz.getInfo());
            fbrbcAdapter.setOnItemClickLitener(this);
            rvJzChajiaoWf.setLayoutManager(new LinearLayoutManager(this));
            rvJzChajiaoWf.setAdapter(fbrbcAdapter);
        } else {
            rlJzChajiaoNoWf.setVisibility(View.VISIBLE);
            rlJzChajiaoHaveWf.setVisibility(View.GONE);
        }
        // Only the dot at position gets icon_slide2. With 3 licences and position 1, dots 0 and 2
        // get icon_slide1 and dot 1 gets icon_slide2.
        if (imageViews != null) {
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i].setBackgroundResource(i == position ? R.drawable.icon_slide2 : R.drawable.icon_slide1);
            }
        }
    }

    private void initEvent() {
        vpJzChajiaoJz.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showJz(position);
            }
        });
    }

    private void initPointer() {
        // Clearing first keeps a reload from appending a second row of dots.
        llJzChajiaoJzPoint.removeAllViews();
        imageViews = new ImageView[fbrbcBean.getData().size()];
        for (int i = 0; i < imageViews.length; i++) {
            ImageView imageView = new ImageView(this);
            // The dots are 25 by 25 raw pixels with a 5dp left margin. Dot 0 starts highlighted,
            // and showJz then corrects the highlight for the chosen card.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(25, 25);
            lp.leftMargin = DensityUtils.dip2px(this, 5.0F);
            imageView.setLayoutParams(lp);
            imageView.setBackgroundResource(i == 0 ? R.drawable.icon_slide2 : R.drawable.icon_slide1);
            imageViews[i] = imageView;
            llJzChajiaoJzPoint.addView(imageView);
        }
    }

    @Override
    public void jzClick(String jz_id, int position) {
        // Opens the detail screen only when the id has a value. Its result 100 with request code 1
        // reloads the cards from index 0.
        if (StringUtils.isHasZhi(jz_id)) {
            Intent intent = new Intent(this, FBRBJZXQActivity.class);
            intent.putExtra("JZID", jz_id);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void refreshJZAndWfInfo(int position) {
        // Callback from the card adapter; reloads everything and returns to the given card.
        initJZData(position);
    }

    /**
     * 车辆条目：打开该车的查缴页。
     */
    @Override
    public void onItemClick(View view, int position) {
        // position indexes the vehicle list of the card currently shown in the ViewPager, not the
        // licence list.
        FBRBCBean.DataBean.InfoBean car = fbrbcBean.getData().get(vpJzChajiaoJz.getCurrentItem()).getInfo().get(position);
        if (StringUtils.isHasZhi(car.getClId())) {
            Intent intent = new Intent(this, FBRBCChaJiaoActivity.class);
            intent.putExtra("clId", car.getClId());
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen that changed something reloads from the first card. A successful add
        // (request code 2) reloads and jumps to the last card through the clamp in initJZData.
        if (requestCode == 1 && resultCode == 100) {
            initJZData(0);
        }
        //有新驾照
        if (requestCode == 2 && resultCode == 100) {
            initJZData(Integer.MAX_VALUE);
        }
    }

    private void addJz() {
        Intent intent = new Intent(this, JZAddActivity.class);
        // The "fbrbc" extra makes JZAddActivity use its non-self bind endpoint. Request code 2
        // routes its result to the add branch in onActivityResult.
        intent.putExtra("fbrbc", "1");
        startActivityForResult(intent, 2);
    }

    @OnClick({
            R.id.ll_jz_chajiao_back,
            R.id.ll_jz_chajiao_title_jz_add,
            R.id.ll_jz_add_wenhao,
            R.id.iv_jz_chajiao_wf_guanggao_close,
            R.id.rl_jz_chajiao_wf_guanggao,
            R.id.iv_jz_chajiao_no_wf_guanggao_close,
            R.id.rl_jz_chajiao_no_wf_guanggao,
            R.id.ll_jz_chajiao_content_jz_add,
            R.id.iv_jz_chajiao_no_jz_guanggao_close,
            R.id.rl_jz_chajiao_no_jz_guanggao,
            R.id.iv_ad_img
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jz_chajiao_back:
                finish();
                break;
            case R.id.ll_jz_chajiao_title_jz_add:
            case R.id.ll_jz_chajiao_content_jz_add:
                addJz();
                break;
            case R.id.ll_jz_add_wenhao:
                // Confirming the help dialog also opens the add screen; its close callback does
                // nothing here.
                new DialogFBRC(this, R.style.jiebang_dialog2, new DialogFBRC.OnDianJiListener() {
                    @Override
                    public void onSubmint(Dialog dialog, boolean confirm) {
                        addJz();
                    }

                    @Override
                    public void colse(Dialog dialog, boolean confirm) {
                    }
                }).show();
                break;
            case R.id.iv_jz_chajiao_wf_guanggao_close:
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
                // Only eventType 2 opens a web page, passing eventValue as the id; other event
                // types make the click do nothing. Only the first ad entry is ever used.
                if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData().get(0).getEventType() == 2) {
                    Intent intent = new Intent(this, WebZSSCActivity.class);
                    intent.putExtra("webfenxiang", "1");
                    intent.putExtra("path", "famentcl_guanggao");
                    intent.putExtra("id", clChaJiaoGuanggaoBean.getData().get(0).getEventValue());
                    startActivity(intent);
                }
                break;
            case R.id.iv_ad_img:
                // The image becomes clickable only after initNewXifuAd has stored a bean with at
                // least one row, so the first row exists here.
                ivAdImg.setVisibility(View.GONE);
                DjxUtils.newADStatisticsIndex(this, newADXiFuBean.getData().getRows().get(0).getXtbfdgg_id(), "1");
                Intent intent = new Intent(this, WebZSSCActivity.class);
                intent.putExtra("webfenxiang", "1");
                intent.putExtra("path", "famentcl_guanggao");
                intent.putExtra("id", newADXiFuBean.getData().getRows().get(0).getUrl());
                startActivity(intent);
                break;
        }
    }

    private void initNewXifuAd() {
        // The uid falls back to "-1" when none is stored. The request is tagged with this activity
        // so that onDestroy can cancel it.
        OkGo.<String>get("http://ads.example/androidapi/Xtbfdgg/index?uid="
                + (TextUtils.isEmpty(MyPreference.getInstance(this).getUser_Jxt_ID()) ? "-1" : MyPreference.getInstance(this).getUser_Jxt_ID())
                + "&username="
                + (!TextUtils.isEmpty(MyPreference.getInstance(this).getUserName()) ? Uri.encode(MyPreference.getInstance(this).getUserNickName()) : "-1"))
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            newADXiFuBean = new Gson().fromJson(response.body(), NewADXiFuBean.class);
                            // Needs status "200" and at least one row. Otherwise, or on any parse
                            // exception, the image stays hidden and newADXiFuBean is never read.
                            if (newADXiFuBean != null && newADXiFuBean.getStatus().equals("200") && newADXiFuBean.getData().getRows().size() != 0) {
                                Glide.with(FBRBCActivity.this).load(newADXiFuBean.getData().getRows().get(0).getImg()).into(ivAdImg);
                                ivAdImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 作用：调用接口查看是否需要调取新ad（新广告位没有接入，只用老的广告位）
     */
    private void checkUseAd() {
        // A status of "0" loads the old ad slots and any other status leaves them hidden. A failed
        // request also falls back to initGuanggao.
        OkGo.<String>get("http://api.example/v25/manage/home/msg/XINDDB").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    mnewAdStartCheck = GsonUtil.parseJsonWithGson(response.body().toString(), NewAdStartCheck.class);
                    if (mnewAdStartCheck.getStatus().equals("0")) {
                        initGuanggao();
                    }
                } catch (Exception e) {

                }
            }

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
     * 违章广告位（type=39，gdType 1/2 轮换）
     */
    public void initGuanggao() {
        // Alternates gdType through a preference. A stored "1" requests gdType 1 and stores "2";
        // any other stored value requests 2 and stores "1". Successive calls therefore request 1,
        // 2, 1, 2.
        final String gdType = MyPreference.getInstance(this).getCLJZWFGG().equals("1") ? "1" : "2";
        MyPreference.getInstance(this).setCLJZWFGG(gdType.equals("1") ? "2" : "1");
        // cityId comes from the "location" preferences, defaulting to "51".
        IRequest.get(this, "http://ad.example/Home/Advertisement/getImage_s?" + "&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE)
                .getString("cityId", "51") + "&type=39&gdType=" + gdType, null, new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {
                try {
                    if (result != null && result.getString("status").equals("00")) {
                        clChaJiaoGuanggaoBean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoGuanggaoBean.class);
                        if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData() != null && clChaJiaoGuanggaoBean.getData().size() > 0) {
                            // One image is loaded into all three slots, so whichever content state
                            // is visible shows the same ad.
                            String img = "http://ad.example/Uploads/Picture/" + clChaJiaoGuanggaoBean.getData().get(0).getImgPath();
                            rlJzChajiaoWfGuanggao.setVisibility(View.VISIBLE);
                            rlJzChajiaoNoJzGuanggao.setVisibility(View.VISIBLE);
                            rlJzChajiaoNoWfGuanggao.setVisibility(View.VISIBLE);
                            Glide.with(FBRBCActivity.this).load(img).into(ivJzChajiaoWfGuanggao);
                            Glide.with(FBRBCActivity.this).load(img).into(ivJzChajiaoNoWfGuanggao);
                            Glide.with(FBRBCActivity.this).load(img).into(ivJzChajiaoNoJzGuanggao);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An unusable response or a parse error hides every slot, just as a request error
                // does.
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

    public void showLoadingDialog() {
        // The loading dialog is created once and shown only if it is not already showing, so
        // overlapping loads never stack dialogs.
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        if (!dialogTwo.isShowing()) {
            dialogTwo.show();
        }
    }

    public void hideLoadingDialog() {
        if (dialogTwo != null && dialogTwo.isShowing()) {
            dialogTwo.dismiss();
        }
    }

    public void showErrorDialog(String msg) {
        // Skipped while finishing. Its left button closes the activity, and its right button
        // retries the licence load, always from card 0.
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
                    initJZData(0);
                }
            }).setLeft("返回").setRight("重试").setContent(msg).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the OkGo requests tagged with this activity; the dialog is dismissed so it does
        // not outlive the window.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        hideLoadingDialog();
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Returns 0 when the system dimension is missing, which collapses the placeholder bar.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
