/*
 * Shows a pull-to-refresh, load-more list of announcements fetched as JSON for the city id saved
 * in the "location" preferences, and opens a tapped item in WebZSSCActivity. initView wires the
 * list's click, refresh and load listeners and starts the first request. loadZDNews replaces the
 * whole list and resets paging, while loadZDNextNews appends the next page only when its last id
 * differs from lastNewsId. A failed first request shows a retry/back dialog whose buttons route
 * through onClick, and status "04" swaps the list for a tappable image that reloads. The host
 * activity must implement OptionTheDialogMain, which onAttach enforces, and is told once, after
 * the first response, through onJROptionDialog(0).
 */
package com.app.jxt.ui.ggyw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.bean.NewsBean;
import com.app.jxt.ui.AutoListView;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.bumptech.glide.Glide;
import com.xiaoyuan_volley.fragment.LoadingFragment;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentGA extends Fragment implements View.OnClickListener {
	private View view;
	private AutoListView zdView;
	private ImageView emptyImageView;
	/**
	 * Holds the currently shown items; the adapter keeps this same list, so appending to it and
	 * notifying the adapter updates the rows.
	 */
	private List<NewsBean> zdList;
	private MyListViewAdapter zdAdapter;

	private List<NewsBean> nextPageList;
	/**
	 * Id of the last item received so far, compared with the last id of each new page to tell
	 * whether the page brings anything new.
	 */
	private String lastNewsId;
	/**
	 * Shared by every row: each posted title-measuring task overwrites it.
	 */
	private int lineCount = 0;

	private SharedPreferences preferences;

	/**
	 * The first request sends no page parameter, so the next page to ask for starts at 2 and is
	 * reset to 2 on each full reload.
	 */
	private int zdPage = 2;
	/**
	 * Stores list positions (header included), so a clicked data row at index i is recorded as i +
	 * 1.
	 */
	private List<Integer> clickedPositions;
	/**
	 * Stays set for the life of the fragment instance, so the check in initView shows the loading
	 * dialog only when the view is rebuilt after a first response has arrived.
	 */
	private boolean THE_FIRST_ENTRYIN = false;// 第一次进入加载dialog，只加载一次<true已加载，false未加载>
	private AnimationDrawable loading = null;// 加载图片
	private Dialog loadingDialog;

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.list_item_newsinfo, container, false);
		initView();

		return view;
	}

	private void initView() {
		// The "cityId" read from these preferences, default "51", is appended to every request.
		preferences = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);

		clickedPositions = new ArrayList<>();
		zdView = (AutoListView) view.findViewById(R.id.gonggao_listView1);
		emptyImageView = (ImageView) view.findViewById(R.id.sbsbsb_img1_ggyw);
		emptyImageView.setOnClickListener(this);
		zdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
				// Position 0 is the list header and position size + 1 is the load-more footer.
				// Header and footer clicks are ignored, and every other position is one higher than
				// its index in zdList.
				if (arg2 == 0 || arg2 == zdList.size() + 1) {
					return;
				}
				clickedPositions.add(arg2);
				zdAdapter.refresh();
				Intent intent = new Intent(getActivity(), WebZSSCActivity.class);
				intent.putExtra("id", zdList.get(arg2 - 1).getId());
				intent.putExtra("webfenxiang", "1");
				intent.putExtra("path", "ggyw");
				startActivity(intent);

			}
		});
		zdView.setOnRefreshListener(new AutoListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				loadZDNews();

			}
		});
		zdView.setOnLoadListener(new AutoListView.OnLoadListener() {

			@Override
			public void onLoad() {

				loadZDNextNews();

			}
		});

		// The request is asynchronous, so the THE_FIRST_ENTRYIN check below still sees the value
		// from before this request answers.
		loadZDNews();

		if (THE_FIRST_ENTRYIN) {
			showLoadingDialog();
		}

	}

	private void loadZDNews() {
		IRequest.get(getActivity(),
				"https://api.newsapp.example/v25/manage/index.php/Home/News/announcement?classId=1&provinceId=7&cityId="
						+ preferences.getString("cityId", "51"), null,
				new RequestJsonListener<JSONObject>() {

					@Override
					public void requestSuccess(JSONObject result) {
						if (result != null) {
							Log.e("***********", result.toString());
							try {
								if (result.getString("status").equals("00")) {

									// Status "00" means data is present: the list, the paging
									// state and the adapter are all replaced at once.
									zdList = Json2List(result.getJSONArray("data"));
									lastNewsId = zdList.get(zdList.size()
											 - 1).getId();

									zdPage = 2;

									zdAdapter = new MyListViewAdapter(zdList);
									zdView.setAdapter(zdAdapter);

									try {
										dismissDialog();
									} catch (Exception e) {
									}
									// Each of the three outcomes (status "00", status "04",
									// network error) notifies the host once, guarded by this flag.
									// Any other status leaves the list and the dialog as they are.
									if (!THE_FIRST_ENTRYIN) {

										mListener.onJROptionDialog(0);
										THE_FIRST_ENTRYIN = true;
									}
									zdView.setResultSize(zdList.size());
									zdView.onRefreshComplete();
								} else if (result.getString("status").equals(
										"04")) {
									try {
										dismissDialog();
									} catch (Exception e) {
									}
									if (!THE_FIRST_ENTRYIN) {

										mListener.onJROptionDialog(0);
										THE_FIRST_ENTRYIN = true;
									}
									// With nothing to show, the list is hidden and the image is
									// shown; tapping the image reverses this and reloads.
									zdView.setVisibility(View.GONE);
									emptyImageView.setVisibility(View.VISIBLE);
								}
							} catch (JSONException e) {

								e.printStackTrace();
							}

						}

					}

					@Override
					public void requestError(VolleyError e) {
						try {
							if (!THE_FIRST_ENTRYIN) {
								mListener.onJROptionDialog(0);
								THE_FIRST_ENTRYIN = true;
							}
							dismissDialog();
							// Both flags are set to 1 so that the retry and back handlers act;
							// exceptions while building or showing the dialog are swallowed.
							custondialog = createLoadingDialogDefeat(
									getActivity(), "网络加载失败", "重试", "返回");
							jiazaiint = 1;
							jiebangint = 1;
							custondialog.show();
						} catch (Exception mE) {
						}
					}
				});
	}

	private void loadZDNextNews() {
		// The post-increment sends the current page and advances zdPage. A failed request steps it
		// back, but a repeat still advances it. For example, the first scroll sends page=2 and
		// leaves zdPage at 3.
		IRequest.get(getActivity(),
				"https://api.newsapp.example/v25/manage/index.php/Home/News/announcement?classId=1&provinceId=7&cityId="
						+ preferences.getString("cityId", "51") + "&page="
						+ zdPage++, null, new RequestJsonListener<JSONObject>() {

					@Override
					public void requestSuccess(JSONObject result) {
						if (result != null) {
							Log.e("*********************", result.toString());

							try {
								if (result.getString("status").equals("00")) {

									nextPageList = Json2List(result
											.getJSONArray("data"));
									// If the new page ends with the same id as the last one,
									// nothing is appended, but onLoadComplete is still called.
									if (!nextPageList.isEmpty() && !nextPageList.get(nextPageList.size()  - 1).getId().equals(lastNewsId)) {
										Log.e("***************",nextPageList.get(nextPageList.size()  - 1).getId());
										lastNewsId = nextPageList.get(nextPageList.size()  - 1).getId();
										Log.e("mzdid2", lastNewsId);
										// Parses the same array again, so the appended entries
										// equal nextPageList.
										zdList.addAll(Json2List(result
												.getJSONArray("data")));
										zdAdapter.notifyDataSetChanged();
										// Passes the current page's item count, assuming 20 items
										// on every earlier page. For example, after the first
										// load-more zdPage is 3, and a list of 38 gives 38 - 20 =
										// 18.
										zdView.setResultSize(zdList.size()
												- (zdPage-2)*20);
										Log.e("***************",zdList.size()
												- (zdPage-2)*20+"");
										zdView.onLoadComplete();
									} else {
										zdView.onLoadComplete();
									}

								}
							} catch (JSONException e) {

								e.printStackTrace();
							}

						}

					}

					@Override
					public void requestError(VolleyError e) {
						zdPage--;
						zdView.onLoadComplete();
					}
				});
	}

	/**
	 * An item missing any of the five keys throws before it is added, so it is skipped and the
	 * result can be shorter than the array.
	 */
	private List<NewsBean> Json2List(JSONArray array) {
		List<NewsBean> result = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			NewsBean bean = new NewsBean();
			try {
				bean.setId(array.getJSONObject(i).getString("id"));
				bean.setTitle(array.getJSONObject(i).getString("title"));
				bean.setContent(array.getJSONObject(i).getString("abstract"));
				bean.setVisit(array.getJSONObject(i).getString("visit"));
				bean.setImgPath(array.getJSONObject(i).getString("imgPath"));
				result.add(bean);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	private Dialog custondialog;
	private int jiazaiint, jiebangint;

	/**
	 * Builds but does not show the dialog; the two button rows call this fragment's onClick, and
	 * the dialog's content is only the inner dialog_defeat_view layout.
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg,
											String jiazai, String jiebang) {

		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_defeat_dialog, null);
		LinearLayout layout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_view);
		TextView tipTextView = (TextView) v
				.findViewById(R.id.dialog_defeat_tipTextView);
		TextView textViewjiazai = (TextView) v
				.findViewById(R.id.dialog_defeat_jiazai);
		TextView textViewjiebang = (TextView) v
				.findViewById(R.id.dialog_defeat_jiebang);
		jiazaiLinearLayout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);

		tipTextView.setText(msg);
		textViewjiazai.setText(jiazai);
		textViewjiebang.setText(jiebang);

		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);

		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);// 创建自定义样式dialog
		// Together with the two buttons, this leaves retry or back as the ways out of the dialog.
		loadingDialog.setCanceledOnTouchOutside(false);// 点击窗体外部不可取消
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;

	}

	private LinearLayout jiazaiLinearLayout;
	private LinearLayout jiebangLinearLayout;
	private View bottomView;

	@Override
	public void onClick(View v) {
		// Dispatches the dialog's retry and back rows and the empty-state image to their handlers.
		switch (v.getId()) {
			case R.id.dialog_defeat_jiazai_linearlayout:
				loadingDefeat();
				break;
			case R.id.dialog_defeat_jiedbang_linearlayout:
				jiebang();
				break;
			case R.id.sbsbsb_img1_ggyw:
				zdView.setVisibility(View.VISIBLE);
				emptyImageView.setVisibility(View.GONE);
				showLoadingDialog();
				loadZDNews();
				break;
		}

	}

	private void loadingDefeat() {
		// jiazaiint is set only in the network-error path, so retry does nothing until that dialog
		// has been created.
		if (jiazaiint == 1) {
			if (custondialog != null) {
				custondialog.dismiss();
			}

			loadZDNews();
		}
	}

	private void jiebang() {
		if (jiebangint == 1) {
			if (custondialog != null) {
				custondialog.dismiss();
			}

			// Back closes the whole host activity, not just this fragment.
			getActivity().finish();
		}
	}

	class MyListViewAdapter extends BaseAdapter {
		List<NewsBean> lis;

		MyListViewAdapter(List<NewsBean> lis) {
			this.lis = lis;
		}

		@Override
		public int getCount() {
			return lis.size();
		}

		public void refresh() {
			notifyDataSetChanged();

		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		@SuppressLint("NewApi")
		public View getView(final int position, View mview, ViewGroup parent) {
			// A new row view and holder are inflated on every call; the recycled mview is never
			// reused.
			final ViewHolder holder = new ViewHolder();

			mview = View.inflate(getActivity().getApplicationContext(),
					R.layout.listview_item, null);
			holder.tvTitle = (TextView) mview.findViewById(R.id.lvItem_textView1);
			holder.tvContent = (TextView) mview
					.findViewById(R.id.lvItem_textView2);
			holder.tvVisit = (TextView) mview.findViewById(R.id.lvItem_textView4);
			holder.ivImg = (ImageView) mview.findViewById(R.id.img);

			if (lis != null) {
				System.out.println(lis.get(position));
				// The line count is known only after layout, so it is read in a posted task; a
				// one-line title lets the content show two lines.
				holder.tvTitle.post(new Runnable() {
					@Override
					public synchronized void run() {
						System.out.println("第" + position + "行行数为"
								+ holder.tvTitle.getLineCount());
						lineCount = holder.tvTitle.getLineCount();
						synchronized (holder) {

							if (lineCount == 1) {
								holder.tvContent.setMaxLines(2);
							}

						}
						// run is synchronized on the Runnable itself, so notify is called while
						// its monitor is held.
						notify();
					}
				});
				// The posted task has not run yet at this point, so this prints the value left by
				// an earlier row.
				System.out.println("lineCount" + lineCount);
				if (clickedPositions.size() > 0) {

					for (int i = 0; i < clickedPositions.size(); i++) {
						// Compares with position + 1 because clicks were recorded with the header
						// offset; a match turns the title grey.
						if (clickedPositions.get(i) == position + 1) {
							holder.tvTitle.setTextColor(Color
									.parseColor("#9d9d9d"));
						}
					}
				}

				holder.tvTitle.setText(lis.get(position).getTitle());
				holder.tvContent.setText(lis.get(position).getContent());
				holder.tvVisit.setText(lis.get(position).getVisit() + "跟帖");

				new AQuery(mview);
				holder.ivImg.setVisibility(View.VISIBLE);
				// The image path from the item is appended to the server's upload folder to form
				// the picture address.
				Glide.with(getActivity())
						.load("https://api.newsapp.example/v25/manage/Uploads/Picture/"
								+ lis.get(position).getImgPath())
						.into(holder.ivImg);
			}
			return mview;
		}

	}

	class ViewHolder {
		public TextView tvTitle, tvContent, tvVisit, tvSendTime;
		public ImageView ivImg;
	}

	/**
	 * Callback through which this fragment tells its host that the first response has arrived.
	 */
	public interface OptionTheDialogMain {
		public void onJROptionDialog(int flag);
	}

	OptionTheDialogMain mListener;

	public void showLoadingDialog() {
		// Each call creates a new LoadingFragment and replaces the reference, so dismissDialog
		// only reaches the latest one.
		loadingFragment = new LoadingFragment();
		loadingFragment.show(getActivity().getSupportFragmentManager(),
				"Loading");
	}

	public void dismissDialog() {
		// Does nothing if no loading dialog was ever created.
		if (loadingFragment != null && loadingFragment.getShowsDialog()) {
			loadingFragment.dismiss();
		}

	}

	private LoadingFragment loadingFragment;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Fails fast while attaching if the host does not implement OptionTheDialogMain,
			// because the request callbacks call mListener without a null check.
			mListener = (OptionTheDialogMain) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnArticleSelectedListener");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
