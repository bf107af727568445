/*
 * Shows a paged list in a ListView wrapped in a SmartRefreshLayout. The data comes from OkGo GET
 * requests and is parsed into HpNewBean. Pulling down resets page to 1 and calls ininData, which
 * replaces the adapter. Pulling up calls loadMoreData, which requests the current page and passes
 * the results to the existing adapter. The page field is the cursor shared by both paths and moves
 * forward only on a "00" status. Tapping a row opens WebZSSCActivity with that row's id. Requests
 * are tagged with the fragment and cancelled in onDestroyView.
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
import com.example.baselibrary.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GongGaoNewOneFragment extends Fragment {
    private View root;
    private ListView listView;
    private HpNewBean hpNewBean;
    private HpNewAdapter adapter;
    public ClassicsFooter customRefreshFooter;//上拉加载
    public ClassicsHeader classicsHeader;//下拉刷新
    private SmartRefreshLayout smartRefreshLayout;

    private SharedPreferences spNew;
    /**
     * Holds the number of the next page to request. Example: the first load succeeds and page
     * becomes 2, a load-more then asks for page 2 and, on success, page becomes 3.
     */
    private int page=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        root=inflater.inflate(R.layout.fragment_gonggao_new_one,container,false);
        // initView must run before ininData, because ininData reads spNew and uses the views that
        // initView sets up.
        initView();
        ininData();
        return root;
    }

    private void initView() {
        listView= (ListView) root.findViewById(R.id.lv_new_guanggao_one);
        smartRefreshLayout= (SmartRefreshLayout) root.findViewById(R.id.srl_new_guanggao_one);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), WebZSSCActivity.class);
                // The click position is used directly as an index into the adapter's list, which
                // holds only while the ListView has no header views.
                intent.putExtra("id",adapter.getList().get(position).getId());
                intent.putExtra("webfenxiang","1");
                intent.putExtra("path","ggyw");
                startActivity(intent);
            }
        });

        // Both request builders read the city id from these preferences. If none is stored, they
        // fall back to a built-in default.
        spNew=getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);

        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        //刷新
        customRefreshFooter=new ClassicsFooter(getActivity());
        classicsHeader=new ClassicsHeader(getActivity());

        smartRefreshLayout.setRefreshFooter(customRefreshFooter);
        smartRefreshLayout.setRefreshHeader(classicsHeader);

        //下拉刷新,上拉加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page before reloading makes ininData fetch the first page again and
                // replace the adapter's contents.
                page=1;
                ininData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMoreData();
            }
        });
    }

    /**
     * 稿件列表
     */
    private void ininData() {
        // The first-page request sends no page parameter. Only loadMoreData adds one.
        GetRequest<String> model0 = OkGo.<String>get("https://api.newsportal.example/v25/manage/index.php/Home/News/announcement_news?classId=1&provinceId=7&cityId=" + spNew.getString("cityId", "51"));
        // Tagging the request with the fragment lets onDestroyView cancel it.
        model0.tag(GongGaoNewOneFragment.this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MLog.json("GuanggaoNewOneFragment", response.body().toString());
                        hpNewBean= GsonUtil.parseJsonWithGson(response.body().toString(),HpNewBean.class);
                        // On "00", page moves to 2 and a new adapter replaces the old one. Both
                        // the refresh and load-more indicators are ended. setNoMoreData(false)
                        // turns load-more back on after an earlier no-more-data finish. On "04",
                        // only the indicators end and a toast appears, and page is left as it was.
                        // Any other status matches neither branch and leaves the indicators
                        // running.
                        if(hpNewBean.getStatus().equals("00")){
                            page++;
                            adapter=new HpNewAdapter(getActivity(),hpNewBean.getData());
                            listView.setAdapter(adapter);
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.setNoMoreData(false);
                        }else if(hpNewBean.getStatus().equals("04")){
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            Toast.makeText(getActivity(),"暂无数据",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Passing false ends the animations with a failed state, and page does not
                        // change.
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request still tagged with this fragment, so their callbacks do not touch
        // views that have been destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    public void loadMoreData(){
        // The adapter is created only in ininData. While page is still 1, a pull-up falls back to
        // the full first load instead of calling updateView on an adapter that does not exist yet.
        if(page==1){
            ininData();
        }else{

            // Same request as the first load, with the current page number appended.
            GetRequest<String> model0 = OkGo.<String>get("https://api.newsportal.example/v25/manage/index.php/Home/News/announcement_news?classId=1&provinceId=7&cityId=" + spNew.getString("cityId", "51") + "&page=" + page);
            model0.tag(GongGaoNewOneFragment.this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MLog.json("GuanggaoNewOneFragment", response.body().toString());
                            hpNewBean= GsonUtil.parseJsonWithGson(response.body().toString(),HpNewBean.class);
                            // On "00", page moves forward and the new page's data goes to the
                            // existing adapter through updateView before the list is redrawn. On
                            // "04", load-more stays off until a later successful ininData clears
                            // the no-more-data state.
                            if(hpNewBean.getStatus().equals("00")){
                                page++;
                                adapter.updateView(hpNewBean.getData());
                                adapter.notifyDataSetChanged();
                                smartRefreshLayout.finishLoadMore();
                            }else if(hpNewBean.getStatus().equals("04")){
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Marks this load-more as failed and keeps page unchanged, so the next
                            // pull-up asks for the same page again.
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    });

        }
    }
}
