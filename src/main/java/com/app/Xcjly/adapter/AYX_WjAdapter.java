/*
 * Lists photo and video files in a RecyclerView with optional checkboxes for multi-selection,
 * showing at most 24 rows per page count. Path, name and size come from three caller-owned lists
 * that share one position index. Selection is held twice. BoxMap gives each position's checked
 * flag for rebinding, while three parallel lists gather the selected paths, names and sizes in the
 * order they were picked, for callers to read through the getters. initmap, setSelectAll and
 * checkbox clicks keep the two in step.
 */
package com.app.Xcjly.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.Xcjly.listener.MyItemOnClickListener;
import com.app.jxt.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AYX_WjAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<String> photoOrVideolist;  //文件路径
    private List<String> filenamelist;  //文件名称

    private ArrayList<Integer> filesizelist;

    private MyItemOnClickListener myItemOnClickListener = null;

    private boolean isshowBox = false;

    private Map<Integer, Boolean> BoxMap = new HashMap<>();

    /**
     * Selected paths, names and sizes; entry i of each list describes the same file, in click
     * order rather than list order.
     */
    private ArrayList<String> selectlist = new ArrayList<>();
    private ArrayList<String> namelist = new ArrayList<>();
    private ArrayList<Integer> sizelist = new ArrayList<>();

    /**
     * True loads thumbnails by extension (.avi through a sibling .jpg, .jpg directly); false loads
     * every path directly.
     */
    private boolean fangshi;

    /**
     * Number of 24-row pages shown; it starts at one page.
     */
    private int count = 1;

    public AYX_WjAdapter(Activity activity, List photoOrVideolist,
                         List<String> filenamelist, ArrayList<Integer> filesizelist, boolean fangshi) {

        this.activity = activity;
        this.filenamelist = filenamelist;
        this.photoOrVideolist = photoOrVideolist;
        this.filesizelist = filesizelist;
        this.fangshi = fangshi;

    }


    /**
     * Marks every position in BoxMap unchecked, clearing the three selection lists inside the same
     * loop, then redraws all rows.
     */
    public void initmap() {
        for (int i = 0; i < photoOrVideolist.size(); i++) {
            BoxMap.put(i, false);
            selectlist.clear();
            namelist.clear();
            sizelist.clear();
        }
        notifyDataSetChanged();

    }

    /**
     * Clearing first keeps entries from being duplicated; every file is selected, including rows
     * beyond the current page count.
     */
    public void setSelectAll() {
        selectlist.clear();
        namelist.clear();
        sizelist.clear();
        for (int i = 0; i < photoOrVideolist.size(); i++) {
            BoxMap.put(i, true);
            selectlist.add(photoOrVideolist.get(i));
            namelist.add(filenamelist.get(i));
            sizelist.add(filesizelist.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Any toggle, on or off, also drops the current selection.
     */
    public void setShowBox() {
        isshowBox = !isshowBox;
        initmap();
    }

    public boolean isshowBox() {
        return isshowBox;
    }

    /**
     * Returns the live list, so later clicks change what a caller holds.
     */
    public ArrayList getSelectList() {
        return selectlist;
    }

    public ArrayList getSelectNameList() {
        return namelist;
    }
    public ArrayList getSelectSizeList() {
        return sizelist;
    }


    /**
     * Does not notify; the new page count applies when getItemCount next runs.
     */
    public void setShowCount(int count) {
        this.count = count;
    }

    /**
     * Written only by getItemCount, so it reflects the last count the RecyclerView asked for.
     */
    private int showcount;

    /**
     * 当前显示的条目数
     */
    public int getShowcount() {
        return showcount;
    }

    @Override
    public int getItemCount() {
        if (photoOrVideolist != null) {
            // With count 2, 60 files give 48 rows and 30 files give 30.
            if (count * 24 >= photoOrVideolist.size()) {
                showcount = photoOrVideolist.size();
            } else {
                showcount = count * 24;
            }
            return showcount;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.ayx_wjre_item, null);
        return new MyViewHodler(inflate);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHodler myViewHodler = (MyViewHodler) holder;
        // The tag lets the row click listener report this row's position.
        myViewHodler.itemView.setTag(position);
        myViewHodler.wjItemFilename.setText(filenamelist.get(position));

        String abpath = photoOrVideolist.get(position);
        String s = abpath.substring(abpath.lastIndexOf("."));
        String imgpath = abpath.replace(".avi", ".jpg");
        if (fangshi) {
            if (s.equals(".avi")) {
                Glide.with(activity).load(imgpath).into(myViewHodler.wjItemImg);
            }

            if (s.equals(".jpg")) {
                Glide.with(activity).load(abpath).into(myViewHodler.wjItemImg);
            }
        } else {
            Glide.with(activity).load(abpath).into(myViewHodler.wjItemImg);

        }


        if (s.equals(".avi")) {
            myViewHodler.wjItemPlay.setVisibility(View.VISIBLE);
        }
        if (s.equals(".jpg")) {
            myViewHodler.wjItemPlay.setVisibility(View.GONE);
        }


        if (isshowBox) {
            myViewHodler.wjItemCheckbox.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout stays the
            // same when boxes are toggled.
            myViewHodler.wjItemCheckbox.setVisibility(View.INVISIBLE);
        }

        // Defaults unseen positions to unchecked so the unboxing in setChecked below never meets
        // null.
        if (BoxMap.get(position) == null) {
            BoxMap.put(position, false);
        }

        myViewHodler.wjItemCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so isChecked is already the
                // new state.
                if (myViewHodler.wjItemCheckbox.isChecked()) {
                    BoxMap.put(position, true);
                    selectlist.add(photoOrVideolist.get(position));
                    namelist.add(filenamelist.get(position));
                    sizelist.add(filesizelist.get(position));

                } else {
                    BoxMap.put(position, false);
                    // The three selection lists are kept in step by removing the same index.
                    int index = selectlist.indexOf(photoOrVideolist.get(position));
                    // indexOf matches the first equal path, so with duplicate paths the earliest
                    // selected entry is removed; -1 means the path was not selected.
                    if (index >= 0) {
                        selectlist.remove(index);
                        namelist.remove(index);
                        sizelist.remove(index);
                    }


                }
            }
        });

        myViewHodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemOnClickListener != null) {
                    // Passes the position read from the tag set during binding.
                    myItemOnClickListener.OnItemClick(v, (Integer) v.getTag(), activity);
                }
            }
        });

        // setChecked does not fire the click listener, so restoring the state leaves the selection
        // lists untouched.
        myViewHodler.wjItemCheckbox.setChecked(BoxMap.get(position));

    }


    /**
     * Null clears it; row clicks are then ignored.
     */
    public void setOnItemClickListener(MyItemOnClickListener myItemOnClickListener) {
        this.myItemOnClickListener = myItemOnClickListener;
    }


    public class MyViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.wj_item_img)
        ImageView wjItemImg;
        @BindView(R.id.wj_item_play)
        ImageView wjItemPlay;
        @BindView(R.id.wj_item_filename)
        TextView wjItemFilename;
        @BindView(R.id.wj_item_checkbox)
        CheckBox wjItemCheckbox;

        public MyViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
