/*
 * Binds license certification rows to a RecyclerView. Each row shows LJJF followed by a unit
 * suffix, a masked SFZMHM, and a status badge driven by getAuthentication(). Click and long-click
 * listeners read the holder's current layout position when they fire and pass it to an optional
 * OnItemClickLitener.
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
import com.app.jxt.upgrade.bean.JZRenZhengBean;
import com.app.jxt.upgrade.tools.StringUtils;

import java.util.List;

public class JZRenZhengAdapter extends RecyclerView.Adapter<JZRenZhengAdapter.ViewHolder> {

    private Context context;
    private List<JZRenZhengBean.DataBean> listData;
    private JZRenZhengAdapter.OnItemClickLitener mOnItemClickLitener;

    public JZRenZhengAdapter(Context context, List<JZRenZhengBean.DataBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(JZRenZhengAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public JZRenZhengAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jz_renzheng, parent, false);
        JZRenZhengAdapter.ViewHolder viewHolder = new JZRenZhengAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // Appends a fixed suffix to LJJF, so "6" becomes "6" plus that suffix.
        viewHolder.tvFen.setText(listData.get(position).getLJJF() + "分");

        // Keeps the first 10 characters and replaces the rest with eight asterisks; for example,
        // an 18-character value shows its first 10 followed by 8 asterisks. The value needs at
        // least 10 characters for substring to succeed.
        if (StringUtils.isHasZhi(listData.get(position).getSFZMHM())) {
            viewHolder
                    .tvNum
                    .setText(listData.get(position).getSFZMHM().substring(0, 10) + "********");
        } else {
            viewHolder.tvNum.setText("");
        }

        // Only "1" and "0" set the status view; null, empty or other values leave it blank with no
        // background.
        viewHolder.tvStatus.setText("");
        // Reset first because holders are recycled, so a row would otherwise keep the badge text
        // or background of the item it showed earlier.
        viewHolder.tvStatus.setBackgroundResource(0);
        if (listData.get(position).getAuthentication()!=null && !listData.get(position).getAuthentication().isEmpty()){

            if(listData.get(position).getAuthentication().equals("1")){
                viewHolder.tvStatus.setText("已认证");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_cl_true_renzheng);
            }else if (listData.get(position).getAuthentication().equals("0")) {
                viewHolder.tvStatus.setText("未认证");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_cl_false_renzheng);
            }

        }

        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of using the bound position, so it
                    // stays correct if rows move after binding.
                    int pos = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                }
            });


        }
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = viewHolder.getLayoutPosition();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(viewHolder.itemView, pos);
                }
                // Returning false leaves the long press unconsumed, so Android still delivers the
                // normal click when the finger lifts.
                return false;
            }
        });

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivPic;
        public TextView tvNum, tvFen, tvMoney, tvStatus;

        public ViewHolder(View view) {
            super(view);

            tvNum = (TextView) view.findViewById(R.id.tv_jz_renzheng_num);
            tvFen = (TextView) view.findViewById(R.id.tv_jz_renzheng_fen);
            tvMoney = (TextView) view.findViewById(R.id.tv_jz_renzheng_money);
            tvStatus = (TextView) view.findViewById(R.id.tv_jz_renzheng_status);

            ivPic = (ImageView) view.findViewById(R.id.iv_jz_renzheng_pic);

        }
    }
}
