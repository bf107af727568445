package com.app.jxt.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.app.jxt.bean.CityBean;

import java.util.List;

/**
 * One plain text row per CityBean, showing its name (the bean's toString).
 */
public class CityAdapter extends ArrayAdapter<CityBean> {

	public CityAdapter(Context context, List<CityBean> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
