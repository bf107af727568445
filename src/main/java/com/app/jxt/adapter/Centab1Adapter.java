/*
 * Drives a grid of ten fixed entries, each an icon drawable paired with a label string. The
 * parallel `image` and `text` arrays are indexed by the same position, and `getView` inflates a
 * fresh `gride_item` cell on every call.
 */
package com.app.jxt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.app.jxt.R;

public class Centab1Adapter extends BaseAdapter {
	private Context context;
	/**
	 * Icon resources in display order; entry i goes with `text[i]`, so both arrays must keep the
	 * same length and order.
	 */
	private int[] image = {R.drawable.icon_notice,R.drawable.icon_service,R.drawable.icon_safety,R.drawable.icon_traffic,R.drawable.icon_study,R.drawable.icon_oil,R.drawable.icon_check,
			R.drawable.icon_jscm,R.drawable.icon_car,R.drawable.icon_photo};
	private String[] text = {"公告信息","服务指南","安全警视","实时路况","在线学习","加油服务","预约检车","吉视服务","二手车","代驾服务"};
	public Centab1Adapter(Context context){
		this.context=context;
	}
	@Override
	public int getCount() {
		// The count comes from `image`, so a shorter `text` array would throw at the missing index
		// in `getView`.
		return image.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable resource id, not the label.
		return image[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AQuery aq = new AQuery(context);
		// Always inflates a new cell and ignores `convertView`.
		View view = View.inflate(context,R.layout.gride_item, null); 
		ImageView iv_avatar = (ImageView) view.findViewById(R.id.button1);
		TextView tv_nick = (TextView) view.findViewById(R.id.textView1);
		iv_avatar.setImageResource(image[position]);
		tv_nick.setText(text[position]);

		return view;
	}

}
