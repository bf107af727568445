/*
 * Shows a paged list of videos in a fragment. It loads only the first time the fragment is visible
 * to the user. initata fetches the list and rebuilds `list`, putting two "data" entries into each
 * JRJTJS row, with an optional single-entry first row built from "reco". onLoadData fetches later
 * pages into the same `list`, using `quchongID` to skip a page whose last entry was already added.
 * On a network failure a custom retry/back dialog is shown. Tapping a cell stores the video path
 * in JRJTJSvideopath and starts WebZSSCActivity with the shared `aIntent`. onLoadData relies on
 * `url`, `quchongID` and `myAdapter`, which a successful initata sets.
 */
package com.app.jxt.ui.jtjs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.ui.AutoListView;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.bumptech.glide.Glide;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交通警示视频页面
 */
public class SafeCautionFragment2 extends Fragment {

    /**
     * Set only in setUserVisibleHint, so loadnews and its listener wiring run at most once per
     * fragment instance.
     */
    private boolean mHasLoadedOnce = false;
    private AQuery aq;
    /**
     * One Intent shared by every click listener in the adapter. Each click overwrites its extras
     * before starting the activity. It is null until loadnews runs.
     */
    private Intent aIntent;
    // 服务器加载错误布局的属性
    private Dialog custondialog;
    /**
     * Both layouts are reassigned each time createLoadingDialogDefeat builds a new dialog.
     */
    private LinearLayout jiazaiLinearLayout, jiebangLinearLayout;
    private View view, bottomView;
    /**
     * Set by requestError just before the dialog is shown. Retry acts only when jiazaiint is 1,
     * and the back button finishes the activity only when jiebangint is 2. Both start at 0.
     */
    private int jiazaiint, jiebangint;
    /**
     * The next page number for load more. The refresh URL has no page segment, so load more starts
     * at 2. Each successful refresh resets it to 2. It is post-incremented when the URL is built
     * and decremented on a request error.
     */
    private int aPage = 2;
    private AutoListView lv;
    /**
     * Adapter rows. Each JRJTJS holds up to two entries in its "1" and "2" fields. initata
     * replaces the whole list, and onLoadData appends to it.
     */
    private ArrayList<JRJTJS> list;
    /**
     * Set by initata. onLoadData appends "/page/N" to it, so load more needs a prior refresh.
     */
    private String url;
    private MyAdapter myAdapter;
    /**
     * Id of the last entry in the most recently accepted page. onLoadData compares a new page's
     * last id with it to drop a page it already has.
     */
    private String quchongID;
    /**
     * Shown in place of the list when the server answers status "04". Tapping it swaps back to the
     * list and refreshes.
     */
    private ImageView cImageView;

    /**
     * 只有页面可见的时候，才执行加载数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint can arrive before the view exists, and loadnews dereferences `view`.
        // So no load happens on a call made while the fragment is not yet visible, and the flag
        // stays false for a later call.
        if (this.isVisible()) {
            if (isVisibleToUser && !mHasLoadedOnce) {
                loadnews();
                // The flag is set only after loadnews has been entered. A second true hint then
                // does not attach listeners again or start another fetch.
                mHasLoadedOnce = true;
            }
        }
        // The superclass call runs after the load check regardless of its outcome.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 界面布局
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because loadnews looks up child views later, outside onCreateView.
        view = inflater.inflate(R.layout.jr_jsjt_fragment, container, false);
        return view;
    }

    /**
     * 数据加载
     */
    private void loadnews() {

        // Looks up the list and the placeholder image in the inflated layout, then wires their
        // listeners before the first fetch.
        lv = (AutoListView) view.findViewById(R.id.lva);
        cImageView = (ImageView) view.findViewById(R.id.sjls_img3);
        cImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the list in place of the placeholder shown for status "04", then
                // retries the full refresh.
                cImageView.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);
                initata();
            }
        });
        // 设置监听器
        lv.setOnRefreshListener(new AutoListView.OnRefreshListener() {

            @Override
            public void onRefresh() { // 刷新的时候
                // A pull-to-refresh discards all loaded pages, because initata builds a new list
                // and adapter.
                initata(); // 在此请求网络数据
            }
        });

        lv.setOnLoadListener(new AutoListView.OnLoadListener() {

            @Override
            public void onLoad() {// 加载更多
                // onLoadData appends the next page to the existing list and adapter.
                onLoadData();
            }

        });

        // Created here, after the fragment is attached, because it needs getActivity() as its
        // context.
        aIntent = new Intent(getActivity(), WebZSSCActivity.class);
        // The first fetch, made once the listeners are in place.
        initata();
    }

    /**
     * 启动交通警示视频请求
     */
    private void initata() {
        // Base URL without a page segment; onLoadData derives each page URL from it.
        url = "https://api.app-server.example/v25/manage/index.php/Home/News/safeCaution/classId/22";

        IRequest.get(getActivity(), url, null, "dialog", new RequestJsonListener<JSONObject>() {

            @Override
            public void requestSuccess(JSONObject result) {
                // A null result is ignored, and no branch below runs.
                if (result != null) {
                    Log.e("*****************************", result.toString());
                    try {
                        // "00" builds the rows, "04" swaps the list for the placeholder image, and
                        // any other status shows a toast. Each of these paths completes the
                        // refresh.
                        if (result.getString("status").equals("00")) {
                            // Closes an error dialog left from an earlier failed request.
                            if (custondialog != null) {
                                custondialog.dismiss();
                            }

                            // A fresh adapter and list on each refresh drop rows from earlier
                            // pages. Resetting aPage makes the next load more request page 2
                            // again.
                            myAdapter = new MyAdapter();
                            aPage = 2;
                            list = new ArrayList<JRJTJS>();
                            JSONArray data = result.getJSONArray("data");
                            // Takes the last entry's id. An empty "data" array makes the index -1,
                            // which throws JSONException. The catch then completes the refresh
                            // without setting a new adapter.
                            quchongID = ((JSONObject) data.get(data.length() - 1)).getString("id");
                            // The reco row calls only the first-slot setters, so its second slot
                            // is left unset. getItemViewType relies on this to treat it as the
                            // header at position 0.
                            if (result.isNull("reco") != true) {
                                Log.e("*************", "1");
                                JSONObject reco = result.getJSONObject("reco");
                                JRJTJS newsItem = new JRJTJS();
                                newsItem.setId1(reco.getString("id"));
                                newsItem.setTitle1(reco.getString("title"));
                                newsItem.setContent1(reco.getString("abstract"));
                                newsItem.setVidoepath1(reco.getString("videoPath"));
                                newsItem.setImgPath1(reco.getString("imgPath"));
                                newsItem.setVideolength1(reco.getString("videoLength"));
                                list.add(newsItem);
                                Log.e("*************", "2");
                            }

                            // Pairs entries into rows. With an even count, entries i and i+1 share
                            // a row, so 4 entries give rows (0,1) and (2,3). With an odd count the
                            // last entry is alone, so 5 entries give (0,1), (2,3), (4).
                            if ((data.length() % 2) == 0) {
                                for (int i = 0; i < data.length(); i++) {
                                    JRJTJS item = new JRJTJS();

                                    item.setId1(((JSONObject) data.get(i)).getString("id"));
                                    item.setTitle1(((JSONObject) data.get(i)).getString("title"));
                                    item.setContent1(((JSONObject) data.get(i)).getString("abstract"));
                                    item.setVidoepath1(((JSONObject) data.get(i)).getString("videoPath"));
                                    item.setImgPath1(((JSONObject) data.get(i)).getString("imgPath"));
                                    item.setVideolength1(((JSONObject) data.get(i)).getString("videoLength"));

                                    // Together with the loop's own i++, this steps the index by
                                    // two for each row.
                                    i = i + 1;

                                    item.setId2(((JSONObject) data.get(i)).getString("id"));
                                    item.setTitle2(((JSONObject) data.get(i)).getString("title"));
                                    item.setContent2(((JSONObject) data.get(i)).getString("abstract"));
                                    item.setVidoepath2(((JSONObject) data.get(i)).getString("videoPath"));
                                    item.setImgPath2(((JSONObject) data.get(i)).getString("imgPath"));
                                    item.setVideolength2(((JSONObject) data.get(i)).getString("videoLength"));
                                    Log.e("asdd", (i - 1) + "   " + i);
                                    list.add(item);
                                }
                            } else if ((data.length() % 2) == 1) {
                                for (int i = 0; i < data.length(); i++) {
                                    JRJTJS item = new JRJTJS();

                                    item.setId1(((JSONObject) data.get(i)).getString("id"));
                                    item.setTitle1(((JSONObject) data.get(i)).getString("title"));
                                    item.setContent1(((JSONObject) data.get(i)).getString("abstract"));
                                    item.setVidoepath1(((JSONObject) data.get(i)).getString("videoPath"));
                                    item.setImgPath1(((JSONObject) data.get(i)).getString("imgPath"));
                                    item.setVideolength1(((JSONObject) data.get(i)).getString("videoLength"));

                                    // For the last entry of an odd count, only the first slot is
                                    // filled and the loop stops. getView sees the unset second
                                    // slot through getContent2() and hides it.
                                    if (i == data.length() - 1) {
                                        list.add(item);
                                        break;
                                    }
                                    i = i + 1;

                                    item.setId2(((JSONObject) data.get(i)).getString("id"));
                                    item.setTitle2(((JSONObject) data.get(i)).getString("title"));
                                    item.setContent2(((JSONObject) data.get(i)).getString("abstract"));
                                    item.setVidoepath2(((JSONObject) data.get(i)).getString("videoPath"));
                                    item.setImgPath2(((JSONObject) data.get(i)).getString("imgPath"));
                                    item.setVideolength2(((JSONObject) data.get(i)).getString("videoLength"));

                                    list.add(item);
                                }
                            }
                            // The adapter is set only after the list is fully built, because it
                            // reads the `list` field directly.
                            lv.setAdapter(myAdapter);
                            // This derives the result size from the row count. The reco header
                            // row, when present, is dropped before doubling. A header plus 10 rows
                            // gives 11, so (11 - 1) * 2 = 20. Ten rows without a header give
                            // 10 * 2 = 20.
                            if (result.isNull("reco")) {
                                lv.setResultSize(list.size() * 2);
                            } else {
                                lv.setResultSize((list.size() - 1) * 2);
                            }
                            lv.onRefreshComplete();
                        } else if (result.getString("status").equals("04")) {
                            if (custondialog != null) {
                                custondialog.dismiss();
                            }
                            lv.setVisibility(View.GONE);
                            cImageView.setVisibility(View.VISIBLE);
                            lv.onRefreshComplete();
                        } else {
                            Toast.makeText(getActivity(), "数据加载错误",
                                    Toast.LENGTH_SHORT).show();
                            lv.onRefreshComplete();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        lv.onRefreshComplete();
                    }
                }
            }

            @Override
            public void requestError(VolleyError arg0) {
                // The fragment may be detached when the response arrives. The dialog needs an
                // activity context and its back handling calls finish(), so nothing is shown.
                if (getActivity() == null) {
                    return;
                }
                // 此处创建一个设定的加载框并显示服务器加载错误的图片
                custondialog = createLoadingDialogDefeat(getActivity(), "网络链接失败", "重试", "返回");
                // Set before the dialog is shown so its buttons work: retry dismisses it and
                // reruns initata, and back dismisses it and finishes the host activity. Each
                // failure builds a new dialog and replaces the reference in custondialog.
                jiazaiint = 1;
                jiebangint = 2;// 解绑为2，业务中用
                custondialog.show();
                // Must follow the assignment above, because back() dereferences custondialog.
                back();
            }

        });
    }

    /**
     * 返回按钮
     */
    public void back() {
        // Only the first back-key event (repeat count 0) finishes the host activity. Returning
        // false leaves the key unconsumed, so the dialog's own back handling still runs.
        custondialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    Log.e("bakc1", "back");
                    // 销毁当前activity
                    getActivity().finish();
                }
                return false;
            }
        });
    }

    /**
     * 加载更多
     */
    private void onLoadData() {
        // The post-increment sends the current page and then advances it. After a refresh the
        // first load more requests page 2 and the next one page 3.
        IRequest.get(getActivity(), url + "/page/" + aPage++, null,
                new RequestJsonListener<JSONObject>() {
                    @Override
                    public void requestSuccess(JSONObject result) {
                        if (result != null) {
                            try {
                                if (result.getString("status").equals("00")) {
                                    JSONArray data = result.getJSONArray("data");
                                    // A page whose last id equals quchongID is treated as already
                                    // added. Only the loading state is closed, and aPage stays
                                    // advanced. quchongID must already be set by a successful
                                    // refresh.
                                    if (!quchongID.equals(((JSONObject) data.get(data.length() - 1)).getString("id"))) {
                                        quchongID = ((JSONObject) data.get(data.length() - 1)).getString("id");
                                        // Same pairing as in initata, appended to the existing
                                        // list, with no reco row.
                                        if ((data.length() % 2) == 0) {
                                            for (int i = 0; i < data.length(); i++) {
                                                JRJTJS item = new JRJTJS();

                                                item.setId1(((JSONObject) data.get(i)).getString("id"));
                                                item.setTitle1(((JSONObject) data.get(i)).getString("title"));
                                                item.setContent1(((JSONObject) data.get(i)).getString("abstract"));
                                                item.setVidoepath1(((JSONObject) data.get(i)).getString("videoPath"));
                                                item.setImgPath1(((JSONObject) data.get(i)).getString("imgPath"));
                                                item.setVideolength1(((JSONObject) data.get(i)).getString("videoLength"));

                                                i = i + 1;

                                                item.setId2(((JSONObject) data.get(i)).getString("id"));
                                                item.setTitle2(((JSONObject) data.get(i)).getString("title"));
                                                item.setContent2(((JSONObject) data.get(i)).getString("abstract"));
                                                item.setVidoepath2(((JSONObject) data.get(i)).getString("videoPath"));
                                                item.setImgPath2(((JSONObject) data.get(i)).getString("imgPath"));
                                                item.setVideolength2(((JSONObject) data.get(i)).getString("videoLength"));

                                                Log.e("asdd", (i - 1) + "   " + i);
                                                list.add(item);
                                            }
                                        } else if ((data.length() % 2) == 1) {
                                            for (int i = 0; i < data.length(); i++) {
                                                JRJTJS item = new JRJTJS();

                                                item.setId1(((JSONObject) data.get(i)).getString("id"));
                                                item.setTitle1(((JSONObject) data.get(i)).getString("title"));
                                                item.setContent1(((JSONObject) data.get(i)).getString("abstract"));
                                                item.setVidoepath1(((JSONObject) data.get(i)).getString("videoPath"));
                                                item.setImgPath1(((JSONObject) data.get(i)).getString("imgPath"));
                                                item.setVideolength1(((JSONObject) data.get(i)).getString("videoLength"));

                                                if (i == data.length() - 1) {
                                                    list.add(item);
                                                    break;
                                                }
                                                i = i + 1;

                                                item.setId2(((JSONObject) data.get(i)).getString("id"));
                                                item.setTitle2(((JSONObject) data.get(i)).getString("title"));
                                                item.setContent2(((JSONObject) data.get(i)).getString("abstract"));
                                                item.setVidoepath2(((JSONObject) data.get(i)).getString("videoPath"));
                                                item.setImgPath2(((JSONObject) data.get(i)).getString("imgPath"));
                                                item.setVideolength2(((JSONObject) data.get(i)).getString("videoLength"));

                                                list.add(item);
                                            }
                                        }
                                        // Works because `list` is still the object this adapter
                                        // reads. A refresh replaces both the list and the adapter
                                        // together.
                                        myAdapter.notifyDataSetChanged();
                                        // Here the page's raw entry count is passed, not a count
                                        // derived from rows as in initata. A page of 20 entries
                                        // passes 20.
                                        lv.setResultSize(data.length());
                                        lv.onLoadComplete();
                                    } else {
                                        lv.onLoadComplete();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "数据加载错误",
                                            Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                lv.onLoadComplete();
                            }
                        }
                    }

                    @Override
                    public void requestError(VolleyError arg0) {
                        // Undoes the post-increment in the URL, so the next load more asks for the
                        // same page again.
                        aPage--;
                        lv.onLoadComplete();
                    }

                });
    }

    /**
     * Builds the failure dialog from loading_defeat_dialog and sets its tip, retry and back
     * labels. Its two button areas read jiazaiint, jiebangint and custondialog when clicked, not
     * when the dialog is built. The caller must store the returned dialog in custondialog for the
     * buttons to dismiss it.
     */
    public Dialog createLoadingDialogDefeat(Context context, String txtype,
                                            String TxJiaZai, String TxJieBang) {
        // 首先得到整个View
        View view = LayoutInflater.from(context).inflate(
                R.layout.loading_defeat_dialog, null);
        // 获取整个布局
        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.dialog_defeat_view);
        // 页面提示文本
        TextView TxTipTextView = (TextView) view
                .findViewById(R.id.dialog_defeat_tipTextView);
        // 加载文本
        TextView TxJiaZaiTextView = (TextView) view
                .findViewById(R.id.dialog_defeat_jiazai);
        // 解绑文本
        TextView TxJieBangTextView = (TextView) view
                .findViewById(R.id.dialog_defeat_jiebang);
        // 加载框
        jiazaiLinearLayout = (LinearLayout) view
                .findViewById(R.id.dialog_defeat_jiazai_linearlayout);
        // 解绑框
        jiebangLinearLayout = (LinearLayout) view
                .findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
        bottomView = view.findViewById(R.id.dialog_defeat_viewbottom);
        TxTipTextView.setText(txtype);
        TxJiaZaiTextView.setText(TxJiaZai);
        TxJieBangTextView.setText(TxJieBang);
        jiazaiLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry dismisses the stored dialog and reruns the whole refresh. The success
                // branch of initata also dismisses custondialog if it is still set.
                if (jiazaiint == 1) {
                    if (custondialog != null) {
                        custondialog.dismiss();
                    }
                    initata();
                }
            }
        });

        // With jiebangint at 2, as requestError sets it, this dismisses the dialog and finishes
        // the host activity, returning to the previous screen.
        jiebangLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jiebangint == 1) {
                } else if (jiebangint == 2) {
                    // 销毁当前dialog和布局
                    if (custondialog != null) {

                        custondialog.dismiss();
                    }
                    // 销毁activity 然后返回上一级界面
                    getActivity().finish();
                }
            }
        });
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);
        // Outside taps cannot close the dialog, so it is left through its buttons or the back key.
        loadingDialog.setCanceledOnTouchOutside(false);// 点击外部不可取消
        // The content view is the inner dialog_defeat_view layout, not the inflated root, and it
        // fills the dialog.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;
    }


    /**
     * Renders `list` with two row layouts: a one-entry header and a two-slot item row. It reads
     * the fragment's `list` field on every call, so it must not outlive a list replacement.
     * initata creates a new adapter each time to match.
     */
    class MyAdapter extends BaseAdapter {
        private AQuery aq;
        /**
         * Obtained at construction from getActivity(), so the adapter can only be created while
         * the fragment is attached.
         */
        LayoutInflater li = getActivity().getLayoutInflater();
        final int typeHeader = 0;
        final int typeItem = 1;

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // A row with no second id counts as the header only at position 0. An odd-count tail
            // row elsewhere uses the item layout with its second slot hidden. Without reco, a
            // response with exactly one entry produces a single row at position 0, and that row
            // renders as the header.
            JRJTJS ni = list.get(position);
            if (ni.getId2() == null) {
                if (position == 0) {
                    return typeHeader;
                }
            }
            return typeItem;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row position doubles as the id; no stable ids are derived from the data.
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            // The view type chooses the layout and the holder. Because getViewTypeCount returns 2,
            // the ListView only passes a convertView of the same type, so the tag cast below
            // matches.
            int type = getItemViewType(position);
            ViewHolder holder = null;
            ViewHolder1 holder1 = null;
            if (convertView == null) {
                if (type == 0) {
                    convertView = li.inflate(R.layout.cell_item1, null);
                    holder1 = new ViewHolder1();
                    holder1.ggimg = (ImageView) convertView
                            .findViewById(R.id.ggimg);
                    holder1.ggtv = (TextView) convertView.findViewById(R.id.ggtv);
                    convertView.setTag(holder1);
                } else if (type == 1) {
                    convertView = li.inflate(R.layout.cell, null);
                    holder = new ViewHolder();
                    holder.ll1 = (LinearLayout) convertView
                            .findViewById(R.id.ll1);
                    holder.ll2 = (LinearLayout) convertView
                            .findViewById(R.id.ll2);
                    holder.iv1 = (ImageView) convertView.findViewById(R.id.iv1);
                    holder.iv2 = (ImageView) convertView.findViewById(R.id.iv2);
                    holder.title1 = (TextView) convertView.findViewById(R.id.title1);
                    holder.title2 = (TextView) convertView.findViewById(R.id.title2);

                    holder.ssj1 = (TextView) convertView.findViewById(R.id.sj1);
                    holder.ssj2 = (TextView) convertView.findViewById(R.id.sj2);
                    holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
                    holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
                    convertView.setTag(holder);
                }
            } else {
                if (type == 0) {
                    holder1 = (ViewHolder1) convertView.getTag();
                } else if (type == 1) {
                    holder = (ViewHolder) convertView.getTag();
                }
            }
            aq = new AQuery(convertView);
            switch (type) {
                case typeHeader: // 布局一

                    // The header shows the first entry's abstract and loads its image from the
                    // upload path joined with imgPath1.
                    holder1.ggtv.setText(list.get(position).getContent1());
                    Glide.with(SafeCautionFragment2.this.getActivity())
                            .load("https://api.app-server.example/v25/manage/Uploads/Picture/" + list.get(position).getImgPath1())
                            .into(holder1.ggimg);
                    holder1.ggimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The video path is passed through the JRJTJSvideopath singleton
                            // rather than as an extra. The header always sends shipinWEB "0".
                            JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath1());
                            aIntent.putExtra("shipinWEB", "0");
                            aIntent.putExtra("path", "shipinSB");
                            aIntent.putExtra("webfenxiang", "1");
                            aIntent.putExtra("id", list.get(position).getId1());
                            startActivity(aIntent);
                        }
                    });
                    break;
                case typeItem: // 布局二
                    // The first slot always has data, so its image is loaded on every bind.
                    Glide.with(SafeCautionFragment2.this.getActivity())
                            .load("https://api.app-server.example/v25/manage/Uploads/Picture/" + list.get(position).getImgPath1())
                            .into(holder.iv1);
                    // The presence of a second entry is judged by its abstract being non-null.
                    // When it is absent, the views become INVISIBLE rather than GONE, so the first
                    // slot keeps its half-width place in the row.
                    if (list.get(position).getContent2() != null) {
                        Glide.with(SafeCautionFragment2.this.getActivity())
                                .load("https://api.app-server.example/v25/manage/Uploads/Picture/" + list.get(position).getImgPath2())
                                .into(holder.iv2);
                        holder.tv2.setText(list.get(position).getContent2());
                        holder.ssj2.setText(list.get(position).getVideolength2());
                        // recycled rows may have hidden the second item
                        holder.iv2.setVisibility(View.VISIBLE);
                        holder.title2.setVisibility(View.VISIBLE);
                        holder.tv2.setVisibility(View.VISIBLE);
                        holder.ssj2.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv2.setVisibility(View.INVISIBLE);
                        holder.title2.setVisibility(View.INVISIBLE);
                        holder.tv2.setVisibility(View.INVISIBLE);
                        holder.ssj2.setVisibility(View.INVISIBLE);
                    }
                    holder.tv1.setText(list.get(position).getContent1());
                    holder.ssj1.setText(list.get(position).getVideolength1());
                    holder.title1.setText(list.get(position).getTitle1());
                    holder.title2.setText(list.get(position).getTitle2());
                    // These tags turn the row into the index of its first entry in the data order,
                    // skipping the header row at position 0 when there is one. Position 1 gives 0
                    // and 1, and position 3 gives 4 and 5. The tag is sent as the shipinWEB extra.
                    int first = getItemViewType(0) == typeHeader ? position - 1 : position;
                    holder.ll1.setTag(first * 2);
                    holder.ll2.setTag(first * 2 + 1);
                    // Listeners are reattached on every bind because views are recycled. Each
                    // listener captures this bind's position, so it opens the entry of the row
                    // currently shown.
                    holder.ll1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath1());
                            aIntent.putExtra("shipinWEB", v.getTag() + "");
                            aIntent.putExtra("path", "shipinSB");
                            aIntent.putExtra("webfenxiang", "1");
                            aIntent.putExtra("id", list.get(position).getId1());
                            startActivity(aIntent);
                        }
                    });
                    holder.ll2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // A row with only one entry leaves the second slot clickable, but this
                            // check makes the click do nothing.
                            if (list.get(position).getContent2() != null) {
                                JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath2());
                                aIntent.putExtra("shipinWEB", v.getTag() + "");
                                aIntent.putExtra("path", "shipinSB");
                                aIntent.putExtra("webfenxiang", "1");
                                aIntent.putExtra("id", list.get(position).getId2());
                                startActivity(aIntent);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
            return convertView;
        }

        /**
         * Holds the views of the two-slot "cell" layout, kept in the row's tag so that reuse skips
         * the findViewById lookups.
         */
        class ViewHolder {
            LinearLayout ll1;
            LinearLayout ll2;
            ImageView iv1;
            ImageView iv2;
            TextView title1;
            TextView title2;
            TextView ssj1;
            TextView ssj2;
            TextView tv1;
            TextView tv2;
        }

        /**
         * Holds the image and text of the header layout cell_item1.
         */
        class ViewHolder1 {
            ImageView ggimg;
            TextView ggtv;
        }
    }
}
