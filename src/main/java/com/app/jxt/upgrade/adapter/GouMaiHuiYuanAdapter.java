/*
 * Lists purchase options as RecyclerView rows with single selection. isClicks holds one flag per
 * item, and the selected row gets the highlighted background with its extra panel made visible.
 * Tapping a row clears every flag, sets the tapped one, rebinds all rows and then calls the
 * registered OnItemClickLitener with the row view and its position.
 */
package com.app.jxt.upgrade.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.upgrade.bean.GouMaiHuiYuanBean;

import java.util.ArrayList;
import java.util.List;

public class GouMaiHuiYuanAdapter extends RecyclerView.Adapter<GouMaiHuiYuanAdapter.ViewHolder> {
    private Context context;
    private List<GouMaiHuiYuanBean> listData;
    /**
     * Sized to listData in the constructor with every flag false, so nothing starts selected. It
     * is not resized if listData changes later.
     */
    private List<Boolean> isClicks;
    private GouMaiHuiYuanAdapter.OnItemClickLitener mOnItemClickLitener;

    public GouMaiHuiYuanAdapter(Context context, List<GouMaiHuiYuanBean> listData) {
        this.context = context;
        this.listData = listData;
        isClicks = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            isClicks.add(false);
        }
    }

    public void setOnItemClickLitener(GouMaiHuiYuanAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public GouMaiHuiYuanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goumai_huiyuan, parent, false);
        return new GouMaiHuiYuanAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GouMaiHuiYuanAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.one.setText(listData.get(position).getOne());
        // Amounts are shown with a fixed ".00" suffix, so a value "30" becomes "30.00". The third
        // field also gets a "¥" prefix, giving "¥30.00".
        viewHolder.two.setText(listData.get(position).getTwo()+".00");
        viewHolder.three.setText("¥"+listData.get(position).getThree()+".00");
        // OR-ing in the strike-through bit keeps the paint's other flags, and repeating it on
        // every rebind leaves the result unchanged.
        viewHolder.three.getPaint().setFlags(viewHolder.three.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both branches set the background and the visibility, so a recycled holder never keeps
        // another row's highlight.
        if (isClicks.get(position)){
            viewHolder.bg.setBackgroundResource(R.drawable.bg_huiyuan_true);
            viewHolder.bgFour.setVisibility(View.VISIBLE);
        }else {
            viewHolder.bg.setBackgroundResource(R.drawable.bg_huiyuan);
            viewHolder.bgFour.setVisibility(View.INVISIBLE);
        }
        // The listener is attached only if it was registered before this bind.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    // The tapped index comes from getLayoutPosition at tap time rather than from
                    // the bound position.
                    isClicks.set(viewHolder.getLayoutPosition(), true);
                    // Rebinding every row is what removes the highlight from the previously
                    // selected one.
                    notifyDataSetChanged();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView one;
        public TextView two;
        public TextView three;
        public TextView four;
        public ConstraintLayout bg;
        public RelativeLayout bgFour;
        public ViewHolder(View view) {
            super(view);
            one = (TextView) view.findViewById(R.id.tv_huiyuan_one);
            two = (TextView) view.findViewById(R.id.tv_huiyuan_two);
            three = (TextView) view.findViewById(R.id.tv_huiyuan_three);
            four = (TextView) view.findViewById(R.id.tv_huiyuan_four);
            bg = (ConstraintLayout) view.findViewById(R.id.cl_huiyuan);
            bgFour = (RelativeLayout) view.findViewById(R.id.rl_huianyuan_four);
        }

    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }
}
