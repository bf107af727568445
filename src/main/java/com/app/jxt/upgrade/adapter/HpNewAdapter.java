/*
 * Feeds a ListView with HpNewBean.DataBean items, choosing one of four row layouts for each item
 * from its img_type string. getItemViewType parses that string and subtracts one. getView switches
 * on the result to inflate the matching layout, fill a holder with its views, bind the title, time
 * and visit text, and load one to three images through Glide from a fixed base address plus the
 * item's image paths. The constructor keeps the caller's list by reference: getList hands it out
 * and updateView appends to it and redraws, so caller and adapter share one list.
 */
package com.app.jxt.upgrade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.upgrade.bean.HpNewBean;
import com.app.jxt.upgrade.tools.RoundImageView;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;

import java.util.List;

public class HpNewAdapter extends BaseAdapter {

    /**
     * The same list object the caller passed in. It may be null, in which case getCount reports no
     * rows, but updateView needs it to be non-null.
     */
    private List<HpNewBean.DataBean> list;
    private Context context;
    /**
     * Overwritten with the parsed one-based img_type on every getItemViewType call; getView works
     * from its own local, zero-based value instead.
     */
    private int type;

    public HpNewAdapter(Context context, List<HpNewBean.DataBean> data){
        this.context = context;
        this.list = data;
    }

    @Override
    public int getCount() {
        return list == null ? 0:list.size();
    }

    public List<HpNewBean.DataBean> getList() {
        return list;
    }

    /**
     * Appends the new items after the current ones rather than replacing them, then
     * notifyDataSetChanged makes the ListView request counts and views again.
     */
    public void updateView(List<HpNewBean.DataBean> listData) {
        list.addAll(listData);
        notifyDataSetChanged();

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires every value from getItemViewType to lie in 0 to 5, so img_type must be
        // a number from 1 to 6; getView builds layouts only for 0 to 3.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // img_type is a numeric string: for example "3" parses to 3 and the method returns 2, the
        // three-image layout. A non-numeric or null value throws NumberFormatException.
        type = Integer.parseInt(list.get(position).getImg_type());
        MLog.i("newtype", type+"type");
        return type - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each handled case inflates a new row view, binds it and stores its holder as the view's
        // tag, so the convertView passed in is replaced.
        int type = getItemViewType(position);
        switch (type){
            case 0:
                convertView= LayoutInflater.from(context).inflate(R.layout.item_hp_new_type_one,parent,false);
                ViewHolder1 viewHolder1 = new ViewHolder1();

                viewHolder1.tvTitleOne = (TextView)convertView.findViewById(R.id.tv_one_title);
                viewHolder1.tvTimeOne = (TextView)convertView.findViewById(R.id.tv_one_time);
                viewHolder1.tvSeeOne = (TextView)convertView.findViewById(R.id.tv_one_content_see);
                viewHolder1.ivContentOne = (RoundImageView)convertView.findViewById(R.id.iv_one_content);

                viewHolder1.tvTitleOne.setText(list.get(position).getTitle());
                viewHolder1.tvTimeOne.setText(list.get(position).getTime());
                viewHolder1.tvSeeOne.setText(list.get(position).getVisit());
                // Cases 0 and 1 show only the first image path, so the item needs at least one
                // path or get(0) throws IndexOutOfBoundsException.
                Glide.with(context).load("https://api.example/v25/manage/Uploads/Picture/"+list.get(position).getImgPath().get(0)).into(viewHolder1.ivContentOne);
                convertView.setTag(viewHolder1);
                break;
            case 1:
                convertView= LayoutInflater.from(context).inflate(R.layout.item_hp_new_type_two,parent,false);
                ViewHolder2 viewHolder2 = new ViewHolder2();

                viewHolder2.tvTitleTwo = (TextView)convertView.findViewById(R.id.tv_two_title);
                viewHolder2.tvTimeTwo = (TextView)convertView.findViewById(R.id.tv_two_time);
                viewHolder2.tvSeeTwo = (TextView)convertView.findViewById(R.id.tv_two_content_see);
                viewHolder2.ivContentTwo = (RoundImageView)convertView.findViewById(R.id.iv_two_content);

                viewHolder2.tvTitleTwo.setText(list.get(position).getTitle());
                viewHolder2.tvTimeTwo.setText(list.get(position).getTime());
                viewHolder2.tvSeeTwo.setText(list.get(position).getVisit());
                Glide.with(context).load("https://api.example/v25/manage/Uploads/Picture/"+list.get(position).getImgPath().get(0)).into(viewHolder2.ivContentTwo);
                convertView.setTag(viewHolder2);
                break;
            case 2:
                convertView= LayoutInflater.from(context).inflate(R.layout.item_hp_new_type_three,parent,false);
                ViewHolder3 viewHolder3 = new ViewHolder3();

                viewHolder3.tvTitleThree = (TextView)convertView.findViewById(R.id.tv_three_title);
                viewHolder3.tvTimeThree = (TextView)convertView.findViewById(R.id.tv_three_time);
                viewHolder3.tvSeeThree = (TextView)convertView.findViewById(R.id.tv_three_content_see);
                viewHolder3.ivThreeContentOne = (RoundImageView)convertView.findViewById(R.id.iv_three_content_one);
                viewHolder3.ivThreeContentTwo = (RoundImageView)convertView.findViewById(R.id.iv_three_content_two);
                viewHolder3.ivThreeContentThree = (RoundImageView)convertView.findViewById(R.id.iv_three_content_three);

                viewHolder3.tvTitleThree.setText(list.get(position).getTitle());
                viewHolder3.tvTimeThree.setText(list.get(position).getTime());
                viewHolder3.tvSeeThree.setText(list.get(position).getVisit());
                // Each of the three images loads only when that many paths exist; with two paths,
                // for example, the third view keeps whatever its layout shows.
                if(list.get(position).getImgPath().size() >= 1){
                    Glide.with(context).load("https://api.example/v25/manage/Uploads/Picture/"+list.get(position).getImgPath().get(0)).into(viewHolder3.ivThreeContentOne);
                }
                if(list.get(position).getImgPath().size() >= 2){
                    Glide.with(context).load("https://api.example/v25/manage/Uploads/Picture/"+list.get(position).getImgPath().get(1)).into(viewHolder3.ivThreeContentTwo);
                }
                if(list.get(position).getImgPath().size() >= 3){
                    Glide.with(context).load("https://api.example/v25/manage/Uploads/Picture/"+list.get(position).getImgPath().get(2)).into(viewHolder3.ivThreeContentThree);

                }
                convertView.setTag(viewHolder3);
                break;
            case 3:
                convertView= LayoutInflater.from(context).inflate(R.layout.item_hp_new_type_ad,parent,false);
                ViewHolderAD viewholderAD = new ViewHolderAD();

                viewholderAD.tvAdTitle = (TextView)convertView.findViewById(R.id.tv_ad_title);
                viewholderAD.tvAdTitle.setText(list.get(position).getTitle());
                viewholderAD.ivAdImg = (RoundImageView)convertView.findViewById(R.id.iv_ad_img);
                // The ad image uses a different base address from the other row types.
                Glide.with(context).load("http://news.example/"+list.get(position).getImgPath().get(0)).into(viewholderAD.ivAdImg);
                convertView.setTag(viewholderAD);
                break;
        }
        // For a type outside 0 to 3 no case matches, and the view handed in is returned as it is.
        return convertView;
    }
    /**
     * Holders group each layout's views: ViewHolder1 and ViewHolder2 have the same shape for the
     * single-image layouts, and ViewHolder3 adds two more image views.
     */
    class ViewHolder1{
        TextView tvTitleOne;
        TextView tvTimeOne;
        TextView tvSeeOne;
        RoundImageView ivContentOne;
    }
    class ViewHolder2{
        TextView tvTitleTwo;
        TextView tvTimeTwo;
        TextView tvSeeTwo;
        RoundImageView ivContentTwo;
    }
    class ViewHolder3{
        TextView tvTitleThree;
        TextView tvTimeThree;
        TextView tvSeeThree;
        RoundImageView ivThreeContentOne;
        RoundImageView ivThreeContentTwo;
        RoundImageView ivThreeContentThree;
    }

    class ViewHolderAD{
        TextView tvAdTitle;
        RoundImageView ivAdImg;

    }

    class ViewHolderAD2{
        FrameLayout flAdView;

    }
}
