/*
 * Shows a paged news list in a ListView, mixes ad rows into it, and reports the list's full
 * measured height and each load result to the host. Creating the view loads page 1. Each
 * successful news response starts a separate ad request, then posts a Handler message: 1 for the
 * first page, 2 for later pages. The handler builds or refreshes the adapter, advances page and
 * pushes the new height to the attached ChangeHeightListener. Ads come from whichever ad response
 * last arrived, and are spliced in only on later pages; requests are tagged with the fragment and
 * cancelled on detach.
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

public class HPNewOneFragment extends Fragment {
    /**
     * Set only when the host context implements ChangeHeightListener. The handler also casts it to
     * Context for the adapter, so the host must implement it before any response arrives.
     */
    private ChangeHeightListener listener;
    /**
     * Last summed item height; ininData resets it to 0 and getAllItemListViewHeight overwrites it.
     */
    private int height=0;
    private View root;
    private ListView listView;
    private HpNewAdapter adapter;
    /**
     * Rows from the latest accepted ad response; while null, addAdList inserts nothing.
     */
    private List<NewsADBean.DataBean.RowsBean> adDataBenList;

    public OverLoadMore getOverLoadMore() {
        return overLoadMore;
    }

    public void setOverLoadMore(OverLoadMore overLoadMore) {
        this.overLoadMore = overLoadMore;
    }

    /**
     * Optional; every call site checks it for null first.
     */
    public OverLoadMore overLoadMore;
    private HpNewBean hpNewBean;
    private SharedPreferences spNew;
    /**
     * Replaced by each news response, so it holds only the newest page plus any ads inserted into
     * it.
     */
    private List<HpNewBean.DataBean> HpNewBeanList;
    /**
     * Next page to request; 1 means start over through ininData. Example: after the first page
     * shows, page is 2, so loadMoreData asks for page=2 and becomes 3 on success.
     */
    private int page = 1;
    private NewsADBean newsADBean;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // First page: a fresh adapter is built and set, so older rows are dropped.
            if (msg.what == 1) {
                if (HpNewBeanList != null && HpNewBeanList.size() > 0) {
                    page++;
                    adapter = new HpNewAdapter((Context) listener, HpNewBeanList);
                    listView.setAdapter(adapter);
                    listener.changeData(0,getAllItemListViewHeight(listView));
                    if (overLoadMore != null) {
                        overLoadMore.setLoadMoreSuccess();
                    }

                }
            }
            // Later page: ads are inserted, then the data goes into the adapter that message 1
            // created.
            if (msg.what == 2) {
                addAdList();
                if (HpNewBeanList != null && HpNewBeanList.size() > 0) {
                    page++;
                    adapter.updateView(HpNewBeanList);
                    adapter.notifyDataSetChanged();
                    listener.changeData(0,getAllItemListViewHeight(listView));
                    if (overLoadMore != null) {
                        overLoadMore.setLoadMoreSuccess();
                    }

                }
            }

        }
    };


    /**
     * Each ad becomes a news item with img_type "4" and goes to a random index in 0..size-1, so it
     * is never appended last. Example: with 10 news items and 2 ads, the first lands in 0..9 and
     * the second in 0..10.
     */
    private void addAdList() {
        if (adDataBenList != null && HpNewBeanList != null && HpNewBeanList.size() != 0) {
            for (int i = 0; i < adDataBenList.size(); i++) {
                HpNewBean.DataBean dataBenFeiDong = new HpNewBean.DataBean();
                dataBenFeiDong.setId(adDataBenList.get(i).getLbgg_id());
                dataBenFeiDong.setTitle(adDataBenList.get(i).getTitle());
                // onItemClick checks "4" to decide whether a row is an ad.
                dataBenFeiDong.setImg_type("4");
                List<String> imgPath = new ArrayList<>();
                imgPath.add(adDataBenList.get(i).getImg());
                dataBenFeiDong.setImgPath(imgPath);
                dataBenFeiDong.setId(adDataBenList.get(i).getLbgg_id());
                dataBenFeiDong.setContentUrl(adDataBenList.get(i).getUrl());
                // insert the ad at a random position in the news list
                HpNewBeanList.add(new Random().nextInt(HpNewBeanList.size()), dataBenFeiDong);
            }
            Log.i("yu...", "添加列表广告完毕...");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied.
        root = inflater.inflate(R.layout.fragment_hp_new_one, null);
        initView();
        // initView must run first because ininData reads spNew for the city id.
        loadMoreData();
        return root;
    }

    private void initView() {
        listView = root.findViewById(R.id.lv_hp_one);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap also reports load-more success to the callback.
                if (overLoadMore != null) {
                    overLoadMore.setLoadMoreSuccess();
                }

                // Non-ad rows, and ad rows without a content URL, open the page by id. Ad rows
                // with a URL open that URL and record an ad statistic.
                if (!adapter.getList().get(i).getImg_type().equals("4")) {
                    Intent intent = new Intent(getActivity(), WebZSSCActivity.class);
                    intent.putExtra("id", adapter.getList().get(i).getId());
                    intent.putExtra("webfenxiang", "1");
                    intent.putExtra("path", "ggyw");


                    startActivity(intent);
                } else if (TextUtils.isEmpty(adapter.getList().get(i).getContentUrl())) {
                    Intent intent = new Intent(getActivity(), WebZSSCActivity.class);
                    intent.putExtra("id", adapter.getList().get(i).getId());
                    intent.putExtra("webfenxiang", "1");
                    intent.putExtra("path", "ggyw");


                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(),WebZSSCActivity.class);
                    intent.putExtra("idLunBoTwo", adapter.getList().get(i).getContentUrl());
                    intent.putExtra("pathLunBoTwo","bannerJumpLunBoTwo");
                    intent.putExtra("lunboTypeLunBoTwo","lunboTwo1");
                    startActivity(intent);

                    // Reported with the ad's id and "2" after the activity is started.
                    DjxUtils.newADStatisticsIndex(getContext(),adapter.getList().get(i).getId(),"2");
                }

            }
        });
        // City id comes from this "location" store, with "51" as the default.
        spNew = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
    }

    /**
     * Restarts from page 1 and tells the host the height is 0 before the first page is fetched.
     */
    public void ininData() {
        page = 1;
        height = 0;
        listener.changeData(0,height);
        OkGo.<String>get("https://api.portal.example/v25/manage/index.php/Home/News/announcement_news?" +
                "classId=1&provinceId=7&cityId=" + spNew.getString("cityId", "51"))
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MLog.json("HPNewOneFragment", response.body().toString());

                        hpNewBean = GsonUtil.parseJsonWithGson(response.body().toString(), HpNewBean.class);
                        HpNewBeanList = hpNewBean.getData();
                        // "00" means items were returned and "04" means no more data. Any other
                        // status leaves the callback unnotified.
                        if (hpNewBean.getStatus().equals("00")) {
                            // getNewsAdData only starts an async request, so message 1 is sent
                            // before its ads arrive. Exceptions here are swallowed.
                            try {
                                //添加广告位
                                getNewsAdData();
                                Message message = new Message();
                                message.what = 1;
                                handler.sendMessage(message);
                            } catch (Exception e) {

                            }
                        } else if (hpNewBean.getStatus().equals("04")) {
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
     * Sends "-1" for uid and username when the stored values are empty.
     */
    private void getNewsAdData() {
        String Uid;
        if (TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUser_Jxt_ID())) {
            Uid = "-1";
        } else {
            Uid = MyPreference.getInstance(getContext()).getUser_Jxt_ID();
        }
        String NickName;
        // The emptiness test uses the user name, but the value sent is the nickname.
        if (TextUtils.isEmpty(MyPreference.getInstance(getContext()).getUserName())) {
            NickName = "-1";

        } else {
            NickName = MyPreference.getInstance(getContext()).getUserNickName();
        }
        OkGo.<String>get("https://ads.portal.example/androidapi/Lbgg/index")
                .tag(this)
                .params("uid", Uid)
                .params("username", NickName)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("yu....", "新闻列表广告：" + response.body());
                        newsADBean = new Gson().fromJson(response.body(), NewsADBean.class);
                        // Accepted only with status "200" and at least one row; otherwise the
                        // previous adDataBenList stays.
                        if (newsADBean != null && newsADBean.getStatus().equals("200") && newsADBean.getData().getRows().size() != 0) {
                            adDataBenList = newsADBean.getData().getRows();
                            // Only redraws and re-measures; the new ads enter the list on the next
                            // message 2.
                            if (adapter != null && listener != null) {
                                adapter.notifyDataSetChanged();
                                listener.changeData(0,getAllItemListViewHeight(listView));
                            }

                        }
                    }
                });
    }

    /**
     * Page 1 goes to ininData. Any other page fetches that page number and posts message 2 on
     * status "00".
     */
    public void loadMoreData() {

        if (page == 1) {
            ininData();
        } else {
            OkGo.<String>get("https://api.portal.example/v25/manage/index.php/Home/News/announcement_news?" +
                    "classId=1&provinceId=7&cityId=" + spNew.getString("cityId", "51") + "&page=" + page)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MLog.json("HPNewOneFragmentMore", response.body().toString());
                            hpNewBean = GsonUtil.parseJsonWithGson(response.body().toString(), HpNewBean.class);
                            HpNewBeanList = hpNewBean.getData();
                            if (hpNewBean.getStatus().equals("00")) {
                                try {
                                    getNewsAdData();
                                    Message message = new Message();
                                    message.what = 2;
                                    handler.sendMessage(message);
                                } catch (Exception e) {

                                }
                            } else if (hpNewBean.getStatus().equals("04")) {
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

        // Hosts that don't implement the interface leave listener null.
        if (context instanceof ChangeHeightListener) {

            listener = (ChangeHeightListener) context;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling tagged requests stops callbacks from running after detach, since listener is
        // cleared next.
        OkGo.getInstance().cancelTag(this);
        listener = null;
    }
    public interface ChangeHeightListener{
        /**
         * Every call in this fragment passes 0 as dat.
         */
        void changeData(int dat,int height);
    }
    /**
     * Sums each row by building a fresh view from the adapter and measuring it. Writes the result
     * into height as well as returning it. Yields 0 with no adapter or on any exception.
     */
    public int getAllItemListViewHeight(ListView mListView){
        height=0;
        try{
            if(adapter!=null){
                for(int listSize=0,len=mListView.getCount();listSize<len;listSize++){//len指的是item的数量
                    View listItem=adapter.getView(listSize,null,mListView);
                    // Both specs of 0 mean UNSPECIFIED, so each row measures at its natural size.
                    listItem.measure(0,0);
                    //累加的所有元素的高度
                    int itemHeight = listItem.getMeasuredHeight();
                    height += itemHeight;
                }
            }else{
                height=0;
            }

        }catch (Exception e){
            height=0;
            Log.i("yu...","高度出现问题.."+e.toString());
        }

        Log.i("yu...","当前listView高度"+height);
        return height;

    }
    /**
     * Load results: items added, no more data, or request failed.
     */
    public interface OverLoadMore {
        void setLoadMoreSuccess();

        void setLoadMoreSuccessNoData();

        void setLoadMoreFaile();
    }
}
