/*
 * Shows a paged list of video items in a fragment, two items per row with an optional featured
 * header row, and opens a web activity for the tapped item. Loading starts the first time the
 * fragment is shown: setUserVisibleHint calls loadnews, which wires the retry image and the list's
 * refresh and load-more callbacks and then calls initData. initData fetches the first page and
 * rebuilds list and adapter. onLoadData then appends later pages to that same list, using aPage as
 * the next page number and quchongID to drop a page whose last id repeats. A failed first request
 * shows the dialog from createLoadingDialogDefeat, whose buttons either retry initData or finish
 * the host activity.
 */
package com.app.jxt.ui.jtjs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.ui.AutoListView;
import com.app.jxt.ui.AutoListView.OnLoadListener;
import com.app.jxt.ui.AutoListView.OnRefreshListener;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.bumptech.glide.Glide;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrivingSkillsFragment extends Fragment {
	/**
	 * Retry and exit button areas of the failure dialog; reassigned each time
	 * createLoadingDialogDefeat builds a dialog.
	 */
	private LinearLayout jiazaiLinearLayout;
	private LinearLayout jiebangLinearLayout;
	/**
	 * Failure dialog, created only in initData's error callback; dismissed on a later "00" or "04"
	 * response or by either of its buttons.
	 */
	private Dialog custondialog;
	/**
	 * Set to 1 just before the dialog is shown; the retry click acts only when it is 1.
	 */
	private int jiazaiint;
	/**
	 * Set to 2 just before the dialog is shown; the exit click acts only when it is 2.
	 */
	private int jiebangint;
	private ImageView bImageView;
	private View view;
	/**
	 * Makes loadnews run at most once per fragment instance, whatever number of visibility changes
	 * follow.
	 */
	private boolean mHasLoadedOnce = false;
	private View bottomView;
	private AutoListView lv;
	/**
	 * Rows for the adapter, each JRJTJS holding one or two items; initData replaces it and
	 * onLoadData appends to it.
	 */
	private ArrayList<JRJTJS> list;
	private MyAdapter myAdapter;
	private Intent aIntent;
	/**
	 * Id of the last item of the most recent page that was accepted, compared by onLoadData to
	 * spot a repeated page.
	 */
	private String quchongID;
	/**
	 * Next page number for load-more; each successful first-page load resets it to 2.
	 */
	private int aPage = 2;
	private AQuery aq;
	private String url;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// isVisible() is false until the view is attached, so a hint that arrives before
		// onCreateView loads nothing and loading waits for a later visible hint.
		if (isVisible() && isVisibleToUser) {
			if (mHasLoadedOnce == false) {
				loadnews();
				mHasLoadedOnce = true;
			}

		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
			// The view is kept in a field because loadnews looks up every child view from it, so
			// loadnews must not run before this method.
			view = inflater.inflate(R.layout.jr_jsjt_fragment, container, false);
		return view;
	}

	private void loadnews() {
		lv = (AutoListView) view.findViewById(R.id.lva);
		// 返回重试
		bImageView = (ImageView) view.findViewById(R.id.sjls_img2);
		// The retry image is shown only after a "04" status; tapping it puts the list back and
		// requests the first page again.
		bImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bImageView.setVisibility(View.GONE);
				lv.setVisibility(View.VISIBLE);
				initData();
			}
		});
		// Pull-to-refresh reloads the first page, which replaces the list and resets paging.
		lv.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
			initData();
			}
		});
		lv.setOnLoadListener(new OnLoadListener() {

			@Override
			public void onLoad() {
				onLoadData();
			}
		});
		// One intent is shared by every click in the adapter; each click overwrites its extras
		// before starting the activity.
		aIntent = new Intent(getActivity(), WebZSSCActivity.class);
		initData();
	}

	private void initData() {
		IRequest.get(getActivity(), "https://api.example/v25/manage/index.php/Home/News/safeCaution/classId/12",null,"dialog",  new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject response) {
				if (response != null) {
					System.out.println(response);
					try {
						// "00" builds the list, "04" swaps the list for the retry image, and any
						// other status only shows a toast and ends the refresh.
						if (response.getString("status").equals("00")) {
							if (custondialog != null) {
                                custondialog.dismiss();
							}
							// A new adapter, a new list and the page reset together make a refresh
							// start over rather than append.
							myAdapter = new MyAdapter();
							list = new ArrayList<JRJTJS>();
							aPage = 2;
							JSONArray data = response.getJSONArray("data");
							// An empty data array makes this index -1, which throws JSONException;
							// the catch below prints it and ends the refresh, so the old list and
							// adapter stay on screen.
							quchongID = ((JSONObject) data.get(data.length() - 1)).getString("id");
							// The optional featured item goes in first with only its first slot
							// filled, so getId2 stays null and the adapter treats row 0 as the
							// header.
							if (!response.isNull("reco")) {
								JSONObject jsonObject1 = response.getJSONObject("reco");
								JRJTJS model1 = new JRJTJS();
								model1.setId1(jsonObject1.getString("id"));
								model1.setTitle1(jsonObject1.getString("title"));
								model1.setContent1(jsonObject1.getString("abstract"));
								model1.setVidoepath1(jsonObject1.getString("videoPath"));
								model1.setImgPath1(jsonObject1.getString("imgPath"));
								model1.setVideolength1(jsonObject1.getString("videoLength"));
								list.add(model1);
							}
							// Even count: items are paired in order, e.g. 4 items give rows (0,1)
							// and (2,3).
							if (data.length() % 2 == 0) {
								for (int i = 0; i < data.length(); i = i + 2) {
									JRJTJS jrjtjs = new JRJTJS();
									jrjtjs.setId1(((JSONObject) data.get(i)).getString("id"));
									jrjtjs.setTitle1(((JSONObject) data.get(i)).getString("title"));
									jrjtjs.setContent1(((JSONObject) data.get(i)).getString("abstract"));
									jrjtjs.setVidoepath1(((JSONObject) data.get(i)).getString("videoPath"));
									jrjtjs.setImgPath1(((JSONObject) data.get(i)).getString("imgPath"));
									jrjtjs.setVideolength1(((JSONObject) data.get(i)).getString("videoLength"));
									jrjtjs.setId2(((JSONObject) data.get(i+1)).getString("id"));
									jrjtjs.setTitle2(((JSONObject) data.get(i+1)).getString("title"));
									jrjtjs.setContent2(((JSONObject) data.get(i+1)).getString("abstract"));
									jrjtjs.setVidoepath2(((JSONObject) data.get(i+1)).getString("videoPath"));
									jrjtjs.setImgPath2(((JSONObject) data.get(i+1)).getString("imgPath"));
									jrjtjs.setVideolength2(((JSONObject) data.get(i+1)).getString("videoLength"));
									Log.e("asdd",i+"   "+(i+1));
									list.add(jrjtjs);
								}
							}else if (data.length() % 2 == 1){
								for (int i = 0; i < data.length(); i = i + 2) {
									JRJTJS jrjtjs = new JRJTJS();
									jrjtjs.setId1(((JSONObject) data.get(i)).getString("id"));
									jrjtjs.setTitle1(((JSONObject) data.get(i)).getString("title"));
									jrjtjs.setContent1(((JSONObject) data.get(i)).getString("abstract"));
									jrjtjs.setVidoepath1(((JSONObject) data.get(i)).getString("videoPath"));
									jrjtjs.setImgPath1(((JSONObject) data.get(i)).getString("imgPath"));
									jrjtjs.setVideolength1(((JSONObject) data.get(i)).getString("videoLength"));
									if (i==data.length()-1) {
										list.add(jrjtjs);
										break;
									}
									jrjtjs.setId2(((JSONObject) data.get(i+1)).getString("id"));
									jrjtjs.setTitle2(((JSONObject) data.get(i+1)).getString("title"));
									jrjtjs.setContent2(((JSONObject) data.get(i+1)).getString("abstract"));
									jrjtjs.setVidoepath2(((JSONObject) data.get(i+1)).getString("videoPath"));
									jrjtjs.setImgPath2(((JSONObject) data.get(i+1)).getString("imgPath"));
									jrjtjs.setVideolength2(((JSONObject) data.get(i+1)).getString("videoLength"));
									list.add(jrjtjs);
								}
							}
							// setAdapter rather than notifyDataSetChanged, because the adapter
							// instance was just replaced.
							lv.setAdapter(myAdapter);
                            // Worked numbers: reco plus 10 items gives 6 rows, so (6 - 1) * 2 = 10
                            // is passed; no reco and 10 items gives 5 rows, so 10.
                            if (response.isNull("reco")) {
                                lv.setResultSize(list.size() * 2);
                            } else {
                                lv.setResultSize((list.size() - 1) * 2);
                            }
                            lv.onRefreshComplete();
                        } else if (response.getString("status").equals("04")) {
                            if (custondialog != null) {
                                custondialog.dismiss();
                            }
                            // The list is hidden here; only the retry image's click makes it
                            // visible again.
                            lv.setVisibility(View.GONE);
                            bImageView.setVisibility(View.VISIBLE);
                            lv.onRefreshComplete();
                        } else {
                            Toast.makeText(getActivity(), "数据加载错误", Toast.LENGTH_SHORT).show();
                            lv.onRefreshComplete();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        lv.onRefreshComplete();
                    }
                }
            }

			@Override
			public void requestError(VolleyError error) {
				// A detached fragment has no activity to build the dialog with, so the failure is
				// dropped.
				if (getActivity() == null) {
					return;
				}
				custondialog = createLoadingDialogDefeat(getActivity(), "网络链接失败", "重试",
						"返回");
				// Both flags are set before show so that either dialog button works as soon as it
				// appears.
				jiazaiint = 1;
				jiebangint = 2;
				custondialog.show();
				// back() attaches its listener to custondialog, so it has to run after the dialog
				// is created here.
				back();

			}

		});
	}
	// 返回监听
	public void back() {
		custondialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getRepeatCount() == 0) {
					Log.e("bakc1","back");
					getActivity().finish();
				}
				return false;
			}
		});
	}
	/**
	 * Fetches the next page for load-more and appends its rows to the existing list and adapter;
	 * it relies on initData having set list, myAdapter and quchongID first.
	 */
	private void onLoadData(){
		// The URL uses aPage before the increment, so the first load-more asks for page 2 and
		// leaves aPage at 3.
		IRequest.get(getActivity(),"https://api.example/v25/manage/index.php/Home/News/safeCaution/classId/12/page/" +(aPage++),null,new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject response) {
				if (response != null) {
					try {
						if (response.getString("status").equals("00")) {
							JSONArray data = response.getJSONArray("data");
							// If the last id equals the one seen before, the page is taken as
							// already shown (for example, the server repeating its final page), so
							// nothing is appended and loading just ends.
							if (!((JSONObject) data.get(data.length()-1)).getString("id").equals(quchongID)) {
								quchongID=((JSONObject) data.get(data.length()-1)).getString("id");
								// Same pairing as initData, but with no featured item on later
								// pages.
								if (data.length() % 2 == 0) {
									for (int i = 0; i < data.length(); i = i + 2) {
										JRJTJS jrjtjs = new JRJTJS();
										jrjtjs.setId1(((JSONObject) data.get(i)).getString("id"));
										jrjtjs.setTitle1(((JSONObject) data.get(i)).getString("title"));
										jrjtjs.setContent1(((JSONObject) data.get(i)).getString("abstract"));
										jrjtjs.setVidoepath1(((JSONObject) data.get(i)).getString("videoPath"));
										jrjtjs.setImgPath1(((JSONObject) data.get(i)).getString("imgPath"));
										jrjtjs.setVideolength1(((JSONObject) data.get(i)).getString("videoLength"));
										jrjtjs.setId2(((JSONObject) data.get(i+1)).getString("id"));
										jrjtjs.setTitle2(((JSONObject) data.get(i+1)).getString("title"));
										jrjtjs.setContent2(((JSONObject) data.get(i+1)).getString("abstract"));
										jrjtjs.setVidoepath2(((JSONObject) data.get(i+1)).getString("videoPath"));
										jrjtjs.setImgPath2(((JSONObject) data.get(i+1)).getString("imgPath"));
										jrjtjs.setVideolength2(((JSONObject) data.get(i+1)).getString("videoLength"));
										Log.e("asdd",i+"   "+(i+1));
										list.add(jrjtjs);
									}
								}else if (data.length() % 2 == 1){
									for (int i = 0; i < data.length(); i = i + 2) {
										JRJTJS jrjtjs = new JRJTJS();
										jrjtjs.setId1(((JSONObject) data.get(i)).getString("id"));
										jrjtjs.setTitle1(((JSONObject) data.get(i)).getString("title"));
										jrjtjs.setContent1(((JSONObject) data.get(i)).getString("abstract"));
										jrjtjs.setVidoepath1(((JSONObject) data.get(i)).getString("videoPath"));
										jrjtjs.setImgPath1(((JSONObject) data.get(i)).getString("imgPath"));
										jrjtjs.setVideolength1(((JSONObject) data.get(i)).getString("videoLength"));
										if (i==data.length()-1) {
											list.add(jrjtjs);
											break;
										}
										jrjtjs.setId2(((JSONObject) data.get(i+1)).getString("id"));
										jrjtjs.setTitle2(((JSONObject) data.get(i+1)).getString("title"));
										jrjtjs.setContent2(((JSONObject) data.get(i+1)).getString("abstract"));
										jrjtjs.setVidoepath2(((JSONObject) data.get(i+1)).getString("videoPath"));
										jrjtjs.setImgPath2(((JSONObject) data.get(i+1)).getString("imgPath"));
										jrjtjs.setVideolength2(((JSONObject) data.get(i+1)).getString("videoLength"));
										list.add(jrjtjs);
									}
								}
								// The list object is the same one the adapter reads, so a notify
								// is enough here.
								myAdapter.notifyDataSetChanged();
								// Unlike initData, this passes the raw item count: a page of 7
								// items passes 7, not twice its 4 rows.
								lv.setResultSize(data.length());
								lv.onLoadComplete();
							} else {
								lv.onLoadComplete();
							}
							} else {
							// A non-"00" status only shows a toast; the page counter has already
							// advanced.
							Toast.makeText(getActivity(), "数据加载错误", Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						lv.onLoadComplete();
					}
				}
			}

			@Override
			public void requestError(VolleyError error) {
				// Undoes the increment made when the URL was built, so the next load-more asks for
				// the same page again: a failed request for page 3 moves aPage from 4 back to 3.
				aPage--;
				lv.onLoadComplete();
			}
		});
	}
	/**
	 * Builds the failure dialog with a tip text and two button labels but does not show it; the
	 * caller shows it and then attaches the Back listener.
	 */
	public Dialog createLoadingDialogDefeat(Context context, String tipstring,
			String jiazai, String jiebang) {

		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_defeat_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_view);// 加载布局
		TextView tipTextView = (TextView) v
				.findViewById(R.id.dialog_defeat_tipTextView);
		TextView TextViewjiazai = (TextView) v
				.findViewById(R.id.dialog_defeat_jiazai);
		TextView TextViewjiebang = (TextView) v
				.findViewById(R.id.dialog_defeat_jiebang);
		jiazaiLinearLayout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);
		// 提示文にする設定
		tipTextView.setText(tipstring);
		TextViewjiazai.setText(jiazai);
		TextViewjiebang.setText(jiebang);

		jiazaiLinearLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before initData, so a repeated failure builds and shows
				// a fresh dialog rather than stacking on this one.
				if (jiazaiint == 1) {
					if (custondialog != null)
						custondialog.dismiss();
					initData();
				}
			}
		});
		jiebangLinearLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The exit button closes the dialog and ends the host activity.
				if (jiebangint == 2) {
					if (custondialog != null)
						custondialog.dismiss();
					getActivity().finish();
				}
			}
		});
		// Touching outside cannot close it, so the buttons and the Back key are the only ways out.
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);// 创建自定义样式dialog
		// 点击外部不可取消
		loadingDialog.setCanceledOnTouchOutside(false);
		// 设置布局
		loadingDialog.setContentView(layout, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		return loadingDialog;
	}
	/**
	 * Adapter with two row types, a header for the featured item and a pair row for two items; it
	 * reads the fragment's list directly, so its count follows whatever initData or onLoadData put
	 * there.
	 */
	class MyAdapter extends BaseAdapter {
		/**
		 * The inflater is taken when the adapter is constructed, which happens only in a success
		 * callback while the fragment has an activity.
		 */
		LayoutInflater li=getActivity().getLayoutInflater();
		final int viewTypeHeader = 0;
		final int viewTypeItem = 1;
		private AQuery aq;
		@Override
		public int getViewTypeCount() {
			return 2;
		}
		@Override
		public int getCount() {
			return list.size();
		}
		@Override
		public Object getItem(int position) {
			return list.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public int getItemViewType(int position) {
			// Only row 0 with an empty second slot is a header; a first page with no featured item
			// and a single item also lands here and is drawn as a header.
			if (list.get(position).getId2() == null && position==0){
				return viewTypeHeader;
			}else {
				return viewTypeItem;
			}
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			ViewHolder1 holder1 = null;
			final int type = getItemViewType(position);
			// getViewTypeCount returns 2, so the list recycles views per type and a recycled
			// view's tag always matches the holder class read below.
			if (convertView == null) {
				if (type == viewTypeHeader) {
					convertView = li.inflate(R.layout.cell_item1, null);
					holder1 = new ViewHolder1();
					holder1.ggimg = (ImageView) convertView.findViewById(R.id.ggimg);
					holder1.ggtv = (TextView) convertView.findViewById(R.id.ggtv);
					convertView.setTag(holder1);
				}
				else if (type == viewTypeItem) {
					convertView =li.inflate(R.layout.cell, null);
					holder = new ViewHolder();
					holder.ll1 = (LinearLayout) convertView.findViewById(R.id.ll1);
					holder.ll2 = (LinearLayout) convertView.findViewById(R.id.ll2);
					holder.iv1 = (ImageView) convertView.findViewById(R.id.iv1);
					holder.iv2 = (ImageView) convertView.findViewById(R.id.iv2);
					holder.title1 = (TextView) convertView.findViewById(R.id.title1);
					holder.title2 = (TextView) convertView.findViewById(R.id.title2);
					holder.ssj1 = (TextView) convertView.findViewById(R.id.sj1);
					holder.ssj2 = (TextView) convertView.findViewById(R.id.sj2);
					holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
					holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
					convertView.setTag(holder);
				}
			} else {
				if (type==viewTypeHeader){
					holder1=(ViewHolder1) convertView.getTag();
				} else if (type == viewTypeItem){
					holder = (ViewHolder) convertView.getTag();
				}
			}
			aq=new AQuery(convertView);
			switch (type) {
				case viewTypeItem:
					Glide.with(getActivity()).load("https://api.example/v25/manage/Uploads/Picture/"+list.get(position).getImgPath1()).into(holder.iv1);
					// A null second content marks a row with only one item.
					if (list.get(position).getContent2() != null) {
						Glide.with(getActivity()).load("https://api.example/v25/manage/Uploads/Picture/"+list.get(position).getImgPath2()).into(holder.iv2);
						holder.tv2.setText(list.get(position).getContent2());
						holder.ssj2.setText(list.get(position).getVideolength2());
						// recycled rows may have hidden the second item
						holder.iv2.setVisibility(View.VISIBLE);
						holder.title2.setVisibility(View.VISIBLE);
						holder.tv2.setVisibility(View.VISIBLE);
						holder.ssj2.setVisibility(View.VISIBLE);
					} else {
						// INVISIBLE rather than GONE keeps the first half at the same width as in
						// full rows.
						holder.iv2.setVisibility(View.INVISIBLE);
						holder.title2.setVisibility(View.INVISIBLE);
						holder.tv2.setVisibility(View.INVISIBLE);
						holder.ssj2.setVisibility(View.INVISIBLE);
					}
					holder.tv1.setText(list.get(position).getContent1());
					holder.ssj1.setText(list.get(position).getVideolength1());
					holder.title1.setText(list.get(position).getTitle1());
					holder.title2.setText(list.get(position).getTitle2());
					// Tags skip the header row when there is one: row 1 tags 0 and 1, row 3 tags 4 and
					// 5; the header itself sends "0". The tag goes out as the shipinWEB extra.
					int first = getItemViewType(0) == viewTypeHeader ? position-1 : position;
					holder.ll1.setTag(first*2);
					holder.ll2.setTag(first*2+1);
					holder.ll1.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							// The singleton carries the video path to the started activity; it
							// must be set before startActivity.
							JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath1());
							aIntent.putExtra("shipinWEB", "" + v.getTag());
							aIntent.putExtra("path", "shipinSB");
							aIntent.putExtra("webfenxiang", "1");
							aIntent.putExtra("id",list.get(position).getId1());
							startActivity(aIntent);
						}
					});
					// The second half keeps its click listener even when hidden, so this guard
					// makes an empty half do nothing.
					holder.ll2.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (list.get(position).getContent2() != null) {
								JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath2());
								aIntent.putExtra("shipinWEB", "" + v.getTag());
								aIntent.putExtra("path", "shipinSB");
								aIntent.putExtra("webfenxiang", "1");
								aIntent.putExtra("id",list.get(position).getId2());
								startActivity(aIntent);
							}
						}
					});
					break;
				case viewTypeHeader:
					// The header shows the featured item's abstract and image, and a tap opens
					// that item.
					holder1.ggtv.setText(list.get(position).getContent1());
					Glide.with(getActivity()).load("https://api.example/v25/manage/Uploads/Picture/"+list.get(position).getImgPath1()).into(holder1.ggimg);
					holder1.ggimg.setOnClickListener (new OnClickListener() {
						@Override
						public void onClick(View v) {
							JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath1());
							// The header always sends "0", which matches the first index used by
							// the pair rows after it.
							aIntent.putExtra("shipinWEB", "0");
							aIntent.putExtra("path", "shipinSB");
							aIntent.putExtra("webfenxiang", "1");
							aIntent.putExtra("id",list.get(position).getId1());
							startActivity(aIntent);
						}
					});
					break;
				default:
					break;
			}
			return convertView;
		}
		/**
		 * Views of a pair row, one set for each half, found once when the row is inflated.
		 */
		class ViewHolder {

			LinearLayout ll1;
			LinearLayout ll2;
			ImageView iv1;
			ImageView iv2;
			TextView title1;
			TextView title2;
			TextView tv1;
			TextView tv2;
			TextView ssj1;
			TextView ssj2;
		}
		/**
		 * Views of the header row: the image and the abstract text.
		 */
		class ViewHolder1 {
			ImageView ggimg;
			TextView ggtv;
		}
	}
}
