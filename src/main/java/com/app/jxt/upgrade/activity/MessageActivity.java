/*
 * Shows the user's messages in two swipeable tabs, each an AutoListView that supports
 * pull-to-refresh and load-more, filled from the userMessage endpoint with type=1 (xtList, first
 * tab) and type=2 (ggList, second tab). Tapping a first-tab entry first runs upDataJZinstance
 * until one of its queries succeeds, then asks requestWFState which detail screen the message
 * links to and opens it. Tapping a second-tab entry opens NewsDetailActivity. Network and server
 * failures show a dialog from createLoadingDialogDefeat whose retry and back buttons come back to
 * onClick, which reads JRjiazai and JRjiebang to decide what to redo. A long press deletes an
 * entry on the server and, on success, removes it from the local list.
 */
package com.app.jxt.upgrade.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.jrwfck.utils.JRFDXQ_Information;
import com.app.jrwfck.utils.JRJZDialog;
import com.app.jrwfck.utils.JRJZEasySingle;
import com.app.jxt.PromptDialog;
import com.app.jxt.R;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.bean.User;
import com.app.jxt.businessFragment.MessageBean;
import com.app.jxt.ui.AutoListView;
import com.app.jxt.ui.ggyw.NewsDetailActivity;
import com.app.jxt.upgrade.bean.CLChaJiaoInitBean;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.xiaoyuan_volley.fragment.LoadingFragment;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class MessageActivity extends FragmentActivity implements View.OnClickListener {
	private Button xtTabButton, ggTabButton;
	private LinearLayout llback;
	private View vMessageBar;
	/**
	 * Holds the views of one list_item_msg row; MyListViewAdapterb stores it in the row's tag so
	 * recycled rows skip the findViewById calls, while MyListViewAdapter builds a new one for
	 * every row.
	 */
	static class ViewHolder {
		public TextView title;
		public TextView msg;
		public TextView count;
		public TextView time;
		public ImageView sjl_redpoint;
	}

	private View bottomView;
	private LinearLayout jiazaiLinearLayout,jiebangLinearLayout;
	private Dialog custondialog;
	private ImageView img1, img2, tabLine;
	/**
	 * Half the screen width in pixels, set by initTabLine; the tab indicator is that wide and
	 * moves by that amount per page in onPageScrolled.
	 */
	private static int tabWidth;
	private LoadingFragment dialoga;
	private Dialog loadingDialogLoading;
	/**
	 * Next page number that load-more requests for its list; each full refresh sends no page
	 * parameter and resets it to 2, and each successful load-more adds one.
	 */
	private int xtPage = 2;
	private int ggPage = 2;
	private User user;
	/**
	 * Index into xtList or ggList of the entry most recently chosen for deletion.
	 */
	private int positiona;
	private MyListViewAdapterb adapter1;

	public static ViewPager viewPager;
	private List<View> lists = new ArrayList<View>();
	private MyListViewAdapter adapter2;
	private com.app.jxt.ui.AutoListView listView1;
	private AutoListView listView2;
	private DisplayMetrics dm = new DisplayMetrics();
	private boolean mHasLoadedOnce = false;
	/**
	 * Id of the first-tab message tapped last; the retry button passes it again to requestWFState
	 * or upDataJZinstance.
	 */
	private String JRLinkId;
	/**
	 * Set by each failure handler just before its dialog shows. JRjiazai picks the retry action in
	 * onClick: 1 requestWFState, 2 loadXTNews, 3 upDataJZinstance, 4 loadGGNews. JRjiebang picks
	 * the back action: 1 and 2 only close the dialog, 3 and 4 also swap an empty list for its
	 * reload image.
	 */
	private int JRjiazai, JRjiebang;
	private List<JRJZDialog> jrjzDialogs;
	/**
	 * Stays 0 until upDataJZinstance gets status "00" or "04"; from then on, first-tab taps go
	 * straight to requestWFState.
	 */
	private int JZExistTag = 0;

	/**
	 * Reads the platform's status_bar_height dimension and returns 0 if the resource id cannot be
	 * found.
	 */
	public int getStatusBarHeight() {
		int statusBarHeight = 0;
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			statusBarHeight = getResources()
					.getDimensionPixelSize(resourceId);
		}
		return statusBarHeight;
	}

	/**
	 * Buttons and listeners are set up before initView wires the lists, and loadNews runs last so
	 * both requests start only after every view they touch exists.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business);
		xtTabButton = (Button) findViewById(R.id.wfgz);
		llback=(LinearLayout)findViewById(R.id.ll_lz_add_back);
		vMessageBar = findViewById(R.id.v_message_bar);
		ggTabButton = (Button) findViewById(R.id.ggxx);
		xtTabButton.setOnClickListener(this);
		ggTabButton.setOnClickListener(this);
		llback.setOnClickListener(this);
		initTabLine();
		initView();
		// The status bar is made translucent below, so this spacer is given its height to keep
		// content out from under it. The cast requires vMessageBar's parent to be a LinearLayout;
		// otherwise it throws ClassCastException.
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vMessageBar.getLayoutParams();
		linearParams.height = getStatusBarHeight();
		vMessageBar.setLayoutParams(linearParams);
		StatusBarCompat.translucentStatusBar(MessageActivity.this, true);
		StatusBarFontUtil.setLightStatusBarColor(MessageActivity.this);
		loadNews();
	}

	@Override
	public void onClick(View v) {
		// One listener serves the two tab buttons, the two reload images, the back button and both
		// buttons of the failure dialog from createLoadingDialogDefeat.
		switch (v.getId()) {
			case R.id.wfgz:
				viewPager.setCurrentItem(0);
				break;
			case R.id.ggxx:
				viewPager.setCurrentItem(1);
				break;
			case R.id.sbsbsb_img1:
				// The reload image is shown in place of a list that has no data. Tapping it hides
				// the image and reloads that tab; the list itself becomes visible again only when
				// the server answers "00".
				img1.setVisibility(View.GONE);
				showLoadingDialog();
				loadXTNews();
				break;
			case R.id.sbsbsb_img2:
				img2.setVisibility(View.GONE);
				showLoadingDialog();
				loadGGNews(1);
				break;
			case R.id.dialog_defeat_jiazai_linearlayout:
				// Every retry action except 3 closes the dialog first; in case 3, a new failure
				// from upDataJZinstance replaces custondialog with a new dialog.
				if(JRjiazai==1){
					if (custondialog!=null){
						custondialog.dismiss();
					}
					requestWFState(JRLinkId);
				}else if(JRjiazai==2){
					if (custondialog!=null){
						custondialog.dismiss();
					}
					loadXTNews();
				}else if(JRjiazai==3){
					upDataJZinstance(JRLinkId);
				}else if(JRjiazai==4){
					if (custondialog!=null){
						custondialog.dismiss();
					}
					loadGGNews(1);
				}
				break;
			case R.id.dialog_defeat_jiedbang_linearlayout:
				// Back codes 1 and 2 come from the failures of a tapped item, so the lists are
				// left as they are.
				if (JRjiebang==1){
					if (custondialog!=null){
						custondialog.dismiss();
					}
				}else if(JRjiebang==2){
					if (custondialog!=null){
						custondialog.dismiss();
					}

				}else if(JRjiebang==3){
					if (custondialog!=null){
						custondialog.dismiss();
					}
					// After a list load fails, any list that is still null or empty is hidden and
					// its reload image is shown, so the user has something to tap to try again.
					if (xtList==null){
						listView1.setVisibility(View.GONE);
						img1.setVisibility(View.VISIBLE);
					}else if (xtList.size()==0){
						listView1.setVisibility(View.GONE);
						img1.setVisibility(View.VISIBLE);
					}
					if (ggList==null){
						listView2.setVisibility(View.GONE);
						img2.setVisibility(View.VISIBLE);
					}else if (ggList.size()==0){
						listView2.setVisibility(View.GONE);
						img2.setVisibility(View.VISIBLE);
					}
				}else if(JRjiebang==4){
					if (custondialog!=null){
						custondialog.dismiss();
					}
					if (xtList==null){
						listView1.setVisibility(View.GONE);
						img1.setVisibility(View.VISIBLE);
					}else if (xtList.size()==0){
						listView1.setVisibility(View.GONE);
						img1.setVisibility(View.VISIBLE);
					}
					if (ggList==null){
						listView2.setVisibility(View.GONE);
						img2.setVisibility(View.VISIBLE);
					}else if (ggList.size()==0){
						listView2.setVisibility(View.GONE);
						img2.setVisibility(View.VISIBLE);
					}
				}
				break;
			case R.id.ll_lz_add_back:
				finish();
				break;
		}
	}


	/**
	 * Copies the top-left tabWidth by 8 pixels of the drawable into the indicator.
	 * Bitmap.createBitmap throws IllegalArgumentException if the decoded image is narrower than
	 * tabWidth or shorter than 8 pixels.
	 */
	private void initTabLine() {
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		tabWidth = dm.widthPixels / 2;
		tabLine = (ImageView) findViewById(R.id.tabLine);
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.out);
		Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, tabWidth, 8);
		tabLine.setImageBitmap(bmp);
	}


	/**
	 * Both pages inflate the same layout, so each list is found by the same id within its own
	 * page, and each page looks up its own reload image id.
	 */
	private void initView() {
		View page1 = getLayoutInflater().inflate(R.layout.list_item_newsinfo, null);
		View page2 = getLayoutInflater().inflate(R.layout.list_item_newsinfo,
				null);

		listView1 = (AutoListView) page1.findViewById(R.id.gonggao_listView1);
		listView2 = (AutoListView) page2.findViewById(R.id.gonggao_listView1);

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		img1 = (ImageView) page1.findViewById(R.id.sbsbsb_img1);
		img2 = (ImageView) page2.findViewById(R.id.sbsbsb_img2);

		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		OnLoadAndRefresh();
		lists.add(page1);
		lists.add(page2);

		// MyAdapter keeps the two pages in the order added: index 0 holds the xt list, index 1 the
		// gg list.
		viewPager.setAdapter(new MyAdapter(lists));
		viewPager.setCurrentItem(1);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Indicator x = (position + positionOffset) * tabWidth. Example: on a
				// 1080-pixel-wide screen tabWidth is 540, so halfway from page 0 to page 1
				// (position 0, offset 0.5) the indicator sits at 270.
				Matrix matrix = new Matrix();
				switch (position) {
					case 0:
						matrix.setTranslate(0, 0);
						break;
					case 1:
						matrix.setTranslate(tabWidth, 0);
						break;
				}
				matrix.postTranslate(tabWidth * positionOffset, 0);
				tabLine.setImageMatrix(matrix);
			}

			@Override
			public void onPageSelected(int position) {
				// Both tab labels are reset to dark first, so only the selected one ends up in the
				// primary colour.
				xtTabButton.setTextColor(getResources().getColor(R.color.dark));
				ggTabButton.setTextColor(getResources().getColor(R.color.dark));
				switch (position) {
					case 0:
						xtTabButton.setTextColor(getResources().getColor(
								R.color.primary));
						break;
					case 1:
						ggTabButton.setTextColor(getResources().getColor(
								R.color.primary));
						break;
				}
			}

		});
	}

	/**
	 * Wires both lists: refresh reloads a list from the start, load-more appends the next page. In
	 * the click handlers, data rows start at list position 1, so index = position - 1 and position
	 * size + 1 is the row after the data. Example: with 3 messages, a tap at position 2 reads
	 * xtList.get(1), and a tap at position 4 returns.
	 */
	public void OnLoadAndRefresh() {
		listView1.setOnRefreshListener(new AutoListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadXTNews();
			}
		});
		listView1.setOnLoadListener(new AutoListView.OnLoadListener() {
			@Override
			public void onLoad() {
				loadXTNextNews();
			}
		});
		listView2.setOnRefreshListener(new AutoListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadGGNews(1);
			}
		});
		listView2.setOnLoadListener(new AutoListView.OnLoadListener() {
			@Override
			public void onLoad() {
				loadGGNextNews();
			}
		});
		listView1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
										   final int position, long id) {
				// Asks for confirmation and deletes only on the first button; returning true
				// consumes the long press, so onItemClick does not also fire for it.
				PromptDialog.Builder builder=new PromptDialog.Builder(MessageActivity.this);
				builder.setMessage("您真的要删除这条记录么？", null);
				builder.setTitle("温馨提示");

				builder.setButton1("删除", new PromptDialog.OnClickListener() {
					@Override
					public void onClick(Dialog dialog, int which) {
						DeleteXTItem(position - 1);
						dialog.dismiss();
					}
				}).setButton2("取消", new PromptDialog.OnClickListener() {
					@Override
					public void onClick(Dialog dialog, int which) {
						dialog.dismiss();
					}
				}).show();
				return true;
			}
		});
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				if (position == xtList.size() + 1) {
					return;
				}
				// Kept so the failure dialog's retry button can repeat the request for this same
				// message.
				JRLinkId=xtList.get(position - 1).getId();
				// "0" is the state the adapters draw with a red dot; this sets it to "1" in the
				// local list only and redraws.
				if(xtList.get(position - 1).getmRedPoint().equals("0")){
					xtList.get(position - 1).setmRedPoint("1");
					adapter1.notifyDataSetChanged();
				}
				// The tag changes to 1 only after upDataJZinstance gets a "00" or "04" answer, and
				// that method then calls requestWFState itself, so every tap reaches
				// requestWFState at most once.
				if (JZExistTag==0){
					Log.e("****************","3333333333333");
					upDataJZinstance(xtList.get(position - 1).getId());
				}else {
					Log.e("****************","11111111111111");
					requestWFState(xtList.get(position - 1).getId());
				}
			}
		});
		

		listView2.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
										   final int position, long id) {

				PromptDialog.Builder builder=new PromptDialog.Builder(MessageActivity.this);
				builder.setMessage("您真的要删除这条消息么？", null);
				builder.setTitle("温馨提示");

				builder.setButton1("删除", new PromptDialog.OnClickListener() {
					@Override
					public void onClick(Dialog dialog, int which) {
						DeleteXTItemGG(position - 1);
						dialog.dismiss();
					}
				}).setButton2("取消", new PromptDialog.OnClickListener() {
					@Override
					public void onClick(Dialog dialog, int which) {
						dialog.dismiss();
					}
				}).show();

				return true;
			}
		});
		listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				if (position == ggList.size() + 1) {
					return;
				}

				// The list is redrawn in both branches; only an unread entry's flag changes first.
				if(ggList.get(position - 1).getmRedPoint().equals("0")){
					ggList.get(position - 1).setmRedPoint("1");
					adapter2.refresh();
				}else {
					adapter2.refresh();
				}
				Intent intent = new Intent(MessageActivity.this,
						NewsDetailActivity.class);
				Log.e("******************",ggList.get(position - 1).getId());
				// NewsDetailActivity receives the extra "context" set to "msg" and the message id
				// under "id".
				intent.putExtra("context", "msg");
				intent.putExtra("id", ggList.get(position - 1).getId());
				startActivity(intent);
			}
		});
	}

	private void upDataJZinstance(final String id){
			// Loads a list of named entries. Status "00" stores them in JRJZEasySingle, and "00"
			// or "04" set JZExistTag and go on to requestWFState with the same id. "-1" shows the
			// failure dialog with the server's message; any other status only shows a toast.
			String uri = "https://api.service.example/v25/manage/index.php/Home/Index/jz_query";
			IRequest.get(this, uri, null, "dialog", new RequestJsonListener<JSONObject>() {
				@Override
				public void requestSuccess(JSONObject result) {
					if (result != null) {
						try {
							if (result.getString("status").equals("00")){
								JSONArray array=result.getJSONArray("info");
								jrjzDialogs=new ArrayList<>();
								// jrjzDialogs is replaced even for an empty array, but the
								// singleton is updated only when at least one entry was parsed;
								// each entry maps XM to its name and id to its JZID.
								if (array.length()!=0){
									for (int i=0;i<array.length();i++){
										JRJZDialog instance=new JRJZDialog();
										JSONObject ob=array.getJSONObject(i);
										instance.setName(ob.getString("XM"));
										instance.setJZID(ob.getString("id"));
										jrjzDialogs.add(instance);
									}
									JRJZEasySingle.getInstance().setJrjzdia(jrjzDialogs);
								}
								JZExistTag=1;
								requestWFState(id);
							}else if(result.getString("status").equals("04")){
								JZExistTag=1;
								requestWFState(id);
							}else if (result.getString("status").equals("-1")){
								// Retry code 3 repeats this query with JRLinkId; back code 1 only
								// closes the dialog.
								custondialog=createLoadingDialogDefeat(MessageActivity.this,result.getString("msg"),"重试","返回");
								JRjiazai=3;
								JRjiebang=1;
								custondialog.show();
							}else{
								Toast.makeText(MessageActivity.this,result.getString("msg"),Toast.LENGTH_LONG).show();
							}
						}catch (Exception e){
							e.printStackTrace();
							Toast.makeText(MessageActivity.this, "暂无数据，请稍后重试", Toast.LENGTH_SHORT).show();
						}
					}
				}

				@Override
				public void requestError(VolleyError error) {
					try {
						custondialog=createLoadingDialogDefeat(MessageActivity.this,"网络加载失败","重试","返回");
						JRjiazai=3;
						JRjiebang=1;
						custondialog.show();
					}catch (Exception e){

					}
				}
			});
	}

	/** Finds the violation among the bound cars and opens it with the extras CLWFXQActivity reads. */
	private void openCLWF(final String wfId) {
		// Parses the whole response with Gson into CLChaJiaoInitBean, passes that bean and wfId
		// on, and adds CLNUM and WFSJ from every data entry whose wfId matches. If several match,
		// the last one wins; if none match, only WFID and the bean are sent. The activity starts
		// in either case.
		IRequest.get(this, "https://api.traffic.example/v25/manage/index.php/Home/Index/cl_bind_query_ws?sourceId=1", null, "dialog", new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject result) {
				CLChaJiaoInitBean bean = GsonUtil.parseJsonWithGson(result.toString(), CLChaJiaoInitBean.class);
				Intent intent = new Intent(MessageActivity.this, CLWFXQActivity.class);
				intent.putExtra("WFID", wfId);
				intent.putExtra("clChaJiaoInitBean", bean);
				if (bean.getInfo() != null)
					for (CLChaJiaoInitBean.InfoBean car : bean.getInfo())
						if (car.getData() != null)
							for (CLChaJiaoInitBean.InfoBean.DataBean wf : car.getData())
								if (wfId.equals(wf.getWfId())) {
									intent.putExtra("CLNUM", car.getHPHM());
									intent.putExtra("WFSJ", wf.getWFSJ());
								}
				startActivity(intent);
			}

			@Override
			public void requestError(VolleyError error) {
				// Retry code 1 reruns requestWFState(JRLinkId), which in turn leads back to this
				// method when the status is again "10".
				custondialog=createLoadingDialogDefeat(MessageActivity.this,"网络加载失败","重试","返回");
				JRjiazai=1;
				JRjiebang=1;
				custondialog.show();
			}
		});
	}

	private void requestWFState(final String id) {
			// Sends the message id as linkId and branches on the status. "10" goes to openCLWF.
			// "11" and "12" open JRFDXQ_Information with the same extras. "-1" shows the failure
			// dialog. "88" logs in again with the stored credentials. Any other status shows the
			// server's msg.
			String url= "https://api.service.example/v25/manage/index.php/Home/Msg/Illegal"+"?linkId="+id;
			IRequest.get(this, url, null, "dialog", new RequestJsonListener<JSONObject>() {
				@Override
				public void requestSuccess(JSONObject result) {
					if (result!=null){
						try {
							Intent intent=new Intent();
							if (result.getString("status").equals("10")){
								openCLWF(result.getString("wfId"));
							}else if (result.getString("status").equals("11")){
								intent.setClass(MessageActivity.this,JRFDXQ_Information.class);// 跳转记分动态详情
								intent.putExtra("c", "2");
								intent.putExtra("type", "1");
								intent.putExtra("wfid", result.getString("wfId"));
								startActivity(intent);
								result.getString("wfId");
							}else if(result.getString("status").equals("12")){
								intent.setClass(MessageActivity.this,JRFDXQ_Information.class);// 跳转记分动态详情
								intent.putExtra("c", "2");
								intent.putExtra("type", "1");
								intent.putExtra("wfid", result.getString("wfId"));
								startActivity(intent);
								result.getString("wfId");
							}else if (result.getString("status").equals("-1")){
								custondialog=createLoadingDialogDefeat(MessageActivity.this,result.getString("msg"),"重试","返回");
								JRjiazai=1;
								JRjiebang=1;
								custondialog.show();
							}else if (result.getString("status").equals("88")){
								//未登录，调取登录接口
								String uri= "https://api.service.example/v25/manage/index.php/Home/User/login";
								// Logs in with the id and password kept in MyPreference. On "00"
								// it stores row 2 and calls requestWFState again for the same id.
								// Any other answer stores row 0 and resets the login state; the
								// toast appears only when a stored id exists.
								IRequest.get(MessageActivity.this, uri + "?login_id="+MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID()+"&pass="+MyPreference.getInstance(getBaseContext()).getPassword()+"&cookie=1", null, "dialog", new RequestJsonListener<JSONObject>() {
									@Override
									public void requestSuccess(JSONObject result) {
										if (result != null) {
											try {
												if (result.getString("status").equals("00")) {
													MyPreference.getInstance(getBaseContext()).setRow(2);
													requestWFState(id);
												}else {
													MyPreference.getInstance(getBaseContext()).setRow(0);
													if (!TextUtils.isEmpty(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())) {
														Toast.makeText(MessageActivity.this, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
														NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
													}else {
														NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
													}

												}
											} catch (JSONException e) {
												e.printStackTrace();
											}
										}
									}

									@Override
									public void requestError(VolleyError error) {
										Toast.makeText(MessageActivity.this, "网络错误请稍后重试", Toast.LENGTH_SHORT).show();
									}
								});
							}else {
								Toast.makeText(MessageActivity.this, result.getString("msg"), Toast.LENGTH_LONG).show();
							}
						}catch (JSONException e){
							e.printStackTrace();
						}
					}
				}

				@Override
				public void requestError(VolleyError error) {
					try {
						custondialog=createLoadingDialogDefeat(MessageActivity.this,"网络加载失败","重试","返回");
						// Unlike the "-1" branch, a network error sets back code 2; the back
						// button behaves the same for both and only closes the dialog.
						JRjiazai=1;
						JRjiebang=2;
						custondialog.show();
					}catch (Exception e){

					}
				}
			});

	}


	/**
	 * The argument is an index into ggList (list position - 1). The bean is captured before the
	 * request, and the success handler removes it by object rather than by index. A failed request
	 * only shows a toast and sets no retry code.
	 */
	private void DeleteXTItemGG(int id) {
		this.positiona = id;
		final MessageBean ggItem = ggList.get(id);
		String uri = "https://api.service.example/v25/manage/index.php/Home/Msg/msgDel";
		IRequest.get(this, uri  + "?id=" + ggList.get(positiona).getId(), null,
				new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject result) {

						if (result != null) {
							try {

								if (result.getString("status").equals("00")) {
									ggList.remove(ggItem);
									adapter2.notifyDataSetChanged();
									Toast.makeText(MessageActivity.this, "删除成功", Toast.LENGTH_LONG)
											.show();
									// When the last entry is removed, the empty list is replaced
									// by the reload image.
									if(ggList.size()==0){
										listView2.setVisibility(View.GONE);
										img2.setVisibility(View.VISIBLE);
									}
								} else {
									Toast.makeText(MessageActivity.this, "删除失败", Toast.LENGTH_LONG)
											.show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void requestError(VolleyError error) {
						Toast.makeText(getApplicationContext(), "暂无数据，请稍后重试", Toast.LENGTH_SHORT)
								.show();
					}
				});
	}

	/**
	 * Same flow as DeleteXTItemGG, but for xtList and its adapter and image.
	 */
	private void DeleteXTItem(int id) {
		this.positiona = id;
		final MessageBean xtItem = xtList.get(id);
		String uri = "https://api.service.example/v25/manage/index.php/Home/Msg/msgDel";
		IRequest.get(this, uri +"?id=" + xtList.get(positiona).getId(), null,
				new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject result) {

						if (result != null) {
							try {
								System.out.println(result);
								if (result.getString("status").equals("00")) {
									xtList.remove(xtItem);
									adapter1.notifyDataSetChanged();
									Toast.makeText(MessageActivity.this, "删除成功", Toast.LENGTH_LONG)
											.show();
									if(xtList.size()==0){
										listView1.setVisibility(View.GONE);
										img1.setVisibility(View.VISIBLE);
									}
								} else {
									Toast.makeText(MessageActivity.this, "删除失败", Toast.LENGTH_LONG)
											.show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void requestError(VolleyError error) {
						Toast.makeText(getApplicationContext(), "暂无数据，请稍后重试", Toast.LENGTH_SHORT)
								.show();
					}
				});
	}

	/**
	 * Both are null until their first "00" load. A refresh replaces them with new lists; load-more
	 * appends to the same list object the adapter holds.
	 */
	private List<MessageBean> xtList;
	private List<MessageBean> ggList;

	/**
	 * A single loading fragment covers both requests; whichever request finishes first with a
	 * handled status dismisses it.
	 */
	public void loadNews() {
			showLoadingDialog();
			loadXTNews();
			loadGGNews(1);
	}

	/**
	 * Status "00" replaces xtList, builds a new adapter, resets xtPage and tells the list how many
	 * rows arrived so it can judge whether more exist. "03" and "88" hide the list and show the
	 * reload image; other statuses are not handled.
	 */
	private void loadXTNews() {
		String uri = "https://api.service.example/v25/manage/index.php/Home/User/userMessage";
		IRequest.get(this,uri +"?type=1", null,new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject result) {

						if (result != null) {
							Log.e("****************",""+result);
							try {
								if (result.getString("status").equals("00")) {
									listView1.setVisibility(View.VISIBLE);
									xtList = Json2List(result.getJSONArray("data"));
									xtPage = 2;
									adapter1 = new MyListViewAdapterb(xtList);
									listView1.setAdapter(adapter1);
									listView1.setResultSize(xtList.size());
									listView1.onRefreshComplete();
									dismissDialog();
								} else if (result.getString("status").equals(
										"03")) {
									dismissDialog();
									listView1.setVisibility(View.GONE);
									img1.setVisibility(View.VISIBLE);
								} else if (result.getString("status").equals("88")) {
									dismissDialog();
									listView1.setVisibility(View.GONE);
									img1.setVisibility(View.VISIBLE);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					@Override
					public void requestError(VolleyError error) {
						// Any dialog still open is closed before a new one is made. When
						// loadNews's two requests both fail, only the later dialog stays, and its
						// codes belong to whichever request failed last.
						dismissDialog();
						if (custondialog!=null){
							custondialog.dismiss();
						}
						custondialog=createLoadingDialogDefeat(MessageActivity.this,"网络链接失败","重试","返回");
						JRjiazai=2;
						JRjiebang=4;
						custondialog.show();
					}
				});
	}

	/**
	 * The argument is not read. The flow matches loadXTNews but for type=2, ggList and
	 * MyListViewAdapter; failure sets retry 4 and back 3.
	 */
	private void loadGGNews(int i) {
		String uri = "https://api.service.example/v25/manage/index.php/Home/User/userMessage";
		IRequest.get(this, uri+"?type=2", null,
				new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject result) {
						if (result != null) {
							Log.e("XXXXXXXXXXX",result.toString());
							try {
								if (result.getString("status").equals("00")) {
									listView2.setVisibility(View.VISIBLE);
									ggList = Json2List(result.getJSONArray("data"));
									ggPage = 2;
									adapter2 = new MyListViewAdapter(ggList);
									listView2.setAdapter(adapter2);
									adapter2.refresh();
									listView2.setResultSize(ggList.size());
									listView2.onRefreshComplete();
									dismissDialog();

								} else if (result.getString("status").equals(
										"03")) {
									dismissDialog();
									listView2.setVisibility(View.GONE);
									img2.setVisibility(View.VISIBLE);
								} else if (result.getString("status").equals("88")) {
									dismissDialog();
									listView2.setVisibility(View.GONE);
									img2.setVisibility(View.VISIBLE);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					@Override
					public void requestError(VolleyError error) {
						dismissDialog();
						if (custondialog!=null){
							custondialog.dismiss();
						}
						custondialog=createLoadingDialogDefeat(MessageActivity.this,"网络链接失败","重试","返回");
						JRjiazai=4;
						JRjiebang=3;
						custondialog.show();

					}
				});
	}

	/**
	 * Appends page xtPage to xtList through the existing adapter. setResultSize receives the new
	 * page's size, worked out from earlier pages of 20. Example: a first load of 20 leaves xtPage
	 * 2; page 2 returns 15, so xtPage becomes 3, the size becomes 35, and 35 - (3 - 2) * 20 = 15.
	 */
	private void loadXTNextNews() {
		String uri = "https://api.service.example/v25/manage/index.php/Home/User/userMessage";
		IRequest.get(this, uri + "?type=1&page="+xtPage, null,
				new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject result) {

						try {
							if (result != null
									&& result.getString("status").equals("00")) {
								xtPage++;
								xtList
										.addAll(Json2List(result.getJSONArray("data")));
								adapter1.notifyDataSetChanged();
								listView1.setResultSize(xtList.size() - (xtPage
										- 2) * 20);
								listView1.onLoadComplete();
							} else {
								// Any answer other than "00" still ends the load-more state, so
								// the footer does not stay in loading.
								listView1.onLoadComplete();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void requestError(VolleyError error) {
						listView1.onLoadComplete();
						Toast.makeText(getApplicationContext(), "暂无数据，请稍后重试", Toast.LENGTH_LONG)
								.show();

					}
				});
	}

	/**
	 * Same paging arithmetic as loadXTNextNews, applied to ggList and ggPage.
	 */
	private void loadGGNextNews() {
		String uri = "https://api.service.example/v25/manage/index.php/Home/User/userMessage";
		IRequest.get(this, uri +"?type=2&page="+ggPage, null,
				new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject result) {

						try {
							if (result != null
									&& result.getString("status").equals("00")) {
								ggPage++;
								ggList.addAll(Json2List(result.getJSONArray("data")));
								adapter2.notifyDataSetChanged();
								listView2.setResultSize(ggList.size() - (ggPage
										- 2) * 20);
								listView2.onLoadComplete();
							} else {
								listView2.onLoadComplete();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void requestError(VolleyError error) {
						listView2.onLoadComplete();
						Toast.makeText(getApplicationContext(), "暂无数据，请稍后重试", Toast.LENGTH_LONG)
								.show();

					}
				});
	}

	/**
	 * Maps each object's id, title, time and msg into a MessageBean; flag "1" becomes red-point
	 * "1", anything else becomes "0". An object missing any key throws inside the loop and is left
	 * out, and later objects are still read. Example: from three objects where the second lacks
	 * "msg", two beans come back.
	 */
	private List<MessageBean> Json2List(JSONArray jsonArray) {
		MessageBean m;
		List<MessageBean> list = new ArrayList<MessageBean>();
		for (int i = 0; i < jsonArray.length(); i++) {
			m = new MessageBean();
			try {
				m.setId(jsonArray.getJSONObject(i).getString("id"));
				m.setTitle(jsonArray.getJSONObject(i).getString("title"));
				m.setTime(jsonArray.getJSONObject(i).getString("time"));
				m.setMsg(jsonArray.getJSONObject(i).getString("msg"));
				if(jsonArray.getJSONObject(i).getString("flag").equals("1")){
					m.setmRedPoint("1");
				}
				else {
					m.setmRedPoint("0");
				}
				list.add(m);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * Adapter for the second tab. It inflates a new row on every call and never reuses
	 * convertView, and it shows title, time, msg and a 1-based row number. Because it shares
	 * ggList's list object, appended pages appear after notifyDataSetChanged without a new
	 * adapter.
	 */
	class MyListViewAdapter extends BaseAdapter {
		List<MessageBean> lis;

		MyListViewAdapter(List<MessageBean> lis) {
			this.lis = lis;
		}

		@Override
		public int getCount() {
			return lis.size();
		}


		@Override
		public Object getItem(int position) {
			return lis.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void refresh() {
			notifyDataSetChanged();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder=new ViewHolder();
			View view = View.inflate(getBaseContext(), R.layout.list_item_msg, null);
			viewHolder.count=(TextView)view.findViewById(R.id.count);
			viewHolder.title=(TextView)view.findViewById(R.id.title);
			viewHolder.time=(TextView)view.findViewById(R.id.time);
			viewHolder.msg=(TextView)view.findViewById(R.id.msg);
			viewHolder.sjl_redpoint=(ImageView)view.findViewById(R.id.wcnmb_sjl_redpoint);
			if(lis!=null){
				System.out.println(lis.get(position));
				viewHolder.title.setText(lis.get(position).getTitle());
				viewHolder.time.setText(lis.get(position).getTime());
				viewHolder.msg.setText(lis.get(position).getMsg());
				viewHolder.count.setText((position+1)+"");
				// An unread entry ("0") shows the red dot; INVISIBLE keeps the dot's space in the
				// layout when it is hidden.
				if(lis.get(position).getmRedPoint().equals("0")){
					viewHolder.sjl_redpoint.setVisibility(View.VISIBLE);
				}
				else {
					viewHolder.sjl_redpoint.setVisibility(View.INVISIBLE);
				}
			}
			return view;
		}
	}

	/**
	 * Adapter for the first tab. It reuses rows through the ViewHolder kept in the view tag and
	 * hides the msg line, so only title, time, number and red dot are shown.
	 */
	class MyListViewAdapterb extends BaseAdapter {
		List<MessageBean> lis;

		MyListViewAdapterb(List<MessageBean> lis) {
			this.lis = lis;
		}

		@Override
		public int getCount() {
			return lis.size();
		}


		@Override
		public Object getItem(int position) {
			return lis.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void refresh() {
			notifyDataSetChanged();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = View.inflate(getBaseContext(), R.layout.list_item_msg, null);
				viewHolder=new ViewHolder();
				viewHolder.count=(TextView)convertView.findViewById(R.id.count);
				viewHolder.title=(TextView)convertView.findViewById(R.id.title);
				viewHolder.time=(TextView)convertView.findViewById(R.id.time);
				viewHolder.msg=(TextView)convertView.findViewById(R.id.msg);
				viewHolder.sjl_redpoint=(ImageView)convertView.findViewById(R.id.wcnmb_sjl_redpoint);
				convertView.setTag(viewHolder);
			}else {
				viewHolder=(ViewHolder)convertView.getTag();
			}
			if(lis!=null){
				System.out.println(lis.get(position));
				viewHolder.title.setText(lis.get(position).getTitle());
				viewHolder.time.setText(lis.get(position).getTime());
				viewHolder.count.setText((position+1)+"");
				// Set on every bind, so a recycled row can never show the msg line again.
				viewHolder.msg.setVisibility(View.GONE);
				if(lis.get(position).getmRedPoint().equals("0")){
					viewHolder.sjl_redpoint.setVisibility(View.VISIBLE);
				}
				else {
					viewHolder.sjl_redpoint.setVisibility(View.INVISIBLE);
				}
			}
			return convertView;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}


	/**
	 * Each call adds a new LoadingFragment and overwrites dialoga, so dismissDialog reaches only
	 * the newest one. commitAllowingStateLoss avoids the IllegalStateException that commit throws
	 * after the activity's state is saved.
	 */
	public void showLoadingDialog() {
		dialoga = new LoadingFragment();
		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		ft.add(dialoga, "LoadingX");
		ft.commitAllowingStateLoss();
	}

	/**
	 * Dismisses only when the fragment is set to show as a dialog; a null dialoga, from before any
	 * load, is skipped.
	 */
	public void dismissDialog() {
		if (dialoga != null && dialoga.getShowsDialog()) {
			dialoga.dismiss();
		}
	}
	/**
	 * 带有重试和返回按钮的失败提示Dialog
	 */
	public Dialog createLoadingDialogDefeat(Context activity, String msg,String jiazai,String jiebang) {
		// Sets the message and the two button labels, and registers this activity as the click
		// listener for both button areas, so each caller must set JRjiazai and JRjiebang before
		// the dialog can be tapped. The jiazaiLinearLayout, jiebangLinearLayout and bottomView
		// fields are replaced on every call.
		View v = LayoutInflater.from(activity).inflate(
				R.layout.loading_defeat_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);// 加载布局
		// 提示文字
		TextView tipTextView = (TextView) v.findViewById(R.id.dialog_defeat_tipTextView);
		TextView jiazaiTextView=(TextView)v.findViewById(R.id.dialog_defeat_jiazai);
		TextView jiebangTextView=(TextView)v.findViewById(R.id.dialog_defeat_jiebang);
		jiazaiLinearLayout=(LinearLayout)v.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout=(LinearLayout)v.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView=v.findViewById(R.id.dialog_defeat_viewbottom);
		tipTextView.setText(msg);// 设置加载信息
		jiazaiTextView.setText(jiazai);
		jiebangTextView.setText(jiebang);
		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);

		Dialog loadingDialog = new Dialog(
				activity,R.style.loading_dialog2);// 创建自定义样式dialog
		// Touches outside the dialog are ignored, so it closes through its buttons or the system
		// back key.
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;

	}

	/**
	 * Pager adapter over the fixed list of pre-inflated pages; each page view is its own key
	 * object, so isViewFromObject compares identity.
	 */
	public class MyAdapter extends PagerAdapter {
		List<View> viewLists;

		public MyAdapter(List<View> lists) {
			this.viewLists = lists;
		}

		@Override
		public int getCount() {
			return viewLists.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(viewLists.get(position));
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(viewLists.get(position), 0);
			return viewLists.get(position);
		}
	}
}
