/*
 * Binds per-vehicle totals to RecyclerView rows, showing the fine, points, unprocessed count and
 * plate. onBindViewHolder writes the four values and colours both the values and their labels.
 * They turn grey when all three totals are "0" and red otherwise. A registered OnItemClickLitener
 * receives taps, along with the row view and its current layout position.
 */
package com.app.jxt.upgrade.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.upgrade.bean.FBRBCBean;

import java.util.List;

public class FBRBCAdapter extends RecyclerView.Adapter<FBRBCAdapter.ViewHolder> {


    /**
     * Holds the same list object the caller passed in; it is read on each bind and by
     * getItemCount.
     */
    private List<FBRBCBean.DataBean.InfoBean> list;
    private Context context;

    public FBRBCAdapter(Context context, List<FBRBCBean.DataBean.InfoBean> list) {
        this.context = context;
        this.list = list;
    }

    ////////////////////////////点击事件///////////////////////////////////
    private OnItemClickLitener mOnItemClickLitener;

    // 2、定义一个设置点击事件的方法，供外面来设置点击监听器
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    // 1、定义接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fbrbc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {


        // Concatenating with an empty string makes sure setText receives a String value.
        viewHolder.tvFaKuan.setText(list.get(position).getLJFK() + "");
        viewHolder.tvKoufen.setText(list.get(position).getLJJF() + "");
        viewHolder.tvWCL.setText(list.get(position).getWCL() + "");
        viewHolder.tvNUm.setText(list.get(position).getHPHM() + "");


        //全部为0时显示灰色，否则显示红色
        if (list.get(position).getLJJF().equals("0") && list.get(position).getLJFK().equals("0") && list.get(position).getWCL().equals("0")) {

            // Both branches set all six colours, so a recycled row never keeps the colour of the
            // record it showed before.
            viewHolder.tvFaKuanLab.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvKoufenlab.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvWCLLab.setTextColor(Color.parseColor("#666666"));

            viewHolder.tvFaKuan.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvKoufen.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvWCL.setTextColor(Color.parseColor("#666666"));
        } else {

            viewHolder.tvFaKuanLab.setTextColor(Color.parseColor("#FF4537"));
            viewHolder.tvKoufenlab.setTextColor(Color.parseColor("#FF4537"));
            viewHolder.tvWCLLab.setTextColor(Color.parseColor("#FF4537"));

            viewHolder.tvFaKuan.setTextColor(Color.parseColor("#FF4537"));
            viewHolder.tvKoufen.setTextColor(Color.parseColor("#FF4537"));
            viewHolder.tvWCL.setTextColor(Color.parseColor("#FF4537"));

        }
        // Tap handling is attached only if a listener is set before this row is bound.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Row count equals the list size; an empty list gives no rows.
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvFaKuan;//罚款
        public TextView tvFaKuanLab;//罚款标签

        public TextView tvKoufen;//扣分
        public TextView tvKoufenlab;//扣分标签

        public TextView tvWCL;   //未处理
        public TextView tvWCLLab;

        public TextView tvNUm;  //车牌

        public ViewHolder(View view) {
            super(view);
            tvFaKuan = (TextView) view.findViewById(R.id.tv_cl_all_fakuan);
            tvFaKuanLab = (TextView) view.findViewById(R.id.tv_cl_all_fakuan_lab);

            tvKoufen = (TextView) view.findViewById(R.id.tv_cl_all_koufen);
            tvKoufenlab = (TextView) view.findViewById(R.id.tv_cl_all_koufen_lab);

            tvWCL = (TextView) view.findViewById(R.id.tv_cl_all_weichuli);
            tvWCLLab = (TextView) view.findViewById(R.id.tv_cl_all_weichuli_lab);

            tvNUm = (TextView) view.findViewById(R.id.tv_cl_all_num);
        }
    }
}
