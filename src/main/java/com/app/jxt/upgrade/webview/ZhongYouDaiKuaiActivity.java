/*
 * Hosts a jsbridge web page: onCreate builds an AES-encrypted RequestData from intent extras, may
 * swap the base url for an intent url on the same scheme and host, and loads the page with fixed
 * query values. The page calls native code through three bridge handlers: take a photo, close the
 * page, or register a back-press callback along with an isShielded flag. A photo goes from
 * camera() to onActivityResult and then to yaSuo, which compresses it and returns it as Base64
 * through the callback saved when the page asked for it. The back key and the title-bar back icon
 * both go through judgeWebViewCanBack, which either answers the page, opens MainActivity, steps
 * back in web history or finishes.
 */
package com.app.jxt.upgrade.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.upgrade.bean.BackToFrontPageNativeCallBack;
import com.app.jxt.upgrade.tools.AesUtils;
import com.app.jxt.upgrade.tools.FileUtils;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.upgrade.tools.TimeUtils;
import com.app.jxt.util.GsonUtil;
import com.example.baselibrary.common.log.MLog;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Stack;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * cameraFile and cameraFileName must survive recreation between camera() and onActivityResult, so
 * they are written to the instance state and read back in onCreate.
 */
public class ZhongYouDaiKuaiActivity extends AppCompatActivity {

    @BindView(R.id.v_zhongyou_bar)
    View vZhongyouBar;
    @BindView(R.id.iv_cl_zhongyou_back)
    ImageView ivClZhongyouBack;
    @BindView(R.id.tv_zhongyou)
    TextView tvZhongyou;
    @BindView(R.id.rl_zhongyou_title)
    RelativeLayout rlZhongyouTitle;
    @BindView(R.id.wv_zhongyou)
    BridgeWebView wvZhongyou;
    /**
     * Created empty in initSetting; judgeWebViewCanBack pops it only while it holds more than one
     * title, and shows the new top in the title bar.
     */
    private Stack<String> mTitleStack;

    /**
     * Ends in "?", so onCreate appends "RequestData=..." straight after it; it is also the origin
     * that isSameOrigin checks an intent url against.
     */
    private String url = "https://loan.example/pweb/commonYnd/xiangyu/index.html?";

    /**
     * Both values go into the query exactly as written here, with no further URL encoding in
     * onCreate.
     */
    private String MerSeq = "pk%2BC1PKrcSoSHKv46aYCeg%3D%3D";
    private String xhchannelId = "cbIIpWW7EjUbFBGcVCy5c7lyQ6c%2FHQkKWMqn%2B6LVtYk%3D";
    private String channel = "YOUR_CHANNEL_ID";
    private String CustomerName;
    private String IdNo;
    private String MobileNo;
    private String LoanNo;
    /**
     * Stays "" when encryption throws in initData, and the page then gets an empty RequestData
     * value.
     */
    private String requestData = "";
    /**
     * Set by onReceivedError and not reset anywhere here; once true, back never steps through web
     * history again.
     */
    private boolean bError = false;

    /**
     * Sent by the page through backToFrontPageNativeCallBack; "1" makes judgeWebViewCanBack hand
     * back presses to the page or to MainActivity.
     */
    private String mStrIsShielded;
    @Override
    @TargetApi(16)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app may run while this activity is destroyed, so the target file is restored
        // here before onActivityResult needs it.
        if (savedInstanceState != null) {
            cameraFileName = savedInstanceState.getString("cameraFileName");
            String cameraPath = savedInstanceState.getString("cameraFilePath");
            if (cameraPath != null) {
                cameraFile = new File(cameraPath);
            }
        }
        setContentView(R.layout.activity_zhongyou_daikuan);
        ButterKnife.bind(this);

        // Order matters: ButterKnife.bind must come first because initView reads vZhongyouBar, and
        // the handlers and requestData must be ready before loadUrl.
        initView();
        initSetting();
        initJsBridge();
        initData();

        // The intent url is used only if it is non-empty and shares scheme and host with the
        // default; anything else is ignored and the default stays.
        if (getIntent().getStringExtra("url") != null) {
            if (!getIntent().getStringExtra("url").equals("") && isSameOrigin(getIntent().getStringExtra("url"))) {
                url = getIntent().getStringExtra("url");
            }
        }

        // The query is RequestData, channel, MerSeq and xhchannelId joined with "&" after url, so
        // the url must already end in "?" or "&".
        wvZhongyou.loadUrl(url + "RequestData=" + requestData + "&channel=" + channel + "&MerSeq=" + MerSeq + "&xhchannelId=" + xhchannelId);
        MLog.i("ZHONGYOUURL",url + "RequestData=" + requestData + "&channel=" + channel + "&MerSeq=" + MerSeq + "&xhchannelId=" + xhchannelId);
        MLog.i("ASQDFRVV",getIntent().getStringExtra("type")+"11111111111");
    }

    /**
     * Compares host and scheme without regard to case, and ignores port and path. For example,
     * HTTPS plus the same host in capitals passes, but http fails. A candidate with no host fails
     * because equalsIgnoreCase(null) is false.
     */
    private boolean isSameOrigin(String candidate) {
        Uri base = Uri.parse(url);
        Uri target = Uri.parse(candidate);
        return base.getHost() != null && base.getScheme() != null
                && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getScheme().equalsIgnoreCase(target.getScheme());
    }

    private void initView() {
        // The spacer view takes the status bar height, and the bar is then made translucent, so
        // the title sits below the system icons.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vZhongyouBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        vZhongyouBar.setLayoutParams(layoutParams);
        StatusBarCompat.translucentStatusBar(this, true);

    }

    private void initSetting() {
        mTitleStack = new Stack<>();

        // Each override calls super, which lets BridgeWebViewClient carry out its own bridge
        // handling of loads and page finishes.
        wvZhongyou.setWebViewClient(new BridgeWebViewClient(wvZhongyou) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                MLog.json("ZHONGYOUURLonPageStarted", url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MLog.json("ZHONGYOUURLshouldOverrideUrlLoading", url);


                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any error reported here blocks web-history back for the rest of the activity's
                // life.
                bError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                MLog.json("ZHONGYOUURLonPageFinishedg", url);

                super.onPageFinished(view, url);
            }
        });

        wvZhongyou.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page without a title shows "网页" instead of an empty bar.
                if (TextUtils.isEmpty(title)) {
                    title = "网页";
                }
                tvZhongyou.setText(title);
            }
        });
        WebSettings webSettings = wvZhongyou.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        //LOAD_NO_CACHE    不使用缓存，只从网络获取数据.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // 关闭 Application Caches 功能
        webSettings.setAppCacheEnabled(false);
        // Pages loaded from file URLs may not read other files or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //设置支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 保存密码
        webSettings.setSavePassword(true);
        // 不显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        // 支持缩放
        webSettings.setSupportZoom(true);
        //设置是否显示出缩放工具  设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        // NARROW_COLUMNS together with wide viewport lets pages use their own viewport width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);

        wvZhongyou.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvZhongyou.setHorizontalScrollbarOverlay(true);
        wvZhongyou.setHorizontalScrollBarEnabled(true);
        wvZhongyou.requestFocus();
    }

    private void initJsBridge() {
        //注册一个jser的方法
            wvZhongyou.registerHandler("showNativeCamera", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The camera keeps its own callback, so the photo result in yaSuo goes to the
                // page call that asked for it.
                cameraCallBackFunction = function;
                camera();
            }
        });
        //关闭页面
        wvZhongyou.registerHandler("closeNativePage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                callBackFunction = function;
                callBackFunction.onCallBack("Response from closeNativePage");
                //保险起见，添加写句代码
                if (wvZhongyou != null) {
                    wvZhongyou.removeAllViews();
                    wvZhongyou.destroy();
                }

                finish();
                MLog.json("ASD关闭页面",data);
            }
        });

        // Stores the page's callback for judgeWebViewCanBack to answer later with {"code":"00"}. A
        // null data leaves the earlier isShielded value in place.
        wvZhongyou.registerHandler("backToFrontPageNativeCallBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                MLog.json("ASD返回上一页",data);
                if (data != null) {
                    BackToFrontPageNativeCallBack backToFrontPageNativeCallBack = GsonUtil.parseJsonWithGson(data,BackToFrontPageNativeCallBack.class);
                    mStrIsShielded = backToFrontPageNativeCallBack.getIsShielded();
                }
                callBackFunction = function;
            }
        });
    }
    /**
     * Reads four intent extras and adds a request time, serialises them to JSON with Gson and
     * encrypts the result into requestData. The map's initial capacity of 1 only means it grows as
     * entries are added.
     */
    private void initData() {
        CustomerName = getIntent().getStringExtra("CustomerName");
        IdNo = getIntent().getStringExtra("IdNo");
        MobileNo = getIntent().getStringExtra("MobileNo");
        LoanNo = getIntent().getStringExtra("LoanNo");
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("CustomerName", CustomerName);
        map.put("IdNo", IdNo);
        map.put("MobileNo", MobileNo);
        map.put("LoanNo", LoanNo);
        map.put("RequestTime", TimeUtils.nowRequestTime());
        String jsonRequestData = new Gson().toJson(map);
        // Each crypto exception is only printed, so requestData keeps its "" default.
        try {
            requestData = AesUtils.encryptAES(jsonRequestData);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns 0 when the platform has no status_bar_height dimen, which leaves the spacer with no
     * height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * True means judgeWebViewCanBack dealt with the key. False passes it to the default handling,
     * after the activity has already been told to finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && judgeWebViewCanBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Checks run in order: a shielded page with a registered callback comes first, then web
     * history, then leaving. The type extra "kaipingzhongyou" sends the user to MainActivity with
     * jrtuichu=1 instead of back to the previous screen.
     */
    private boolean judgeWebViewCanBack() {
        if (callBackFunction != null && "1".equals(mStrIsShielded)) {
            MLog.i("ASQDFRVV","11111111111");
            if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("kaipingzhongyou")) {
                MLog.i("ASQDFRVV",2222+"");
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.putExtra("jrtuichu","1");
                startActivity(intent);
                finish();
                return true;
            } else {
                MLog.i("ASQDFRVV",3333+"");
                // The page gets {"code":"00"} and decides for itself what back means; the activity
                // stays open.
                callBackFunction.onCallBack("{\"code\":\"00\"}");
                return true;
            }
        }

        // goBack is used only when there is history and no load error. The title stack is popped
        // so the bar shows the title of the page returned to.
        if (wvZhongyou.canGoBack() && !bError) {
            MLog.i("ASQDFRVV",44444+"");
            wvZhongyou.goBack();
            if (mTitleStack.size() > 1) {
                MLog.i("ASQDFRVV",5555+"");
                mTitleStack.pop();
                tvZhongyou.setText(mTitleStack.peek());
            }
            return true;
        } else {
            if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("kaipingzhongyou")) {
                MLog.i("ASQDFRVV",6666+"");
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                intent.putExtra("jrtuichu","1");
                startActivity(intent);
                finish();
            }
            MLog.i("ASQDFRVV",777777+"");
            finish();

            // Returning false tells onKeyDown to pass the key to the default handling.
            return false;
        }
    }

    private String cameraFileName;
    private File cameraFile;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only written once a capture has started, which is when cameraFile is non-null.
        if (cameraFile != null) {
            outState.putString("cameraFilePath", cameraFile.getAbsolutePath());
            outState.putString("cameraFileName", cameraFileName);
        }
    }

    /**
     * Builds a timestamped JPEG path under external storage in jst/shenhe, creating the folders if
     * they are missing, then starts the camera app with that file as output.
     */
    public void camera() {
        String sdCardPath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "jst" + File.separator + "shenhe" + File.separator;
            File jrtfile = new File(sdCardPath);
            if (!jrtfile.exists()) {
                jrtfile.mkdirs();
            }
        }
        // Only the else branch does anything: it shows a toast and returns without starting the
        // camera.
        if (StringUtils.isHasZhi(sdCardPath)) {
        } else {
            Toast.makeText(this, "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
            return;
        }
        //获取系统时间 根据时间设置图片为文件名
        String fileName = System.currentTimeMillis() + ".jpg";
        cameraFileName = fileName;

        cameraFile = new File(sdCardPath, fileName);
        //兼容7.0
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.app.jxt.myfileprovider", cameraFile);
        } else {
            imageUri = Uri.fromFile(cameraFile);
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 100 is the one onActivityResult checks.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used in camera(). Cancelled captures leave the callback
        // unanswered.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                //直接将拍摄图片插入到系统相册
                MediaStore.Images.Media.insertImage(getContentResolver(), cameraFile.getAbsolutePath(), cameraFileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //刷新相册以更新相册显示的图片
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
            yaSuo();
        }
    }

    /**
     * Luban leaves files under 200 KB unchanged, and the filter also skips GIFs and empty paths.
     * The result lands in onSuccess or onError.
     */
    private void yaSuo() {
        Luban.with(this)
                .load(cameraFile)
                .ignoreBy(200)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        try {
                            // 1024 * 200 = 204800 bytes, the same 200 KB limit as ignoreBy.
                            // Anything larger that still shrank is compressed again from that output.
                            if (FileUtils.getFileSize(file) > 1024 * 200 && FileUtils.getFileSize(file) < FileUtils.getFileSize(cameraFile)) {
                                cameraFile = file;
                                yaSuo();
                            } else {
                                yasuoFile = file;
                                String yasuoBase64 = FileUtils.encodeBase64File(yasuoFile.getAbsolutePath());
                                JSONObject yasuoObj = new JSONObject();
                                yasuoObj.put("code", "00");
                                yasuoObj.put("message", "调用相机成功");
                                yasuoObj.put("imageBase64", yasuoBase64);
                                // Answers the showNativeCamera request with code "00", a message
                                // and the Base64 of the final file.
                                cameraCallBackFunction.onCallBack(yasuoObj.toString());
                                MLog.json("ASD拍照---压缩成功--压缩前" + FileUtils.getAutoFileOrFilesSize(file.getAbsolutePath()) + "---压缩后" + FileUtils.getAutoFileOrFilesSize(yasuoFile.getAbsolutePath()), yasuoObj.toString());
                            }

                        } catch (java.lang.Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            JSONObject yasuoObj = new JSONObject();
                            yasuoObj.put("code", "00");
                            yasuoObj.put("message", "调用相机成功");
                            yasuoObj.put("imageBase64", "");
                            cameraCallBackFunction.onCallBack(yasuoObj.toString());
                            MLog.json("ASD拍照---压缩错误", yasuoObj.toString());
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }).launch();
    }

    /**
     * Set by closeNativePage and backToFrontPageNativeCallBack; judgeWebViewCanBack answers it
     * only when isShielded is "1".
     */
    private CallBackFunction callBackFunction;
    private CallBackFunction cameraCallBackFunction;

    /**
     * Unlike the back key, this ignores the result; when judgeWebViewCanBack returns false it has
     * already called finish().
     */
    @OnClick(R.id.iv_cl_zhongyou_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cl_zhongyou_back:
                judgeWebViewCanBack();

                break;
        }
    }

    /**
     * The last compressed file whose Base64 was sent to the page.
     */
    private File yasuoFile;
}
