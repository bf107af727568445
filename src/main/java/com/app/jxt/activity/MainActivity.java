package com.app.jxt.activity;

import android.Manifest;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ad.AdManager;
import com.ad.transform.ZoomOutPageTransformer;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jrwfck.utils.JRwfCLJZguanggaoda;
import com.app.jrwfck.utils.JRwfCLJZguanggaoxiao;
import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.bean.CLJZWFGGBean;
import com.app.jxt.bean.User;
import com.app.jxt.businessFragment.PaiHangFragment;
import com.app.jxt.operationimgcache.ImageBitmapInputstream;
import com.app.jxt.push.ExampleUtil;
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.CustomViewPager;
import com.app.jxt.ui.ggyw.NewsDetailActivity;
import com.app.jxt.ui.wo.MemberFragmentActivity;
import com.app.jxt.upgrade.bean.AdWindow;
import com.app.jxt.upgrade.fragment.HPNewOneFragment;
import com.app.jxt.upgrade.fragment.HomeFragment2;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.upgrade.webview.HuoDonFragment;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.upgrade.youzan.YouzanActivity;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.UpdateManager;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.FileCallback;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Progress;
import com.example.baselibrary.okgo.model.Response;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.quaravel.app.umeng.CiTyReturn;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestListener;
import com.xiaoyuan_volley.volley.RequestManager;
import com.zbar.lib.CaptureActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import qiu.niorgai.StatusBarCompat;

/**
 * Acts as its own AMap location listener, as the callback target for PaiHangFragment,
 * HuoDonFragment and HPNewOneFragment, as the click handler for the city picker and
 * location-dialog buttons, and as the EasyPermissions callback.
 */
@SuppressLint("HandlerLeak")
public class MainActivity extends FragmentActivity
        implements AMapLocationListener,
        PaiHangFragment.OnArticleSelectedListener,
        View.OnClickListener, HuoDonFragment.JRFragmentHDTitle, HPNewOneFragment.ChangeHeightListener,
        EasyPermissions.PermissionCallbacks {
    private int main_isFirst;
    /**
     * Action that MessageReceiver filters on; KEY_MESSAGE and KEY_EXTRAS name the extras it reads
     * from matching broadcasts.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "llMessage";
    public static final String KEY_EXTRAS = "extras";
    public static int Tianqi_anmi_Tag = 1;
    private static AQuery aq;
    /**
     * Set true in onResume and false in onPause, so other code can tell whether this screen is in
     * front without holding a reference to it.
     */
    public static boolean isForeground = false;
    public static int btCount = 0;
    /**
     * Static so other classes can switch pages; it is assigned in Init and is only valid after
     * setContentView has run.
     */
    public static CustomViewPager mViewPager;
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;
    private ImageButton qrCode;// 扫描
    private LocationManagerProxy mAMapLocationManager;
    private AMapLocation mAmapLocation;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;

    private HomeFragment2 homefragment;
    private PaiHangFragment paiHangFragment;


    private ImageButton back;
    private ImageButton cityList;
    private TextView cityName;
    /**
     * Spacer above the title bar; onCreate sizes it to the status-bar height, and it is made
     * visible only when the title bar is shown.
     */
    public static View vMainBar;


    // 整个界面添加的引导界面
    private View inflate;
    /**
     * Step counter for the second user guide; ShangYiBu reads it as the step to show next, and 99
     * is a sentinel meaning return to the first image.
     */
    private int guide_tag;
    private ImageView img_the_guide;
    private TextView redtext1;
    // 图层对切换
    private final int[] imageids = {R.id.home_icon, R.id.order_icon, R.id.message_icon, R.id.message_icon, R.id.member_icon};
    /**
     * imageids, images_gray and images_blue are parallel arrays read by setTabImage with the same
     * index, so they must keep the same length and order; indexes 2 and 3 both point at
     * message_icon, so either index lights up the same icon.
     */
    private final int[] images_gray = {R.drawable.tab_index, R.drawable.tab_activity, R.drawable.tab_phb, R.drawable.tab_phb, R.drawable.tab_me};
    private final int[] images_blue = {R.drawable.tab_index_two, R.drawable.tab_activity_two, R.drawable.tab_phb_tow, R.drawable.tab_phb_tow, R.drawable.tab_me_two};
    private LinearLayout llHomely;// 首页
    private LinearLayout llHuodong;// 活动
    private LinearLayout llMessage;// 排行
    private LinearLayout llWode;// 我的
    private LinearLayout llShop;// 商城


    public LinearLayout maintitlelinearlayout;
    private SharedPreferences.Editor editor;
    /**
     * Writes to the same "location" file that sp reads, so a value committed through this editor
     * is what later sp.getString calls return.
     */
    private SharedPreferences.Editor locationEditor;
    private ArrayList<Fragment> fragments;
    private TextView title;
    private SharedPreferences mySharePreferences;
    private SharedPreferences.Editor editorCitYSuccess;
    private SharedPreferences myAppstartSharePreferences;
    private RelativeLayout local;
    private ImageView tianqi_type_img;
    private LinearLayout share;


    private LinearLayout jr_no_network;


    private Message mess;
    /**
     * Time of the last back press that showed the exit toast; onKeyDown exits only when the next
     * press comes within 2000 ms of it.
     */
    private long mkeyTime;
    private MessageReceiver mMessageReceiver;
    private HuoDonFragment huodongFragment;
    private User user;
    // 控制登录后，是否进入我的界面的显示
    private int loginS;
    /**
     * Reader for the "location" preferences file set up in InitShardP; callers fall back to "长春"
     * for city and "51" for cityId when nothing has been stored yet.
     */
    private SharedPreferences sp;
    private RelativeLayout messagexiaoxi_linear;
    private RelativeLayout messagexiaoxi_linear1;
    private TextView messagexiaoxi_text;
    private TextView messagexiaoxi_text1;
    /**
     * Shared by XzgRedPoint, which sets it from the server count, and mHandlerx case 1, which
     * decrements it and chooses which badge text to show.
     */
    private int message_count;
    private ImageView messageicon;


    public static final String packageStr = "com.app.jxt";
    /**
     * Registered in onCreate with filterHome and unregistered in onDestroy; the two calls must
     * stay paired or the unregister call throws.
     */
    public HomeReceiver receiverHome = new HomeReceiver();
    /**
     * ACTION_CLOSE_SYSTEM_DIALOGS is broadcast by the system when, among other cases, the Home key
     * is pressed.
     */
    public IntentFilter filterHome = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);// 监听Home键
    /**
     * 判断是否第一次进入这个界面
     */
    private boolean IS_FIRST_ENTRY_USER_MESSAGE = false;
    public static final String apkName = "jxt.apk";
    private AdWindow mAdWindow ;
    /**
     * Created on the main thread during construction, so messages from the version thread and the
     * network TimerTask are handled on the UI thread. what 0 carries a version bundle; what 3
     * means the network is back.
     */
    private Handler handler = new Handler() {// 处理handler，进行线程更新
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 0:
                    Bundle b = msg.getData();
                    // versionUpdateMain puts the code in as a string built from an int, so this
                    // parse round-trips; a missing key would throw here on the main thread.
                    versionCode = Integer.parseInt(b.getString("versionCode"));
                    url = b.getString("url");
                    contentStr = b.getString("content");
                    checkVersion(versionCode, url, contentStr, b.getString("force"));
                    break;
                case 1:
                    break;
                case 3:
                    jr_no_network.setVisibility(View.GONE);
                    // Stops the polling started by requestWIFIorNETWORK once the connection is
                    // back, so no more what 3 messages arrive.
                    timer.cancel();
                    break;
            }
        }
    };
    private Timer timer;

    /**
     * Install-attribution wake-up callback used both from onCreate and onNewIntent. When the bound
     * data is a JSON object with "userId", that id is stored as the inviter id in MyPreference;
     * non-JSON data is logged and ignored.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            if (!appData.isEmpty()) {
                Log.i("-==-OpenInstall", "channelCode=" + channelCode + "----bindData=" + bindData);
                Log.i("-==-OpenInstall", "AppData=" + appData.toString());
                // StringUtils.isHasZhi gates the parse; bind data rejected by it is skipped
                // without an attempt at JSON parsing.
                if (StringUtils.isHasZhi(bindData)) {
                    try {
                        JSONObject jsonObject = new JSONObject(bindData);
                        // 获得结果
                        if (jsonObject.has("userId")) {
                            MyPreference.getInstance(MainActivity.this).SetYaoQingRenId(jsonObject.getString("userId"));
                            Log.i("-==-userId", MyPreference.getInstance(MainActivity.this).getYaoQingRenId());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Startup order matters: Init binds the views that later calls such as AutoJpushIntentCheck
     * touch, and InitShardP must run before initAdDate and the ad requests, which read the city
     * from sp.
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Init();// 初始化activity
        // Must precede initAdDate on the next line, whose URL is built from
        // sp.getString("cityId").
        InitShardP();// 初始化shared

        // 请求广告加载
        initAdDate();
        // 请求活动的地址
        getMyActivityUrl();

        // 确定定位地址
        AGodMap();

        // OpenInstall初始化
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);//在调用getInstall之前调用

        // Same handling as wakeUpAdapter: a "userId" in the install data becomes the stored
        // inviter id.
        OpenInstall.getInstall(new AppInstallAdapter() {

            @Override
            public void onInstall(AppData appData) {
                String channelCode = appData.getChannel();
                String bindData = appData.getData();
                if (!appData.isEmpty()) {
                    Log.i("-==-OpenInstall", "channelCode=" + channelCode + "----bindData=" + bindData);
                    Log.i("-==-OpenInstall", "AppData=" + appData.toString());
                    if (StringUtils.isHasZhi(bindData)) {
                        try {
                            JSONObject jsonObject = new JSONObject(bindData);
                            // 获得结果
                            if (jsonObject.has("userId")) {
                                MyPreference.getInstance(MainActivity.this).SetYaoQingRenId(jsonObject.getString("userId"));
                                Log.i("-==-userId", MyPreference.getInstance(MainActivity.this).getYaoQingRenId());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Records this activity with PushApplication; PushApplication.exit() is what the double
        // back press calls to leave the app.
        PushApplication.addActivity(this);// 添加当前活动

        // The cast requires vMainBar to sit in a RelativeLayout; when the platform has no
        // status_bar_height resource the spacer height becomes 0.
        android.widget.RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) vMainBar
                .getLayoutParams();
        lp.height = getStatusBarHeight(); // 获取到状态栏的高度
        vMainBar.setLayoutParams(lp);
        registerMessageReceiver(); // used for receive msg
        // 注册监听广播
        registerReceiver(receiverHome, filterHome);
        // Reads push extras from the launch intent; runs after Init because its "456" branch
        // changes the title bar views.
        AutoJpushIntentCheck();// 检测是否有jpush极光推送


        // Read from MyPreference here; onKeyDown writes 0 back just before exit.
        main_isFirst = MyPreference.getInstance(this).getMain_isFirst();// 判断是不是第一次打开

        // 设置屏幕方向
        setLandHorizontalOrVertical(false);
        // 检查版本更新
        checkSdkVersion();
        // Two independent update checks run: checkSdkVersion starts the thread that fetches the
        // version document, and checkVersion calls the version API; each may raise its own prompt.
        checkVersion();
        // Copies the bundled "jst.db" asset into internal storage on first launch; later launches
        // find the file and skip the copy.
        copyDB("jst.db");

        // 请求交警封处理广告
        requestWFCJGuangGaoXiao();

        // app启动属性
        MyPreference.getInstance(getBaseContext()).setAppStatus(true);


        try {
            // Stores the installed versionCode whenever it differs from the saved one; any lookup
            // failure is swallowed and the saved value stays unchanged.
            if (getPackageManager().getPackageInfo(getPackageName(), 0).versionCode != MyPreference.getInstance(getBaseContext()).getNeedNewsUserGuide()) {
                MyPreference.getInstance(getBaseContext()).setNeedNewsUserGuide(
                        getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
            }
        } catch (Exception e) {
        }

        // With READ_PHONE_STATE already granted the IMEI is read at once; otherwise request code
        // 100 is used and the answer comes back through onRequestPermissionsResult to the
        // EasyPermissions callbacks below.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            PushApplication.IMEI = PhoneUtils.getIMEI();
        } else {
            EasyPermissions.requestPermissions(MainActivity.this, "此软件需要申请相关权限，否则无法正常使用，是否打开设置？", 100, Manifest.permission.READ_PHONE_STATE);
        }

        // 开屏广告
        setKaiPIngGuanggao();
    }

    /**
     * 软件升级
     */
    private void checkVersion() {
        // Update prompt from the version API: only a "200" status with both versioncode and appurl
        // present is considered. Example: installed versionCode 30 and server "31" shows the
        // dialog, while server "30" does not. A non-numeric versioncode throws in parseInt and is
        // swallowed, and request errors are ignored.
        IRequest.get(MainActivity.this, "http://update.vendor.example//androidapi/Androidversion/index", new RequestListener() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    Log.i("yu...", "新版本更新" + result.toString());
                    if (status.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        final String versioncode = data.optString("versioncode");
                        final String content = data.optString("content");
                        final String appurl = data.optString("appurl");
                        if (!TextUtils.isEmpty(versioncode) && !TextUtils.isEmpty(appurl)) {
                            Log.i("yu.....", "版本比对....当前版本：" + com.app.jxt.util.Utils.getVersionCode(MainActivity.this) + "后台版本：" + versioncode);
                            if (com.app.jxt.util.Utils.getVersionCode(MainActivity.this) < Integer.parseInt(versioncode)) {
                                showUpdataDialog(appurl, content);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void requestError(VolleyError error) {

            }
        });
    }

    /**
     * 弹出对话框 1 是否需要跟新
     */
    private void showUpdataDialog(final String appurl, String content) {
        // Builds the prompt with the server's content text; the dialog is shown at once.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.soft_update_title);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setMessage(content);
        // Non-cancelable and with a single button, so the dialog can only be left by choosing
        // update.
        builder.setCancelable(false);
        //更新
        builder.setNegativeButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //显示下载对话框
                downloadApk(appurl);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 下载apk
     */
    private void downloadApk(String appurl) {
        // App-specific external Downloads directory; the APK is saved there under the name given
        // to FileCallback below.
        final String baseDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        // Max of 100 matches downloadProgress, which reports the fraction scaled to a percentage.
        final ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setMax(100);
        mDialog.setTitle("下载中");
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();

        // Tagged with this activity so OkGo requests can be cancelled by tag; on success
        // Utils.installApk receives the downloaded file.
        OkGo.<File>get(appurl).tag(this).execute(new FileCallback(baseDir, "jst.apk") {
            @Override
            public void onSuccess(Response<File> response) {
                mDialog.dismiss();
                com.app.jxt.util.Utils.installApk(MainActivity.this, response.body());
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // fraction runs from 0 to 1; for example 0.437 becomes 43 after the int cast
                // truncates.
                mDialog.setProgress((int) (progress.fraction * 100));
                Log.i("yu...", "下载进度..." + (int) (progress.fraction * 100));
            }

            @Override
            public void onError(Response<File> response) {
                // On failure the progress dialog is closed and a short toast is shown; nothing is
                // retried.
                super.onError(response);
                mDialog.dismiss();
                Toast.makeText(MainActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Popup ad for the stored cityId (default "51"). With status "00" and a non-empty data list
     * only the first entry is used: its link goes to adLink and its image path is appended to
     * advList before the dialog is shown. Parse errors and request errors are swallowed, so no ad
     * appears.
     */
    private void initAdDate() {
        String url = "http://ad.service.example/Home/Advertisement/advertisement?cityId=" +sp.getString("cityId", "51")+"&provinceId=7&id=51";
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // response.body() is parsed with Gson into AdWindow; a null status would throw
                    // in equals and be caught below.
                    mAdWindow = GsonUtil.parseJsonWithGson(response.body().toString(), AdWindow.class);
                    if( mAdWindow !=null && mAdWindow.getStatus().equals("00") ){
                        if( mAdWindow.getData()!=null && mAdWindow.getData().size()>0 ){
                            adLink = mAdWindow.getData().get(0).getLink();
                            advList.add("http://ad.service.example/Uploads/Picture/"+mAdWindow.getData().get(0).getImgpath());
                            doTheAdWindow();
                        }

                    }
                }catch (Exception e){}
            }
            @Override
            public void onError(Response<String> response) {
            }
        });


    }

    /**
     * Image URLs shown by AdAdapter; getCount reads its size, so it must be filled before
     * doTheAdWindow builds the pager.
     */
    private ArrayList<String> advList = new ArrayList<>();

    /**
     * Builds and shows the ad dialog through AdManager's fluent setters, with AdAdapter as the
     * page source; it is only called after advList has an entry.
     */
    private void doTheAdWindow(){
// 初始化一个AdManager
        final AdManager adManager = new AdManager(this, new AdAdapter());
        adManager
                .setOverScreen(false)   //下方按钮是否在页面内false,还是页面外true
                //Animation
                .setPageTransformer(new ZoomOutPageTransformer())//页面切换动画
                //Dialog
                .setPadding(130)//内边距
                .setWidthPerHeight(0.45f)//设置宽高比
                .setBackViewColor(Color.parseColor("#AA333333"))
                .setAnimBackViewTransparent(true)
                .setDialogCloseable(true)
                //属性动画--------------------------------
                .setBounciness(15d)               //弹性大小
                .setSpeed(5d)                   //弹性速度
                //---------------------------------------
                .setDelayTime(1)                //每个页面显示多久时间(s)
                //close_ImageView
                .setOnCloseClickListener(new View.OnClickListener() {//关闭按钮点击
                    @Override
                    public void onClick(View v) {
                    }
                })
                //Show Ad Dialog
                .showAdDialog(-12);//显示AD,并设置动画
    }

    /**
     * Single click target for every ad page; initAdDate sets it from the first data entry.
     */
    private String adLink = "";
    /**
     * Pager pages are plain views: instantiateItem returns the view it added, which is why
     * isViewFromObject can compare by identity and destroyItem can cast the object back to a View
     * to remove it.
     */
    class AdAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return advList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // position is within advList because getCount returns advList.size().
            String url = advList.get(position);
            View view = getLayoutInflater().inflate(R.layout.viewpager_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, WebZSSCActivity.class);
                    // "path" carries the fixed marker "adLink" and "url" carries the link;
                    // WebZSSCActivity reads these extras.
                    intent.putExtra("path", "adLink");
                    intent.putExtra("url", adLink);
                    startActivity(intent);
                }
            });
            // Glide loads the image asynchronously, so the page is added and returned before the
            // picture appears.
            Glide.with(MainActivity.this).load(url).into(imageView);

            return view;
        }
    }


    /**
     * 获取到活动的地址
     */
    private void getMyActivityUrl() {
        // Reads the "Url" field of the response and stores it in MyPreference for later use; a
        // missing field throws and is swallowed, and a failed request only shows a "no network"
        // toast.
        String url = "http://activity.service.example/Entry/home/activityVersion";
        IRequest.get(MainActivity.this, url, null, new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {

                if (result == null)
                    return;
                try {
                    String marketActivityUrl = result.getString("Url");
                    MyPreference.getInstance(getBaseContext()).setMyActivityUrl(marketActivityUrl);
                } catch (Exception e) {

                    return;
                }
            }

            @Override
            public void requestError(VolleyError error) {
                Toast.makeText(getApplicationContext(), "暂无网络", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Flips the stored open-screen flag between "1" and "2" on each launch; for example "1"
     * becomes "2" and the next launch turns it back to "1". Any other stored value is left as it
     * is.
     */
    private void setKaiPIngGuanggao() {
        if (MyPreference.getInstance(MainActivity.this).getKAIPINGGG().equals("1")) {
            MyPreference.getInstance(MainActivity.this).setKAIPINGGG("2");
        } else if (MyPreference.getInstance(MainActivity.this).getKAIPINGGG().equals("2")) {
            MyPreference.getInstance(MainActivity.this).setKAIPINGGG("1");
        }

    }

    private void AGodMap() {
        // Obtains the AMap location proxy; stopAmap later destroys it and clears the field.
        mAMapLocationManager = LocationManagerProxy.getInstance(this);
        // Provider "lbs", minimum interval 2000 ms and minimum distance 10 m; results arrive in
        // onLocationChanged(AMapLocation).
        mAMapLocationManager.requestLocationUpdates("lbs", 2000, 10, this);
    }

    /**
     * 获取到天气的view
     *
     * @return 天气图片
     */
    public ImageView getWeatherImgObject() {
        return tianqi_type_img;
    }

    /**
     * 获取到系统视图条的高度
     */
    public int getStatusBarHeight() {
        // Looks up the framework's status_bar_height dimension by name; returns 0 when it does not
        // exist, leaving the spacer flat.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }
    /**
     * 请求交警违法后的界面的广告
     */
    private void requestWFCJGuangGaoXiao() {
        // Requests the type=39 ad, with gdType taken from the stored flag ("1" or "2"); any other
        // flag value skips the request. The same first data entry fills both the cl and jz fields
        // of JRwfCLJZguanggaoxiao. This method never flips the flag itself, and it always ends by
        // calling requestWFCJGuangGaoDa.
        if (MyPreference.getInstance(MainActivity.this).getCLJZWFGG().equals("1")) {
            String cljzurl = "http://ad.service.example/Home/Advertisement/getImage_s?&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")
                    + "&type=39&gdType=1";
            IRequest.get(this, cljzurl, null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    try {
                        // A missing status, a non-"00" status or an empty data list (get(0)
                        // throws) all leave the stored ad fields untouched.
                        if (result == null || !result.getString("status").equals("00"))

                            return;

                        String jsonObject2 = result.toString();
                        String jsonResult = jsonObject2.trim();
                        CLJZWFGGBean bean = GsonUtil.parseJsonWithGson(jsonResult, CLJZWFGGBean.class);

                        JRwfCLJZguanggaoxiao.getInstance().setWf_cl_imgpath(bean.getData().get(0).getImgPath());
                        JRwfCLJZguanggaoxiao.getInstance().setWf_cl_eventtype("" + bean.getData().get(0).getEventType());
                        JRwfCLJZguanggaoxiao.getInstance().setWf_cl_eventvalue(bean.getData().get(0).getEventValue());


                        JRwfCLJZguanggaoxiao.getInstance().setWf_jz_imgpath(bean.getData().get(0).getImgPath());
                        JRwfCLJZguanggaoxiao.getInstance().setWf_jz_eventtype("" + bean.getData().get(0).getEventType());
                        JRwfCLJZguanggaoxiao.getInstance().setWf_jz_eventvalue(bean.getData().get(0).getEventValue());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void requestError(VolleyError error) {

                }
            });
        } else if (MyPreference.getInstance(MainActivity.this).getCLJZWFGG().equals("2")) {
            String cljzurl = "http://ad.service.example/Home/Advertisement/getImage_s?&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")
                    + "&type=39&gdType=2";
            IRequest.get(this, cljzurl, null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    try {
                        if (result == null || !result.getString("status").equals("00"))

                            return;

                        String jsonObject2 = result.toString();
                        String jsonResult = jsonObject2.trim();
                        CLJZWFGGBean bean = GsonUtil.parseJsonWithGson(jsonResult, CLJZWFGGBean.class);

                        JRwfCLJZguanggaoxiao.getInstance().setWf_cl_imgpath(bean.getData().get(0).getImgPath());
                        JRwfCLJZguanggaoxiao.getInstance().setWf_cl_eventtype("" + bean.getData().get(0).getEventType());
                        JRwfCLJZguanggaoxiao.getInstance().setWf_cl_eventvalue(bean.getData().get(0).getEventValue());


                        JRwfCLJZguanggaoxiao.getInstance().setWf_jz_imgpath(bean.getData().get(0).getImgPath());
                        JRwfCLJZguanggaoxiao.getInstance().setWf_jz_eventtype("" + bean.getData().get(0).getEventType());
                        JRwfCLJZguanggaoxiao.getInstance().setWf_jz_eventvalue(bean.getData().get(0).getEventValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void requestError(VolleyError error) {

                }
            });
        }

        // The flag is read synchronously here before either network callback runs, so both
        // requests in one launch use the same gdType.
        requestWFCJGuangGaoDa();
    }

    /**
     * 请求违法后的界面的广告（大图）
     */
    private void requestWFCJGuangGaoDa() {
        // Same pattern for the type=36 image stored in JRwfCLJZguanggaoda, but a successful
        // response flips the stored flag. Example: flag "1" makes both requests this launch use
        // gdType=1, then success sets "2", so the next launch uses gdType=2.
        if (MyPreference.getInstance(MainActivity.this).getCLJZWFGG().equals("1")) {
            String cljzurl = "http://ad.service.example/Home/Advertisement/getImage_s?&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")
                    + "&type=36&gdType=1";
            IRequest.get(this, cljzurl, null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    try {
                        if (result == null || !result.getString("status").equals("00"))

                            return;

                        String jsonObject2 = result.toString();
                        String jsonResult = jsonObject2.trim();
                        CLJZWFGGBean bean = GsonUtil.parseJsonWithGson(jsonResult, CLJZWFGGBean.class);

                        JRwfCLJZguanggaoda.getInstance().setWf_cl_imgpath(bean.getData().get(0).getImgPath());
                        JRwfCLJZguanggaoda.getInstance().setWf_cl_eventtype("" + bean.getData().get(0).getEventType());
                        JRwfCLJZguanggaoda.getInstance().setWf_cl_eventvalue(bean.getData().get(0).getEventValue());


                        JRwfCLJZguanggaoda.getInstance().setWf_jz_imgpath(bean.getData().get(0).getImgPath());
                        JRwfCLJZguanggaoda.getInstance().setWf_jz_eventtype("" + bean.getData().get(0).getEventType());
                        JRwfCLJZguanggaoda.getInstance().setWf_jz_eventvalue(bean.getData().get(0).getEventValue());
                        // Written only after every field has been set, so a response that throws
                        // before this point leaves the flag unchanged and the next launch repeats
                        // the same gdType.
                        MyPreference.getInstance(MainActivity.this).setCLJZWFGG("2");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void requestError(VolleyError error) {

                }
            });
        } else if (MyPreference.getInstance(MainActivity.this).getCLJZWFGG().equals("2")) {
            String cljzurl = "http://ad.service.example/Home/Advertisement/getImage_s?&provinceId=7&cityId=" + getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")
                    + "&type=36&gdType=2";
            IRequest.get(this, cljzurl, null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {
                    try {
                        if (result == null || !result.getString("status").equals("00"))

                            return;

                        String jsonObject2 = result.toString();
                        String jsonResult = jsonObject2.trim();
                        CLJZWFGGBean bean = GsonUtil.parseJsonWithGson(jsonResult, CLJZWFGGBean.class);

                        JRwfCLJZguanggaoda.getInstance().setWf_cl_imgpath(bean.getData().get(0).getImgPath());
                        JRwfCLJZguanggaoda.getInstance().setWf_cl_eventtype("" + bean.getData().get(0).getEventType());
                        JRwfCLJZguanggaoda.getInstance().setWf_cl_eventvalue(bean.getData().get(0).getEventValue());


                        JRwfCLJZguanggaoda.getInstance().setWf_jz_imgpath(bean.getData().get(0).getImgPath());
                        JRwfCLJZguanggaoda.getInstance().setWf_jz_eventtype("" + bean.getData().get(0).getEventType());
                        JRwfCLJZguanggaoda.getInstance().setWf_jz_eventvalue(bean.getData().get(0).getEventValue());
                        // Mirror of the "1" branch: a successful gdType=2 response switches the
                        // flag back to "1".
                        MyPreference.getInstance(MainActivity.this).setCLJZWFGG("1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void requestError(VolleyError error) {

                }
            });
        }
    }


    // 检测是否是极光推送过来的消息
    public void AutoJpushIntentCheck() {

        // 判断是否为活动推送
        if (getIntent().getStringExtra("A") != null) {
            // When extra "A" is present and "jr" equals "123", the activity detail page opens with
            // the pushed "hdid".
            if (getIntent().getStringExtra("jr").equals("123")) {
                Intent intent = new Intent(MainActivity.this, WebZSSCActivity.class);
                intent.putExtra("huodongtiaozhuan", "ljy");
                intent.putExtra("hdid", getIntent().getStringExtra("hdid"));
                startActivity(intent);
            }
        }

        // Launches without a "jr" extra stop here, so the message-push branch below only runs for
        // push intents.
        if (getIntent().getStringExtra("jr") == null)
            return;
        // 判断是否为消息推送，
        if (getIntent().getStringExtra("jr").equals("456")) {
            // Message pushes require the logged-in row value 2; otherwise a toast is shown and the
            // login screen opens instead.
            if (MyPreference.getInstance(getApplicationContext()).getRow() != 2) {
                Toast.makeText(getApplicationContext(), "亲，必须先登录或者注册才能看到哦，先登录一下吧", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), MemberFragmentActivity.class);
                startActivity(intent);
                return;
            }
            // Switches the title bar into ranking mode: scan button, weather icon, city name and
            // city picker hidden, title bar and spacer shown, back button visible.
            findViewById(R.id.ib_saomiao).setVisibility(View.GONE);
            title.setText("排行");
            tianqi_type_img.setVisibility(View.GONE);
            maintitlelinearlayout.setVisibility(View.VISIBLE);
            vMainBar.setVisibility(View.VISIBLE);
            cityList.setVisibility(View.GONE);
            cityName.setVisibility(View.GONE);
            defineVShareHIDE();
            back.setVisibility(View.VISIBLE);
            // The back button restores the home layout and posts what 3 to mHandlerx, which resets
            // the message tab icon to its gray image.
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    maintitlelinearlayout.setVisibility(View.GONE);
                    title.setText("警视通");
                    cityList.setVisibility(View.VISIBLE);
                    cityName.setVisibility(View.VISIBLE);
                    findViewById(R.id.ib_saomiao).setVisibility(View.VISIBLE);
                    back.setVisibility(View.GONE);
                    mViewPager.setCurrentItem(0);
                    tianqi_type_img.setVisibility(View.VISIBLE);
                    setFontColor(0);
                    setTabImage(0);
                    tianqi_type_img.setVisibility(View.VISIBLE);
                    maintitlelinearlayout.setVisibility(View.GONE);
                    vMainBar.setVisibility(View.GONE);
                    mess = new Message();
                    mess.what = 3;
                    mHandlerx.sendMessage(mess);
                    DjxUtils.umengKaiping(MainActivity.this, "53");
                }
            });
            setFontColor(3);
            setTabImage(3);
            mViewPager.setCurrentItem(3);
            // 统计内容
            DjxUtils.umengKaiping(MainActivity.this, "23");
            tianqi_type_img.setVisibility(View.GONE);
            // After the layout switch, the pushed message itself opens in NewsDetailActivity using
            // the "xxid" extra.
            Intent intent = new Intent(MainActivity.this, NewsDetailActivity.class);
            intent.putExtra("xxid", getIntent().getStringExtra("xxid"));
            intent.putExtra("context", "asd");
            startActivity(intent);
        }
    }

    /**
     * Registered here and unregistered in onDestroy; the priority of 1000 only affects the order
     * among receivers of an ordered broadcast.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location just stops updates.
        if (null != location) {
            mAmapLocation = location;

            // Locations whose province contains none of the four listed names stop updates and
            // return; mAmapLocation still keeps the last fix.
            if (location.getProvince().contains("吉林") || location.getProvince().contains("辽宁")
                    || location.getProvince().contains("黑龙江") || location.getProvince().contains("内蒙古")) {

            } else {
                stopAmap();
                return;
            }
            // When the reported city contains the stored city name (default "长春") the location is
            // accepted; otherwise the user is asked whether to switch, and the dialog buttons lead
            // to onClick.
            if (mAmapLocation.getCity().contains(sp.getString("city", "长春"))) {
                String currentLongitude = String.valueOf(mAmapLocation.getLongitude());
                String currentLatitude = String.valueOf(mAmapLocation.getLatitude());

                // 距上次上传位置超过一天时重新上传
                long oldTime=MyPreference.getInstance(getApplicationContext()).getCURRENTMILLISECOND();
                long currentTIme= com.app.jxt.util.Utils.getCurrentMillisecond();
                int days= com.app.jxt.util.Utils.differentDaysByMillisecond(oldTime,currentTIme);
                // Uploads only when the day difference since the last successful upload is greater
                // than 1; for example a difference of exactly 1 day skips the upload.
                if(days>1){
                    updateUserAdress(currentLongitude, currentLatitude, mAmapLocation.getAddress());
                }

                // Saves the city, coordinates and cityId; onResume is then called directly to
                // refresh the city label and the other requests that run there.
                DingWeiSuccess();
                onResume();
                stopAmap();
            } else {
                // The dialog buttons are wired to this activity's onClick cases for the two dialog
                // layouts.
                locationDialog = createLoadingDialogDefeat(MainActivity.this, "当前定位城市是" + mAmapLocation.getCity() + "是否切换？", "确定", "取消");
                locationDialog.show();
                stopAmap();
            }

        } else {
            stopAmap();
        }
    }

    /**
     * 上传用户当前位置
     * @param lng 经度
     * @param lat 维度
     * @param address  当前地址
     */
    private void updateUserAdress(String lng, String lat, String address) {
        // Sends the stored user id, coordinates and Uri-encoded address. Only a numeric status of
        // 0 records the current time, so a failed upload is retried on the next accepted fix; a
        // network error shows a toast.
        IRequest.get(MainActivity.this, "https://api.service.example/v25/manage/index.php/Home/User/user_action?userId="
                + MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID()+"&lng="+lng+"&lat="+lat+"&address="+Uri.encode(address), null, new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {
                try {


                    if (result == null || result.getInt("status") != 0)
                        return;
                    long currentMillisecond=com.app.jxt.util.Utils.getCurrentMillisecond();
                    MyPreference.getInstance(getApplicationContext()).setCURRENTMILLISECOND(currentMillisecond);


                } catch (Exception e) {

                    return;
                }
            }

            @Override
            public void requestError(VolleyError error) {
                Toast.makeText(getApplicationContext(), "暂无网络", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Set by onLocationChanged and dismissed by DingWeiSuccess or the cancel case in onClick;
     * llQueding, llQuxiao and bottomView hold views of the most recent dialog.
     */
    private Dialog locationDialog;
    private LinearLayout llQueding;
    private LinearLayout llQuxiao;
    private View bottomView;

    /***
     * 得到自定义的progressDialog
     *
     * @param context    显示的上下文
     * @param tipStreing 提示文字
     * @return 返回提示框
     */
    public Dialog createLoadingDialogDefeat(Context context, String tipStreing, String tip1, String tip2) {

        // Inflates loading_defeat_dialog, fills in the prompt and the two button labels, and
        // points both button rows at this activity's onClick, which tells them apart by view id.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_defeat_dialog, null);
        // 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);
        // 提示文字
        TextView tipTextView = (TextView) v.findViewById(R.id.dialog_defeat_tipTextView);

        TextView title1 = (TextView) v.findViewById(R.id.dialog_defeat_jiazai);
        TextView title2 = (TextView) v.findViewById(R.id.dialog_defeat_jiebang);
        llQueding = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
        llQuxiao = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
        bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);
        // 赋值
        tipTextView.setText(tipStreing);// 设置加载信息
        title1.setText(tip1);
        title2.setText(tip2);

        llQueding.setOnClickListener(this);
        llQuxiao.setOnClickListener(this);
        // Uses the loading_dialog2 style; a tap outside does not close it, so one of the two
        // buttons has to be pressed.
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);// 创建自定义样式dialog

        loadingDialog.setCanceledOnTouchOutside(false);// 点击外部不可取消
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;

    }

    /**
     * Forwards the height change to the home fragment's pager only when both the fragment and its
     * vpHpNew view exist.
     */
    @Override
    public void changeData(int height, int position) {
        if (homefragment != null && homefragment.vpHpNew != null){
            // 改变当前movepageradapter的topmagin
            homefragment.vpHpNew.addHeight(height, position);

        }
    }


    /**
     * Destroys the location proxy and clears the field; a second call finds null and does nothing
     * more.
     */
    private void stopAmap() {
        if (mAMapLocationManager != null) {
            mAMapLocationManager.destory();
        }
        mAMapLocationManager = null;
    }

    @Override
    public void onDestroy() {
        // Both receivers registered in onCreate are released here.
        unregisterReceiver(mMessageReceiver);
        stopAmap();
        unregisterReceiver(receiverHome);
        super.onDestroy();
        wakeUpAdapter = null;
        //杀死当前进程
        finish();
        // Ends the whole process when this screen is destroyed, so the next launch starts a fresh
        // process and only persisted state survives.
        android.os.Process.killProcess(android.os.Process.myPid());
        RequestManager.cancelAll(this);
    }


    /**
     * Same ranking-mode switch as the "456" push branch, without opening a message;
     * onActivityResult uses it for the "jraxthd" = "sd" result. Users who are not logged in are
     * sent to the login screen instead.
     */
    public void XiaoxiTianzhuan() {
        // 检测是否登录
        if (MyPreference.getInstance(getApplicationContext()).getRow() != 2) {
            Toast.makeText(getApplicationContext(), "亲，必须先登录或者注册才能看到哦，先登录一下吧。", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MemberFragmentActivity.class);
            startActivity(intent);
            return;
        }

        ((ImageButton) findViewById(R.id.ib_saomiao)).setVisibility(View.GONE);
        title.setText("排行");
        tianqi_type_img.setVisibility(View.GONE);
        maintitlelinearlayout.setVisibility(View.VISIBLE);
        vMainBar.setVisibility(View.VISIBLE);
        cityList.setVisibility(View.GONE);
        cityName.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        defineVShareHIDE();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title.setText("警视通");
                maintitlelinearlayout.setVisibility(View.GONE);
                cityList.setVisibility(View.VISIBLE);
                cityName.setVisibility(View.VISIBLE);
                ((ImageButton) findViewById(R.id.ib_saomiao)).setVisibility(View.VISIBLE);
                back.setVisibility(View.GONE);
                mViewPager.setCurrentItem(0);
                tianqi_type_img.setVisibility(View.VISIBLE);
                setFontColor(0);
                setTabImage(0);
                tianqi_type_img.setVisibility(View.VISIBLE);
                maintitlelinearlayout.setVisibility(View.GONE);
                vMainBar.setVisibility(View.GONE);

                mess = new Message();
                mess.what = 3;
                mHandlerx.sendMessage(mess);
                DjxUtils.umengKaiping(MainActivity.this, "53");
            }
        });
        setFontColor(3);
        setTabImage(3);
        mViewPager.setCurrentItem(3);
        // 统计内容
        DjxUtils.umengKaiping(MainActivity.this, "23");
        tianqi_type_img.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result extras take priority: "jraxthd" = "sd" opens ranking mode, and "xxzzgg" = "abc"
        // restores the home layout.
        if (data != null) {
            if (data.getStringExtra("jraxthd") != null) {
                if (data.getStringExtra("jraxthd").equals("sd")) {
                    // 跳转到排行页
                    XiaoxiTianzhuan();
                }
            }
            //后台跳转
            if (data.getStringExtra("xxzzgg") != null) {
                if (data.getStringExtra("xxzzgg").equals("abc")) {

                    defineVShareHIDE();
                    title.setText("警视通");
                    maintitlelinearlayout.setVisibility(View.GONE);
                    vMainBar.setVisibility(View.GONE);
                    cityList.setVisibility(View.VISIBLE);
                    cityName.setVisibility(View.VISIBLE);
                    back.setVisibility(View.GONE);
                    ((ImageButton) findViewById(R.id.ib_saomiao)).setVisibility(View.VISIBLE);
                    mViewPager.setCurrentItem(0);
                    tianqi_type_img.setVisibility(View.VISIBLE);
                    setFontColor(0);
                    setTabImage(0);
                    DjxUtils.umengKaiping(MainActivity.this, "53");
                }
            }
        }
        // Request and result 77 come back from the login screen opened by the ranking tab, so a
        // successful login continues straight into ranking mode.
        if (requestCode == 77 && resultCode == 77) {
            ((ImageButton) findViewById(R.id.ib_saomiao)).setVisibility(View.GONE);
            title.setText("排行");
            tianqi_type_img.setVisibility(View.GONE);
            maintitlelinearlayout.setVisibility(View.VISIBLE);
            vMainBar.setVisibility(View.VISIBLE);
            cityList.setVisibility(View.GONE);
            cityName.setVisibility(View.GONE);
            defineVShareHIDE();
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    title.setText("警视通");
                    cityList.setVisibility(View.VISIBLE);
                    cityName.setVisibility(View.VISIBLE);
                    ((ImageButton) findViewById(R.id.ib_saomiao)).setVisibility(View.VISIBLE);
                    back.setVisibility(View.GONE);
                    maintitlelinearlayout.setVisibility(View.GONE);
                    mViewPager.setCurrentItem(0);
                    tianqi_type_img.setVisibility(View.VISIBLE);
                    setFontColor(0);
                    setTabImage(0);
                    tianqi_type_img.setVisibility(View.VISIBLE);
                    maintitlelinearlayout.setVisibility(View.GONE);
                    vMainBar.setVisibility(View.GONE);

                    mess = new Message();
                    mess.what = 3;
                    mHandlerx.sendMessage(mess);
                    DjxUtils.umengKaiping(MainActivity.this, "53");
                }
            });
            setFontColor(3);
            setTabImage(3);
            mViewPager.setCurrentItem(3);
            // 统计内容
            DjxUtils.umengKaiping(MainActivity.this, "23");
            tianqi_type_img.setVisibility(View.GONE);
        } else if (requestCode == 78 && resultCode == 78) {
            onClickHuoDong();
        }
        // Result code 11 (the city picker answers with it, whatever the request code) reloads the
        // activity fragment and resets the page-request flags.
        if (resultCode == 11) {// 切换成功

            Log.i("QWSAXX", "111111111111111111");
            NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessCiTyWebHistory(true);

            huodongFragment.initView();
            // 设置页面请求完成
            editorCitYSuccess.putInt("tag", 0);
            editorCitYSuccess.putInt("appstarttag" + sp.getString("cityId", "51"), 0);
            editorCitYSuccess.commit();
            // 更新首页的城市
            homefragment.setCity(sp.getString("city", "长春"));


        }
    }

    @Override
    protected void onResume() {
        // Also called directly from onLocationChanged and the location dialog, so every step below
        // repeats on those calls, including the login request and the MobclickAgent session call.
        isForeground = true;
        super.onResume();
        // 判断是否登陆，根据登陆进行xzgd的登录
        if (!MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID().equals(""))
            tologin();
        else
            // 请求统计页面 3 :未登录
            IRequest.get(getApplicationContext(), "https://api.service.example/v25/manage/index.php/Home/User/countguid?guid=" + getIdentity(), null, new RequestJsonListener<JSONObject>() {
                @Override
                public void requestSuccess(JSONObject result) {
                }

                @Override
                public void requestError(VolleyError error) {

                }
            });
        // Refreshes both badges each time the screen returns: the message count and the activity
        // unread number.
        XzgRedPoint();
        CheckHDRedPointNumber();
        // 请求活动之后,活动替换的内容
        if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessGRZX()) {
            // The flag is cleared before the reload so a later resume does not reload again.
            NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessGRZX(false);
            huodongFragment.initView();
            // 设置页面请求完成
            editorCitYSuccess.putInt("tag", 0);
            editorCitYSuccess.putInt("appstarttag" + sp.getString("cityId", "51"), 0);
            editorCitYSuccess.commit();

        }
        // When ruanyinyong's JrTag equals "startTimer", fengzhuangleiXZG.fenzhuang is run with the
        // base context.
        ruanyinyong.getInstance().setJrBag(true);
        if (ruanyinyong.getInstance().getJrTag().equals("startTimer")) {
            fengzhuangleiXZG.getInstance();
            fengzhuangleiXZG.fenzhuang(getBaseContext());
        }
        // Re-reads the city each time so a change made in another screen shows on return.
        String huifCT = sp.getString("city", "长春");
        ((TextView)findViewById(R.id.tv_city)).setText(huifCT);
        MobclickAgent.onResume(this);
        // 当网络没有连接的情况下，显示无网络界面

        requestWIFIorNETWORK();
        // 用来在登录后，更新界面。
        if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessLogin()) {
            // 登录的时候重新获取数据，无论更换城市
            huodongFragment.initView();
            // The first login-triggered resume only sets the flag; later ones also reload the
            // ranking fragment. onNewIntent resets the flag on logout.
            if (IS_FIRST_ENTRY_USER_MESSAGE) {
                paiHangFragment.initView();
            } else {
                IS_FIRST_ENTRY_USER_MESSAGE = true;
            }
        }
        // Logs the stored city and coordinates, with "0" when no fix has been stored.
        MLog.i("MainActivity_Location", sp.getString("city", "长春") + "-------------" + sp.getString("longitude", "0")
                + "-------------" + sp.getString("latiude", "0"));
    }


    /**
     * 从推送跳转过来的就会出发这个
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is needed so the getIntent() calls below read the new extras rather than the
        // launch intent.
        super.onNewIntent(intent);
        setIntent(intent);
        // 处理OpenInstall唤醒参数
        OpenInstall.getWakeUp(intent,wakeUpAdapter);
        // "jrtuichu" marks a logout: the fragments are told to clear user data, the activity page
        // reloads and the home layout is restored.
        if (getIntent().getStringExtra("jrtuichu") != null) {

            // 重新请求数据,无论更换城市,清理用户的数据
            NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLoginOut(true);
            IS_FIRST_ENTRY_USER_MESSAGE = false;
            huodongFragment.initView();

            title.setText("警视通");
            cityList.setVisibility(View.VISIBLE);
            defineVShareHIDE();
            cityName.setVisibility(View.VISIBLE);
            back.setVisibility(View.GONE);
            maintitlelinearlayout.setVisibility(View.GONE);
            findViewById(R.id.ib_saomiao).setVisibility(View.VISIBLE);
            mViewPager.setCurrentItem(0);
            tianqi_type_img.setVisibility(View.VISIBLE);
            setFontColor(0);
            setTabImage(0);
            XzgRedPoint();
            DjxUtils.umengKaiping(MainActivity.this, "53");
        }

        // "jumpHP" only restores the home layout without reloading any data.
        if (getIntent().getStringExtra("jumpHP") != null) {
            title.setText("警视通");
            cityList.setVisibility(View.VISIBLE);
            cityName.setVisibility(View.VISIBLE);
            defineVShareHIDE();
            back.setVisibility(View.GONE);
            findViewById(R.id.ib_saomiao).setVisibility(View.VISIBLE);
            mViewPager.setCurrentItem(0);
            tianqi_type_img.setVisibility(View.VISIBLE);
            setFontColor(0);
            setTabImage(0);
            tianqi_type_img.setVisibility(View.VISIBLE);
            maintitlelinearlayout.setVisibility(View.GONE);
            vMainBar.setVisibility(View.GONE);
            DjxUtils.umengKaiping(MainActivity.this, "53");
        }

    }

    /**
     * Shows the no-network banner when neither connection check passes and starts polling.
     * Example: with the connection back at 5 s, checks run at 1 s, 4 s and 7 s, so the banner
     * hides at 7 s.
     */
    public void requestWIFIorNETWORK() {

        if (com.app.jxt.util.Utils.isNetworkConnected(this) || com.app.jxt.util.Utils.isWifiConnected(this)) {

        } else {
            jr_no_network.setVisibility(View.VISIBLE);
            // A previous poller is cancelled first, so repeated resumes leave only one timer
            // running.
            if (timer != null) {
                timer.cancel();
            }
            // A cancelled Timer cannot be rescheduled, so a new one is created each time.
            timer = new Timer();
            // 1秒后开始每3秒检测一次网络，恢复后隐藏无网络提示
            timer.schedule(new TimerTask() {
                // Runs on the timer's own thread, which cannot touch views, so it posts what 3 to
                // the main-thread handler instead.
                public void run() {
                    if (com.app.jxt.util.Utils.isNetworkConnected(MainActivity.this)
                            || com.app.jxt.util.Utils.isWifiConnected(MainActivity.this)) {
                        Message mt = new Message();
                        mt.what = 3;
                        handler.sendMessage(mt);
                    }
                }
            }, 1000, 3000);
        }
    }

    private void CheckHDRedPointNumber() {
        // Asks for the activity unread count of the stored user; a "00" status updates both the
        // launcher badge and the in-app red dot.
        String url = "http://activity.service.example/Entry/home/activityReadNum?userId=" + MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID();
        IRequest.get(this, url, null, new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject result) {
                try {
                    if (result != null && result.getString("status").equals("00")) {
                        // A non-numeric "num" throws here and is swallowed, leaving both badges
                        // unchanged.
                        int count = Integer.parseInt(result.getString("num"));
                        // ShortcutBadger sets the launcher-icon badge on launchers that support
                        // it.
                        ShortcutBadger.applyCount(getApplicationContext(), count);
                        Message m = new Message();
                        m.what = count;
                        redPointHandler.sendMessage(m);
                    }
                } catch (Exception e) {

                    return;
                }
            }

            @Override
            public void requestError(VolleyError error) {
            }
        });
    }

    /**
     * Shows the count carried in msg.what on redtext1: 0 hides the dot, numbers up to 99 are shown
     * as they are, and anything above 99 shows "99+" in a 6-size font. For example 7 shows "7" and
     * 150 shows "99+".
     */
    private Handler redPointHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                redtext1.setVisibility(View.GONE);
            } else {
                if (msg.what < 10) {
                    redtext1.setVisibility(View.VISIBLE);
                    redtext1.setText("" + msg.what);
                } else {
                    if (msg.what > 99) {
                        redtext1.setVisibility(View.VISIBLE);
                        redtext1.setTextSize(6);
                        redtext1.setText("99+");
                    } else {
                        redtext1.setVisibility(View.VISIBLE);
                        redtext1.setText("" + msg.what);
                    }
                }
            }
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        // Stops network polling while in the background; onResume starts a new poller if the
        // device is still offline.
        isForeground = false;
        super.onPause();
        MobclickAgent.onPause(this);
        if (timer != null) {
            timer.cancel();
        }

    }

    public void showTip(String str) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }

    /**
     * Removes one leading U+FEFF byte order mark so org.json can parse the text; null and strings
     * without a BOM pass through unchanged.
     */
    public String JSONTokener(String in) {
        // consume an optional byte order mark (BOM) if it exists
        if (in != null && in.startsWith("\ufeff")) {
            in = in.substring(1);
        }
        return in;
    }

    private int getAndroidSDKVersion() {
        int version = 0;
        try {
            // Build.VERSION.SDK is a string; if it cannot be parsed the method returns 0.
            version = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {

        }
        return version;
    }

    /**
     * Written by handler case 0 and by versionUpdateMainOld before UpdateManager is invoked.
     */
    int versionCode = 0;
    String url = "";
    String contentStr = "";

    /**
     * Fetches and parses the version document on the calling thread; getVersionInfo does blocking
     * network I/O, so this must not run on the main thread. Any failure only prints a stack trace.
     */
    public void versionUpdateMainOld() {
        try {
            String tempString = JSONTokener(getVersionInfo());
            JSONObject jo = new JSONObject(tempString);
            versionCode = Integer.parseInt(jo.getString("versionCode"));
            url = jo.getString("url");
            contentStr = jo.getString("content");
            // The fourth value comes from the "improtant" key of the version document.
            checkVersion(versionCode, url, contentStr, jo.getString("improtant"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the background version fetch in versionUpdateMain.
     */
    public void checkSdkVersion() {
        versionUpdateMain();
    }

    /**
     * Both branches request SCREEN_ORIENTATION_UNSPECIFIED, so either argument leaves the
     * orientation to the system.
     */
    public void setLandHorizontalOrVertical(boolean _boolean) {
        if (_boolean)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

    }

    public void versionUpdateMain() {
        // A worker thread is needed because getVersionInfo uses a blocking HttpURLConnection. An
        // empty or malformed document fails in JSONObject or parseInt and is caught, so no message
        // is sent.
        new Thread() {
            public void run() {
                String versionInfo = getVersionInfo();
                MLog.json("-=-", "t_versionInfo:" + versionInfo);
                try {
                    org.json.JSONObject jo = new org.json.JSONObject(versionInfo);
                    int versionCode = Integer.parseInt(jo.getString("versionCode"));
                    String url = jo.getString("url");
                    String content = jo.getString("content");
                    Message message = new Message();
                    Bundle b = new Bundle();
                    b.putString("versionCode", versionCode + "");
                    b.putString("url", url + "");
                    b.putString("content", content + "");
                    // force is always "0" from this path; the bundle values travel as strings and
                    // are parsed back in handler case 0.
                    b.putString("force", 0 + "");
                    message.setData(b);
                    message.what = 0;
                    // Delivered to the main-thread handler after 1000 ms.
                    handler.sendMessageDelayed(message, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Returns the whole response body as one string, or "" when anything fails. Lines are appended
     * without their line breaks, which suits the JSON body parsed by the callers.
     */
    private String getVersionInfo() {
        String versionInfo = "";
        URL url = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        BufferedReader br = null;
        StringBuffer sb = null;

        try {
            url = new URL("http://down.service.example/download/version.xml");
            conn = (HttpURLConnection) url.openConnection();
            conn.connect();

            is = conn.getInputStream();
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");// 设置编码为utf-8
            sb = new StringBuffer();
            br = new BufferedReader(isr);

            String line = null;
            while ((line = br.readLine()) != null)// 循环读取
            {
                sb.append(line);
            }
            isr.close();
            conn.disconnect();
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the BufferedReader also closes the stream under it, so the stream is
                // closed directly only when the reader was never created.
                if (br != null) {
                    br.close();
                } else if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return versionInfo;
    }

    /**
     * Hands the parsed version data to UpdateManager, which decides whether to prompt.
     */
    private void checkVersion(int version, String url, String content, String important) {
        new UpdateManager(this, version, url, content, important).checkUpdate(version, "");
    }

    /**
     * Returns the versionName of the com.app.jxt package, or "" when the package is not found.
     */
    private String getVersionName(Context context) {
        String versionCode = "";
        try {
            versionCode = context.getPackageManager().getPackageInfo("com.app.jxt", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return versionCode;
    }


    /**
     * Re-logs in silently with the stored id and password. First, in a preferences file named by
     * the user id, "needMM" is set when "setNoMM" is true and main_isFirst is 0. A "00" response
     * stores the profile fields and sets row 2, the logged-in value checked elsewhere; any other
     * status sets row 0.
     */
    private void tologin() {
        SharedPreferences.Editor editor = this.getSharedPreferences(
                MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID(),
                MODE_PRIVATE).edit();

        if (this.getSharedPreferences(
                MyPreference.getInstance(this).getUser_Jxt_ID(),
                MODE_PRIVATE).getBoolean("setNoMM", false)
                && MyPreference.getInstance(getBaseContext()).getMain_isFirst() == 0) {
            editor.putBoolean("needMM", true);
        }
        editor.commit();
        user = new User();
        // The guid comes from getIdentity, so the same device identity is sent on every login.
        String postUrl =
                "https://api.service.example/v25/manage/index.php/Home/User/login?login_id=" + MyPreference
                        .getInstance(getBaseContext())
                        .getUser_Jxt_ID() + "&pass=" + MyPreference
                        .getInstance(getBaseContext()).getPassword() + "&guid=" + getIdentity() + "&cookie=1";
        IRequest.get(getApplicationContext(), postUrl, null, new RequestJsonListener<JSONObject>() {

            @Override
            public void requestSuccess(JSONObject result) {
                try {
                    if (result != null) {
                        if (result.getString("status").equals("00")) // 登录成功
                        {
                            MyPreference.getInstance(getBaseContext())
                                    .SetLevel(result.getJSONObject("data").getString("level"));
                            MyPreference.getInstance(getBaseContext())
                                    .SetTel(result.getJSONObject("data").getString("tel"));
                            MyPreference.getInstance(getBaseContext())
                                    .SetIdCard(result.getJSONObject("data").getString("idCardNum"));
                            MyPreference.getInstance(getBaseContext())
                                    .SetUserName(
                                            result.getJSONObject("data")
                                                    .getString("user_name"));
                            // 验证实名认证
                            MyPreference.getInstance(getBaseContext())
                                    .SetShiMing(result.getJSONObject("data").getString("verify"));
                            // Row 2 is the value that the tab, shop and push handlers test before
                            // letting the user through.
                            MyPreference.getInstance(getBaseContext())
                                    .setRow(2);

                        } else {
                            MyPreference.getInstance(getBaseContext()).setRow(0);
                            if (!TextUtils.isEmpty(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID()))// 有用户Id的情况下
                            {
                                loginS = 0;
                            } else {
                                loginS = 0;
                            }
                        }
                    }
                } catch (Exception e) {

                    return;
                }
            }

            @Override
            public void requestError(VolleyError error) {

            }
        });
    }

    /**
     * Returns a random UUID created on first use and kept in the default preferences, so it stays
     * the same across launches until app data is cleared.
     */
    public String getIdentity() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        String identity = sharedPreferences.getString("identity", null);
        if (identity == null) {
            identity = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("identity", identity).apply();
        }

        return identity;
    }

    /**
     * Status "00" stores the server count and "88" stores 0; both post what 2 to mHandlerx, whose
     * case 2 hides messagexiaoxi_linear. Other statuses and errors change nothing.
     */
    public void XzgRedPoint() {
        String url = "https://api.service.example/v25/manage/index.php/Home/User/userMessagecount";// 新的消息红点的提示Api接口。
        IRequest.get(getApplicationContext(), url, null, new RequestJsonListener<JSONObject>() {

            @Override
            public void requestSuccess(JSONObject result) {
                try {
                    if (result != null) {
                        if (result.getString("status").equals("00")) {
                            mess = new Message();
                            mess.what = 2;
                            message_count = Integer.parseInt(result.getString("count"));
                            mHandlerx.sendMessage(mess);
                        } else if (result.getString("status").equals("88")) {
                            mess = new Message();
                            mess.what = 2;
                            message_count = 0;
                            mHandlerx.sendMessage(mess);
                        }
                    }
                } catch (Exception e) {

                    return;
                }
            }

            @Override
            public void requestError(VolleyError error) {

            }
        });
    }


    /**
     * Main-thread handler for the message badge and tab icon: 2 hides the badge, 3 resets the
     * message tab icon to gray, 4 hides redtext1, and 1 decrements message_count.
     */
    private Handler mHandlerx = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    messagexiaoxi_linear.setVisibility(View.GONE);
                    break;
                case 3:
                    messageicon.setBackgroundResource(R.drawable.tab_phb);
                    break;
                case 4:
                    redtext1.setVisibility(View.GONE);
                    break;
                case 1:
                    // Case 1 decrements first and picks the view by the new value. Examples: 5
                    // becomes 4 in messagexiaoxi_text, 11 becomes 10 and still uses
                    // messagexiaoxi_text, 15 becomes 14 in messagexiaoxi_text1, 150 becomes 149
                    // and shows "99+".
                    if ((message_count - 1) > 0 && (message_count - 1) <= 10) {
                        message_count = message_count - 1;
                        messagexiaoxi_text.setText(message_count + "");
                    } else if ((message_count - 1) > 10 && (message_count - 1) < 100) {
                        message_count = message_count - 1;
                        messagexiaoxi_text1.setText(message_count + "");

                    } else if ((message_count - 1) > 99) {
                        message_count = message_count - 1;
                        messagexiaoxi_text1.setTextSize(6);
                        messagexiaoxi_text1.setText("99+");
                    } else {
                        // A count of 1 or less hides the badge row without changing message_count.
                        messagexiaoxi_linear.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };
    /**
     * Set true by onjrArticleSelected when the activity page reports its home marker.
     */
    private boolean HuoDongHomePageTag = false;// 是否是活动的首页
    /**
     * Last title reported by the activity page; onClickHuoDong shows it in place of the default
     * title.
     */
    private String HD_baocundebiaoti;

    /**
     * 初始化界面控件和页面
     */
    private void Init() {
        // Binds the views, wires the click handlers, builds the three fragments and attaches them
        // to the pager; it must run before any method that touches these fields.
        local = (RelativeLayout) findViewById(R.id.rl_select_city);// 控制城市切换
        local.setOnClickListener(this);
        tianqi_type_img = (ImageView) findViewById(R.id.tianqi_type_img);
        tianqi_type_img.setOnClickListener(this);
        share = (LinearLayout) findViewById(R.id.share_main);
        share.setOnClickListener(this);
        qrCode = (ImageButton) findViewById(R.id.ib_saomiao);
        qrCode.setOnClickListener(this);
        vMainBar = findViewById(R.id.v_main_bar);
        maintitlelinearlayout = (LinearLayout) findViewById(R.id.ll_title_bar);

        redtext1 = (TextView) findViewById(R.id.xzgshuzi1);
        messagexiaoxi_linear = (RelativeLayout) findViewById(R.id.messagexiaoxi_linear);
        messagexiaoxi_linear1 = (RelativeLayout) findViewById(R.id.messagexiaoxi_linear1);

        messagexiaoxi_text = (TextView) findViewById(R.id.messagexiaoxi_text);
        messagexiaoxi_text1 = (TextView) findViewById(R.id.messagexiaoxi_text1);

        mViewPager = (CustomViewPager) findViewById(R.id.tabPager);
        // The listener's callbacks are empty, so swiping pages does not update the title bar or
        // tab colors; only the click paths do.
        mViewPager.setOnPageChangeListener(new OnTabPageChangeListener());

        cityName = (TextView) findViewById(R.id.tv_city);
        cityList = (ImageButton) findViewById(R.id.ib_select_city);
        back = (ImageButton) findViewById(R.id.click_image);
        title = (TextView) findViewById(R.id.title);
        messageicon = (ImageView) findViewById(R.id.message_icon);
        llWode = (LinearLayout) findViewById(R.id.wode);// 我的
        llWode.setOnClickListener(this);
        llShop = (LinearLayout) findViewById(R.id.ll_shop);// shop商城
        llShop.setOnClickListener(this);
        llHomely = (LinearLayout) findViewById(R.id.llhomepage);// 首页
        // Tab indexes 0, 1 and 2 must match the order of the fragments list below; 'wode' and
        // 'll_shop' open other activities through onClick instead of switching pages.
        llHomely.setOnClickListener(new TabClickListener(0));
        llHuodong = (LinearLayout) findViewById(R.id.ll_huodong);// 活动
        llHuodong.setOnClickListener(new TabClickListener(1));
        llMessage = (LinearLayout) findViewById(R.id.ll_message);// 排行

        llMessage.setOnClickListener(new TabClickListener(2));


        // 无网络提示
        jr_no_network = (LinearLayout) findViewById(R.id.jr_no_network);
        jr_no_network.setOnClickListener(this);

        StatusBarCompat.translucentStatusBar(this, true);

        // Page order home, activity, ranking is what onKeyDown relies on when it tests for pages 1
        // and 2.
        homefragment = new HomeFragment2();
        huodongFragment = new HuoDonFragment();
        paiHangFragment = new PaiHangFragment();

        fragments = new ArrayList<Fragment>();
        fragments.add(homefragment);
        fragments.add(huodongFragment);
        fragments.add(paiHangFragment);


        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate the
        // fragments this activity calls directly.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        mViewPager.setCurrentItem(0);
        tianqi_type_img.setVisibility(View.VISIBLE);
        DjxUtils.umengKaiping(MainActivity.this, "53");

    }

    /**
     * Serves the prebuilt fragments by position; the empty page title means no tab labels come
     * from the adapter.
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    private class OnTabPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }


    /**
     * Each bottom tab gets its own instance carrying its page index. After the per-tab work, the
     * tab color, icon and current page are set to maintab; the ranking tab returns early when not
     * logged in, but the activity tab still switches page after opening the login screen.
     */
    public class TabClickListener implements View.OnClickListener {
        private int maintab = 0;

        public TabClickListener(int maintab) {
            this.maintab = maintab;
        }

        @Override
        public void onClick(View v) {
            // Home tab: restores the city picker, scan button and weather icon and hides the title
            // bar and spacer.
            if (maintab == 0) {
                title.setText("警视通");
                cityList.setVisibility(View.VISIBLE);
                cityName.setVisibility(View.VISIBLE);
                defineVShareHIDE();
                back.setVisibility(View.GONE);
                ((ImageButton) findViewById(R.id.ib_saomiao)).setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(0);
                tianqi_type_img.setVisibility(View.VISIBLE);
                setFontColor(0);
                setTabImage(0);
                tianqi_type_img.setVisibility(View.VISIBLE);
                maintitlelinearlayout.setVisibility(View.GONE);
                vMainBar.setVisibility(View.GONE);
                DjxUtils.umengKaiping(MainActivity.this, "53");
            }
            if (maintab == 2) {
                // 统计内容
                DjxUtils.umengKaiping(MainActivity.this, "23");
                // 排行的请求统一入口：
                // 如果登录显示排行
                // 如果没有登录，进入登录界面
                if (MyPreference.getInstance(getApplicationContext()).getRow() != 2) {
                    Toast.makeText(getApplicationContext(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), MemberFragmentActivity.class);
                    intent.putExtra("path", "xx");

                    // Request code 77 is matched in onActivityResult, which switches to ranking
                    // mode once login succeeds.
                    startActivityForResult(intent, 77);
                    return;
                }

                findViewById(R.id.ib_saomiao).setVisibility(View.GONE);
                title.setText("排行");
                tianqi_type_img.setVisibility(View.GONE);
                maintitlelinearlayout.setVisibility(View.VISIBLE);
                vMainBar.setVisibility(View.VISIBLE);
                cityList.setVisibility(View.GONE);
                cityName.setVisibility(View.GONE);
                defineVShareHIDE();
                back.setVisibility(View.VISIBLE);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        title.setText("警视通");
                        cityList.setVisibility(View.VISIBLE);
                        cityName.setVisibility(View.VISIBLE);
                        findViewById(R.id.ib_saomiao).setVisibility(View.VISIBLE);
                        back.setVisibility(View.GONE);
                        maintitlelinearlayout.setVisibility(View.GONE);
                        mViewPager.setCurrentItem(0);
                        tianqi_type_img.setVisibility(View.VISIBLE);
                        setFontColor(0);
                        setTabImage(0);
                        tianqi_type_img.setVisibility(View.VISIBLE);
                        maintitlelinearlayout.setVisibility(View.GONE);
                        vMainBar.setVisibility(View.GONE);

                        mess = new Message();
                        mess.what = 3;
                        mHandlerx.sendMessage(mess);
                        DjxUtils.umengKaiping(MainActivity.this, "53");
                    }
                });
            }
            if (maintab == 1) {
                if (MyPreference.getInstance(getApplicationContext()).getRow() != 2) {
                    Toast.makeText(getApplicationContext(), "登录成功后才能查看", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), MemberFragmentActivity.class);
                    intent.putExtra("path", "myAct");
                    // Request code 78 brings the user back into onClickHuoDong after login.
                    startActivityForResult(intent, 78);
                } else {
                    onClickHuoDong();
                }
            }
            setFontColor(maintab);
            setTabImage(maintab);
            mViewPager.setCurrentItem(maintab);
        }
    }

    /**
     * 点击进入活动的页面
     */
    public void onClickHuoDong() {
        // Puts the title bar into activity mode, using the last page title saved by
        // onjrArticleSelected when there is one.
        DjxUtils.umengKaiping(MainActivity.this, "22");
        findViewById(R.id.ib_saomiao).setVisibility(View.GONE);
        title.setText("活动");
        if (HD_baocundebiaoti != null) {
            title.setText(HD_baocundebiaoti);
        }
        cityList.setVisibility(View.GONE);

        // 保证存在活动的时候添加
        if (HuoDonFragment.Share_Tag == 0) {
            // A Share_Tag of 0 or 1 hides the share button; other values leave it as it is.
            defineVShareHIDE();
        } else if (HuoDonFragment.Share_Tag == 1) {
            share.setVisibility(View.GONE);
        }

        tianqi_type_img.setVisibility(View.GONE);
        maintitlelinearlayout.setVisibility(View.GONE);
        vMainBar.setVisibility(View.VISIBLE);
        cityName.setVisibility(View.GONE);
        back.setVisibility(View.GONE);

        // The back listener hides the keyboard, then runs the ranking fragment's back step and
        // then the activity fragment's; each either goes back in that fragment's history or
        // restores the home layout.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                if (paiHangFragment.isCanGoBack()) {
                    paiHangFragment.GoBack();
                } else {
                    title.setText("警视通");
                    cityList.setVisibility(View.VISIBLE);
                    cityName.setVisibility(View.VISIBLE);
                    findViewById(R.id.ib_saomiao).setVisibility(View.VISIBLE);
                    back.setVisibility(View.GONE);
                    maintitlelinearlayout.setVisibility(View.GONE);
                    mViewPager.setCurrentItem(0);
                    tianqi_type_img.setVisibility(View.VISIBLE);
                    setFontColor(0);
                    setTabImage(0);
                    tianqi_type_img.setVisibility(View.VISIBLE);
                    maintitlelinearlayout.setVisibility(View.GONE);
                    vMainBar.setVisibility(View.GONE);

                    mess = new Message();
                    mess.what = 3;
                    mHandlerx.sendMessage(mess);
                    DjxUtils.umengKaiping(MainActivity.this, "53");
                }
                if (huodongFragment.isCanGoBack()) {
                    huodongFragment.GoBack();
                } else {
                    title.setText("警视通");
                    cityList.setVisibility(View.VISIBLE);
                    cityName.setVisibility(View.VISIBLE);
                    findViewById(R.id.ib_saomiao).setVisibility(View.VISIBLE);
                    back.setVisibility(View.GONE);
                    maintitlelinearlayout.setVisibility(View.GONE);
                    mViewPager.setCurrentItem(0);
                    tianqi_type_img.setVisibility(View.VISIBLE);
                    setFontColor(0);
                    setTabImage(0);
                    tianqi_type_img.setVisibility(View.VISIBLE);
                    maintitlelinearlayout.setVisibility(View.GONE);
                    vMainBar.setVisibility(View.GONE);

                    mess = new Message();
                    mess.what = 3;
                    mHandlerx.sendMessage(mess);
                    DjxUtils.umengKaiping(MainActivity.this, "53");
                }
            }
        });

    }

    /**
     * 设置底部tab的字体颜色
     */
    public void setFontColor(int i) {
        ((TextView) findViewById(R.id.main_home)).setTextColor(getResources().getColor(R.color.darker));
        ((TextView) findViewById(R.id.main_order)).setTextColor(getResources().getColor(R.color.darker));
        ((TextView) findViewById(R.id.main_zs)).setTextColor(getResources().getColor(R.color.darker));
        ((TextView) findViewById(R.id.main_member)).setTextColor(getResources().getColor(R.color.darker));
        // Every label is reset to the darker color first, so exactly one label is highlighted for
        // 0 to 4; indexes 2 and 3 both highlight main_zs and other values leave all labels dark.
        switch (i) {
            case 0:
                ((TextView) findViewById(R.id.main_home)).setTextColor(getResources().getColor(R.color.primary));
                break;
            case 1:
                ((TextView) findViewById(R.id.main_order)).setTextColor(getResources().getColor(R.color.primary));
                break;
            case 2:// 排行
                ((TextView) findViewById(R.id.main_zs)).setTextColor(getResources().getColor(R.color.primary));
                break;
            case 3:
                ((TextView) findViewById(R.id.main_zs)).setTextColor(getResources().getColor(R.color.primary));
                break;
            case 4:
                ((TextView) findViewById(R.id.main_member)).setTextColor(getResources().getColor(R.color.primary));
                break;
            default:
                break;
        }
    }

    /**
     * function 切换底部tab图片
     */
    public void setTabImage(int i) {
        // All icons are reset to gray before the selected one turns blue; i must be 0 to 4, and 2
        // and 3 both light up message_icon.
        for (int j = 0; j < imageids.length; j++) {
            findViewById(imageids[j]).setBackgroundResource(images_gray[j]);
        }
        ((ImageView) findViewById(imageids[i]))
                .setBackgroundResource(images_blue[i]);

    }

    /**
     * 关于手机返回按钮的控制操作。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断排行的添加
        if (keyCode == event.KEYCODE_BACK && mViewPager.getCurrentItem() == 2) {
            // Back key on the ranking page first lets the fragment go back in its own history, and
            // only returns to the home layout when it cannot.
            if (paiHangFragment.isCanGoBack()) {// 能够返回,请求fragment中的回退方法。
                paiHangFragment.GoBack();
            } else {
                title.setText("警视通");
                cityList.setVisibility(View.VISIBLE);
                cityName.setVisibility(View.VISIBLE);
                defineVShareHIDE();
                back.setVisibility(View.GONE);
                maintitlelinearlayout.setVisibility(View.GONE);
                findViewById(R.id.ib_saomiao).setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(0);
                tianqi_type_img.setVisibility(View.VISIBLE);
                setFontColor(0);
                setTabImage(0);
                tianqi_type_img.setVisibility(View.VISIBLE);
                maintitlelinearlayout.setVisibility(View.GONE);
                vMainBar.setVisibility(View.GONE);
                DjxUtils.umengKaiping(MainActivity.this, "53");
            }
        } else if (keyCode == event.KEYCODE_BACK && mViewPager.getCurrentItem() == 1) {
            // Same for the activity page: the fragment's history first, then the home layout.
            if (huodongFragment.isCanGoBack()) {// 能够返回,请求fragment中的回退方法。
                huodongFragment.GoBack();
            } else {// 不能返回时回到首页
                title.setText("警视通");
                cityList.setVisibility(View.VISIBLE);
                defineVShareHIDE();
                cityName.setVisibility(View.VISIBLE);
                back.setVisibility(View.GONE);
                maintitlelinearlayout.setVisibility(View.GONE);
                findViewById(R.id.ib_saomiao).setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(0);
                tianqi_type_img.setVisibility(View.VISIBLE);
                setFontColor(0);
                setTabImage(0);
                DjxUtils.umengKaiping(MainActivity.this, "53");
                tianqi_type_img.setVisibility(View.VISIBLE);
                maintitlelinearlayout.setVisibility(View.GONE);
                vMainBar.setVisibility(View.GONE);

            }
        } else if (keyCode == event.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // 两次返回键退出程序
            if ((System.currentTimeMillis() - mkeyTime) > 2000) {
                // Example: a first press at time t shows the toast; a second press at t+1500 ms
                // exits, while one at t+2500 ms only shows the toast again. mkeyTime starts at 0,
                // so the first press always shows the toast.
                mkeyTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
            } else {
                // Resets the first-run flag and the app-running flag before
                // PushApplication.exit().
                MyPreference.getInstance(getBaseContext()).setMain_isFirst(0);
                MyPreference.getInstance(getBaseContext()).setAppStatus(false);
                PushApplication.exit();
            }

        }
        // Every back key is consumed by returning true; other keys go to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Opens the "appstart" and "xzglength" files and the "location" file; sp and locationEditor
     * point at the same "location" file.
     */
    private void InitShardP() {
        myAppstartSharePreferences = getBaseContext().getSharedPreferences("appstart", Context.MODE_PRIVATE);
        editorCitYSuccess = myAppstartSharePreferences.edit();

        mySharePreferences = this.getSharedPreferences("xzglength",
                Context.MODE_PRIVATE);
        editor = mySharePreferences.edit();

        SharedPreferences share_location = this.getSharedPreferences("location", Context.MODE_PRIVATE);
        locationEditor = share_location.edit();
        sp = this
                .getSharedPreferences("location",
                        Context.MODE_PRIVATE);


    }


    private void copyDB(String dbname) {
        // Copies a bundled asset into internal storage once: a file that already exists with a
        // length above 0 counts as copied, so an empty leftover file is copied over again.
        try {
            // 复制之前先判断目标文件是否已存在
            File file = new File(getFilesDir(), dbname);
            // 步骤：1.判断文件是否存在 2.存在并且字节大于0；结束该方法执行
            if (file.exists() && file.length() > 0) {
                System.out.println("不需要copy");
                return;
            }

            System.out.println("开始拷贝");
            // 1.获取
            InputStream is = getAssets().open(dbname);
            // 2.创建另一个输出流
            FileOutputStream os = null;
            try {
                os = new FileOutputStream(file);
                // 3.循环写文件
                byte[] buffer = new byte[1024];

                int len = -1;
                // read returns -1 at end of stream, and only the bytes read in each pass are
                // written, so the last partial 1024-byte buffer is not padded.
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.close();
            } catch (IOException e) {
                // A failed copy deletes the partial file so the next launch retries instead of
                // taking the short file as complete.
                file.delete();
                throw e;
            } finally {
                // 4.关闭资源
                is.close();
                // os stays null when FileOutputStream could not be created, hence the check; the
                // asset stream is closed in every case.
                if (os != null) {
                    os.close();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("HandlerLeak") @Override
    public void onArticleSelected(String itemId) {
        // On the ranking page the reported id becomes the title unless it is one of the two marker
        // strings; the badge-hiding message is posted in every case.
        if (mViewPager.getCurrentItem() == 2 && !itemId.equals("HDRedRequest") && !itemId.equals("dangqianhuodongzhuye"))
            title.setText(itemId);// 排行页的标题
        mess = new Message();
        mess.what = 2;
        mHandlerx.sendMessage(mess);
    }


    @Override
    public void onClick(View v) {
        // One Intent is shared by the branches that set a target class; the others ignore it.
        Intent intent = new Intent();
        switch (v.getId()) {
            // Request code 11 pairs with the resultCode 11 branch in onActivityResult, which
            // reloads data for the new city.
            case R.id.rl_select_city:
                intent.setClass(this, LocationShengActivity.class);
                this.startActivityForResult(intent, 11);
                DjxUtils.umengKaiping(MainActivity.this, "19");
                break;
            case R.id.share_main:
                // 保证页面加载完成
                if (!HuoDonFragment.web_net_error) {
                    // Sharing is refused unless HuoDonFragment.web_net_error is true; past this
                    // guard it is always true, so the outcome depends on onwebFinished and
                    // connectivity.
                    Toast.makeText(MainActivity.this, "页面加载失败无法分享", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A finished page with no connection gives a toast, a finished page with a
                // connection shares, and a page still loading asks the user to wait.
                if ((!com.app.jxt.util.Utils.isNetworkConnected(this) && !com.app.jxt.util.Utils.isWifiConnected(this))
                        && HuoDonFragment.onwebFinished && HuoDonFragment.web_net_error) {
                    Toast.makeText(MainActivity.this, "网络连接失败无法分享", Toast.LENGTH_SHORT).show();
                } else if ((com.app.jxt.util.Utils.isNetworkConnected(this) || com.app.jxt.util.Utils.isWifiConnected(this))
                        && HuoDonFragment.onwebFinished && HuoDonFragment.web_net_error) {
                    huodongFragment.showShare();// 调用分享
                } else if (HuoDonFragment.onwebFinished || !HuoDonFragment.web_net_error) {

                } else if (!HuoDonFragment.onwebFinished && HuoDonFragment.web_net_error) {
                    Toast.makeText(MainActivity.this, "请等待页面加载完成再进行分享", Toast.LENGTH_SHORT).show();
                }
                break;
            // 达到显示无网络的情况
            case R.id.jr_no_network:
                // Tapping the banner hides it if a connection already exists and always opens the
                // wireless settings screen.
                if (com.app.jxt.util.Utils.isNetworkConnected(this) || com.app.jxt.util.Utils.isWifiConnected(this)) {
                    jr_no_network.setVisibility(View.GONE);
                }
                Intent intent3 = new Intent("android.settings.WIRELESS_SETTINGS");
                startActivity(intent3);
                break;
            // 点击扫一扫事件
            case R.id.ib_saomiao:
                intent.setClass(this, CaptureActivity.class);
                startActivity(intent);
                DjxUtils.umengKaiping(MainActivity.this, "20");// 统计扫描二维码次数
                break;
            case R.id.wode:
                intent.setClass(this, MemberFragmentActivity.class);
                // loginS is passed to the member screen as the "login" extra; tologin sets it to 0
                // when login fails.
                intent.putExtra("login", loginS);
                startActivity(intent);
                DjxUtils.umengKaiping(MainActivity.this, "24");
                break;
            case R.id.ll_shop:
                // Shop needs the logged-in row value 2; otherwise the login screen opens. The
                // analytics event is sent either way.
                if (MyPreference.getInstance(this).getRow() != 2) {
                    Toast.makeText(MainActivity.this, "登录成功后才能查看", Toast.LENGTH_SHORT).show();

                    intent.setClass(this, MemberFragmentActivity.class);
                    startActivity(intent);
                    DjxUtils.umengKaiping(MainActivity.this, "shopclick");
                } else {
                    // 跳转至有赞。。。
                    intent.setClass(this, YouzanActivity.class);
                    startActivity(intent);
                    DjxUtils.umengKaiping(MainActivity.this, "shopclick");

                }
                break;
            // Confirm in the city-switch dialog: saves the detected city, which also dismisses the
            // dialog, then reruns onResume to refresh the screen.
            case R.id.dialog_defeat_jiazai_linearlayout:
                DingWeiSuccess();
                onResume();
                break;
            case R.id.dialog_defeat_jiedbang_linearlayout:
                // 取消
                if (locationDialog != null) {
                    locationDialog.dismiss();

                }
                break;
        }
    }

    /**
     * Saves the last AMap fix as the current city and requires mAmapLocation to be set, which
     * onLocationChanged does before any path reaches here. CiTyReturn maps the AMap city name to
     * the stored name and id.
     */
    public void DingWeiSuccess() {
        locationEditor.putString("city", CiTyReturn.getInstance().getCity(mAmapLocation.getCity()));
        locationEditor.putString("cityId", CiTyReturn.getInstance().getCityId(mAmapLocation.getCity()));
        if (locationDialog != null)
            locationDialog.dismiss();

        locationEditor.putString("longitude", mAmapLocation.getLongitude() + "");
        locationEditor.putString("latiude", mAmapLocation.getLatitude() + "");
        // Committed before sp is read below, so the appstarttag key uses the new cityId.
        locationEditor.commit();
        NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessCiTyWebHistory(true);
        huodongFragment.initView();
        // 设置页面请求完成
        editorCitYSuccess.putInt("tag", 0);
        // Example: switching to a city whose id maps to "51" resets "appstarttag51" to 0.
        editorCitYSuccess.putInt("appstarttag" + sp.getString("cityId", "51"), 0);
        editorCitYSuccess.commit();
    }

    // ----分享-----
    public void defineVShareSHOW() {
        // 第二个huodong才显示
        if (mViewPager.getCurrentItem() == 1) {
            // Only shown on page 1 (activity), the one page with a share action.
            share.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Hides the share button whatever page is showing; most layout switches call it.
     */
    public void defineVShareHIDE() {
        share.setVisibility(View.GONE);
    }


    /**
     * Handles only intents whose action matches MESSAGE_RECEIVED_ACTION; the extras line is added
     * only when extras are not empty.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String llMessage = intent.getStringExtra(KEY_MESSAGE); // 接收推送消息
                String extras = intent.getStringExtra(KEY_EXTRAS);// 接收数据

                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + llMessage + "\n");
                if (!ExampleUtil.isEmpty(extras)) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }

            }
        }
    }

    @Override
    public void onjrArticleSelected(String userReques) {
        // 为活动请求到推送的接口
        if (userReques.equals("HDRedRequest")) {
            CheckHDRedPointNumber();
        } else if (userReques.equals("dangqianhuodongzhuye")) {
            // The activity page's home marker only sets the flag and leaves the title alone.
            HuoDongHomePageTag = true;
        } else {
            // Any other string is a page title; it is shown and saved only while page 1 is
            // current, so titles from an off-screen page are dropped.
            if (mViewPager.getCurrentItem() == 1) {// 多次，页面回退至上一页的加载JS
                HD_baocundebiaoti = userReques;
                title.setText(userReques);
            }
        }
    }


    /**
     * 添加第二次用户引导
     */
    public void TheSecondUserGuide() {
        // Overlays the guide on the window's decor view, so it covers the whole screen including
        // the title and tab bars, starting from the first image with guide_tag 0.
        inflate = getLayoutInflater().inflate(R.layout.the_second_user_guide, null);
        guide_tag = 0;
        img_the_guide = (ImageView) inflate.findViewById(R.id.img_the_guide);
        img_the_guide.setImageBitmap(ImageBitmapInputstream.readBitMap(this, R.drawable.the_second_guide_a));
        view1 = inflate.findViewById(R.id.two_guide_margin);
        view2 = inflate.findViewById(R.id.three_guide_margin);
        view3 = inflate.findViewById(R.id.four_guide_margin);
        view4 = inflate.findViewById(R.id.five_guide_margin);
        view5 = inflate.findViewById(R.id.six_guide_margin);
        view6 = inflate.findViewById(R.id.seven_guide_margin);
        // An empty click listener makes this view clickable, so it absorbs taps that would
        // otherwise reach the screen under the overlay.
        inflate.findViewById(R.id.shenmedoubunengdian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Closing removes the overlay from the decor view so it no longer takes touches.
        inflate.findViewById(R.id.close_guide_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflate.setVisibility(View.GONE);
                ((ViewGroup) getWindow().getDecorView()).removeView(inflate);
            }
        });
        inflate.findViewById(R.id.xiayibu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShangYiBu(guide_tag);
            }
        });
        inflate.findViewById(R.id.shangyibu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // guide_tag holds the next step to show, so going back subtracts 2 and lets
                // ShangYiBu add 1. Example: with image d showing guide_tag is 3, it becomes 1, and
                // ShangYiBu(1) shows c and sets it to 2.
                if (guide_tag == 0)
                    return;
                // From the second image guide_tag is 1, and subtracting 2 would give -1, so the 99
                // sentinel is used to return to the first image.
                if (guide_tag - 1 == 0) {
                    guide_tag = 99;
                } else {
                    guide_tag = guide_tag - 2;
                }
                // All highlight views are hidden before redrawing, since the forward steps only
                // hide the view of the previous step.
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view4.setVisibility(View.GONE);
                view5.setVisibility(View.GONE);
                view6.setVisibility(View.GONE);
                ShangYiBu(guide_tag);
            }
        });
        ((ViewGroup) getWindow().getDecorView()).addView(inflate);
        inflate.setVisibility(View.VISIBLE);
    }

    private void ShangYiBu(int guideTag) {
        // Shows the image for guideTag and advances guide_tag by one; step 99 resets to the first
        // image, and any value above 5 removes the overlay, so the click after step 5 closes the
        // guide.
        if (guideTag == 99) {
            guide_tag = 0;
            img_the_guide.setImageBitmap(ImageBitmapInputstream.readBitMap(this, R.drawable.the_second_guide_a));
        } else if (guideTag == 0) {
            guide_tag++;
            view1.setVisibility(View.VISIBLE);
            img_the_guide.setImageBitmap(ImageBitmapInputstream.readBitMap(this, R.drawable.the_second_guide_b));
        } else if (guideTag == 1) {
            guide_tag++;
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            img_the_guide.setImageBitmap(ImageBitmapInputstream.readBitMap(this, R.drawable.the_second_guide_c));
        } else if (guideTag == 2) {
            guide_tag++;
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            img_the_guide.setImageBitmap(ImageBitmapInputstream.readBitMap(this, R.drawable.the_second_guide_d));
        } else if (guideTag == 3) {
            guide_tag++;
            view3.setVisibility(View.GONE);
            view4.setVisibility(View.VISIBLE);
            img_the_guide.setImageBitmap(ImageBitmapInputstream.readBitMap(this, R.drawable.the_second_guide_e));
        } else if (guideTag == 4) {
            Log.e("**************", "4");
            guide_tag++;
            view4.setVisibility(View.GONE);
            // Steps 4 and 5 both show view6 with different images; view5 is never shown by these
            // steps.
            view6.setVisibility(View.VISIBLE);
            img_the_guide.setImageBitmap(ImageBitmapInputstream.readBitMap(this, R.drawable.the_second_guide_g));
        } else if (guideTag == 5) {
            guide_tag++;
            view4.setVisibility(View.GONE);
            view6.setVisibility(View.VISIBLE);
            img_the_guide.setImageBitmap(ImageBitmapInputstream.readBitMap(this, R.drawable.the_second_guide_h));
        } else {
            inflate.setVisibility(View.GONE);
            ((ViewGroup) getWindow().getDecorView()).removeView(inflate);
        }
    }

    /**
     * Passes the payment data on to the activity fragment.
     */
    public void startAlipay(String data) {
        huodongFragment.startAlipay(data);
    }

    /**
     * 左右抖动动画
     */
    public static ObjectAnimator nope(View view) {
        // Shakes the view sideways by the spacing_medium dimension, alternating left and right at
        // the keyframe fractions before settling back to 0.
        int delta = view.getResources().getDimensionPixelOffset(R.dimen.spacing_medium);
        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.10f, -delta),
                Keyframe.ofFloat(.26f, delta),
                Keyframe.ofFloat(.42f, -delta),
                Keyframe.ofFloat(.58f, delta),
                Keyframe.ofFloat(.74f, -delta),
                Keyframe.ofFloat(.90f, delta),
                Keyframe.ofFloat(1f, 0)
        );
        // The animator is returned without being started; the caller starts it and the shake runs
        // for 500 ms.
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhTranslateX).setDuration(500);
    }

    /**
     * 缩放加旋转的抖动动画
     */
    public static ObjectAnimator tada(View view) {
        // Uses a shake factor of 1, giving rotation swings of ±3 degrees.
        return tada(view, 1f);
    }

    /**
     * 缩放加旋转的抖动动画，shakeFactor控制旋转幅度
     */
    public static ObjectAnimator tada(View view, float shakeFactor) {

        // Both scale axes dip to 0.9, grow to 1.1 and return to 1, so the view keeps its
        // proportions.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );

        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );

        // Rotation swings ±3 degrees times shakeFactor; for example a factor of 2 gives ±6
        // degrees.
        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -3f * shakeFactor),
                Keyframe.ofFloat(.2f, -3f * shakeFactor),
                Keyframe.ofFloat(.3f, 3f * shakeFactor),
                Keyframe.ofFloat(.4f, -3f * shakeFactor),
                Keyframe.ofFloat(.5f, 3f * shakeFactor),
                Keyframe.ofFloat(.6f, -3f * shakeFactor),
                Keyframe.ofFloat(.7f, 3f * shakeFactor),
                Keyframe.ofFloat(.8f, -3f * shakeFactor),
                Keyframe.ofFloat(.9f, 3f * shakeFactor),
                Keyframe.ofFloat(1f, 0)
        );

        // The three holders run together on one animator lasting 1000 ms; the caller starts it.
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotate).setDuration(1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }

    /**
     * Builds a deduplicated list of labels for the denied phone permissions to show in the
     * messages below.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {

        StringBuffer Sbuff = new StringBuffer();
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> gpsList = new ArrayList<>();

        // READ_PHONE_STATE and CALL_PHONE share one label, so getSingle collapses them into a
        // single line.
        for (String permission : list) {

            if (permission.contains("READ_PHONE_STATE") ||
                    permission.contains("CALL_PHONE")) {
                arrayList.add("电话");
            }
        }
        ArrayList<String> arrayList2 = getSingle(arrayList);

        for (int i = 0; i < arrayList2.size(); i++) {
            Sbuff.append(arrayList2.get(i));
            MLog.i("permissionshenqing",arrayList2.get(i));
            Sbuff.append("\n");
        }
        // A permanent denial leads to the app settings screen through AppSettingsDialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            Toast.makeText(this, "已拒绝权限" + Sbuff + "并不再询问", Toast.LENGTH_SHORT).show();
            new AppSettingsDialog.Builder(this)
                    .setRationale("此软件需要" + Sbuff + "等相关权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .setTitle("警视通")
                    .build()
                    .show();
        } else {
            // A plain denial ends the process, so the app cannot run without the requested phone
            // permission.
            finish();
            System.exit(0);
        }
    }



    //去重list
    public static ArrayList getSingle(ArrayList list) {
        // Keeps the first occurrence of each element in the original order; contains is a linear
        // scan, so the cost grows with the square of the list length.
        ArrayList tempList = new ArrayList();   //用于存储没有重复的元素
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object str = it.next();         //获取当前元素
            if (!(tempList.contains(str))) {        //判断tempList中是否包含当前元素
                tempList.add(str);         //在tempList中加入没有重复的元素
            }
        }
        return tempList;
    }

    /**
     * Empty because the implemented listener interface declares these android.location callbacks;
     * location work happens only in the AMapLocation overload.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

}
