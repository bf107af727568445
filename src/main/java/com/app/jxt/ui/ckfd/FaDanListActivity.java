/*
 * Shows the user's payment records, page by page, in a list whose rows can be swiped to delete.
 * loadNews and RefreshNews fetch page 1 and keep the response in js, and addListItem turns each
 * "data" element into a MessageItem for slideAdapter. loadNextNews fetches later pages and merges
 * them into jrJSONArray, which then replaces js as the source for item clicks and deletions. A
 * status of "88" makes the code log in with the stored credentials and reload, and a network
 * failure shows a retry/back dialog. Pull-to-refresh resets count, lastPage, jr and jrJSONArray
 * together before reloading, so that the merge starts again from the new page 1.
 */
package com.app.jxt.ui.ckfd;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.jrwfck.utils.JRFDXQ_Information;
import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.list.MessageItem;
import com.app.jxt.list.SlideAdapter;
import com.app.jxt.list.SlidingDeleteListView;
import com.app.jxt.list.SlidingDeleteSlideView;
import com.app.jxt.push.PushApplication;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the list's refresh and load-more listener, and as the click listener for the failure
 * dialog's two buttons, which createLoadingDialogDefeat wires to this.
 */
public class FaDanListActivity extends FragmentActivity implements SlidingDeleteListView.IXListViewListener,View.OnClickListener{
	private SlidingDeleteListView mListView;
	/**
	 * The row currently swiped open; onSlideListener shrinks it when a different row starts
	 * sliding, so at most one row stays open.
	 */
	private SlidingDeleteSlideView mLastSlideViewWithStatusOn;
	private Handler mHandler;
	private LayoutInflater mInflater;
	private SlideAdapter slideAdapter;
	private Dialog loadingDialog, custondialog;
	private AnimationDrawable loading=null;
	/**
	 * Null until the first successful load-more; after that it holds page 1 plus every appended
	 * page in list order, and the click and delete handlers index it instead of js.
	 */
	private JSONArray jrJSONArray;
	/**
	 * The last page-1 response, or the trimmed object built by RemoveJSONArray; its "data" array
	 * backs the list while jrJSONArray is null.
	 */
	private JSONObject js;
	private TextView title;//标题
	private String url;
	/**
	 * Number of the next page loadNextNews will request; it starts at 2 because page 1 comes from
	 * loadNews, and onRefresh resets it to 2.
	 */
	private int count=2;
	private HashMap<Integer, Boolean> checkedItemMap = new HashMap<Integer, Boolean>();
	/**
	 * Set when the request one past the last page returns; addListItem then adds nothing.
	 */
	private boolean lastPage;
	private ArrayList<MessageItem> mMessageItems = new ArrayList<MessageItem>();
	private LinearLayout jiazaiLinearLayout,jiebangLinearLayout;//加载失败正在加载的父类布局
	private boolean jr=true;// 首次加载更多时以首页数据为基础拼接
	private View bottomView;
	private LinearLayout titleClickLinearlayout;//状态栏。
	private DialogTwo dialogTwo=null;
	/**
	 * Set to 1 when the failure dialog is shown; that dialog's back button finishes the activity
	 * only when this is 1.
	 */
	private int jiebangwangluopanduan=0;
	/**
	 * Without a navigation bar, on KitKat or later, the status bar is made transparent and the
	 * title area is resized to sit under it; with a navigation bar only the status bar colour is
	 * set. init then builds the list and starts the first load.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {																
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_list_view2);
		PushApplication.addActivity(FaDanListActivity.this);
		if (!StatusBarUtil.hasNavBar(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			AndroidBugTreeObserverWorkaround.assistActivity(this);
		}

		titleClickLinearlayout=(LinearLayout) findViewById(R.id.titleClickLinearlayout);
		if (!StatusBarUtil.hasNavBar(this)){
			Log.e("www1","www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(FaDanListActivity.this);
			}
		}

		if (!StatusBarUtil.hasNavBar(this)){
			Log.e("www1","www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(titleClickLinearlayout,FaDanListActivity.this);
			}
		}else{
			StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
		}
		title=(TextView) findViewById(R.id.title);
		title.setText("缴费记录");
		findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FaDanListActivity.this.finish();
			}
		});
		
		init();
		//强制竖屏
		setLandHorizontalOrVertical(false);
	}
	
	/**
	 * Locks the orientation: true gives landscape and false gives portrait; onCreate always passes
	 * false.
	 */
	public void setLandHorizontalOrVertical(boolean horizontal)
	{
		if(horizontal){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/**
	 * The adapter wraps mMessageItems, the same list that addListItem, onRefresh and onDelete
	 * change, so edits appear after notifyDataSetChanged.
	 */
	private void init() {
		mHandler = new Handler();
		mListView = (SlidingDeleteListView) findViewById(R.id.customListView1);
		mInflater = getLayoutInflater();
		//创建Adapter
		slideAdapter = new SlideAdapter(this,mMessageItems,mInflater,new onSlideListener(),new onDeleteListen());
		mListView.setPullLoadEnable(true);
		mListView.setEnableSlidingDelete(true);
		mListView.setAdapter(slideAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				// Clicked positions are treated as one higher than the data index. With three
				// records, positions 1 to 3 open indices 0 to 2, and position 4 (length + 1)
				// returns without opening anything.
				try {
					// Before any load-more, the page-1 response in js is the source; afterwards
					// the merged jrJSONArray is, since it already contains page 1.
					if(jrJSONArray==null)
					{
						Log.e("***********************************",""+js.getJSONArray("data"));
						if(position==js.getJSONArray("data").length()+1)
						{
							return;
						}
						Intent intent=new Intent(FaDanListActivity.this,JRFDXQ_Information.class);
						intent.putExtra("chujueshu", "处决书");
						intent.putExtra("id",js.getJSONArray("data").getJSONObject(position-1).getString("id"));
						intent.putExtra("c","1");
						Log.e("id",js.getJSONArray("data").getJSONObject(position-1).getString("id"));
						startActivity(intent);
					}
					else{
						Log.e("***********************************",""+String.valueOf(jrJSONArray));
						if(position==jrJSONArray.length()+1)
						{
							return;
						}
						Log.e("小明", "我已经执行到一该走的这一步3");
						Intent intent=new Intent(FaDanListActivity.this,JRFDXQ_Information.class);
						intent.putExtra("c","1");
						intent.putExtra("chujueshu", "处决书");
						JSONObject TS=(JSONObject) jrJSONArray.get(position-1);
						intent.putExtra("id",TS.getString("id"));

						Log.e("id",TS.getString("id"));
						startActivity(intent);
					}
					// Reached only after a detail screen was started; the early returns skip it.
					DjxUtils.umengKaiping(FaDanListActivity.this,"FDDETAILS");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		 
		mListView.setXListViewListener(this);
	        
		loadNews();

	}

	 @Override
	 protected void onRestart() {
		 super.onRestart();
	 }
	/**
	 * Fetches page 1 and branches on "status": "00" fills the list, "88" sends a login with the
	 * stored id and password and then calls loadNews again, and any other value hides the list and
	 * shows the no_order view.
	 */
	private void loadNews() {
		showLoadingDialog();
		url="https://api.app.example/v25/manage/index.php/Home/Index/orderHistory/page/1";

		  IRequest.get(FaDanListActivity.this, url, null,"dialog",new RequestJsonListener<JSONObject>() {
			  @Override
			  public void requestSuccess(JSONObject result) {
				  //解析成功
				  if (result != null) {
					  try {
						  js=result;
						  Log.e("FadanListActivity",result+"");
						  // addListItem appends, so page 1 is added a second time unless
						  // mMessageItems was emptied first, as onRefresh does.
						  if (result.getString("status").equals("00")) {
							  mListView.setVisibility(View.VISIBLE);
							  addListItem(js);
							  Log.e("*********************", "==================");
							  hideLoadingDialog();
						  } else if(result.getString("status").equals("88")) {
							  mListView.setVisibility(View.GONE);
							  IRequest.get(FaDanListActivity.this, "https://api.app.example/v25/manage/index.php/Home/User/login" +
											  //进行登录请求
											  "?login_id="+ MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID() +
											  "&pass="+ MyPreference.getInstance(getBaseContext()).getPassword () +
											  "&cookie=1"
									  , null,"dialog",new RequestJsonListener<JSONObject>() {
								@Override
								public void requestSuccess(JSONObject result) {
									//解析成功
									if (result != null) {
										try{
											if(result.getString("status").equals("00")){
												// After a successful re-login the row preference is
												// set to 2 and the page reloaded; the reload shows
												// the same reused DialogTwo again.
												MyPreference.getInstance(getBaseContext()).setRow(2);
												//登陆成功后重新查询
												loadNews();
											}
											else{
												hideLoadingDialog();
												// After a failed login the row preference is reset
												// to 0 and the login state cleared; the toast
												// appears only when a user id is stored.
												MyPreference.getInstance(getBaseContext()).setRow(0);
												if(!TextUtils.isEmpty(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())){
													Toast.makeText(FaDanListActivity.this,"自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
													NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
												}else {
													NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
												}

											}
										}catch (JSONException e){
											e.printStackTrace();
										}
									}
								}

								@Override
								public void requestError(VolleyError e) {
									hideLoadingDialog();
									Toast.makeText(FaDanListActivity.this, "网络错误请稍后重试", Toast.LENGTH_SHORT).show();
								}
							});
						}
						  else{
							  hideLoadingDialog();
							  mListView.setVisibility(View.GONE);
							  findViewById(R.id.no_order).setVisibility(View.VISIBLE);
						  }
					} catch (JSONException e) {
						e.printStackTrace();
					}
				  }
			  }
			  @Override
			  public void requestError(VolleyError e) {
				  // Shows the retry/back dialog. back() must run after custondialog is assigned,
				  // because it installs its key listener on that instance; any exception here is
				  // swallowed.
				  try {
					  hideLoadingDialog();
					  mListView.setVisibility(View.GONE);
					  //弹出加载失败的布局
					  custondialog = createLoadingDialogDefeat(FaDanListActivity.this, "网络加载失败", "重试", "返回");
					  jiebangwangluopanduan = 1;
					  custondialog.show();
					  back();
				  } catch (Exception e1) {
				  }
			  }
			});
	}

	/**
	 * Same request and status handling as loadNews, except that the call passes no "dialog" tag;
	 * onRefresh uses it after clearing the items. A successful re-login still goes through
	 * loadNews.
	 */
	private void RefreshNews(){
		showLoadingDialog();
		url="https://api.app.example/v25/manage/index.php/Home/Index/orderHistory/page/1";
		  IRequest.get(FaDanListActivity.this, url, null,new RequestJsonListener<JSONObject>() {
			  @Override
			  public void requestSuccess(JSONObject result) {
				  //解析成功
				  if (result != null) {
					  try {
						  js=result;
						  Log.e("FadanListActivity",result+"");
						  if (result.getString("status").equals("00")) {
							  mListView.setVisibility(View.VISIBLE);
							  addListItem(js);
							  Log.e("*********************", "==================");
							  hideLoadingDialog();
						  } else if(result.getString("status").equals("88")) {
							  mListView.setVisibility(View.GONE);
							  IRequest.get(FaDanListActivity.this, "https://api.app.example/v25/manage/index.php/Home/User/login" +
											  //进行登录请求
											  "?login_id="+ MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID() +
											  "&pass="+ MyPreference.getInstance(getBaseContext()).getPassword () +
											  "&cookie=1"
									  , null,new RequestJsonListener<JSONObject>() {
								@Override
								public void requestSuccess(JSONObject result) {
									//解析成功
									if (result != null) {
										try{
											if(result.getString("status").equals("00")){
												MyPreference.getInstance(getBaseContext()).setRow(2);
												//登陆成功后重新查询
												loadNews();
											}
											else{
												hideLoadingDialog();
												MyPreference.getInstance(getBaseContext()).setRow(0);
												if(!TextUtils.isEmpty(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID())){
													Toast.makeText(FaDanListActivity.this,"自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
													NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
												}else {
													NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
												}

											}
										}catch (JSONException e){
											e.printStackTrace();
										}
									}
								}

								@Override
								public void requestError(VolleyError e) {
									hideLoadingDialog();
									Toast.makeText(FaDanListActivity.this, "网络错误请稍后重试", Toast.LENGTH_SHORT).show();
								}
							});
						}
						  else{
							  hideLoadingDialog();
							  mListView.setVisibility(View.GONE);
							  findViewById(R.id.no_order).setVisibility(View.VISIBLE);
						  }
					  } catch (JSONException e) {
						  e.printStackTrace();
					  }
				  }
			  }
			  @Override
			  public void requestError(VolleyError e) {
				  try {
					  hideLoadingDialog();
					  mListView.setVisibility(View.GONE);
					  //弹出加载失败的布局
					  custondialog = createLoadingDialogDefeat(FaDanListActivity.this, "网络加载失败", "重试", "返回");
					  jiebangwangluopanduan = 1;
					  custondialog.show();
					  back();
				  } catch (Exception e1) {
				  }
			  }
		  });
	}

	/**
	 * 设置手机返回按钮监听
	 */
	public void back() {
		// BACK on the failure dialog finishes the activity on the first press only (repeat count
		// 0), so auto-repeat is ignored. Returning false leaves the key to the dialog's normal
		// handling as well.
		custondialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
								 KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (event.getRepeatCount() == 0) {
						Log.e("bakc1", "back");
						FaDanListActivity.this.finish();
					}
				}

				return false;
			}
		});

	}



	/**
	 * Ends both the pull-to-refresh and load-more indicators, and stamps the header with the
	 * current time as yyyy-MM-dd HH:mm:ss.
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = dateFormat.format(new Date(System.currentTimeMillis()));
		mListView.setRefreshTime(date);
	}
	
	@Override
	public void onRefresh() {
		// Runs after 2000 ms. It clears the items and resets the paging state (count 2, lastPage
		// false, jr true, jrJSONArray null) before RefreshNews, so the next load-more merges onto
		// the new page 1 rather than old data.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				mMessageItems.clear();
				Log.e("********************", "==================="+mMessageItems.isEmpty());
				mListView.setPullLoadEnable(true);
				lastPage=false;
				count=2;
				jr=true;
				jrJSONArray=null;
				RefreshNews();
				slideAdapter.notifyDataSetChanged();
				onLoad();
			}
		}, 2000);

	}
	/**
	 * Required by the listener interface; nothing to do here.
	 */
	@Override
	public void onLoadFull() {

	}
	@Override
	public void onLoadMore() {
		// Also delayed by 2000 ms. onLoad runs right after the request is sent, not when it
		// completes, so the indicator stops before the new rows arrive.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				loadNextNews();
				onLoad();
				 
			}
		}, 2000);

	}

	private void loadNextNews() {
			 // count++ sends the current value and then advances it, so the first call requests
			 // page 2 and leaves count at 3.
			 IRequest.get(FaDanListActivity.this, "https://api.app.example/v25/manage/index.php/Home/Index/orderHistory/page/"+(count++), null,new RequestJsonListener<JSONObject>() {
			 @Override
			 public void requestSuccess(JSONObject result) {
				 if(result!=null)
				 {
					 try {
						// Detects the request one past the last page. With pagecount 3, pages 2
						// and 3 leave count at 3 and 4 and are appended. Requesting page 4 leaves
						// count at 5 = 3 + 2, so load-more is disabled, count drops back to 4 and
						// lastPage is set without adding rows.
						if (count==Integer.parseInt(result.getString("pagecount"))+2) {
							mListView.setPullLoadEnable(false);
							count=count-1;
							lastPage=true;
						}
						else {
							// jr is true only on the first load-more, when page 1 from js must be
							// the base of the merge; later pages join onto jrJSONArray itself.
							if(!jr)
							{
							jrJSONArray=joinJSONArray(jrJSONArray, result.getJSONArray("data"));
							}
							if(jr)
							{
								jrJSONArray=joinJSONArray(js.getJSONArray("data"),result.getJSONArray("data"));
								jr=false;
							}
							addListItem(result);
						}
						
						 
					} catch (Exception e) {
						e.printStackTrace();
					}
					 System.out.println(result);
				 }
			}
			@Override
			public void requestError(VolleyError e) {
				// Steps count back so the failed page is requested again on the next load-more.
				count--;
					
			}
		});
		
	}
	/**
	 * Copies array without index a, replaces js with a new object holding only that copy under
	 * "data", and returns it. Example: ids [A, B, C] with a = 1 leave js.data as [A, C]; the old
	 * response's other fields are dropped.
	 */
	public JSONObject RemoveJSONArray(JSONArray array,int a) throws JSONException {
		JSONArray j=new JSONArray();
		try {
			 for (int i= 0; i<array.length();i++) { 
			     if (i != a) { 
			         j.put(array.get(i)); 
			     } 
			 }
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		js=new JSONObject();
		return js.put("data", j);
	}
	/**
	 * Does the same removal as RemoveJSONArray, but stores the copy directly in jrJSONArray and
	 * returns it.
	 */
	public JSONArray RemoveJSONArraya(JSONArray array,int a){
		 jrJSONArray=new JSONArray();
		try {
			 for (int i= 0; i<array.length();i++) { 
			     if (i != a) { 
			    	 jrJSONArray.put(array.get(i)); 
			     } 
			 }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jrJSONArray;
	}
	private class onSlideListener implements SlidingDeleteSlideView.OnSlideListener {

		/**
		 * Shrinks the previously open row when another row slides, and records the view as open
		 * when status is 2.
		 */
		@Override
		public void onSlide(View view, int status) {
			//判断当前操作的item是否与上次滑出的为同一个，如果不是直接将其关闭。
			if(mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view){
				mLastSlideViewWithStatusOn.shrink();
			}
			
			//获取状态为打开的sliding
			if(status == 2){
				mLastSlideViewWithStatusOn = (SlidingDeleteSlideView) view;
			}
		}
		
	}
	
	/**
	 * Removes the row locally first, then asks the server to delete the order by the "id" at the
	 * same position in the backing array; the toasts only report the outcome. Here the position is
	 * used with no offset, unlike the click handler.
	 */
	private class onDeleteListen implements SlideAdapter.OnDeleteListener{

		@SuppressLint("NewApi")
		@Override
		public void onDelete(View view, final int position) {
			mMessageItems.remove(position);
			try {
				String uString;
				if (jrJSONArray==null) {
					// The id is read before the element is removed, so the request names the row
					// that was just taken out.
					uString = "https://api.app.example/v25/manage/index.php/Home/Index/orderDel?orderId="+js.getJSONArray("data").getJSONObject(position).getString("id");
					RemoveJSONArray(js.getJSONArray("data"),position);
				}
				 else {
					 uString = "https://api.app.example/v25/manage/index.php/Home/Index/orderDel?orderId="+jrJSONArray.getJSONObject(position).getString("id");
					 RemoveJSONArraya(jrJSONArray,position);
				}
				slideAdapter.notifyDataSetChanged();

				Log.i("","---------uString--->"+uString);

				IRequest.get(FaDanListActivity.this,uString,null, new RequestJsonListener<JSONObject>() {
							@Override
							public void requestSuccess(JSONObject result) {
								if (result != null && result != null) {
									System.out.println(result);
									try {
										if (result.getString("status").equals("00")) {
											Toast.makeText(FaDanListActivity.this.getApplicationContext(), "删除成功", Toast.LENGTH_LONG)
													.show();
										} else {
											Toast.makeText(FaDanListActivity.this.getBaseContext(), "删除失败", Toast.LENGTH_LONG)
													.show();

										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							}

							@Override
							public void requestError(VolleyError e) {
								Toast.makeText(FaDanListActivity.this.getApplicationContext(), "删除失败", Toast.LENGTH_SHORT)
										.show();
							}
						});
			} catch (JSONException e) {
				e.printStackTrace();
			}
			slideAdapter.notifyDataSetChanged();
		}
		
	}

	@Override
	public void onScrollListener(int index) {
		
	} 

	/**
	 * Maps each "data" element to a MessageItem (serialNo as title, time, status as message, HPHM)
	 * and appends it to mMessageItems; once lastPage is set it adds nothing. The parameter js
	 * hides the field of the same name. A missing key throws JSONException and stops the loop,
	 * keeping the rows already added.
	 */
	public void addListItem(JSONObject js) {
		try {
				JSONArray JS = js.getJSONArray("data");
				if (!lastPage) {
					for (int i = 0; i < JS.length(); i++) {
						System.out.println(i);
						JSONObject j = JS.getJSONObject(i);
						MessageItem item = new MessageItem();
						item.setTitle(j.getString("serialNo"));
						item.setTime(j.getString("time"));
						item.setMsg(j.getString("status"));
						item.setHPHM(j.getString("HPHM"));
						mMessageItems.add(item);
						Log.e("********************", "==================="+mMessageItems.isEmpty());
						slideAdapter.notifyDataSetChanged();
					}

				}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * An animated loading dialog sized to a square two thirds of the display width; on a
	 * 1080-pixel-wide screen both sides are 720. Any earlier dialog is dismissed first through
	 * dismissDialog. The load paths here use the no-argument overload instead.
	 */
	public void showLoadingDialog(String LoadingStr) {
		dismissDialog();
		loadingDialog = new AlertDialog.Builder(this).create();
		loadingDialog.show();
		View view = LayoutInflater.from(this).inflate(R.layout.loading_dialog_view, null);
		ImageView iv=(ImageView) view.findViewById(R.id.loading_mark_iv);
		loading=(AnimationDrawable) iv.getBackground();
		loadingDialog.setContentView(view);
		Window window = loadingDialog.getWindow();
		loadingDialog.setCanceledOnTouchOutside(false);
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams params= window.getAttributes();
		params.height = getWindowManager().getDefaultDisplay().getWidth() * 2 / 3;
		params.width = getWindowManager().getDefaultDisplay().getWidth() * 2 / 3;
		window.setAttributes(params);
		loading.start();
		loadingDialog.show();
	}
	/**
	 * Stops the animation before dismissing and clears loadingDialog, so a second call does
	 * nothing; errors are only logged.
	 */
	public void dismissDialog() {
		if (null != loadingDialog) {
			try {
				loading.stop();
				loadingDialog.dismiss();
				loadingDialog=null;
			} catch (Exception e) {
				Log.i("yyg","去掉加载框有错。");
			}
		}
	}
	// 拼JSON
	public static JSONArray joinJSONArray(JSONArray items, JSONArray mores) 
	{
		// Joins the JSON text of every element of items and then of mores with commas, wraps it in
		// brackets and parses it again, so [{a},{b}] and [{c}] give [{a},{b},{c}]. Each element
		// must be a JSONObject; any exception, including a null items, makes it return null.
		StringBuffer buffer = new StringBuffer();
		try {
			int _length = items.length();
			for (int i = 0; i < _length; i++) {
				JSONObject json = (JSONObject) items.get(i);
				if (i == _length - 1) {
					buffer.append(json.toString());
				} else {
					buffer.append(json.toString());
					buffer.append(",");
				}
			}
			int __length = mores.length();
            // The comma between the two halves is added only when mores has elements, so an empty
            // later page returns the items unchanged.
            if(__length>0){
                buffer.append(",");
            }
			for (int i = 0; i < __length; i++) {
				JSONObject json = (JSONObject) mores.get(i);
				if (i == __length - 1) {
					buffer.append(json.toString());
				} else {
					buffer.append(json.toString());
					buffer.append(",");
				}
			}
			buffer.insert(0, "[").append("]");
			return new JSONArray(buffer.toString());
		} catch (Exception e) {
		}
		return null;

	}
	
	//加载失败处理
	/**
	 * 得到自定义的加载失败对话框
	 * 
	 * @param context
	 * @param msg
	 * @param Jiazai
	 * @param Jiebang
	 * @return
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg, String Jiazai, String Jiebang) {

		// 首先得到整个View
		View view = LayoutInflater.from(context).inflate(R.layout.loading_defeat_dialog, null);
		// 获取整个布局
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_defeat_view);
		// 页面中的文本提示
		TextView tipTextView = (TextView) view.findViewById(R.id.dialog_defeat_tipTextView);
		// 加载失败的内容
		TextView DefeatJiazai = (TextView) view.findViewById(R.id.dialog_defeat_jiazai);
		// 解绑失败的内容
		TextView DefeatJiebang = (TextView) view.findViewById(R.id.dialog_defeat_jiebang);
		// 加载失败的页面中的重新加载文字
		jiazaiLinearLayout = (LinearLayout) view.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		// 加载失败的页面中的重新解绑文字
		jiebangLinearLayout = (LinearLayout) view.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		// 中间影藏的线
		bottomView = view.findViewById(R.id.dialog_defeat_viewbottom);

		// Both option rows call back into this activity's onClick, which tells them apart by view
		// id; each call overwrites the jiazaiLinearLayout and jiebangLinearLayout fields.
		tipTextView.setText(msg);// 设置加载信息
		DefeatJiazai.setText(Jiazai);
		DefeatJiebang.setText(Jiebang);
		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);


		// This local loadingDialog hides the field of the same name, so dismissDialog never
		// touches the dialog returned here.
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);// 创建自定义样式dialog
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局

		return loadingDialog;

	}
	@Override
	public void onClick(View view) {

		// Retry dismisses the failure dialog and restarts loadNews; Back finishes only when
		// jiebangwangluopanduan is 1, which the failure handlers set before showing the dialog.
		switch (view.getId()) {
			case R.id.dialog_defeat_jiazai_linearlayout:
				// 加载失败页面中的全部布局

				/**
				 * 重新加载
				 */
				if (custondialog != null) {
					custondialog.dismiss();
				}
				loadNews();
				break;
			case R.id.dialog_defeat_jiedbang_linearlayout:
				// 加载失败页面中的全部布局
				/**
				 * 返回
				 */
				if (jiebangwangluopanduan == 1) {
					if (custondialog != null) {
						custondialog.dismiss();
					}
					FaDanListActivity.this.finish();
				}
				break;

			default:
				break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the pending requests registered under this activity.
		RequestManager.cancelAll(this);
	}
	/**
	 * Creates the DialogTwo only once and reuses it, so the nested login and reload show and hide
	 * the same dialog.
	 */
	public void showLoadingDialog() {
		if(dialogTwo==null){
			dialogTwo=new DialogTwo(this);
		}
		dialogTwo.show();
	}
	/**
	 * Does nothing if no dialog has been created yet.
	 */
	public void hideLoadingDialog() {
		if(dialogTwo!=null)
			dialogTwo.dismiss();
	}
	@Override
	public void onScrollListenerBottom() {
		
	}
}
