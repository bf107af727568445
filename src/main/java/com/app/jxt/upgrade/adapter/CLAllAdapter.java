/*
 * Shows one row per vehicle in an AllCLAllBean, with three totals and the plate number. The whole
 * row is colored gray when all three totals are zero and red otherwise. An optional click
 * listener, set through setOnItemClickLitener, receives the row view and its position. The adapter
 * reads the bean on each bind and count, and a null bean means an empty list.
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
import com.app.jxt.upgrade.bean.AllCLAllBean;

public class CLAllAdapter extends RecyclerView.Adapter<CLAllAdapter.ViewHolder> {
    private Context context;
    private AllCLAllBean allCLAllBean;

    public CLAllAdapter(Context context, AllCLAllBean allCLAllBean) {
        this.context = context;
        this.allCLAllBean = allCLAllBean;
    }

    /**
     * This constructor leaves allCLAllBean null, so getItemCount returns 0 and the list has no
     * rows.
     */
    public CLAllAdapter(Context context) {
        this.context = context;
        this.allCLAllBean = allCLAllBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cl_all, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Appending "" turns the numbers into strings; passing an int to setText would be read as
        // a string resource id.
        viewHolder.tvFaKuan.setText(allCLAllBean.getData().get(i).getLJKF() + "");
        viewHolder.tvKoufen.setText(allCLAllBean.getData().get(i).getLJJF() + "");
        viewHolder.tvWCL.setText(allCLAllBean.getData().get(i).getWCL() + "");
        viewHolder.tvNUm.setText(allCLAllBean.getData().get(i).getHPHM() + "");
        // For example, totals 0, 0, 0 give gray labels and values, while totals 0, 2, 0 give red.
        // Both branches set all six colors because a reused holder keeps the colors of the last
        // row it showed.
        if (allCLAllBean.getData().get(i).getLJJF() == 0 && allCLAllBean.getData().get(i).getLJKF() == 0 && allCLAllBean.getData().get(i).getWCL() == 0) {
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

        // The listener is attached only if one was set before this bind; rows bound earlier get it
        // when they are bound again.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured from i, so it stays
                    // correct after rows shift.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, layoutPosition);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null bean gives 0 rows; otherwise the count is the size of its data list.
        return allCLAllBean == null ? 0 : allCLAllBean.getData().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvFaKuan;
        public TextView tvFaKuanLab;
        public TextView tvKoufen;
        public TextView tvKoufenlab;
        public TextView tvWCL;
        public TextView tvWCLLab;
        public TextView tvNUm;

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

    //define interface
    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickLitener is called; each bind reads it.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
