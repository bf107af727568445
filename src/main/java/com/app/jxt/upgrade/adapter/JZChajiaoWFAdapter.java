/*
 * Shows a list of JZChaJiaoInitBean.InfoBean.DataBean violation records, one per row. Each row
 * gets address, amount, points and time text, plus a status icon chosen from the status string. It
 * binds the same layout and view ids as JZAllWFAdapter but takes the record list directly. When a
 * listener was set before binding, a row click passes the row's view and current layout position
 * to it.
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
import com.app.jxt.upgrade.bean.JZChaJiaoInitBean;

import java.util.List;

public class JZChajiaoWFAdapter extends RecyclerView.Adapter<JZChajiaoWFAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount calls size on it, so it must be set before the RecyclerView
     * first asks for the count.
     */
    private List<JZChaJiaoInitBean.InfoBean.DataBean> listData;

    /**
     * 自定义接口，用于回调条目点击事件
     */
    public  interface  OnItemClickLitener {
        void onItemClick(View view, int layoutPosition);

    }

    /**
     * Null until set; rows bound before setOnItemClickLitener get no click handler.
     */
    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener( OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public JZChajiaoWFAdapter(Context context, List<JZChaJiaoInitBean.InfoBean.DataBean> data) {
        this.context = context;
        this.listData = data;
    }
    /**
     * Leaves the list null, so setListData has to supply one before the adapter is attached or
     * counted.
     */
    public JZChajiaoWFAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the reference without notifying; call notifyDataSetChanged afterwards to redraw.
     */
    public void setListData(List<JZChaJiaoInitBean.InfoBean.DataBean> listData) {
        this.listData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_jz_chajiao_wf,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // A null status makes the equals check below throw NullPointerException.
        viewHolder.tvjzChaJiaoWFAddress.setText(listData.get(position).getWFDZ());
        viewHolder.tvjzChaJiaoWFFakuan.setText(listData.get(position).getWFJE());
        viewHolder.tvjzChaJiaoWFKoufen.setText(listData.get(position).getWFJF());
        viewHolder.tvjzChaJiaoWFTime.setText(listData.get(position).getWFSJ());
        // Status "0" shows the untreated icon and "1" the processing icon. Other values clear the
        // background.
        if (listData.get(position).getStatus().equals("0")){
            viewHolder.ivjzChaJiaoWFStatus.setBackgroundResource(R.drawable.icon_untreated);
        }else if (listData.get(position).getStatus().equals("1")){
            viewHolder.ivjzChaJiaoWFStatus.setBackgroundResource(R.drawable.icon_processing);
        }else {
            // Without this reset, a recycled holder would keep the icon of the row it showed
            // before.
            viewHolder.ivjzChaJiaoWFStatus.setBackgroundResource(0);
        }
        if (mOnItemClickLitener!= null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the callback gets the row's place in the current
                    // layout rather than the position it was bound at.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends  RecyclerView.ViewHolder {
        public TextView tvjzChaJiaoWFAddress;
        public TextView tvjzChaJiaoWFFakuan;
        public TextView tvjzChaJiaoWFKoufen;
        public TextView tvjzChaJiaoWFTime;
        public ImageView ivjzChaJiaoWFStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvjzChaJiaoWFAddress = itemView.findViewById(R.id.tv_jz_chajiao_wf_address);
            tvjzChaJiaoWFFakuan = itemView.findViewById(R.id.tv_jz_chajiao_wf_fakuan);
            tvjzChaJiaoWFKoufen = itemView.findViewById(R.id.tv_jz_chajiao_wf_koufen);
            tvjzChaJiaoWFTime = itemView.findViewById(R.id.tv_jz_chajiao_wf_time);
            ivjzChaJiaoWFStatus = itemView.findViewById(R.id.iv_jz_chajiao_wf_status);
        }
    }
}
