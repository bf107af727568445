/*
 * Shows a list of records as RecyclerView rows, one inflated row per entry of listData, filling an
 * address, fine, points, date and status icon from each entry's getters. The host passes the list
 * through the constructor or setListData and may register an OnItemClickLitener, which
 * onBindViewHolder attaches to each row so that a tap reports the row view and its current layout
 * position.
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
import com.app.jxt.upgrade.bean.FBRBCChaJiaoInitBean;

import java.util.List;

public class FBRBCCLChajiaoWFAdapter extends RecyclerView.Adapter<FBRBCCLChajiaoWFAdapter.ViewHolder> {
    private Context context;
    private List<FBRBCChaJiaoInitBean.DataBeanX.DataBean> listData;
    private OnItemClickLitener mOnItemClickLitener;

    public FBRBCCLChajiaoWFAdapter(Context context, List<FBRBCChaJiaoInitBean.DataBeanX.DataBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Only swaps the list reference: rows already shown do not change until a notify call on this
     * adapter, and getItemCount reads the new list's size from then on.
     */
    public void setListData(List<FBRBCChaJiaoInitBean.DataBeanX.DataBean> listData) {
        this.listData=listData;
    }

    @Override
    public FBRBCCLChajiaoWFAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fbrbc_cl_chajiao_wf, parent, false);
        return new FBRBCCLChajiaoWFAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        viewHolder.tvCLChaJiaoWFAddress.setText(listData.get(position).getWFDZ());
        viewHolder.tvCLChaJiaoWFFakuan.setText(listData.get(position).getWFJE());
        viewHolder.tvCLChaJiaoWFKoufen.setText(listData.get(position).getWFJF());
        // Keeps the text before the first space, so a value "A B" shows "A", while a value with no
        // space is shown whole.
        String weifa_Time = listData.get(position).getWFSJ();
        String str = weifa_Time.indexOf(" ") < 0 ? weifa_Time : weifa_Time.substring(0, weifa_Time.indexOf(" "));
        viewHolder.tvCLChaJiaoWFTime.setText(str);
        // Only status "0" and "1" set an icon; any other value clears the background.
        if (listData.get(position).getStatus().equals("0")) {
            viewHolder.ivCLChaJiaoWFStatus.setBackgroundResource(R.drawable.icon_untreated);
        } else if (listData.get(position).getStatus().equals("1")) {
            viewHolder.ivCLChaJiaoWFStatus.setBackgroundResource(R.drawable.icon_processing);
        } else {
            viewHolder.ivCLChaJiaoWFStatus.setBackgroundResource(0);
        }
        // The listener is read at bind time, so one registered after a row is bound takes effect
        // for that row only on its next bind.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not captured from the bind, so it stays
                    // correct after rows move without a rebind.
                    int pos = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Caches the five views looked up once per inflated row, so binding does not search the layout
     * again.
     */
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


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }
}
