/*
 * Lists JRJZDialog entries in a RecyclerView, with two modes switched by guanli. In normal mode
 * each row shows a default icon, and the row at mSelectedItem shows a selected icon; a tap calls
 * select. In guanli mode every row shows a delete icon, and a tap calls delete. setGuanli, setJRJZ
 * and setOldSelect only change fields, so the caller must refresh the adapter for rows already on
 * screen to change.
 */
package com.app.jxt.upgrade.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jrwfck.utils.JRJZDialog;
import com.app.jxt.R;

import java.util.List;

public class SelectJiaZhaoAdapter extends RecyclerView.Adapter<SelectJiaZhaoAdapter.ViewHolder> {

    private Context context;
    private List<JRJZDialog> listdata;
    private OnItemClickLitener mOnItemClickLitener;
    private boolean guanli = false;
    /**
     * -1 matches no position, so no row starts out marked as selected.
     */
    private int mSelectedItem = -1;

    public SelectJiaZhaoAdapter(Context context, List<JRJZDialog> listdata) {
        this.context = context;
        this.listdata = listdata;

    }

    public void setGuanli(boolean guanli) {
        this.guanli = guanli;
    }

    /**
     * Replaces the list reference only; getItemCount and binding read the new list from then on.
     */
    public void setJRJZ(List<JRJZDialog> listdata1) {
        this.listdata = listdata1;
    }

    public void setOldSelect(int select) {
        this.mSelectedItem = select;
    }

    public interface OnItemClickLitener {
        void delete(View view, int position);

        void select(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public SelectJiaZhaoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.activity_select_jiazhao, parent, false);
        SelectJiaZhaoAdapter.ViewHolder viewHolder = new SelectJiaZhaoAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tvSelectJiazhao.setText(listdata.get(position).getName());

        // The order of the three checks matters: the default icon is set first, then the selected
        // icon overrides it, and finally the delete icon overrides both in guanli mode. For
        // example, with mSelectedItem 2 and guanli false, row 2 shows the selected icon and every
        // other row shows the default.
        if (!guanli) {
            viewHolder.ivSelectJiazhao.setBackgroundResource(R.drawable.idcard_default);
        }

        if (mSelectedItem == position) {
            viewHolder.ivSelectJiazhao.setBackgroundResource(R.drawable.idcard_select);
        }

        if (guanli) {
            viewHolder.ivSelectJiazhao.setBackgroundResource(R.drawable.idcard_delete);
        }

        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time, and guanli is also read then rather than
                    // at bind time, so switching modes changes which callback a tap triggers
                    // without binding the row again.
                    int pos = viewHolder.getLayoutPosition();

                    if (guanli) {
                        mOnItemClickLitener.delete(viewHolder.itemView, pos);
                    } else {
                        mOnItemClickLitener.select(viewHolder.itemView, pos);
                    }

                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        public LinearLayout llSelectJiazhao;
        public TextView tvSelectJiazhao;
        public ImageView ivSelectJiazhao;


        public ViewHolder(final View itemView) {
            super(itemView);

            llSelectJiazhao = (LinearLayout) itemView.findViewById(R.id.ll_select_jiazhao);
            tvSelectJiazhao = (TextView) itemView.findViewById(R.id.tv_select_jiazhao);
            ivSelectJiazhao = (ImageView) itemView.findViewById(R.id.iv_select_jiazhao);
        }


    }

}
