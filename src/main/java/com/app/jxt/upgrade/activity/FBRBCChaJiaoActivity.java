/*
 * Shows one vehicle's violation summary and violation list, fetched from a server with the "clId"
 * intent extra, plus a rotating image ad slot. onCreate binds the views, lets initView hide the ad
 * slots and size the status-bar spacer, loads vehicle data only when "clId" has a value, then runs
 * checkUseAd to choose the ad path. initCarAndWFData fills the summary card and either the
 * violation list or the empty view, and reloads whenever the refresh button, the error dialog's
 * retry, or a child screen returning result 100 asks for it. The loading dialog and the parsed
 * vehicle and ad beans are fields shared by the callbacks, click handlers and analytics methods.
 */
package com.app.jxt.upgrade.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.app.jrwfck.utils.JRFDXQ_Information;
import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.upgrade.adapter.FBRBCCLChajiaoWFAdapter;
import com.app.jxt.upgrade.bean.CLChaJiaoGuanggaoBean;
import com.app.jxt.upgrade.bean.FBRBCChaJiaoInitBean;
import com.app.jxt.upgrade.bean.NewAdStartCheck;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;
import com.quaravel.app.umeng.CiTyReturn;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * Implements the adapter's item-click callback, so taps on violation rows built in
 * initCarAndWFData come back to onItemClick.
 */
public class FBRBCChaJiaoActivity  extends Activity implements FBRBCCLChajiaoWFAdapter.OnItemClickLitener{
    @BindView(R.id.ll_cl_chajiao_title_car_add)
    LinearLayout llClChajiaoTitleCarAdd;
    @BindView(R.id.ll_cl_chajiao_back)
    LinearLayout llClChajiaoBack;
    @BindView(R.id.tv_cl_chajiao_wf_lab)
    TextView tvClChajiaoWfLab;
    @BindView(R.id.v_cl_chajiao_wf_tianchong)
    View vClChajiaoWfTianchong;
    @BindView(R.id.iv_cl_chajiao_wf_guanggao)
    ImageView ivClChajiaoWfGuanggao;
    @BindView(R.id.iv_cl_chajiao_wf_guanggao_close)
    ImageView ivClChajiaoWfGuanggaoClose;
    @BindView(R.id.rl_cl_chajiao_wf_guanggao)
    RelativeLayout rlClChajiaoWfGuanggao;
    @BindView(R.id.tv_cl_name)
    TextView tvClName;
    @BindView(R.id.tv_cl_num)
    TextView tvClNum;
    @BindView(R.id.v_cl_chajiao_bar)
    View vClChajiaoBar;
    @BindView(R.id.rl_cl_chajiao_title)
    RelativeLayout rlClChajiaoTitle;
    @BindView(R.id.rl_cl_chajiao_have_car)
    RelativeLayout rlClChajiaoHaveCar;
    @BindView(R.id.ll_cl_fakuan)
    LinearLayout llClFakuan;
    @BindView(R.id.ll_cl_weichuli)
    LinearLayout llClWeichuli;
    @BindView(R.id.ll_cl_refresh)
    LinearLayout llClRefresh;
    @BindView(R.id.ll_cl_koufen)
    LinearLayout llClKoufen;
    @BindView(R.id.tv_cl_fakuan)
    TextView tvClFakuan;
    @BindView(R.id.tv_cl_weichuli)
    TextView tvClWeichuli;
    @BindView(R.id.tv_cl_koufen)
    TextView tvClKoufen;
    @BindView(R.id.rl_cl_chajiao_have_wf)
    RelativeLayout rlClChajiaoHaveWf;
    @BindView(R.id.rl_cl_chajiao_no_wf_guanggao)
    RelativeLayout rlClChajiaoNoWfGuanggao;
    @BindView(R.id.iv_cl_chajiao_no_wf_guanggao)
    ImageView ivClChajiaoNoWfGuanggao;
    @BindView(R.id.iv_cl_chajiao_no_wf_guanggao_close)
    ImageView ivClChajiaoNoWfGuanggaoClose;
    @BindView(R.id.rv_cl_chajiao_wf)
    RecyclerView rvClChajiaoWf;
    @BindView(R.id.card_cl_chajiao_cl)
    CardView cardClChajiaoCl;
    @BindView(R.id.ll_cl_chajiao_no_wf)
    LinearLayout llClChajiaoNoWf;
    @BindView(R.id.rl_cl_chajiao_no_wf)
    RelativeLayout rlClChajiaoNoWf;
    @BindView(R.id.rl_cl_chajiao_wf)
    RelativeLayout rlClChajiaoWf;
    @BindView(R.id.fl_new_ad)
    FrameLayout flNewAd;
    @BindView(R.id.iv_new_ad_close)
    ImageView ivNewAdClose;
    @BindView(R.id.rl_new_ad_container)
    RelativeLayout rlNewAdContainer;

    /**
     * Loading dialog, created lazily by showLoadingDialog, reused for every reload and dismissed
     * in onDestroy.
     */
    private DialogTwo dialogTwo;
    /**
     * Stays empty when the activity starts without a "clId" extra; the value is appended raw to
     * the vehicle query URL on every load.
     */
    private String strClId="";
    /**
     * Holds the latest successfully parsed vehicle response; onItemClick and both analytics
     * methods read it, so it is null until the first load succeeds.
     */
    private FBRBCChaJiaoInitBean fbrbcChaJiaoInitBean;
    private FBRBCCLChajiaoWFAdapter fbrbcclChajiaoWFAdapter;
    /**
     * Latest parsed ad response; only its first item's image and event fields are ever used.
     */
    private CLChaJiaoGuanggaoBean clChaJiaoGuanggaoBean;
    /**
     * Second references to the same views ButterKnife binds, looked up again in initView.
     */
    private RelativeLayout rl_new_ad_container;
    private FrameLayout fl_new_ad;
    private ImageView iv_new_ad_close;
    private ImageView imageView;
    private ImageView[] imageViews;
    private NewAdStartCheck mnewAdStartCheck;
    private static final String TAG = "ADMobGen_Log";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbrbc_chajiao);
        ButterKnife.bind(this);
        initView();
        // Without a usable clId no vehicle request is made at start, so the card keeps the
        // visibility the layout gives it.
        if (StringUtils.isHasZhi(getIntent().getStringExtra("clId"))){
            strClId=getIntent().getStringExtra("clId");
            initCarAndWFData("0");
        }
        // Runs whether or not a clId was given, so the ad slot is decided independently of the
        // vehicle data.
        checkUseAd();
    }

    /**
     * 作用：调用接口查看是否需要调取新ad
     */
    private void checkUseAd() {
        // Tagged with this activity so OkGo.getInstance().cancelTag(this) in onDestroy drops the
        // request if the screen closes first.
        OkGo.<String>get("http://api.vehicle-service.example/v25/manage/home/msg/XINDDB")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        mnewAdStartCheck = GsonUtil.parseJsonWithGson(
                                response.body().toString(), NewAdStartCheck.class);

                        Log.e("-=-", "checkUseAd:" + response.body().toString());

                        // A null bean or null status throws here and is swallowed, in which case
                        // neither ad path runs.
                        try {
                            // Status "0" keeps the older image slot; any other status goes to
                            // newAdStart.
                            if (mnewAdStartCheck.getStatus().equals("0")) {
                                initGuanggao();//直接调用老的广告位接口
                            } else {
                                newAdStart();//调取新广告位接口
                            }
                        } catch (Exception e) {

                        }
                    }

                    // A failed check falls back to the older image slot rather than showing no ad.
                    @Override
                    public void onError(Response<String> response) {
                        try {
                            initGuanggao();//直接调用老的广告位接口
                        } catch (Exception e) {

                        }

                    }
                });
    }

    private void newAdStart() {
    }


    private void releaseBannerAd() {

    }



    /**
     * 页面onDestroy时，取消加载广告
     */
    @Override
    protected void onDestroy() {
        releaseBannerAd();
        // Cancelling before super.onDestroy stops the ad-check callback from touching views of a
        // destroyed activity.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        // Dismissing here keeps a still-showing loading dialog from outliving its window.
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
     * 作用  调用接口获取初始数据
     */
    private void initCarAndWFData(String source) {
        // The card is hidden before the request so stale values aren't shown while a reload is in
        // flight.
        showLoadingDialog();
        rlClChajiaoHaveCar.setVisibility(View.GONE);
        MLog.e("-=-", "CLChaJiaoActivityinitData:" + "http://api.vehicle-service.example/v25/manage/index.php/Home/index/cl_bind_query_noSelf?sourceId=1&clId=" + strClId);
        IRequest.get(this, "http://api.vehicle-service.example/v25/manage/index.php/Home/index/cl_bind_query_noSelf?sourceId=1&clId=" + strClId, null, new RequestJsonListener<Object>() {
            @Override
            public void requestSuccess(JSONObject result) {
                MLog.e("-=-", "CLChaJiaoActivityinitData:" + result);
                // Hidden first so every success outcome, including the error dialog below, starts
                // without the spinner.
                hideLoadingDialog();
                try {
                    // Only status "00" carries vehicle data; the whole JSON object is reparsed
                    // into the bean.
                    if (result != null && result.optString("status").equals("00")) {
                        fbrbcChaJiaoInitBean = GsonUtil.parseJsonWithGson(result.toString(), FBRBCChaJiaoInitBean.class);
                        if (fbrbcChaJiaoInitBean != null && fbrbcChaJiaoInitBean.getData() != null) {
                            // Concatenating with "" turns each value into a String, so a numeric
                            // getter can't reach setText(int), which would treat it as a resource
                            // id.
                            tvClName.setText("" + fbrbcChaJiaoInitBean.getData().getSYR());
                            // A fixed prefix character is placed before the plate number from
                            // HPHM.
                            tvClNum.setText("吉" + fbrbcChaJiaoInitBean.getData().getHPHM());
                            tvClFakuan.setText("" + fbrbcChaJiaoInitBean.getData().getLJFK());
                            tvClKoufen.setText("" + fbrbcChaJiaoInitBean.getData().getLJJF());
                            tvClWeichuli.setText("" + fbrbcChaJiaoInitBean.getData().getWCL());
                            rlClChajiaoHaveCar.setVisibility(View.VISIBLE);
                            // A non-empty violation list shows the list view; a null or empty list
                            // shows the no-violation view instead.
                            if (fbrbcChaJiaoInitBean != null && fbrbcChaJiaoInitBean.getData().getData() != null && fbrbcChaJiaoInitBean.getData().getData().size() > 0) {
                                rlClChajiaoNoWf.setVisibility(View.GONE);
                                rlClChajiaoHaveWf.setVisibility(View.VISIBLE);
                                // A new adapter and layout manager are attached on each load, so
                                // the list always reflects the latest response rather than being
                                // updated in place.
                                fbrbcclChajiaoWFAdapter = new FBRBCCLChajiaoWFAdapter(FBRBCChaJiaoActivity.this, fbrbcChaJiaoInitBean.getData().getData());
                                fbrbcclChajiaoWFAdapter.setOnItemClickLitener(FBRBCChaJiaoActivity.this);
                                rvClChajiaoWf.setLayoutManager(new LinearLayoutManager(FBRBCChaJiaoActivity.this));
                                rvClChajiaoWf.setAdapter(fbrbcclChajiaoWFAdapter);
                            } else {
                                rlClChajiaoNoWf.setVisibility(View.VISIBLE);
                                rlClChajiaoHaveWf.setVisibility(View.GONE);
                            }
                        } else {
                            // A "00" reply without data leaves the card hidden and shows no
                            // dialog.
                            rlClChajiaoHaveCar.setVisibility(View.GONE);
                        }
                    } else {
                        // Status "04" only hides the card; any other status opens the retry dialog
                        // with the server's msg, or the fixed network-failure text when result is
                        // null.
                        if (result != null && result.getString("status").equals("04")) {
                            rlClChajiaoHaveCar.setVisibility(View.GONE);
                        } else {
                            showErrorDialog(result != null ? result.optString("msg") : "网络加载失败", "initCarAndWFData");
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void requestError(VolleyError error) {
                // Network failures always end in the back-or-retry dialog.
                hideLoadingDialog();
                showErrorDialog("网络加载失败", "initCarAndWFData");
            }
        });
    }

    /**
     * 作用  获取广告位
     */

    public void initGuanggao() {
        // The CLJZWFGG preference rotates the request between gdType=1 and gdType=2: stored "1"
        // requests gdType=1 and stores "2", and the next call requests gdType=2 and stores "1".
        // Any other stored value sends no request and leaves the preference unchanged.
        if (MyPreference.getInstance(this).getCLJZWFGG().equals("1")) {
            // City comes from the "location" preferences with "51" as default; province 7 and type
            // 39 are fixed.
            IRequest.get(this, "http://ad.vehicle-service.example/Home/Advertisement/getImage_s?&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51") + "&type=39&gdType=1", null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    try {
                        if (result != null && result.getString("status").equals("00")) {
                            clChaJiaoGuanggaoBean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoGuanggaoBean.class);
                            // Both slots, above the list and in the empty view, get the first
                            // item's image, so whichever layout is showing carries the ad.
                            if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData() != null && clChaJiaoGuanggaoBean.getData().size() > 0) {
                                rlClChajiaoWfGuanggao.setVisibility(View.VISIBLE);
                                rlClChajiaoNoWfGuanggao.setVisibility(View.VISIBLE);

                                Glide.with(FBRBCChaJiaoActivity.this).load("http://ad.vehicle-service.example/Uploads/Picture/" +     clChaJiaoGuanggaoBean.getData().get(0).getImgPath()).into(ivClChajiaoWfGuanggao);
                                Glide.with(FBRBCChaJiaoActivity.this).load("http://ad.vehicle-service.example/Uploads/Picture/" +     clChaJiaoGuanggaoBean.getData().get(0).getImgPath()).into(ivClChajiaoNoWfGuanggao);

                            }
                        } else {
                            rlClChajiaoWfGuanggao.setVisibility(View.GONE);
                            rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestError(VolleyError error) {
                    rlClChajiaoWfGuanggao.setVisibility(View.GONE);
                    rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);
                }
            });

            // The preference flips right after the request is queued, before any reply, so a
            // failed request still advances the rotation.
            MyPreference.getInstance(this).setCLJZWFGG("2");
        } else if (MyPreference.getInstance(this).getCLJZWFGG().equals("2")) {
            IRequest.get(this, "http://ad.vehicle-service.example/Home/Advertisement/getImage_s?&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51") + "&type=39&gdType=2", null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    try {
                        if (result != null && result.getString("status").equals("00")) {
                            clChaJiaoGuanggaoBean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoGuanggaoBean.class);
                            if (clChaJiaoGuanggaoBean != null && clChaJiaoGuanggaoBean.getData() != null && clChaJiaoGuanggaoBean.getData().size() > 0) {
                                rlClChajiaoWfGuanggao.setVisibility(View.VISIBLE);
                                rlClChajiaoNoWfGuanggao.setVisibility(View.VISIBLE);


                                Glide.with(FBRBCChaJiaoActivity.this).load("http://ad.vehicle-service.example/Uploads/Picture/" +       clChaJiaoGuanggaoBean.getData().get(0).getImgPath()).into(ivClChajiaoWfGuanggao);
                                Glide.with(FBRBCChaJiaoActivity.this).load("http://ad.vehicle-service.example/Uploads/Picture/" +     clChaJiaoGuanggaoBean.getData().get(0).getImgPath()).into(ivClChajiaoNoWfGuanggao);

                            }
                        } else {
                            rlClChajiaoWfGuanggao.setVisibility(View.GONE);
                            rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestError(VolleyError error) {
                    rlClChajiaoWfGuanggao.setVisibility(View.GONE);
                    rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);
                }
            });
            // Flips back to "1", closing the two-step rotation.
            MyPreference.getInstance(this).setCLJZWFGG("1");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any of request codes 1 to 3 coming back with result 100 reloads the vehicle data; other
        // results leave the screen as it is.
        if (requestCode == 1 && resultCode == 100) {
            initCarAndWFData("1");
        }
        if (requestCode == 2 && resultCode == 100) {
            initCarAndWFData("2");
        }
        if (requestCode == 3 && resultCode == 100) {
            initCarAndWFData("3");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Status "0" opens FBRBCWFXQActivity for request code 3, passing violation id, plate and
        // time, so a result of 100 reloads the list; any other status opens JRFDXQ_Information
        // with fixed "c"=2 and "type"=1 and no result expected.
        if (fbrbcChaJiaoInitBean.getData().getData().get(position).getStatus().equals("0")) {
            Intent intent = new Intent(FBRBCChaJiaoActivity.this, FBRBCWFXQActivity.class);
            intent.putExtra("WFID", "" + fbrbcChaJiaoInitBean.getData().getData().get(position).getWfId());
            intent.putExtra("CLNUM", fbrbcChaJiaoInitBean.getData().getHPHM());
            intent.putExtra("WFSJ", "" + fbrbcChaJiaoInitBean.getData().getData().get(position).getWFSJ());
            startActivityForResult(intent, 3);
        } else if (!fbrbcChaJiaoInitBean.getData().getData().get(position).getStatus().equals("0")) {
            Intent intent = new Intent(FBRBCChaJiaoActivity.this, JRFDXQ_Information.class);
            intent.putExtra("c", "2");
            intent.putExtra("type", "1");
            intent.putExtra("wfid", fbrbcChaJiaoInitBean.getData().getData().get(position).getWfId());
            startActivity(intent);
        }
    }

    /**
     * Every listed view id has a case below except card_cl_chajiao_cl, so clicks on the vehicle
     * card are bound but do nothing.
     */
    @OnClick({R.id.iv_cl_chajiao_wf_guanggao_close, R.id.ll_cl_chajiao_back, R.id.ll_cl_chajiao_title_car_add, R.id.ll_cl_refresh, R.id.rl_cl_chajiao_wf_guanggao, R.id.rl_cl_chajiao_no_wf_guanggao,R.id.iv_cl_chajiao_no_wf_guanggao_close, R.id.card_cl_chajiao_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cl_refresh:
                initCarAndWFData("0");
                break;
            case R.id.ll_cl_chajiao_back:
                finish();
                break;
            case R.id.ll_cl_chajiao_title_car_add:
                // Request code 2 lets a result of 100 from the add-vehicle screen reload this
                // screen.
                startActivityForResult(new Intent(this, CLAddActivity.class), 2);
                break;
            case R.id.iv_cl_chajiao_wf_guanggao_close:
                // Closing hides only this slot; the other slot and any later initGuanggao reply
                // can show an ad again.
                rlClChajiaoWfGuanggao.setVisibility(View.GONE);
                break;
            case R.id.iv_cl_chajiao_no_wf_guanggao_close:
                rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);
                break;
            case R.id.rl_cl_chajiao_wf_guanggao:
                // The click is counted first; only event type 2 opens the web page, with the ad's
                // eventValue as "id", while other types are counted only.
                guangGaoClickNum();
                if (clChaJiaoGuanggaoBean.getData().get(0).getEventType() == 2) {
                    Intent intent = new Intent(FBRBCChaJiaoActivity.this, WebZSSCActivity.class);
                    intent.putExtra("webfenxiang", "1");
                    intent.putExtra("path", "famentcl_guanggao");
                    intent.putExtra("id", clChaJiaoGuanggaoBean.getData().get(0).getEventValue());
                    startActivity(intent);
                }
                break;
            case R.id.rl_cl_chajiao_no_wf_guanggao:
                guangGaoClickNum();
                if (clChaJiaoGuanggaoBean.getData().get(0).getEventType() == 2) {
                    Intent intent = new Intent(FBRBCChaJiaoActivity.this, WebZSSCActivity.class);
                    intent.putExtra("webfenxiang", "1");
                    intent.putExtra("path", "famentcl_guanggao");
                    intent.putExtra("id", clChaJiaoGuanggaoBean.getData().get(0).getEventValue());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Must run after ButterKnife.bind, because it changes bound fields such as the ad slots and
     * the status-bar spacer.
     */
    private void initView() {
        rl_new_ad_container = (RelativeLayout) findViewById(R.id.rl_new_ad_container);
        fl_new_ad = (FrameLayout) findViewById(R.id.fl_new_ad);
        iv_new_ad_close = (ImageView) findViewById(R.id.iv_new_ad_close);
        // Both ad slots start hidden and become visible only through a non-empty initGuanggao
        // reply.
        rlClChajiaoWfGuanggao.setVisibility(View.GONE);
        rlClChajiaoNoWfGuanggao.setVisibility(View.GONE);

        rl_new_ad_container.setVisibility(View.GONE);
        fl_new_ad.setVisibility(View.GONE);
        // Closing the new-ad container calls releaseBannerAd, then initGuanggao, which also
        // advances the gdType rotation.
        iv_new_ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releaseBannerAd();//消耗广告
                initGuanggao();
            }
        });

        // The cast requires the spacer's parent to be a RelativeLayout; its height is set to the
        // system status bar height so the title sits below the translucent bar.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) vClChajiaoBar.getLayoutParams(); //取状态栏占位控件当前的布局参数
        linearParams.height = getStatusBarHeight();// 控件的高设成状态栏高度

        vClChajiaoBar.setLayoutParams(linearParams);
        // The bar is made translucent so content draws behind it, and dark status-bar icons are
        // requested for a light background.
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(FBRBCChaJiaoActivity.this);
    }
    /**
     *  作用 显示  正在加载的dialog
     */
    public void showLoadingDialog() {
        // Created once and reused; the isShowing check keeps a reload started while the spinner is
        // up from showing it twice.
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(this);
        }
        if (!dialogTwo.isShowing()) {
            dialogTwo.show();
        }
    }

    /***  作用 关闭  正在加载的dialog*/
    public void hideLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (dialogTwo != null && dialogTwo.isShowing()) {
            dialogTwo.dismiss();
        }
    }

    /** 作用 显示联网失败dialog
     */
    public void showErrorDialog(String content,String type){
        // Skipped while the activity is finishing, since a dialog shown then may have no valid
        // window to attach to.
        if (!FBRBCChaJiaoActivity.this.isFinishing()) {
            DialogOne dialogSelect = new DialogOne(this,R.style.loading_dialog2,new DialogOne.OnDianJiListener() {
                @Override
                public void onLeftClick(Dialog dialog, boolean lookInvoice) {
                    // "Back" both closes the dialog and leaves this screen.
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick(Dialog dialog, boolean lookInvoice) {
                    dialog.dismiss();
                    // Both known type strings reload with "0"; any other type only dismisses the
                    // dialog.
                    if (type.equals("initCarAndWFData")){
                        initCarAndWFData("0");
                    }else  if (type.equals("refreshCarAndWfInfo")){
                        initCarAndWFData("0");
                    }
                }
            }).setLeft("返回").setRight("重试").setContent(content);
            dialogSelect.show();
        }
    }

    /**
     *  作用 广告在展示情况下  展示一次  累加一次
     */
    public void guangGaoShowNum(){
        try {
            HashMap<String, String> umengIn = new HashMap<>();
            // The stored city id, default "51", is mapped through CiTyReturn before being sent as
            // the "city" attribute.
            umengIn.put("city",CiTyReturn.getInstance().getCityId(getSharedPreferences("location",MODE_PRIVATE).getString("cityId","51")));
            // The event name is "7_" plus the vehicle response's wfgg; exceptions, including a
            // null bean before the first load, are swallowed so analytics never breaks the screen.
            DjxUtils.umengLun(this, "7_"+fbrbcChaJiaoInitBean.getWfgg(),umengIn,0);
        }catch (Exception e){
        }
    }

    /**
     *  作用 玩家  点击一次广告  累加一次
     */
    public void guangGaoClickNum(){
        try {
            HashMap<String, String> umengIn = new HashMap<>();
            umengIn.put("city",CiTyReturn.getInstance().getCityId(getSharedPreferences("location",MODE_PRIVATE).getString("cityId","51")));
            // Same city attribute, with event name "7_click_" plus wfgg; for example, wfgg 5 gives
            // "7_click_5".
            DjxUtils.umengLun(this, "7_click_"+fbrbcChaJiaoInitBean.getWfgg(),umengIn,0);
        }catch (Exception e){
        }
    }
    //获取状态栏高度
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name; the lookup returns 0 when it isn't found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        // With no such resource the method returns 0, leaving the status-bar spacer at zero
        // height.
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
