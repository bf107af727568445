/*
 * Shows a paged list of safety-caution video items read from a JSON service, laid out two per row,
 * with an optional featured "reco" item as a one-item header row. Loading waits until the fragment
 * first becomes visible: loadnews wires the list's refresh and load-more listeners and calls
 * initata, which rebuilds the list from the first page. onLoadData appends later pages, counting
 * with aPage and skipping a page whose last id equals quchongID, the last id already seen. A
 * failed first load shows a retry/back dialog whose buttons act on the jiazaiint and jiebangint
 * flags, and status "04" swaps the list for a placeholder image that reloads when tapped. Tapping
 * an item stores its video path in JRJTJSvideopath and starts WebZSSCActivity with the item id and
 * its position.
 */
package com.app.jxt.ui.jtjs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.ui.AutoListView;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.bumptech.glide.Glide;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafeCautionFragment3 extends Fragment {
	private View view;
	/**
	 * Rows for the adapter, each holding up to two items, with the reco item first when present;
	 * initata replaces it, onLoadData appends to it, and MyAdapter reads it by position.
	 */
	private ArrayList<JRJTJS> list;
	private AutoListView lv;
	private String url;
	private View bottomView;
	/**
	 * Next page number to request; initata resets it to 2 because the first page comes from the
	 * URL without a page suffix.
	 */
	private int aPage = 2;
	private LinearLayout jiazaiLinearLayout;
	private LinearLayout jiebangLinearLayout;
	/**
	 * Set to 1 in requestError so the dialog's retry button reloads the first page.
	 */
	private int jiazaiint;
	/**
	 * Set to 2 in requestError so the dialog's second button closes the activity; at 1 that button
	 * does nothing.
	 */
	private int jiebangint;
	private Intent aIntent;
	private MyAdapter myAdapter;
	private AQuery aq;
	/**
	 * Id of the last item in the most recently added page, used by onLoadData to spot a page it
	 * has already appended.
	 */
	private String quchongID;
	private ImageView dImageView;
	private Dialog custondialog;
	/**
	 * Makes the first-visible load happen once per fragment instance.
	 */
	private boolean mHasLoadedOnce = false;

	// 显示fragment
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// The load runs only if the fragment is already visible when the hint arrives, since
		// loadnews looks up views in the inflated view.
		if (this.isVisible()) {
			if (isVisibleToUser && !mHasLoadedOnce) {
				loadnews();
				mHasLoadedOnce = true;
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.jr_jsjt_fragment, container, false);

		return view;
	}

	/**
	 * Needs onCreateView to have run, because every lookup goes through the inflated view.
	 */
	private void loadnews() {
		lv = (AutoListView) view.findViewById(R.id.lva);
		dImageView = (ImageView) view.findViewById(R.id.sjls_img4);
		// This image is shown in place of the list when the server answers "04"; tapping it brings
		// the list back and reloads.
		dImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dImageView.setVisibility(View.GONE);
				lv.setVisibility(View.VISIBLE);
				initata();
			}
		});

		lv.setOnRefreshListener(new AutoListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				initata();
			}
		});

		lv.setOnLoadListener(new AutoListView.OnLoadListener() {

			@Override
			public void onLoad() {
				onLoadData();
			}
		});
		// One Intent is reused for every tap, so each click handler overwrites all of its extras
		// before starting it.
		aIntent = new Intent(getActivity(), WebZSSCActivity.class);

		initata();

	}

	/**
	 * Fetches the first page with a loading dialog and, on status "00", builds a fresh adapter and
	 * row list, so a pull-to-refresh drops everything loaded before.
	 */
	private void initata() {

		IRequest.get(getActivity(), "https://api.service.example/v25/manage/index.php/Home/News/safeCaution/classId/7",
				null, "dialog", new RequestJsonListener<JSONObject>() {

			@Override
			public void requestSuccess(JSONObject result) {
				if (result != null) {
					try {
						if (result.getString("status").equals("00")) {
							if (custondialog != null) {
								custondialog.dismiss();
							}
							myAdapter = new MyAdapter();
							aPage = 2;
							list = new ArrayList<JRJTJS>();
							JSONArray jsonArray = result.getJSONArray("data");
							// The id of the page's last item seeds the repeat check in onLoadData;
							// an empty data array makes get(-1) throw a JSONException, which the
							// catch below turns into an ended refresh.
							JSONObject jo = (JSONObject) jsonArray.get(jsonArray.length() - 1);
							quchongID = jo.getString("id");
							// The reco item gets its own row with only the first slot filled,
							// which makes MyAdapter draw row 0 as the header.
							if (!result.isNull("reco")) {
								Log.e("*************", "1");
								JSONObject aJsonObject1 = result.getJSONObject("reco");
								JRJTJS ai1 = new JRJTJS();
								ai1.setId1(aJsonObject1.getString("id"));
								ai1.setTitle1(aJsonObject1.getString("title"));
								ai1.setContent1(aJsonObject1.getString("abstract"));
								ai1.setVidoepath1(aJsonObject1.getString("videoPath"));
								ai1.setImgPath1(aJsonObject1.getString("imgPath"));
								ai1.setVideolength1(aJsonObject1.getString("videoLength"));
								list.add(ai1);
								Log.e("*************", "2");
							}

								// Even count pairs items straight through, e.g. 6 items give rows
								// (0,1), (2,3), (4,5).
								if (jsonArray.length() % 2 == 0) {
									for (int i = 0; i < jsonArray.length(); i += 2) {
										JSONObject aJsonObject1 = (JSONObject) jsonArray.get(i);
										JSONObject aJsonObject2 = (JSONObject) jsonArray.get(i + 1);
										JRJTJS ai1 = new JRJTJS();
										ai1.setId1(aJsonObject1.getString("id"));
										ai1.setTitle1(aJsonObject1.getString("title"));
										ai1.setContent1(aJsonObject1.getString("abstract"));
										ai1.setVidoepath1(aJsonObject1.getString("videoPath"));
										ai1.setImgPath1(aJsonObject1.getString("imgPath"));
										ai1.setVideolength1(aJsonObject1.getString("videoLength"));
										// 偶数列
										ai1.setId2(aJsonObject2.getString("id"));
										ai1.setTitle2(aJsonObject2.getString("title"));
										ai1.setContent2(aJsonObject2.getString("abstract"));
										ai1.setVidoepath2(aJsonObject2.getString("videoPath"));
										ai1.setImgPath2(aJsonObject2.getString("imgPath"));
										ai1.setVideolength2(aJsonObject2.getString("videoLength"));
										Log.e("asdd", i + "   " + (i + 1));
										list.add(ai1);
									}
								} else if (jsonArray.length() % 2 == 1) {
									for (int i = 0; i < jsonArray.length(); i += 2) {
										JSONObject aJsonObject1 = (JSONObject) jsonArray.get(i);
										JRJTJS ai1 = new JRJTJS();
										ai1.setId1(aJsonObject1.getString("id"));
										ai1.setTitle1(aJsonObject1.getString("title"));
										ai1.setContent1(aJsonObject1.getString("abstract"));
										ai1.setVidoepath1(aJsonObject1.getString("videoPath"));
										ai1.setImgPath1(aJsonObject1.getString("imgPath"));
										ai1.setVideolength1(aJsonObject1.getString("videoLength"));
										if (i == jsonArray.length() - 1) {// 最后一行奇数
											list.add(ai1);
											break;
										}

										// 偶数列
										JSONObject aJsonObject2 = (JSONObject) jsonArray.get(i + 1);
										ai1.setId2(aJsonObject2.getString("id"));
										ai1.setTitle2(aJsonObject2.getString("title"));
										ai1.setContent2(aJsonObject2.getString("abstract"));
										ai1.setVidoepath2(aJsonObject2.getString("videoPath"));
										ai1.setImgPath2(aJsonObject2.getString("imgPath"));
										ai1.setVideolength2(aJsonObject2.getString("videoLength"));
										list.add(ai1);
									}
								}
							

							lv.setAdapter(myAdapter);
							// Without reco, 4 rows pass 8. With reco, 5 rows pass (5-1)*2 = 8.
							if (result.isNull("reco")) {
								lv.setResultSize(list.size() * 2);
							} else {
								lv.setResultSize((list.size() - 1) * 2);
							}

							lv.onRefreshComplete();

						} else if (result.getString("status").equals("04")) {
							if (custondialog != null) {
								custondialog.dismiss();
							}
							lv.setVisibility(View.GONE);
							dImageView.setVisibility(View.VISIBLE);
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
				// A response arriving after the fragment has left its activity would have no
				// context for the dialog, so it is dropped.
				if (getActivity() == null) {
					return;
				}
				custondialog = createLoadingDialogDefeat(getActivity(), "网络链接失败", "重试", "返回");
				jiazaiint = 1;
				jiebangint = 2;

				custondialog.show();
				// Attached after show so the back key on the dialog closes the whole activity.
				back();
			}
		});

	}

	/**
	 * 返回键
	 */
	public void back() {
		// Repeat count 0 limits this to the first event of a press, and returning false leaves the
		// dialog's own key handling in place.
		custondialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
				if (arg1 == KeyEvent.KEYCODE_BACK && arg2.getRepeatCount() == 0) {
					Log.e("bakc1", "back");
					getActivity().finish();
				}
				return false;
			}
		});
	}

	/**
	 * 加载分页数据
	 */
	private void onLoadData() {

		IRequest.get(getActivity(),
				"https://api.service.example/v25/manage/index.php/Home/News/safeCaution/classId/7/page/" + (aPage++), null,
				new RequestJsonListener<JSONObject>() {

					@Override
					public void requestSuccess(JSONObject result) {
						if (result != null) {
							try {
								if (result.getString("status").equals("00")) {
									JSONArray jsonArray = result.getJSONArray("data");
									
									// If the last id matches the stored one, this page was already
									// added, so nothing is appended and loading just ends.
									if (!((JSONObject) jsonArray.get(jsonArray.length() - 1)).getString("id").equals(quchongID)) {
										quchongID = ((JSONObject) jsonArray.get(jsonArray.length() - 1)).getString("id");
										if (jsonArray.length() % 2 == 0) {
											for (int i = 0; i < jsonArray.length(); i += 2) {
												JSONObject aJsonObject1 = (JSONObject) jsonArray.get(i);
												JSONObject aJsonObject2 = (JSONObject) jsonArray.get(i + 1);
												JRJTJS ai1 = new JRJTJS();
												// 奇数列
												ai1.setId1(aJsonObject1.getString("id"));
												
												ai1.setTitle1(aJsonObject1.getString("title"));
												ai1.setContent1(aJsonObject1.getString("abstract"));
												ai1.setVidoepath1(aJsonObject1.getString("videoPath"));
												ai1.setImgPath1(aJsonObject1.getString("imgPath"));
												ai1.setVideolength1(aJsonObject1.getString("videoLength"));

												// 偶数列
												ai1.setId2(aJsonObject2.getString("id"));
												ai1.setTitle2(aJsonObject2.getString("title"));
												ai1.setContent2(aJsonObject2.getString("abstract"));
												ai1.setVidoepath2(aJsonObject2.getString("videoPath"));
												ai1.setImgPath2(aJsonObject2.getString("imgPath"));
												ai1.setVideolength2(aJsonObject2.getString("videoLength"));
												Log.e("asdd", i + "   " + (i + 1));
												list.add(ai1);
											}
										} else if (jsonArray.length() % 2 == 1) {
											for (int i = 0; i < jsonArray.length(); i += 2) {
												JSONObject aJsonObject1 = (JSONObject) jsonArray.get(i);
												JRJTJS ai1 = new JRJTJS();
												ai1.setId1(aJsonObject1.getString("id"));
												ai1.setTitle1(aJsonObject1.getString("title"));
												ai1.setContent1(aJsonObject1.getString("abstract"));
												ai1.setVidoepath1(aJsonObject1.getString("videoPath"));
												ai1.setImgPath1(aJsonObject1.getString("imgPath"));
												ai1.setVideolength1(aJsonObject1.getString("videoLength"));
												if (i == jsonArray.length() - 1) {// 最后一行奇数
													list.add(ai1);
													break;
												}

												// 偶数列
												JSONObject aJsonObject2 = (JSONObject) jsonArray.get(i + 1);
												ai1.setId2(aJsonObject2.getString("id"));
												ai1.setTitle2(aJsonObject2.getString("title"));
												ai1.setContent2(aJsonObject2.getString("abstract"));
												ai1.setVidoepath2(aJsonObject2.getString("videoPath"));
												ai1.setImgPath2(aJsonObject2.getString("imgPath"));
												ai1.setVideolength2(aJsonObject2.getString("videoLength"));
												list.add(ai1);
											}
										}

										
										// Redraws the existing adapter, since the new rows were
										// appended to the same list it reads.
										myAdapter.notifyDataSetChanged();
										
										// Here the size passed is the page's item count, e.g. 7
										// for seven items, whereas initata passes rows times two.
										lv.setResultSize(jsonArray.length());

										lv.onLoadComplete();
									} else {
										lv.onLoadComplete();
									}

								} else {
									// Any status other than "00" just shows an error toast; the
									// page number already advanced stays advanced.
									Toast.makeText(getActivity(), "数据加载错误", Toast.LENGTH_SHORT).show();
									lv.onLoadComplete();
								}

							} catch (JSONException e) {
								e.printStackTrace();
								lv.onLoadComplete();
							}

						}

					}

					// A failed paging request steps the page back so it is requested again, and ends the
					// loading state.
					@Override
					public void requestError(VolleyError error) {
						aPage--;
						lv.onLoadComplete();
					}
				});

	}

	/**
	 * Builds the failure dialog from loading_defeat_dialog with the given message and two button
	 * labels; the buttons branch on jiazaiint and jiebangint, so the caller sets those before
	 * showing it.
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg, String gengxin, String jiebang) {
		// 1、得到布局inflater
		LayoutInflater inflater = LayoutInflater.from(context);

		// 2、加载布局，获得主界面
		View loadingView = inflater.inflate(R.layout.loading_defeat_dialog, null);

		// 4、获取组建
		LinearLayout spaceshipImage = (LinearLayout) loadingView.findViewById(R.id.dialog_defeat_view);
		TextView tipTextView = (TextView) loadingView.findViewById(R.id.dialog_defeat_tipTextView);
		TextView jiazaiTextView = (TextView) loadingView.findViewById(R.id.dialog_defeat_jiazai);
		TextView jiebangTextView = (TextView) loadingView.findViewById(R.id.dialog_defeat_jiebang);
		// Kept in fields as well as locals so the click listeners below are attached to the same
		// layouts.
		jiazaiLinearLayout = (LinearLayout) loadingView.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout = (LinearLayout) loadingView.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView = loadingView.findViewById(R.id.dialog_defeat_viewbottom);

		tipTextView.setText(msg);
		jiazaiTextView.setText(gengxin);
		jiebangTextView.setText(jiebang);

		// 5、按钮点击事件
		jiazaiLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Retry dismisses the current dialog first, so a new failure in initata creates
				// and shows a fresh one.
				if (jiazaiint == 1) {
					if (custondialog != null) {
						custondialog.dismiss();
					}
					initata();
				}
			}
		});

		jiebangLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Value 1 deliberately does nothing; value 2 dismisses the dialog and finishes the
				// activity.
				if (jiebangint == 1) {

				} else if (jiebangint == 2) {
					if (custondialog != null) {
						custondialog.dismiss();
					}
					getActivity().finish();
				}
			}
		});

		// 6、自定义样式dialog
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);
		// Outside touches cannot dismiss it, leaving only the two buttons and the back key.
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setContentView(spaceshipImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		// 12、返回对话框
		return loadingDialog;
	}

	/**
	 * Draws each row as either the one-image reco header or a two-item cell, depending on row
	 * content and position.
	 */
	class MyAdapter extends BaseAdapter {

		LayoutInflater li = getActivity().getLayoutInflater();
		private AQuery aq;
		final int TYPE_HEADER = 0;
		final int TYPE_ITEM = 1;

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
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			// Only row 0 can be the header, and only when its second id is missing, which is how
			// the reco row is built in initata.
			if (list.get(position).getId2() == null && position == 0) {
				return TYPE_HEADER;
			} else {
				return TYPE_ITEM;
			}
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder aViewHolder = null;
			int type = getItemViewType(position);
			ViewHolder1 aViewHolder1 = null;

			// With two view types, a recycled view always comes from the same type, so its tag can
			// be cast to the matching holder.
			if (convertView == null) {
				if (type == TYPE_HEADER) {
					convertView = li.inflate(R.layout.cell_item1, null);
					aViewHolder1 = new ViewHolder1();
					aViewHolder1.ggimg = (ImageView) convertView.findViewById(R.id.ggimg);
					aViewHolder1.ggtv = (TextView) convertView.findViewById(R.id.ggtv);

					convertView.setTag(aViewHolder1);
				} else if (type == TYPE_ITEM) {
					convertView = li.inflate(R.layout.cell, null);
					aViewHolder = new ViewHolder();
					aViewHolder.ll1 = (LinearLayout) convertView.findViewById(R.id.ll1);
					aViewHolder.ll2 = (LinearLayout) convertView.findViewById(R.id.ll2);

					aViewHolder.iv1 = (ImageView) convertView.findViewById(R.id.iv1);
					aViewHolder.iv2 = (ImageView) convertView.findViewById(R.id.iv2);
					aViewHolder.title1 = (TextView) convertView.findViewById(R.id.title1);
					aViewHolder.title2 = (TextView) convertView.findViewById(R.id.title2);
					aViewHolder.ssj1 = (TextView) convertView.findViewById(R.id.sj1);
					aViewHolder.ssj2 = (TextView) convertView.findViewById(R.id.sj2);
					aViewHolder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
					aViewHolder.tv2 = (TextView) convertView.findViewById(R.id.tv2);

					convertView.setTag(aViewHolder);
				}
			} else {
				if (type == TYPE_HEADER) {
					aViewHolder1 = (ViewHolder1) convertView.getTag();
				} else if (type == TYPE_ITEM) {
					aViewHolder = (ViewHolder) convertView.getTag();
				}
			}
			aq = new AQuery(convertView);

			if (type == TYPE_HEADER) {

				aViewHolder1.ggtv.setText(list.get(position).getContent1());
				// Image URLs are the upload base path followed by the item's imgPath.
				Glide.with(getActivity()).load("https://api.service.example/v25/manage/Uploads/Picture/" + list.get(position).getImgPath1())
						.into(aViewHolder1.ggimg);
				aViewHolder1.ggimg.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// The header passes "0" as shipinWEB, while cell taps pass their ll tag.
						JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath1());
						aIntent.putExtra("shipinWEB", 0 + "");
						aIntent.putExtra("path", "shipinSB");
						aIntent.putExtra("webfenxiang", 1 + "");
						aIntent.putExtra("id", list.get(position).getId1());

						startActivity(aIntent);
					}
				});
			} else if (type == TYPE_ITEM) {
				Glide.with(getActivity()).load("https://api.service.example/v25/manage/Uploads/Picture/" + list.get(position).getImgPath1())
						.into(aViewHolder.iv1);
				// A row whose second item has no content hides the second column, keeping its
				// space so the first column does not stretch.
				if (list.get(position).getContent2() != null) {
					Glide.with(getActivity()).load("https://api.service.example/v25/manage/Uploads/Picture/" + list.get(position).getImgPath2())
							.into(aViewHolder.iv2);
					aViewHolder.tv2.setText(list.get(position).getContent2());
					aViewHolder.ssj2.setText(list.get(position).getVideolength2());
					// recycled rows may have hidden the second item
					aViewHolder.iv2.setVisibility(View.VISIBLE);
					aViewHolder.title2.setVisibility(View.VISIBLE);
					aViewHolder.tv2.setVisibility(View.VISIBLE);
					aViewHolder.ssj2.setVisibility(View.VISIBLE);
				} else {

					aViewHolder.iv2.setVisibility(View.INVISIBLE);
					aViewHolder.title2.setVisibility(View.INVISIBLE);
					aViewHolder.tv2.setVisibility(View.INVISIBLE);
					aViewHolder.ssj2.setVisibility(View.INVISIBLE);
				}

				aViewHolder.tv1.setText(list.get(position).getContent1());
				aViewHolder.ssj1.setText(list.get(position).getVideolength1());

				aViewHolder.title1.setText(list.get(position).getTitle1());
				aViewHolder.title2.setText(list.get(position).getTitle2());

				// The tags count entries past the header row, when there is one. Position 1 gives 0
				// and 1, and position 3 gives 4 and 5.
				int first = getItemViewType(0) == TYPE_HEADER ? position - 1 : position;
				aViewHolder.ll1.setTag(Integer.valueOf(first * 2));
				aViewHolder.ll2.setTag(Integer.valueOf(first * 2 + 1));
				aViewHolder.ll1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// The first column always opens, since every row has a first item.
						JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath1());
						aIntent.putExtra("shipinWEB", arg0.getTag() + "");
						aIntent.putExtra("path", "shipinSB");
						aIntent.putExtra("webfenxiang", 1 + "");
						aIntent.putExtra("id", list.get(position).getId1());
						startActivity(aIntent);
					}
				});
				aViewHolder.ll2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Taps on the hidden second column of an odd last row are ignored.
						if (list.get(position).getContent2() != null) {
							JRJTJSvideopath.getInstance().setVideopath(list.get(position).getVidoepath2());
							aIntent.putExtra("shipinWEB", arg0.getTag() + "");
							aIntent.putExtra("path", "shipinSB");
							aIntent.putExtra("webfenxiang", 1 + "");
							aIntent.putExtra("id", list.get(position).getId2());
							startActivity(aIntent);
						}
					}
				});
			}

			return convertView;
		}

		/**
		 * View references for a two-item cell, found once when it is inflated and reused when it
		 * is recycled.
		 */
		class ViewHolder {
			LinearLayout ll1;
			LinearLayout ll2;
			ImageView iv1;
			ImageView iv2;
			TextView title1;
			TextView title2;
			TextView ssj1;
			TextView ssj2;
			TextView tv1;
			TextView tv2;

		}

		/**
		 * View references for the reco header row: its image and its abstract text.
		 */
		class ViewHolder1 {
			ImageView ggimg;
			TextView ggtv;
		}
	}
}
