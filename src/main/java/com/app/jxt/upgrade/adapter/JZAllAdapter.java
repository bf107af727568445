/*
 * Binds each entry of a JZChaJiaoInitBean's info list to one row that shows three totals with
 * their units stripped, plus the XM value. onBindViewHolder fills in the texts and colours the row
 * grey or red by comparing the stripped totals with "0". When a listener was set beforehand, it
 * also wires a click that reports the row's current layout position. getItemCount sizes the list
 * from the same bean.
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
import com.app.jxt.upgrade.bean.JZChaJiaoInitBean;

public class JZAllAdapter  extends RecyclerView.Adapter<JZAllAdapter.ViewHolder>{
    private Context context;
    private JZChaJiaoInitBean jzChaJiaoInitBean;
    /**
     * Callback for row clicks, given the row's root view and its layout position at the moment of
     * the click.
     */
    public  interface  OnItemClickLitener {
       void onItemClick(View view, int layoutPosition);

    }

    /**
     * Null until setOnItemClickLitener is called; rows bound before that get no click handler.
     */
    private JZAllAdapter.OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener( JZAllAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public JZAllAdapter(Context context, JZChaJiaoInitBean jzChaJiaoInitBean) {
        this.context = context;
        this.jzChaJiaoInitBean = jzChaJiaoInitBean;
    }
    /**
     * The bean stays null after this constructor, so getItemCount reports no rows.
     */
    public JZAllAdapter(Context context) {
        this.context = context;
        this.jzChaJiaoInitBean = jzChaJiaoInitBean;
    }
    @Override
    public JZAllAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_jz_all,viewGroup,false);
        JZAllAdapter.ViewHolder viewHolder = new JZAllAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final JZAllAdapter.ViewHolder viewHolder, final int position) {
        // Each total keeps only the text before its last unit character: "200元" becomes "200" and
        // "3分" becomes "3". A value without its unit makes lastIndexOf return -1, and substring
        // then throws StringIndexOutOfBoundsException.
        viewHolder.tvFaKuan.setText(jzChaJiaoInitBean.getInfo().get(position).getLJFK().substring(0,jzChaJiaoInitBean.getInfo().get(position).getLJFK().lastIndexOf("元")));
        viewHolder.tvKoufen.setText(jzChaJiaoInitBean.getInfo().get(position).getLJJF().substring(0,jzChaJiaoInitBean.getInfo().get(position).getLJJF().lastIndexOf("分")));
        viewHolder.tvWCL.setText(jzChaJiaoInitBean.getInfo().get(position).getWCL().substring(0,jzChaJiaoInitBean.getInfo().get(position).getWCL().lastIndexOf("条")));
        // Concatenating with an empty string hands setText a CharSequence, whatever type getXM
        // returns.
        viewHolder.tvNUm.setText(""+jzChaJiaoInitBean.getInfo().get(position).getXM());

        // Compares the values without units: the row is grey only when all three tested fields are
        // exactly "0", otherwise red. Both branches set all six colours, because a recycled holder
        // keeps the colour of the row it showed before.
        if (viewHolder.tvKoufen.getText().toString().equals("0")&&
                viewHolder.tvFaKuan.getText().toString().equals("0")&&
                viewHolder.tvWCL.getText().toString().equals("0")){
            viewHolder.tvFaKuanLab.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvKoufenlab.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvWCLLab.setTextColor(Color.parseColor("#666666"));
             viewHolder.tvFaKuan.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvKoufen.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvWCL.setTextColor(Color.parseColor("#666666"));
        }else {
            viewHolder.tvFaKuanLab.setTextColor(Color.parseColor("#FF4537"));
            viewHolder.tvKoufenlab.setTextColor(Color.parseColor("#FF4537"));
            viewHolder.tvWCLLab.setTextColor(Color.parseColor("#FF4537"));
            viewHolder.tvFaKuan.setTextColor(Color.parseColor("#FF4537"));
            viewHolder.tvKoufen.setTextColor(Color.parseColor("#FF4537"));
            viewHolder.tvWCL.setTextColor(Color.parseColor("#FF4537"));
        }

        if (mOnItemClickLitener!= null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of using the bound position, so the
                    // callback gets the row's place in the current layout.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 without a bean; a bean requires a non-null info list.
        return jzChaJiaoInitBean == null ? 0 : jzChaJiaoInitBean.getInfo().size();
    }


    /**
     * Looks each view up once when the holder is created; the three label views are recoloured
     * together with their value views.
     */
    class ViewHolder extends  RecyclerView.ViewHolder{
        public TextView tvFaKuan;
        public TextView tvFaKuanLab;
        public TextView tvKoufen;
        public TextView tvKoufenlab;
        public TextView tvWCL;
        public TextView tvWCLLab;
        public TextView tvNUm;
        public ViewHolder(View itemView) {
            super(itemView);
            tvFaKuan = itemView.findViewById(R.id.tv_jz_all_fakuan);
            tvFaKuanLab = itemView.findViewById(R.id.tv_jz_all_fakuan_lab);
            tvKoufen = itemView.findViewById(R.id.tv_jz_all_koufen);
            tvKoufenlab = itemView.findViewById(R.id.tv_jz_all_koufen_lab);
            tvWCL = itemView.findViewById(R.id.tv_jz_all_weichuli);
            tvWCLLab = itemView.findViewById(R.id.tv_jz_all_weichuli_lab);
            tvNUm = itemView.findViewById(R.id.tv_jz_all_num);
        }
    }
}
