/*
 * Binds review records held in a single CLShenHeBean to RecyclerView rows. Each row shows the
 * plate, a masked ID number, the owner's name, the licence holder's name and a review-state badge.
 * Every access goes through clShenHeBean.getData(), which supplies both the row count and each
 * row's record. Taps reach the listener only for rejected records, while long presses reach it for
 * any row.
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
import com.app.jxt.upgrade.bean.CLShenHeBean;
import com.app.jxt.upgrade.tools.StringUtils;

public class CLShenHeAdapter extends RecyclerView.Adapter<CLShenHeAdapter.ViewHolder> {


    /**
     * The whole bean is kept, and its row list is fetched from getData() on each use, so getData()
     * has to return a list while rows are shown.
     */
    private CLShenHeBean clShenHeBean;
    private Context context;

    public CLShenHeAdapter(Context context, CLShenHeBean clShenHeBean) {
        this.context = context;
        this.clShenHeBean = clShenHeBean;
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_cl_shenhe, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {


        viewHolder.tvCLNun.setText("吉" + clShenHeBean.getData().get(position).getHPHM());
        // When StringUtils.isHasZhi accepts the number, only its first 10 characters are shown,
        // followed by eight asterisks; an 18-character number shows 10 characters plus ********.
        // Otherwise the field is cleared so a recycled row shows nothing.
        if (StringUtils.isHasZhi(clShenHeBean.getData().get(position).getSFZMHM())) {
            viewHolder.tvJZNum.setText(clShenHeBean.getData().get(position).getSFZMHM().substring(0, 10) + "********");
        } else {
            viewHolder.tvJZNum.setText("");
        }
        viewHolder.tvCLName.setText(clShenHeBean.getData().get(position).getSYR());
        viewHolder.tvJZName.setText(clShenHeBean.getData().get(position).getXM());

        // State "0" means under review (orange), "1" means passed (green) and "-1" means rejected
        // (grey). Each case sets text, colour and background together. The padding spaces around
        // 审核中 are part of the displayed text.
        if (clShenHeBean.getData().get(position).getState().equals("0")) {
            viewHolder.tvStatus.setText(" 审核中 ");
            viewHolder.tvStatus.setTextColor(Color.parseColor("#F96F1B"));
            viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_cl_shenhe_zhong);
        } else if (clShenHeBean.getData().get(position).getState().equals("1")) {
            viewHolder.tvStatus.setText("审核通过");
            viewHolder.tvStatus.setTextColor(Color.parseColor("#3EC554"));
            viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_cl_shenhe_tongguo);

        } else if (clShenHeBean.getData().get(position).getState().equals("-1")) {
            viewHolder.tvStatus.setText("审核驳回");
            viewHolder.tvStatus.setTextColor(Color.parseColor("#A6A6A6"));
            viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_cl_shenhe_shibai);

        }


        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = viewHolder.getLayoutPosition();

                    // The state is re-read at tap time using the current layout position, and the
                    // listener is called only for state "-1"; tapping a row in state "0" or "1"
                    // does nothing.
                    if (clShenHeBean.getData().get(pos).getState().equals("-1")) {
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                    }
                }
            });
        }
        //设置长按事件
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long presses are forwarded whatever the state. Returning false leaves the press
                // unconsumed, so the tap handler can still run afterwards.
                int pos = viewHolder.getLayoutPosition();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(viewHolder.itemView, pos);
                }
                return false;
            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count is taken from the bean's data list each time it is requested.
        return clShenHeBean.getData().size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCLNun;//车牌
        public TextView tvJZNum;//驾证编号
        public TextView tvCLName;//车辆所有人姓名
        public TextView tvJZName;//驾驶证姓名
        public TextView tvStatus;   //审核状态

        public ViewHolder(View view) {
            super(view);
            tvCLNun = (TextView) view.findViewById(R.id.tv_cl_shenhe_num);
            tvJZNum = (TextView) view.findViewById(R.id.tv_jz_shenhe_num);
            tvCLName = (TextView) view.findViewById(R.id.tv_cl_shenhe_name);
            tvJZName = (TextView) view.findViewById(R.id.tv_jz_shenhe_name);
            tvStatus = (TextView) view.findViewById(R.id.tv_shenhe_status);

        }
    }
}
