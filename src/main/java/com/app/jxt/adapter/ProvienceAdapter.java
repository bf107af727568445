package com.app.jxt.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.app.jxt.bean.ProvienceBean;

import java.util.List;

/**
 * One plain text row per ProvienceBean, showing its name (the bean's toString).
 */
public class ProvienceAdapter extends ArrayAdapter<ProvienceBean> {

	public ProvienceAdapter(Context context, List<ProvienceBean> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
