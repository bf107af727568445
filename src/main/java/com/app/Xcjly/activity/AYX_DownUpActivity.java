/*
 * Shows a list of media files and transfers each one, as chosen by the "type" extra. A download
 * run saves files from URLs into a local album folder; an upload run posts local paths to
 * AYX_api.updataurl. One request per file starts in a loop. Each callback writes a fresh ProBean,
 * holding progress and a status label, into proMap under the file's name and tells the adapter to
 * redraw. showList builds the adapter after the loop with the same map instance, so the callbacks
 * rely on ayx_downUpAdapter being set by the time they fire.
 */
package com.app.Xcjly.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.Xcjly.adapter.AYX_DownUpAdapter;
import com.app.Xcjly.bean.ProBean;
import com.app.Xcjly.bean.UpPhotoBean;
import com.app.Xcjly.utils.AYX_api;
import com.app.Xcjly.utils.Constant;
import com.app.jxt.R;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class AYX_DownUpActivity extends Activity {

    @BindView(R.id.downup_text_tile)
    TextView downupTextTile;
    @BindView(R.id.downup_imgbt_cancel)
    ImageView downupImgbtCancel;
    @BindView(R.id.downup_recycle)
    RecyclerView downupRecycle;
    private Intent intent;
    /**
     * 1 marks a download run and 2 an upload run; it is 0 until one of them starts.
     */
    private int down;
    private Gson gson;
    private AYX_DownUpAdapter ayx_downUpAdapter;
    /**
     * Keyed by file name, so two files with the same name share one status. Each callback replaces
     * the whole ProBean rather than updating it.
     */
    private HashMap<String, ProBean> proMap = new HashMap<>();
    /**
     * Holds the Uri of the most recently finished download only.
     */
    Uri localUri = null;
    @BindView(R.id.downup_rl)
    RelativeLayout downupRl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayx__down_up);
        ButterKnife.bind(this);
        setBarColor();
        gson = new Gson();
        // initview sets the layout manager before either load method attaches an adapter.
        initview();
        // The extra must be present, because type.equals is called on it directly. A value other
        // than "down" or "up" sets no title and builds no adapter, which leaves the list empty.
        intent = getIntent();
        String type = intent.getStringExtra("type");
        if (type.equals("down")) {
            downupTextTile.setText("下载媒体文件");
            DownLoadData();
        } else if (type.equals("up")) {
            downupTextTile.setText("上传媒体文件");
            UpLoadData();
        }
    }


    private void setBarColor() {
        if(!StatusBarUtil.hasNavBar(this)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //透明状态栏
                StatusBarUtil.transparencyBar(this);
            }
        }
        if (!StatusBarUtil.hasNavBar(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarUtil.setTitleHeight(downupRl, this);
            }
        } else {
            StatusBarUtil.setWindowStatusBarColor(this, R.color.ayx_jinru_text);
        }
    }



    //上传
    private void UpLoadData() {
        // pathlist, namelist and sizelist are parallel: index i of each describes the same file,
        // and namelist.get(i) is that upload's progress key.
        final ArrayList<String> pathlist = intent.getStringArrayListExtra("pathlist");
        final ArrayList<String> namelist = intent.getStringArrayListExtra("namelist");
        ArrayList<Integer> sizelist = intent.getIntegerArrayListExtra("sizelist");
        String user_jxt_id = MyPreference.getInstance(this).getUser_Jxt_ID();
        String SSid = MyPreference.getInstance(this).getXcjlySsid();//行车记录仪wifi名称后六位
        down = 2;
        for (int i = 0; i < pathlist.size(); i++) {
            // Copied to a final local so the callbacks, which run later, use this iteration's
            // index.
            final int finalI = i;
            File file = new File(pathlist.get(i));
           // A new map is built per file; each request sends the user id as jstId and the stored
           // SSID tail as code alongside the file part.
           final  HashMap<String, String> map = new HashMap<>();
            map.put("jstId", user_jxt_id);
            map.put("code", SSid);

            OkHttpUtils
                    .post()
                    .url(AYX_api.updataurl)
                    .addFile("file", file.getName(), file)
                    .params(map)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void inProgress(float progress, long total, int id) {
                            // Progress is stored as the library reports it; a finished upload is
                            // later shown as 100.
                            ProBean proBean = new ProBean();//正在上传状态
                            proBean.setCurrent(progress);
                            proBean.setState("正在上传");
                            proMap.put(namelist.get(finalI), proBean);
                            ayx_downUpAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ProBean proBean = new ProBean();//上传失败的状态
                            proBean.setState("上传失败");
                            proMap.put(namelist.get(finalI), proBean);
                            ayx_downUpAdapter.notifyDataSetChanged();
                            Log.e("qwe", e.toString());

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            ProBean proBean = new ProBean();
                            UpPhotoBean photoBean = gson.fromJson(response, UpPhotoBean.class);
                            String status = photoBean.getStatus();
                            String msg = photoBean.getMsg();
                            Log.e("qwe", status+"---"+msg);
                            // Only the status "00" counts as success; any other status resets
                            // current to 0 and marks the item failed.
                            if (status.equals("00")){
                                proBean.setCurrent(100);
                                proBean.setState("上传成功");
                            }else {
                                proBean.setCurrent(0);
                                proBean.setState("上传失败");
                            }

                            proMap.put(namelist.get(finalI), proBean);
                            ayx_downUpAdapter.notifyDataSetChanged();
                        }
                    });
        }
        // Runs right after all requests have started, before any of them completes, so the list
        // first shows every file with no entry in proMap.
        showList(pathlist, namelist, sizelist, down, proMap);
    }


    private void DownLoadData() {
        ArrayList<String> selectList = intent.getStringArrayListExtra("selectList");
        final ArrayList<String> selectNameList = intent.getStringArrayListExtra("selectNameList");
        ArrayList<Integer> selectSizeList = intent.getIntegerArrayListExtra("selectSizeList");
        down = 1;
        // mkdir creates only the last folder, so Constant.ALBUM_PATH itself must already exist for
        // JST_Xcjly to be made.
        File f = new File(Constant.ALBUM_PATH, "JST_Xcjly");
        if (!f.exists()) {
            f.mkdir();
        }
        for (int i = 0; i < selectList.size(); i++) {
            final int finalI = i;
            // Each selected URL is saved into that folder under the matching entry of
            // selectNameList, which therefore must be at least as long as selectList.
            OkHttpUtils.get()
                    .url(selectList.get(i))
                    .build()
                    .execute(new FileCallBack(f.getAbsolutePath(), selectNameList.get(i))
                    {


                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ProBean proBean = new ProBean();//下载失败的状态
                            proBean.setState("下载失败");
                            proMap.put(selectNameList.get(finalI), proBean);
                            ayx_downUpAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            ProBean proBean = new ProBean();//下载完成的状态
                            proBean.setCurrent(100);
                            proBean.setState("下载完成");
                            proMap.put(selectNameList.get(finalI), proBean);
                            ayx_downUpAdapter.notifyDataSetChanged();

                            localUri = Uri.fromFile(response);



                            // The media scanner broadcast makes the saved file visible to gallery
                            // apps without waiting for a rescan.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri));
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            ProBean proBean = new ProBean();//正在下载的状态
                            proBean.setCurrent(progress);
                            proBean.setState("正在下载");
                            proMap.put(selectNameList.get(finalI), proBean);
                            ayx_downUpAdapter.notifyDataSetChanged();

                        }
                    });

        }   //选择的文件
        // As with uploads, the adapter is attached only after every download has been started.
        showList(selectList, selectNameList, selectSizeList, down, proMap);

    }

    private void initview() {
        //设置布局管理器
        downupRecycle.setLayoutManager(new LinearLayoutManager(this));


    }

    /**
     * Builds the adapter from the three parallel lists, the mode value and the shared progress
     * map, then attaches it to the list.
     */
    private void showList(ArrayList<String> selectList, ArrayList<String> selectNameList, ArrayList<Integer> selectSizeList, int down, HashMap<String,ProBean> proMap) {
        ayx_downUpAdapter = new AYX_DownUpAdapter(this, selectList, selectNameList, selectSizeList, down,proMap);
        downupRecycle.setAdapter(ayx_downUpAdapter);

    }

    /**
     * Nothing here or in onDestroy cancels the requests that have already started.
     */
    @OnClick(R.id.downup_imgbt_cancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
