/*
 * Lists files from a camera device over HTTP, or from local storage, in a three-column grid
 * filtered to all files, photos or videos, and lets the user select files to download, upload or
 * delete. Loading fills nine parallel lists of path, name and size for the all, photo and video
 * groups, either from two listing requests or from a storage scan. After a fixed delay, showList
 * builds a new adapter over the group chosen by WJ_TYPE. Selection mode is toggled by select(),
 * and the selected paths, names and sizes are read from the adapter. Deletes, the upload quota
 * check and the reachability request are asynchronous, and their callbacks edit the shared lists
 * and refresh the adapter.
 */
package com.app.Xcjly.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.app.Xcjly.adapter.AYX_WjAdapter;
import com.app.Xcjly.bean.CountNumeBean;
import com.app.Xcjly.bean.PhotoListBean;
import com.app.Xcjly.bean.VideoListBean;
import com.app.Xcjly.listener.MyItemOnClickListener;
import com.app.Xcjly.utils.AYX_api;
import com.app.Xcjly.utils.FindFile;
import com.app.jxt.R;
import com.app.jxt.TimeUtils;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Fields are bound by ButterKnife in onCreate, so none of the view fields below may be used before
 * that bind call.
 */
public class AYX_WjActivity extends Activity {


    @BindView(R.id.wj_imgbt_back)
    ImageButton wjImgbtBack;
    @BindView(R.id.wj_text_tile)
    TextView wjTextTile;
    @BindView(R.id.wj_imgbt_setting)
    RelativeLayout wjImgbtSetting;
    @BindView(R.id.wj_rl_title)
    RelativeLayout wjRlTitle;
    @BindView(R.id.wj_rlbt_leibie)
    RelativeLayout wjRlbtLeibie;
    @BindView(R.id.wj_recycle)
    RecyclerView wjRecycle;
    @BindView(R.id.wj_ll_bottommenu)
    LinearLayout wjLlBottommenu;
    @BindView(R.id.wj_grayview)
    TextView wjGrayview;


    @BindView(R.id.wj_imgbt_download)
    ImageView wjImgbtDownload;
    @BindView(R.id.wj_imgbt_allselect)
    ImageView wjImgbtAllselect;
    @BindView(R.id.wj_imgbt_delete)
    ImageView wjImgbtDelete;
    @BindView(R.id.wj_img_set)
    ImageView wjImgSet;
    @BindView(R.id.wj_img_nodata)
    ImageView wjImgNodata;
    @BindView(R.id.wj_smartrefresh)
    SmartRefreshLayout wjSmartrefresh;

    private ArrayList<String> selectList;//选中文件
    private ArrayList<String> selectNameList;//选中文件名字
    private ArrayList<Integer> selectSizeList;//选中文件大小


    /**
     * The three all-files lists are parallel: index i in the path, name and size lists describes
     * the same file. Every add or remove in this class touches all three at one index so they stay
     * aligned, and the photo and video triples follow the same rule.
     */
    private ArrayList<String> alllist = new ArrayList<>();//所有
    private ArrayList<String> allnamelist = new ArrayList<>();
    private ArrayList<Integer> allsizelist = new ArrayList<>();

    private ArrayList<String> jepglist = new ArrayList<>();//图片
    private ArrayList<String> jepgnamelist = new ArrayList<>();//图片名字
    private ArrayList<Integer> jepgsize = new ArrayList<>();//图片大小

    private ArrayList<String> avillist = new ArrayList<>();//视频
    private ArrayList<String> avinamelist = new ArrayList<>();//视频名字
    private ArrayList<Integer> avisize = new ArrayList<>();//视频大小

    /**
     * Replaced by a new instance on each showList call. Code that runs before the first showList,
     * such as the listing callbacks, checks it for null.
     */
    private AYX_WjAdapter ayx_wjAdapter;
    /**
     * A new PopupWindow is created on each category-button click, but every one wraps the same
     * inflate view, so the check-mark views keep their state between openings.
     */
    private PopupWindow select_popup;
    private View inflate;

    /**
     * When true, the next tap on the all-select button selects every item; the handler flips it
     * after each tap, and select() resets it on each mode change.
     */
    private boolean selectall = true;

    private ImageView xz_img_all;
    private ImageView xz_img_photo;
    private ImageView xz_img_video;
    private LinearLayout selectall_bt;
    private LinearLayout selectphoto_bt;
    private LinearLayout selectvideo_bt;


    private ProgressDialog dialog;
    private ProgressDialog updialog;


    private int WJ_TYPE = 0;//文件类型 0-所有， 1-图片， 2-视频
    private int count = 1;// 上拉加载次数
    private boolean dkfs = true; //打开方式 true：设备打开， false:本地打开

    private String user_jxt_id;
    /**
     * Holds the result of the most recent checkWifi reply: true when the check address answered,
     * false on any request error.
     */
    private boolean isXcjlyLine = false;
    /**
     * Holds at most one pending action. runAfterCheckWifi takes it and clears it, so each action
     * runs at most once.
     */
    private Runnable afterCheckWifi;//checkWifi应答后执行
    private int netMobile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The load starts first, initData then shows the spinner and builds the
        // list after 1500 ms, and initview sets up the grid, the popup and the refresh listener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayx__wj);
        ButterKnife.bind(this);

        setBarColor();
        user_jxt_id = MyPreference.getInstance(this).getUser_Jxt_ID();


        // Only "shebei" and "laocal" start a load. Any other value or a missing extra leaves dkfs
        // true with no request sent, so the grid opens over empty lists.
        String fangshi = getIntent().getStringExtra("fangshi");
        if ("shebei".equals(fangshi)) {//设备打开
            dkfs = true;
            getData();

        } else if ("laocal".equals(fangshi)) {//本地打开
            dkfs = false;
            checkLocalFile();

        }

        initData();

        initview();


    }

    /**
     * Takes every list from one storage scan and is used both on first open in local mode and on
     * pull-to-refresh. Clearing first means a refresh replaces the entries instead of appending
     * duplicates.
     */
    private void checkLocalFile() {//获取本地存储文件列表

        // FindFile returns nine lists in a fixed order. Indices 0–2 are all path/name/size, 3–5
        // are photos and 6–8 are videos. The fields are refilled in place, not replaced.
        ArrayList[] imagePathFromSD = new FindFile().getImagePathFromSD();
        alllist.clear(); alllist.addAll(imagePathFromSD[0]);
        allnamelist.clear(); allnamelist.addAll(imagePathFromSD[1]);
        allsizelist.clear(); allsizelist.addAll(imagePathFromSD[2]);

        jepglist.clear(); jepglist.addAll(imagePathFromSD[3]);
        jepgnamelist.clear(); jepgnamelist.addAll(imagePathFromSD[4]);
        jepgsize.clear(); jepgsize.addAll(imagePathFromSD[5]);

        avillist.clear(); avillist.addAll(imagePathFromSD[6]);
        avinamelist.clear(); avinamelist.addAll(imagePathFromSD[7]);
        avisize.clear(); avisize.addAll(imagePathFromSD[8]);


    }

    private void initview() {
        // Nothing is pending in afterCheckWifi at this point, so this request only sets
        // isXcjlyLine for later use.
        checkWifi();

        // Three columns per row; the adapter decides how many items are shown, through its show
        // count.
        wjRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        inflate = View.inflate(this, R.layout.ayx_popupwindow, null);

        xz_img_all = inflate.findViewById(R.id.popup_img_all);
        xz_img_photo = inflate.findViewById(R.id.popup_img_photo);
        xz_img_video = inflate.findViewById(R.id.popup_img_video);

        selectall_bt = inflate.findViewById(R.id.popup_llbt_selectall);
        selectphoto_bt = inflate.findViewById(R.id.popup_llbt_selectphoto);
        selectvideo_bt = inflate.findViewById(R.id.popup_llbt_selectvideo);


        // Pull-down reloads the data, and pull-up asks the adapter to show more items by raising
        // count.
        wjSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes after 1500 ms, the same delay used below before the adapter
                // is told the data changed.
                wjSmartrefresh.finishRefresh(1500);

                // A previous load-more may have switched loading off once every item was shown; a
                // refresh switches it back on.
                wjSmartrefresh.setEnableLoadMore(true);//解除禁止上拉加载功能
                if (dkfs) {
                    getData();
                } else {
                    checkLocalFile();
                }

                // The reload is asynchronous in device mode, so the view refresh and the
                // empty-image check wait 1500 ms instead of waiting for the replies.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ayx_wjAdapter.notifyDataSetChanged();
                        CheckData();
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {


                // Load-more is switched off once the adapter's show count equals the size of the
                // current group's list. The count is still raised and the view refreshed on this
                // same pull.
                if (WJ_TYPE == 0) {
                    if (ayx_wjAdapter.getShowcount() == alllist.size()) {
                        refreshlayout.setEnableLoadMore(false);//禁止上拉加载功能
                    }
                } else if (WJ_TYPE == 1) {
                    if (ayx_wjAdapter.getShowcount() == jepglist.size()) {
                        refreshlayout.setEnableLoadMore(false);//禁止上拉加载功能

                    }
                } else if (WJ_TYPE == 2) {
                    if (ayx_wjAdapter.getShowcount() == avillist.size()) {
                        refreshlayout.setEnableLoadMore(false);//禁止上拉加载功能

                    }
                }
                wjSmartrefresh.finishLoadmore(1000);
                // count only grows until a category change or the first showList resets it. For
                // example, three pulls after choosing a category pass 2, 3 and 4 to setShowCount.
                count = count + 1;
                ayx_wjAdapter.setShowCount(count);
                ayx_wjAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * One handler for the six toolbar buttons, dispatched on the clicked view's id.
     */
    @OnClick({R.id.wj_imgbt_back, R.id.wj_imgbt_setting, R.id.wj_rlbt_leibie, R.id.wj_imgbt_delete, R.id.wj_imgbt_allselect, R.id.wj_imgbt_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wj_imgbt_back:
                finish();
                break;
            case R.id.wj_imgbt_setting:
                // With the current group empty, the button is made non-clickable and nothing else
                // happens. Otherwise the tap toggles selection mode through select(). CheckData
                // makes the button clickable again after the next list change.
                if (WJ_TYPE == 0) {
                    if (alllist.size() == 0) {
                        wjImgbtSetting.setClickable(false);
                    } else {
                        wjImgbtSetting.setClickable(true);

                        select();

                    }
                }
                if (WJ_TYPE == 1) {
                    if (jepglist.size() == 0) {
                        wjImgbtSetting.setClickable(false);
                    } else {
                        wjImgbtSetting.setClickable(true);

                        select();

                    }
                }
                if (WJ_TYPE == 2) {
                    if (avillist.size() == 0) {
                        wjImgbtSetting.setClickable(false);
                    } else {
                        wjImgbtSetting.setClickable(true);
                        select();

                    }
                }
                break;

            case R.id.wj_rlbt_leibie:
                // The popup is focusable and closes on an outside touch, and its dismiss listener
                // hides the grey overlay that lbpopupshow made visible.
                select_popup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置使其聚焦
                select_popup.setFocusable(true);
                //设置点击外部区域时关闭
                select_popup.setOutsideTouchable(true);
                //显示下拉列表
                lbpopupshow();

                // The three option handlers share one pattern: switch load-more back on, move the
                // check mark, set WJ_TYPE, reset count to 1, close the popup, and after 1500 ms
                // under the spinner rebuild the adapter over that group's lists.
                selectall_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wjSmartrefresh.setEnableLoadMore(true);//解除禁止上拉加载功能
                        xz_img_all.setVisibility(View.VISIBLE);
                        xz_img_photo.setVisibility(View.GONE);
                        xz_img_video.setVisibility(View.GONE);
                        WJ_TYPE = 0;
                        count = 1;//初始化
                        lbpopupdismiss();
                        dialog.show();
                        // checkList returns true when both the photo and video lists exist.
                        // Otherwise it shows a failure toast and closes the spinner, so no rebuild
                        // is scheduled.
                        if (checkList()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showList(alllist, allnamelist, allsizelist,dkfs);
                                    CheckData();
                                    dialog.dismiss();

                                }
                            }, 1500);
                        }
                    }
                });

                selectphoto_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wjSmartrefresh.setEnableLoadMore(true);//解除禁止上拉加载功能
                        xz_img_all.setVisibility(View.GONE);
                        xz_img_photo.setVisibility(View.VISIBLE);
                        xz_img_video.setVisibility(View.GONE);
                        WJ_TYPE = 1;
                        count = 1;//初始化
                        lbpopupdismiss();
                        dialog.show();

                        if (checkList()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    showList(jepglist, jepgnamelist, jepgsize,dkfs);
                                    CheckData();

                                    dialog.dismiss();
                                }
                            }, 1500);
                        }

                    }
                });
                selectvideo_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wjSmartrefresh.setEnableLoadMore(true);//解除禁止上拉加载功能
                        xz_img_all.setVisibility(View.GONE);
                        xz_img_photo.setVisibility(View.GONE);
                        xz_img_video.setVisibility(View.VISIBLE);
                        WJ_TYPE = 2;
                        count = 1;//初始化
                        lbpopupdismiss();
                        dialog.show();
                        if (checkList()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showList(avillist, avinamelist, avisize,dkfs);
                                    CheckData();

                                    dialog.dismiss();
                                }
                            }, 1500);
                        }
                    }
                });
                select_popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //将半透明色的布局隐藏
                        wjGrayview.setVisibility(View.GONE);
                    }
                });
                break;

            case R.id.wj_imgbt_delete:// 删除
                // Deletion runs only after the user confirms, and an empty selection only shows a
                // toast instead of starting Delete.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("是否删除");
                builder.setNegativeButton("否", null);
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (selectList.size() > 0) {
                            Delete();
                        } else {
                            Toast.makeText(AYX_WjActivity.this, "请先选择文件", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.show();
                break;
            case R.id.wj_imgbt_allselect:// 全选
                // Alternates between selecting every item and clearing the selection through
                // initmap. For example, starting from true, taps give select-all, clear,
                // select-all.
                if (selectall) {
                    ayx_wjAdapter.setSelectAll();
                    selectall = false;
                } else {
                    ayx_wjAdapter.initmap();
                    selectall = true;
                }
                break;
            case R.id.wj_imgbt_download://下载
                // In device mode the selection is passed to the transfer screen as a download; in
                // local mode it is passed as an upload, but only after the checks below.
                if (selectList.size() > 0) {
                    if (dkfs) {
                        startActivity(
                                new Intent(AYX_WjActivity.this, AYX_DownUpActivity.class)
                                        .putExtra("type", "down")
                                        .putIntegerArrayListExtra("selectSizeList", selectSizeList)
                                        .putStringArrayListExtra("selectNameList", selectNameList)
                                        .putStringArrayListExtra("selectList", selectList)
                        );
                        // The transfer screen has been started, so selection mode is toggled off
                        // here.
                        select();

                    } else {
                        updialog.show();
                        String format = "yyyy-MM-dd";
                        // Today's date in yyyy-MM-dd form is sent with the quota request, so the
                        // server counts uploads for that day.
                        final String nowString = TimeUtils.getNowString(new SimpleDateFormat(format));


                        for (int i = 0; i < selectNameList.size(); i++) {

                            // Compares the text from the last dot onward, so "a.b.avi" gives
                            // ".avi". The comparison is case-sensitive. One video anywhere in the
                            // selection cancels the whole upload before any request is sent.
                            if (selectNameList.get(i).substring(selectNameList.get(i).lastIndexOf(".")).equals(".avi")) {//如果是视频，则不可以上传

                                updialog.dismiss();
                                Toast.makeText(this, "错误：只能上传照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // isXcjlyLine is set asynchronously by checkWifi. The check below runs
                        // once that request has answered, so the flag is read only then.
                        afterCheckWifi = new Runnable() {
                            @Override
                            public void run() {
                                // When the device's check address answered, the phone is still on
                                // the device's network, so the user is offered the Wi-Fi picker
                                // instead of an upload.
                                if (isXcjlyLine) {
                                    updialog.dismiss();
                                    AlertDialog.Builder builder4 = new AlertDialog.Builder(AYX_WjActivity.this);
                                    builder4.setMessage("提示：切换移动网络");
                                    builder4.setNegativeButton("是", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens the system Wi-Fi picker by its action string
                                            // and leaves selection mode. The upload is not retried
                                            // afterwards.
                                            Intent intent = new Intent();
                                            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                                            startActivity(intent);
                                            select();


                                        }
                                    });
                                    builder4.setPositiveButton("否", null);
                                    builder4.show();

                                } else {

                                    //检查是否可传参数

                                    OkHttpUtils.post()
                                            .addParams("customId", user_jxt_id)
                                            .addParams("time", nowString)
                                            .url(AYX_api.checkupamount)
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    updialog.dismiss();
                                                    Toast.makeText(AYX_WjActivity.this, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onResponse(String response, int id) {

                                                    // Status "00" means the quota answer is usable; any
                                                    // other status shows the server's message and
                                                    // uploads nothing.
                                                    CountNumeBean countNumeBean = new Gson().fromJson(response, CountNumeBean.class);
                                                    if ("00".equals(countNumeBean.getStatus())) {
                                                        updialog.dismiss();

                                                        // A remaining count of 0 blocks the upload entirely.
                                                        if (countNumeBean.getCount()==0){
                                                            Toast.makeText(AYX_WjActivity.this, "提示：当日上传数量已满", Toast.LENGTH_SHORT).show();

                                                            return;
                                                        }
                                                        // A selection larger than a positive remaining count
                                                        // is refused with that count shown. For example, 5
                                                        // selected against 3 remaining shows 3 and starts
                                                        // nothing, while 3 selected against 3 remaining
                                                        // passes.
                                                        if (selectList.size()>countNumeBean.getCount()&&countNumeBean.getCount()>0){
                                                            Toast.makeText(AYX_WjActivity.this, "提示：可上传照片数量："+countNumeBean.getCount(), Toast.LENGTH_SHORT).show();

                                                            return;
                                                        }


                                                        // The upload extras use different keys (pathlist,
                                                        // namelist, sizelist) from the download extras, and
                                                        // the transfer screen tells the two apart by the
                                                        // type extra.
                                                        startActivity(

                                                                new Intent(AYX_WjActivity.this, AYX_DownUpActivity.class)
                                                                        .putExtra("type", "up")
                                                                        .putStringArrayListExtra("pathlist", selectList)
                                                                        .putStringArrayListExtra("namelist", selectNameList)
                                                                        .putIntegerArrayListExtra("sizelist", selectSizeList)


                                                        );
                                                        select();
                                                    } else {
                                                        updialog.dismiss();
                                                        Toast.makeText(AYX_WjActivity.this, countNumeBean.getMsg(), Toast.LENGTH_SHORT).show();

                                                    }
                                                }
                                            });
                                }
                            }
                        };
                        // Starts the request whose reply runs the pending afterCheckWifi action.
                        checkWifi();

                    }


                } else {
                    Toast.makeText(this, "请先选择文件", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Makes the settings button clickable again and shows the no-data image only when the list for
     * the current WJ_TYPE is empty.
     */
    private void CheckData() {
        wjImgbtSetting.setClickable(true);
        if (WJ_TYPE == 0) {
            if (alllist.size() == 0) {
                wjImgNodata.setVisibility(View.VISIBLE);
            } else {
                wjImgNodata.setVisibility(View.GONE);
            }
        }
        if (WJ_TYPE == 1) {
            if (jepglist.size() == 0) {
                wjImgNodata.setVisibility(View.VISIBLE);
            } else {
                wjImgNodata.setVisibility(View.GONE);
            }
        }
        if (WJ_TYPE == 2) {
            if (avillist.size() == 0) {
                wjImgNodata.setVisibility(View.VISIBLE);
            } else {
                wjImgNodata.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The progress dialog's maximum is the number of selected files, and each confirmed deletion
     * adds one step.
     */
    private void Delete() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMax(selectList.size());
        progressDialog.setMessage("正在删除,请稍候...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();

        for (int i = 0; i < selectList.size(); i++) {
            String s = selectList.get(i);
            if (dkfs) {
                // In device mode the first 24 characters of the stored path are dropped, and the
                // rest is appended to the delete address.
                final String substring = s.substring(24);
                final int finalI = i;
                OkHttpUtils.get()
                        .url(AYX_api.deleturl +
                                substring
                        )
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // One failed request closes the dialog for the whole batch; the
                                // other requests already sent still run, and their replies still
                                // remove their entries.
                                progressDialog.dismiss();
                                Toast.makeText(AYX_WjActivity.this, "删除失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {

                                // Requests run asynchronously and answer in any order: each
                                // callback removes its own file (finalI), the progress counts replies.
                                progressDialog.incrementProgressBy(1);
                                listdelete(finalI, progressDialog);
                            }
                        });

            } else {
                // In local mode the files are deleted one after another on this thread, and the
                // first failure stops the loop, closes the dialog and leaves selection mode.
                if (FindFile.deleteFile(s)) {
                    progressDialog.setProgress(i + 1);
                    // 发送广播，通知刷新图库的显示
                    File dirs = new File(s);
                    // The media scanner needs a file Uri on every version; it ignores content Uris.
                    localUri = Uri.fromFile(dirs);

                    // The scan broadcast lets the media store drop its entry for the removed file.
                    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri));
                    // The in-memory entry is removed only when deleteFile succeeded.
                    listdelete(i, progressDialog);
                } else {
                    progressDialog.dismiss();
                    select();
                    Toast.makeText(AYX_WjActivity.this, "删除失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    break;
                }
            }

        }



        // Runs right after the loop. In device mode the replies may not have arrived yet, so the
        // empty-image state can lag until the next CheckData.
        CheckData();
    }

    /**
     * Removes the selected file at position i from whichever groups hold it, matching on the full
     * path. A photo sits in both the all list and the photo list, so it is removed from both.
     */
    private void listdelete(int i, ProgressDialog progressDialog) {
        // indexOf returns the first match only, so a path stored twice in one list loses just one
        // entry per call.
        if (alllist.contains(selectList.get(i))) {
            int index = alllist.indexOf(selectList.get(i));
            alllist.remove(index);
            allnamelist.remove(index);
            // The argument is an int, so this calls remove(int index) at the file's own position.
            allsizelist.remove(index);
        }
        if (jepglist.contains(selectList.get(i))) {
            int index = jepglist.indexOf(selectList.get(i));
            jepglist.remove(index);
            jepgnamelist.remove(index);
            jepgsize.remove(index);
        }

        if (avillist.contains(selectList.get(i))) {
            int index = avillist.indexOf(selectList.get(i));
            avillist.remove(index);
            avinamelist.remove(index);
            avisize.remove(index);
        }

        // Completion (hide the dialog, leave selection mode, show the toast) happens once: on the
        // device at the last reply, locally at the last index. It clears selectList, so no call
        // may come after it.
        if ((dkfs ? progressDialog.getProgress() : i + 1) == selectList.size()) {
            progressDialog.hide();
            select();

                Toast.makeText(AYX_WjActivity.this, "删除成功", Toast.LENGTH_SHORT).show();

        }
        // Runs on every call, so the grid updates after each file, not only at the end.
        ayx_wjAdapter.notifyDataSetChanged();

    }

    /**
     * Toggles the adapter's checkbox mode, then sets the toolbar to match the new state. Each call
     * flips the mode, which is why callers use it both to enter and to leave selection.
     */
    private void select() {
        ayx_wjAdapter.setShowBox();
        if (ayx_wjAdapter.isshowBox()) {
            //显示下载，删除布局
            wjLlBottommenu.setVisibility(View.VISIBLE);

            //切换下载/上传图片
            wjImgbtDownload.setImageResource(dkfs?R.drawable.ayx_download:R.drawable.ayxnew_up);
            //切换设置背景图片
            wjImgSet.setBackground(getResources().getDrawable(R.drawable.ayx_close));

            //设置标签处于不可点击状态
            wjRlbtLeibie.setClickable(false);
            //全选按钮初始化
            selectall = true;

        } else {
            //隐藏下载，删除布局
            wjLlBottommenu.setVisibility(View.GONE);
            //切换设置背景图片
            wjImgSet.setBackground(getResources().getDrawable(R.drawable.ayx_eject));
            //设置标签处于可点击状态
            wjRlbtLeibie.setClickable(true);
            //全选按钮初始化
            selectall = false;

        }
    }

    /**
     * Builds a fresh adapter over the given parallel lists; b is passed through as dkfs.
     */
    private void showList(List list, List<String> namelist, ArrayList<Integer> sizelist,boolean b) {

        ayx_wjAdapter = new AYX_WjAdapter(this, list, namelist, sizelist,b);
        wjRecycle.setAdapter(ayx_wjAdapter);
        ayx_wjAdapter.notifyDataSetChanged();

        // The selection fields are re-read from each new adapter, so they refer to the selection
        // of the adapter that is showing.
        selectList = ayx_wjAdapter.getSelectList();
        selectNameList = ayx_wjAdapter.getSelectNameList();
        selectSizeList = ayx_wjAdapter.getSelectSizeList();


        ayx_wjAdapter.setOnItemClickListener(new MyItemOnClickListener() {
            @Override
            public void OnItemClick(View view, int position, Context context) {

                // The handler branches on WJ_TYPE. Photos open the image viewer over the whole
                // photo list at the tapped index, and videos open the full-screen player with
                // their path and name.
                if (WJ_TYPE == 1) {
                    startActivity(
                            new Intent(context, AYX_ImageActivity.class)
                                    .putStringArrayListExtra("jepg", jepglist)
                                    .putExtra("postion", position)
                    );


                } else if (WJ_TYPE == 2) {

                    JZVideoPlayerStandard.startFullscreen(AYX_WjActivity.this, JZVideoPlayerStandard.class, avillist.get(position), avinamelist.get(position));


                } else if (WJ_TYPE == 0) {
                    // In the all view the item type comes from its suffix, and only ".jpg" and
                    // ".avi" open anything.
                    String imgurl = alllist.get(position);
                    String s = imgurl.substring(imgurl.lastIndexOf("."));
                    if (s.equals(".jpg")) {
                        String imgurl2 = alllist.get(position);

                        // The all list holds photos and videos together, so the tapped index is
                        // mapped to the photo list. For example, with [a.jpg, b.jpg, c.avi],
                        // tapping b.jpg gives index 1 there.
                        int postion = jepglist.indexOf(imgurl2);
                        startActivity(
                                new Intent(context, AYX_ImageActivity.class)
                                        .putStringArrayListExtra("jepg", jepglist)
                                        .putExtra("postion", postion)
                        );
                    }

                    if (s.equals(".avi")) {


                        Log.e("zxc", alllist.get(position));
                        JZVideoPlayerStandard.startFullscreen(AYX_WjActivity.this, JZVideoPlayerStandard.class, alllist.get(position), allnamelist.get(position));


                    }
                }

            }
        });
    }

    private void lbpopupshow() {
        // 显示文件类别下拉列表
        if (select_popup != null && !select_popup.isShowing()) {
            select_popup.showAsDropDown(wjRlTitle);
        }
        wjGrayview.setVisibility(View.VISIBLE);
    }

    public void lbpopupdismiss() {
        // 关闭文件类别下拉列表

        if (select_popup != null && select_popup.isShowing()) {
            select_popup.dismiss();
        }
    }

    /**
     * Requests the photo listing from the device and appends each new file to the photo and all
     * lists. Each URL is built as the base address, the reply's parent path, "/" and the file
     * name.
     */
    public void getPhotoPath() {
        OkHttpUtils.get()
                .url(AYX_api.wjlburl)
                .addParams("user", "admin")
                .addParams("pwd", "admin")
                .addParams("dirname", "jpeg")
                .addParams("filetype", "3")
                .addParams("reverse", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(AYX_WjActivity.this, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        PhotoListBean photoListBean = new Gson().fromJson(response, PhotoListBean.class);


                        String parentPath = photoListBean.getData().getParentPath();
                        List<PhotoListBean.DataBean.FileListBean> fileListBean = photoListBean.getData().getFileList();
                        if (fileListBean != null) {
                            for (int i = 0; i < fileListBean.size(); i++) {
                                String fileName = fileListBean.get(i).getFileName();
                                // Files are skipped by name when already listed, so repeated
                                // refreshes do not add duplicates. Deleted files are not removed
                                // from the lists by this method.
                                if (!jepgnamelist.contains(fileName)) {

                                    jepgnamelist.add(fileName);
                                    jepgsize.add(Integer.valueOf(fileListBean.get(i).getFileSize()));

                                    jepglist.add(AYX_api.ayxurl + parentPath + "/" + fileName);

                                    allnamelist.add(fileName);
                                    allsizelist.add(Integer.valueOf(fileListBean.get(i).getFileSize()));

                                    alllist.add(AYX_api.ayxurl + parentPath + "/" + fileName);

                                }
                            }
                        }
                        // On first open the adapter may not exist yet; the data then waits in the
                        // lists until showList builds one.
                        if (ayx_wjAdapter != null) {
                            ayx_wjAdapter.notifyDataSetChanged();
                            CheckData();
                        }

                    }
                });
    }

    /**
     * Same listing request as getPhotoPath but for the video folder. Each new video is appended to
     * the video lists and inserted into the all lists after the photos.
     */
    public void getVideoPath() {
        OkHttpUtils.get()
                .url(AYX_api.wjlburl)
                .addParams("user", "admin")
                .addParams("pwd", "admin")
                .addParams("dirname", "video")
                .addParams("filetype", "1")
                .addParams("reverse", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(AYX_WjActivity.this, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        VideoListBean videoListBean = new Gson().fromJson(response, VideoListBean.class);

                        String parentPath = videoListBean.getData().getParentPath();
                        List<VideoListBean.DataBean.FileListBean> fileListBean = videoListBean.getData().getFileList();
                        if (fileListBean != null) {
                            for (int i = 0; i < fileListBean.size(); i++) {
                                String fileName = fileListBean.get(i).getFileName();

                                if (!avinamelist.contains(fileName)) {

                                    avillist.add(AYX_api.ayxurl + parentPath + "/" + fileName);
                                    avinamelist.add(fileName);
                                    avisize.add(Integer.valueOf(fileListBean.get(i).getFileSize()));

                                    // The insert position is the loop index plus the photo list's
                                    // size at reply time. For example, with 4 photos the first
                                    // video goes to index 4, the second to 5, and so on, so the
                                    // all list reads photos then videos.
                                    alllist.add(i + jepglist.size(), AYX_api.ayxurl + parentPath + "/" + fileName);
                                    allnamelist.add(i + jepglist.size(), fileName);
                                    allsizelist.add(i + jepglist.size(), Integer.valueOf(fileListBean.get(i).getFileSize()));

                                }
                            }
                        }
                        if (ayx_wjAdapter != null) {
                            ayx_wjAdapter.notifyDataSetChanged();
                            CheckData();
                        }

                    }
                });
    }

    /**
     * The spinner is shown at once and cannot be cancelled. After 1500 ms the all group is
     * displayed whether or not the listing replies have arrived; later replies refresh the
     * adapter.
     */
    private void initData() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在加载，请稍候...");
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();

        // The upload check dialog is only built here; the local upload path shows it, and every
        // exit from that path dismisses it.
        updialog = new ProgressDialog(this);
        updialog.setMessage("正在检查服务器...");
        updialog.setCancelable(false);
        updialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (checkList()) {

                    showList(alllist, allnamelist, allsizelist,dkfs);
                    CheckData();
                    dialog.dismiss();
                }
            }
        }, 1500);


    }

    /**
     * The video request starts 1000 ms after the photo request, so the photo entries are normally
     * in place before the video offsets are computed from the photo list's size.
     */
    private void getData() {

        getPhotoPath();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getVideoPath();
            }
        }, 1000);


    }

    /**
     * Returns true when both the photo and the video list exist. Otherwise it reports the failure
     * and closes the loading spinner itself, so callers only need to skip their rebuild.
     */
    private boolean checkList() {
        if (jepglist != null && avillist != null) {
            return true;
        } else {
            Toast.makeText(AYX_WjActivity.this, "获取数据失败，请稍候重试", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed so none stays attached to the destroyed activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (updialog != null) {
            updialog.dismiss();
        }

        finish();
    }


    @Override
    public void onBackPressed() {
        // When the video player handles the back press, for example by leaving full screen, the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();

    }

    //    删除本地文件后通知图库刷新用的Uri
    private Uri localUri = null;

    /**
     * Without a navigation bar on API 19 and up, the status bar is made transparent and the title
     * bar is given its height. With a navigation bar, the status bar gets a solid colour instead.
     */
    private void setBarColor() {
        //判断有无虚拟导航栏
        if (!StatusBarUtil.hasNavBar(this)) {
            //大于等于19，设置状态栏透明
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.transparencyBar(this);
            }
        }


        //判断有无虚拟导航栏
        if (!StatusBarUtil.hasNavBar(this)) {
            //大于等于19，设置标题栏获取状态栏的高度
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(wjRlTitle, this);
            }
        } else {
            //有虚拟导航栏，设置状态栏颜色
            StatusBarUtil.setWindowStatusBarColor(this, R.color.ayx_jinru_text);
        }

    }


    /**
     * Sends a request to the device's check address: a reply sets isXcjlyLine to true and an error
     * sets it to false. Either way the pending action then runs.
     */
    private void checkWifi() {
        OkHttpUtils.get()
                .url(AYX_api.checkurl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        isXcjlyLine = false;
                        runAfterCheckWifi();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        isXcjlyLine = true;
                        runAfterCheckWifi();
                    }
                });
    }

    private void runAfterCheckWifi() {
        // The field is cleared before running, so a reply that arrives later, such as the one from
        // initview's check, cannot run the same action twice.
        Runnable r = afterCheckWifi;
        afterCheckWifi = null;
        if (r != null) {
            r.run();
        }
    }

}
