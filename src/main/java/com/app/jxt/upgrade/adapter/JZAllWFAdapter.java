/*
 * Shows the violation records held in a JZAllWFBean, reading the rows from getInfo().getData().
 * Each row gets address, amount, points and time text, plus a status icon chosen from the status
 * string. Clicks report the layout position through the optional listener. setListData swaps the
 * bean without refreshing, so the caller must notify the adapter afterwards.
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
import com.app.jxt.upgrade.bean.JZAllWFBean;

public class JZAllWFAdapter extends  RecyclerView.Adapter<JZAllWFAdapter.ViewHolder>{

    private Context context;
    /**
     * Binding and getItemCount both read through getInfo().getData(), so the bean, its info and
     * its data list must be non-null whenever the RecyclerView asks.
     */
    private JZAllWFBean listData;

    /**
     * 自定义接口，用于回调条目点击事件
     */
    public  interface  OnItemClickLitener {
        void onItemClick(View view, int layoutPosition);

    }

    /**
     * Stays null until set; only rows bound after that get a click handler.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener( OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public JZAllWFAdapter(Context context, JZAllWFBean listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * Only replaces the reference; the RecyclerView redraws after notifyDataSetChanged or a
     * similar call.
     */
    public void setListData(JZAllWFBean listData) {
        this.listData = listData;
    }

    @Override
    public JZAllWFAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_jz_chajiao_wf,viewGroup,false);
        JZAllWFAdapter.ViewHolder viewHolder = new JZAllWFAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final JZAllWFAdapter.ViewHolder viewHolder, final int position) {
        // A null status makes the equals check below throw NullPointerException.
        viewHolder.tvJZChaJiaoWFAddress.setText(listData.getInfo().getData().get(position).getWFDZ());
        viewHolder.tvJZChaJiaoWFFakuan.setText(listData.getInfo().getData().get(position).getWFJE());
        viewHolder.tvJZChaJiaoWFKoufen.setText(listData.getInfo().getData().get(position).getWFJF());
        viewHolder.tvJZChaJiaoWFTime.setText(listData.getInfo().getData().get(position).getWFSJ());
        // Status "0" shows the untreated icon and "1" the processing icon. Other values clear the
        // background.
        if (listData.getInfo().getData().get(position).getStatus().equals("0")){
            viewHolder.ivJZChaJiaoWFStatus.setBackgroundResource(R.drawable.icon_untreated);
        }else if (listData.getInfo().getData().get(position).getStatus().equals("1")){
            viewHolder.ivJZChaJiaoWFStatus.setBackgroundResource(R.drawable.icon_processing);
        }else {
            // Without this reset, a recycled holder would keep the icon of the row it showed
            // before.
            viewHolder.ivJZChaJiaoWFStatus.setBackgroundResource(0);
        }
        if (mOnItemClickLitener!= null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the row's current place in
                    // the layout.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        return listData.getInfo().getData().size();
    }

    /**
     * Holder for item_jz_chajiao_wf, the same layout and view ids that JZChajiaoWFAdapter uses.
     */
    class ViewHolder extends  RecyclerView.ViewHolder {
        public TextView tvJZChaJiaoWFAddress;
        public TextView tvJZChaJiaoWFFakuan;
        public TextView tvJZChaJiaoWFKoufen;
        public TextView tvJZChaJiaoWFTime;
        public ImageView ivJZChaJiaoWFStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvJZChaJiaoWFAddress = itemView.findViewById(R.id.tv_jz_chajiao_wf_address);
            tvJZChaJiaoWFFakuan = itemView.findViewById(R.id.tv_jz_chajiao_wf_fakuan);
            tvJZChaJiaoWFKoufen = itemView.findViewById(R.id.tv_jz_chajiao_wf_koufen);
            tvJZChaJiaoWFTime = itemView.findViewById(R.id.tv_jz_chajiao_wf_time);
            ivJZChaJiaoWFStatus = itemView.findViewById(R.id.iv_jz_chajiao_wf_status);
        }
    }
}
