/*
 * Builds the redesigned home page as a support Fragment and wires its parts in onCreateView. These
 * parts are ad slots, weather, violation totals, featured services, a two-page shortcut menu and
 * three tabbed news fragments. Each request fills a bean field that later click handlers read by
 * index. SmartRefreshLayout srlHp ties them together: pull-to-refresh reloads the carousel and all
 * news tabs. Load-more goes to the tab named in selectFragmentNew, and that tab reports back
 * through the OverLoadMore callbacks. Scroll events from osvHp show a pinned copy of the news tab
 * bar once the page passes llHpNoNew. Many entries open their target only when
 * MyPreference.getRow() returns 2; other values show a login toast and open MemberFragmentActivity
 * instead.
 */
package com.app.jxt.upgrade.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ad.AdManager;
import com.ad.transform.ZoomOutPageTransformer;
import com.android.volley.VolleyError;
import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.activity.LocationShengActivity;
import com.app.jxt.bean.WeatherEntity;
import com.app.jxt.ui.jtjs.JingShi;
import com.app.jxt.ui.jtxc.XieChaActivity;
import com.app.jxt.ui.wo.MemberFragmentActivity;
import com.app.jxt.upgrade.activity.BaoXianActivity;
import com.app.jxt.upgrade.activity.CLChaJiaoActivity;
import com.app.jxt.upgrade.activity.FBRBCActivity;
import com.app.jxt.upgrade.activity.FaDanJiaoFeiActivity;
import com.app.jxt.upgrade.activity.GongGaoMessageActivity;
import com.app.jxt.upgrade.activity.JCHZFragmentAdapter;
import com.app.jxt.upgrade.activity.JZChaJiaoActivity;
import com.app.jxt.upgrade.activity.JianCheHuanZhengActivity;
import com.app.jxt.upgrade.adapter.Home2MenuAdapter;
import com.app.jxt.upgrade.bean.HpTeSeFuWuBean;
import com.app.jxt.upgrade.bean.HpWfBean;
import com.app.jxt.upgrade.bean.NewADGuDingBean;
import com.app.jxt.upgrade.bean.NewADLunBoBean;
import com.app.jxt.upgrade.bean.NewADTanChuangBean;
import com.app.jxt.upgrade.bean.NewADXiFuBean;
import com.app.jxt.upgrade.tools.CustomRefreshFooter;
import com.app.jxt.upgrade.tools.CustomRefreshHeader;
import com.app.jxt.upgrade.tools.DialogFBRC;
import com.app.jxt.upgrade.tools.HpNewViewPager;
import com.app.jxt.upgrade.tools.ObservableScrollView;
import com.app.jxt.upgrade.tools.RoundImageView;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.CityFilter;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;
import com.zbar.lib.CaptureActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 改版首页
 */
public class HomeFragment2 extends Fragment implements ObservableScrollView.OnObservableScrollViewListener, HPNewOneFragment.OverLoadMore, HPNewTwoFragment.OverLoadMore, HPNewThreeFragment.OverLoadMore{
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city_select)
    LinearLayout llCitySelect;
    @BindView(R.id.et_home_sousuo)
    EditText etHomeSousuo;
    @BindView(R.id.ib_home_scan)
    ImageButton ibHomeScan;
    /**
     * Pull-to-refresh container for the whole page. Its refresh is finished by the carousel
     * request, and its load-more is finished by the news fragments through the OverLoadMore
     * callbacks.
     */
    @BindView(R.id.srl_hp)
    public SmartRefreshLayout srlHp;
    @BindView(R.id.vp_home2_menu)
    ViewPager vpHome2Menu;
    @BindView(R.id.home2_linear)
    LinearLayout home2Linear;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tv_clcj_num)
    TextView tvClcjNum;
    @BindView(R.id.tv_fdjf_num)
    TextView tvFdjfNum;
    @BindView(R.id.tv_jzcj_num)
    TextView tvJzcjNum;
    @BindView(R.id.iv_current_hint)
    ImageView ivCurrentHint;
    @BindView(R.id.iv_current_hint2)
    ImageView ivCurrentHint2;
    /**
     * Scroll view for the page. Its scroll positions drive onObservableScrollViewListener, and
     * newsHandler scrolls it to the news section.
     */
    @BindView(R.id.osv_hp)
    ObservableScrollView osvHp;
    /**
     * Labels and underline views of the in-page news tab bar. switchNewsFragment sets exactly one
     * label to the highlight colour and shows only its underline.
     */
    @BindView(R.id.tv_new_one)
    TextView tvNewOne;
    @BindView(R.id.tv_new_two)
    TextView tvNewTwo;
    @BindView(R.id.tv_new_three)
    TextView tvNewThree;
    @BindView(R.id.v_new_one)
    View vNewOne;
    @BindView(R.id.v_new_two)
    View vNewTwo;
    @BindView(R.id.v_new_three)
    View vNewThree;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_new_one_top)
    LinearLayout llNewOneTop;
    @BindView(R.id.ll_new_two_top)
    LinearLayout llNewTwoTop;
    @BindView(R.id.ll_new_three_top)
    LinearLayout llNewThreeTop;
    /**
     * Labels and underlines of the pinned tab bar inside llNewTop. They are always styled in step
     * with the in-page bar so both show the same selected tab.
     */
    @BindView(R.id.tv_new_one_top)
    TextView tvNewOneTop;
    @BindView(R.id.tv_new_two_top)
    TextView tvNewTwoTop;
    @BindView(R.id.tv_new_three_top)
    TextView tvNewThreeTop;
    @BindView(R.id.v_new_one_top)
    View vNewOneTop;
    @BindView(R.id.v_new_two_top)
    View vNewTwoTop;
    @BindView(R.id.v_new_three_top)
    View vNewThreeTop;
    /**
     * Pinned tab bar container. It starts INVISIBLE in initStatusBar and becomes VISIBLE only
     * while the scroll position is at or past the news threshold.
     */
    @BindView(R.id.ll_new_top)
    LinearLayout llNewTop;
    /**
     * The bottom edge of this layout, minus the title bar height, is the scroll offset where the
     * news section meets the title bar.
     */
    @BindView(R.id.ll_hp_no_new)
    LinearLayout llHpNoNew;
    @BindView(R.id.ll_new_zhongjian)
    LinearLayout llNewZhongjian;
    /**
     * Container of the sticky ad image. It is shown only after the sticky ad request returns rows,
     * and is hidden again when the image or its close button is tapped.
     */
    @BindView(R.id.rl_ad_img)
    RelativeLayout rlAdImg;
    @BindView(R.id.iv_ad_img_close)
    ImageView ivAdImgClose;
    @BindView(R.id.iv_ad_img)
    ImageView ivAdImg;
    /**
     * Pager holding the three news fragments. resetHeight is called with the page index on every
     * switch, presumably so the pager's height follows the selected page.
     */
    @BindView(R.id.vp_hp_new)
    public HpNewViewPager vpHpNew;
    @BindView(R.id.ll_new_one)
    LinearLayout llNewOne;
    @BindView(R.id.ll_new_two)
    LinearLayout llNewTwo;
    @BindView(R.id.ll_new_three)
    LinearLayout llNewThree;
    /**
     * Bottom ad image. It stays hidden until the bottom ad request returns rows, and the click
     * handler acts only while it is shown.
     */
    @BindView(R.id.iv_bottom_ad)
    RoundImageView ivBottomAd;
    /**
     * Featured-service entries. ll_njdb and ll_xcxj depend on hpTeSeFuWuBean having loaded; the
     * others open fixed pages.
     */
    @BindView(R.id.ll_bxfu)
    LinearLayout llBxfu;
    @BindView(R.id.ll_jzjy)
    LinearLayout llJzjy;
    @BindView(R.id.ll_lyfu)
    LinearLayout llLyfu;
    @BindView(R.id.ll_njdb)
    LinearLayout llNjdb;
    @BindView(R.id.ll_xcxj)
    LinearLayout llXcxj;
    @BindView(R.id.ll_escgz)
    LinearLayout llEscgz;
    @BindView(R.id.tv_iv_fbrbc_num)
    TextView tvIvFbrbcNum;
    @BindView(R.id.rl_home2_fbrbc)
    RelativeLayout rlHome2Fbrbc;
    @BindView(R.id.rl_home2_clcj)
    RelativeLayout rlHome2Clcj;
    @BindView(R.id.rl_home2_jzcj)
    RelativeLayout rlHome2Jzcj;
    @BindView(R.id.rl_home2_fdjf)
    RelativeLayout rlHome2Fdjf;


    /**
     * The two inflated menu pages for vpHome2Menu. initMenus appends them and the menu adapter is
     * given this list.
     */
    private List<View> viewMenu = new ArrayList<>();
    /**
     * The "location" preferences, assigned in initVariable. onResume and setCity read the "city"
     * key from it, so initVariable must have run before either is called.
     */
    private SharedPreferences sharePrefer;
    private Unbinder unbinder;
    /**
     * Shared Intent used only by home2MenuOnClickListener, which replaces it with a new Intent on
     * every click. onViewClicked uses its own local Intent instead.
     */
    private Intent intent;
    /**
     * Banner height minus title bar height, computed once after the first layout pass in
     * initStatusBar.
     */
    private int mHeight;
    private CustomRefreshFooter customRefreshFooter;
    private CustomRefreshHeader customRefreshHeader;
    /**
     * Receives the parsed weather or a failure call from initWeather. It is assigned only through
     * setRefreshWeather.
     */
    private CustomRefreshHeader refreshWeather;
    /**
     * The three news tabs, created in initNews. The refresh listener reloads all of them, and the
     * load-more listener calls whichever one selectFragmentNew names.
     */
    public HPNewOneFragment hpNewOneFragment;
    public HPNewTwoFragment hpNewTwoFragment;
    public HPNewThreeFragment hpNewThreeFragment;

    private List<Fragment> newsFragments;
    //标识当前查看的是哪个nesfragment
    private String selectFragmentNew = "";
    /**
     * Holds the last scroll request sent to newsHandler. A new Message is created for every tab
     * switch.
     */
    private Message newsMessage;

    /**
     * Parsed ad responses kept after their requests finish. Click handlers read URLs and ids from
     * their rows by position, so a row index must match the image index it was built from.
     */
    private NewADLunBoBean newADLunBoBean;
    private NewADGuDingBean newADGuDingBean;
    private NewADXiFuBean newADXiFuBean;
    private NewADTanChuangBean newADTanChuangBean;
    /**
     * Carousel image URLs, rebuilt from newADLunBoBean rows in row order. Banner position i
     * therefore maps to row i.
     */
    private List<String> topBannerImgUrlList = new ArrayList<>();

    /**
     * Parsed violation summary used to fill the vehicle and licence counters.
     */
    private HpWfBean hpWfBean;// 首页的违法数据
    /**
     * Parsed featured-service list. Only the ll_njdb (index 2) and ll_xcxj (index 0) clicks read
     * it.
     */
    private HpTeSeFuWuBean hpTeSeFuWuBean;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are applied when the
        // fragment adds the view.
        View rootView = inflater.inflate(R.layout.fragment_home2, null);
        // Binding must come before every init call below, because each of them touches bound views
        // either immediately or in its callback.
        unbinder = ButterKnife.bind(this, rootView);
        // The ad, weather, violation and service requests are asynchronous. Their callbacks run
        // after this method returns, so their order here sets only the order in which the requests
        // start.
        initTopADBanner();
        initPopupADData();
        initNewXifuAd();
        // Sets up sharePrefer, the refresh header/footer and the refresh listeners. The listeners
        // use the news fragments that initNews creates at the end of this method.
        initVariable();
        initWeather();
        initStatusBar();
        initMenus();
        initWF();
        initTeSeFuWu();
        initBottomADImageView();
        // Runs last; until it does, the three news fragment fields are null.
        initNews();

        return rootView;
    }

    /**
     * 首页弹窗广告数据
     */
    private void initPopupADData() {
        // uid is the stored user id, or "-1" when it is empty. username is "-1" when getUserName
        // is empty; otherwise it is the URI-encoded nickname, so the emptiness test and the sent
        // value come from different getters.
        String url = "http://ads.adserver.example/androidapi/Tkgg/index?"+
                "uid="+(TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUser_Jxt_ID()) ? "-1" : MyPreference.getInstance(getContext()).getUser_Jxt_ID()) +
                "&username=" +(!TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUserName()) ? Uri.encode(MyPreference.getInstance(getContext()).getUserNickName()) : "-1");
        // Tagging the request with this fragment lets onDestroyView cancel it through OkGo's
        // cancelTag.
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("home....", "首页弹窗广告..." + response.body());
                // The dialog opens only for status "200" with at least one row. Any other response
                // is ignored without a message.
                newADTanChuangBean = new Gson().fromJson(response.body(), NewADTanChuangBean.class);
                if (newADTanChuangBean != null && newADTanChuangBean.getStatus().equals("200") && newADTanChuangBean.getData().getRows().size() != 0) {
                    showADDialog();
                    Log.i("home....", "首页弹窗广告执行完毕...");
                }
            }
        });
    }

    /**
     * 首页吸附广告
     */
    private void initNewXifuAd() {
        String url = "http://ads.adserver.example/androidapi/Xtbfdgg/index?"+
                "uid="+ (TextUtils.isEmpty(MyPreference.getInstance(getActivity()).getUser_Jxt_ID()) ? "-1" : MyPreference.getInstance(getActivity()).getUser_Jxt_ID()) +
                "&username=" +(!TextUtils.isEmpty(MyPreference.getInstance(getActivity()).getUserName()) ? Uri.encode(MyPreference.getInstance(getActivity()).getUserNickName()) : "-1");
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The sticky ad shows only the first row's image; later rows are never displayed.
                Log.i("home...", "添加驾照信息 吸附广告..." + response.body());
                newADXiFuBean = new Gson().fromJson(response.body(), NewADXiFuBean.class);
                if (newADXiFuBean != null && newADXiFuBean.getStatus().equals("200") && newADXiFuBean.getData().getRows().size() != 0) {
                    Glide.with(getActivity()).load(newADXiFuBean.getData().getRows().get(0).getImg()).into(ivAdImg);
                    // Revealing the container is what makes the iv_ad_img and iv_ad_img_close
                    // clicks reachable.
                    rlAdImg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Image URLs that back AdAdapter's pages, one per popup ad row and in the same order.
     */
    private ArrayList<String> tanChuangAdvList = new ArrayList<>();

    /**
     * 显示广告
     */
    private void showADDialog() {
        // Cleared first so a repeated call rebuilds the list rather than appending duplicates,
        // which would shift AdAdapter's position-to-row mapping.
        tanChuangAdvList.clear();
        for (int i = 0; i < newADTanChuangBean.getData().getRows().size(); i++) {
            tanChuangAdvList.add(newADTanChuangBean.getData().getRows().get(i).getImg());
        }

        // Opens the popup ad carousel with AdAdapter supplying the pages. The numeric arguments
        // are passed to AdManager unchanged.
        new AdManager(getActivity(), new AdAdapter()).setOverScreen(false)
                .setPageTransformer(new ZoomOutPageTransformer())
                .setPadding(130)
                .setWidthPerHeight(0.45f)
                .setBackViewColor(Color.parseColor("#AA333333"))
                .setAnimBackViewTransparent(true)
                .setDialogCloseable(true)
                .setBounciness(15)
                .setSpeed(5)
                .setDelayTime(1)
                .showAdDialog(-12);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the city each time the fragment resumes, so a city stored while another screen
        // was in front appears here. The literal is the fallback when the key is absent.
        tvCity.setText(sharePrefer.getString("city", "长春"));// 设置城市
    }

    /**
     * 管理新闻
     */
    private void initNews() {
        // Builds fresh fragment instances on every call and gives them to a new adapter on the
        // child fragment manager, so they live inside this fragment.
        newsFragments = new ArrayList<>();
        hpNewOneFragment = new HPNewOneFragment();
        hpNewTwoFragment = new HPNewTwoFragment();
        hpNewThreeFragment = new HPNewThreeFragment();
        newsFragments.add(hpNewOneFragment);
        newsFragments.add(hpNewTwoFragment);
        newsFragments.add(hpNewThreeFragment);

        // Registers this fragment as each tab's load-more listener, so setLoadMoreSuccess,
        // setLoadMoreSuccessNoData and setLoadMoreFaile can finish srlHp's load-more.
        hpNewOneFragment.setOverLoadMore(this);
        hpNewTwoFragment.setOverLoadMore(this);
        hpNewThreeFragment.setOverLoadMore(this);
        vpHpNew.setAdapter(new JCHZFragmentAdapter(getChildFragmentManager(), newsFragments));

        // Starts with tab one highlighted in both bars, matching the state switchNewsFragment(1)
        // would set. selectFragmentNew stays "" until a tab is tapped.
        tvNewOne.setTextColor(Color.parseColor("#136BF7"));
        vNewOne.setVisibility(View.VISIBLE);
        tvNewTwo.setTextColor(Color.parseColor("#222222"));
        vNewTwo.setVisibility(View.GONE);
        tvNewThree.setTextColor(Color.parseColor("#222222"));
        vNewThree.setVisibility(View.GONE);
        tvNewOneTop.setTextColor(Color.parseColor("#136BF7"));
        vNewOneTop.setVisibility(View.VISIBLE);
        tvNewTwoTop.setTextColor(Color.parseColor("#222222"));
        vNewTwoTop.setVisibility(View.GONE);
        tvNewThreeTop.setTextColor(Color.parseColor("#222222"));
        vNewThreeTop.setVisibility(View.GONE);
        vpHpNew.setCurrentItem(0);

        // A limit of 2 on each side of the current page covers all three pages, so no news
        // fragment is destroyed when switching tabs.
        vpHpNew.setOffscreenPageLimit(2);
        vpHpNew.resetHeight(0);
    }

    /**
     * 初始化底部广告位
     */
    private void initBottomADImageView() {
        // The same uid and username rule as the popup ad request applies here.
        final String url = "http://ads.adserver.example/androidapi/Gdwgg/index?"+
                "uid="+(TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUser_Jxt_ID()) ? "-1" : MyPreference.getInstance(getContext()).getUser_Jxt_ID()) +
                "&username=" +(!TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUserName()) ? Uri.encode(MyPreference.getInstance(getContext()).getUserNickName()) : "-1");
        // Volley requests are not tagged with OkGo, so onDestroyView does not cancel them. The
        // getView() check guards against a response that arrives after the view is gone.
        IRequest.get(getActivity(), url, new RequestListener() {
            @Override
            public void requestSuccess(String result) {
                if (getView() == null) {
                    return;
                }
                // Only the first row is shown, and the iv_bottom_ad click likewise uses row 0 for
                // its statistics id and URL.
                newADGuDingBean = new Gson().fromJson(result.toString(), NewADGuDingBean.class);
                if (newADGuDingBean != null && newADGuDingBean.getStatus().equals("200") && newADGuDingBean.getData().getRows().size() != 0) {
                    Glide.with(getActivity()).load(newADGuDingBean.getData().getRows().get(0).getImg()).into(ivBottomAd);
                    ivBottomAd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void requestError(VolleyError error) {
            }
        });
    }

    /**
     * 初始化首页顶部的广告条
     */
    private void initTopADBanner() {
        // Also called from the refresh listener, so this request doubles as the end signal for a
        // pull-to-refresh.
        final String url = "http://ads.adserver.example/androidapi/Lungg/index?"+
                "uid="+ (TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUser_Jxt_ID()) ? "-1" : MyPreference.getInstance(getContext()).getUser_Jxt_ID()) +
                "&username=" +(!TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUserName()) ? Uri.encode(MyPreference.getInstance(getContext()).getUserNickName()) : "-1");
        IRequest.get(getActivity(), url, new RequestListener() {
            @Override
            public void requestSuccess(String result) {
                if (getView() == null) {
                    return;
                }
                // Ignores late responses for the same reason as the bottom ad request.
                Log.i("home...", "轮播广告获取...." + result.toString());
                newADLunBoBean = new Gson().fromJson(result.toString(), NewADLunBoBean.class);
                if (newADLunBoBean != null && newADLunBoBean.getStatus().equals("200") && newADLunBoBean.getData().getRows().size() != 0) {
                    List<NewADLunBoBean.DataBean.RowsBean> rows = newADLunBoBean.getData().getRows();
                    if (rows.size() != 0) {
                        // Cleared before refilling so a refresh replaces the old images instead of
                        // adding to them.
                        topBannerImgUrlList.clear();
                        for (int i = 0; i < rows.size(); i++) {
                            topBannerImgUrlList.add(rows.get(i).getImg());
                        }

                        // Style, animation, autoplay every 3000 ms and indicator gravity are set
                        // before start(). The numeric style and gravity values are passed to the
                        // banner library as is.
                        homeBanner.setBannerStyle(1);
                        homeBanner.setImageLoader(new MyLoader());
                        homeBanner.setImages(topBannerImgUrlList);
                        homeBanner.setBannerAnimation(Transformer.Default);
                        homeBanner.isAutoPlay(true);
                        homeBanner.setDelayTime(3000);
                        homeBanner.setIndicatorGravity(6);
                        homeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        // Starting the banner and then finishing the refresh successfully ends a
                        // pull-to-refresh. A bad status, an empty row list or a request error
                        // finish it with false instead.
                        homeBanner.start();
                        srlHp.finishRefresh();
                    }
                } else {
                    srlHp.finishRefresh(false);
                }
            }

            @Override
            public void requestError(VolleyError error) {
                if (getView() == null) {
                    return;
                }
                srlHp.finishRefresh(false);
            }
        });

        // Clicks act only when rows loaded and the first row's id is not "-1". For example,
        // tapping the third image gives position 2, which opens rows.get(2)'s URL with
        // lunboTypeLunBoOne "lunbo3" and records rows.get(2)'s id.
        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (newADLunBoBean != null && topBannerImgUrlList.size() != 0 && !newADLunBoBean.getData().getRows().get(0).getLungg_id().equals("-1")) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), WebZSSCActivity.class);
                    intent.putExtra("idLunBoOne", newADLunBoBean.getData().getRows().get(position).getUrl());
                    intent.putExtra("pathLunBoOne", "bannerJumpLunBoOne");
                    intent.putExtra("lunboTypeLunBoOne", "lunbo" + (position + 1));
                    getActivity().startActivity(intent);
                    // Records the click against the row's id with a fixed type code.
                    DjxUtils.newADStatisticsIndex(getContext(), newADLunBoBean.getData().getRows().get(position).getLungg_id(), "6");
                }
            }
        });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.ib_home_scan, R.id.rl_home2_fbrbc, R.id.rl_home2_clcj, R.id.rl_home2_jzcj, R.id.rl_home2_fdjf, R.id.ll_new_one, R.id.ll_new_two, R.id.ll_new_three, R.id.iv_bottom_ad, R.id.ll_city_select, R.id.ll_new_one_top, R.id.ll_new_two_top, R.id.ll_new_three_top, R.id.iv_ad_img_close, R.id.iv_ad_img, R.id.ll_bxfu, R.id.ll_jzjy, R.id.ll_lyfu, R.id.ll_njdb, R.id.ll_xcxj, R.id.ll_escgz})
    public void onViewClicked(View view) {
        // This local Intent hides the field of the same name. The DialogFBRC callback below
        // captures this local one.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_city_select:
                intent.setClass(getActivity(), LocationShengActivity.class);
                // The result is started through the host activity, so it arrives in that
                // activity's onActivityResult with request code 11, not in this fragment.
                getActivity().startActivityForResult(intent, 11);
                break;
            case R.id.ib_home_scan:
                // Only a getRow() value of 2 opens the scanner. Any other value shows the login
                // toast and opens MemberFragmentActivity with path "saomiao".
                if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                    intent.setClass(getActivity(), CaptureActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "saomiao");
                    startActivity(intent);
                }
                break;
            case R.id.iv_ad_img:
                // Hides the sticky ad as soon as it is tapped, then records the click for row 0
                // before opening the page.
                rlAdImg.setVisibility(View.GONE);
                DjxUtils.newADStatisticsIndex(getActivity(), newADXiFuBean.getData().getRows().get(0).getXtbfdgg_id(), "1");
                Intent intent2 = new Intent(getActivity(), WebZSSCActivity.class);
                intent2.putExtra("webfenxiang", "1");
                intent2.putExtra("path", "famentcl_guanggao");
                // 吸附广告添加 统计链接
                if (newADXiFuBean.getData().getRows().get(0).getUrl().contains("http://ads.adserver.example/bdtj.php")) {
                    String uid = TextUtils.isEmpty(MyPreference.getInstance(getActivity()).getUser_Jxt_ID()) ? "-1" : MyPreference.getInstance(getActivity()).getUser_Jxt_ID();
                    // Unlike the request URLs, this tests getUserName for emptiness and, when it
                    // is present, encodes the nickname.
                    String username = TextUtils.isEmpty(MyPreference.getInstance(getActivity()).getUserName()) ? "-1" : Uri.encode(MyPreference.getInstance(getActivity()).getUserNickName());

                    intent2.putExtra("id", newADXiFuBean.getData().getRows().get(0).getUrl() + "?type=1&" + "gg_id=" + newADXiFuBean.getData().getRows().get(0).getXtbfdgg_id() + "&" + uid + "&" + username);
                } else {
                    intent2.putExtra("id", newADXiFuBean.getData().getRows().get(0).getUrl());
                }
                startActivity(intent2);
                break;
            case R.id.iv_ad_img_close:
                rlAdImg.setVisibility(View.GONE);
                break;
            // Each tab in the in-page bar and in the pinned bar calls the same switch, so both
            // bars behave identically.
            case R.id.ll_new_one:
                switchNewsFragment(1);
                break;
            case R.id.ll_new_one_top:
                switchNewsFragment(1);
                break;
            case R.id.ll_new_two:
                switchNewsFragment(2);
                break;
            case R.id.ll_new_two_top:
                switchNewsFragment(2);
                break;
            case R.id.ll_new_three:
                switchNewsFragment(3);
                break;
            case R.id.ll_new_three_top:
                switchNewsFragment(3);
                break;
            case R.id.iv_bottom_ad:
                // Acts only while the ad is visible and its bean is loaded, so taps before the
                // response arrives do nothing.
                if (ivBottomAd.isShown() && newADGuDingBean != null) {
                    DjxUtils.newADStatisticsIndex(getContext(), newADGuDingBean.getData().getRows().get(0).getGdwgg_id(), "4");
                    intent.setClass(getActivity(), WebZSSCActivity.class);
                    intent.putExtra("idLunBoTwo", newADGuDingBean.getData().getRows().get(0).getUrl());
                    intent.putExtra("pathLunBoTwo", "bannerJumpLunBoTwo");
                    intent.putExtra("lunboTypeLunBoTwo", "lunboTwo1");
                    startActivity(intent);
                }
                break;
            // Both branches log the same analytics event, so the count covers taps from users who
            // are not logged in as well.
            case R.id.ll_bxfu:// 特色服务  保险服务
                if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                    intent.setClass(getActivity(), BaoXianActivity.class);
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "tesefuwu_bbb");
                } else {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "tesefuwubbb");
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "tesefuwu_bbb");
                }
                break;
            case R.id.ll_jzjy:// 加油服务
                // The class is set to the web page first and replaced by MemberFragmentActivity in
                // the else branch. The logged-in URL carries the stored phone number from getTel.
                intent.setClass(getActivity(), WebZSSCActivity.class);
                if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                    intent.putExtra("url", "http://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode=" + MyPreference.getInstance(getActivity()).getTel());
                    intent.putExtra("path", "jiayoufuwu");
                    intent.putExtra("webfenxiang", "share");
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "jiayoufuwu");
                    startActivity(intent);
                }
                break;
            case R.id.ll_lyfu:// 旅游服务
                if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                    intent.setClass(getActivity(), WebZSSCActivity.class);
                    // The logged-in branch opens the page with the stored user id appended.
                    intent.putExtra("url", "http://203.0.113.10:8073/tourismService/tourism/homeBanner?userId=" + MyPreference.getInstance(getActivity()).getUser_Jxt_ID());
                    intent.putExtra("path", "tesefuwuddd");
                    intent.putExtra("webfenxiang", "share");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    intent.putExtra("path", "tesefuwuddd");
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "tesefuwu_ddd");
                }
                break;
            case R.id.ll_njdb:
                // Uses the third service entry and needs at least three entries plus a URL that
                // passes StringUtils.isHasZhi; otherwise the tap does nothing. When logged in,
                // "?userId=" and the user id are appended; otherwise the bare URL goes to the
                // login screen.
                if (hpTeSeFuWuBean != null && hpTeSeFuWuBean.getData().size() >= 3) {
                    if (StringUtils.isHasZhi(hpTeSeFuWuBean.getData().get(2).getUrl())) {
                        if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                            intent.setClass(getActivity(), WebZSSCActivity.class);
                            intent.putExtra("url", hpTeSeFuWuBean.getData().get(2).getUrl() + "?userId=" + MyPreference.getInstance(getActivity()).getUser_Jxt_ID());
                            intent.putExtra("webfenxiang", "share");
                            intent.putExtra("path", "tesefuwuccc");
                            startActivity(intent);
                        } else {
                            Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                            intent.setClass(getActivity(), MemberFragmentActivity.class);
                            intent.putExtra("path", "tesefuwuccc");
                            intent.putExtra("url", hpTeSeFuWuBean.getData().get(2).getUrl());
                            startActivity(intent);
                        }
                    }
                }

                break;
            case R.id.ll_xcxj:
                // Uses the first service entry under the same rule. The URL is passed unchanged in
                // both branches, and both branches log the same event.
                if (hpTeSeFuWuBean != null && hpTeSeFuWuBean.getData().size() >= 1) {
                    if (StringUtils.isHasZhi(hpTeSeFuWuBean.getData().get(0).getUrl())) {
                        if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                            intent.setClass(getActivity(), WebZSSCActivity.class);
                            intent.putExtra("url", hpTeSeFuWuBean.getData().get(0).getUrl());
                            intent.putExtra("path", "tesefuwuaaa");
                            intent.putExtra("webfenxiang", "share");
                            startActivity(intent);
                            DjxUtils.umengKaiping(getActivity(), "tesefuwu_aaa");
                        } else {
                            intent.setClass(getActivity(), MemberFragmentActivity.class);
                            Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                            intent.putExtra("url", hpTeSeFuWuBean.getData().get(0).getUrl());
                            intent.putExtra("path", "tesefuwuaaa");
                            intent.putExtra("webfenxiang", "share");
                            startActivity(intent);
                            DjxUtils.umengKaiping(getActivity(), "tesefuwu_aaa");
                        }
                    }
                }
                break;
            // Opens a fixed page through the carousel extras, with "lunbo1" as its type.
            case R.id.ll_escgz:// 二手车
                intent.setClass(getActivity(), WebZSSCActivity.class);
                intent.putExtra("webfenxiang", "share");
                intent.putExtra("idLunBoOne", "http://qd.jingzhengu.com/xiansuo/sellcar-jingshitong.html");
                intent.putExtra("pathLunBoOne", "bannerJumpLunBoOne");
                intent.putExtra("lunboTypeLunBoOne", "lunbo1");
                getActivity().startActivity(intent);

                break;
            case R.id.rl_home2_fbrbc:// 非本人本车
                if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                    // Logged-in users must confirm in DialogFBRC first. Closing it only dismisses
                    // it, while submitting dismisses it and then opens FBRBCActivity with the
                    // captured Intent.
                    new DialogFBRC(getActivity(), R.style.jiebang_dialog2, new DialogFBRC.OnDianJiListener() {
                        @Override
                        public void colse(Dialog dialog, boolean is) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSubmint(Dialog dialog, boolean is) {
                            dialog.dismiss();
                            intent.setClass(getActivity(), FBRBCActivity.class);
                            startActivity(intent);
                        }
                    }).show();
                } else {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "wfcxcar");
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "feibenrenbenche");
                }
                break;
            case R.id.rl_home2_clcj:// 车辆查缴
                // Logged-out taps here and on rl_home2_fbrbc both send path "wfcxcar" to the login
                // screen, but log different event names.
                if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                    intent.setClass(getActivity(), CLChaJiaoActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "wfcxcar");
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "16");
                }
                break;
            case R.id.rl_home2_jzcj:// 驾证查缴
                if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                    intent.setClass(getActivity(), JZChaJiaoActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "wfcxdriverid");
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "hpwfcxdriverid");
                }
                break;
            case R.id.rl_home2_fdjf:// 罚单缴费
                // Both branches log event "17", so the count includes taps that end at the login
                // screen.
                if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                    intent.setClass(getActivity(), FaDanJiaoFeiActivity.class);
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "17");
                } else {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "clxx");
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "17");
                }

                break;
        }
    }

    /**
     * 转换新闻fragment
     *
     * @param which
     */
    private void switchNewsFragment(int which) {
        // Values other than 1, 2 and 3 change nothing. Each valid case asks newsHandler to scroll
        // to the news section, records the tab, moves the pager, resets its height, clears srlHp's
        // no-more-data flag and restyles both tab bars.
        switch (which) {
            case 1:
                // 滚动到新闻栏位置
                newsMessage = new Message();
                newsMessage.what = 1;
                // Sent through the handler, the scroll runs on a later turn of the main loop,
                // after this method's pager and styling changes.
                newsHandler.sendMessage(newsMessage);
                // onLoadMore reads this string to decide which tab loads its next page.
                selectFragmentNew = "1";
                vpHpNew.setCurrentItem(0);
                vpHpNew.resetHeight(0);
                //重置srlHp
                srlHp.setNoMoreData(false);
                // Highlight colour for the chosen tab and default colour for the others, set in
                // both bars so they stay in step.
                tvNewOne.setTextColor(Color.parseColor("#136BF7"));
                vNewOne.setVisibility(View.VISIBLE);
                tvNewTwo.setTextColor(Color.parseColor("#222222"));
                vNewTwo.setVisibility(View.GONE);
                tvNewThree.setTextColor(Color.parseColor("#222222"));
                vNewThree.setVisibility(View.GONE);
                tvNewOneTop.setTextColor(Color.parseColor("#136BF7"));
                vNewOneTop.setVisibility(View.VISIBLE);
                tvNewTwoTop.setTextColor(Color.parseColor("#222222"));
                vNewTwoTop.setVisibility(View.GONE);
                tvNewThreeTop.setTextColor(Color.parseColor("#222222"));
                vNewThreeTop.setVisibility(View.GONE);
                break;
            case 2:
                // 滚动到新闻栏位置
                newsMessage = new Message();
                newsMessage.what = 1;
                newsHandler.sendMessage(newsMessage);
                // Same steps as case 1 for the second page (index 1).
                selectFragmentNew = "2";
                vpHpNew.setCurrentItem(1);
                vpHpNew.resetHeight(1);
                srlHp.setNoMoreData(false);
                tvNewOne.setTextColor(Color.parseColor("#222222"));
                vNewOne.setVisibility(View.GONE);
                tvNewTwo.setTextColor(Color.parseColor("#136BF7"));
                vNewTwo.setVisibility(View.VISIBLE);
                tvNewThree.setTextColor(Color.parseColor("#222222"));
                vNewThree.setVisibility(View.GONE);
                tvNewOneTop.setTextColor(Color.parseColor("#222222"));
                vNewOneTop.setVisibility(View.GONE);
                tvNewTwoTop.setTextColor(Color.parseColor("#136BF7"));
                vNewTwoTop.setVisibility(View.VISIBLE);
                tvNewThreeTop.setTextColor(Color.parseColor("#222222"));
                vNewThreeTop.setVisibility(View.GONE);
                break;
            case 3:
                // 滚动到新闻栏位置
                newsMessage = new Message();
                newsMessage.what = 1;
                newsHandler.sendMessage(newsMessage);
                // Same steps as case 1 for the third page (index 2).
                selectFragmentNew = "3";
                vpHpNew.setCurrentItem(2);
                vpHpNew.resetHeight(2);
                srlHp.setNoMoreData(false);
                tvNewOne.setTextColor(Color.parseColor("#222222"));
                vNewOne.setVisibility(View.GONE);
                tvNewTwo.setTextColor(Color.parseColor("#222222"));
                vNewTwo.setVisibility(View.GONE);
                tvNewThree.setTextColor(Color.parseColor("#136BF7"));
                vNewThree.setVisibility(View.VISIBLE);
                tvNewOneTop.setTextColor(Color.parseColor("#222222"));
                vNewOneTop.setVisibility(View.GONE);
                tvNewTwoTop.setTextColor(Color.parseColor("#222222"));
                vNewTwoTop.setVisibility(View.GONE);
                tvNewThreeTop.setTextColor(Color.parseColor("#136BF7"));
                vNewThreeTop.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 特色服务
     */
    public void initTeSeFuWu() {
        // Only stores the parsed list in hpTeSeFuWuBean and updates no view. Its effect shows up
        // later in the ll_njdb and ll_xcxj clicks, which check the list size themselves.
        String url = "http://api.service.example/v25/manage/home/news/tsfw";
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hpTeSeFuWuBean = GsonUtil.parseJsonWithGson(response.body().toString(), HpTeSeFuWuBean.class);
                if (hpTeSeFuWuBean != null && hpTeSeFuWuBean.getStatus().equals("00")
                        && hpTeSeFuWuBean.getData().size() != 1
                        && hpTeSeFuWuBean.getData().size() != 2
                        && hpTeSeFuWuBean.getData().size() != 3
                        && hpTeSeFuWuBean.getData().size() != 4) {
                    hpTeSeFuWuBean.getData().size();
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * 初始化状态栏
     */
    public void initStatusBar() {
        // The pinned bar starts hidden; onObservableScrollViewListener toggles it from then on.
        llNewTop.setVisibility(View.INVISIBLE);
        StatusBarFontUtil.setLightStatusBarColor(getActivity());
        //监听获取selecttab距离顶部的距离
        homeBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                homeBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: a 400 px banner under a 120 px title bar gives mHeight 280.
                mHeight = homeBanner.getHeight() - llTitleBar.getHeight();
                osvHp.setOnObservableScrollViewListener(HomeFragment2.this);
            }
        });
    }

    /**
     * 初始化变量
     */
    public void initVariable() {
        // Must run before onResume or setCity, which both read "city" from this preference file.
        sharePrefer = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
        tvCity.setText(sharePrefer.getString("city", "长春"));

        // Load-more is on, the header can be dragged to 1.5 times its height, and over-scroll drag
        // and bounce are off.
        srlHp.setEnableLoadMore(true);
        srlHp.setHeaderMaxDragRate(1.5f);
        srlHp.setEnableOverScrollDrag(false);
        srlHp.setEnableOverScrollBounce(false);

        customRefreshHeader = new CustomRefreshHeader(getActivity(), this);
        customRefreshFooter = new CustomRefreshFooter(getActivity());
        srlHp.setRefreshHeader(customRefreshHeader);
        srlHp.setRefreshFooter(customRefreshFooter);
        // hideTitle hides the title bar, then shows it again if srlHp is in RefreshState.None. The
        // bar therefore stays hidden only while some refresh state is active.
        customRefreshHeader.setZidingyiRefresh(new CustomRefreshHeader.ZidingyiRefresh() {
            @Override
            public void hideTitle() {
                llTitleBar.setVisibility(View.GONE);
                if (srlHp.getState() == RefreshState.None) {
                    llTitleBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void showTitle() {
                llTitleBar.setVisibility(View.VISIBLE);
            }
        });
        srlHp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新包括轮播图和tablayout组成的列表
                initTopADBanner();
                // Clears any no-more-data state left by the previous paging.
                srlHp.setNoMoreData(false);
                hpNewOneFragment.ininData();
                hpNewTwoFragment.ininData();
                hpNewThreeFragment.ininData();
            }
        });
        srlHp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any tab is tapped, selectFragmentNew is "", so the else branch loads more
                // for tab one, matching the initial highlight.
                if (selectFragmentNew.equals("1")) {
                    hpNewOneFragment.loadMoreData();
                } else if (selectFragmentNew.equals("2")) {
                    hpNewTwoFragment.loadMoreData();
                } else if (selectFragmentNew.equals("3")) {
                    hpNewThreeFragment.loadMoreData();
                } else {
                    hpNewOneFragment.loadMoreData();
                }
            }
        });
    }


    /**
     * 请求天气数据
     */
    public void initWeather() {
        Log.i("home...", "天气请求启动....");
        //注意 天气的请求地址是传入的城市名称
        String city = CityFilter.CityIdToName(getActivity().getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51"));
        if (city.equals("长白山")) {
            city = "白山市";
        } else {
            city = CityFilter.CityIdToName(getActivity().getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51"));
        }
        String cityUTF8;
        try {
            // UTF-8 is a charset every Java platform must support. The catch only logs and returns
            // without sending a request.
            cityUTF8 = URLEncoder.encode(city, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.i("home...", "天气获取失败....");
            return;
        }
        String urlWeather = "http://www.service.example/home/index/getWeather?location=" + cityUTF8;
        // Every outcome reports to refreshWeather, which must already have been set through
        // setRefreshWeather.
        IRequest.get(getActivity(), urlWeather, null, new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {
                Log.i("home...", "天气请求获取成功...." + result.toString());
                if (result != null) {
                    MLog.json("initWeather", result + "");
                    try {
                        // Reads the first day of the first result. A missing "results" key reports
                        // failure, while a present "results" with a null "daily" reports nothing.
                        if (!result.isNull("results")) {
                            JSONArray results_result = result.getJSONArray("results");
                            if (!((JSONObject) results_result.get(0)).isNull("daily")) {
                                JSONObject weather1 = (JSONObject) ((JSONObject) results_result.get(0)).getJSONArray("daily").get(0);
                                WeatherEntity weatherEntity = new WeatherEntity();
                                // Example: low "-5" and high "3" give "-5~3°". The wind fields get
                                // their direction and scale suffixes appended.
                                weatherEntity.temperature = weather1.getString("low") + '~' + weather1.getString("high") + String.valueOf('\u00b0');
                                weatherEntity.day_txt = weather1.getString("text_day");
                                weatherEntity.feng = weather1.getString("wind_direction") + "风";
                                weatherEntity.fengjishu = weather1.getString("wind_scale") + "级";
                                weatherEntity.ImgType = weather1.getInt("code_day");
                                // The date is split on "-" into three parts a, b and c. This
                                // produces a年b月c日 for time_now and b月c日 for timeNoYear, so fewer
                                // than three parts would throw.
                                String[] day = weather1.getString("date").split("-");
                                // 日期格式 年-月-日
                                weatherEntity.time_now = day[0] + "年" + day[1] + "月" + day[2] + "日";
                                weatherEntity.timeNoYear = day[1] + "月" + day[2] + "日";
                                refreshWeather.getWeather(weatherEntity);
                            }
                        } else {
                            refreshWeather.faileGetWeather();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        refreshWeather.faileGetWeather();
                    }
                } else {
                    refreshWeather.faileGetWeather();
                }
            }

            @Override
            public void requestError(VolleyError error) {
                refreshWeather.faileGetWeather();
                Log.i("home...", "天气请求获取失败....");
            }
        });

    }

    /**
     * 请求首页 违法数据
     */

    public void initWF() {
        // The stored user id is appended as userId, and the response is handled only when its
        // status is "00".
        OkGo.<String>get("http://api.service.example/v25/manage/home/Index/getWf?userId=" + MyPreference.getInstance(getActivity()).getUser_Jxt_ID()).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hpWfBean = GsonUtil.parseJsonWithGson(response.body().toString(), HpWfBean.class);
                        if (hpWfBean != null && hpWfBean.getStatus().equals("00")) {
                            // 车辆 cl
                            if (hpWfBean.getData().getCl().getWCL() > 0) {
                                tvClcjNum.setText("扣" + hpWfBean.getData().getCl().getLJJF() + "分 罚" + hpWfBean.getData().getCl().getLJFK() + "元");
                                tvClcjNum.setTextColor(Color.parseColor("#FF4537"));
                            } else {
                                tvClcjNum.setText("无违章");
                                tvClcjNum.setTextColor(Color.parseColor("#999999"));
                            }
                            // jz 驾证
                            tvJzcjNum.setTextColor(Color.parseColor("#FF4537"));
                            if (hpWfBean.getData().getJz().getWCL() > 0) {
                                tvJzcjNum.setText("扣" + hpWfBean.getData().getJz().getLJJF() + "分 罚" + hpWfBean.getData().getJz().getLJFK() + "元");
                            } else {
                                tvJzcjNum.setText("无违章");
                                tvJzcjNum.setTextColor(Color.parseColor("#999999"));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 初始化功能区滚动
     */
    private void initMenus() {
        //1.获取2个view - 静态页面
        View view1 = LinearLayout.inflate(getActivity(), R.layout.item_home2_menu1, null);
        // The two pages are static layouts; only their click targets are looked up and wired.
        View view2 = LinearLayout.inflate(getActivity(), R.layout.item_home2_menu2, null);

        LinearLayout llHome2MenuGgxx = (LinearLayout) view1.findViewById(R.id.ll_home2_menu_ggxx);
        LinearLayout llHome2MenuZxxx = (LinearLayout) view1.findViewById(R.id.ll_home2_menu_zxxx);
        LinearLayout llHome2MenuAqjs = (LinearLayout) view1.findViewById(R.id.ll_home2_menu_aqjs);
        LinearLayout llHome2MenuFwzn = (LinearLayout) view1.findViewById(R.id.ll_home2_menu_fwzn);
        LinearLayout llHome2MenuSslk = (LinearLayout) view1.findViewById(R.id.ll_home2_menu_sslk);

        LinearLayout llHome2MenuJyfu = (LinearLayout) view2.findViewById(R.id.ll_home2_menu_jyfu);
        LinearLayout llHome2MenuYyjs = (LinearLayout) view2.findViewById(R.id.ll_home2_menu_yyjc);
        LinearLayout llHome2MenuJsfu = (LinearLayout) view2.findViewById(R.id.ll_home2_menu_jsfu);
        LinearLayout llHome2MenuEsc = (LinearLayout) view2.findViewById(R.id.ll_home2_menu_esc);
        LinearLayout llHome2MenuDcfu = (LinearLayout) view2.findViewById(R.id.ll_home2_menu_djfu);

        // All ten entries share one listener, which dispatches on the clicked view's id.
        llHome2MenuGgxx.setOnClickListener(home2MenuOnClickListener);
        llHome2MenuZxxx.setOnClickListener(home2MenuOnClickListener);
        llHome2MenuAqjs.setOnClickListener(home2MenuOnClickListener);
        llHome2MenuFwzn.setOnClickListener(home2MenuOnClickListener);
        llHome2MenuSslk.setOnClickListener(home2MenuOnClickListener);
        llHome2MenuJyfu.setOnClickListener(home2MenuOnClickListener);
        llHome2MenuYyjs.setOnClickListener(home2MenuOnClickListener);
        llHome2MenuJsfu.setOnClickListener(home2MenuOnClickListener);
        llHome2MenuEsc.setOnClickListener(home2MenuOnClickListener);
        llHome2MenuDcfu.setOnClickListener(home2MenuOnClickListener);


        // Page order here sets the pager's page order and the indicator index used in
        // onPageSelected.
        viewMenu.add(view1);
        viewMenu.add(view2);
        Home2MenuAdapter home2MenuAdapter = new Home2MenuAdapter(getActivity(), viewMenu);
        vpHome2Menu.setAdapter(home2MenuAdapter);
        vpHome2Menu.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each child of home2Linear is cast to ImageView, so the container must hold only
                // ImageViews, one per page. The child at the selected index gets the active
                // drawable and the rest get the inactive one.
                for (int i = 0; i < home2Linear.getChildCount(); i++) {
                    ImageView childAt = (ImageView) home2Linear.getChildAt(i);
                    if (i == position) {
                        childAt.setBackgroundResource(R.drawable.bg_home2_menu_tag);
                    } else {
                        childAt.setBackgroundResource(R.drawable.bg_home2_menu_tag2);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    View.OnClickListener home2MenuOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new Intent replaces the shared field on each click, so extras from an earlier
            // click never carry over.
            intent = new Intent();
            switch (v.getId()) {
                case R.id.ll_home2_menu_ggxx:
                    Log.i("home...", "公告信息");
                    intent.setClass(getActivity(), GongGaoMessageActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_home2_menu_zxxx: // 在线考试
                    if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                        intent.setClass(getActivity(), WebZSSCActivity.class);
                        // The user id is passed as the userPhone parameter of the exam page.
                        intent.putExtra("url", "http://javaexam.service.example/GateWay/DrivingTestService/CarSubjectOneController/studyBank?userPhone=" + MyPreference.getInstance(getActivity()).getUser_Jxt_ID());
                        intent.putExtra("path", "zaixiankaoshi");
                        startActivity(intent);
                    } else {
                        intent.setClass(getActivity(), MemberFragmentActivity.class);
                        Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                        intent.putExtra("path", "zxks");
                        startActivity(intent);
                    }
                    break;
                case R.id.ll_home2_menu_aqjs: // 安全警示
                    intent.setClass(getActivity(), JingShi.class);
                    startActivity(intent);
                    break;
                case R.id.ll_home2_menu_fwzn: // 服务指南
                    intent.setClass(getActivity(), WebZSSCActivity.class);
                    // Opens the web activity with only this marker extra and no URL.
                    intent.putExtra("jieruifw", "canimeide");
                    startActivity(intent);
                    break;
                case R.id.ll_home2_menu_sslk:
                    intent.setClass(getActivity(), XieChaActivity.class);
                    startActivity(intent);
                    // 友盟统计
                    DjxUtils.umengKaiping(getActivity(), "15");
                    break;
                case R.id.ll_home2_menu_jyfu: // 加油服务
                    intent.setClass(getActivity(), WebZSSCActivity.class);
                    if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                        // Same gating and extras as ll_jzjy in onViewClicked.
                        intent.putExtra("url", "http://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode=" + MyPreference.getInstance(getActivity()).getTel());
                        intent.putExtra("path", "jiayoufuwu");
                        intent.putExtra("webfenxiang", "share");
                        startActivity(intent);
                    } else {
                        intent.setClass(getActivity(), MemberFragmentActivity.class);
                        Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                        intent.putExtra("path", "jiayoufuwu");
                        startActivity(intent);
                    }
                    break;

                case R.id.ll_home2_menu_yyjc: // 检车换证
                    intent.setClass(getActivity(), JianCheHuanZhengActivity.class);
                    startActivity(intent);
                    // 友盟统计
                    DjxUtils.umengKaiping(getActivity(), "huanzhengjianche");
                    break;
                case R.id.ll_home2_menu_jsfu:
                    intent.setClass(getActivity(), WebZSSCActivity.class);
                    intent.putExtra("url", "http://wap.service.example/jishi/index.html");
                    intent.putExtra("path", "jsfw");
                    intent.putExtra("webfenxiang", "share");
                    startActivity(intent);
                    break;
                case R.id.ll_home2_menu_esc:// 二手车
                    intent.setClass(getActivity(), WebZSSCActivity.class);
                    intent.putExtra("webfenxiang", "share");
                    intent.putExtra("url", "http://car.service.example:8081/InsuranceCenterService/JstNewCarController/newCarList");
                    intent.putExtra("path", "ershouche");
                    startActivity(intent);
                    break;
                case R.id.ll_home2_menu_djfu: // 代驾服务
                    if (MyPreference.getInstance(getActivity()).getRow() == 2) {
                        intent.setClass(getActivity(), WebZSSCActivity.class);
                        intent.putExtra("url", "http://user.driver-service.example/#/apphome");
                        intent.putExtra("path", "yichedaijia");
                        startActivity(intent);
                    } else {
                        intent.setClass(getActivity(), MemberFragmentActivity.class);
                        Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                        // The URL is passed to the login screen too, so that flow receives the
                        // same target as the logged-in branch.
                        intent.putExtra("url", "http://user.driver-service.example/#/apphome");
                        intent.putExtra("path", "yichedaijia");
                        startActivity(intent);
                    }

                    break;
            }
        }
    };

    /**
     * 销毁
     */
    @Override
    public void onDestroyView() {
        // Cancels OkGo requests tagged with this fragment: popup ad, sticky ad, featured services
        // and violations. It must come before unbind so those callbacks do not run against cleared
        // views.
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    /**
     * Takes the label from the "city" preference, the same source as onResume, rather than from
     * cityName.
     */
    public void setCity(String cityName) {
        tvCity.setText(sharePrefer.getString("city", "长春"));
    }

    /**
     * 设置加载更多成功
     */
    @Override
    public void setLoadMoreSuccess() {
        // Called by a news fragment when its next page loaded; ends srlHp's load-more animation.
        srlHp.finishLoadMore();
    }

    /**
     * 设置加载更多成功没有数据
     */
    @Override
    public void setLoadMoreSuccessNoData() {
        // Ends the load-more and blocks further load-more until a refresh or tab switch clears the
        // flag.
        srlHp.finishLoadMore();
        srlHp.setNoMoreData(true);
    }

    /**
     * 设置加载更多失败
     */
    @Override
    public void setLoadMoreFaile() {
        // Finishing with false is required to stop the footer's loading state after a failed page.
        srlHp.finishLoadMore(false);//不成功必须调用
    }

    /**
     * Must be called before the weather response arrives, since initWeather's callbacks call this
     * header directly.
     */
    public void setRefreshWeather(CustomRefreshHeader refreshWeather) {
        this.refreshWeather = refreshWeather;
    }

    /**
     * 轮播图的加载器 - 自定义
     */
    private class MyLoader extends ImageLoader implements ImageLoaderInterface {
        /**
         * Only the banner interface methods are used. Glide loads the path, which must be a String
         * such as the URLs in topBannerImgUrlList, into the view createImageView supplied.
         */
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            Glide.with(context).load((String) path).into((ImageView) imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            // Each carousel page is a RoundImageView.
            return new RoundImageView(context);
        }
    }

    /**
     * Created on the thread that builds the fragment, normally the main thread, so handleMessage
     * runs there and may touch views.
     */
    private Handler newsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Scrolls to the same offset the scroll listener uses as its threshold. Example:
                // bottom 1500 and title bar 120 give 1380, and y 1380 passes the listener's >=
                // test, so the pinned bar appears.
                osvHp.scrollTo(0, llHpNoNew.getBottom() - llTitleBar.getHeight());
            }
        }
    };

    /**
     * 滚动时显示或隐藏顶部新闻栏
     *
     * @param x
     * @param y
     * @param oldx
     * @param oldy
     */
    @Override
    public void onObservableScrollViewListener(int x, int y, int oldx, int oldy) {
        // At or past the threshold the pinned tab bar is shown and pull-to-refresh is disabled.
        // Above it, the bar is hidden and refresh is enabled again.
        if (y >= llHpNoNew.getBottom() - llTitleBar.getHeight()) {
            llNewTop.setVisibility(View.VISIBLE);
            srlHp.setEnableRefresh(false);
        } else {
            llNewTop.setVisibility(View.INVISIBLE);
            srlHp.setEnableRefresh(true);
        }
    }


    /**
     * Pages for the popup ad dialog, backed by tanChuangAdvList. Position i also indexes
     * newADTanChuangBean's rows for the click target and statistics id.
     */
    class AdAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return tanChuangAdvList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflates one page, adds it to the container at full size, wires its click and loads
            // the image.
            String adv = tanChuangAdvList.get(position);
            View view = getLayoutInflater().inflate(
                    R.layout.viewpager_item, null);
            final ImageView iv = (ImageView) view.findViewById(R.id.imageview);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the tapped row's URL through the second-carousel extras and records
                    // the click with that row's id.
                    Intent intent = new Intent(getActivity(), WebZSSCActivity.class);
                    intent.putExtra("pathLunBoTwo", "bannerJumpLunBoTwo");
                    intent.putExtra("lunboTypeLunBoTwo", "lunboTwo1");
                    intent.putExtra("idLunBoTwo", newADTanChuangBean.getData().getRows().get(position).getUrl());
                    startActivity(intent);
                    DjxUtils.newADStatisticsIndex(getContext(), newADTanChuangBean.getData().getRows().get(position).getTkgg_id(), "5");
                }
            });
            Glide.with(getActivity()).load(adv).into(iv);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, keeping the container in step with the
            // adapter.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return v == o;
        }
    }

    /**
     * A pair of callbacks with the same names that initWeather calls on refreshWeather: getWeather
     * with the parsed entity, or faileGetWeather on any failure.
     */
    public interface RefreshWeather {
        void getWeather(WeatherEntity weatherEntity);

        void faileGetWeather();
    }

}
