/*
 * Shows a list of SelectAddressBean names in a RecyclerView, one TextView per row taken from
 * item_spinner_holo. A tap on a row reports the row's position to an optional OnItemClickLitener.
 * The caller can use that position to look up the matching entry in the same listData it passed to
 * the constructor.
 */
package com.app.jxt.upgrade.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.upgrade.bean.SelectAddressBean;

import java.util.List;

public class SelectSearchModelListAdapter extends RecyclerView.Adapter<SelectSearchModelListAdapter.ViewHolder> {


    private Context context;
    private List<SelectAddressBean> listData;
    /**
     * Stays null until setOnItemClickLitener is called; while it is null, rows bound in the
     * meantime get no click listener.
     */
    private SelectSearchModelListAdapter.OnItemClickLitener mOnItemClickLitener;

    public SelectSearchModelListAdapter(Context context, List<SelectAddressBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    public void setOnItemClickLitener(SelectSearchModelListAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public SelectSearchModelListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_spinner_holo, parent, false);
        SelectSearchModelListAdapter.ViewHolder viewHolder = new SelectSearchModelListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // Only getAddressName() is shown for each address; the rest of the bean is not used here.
        viewHolder.tvSelectModel.setText(listData.get(position).getAddressName());

        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            // Attached only when a callback exists at bind time, so a callback set after rows are
            // bound applies only once those rows are bound again.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // reflects the row's current place in the list.
                    int pos = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);

                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, so changes to that list show
        // up once the adapter is refreshed.
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSelectModel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSelectModel = (TextView) itemView.findViewById(R.id.textView);
        }
    }
}
