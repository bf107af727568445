/*
 * Binds review records from a JZShenHeBean to a RecyclerView, indexing into getData() for both the
 * row count and each row. Each row shows HPHM with a fixed prefix, a masked SFZMHM, SYR, XM and a
 * colored status badge chosen from getState(). A tap reaches OnItemClickLitener only for rows
 * whose state is "-1". Long presses are forwarded for every row.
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
import com.app.jxt.upgrade.bean.JZShenHeBean;
import com.app.jxt.upgrade.tools.StringUtils;

public class JZShenHeAdapter extends RecyclerView.Adapter<JZShenHeAdapter.ViewHolder> {

    private Context context;
    private JZShenHeBean jzShenHeBean;
    private JZShenHeAdapter.OnItemClickLitener mOnItemClickLitener;

    public JZShenHeAdapter(Context context, JZShenHeBean jzShenHeBean) {
        this.context = context;
        this.jzShenHeBean = jzShenHeBean;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(JZShenHeAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public JZShenHeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_jz_shenhe, parent, false);
        JZShenHeAdapter.ViewHolder viewHolder = new JZShenHeAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // Puts a fixed one-character prefix in front of HPHM.
        viewHolder.tvCLNun.setText("吉"+jzShenHeBean.getData().get(position).getHPHM());
        if (StringUtils.isHasZhi(jzShenHeBean.getData().get(position).getSFZMHM())){
            // Keeps the first 10 characters and adds eight asterisks; the value must have at least
            // 10 characters for substring to work.
            viewHolder.tvJZNum.setText(jzShenHeBean.getData().get(position).getSFZMHM().substring(0, 10) + "********");

        } else {
            viewHolder.tvJZNum.setText("");
        }

        viewHolder.tvCLName.setText(jzShenHeBean.getData().get(position).getSYR());
        viewHolder.tvJZName.setText(jzShenHeBean.getData().get(position).getXM());

        // The states "0", "1" and "-1" each set their own text, text color and background drawable
        // together, so all three parts of the badge change as one.
        if(jzShenHeBean.getData().get(position).getState().equals("0")){
            viewHolder.tvStatus.setText(" 审核中 ");
            viewHolder.tvStatus.setTextColor(Color.parseColor("#F96F1B"));
            viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_cl_shenhe_zhong);
        }else if (jzShenHeBean.getData().get(position).getState().equals("1")){
            viewHolder.tvStatus.setText("审核通过");
            viewHolder.tvStatus.setTextColor(Color.parseColor("#3EC554"));
            viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_cl_shenhe_tongguo);
        }else if (jzShenHeBean.getData().get(position).getState().equals("-1")){
            viewHolder.tvStatus.setText("审核驳回");
            viewHolder.tvStatus.setTextColor(Color.parseColor("#A6A6A6"));
            viewHolder.tvStatus.setBackgroundResource(R.drawable.bg_cl_shenhe_shibai);
        }


        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, and the state is looked up
                    // again at that position, so the check uses the row's current place in
                    // getData().
                    int pos = viewHolder.getLayoutPosition();

                    // Only rows in state "-1" pass the tap on; taps on rows in state "0" or "1"
                    // are ignored.
                    if(jzShenHeBean.getData().get(pos).getState().equals("-1"))
                    {
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                    }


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
                // Returning false leaves the long press unconsumed, so the normal click handling
                // above can still run when the finger lifts.
                return false;
            }
        });

    }


    @Override
    public int getItemCount() {
        // The count comes from getData() directly, so the bean passed to the constructor must
        // already hold its data list.
        return jzShenHeBean.getData().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCLNun,tvJZNum,tvCLName,tvJZName,tvStatus;

        public ViewHolder(View view) {
            super(view);

            tvCLNun = (TextView) view.findViewById(R.id.tv_cl_shenhe_num);
            tvJZNum = (TextView) view.findViewById(R.id.tv_jz_shenhe_num);
            tvCLName= (TextView) view.findViewById(R.id.tv_cl_shenhe_name);
            tvJZName = (TextView) view.findViewById(R.id.tv_jz_shenhe_name);
            tvStatus= (TextView) view.findViewById(R.id.tv_shenhe_status);


        }
    }
}
