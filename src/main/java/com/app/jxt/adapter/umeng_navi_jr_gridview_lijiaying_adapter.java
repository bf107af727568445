/*
 * Fills a grid from the `UmengSheQuNavi` singleton, using its general id, image and name lists
 * instead of the car-social ones. The count is the size of the id list, and each cell's image and
 * name are read from parallel lists at the same position. Cells reuse the shared
 * `umeng_navi_jr_gridview_item` layout and are recycled through a holder stored in the view tag.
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

/**
 * 一个普通的的Grid适配器，使用的是GridView组件<br/>
 * 每个GridItem中包含一张图片和名称
 */
public class umeng_navi_jr_gridview_lijiaying_adapter extends BaseAdapter {

	private Context mcontext;
	private LayoutInflater mLayoutInflater;
	private UMImageLoader mImageLoader;
	/**
	 * Holds the cell's image and text views so recycled cells skip the lookups.
	 */
	class ViewHolder {
		public ImageView car_scoial_img;
		public TextView car_scoial_text;
	}
	/**
	 * Sets no fields, so `mLayoutInflater` and `mImageLoader` stay null and only the two-argument
	 * constructor gives a working `getView`.
	 */
	public umeng_navi_jr_gridview_lijiaying_adapter() {
		 
	}
	/**
	 * 
	 * @param context
	 *            Activity上下文环境
	 * @param imageLoader
	 *            UMImageLoader异步加载图片类
	 */
	public umeng_navi_jr_gridview_lijiaying_adapter(Context context,
			UMImageLoader imageLoader) {
		mcontext = context;
		mImageLoader = imageLoader;
		// Built once from the given context and shared by every inflate in `getView`.
		mLayoutInflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {
		// Sized by the id list alone, so the image and name lists must hold at least as many
		// entries, or `getView` throws for the extra positions.
		return UmengSheQuNavi.getInstance().getIds().size();
	}

	@Override
	public Object getItem(int position) {
		
		// Returns the id at this position from the singleton.
		return UmengSheQuNavi.getInstance()
				.getIds().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null `convertView` triggers inflation and caching of the holder; a non-null one is
		// reused through its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.umeng_navi_jr_gridview_item, null);
			holder.car_scoial_img = (ImageView) convertView.findViewById(R.id.umeng_navi_jr_gridview_img);
			holder.car_scoial_text = (TextView) convertView.findViewById(R.id.umeng_navi_jr_gridview_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Hands this position's image source to the loader for the cached `ImageView`, whether the
		// cell is new or recycled.
		mImageLoader.displayImage(UmengSheQuNavi.getInstance()
				.getImgNavi()
				.get(position), holder.car_scoial_img);
		// The name is read from a separate list at the same index and must correspond to the image
		// entry.
		holder.car_scoial_text.setText(UmengSheQuNavi.getInstance()
				.getNames().get(position));
		return convertView;
	}

}
