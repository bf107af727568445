/*
 * Configures the process-wide Universal Image Loader and offers static helpers that display an
 * image in an ImageView. init builds the configuration: thread pool, memory and disk cache limits,
 * MD5 disk file names and a newest-request-first queue. It must run before any display call,
 * including those in ImageLoaderDisplay, because all of them use the same singleton. The network
 * helpers build fresh DisplayImageOptions on each call, with placeholder drawables from the
 * caller, RGB_565 decoding and an optional rounded or fade-in displayer. The local-source helpers
 * prepend a URI scheme and rely on the default options set in init.
 */
package com.app.jxt.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 设置加载类属性
 */
public class ImageLoaderIntance {
    
    /**
     * Fetched when the class loads; this is the library singleton, so it is the same instance
     * ImageLoaderDisplay uses.
     */
    static ImageLoader mImageLoader = ImageLoader.getInstance();
    /**
     * Constructing with a Context only runs init.
     */
    public ImageLoaderIntance(Context context){
        init(context);
    }
    /**
     * Performs no setup, so init must be called separately.
     */
    public ImageLoaderIntance(){
        
    }
    
    /**
     * 初始化ImageLoaderConfiguration
     * 
     * @param context
     */
    public static void init(Context context){
        // Thread priority is 3 (NORM_PRIORITY 5 minus 2). Only one decoded size per image is kept
        // in memory. The memory cache is 10*1024*1024 = 10,485,760 bytes, and the disk cache is 50
        // MB capped at 100 files. LIFO starts the newest request before older queued ones.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
        .threadPriority(Thread.NORM_PRIORITY - 2)
        .denyCacheImageMultipleSizesInMemory()
        .threadPoolSize(3)//配置线程池
        .memoryCacheSize(10*1024*1024)//配置内存缓存大小
        .discCacheSize(50*1024*1024)//配置硬盘缓存大小
        .discCacheFileCount(100)//出来硬盘缓存的文件总数
        .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
        .discCacheFileNameGenerator(new Md5FileNameGenerator())
        .tasksProcessingOrder(QueueProcessingType.LIFO)
        .writeDebugLogs()
        .build();
        mImageLoader.init(config);
    }
    
    /**
     * 加载网络图片
     * 
     * @param uri
     * @param view
     * @param emptyUri
     * @param failUri
     */
    public static void displayRadiusImgFromNetByUrl(String uri, ImageView view,
    		int resoureId, int emptyUri, int failUri, int r){
   	 // r is passed to RoundedBitmapDisplayer as the corner radius in pixels. RGB_565 uses 2 bytes
   	 // per pixel instead of 4 and drops transparency.
   	 DisplayImageOptions options = new DisplayImageOptions.Builder()
   	 .showImageOnLoading(resoureId)//正在加载显示图片
   	 .showImageForEmptyUri(emptyUri)//不存在显示图片
   	 .showImageOnFail(failUri)//错误显示图片
   	 .cacheInMemory(true)//存在内存
   	 .cacheOnDisc(true)//存在SD卡中
   	 .considerExifParams(true)//考虑调整方向？？？
   	 .bitmapConfig(Bitmap.Config.RGB_565)//编码方式
   	  .displayer(new RoundedBitmapDisplayer(r))//圆角弧度（半径）
   	 .build();
   	 // No listener is passed, so the outcome shows only in the view, as the loaded image or the
   	 // failUri drawable.
   	 mImageLoader.displayImage(uri, view,options);
    }

    public static void displayImgFromNetByUrl(String uri, ImageView view,
                                                    int resoureId, int emptyUri, int failUri){
        // Same options as the rounded variant but with no displayer set, so the image is shown
        // without rounded corners.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(resoureId)//正在加载显示图片
                .showImageForEmptyUri(emptyUri)//不存在显示图片
                .showImageOnFail(failUri)//错误显示图片
                .cacheInMemory(true)//存在内存
                .cacheOnDisc(true)//存在SD卡中
                .considerExifParams(true)//考虑调整方向？？？
                .bitmapConfig(Bitmap.Config.RGB_565)//编码方式
                .build();
        mImageLoader.displayImage(uri, view,options);
    }

    public static void displayImgFromNetByInt(String uri, ImageView view,
    		int resoureId, int emptyUri, int failUri){
   	 // Builds the same options as displayImgFromNetByUrl, and uri is still a string URI.
   	 DisplayImageOptions options = new DisplayImageOptions.Builder()
   	 .showImageOnLoading(resoureId)//正在加载显示图片
   	 .showImageForEmptyUri(emptyUri)//不存在显示图片
   	 .showImageOnFail(failUri)//错误显示图片
   	 .cacheInMemory(true)//存在内存
   	 .cacheOnDisc(true)//存在SD卡中
   	 .considerExifParams(true)//考虑调整方向？？？
   	 .bitmapConfig(Bitmap.Config.RGB_565)//编码方式
   	 .build();
   	 mImageLoader.displayImage(uri, view,options);
    }
    public static void displayAnimatorImgFromNetByUrl(String uri, ImageView view,
    		int resoureId, int emptyUri, int failUri, int r){
   	 // FadeInBitmapDisplayer(20) fades the image in over 20 milliseconds, unlike the 500 ms fade
   	 // in ImageLoaderDisplay.
   	 DisplayImageOptions options = new DisplayImageOptions.Builder()
   	 .showImageOnLoading(resoureId)//正在加载显示图片
   	 .showImageForEmptyUri(emptyUri)//不存在显示图片
   	 .showImageOnFail(failUri)//错误显示图片
   	 .cacheInMemory(true)//存在内存
   	 .cacheOnDisc(true)//存在SD卡中
   	 .considerExifParams(true)//考虑调整方向？？？
   	 .bitmapConfig(Bitmap.Config.RGB_565)//编码方式
   	  .displayer(new FadeInBitmapDisplayer(20))//淡入动画效果
   	 .build();
   	 mImageLoader.displayImage(uri, view,options);
   	 
    }
    
    /**
     * 加载内存卡图片
     * 
     * @param uri
     * @param view
     */
    public static void displayFromSDCard(String uri,ImageView view){
   	 mImageLoader.displayImage("file://" + uri,view);
    }
    
    /**
     * 加载assets文件的图片
     * 
     * @param uri
     * @param view
     */
    public static void dispalyFromAssets(String uri, ImageView view) {
   	 mImageLoader.displayImage("assets://" + uri, view);
    }
    
    /**
     * 加载drawable类型的图片
     * 
     * @param drawableId
     * @param view
     */
    public static void displayFromDrawable(int drawableId, ImageView view){
   	 mImageLoader.displayImage("drawable://" + drawableId, view);
    }
    
    /**
     * 加载ContentProvider类型图片
     * 
     * @param content
     * @param view
     */
    public static void displayFromContent(String content, ImageView view){
   	 mImageLoader.displayImage("content://" + content, view);
    }
}
