/*
 * Shows a scrolling list of announcement items fetched as JSON, loading the first page when the
 * fragment first becomes visible or is pulled to refresh, and appending later pages when the list
 * asks for more. zdList, zdPage and mzdid are the state shared between the first-page and
 * next-page loaders, and the adapter reads zdList by reference. Tapped list positions are kept in
 * list so the adapter greys those titles. A failed first load opens a custom dialog whose retry
 * and back buttons, like the empty-state image, are routed through onClick.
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

public class FragmentGC extends Fragment  implements View.OnClickListener{
	private AutoListView zdView;
	private List<NewsBean> zdList,mzd;
	private MyListViewAdapter zdAdapter;
	/**
	 * Next page number to request; the first request sends no page parameter, so load-more starts
	 * at 2 and a full reload resets it to 2.
	 */
	private int zdPage=2;
	private View view;
	private int lineCount=0;
	/**
	 * Id of the last item of the most recently accepted page, used to spot a next-page response
	 * that repeats data already shown.
	 */
	private String mzdid;
	private ImageView aImageView;
	private  LoadingFragment dialoga;
	// positions of items that have been opened
	private	List<Integer> list;
	private LinearLayout jiazaiLinearLayout;
	private LinearLayout jiebangLinearLayout;
	private View bottomView ;
	private Dialog custondialog ;
	/**
	 * Set to 1 when the failure dialog is built; onClick acts on that dialog's buttons only while
	 * these are 1.
	 */
	private int jiazaiint;
	private int jiebangint;
	private Dialog loadingDialog;
	private AnimationDrawable loading = null;
	private boolean mHasLoadedOnce = false;

	private SharedPreferences sp;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Before the view is attached isVisible() is false, so a hint arriving then loads nothing
		// and leaves mHasLoadedOnce false.
		if (this.isVisible()) {
			// we check that the fragment is becoming visible
			if (isVisibleToUser && !mHasLoadedOnce) {
				loadZDNews();
				mHasLoadedOnce = true;
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.list_item_newsinfo, container, false);
		initView();
		return view;
	}
	private void initView(){
		sp = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);

		list = new ArrayList<Integer>();
		zdView = (AutoListView) view.findViewById(R.id.gonggao_listView1);
		aImageView=(ImageView) view.findViewById(R.id.sbsbsb_img1_ggyw);
		aImageView .setOnClickListener(this);
		zdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// List positions are offset by one from zdList: item i sits at position i+1, and
				// position size+1 is ignored, e.g. with 20 items a tap on position 21 returns.
				if(position==zdList.size()+1){
					return;
				}
				// The position is recorded before refreshing so getView redraws this title in
				// grey.
				list.add(position);
				zdAdapter.refresh();
				Intent intent = new Intent(getActivity(),WebZSSCActivity.class);
				intent.putExtra("id", zdList.get(position-1).getId());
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
	}

	private void loadZDNews() {
		showLoadingDialog();
		// The first page omits the page parameter; cityId comes from the "location" preferences,
		// falling back to "51".
		String url="https://api.newsapp.example/v25/manage/index.php/Home/News/announcement?classId=3&provinceId=7&cityId="+sp.getString("cityId", "51");
		IRequest.get(getActivity(), url, null,new RequestJsonListener<JSONObject>() {
			
			@Override
			public void requestSuccess(JSONObject result) {
				try {
					if(result!=null){
						// Status "00" fills the list and "04" swaps the list for the retry image;
						// any other status changes nothing.
						if(result.getString("status").equals("00")){

							zdList=Json2List(result.getJSONArray("data"));
							// Empty data makes this get throw, which the outer catch handles by
							// dismissing the dialog and completing the refresh.
							mzdid=zdList.get(zdList.size()-1).getId();
							zdPage=2;
							zdAdapter = new MyListViewAdapter(zdList);
							zdView.setAdapter(zdAdapter);
							try{
							dismissDialog();}catch (Exception e) {
								
							}
							zdView.setResultSize(zdList.size());
							zdView.onRefreshComplete();
						}else if(result.getString("status").equals("04")){
							try{
							dismissDialog();}catch (Exception e) {
							}
							zdView.setVisibility(View.GONE);
							aImageView.setVisibility(View.VISIBLE);
						}
					}
				} catch (Exception e) {
					try{
					dismissDialog();}catch (Exception e1) {
					}
					zdView.onRefreshComplete();
				}
			}

			@Override
			public void requestError(VolleyError error) {
				try{
					dismissDialog();
					custondialog = createLoadingDialogDefeat(
							getActivity(), "网络加载失败", "重试", "返回");
					// Enables both buttons of the failure dialog for onClick.
					jiazaiint=1;
					jiebangint=1;
					custondialog.show(); }catch (Exception e) {
						
					}
			}
		});
	
	}

	private void loadZDNextNews() {
		// Post-increment sends the current page and advances the counter, e.g. the first load-more
		// requests page=2 and leaves zdPage at 3.
		String url="https://api.newsapp.example/v25/manage/index.php/Home/News/announcement?classId=3&provinceId=7&cityId="+sp.getString("cityId", "51") +"&page="+zdPage++;
		IRequest.get(getActivity(), url, null, new RequestJsonListener<JSONObject>() {

			@Override
			public void requestSuccess(JSONObject result) {
				try {
					if(result!=null){
						if(result.getString("status").equals("00")){
							mzd=Json2List(result.getJSONArray("data"));
							// An empty page, or one whose last id matches mzdid, is treated as no
							// new data and leaves zdList unchanged.
							if(mzd.isEmpty()||mzd.get(mzd.size()-1).getId().equals(mzdid)){
								zdView.onLoadComplete();
							}else{
								mzdid=mzd.get(mzd.size()-1).getId();
								// Appends into the same list object the adapter holds, so
								// notifyDataSetChanged is enough to show the new rows.
								zdList.addAll(Json2List(result.getJSONArray("data")));
								zdAdapter.notifyDataSetChanged();
								// zdPage has already advanced, so after page 2 it is 3 and 20 is
								// subtracted; with 35 items this gives 15, the latest page's count
								// when every earlier page held 20.
								zdView.setResultSize(zdList.size()-(zdPage-2)*20);
								zdView.onLoadComplete();
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void requestError(VolleyError error) {
				// Undoes the increment so the next load-more asks for the same page again.
				zdPage--;
				zdView.onLoadComplete();
			}
		});
	}

	/**
	 * An element missing any of the five keys throws before list.add, so it is skipped and the
	 * rest are still converted.
	 */
	private List<NewsBean> Json2List(JSONArray arr) {
		List<NewsBean> list = new ArrayList<NewsBean>();
		for (int i = 0; i < arr.length(); i++) {
			NewsBean newsBean = new NewsBean();
			try {
				newsBean.setId(arr.getJSONObject(i).getString("id"));
				newsBean.setTitle(arr.getJSONObject(i).getString("title"));
				newsBean.setContent(arr.getJSONObject(i).getString("abstract"));
				newsBean.setVisit(arr.getJSONObject(i).getString("visit"));
				newsBean.setImgPath(arr.getJSONObject(i).getString("imgPath"));
				list.add(newsBean);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	/**
	 * 得到自定义的加载失败对话框
	 * 
	 * @param context
	 * @param msg
	 * @param jiazai
	 * @param jiebang
	 * @return
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg,
			String jiazai, String jiebang) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_defeat_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_defeat_view);// 加载布局
		TextView textview=(TextView) v.findViewById(R.id.dialog_defeat_tipTextView);
		TextView jiazaiTextView=(TextView)v.findViewById(R.id.dialog_defeat_jiazai);
		TextView jiebangTextView=(TextView)v.findViewById(R.id.dialog_defeat_jiebang);
		// These layouts are stored in fields and given this fragment as click listener, so their
		// taps land in onClick.
		jiazaiLinearLayout=(LinearLayout)v.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout=(LinearLayout)v.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView=v.findViewById(R.id.dialog_defeat_viewbottom);
		textview.setText(msg);
		jiazaiTextView.setText(jiazai);
		jiebangTextView.setText(jiebang);
		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);// 创建自定义样式dialog
		// The dialog cannot be closed by touching outside, leaving its two buttons as the ways
		// out.
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
		return loadingDialog;
	}

	@Override
	public void onClick(View v) {
		// 获取点击view的id
		int voucherId = v.getId();
		switch (voucherId) {
			case R.id.dialog_defeat_jiazai_linearlayout:
				if (jiazaiint == 1) {
					if (custondialog != null)
						custondialog.dismiss();
					loadZDNews();
				}
				break;
			case R.id.dialog_defeat_jiedbang_linearlayout:
				if (jiebangint == 1) {
					if (custondialog != null)
						custondialog.dismiss();
					// The back button closes the hosting activity, not only the dialog.
					getActivity().finish();
				}
				break;
			case R.id.sbsbsb_img1_ggyw:
				// Tapping the empty-state image shows the list again and repeats the first-page
				// load.
				zdView.setVisibility(View.VISIBLE);
				aImageView.setVisibility(View.GONE);
				loadZDNews();
				break;
		}
	}
	class ViewHolder {
		public TextView tvTitle,tvContent,tvVisit,tvSendTime;
		public ImageView ivImg;
	}

	/**
	 * Holds the list it is given by reference, so later additions to that list appear after
	 * notifyDataSetChanged.
	 */
	class MyListViewAdapter extends BaseAdapter {
		List<NewsBean> lis;

		MyListViewAdapter(List<NewsBean> lis) {

			this.lis = lis;

		}
		@Override
		public int getCount() {
			return lis.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		public void refresh() {
			notifyDataSetChanged();
		}

		//改变listview中已点击item的标题颜色
		@SuppressLint("NewApi") 
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call; convertView is not reused.
			final ViewHolder holder = new ViewHolder();
			View v;
			v = View.inflate(getActivity().getApplicationContext(),R.layout.listview_item, null);
			holder.tvTitle=(TextView) v.findViewById(R.id.lvItem_textView1);
			holder.tvContent=(TextView) v.findViewById(R.id.lvItem_textView2);
			holder.tvVisit=(TextView) v.findViewById(R.id.lvItem_textView4);
			holder.ivImg=(ImageView) v.findViewById(R.id.img);
			if (lis != null) {
				// The runnable runs after the title is laid out, when its line count is known; a
				// one-line title lets the abstract use two lines.
				holder.tvTitle.post(new Runnable() {
					@Override
					public synchronized void run(){
						lineCount = holder.tvTitle.getLineCount();
						if(lineCount==1){
							holder.tvContent.setMaxLines(2);
						}
						notify();//唤醒正在等待的线程
					}
				});
				if(list.size()>0){
					for (int i = 0; i < list.size(); i++) {
						// list stores ListView positions, so the adapter index is shifted by one
						// to match; repeated entries just set the same grey again.
						if (list.get(i)==position+1) {
							holder.tvTitle.setTextColor(Color.parseColor("#9d9d9d"));
						}
					}
				}
				holder.tvTitle.setText(lis.get(position).getTitle());
				holder.tvContent.setText(lis.get(position).getContent());
				holder.tvVisit.setText(lis.get(position).getVisit()+"跟帖");
				AQuery mAQuery=new AQuery(v);
				holder.ivImg.setVisibility(View.VISIBLE);
				// The image URL is the fixed upload folder followed by the item's imgPath.
				Glide.with(getActivity()).load("https://api.newsapp.example/v25/manage/Uploads/Picture/"+lis.get(position).getImgPath()).into(holder.ivImg);
			}
			return v;
		}

	}

	public void showLoadingDialog() {
		// Each call creates a new LoadingFragment and replaces dialoga, so dismissDialog only
		// reaches the most recently shown one.
		dialoga = new LoadingFragment();
		dialoga.show(getActivity().getSupportFragmentManager(), "Loading");
	}
	public void dismissDialog() {
		// Skips dismissal when no loading fragment has been shown or it is not acting as a dialog.
		if (dialoga != null && dialoga.getShowsDialog()) {
			dialoga.dismiss();
		}
	}
}
