/*
 * Shows a paged news list in a ListView and reports its full height to the host activity.
 * onCreateView wires item clicks and the location preferences, then loadMoreData fetches page 1
 * through ininData, and later calls fetch the following pages. Network callbacks store the parsed
 * page in HpNewBeanList and post a message. The handler then builds or updates the adapter,
 * advances page and passes the measured height to the ChangeHeightListener taken from the host in
 * onAttach. Load outcomes go to an optional OverLoadMore callback, and getNewsAdData can mix
 * advert rows into the list at random places.
 */
package com.app.jxt.upgrade.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.upgrade.adapter.HpNewAdapter;
import com.app.jxt.upgrade.bean.HpNewBean;
import com.app.jxt.upgrade.bean.NewsADBean;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.example.baselibrary.common.log.MLog;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;
import com.example.baselibrary.okgo.request.GetRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HPNewThreeFragment extends Fragment {


    private View root;

    private ListView listView;

    private HpNewAdapter adapter;

    private HpNewBean hpNewBean;

    //变化listview的高度
    private HPNewOneFragment.ChangeHeightListener listener;

    /**
     * Sum of measured row heights from the last getAllItemListViewHeight call; ininData resets it
     * to 0.
     */
    private int height = 0;

    private SharedPreferences spNew;

    /**
     * Next page to request. It starts at 1 and only the handler advances it, after a response with
     * rows, so a failed or empty request is asked for again on the next loadMoreData; page 1
     * always goes through ininData.
     */
    private int page = 1;

    /**
     * Rows of the most recent response only; each response replaces it before the status check,
     * and the handler hands it to the adapter.
     */
    private List<HpNewBean.DataBean> HpNewBeanList;

    /**
     * Advert rows from the last successful getNewsAdData response, merged into the news rows by
     * addAdList.
     */
    private List<NewsADBean.DataBean.RowsBean> adDataBenList;

    private NewsADBean newsADBean;

    public OverLoadMore getOverLoadMore() {
        return overLoadMore;
    }
    /**
     * Optional; every use is null-checked, so the fragment runs without it.
     */
    public OverLoadMore overLoadMore;
    public void setOverLoadMore( OverLoadMore overLoadMore){
        this.overLoadMore=overLoadMore;
    }
    /**
     * 数据添加到列表中
     */
    private void addAdList() {
        // Nothing is merged until both lists exist and the news list has rows. Each advert becomes
        // a row with img_type "4", which the click handler treats as an advert. It is inserted at
        // a random index below size - 1 of the list as it grows; for example, with 10 news rows
        // the first advert lands at an index from 0 to 8.
        if (adDataBenList == null || HpNewBeanList == null || HpNewBeanList.size() == 0)
            return;

        for (int i = 0; i < adDataBenList.size(); i++) {
            HpNewBean.DataBean dataBean = new HpNewBean.DataBean();
            dataBean.setId(adDataBenList.get(i).getLbgg_id());
            dataBean.setTitle(adDataBenList.get(i).getTitle());
            dataBean.setImg_type("4");
            List<String> img = new ArrayList<>();
            img.add(adDataBenList.get(i).getImg());
            dataBean.setImgPath(img);
            dataBean.setContentUrl(adDataBenList.get(i).getUrl());
            HpNewBeanList.add(new Random().nextInt(HpNewBeanList.size() - 1), dataBean);
        }
        Log.i("yu...", "添加列表广告完毕...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_hp_new_three, container, false);

        // initView must run before loadMoreData because the request URL reads the city id from
        // spNew, which initView sets.
        initView();

        loadMoreData();

        return root;
    }

    private void initView() {
        listView = root.findViewById(R.id.lv_hp_three);
        // Rows with img_type "4" and a non-empty content URL open the web page by URL and record
        // an advert statistic with type "2"; every other row opens it by news id. Either way, the
        // load-more callback is first told of success.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (overLoadMore!=null){
                    overLoadMore.setLoadMoreSuccess();
                }
                if (adapter.getList().get(position).getImg_type().equals("4") && !TextUtils.isEmpty(adapter.getList().get(position).getContentUrl())) { //广告跳转
                    Intent i2 = new Intent();
                    i2.setClass(getActivity(), WebZSSCActivity.class);

                    i2.putExtra("idLunBoTwo", adapter.getList().get(position).getContentUrl());
                    i2.putExtra("pathLunBoTwo", "bannerJumpLunBoTwo");
                    i2.putExtra("lunboTypeLunBoTwo", "lunboTwo1");
                    startActivity(i2);
                    DjxUtils.newADStatisticsIndex(getContext(), adapter.getList().get(position).getId(), "2");
                } else { //普通跳转
                    Intent i2 = new Intent(getActivity(), WebZSSCActivity.class);
                    i2.putExtra("id", adapter.getList().get(position).getId());
                    i2.putExtra("webfenxiang", "1");
                    i2.putExtra("path", "ggyw");
                    startActivity(i2);
                }
            }
        });

        spNew = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);

    }


    /**
     * 首次获取数据
     */
    public void ininData() {

        // Resetting page and height, and reporting height 0 to the host, starts the list over
        // before the first page arrives.
        page = 1;
        height = 0;
        listener.changeData(2, 0);
        // The city id comes from the "location" preferences, falling back to "51" when unset.
        final GetRequest<String> request = OkGo.<String>get("https://api.news.example/v25/manage/index.php/Home/News/announcement_news?classId=3&provinceId=7&cityId=" + spNew.getString("cityId", "51"))
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    MLog.json("HPNewThreeFragment", response.body().toString());
                    // Parsing and the status checks run inside the try, so a body that fails to
                    // parse or yields a null bean ends in setLoadMoreFaile.
                    hpNewBean = GsonUtil.parseJsonWithGson(response.body().toString(), HpNewBean.class);
                    HpNewBeanList = hpNewBean.getData();
                    // Status "00" with at least one row posts message 1 so handleMessage builds a
                    // new adapter; status "04" means no more data.
                    if (hpNewBean.getStatus().equals("00")) {
                        if (hpNewBean != null && hpNewBean.getData() != null && hpNewBean.getData().size() > 0) {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    } else if (hpNewBean.getStatus().equals("04")) {
                        //没有更多
                        if (overLoadMore != null) {
                            overLoadMore.setLoadMoreSuccessNoData();
                        }
                    }


                } catch (Exception e) {
                    if (overLoadMore != null) {
                        overLoadMore.setLoadMoreFaile();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                //加载失败
                if (overLoadMore != null) {
                    overLoadMore.setLoadMoreFaile();
                }
            }
        });


    }

    public void loadMoreData() {
        if (page == 1) {
            ininData();
        } else {
            // Same endpoint as ininData with the page number appended; for example, after the
            // first page loads, page is 2 and this asks for &page=2.
            final GetRequest<String> request = OkGo.<String>get("https://api.news.example/v25/manage/index.php/Home/News/announcement_news?classId=3&provinceId=7&cityId=" + spNew.getString("cityId", "51") + "&page=" + page)
                    .tag(this);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    MLog.json("HPNewThreeFragment", response.body().toString());
                    hpNewBean = GsonUtil.parseJsonWithGson(response.body().toString(), HpNewBean.class);
                    // A null parse result is reported as a failure before any of its fields are
                    // read.
                    if (hpNewBean == null) {
                        if (overLoadMore != null) {
                            overLoadMore.setLoadMoreFaile();
                        }
                        return;
                    }
                    HpNewBeanList = hpNewBean.getData();
                    if (hpNewBean.getStatus().equals("00")) {
                        if (hpNewBean.getData() != null && hpNewBean.getData().size() > 0) {
                            try {
                                Message message = new Message();
                                // Message 2 makes the handler give the new rows to the existing
                                // adapter instead of replacing it.
                                message.what = 2;
                                handler.sendMessage(message);
                            } catch (Exception e) {

                            }
                        }
                    } else if (hpNewBean.getStatus().equals("04")) {
                        //没有更多
                        if (overLoadMore != null) {
                            overLoadMore.setLoadMoreSuccessNoData();
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    if (overLoadMore != null) {
                        overLoadMore.setLoadMoreFaile();
                    }
                }
            });
        }

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After onDetach clears listener, late responses are dropped here, leaving page and
            // the adapter unchanged.
            if (listener == null) {
                return;
            }
            if (msg.what == 1) {
                if (HpNewBeanList != null && HpNewBeanList.size() > 0) {
                    page += 1;

                    // The listener is the attached host, cast here to Context to build the
                    // adapter.
                    adapter = new HpNewAdapter((Context) listener, HpNewBeanList);
                    listView.setAdapter(adapter);
                    // Height is measured after setAdapter so that every row of the new adapter is
                    // counted.
                    listener.changeData(2, getAllItemListViewHeight(listView));
                    if (overLoadMore!=null){
                        overLoadMore.setLoadMoreSuccess();
                    }
                }
            }
            if (msg.what == 2) {
                if (HpNewBeanList != null && HpNewBeanList.size() > 0) {
                    // page advances only when the requested page brought rows.
                    page += 1;
                    adapter.updateView(HpNewBeanList);
                    adapter.notifyDataSetChanged();

                    listener.changeData(2, getAllItemListViewHeight(listView));
                    if (overLoadMore!=null){
                        overLoadMore.setLoadMoreSuccess();
                    }
                }
            }
        }
    };


    private void getNewsAdData() {

        // A missing user id or name is sent as "-1".
        String uid = TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUser_Jxt_ID()) ? "-1" : MyPreference.getInstance(getContext()).getUser_Jxt_ID();
        String username = TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUserName()) ? "-1" : MyPreference.getInstance(getContext()).getUserNickName();

        OkGo.<String>get("http://ads.example/androidapi/Lbgg/index")
                .tag(this)
                .params("uid", uid)
                .params("username", username)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("yu....", "新闻列表广告：" + response.body());
                        newsADBean = new Gson().fromJson(response.body(), NewsADBean.class);
                        // Status "200" with at least one row is merged. This dereferences adapter
                        // and listener, so it needs the first page to have been shown.
                        if (newsADBean != null && newsADBean.getStatus().equals("200") && newsADBean.getData().getRows().size() != 0) { //广告
                            adDataBenList = newsADBean.getData().getRows();
                            addAdList();
                            adapter.notifyDataSetChanged();
                            listener.changeData(2, getAllItemListViewHeight(listView));
                        }
                    }
                });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements ChangeHeightListener; otherwise
        // handleMessage ignores every message.
        if (context instanceof HPNewOneFragment.ChangeHeightListener) {
            listener = (HPNewOneFragment.ChangeHeightListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops the handler from touching the view or the host after detach.
        listener = null;
    }

    /**
     * Builds a fresh row view for every position, with no recycled view, and measures it with
     * measure(0, 0), an unspecified size in both directions, so each row reports its natural
     * height. The sum is returned and kept in height; for example, three rows of 120 px give 360.
     * With no adapter, or on any exception, the result is 0.
     */
    public int getAllItemListViewHeight(ListView lv) {
        height = 0;
        try {
            if (adapter != null) {
                for (int i = 0; i < lv.getCount(); i++) {
                    View listItem = adapter.getView(i, null, lv);
                    listItem.measure(0, 0);  //计算子项View 的宽高
                    height += listItem.getMeasuredHeight();  //统计所有子项的总高度
                }
            } else {
                height = 0;
            }
        } catch (Exception e) {
            height = 0;
        }

        return height;
    }


    /**
     * Load-more outcomes: success after rows are shown or an item is clicked, failure on network
     * or parse errors, and no more data when the server answers with status "04".
     */
    public interface OverLoadMore {
        void setLoadMoreSuccess();

        void setLoadMoreFaile();

        void setLoadMoreSuccessNoData();
    }
}
