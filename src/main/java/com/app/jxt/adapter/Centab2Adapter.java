/*
 * Supplies a three-cell grid whose icons and labels come from two parallel arrays matched by
 * index. Cells use the same `gride_item` layout as the ten-entry grid.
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

public class Centab2Adapter extends BaseAdapter {
	private Context context;
	private AQuery aq;
	/**
	 * The order here fixes cell order; `text` must list the matching labels at the same indices.
	 */
	private int[] image = {R.drawable.jssc1,R.drawable.jssc2_1,R.drawable.jssc5};
	private String[] text = {"网点查询","缴费订购","吉视专区"};
	
	public Centab2Adapter(Context context){
		this.context=context;
	}
	@Override
	public int getCount() {
		// Sized by `image`; `text` must be at least as long, or `getView` throws.
		return image.length;
	}

	@Override
	public Object getItem(int position) {
		return image[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		aq = new AQuery(context);
		// A new cell is inflated on each call, whether or not a reusable view is passed in.
		View view = View.inflate(context,R.layout.gride_item, null); 

		ImageView iv_avatar = (ImageView) view.findViewById(R.id.button1);
		TextView tv_nick = (TextView) view.findViewById(R.id.textView1);
		iv_avatar.setImageResource(image[position]);
		tv_nick.setText(text[position]);

		return view;
	}

}
