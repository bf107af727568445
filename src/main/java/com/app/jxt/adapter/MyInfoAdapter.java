/*
 * Builds a seven-row list of icon-and-label rows from two parallel arrays. Each row inflates
 * `wo_listitem`, and rows 3 and 4 get an extra top margin.
 */
package com.app.jxt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.app.jxt.R;

public class MyInfoAdapter extends BaseAdapter {
	private Context context;
	private AQuery aq;
	/**
	 * Seven icons; `text` supplies the label at the same index, so the two arrays must stay the
	 * same length.
	 */
	private int[] image = {R.drawable.myinfor_icon,R.drawable.mycar_icon,R.drawable.myidcard_icon,R.drawable.setting_icon,R.drawable.send_icon,R.drawable.chat_icon,R.drawable.aboutus_icon};
	private String[] text = {"我的信息","我的爱车","我的驾照","安全设置","推广APP","帮助与反馈","关于我们"};
	public MyInfoAdapter(Context context){
		this.context=context;
	}
	@Override
	public int getCount() {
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
		View view = View.inflate(context,R.layout.wo_listitem, null); 
		ImageView iv_avatar = (ImageView) view.findViewById(R.id.imageView1);
		TextView tv_nick = (TextView) view.findViewById(R.id.text);

		// Position 3 gets a 20-pixel top margin on `my_information`; for example, row 2 keeps the
		// layout's default and row 3 is pushed down.
		if(position==3)
		{
			LinearLayout linearLayout= (LinearLayout) view.findViewById(R.id.my_information);
			// The cast holds only while `my_information`'s parent is a `LinearLayout`, since the
			// parent type decides the `LayoutParams` class.
			LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) linearLayout.getLayoutParams();
			layoutParams.setMargins(0, 20, 0, 0);
			linearLayout.setLayoutParams(layoutParams);
			
		}
		// Position 4 gets the same 20-pixel top margin as position 3.
		if(position==4){
			LinearLayout linearLayout= (LinearLayout) view.findViewById(R.id.my_information);
			LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) linearLayout.getLayoutParams();
			layoutParams.setMargins(0, 20, 0, 0);
			linearLayout.setLayoutParams(layoutParams);
		}
		iv_avatar.setImageResource(image[position]);
		// Sets the label through AQuery instead of calling `setText` directly.
		aq.id(tv_nick).text(text[position]);
		return view;
	}

}
