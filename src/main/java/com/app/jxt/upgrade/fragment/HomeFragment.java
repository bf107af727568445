/*
 * Builds and drives the home screen: weather in a title bar, two image carousels, a grid of
 * service shortcuts, a violation summary, a row of feature images, and a three-tab news pager.
 * onCreateView binds the views and then runs one init method per section. Most sections load over
 * HTTP and fill their views in callbacks. Pull-to-refresh re-runs those loaders, and load-more is
 * forwarded to whichever news child fragment is selected. The children report back through the
 * OverLoadMore callbacks. A scroll listener fades the title bar in over the first banner and pins
 * a second copy of the news tabs once the inline tabs reach the title bar.
 */
package com.app.jxt.upgrade.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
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

import com.android.volley.VolleyError;
import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.activity.LocationShengActivity;
import com.app.jxt.adapter.Centab1Adapter;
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
import com.app.jxt.upgrade.bean.FaceShiRenBean;
import com.app.jxt.upgrade.bean.HomepageBannerOne;
import com.app.jxt.upgrade.bean.HomepageBannerTwo;
import com.app.jxt.upgrade.bean.HpTeSeFuWuBean;
import com.app.jxt.upgrade.bean.HpWfBean;
import com.app.jxt.upgrade.tools.CustomRefreshFooter;
import com.app.jxt.upgrade.tools.CustomRefreshHeader;
import com.app.jxt.upgrade.tools.DialogFBRC;
import com.app.jxt.upgrade.tools.GlideImageLoaderOne;
import com.app.jxt.upgrade.tools.GlideImageLoaderTwo;
import com.app.jxt.upgrade.tools.HpNewViewPager;
import com.app.jxt.upgrade.tools.NetUtils;
import com.app.jxt.upgrade.tools.ObservableScrollView;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.CityFilter;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.WeatherTypeImgUtil;
import com.app.jrwfck.utils.MyGridView;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.device.DensityUtils;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;
import com.quaravel.app.umeng.CiTyReturn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zbar.lib.CaptureActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Acts as the scroll listener for osvHp and as the OverLoadMore target of all three news child
 * fragments. Those children call the setLoadMore* methods to close the footer that this fragment's
 * load-more listener opened.
 */
public class HomeFragment extends Fragment implements ObservableScrollView.OnObservableScrollViewListener,HPNewThreeFragment.OverLoadMore, HPNewOneFragment.OverLoadMore, HPNewTwoFragment.OverLoadMore{

    @BindView(R.id.iv_weather_type)
    ImageView ivWeatherType;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.ll_tianqi)
    LinearLayout llTianqi;
    @BindView(R.id.ib_saomiao)
    ImageButton ibSaomiao;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ib_select_city)
    ImageButton ibSelectCity;
    @BindView(R.id.rl_select_city)
    RelativeLayout rlSelectCity;
    @BindView(R.id.v_title_line)
    View vTitleLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_banner_one)
    ImageView ivBannerOne;
    @BindView(R.id.banner_hp_one)
    Banner bannerHpOne;
    @BindView(R.id.rl_banner_one)
    RelativeLayout rlBannerOne;
    @BindView(R.id.gv_homepage_jiugongge)
    MyGridView gvHomepageJiugongge;
    @BindView(R.id.iv_wf_one)
    ImageView ivWfOne;
    @BindView(R.id.tv_wf_one)
    TextView tvWfOne;
    /**
     * Despite being a Button, this is used as a count badge for row one: initWF sets its text to
     * the violation count plus "条" and hides it when the count is zero.
     */
    @BindView(R.id.iv_wf_one_mes)
    Button ivWfOneMes;
    @BindView(R.id.ll_wf_one)
    LinearLayout llWfOne;
    @BindView(R.id.iv_wf_two)
    ImageView ivWfTwo;
    @BindView(R.id.tv_wf_two)
    TextView tvWfTwo;
    @BindView(R.id.iv_wf_two_mes)
    Button ivWfTwoMes;
    @BindView(R.id.ll_wf_two)
    LinearLayout llWfTwo;
    @BindView(R.id.iv_wf_three)
    ImageView ivWfThree;
    @BindView(R.id.tv_wf_three)
    TextView tvWfThree;
    @BindView(R.id.iv_wf_threee_mes)
    Button ivWfThreeeMes;
    @BindView(R.id.ll_wf_three)
    LinearLayout llWfThree;
    @BindView(R.id.iv_wf_four)
    ImageView ivWfFour;
    @BindView(R.id.tv_wf_four)
    TextView tvWfFour;
    @BindView(R.id.iv_wf_four_mes)
    Button ivWfFourMes;
    @BindView(R.id.ll_wf_four)
    LinearLayout llWfFour;
    @BindView(R.id.iv_tese_fuwu_aaa)
    ImageView ivTeseFuwuAaa;
    @BindView(R.id.iv_tese_fuwu_bbb)
    ImageView ivTeseFuwuBbb;
    @BindView(R.id.iv_tese_fuwu_ccc)
    ImageView ivTeseFuwuCcc;
    @BindView(R.id.iv_tese_fuwu_ddd)
    ImageView ivTeseFuwuDdd;
    @BindView(R.id.iv_tese_fuwu_eee)
    ImageView ivTeseFuwuEee;
    @BindView(R.id.tv_tese_fuwu_more)
    TextView tvTeseFuwuMore;
    @BindView(R.id.iv_tese_fuwu_more)
    ImageView ivTeseFuwuMore;
    @BindView(R.id.ll_te_se_fuwu_more)
    LinearLayout llTeSeFuwuMore;
    @BindView(R.id.rl_tese_fuwu)
    RelativeLayout rlTeseFuwu;
    @BindView(R.id.tv_tese_fuwu)
    TextView tvTeseFuwu;
    @BindView(R.id.ll_hp_tese_fuwu)
    LinearLayout llHpTeseFuwu;
    @BindView(R.id.iv_banner_two)
    ImageView ivBannerTwo;
    @BindView(R.id.banner_hp_two)
    Banner bannerHpTwo;
    @BindView(R.id.rl_banner_two)
    RelativeLayout rlBannerTwo;
    /**
     * The bottom edge of this block, minus the title bar height, is the scroll offset where the
     * inline news tabs meet the title bar. Both the scroll listener and the handler use that
     * offset.
     */
    @BindView(R.id.ll_hp_no_new)
    LinearLayout llHpNoNew;
    /**
     * Inline news tabs. Each has a matching "_top" twin inside llNewTop, and every tab switch
     * restyles both sets so the pinned and inline rows always show the same selection.
     */
    @BindView(R.id.ll_new_one)
    LinearLayout llNewOne;
    @BindView(R.id.tv_new_one)
    TextView tvNewOne;
    @BindView(R.id.v_new_one)
    View vNewOne;
    @BindView(R.id.ll_new_one_top)
    LinearLayout llNewOneTop;
    @BindView(R.id.tv_new_one_top)
    TextView tvNewOneTop;
    @BindView(R.id.v_new_one_top)
    View vNewOneTop;
    @BindView(R.id.ll_new_two)
    LinearLayout llNewTwo;
    @BindView(R.id.tv_new_two)
    TextView tvNewTwo;
    @BindView(R.id.v_new_two)
    View vNewTwo;
    @BindView(R.id.ll_new_two_top)
    LinearLayout llNewTwoTop;
    @BindView(R.id.tv_new_two_top)
    TextView tvNewTwoTop;
    @BindView(R.id.v_new_two_top)
    View vNewTwoTop;
    @BindView(R.id.ll_new_three)
    LinearLayout llNewThree;
    @BindView(R.id.tv_new_three)
    TextView tvNewThree;
    @BindView(R.id.v_new_three)
    View vNewThree;
    @BindView(R.id.ll_new_three_top)
    LinearLayout llNewThreeTop;
    @BindView(R.id.tv_new_three_top)
    TextView tvNewThreeTop;
    @BindView(R.id.v_new_three_top)
    View vNewThreeTop;
    /**
     * Public so code outside this class can reach the refresh layout; within this file it is the
     * target of every finishRefresh, finishLoadMore and setNoMoreData call.
     */
    @BindView(R.id.srl_hp)
    public SmartRefreshLayout srlHp;
    @BindView(R.id.osv_hp)
    ObservableScrollView osvHp;
    @BindView(R.id.ll_new_zhongjian)
    LinearLayout llNewZhongjian;
    /**
     * Pinned copy of the news tabs. It starts INVISIBLE (initStatusBar) and becomes VISIBLE only
     * while the scroll offset is at or past newLayoutTop.
     */
    @BindView(R.id.ll_new_top)
    LinearLayout llNewTop;
    /**
     * Hosts the three news child fragments. resetHeight is called with the page index on every tab
     * change.
     */
    @BindView(R.id.vp_hp_new)
    public HpNewViewPager vpHpNew;
    /**
     * Penalty summary texts for the violation rows; initWF writes only the row-one and row-two
     * texts.
     */
    @BindView(R.id.tv_wf_one_kf_fk)
    TextView tvWfOneKfFk;
    @BindView(R.id.tv_wf_two_kf_fk)
    TextView tvWfTwoKfFk;
    @BindView(R.id.tv_wf_three_kf_fk)
    TextView tvWfThreeKfFk;
    @BindView(R.id.tv_wf_four_kf_fk)
    TextView tvWfFourKfFk;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView after the pending OkGo requests
     * are cancelled.
     */
    private Unbinder unbinder;

    /**
     * Created once in initVariable and cleared at the start of each banner callback, so a refresh
     * replaces the image URLs rather than appending to them.
     */
    private List<String> bannerOnePathList;
    private List<String> bannerTwoPathList;
    private GlideImageLoaderOne glideImageLoaderOne;
    private GlideImageLoaderTwo glideImageLoaderTwo;
    /**
     * Holds the most recent parsed first-banner response; the banner click listener reads the
     * clicked item from it by position, so it must be set before the banner is shown.
     */
    private HomepageBannerOne homepageBannerOne;
    private HomepageBannerTwo homepageBannerTwo;
    private List<HomepageBannerOne.DataBean> bannerTwoList;
    /**
     * SharedPreferences file "location"; its "cityId" key (default "51") feeds the weather and
     * banner requests, and its "city" key (default "长春") feeds the city label.
     */
    private SharedPreferences sharePrefer;
    private HpWfBean hpWfBean;
    private HpTeSeFuWuBean hpTeSeFuWuBean;
    private FaceShiRenBean faceShiRenBean;
    /**
     * Shared by every click handler. Each handler starts with a new Intent, and the DialogFBRC
     * submit callback uses whichever Intent this field holds when submit is pressed.
     */
    private Intent intent;
    /**
     * Scroll distance over which the title bar fades from transparent to opaque; it is set once,
     * after the first layout, to the first banner's height minus the title bar's height.
     */
    private int mHeight;
    /**
     * Receiver for weather results and failures. It must be set through setRefreshWeather before
     * any weather callback arrives, because the callbacks call it without a null check.
     */
    private RefreshWeather refreshWeather;

    /**
     * Called by a news child fragment after a successful page load; it closes the load-more footer
     * and leaves further loading enabled.
     */
    @Override
    public void setLoadMoreSuccess(){
        srlHp.finishLoadMore();
    }
    @Override
    public void setLoadMoreSuccessNoData(){
        srlHp.finishLoadMore();
        srlHp.setNoMoreData(true);
    }
    @Override
    public void setLoadMoreFaile(){
        srlHp.finishLoadMore(false);
    }
    /**
     * Must be called before onCreateView's weather request completes, otherwise the success and
     * error paths dereference a null receiver.
     */
    public void setRefreshWeather(RefreshWeather refreshWeather) {
        this.refreshWeather = refreshWeather;
    }

    /**
     * getWeather receives the parsed entity after setWeatherData has shown the average
     * temperature; faileGetWeather is called on missing results, JSON errors, a null response,
     * request errors and, at creation, on no network.
     */
    public interface  RefreshWeather{
        void getWeather(WeatherEntity weatherEntity);
        void faileGetWeather();
    }
    /**
     * The order of the init calls matters: initVariable creates sharePrefer and the banner path
     * lists that initLunboOne and initLunboTwo read. initNews creates the child fragments that the
     * refresh and load-more listeners, registered earlier, will call later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_home, null);
        // Binding must come before every init method, since they all write to bound views.
        unbinder = ButterKnife.bind(this, view);


        initVariable();
        initStatusBar();
        initWeather();
        initLunboOne();
        initJiuGongGe();
        initWF();
        initTeSeFuWu();
        initLunboTwo();
        initNews();
        // Reports a weather failure right away when there is no connection. Any exception here,
        // including a null refreshWeather, is swallowed, so view creation still returns normally.
        try {
            if (!NetUtils.isNetworkConnected(getActivity())) {
                refreshWeather.faileGetWeather();
            }
        }catch (Exception e){

        }
        return view;
    }


    /**
     * Page list handed to the pager adapter, in tab order: one, two, three.
     */
    private List<Fragment> fragments;
    /**
     * Created in initNews and referenced by the refresh listener (ininData) and the load-more
     * listener (loadMoreData).
     */
    public HPNewTwoFragment hpNewTwoFragment;
    public HPNewOneFragment hpNewOneFragment;
    public HPNewThreeFragment hpNewThreeFragment;
    /**
     * Selected news tab as "1", "2" or "3", set by the tab clicks. It stays empty until the first
     * click, and load-more treats that the same as "1".
     */
    private String selectFragmentNew="";
    private CustomRefreshHeader customRefreshHeader;
    private CustomRefreshFooter customRefreshFooter;
    /**
     * Reused holder for the what=1 message that asks the handler to scroll the tabs up to the
     * title bar.
     */
    private Message message;
    /**
     * Recomputed on every scroll event from the current layout, so it follows changes in the
     * height of the content above the tabs.
     */
    private int newLayoutTop=0;


    /**
     * Wires up everything that does not depend on network data: image loaders, the preferences
     * file, the city label, banner click handling, and the refresh layout with its header, footer
     * and listeners.
     */
    public void initVariable(){
        glideImageLoaderOne = new GlideImageLoaderOne();
        glideImageLoaderTwo = new GlideImageLoaderTwo();
        // Obtained only once; the field survives view recreation, so later calls reuse the same
        // preferences object.
        if(sharePrefer==null){
            sharePrefer = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
        }
        ivWeatherType.setImageResource(R.drawable.a99);
        // Shows the stored city at once, falling back to "长春" when nothing has been saved yet.
        tvCity.setText(sharePrefer.getString("city", "长春"));
        bannerOnePathList = new ArrayList<>();
        bannerTwoPathList = new ArrayList<>();

        // Opens a web page for banner one only when the clicked item's event type is "2" and it
        // has a non-empty event value. The listener reads homepageBannerOne, which initLunboOne
        // fills before the banner becomes visible.
        bannerHpOne.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (homepageBannerOne.getData().size() >= 0 && !homepageBannerOne.getData().get(position).getEventValue().equals("") && homepageBannerOne.getData().get(position).getEventType().equals("2")) {
                            intent = new Intent();
                            intent.setClass(getActivity(), WebZSSCActivity.class);
                            intent.putExtra("webfenxiang", "share");
                            String urlTrue = homepageBannerOne.getData().get(position).getEventValue();

                            // Adds telNum with "&" when the URL already has a query string and
                            // with "?" otherwise. The value is the stored phone number when
                            // StringUtils.isHasZhi accepts it, else "0"; for example "page?a=1"
                            // becomes "page?a=1&telNum=0".
                            if (urlTrue.contains("?")) {
                                if (StringUtils.isHasZhi(MyPreference.getInstance(getActivity()).getTel()))
                                    urlTrue =  urlTrue + "&telNum=" + MyPreference.getInstance(getActivity()).getTel();
                                else
                                    urlTrue =  urlTrue + "&telNum=0";
                            } else {
                                if (StringUtils.isHasZhi(MyPreference.getInstance(getActivity()).getTel()))
                                    urlTrue =  urlTrue + "?telNum=" + MyPreference.getInstance(getActivity()).getTel();
                                else
                                    urlTrue =  urlTrue + "?telNum=0";
                            }

                            // WebZSSCActivity gets the final URL together with a path marker and a
                            // per-slot tag for banner one.
                            intent.putExtra("idLunBoOne", urlTrue);
                            intent.putExtra("pathLunBoOne", "bannerJumpLunBoOne");
                            // position is 0-based, so the first slide is tagged "lunbo1", the
                            // second "lunbo2", and so on.
                            intent.putExtra("lunboTypeLunBoOne","lunbo"+ (position + 1));
                            getActivity().startActivity(intent);
                        }
                }
        });
        // Same telNum handling as banner one, but with no event-type check: any item with a
        // non-empty link opens, and the extras use the LunBoTwo keys and "lunboTwo" tags.
        bannerHpTwo.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (homepageBannerTwo.getData().size() >= 0 && !homepageBannerTwo.getData().get(position).getLink().equals("")) {
                        intent = new Intent();
                        intent.setClass(getActivity(), WebZSSCActivity.class);
                        intent.putExtra("webfenxiang", "share");
                        String urlTrue = homepageBannerTwo.getData().get(position).getLink();

                        if (urlTrue.contains("?")) {
                            if (StringUtils.isHasZhi(MyPreference.getInstance(getActivity()).getTel()))
                                urlTrue =  urlTrue + "&telNum=" + MyPreference.getInstance(getActivity()).getTel();
                            else
                                urlTrue =  urlTrue + "&telNum=0";
                        } else {
                            if (StringUtils.isHasZhi(MyPreference.getInstance(getActivity()).getTel()))
                                urlTrue =  urlTrue + "?telNum=" + MyPreference.getInstance(getActivity()).getTel();
                            else
                                urlTrue =  urlTrue + "?telNum=0";
                        }

                        intent.putExtra("idLunBoTwo", urlTrue);
                        intent.putExtra("pathLunBoTwo", "bannerJumpLunBoTwo");
                        intent.putExtra("lunboTypeLunBoTwo", "lunboTwo" + (position + 1));
                        getActivity().startActivity(intent);
                    }

            }
        });
        //下拉刷新上拉加载初始化
        srlHp.setEnableLoadMore(true);
        // Lets the header be dragged to 1.5 times its height; over-scroll drag and bounce are
        // turned off so the page does not spring past its ends.
        srlHp.setHeaderMaxDragRate(1.5f);
        srlHp.setEnableOverScrollDrag(false);
        srlHp.setEnableOverScrollBounce(false);
        customRefreshHeader = new CustomRefreshHeader(getActivity());
        customRefreshFooter = new CustomRefreshFooter(getActivity());
        srlHp.setRefreshHeader(customRefreshHeader);
        srlHp.setRefreshFooter(customRefreshFooter);
        // The custom header uses these hooks to hide the title bar during a pull and show it again
        // afterwards.
        customRefreshHeader.setZidingyiRefresh(new CustomRefreshHeader.ZidingyiRefresh() {
            @Override
            public void hideTitle() {
                // Hides the bar, then shows it again at once if the layout is already back in
                // RefreshState.None, so a stray hide after the refresh has ended does not leave
                // the title missing.
                llTitleBar.setVisibility(View.GONE);
                if (srlHp.getState()== RefreshState.None){
                    llTitleBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void showTitle() {
                llTitleBar.setVisibility(View.VISIBLE);
            }
        });
        // Re-runs every network section and reloads all three news lists. Of the reloads, only
        // initLunboTwo's callback ends the refresh, so the spinner stops when the second banner
        // request returns, whatever the state of the others.
        srlHp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initWeather();
                initLunboOne();
                initWF();
                initTeSeFuWu();
                initLunboTwo();
                // Clears any earlier "no more data" state so load-more works again after the lists
                // are reloaded.
                srlHp.setNoMoreData(false);
                hpNewOneFragment.ininData();
                hpNewTwoFragment.ininData();
                hpNewThreeFragment.ininData();
            }
        });
        // Routes the footer's load-more to the child for the selected tab. Each child answers
        // through setLoadMoreSuccess, setLoadMoreSuccessNoData or setLoadMoreFaile, which close
        // the footer.
        srlHp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (selectFragmentNew.equals("1")){
                    hpNewOneFragment.loadMoreData();
                }else if (selectFragmentNew.equals("2")){
                    hpNewTwoFragment.loadMoreData();
                }else if (selectFragmentNew.equals("3")){
                    hpNewThreeFragment.loadMoreData();
                }else {
                    hpNewOneFragment.loadMoreData();
                }
            }
        });
    }
    /**
     * Puts the title bar in its "over the banner" look: transparent background and title, white
     * city and weather text, white icons, hidden divider, and pinned tabs invisible.
     * onObservableScrollViewListener restores this same look when the scroll returns to the top.
     */
    public void initStatusBar(){
        llNewTop.setVisibility(View.INVISIBLE);
        vTitleLine.setVisibility(View.GONE);
        // Top padding equal to the status bar height keeps the title contents below the status bar
        // while the bar's background extends under it.
        llTitleBar.setPaddingRelative(0,getStatusBarHeight(),0,0);
        StatusBarFontUtil.setWhiteStatusBarColor(getActivity());
        // "#00000000" has zero alpha, which makes the bar background and title text fully
        // transparent.
        llTitleBar.setBackgroundColor(Color.parseColor("#00000000"));
        tvTitle.setTextColor(Color.parseColor("#00000000"));
        tvCity.setTextColor(Color.parseColor("#ffffff"));
        tvWeather.setTextColor(Color.parseColor("#ffffff"));
        ibSaomiao.setBackgroundResource(R.drawable.icnom_qr_code);
        ibSelectCity.setBackgroundResource(R.drawable.xiala_write);
        // Heights are only known after layout, so mHeight is computed in a one-time global layout
        // callback.
        rlBannerOne.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so that later layouts neither recompute mHeight nor
                // register the scroll listener again.
                rlBannerOne.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For example, a 560 px banner under a 200 px title bar gives mHeight 360, so the
                // bar becomes fully opaque after 360 px of scrolling.
                mHeight = rlBannerOne.getHeight() - llTitleBar.getHeight();
                // The scroll listener is attached only now, after mHeight is set, so the fade
                // calculation never runs with mHeight still at its initial 0.
                osvHp.setOnObservableScrollViewListener(HomeFragment.this);
            }
        });
    }
    /**
     * Converts the stored cityId (default "51") to a city name with CityFilter, requests that
     * city's weather, and sends the first daily forecast to setWeatherData. Every failure path
     * hides the weather text and calls faileGetWeather.
     */
    public void initWeather(){
        String itemCity;
        // The name "长白山" is replaced by "白山市" before the request; every other name is sent as
        // CityFilter returns it.
        if (CityFilter.CityIdToName(getActivity().getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51")).equals("长白山")) {
            itemCity = "白山市";
        } else {
            itemCity = CityFilter.CityIdToName(getActivity().getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51"));
        }
        try {
            // The city name is URL-encoded as UTF-8 because it can contain non-ASCII characters;
            // UnsupportedEncodingException is only printed.
            IRequest.get(getActivity(), "http://www.appserver.example/home/index/getWeather?location=" + (URLEncoder.encode(itemCity, "utf-8")), null, new RequestJsonListener<JSONObject>() {

                @Override
                public void requestSuccess(JSONObject result) {
                    //成功获取天气内容
                    if (getView() == null) {
                        // These requests are not tagged for cancellation, so this guard is what
                        // stops a late response from writing to views after the fragment's view
                        // has been destroyed.
                        return;
                    }
                    if (result != null) {
                        try {
                            // A response with null or missing "results" counts as a failure.
                            if (result.isNull("results")){
                                tvWeather.setVisibility(View.GONE);
                                refreshWeather.faileGetWeather();
                            }else{
                                JSONArray arr = result.getJSONArray("results");
                                JSONObject json;
                                // Only results[0].daily[0] is used. If "daily" is null, nothing
                                // happens: the weather text is neither hidden nor updated, and
                                // refreshWeather is not called.
                                if (!((JSONObject)arr.get(0)).isNull("daily")) {
                                    JSONArray weatherjson = ((JSONObject)arr.get(0)).getJSONArray("daily");
                                    json = (JSONObject) weatherjson.get(0);
                                    WeatherEntity weatherEntity = new WeatherEntity();
                                    // Builds "low~high°", for example low "-3" and high "5" give
                                    // "-3~5°"; setWeatherData later splits this string back apart.
                                    weatherEntity.temperature = json.getString("low")+String.valueOf('~') + json.getString("high") + String.valueOf('°');
                                    weatherEntity.day_txt = json.getString("text_day");
                                    weatherEntity.feng = json.getString("wind_direction") + "风";
                                    weatherEntity.fengjishu = json.getString("wind_scale") + "级";
                                    weatherEntity.ImgType = json.getInt("code_day");
                                    // The date is split on "-" into year, month and day, and
                                    // rebuilt with the 年/月/日 characters in two forms, with and
                                    // without the year.
                                    String[] timeFenGe = json.getString("date").split("-");
                                    weatherEntity.time_now = timeFenGe[0]  + "年" + timeFenGe[1] + "月" + timeFenGe[2] + "日";
                                    weatherEntity.timeNoYear = timeFenGe[1] + "月" + timeFenGe[2] + "日";
                                    setWeatherData(weatherEntity);
                                }

                            }
                        }catch (JSONException e){
                            // Any missing key or wrong type in the response ends here and is
                            // treated the same way as a missing result.
                            e.printStackTrace();
                            tvWeather.setVisibility(View.GONE);
                            refreshWeather.faileGetWeather();
                        }
                    }else {
                        tvWeather.setVisibility(View.GONE);
                        refreshWeather.faileGetWeather();
                    }
                }

                @Override
                public void requestError(VolleyError e) {
                    if (getView() == null) {
                        return;
                    }
                    tvWeather.setVisibility(View.GONE);
                    refreshWeather.faileGetWeather();
                }

            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sizes the first banner from the screen width, fetches its ads for the stored cityId, sorts
     * them by weight and starts the carousel. With no usable data it shows the placeholder
     * ivBannerOne instead.
     */
    public void initLunboOne(){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlBannerOne.getLayoutParams();
        // Keeps a 750:390 width-to-height ratio using integer math: a 1080 px wide screen gives
        // 1080*390/750 = 561 px (561.6 truncated).
        layoutParams.height = DensityUtils.phoneWidth(getActivity()) * 390 / 750;
        layoutParams.width = DensityUtils.phoneWidth(getActivity());
        rlBannerOne.setLayoutParams(layoutParams);
        // Cleared both here and again in the callback, so a response that arrives after another
        // refresh does not stack URLs onto the old list.
        bannerOnePathList.clear();
        OkGo.<String>get("http://ad.appserver.example/Home/Advertisement/getImage?cityId=" + sharePrefer.getString("cityId", "51") + "&provinceId=7&type=2").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                bannerOnePathList.clear();
                homepageBannerOne = GsonUtil.parseJsonWithGson(response.body().toString(), HomepageBannerOne.class);
                // Only status "00" with a non-empty data list fills the carousel; a null parse,
                // any other status or an empty list shows the placeholder.
                if (homepageBannerOne != null && homepageBannerOne.getStatus().equals("00")) {
                    if (homepageBannerOne.getData() != null && homepageBannerOne.getData().size() > 0) {
                        // Bubble sort on weight, ascending: weights 3,1,2 end up as 1,2,3, so
                        // lower weights are shown first. A weight that is not an integer makes
                        // Integer.parseInt throw.
                        for (int i = 0; i < homepageBannerOne.getData().size() - 1; i++) {
                            for (int j = 0; j < homepageBannerOne.getData().size() - i - 1; j++) {
                                if (Integer.parseInt(homepageBannerOne.getData().get(j).getWeight()) > Integer.parseInt(homepageBannerOne.getData().get(j + 1).getWeight())) {
                                    HomepageBannerOne.DataBean temp = homepageBannerOne.getData().get(j);
                                    homepageBannerOne.getData().set(j, homepageBannerOne.getData().get(j + 1));
                                    homepageBannerOne.getData().set(j + 1, temp);
                                }
                            }
                        }
                        for (int i = 0; i < homepageBannerOne.getData().size(); i++) {
                            // Each slide URL is the fixed upload prefix plus the item's imgPath,
                            // in sorted order, so slide positions match the indices used by the
                            // click listener.
                            bannerOnePathList.add("http://ad.appserver.example/Uploads/Picture/" + homepageBannerOne.getData().get(i).getImgPath());
                        }
                        // Hides the placeholder only when real slides exist; the two views are
                        // always set to opposite visibility.
                        ivBannerOne.setVisibility(View.GONE);
                        bannerHpOne.setVisibility(View.VISIBLE);
                        bannerHpOne.setBannerStyle(1);
                        bannerHpOne.setImageLoader(glideImageLoaderOne);
                        bannerHpOne.setImages(bannerOnePathList);
                        bannerHpOne.setBannerAnimation(Transformer.Default);
                        bannerHpOne.isAutoPlay(true);
                        // Auto-play advances a slide every 3000 ms.
                        bannerHpOne.setDelayTime(3000);
                        bannerHpOne.setIndicatorGravity(6);
                        bannerHpOne.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                CiTyReturn.getInstance();
                                map.put("city", CiTyReturn.getCityId(sharePrefer.getString("cityId", "51"))); // Map<String,String>，用于存放统计事件的属性
                                DjxUtils.umengLun(getActivity(), "SL" + (position + 1), map, 5000);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        bannerHpOne.start();
                    } else {
                        ivBannerOne.setVisibility(View.VISIBLE);
                        bannerHpOne.setVisibility(View.GONE);
                    }
                } else {
                    ivBannerOne.setVisibility(View.VISIBLE);
                    bannerHpOne.setVisibility(View.GONE);
                }
            }

            // A failed request changes nothing, so whatever the banner showed before stays on
            // screen.
            @Override
            public void onError(Response<String> response) {

            }
        });
    }
    /**
     * Fills the shortcut grid from Centab1Adapter and maps each position to a screen. The click
     * switch covers positions 0 to 9, and each opened screen also passes an event key to
     * DjxUtils.umengKaiping.
     */
    public void initJiuGongGe(){
        gvHomepageJiugongge.setAdapter(new Centab1Adapter(getActivity()));
        gvHomepageJiugongge.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvHomepageJiugongge.setFocusable(true);
        gvHomepageJiugongge.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Copy of the clicked position so the nested switch inside cases 4 and 5 can branch on
            // it again.
            private int tab;

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                tab = position;
                intent = new Intent();
                switch (tab) {
                    case 0:
                        intent.setClass(getActivity(), GongGaoMessageActivity.class);
                        startActivity(intent);
                        DjxUtils.umengKaiping(getActivity(), "12");
                        break;
                    case 1:
                        intent.setClass(getActivity(), WebZSSCActivity.class);
                        intent.putExtra("jieruifw", "canimeide");
                        startActivity(intent);
                        DjxUtils.umengKaiping(getActivity(), "13");
                        break;
                    case 2:
                        intent.setClass(getActivity(), JingShi.class);
                        startActivity(intent);
                        DjxUtils.umengKaiping(getActivity(), "14");
                        break;
                    case 3:
                        intent.setClass(getActivity(), XieChaActivity.class);
                        startActivity(intent);
                        DjxUtils.umengKaiping(getActivity(), "15");
                        break;
                    case 6:
                        intent.setClass(getActivity(), JianCheHuanZhengActivity.class);
                        startActivity(intent);
                        DjxUtils.umengKaiping(getActivity(), "huanzhengjianche");
                        break;
                    case 7:
                        intent.setClass(getActivity(), WebZSSCActivity.class);
                        intent.putExtra("url", "http://wap.appserver.example/jishi/index.html");
                        intent.putExtra("path", "jsfw");
                        intent.putExtra("webfenxiang", "share");
                        startActivity(intent);
                        DjxUtils.umengKaiping(getActivity(), "47");
                        break;
                    case 8:
                        intent.setClass(getActivity(), WebZSSCActivity.class);
                        intent.putExtra("url", "http://car.appserver.example:8081/InsuranceCenterService/JstNewCarController/newCarList");
                        intent.putExtra("path", "ershouche");
                        intent.putExtra("webfenxiang", "share");
                        startActivity(intent);
                        DjxUtils.umengKaiping(getActivity(), "ershouche");
                        break;
                    // Positions 4 and 5 share one gate. When getRow() is not 2, both show the
                    // "登录成功后才能查看" toast and open MemberFragmentActivity with a path extra;
                    // otherwise each opens its own web page.
                    case 4:
                    case 5:
                        if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                            intent.setClass(getActivity(), MemberFragmentActivity.class);
                            switch (tab) {
                                case 4:
                                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                                    intent.putExtra("path", "zxks");
                                    startActivity(intent);
                                    DjxUtils.umengKaiping(getActivity(), "33");
                                    break;
                                case 5:
                                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                                    intent.putExtra("path", "jiayoufuwu");
                                    startActivity(intent);
                                    DjxUtils.umengKaiping(getActivity(), "hpjiayoufuwu");
                                    break;
                            }
                        } else {
                            switch (tab) {
                                case 4:
                                    intent.setClass(getActivity(), WebZSSCActivity.class);
                                    // The exam page gets the user's Jxt id as its userPhone query
                                    // value.
                                    intent.putExtra("url", "http://exam.appserver.example/GateWay/DrivingTestService/CarSubjectOneController/studyBank?userPhone=" + MyPreference.getInstance(getActivity()).getUser_Jxt_ID());
                                    intent.putExtra("path", "zaixiankaoshi");
                                    startActivity(intent);
                                    DjxUtils.umengKaiping(getActivity(), "33");
                                    break;
                                case 5:
                                    intent.setClass(getActivity(), WebZSSCActivity.class);
                                    // The phone number from preferences is appended to the query
                                    // as platformCode.
                                    intent.putExtra("url", "http://open.czb365.com/redirection/todo?platformType=PLATFORM_TYPE_ID&platformCode=" + MyPreference.getInstance(getActivity()).getTel());
                                    intent.putExtra("path", "jiayoufuwu");
                                    intent.putExtra("webfenxiang", "share");
                                    startActivity(intent);
                                    DjxUtils.umengKaiping(getActivity(), "hpjiayoufuwu");
                                    break;
                            }
                        }
                        break;
                    // Both branches carry the same URL and path; only the target activity differs,
                    // chosen by the same getRow() check.
                    case 9:
                        if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                            intent.setClass(getActivity(), MemberFragmentActivity.class);
                            Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                            intent.putExtra("url", "http://user.ycdaijia.com/#/apphome");
                            intent.putExtra("path", "yichedaijia");
                            startActivity(intent);
                        } else {
                            intent.setClass(getActivity(), WebZSSCActivity.class);
                            intent.putExtra("url", "http://user.ycdaijia.com/#/apphome");
                            intent.putExtra("path", "yichedaijia");
                            startActivity(intent);
                        }
                        break;

                }

            }
        });
    }
    /**
     * Loads violation totals for the current user and fills two of the four violation rows: the
     * "jz" totals go to row two and the "cl" totals go to row one.
     */
    public void initWF(){
        OkGo.<String>get("http://api.appserver.example/v25/manage/home/Index/getWf?userId=" + MyPreference.getInstance(getActivity()).getUser_Jxt_ID() ).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hpWfBean = GsonUtil.parseJsonWithGson(response.body().toString(),HpWfBean.class);

                // Any status other than "00", or a null parse, leaves both rows as they were.
                if (hpWfBean!=null&&hpWfBean.getStatus().equals("00")){
                    // Row two is set red first and turned grey again only in the zero-count
                    // branch.
                    tvWfTwoKfFk.setTextColor(Color.parseColor("#FF4537"));
                    // With WCL 3, LJJF 6 and LJFK 200, the badge reads "3条" and the text "扣6分
                    // 罚200元". With WCL 0 the badge is hidden and the text shows "无违章" in grey.
                    if (hpWfBean.getData().getJz().getWCL()>0){
                        ivWfTwoMes.setVisibility(View.VISIBLE);
                        ivWfTwoMes.setText(hpWfBean.getData().getJz().getWCL()+"条");
                        tvWfTwoKfFk.setText("扣"+hpWfBean.getData().getJz().getLJJF()+"分 罚"+hpWfBean.getData().getJz().getLJFK()+"元");
                    }else {
                        ivWfTwoMes.setVisibility(View.GONE);
                        tvWfTwoKfFk.setText("无违章");
                        tvWfTwoKfFk.setTextColor(Color.parseColor("#999999"));
                    }
                    // Same rule for row one using the "cl" totals, except that the red color is
                    // set inside the positive branch.
                    if (hpWfBean.getData().getCl().getWCL()>0){
                        tvWfOneKfFk.setText("扣"+hpWfBean.getData().getCl().getLJJF()+"分 罚"+hpWfBean.getData().getCl().getLJFK()+"元");
                        tvWfOneKfFk.setTextColor(Color.parseColor("#FF4537"));
                        ivWfOneMes.setVisibility(View.VISIBLE);
                        ivWfOneMes.setText(hpWfBean.getData().getCl().getWCL()+"条");
                    }else {
                        tvWfOneKfFk.setText("无违章");
                        tvWfOneKfFk.setTextColor(Color.parseColor("#999999"));
                        ivWfOneMes.setVisibility(View.GONE);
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
     * Loads up to five feature images, in list order, into the slots aaa to eee; extra items are
     * ignored, and slots past the list size are not touched.
     */
    public void initTeSeFuWu(){
        OkGo.<String>get("http://api.appserver.example/v25/manage/home/news/tsfw").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hpTeSeFuWuBean = GsonUtil.parseJsonWithGson(response.body().toString(),HpTeSeFuWuBean.class);
                if(hpTeSeFuWuBean!=null&&hpTeSeFuWuBean.getStatus().equals("00")){
                    // Exactly one branch runs for each size, so a list of 3 fills aaa, bbb and
                    // ccc; an empty list loads nothing.
                    if (hpTeSeFuWuBean.getData().size()==1){
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(0).getImg()).into(ivTeseFuwuAaa);
                    }else if (hpTeSeFuWuBean.getData().size()==2){
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(0).getImg()).into(ivTeseFuwuAaa);
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(1).getImg()).into(ivTeseFuwuBbb);
                    }else if (hpTeSeFuWuBean.getData().size()==3){
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(0).getImg()).into(ivTeseFuwuAaa);
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(1).getImg()).into(ivTeseFuwuBbb);
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(2).getImg()).into(ivTeseFuwuCcc);
                    }else if (hpTeSeFuWuBean.getData().size()==4){
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(0).getImg()).into(ivTeseFuwuAaa);
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(1).getImg()).into(ivTeseFuwuBbb);
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(2).getImg()).into(ivTeseFuwuCcc);
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(3).getImg()).into(ivTeseFuwuDdd);
                    }else if (hpTeSeFuWuBean.getData().size()>=5){
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(0).getImg()).into(ivTeseFuwuAaa);
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(1).getImg()).into(ivTeseFuwuBbb);
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(2).getImg()).into(ivTeseFuwuCcc);
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(3).getImg()).into(ivTeseFuwuDdd);
                        Glide.with(getActivity()).load("https://api.appserver.example/v25/manage/Uploads/Picture/"+hpTeSeFuWuBean.getData().get(4).getImg()).into(ivTeseFuwuEee);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }
    /**
     * Same flow as initLunboOne for the second banner, with a 750:228 ratio (1080 px wide gives
     * 1080*228/750 = 328 px), imgpath and "SL_two" event keys. Its callbacks are also the ones
     * that end a pull-to-refresh.
     */
    public void initLunboTwo(){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlBannerTwo.getLayoutParams();
        layoutParams.height = DensityUtils.phoneWidth(getActivity()) * 228 / 750;
        layoutParams.width = DensityUtils.phoneWidth(getActivity());
        rlBannerTwo.setLayoutParams(layoutParams);
        OkGo.<String>get("http://ad.appserver.example/Home/Advertisement/advertisement?cityId=" + sharePrefer.getString("cityId", "51") + "&id=47").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                bannerTwoPathList.clear();
                homepageBannerTwo = GsonUtil.parseJsonWithGson(response.body().toString(), HomepageBannerTwo.class);
                if (homepageBannerTwo != null && homepageBannerTwo.getStatus().equals("00")) {
                    if (homepageBannerTwo.getData() != null && homepageBannerTwo.getData().size() > 0) {
                        for (int i = 0; i < homepageBannerTwo.getData().size() - 1; i++) {
                            for (int j = 0; j < homepageBannerTwo.getData().size() - i - 1; j++) {
                                if (Integer.parseInt(homepageBannerTwo.getData().get(j).getWeight()) > Integer.parseInt(homepageBannerTwo.getData().get(j + 1).getWeight())) {
                                    HomepageBannerTwo.DataBean temp = homepageBannerTwo.getData().get(j);
                                    homepageBannerTwo.getData().set(j, homepageBannerTwo.getData().get(j + 1));
                                    homepageBannerTwo.getData().set(j + 1, temp);
                                }
                            }
                        }
                        for (int i = 0; i < homepageBannerTwo.getData().size(); i++) {
                            bannerTwoPathList.add("http://ad.appserver.example/Uploads/Picture/" + homepageBannerTwo.getData().get(i).getImgpath());
                        }
                        ivBannerTwo.setVisibility(View.GONE);
                        bannerHpTwo.setVisibility(View.VISIBLE);
                        bannerHpTwo.setBannerStyle(1);
                        bannerHpTwo.setImageLoader(glideImageLoaderTwo);
                        bannerHpTwo.setImages(bannerTwoPathList);
                        bannerHpTwo.setBannerAnimation(Transformer.Default);
                        bannerHpTwo.isAutoPlay(true);
                        bannerHpTwo.setDelayTime(3000);
                        bannerHpTwo.setIndicatorGravity(6);
                        bannerHpTwo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                CiTyReturn.getInstance();
                                map.put("city", CiTyReturn.getCityId(sharePrefer.getString("cityId", "51"))); // Map<String,String>，用于存放统计事件的属性
                                DjxUtils.umengLun(getActivity(), "SL_two" + (position + 1), map, 5000);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        bannerHpTwo.start();
                    } else {
                        ivBannerTwo.setVisibility(View.VISIBLE);
                        bannerHpTwo.setVisibility(View.GONE);
                    }
                } else {
                    ivBannerTwo.setVisibility(View.VISIBLE);
                    bannerHpTwo.setVisibility(View.GONE);
                }
                // Ends the refresh whatever the parse result, so a bad or empty response still
                // stops the spinner.
                srlHp.finishRefresh();
            }

            @Override
            public void onError(Response<String> response) {
                // A failed second-banner request ends the refresh in its failed state.
                srlHp.finishRefresh(false);
            }
        });
    }
    /**
     * Creates the three news pages, registers this fragment as their load-more callback and
     * selects the first tab in both tab rows. It runs only from onCreateView, so refreshes reuse
     * the same child fragments.
     */
    public void initNews(){
        fragments = new ArrayList<>();
        hpNewOneFragment = new HPNewOneFragment();
        hpNewTwoFragment = new HPNewTwoFragment();
        hpNewThreeFragment = new HPNewThreeFragment();
        hpNewOneFragment.setOverLoadMore(this);
        hpNewTwoFragment.setOverLoadMore(this);
        hpNewThreeFragment.setOverLoadMore(this);
        fragments.add(hpNewOneFragment);
        fragments.add(hpNewTwoFragment);
        fragments.add(hpNewThreeFragment);
        // Uses the child fragment manager, so the pages follow this fragment's lifecycle rather
        // than the activity's.
        vpHpNew.setAdapter(new JCHZFragmentAdapter(getChildFragmentManager(), fragments));
        // The selected tab is drawn in "#136BF7" with its underline visible, and the others in
        // "#222222" with their underlines hidden; the inline and pinned rows are kept identical.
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
        // A limit of 2 on each side keeps all three pages alive at once, so switching tabs does
        // not recreate a page.
        vpHpNew.setOffscreenPageLimit(2);
        vpHpNew.resetHeight(0);
    }
    /**
     * Looks up the platform dimension "status_bar_height"; if that resource is not found the id is
     * 0 and the method returns 0, which means no extra top padding.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Shows the average of the low and high temperatures, then hands the entity to refreshWeather
     * and sets the weather icon from ImgType.
     */
    public void setWeatherData(WeatherEntity weatherEntity) {

        tvWeather.setVisibility(View.VISIBLE);
        // "-3~5°" splits into "-3" and "5°". The second part is split again on "°" and its first
        // piece kept, which gives low "-3" and high "5".
        String[] split1 = weatherEntity.temperature.split("~");
        String temp = "";
        int length1 = split1.length;
        String low = "";
        String high = "";
        for (int i = 0; i < length1; i++) {
            if (i == 0) {
                low = split1[i];
            }
            if (i == 1) {
                split1 = split1[i].split("°");
                for (int j = 0; j < split1.length; j++) {
                    if (j == 0) {
                        high = split1[j];
                    }
                }
            }
        }
        // Both parts must be plain integers, or Integer.parseInt throws. The abcHigh variable
        // holds the low value and abcLow the high one; the sum is the same either way.
        int abcHigh = Integer.parseInt(low);
        int abcLow = Integer.parseInt(high);
        // Integer division truncates toward zero: -3 and 5 give 1°, and -5 and 2 give -1° (that
        // is, -3/2).
        temp = (abcHigh + abcLow) / 2 + "°";
        tvWeather.setText(temp);
        // The icon is set only after refreshWeather.getWeather returns, so an exception thrown
        // there would skip it.
        refreshWeather.getWeather(weatherEntity);
        WeatherTypeImgUtil.RequestDecide(weatherEntity.ImgType, ivWeatherType);

    }

    /**
     * Returns false only when the text parses to a JSONObject. Arrays, other JSON values and text
     * that fails to parse all return true.
     */
    public boolean isOBjectOrArray(String json) {
        Object my = null;
        try {
            my = new JSONTokener(json).nextValue();
            if (my instanceof JSONObject) {
                return false;
            } else if (my instanceof JSONArray) {
                JSONArray obj = (JSONArray) my;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Cancels every OkGo request tagged with this fragment before unbinding, since their callbacks
     * write to bound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
    /**
     * Re-reads the stored city on every resume, so a city chosen in LocationShengActivity shows up
     * when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        tvCity.setText(sharePrefer.getString("city", "长春"));
    }
    /**
     * Only the vertical offset t is used. The pinned-tab check runs first, and the title styling
     * follows in three bands: t at or below 0, between 0 and mHeight, and mHeight or more.
     */
    @Override
    public void onObservableScrollViewListener(int l, int t, int oldl, int oldt) {
        newLayoutTop = llHpNoNew.getBottom() - llTitleBar.getHeight();
        // Once the inline tabs reach the title bar, the pinned copy is shown and pull-to-refresh
        // is turned off, so dragging down in the news list does not trigger a refresh; scrolling
        // back above the offset turns refresh on again.
        if (t >= newLayoutTop) {
            llNewTop.setVisibility(View.VISIBLE);
            srlHp.setEnableRefresh(false);
        } else {
            llNewTop.setVisibility(View.INVISIBLE);
            srlHp.setEnableRefresh(true);
        }
        // At the top, the transparent look from initStatusBar comes back, along with the white
        // icons and white status-bar style.
        if (t<=0){
            vTitleLine.setVisibility(View.GONE);
            StatusBarFontUtil.setWhiteStatusBarColor(getActivity());
            llTitleBar.setBackgroundColor(Color.parseColor("#00000000"));
            tvTitle.setTextColor(Color.parseColor("#00000000"));
            tvCity.setTextColor(Color.parseColor("#ffffff"));
            tvWeather.setTextColor(Color.parseColor("#ffffff"));
            ibSaomiao.setBackgroundResource(R.drawable.icnom_qr_code);
            ibSelectCity.setBackgroundResource(R.drawable.xiala_write);
        }else if (t > 0 && t < mHeight) {//滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
            vTitleLine.setVisibility(View.GONE);
            StatusBarFontUtil.setLightStatusBarColor(getActivity());
            // With mHeight 360 and t 180, scale is 0.5 and alpha is 127 (127.5 truncated), so the
            // bar is half-opaque white with half-opaque black text.
            float scale = (float) t / mHeight;
            float alpha = (255 * scale);
            llTitleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            tvTitle.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            tvCity.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            tvWeather.setTextColor(Color.argb((int) alpha, 0, 0, 0));
        } else {    //滑动到banner下面设置普通颜色
            // Past the banner the bar becomes opaque white, with the divider shown and black text
            // and icons.
            vTitleLine.setVisibility(View.VISIBLE);
            StatusBarFontUtil.setLightStatusBarColor(getActivity());
            llTitleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvTitle.setTextColor(Color.argb(255, 0, 0, 0));
            tvCity.setTextColor(Color.argb(255, 0, 0, 0));
            tvWeather.setTextColor(Color.argb(255, 0, 0, 0));
            ibSaomiao.setBackgroundResource(R.drawable.icnom_qr_code_black);
            ibSelectCity.setBackgroundResource(R.drawable.xiala_black);
        }
    }
    /**
     * The label text comes from the "city" preference with default "长春", not from the parameter.
     */
    public void setCity(String city) {
        tvCity.setText(sharePrefer.getString("city", "长春"));
    }
    /**
     * One handler for every click bound by ButterKnife. Most cases that open a feature check
     * MyPreference getRow(): when it is not 2 they show the "登录成功后才能查看" toast and send
     * MemberFragmentActivity a path extra naming the feature; otherwise they open the feature
     * directly.
     */
    @OnClick({R.id.ib_saomiao, R.id.ll_te_se_fuwu_more, R.id.rl_select_city,R.id.iv_tese_fuwu_aaa,R.id.iv_tese_fuwu_bbb,R.id.iv_tese_fuwu_ccc,R.id.iv_tese_fuwu_ddd,R.id.iv_tese_fuwu_eee,R.id.ll_new_one,R.id.ll_new_two,R.id.ll_new_three,R.id.ll_new_one_top,R.id.ll_new_two_top,R.id.ll_new_three_top,R.id.ll_wf_one,R.id.ll_wf_two,R.id.ll_wf_three,R.id.ll_wf_four})
    public void onViewClicked(View view) {
        // A new Intent on every click keeps extras from an earlier click out of this one.
        intent = new Intent();
        switch (view.getId()) {
            // Both branches pass the same event key "20"; only the target activity differs.
            case R.id.ib_saomiao:
                if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "saomiao");
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "20");
                } else {
                    intent.setClass(getActivity(), CaptureActivity.class);
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "20");
                }
                break;
            case R.id.rl_select_city:
                intent.setClass(getActivity(), LocationShengActivity.class);
                // Request code 11 marks the city-picker result; the label is refreshed in
                // onResume.
                startActivityForResult(intent, 11);
                DjxUtils.umengKaiping(getActivity(), "19");
                break;
            case R.id.ll_te_se_fuwu_more:
                break;
            // Opens only when at least one feature item exists and it has a URL that
            // StringUtils.isHasZhi accepts; the event is sent only when that URL check passes.
            case R.id.iv_tese_fuwu_aaa:
                if (hpTeSeFuWuBean!=null&&hpTeSeFuWuBean.getData().size()>=1){//有数据才能进去
                    if (StringUtils.isHasZhi(hpTeSeFuWuBean.getData().get(0).getUrl())){
                        if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                            intent.setClass(getActivity(), MemberFragmentActivity.class);
                            Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                            intent.putExtra("url", hpTeSeFuWuBean.getData().get(0).getUrl());
                            intent.putExtra("path", "tesefuwuaaa");
                            intent.putExtra("webfenxiang", "share");
                            startActivity(intent);
                        }else {
                            intent = new Intent(getActivity(), WebZSSCActivity.class);
                            intent.putExtra("url", hpTeSeFuWuBean.getData().get(0).getUrl());
                            intent.putExtra("path", "tesefuwuaaa");
                            intent.putExtra("webfenxiang", "share");
                            startActivity(intent);
                        }
                        DjxUtils.umengKaiping(getActivity(), "tesefuwu_aaa");
                    }
                }
                break;
            // Needs at least two items, but the item's URL is not used: the target is either
            // MemberFragmentActivity or BaoXianActivity.
            case R.id.iv_tese_fuwu_bbb:
                if (hpTeSeFuWuBean!=null&&hpTeSeFuWuBean.getData().size()>=2){//有数据才能进去
                    if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                        intent.setClass(getActivity(), MemberFragmentActivity.class);
                        Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                        intent.putExtra("path", "tesefuwubbb");
                        startActivity(intent);
                    }else {
                        intent.setClass(getActivity(), BaoXianActivity.class);
                        startActivity(intent);
                    }
                    DjxUtils.umengKaiping(getActivity(), "tesefuwu_bbb");
                }
                break;
            case R.id.iv_tese_fuwu_ccc:
                // Needs a third item with a URL. On the direct path "?userId=" plus the Jxt id is
                // appended to that URL as is.
                if (hpTeSeFuWuBean!=null&&hpTeSeFuWuBean.getData().size()>=3&&StringUtils.isHasZhi(hpTeSeFuWuBean.getData().get(2).getUrl())){
                    if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                        Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                        intent.setClass(getActivity(), MemberFragmentActivity.class);
                        intent.putExtra("path", "tesefuwuccc");
                        intent.putExtra("url", hpTeSeFuWuBean.getData().get(2).getUrl());
                        startActivity(intent);
                    }else {
                        intent.setClass(getActivity(), WebZSSCActivity.class);
                        intent.putExtra("url", hpTeSeFuWuBean.getData().get(2).getUrl()+"?userId="+MyPreference.getInstance(getActivity()).getUser_Jxt_ID());
                        intent.putExtra("webfenxiang", "share");
                        intent.putExtra("path", "tesefuwuccc");
                        startActivity(intent);
                    }
                    DjxUtils.umengKaiping(getActivity(), "tesefuwu_ccc");
                }
                break;
            // This slot has no data check; on the direct path it opens a fixed URL with the user's
            // Jxt id appended.
            case R.id.iv_tese_fuwu_ddd:
                if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    intent.putExtra("path", "tesefuwuddd");
                    startActivity(intent);
                }else {
                    intent = new Intent(getActivity(), WebZSSCActivity.class);
                    intent.putExtra("url", "http://203.0.113.10:8073/tourismService/tourism/homeBanner?userId="+MyPreference.getInstance(getActivity()).getUser_Jxt_ID());
                    intent.putExtra("path", "tesefuwuddd");
                    intent.putExtra("webfenxiang", "share");
                    startActivity(intent);
                }
                DjxUtils.umengKaiping(getActivity(), "tesefuwu_ddd");
                break;
            case R.id.iv_tese_fuwu_eee:
                // Same as slot ccc for the fifth item, except that the MemberFragmentActivity
                // branch also carries the share extra.
                if (hpTeSeFuWuBean!=null&&hpTeSeFuWuBean.getData().size()>=5&&StringUtils.isHasZhi(hpTeSeFuWuBean.getData().get(4).getUrl())){
                    if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                        intent.setClass(getActivity(), MemberFragmentActivity.class);
                        Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                        intent.putExtra("url", hpTeSeFuWuBean.getData().get(4).getUrl());
                        intent.putExtra("path", "tesefuwueee");
                        intent.putExtra("webfenxiang", "share");
                        startActivity(intent);
                    }else {
                        intent.setClass(getActivity(), WebZSSCActivity.class);
                        intent.putExtra("url", hpTeSeFuWuBean.getData().get(4).getUrl()+"?userId="+MyPreference.getInstance(getActivity()).getUser_Jxt_ID());
                        intent.putExtra("path", "tesefuwueee");
                        intent.putExtra("webfenxiang", "share");
                        startActivity(intent);
                    }
                    DjxUtils.umengKaiping(getActivity(), "tesefuwu_eee");
                }
                break;
            // Both copies of a tab share one case. The message is handled on a later pass of the
            // main looper, so the scroll to the title bar happens after the page switch and the
            // restyling below.
            case R.id.ll_new_one:
            case R.id.ll_new_one_top:
                message = new Message();
                message.what =1;
                handler.sendMessage(message);
                // Recording the tab here is what lets load-more reach the right child; resetting
                // no-more-data lets the newly shown list load again.
                selectFragmentNew="1";
                vpHpNew.setCurrentItem(0);
                vpHpNew.resetHeight(0);
                srlHp.setNoMoreData(false);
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
            case R.id.ll_new_two:
            case R.id.ll_new_two_top:
                message = new Message();
                message.what =1;
                handler.sendMessage(message);
                selectFragmentNew="2";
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
            case R.id.ll_new_three:
            case R.id.ll_new_three_top:
                message = new Message();
                message.what =1;
                handler.sendMessage(message);
                selectFragmentNew="3";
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
            // Row one. Both branches pass event key "16"; the direct path opens CLChaJiaoActivity.
            case R.id.ll_wf_one:
                if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "wfcxcar");
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "16");
                } else {
                    intent.setClass(getActivity(), CLChaJiaoActivity.class);
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "16");
                }
                break;
            case R.id.ll_wf_two:
                if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "wfcxdriverid");
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "hpwfcxdriverid");
                } else {
                    intent.setClass(getActivity(), JZChaJiaoActivity.class);
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "hpwfcxdriverid");
                }
                break;
            // Row three sends the same "wfcxcar" path as row one when gated. On the direct path it
            // shows DialogFBRC first and opens FBRBCActivity only from the dialog's submit
            // callback.
            case R.id.ll_wf_three:
                if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "wfcxcar");
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "feibenrenbenche");
                } else {
                    new DialogFBRC(getActivity(), R.style.jiebang_dialog2, new DialogFBRC.OnDianJiListener() {
                        @Override
                        public void colse(Dialog dialog, boolean cannel) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSubmint(Dialog dialog, boolean ok) {
                            dialog.dismiss();
                            // Uses the shared intent field as it stands when submit is pressed,
                            // not a copy taken at click time.
                            intent.setClass(getActivity(), FBRBCActivity.class);
                            startActivity(intent);
                            DjxUtils.umengKaiping(getActivity(), "feibenrenbenche");
                        }
                    }).show();
                }
                break;
            // Row four opens FaDanJiaoFeiActivity directly or, when gated, MemberFragmentActivity
            // with path "clxx"; both pass event key "17".
            case R.id.ll_wf_four:
                if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                    intent.setClass(getActivity(), MemberFragmentActivity.class);
                    Toast.makeText(getActivity(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    intent.putExtra("path", "clxx");
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "17");
                } else {
                    intent.setClass(getActivity(), FaDanJiaoFeiActivity.class);
                    startActivity(intent);
                    DjxUtils.umengKaiping(getActivity(), "17");
                }
                break;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    // Scrolls the news tabs up to just below the title bar
    private Handler handler = new Handler() {
        // Created during field initialization on the main thread, so messages from the tab clicks
        // are handled on that thread's looper.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is acted on. It scrolls to the same offset the scroll listener uses
            // for newLayoutTop, which also brings the pinned tabs into view.
            if (msg.what == 1) {
                osvHp.scrollTo(0, llHpNoNew.getBottom() - llTitleBar.getHeight());
            }
        }
    };

}
