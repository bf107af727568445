/*
 * Shows a news screen with two to four tabs whose titles come from the server. onCreate sets up
 * the title bar and tab buttons, then requests category names for the city id saved in the
 * "location" preferences. A "00" reply fills ggywNum, which sets the tab indicator width in
 * initTabLine and the number of pager fragments in initView. A failed or unusable reply shows a
 * retry/back dialog, and its buttons are handled in onClick, where retry runs the request again.
 * The pager listener slides the indicator by tabWidth and highlights the selected tab's button.
 */
package com.app.jxt.ui.ggyw;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.app.jxt.R;
import com.app.jxt.activity.fengzhuangleiXZG;
import com.app.jxt.activity.ruanyinyong;
import com.app.jxt.push.PushApplication;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.fragment.LoadingFragment;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FragmentGA.OptionTheDialogMain so a FragmentGA page can call onJROptionDialog to
 * close the loading fragment.
 */
public class NewsListActivity extends FragmentActivity implements View.OnClickListener, FragmentGA.OptionTheDialogMain {
	private TextView title;
	private DisplayMetrics dm = new DisplayMetrics();
	/**
	 * Width in pixels of one tab and of the indicator strip: screen width divided by the tab
	 * count, so a 1080-pixel screen with three names gives 360.
	 */
	private static int tabWidth;
	private ImageView tabLine;
	private View rl1, rl2, rl3, rl4;
	private LinearLayout titleClickLinearlayout;

	private Button zd, ss, bt3, bt4;

	private List<View> lists = new ArrayList<View>();
	private ViewPager viewPager;
	private ArrayList<Fragment> FragGGList;
	private SharedPreferences sp;
	/**
	 * Category names from the last reply; the length picks how many tab rows and fragments appear.
	 * It is set to an empty array at the start of each request.
	 */
	public static String[] ggywNum;

	/**
	 * The current retry/back dialog; it is replaced on every error and closed by either of its
	 * buttons.
	 */
	private Dialog custondialog;
	private LoadingFragment loadingFragment;
	private Dialog loadingDialog;
	private LinearLayout jiazaiLinearLayout,jiebangLinearLayout;
	private View bottomView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle();
		checkGGYWNum();
		// Locks the screen to portrait, because setLandHorizontalOrVertical is always called with
		// false here.
		setLandHorizontalOrVertical(false);
	}
	public void setLandHorizontalOrVertical(boolean value){
        if (value) {
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with MobclickAgent.onResume in onResume so Umeng can track the session.
		MobclickAgent.onPause(this);
	}

	private void checkGGYWNum() {
		showLoadingDialog();
		// When no city has been saved, the request uses cityId "51".
		sp = getSharedPreferences("location", Context.MODE_PRIVATE);
		// Cleared before the request, so a reply that never reaches the loop leaves a zero-length
		// array.
		ggywNum = new String[]{};
		IRequest.get(this, "https://api.example/v25/manage/index.php/Home/News/getClassItem/itemId/1/provinceId/7/cityId/"
				+ sp.getString("cityId","51") ,null, new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject result) {
				// A null result returns without closing the loading fragment and without showing
				// the retry dialog.
				if (result != null) {
					Log.e("*****************ggyw","666666666666"+result.toString());
					try {
						// Tabs and pages are built only when the status is "00"; any other status
						// closes the loading dialog and offers a retry.
						if(result.getString("status").equals("00")){
							// Each element of the "count" array supplies one tab title from its
							// "name" field, in array order.
							JSONArray getArray=result.getJSONArray("count");
							ggywNum = new String[getArray.length()];
							for (int i = 0; i < getArray.length(); i++) {
								JSONObject object=(JSONObject) getArray.get(i);
								ggywNum[i]= object.getString("name");
							}
							// initTabLine must run before initView because the page listener
							// attached in initView reads the tabWidth that initTabLine sets.
							initTabLine();
							initView();
						} else {
							dismissDialog();
							// Calls the error callback directly with null so that a bad status
							// shows the same retry dialog as a network failure.
							requestError(null);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						dismissDialog();
						requestError(null);
					}
				}
			}
			@Override
			public void requestError(VolleyError mesg) {
				try {
					// Closes any earlier failure dialog first, so a repeated error does not stack
					// dialogs.
					if (custondialog != null) {
						custondialog.dismiss();
					}
					custondialog = createLoadingDialogDefeat(NewsListActivity.this,
							"网络加载失败","重试","返回");
					custondialog.show();
					// Must come after custondialog is assigned, because back() attaches its key
					// listener to that dialog.
					back();
				}catch (Exception e){}
			}
		});
	}
	/**
	 * Pressing back while the failure dialog is open finishes the activity; returning false lets
	 * the dialog still handle the key itself.
	 */
	public void back(){
		custondialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getRepeatCount() == 0) {
					Log.e("bakc1","back");
					finish();
				}
				return false;
			}
		});
	}
	private void initTitle() {
		setContentView(R.layout.gonggaoyaowen);
		PushApplication.addActivity(this);
		// On KitKat or later, when the device has no navigation bar, the status bar is made
		// transparent and the title bar height is adjusted. On devices with a navigation bar, the
		// status bar is given the JR_titile color instead.
		if (!StatusBarUtil.hasNavBar(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			AndroidBugTreeObserverWorkaround.assistActivity(this);
		}
		titleClickLinearlayout = (LinearLayout)findViewById(R.id.titleClickLinearlayout);
		title = (TextView) findViewById(R.id.title);
		title.setText("公告信息");
		if(!StatusBarUtil.hasNavBar(this)&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			StatusBarUtil.transparencyBar(this);
		}
		if(!StatusBarUtil.hasNavBar(this)){
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
				StatusBarUtil.setTitleHeight(titleClickLinearlayout, NewsListActivity.this);
			}
		}else{
			StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
		}

		// These four buttons map to pages 0 to 3 in onClick and onPageSelected.
		zd = (Button) findViewById(R.id.zdgg_bt_ggyw);
		ss = (Button) findViewById(R.id.ssyw_bt_ggyw);
		bt3 = (Button) findViewById(R.id.bt3_ggyw);
		bt4 = (Button) findViewById(R.id.bt4_ggyw);

		findViewById(R.id.click_image).setOnClickListener(this);
		zd.setOnClickListener(this);
		ss.setOnClickListener(this);
		bt3.setOnClickListener(this);
		bt4.setOnClickListener(this);

		rl1 = findViewById(R.id.rl1_ggyw);
		rl2 = findViewById(R.id.rl2_ggyw);
		rl3 = findViewById(R.id.rl3_ggyw);
		rl4 = findViewById(R.id.rl4_ggyw);

		viewPager = (ViewPager) findViewById(R.id.viewPager_ggyw);
		tabLine = (ImageView) findViewById(R.id.tabLine_ggyw);
	}

	/**
	 * With two to four names, the matching rows are shown and labelled. With zero names, two rows
	 * are shown and the width is half the screen. With one name or more than four, only tabWidth
	 * is set and the row visibility stays as the layout defines it.
	 */
	private void initTabLine() {
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		if (ggywNum.length!= 0) {
			tabWidth = dm.widthPixels / ggywNum.length;
			switch (ggywNum.length) {
				case 2:
					viewPager.setVisibility(View.VISIBLE);
					tabLine.setVisibility(View.VISIBLE);
					rl1.setVisibility(View.VISIBLE);
					rl2.setVisibility(View.VISIBLE);
					zd.setText(ggywNum[0]);
					ss.setText(ggywNum[1]);
					break;
				case 3:
					viewPager.setVisibility(View.VISIBLE);
					tabLine.setVisibility(View.VISIBLE);
					rl1.setVisibility(View.VISIBLE);
					rl2.setVisibility(View.VISIBLE);
					rl3.setVisibility(View.VISIBLE);
					zd.setText(ggywNum[0]);
					ss.setText(ggywNum[1]);
					bt3.setText(ggywNum[2]);
					break;
				case 4:
					viewPager.setVisibility(View.VISIBLE);
					tabLine.setVisibility(View.VISIBLE);
					rl1.setVisibility(View.VISIBLE);
					rl2.setVisibility(View.VISIBLE);
					rl3.setVisibility(View.VISIBLE);
					rl4.setVisibility(View.VISIBLE);
					zd.setText(ggywNum[0]);
					ss.setText(ggywNum[1]);
					bt3.setText(ggywNum[2]);
					bt4.setText(ggywNum[3]);
					break;
			}
		}else if (ggywNum.length==0) {
			viewPager.setVisibility(View.VISIBLE);
			tabLine.setVisibility(View.VISIBLE);
			rl1.setVisibility(View.VISIBLE);
			rl2.setVisibility(View.VISIBLE);
			tabWidth =  dm.widthPixels / 2;
		}
		Bitmap cursor = BitmapFactory.decodeResource(getResources(), R.drawable.out);
		// Crops the "out" drawable to tabWidth by 8 pixels; Bitmap.createBitmap throws if the
		// drawable is narrower than tabWidth or shorter than 8 pixels.
		cursor = Bitmap.createBitmap(cursor, 0, 0, tabWidth, 8);
		tabLine.setImageBitmap(cursor);
	}

	/**
	 * The first two fragments are always added, and three or four names add FragmentGC and
	 * FragmentGD. Zero, one, two or more than four names therefore all give two pages.
	 */
	private void initView() {
		FragGGList = new ArrayList<Fragment>();
		FragGGList.add(new FragmentGA());
		FragGGList.add(new FragmentGB());

		switch (ggywNum.length) {
			case 3:
				FragGGList.add(new FragmentGC());
				break;
			case 4:
				FragGGList.add(new FragmentGC());
				FragGGList.add(new FragmentGD());
				break;
		}
		ListViewQieHuan();
	}

	private void ListViewQieHuan() {
		// A limit of 4 keeps every page, up to four, alive while the user swipes.
		viewPager.setOffscreenPageLimit(4);
		viewPager.setAdapter(new MyFragmentPagerAdapter(
				getSupportFragmentManager(), FragGGList));
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Places the indicator at position times tabWidth and then adds the swipe
				// fraction. For example, with tabWidth 360, position 1 and offset 0.5, the
				// indicator sits at 360 + 180 = 540 pixels.
				Matrix matrix = new Matrix();
				switch (position) {
					case 0:
						matrix.setTranslate(0, 0);
						break;
					case 1:
						matrix.setTranslate(tabWidth, 0);
						break;
					case 2:
						matrix.setTranslate(2 * tabWidth, 0);
						break;
					case 3:
						matrix.setTranslate(3 * tabWidth, 0);
						break;
				}
				matrix.postTranslate(positionOffset * tabWidth, 0);
				tabLine.setImageMatrix(matrix);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				viewPager.getCurrentItem();
			}

			@Override
			public void onPageSelected(int position) {
				// Every button is first reset to dark, so only the selected page's button ends up
				// in the primary color.
				zd.setTextColor(getResources().getColor(R.color.dark));
				ss.setTextColor(getResources().getColor(R.color.dark));
				bt3.setTextColor(getResources().getColor(R.color.dark));
				bt4.setTextColor(getResources().getColor(R.color.dark));
				switch (position) {
					case 0:
						zd.setTextColor(getResources().getColor(R.color.primary));
						break;
					case 1:
						ss.setTextColor(getResources().getColor(R.color.primary));
						break;
					case 2:
						bt3.setTextColor(getResources().getColor(R.color.primary));
						break;
					case 3:
						bt4.setTextColor(getResources().getColor(R.color.primary));
						break;
				}
			}
		});
	}

	/**
	 * Serves the prepared fragments by their index in the list, so the page count always equals
	 * the list size.
	 */
	public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
		ArrayList<Fragment> list;

		public MyFragmentPagerAdapter(FragmentManager fm,
									  ArrayList<Fragment> list) {
			super(fm);
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Fragment getItem(int position) {
			return list.get(position);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Sets the JR flag on ruanyinyong, and when its tag is "startTimer" calls
		// fengzhuangleiXZG.fenzhuang with the base context.
		ruanyinyong.getInstance().setJrBag(true);
		if (ruanyinyong.getInstance().getJrTag().equals("startTimer")) {
			fengzhuangleiXZG.getInstance();
			fengzhuangleiXZG.fenzhuang(getBaseContext());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.click_image:
				finish();
				break;
			case R.id.zdgg_bt_ggyw:
				viewPager.setCurrentItem(0, true);
				break;
			case R.id.ssyw_bt_ggyw:
				viewPager.setCurrentItem(1, true);
				break;
			case R.id.bt3_ggyw:
				viewPager.setCurrentItem(2, true);
				break;
			case R.id.bt4_ggyw:
				viewPager.setCurrentItem(3, true);
				break;
			// The retry row closes the failure dialog and calls checkGGYWNum again, which shows a
			// new loading fragment.
			case R.id.dialog_defeat_jiazai_linearlayout:
				if(custondialog!=null){
					custondialog.dismiss();
				}
				checkGGYWNum();
				break;
			// The back row closes the failure dialog and leaves the screen.
			case R.id.dialog_defeat_jiedbang_linearlayout:
				if(custondialog!=null){
					custondialog.dismiss();
				}
				finish();
				break;
		}
	}
	public void showLoadingDialog() {
		// Dismisses any loading fragment that is still shown, so only one is on screen.
		dismissDialog();
		loadingFragment = new LoadingFragment();
		loadingFragment.show(getSupportFragmentManager(), "Loading");
	}
	public void dismissDialog() {
		// The loading fragment is closed through onJROptionDialog with 0, a failed response, or a
		// new loading dialog.
		if (loadingFragment != null && loadingFragment.getShowsDialog()) {
			loadingFragment.dismiss();
		}
	}
	/**
	 * Inflates the failure layout and sets its message and both button labels. It keeps the button
	 * rows in fields and sends their clicks to this activity's onClick. The dialog ignores touches
	 * outside it and is returned without being shown.
	 */
	public  Dialog createLoadingDialogDefeat(Context context, String msg,String jiazaiContent,String jiebangContent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_defeat_dialog, null);
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);
		TextView tipTextView = (TextView) v.findViewById(R.id.dialog_defeat_tipTextView);
		TextView jiazai = (TextView) v.findViewById(R.id.dialog_defeat_jiazai);
		TextView jiebang = (TextView) v.findViewById(R.id.dialog_defeat_jiebang);
		jiazaiLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiazai_linearlayout) ;
		jiebangLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);
		tipTextView.setText(msg);
		jiazai.setText(jiazaiContent);
		jiebang.setText(jiebangContent);
		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		return loadingDialog;
	}
	@Override
	public void onJROptionDialog(int msg) {
		// Only message 0 is handled, and it closes the loading fragment; any other value does
		// nothing.
		switch (msg){
			case 0:
				dismissDialog();
				break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(viewPager!=null){
			viewPager=null;
		}
		// Cancels pending requests for this activity through RequestManager after the pager
		// reference is dropped.
		RequestManager.cancelAll(this);
	}
}
