/*
 * Shows a car-brand picker. On creation it copies car.db from assets into app storage once and
 * reads every row of j_brands into CarBrand objects. It turns these into SortModel entries keyed
 * by an initial letter, sorts them with PinyinComparator and hands them to SortAdapter. The side
 * bar jumps the list to the first entry for a touched letter, and text typed in the filter box
 * narrows the list. Tapping an entry stores its name and logo in fields and opens a confirm
 * dialog: confirming returns both to the caller through setResult and finishes, while cancelling
 * only closes the dialog.
 */
package com.example.sortlistview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.view.ClearEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
public class JSTCarSelector extends Activity implements View.OnClickListener {

	private ListView sortListView;
	private SideBar sideBar;
	private TextView dialog;
	private SortAdapter adapter;
	private ClearEditText mClearEditText;
	/**
	 * 汉字转换成拼音的类
	 */
	private CharacterParser characterParser;
	/**
	 * Full sorted list, built once in initViews; filterData always filters from this list, so
	 * emptying the filter box restores every entry.
	 */
	private List<SortModel> SourceDateList;
	/**
	 * 根据拼音来排列ListView里面的数据类
	 */
	private PinyinComparator pinyinComparator;

	/**
	 * Raw rows from j_brands in table order, before conversion and sorting.
	 */
	private ArrayList<CarBrand> arrayList;

	/**
	 * Logo value and name of the last tapped entry; onItemClick sets both before showing the
	 * dialog, and onClick reads them when the user confirms.
	 */
	private String cheliangtupian;
	private String cheliangmingcheng;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because requesting a window feature after the content
		// is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main_car_selector);
		initViews();
	}

	/**
	 * Dialog for the most recent tap; each tap creates a new one and replaces this reference, and
	 * onClick dismisses whichever dialog is stored.
	 */
	private Dialog customdialog;

	private void initViews() {
		// 实例化汉字转拼音类
		characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();

		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialog);

		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				// -1 means no entry has the touched letter, so the list stays where it is.
				if (position != -1) {
					sortListView.setSelection(position);
				}

			}
		});

		sortListView = (ListView) findViewById(R.id.country_lvcountry);
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Name and logo are kept in fields because the dialog's click handler runs later
				// and has no access to this position.
				cheliangmingcheng = ((SortModel) adapter.getItem(position))
						.getName();
				cheliangtupian = ((SortModel) adapter.getItem(position))
						.getMbitmap();

				customdialog = createLoadingDialogDefeat(JSTCarSelector.this,
						"确定选择" + ((SortModel) adapter.getItem(position)).getName()
								+ "为您的车辆铭牌么？", "确定", "取消");
				customdialog.show();

			}
		});

		arrayList = new ArrayList<CarBrand>();

		// The copy must happen first, because the database is opened from the files directory, not
		// from assets.
		copyDB("car.db");
		// Opened read-only and without localized collators, so the copied file is never written
		// and no locale collation setup is needed.
		SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(
				new File(getFilesDir(), "car.db").getPath(), null,
				SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM j_brands;",
				null);
		// Each row becomes a CarBrand built from its title and logo columns; any other columns are
		// ignored.
		while (cursor.moveToNext()) {
			CarBrand carBrand = new CarBrand(cursor.getString(cursor
					.getColumnIndex("title")), cursor.getString(cursor
					.getColumnIndex("logo")));
			arrayList.add(carBrand);
		}
		cursor.close();
		sqLiteDatabase.close();
		// 根据a-z进行排序源数据
		SourceDateList = filledData(arrayList);
		// The list is sorted before the adapter is built, so getPositionForSection finds the first
		// entry of each letter group.
		Collections.sort(SourceDateList, pinyinComparator);
		adapter = new SortAdapter(this, SourceDateList);
		sortListView.setAdapter(adapter);

		mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
		mClearEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Runs on every keystroke, and each call rebuilds the visible list from
				// SourceDateList.
				filterData(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Returns null for an empty array; otherwise it returns whatever BitmapFactory decodes from
	 * the whole array.
	 */
	public Bitmap Bytes2Bimap(byte[] b) {
		if (b.length != 0) {
			return BitmapFactory.decodeByteArray(b, 0, b.length);
		} else {
			return null;
		}
	}

	/**
	 * Copies the asset of the same name into getFilesDir() in 1 KB chunks unless a non-empty file
	 * is already there, so later launches reuse the first copy. An IOException is only printed,
	 * and initViews then opens whatever file exists.
	 */
	private void copyDB(String srcName) {
		try {
			File desFile = new File(getFilesDir(), srcName);
			if (desFile.exists() && desFile.length() > 0) {
				return;
			}

			InputStream inputStream = getAssets().open(srcName);
			FileOutputStream fileOutputStream = new FileOutputStream(desFile);

			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = inputStream.read(buffer)) != -1) {
				fileOutputStream.write(buffer, 0, len);
			}
			inputStream.close();
			fileOutputStream.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * 为ListView填充数据
	 * 
	 * @param carBrands
	 * @return
	 */
	private List<SortModel> filledData(List<CarBrand> carBrands) {
		List<SortModel> mSortList = new ArrayList<SortModel>();

		for (int i = 0; i < carBrands.size(); i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(carBrands.get(i).getTitle());
			sortModel.setMbitmap(carBrands.get(i).getLogo());
			// 汉字转换成拼音
			String pinyin = characterParser.getSelling(carBrands.get(i)
					.getTitle());
			// The first character of getSelling's result, upper-cased, becomes the sort letter.
			// For example, a result starting with "b" gives "B", while one starting with a digit
			// fails the [A-Z] test and gives "#".
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}

			mSortList.add(sortModel);

		}
		return mSortList;

	}

	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 * 
	 * @param filterStr
	 */
	private void filterData(String filterStr) {
		List<SortModel> filterDateList = new ArrayList<SortModel>();

		// Empty text reuses SourceDateList itself rather than a copy, so the sort below reorders
		// the master list in place.
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = SourceDateList;
		} else {
			filterDateList.clear();
			for (SortModel sortModel : SourceDateList) {
				String name = sortModel.getName();
				// An entry matches if the typed text appears anywhere in its name or begins the
				// string getSelling returns for the name; both tests are case-sensitive.
				if (name.indexOf(filterStr.toString()) != -1
						|| characterParser.getSelling(name).startsWith(
								filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}

		// 根据a-z进行排序
		Collections.sort(filterDateList, pinyinComparator);
		adapter.updateListView(filterDateList);
	}

	/**
	 * 得到自定义的提示对话框
	 * 
	 * @param context
	 * @param msg
	 * @return
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg,
			String str1, String str2) {

		// Builds the dialog but does not show it; the caller calls show. Both buttons route to
		// this activity's onClick, which tells them apart by view id.
		View v = LayoutInflater.from(context).inflate(
				R.layout.loading_defeat_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_view);// 加载布局
		TextView tipTextView = (TextView) v
				.findViewById(R.id.dialog_defeat_tipTextView);// 提示文字
		TextView jiazaiTextView = (TextView) v
				.findViewById(R.id.dialog_defeat_jiazai);// 确认按钮文字
		TextView jiebangTextView = (TextView) v
				.findViewById(R.id.dialog_defeat_jiebang);// 取消按钮文字

		// These fields are overwritten on each call, so they always refer to the newest dialog's
		// views.
		jiazaiLinearLayout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);

		bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);

		tipTextView.setText(msg);// 设置加载信息
		jiazaiTextView.setText(str1);
		jiebangTextView.setText(str2);

		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);

		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);// 创建自定义样式dialog
		// Touching outside does not close the dialog, so it ends only through one of its two
		// buttons or the back key.
		loadingDialog.setCanceledOnTouchOutside(false);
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
		switch (v.getId()) {
		case R.id.dialog_defeat_jiazai_linearlayout:
			// The null check covers a click that arrives when no dialog has been created.
			if (customdialog!=null) {
				customdialog.dismiss();
			}
			Intent intent = new Intent();
			// The logo goes under the key "xxx" and the name under "cheliangmingcheng". The caller
			// receives them with result code 12 in onActivityResult.
			intent.putExtra("xxx", cheliangtupian);
			intent.putExtra("cheliangmingcheng", cheliangmingcheng);
			setResult(12, intent);
			finish();
			break;
		case R.id.dialog_defeat_jiedbang_linearlayout:
			if (customdialog!=null) {
				customdialog.dismiss();
			}
			break;

		default:
			break;
		}

	}

}
