/*
 * Shows one row per vehicle record in jiaofeiList plus one extra row at the end. Position 0 uses
 * the header layout and positions 1 to size-1 use the content layout. Both are bound from the
 * entry at the same index, with the plate prefixed by 吉 and three optional counts. The last
 * position uses the footer layout with a fixed icon. Header, content and footer rows all report
 * taps through the same OnItemClickLitener with their layout position, so a footer tap arrives
 * with a position equal to getContentSize().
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

import com.app.jxt.R;
import com.app.jxt.upgrade.bean.HomepageWFBean;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type so one adapter can return three holder classes, which
 * onBindViewHolder tells apart with instanceof.
 */
public class HPWfAdapter extends RecyclerView.Adapter {
    private Context context;
    private int width;
    private List<HomepageWFBean.InfoBean> jiaofeiList;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_HEADER = 3;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private static final int FOOT_COUNT = 1;
    private static final int HEADER_COUNT = 1;
    FootHolder footHolder;
    HeaderHolder headerHolder;

    public HPWfAdapter(Context context, List<HomepageWFBean.InfoBean> jiaofeiList, int width) {
        this.width = width;
        this.context = context;
        this.jiaofeiList = jiaofeiList;
    }

    /**
     * 得到内容的大小
     */
    public int getContentSize() {
        return jiaofeiList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check runs first, so with an empty list position 0 is the footer and no
        // header is shown. With three entries, positions 0, 1, 2 and 3 map to header, content,
        // content and footer.
        if (position == getContentSize()) {
            return TYPE_FOOTER;
        } else {
            if (position == 0) {
                return TYPE_HEADER;
            }
            return TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == TYPE_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.homepage_wf_zhongjian, viewGroup, false);
            return new ContentHolder(view);
        } else if (type == TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.header_for_recyclerview, viewGroup, false);
            return new HeaderHolder(view);
        } else {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.foot_for_recyclerview, viewGroup, false);
            return new FootHolder(linearLayout);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Content rows index jiaofeiList directly by adapter position, which works because the
        // header shows entry 0 rather than taking an extra slot.
        if (holder instanceof ContentHolder) {
            final ContentHolder myHolder = (ContentHolder) holder;
            myHolder.tvpaizhao.setText("吉" + jiaofeiList.get(position).getHPHM());
            // Each count is written only when it is non-null and non-empty; otherwise the TextView
            // is cleared.
            if (jiaofeiList.get(position).getWCL() != null && !jiaofeiList.get(position).getWCL().isEmpty()) {
                myHolder.tvWeichuli.setText(jiaofeiList.get(position).getWCL());
            } else {
                myHolder.tvWeichuli.setText("");
            }
            // The fine and points values get their literal prefixes only when present, so a
            // missing value leaves an empty TextView instead of a bare prefix.
            if (jiaofeiList.get(position).getLJFK() != null && !jiaofeiList.get(position).getLJFK().isEmpty()) {
                myHolder.tvFakuan.setText("罚款" + jiaofeiList.get(position).getLJFK());
            } else {
                myHolder.tvFakuan.setText("");
            }
            if (jiaofeiList.get(position).getLJJF() != null && !jiaofeiList.get(position).getLJJF().isEmpty()) {
                myHolder.tvKoufen.setText("扣" + jiaofeiList.get(position).getLJJF());
            } else {
                myHolder.tvKoufen.setText("");
            }
            // The listener is attached only when it was registered before this bind; a later
            // registration reaches this row on its next rebind.
            if (mOnItemClickLitener != null) {
                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, so it matches the row's current place
                        // in the layout.
                        int pos = myHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(myHolder.itemView, pos);
                    }
                });

            }

        } else if (holder instanceof HeaderHolder) {
            // The header binds the same fields as a content row from entry 0 and differs only in
            // the layout it was inflated from.
            final HeaderHolder myHolder = (HeaderHolder) holder;
            myHolder.tvpaizhao.setText("吉" + jiaofeiList.get(position).getHPHM());
            if (jiaofeiList.get(position).getWCL() != null && !jiaofeiList.get(position).getWCL().isEmpty()) {
                myHolder.tvWeichuli.setText(jiaofeiList.get(position).getWCL());
            } else {
                myHolder.tvWeichuli.setText("");
            }
            if (jiaofeiList.get(position).getLJFK() != null && !jiaofeiList.get(position).getLJFK().isEmpty()) {
                myHolder.tvFakuan.setText("罚款" + jiaofeiList.get(position).getLJFK());
            } else {
                myHolder.tvFakuan.setText("");
            }
            if (jiaofeiList.get(position).getLJJF() != null && !jiaofeiList.get(position).getLJJF().isEmpty()) {
                myHolder.tvKoufen.setText("扣" + jiaofeiList.get(position).getLJJF());
            } else {
                myHolder.tvKoufen.setText("");
            }
            if (mOnItemClickLitener != null) {
                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = myHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(myHolder.itemView, pos);
                    }
                });

            }

        } else {
            // The footer holder is kept in a field, and its click handler reads that field when
            // tapped rather than a local copy.
            footHolder = (FootHolder) holder;
            // The footer has no list entry behind it, so it binds only a fixed drawable.
            footHolder.ivHomePagenoWf.setBackgroundResource(R.drawable.icon_new_vehicles);
            if (mOnItemClickLitener != null) {
                footHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = footHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(footHolder.itemView, pos);
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is one more than the list size to make room for the footer; the header needs
        // no extra slot because it shows entry 0.
        return jiaofeiList.size() + 1;
    }

    /**
     * ContentHolder and HeaderHolder look up the same view ids, so both row layouts must define
     * them.
     */
    private class ContentHolder extends RecyclerView.ViewHolder {
        public TextView tvpaizhao;
        public TextView tvWeichuli;
        public TextView tvKoufen;
        public TextView tvFakuan;

        public ContentHolder(View view) {
            super(view);
            tvpaizhao = (TextView) view.findViewById(R.id.tv_wf_homepage_paizhao);
            tvWeichuli = (TextView) view.findViewById(R.id.tv_wf_homepage_weichuli);
            tvKoufen = (TextView) view.findViewById(R.id.tv_wf_lab_homepage_koufen);
            tvFakuan = (TextView) view.findViewById(R.id.tv_wf_lab_homepage_fakuan);
        }

    }

    private class FootHolder extends RecyclerView.ViewHolder {
        public ImageView ivHomePagenoWf;

        public FootHolder(View view) {
            super(view);
            ivHomePagenoWf = (ImageView) view.findViewById(R.id.iv_hp_add_car);
        }

    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView tvpaizhao;
        public TextView tvWeichuli;
        public TextView tvKoufen;
        public TextView tvFakuan;

        public HeaderHolder(View view) {
            super(view);
            tvpaizhao = (TextView) view.findViewById(R.id.tv_wf_homepage_paizhao);
            tvWeichuli = (TextView) view.findViewById(R.id.tv_wf_homepage_weichuli);
            tvKoufen = (TextView) view.findViewById(R.id.tv_wf_lab_homepage_koufen);
            tvFakuan = (TextView) view.findViewById(R.id.tv_wf_lab_homepage_fakuan);
        }

    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }
}
