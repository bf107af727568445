/*
 * Fills a grid from data held by the `UmengSheQuNavi` singleton, not by this adapter. The count
 * comes from `getCarScoial_num()`, and the ids, image sources and names come from parallel lists
 * indexed by position. Cells are recycled through a tag-stored holder, and images go through the
 * `UMImageLoader` passed in.
 */
package com.app.jxt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jxt.R;
import com.umeng.comm.core.imageloader.UMImageLoader;
import com.umeng.community.example.custom.UmengSheQuNavi;

public class umeng_navi_jr_gridview_adapter extends BaseAdapter {

	private Context mcontext;
	private LayoutInflater mLayoutInflater;
	private UMImageLoader mImageLoader;
	/**
	 * A public static field shared by all instances.
	 */
	public static int height;
	class ViewHolder {
		public ImageView car_scoial_img;
		public TextView car_scoial_text;
	}
	/**
	 * Leaves the inflater and image loader null, so `getView` needs the two-argument constructor.
	 */
	public umeng_navi_jr_gridview_adapter() {
		 
	}
	/**
	 * 
	 * @param context
	 *            Activity上下文环境
	 * @param imageLoader
	 *            UMImageLoader异步加载图片类
	 */
	public umeng_navi_jr_gridview_adapter(Context context,
			UMImageLoader imageLoader) {
		mcontext = context;
		mImageLoader = imageLoader;
		// The inflater is built once here and reused for every new cell.
		mLayoutInflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {
		// The count comes from a separate number, not a list size, so it must not exceed the
		// length of the id, image and name lists, or `get(position)` throws.
		return UmengSheQuNavi.getInstance().getCarScoial_num();
	}

	@Override
	public Object getItem(int position) {
		
		// Returns the entry from the singleton's id list at this position.
		return UmengSheQuNavi.getInstance()
				.getCarScoial_ids().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates and caches a new cell only when no recycled one is given; otherwise the holder
		// comes back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.umeng_navi_jr_gridview_item, null);
			holder.car_scoial_img = (ImageView) convertView.findViewById(R.id.umeng_navi_jr_gridview_img);
			holder.car_scoial_text = (TextView) convertView.findViewById(R.id.umeng_navi_jr_gridview_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Passes this position's image source to the loader for the cached `ImageView`; with a
		// recycled cell, the new request targets the same view.
		mImageLoader.displayImage(UmengSheQuNavi.getInstance()
				.getCarScoial_imgNavi()
				.get(position), holder.car_scoial_img);
		// The name list must line up index for index with the image list above.
		holder.car_scoial_text.setText(UmengSheQuNavi.getInstance()
				.getCarScoial_names().get(position));
		return convertView;
	}

}
