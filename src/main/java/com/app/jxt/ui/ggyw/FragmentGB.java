/*
 * Shows a paged list of announcement items fetched as JSON from a remote endpoint. The first page
 * loads the first time the fragment is both visible and shown to the user, and again on each
 * pull-to-refresh. Later pages are appended on load-more and tracked by zdPage and lastNewsId. A
 * tapped row is remembered so its title is drawn grey, and the tap opens WebZSSCActivity with the
 * item id. A failed first-page request shows a custom dialog whose two buttons either retry or
 * finish the host activity.
 */
package com.app.jxt.ui.ggyw;

import android.annotation.SuppressLint;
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

public class FragmentGB extends Fragment implements View.OnClickListener {

	private View view;
	private AutoListView listView;
	private Dialog loadingDialog;
	/**
	 * zdList backs the adapter and grows on load-more; nextNewsList holds only the most recently
	 * parsed extra page.
	 */
	private List<NewsBean> zdList, nextNewsList;
	/**
	 * Next page number to request; it resets to 2 after every first-page load, since the first
	 * request carries no page parameter.
	 */
	private int zdPage = 2;

	private LinearLayout jiazaiLinearLayout, jiebangLinearLayout;
	private View bottomView;
	private int jiazaiint, jiebangint;
	private Dialog custondialog;
	private int lineCount = 0;
	private SharedPreferences preferences;
	private AnimationDrawable loading = null;
	private String lastNewsId;
	private ImageView aImageView;
	private MyListViewAdapter zdAdapter;
	private LoadingFragment dialoga;
	/**
	 * List positions (header-shifted, so item index plus one) of rows the user has tapped;
	 * duplicates are allowed and the list is never cleared.
	 */
	private List<Integer> clickedPositions;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {

		// isVisible() keeps the load from running before the view exists, and mHasLoadedOnce
		// limits this path to a single load per fragment instance.
		if (isVisible() && isVisibleToUser && !mHasLoadedOnce) {

			loadZDNews();
			showLoadingDialog();
			mHasLoadedOnce = true;
		}

		super.setUserVisibleHint(isVisibleToUser);
	}

	private boolean mHasLoadedOnce = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.list_item_newsinfo, container, false);
		initView();
		return view;
	}

	private void initView() {

		// The city id comes from the "location" preferences with "51" as the fallback, and both
		// request URLs append it.
		preferences = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
		clickedPositions = new ArrayList<Integer>();
		listView = (AutoListView) view.findViewById(R.id.gonggao_listView1);
		aImageView = (ImageView) view.findViewById(R.id.sbsbsb_img1_ggyw);
		aImageView.setOnClickListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				// Positions are shifted by one, so position p maps to zdList index p - 1. Position
				// size + 1 is ignored; with 10 items, a tap at position 11 returns here.
				if (position == zdList.size() + 1) {
					return;
				}
				// The adapter is refreshed before the activity starts so the tapped title is
				// redrawn grey.
				clickedPositions.add(position);
				zdAdapter.refresh();
				Intent intent = new Intent(getActivity(), WebZSSCActivity.class);
				intent.putExtra("id", zdList.get(position - 1).getId());
				intent.putExtra("webfenxiang", "1");
				intent.putExtra("path", "ggyw");
				startActivity(intent);

			}
		});

		listView.setOnRefreshListener(new AutoListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				loadZDNews();
			}
		});

		listView.setOnLoadListener(new AutoListView.OnLoadListener() {

			@Override
			public void onLoad() {
				loadZDNextNews();
			}
		});

	}

	private void loadZDNews() {
		String url = "https://api.service.example/v25/manage/index.php/Home/News/announcement?" + "classId=2&provinceId=7&cityId="
				+ preferences.getString("cityId", "51");
		IRequest.get(getActivity(), url, null, new RequestJsonListener<JSONObject>() {

			@Override
			public void requestSuccess(JSONObject result) {
				if (null != result) {
					Log.e("**********", result.toString());
					try {
						// Status "00" replaces the whole list, and "04" hides the list and shows
						// the placeholder image. Any other status changes nothing, so the loading
						// dialog stays up.
						if (result.getString("status").equals("00")) {
							zdList = Json2List(result.getJSONArray("data"));
							// The id of the last item is kept so that a later page ending with
							// this same id is not appended.
							lastNewsId = zdList.get(zdList.size() - 1).getId();
							Log.e("mzdid", lastNewsId);
							// Resetting to 2 makes the next load-more ask for page=2 again after a
							// refresh.
							zdPage = 2;
							zdAdapter = new MyListViewAdapter(zdList);
							listView.setAdapter(zdAdapter);
							try {
								dismissDialog();
							} catch (Exception e) {
							}

							listView.setResultSize(zdList.size());
							listView.onRefreshComplete();
						} else if (result.getString("status").equals("04")) {
							try {
								dismissDialog();
							} catch (Exception e) {
							}
							listView.setVisibility(View.GONE);
							aImageView.setVisibility(View.VISIBLE);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}

			@Override
			public void requestError(VolleyError error) {

				try {
					dismissDialog();
					// jiazaiint and jiebangint are set to 1 only here, so the dialog buttons
					// handled in onClick act only after a first-page failure has built this
					// dialog.
					custondialog = createLoadingDialogDefeat(getActivity(), "网络加载失败", "重试", "返回");
					jiazaiint = 1;
					jiebangint = 1;
					custondialog.show();
				} catch (Exception e) {
				}

			}
		});
	}

	private void loadZDNextNews() {
		// The post-increment puts the current zdPage into the URL and then advances it. If the
		// request fails, requestError undoes the increment.
		String url = "https://api.service.example/v25/manage/index.php/Home/News/announcement?" + "classId=2&provinceId=7&cityId="
				+ preferences.getString("cityId", "51") + "&page=" + zdPage++;

		IRequest.get(getActivity(), url, null, new RequestJsonListener<JSONObject>() {

			@Override
			public void requestSuccess(JSONObject result) {
				if (null != result) {
					Log.e("*********************", result.toString());
					try {
						if (result.getString("status").equals("00")) {
							nextNewsList = Json2List(result.getJSONArray("data"));
							// only append when the page ends with a different item than the last loaded one
							if (!nextNewsList.isEmpty() && !nextNewsList.get(nextNewsList.size() - 1).getId().equals(lastNewsId)) {
								Log.e("***************", nextNewsList.get(nextNewsList.size() - 1).getId());
								lastNewsId = nextNewsList.get(nextNewsList.size() - 1).getId();
								Log.e("mzdid2", lastNewsId);
								zdList.addAll(Json2List(result.getJSONArray("data")));
								zdAdapter.notifyDataSetChanged();
								// The count passed on is the list size minus 20 for each earlier
								// extra page. For example, with 20 first-page items, page=2 sent
								// and zdPage now 3, adding 20 items gives 40 - (3 - 2) * 20 = 20.
								listView.setResultSize(zdList.size() - (zdPage - 2) * 20);
								Log.e("***************", "" + (zdList.size() - (zdPage - 2) * 20));
								// When the page ends with the same id as before, nothing is
								// appended, but onLoadComplete is still called.
								listView.onLoadComplete();
							} else {
								listView.onLoadComplete();
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}

			@Override
			public void requestError(VolleyError error) {
				// Decrementing restores zdPage so the next load-more requests the same page again.
				zdPage--;
				listView.onLoadComplete();
			}
		});
	}

	/**
	 * Each array element becomes a NewsBean built from its id, title, abstract, visit and imgPath
	 * strings.
	 */
	private List<NewsBean> Json2List(JSONArray jsonArray) {
		List<NewsBean> list = new ArrayList<NewsBean>();
		for (int i = 0; i < jsonArray.length(); i++) {
			NewsBean newsBean = new NewsBean();
			// An element that lacks any of these keys is skipped and logged, so the result can be
			// shorter than the array.
			try {
				newsBean.setId(jsonArray.getJSONObject(i).getString("id"));
				newsBean.setTitle(jsonArray.getJSONObject(i).getString("title"));
				newsBean.setContent(jsonArray.getJSONObject(i).getString("abstract"));
				newsBean.setVisit(jsonArray.getJSONObject(i).getString("visit"));
				newsBean.setImgPath(jsonArray.getJSONObject(i).getString("imgPath"));
				list.add(newsBean);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * The adapter keeps a reference to zdList rather than a copy, so items appended to zdList show
	 * up after notifyDataSetChanged.
	 */
	class MyListViewAdapter extends BaseAdapter {

		List<NewsBean> items;

		MyListViewAdapter(List<NewsBean> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		public void refresh() {
			notifyDataSetChanged();
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new holder and row view are inflated on every call; convertView is never reused.
			final ViewHolder holder = new ViewHolder();
			final View view = View.inflate(getActivity().getApplicationContext(), R.layout.listview_item, null);
			holder.tvTitle = (TextView) view.findViewById(R.id.lvItem_textView1);
			holder.tvContent = (TextView) view.findViewById(R.id.lvItem_textView2);
			holder.tvVisit = (TextView) view.findViewById(R.id.lvItem_textView4);
			holder.ivImg = (ImageView) view.findViewById(R.id.img);
			if (null != items) {
				System.out.println(items.get(position));
				// post defers the run until after getView returns, so the lineCount check is
				// made there, from this row's own title line count.
				holder.tvTitle.post(new Runnable() {

					@Override
					public synchronized void run() {
						System.out.println("第" + position + "行" + "行数为" + holder.tvTitle.getLineCount());
						// lineCount is a fragment-wide field overwritten by whichever row runs
						// last. Only the local check below acts on it, and it caps the content at
						// two lines when the title fits on one line.
						lineCount = holder.tvTitle.getLineCount();
						synchronized (holder) {

							if (lineCount == 1) {
								holder.tvContent.setMaxLines(2);
							}

						}
						notify();
					}
				});
				System.out.println("lineCount" + lineCount);

				// Adapter positions are zero-based while the stored positions are header-shifted,
				// hence the comparison with position + 1.
				if (clickedPositions.size() > 0) {

					for (int i = 0; i < clickedPositions.size(); i++) {
						if (clickedPositions.get(i) == position + 1) {
							holder.tvTitle.setTextColor(Color.parseColor("#9d9d9d"));
						}
					}
				}

				holder.tvTitle.setText(items.get(position).getTitle());
				holder.tvContent.setText(items.get(position).getContent());
				holder.tvVisit.setText(items.get(position).getVisit() + "跟帖");
				new AQuery(view);
				holder.ivImg.setVisibility(View.VISIBLE);
				// The stored imgPath is appended to the fixed uploads base URL, and Glide loads
				// the result into the row image.
				Glide.with(getActivity()).load("https://api.service.example/v25/manage/Uploads/Picture/" + items.get(position).getImgPath())
						.into(holder.ivImg);
			}
			return view;
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

	}

	class ViewHolder {
		public TextView tvTitle;
		public TextView tvContent;
		public TextView tvSendTime;
		public TextView tvVisit;
		public ImageView ivImg;
	}

	/**
	 * The whole dialog is built on each call. It also reassigns the fragment fields for the two
	 * button rows, and the fragment itself handles their clicks in onClick.
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg, String nocontent, String yescontent) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View v = inflater.inflate(R.layout.loading_defeat_dialog, null);// 得到加载view
		final LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);// 加载布局
		final TextView tipTextView = (TextView) v.findViewById(R.id.dialog_defeat_tipTextView);// 提示文字
		final TextView jiazai = (TextView) v.findViewById(R.id.dialog_defeat_jiazai);// 加载
		final TextView jiebang = (TextView) v.findViewById(R.id.dialog_defeat_jiebang);// 解绑
		jiazaiLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout = (LinearLayout) v.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);
		tipTextView.setText(msg);
		jiazai.setText(nocontent);
		jiebang.setText(yescontent);
		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);

		// создаем диалог
		final Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);// 创建自定义样式
		loadingDialog.setCanceledOnTouchOutside(false);
		// Only the inner dialog_defeat_view layout becomes the dialog content, stretched to fill
		// the dialog.
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局

		return loadingDialog;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// The placeholder image is visible only after a "04" status; tapping it restores the list
		// and reloads the first page.
		case R.id.sbsbsb_img1_ggyw:
			listView.setVisibility(View.VISIBLE);
			aImageView.setVisibility(View.GONE);
			showLoadingDialog();
			loadZDNews();
			break;
		case R.id.dialog_defeat_jiazai_linearlayout:
			// The retry button dismisses the failure dialog and requests the first page again,
			// without showing the loading dialog.
			if (jiazaiint == 1) {
				if (custondialog != null) {
					custondialog.dismiss();
				}
				loadZDNews();
			}
			break;
		case R.id.dialog_defeat_jiedbang_linearlayout:
			// The back button closes the host activity rather than just the dialog.
			if (jiebangint == 1) {
				if (custondialog != null) {
					custondialog.dismiss();
				}
				getActivity().finish();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * A fresh LoadingFragment is created on every call, so dialoga always refers to the most
	 * recently shown one.
	 */
	public void showLoadingDialog() {
		dialoga = new LoadingFragment();

		dialoga.show(getActivity().getSupportFragmentManager(), "Loading");
	}

	public void dismissDialog() {
		// Only the most recent loading fragment can be dismissed here, and only while it reports
		// that it shows as a dialog.
		if (dialoga != null && dialoga.getShowsDialog()) {
			dialoga.dismiss();
		}

	}
}
