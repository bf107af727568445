/*
 * Displays network images in ImageView widgets through the shared Universal Image Loader
 * singleton, using one fixed option set. That set shows a placeholder drawable while loading, for
 * empty URLs and on failure, and rounds the corners. One entry point adds a listener that fades an
 * image in the first time its URI finishes loading; the other passes no listener. The singleton
 * must already be configured, as ImageLoaderIntance.init does, before either call.
 */
package com.app.jxt.ImageLoader;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.app.jxt.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 显示图片
 */
public class ImageLoaderDisplay {

	/**
	 * Shared by every displayImgWithAction call, so its record of shown URIs spans the whole
	 * process.
	 */
	static ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	// 默认加载选项。
	static DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.umeng_comm_not_found) // resource or drawable 正在加载显示图片
			.showImageForEmptyUri(R.drawable.umeng_comm_not_found) // empty URL 不存在显示图片
			.showImageOnFail(R.drawable.umeng_comm_not_found) // resource or drawable 错误显示图片
			.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
			.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
			.considerExifParams(true)
			.displayer(new RoundedBitmapDisplayer(20)).build(); // 圆角弧度

	/*
	 * 加载图片,带默认动画
	 */
	public static void displayImgWithAction(String imgUrl, ImageView imageView) {
		ImageLoader.getInstance().displayImage(imgUrl, imageView, options,
				animateFirstListener);
	}

	/*
	 * 加载图片，无动画
	 */
	public static void displayImg(String imgUrl, ImageView imageView) {
		// Uses the same options but a null listener, so there is no fade; the rounded-corner
		// displayer from options still applies.
		ImageLoader.getInstance()
				.displayImage(imgUrl, imageView, options, null);
	}

	/**
	 * 动画类
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Synchronized because completion callbacks can come from several displays. Entries are
		 * only added here, so a URI fades only on its first completed load.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Example: the first load of a URI fades over 500 ms and records that URI. Later
				// loads of it, even into other views, appear without the fade.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

}
