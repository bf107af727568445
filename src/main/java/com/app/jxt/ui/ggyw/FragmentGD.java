/*
 * Shows a paged news list fetched as JSON over HTTP, opening each item in a web page activity. The
 * first page loads lazily the first time the fragment becomes visible to the user. Pull to refresh
 * reloads page 1 and replaces the adapter, while load more requests the following pages and
 * appends them to the same list the adapter holds. A network error opens a retry/back dialog.
 * Status "04" swaps the list for a tap-to-reload image. Clicked rows are remembered so their
 * titles are drawn grey.
 */
package com.app.jxt.ui.ggyw;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.bean.NewsBean;
import com.app.jxt.ui.AutoListView;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.bumptech.glide.Glide;
import com.xiaoyuan_volley.fragment.LoadingFragment;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
新闻
 */
public class FragmentGD extends Fragment implements View.OnClickListener {

    // data
    private List<NewsBean> zdList, nextNewsList;// 按顺序保存Json中数据的List


    // ListView
    private AutoListView newsListView;
    /**
     * Rebuilt on every successful first-page load; it wraps zdList itself, so rows appended to
     * zdList show after notifyDataSetChanged.
     */
    private MyListViewAdapter zdAdapter; // 通知公告
    /**
     * zdPage is the next page to request: reset to 2 after page 1, post-incremented when a
     * load-more URL is built, and decremented again on error so the same page is retried.
     * lineCount is overwritten by each row's title measurement.
     */
    private int zdPage = 2, lineCount = 0;


    // ui

    // 网络加载提示
    private Dialog loadingDialog;

    /**
     * Root view inflated in onCreateView; initView looks up its children from it.
     */
    private View view;

    /**
     * Id of the last item of the newest page, compared against each next page to tell whether it
     * brought anything new.
     */
    private String lastNewsId;
    /**
     * Holds list view positions, which are one higher than adapter indexes; getView compares them
     * with position + 1. A repeated click adds a duplicate entry, which only repeats the same
     * colour check.
     */
    private List<Integer> clickedPositions;// 点击的listview的item位置
    private AnimationDrawable loading = null;

    /**
     * Failure dialog created in requestError and dismissed by its own buttons in onClick.
     */
    private Dialog custondialog;

    /**
     * Shown in place of the list when the server answers status "04"; tapping it reloads.
     */
    private ImageView aImageView;
    private View bottomView;
    private LinearLayout jiazaiLinearLayout, jiebangLinearLayout;
    /**
     * Both start at 0 and are set to 1 when the failure dialog is shown; onClick acts on that
     * dialog's buttons only while they equal 1.
     */
    private int jiazaiint, jiebangint;

    /**
     * Keeps the lazy first load from running again on later visibility changes.
     */
    private boolean mHasLoadedOnce = false;

    /**
     * Read from the "location" preferences; supplies the cityId put into every request URL.
     */
    private SharedPreferences sharedPrefs;

    /**
     * Latest loading dialog; showLoadingDialog replaces it, so dismissDialog only closes the
     * newest one.
     */
    private LoadingFragment loadingFragment;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The load runs only when the fragment is already visible and the user is switching to it
        // for the first time.
        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (isVisibleToUser && !mHasLoadedOnce) {
                loadZDNews();
                // Volley delivers responses on the main thread, so the callback's dismissDialog
                // cannot run before this dialog is shown.
                showLoadingDialog();

                mHasLoadedOnce = true;

            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // This layout holds both the list and the reload image used by initView.
        view = inflater.inflate(R.layout.list_item_newsinfo, container, false);

        initView();

        return view;

    }

    private void initView() {
        // Must be set before any load, since both request methods read cityId from it.
        sharedPrefs = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
        //保存被点击过的listview的item的position
        clickedPositions = new ArrayList<Integer>();

        // findViewById
        newsListView = (AutoListView) view.findViewById(R.id.gonggao_listView1);
        aImageView = (ImageView) view.findViewById(R.id.sbsbsb_img1_ggyw);
        aImageView.setOnClickListener(this);


        // listView
        newsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Item rows sit at positions 1..size, so position size + 1 is the row after the
                // last item; taps there are ignored. Example: 20 items give rows 1 to 20, and 21
                // is skipped.
                if (position == zdList.size() + 1) {
                    return;
                }
                // Redraws rows so the title just clicked turns grey.
                clickedPositions.add(position);
                zdAdapter.refresh();

                Intent intent = new Intent(getActivity(), WebZSSCActivity.class);
                // Subtracting one turns the list view position into the zdList index.
                intent.putExtra("id", zdList.get(position - 1).getId());
                intent.putExtra("webfenxiang", "1");
                intent.putExtra("path","ggyw");
                startActivity(intent);
            }
        });

        // listView
        newsListView.setOnRefreshListener(new AutoListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads page 1, which also resets zdPage.
                loadZDNews();
            }
        });
        newsListView.setOnLoadListener(new AutoListView.OnLoadListener() {
            @Override
            public void onLoad() {
                // Reaching the end requests the page held in zdPage.
                loadZDNextNews();
            }
        });
    }


    private void loadZDNews() {
        // The first page request carries no page parameter; cityId falls back to "51" when none is
        // stored.
        String path2 = "https://api.news-service.example/v25/manage/index.php/Home/News/announcement?classId=4&provinceId=7&cityId=" + sharedPrefs.getString("cityId", "51");
        IRequest.get(getActivity(), path2, null, new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject data) {
                if (data != null) {
                    try {
                        // "00" means success; any other status only closes the dialog and ends the
                        // refresh, and "04" also hides the list.
                        if (data.getString("status").equals("00")) {
                            zdList = Json2List(data.getJSONArray("data"));
                            // Recorded so the first load-more can tell whether page 2 repeats the
                            // end of page 1.
                            lastNewsId = zdList.get(zdList.size() - 1).getId();
                            Log.e("mzdid", lastNewsId);
                            // Resetting here makes the next load-more ask for page 2 again after a
                            // refresh.
                            zdPage = 2;
                            zdAdapter = new MyListViewAdapter(zdList);
                            newsListView.setAdapter(zdAdapter);
                            // Exceptions from closing the loading dialog are ignored so the list
                            // state below is still updated.
                            try {
                                dismissDialog();
                            } catch (Exception e) {
                            }

                            newsListView.setResultSize(zdList.size());
                            newsListView.onRefreshComplete();
                        } else {
                            try {
                                dismissDialog();
                            } catch (Exception e) {
                            }
                            newsListView.onRefreshComplete();
                            // Hides the list and shows the image; tapping it restores the list and
                            // reloads.
                            if (data.getString("status").equals("04")) {
                                newsListView.setVisibility(View.GONE);
                                aImageView.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        // A missing or malformed field still closes the dialog and ends the
                        // refresh state.
                        e.printStackTrace();
                        try {
                            dismissDialog();
                        } catch (Exception e1) {
                        }
                        newsListView.onRefreshComplete();
                    }
                }

            }

            @Override
            public void requestError(VolleyError volleyError) {
                // Shows the retry/back dialog and arms both of its buttons through the flags.
                try {
                    dismissDialog();
                    // Any exception here, such as the fragment having no activity, is swallowed
                    // and no dialog appears.
                    custondialog = createLoadingDialogDefeat(getActivity(), "网络加载失败", "重试", "返回");
                    jiazaiint = 1;
                    jiebangint = 1;
                    custondialog.show();
                } catch (Exception e) {
                }


            }
        });

    }

    private void loadZDNextNews() {
        // The post-increment puts the current value in the URL, then advances it: with zdPage 2
        // the URL asks for page=2 and the counter becomes 3.
        String path2 = "https://api.news-service.example/v25/manage/index.php/Home/News/announcement?classId=4&provinceId=7&cityId=" + sharedPrefs.getString("cityId", "51") + "&page=" + zdPage++;
        IRequest.get(getActivity(), path2, null, new RequestJsonListener<JSONObject>() {
            @Override
            public void requestSuccess(JSONObject data) {
                if (data != null) {
                    Log.e("*********************", data.toString());
                    try {
                        if (data.getString("status").equals("00")) {
                            nextNewsList = Json2List(data.getJSONArray("data"));
                            // Only when the last id differs from the previous page's last id are
                            // the new rows appended; loading is marked complete either way.
                            if (!nextNewsList.isEmpty() && !nextNewsList.get(nextNewsList.size() - 1).getId().equals(lastNewsId)) {
                                Log.e("***************", nextNewsList.get(nextNewsList.size() - 1).getId());
                                lastNewsId = nextNewsList.get(nextNewsList.size() - 1).getId();
                                Log.e("mzdid2", lastNewsId);
                                // The array is parsed a second time, so zdList gets its own bean
                                // objects rather than those in nextNewsList.
                                zdList.addAll(Json2List(data.getJSONArray("data")));
                                zdAdapter.notifyDataSetChanged();
                                // Assuming 20 items per page, this is the size of the newest page.
                                // Example: 20 + 20 items with zdPage now 3 give 40 - 20 = 20; a
                                // short page of 5 gives 25 - 20 = 5.
                                newsListView.setResultSize(zdList.size() - (zdPage - 2) * 20);
                                Log.e("***************", zdList.size() - (zdPage - 2) * 20 + "");
                                newsListView.onLoadComplete();
                            } else {
                                // A page whose last id repeats lastNewsId, or an empty page,
                                // appends nothing.
                                newsListView.onLoadComplete();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        newsListView.onLoadComplete();
                    }

                }


            }

            @Override
            public void requestError(VolleyError volleyError) {
                // Undoes the post-increment so the failed page number is requested again next
                // time.
                zdPage--;
                newsListView.onLoadComplete();
            }
        });
    }

    //json中的新闻数据转成list
    private List<NewsBean> Json2List(JSONArray jArray) {
        // An item missing any of the five fields is skipped, so the list can be shorter than the
        // array; an empty array gives an empty list.
        List<NewsBean> list = new ArrayList<NewsBean>();
        for (int i = 0; i < jArray.length(); i++) {
            NewsBean bean= new NewsBean();

            try {
                bean.setId(jArray.getJSONObject(i).getString("id"));
                bean.setTitle(jArray.getJSONObject(i).getString("title"));
                bean.setContent(jArray.getJSONObject(i).getString("abstract"));
                bean.setVisit(jArray.getJSONObject(i).getString("visit"));
                bean.setImgPath(jArray.getJSONObject(i).getString("imgPath"));

                list.add(bean);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return list;
    }

    /**
     * Keeps the same list object it is given instead of a copy, which is what lets appends to
     * zdList appear.
     */
    class MyListViewAdapter extends BaseAdapter {

        List<NewsBean> items;

        MyListViewAdapter(List<NewsBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public void refresh() {
            notifyDataSetChanged();
        }

        @SuppressLint("NewApi")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Every call inflates a fresh row and ignores convertView, so no grey colour carries
            // over from a recycled row.
            final ViewHolder holder = new ViewHolder();

            convertView = View.inflate(getActivity().getApplicationContext(),
                    R.layout.listview_item, null);

            holder.tvTitle = (TextView) convertView
                    .findViewById(R.id.lvItem_textView1);
            holder.tvContent = (TextView) convertView
                    .findViewById(R.id.lvItem_textView2);
            holder.tvVisit = (TextView) convertView
                    .findViewById(R.id.lvItem_textView4);
            holder.ivImg = (ImageView) convertView.findViewById(R.id.img);

            if (items != null) {

                System.out.println(items.get(position));

                // Posted so it runs after layout, when the title's line count is known; a one-line
                // title lets the summary use two lines.
                holder.tvTitle.post(new Runnable() {
                    @Override
                    public synchronized void run() {
                        System.out.println("第"
                                + position
                                + "行行数为"
                                + holder.tvTitle.getLineCount());
                        lineCount = holder.tvTitle.getLineCount();
                        System.out.println("lineCount" + lineCount);
                        if (lineCount == 1) {
                            holder.tvContent.setMaxLines(2);
                        }
                        this.notify();
                    }
                });
                // position + 1 converts the adapter index into the list view position stored on
                // click.
                if (clickedPositions.size() > 0) {
                    for (int i = 0; i < clickedPositions.size(); i++) {
                        if (clickedPositions.get(i) == (position + 1)) {
                            holder.tvTitle.setTextColor(Color.parseColor("#9d9d9d"));
                        }
                    }
                }

                holder.tvTitle.setText(items.get(position).getTitle());
                holder.tvContent.setText(items.get(position).getContent());
                holder.tvVisit.setText(items.get(position).getVisit() + "跟帖");

                AQuery newsListAq = new AQuery(convertView);
                holder.ivImg.setVisibility(View.VISIBLE);
                // The image URL is a fixed upload prefix followed by the item's imgPath; Glide
                // loads it asynchronously into the row.
                Glide.with(getActivity()).load("https://api.news-service.example/v25/manage/Uploads/Picture/"+items.get(position).getImgPath()).into(holder.ivImg);


            }


            return convertView;
        }

        @Override
        public Object getItem(int position) {
            // Click handling reads items from zdList directly, not through getItem.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

    }

    /**
     * Filled fresh for each row in getView rather than reused through tags.
     */
    class ViewHolder {
        public ImageView ivImg;
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvSendTime;
        public TextView tvVisit;
    }


/*
                    加载等待/失败视图
 */

    public Dialog createLoadingDialogDefeat(Context context, String msg, String jiazai, String
            jiebang) {

        // Builds the failure dialog from its layout and keeps both button rows in fields, with
        // this fragment as their click listener.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_defeat_dialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);// 加载布局

        TextView tipTextView = (TextView) v.findViewById(R.id.dialog_defeat_tipTextView);// 提示文字

        TextView jiazaiTextView = (TextView) v.findViewById(R.id.dialog_defeat_jiazai);// 提示文字
        TextView jiebangTextView = (TextView) v.findViewById(R.id.dialog_defeat_jiebang);// 提示文字

        jiazaiLinearLayout = (LinearLayout) v
                .findViewById(R.id.dialog_defeat_jiazai_linearlayout);
        jiebangLinearLayout = (LinearLayout) v
                .findViewById(R.id.dialog_defeat_jiedbang_linearlayout);

        //底部横线
        bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);

        // 提示文字
        tipTextView.setText(msg);//设置加载信息

        jiazaiTextView.setText(jiazai);//设置加载信息

        jiebangTextView.setText(jiebang);//设置加载信息


        // Clicks on the two button rows reach this fragment's onClick, which checks the flags
        // before acting.
        jiazaiLinearLayout.setOnClickListener(this);
        jiebangLinearLayout.setOnClickListener(this);

        final Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);
        // 创建自定义样式dialog

        loadingDialog.setCanceledOnTouchOutside(false);

        // The dialog content is the inner LinearLayout stretched to full size; touching outside
        // the dialog does not close it.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));// 设置布局

        return loadingDialog;

    }

    @Override
    public void onClick(View view) {

        // Handles the failure dialog's two buttons and the reload image.
        switch (view.getId()) {
            case R.id.dialog_defeat_jiedbang_linearlayout://返回
                if (jiebangint == 1) {
                    if (custondialog != null) {
                        custondialog.dismiss();
                    }
                    // Back also finishes the hosting activity, not just the dialog.
                    getActivity().finish();
                }
                break;
            case R.id.dialog_defeat_jiazai_linearlayout://加载
                if (jiazaiint == 1) {
                    if (custondialog != null) {
                        custondialog.dismiss();
                    }

                    // Retry reloads page 1 without showing the loading dialog.
                    loadZDNews();

                }
                break;
            case R.id.sbsbsb_img1_ggyw://点击刷新
                newsListView.setVisibility(View.VISIBLE);
                aImageView.setVisibility(View.GONE);
                // Unlike a retry from the failure dialog, tapping the image shows the loading
                // dialog before reloading.
                showLoadingDialog();
                loadZDNews();
                break;
            default:
                break;
        }
    }

    // 加载提示框
    public void showLoadingDialog() {
        // A new dialog fragment is created on each call, replacing the previous reference.
        loadingFragment = new LoadingFragment();
        loadingFragment.show(getActivity().getSupportFragmentManager(), "Loading");
    }

    public void dismissDialog() {
        // Nothing to dismiss before the first showLoadingDialog call, since the field is still
        // null.
        if (loadingFragment != null) {
            if (loadingFragment.getShowsDialog()) {
                loadingFragment.dismiss();

            }
        }
    }
}
