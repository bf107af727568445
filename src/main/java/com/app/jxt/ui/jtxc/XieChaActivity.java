/*
 * One GET request fills three parallel lists, and only after that does the list get its adapter,
 * which reads rows from those lists by position. Failures and empty answers show a message in the
 * empty text view instead. A tap passes the whole image list with the tapped index, so the pager
 * can move between all the images.
 */
package com.app.jxt.ui.jtxc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.app.jrwfck.utils.ImagePagerActivity;
import com.app.jxt.JRContact;
import com.app.jxt.R;
import com.bumptech.glide.Glide;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 交通协查 / 实时路况：按当前城市取各路段的实时图片（JRContact.GET_LOCATION_PICTURE，jtxc_class），
 * 列出 data[] 的 title、time 和 imgPath 图片；点一行用 ImagePagerActivity 看大图。
 */
public class XieChaActivity extends Activity {

	/**
	 * titles, times and images are appended together in requestSuccess, so one index names the
	 * same row in all three.
	 */
	private final ArrayList<String> titles = new ArrayList<String>();
	private final ArrayList<String> times = new ArrayList<String>();
	private final ArrayList<String> images = new ArrayList<String>();
	private ListView listView;
	private TextView empty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xiecha);
		listView = (ListView) findViewById(R.id.lv_xiecha);
		empty = (TextView) findViewById(R.id.tv_xiecha_empty);
		findViewById(R.id.iv_xiecha_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(XieChaActivity.this, ImagePagerActivity.class);
				intent.putExtra("weifamiaoshu", titles.get(position));
				// The full list goes along with the index, so the pager opens on the tapped image
				// and can still swipe to the others.
				intent.putExtra("image_urls", images);
				intent.putExtra("image_index", position);
				startActivity(intent);
			}
		});
		loadData();
	}

	private void loadData() {
		// Falls back to cityId "51" when the location preferences hold none; provinceId is fixed
		// at 7 in the URL below.
		String cityId = getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", "51");
		IRequest.get(this, JRContact.GET_LOCATION_PICTURE + "?provinceId=7&cityId=" + cityId, null, "dialog", new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject result) {
				// data stays null unless a reply exists and its status is "00"; for example
				// {"status":"01","msg":"x"} leaves data null and shows x.
				JSONArray data = result == null || !"00".equals(result.optString("status")) ? null : result.optJSONArray("data");
				if (data == null || data.length() == 0) {
					// Without a msg key the fallback text is shown; a null reply shows the load
					// failure text.
					empty.setText(result == null ? "加载失败" : result.optString("msg", "暂无路况信息"));
					empty.setVisibility(View.VISIBLE);
					return;
				}
				for (int i = 0; i < data.length(); i++) {
					JSONObject row = data.optJSONObject(i);
					titles.add(row.optString("title"));
					times.add(row.optString("time"));
					// For imgPath "a.jpg" the URL becomes PICTURE_ROOT + "Picture/a.jpg".
					images.add(JRContact.PICTURE_ROOT + "Picture/" + row.optString("imgPath"));
				}
				empty.setVisibility(View.GONE);
				// Set only after all three lists are filled, so the adapter never sees a partial
				// set.
				listView.setAdapter(new XieChaAdapter());
			}

			@Override
			public void requestError(VolleyError error) {
				ToastUtil.show(XieChaActivity.this, "网络加载失败");
				empty.setText("网络加载失败");
				empty.setVisibility(View.VISIBLE);
			}
		});
	}

	private class XieChaAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return titles.size();
		}

		@Override
		public Object getItem(int position) {
			return titles.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are reused when possible, but the child views are looked up on each call, so
			// every row is refilled from the lists.
			if (convertView == null) {
				convertView = LayoutInflater.from(XieChaActivity.this).inflate(R.layout.item_xiecha, parent, false);
			}
			((TextView) convertView.findViewById(R.id.tv_xiecha_title)).setText(titles.get(position));
			((TextView) convertView.findViewById(R.id.tv_xiecha_time)).setText(times.get(position));
			Glide.with(XieChaActivity.this).load(images.get(position)).into((ImageView) convertView.findViewById(R.id.iv_xiecha_img));
			return convertView;
		}
	}
}
