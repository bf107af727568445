/*
 * Shows a paged news list fetched over HTTP for the city stored in the "location" preferences, and
 * mixes in ad entries from a second service at random positions. The first load, page 1, builds a
 * new adapter; later loads swap the adapter's list for the newly fetched page. The network
 * callbacks pass results to a Handler by message code, 1 for the first page and 2 for later pages.
 * The Handler shows the list, advances page, reports the summed item height to the attached host
 * through changeData, and signals the OverLoadMore callback. The ad request runs alongside and
 * inserts its entries into whatever list is current when it returns.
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HPNewTwoFragment extends Fragment {

    private View root;
    private ListView listView;
    /**
     * Host activity, set in onAttach only when it implements this interface and cleared in
     * onDetach; it is also cast to Context to build the adapter.
     */
    private HPNewOneFragment.ChangeHeightListener listener;
    private HpNewAdapter adapter;
    private SharedPreferences spNew;
    /**
     * Total measured item height from the last getAllItemListViewHeight call; ininData resets it
     * to 0.
     */
    private int height = 0;
    private HpNewBean hpNewBean;
    /**
     * Items of the most recent response page; ad entries are inserted into this same list, and it
     * is the list the adapter is given.
     */
    private List<HpNewBean.DataBean> HpNewBeanList;
    /**
     * Page number for the next request; while it is 1, loadMoreData restarts from the first page.
     * It only advances after a non-empty page reaches the handler.
     */
    private int page = 1;
    private NewsADBean newsADBean;
    /**
     * Ad rows from the last successful ad response; they are never cleared, so addAdList for a
     * later page reuses them.
     */
    private List<NewsADBean.DataBean.RowsBean> adDataBenList;
    /**
     * Optional receiver for load outcomes; every use checks it for null.
     */
    public OverLoadMore overLoadMore;

    public OverLoadMore getOverLoadMore() {
        return overLoadMore;
    }

    public void setOverLoadMore(OverLoadMore overLoadMore) {
        this.overLoadMore = overLoadMore;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // An empty page leaves page unchanged and keeps the old adapter, and no success
                // callback fires.
                if (HpNewBeanList != null && HpNewBeanList.size() > 0) {
                    page++;
                    // A fresh adapter replaces any previous one, so items from earlier pages are
                    // dropped; the host is cast to Context here.
                    adapter = new HpNewAdapter((Context) listener, HpNewBeanList);
                    listView.setAdapter(adapter);
                    listener.changeData(1, getAllItemListViewHeight(listView));
                    if (overLoadMore != null) {
                        overLoadMore.setLoadMoreSuccess();
                    }
                }
            }
            if (msg.what == 2) {
                // Ads go in before the emptiness check; addAdList itself skips an empty page, so
                // an empty later page gets no ads and is not shown.
                addAdList();
                if (HpNewBeanList != null && HpNewBeanList.size() > 0) {
                    page++;
                    // The adapter is handed only this page's items, not an appended list, and
                    // relies on the adapter created by an earlier what 1 message.
                    adapter.updateView(HpNewBeanList);
                    adapter.notifyDataSetChanged();
                    listener.changeData(1, getAllItemListViewHeight(listView));
                    if (overLoadMore != null) {
                        overLoadMore.setLoadMoreSuccess();
                    }
                }
            }

        }
    };

    /**
     * Turns each stored ad row into a news item with img_type "4", the value onItemClick uses to
     * open the ad URL. Each insert index is drawn from 0 up to size minus 2 and is recomputed
     * after every insert as the list grows. With 10 news items the first ad lands at 0..8; a
     * 1-item list gives index 0, placing the ad before that item. Nothing happens when there are
     * no ad rows or the news list is null or empty.
     */
    private void addAdList() {
        if (adDataBenList != null && HpNewBeanList != null && HpNewBeanList.size() != 0) {
            for (int i = 0; i < adDataBenList.size(); i++) {
                HpNewBean.DataBean dataBean = new HpNewBean.DataBean();
                dataBean.setId(adDataBenList.get(i).getLbgg_id());
                dataBean.setTitle(adDataBenList.get(i).getTitle());
                dataBean.setImg_type("4");
                List<String> imgPath = new ArrayList<>();
                imgPath.add(adDataBenList.get(i).getImg());
                dataBean.setImgPath(imgPath);
                dataBean.setContentUrl(adDataBenList.get(i).getUrl());
                Random rand = new Random();
                int x = rand.nextInt(Math.max(1, HpNewBeanList.size() - 1));
                HpNewBeanList.add(x, dataBean);
            }
            Log.i("dev...", "添加列表广告完毕...");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_hp_new_two, container, false);
        initView();
        // The first call finds page at 1, so this runs the first-page load.
        loadMoreData();
        return root;
    }

    private void initView() {
        listView = root.findViewById(R.id.lv_hp_two);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The success callback fires on every click, before the branch.
                if (overLoadMore != null) {
                    overLoadMore.setLoadMoreSuccess();
                }
                // Items with img_type "4", which includes every ad entry built by addAdList, open
                // their content URL and record an ad statistic with the item id. Any other item,
                // or a type-4 item without a URL, opens the page by id with sharing flag "1".
                if (adapter.getList().get(position).getImg_type().equals("4") && !TextUtils.isEmpty(adapter.getList().get(position).getContentUrl())) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), WebZSSCActivity.class);
                    intent.putExtra("idLunBoTwo", adapter.getList().get(position).getContentUrl());
                    intent.putExtra("pathLunBoTwo", "bannerJumpLunBoTwo");
                    intent.putExtra("lunboTypeLunBoTwo", "lunboTwo1");
                    startActivity(intent);
                    DjxUtils.newADStatisticsIndex(getContext(), adapter.getList().get(position).getId(), "2");
                } else {
                    Intent it = new Intent(getActivity(), WebZSSCActivity.class);
                    it.putExtra("id", adapter.getList().get(position).getId());
                    it.putExtra("webfenxiang", "1");
                    it.putExtra("path", "ggyw");
                    startActivity(it);
                }
            }
        });
        // Both request methods read cityId from spNew, so they depend on initView having run
        // first.
        spNew = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
    }


    /**
     * Restarts from page 1: resets page and height and reports height 0 to the host, then requests
     * the first page without a page parameter. Status "00" starts the ad request and posts what 1,
     * "04" reports no data, any other status does nothing, and a network error reports failure.
     */
    public void ininData() {
        page = 1;
        height = 0;
        listener.changeData(1, 0);
        // cityId defaults to "51" when the preference is missing.
        OkGo.<String>get("https://api.news-service.example/v25/manage/index.php/Home/News/announcement_news?classId=2&provinceId=7&cityId=" + spNew.getString("cityId", "51"))
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        MLog.json("HPNewTwoFragment", response.body().toString());
                        hpNewBean = GsonUtil.parseJsonWithGson(response.body().toString(), HpNewBean.class);
                        HpNewBeanList = hpNewBean.getData();
                        if (hpNewBean.getStatus().equals("00")) {//00请求成功
                            // An exception thrown in this block skips the message, so the page is
                            // not shown and no outcome callback fires.
                            try {
                                // The ad request is asynchronous, so the news message is posted
                                // without waiting for it; ads that arrive later are inserted by
                                // the ad callback.
                                getNewsAdData();
                                Message message = new Message();
                                message.what = 1;
                                handler.sendMessage(message);
                            } catch (Exception e) {

                            }
                        } else if (hpNewBean.getStatus().equals("04")) {//04无返回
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

    /**
     * Loads the next page: at page 1 it delegates to ininData; otherwise it sends the same request
     * with a page parameter and posts what 2 on status "00".
     */
    public void loadMoreData() {
        if (page == 1) {
            ininData();
        } else {
            OkGo.<String>get("https://api.news-service.example/v25/manage/index.php/Home/News/announcement_news?classId=2&provinceId=7&cityId=" + spNew.getString("cityId", "51") + "&page=" + page)
                    .tag(this)
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            MLog.json("HPNewTwoFragment", response.body().toString());
                            hpNewBean = GsonUtil.parseJsonWithGson(response.body().toString(), HpNewBean.class);
                            HpNewBeanList = hpNewBean.getData();
                            if (hpNewBean.getStatus().equals("00")) {//00请求成功
                                try {
                                    getNewsAdData();
                                    Message message = new Message();
                                    message.what = 2;
                                    handler.sendMessage(message);
                                } catch (Exception e) {

                                }
                            } else if (hpNewBean.getStatus().equals("04")) {//04无返回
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


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the listener, listener stays null.
        if (context instanceof HPNewOneFragment.ChangeHeightListener) {
            listener = (HPNewOneFragment.ChangeHeightListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels the news and ad requests still tagged with this fragment.
        OkGo.getInstance().cancelTag(this);
        listener = null;
    }

    /**
     * 重点，进行高度的计算
     */
    public int getAllItemListViewHeight(ListView listView) {
        // Builds a fresh view for each position through the adapter, measures it with measure(0,
        // 0) (an unspecified size in both directions) and sums the heights. The count comes from
        // the ListView, so it follows the adapter the list currently shows. Returns 0 when there
        // is no adapter or when any step throws; for example, rows of 120, 200 and 120 px give
        // 440.
        height = 0;
        try {
            if (adapter != null) {
                for (int i = 0; i < listView.getCount(); i++) {
                    View listItem = adapter.getView(i, null, listView);
                    listItem.measure(0, 0);//请求自身的宽高
                    height += listItem.getMeasuredHeight();//得到总高度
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
     * Requests list ads for the current user, sending "-1" when the user id or user name is
     * missing.
     */
    private void getNewsAdData() {

        String userId = "";
        if (TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUser_Jxt_ID())){
            userId = "-1";
        }else{
            userId = MyPreference.getInstance(getContext()).getUser_Jxt_ID();
        }
        String nickName = "";
        // The presence check is on the user name, but the value sent is the nickname.
        if (!TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUserName())){
            nickName = MyPreference.getInstance(getContext()).getUserNickName();
        }else{
            nickName = "-1";
        }
        OkGo.<String>get("http://ads.partner.example/androidapi/Lbgg/index")
                .tag(this)
                .params("uid", userId)
                .params("username", nickName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("dev....", "新闻列表广告：" + response.body());
                        newsADBean = new Gson().fromJson(response.body(), NewsADBean.class);
                        // Only status "200" with at least one row stores the rows and inserts them
                        // into the current page list. The list is refreshed and the height
                        // re-reported only when both the adapter and the listener exist.
                        if (newsADBean != null && newsADBean.getStatus().equals("200")) {
                            if (newsADBean.getData().getRows().size() != 0) {
                                adDataBenList = newsADBean.getData().getRows();
                                addAdList();
                                if (adapter != null && listener != null) {
                                    adapter.notifyDataSetChanged();
                                    listener.changeData(1, getAllItemListViewHeight(listView));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Receives the outcome of each page load: success, failure on a network error, or success with
     * no data on status "04".
     */
    public interface OverLoadMore {
        void setLoadMoreSuccess();

        void setLoadMoreFaile();

        void setLoadMoreSuccessNoData();
    }
}
