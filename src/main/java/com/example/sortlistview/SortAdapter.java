/*
 * Adapter that shows SortModel entries with a letter header above the first entry of each letter
 * group. It also acts as the SectionIndexer the selector's side bar uses to jump through the list.
 * A section is the char code of an entry's sort letter, so the header logic relies on the list
 * already being sorted by those letters. updateListView swaps in a new list and refreshes the
 * view.
 */
package com.example.sortlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.app.jxt.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer{
	/**
	 * Prefix joined with each entry's logo value to form the image address that Glide loads.
	 */
	private static final String zhuyi = "https://api.carlogos.example/v25/manage/Uploads/";
	private List<SortModel> list = null;
	private Context mContext;
	private AQuery aQuery;

	public SortAdapter(Context mContext, List<SortModel> list) {
		aQuery = new AQuery(mContext);
		this.mContext = mContext;
		this.list = list;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * 
	 * @param list
	 */
	public void updateListView(List<SortModel> list) {
		// Keeps the given list by reference, without copying it.
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup arg2) {
		final SortModel mContent = list.get(position);
		ViewHolder viewHolder = new ViewHolder();
		// 每次都重新加载条目布局，不复用convertView
		View itemView = LayoutInflater.from(mContext).inflate(
				R.layout.item, null);
		viewHolder.tvTitle = (TextView) itemView.findViewById(com.ad.R.id.title);
		viewHolder.tvLetter = (TextView) itemView.findViewById(R.id.catalog);
		viewHolder.mImageView = (ImageView) itemView.findViewById(R.id.mbitmap);

		//根据position获取首字母作为目录catalog
		int section = getSectionForPosition(position);

		//如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
		if(position == getPositionForSection(section)){
			// For example, in a list B, B, C, position 1 has section 'B', whose first position is
			// 0, so its header is hidden; position 2 is the first 'C', so it shows "C".
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(mContent.getSortLetters());
		}else{
			viewHolder.tvLetter.setVisibility(View.GONE);
		}

		viewHolder.tvTitle.setText(this.list.get(position).getName());
		
		// The image address is the fixed prefix plus the entry's logo value; Glide loads it into
		// the row's image view asynchronously.
		Glide.with(mContext).load(zhuyi+mContent.getMbitmap()).into(viewHolder.mImageView); // 指定ImageView

		return itemView;

	}

	final static class ViewHolder {
		TextView tvLetter;
		TextView tvTitle;
		ImageView mImageView;
	}


	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	public int getSectionForPosition(int position) {
		// Returns the sort letter's char code, e.g. 66 for "B" and 35 for "#".
		return list.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int section) {
		// Scans linearly from the start and upper-cases each letter before comparing, so the first
		// index with that code wins; -1 means no entry has it.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		
		return -1;
	}
	
	
	/**
	 * 提取英文的首字母，非英文字母用#代替。
	 * 
	 * @param str
	 * @return
	 */
	@SuppressWarnings("unused")
	private String getAlpha(String str) {
		// An empty string after trimming makes substring throw.
		String  sortStr = str.trim().substring(0, 1).toUpperCase();
		// 正则表达式，判断首字母是否是英文字母
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}

	@Override
	public Object[] getSections() {
		return null;
	}

}
