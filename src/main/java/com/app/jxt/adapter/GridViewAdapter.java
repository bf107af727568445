/*
 * Lays out twelve grid cells, with the count and items taken from the `text` label array. Each
 * cell inflates `ggyw_buttonview` and sets the same literal text on its `wfgz` button, whatever
 * the position.
 */
package com.app.jxt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.androidquery.AQuery;
import com.app.jxt.R;

public class GridViewAdapter extends BaseAdapter {
	private Context context;
	private AQuery aq;
	private String[] text = {"公告要闻","交通协查","交通警示","路况提醒","违法查询","车辆信息","驾照信息","缴费记录","选号落籍","号牌补办","车检","驾校"};
	public GridViewAdapter(Context context){
		this.context=context;
	}
	@Override
	public int getCount() {
		return text.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the label string at this index, though `getView` does not display it.
		return text[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		aq = new AQuery(context);
		View view = View.inflate(context,R.layout.ggyw_buttonview, null);
		// The cast requires `wfgz` in `ggyw_buttonview` to be a `Button` or a subclass.
		Button bn = (Button)view.findViewById(R.id.wfgz);
		bn.setText("呵呵");
		return view;
	}

}
