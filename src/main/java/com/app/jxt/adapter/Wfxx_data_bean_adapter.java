/*
 * Shows a list of `wfxx_data_bean` records, one row per element of the list passed to the
 * constructor. Rows use the view-holder pattern: a new row is inflated only when `convertView` is
 * null, and its four `TextView`s are cached in the view's tag. Reused rows read the holder back
 * from the tag and are refilled from the bean at that position.
 */
package com.app.jxt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.bean.wfxx_data_bean;

import java.util.ArrayList;

public class Wfxx_data_bean_adapter extends BaseAdapter {
	private Context context;
	/**
	 * The caller's list is kept by reference and must be non-null, since `getCount` calls `size()`
	 * on it directly.
	 */
	private ArrayList<wfxx_data_bean> weizhanglist;
	/**
	 * Caches the four field views of one row so reused rows skip the `findViewById` lookups.
	 */
	private static class ViewHolder
     {
        TextView   XWMS;
        TextView   FKJE;
        TextView   WFJF;
       	TextView   WFSJ;
     }
	public int getCount() {
		return weizhanglist.size();
	}

	public Wfxx_data_bean_adapter(ArrayList<wfxx_data_bean> weizhanglist,Context context){
		this.weizhanglist=weizhanglist;
		this.context=context;
	}
	@Override
	public Object getItem(int position) {
		return weizhanglist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Gets the inflater from the stored context on every call.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// This instance is used only on the inflate path; on reuse it is replaced by the holder
		// stored in the tag.
		ViewHolder holder = new ViewHolder();
		wfxx_data_bean fd = weizhanglist.get(position);
		// A null `convertView` means there is no recycled row, so one is inflated and its holder
		// built and attached.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.wfxx_data_bean_adapterview,
					null, false);
			holder.XWMS = (TextView) convertView.findViewById(R.id.wfxxadapter_textView1);
			holder.FKJE = (TextView) convertView.findViewById(R.id.wfxxadapter_textView2);
			holder.WFJF=(TextView) convertView.findViewById(R.id.wfxxadapter_textView3);
			holder.WFSJ=(TextView) convertView.findViewById(R.id.wfxxadapter_textView4);
			// Storing the holder in the tag is what lets the else branch recover it when the row
			// is recycled.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (weizhanglist != null) {
			// Each of the four bean getters fills the view at the same slot, so every field is
			// overwritten and a recycled row never shows old data.
			holder.XWMS.setText(fd.getXWMS());
			holder.FKJE.setText(fd.getFKJE());
			holder.WFJF.setText(fd.getWFJF());
			holder.WFSJ.setText(fd.getWFSJ());
		}
		return convertView;

	}

}
