/*
 * Shows one row per record in listData.getInfo().getData(). Each row gets the record's WFDZ, WFJE,
 * WFJF and WFSJ values in four text views and a status icon chosen from its status code.
 * setListData swaps the bean without notifying the RecyclerView, so the caller has to trigger a
 * refresh afterwards. Row taps go to an optional listener with the row view and its position read
 * at click time.
 */
package com.app.jxt.upgrade.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.upgrade.bean.CLAllWFBean;

public class CLAllWFAdapter extends RecyclerView.Adapter<CLAllWFAdapter.ViewHolder> {
    private Context context;
    private CLAllWFBean listData;

    public CLAllWFAdapter(Context context, CLAllWFBean listData) {
        this.context = context;
        this.listData = listData;
    }

    //define interface
    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Only replaces the reference; notifyDataSetChanged or a similar call is needed for the list
     * to redraw with the new data.
     */
    public void setListData(CLAllWFBean listData) {
        this.listData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cl_chajiao_wf, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
       viewHolder.tvCLChaJiaoWFAddress.setText(listData.getInfo().getData().get(i).getWFDZ());
        viewHolder.tvCLChaJiaoWFFakuan.setText(listData.getInfo().getData().get(i).getWFJE());
        viewHolder.tvCLChaJiaoWFKoufen.setText(listData.getInfo().getData().get(i).getWFJF());
        viewHolder.tvCLChaJiaoWFTime.setText(listData.getInfo().getData().get(i).getWFSJ());
        // Status "0" shows the untreated icon and "1" the processing icon; other values clear the
        // icon.
        if (listData.getInfo().getData().get(i).getStatus().equals("0")) {
            viewHolder.ivCLChaJiaoWFStatus.setBackgroundResource(R.drawable.icon_untreated);
        } else if (listData.getInfo().getData().get(i).getStatus().equals("1")) {
            viewHolder.ivCLChaJiaoWFStatus.setBackgroundResource(R.drawable.icon_processing);
        } else {
            // Resetting to 0 removes the background, so a reused holder does not keep the icon of
            // the row it showed before.
            viewHolder.ivCLChaJiaoWFStatus.setBackgroundResource(0);
        }


        // The listener is attached only when it was set before this bind. Reading
        // getLayoutPosition at click time keeps the index current after rows shift.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Requires listData, its info and its data list to be non-null, since nothing here checks
        // them; an empty data list gives 0 rows.
        return listData.getInfo().getData().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCLChaJiaoWFAddress;
        public TextView tvCLChaJiaoWFFakuan;
        public TextView tvCLChaJiaoWFKoufen;
        public TextView tvCLChaJiaoWFTime;
        public ImageView ivCLChaJiaoWFStatus;

        public ViewHolder(View view) {
            super(view);
            tvCLChaJiaoWFAddress = (TextView) view.findViewById(R.id.tv_cl_chajiao_wf_address);
            tvCLChaJiaoWFFakuan = (TextView) view.findViewById(R.id.tv_cl_chajiao_wf_fakuan);
            tvCLChaJiaoWFKoufen = (TextView) view.findViewById(R.id.tv_cl_chajiao_wf_koufen);
            tvCLChaJiaoWFTime = (TextView) view.findViewById(R.id.tv_cl_chajiao_wf_time);
            ivCLChaJiaoWFStatus = (ImageView) view.findViewById(R.id.iv_cl_chajiao_wf_status);
        }
    }
}
