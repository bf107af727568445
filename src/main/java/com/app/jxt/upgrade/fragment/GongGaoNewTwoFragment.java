/*
 * Shows a pull-to-refresh, paged list of announcements for category classId=2, limited to the city
 * stored in "location" preferences. onCreateView sets up the views and then fetches the first
 * page. A pull-down reruns ininData, which builds a new adapter and sets page to 2. A pull-up runs
 * loadMoreData, which fetches the current page into the existing adapter. The two paths share page
 * and adapter, so more rows can only be loaded once a first page has created the adapter. Tapping
 * a row starts WebZSSCActivity with that item's id.
 */
package com.app.jxt.upgrade.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.app.jxt.R;
import com.app.jxt.upgrade.adapter.HpNewAdapter;
import com.app.jxt.upgrade.bean.HpNewBean;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.GsonUtil;
import com.example.baselibrary.common.log.MLog;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GongGaoNewTwoFragment extends Fragment {

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Last parsed response; replaced by each success callback on either path.
     */
    private HpNewBean hpNewBean;
    /**
     * Only a successful ininData creates it; the row click and loadMoreData rely on it existing.
     */
    private HpNewAdapter adapter;
    public ClassicsFooter customRefreshFooter;
    public ClassicsHeader classicsHeader;
    private View root;
    // next page to request when loading more
    private int page = 1;
    private ListView listView;
    /**
     * Set in initView and read by every request URL, so initView has to run before any request.
     */
    private SharedPreferences spNew;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_gonggao_new_two, container, false);
        // Ordered before ininData, which needs spNew and listView from initView.
        initView();
        ininData();

        return root;
    }

    private void initView() {
        smartRefreshLayout = (SmartRefreshLayout) root.findViewById(R.id.srl_new_guanggao_two);
        listView = (ListView) root.findViewById(R.id.lv_new_guanggao_two);
        // Takes the id from the adapter's list at the tapped position, which stays aligned with
        // the visible rows as pages are appended.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), WebZSSCActivity.class);
                intent.putExtra("id", adapter.getList().get(position).getId());//id传递
                intent.putExtra("webfenxiang","1");//传递分享标识参数
                intent.putExtra("path","ggyw");
                startActivity(intent);
            }
        });

        // Re-read at each request, so a newly saved city applies from the next refresh.
        spNew = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);

        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);

        customRefreshFooter = new ClassicsFooter(getActivity());
        classicsHeader = new ClassicsHeader(getActivity());
        smartRefreshLayout.setRefreshFooter(customRefreshFooter);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        // Refreshing always goes back to the first page.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ininData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });

    }

    private void ininData() {
        // Without a page parameter this fetches the first page. The city falls back to "51" when
        // none has been saved.
        OkGo.<String>get("https://api.service.example/v25/manage/index.php/Home/News/announcement_news?classId=2&provinceId=7&cityId=" + spNew.getString("cityId", "51"))
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Skips handling if the fragment is no longer attached, since the adapter
                        // and toast need the activity as context.
                        if (getActivity() == null) {
                            return;
                        }
                        MLog.json("GuanggaoNewTwoFragment", response.body().toString());
                        hpNewBean = GsonUtil.parseJsonWithGson(response.body().toString(), HpNewBean.class);
                        if (hpNewBean.getStatus().equals("00")) {
                            // The first page is loaded, so the next pull-up requests page 2.
                            page = 2;
                            // A new adapter discards earlier appended pages and shows only this
                            // first page.
                            adapter = new HpNewAdapter(getActivity(), hpNewBean.getData());
                            listView.setAdapter(adapter);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // Undoes a no-more-data footer set by an earlier "04" load-more, so
                            // paging is possible again.
                            smartRefreshLayout.setNoMoreData(false);
                        } else if (hpNewBean.getStatus().equals("04")) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // false reports both animations as failed rather than completed.
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    public void loadMoreData() {
        // While page is still 1, no first page exists, so the first-page request runs instead.
        if (page == 1) {
            ininData();
        } else {
            // Adds the page number to the first-page query. For example, right after a refresh,
            // page is 2 and page=2 is requested.
            OkGo.<String>get("https://api.service.example/v25/manage/index.php/Home/News/announcement_news?classId=2&provinceId=7&cityId=" + spNew.getString("cityId", "51") + "&page=" + page)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MLog.json("GuanggaoNewTwoFragment", response.body().toString());

                            hpNewBean = GsonUtil.parseJsonWithGson(response.body().toString(), HpNewBean.class);
                            if (hpNewBean.getStatus().equals("00")) {
                                // Moves on only after success, so errors and "04" leave the same
                                // page to request again. For example, 2 becomes 3.
                                page++;
                                // Passes the new rows to the current adapter and then notifies the
                                // ListView to redraw.
                                adapter.updateView(hpNewBean.getData());
                                adapter.notifyDataSetChanged();
                                smartRefreshLayout.finishLoadMore();
                            } else if (hpNewBean.getStatus().equals("04")) {
                                // Footer enters the no-more-data state until the next successful
                                // ininData resets it.
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // This path only started a load-more, so only that animation is ended
                            // as failed.
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    });
        }
    }
}
