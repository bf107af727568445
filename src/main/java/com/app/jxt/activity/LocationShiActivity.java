/*
 * Lets the user choose a city, either from a list of the cities of a province passed in the intent
 * or from an AMap position fix, and stores the choice under the "location" preferences. onCreate
 * reads the extras, starts locating and builds the list. onLocationChanged then updates the banner
 * and the fix state that the banner's click handler reads. From the home flow (Tag 1) a pick is
 * saved at once with result 11. From the personal-center flow (Tag 2) it is first posted to the
 * profile endpoint and saved from the reply. onDestroy cancels requests and stops locating.
 */
package com.app.jxt.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.LocationSource;
import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.bean.City_Bean;
import com.app.jxt.bean.City_provinceBean;
import com.app.jxt.dao.CityDao;
import com.app.jxt.dao.ProvinceDao;
import com.app.jxt.push.PushApplication;
import com.app.jxt.upgrade.tools.StringUtils;
import com.example.baselibrary.common.log.MLog;
import com.quaravel.app.umeng.CiTyReturn;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;
import com.xiaoyuan_volley.volley.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 地区选择
 */
public class LocationShiActivity extends Activity implements
		AMapLocationListener {
	private AQuery aq;
	private int flag = 0;
	private LayoutInflater mInflater;
	private ListView list;
	/**
	 * Rows of the city list, loaded in initView for proviceId; MyAdapter2, the item click handler
	 * and PersonCenterChange all index it by list position.
	 */
	private ArrayList<City_Bean> cities;
	/**
	 * Loaded in initView from ProvinceDao; only MyAdapter1 reads it.
	 */
	private ArrayList<City_provinceBean> provinces;
	/**
	 * Editor on the "location" preferences; it is created in onCreate and replaced in initView by
	 * a new editor on the same file, and every save path in this class commits through it.
	 */
	private SharedPreferences.Editor editor;
	private TextView title;
	/**
	 * Becomes 2 only when the "gerenzhongxindexiugai" extra equals "1"; otherwise picks are saved
	 * locally without a server call.
	 */
	private int Tag = 1; // 1 首页 2 个人中心修改地址

	private TextView dingweihoudeTXT;
	private ImageView dingweichenggong;
	private ImageView dingweishibai;
	private LinearLayout chongxindingwei;

	/**
	 * Province and city of the last fix that passed the province filter in onLocationChanged; read
	 * by the banner click and by PersonCenterChangeLocaL.
	 */
	private String dingweichenggongProvince;
	private String dingweichenggongCITY;
	/**
	 * Set to 1 by an accepted fix and to 0 by a null one; the banner click switches on it.
	 */
	private int dingweishifouchenggongTag = 0; // 0是不成功
												// 1是成功

	private LocationManagerProxy mAMapLocationManager;
	private LocationSource.OnLocationChangedListener mListener;

	/**
	 * City ids sent by PersonCenterChange, chosen by the tapped row, so row order in cities is
	 * expected to line up with this array: tapping row 2 sends "53". It holds ten entries,
	 * covering rows 0 to 9.
	 */
	private String[] svbStrings = { "51", "52", "53", "54", "55", "56", "57",
			"58", "59" ,"345"};
	/**
	 * Last row submitted through PersonCenterChange.
	 */
	private int TurnPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location_shi);
		PushApplication.addActivity(this);
		// 首页进入
		if (getIntent().getStringExtra("gerenzhongxindexiugai") == null) {
		}
		// 个人中心传递值
		else {
			// Reached only when the extra is present, so equals is not called on null here.
			if (getIntent().getStringExtra("gerenzhongxindexiugai")
					.equals("1")) {
				Tag = 2;
			}
		}

		mInflater = LayoutInflater.from(this);
		editor = getSharedPreferences("location", MODE_PRIVATE).edit();
		list = (ListView) findViewById(R.id.location_provience);
		title = (TextView) findViewById(R.id.title);

		// vBar must be found before setBarHeightHeight, which reads its layout params; the spacer
		// then takes the place of the status bar made translucent on the next line.
		vBar = findViewById(R.id.v_location_bar);
		setBarHeightHeight();
		StatusBarCompat.translucentStatusBar(this,true);
		// 地址选选
		chongxindingwei = (LinearLayout) findViewById(R.id.chongxindingwei);
		dingweihoudeTXT = (TextView) findViewById(R.id.dingweihoudeTXT);
		dingweichenggong = (ImageView) findViewById(R.id.dingweichenggong);
		dingweishibai = (ImageView) findViewById(R.id.dingweishibai);
		// Locating starts on entry, so the banner can already show a city before the user taps it.
		AGodMap();
		chongxindingwei.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Tag 0 requests a new fix. Tag 1 submits the already located city without
				// locating again; only the personal-center flow posts it, the home flow saves it
				// locally.
				switch (dingweishifouchenggongTag) {
				// 不成功
				case 0:
					dingweihoudeTXT.setText("正在定位..");
					AGodMap();
					break;
				// 成功
				case 1:
					dingweihoudeTXT.setText(dingweichenggongProvince + " "
							+ dingweichenggongCITY);
					if (Tag == 2) {
						PersonCenterChangeLocaL(dingweichenggongCITY);
					} else {
						// City name and id are mapped through CiTyReturn from the located city,
						// the same keys the list pick writes.
						editor.putString("city", CiTyReturn.getInstance().getCity(dingweichenggongCITY));
						editor.putString("sheng", provice + "");
						editor.putString("cityId", CiTyReturn.getInstance().getCityId(dingweichenggongCITY));
						editor.commit();
						setResult(11);
						finish();
					}
					break;
				}

			}
		});
		findViewById(R.id.click_image).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						finish();
					}
				});
		// Diagnostic only; the result is logged and not kept.
		Log.e("**************", "" + CityDao.getCityList("7"));
		// If either extra fails StringUtils.isHasZhi, initView is skipped. The list then gets no
		// adapter.
		if (!StringUtils.isHasZhi(getIntent().getStringExtra("proviceId"))
				|| !StringUtils.isHasZhi(getIntent().getStringExtra("provice"))) {
		} else {
			// Both extras passed StringUtils.isHasZhi, so the list is built for this province id.
			proviceId = getIntent().getStringExtra("proviceId");
			provice = getIntent().getStringExtra("provice");
			initView();
		}

		setLandHorizontalOrVertical(false);
	}

	/**
	 * 设置横屏或竖屏
	 * 
	 * @param landHorizontalOrVertical true 横屏，false 竖屏
	 */
	public void setLandHorizontalOrVertical(boolean landHorizontalOrVertical) {
		if (landHorizontalOrVertical) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/**
	 * Makes the spacer as tall as the status bar; the cast assumes vBar sits in a LinearLayout.
	 */
	private void setBarHeightHeight() {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vBar
				.getLayoutParams();
		layoutParams.height = getStatusBarHeight();
		vBar.setLayoutParams(layoutParams);
	}

	private View vBar;

	/**
	 * Looks up the platform dimension named "status_bar_height"; when the lookup returns no id, 0
	 * is returned and the spacer collapses.
	 */
	public int getStatusBarHeight() {
		int statusBarHeight = 0;
		//获取status_bar_height资源的ID
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			//根据资源ID获取响应的尺寸值
			statusBarHeight = getResources().getDimensionPixelSize(resourceId);
		}
		return statusBarHeight;
	}

	/**
	 * Umeng session tracking is paired with onResume below.
	 */
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * Shows the success icon and hides the failure icon while locating. It then asks for network
	 * ("lbs") updates every 2000 ms or 10 m, so onLocationChanged may run many times until
	 * stopAmap destroys the manager.
	 */
	private void AGodMap() {
		dingweichenggong.setVisibility(View.VISIBLE);
		dingweishibai.setVisibility(View.GONE);
		mAMapLocationManager = LocationManagerProxy.getInstance(this);
		// 网络定位，最短间隔2000毫秒，距离间隔10米
		mAMapLocationManager.requestLocationUpdates(
				"lbs", 2000, 10, this);
	}

	/**
	 * A fix is accepted only when its province contains one of four names; the four branches do
	 * the same work. Any other province shows the not-yet-served message and hides both icons but
	 * leaves dingweishifouchenggongTag as it was. A null location sets the failure state with tag
	 * 0, so the next banner click locates again.
	 */
	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location != null) {
			if (location.getProvince().contains("吉林省")) {
				dingweishifouchenggongTag = 1;
				dingweichenggong.setVisibility(View.VISIBLE);
				dingweishibai.setVisibility(View.GONE);
				dingweichenggongProvince = location.getProvince();
				dingweichenggongCITY = location.getCity();
				dingweihoudeTXT.setText(location.getProvince() + " "
						+ location.getCity());
				// editor is assigned in onCreate, before any fix can arrive.
				editor.putString("longitude", location.getLongitude() + "");
				// Coordinates are stored as strings under the keys "longitude" and "latiude".
				editor.putString("latiude", location.getLatitude() + "");
				editor.commit();
			} else if(location.getProvince().contains("内蒙古")){
				dingweishifouchenggongTag = 1;
				dingweichenggong.setVisibility(View.VISIBLE);
				dingweishibai.setVisibility(View.GONE);
				dingweichenggongProvince = location.getProvince();
				dingweichenggongCITY = location.getCity();
				dingweihoudeTXT.setText(location.getProvince() + " "
						+ location.getCity());
				editor.putString("longitude", location.getLongitude() + "");
				editor.putString("latiude", location.getLatitude() + "");
				editor.commit();
			} else if(location.getProvince().contains("黑龙江")){
				dingweishifouchenggongTag = 1;
				dingweichenggong.setVisibility(View.VISIBLE);
				dingweishibai.setVisibility(View.GONE);
				dingweichenggongProvince = location.getProvince();
				dingweichenggongCITY = location.getCity();
				dingweihoudeTXT.setText(location.getProvince() + " "
						+ location.getCity());
				editor.putString("longitude", location.getLongitude() + "");
				editor.putString("latiude", location.getLatitude() + "");
				editor.commit();
			} else if(location.getProvince().contains("辽宁")){
				dingweishifouchenggongTag = 1;
				dingweichenggong.setVisibility(View.VISIBLE);
				dingweishibai.setVisibility(View.GONE);
				dingweichenggongProvince = location.getProvince();
				dingweichenggongCITY = location.getCity();
				dingweihoudeTXT.setText(location.getProvince() + " "
						+ location.getCity());
				editor.putString("longitude", location.getLongitude() + "");
				editor.putString("latiude", location.getLatitude() + "");
				editor.commit();
			}else {
				// Neither icon is shown for an unserved province.
				dingweihoudeTXT.setText("您所在的城市暂未开通服务！");
				dingweichenggong.setVisibility(View.GONE);
				dingweishibai.setVisibility(View.GONE);
			}
		} else {
			dingweishifouchenggongTag = 0;
			dingweichenggong.setVisibility(View.GONE);
			dingweishibai.setVisibility(View.VISIBLE);
			dingweihoudeTXT.setText("定位失败，请点击重试");
		}
	}

	/**
	 * Fixes arrive through the AMapLocation overload above; this platform callback and the
	 * provider callbacks below do nothing.
	 */
	@Override
	public void onLocationChanged(Location arg0) {

	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	/**
	 * Filled from intent extras in onCreate; provice is saved under "sheng" by every save path.
	 */
	private String proviceId = "";
	private String provice = "";

	/**
	 * Recreates the editor, loads provinces and the cities of proviceId, then attaches MyAdapter2
	 * and the row click handler; runs only when both province extras are present.
	 */
	private void initView() {
		SharedPreferences preferences = getSharedPreferences("location",
				MODE_PRIVATE);
		editor = preferences.edit();
		provinces = (ArrayList<City_provinceBean>) ProvinceDao.getProvinceList();
		cities = (ArrayList<City_Bean>) CityDao.getCityList(proviceId);
		list.setAdapter(new MyAdapter2());
		list.setSelector(R.drawable.list_selector);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// 首页进入
				if (Tag == 1) {
					flag = 0;
					String data = cities.get(arg2).getName();
					// Names longer than five characters are cut to their first four plus "...". A
					// six-character name becomes seven characters, while a five-character name is
					// kept whole; the shortened form is what CiTyReturn receives.
					if (data.length() > 5) {
						String newString = (String) data.subSequence(0, 4)
								+ "...";
						data = newString;
					}
					editor.putString("city", CiTyReturn.getInstance().getCity(data));
					editor.putString("sheng", provice + "");
					editor.putString("cityId", CiTyReturn.getInstance().getCityId(data));
					editor.commit();
					// Both the local save and the personal-center path end with result 11.
					setResult(11);// MainActivity 等结果 11 刷新城市
					finish();
				}
				// 个人中心修改
				else if (Tag == 2) {
					PersonCenterChange(arg2);
				}
			}
		});
	}

	// 首页定位个人中心
	public void PersonCenterChangeLocaL(final String CityName) {
		// Posts the province id and city id mapped from the located names. On any non-null reply
		// it saves the located city and finishes, whatever the status is. setResult(11) runs
		// before the status is read, so the result is set even when getString throws and the catch
		// shows the toast.
		aq = new AQuery(this);
		RequestParams params = new RequestParams();
		params.put("provinceId", CiTyReturn.getInstance().getProviceId(dingweichenggongProvince));
		params.put("cityId", CiTyReturn.getInstance().getCityId(CityName));
		IRequest.post(LocationShiActivity.this,
				"https://api.example/v25/manage/index.php/Home/User/editUserInfo", null, params,
				new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject response) {
						if (response != null) {
							try {
								setResult(11);
								if (response.getString("status").equals("00")) {
									editor.putString("city", CiTyReturn.getInstance().getCity(dingweichenggongCITY));
									editor.putString("sheng", provice + "");
									editor.putString("cityId",CiTyReturn.getInstance().getCityId(dingweichenggongCITY));
									editor.commit();
									finish();
								} else {
									editor.putString("city", CiTyReturn.getInstance().getCity(dingweichenggongCITY));
									editor.putString("sheng", provice + "");
									editor.putString("cityId",CiTyReturn.getInstance().getCityId(dingweichenggongCITY));
									editor.commit();
									finish();
								}
							} catch (Exception e) {
								Toast.makeText(getApplicationContext(),
										"修改失败", Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(getApplicationContext(), "网络连接失败，请重试！",
									Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void requestError(VolleyError error) {
						Toast.makeText(getApplicationContext(), "网络连接失败，请重试！",
								Toast.LENGTH_LONG).show();
					}
				});
	}

	// 个人中心修改
	public void PersonCenterChange(final int pos) {
		// Kept in a field. The success callback reads the tapped row from pos, so a second tap
		// before the reply does not change it.
		this.TurnPosition = pos;
		aq = new AQuery(this);
		RequestParams params = new RequestParams();
		// The province id is fixed here, and the city id comes from svbStrings by row rather than
		// from the cities list.
		params.put("provinceId", "7");
		params.put("cityId", svbStrings[pos]);
		IRequest.post(LocationShiActivity.this,
				"https://api.example/v25/manage/index.php/Home/User/editUserInfo", null, params,
				new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject response) {
						if (response != null) {
							try {
								// Only status "00" saves the city and closes the screen; any other
								// status leaves the screen open with a toast so the user can pick
								// again.
								if (response.getString("status").equals("00")) {
									String data = cities.get(pos)
											.getName();
									if (data.length() > 5) {
										String newString = (String) data
												.subSequence(0, 4) + "...";
										data = newString;
									}
									editor.putString("city", CiTyReturn.getInstance().getCity(data));
									editor.putString("sheng", provice + "");
									editor.putString("cityId", CiTyReturn.getInstance().getCityId(data));
									editor.commit();
									finish();
								} else {
									Toast.makeText(getApplicationContext(),
											"修改失败", Toast.LENGTH_LONG).show();
								}
							} catch (Exception e) {
								Toast.makeText(getApplicationContext(),
										"修改失败", Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(getApplicationContext(), "网络连接失败，请重试！",
									Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void requestError(VolleyError error) {
						Toast.makeText(getApplicationContext(), "网络连接失败，请重试！",
								Toast.LENGTH_LONG).show();
					}
				});
	}

	/**
	 * Province rows built as plain TextViews, created when no recycled view is given. Padding is
	 * in pixels, 20 above and below.
	 */
	class MyAdapter1 extends BaseAdapter {
		@Override
		public int getCount() {
			return provinces.size();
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
			TextView view = null;
			if (convertView == null) {
				view = new TextView(getApplicationContext());
			} else {
				view = (TextView) convertView;
			}
			view.setText(provinces.get(position).getName());
			view.setTextSize(18f);
			view.setGravity(Gravity.CENTER);
			view.setPadding(0, 20, 0, 20);
			view.setTextColor(Color.DKGRAY);
			view.setBackgroundColor(Color.WHITE);
			return view;
		}
	}

	/**
	 * Caches the row's TextView so a recycled row skips findViewById.
	 */
	class ViewHolder2 {
		private TextView item_cities;
	}

	/**
	 * getItem returns null and getItemId returns 0, so click handlers look rows up in cities by
	 * position, not through the adapter.
	 */
	class MyAdapter2 extends BaseAdapter {
		@Override
		public int getCount() {
			return cities.size();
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
			ViewHolder2 holder = null;
			if (convertView == null) {
				// Inflated without a parent, so layout params from the root of list_item_cities
				// are not applied.
				convertView = mInflater.inflate(R.layout.list_item_cities, null);
				holder = new ViewHolder2();
				holder.item_cities = (TextView) convertView.findViewById(R.id.item_cities);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder2) convertView.getTag();
			}
			holder.item_cities.setText(cities.get(position).getName());
			MLog.i("addressLocationActivity_getView",cities.get(position).getName());
			return convertView;
		}
	}

	/**
	 * Cancels requests registered under this activity before locating stops, so reply callbacks
	 * tied to this screen are dropped.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		RequestManager.cancelAll(this);
		// 停止定位
		stopAmap();
	}

	/**
	 * The null check lets this run when locating never started. Clearing the field afterwards
	 * means a second call does nothing.
	 */
	private void stopAmap() {
		if (mAMapLocationManager != null) {
			mAMapLocationManager.destory();
		}
		mAMapLocationManager = null;
	}
}
