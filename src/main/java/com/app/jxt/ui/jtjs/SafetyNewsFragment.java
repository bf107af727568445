/*
 * Shows a paged list of news entries with videos, fetched as JSON, with two entries per list row
 * and an optional "reco" entry as a single header row on top. initata loads the first page and
 * rebuilds the list and adapter; onLoadData appends later pages to the same list and notifies the
 * adapter. The page counter aPage and the last-seen id quchongID carry paging state between the
 * two loaders. A failed first load opens a dialog whose buttons either retry or close the
 * activity. Tapping an entry stores its video path in the JRJTJSvideopath singleton and starts
 * WebZSSCActivity through one shared Intent.
 */
package com.app.jxt.ui.jtjs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

public class SafetyNewsFragment extends Fragment {
    private View view;

    private AutoListView lv;
    /**
     * Rows shown by MyAdapter. Each JRJTJS holds up to two entries in its "1" and "2" slots.
     * initata replaces it and onLoadData appends to it.
     */
    private ArrayList<JRJTJS> list;
    private AQuery aq;
    private MyAdapter myAdapter;
    /**
     * Page number the next load-more will request. The first page is fetched from the URL with no
     * page segment, so paging starts at 2, and initata resets it to 2.
     */
    private int aPage = 2;
    private ImageView aImageView;
    private LinearLayout jiazaiLinearLayout,jiebangLinearLayout;
    /**
     * Built once in loadnews and reused for every tap. Each click overwrites the same extra keys
     * before startActivity, so each launch carries the tapped entry's values.
     */
    private Intent aIntent;
    /**
     * Id of the last entry of the most recently accepted page. onLoadData compares against it to
     * drop a page whose last entry matches the one already shown.
     */
    private String quchongID;
    private View bottomView;
    /**
     * Mode codes read by the failure dialog's two buttons at click time. jiazaiint 1 makes the
     * first button retry; jiebangint 2 makes the second button close the activity, and 1 makes it
     * do nothing.
     */
    private int jiazaiint, jiebangint;

    /**
     * Failure dialog from the latest requestError. It stays set after dismissal, so later
     * successful loads dismiss it again; that is harmless.
     */
    private Dialog custondialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载布局
        view = inflater.inflate(R.layout.jr_jsjt_fragment, container, false);
        // loadnews calls view.findViewById, so view must be assigned first.
        loadnews();
        return view;
    }

    private void loadnews() {
        aIntent = new Intent(getActivity(), WebZSSCActivity.class);

        lv = (AutoListView) view.findViewById(R.id.lva);
        aImageView = (ImageView) view.findViewById(R.id.sjls_img1);
        // The placeholder image appears only after a status "04" reply. Tapping it swaps back to
        // the list and reloads the first page.
        aImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aImageView.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);
                initata();
            }
        });
        // Pull-to-refresh reloads from page one, which discards all appended pages.
        lv.setOnRefreshListener(new AutoListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                initata();
            }
        });
        // 刷新加载回调
        lv.setOnLoadListener(new AutoListView.OnLoadListener() {

            @Override
            public void onLoad() {
                onLoadData();
            }
        });

        // The first load starts as soon as the views are wired.
        initata();
    }

    /**
     * Loads the first page and rebuilds everything from it. It is used for the initial load,
     * pull-to-refresh, the placeholder tap and the dialog's retry button.
     */
    private void initata() {
        String aUrl = "https://api.news-app.example/v25/manage/index.php/Home/News/safeCaution/classId/8";
        IRequest.get(getActivity(), aUrl, null, "dialog", new RequestJsonListener<JSONObject>() {

            @Override
            public void requestSuccess(JSONObject result) {
                if (result != null) {
                    try {
                        // Only status "00" is treated as data; "04" and any other value are
                        // handled below.
                        if (result.getString("status").equals("00")) {
                            if (custondialog != null) {
                                custondialog.dismiss();
                            }
                            // A new adapter and list plus aPage = 2 make this a full reset, so
                            // load-more starts again after this page.
                            myAdapter = new MyAdapter();
                            aPage = 2;
                            list = new ArrayList<>();

                            JSONArray jsonArray = result.getJSONArray("data");
                            // Takes the id of the last entry on the first page so later pages can
                            // be compared with it. This assumes data has at least one entry: on an
                            // empty array, get(-1) throws JSONException, the catch below ends the
                            // refresh, and setAdapter does not run.
                            quchongID = ((JSONObject) jsonArray.get(jsonArray.length() - 1)).getString("id");

                            // The reco entry fills only slot 1 of the first row. That null second
                            // slot at position 0 is what getItemViewType turns into the header
                            // row.
                            if (!result.isNull("reco")) {
                                Log.e("*************", "1");
                                JSONObject reco = result.getJSONObject("reco");
                                JRJTJS item = new JRJTJS();
                                item.setId1(reco.getString("id"));
                                item.setTitle1(reco.getString("title"));
                                item.setContent1(reco.getString("abstract"));
                                item.setVidoepath1(reco.getString("videoPath"));
                                item.setImgPath1(reco.getString("imgPath"));
                                item.setVideolength1(reco.getString("videoLength"));
                                list.add(item);
                                Log.e("*************", "2");
                            }

                            // 每两条数据组成一行
                            if (jsonArray.length() % 2 == 0) {
                                // Entries are paired in order. For example, 4 entries give rows
                                // (0,1) and (2,3).
                                for (int i = 0; i < jsonArray.length(); i = i + 2) {
                                    JRJTJS item = new JRJTJS();
                                    item.setId1(((JSONObject) jsonArray.get(i)).getString("id"));
                                    item.setTitle1(((JSONObject) jsonArray.get(i)).getString("title"));
                                    item.setContent1(((JSONObject) jsonArray.get(i)).getString("abstract"));
                                    item.setVidoepath1(((JSONObject) jsonArray.get(i)).getString("videoPath"));
                                    item.setImgPath1(((JSONObject) jsonArray.get(i)).getString("imgPath"));
                                    item.setVideolength1(((JSONObject) jsonArray.get(i)).getString("videoLength"));
                                    item.setId2(((JSONObject) jsonArray.get(i + 1)).getString("id"));
                                    item.setTitle2(((JSONObject) jsonArray.get(i + 1)).getString("title"));
                                    item.setContent2(((JSONObject) jsonArray.get(i + 1)).getString("abstract"));
                                    item.setVidoepath2(((JSONObject) jsonArray.get(i + 1)).getString("videoPath"));
                                    item.setImgPath2(((JSONObject) jsonArray.get(i + 1)).getString("imgPath"));
                                    item.setVideolength2(((JSONObject) jsonArray.get(i + 1)).getString("videoLength"));
                                    Log.e("asdd", i + "   " + (i + 1));
                                    list.add(item);
                                }
                            } else if (jsonArray.length() % 2 == 1) {
                                // For an odd count, the final entry gets a row to itself. For
                                // example, 5 entries give rows (0,1), (2,3) and (4).
                                for (int i = 0; i < jsonArray.length(); i = i + 2) {
                                    JRJTJS item = new JRJTJS();
                                    item.setId1(((JSONObject) jsonArray.get(i)).getString("id"));
                                    item.setTitle1(((JSONObject) jsonArray.get(i)).getString("title"));
                                    item.setContent1(((JSONObject) jsonArray.get(i)).getString("abstract"));
                                    item.setVidoepath1(((JSONObject) jsonArray.get(i)).getString("videoPath"));
                                    item.setImgPath1(((JSONObject) jsonArray.get(i)).getString("imgPath"));
                                    item.setVideolength1(((JSONObject) jsonArray.get(i)).getString("videoLength"));

                                    // When i reaches the last index, there is no i + 1 entry, so
                                    // the slot-2 setters are skipped and the loop ends.
                                    if (i == jsonArray.length() - 1) {
                                        list.add(item);
                                        break;
                                    }

                                    item.setId2(((JSONObject) jsonArray.get(i + 1)).getString("id"));
                                    item.setTitle2(((JSONObject) jsonArray.get(i + 1)).getString("title"));
                                    item.setContent2(((JSONObject) jsonArray.get(i + 1)).getString("abstract"));
                                    item.setVidoepath2(((JSONObject) jsonArray.get(i + 1)).getString("videoPath"));
                                    item.setImgPath2(((JSONObject) jsonArray.get(i + 1)).getString("imgPath"));
                                    item.setVideolength2(((JSONObject) jsonArray.get(i + 1)).getString("videoLength"));

                                    list.add(item);

                                }
                            }

                            // The adapter is attached only after the list is complete. getCount
                            // reads the list field, so it sees this new list.
                            lv.setAdapter(myAdapter);
                            // The size passed counts the data rows times two, leaving the reco row
                            // out. For example, 5 entries with no reco give 3 rows, so 6 is
                            // passed; 4 entries plus reco give 3 rows, so (3 - 1) * 2 = 4.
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
                            aImageView.setVisibility(View.VISIBLE);
                            lv.onRefreshComplete();
                        } else {
                            // Any other status leaves the current list as it is and only ends the
                            // refresh.
                            Toast.makeText(getActivity(), "数据加载错误", Toast.LENGTH_SHORT).show();
                            lv.onRefreshComplete();
                        }
                    } catch (JSONException e) {
                        // A missing key or a type mismatch in the reply lands here. Any rows
                        // already added to the new list stay unseen, because setAdapter has not
                        // run yet.
                        e.printStackTrace();
                        lv.onRefreshComplete();
                    }
                }
            }

            @Override
            public void requestError(VolleyError error) {
                // The callback can arrive after the fragment has left its activity. The dialog
                // needs a Context, so it returns early in that case.
                if (getActivity() == null) {
                    return;
                }
                // The two modes must be set before the user can press a button. The button
                // listeners read these fields when clicked, not when the dialog is built.
                custondialog = createLoadingDialogDefeat(getActivity(), "网络链接失败", "重试", "返回");
                jiazaiint = 1;
                jiebangint = 2;
                custondialog.show();
                // back() attaches its key listener to custondialog, so it must run after the
                // assignment above.
                back();
            }
        });
    }

    /**
     * Fetches the next page and appends its rows to the current list. It works only after initata
     * has set list, myAdapter and quchongID.
     */
    private void onLoadData() {
        // The post-increment sends the current aPage and then advances it. For example, the first
        // load-more asks for page 2 and leaves aPage at 3.
        String aUrl = "https://api.news-app.example/v25/manage/index.php/Home/News/safeCaution/classId/8/page/" + (aPage++);
        IRequest.get(getActivity(), aUrl, null, new RequestJsonListener<JSONObject>() {

            @Override
            public void requestSuccess(JSONObject result) {
                if (result != null) {
                    try {
                        if (result.getString("status").equals("00")) {
                            // An empty data array throws on get(-1) below. The catch then ends the
                            // load and appends nothing.
                            JSONArray jsonArray = result.getJSONArray("data");

                            // When the server returns a page whose last id equals the last one
                            // kept, the page is treated as a repeat. Only the loading state is
                            // cleared, and aPage stays advanced.
                            if (!((JSONObject) jsonArray.get(jsonArray.length() - 1)).getString("id").equals(quchongID)) {

                                quchongID = ((JSONObject) jsonArray.get(jsonArray.length() - 1)).getString("id");

                                // The pairing matches initata. An odd-sized page ends with a half
                                // row, and the next page starts a fresh row rather than filling
                                // it.
                                if (jsonArray.length() % 2 == 0) {
                                    for (int i = 0; i < jsonArray.length(); i = i + 2) {
                                        JRJTJS item = new JRJTJS();
                                        item.setId1(((JSONObject) jsonArray.get(i)).getString("id"));
                                        item.setTitle1(((JSONObject) jsonArray.get(i)).getString("title"));
                                        item.setContent1(((JSONObject) jsonArray.get(i)).getString("abstract"));
                                        item.setVidoepath1(((JSONObject) jsonArray.get(i)).getString("videoPath"));
                                        item.setImgPath1(((JSONObject) jsonArray.get(i)).getString("imgPath"));
                                        item.setVideolength1(((JSONObject) jsonArray.get(i)).getString("videoLength"));
                                        item.setId2(((JSONObject) jsonArray.get(i + 1)).getString("id"));
                                        item.setTitle2(((JSONObject) jsonArray.get(i + 1)).getString("title"));
                                        item.setContent2(((JSONObject) jsonArray.get(i + 1)).getString("abstract"));
                                        item.setVidoepath2(((JSONObject) jsonArray.get(i + 1)).getString("videoPath"));
                                        item.setImgPath2(((JSONObject) jsonArray.get(i + 1)).getString("imgPath"));
                                        item.setVideolength2(((JSONObject) jsonArray.get(i + 1)).getString("videoLength"));
                                        Log.e("asdd", i + "   " + (i + 1));
                                        list.add(item);
                                    }
                                } else if (jsonArray.length() % 2 == 1) {
                                    for (int i = 0; i < jsonArray.length(); i = i + 2) {
                                        JRJTJS item = new JRJTJS();
                                        item.setId1(((JSONObject) jsonArray.get(i)).getString("id"));
                                        item.setTitle1(((JSONObject) jsonArray.get(i)).getString("title"));
                                        item.setContent1(((JSONObject) jsonArray.get(i)).getString("abstract"));
                                        item.setVidoepath1(((JSONObject) jsonArray.get(i)).getString("videoPath"));
                                        item.setImgPath1(((JSONObject) jsonArray.get(i)).getString("imgPath"));
                                        item.setVideolength1(((JSONObject) jsonArray.get(i)).getString("videoLength"));

                                        if (i == jsonArray.length() - 1) {
                                            list.add(item);
                                            break;
                                        }

                                        item.setId2(((JSONObject) jsonArray.get(i + 1)).getString("id"));
                                        item.setTitle2(((JSONObject) jsonArray.get(i + 1)).getString("title"));
                                        item.setContent2(((JSONObject) jsonArray.get(i + 1)).getString("abstract"));
                                        item.setVidoepath2(((JSONObject) jsonArray.get(i + 1)).getString("videoPath"));
                                        item.setImgPath2(((JSONObject) jsonArray.get(i + 1)).getString("imgPath"));
                                        item.setVideolength2(((JSONObject) jsonArray.get(i + 1)).getString("videoLength"));

                                        list.add(item);
                                    }
                                }
                                // The list was changed in place, so notifying the existing adapter
                                // is enough; it is not rebuilt.
                                myAdapter.notifyDataSetChanged();

                                // Here the raw entry count of the page is passed, not a row-based
                                // count. For example, a 5-entry page passes 5.
                                lv.setResultSize(jsonArray.length());
                                lv.onLoadComplete();
                            } else {
                                lv.onLoadComplete();
                            }
                        } else {
                            Toast.makeText(getActivity(), "数据加载错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        lv.onLoadComplete();
                    }
                }
            }


            @Override
            public void requestError(VolleyError error) {
                // Undoes the increment from the URL, so the next load-more asks for the same page
                // again.
                aPage--;
                lv.onLoadComplete();
            }
        });

    }

    /**
     * Renders the list as two row types: a header row holding one entry, and pair rows holding one
     * or two entries. The same click handling leads each tap to WebZSSCActivity.
     */
    class MyAdapter extends BaseAdapter {
        private AQuery aq;
        final int TYPE_HEADER = 0;
        final int TYPE_ITEM = 1;
        /**
         * Taken when the adapter is constructed in initata's success callback, so the fragment
         * must be attached to an activity at that point.
         */
        LayoutInflater li = getActivity().getLayoutInflater();

        @Override
        public int getViewTypeCount() {
            // Two types let ListView recycle a convertView only into a row of the same type. That
            // keeps the tag casts in getView matching the holder class.
            return 2;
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
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 can be a header, and only when its slot 2 is empty. That covers the
            // reco row, and also a lone single-entry row at position 0 (one data entry, no reco).
            if (list.get(position).getId2() == null&&position==0) {
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            ViewHolder holder1 = null;
            ViewHolder1 holder = null;
            switch (type) {
                case TYPE_HEADER:
                    if (convertView == null) {
                        convertView = li.inflate(R.layout.cell_item1, null);
                        holder = new ViewHolder1();
                        holder.ggimg = (ImageView) convertView.findViewById(R.id.ggimg);
                        holder.ggtv = (TextView) convertView.findViewById(R.id.ggtv);
                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder1) convertView.getTag();
                    }

                    break;
                case TYPE_ITEM:

                    if (convertView == null) {
                        convertView = li.inflate(R.layout.cell, null);
                        holder1 = new ViewHolder();
                        holder1.ll1 = (LinearLayout) convertView.findViewById(R.id.ll1);
                        holder1.ll2 = (LinearLayout) convertView.findViewById(R.id.ll2);
                        holder1.iv1 = (ImageView) convertView.findViewById(R.id.iv1);
                        holder1.iv2 = (ImageView) convertView.findViewById(R.id.iv2);
                        holder1.title1 = (TextView) convertView.findViewById(R.id.title1);
                        holder1.title2 = (TextView) convertView.findViewById(R.id.title2);
                        holder1.ssj1 = (TextView) convertView.findViewById(R.id.sj1);
                        holder1.ssj2 = (TextView) convertView.findViewById(R.id.sj2);
                        holder1.tv1 = (TextView) convertView.findViewById(R.id.tv1);
                        holder1.tv2 = (TextView) convertView.findViewById(R.id.tv2);
                        convertView.setTag(holder1);
                    } else {
                        holder1 = (ViewHolder) convertView.getTag();
                    }
            }
            aq = new AQuery(convertView);
            switch (type) {
                case TYPE_HEADER:

                    // The header shows the entry's abstract and its picture, loaded from the
                    // upload folder URL plus imgPath.
                    holder.ggtv.setText(list.get(position).getContent1());
                    Glide.with(getActivity())
                            .load("https://api.news-app.example/v25/manage/Uploads/Picture/" + list.get(position).getImgPath1())
                            .into(holder.ggimg);
                    // Listeners are replaced on every bind. Each one captures the position it was
                    // bound for, even on a recycled view.
                    holder.ggimg.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath1());
                            // The header always sends "0" as shipinWEB, while pair rows send the
                            // entry index from their tags.
                            aIntent.putExtra("shipinWEB", "0");
                            aIntent.putExtra("path", "shipinSB");
                            aIntent.putExtra("webfenxiang", "1");
                            aIntent.putExtra("id", list.get(position).getId1());
                            startActivity(aIntent);
                        }
                    });

                    break;
                case TYPE_ITEM:
                    Glide.with(getActivity())
                            .load("https://api.news-app.example/v25/manage/Uploads/Picture/" + list.get(position).getImgPath1())
                            .into(holder1.iv1);
                    // A null content2 marks a row with no second entry. For the slot to be shown,
                    // its views must be made visible again, because a recycled row may have hidden
                    // them.
                    if (list.get(position).getContent2() != null) {
                        Glide.with(getActivity())
                                .load("https://api.news-app.example/v25/manage/Uploads/Picture/" + list.get(position).getImgPath2())
                                .into(holder1.iv2);

                        holder1.tv2.setText(list.get(position).getContent2());
                        holder1.ssj2.setText(list.get(position).getVideolength2());
                        // recycled rows may have hidden the second item
                        holder1.iv2.setVisibility(View.VISIBLE);
                        holder1.title2.setVisibility(View.VISIBLE);
                        holder1.tv2.setVisibility(View.VISIBLE);
                        holder1.ssj2.setVisibility(View.VISIBLE);

                    } else {
                        // INVISIBLE rather than GONE keeps the empty second slot's space in the
                        // layout.
                        holder1.iv2.setVisibility(View.INVISIBLE);
                        holder1.title2.setVisibility(View.INVISIBLE);
                        holder1.tv2.setVisibility(View.INVISIBLE);
                        holder1.ssj2.setVisibility(View.INVISIBLE);
                    }

                    holder1.tv1.setText(list.get(position).getContent1());
                    holder1.title1.setText(list.get(position).getTitle1());
                    holder1.title2.setText(list.get(position).getTitle2());
                    holder1.ssj1.setText(list.get(position).getVideolength1());

                    // Converts the adapter position to a pair-row index by skipping a header, then
                    // tags each slot with its entry index. For example, with a header, position 3
                    // gives first = 2, so the tags are 4 and 5.
                    int first = getItemViewType(0) == TYPE_HEADER ? position - 1 : position;
                    holder1.ll1.setTag((first * 2));
                    holder1.ll2.setTag((first * 2) + 1);

                    // The slot tag becomes the shipinWEB extra. It is passed as text, built by
                    // concatenating the Integer tag with an empty string.
                    holder1.ll1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath1());
                            aIntent.putExtra("shipinWEB", arg0.getTag() + "");
                            aIntent.putExtra("path", "shipinSB");
                            aIntent.putExtra("webfenxiang", "1");
                            aIntent.putExtra("id", list.get(position).getId1());
                            startActivity(aIntent);
                        }
                    });

                    holder1.ll2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {

                            // The right slot of a half row is invisible but still clickable. This
                            // check makes a tap there do nothing.
                            if (list.get(position).getContent2() != null) {
                                JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath2());
                                aIntent.putExtra("shipinWEB", arg0.getTag() + "");
                                aIntent.putExtra("path", "shipinSB");
                                aIntent.putExtra("webfenxiang", "1");
                                aIntent.putExtra("id", list.get(position).getId2());
                                startActivity(aIntent);
                            }
                        }
                    });
            }
            return convertView;
        }

        /**
         * Holder for pair rows, which inflate R.layout.cell; the "1" views show the left entry and
         * the "2" views show the right one.
         */
        class ViewHolder {
            LinearLayout ll1, ll2;
            ImageView iv1, iv2;
            TextView title1, title2, ssj1, ssj2, tv1, tv2;
        }

        /**
         * Holder for the header row, which inflates R.layout.cell_item1.
         */
        class ViewHolder1 {
            ImageView ggimg;
            TextView ggtv;
        }
    }

    /**
     * Builds the failure dialog with a message and two button labels, but does not show it. The
     * button actions depend on jiazaiint and jiebangint as they are when clicked.
     */
    public Dialog createLoadingDialogDefeat(Context context, String aString, String aString1, String aString2) {
        // 获取LayoutInflater对象
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_defeat_dialog, null);
        LinearLayout aLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);
        TextView atTextView = (TextView) v.findViewById(R.id.dialog_defeat_tipTextView);
        TextView atTextView2 = (TextView) v.findViewById(R.id.dialog_defeat_jiazai);
        TextView atTextView3 = (TextView) v.findViewById(R.id.dialog_defeat_jiebang);
        // The button containers and bottomView are stored in fragment fields, so each call
        // replaces the references from the previous dialog.
        jiazaiLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
        jiebangLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
        bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);
        atTextView.setText(aString);
        atTextView2.setText(aString1);
        atTextView3.setText(aString2);

        jiazaiLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (jiazaiint) {
                    case 1:
                        if (custondialog != null) {
                            custondialog.dismiss();
                        }
                        // Dismisses the dialog before retrying; if the retry also fails,
                        // requestError builds a new one.
                        initata();
                        break;
                }
            }
        });
        jiebangLinearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (jiebangint) {
                    case 1:
                        break;
                    case 2:
                        if (custondialog != null) {
                            custondialog.dismiss();
                        }
                        // Closes the hosting activity, not just this fragment.
                        getActivity().finish();
                        break;
                }
            }
        });
        // Taps outside the dialog do not cancel it, so the user has to choose one of the two
        // buttons or press back.
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Only the inner container dialog_defeat_view becomes the content, stretched to fill the
        // dialog window.
        loadingDialog.setContentView(aLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        return loadingDialog;
    }

    /**
     * 功能：按返回键时关闭所在界面
     */
    public void back() {
        // custondialog must already be set, or this call throws a NullPointerException.
        // requestError assigns it just before calling this method.
        custondialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // A repeat count of 0 skips auto-repeated events from a held key.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    Log.e("bakc1", "back");
                    getActivity().finish();
                }
                // Returning false leaves the key unconsumed, so the dialog's default back handling
                // still runs after the activity is asked to finish.
                return false;
            }
        });
    }
}
