/*
 * Shows one RecyclerView row per file being transferred, reading path, name and size from three
 * lists indexed by the same position. Each bind first sets a default waiting text from taskType
 * and zero progress. When the progress map holds an entry under the file's name, that entry's
 * state and progress replace both. It then loads a thumbnail with Glide by file extension and
 * fills in the name and formatted size.
 */
package com.app.Xcjly.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.Xcjly.bean.ProBean;
import com.app.Xcjly.utils.FromFileSize;
import com.app.jxt.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class AYX_DownUpAdapter extends RecyclerView.Adapter {

    private Activity activity;

    private ArrayList<String> pathlist;
    private ArrayList<String> namelist;

    private ArrayList<Integer> sizelist;

    private int taskType;

    private DUViewHolder duViewHolder;

    /**
     * Replaced by the constructor argument, which may be null; binding checks for null before
     * using it.
     */
    private HashMap<String, ProBean> proBeanHashMap = new HashMap<>();

    public AYX_DownUpAdapter(Activity activity, ArrayList<String> pathlist, ArrayList<String> namelist,
                             ArrayList<Integer> sizelist, int taskType, HashMap<String, ProBean> proBeanHashMap) {
        this.activity = activity;
        this.pathlist = pathlist;
        this.namelist = namelist;
        this.sizelist = sizelist;
        this.taskType = taskType;
        this.proBeanHashMap = proBeanHashMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.downup_item, null);
        duViewHolder = new DUViewHolder(inflate);
        return duViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DUViewHolder dUViewHolder = (DUViewHolder) holder;
        // Value 1 shows a waiting-to-download text and 2 a waiting-to-upload text; any other value
        // leaves the state text as it was.
        if (taskType == 1) {
            dUViewHolder.downupItemState.setText("等待下载");
        } else if (taskType == 2) {
            dUViewHolder.downupItemState.setText("等待上传");
        }
        // Reset because holders are recycled; without it a row with no progress entry would show
        // the previous item's bar.
        dUViewHolder.downupItemPro.setProgress(0);
        if (proBeanHashMap != null && proBeanHashMap.size() > 0) {
            // Looked up by display name, not path, so two items with the same name share one
            // entry.
            ProBean proBean = proBeanHashMap.get(namelist.get(position));
            if (proBean != null) {
                // Scaled by 100 and truncated by the int cast, so a current of 0.456 would show
                // 45.
                int progress = (int) (proBean.getCurrent() * 100);
                String state = proBean.getState();
                dUViewHolder.downupItemPro.setProgress(progress);
                dUViewHolder.downupItemState.setText(state);
            }

        }

        //加载缩略图
        String abpath = pathlist.get(position);
        // The extension is taken from the last dot, so /sd/a.avi gives .avi; a path without a dot
        // makes substring(-1) throw.
        String s = abpath.substring(abpath.lastIndexOf("."));
        // For a video the thumbnail is a .jpg beside it with the same base name, so /sd/a.avi maps
        // to /sd/a.jpg; other extensions load no image.
        String imgpath = abpath.replace(".avi", ".jpg");


        if (s.equals(".avi")) {
            Glide.with(activity).load(imgpath).into(dUViewHolder.downupItemImg);
        }

        if (s.equals(".jpg")) {
            Glide.with(activity).load(abpath).into(dUViewHolder.downupItemImg);
        }


        dUViewHolder.downupItemName.setText(namelist.get(position));
        // namelist and sizelist need at least as many entries as pathlist, since all three are
        // read at the same position.
        dUViewHolder.downupItemSize.setText(FromFileSize.FormetFileSize(sizelist.get(position)));


    }

    @Override
    public int getItemCount() {
        if (pathlist.size() != 0) {
            return pathlist.size();
        }
        return 0;
    }


    public class DUViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.downup_item_img)
        ImageView downupItemImg;
        @BindView(R.id.downup_item_name)
        TextView downupItemName;
        @BindView(R.id.downup_item_state)
        TextView downupItemState;
        @BindView(R.id.downup_item_size)
        TextView downupItemSize;
        @BindView(R.id.downup_item_pro)
        ProgressBar downupItemPro;

        public DUViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
