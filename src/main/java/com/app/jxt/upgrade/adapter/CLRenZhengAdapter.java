/*
 * Binds vehicle authentication records to RecyclerView rows. Each row shows points, plate, fine,
 * an authentication label and a picture loaded with Glide. onCreateViewHolder inflates each row,
 * ViewHolder looks up its views once, and onBindViewHolder fills them from the record at that
 * position. One OnItemClickLitener receives both taps and long presses, along with the row view
 * and the row's current layout position.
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
import com.app.jxt.upgrade.bean.CLRenZhengBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class CLRenZhengAdapter extends RecyclerView.Adapter<CLRenZhengAdapter.ViewHolder> {


    private List<CLRenZhengBean.DataBean> listData;
    private Context context;

    public CLRenZhengAdapter(Context context, List<CLRenZhengBean.DataBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    ////////////////////////////点击事件///////////////////////////////////
    private OnItemClickLitener mOnItemClickLitener;

    // 2、定义一个设置点击事件的方法，供外面来设置点击监听器
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    // 1、定义接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position); //点击事件

        void onItemLongClick(View view, int position); //长按事件
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cl_renzheng, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        // Points get the 分 suffix, the plate gets the 吉 prefix, and the fine gets the 元 suffix;
        // for example, an LJFK of "200" is shown as 200元.
        viewHolder.tvFen.setText(listData.get(position).getLJJF() + "分");
        viewHolder.tvNum.setText("吉" + listData.get(position).getHPHM());
        viewHolder.tvMoney.setText(listData.get(position).getLJFK() + "元");

        // A null or empty Authentication, or any value other than "0" or "1", leaves the label
        // blank with no background.
        viewHolder.tvStatus.setText("");
        viewHolder.tvStatus.setBackgroundResource(0);
        if (listData.get(position).getAuthentication() != null && (!listData.get(position).getAuthentication().isEmpty())) {
            if (listData.get(position).getAuthentication().equals("1")) {
                viewHolder.tvStatus.setText("已认证");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_cl_true_renzheng);
            } else if (listData.get(position).getAuthentication().equals("0")) {
                viewHolder.tvStatus.setText("未认证");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_cl_false_renzheng);

            }
        }

        // The path from getCB is appended to a fixed base address, and Glide loads that image into
        // ivPic asynchronously.
        Glide.with(context).load("https://api.app.example/" + listData.get(position).getCB())
                .into(viewHolder.ivPic);

        // Tap handling is wired only if a listener is already set when this row is bound.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);

                }
            });
        }
        //设置长按事件
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            // The long-press handler is attached on every bind and checks for a listener only at
            // press time, so a listener set after binding still receives long presses.
            @Override
            public boolean onLongClick(View v) {
                int pos = viewHolder.getLayoutPosition();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(viewHolder.itemView, pos);
                }

                // Returning false leaves the long press unconsumed, so Android can still deliver
                // the ordinary click to the tap handler when the finger lifts.
                return false;
            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count equals the list size; an empty list gives no rows.
        return listData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvFen;//扣分
        public TextView tvNum;//车牌
        public TextView tvMoney;//罚款
        public TextView tvStatus;   //认证状态
        public ImageView ivPic;  //行驶证

        public ViewHolder(View view) {
            super(view);
            tvNum = (TextView) view.findViewById(R.id.tv_cl_renzheng_num);
            tvFen = (TextView) view.findViewById(R.id.tv_cl_renzheng_fen);
            tvMoney = (TextView) view.findViewById(R.id.tv_cl_renzheng_money);
            tvStatus = (TextView) view.findViewById(R.id.tv_cl_renzheng_status);
            ivPic = (ImageView) view.findViewById(R.id.iv_cl_renzheng_pic);

        }
    }
}
