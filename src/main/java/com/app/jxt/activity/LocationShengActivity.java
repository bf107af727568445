/*
 * Lets the user pick a home city, either from a list of province-7 cities, from four province rows
 * that hand off to LocationShiActivity, or from the AMap fix shown at the top. onCreate wires the
 * views, starts location with AGodMap and then calls initView, which creates the SharedPreferences
 * editor that the location callback and every save path write to. The Tag field decides what a
 * choice does: 1 saves city and cityId to the "location" preferences, sets result 11 and closes; 2
 * first posts provinceId and cityId to the editUserInfo endpoint and saves only in the reply
 * callback. onDestroy cancels pending requests and releases the location manager.
 */
package com.app.jxt.activity;

import android.app.Activity;
import android.content.Intent;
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
 * Only the AMapLocation overload of onLocationChanged does any work; the Location overload and the
 * provider callbacks are left empty and exist only because the listener type declares them.
 */
public class LocationShengActivity extends Activity implements AMapLocationListener {

    private ListView list;
    private ArrayList<City_provinceBean> provinces;
    private ArrayList<City_Bean> cities;
    private TextView title;
    private View vBar;
    private LinearLayout llSheng, llJi, llLiao, llHei, llNei;
    private LinearLayout chongxindingwei;
    private TextView dingweihoudeTXT;
    private ImageView dingweichenggong;
    private ImageView dingweishibai;
    /**
     * A single editor, assigned in initView, is shared by the location callback and all save
     * paths, and each of those writers calls commit itself.
     */
    private android.content.SharedPreferences.Editor editor;
    private int flag = 0;
    private AQuery aq;
    /**
     * 1 by default; 2 when the starting intent carries gerenzhongxindexiugai equal to "1", which
     * routes each choice through a server post before anything is saved.
     */
    private int Tag = 1;
    /**
     * The endpoint that both PersonCenterChange and PersonCenterChangeLocaL post to.
     */
    private static final String urls = "https://api.app.example/v25/manage/index.php/Home/User/editUserInfo";
    private LocationManagerProxy mAMapLocationManager;
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Province and city text from the last accepted fix, read when the location row is tapped and
     * again in PersonCenterChangeLocaL's reply.
     */
    private String dingweichenggongCITY;
    private int dingweishifouchenggongTag = 0;// 默认依然定位不成功，反复定位中
    private String dingweichenggongProvince;
    private LayoutInflater mInflater;
    private int TurnPosition;
    /**
     * Server city ids that PersonCenterChange picks by tapped row, so their order must match the
     * rows CityDao returns for province 7: row 0 sends "51", row 9 sends "345". There are ten
     * entries, so a row index of 10 or more would throw ArrayIndexOutOfBoundsException.
     */
    private String[] svbStrings = {"51", "52", "53", "54", "55", "56", "57", "58", "59", "345"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_sheng);
        PushApplication.addActivity(LocationShengActivity.this);

        // getStringExtra returns null when the extra is absent, so the null test comes first to
        // keep equals from throwing; any value other than "1" leaves Tag at 1.
        if (getIntent().getStringExtra("gerenzhongxindexiugai") != null && getIntent().getStringExtra("gerenzhongxindexiugai").equals("1")) {
            Tag = 2;
        }
        mInflater = LayoutInflater.from(this);

        list = (ListView) findViewById(R.id.location_provience);
        title = (TextView) findViewById(R.id.title);
        vBar = findViewById(R.id.v_location_bar);
        llSheng = (LinearLayout) findViewById(R.id.ll_sheng);
        llJi = (LinearLayout) findViewById(R.id.ll_jilin);
        // Each province row starts LocationShiActivity with an id and a name and then finishes, so
        // this screen leaves the back stack and the caller's reply comes from the next screen.
        llJi.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("static-access")
            @Override
            public void onClick(View v) {
                Intent it = new Intent(LocationShengActivity.this,
                        LocationShiActivity.class);
                // Jilin uses id 7, the same id whose cities fill the list below. The extra key is
                // spelled proviceId, and the receiver must look it up under that exact spelling.
                it.putExtra("proviceId", "7");
                it.putExtra("provice", "吉林省");
                it.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);// 选中的城市由 LocationShiActivity 回传给 MainActivity（结果 11）
                startActivity(it);
                finish();
            }
        });
        llLiao = (LinearLayout) findViewById(R.id.ll_liao);
        llLiao.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("static-access")
            @Override
            public void onClick(View v) {
                Intent it = new Intent(LocationShengActivity.this,
                        LocationShiActivity.class);
                it.putExtra("proviceId", "6");
                it.putExtra("provice", "辽宁省");
                it.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(it);
                finish();
            }
        });
        llHei = (LinearLayout) findViewById(R.id.ll_hei);
        llHei.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("static-access")
            @Override
            public void onClick(View v) {
                Intent it = new Intent(LocationShengActivity.this,
                        LocationShiActivity.class);
                // Heilongjiang uses id 8, Liaoning 6 and Inner Mongolia 5; the four handlers
                // differ only in these two extras.
                it.putExtra("proviceId", "8");
                it.putExtra("provice", "黑龙江省");
                it.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(it);
                finish();
            }
        });
        llNei = (LinearLayout) findViewById(R.id.ll_nei);
        llNei.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("static-access")
            @Override
            public void onClick(View v) {
                Intent it = new Intent(LocationShengActivity.this,
                        LocationShiActivity.class);
                it.putExtra("proviceId", "5");
                it.putExtra("provice", "内蒙古自治区");
                it.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(it);
                finish();
            }
        });
        // Sizes the spacer view to the status bar height, so content starts below the bar once
        // translucentStatusBar lets the layout draw under it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vBar.getLayoutParams();
        params.height = getStatusBarHeight();
        vBar.setLayoutParams(params);
        StatusBarCompat.translucentStatusBar(this, true);


        chongxindingwei = (LinearLayout) findViewById(R.id.chongxindingwei);
        dingweihoudeTXT = (TextView) findViewById(R.id.dingweihoudeTXT);
        dingweichenggong = (ImageView) findViewById(R.id.dingweichenggong);
        dingweishibai = (ImageView) findViewById(R.id.dingweishibai);

        // initView, called further down, assigns editor, which the location callback writes to;
        // the callback therefore relies on initView having run before the first fix is delivered.
        AGodMap();
        chongxindingwei.setOnClickListener(new View.OnClickListener() {// 重新定位

            @Override
            public void onClick(View v) {
                // Tag 0 retries location; tag 1 shows the stored fix and, when opened from the
                // personal center, posts it through PersonCenterChangeLocaL, otherwise saves it locally.
                switch (dingweishifouchenggongTag) {
                    case 0:// 定位不成功
                        dingweihoudeTXT.setText("正在定位..");
                        // A retry calls AGodMap again, which fetches the manager and registers
                        // this listener for updates once more.
                        AGodMap();
                        break;
                    case 1:// 定位成功
                        dingweihoudeTXT.setText(dingweichenggongProvince + " " + dingweichenggongCITY);
                        // From the personal center the fix is posted first and saved only in the
                        // reply; otherwise it is saved at once, result 11 is set and the screen
                        // closes.
                        if (Tag == 2) {
                            PersonCenterChangeLocaL(dingweichenggongCITY);
                        } else {
                            editor.putString("city", CiTyReturn.getInstance().getCity(dingweichenggongCITY));
                            editor.putString("cityId", CiTyReturn.getInstance().getCityId(dingweichenggongCITY));
                            editor.commit();// 不要少了保存的步骤
                            setResult(11);
                            finish();
                        }
                        break;
                }
            }
        });
        // Closing here calls no setResult, so unless an earlier path already set one, the caller
        // receives RESULT_CANCELED and nothing is saved.
        findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Logs the same province-7 city list that initView loads into the ListView.
        Log.e("**************", "" + CityDao.getCityList("7"));
        initView();
        setLandHorizontalOrVertical(false);
    }

    /**
     * true requests landscape and false portrait; onCreate passes false, locking this screen
     * upright.
     */
    public void setLandHorizontalOrVertical(boolean setLand) {
        if (setLand)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Looks up the platform dimen status_bar_height; getIdentifier returns 0 when it does not
     * exist, and the method then returns 0, which collapses the spacer.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        // umeng-统计时长
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void AGodMap() {

        // Shows the success icon and hides the failure icon while a fix is pending;
        // onLocationChanged sets the final state.
        dingweichenggong.setVisibility(View.VISIBLE);
        dingweishibai.setVisibility(View.GONE);

        // Updates come from the lbs provider at most every 2000 ms or 10 m, so onLocationChanged
        // can run many times and overwrite the text and stored coordinates until stopAmap releases
        // the manager in onDestroy.
        mAMapLocationManager = LocationManagerProxy.getInstance(this);
        /*
         * 第一个参数是定位provider，第二个参数是最短时间间隔（毫秒），第三个参数是距离间隔（米），第四个参数是定位监听者
         */
        mAMapLocationManager.requestLocationUpdates(
                "lbs", 2000, 10, this);
    }

    @Override
    public void onLocationChanged(Location arg0) {

    }


    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * A non-null fix is accepted only when its province name contains one of four served
     * provinces. Every accepted branch does the same work: it sets the state to 1, keeps province
     * and city for the retry row, shows them, and commits longitude and latitude. Latitude is
     * stored under the key "latiude", so readers must use that spelling.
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
                dingweihoudeTXT.setText(location.getProvince() + " " + location.getCity());

                editor.putString("longitude", location.getLongitude() + "");// 定位成功后再定位及可把地理位置重新存储
                editor.putString("latiude", location.getLatitude() + "");// 定位成功后再定位及可把地理位置重新存储
                editor.commit();
            } else if (location.getProvince().contains("内蒙古")) {
                dingweishifouchenggongTag = 1;
                dingweichenggong.setVisibility(View.VISIBLE);
                dingweishibai.setVisibility(View.GONE);
                dingweichenggongProvince = location.getProvince();
                dingweichenggongCITY = location.getCity();
                dingweihoudeTXT.setText(location.getProvince() + " " + location.getCity());

                editor.putString("longitude", location.getLongitude() + "");// 定位成功后再定位及可把地理位置重新存储
                editor.putString("latiude", location.getLatitude() + "");// 定位成功后再定位及可把地理位置重新存储
                editor.commit();
            } else if (location.getProvince().contains("黑龙江")) {
                dingweishifouchenggongTag = 1;
                dingweichenggong.setVisibility(View.VISIBLE);
                dingweishibai.setVisibility(View.GONE);
                dingweichenggongProvince = location.getProvince();
                dingweichenggongCITY = location.getCity();
                dingweihoudeTXT.setText(location.getProvince() + " " + location.getCity());

                editor.putString("longitude", location.getLongitude() + "");// 定位成功后再定位及可把地理位置重新存储
                editor.putString("latiude", location.getLatitude() + "");// 定位成功后再定位及可把地理位置重新存储
                editor.commit();
            } else if (location.getProvince().contains("辽宁")) {
                dingweishifouchenggongTag = 1;
                dingweichenggong.setVisibility(View.VISIBLE);
                dingweishibai.setVisibility(View.GONE);
                dingweichenggongProvince = location.getProvince();
                dingweichenggongCITY = location.getCity();
                dingweihoudeTXT.setText(location.getProvince() + " " + location.getCity());

                editor.putString("longitude", location.getLongitude() + "");// 定位成功后再定位及可把地理位置重新存储
                editor.putString("latiude", location.getLatitude() + "");// 定位成功后再定位及可把地理位置重新存储
                editor.commit();
            } else {
                // Outside the four provinces both icons are hidden and dingweishifouchenggongTag
                // keeps its old value: if no fix was accepted before, it stays 0 and a tap
                // retries, while after an earlier accepted fix a tap still uses that stored city.
                dingweihoudeTXT.setText("您所在的城市暂未开通服务！");
                dingweichenggong.setVisibility(View.GONE);
                dingweishibai.setVisibility(View.GONE);
            }
        } else {
            // A null fix resets the state to 0, so the next tap on the location row retries
            // instead of saving an old city.
            dingweishifouchenggongTag = 0;
            dingweichenggong.setVisibility(View.GONE);
            dingweishibai.setVisibility(View.VISIBLE);
            dingweihoudeTXT.setText("定位失败，请点击重试");
        }
    }

    /**
     * 初始化布局和数据
     */

    private void initView() {
        // Assigned here, after AGodMap has started, and used by every later save; all keys go to
        // the private "location" preferences file.
        editor = getSharedPreferences("location", MODE_PRIVATE).edit();
        provinces = (ArrayList<City_provinceBean>) ProvinceDao
                .getProvinceList();
        // The list always shows province-7 cities, whichever province the device is in; provinces
        // is read only by MyAdapter1.
        cities = (ArrayList<City_Bean>) CityDao.getCityList("7");
        // MyAdapter2 reads the cities field on every getCount and getView, so replacing that list
        // needs notifyDataSetChanged on the adapter.
        list.setAdapter(new MyAdapter2());
        list.setSelector(R.drawable.list_selector);
        // 为listView添加点击事件
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position,
                                    long arg3) {
                // 鉴定 返回来自个人中心   还是  找人页面等首页跳转
                if (Tag == 1) {//没有从个人中心页面跳转    需要设置首页的地理位置

                    flag = 0;
                    // MyAdapter2's getItem returns null, so the row is read from cities directly
                    // by position.
                    String tempCITY = cities.get(position).getName();
                    // Names longer than five characters keep their first four plus "...": a
                    // six-character name ABCDEF becomes ABCD..., while a five-character name stays
                    // whole. The shortened text is what the CiTyReturn lookups receive.
                    if (tempCITY.length() > 5) {
                        String shuString = (String) tempCITY.subSequence(0, 4);
                        tempCITY = "" + shuString + "...";
                    }
                    editor.putString("city", CiTyReturn.getInstance().getCity(tempCITY));
                    editor.putString("cityId", CiTyReturn.getInstance().getCityId(tempCITY));
                    editor.commit();// 不要少了保存的步骤
                    setResult(11);// MainActivity 等结果 11 刷新城市
                    // 把此activity关闭
                    finish();
                } else if (Tag == 2) {//从个人中心页面跳转贵修改后  更新
                    // Nothing is saved on this path; PersonCenterChange saves and closes only
                    // after the server replies.
                    PersonCenterChange(position);
                }
            }
        });
    }

    /**
     * 列表适配器
     */
    class MyAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return provinces.size();
        }

        @Override
        public Object getItem(int position) {
            // Every row reports null as its item and 0 as its id, so any data must be taken from
            // provinces by position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are plain TextViews built in code and restyled on every call, so a recycled
            // convertView looks the same as a new one.
            TextView tv;
            if (convertView == null) {
                tv = new TextView(getApplicationContext());
            } else {
                tv = (TextView) convertView;
            }
            tv.setText(provinces.get(position).getName());
            tv.setTextSize(18);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 20, 0, 20);
            tv.setTextColor(Color.DKGRAY);
            tv.setBackgroundColor(Color.WHITE);
            return tv;
        }

    }

    /**
     * 列表适配器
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
            // ViewHolder2 keeps the row's TextView so a recycled row skips findViewById; the tag
            // set in the first branch is what the else branch reads back.
            ViewHolder2 holder = null;
            if (convertView == null) {
                // Inflating with a null parent means the root layout_* attributes in
                // list_item_cities are not applied.
                convertView = mInflater.inflate(R.layout.list_item_cities, null);
                holder = new ViewHolder2();
                holder.item_cities = (TextView) convertView.findViewById(R.id.item_cities);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            holder.item_cities.setText(cities.get(position).getName());
            // getView runs each time a row is bound while scrolling, so this log line fires often.
            MLog.i("addressLocationActivity_getView", cities.get(position).getName());
            return convertView;
        }

    }

    /**
     * 个人中心  选择城市
     */
    public void PersonCenterChangeLocaL(final String tempCITY) {
        aq = new AQuery(this);
        // 添加参数
        RequestParams params = new RequestParams();
        // The province id is looked up from the fix's province name and the city id from the
        // argument; the caller passes dingweichenggongCITY, the same field the reply later saves.
        params.put("provinceId", CiTyReturn.getInstance().getProviceId(dingweichenggongProvince));
        params.put("cityId", CiTyReturn.getInstance().getCityId(tempCITY));
        // 传送参数
        IRequest.post(this, urls, null, params,
                new RequestJsonListener<JSONObject>() {

                    @Override
                    public void requestSuccess(JSONObject result) {
                        if (result != null) {
                            // A missing "status" or any other exception from the reply shows
                            // a toast, and the screen stays open.
                            try {
                                // Result 11 is set before status is read, so even when reading it
                                // throws and the screen stays open, the caller still gets 11 when
                                // this screen later closes.
                                setResult(11);
                                // Both branches do the same save and finish, so any status value,
                                // "00" or not, ends with the fix's city stored.
                                if (result.getString("status").equals("00")) {
                                    editor.putString("city", CiTyReturn.getInstance().getCity(dingweichenggongCITY));
                                    editor.putString("cityId", CiTyReturn.getInstance().getCityId(dingweichenggongCITY));
                                    editor.commit();// 不要少了保存的步骤
                                    finish();
                                } else {
                                    editor.putString("city", CiTyReturn.getInstance().getCity(dingweichenggongCITY));
                                    editor.putString("cityId", CiTyReturn.getInstance().getCityId(dingweichenggongCITY));
                                    editor.commit();// 不要少了保存的步骤
                                    finish();
                                }

                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "修改失败", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "网络连接失败，请重试！", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        // A network error leaves the screen open with nothing saved, so the user
                        // can tap again.
                        Toast.makeText(getApplicationContext(), "网络连接失败，请重试！", Toast.LENGTH_LONG).show();
                    }

                });
    }

    /**
     * 个人中心  选择城市
     */
    public void PersonCenterChange(final int position) {
        // Kept in a field. The success callback reads the tapped row from position, so a second
        // tap before the reply does not change it.
        TurnPosition = position;
        aq = new AQuery(this);
        // 添加参数
        RequestParams params = new RequestParams();
        // The province is fixed to 7, matching the list the rows come from, and the city id is the
        // svbStrings entry at the tapped row.
        params.put("provinceId", "7");
        params.put("cityId", "" + svbStrings[position]);
        // 传送参数
        IRequest.post(this, urls, null, params,
                new RequestJsonListener<JSONObject>() {

                    @Override
                    public void requestSuccess(JSONObject result) {
                        if (result != null) {
                            try {
                                // Only status "00" saves the row's city, with the same
                                // five-character truncation as the direct path, and closes. Unlike
                                // PersonCenterChangeLocaL, no result code is set here, so the
                                // caller gets RESULT_CANCELED unless one was set earlier.
                                if (result.getString("status").equals("00")) {
                                    String tempCITY = cities.get(position).getName();
                                    if (tempCITY.length() > 5) {
                                        String shuString = (String) tempCITY.subSequence(0, 4);
                                        tempCITY = "" + shuString + "...";
                                    }
                                    editor.putString("city", CiTyReturn.getInstance().getCity(tempCITY));
                                    editor.putString("cityId", CiTyReturn.getInstance().getCityId(tempCITY));
                                    editor.commit();// 不要少了保存的步骤
                                    finish();
                                } else {
                                    Toast.makeText(getApplicationContext(), "修改失败", Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "修改失败", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "网络连接失败，请重试！", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "网络连接失败，请重试！", Toast.LENGTH_LONG).show();
                    }

                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests registered under this activity, then releases the location
        // manager so no more fixes are delivered to this screen.
        RequestManager.cancelAll(this);
        stopAmap();
    }


    private void stopAmap() {
        if (mAMapLocationManager != null) {
            // destory is the AMap proxy's release call; the field is cleared afterward, so a
            // second call finds null and does nothing.
            mAMapLocationManager.destory();
        }
        mAMapLocationManager = null;
    }

    /**
     * One instance per inflated row, stored as that row view's tag by MyAdapter2.
     */
    class ViewHolder2 {
        private TextView item_cities;
    }
}
