/*
 * Drives a list of per-plate records, showing a plate value, a record count, points and an amount
 * in each row, with unit suffixes appended. One constructor keeps a WeiZhangBean, and getCount and
 * getView read only from it. The other constructor parses a JSON response into WeiFaBean objects
 * kept in list. addListItem can later append more objects to that list, and getList exposes it.
 */
package com.app.jxt.ui.wfcx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.bean.WeiZhangBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiFaAdapter extends BaseAdapter {

	private Context context;
	private JSONObject json;
	private WeiZhangBean bean;
	/**
	 * Filled only by json2list and extended by addListItem, so it stays null when the adapter is
	 * built from a WeiZhangBean.
	 */
	private List<WeiFaBean> list;
	private List<WeiFaBean> addList;
	/**
	 * Scratch field that each loop iteration reassigns to a new instance, so after parsing it
	 * holds the last element read.
	 */
	private WeiFaBean weifa;

	public WeiFaAdapter(Context context, WeiZhangBean bean) {
		super();
		this.context = context;
		this.bean = bean;
	}

	public WeiFaAdapter(Context context, JSONObject json) {
		super();
		this.context = context;
		this.json = json;
		json2list();
	}

	/**
	 * Reads the "data" array and copies five keys from each element. A JSONException from a
	 * missing key or wrong type ends the loop, and list keeps only the items parsed before the
	 * failure.
	 */
	private void json2list() {
		try {
			JSONArray array = json.getJSONArray("data");
			list = new ArrayList<>();
			for (int i = 0; i < array.length(); i++) {
				weifa = new WeiFaBean();
				JSONObject object = array.getJSONObject(i);
				weifa.setHphm(object.getString("HPHM"));
				weifa.setRows(object.getString("wfxx_rows"));
				weifa.setWfjf(object.getString("wfxx_WFJF_count"));
				weifa.setFkje(object.getString("wfxx_FKJE_count"));
				weifa.setJson(object.getJSONArray("wfxx_data"));
				System.out.println(weifa);
				list.add(weifa);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Collects the new items in addList before appending them all at once, so a parse failure
	 * partway through leaves list unchanged. list must already exist, which holds only after the
	 * JSON constructor.
	 */
	public void addListItem(JSONObject json) {
		try {
			JSONArray array = json.getJSONArray("data");
			addList = new ArrayList<>();
			for (int i = 0; i < array.length(); i++) {
				weifa = new WeiFaBean();
				JSONObject object = array.getJSONObject(i);
				weifa.setHphm(object.getString("HPHM"));
				weifa.setRows(object.getString("wfxx_rows"));
				weifa.setWfjf(object.getString("wfxx_WFJF_count"));
				weifa.setFkje(object.getString("wfxx_FKJE_count"));
				weifa.setJson(object.getJSONArray("wfxx_data"));
				addList.add(weifa);
			}
			list.addAll(addList);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public int getCount() {
		// The row count is the bean's rows string parsed as an int, so "3" gives three rows and a
		// non-numeric value throws. getView indexes bean.getData() by position, so this number
		// must not exceed that list's size.
		return Integer.parseInt(bean.getRows());
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		// Inflates only when no recycled view is offered; the ViewHolder stored as the tag saves
		// the findViewById lookups on reuse.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_weifa, null);
			holder = new ViewHolder();
			holder.tv_hphm = (TextView) convertView.findViewById(R.id.tv_hphm);
			holder.tv_rows = (TextView) convertView.findViewById(R.id.tv_rows);
			holder.tv_wfjf = (TextView) convertView.findViewById(R.id.tv_wfjf);
			holder.tv_fkje = (TextView) convertView.findViewById(R.id.tv_fkje);
			holder.tv_null = (TextView) convertView.findViewById(R.id.tv_null);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tv_hphm.setText(bean.getData().get(position).getHPHM());
		holder.tv_rows.setText(bean.getData().get(position).getWfxx_rows() + "条");
		holder.tv_wfjf.setText(bean.getData().get(position).getWfxx_WFJF_count() + "分");
		holder.tv_fkje.setText(bean.getData().get(position).getWfxx_FKJE_count() + "元");
		// The empty-state text is shown only when rows is exactly the string "0", because this is
		// a string comparison rather than a numeric one.
		if (bean.getData().get(position).getWfxx_rows().equals("0")) {
			holder.tv_null.setVisibility(View.VISIBLE);
		} else {
			holder.tv_null.setVisibility(View.GONE);
		}

		return convertView;

	}

	static class ViewHolder {
		public TextView tv_hphm;
		public TextView tv_rows;
		public TextView tv_wfjf;
		public TextView tv_fkje;
		public TextView tv_null;
	}

	public List<WeiFaBean> getList() {
		return this.list;
	}
}
