/*
 * Drives an image carousel that seems to never end. It reports a near-infinite item count and maps
 * each position onto its parallel arrays with position % ids.length, loading that slide's image
 * URL with Glide. Clicking a slide of type "2" opens a web screen chosen by its link: any link
 * without koudaitong.com, a koudaitong.com shop homepage, or another koudaitong.com link that
 * first checks whether the user is logged in. The four arrays from the first constructor need at
 * least ids.length entries each; the single-argument constructor sets none of them.
 */
package com.app.jxt.fastscroll;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.activity.JRHMSCWebView;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.ui.wo.MemberFragmentActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.MyPreference;
import com.bumptech.glide.Glide;

public class ImageAdapter extends BaseAdapter {
	private ImageView imgWeatherType;
	private TextView txtWeatherTemperature;
	private TextView txtWeatherTime;
	private TextView txtWeatherType;
	private Context mContext;
	AQuery aQuery;
	private LayoutInflater mInflater;
	/**
	 * Image URL per slide; its length sets how often the carousel repeats.
	 */
	private String[] ids;
	/**
	 * Slide type per slide; only "2" reacts to clicks.
	 */
	private String[] Types;
	/**
	 * Link per slide, used to pick the target screen and passed on as an extra.
	 */
	private String[] idsaq;
	/**
	 * Passed through unchanged as the "lunboType" extra.
	 */
	private String[] lunboType;
	
	public ImageAdapter(Context c, String[] Ids, String[] lunboType2,
			String[] data, String[] data4) {
		mContext = c;
		aQuery = new AQuery(mContext);
		this.ids = Ids;
		this.Types = lunboType2;
		this.idsaq = data;
		this.lunboType = data4;
		mInflater = (LayoutInflater) mContext
				   .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public ImageAdapter(Context mContext2) {
		this.mContext = mContext2;
		aQuery = new AQuery(mContext2);
		mInflater = (LayoutInflater) mContext2
				   .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// Integer.MAX_VALUE lets the view scroll practically without end. Real content repeats
		// through the modulo: with 3 images, position 7 shows ids[7 % 3] = ids[1].
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled view is reused as is; a new one is inflated without a parent.
		if (convertView == null)
			// 获得容器
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.image_item, null);
		 Glide.with(mContext).load(ids[position % ids.length]).into((ImageView) convertView.findViewById(R.id.imgView));
		// The listener is set again on each bind so that it captures this call's position and not
		// one left over from the recycled view.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(Types[position %ids.length].equals("2")){//图片轮播的情况
					// Links outside koudaitong.com open WebZSSCActivity with the share flag "1".
					if(idsaq[position % ids.length].indexOf("koudaitong.com")==-1){//链接不属于koudaitong.com
						Intent intent = new Intent();
						intent.setClass(mContext, WebZSSCActivity.class);
						intent.putExtra("webfenxiang", "1");
						intent.putExtra("id",idsaq[position % ids.length]);
						intent.putExtra("path", "bannerJump");
						intent.putExtra("lunboType", lunboType[position%ids.length]);
						mContext.startActivity(intent);
					}else{
						// Shop homepage links open the shop view directly, with no login check.
						if(idsaq[position%ids.length].indexOf("wap.koudaitong.com/v2/showcase/homepage?")!=-1){
							Intent intent = new Intent();
							intent.setClass(mContext, JRHMSCWebView.class);
							intent.putExtra("youzan", idsaq[position%ids.length]);
							intent.putExtra("path_lunbotongji", "bannerJump");
							intent.putExtra("lunboType", lunboType[position%ids.length]);
							mContext.startActivity(intent);
						}else{
							// 先判断是否登录，没登录就入口就是登录、登录过就直接是商城
							if(MyPreference.getInstance(mContext).getRow()!=2){// 未登陆
								Intent intent_z = new Intent();
								intent_z.setClass(mContext, MemberFragmentActivity.class);
								intent_z.putExtra("path", "hmsc");
								intent_z.putExtra("youzan", idsaq[position%ids.length]);
								intent_z.putExtra("path_lunbotongji", "bannerJump");
								intent_z.putExtra("lunboType", lunboType[position%ids.length]);
								((MainActivity) mContext).startActivityForResult(intent_z, 15);
							}else{//已经登录、跳到商城
								Intent intent_z = new Intent();
								intent_z.setClass(mContext, JRHMSCWebView.class);
								intent_z.putExtra("youzan", idsaq[position%ids.length]);
								intent_z.putExtra("path_lunbotongji", "bannerJump");
								intent_z.putExtra("lunboType", lunboType[position%ids.length]);
								mContext.startActivity(intent_z);
							}
						}
					}
				}
			}
		});

		return convertView;
	}

}
