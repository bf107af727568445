/*
 * Shows the signed-in user's profile (nickname, sex, phone, region, real-name status, avatar) and
 * lets each be changed. onCreate builds the screen from stored preferences, then loads the profile
 * from the server behind a loading dialog and fills the labels from the reply. Nickname, phone,
 * region and verification rows open other screens for a result, and sex is posted from a picker
 * dialog. The avatar goes from camera or gallery to the system crop screen, then to a background
 * multipart upload and a second request that saves the returned path. Nickname, sex and avatar
 * changes set a shared flag, so leaving returns result 3 instead of 4.
 */
package com.app.jxt.ui.wo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.activity.FindPasswordActivity;
import com.app.jxt.activity.LocationShengActivity;
import com.app.jxt.activity.MyInfoActivity;
import com.app.jxt.activity.ShiMingRenZhengActivity;
import com.app.jxt.activity.UpdatePhoneNumberActivity;
import com.app.jxt.adapter.CityAdapter;
import com.app.jxt.adapter.ProvienceAdapter;
import com.app.jxt.adapter.SectionAdapter;
import com.app.jxt.bean.CityBean;
import com.app.jxt.bean.MyInfoDetailBean;
import com.app.jxt.bean.ProvienceBean;
import com.app.jxt.bean.ProvienceListBean;
import com.app.jxt.bean.SectionBean;
import com.app.jxt.push.PushApplication;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.BitmapUtil;
import com.app.jxt.util.CustonDialog;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.app.jxt.view.popw;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.umeng.community.example.custom.UpdateUserInformation;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;
import com.xiaoyuan_volley.volley.RequestParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的信息页面
 */
public class MyInformation extends Activity implements View.OnClickListener {
	private TextView title;
	private LinearLayout titleClickLinearlayout;// 标题栏
	private Dialog custondialog;// 等待的dialog
	private SharedPreferences sp;// 定位默认数据
	private String province;
	private String city;
	private String gender;
	/**
	 * Shows "province city" from the "location" preferences, defaulting to 吉林省 and 长春; onResume
	 * rewrites it each time the screen comes back.
	 */
	TextView title_city_text;// 城市名
	/**
	 * Holds "1" or "0" from the real-name preference and is sent as "type" to the verification
	 * screen; any other stored value leaves the previous value in place.
	 */
	private String shimingStatus = "";
	private TextView tvStatus;
	private ImageView tv;
	private Button button;
	private ImageLoader imageLoader;
	private ListView listview;
	private ListView listview1;
	private ListView listview2;
	private CityAdapter myAdapter1;
	private SectionAdapter myAdapter2;
	private String provinceID = "";
	private String cityID = "";
	private String sectionID = "";
	private ProvienceAdapter myAdapter;
	private ArrayList<ProvienceBean> provinces;
	private ArrayList<CityBean> cities;
	private ArrayList<SectionBean> sections;
	private RequestQueue mQueue;
	private ProvienceListBean proivnceList;
	private LinearLayout xiugaidiqu;
	private String nc = "";
	private String password = "";
	private String selectpassword = "";
	private String tshd = "";
	private String tswt = "";
	private LinearLayout ll;// 修改头像的选择点击弹出
	private int createnum = 0;
	private Dialog alertDialog = null;
	private AlertDialog.Builder builder;
	protected MyInfoDetailBean myinfo;
	private View CustomView;
	private AQuery aq;// 请求
	// 以下为图片处理
	private static final int CAMERA_WITH_DATA = 50;// 启动相机
	private static final int PHOTO_PICKED_WITH_DATA = 60;// 启动相册
	/**
	 * Request code for the crop screen. With 50 and 60 it is matched in onActivityResult, and it
	 * must stay distinct from 1, 2 and 22, which the other screens use.
	 */
	private static final int CUT_PHOTO = 70;
	public static final String ENCODING = "UTF-8";
	/**
	 * Resolved once when the class loads. Camera shots and cropped avatars are both written here,
	 * and mkdirs runs only in the camera branch of itemsOnClick.
	 */
	private static final File PHOTO_DIR = new File(
			Environment.getExternalStorageDirectory() + "/dotOrderImage");
	private File tempFile;
	/**
	 * The camera's output target. It is kept in a field because the camera result carries no URI
	 * of its own, and it is saved across recreation in onSaveInstanceState.
	 */
	private Uri tempuri;
	private ImageView member_tx;
	private String temppath;
	private File finalfile;// 裁剪后保存的头像文件
	private JSONObject json;
	/**
	 * Stays 0 until a nickname, sex or avatar change succeeds, then is set to 1; both back
	 * handlers turn it into result 4 or 3.
	 */
	private int shifouchenggongjinxinglexiugai = 0;
	private int sexinitialize = 0;
	/**
	 * Recreated on every avatar tap; itemsOnClick dismisses it before acting.
	 */
	popw menuWindow;
	private Dialog creatSetSexDialog;
	LinearLayout boy;
	LinearLayout gril;
	LinearLayout baomi;
	LinearLayout qita;

	/**
	 * Created as a field initializer on the main thread, so the upload thread can reach the UI
	 * through it: what 0 follows a 200 upload reply, and what 1 follows a saved avatar path.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handlera = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				Toast.makeText(getApplicationContext(), "头像正在上传中",
						Toast.LENGTH_SHORT).show();
				break;
			case 1:
				Toast.makeText(getApplicationContext(), "头像更新成功",
						Toast.LENGTH_SHORT).show();
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initInfo must run first because it calls setContentView, and the later steps look up
		// views. initView runs right after initData starts its request, so the sex from the cached
		// json shows first and the server reply overwrites it later.
		super.onCreate(savedInstanceState);
		MyPreference.getInstance(getBaseContext()).setUserDataLoadTag("1");
		initInfo();
		initData();
		initView();
		// Locks the screen to portrait.
		setLandHorizontalOrVertical(false);
	}

	/**
	 * 设置横竖屏
	 * @param state true为横屏false为竖屏
	 */
	@SuppressLint("SourceLockedOrientationActivity")
	public void setLandHorizontalOrVertical(boolean state) {
		if (state) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with MobclickAgent.onResume in onResume for Umeng session tracking.
		MobclickAgent.onPause(this);
	}

	/**
	 * @Description: 修改昵称，自定义布局
	 */
	private void initDialogChangeNC() {

		// Builds a nickname dialog. OK copies the edit text into nc and the myinfo_Text2 label,
		// and Cancel restores that label from myinfo; a tap on the label opens the dialog.
		final View view = this.getLayoutInflater().inflate(
				R.layout.alterdialog_edittext, null);
		builder = new AlertDialog.Builder(this);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle("修改您的昵称");
		builder.setView(view);

		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@SuppressWarnings("static-access")
			@Override
			public void onClick(DialogInterface dialog, int which) {
				EditText bName = ((EditText) view
						.findViewById(R.id.alterdialog_edit));
				nc = bName.getText().toString();

				System.out.println("----------setPositiveButton---------------------"
						+ nc);
				((TextView) findViewById(R.id.myinfo_Text2)).setText(nc);

			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				((TextView) findViewById(R.id.myinfo_Text2))
						.setText(myinfo.getUserInfo().getNc());

			}
		});

		alertDialog = builder.create();
		((TextView) findViewById(R.id.myinfo_Text2))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						alertDialog.show();
					}
				});
	}

	/**
	 * 选取性别
	 */
	private void initDialogSelectGender() {
		((LinearLayout) findViewById(R.id.my_info_sex))
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						creatSetSexDialog.show();
					}
				});
	}

	/**
	 * 选择性别的自定义dialog
	 */
	private Dialog CreatSetSexDialog(Context context) {
		// Inflates the sex picker and routes its four rows to this activity's onClick, where each
		// id maps to a code from 1 to 4 for setSex. Only the inner linear layout becomes the
		// dialog content, stretched to match parent. Touches outside do not close it, so it closes
		// when setSex dismisses it or on back.
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.set_sex_dialog, null);
		LinearLayout sexLayout = (LinearLayout) contentView
				.findViewById(R.id.set_sex_dialog_linearlayout);
		boy = (LinearLayout) contentView
				.findViewById(R.id.set_sex_dialog_boy_linear);
		gril = (LinearLayout) contentView
				.findViewById(R.id.set_sex_dialog_gril_linear);
		baomi = (LinearLayout) contentView
				.findViewById(R.id.set_sex_dialog_baomi_linear);
		qita = (LinearLayout) contentView
				.findViewById(R.id.set_sex_dialog_qita_linear);
		boy.setOnClickListener(this);
		gril.setOnClickListener(this);
		baomi.setOnClickListener(this);
		qita.setOnClickListener(this);
		Dialog dialog = new Dialog(context, R.style.loading_dialog2);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(sexLayout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		return dialog;
	}

	/**
	 * @Description: 创建一个自定义View的Dialog
	 */
	protected AlertDialog.Builder myBuilder(Activity activity) {
		// Inflates customview into the CustomView field and returns the builder unshown, so the
		// caller can add buttons before create().
		LayoutInflater factory = this.getLayoutInflater();
		final AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
		CustomView = factory.inflate(R.layout.customview, null);
		mBuilder.setView(CustomView);
		return mBuilder;
	}

	/**
	 * @Description: 点击ImageView选择修改头像
	 */
	private void initPopSelectIMG() {
		System.out.println("---initPopSelectIMG---");
		ll = ((LinearLayout) findViewById(R.id.select_icon));
		ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap builds a fresh popup wired to itemsOnClick and anchors it at the bottom
				// centre relative to pop_tx_select.
				menuWindow = new popw(MyInformation.this, itemsOnClick);
				// 显示窗口
				menuWindow.showAtLocation(
						(View) MyInformation.this.findViewById(R.id.pop_tx_select),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
	}

	/**
	 * 头像选择弹窗的点击事件
	 */
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {

		@SuppressLint({ "InlinedApi", "SimpleDateFormat" })
		public void onClick(View v) {
			// Dismissed first, so the popup closes whichever button was pressed.
			menuWindow.dismiss();
			switch (v.getId()) {
			// 拍照选择相机上传
			case R.id.btn_take_photo:
				Intent intent1 = new Intent(
						android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

				if (!PHOTO_DIR.exists()) {
					PHOTO_DIR.mkdirs();
				}
				// Timestamped name under PHOTO_DIR; temppath keeps its absolute path for
				// onSaveInstanceState.
				tempFile = new File(PHOTO_DIR, getPhotoFileName());// 局部存储
				temppath = tempFile.getAbsolutePath();
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					tempuri = FileProvider.getUriForFile(MyInformation.this,
							"com.app.jxt.myfileprovider", tempFile);
				} else {
					tempuri = Uri.fromFile(tempFile);// 拍出照片的保存地址
				}

				// The camera writes the full image to this URI, and CAMERA_WITH_DATA later crops
				// from tempuri.
				intent1.putExtra(MediaStore.EXTRA_OUTPUT, tempuri);
				startActivityForResult(intent1, CAMERA_WITH_DATA);// 启动相机
				break;
			// 点击相册选择图片上传
			case R.id.btn_pick_photo:
				// The gallery returns the chosen image's URI in the result data, and
				// PHOTO_PICKED_WITH_DATA passes it straight to startPhotoZoom.
				Intent intent2 = new Intent(Intent.ACTION_PICK, null);
				intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								"image/*");
				startActivityForResult(intent2, PHOTO_PICKED_WITH_DATA);// 启动相册
				break;
			}
		}
	};

	/**
	 * @Description: 根据时间生成图片名称
	 */
	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		// 'IMG' is a quoted literal, so names take the form IMG_ followed by an eight-digit date,
		// an underscore and a six-digit time, then .jpg. The resolution is one second, so two
		// calls in the same second give the same name and the later file replaces the earlier one.
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	/**
	 * @Description: 上传裁剪后的图片，成功后显示在"我的头像"处
	 */
	private void setPicToView(Intent picdata) {
		// The crop screen puts the result under "data" because startPhotoZoom sets return-data;
		// without extras the method does nothing.
		Bundle bundle = picdata.getExtras();
		if (bundle != null) {
			Bitmap photo = bundle.getParcelable("data");// 获取Bitmap对象
			// This name comes from its own getPhotoFileName call, so it can differ by a second
			// from the filename sent in the upload header.
			finalfile = new File(PHOTO_DIR, getPhotoFileName());// 裁剪后照片的保存地址
			BitmapUtil.saveImg(photo, finalfile);// 保存bitmap到指定目录
			Log.i("finalfile", finalfile.getAbsolutePath());
			@SuppressWarnings("deprecation")
			final Drawable drawable = new BitmapDrawable(photo);// 上传成功后用于显示头像

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The upload sends these JPEG bytes at quality 60, not the file saved just above.
			photo.compress(Bitmap.CompressFormat.JPEG, 60, baos);
			final byte[] imagebytes = baos.toByteArray();// 压缩完成的字节数组

			// 开启线程
			new Thread(new Runnable() {
				// Network I/O runs off the main thread because Android throws
				// NetworkOnMainThreadException for it there; UI work goes back through handlera.
				public void run() {
					HttpURLConnection connection = null;
					try {
						URL url = new URL(
								"https://api.service.example/v25/manage/index.php/Home/Content/upload?t=2");
						connection = (HttpURLConnection) url.openConnection();
						connection.setReadTimeout(10 * 1000);// 读取超时 10秒
						connection.setConnectTimeout(10 * 1000);// 连接超时
						connection.setDoInput(true);
						connection.setDoOutput(true);
						connection.setUseCaches(true);
						connection.setRequestMethod("POST");
						connection.setRequestProperty("Charset", "utf-8");
						connection.setRequestProperty("connection", "keep-alive");
						// The boundary in this header must match the delimiters written into the
						// body below, so both come from the same BOUNDARY field.
						connection.setRequestProperty("Content-Type", CONTENT_TYPE
								+ ";boundary=" + BOUNDARY);
						DataOutputStream os = new DataOutputStream(connection.getOutputStream());
						StringBuffer sb = new StringBuffer();
						// Writes the part header: "--" plus BOUNDARY, CRLF, the
						// Content-Disposition line naming field uploadfile and a timestamped
						// filename, the Content-Type line, then an empty line that separates
						// headers from the image bytes.
						sb.append(PREFIX)
								.append(BOUNDARY)
								.append(LINE_END)
								.append("Content-Disposition: form-data; name=\"uploadfile\"; filename=\""
										+ getPhotoFileName() + "\"" + LINE_END)
								.append("Content-Type: application/octet-stream; charset=utf-8"
										+ LINE_END).append(LINE_END);
						os.write(sb.toString().getBytes());
						ByteArrayInputStream content = new ByteArrayInputStream(
								imagebytes);
						// Copies the in-memory JPEG into the request in 1024-byte chunks; read
						// returns -1 once all bytes are consumed.
						byte[] byffer = new byte[1024];
						int length = 0;
						while ((length = content.read(byffer)) != -1) {
							os.write(byffer, 0, length);
						}
						content.close();
						// The CRLF ends the part data, and "--" BOUNDARY "--" CRLF is the closing
						// delimiter that ends the multipart body.
						os.write(LINE_END.getBytes());
						os.write((PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes());
						os.flush();
						os.close();
						int res = connection.getResponseCode();
						Log.e("***TAG", "response code:" + res);
						// Only 200 shows the "uploading" toast. For error codes
						// HttpURLConnection.getInputStream throws, which lands in the catch block
						// and shows the failure toast.
						if (res == 200) {
							Message msg = new Message();
							msg.what = 0;
							handlera.sendMessage(msg);
						}
						Log.e("***TAG", "request success");
						InputStream input = connection.getInputStream();
						StringBuffer sb1 = new StringBuffer();
						// 取出响应中方括号内的图片路径，去掉引号和反斜杠
						StringBuffer sb2 = new StringBuffer();
						int ss = 0;
						// res is reused for each byte. Backslashes (92) are always dropped. A ']'
						// (93) clears ss before the append check, and '[' (91) sets it after, so
						// neither bracket reaches sb2; quotes (34) inside are skipped. Example: a
						// reply {"data":["up\/a.jpg"]} gives sb2 = up/a.jpg, while sb1 keeps the
						// whole reply without backslashes. Each byte is cast straight to char, so
						// multi-byte UTF-8 text is not decoded.
						while ((res = input.read()) != -1) {
							if (res == 92) {
								continue;
							}
							if (res == 93) {
								ss = 0;
							}
							if (ss == 1) {
								if (res == 34) {
									continue;
								}
								sb2.append((char) res);
							}
							if (res == 91) {
								ss = 1;
							}
							sb1.append((char) res);
						}
						input.close();
						// result holds the raw reply, minus backslashes, for logging.
						result = sb1.toString();
						Log.e("***TAG", "result : " + result);
						System.out.println(sb2);
						// sb2 goes unencoded into the path query of the changeAvatar request that
						// follows, and only that request's success shows the new avatar.
						Log.e("*********************", "sb2 = " + sb2);
						// 更新头像
						IRequest.get(MyInformation.this, "https://api.service.example/v25/manage/index.php/Home/User/changeAvatar?path="
										+ sb2, null, new RequestJsonListener<org.json.JSONObject>() {
									@Override
									public void requestSuccess(	org.json.JSONObject jsonObject) {
										// A non-null reply counts as success: the cropped bitmap
										// replaces the avatar, the Umeng community profile is
										// refreshed, the change flag is set and handlera shows the
										// success toast.
										if (jsonObject != null) {
											member_tx.setImageDrawable(drawable);
											new UpdateUserInformation().UpDateUmengSheQu(MyInformation.this.getApplicationContext());
											shifouchenggongjinxinglexiugai = 1;
											Message msg1 = new Message();
											msg1.what = 1;
											handlera.sendMessage(msg1);
										}
									}

									@Override
									public void requestError(VolleyError volleyError) {
										Toast.makeText(MyInformation.this.getBaseContext(),"上传失败，请稍后重试", Toast.LENGTH_LONG).show();
									}
								});
					} catch (Exception e) {
						e.printStackTrace();
						// Posted to handlera so the toast runs on the main thread, not on this
						// worker thread.
						handlera.post(new Runnable() {
							public void run() {
								Toast.makeText(getApplicationContext(), "上传失败，请稍后重试",
										Toast.LENGTH_LONG).show();
							}
						});
					} finally {
						// Runs on success and on failure, releasing the connection either way.
						if (connection != null) {
							connection.disconnect();
						}
					}
				}
			}).start();
		}
	}

	/**
	 * Opens the system crop activity on the given image, cropped square (aspect 1:1) and scaled to
	 * 200 by 200 pixels, for result CUT_PHOTO.
	 */
	public void startPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// The camera URI from FileProvider is a content URI, so the crop app needs a read
			// grant to open it.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 授予裁剪程序读取该uri的权限
		}
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");// 开启裁剪
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		// With return-data the bitmap comes back inside the result extras, which setPicToView
		// reads; the 200-pixel size keeps it small enough for an intent.
		intent.putExtra("return-data", true);// 直接返回裁剪后的Bitmap
		startActivityForResult(intent, CUT_PHOTO);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("onActivityResult");
		// The verification screen is started with request code 22. Either that code or a result
		// code of 22 re-reads the stored real-name flag and refreshes the status label.
		if (requestCode == 22||resultCode==22) {
			if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")) {
				tvStatus.setText("已认证");
			}
			else {
				tvStatus.setText("未认证");
			}
		}
		switch (requestCode) {
		case PHOTO_PICKED_WITH_DATA:// 调用相册后返回
			if (data != null) {
				if (data.getData() != null) {
					startPhotoZoom(data.getData());
				}
			}
			break;
		case CAMERA_WITH_DATA:// 调用相机后返回
			Log.i("resultCode", "" + resultCode);
			// The early return also skips super.onActivityResult.
			if (resultCode == RESULT_CANCELED) {
				return;
			}
			Log.i("createnum", "" + createnum);
			// tempuri is used here because the camera result has no data; if the activity was
			// recreated meanwhile, onRestoreInstanceState has already restored it.
			startPhotoZoom(tempuri);
			break;
		case CUT_PHOTO:
			Log.i("CUT_PHOTO", "" + resultCode);
			if (resultCode == RESULT_CANCELED) {
				return;
			}
			if (data != null) {
				if (data.getExtras() != null) {
					setPicToView(data);
				}
			}

		}
		// MyInfoActivity answers code 1 with result 1 and the new nickname under
		// "xiugaihoudenicheng"; data is read without a null check.
		if (requestCode == 1 && resultCode == 1) {// 修改昵称后返回新的昵称
			((TextView) findViewById(R.id.my_nike)).setText(data.getExtras().getString("xiugaihoudenicheng"));
			shifouchenggongjinxinglexiugai = 1;
		}
		// Result 2 from the phone-binding screen updates the label only when a number came back
		// and a bound number is stored.
		if (requestCode == 1 && resultCode == 2) {
			if (data.getExtras().getString("shoujihao") != null  && !MyPreference.getInstance(getBaseContext()).getTel().equals("")) {
				((TextView) findViewById(R.id.shoujihao)).setText(data.getExtras().getString("shoujihao"));
			}
		}
		// Result 3 means the number was changed, and "shoujihao1" carries the new value.
		if (requestCode == 1 && resultCode == 3) {
			Toast.makeText(getApplicationContext(), "成功修改手机号码!", Toast.LENGTH_LONG).show();
			if (data.getExtras().getString("shoujihao1") != null) {
				((TextView) findViewById(R.id.shoujihao))
						.setText(data.getExtras().getString("shoujihao1"));
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		System.out.println("onSaveInstanceState");
		// The camera app can push this activity out of memory, so the file paths and URI needed to
		// finish the crop and upload are saved here.
		outState.putString("temppath", temppath);
		outState.putSerializable("finalfile", finalfile);
		outState.putParcelable("tempuri", tempuri);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		System.out.println("onRestoreInstanceState");
		temppath = savedInstanceState.getString("temppath");
		finalfile = (File) savedInstanceState.getSerializable("finalfile");
		tempuri = savedInstanceState.getParcelable("tempuri");
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * @Description: 显示省市
	 */
	public void chooseProvienceandCity(View v) {//弹出popWindow
		citypopupWindow.setAnimationStyle(R.style.PopupAnimation);
		citypopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
		citypopupWindow.update();
	}

	/**
	 * 等待提示框
	 */
	public void DataLoaderCustonDialog() {
		// The loading dialog is dismissed by initData's callbacks. Back pressed while it shows
		// closes the whole screen, and returning false still lets the dialog handle the key
		// itself.
		CustonDialog dialogFactory = new CustonDialog();
		custondialog = dialogFactory.createLoadingDialog(MyInformation.this, "正在加载...");
		custondialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getRepeatCount() == 0) {
					finish();
				}
				return false;
			}
		});
		custondialog.show();
	}

	private void initData() {
		mQueue = Volley.newRequestQueue(getBaseContext());
		myinfo = new MyInfoDetailBean();
		// The cached profile json that initView reads for the initial sex label.
		json = MemberFragmentActivity.getJson();
		DataLoaderCustonDialog();
		aq = new AQuery(getApplicationContext());
		// Fetches the profile fields named in param and fills the labels from the "data" object
		// when status is "00".
		IRequest.get(this, "https://api.service.example/v25/manage/index.php/Home/User/getUserInfo?param=A1,A2,B1,B2,B3,B4,B8"
				, null, new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject jsonObj) {

				if(jsonObj!=null){
					Log.e("json", jsonObj+"");
					try {
						// The dialog closes only here on status "00", or in requestError.
						if (jsonObj.getString("status").equals("00")) {//请求成功
							if (custondialog != null) {
								custondialog.dismiss();
							}
							JSONObject list=jsonObj.getJSONObject("data");
							((TextView) findViewById(R.id.my_nike)).setText(list.getString("nickname"));
							//性别是1代表男2代表女3代表保密4代表其他
							if(list.getString("sex").equals("1")){
								((TextView) findViewById(R.id.my_sex)).setText("男");
							}else  if(list.getString("sex").equals("2")){
								((TextView) findViewById(R.id.my_sex)).setText("女");
							}else  if(list.getString("sex").equals("4")){
								((TextView) findViewById(R.id.my_sex)).setText("其他");
							}else {
								((TextView) findViewById(R.id.my_sex)).setText("保密");
							}
							// A tel of "0" or an empty string shows "未设置". Any other value is
							// shown and stored with SetTelXingHao, which onResume reads back.
							if(list.getString("tel").equals("0")||list.getString("tel").equals("")){
								((TextView) findViewById(R.id.shoujihao)).setText("未设置");
							}else{
								((TextView) findViewById(R.id.shoujihao)).setText(list.getString("tel"));
								MyPreference.getInstance(getBaseContext()).SetTelXingHao(list.getString("tel"));

							}
							ImageView view=(ImageView) findViewById(R.id.my_member_tx);
							// tel_true为0时表示未绑定手机号
							if(list.getString("tel_true").equals("0")){
								// Stores a placeholder that onResume treats as "no bound phone".
								MyPreference.getInstance(getBaseContext()).SetTel("请输入您绑定的手机号");
							}else{
								MyPreference.getInstance(getBaseContext()).SetTel(list.getString("tel_true"));
							}
							// When isRmote is "1", avatar is a full URL. Otherwise it is a
							// relative path and is prefixed with the service's manage base path
							// before it is loaded and stored with setTx.
							if(list.getString("isRmote").equals("1")){
								Glide.with(MyInformation.this).load(list.getString("avatar")).into(view);//头像全路径
								MyPreference.getInstance(getBaseContext()).setTx(list.getString("avatar"));
							}else{
								Glide.with(MyInformation.this).load("https://api.service.example/v25/manage/" + list.getString("avatar")).into(view);
								MyPreference.getInstance(getBaseContext()).setTx("https://api.service.example/v25/manage/" + list.getString("avatar"));
							}

						} else if (jsonObj.toString().contains("not")) {
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}else {
					Toast.makeText(MyInformation.this, "网络请求失败，请重试",Toast.LENGTH_LONG).show();
				}

			}

			@Override
			public void requestError(VolleyError volleyError) {
				if (custondialog != null) {
					custondialog.dismiss();
				}
				Toast.makeText(MyInformation.this, "网络请求失败，请重试",Toast.LENGTH_LONG).show();
			}
		});

	}

	private void initView() {
		System.out.println(json);
		if (json != null) {
			try {
				// Codes outside 1 to 4 keep the default 其他, while initData shows 保密 for unknown
				// codes.
				String sexText = "其他";
				switch (json.getString("sex")) {
					case "1":
						sexText = "男";
						break;
					case "2":
						sexText = "女";
						break;
					case "3":
						sexText = "保密";
						break;
					case "4":
						sexText = "其他";
						break;
				}
				((TextView) findViewById(R.id.my_sex)).setText(sexText);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	// 城市选择popWindow
	private PopupWindow citypopupWindow;

	String result = null;
	/**
	 * A random UUID per activity instance, used both in the Content-Type header and as the body
	 * delimiter of the avatar upload.
	 */
	String BOUNDARY = UUID.randomUUID().toString();
	String PREFIX = "--";
	String LINE_END = "\r\n";
	String CONTENT_TYPE = "multipart/form-data";
	private String section;

	/**
	 * Sets the layout, registers the activity with PushApplication, adjusts the status bar, builds
	 * the sex dialog and wires every row; it must run before any findViewById elsewhere.
	 */
	private void initInfo() {
		setContentView(R.layout.activity_my_info);
		PushApplication.addActivity(MyInformation.this);
		// The layout workaround and the transparent bar apply only when there is no navigation bar
		// and the API is KitKat or later; with a navigation bar the status bar is coloured
		// instead.
		if (!StatusBarUtil.hasNavBar(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			AndroidBugTreeObserverWorkaround.assistActivity(this);
		}
		// The same two checks repeat in onClick, so a change made on another screen is picked up
		// before the verification screen opens.
		if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")) {
			shimingStatus = "1";
		}
		if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("0")
				|| MyPreference.getInstance(getBaseContext()).getShiMing().equals("")) {
			shimingStatus = "0";
		}
		titleClickLinearlayout = (LinearLayout) findViewById(R.id.titleClickLinearlayout);//标题view
		if (!StatusBarUtil.hasNavBar(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarUtil.transparencyBar(this);//沉浸栏
		}
		if (!StatusBarUtil.hasNavBar(this)) {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(titleClickLinearlayout, this);//设置标题高度
			}
		} else {
			StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
		}
		//初始化dialog
		creatSetSexDialog = CreatSetSexDialog(this);//选择性别的dialog

		// 初始化定位默认填写数据
		sp = getSharedPreferences("location", MODE_PRIVATE);
		sp.getString("city", "长春");
		title_city_text = (TextView) findViewById(R.id.my_pro_city);
		// Falls back to 吉林省 and 长春 when nothing has been stored yet.
		title_city_text.setText(sp.getString("sheng", "吉林省") + " "+ sp.getString("city", "长春"));

		title = (TextView) findViewById(R.id.title);
		title.setText("我的信息");
		tvStatus = (TextView) findViewById(R.id.tv_status);


		// Values other than "0", "" and "1" leave the label's layout text unchanged.
		if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("0")
				|| MyPreference.getInstance(getBaseContext()).getShiMing().equals("")) {
			tvStatus.setText("未认证");
		}else if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")) {
			tvStatus.setText("已认证");
		}
		member_tx = (ImageView) findViewById(R.id.my_member_tx);//头像
		xiugaidiqu = (LinearLayout) findViewById(R.id.xiugaidiqu);//修改地区
		xiugaidiqu.setOnClickListener(this);
		//点击返回按钮
		findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Gives the same result codes as onKeyDown: 4 when nothing changed, 3 after a
				// change.
				if (shifouchenggongjinxinglexiugai == 0) {//判断是什么返回
					setResult(4);
					finish();
				} else {
					setResult(3);
					finish();
				}
			}

		});
		findViewById(R.id.my_info_nick).setOnClickListener(this);
		findViewById(R.id.my_info_mobile).setOnClickListener(this);
		findViewById(R.id.my_info_shiming).setOnClickListener(this);
		initPopSelectIMG();//点击ImageView选择修改头像
		initDialogSelectGender();//选择修改性别

	}

	@Override
	public void onClick(View v) {
		// One handler serves both the profile rows and the four rows of the sex dialog, told apart
		// by view id.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.my_info_nick:
			intent.setClass(MyInformation.this, MyInfoActivity.class);
			intent.putExtra("number", "1");
			intent.putExtra("name",
					((TextView) findViewById(R.id.my_nike)).getText().toString());
			startActivityForResult(intent, 1);
			break;
		case R.id.my_info_mobile:
			// The label text decides the path. "未设置" opens phone binding for result code 1;
			// otherwise the change-number screen opens and this screen finishes, so no result
			// comes back here.
			if (((TextView) findViewById(R.id.shoujihao)).getText().toString()
					.trim().equals("未设置")) {
				intent.setClass(MyInformation.this, FindPasswordActivity.class);
				intent.putExtra("type", "1");
				startActivityForResult(intent, 1);
			} else {// 有手机号
				intent.setClass(MyInformation.this,
						UpdatePhoneNumberActivity.class);
				intent.putExtra("laiyuan", "phone");
				startActivity(intent);
				finish();
			}
			break;
		case R.id.my_info_shiming:
		// Re-read at click time, since the flag may have changed on another screen after initInfo
		// ran.
		if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")) {
			shimingStatus = "1";
		}
		if (MyPreference.getInstance(getBaseContext()).getShiMing().equals("0")
				|| MyPreference.getInstance(getBaseContext()).getShiMing().equals("")) {
			shimingStatus = "0";
		}
			Intent intent22 = new Intent(MyInformation.this, ShiMingRenZhengActivity.class);
			intent22.putExtra("type", shimingStatus);
			intent22.putExtra("laiyuan","wode");
			startActivityForResult(intent22, 22);
			break;
		case R.id.xiugaidiqu:
			// Code 2 has no branch in onActivityResult; onResume re-reads the location preferences
			// and refreshes the area label instead.
			intent.setClass(MyInformation.this, LocationShengActivity .class);
			intent.putExtra("gerenzhongxindexiugai", "1");
			startActivityForResult(intent, 2);
			break;
		case R.id.set_sex_dialog_boy_linear:
			setSex("1","男");
			break;
		case R.id.set_sex_dialog_gril_linear:
			setSex("2","女");
			break;
		case R.id.set_sex_dialog_baomi_linear:
			setSex("3","保密");
			break;
		case R.id.set_sex_dialog_qita_linear:
			setSex("4","其他");
			break;
		default:
			break;
		}

	}
	/**
	 * Closes the picker, shows the chosen label at once, then posts the numeric code. Status "00"
	 * sets the change flag and refreshes the Umeng community profile; any other status shows the
	 * server's msg.
	 */
	public void setSex(String sexNum,String sexChinese){
		if (creatSetSexDialog != null) {
			creatSetSexDialog.dismiss();
		}
		((TextView) findViewById(R.id.my_sex)).setText(sexChinese);
		RequestParams requestParams=new RequestParams();
		requestParams.put("sex",sexNum);
		IRequest.post(MyInformation.this, "https://api.service.example/v25/manage/index.php/Home/User/editUserInfo",null, requestParams, new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject jsonObj) {
				if (jsonObj != null) {
					try {
						if (jsonObj.getString("status").equals("00")) {
							shifouchenggongjinxinglexiugai = 1;
							new UpdateUserInformation().UpDateUmengSheQu(MyInformation.this.getApplicationContext());
						} else {
							Toast.makeText(MyInformation.this.getApplicationContext(),jsonObj.getString("msg"), Toast.LENGTH_LONG) .show();
						}
					} catch (Exception e) {
					}
				}
			}

			@Override
			public void requestError(VolleyError volleyError) {
				Toast.makeText(MyInformation.this.getApplicationContext(),"网络连接失败，请重试！", Toast.LENGTH_LONG).show();
			}

		});

	}
	@Override
	protected void onResume() {//修改完手机号或者地区可以在这里更新
		super.onResume();
		MobclickAgent.onResume(this);
		// Shows the number stored by SetTelXingHao, then overrides it with "未设置" when the stored
		// bound number is the placeholder, "0" or empty.
		if (MyPreference.getInstance(getBaseContext()).getTelXingHao() != null
				&& !MyPreference.getInstance(getBaseContext()).getTelXingHao()
						.isEmpty()
				&& !MyPreference.getInstance(getBaseContext()).getTelXingHao()
						.equals("")) {
			((TextView) findViewById(R.id.shoujihao))
					.setText(MyPreference.getInstance(getBaseContext())
							.getTelXingHao());
		}
		if (MyPreference.getInstance(getBaseContext()).getTel()
				.equals("请输入您绑定的手机号")
				|| MyPreference.getInstance(getBaseContext()).getTel()
						.equals("0")
				|| MyPreference.getInstance(getBaseContext()).getTel() == null
				|| MyPreference.getInstance(getBaseContext()).getTel()
						.isEmpty()) {
			((TextView) findViewById(R.id.shoujihao)).setText("未设置");
		}
		// Re-read on every resume so a region picked on LocationShengActivity appears without
		// reloading.
		title_city_text.setText(sp.getString("sheng", "吉林省") + " "
				+ sp.getString("city", "长春"));// 在这里获取修改地区之后的值（省+市）
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles only the first back press of a key-down sequence, setting result 4 or 3 from the
		// change flag, and consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (shifouchenggongjinxinglexiugai == 0) {
				setResult(4);
				finish();
			} else {
				setResult(3);
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 销毁该页面，取消请求队列中的request
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the IRequest calls tagged with this activity and stops the Volley queue built in
		// initData, so no callback runs after the screen is gone.
		RequestManager.cancelAll(this);
		if (mQueue != null) {
			mQueue.stop();
		}
	}

}
