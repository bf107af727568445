package com.app.jxt.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.app.jxt.bean.SectionBean;

import java.util.List;

/**
 * One plain text row per SectionBean, showing its name (the bean's toString).
 */
public class SectionAdapter extends ArrayAdapter<SectionBean> {

	public SectionAdapter(Context context, List<SectionBean> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
