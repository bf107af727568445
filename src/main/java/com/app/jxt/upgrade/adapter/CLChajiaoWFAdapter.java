/*
 * Binds a list of violation records to RecyclerView rows, one row per list entry.
 * onCreateViewHolder inflates each row, and ViewHolder looks up its five views once.
 * onBindViewHolder then fills in the address, fine, points, day and a status icon from the record
 * at that position. A caller can replace the list with setListData and register an
 * OnItemClickLitener, which receives the row view and its layout position when a row is tapped.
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
import com.app.jxt.upgrade.bean.CLChaJiaoInitBean;

import java.util.List;

public class CLChajiaoWFAdapter extends RecyclerView.Adapter<CLChajiaoWFAdapter.ViewHolder> {


    /**
     * Read on every bind and by getItemCount, so it has to be non-null while the adapter is
     * attached.
     */
    private List<CLChaJiaoInitBean.InfoBean.DataBean> listData;
    private Context context;

    public CLChajiaoWFAdapter(Context context, List<CLChaJiaoInitBean.InfoBean.DataBean> WFListData) {
        this.context = context;
        this.listData = WFListData;
    }

    ////////////////////////////点击事件///////////////////////////////////
    private OnItemClickLitener mOnItemClickLitener;

    // 2、定义一个设置点击事件的方法，供外面来设置点击监听器
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        // Only stores the listener; onBindViewHolder decides whether to attach a tap handler at
        // bind time, so rows already bound are not rewired until they are bound again.
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    // 1、定义接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Swaps the list without notifying the RecyclerView, so the caller has to trigger a refresh
     * (for example notifyDataSetChanged) before the rows match the new data.
     */
    public void setListData(List<CLChaJiaoInitBean.InfoBean.DataBean> listData) {
        this.listData = listData;
    }

    @Override
    public CLChajiaoWFAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cl_chajiao_wf, parent, false);
        return new CLChajiaoWFAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CLChajiaoWFAdapter.ViewHolder viewHolder, int position) {

        // Address, fine and points are shown exactly as the record holds them, with no units or
        // formatting added.
        viewHolder.tvCLChaJiaoWFAddress.setText(listData.get(position).getWFDZ());
        viewHolder.tvCLChaJiaoWFFakuan.setText(listData.get(position).getWFJE());
        viewHolder.tvCLChaJiaoWFKoufen.setText(listData.get(position).getWFJF());

        // Only the text before the first space (the day part) is shown. With no space, WFSJ is
        // shown whole.
        String wfsj = listData.get(position).getWFSJ();
        String date = wfsj.indexOf(" ") < 0 ? wfsj : wfsj.substring(0, wfsj.indexOf(" "));
        viewHolder.tvCLChaJiaoWFTime.setText(date);

        // Only status "0" and "1" set an icon. Any other value clears the icon.
        if (listData.get(position).getStatus().equals("0")) {
            viewHolder.ivCLChaJiaoWFStatus.setBackgroundResource(R.drawable.icon_untreated);
        } else if (listData.get(position).getStatus().equals("1")) {
            viewHolder.ivCLChaJiaoWFStatus.setBackgroundResource(R.drawable.icon_processing);
        } else {
            viewHolder.ivCLChaJiaoWFStatus.setBackgroundResource(0);
        }

        // A tap handler is attached only if a listener is already set at bind time.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it follows a row that has moved since it was bound.
                    int pos = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);

                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // Row count equals the list size; an empty list gives no rows.
        return listData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCLChaJiaoWFAddress;//违法地址
        public TextView tvCLChaJiaoWFFakuan;//罚款
        public TextView tvCLChaJiaoWFKoufen;//扣分
        public TextView tvCLChaJiaoWFTime;   //时间
        public ImageView ivCLChaJiaoWFStatus;  //处理状态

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
