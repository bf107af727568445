/*
 * Handles broadcasts from the JPush SDK. It logs registration, notification-arrival, rich-push and
 * connection events, and acts on two kinds of event. Custom messages are passed on as a further
 * broadcast, but only while MainActivity is in the foreground. When a notification is opened, the
 * JSON extra's "action" field picks a detail screen and its "id" field picks the target. That
 * screen is started directly if a task of the app is running; otherwise Appstart is started with a
 * "jr" key naming the destination.
 */
package com.app.jxt;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.app.jrwfck.utils.JRCLXQ_Information;
import com.app.jrwfck.utils.JRJZXQ_Information;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.push.ExampleUtil;
import com.app.jxt.ui.ggyw.NewsDetailActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receiver whose whole behaviour is chosen by the intent action string; the id parsed from an
 * opened notification is kept in the field tagACT until the launch intent is built.
 */
public class MyReceiver extends BroadcastReceiver{
    private static final String TAG = "JPush";
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Every branch below reads its push data from these extras, including the nested JSON
        // string under "cn.jpush.android.EXTRA".
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver]a onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        printBundle(bundle);
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // The registration id is only logged here, not stored.
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver]b 接收Registration Id : " + regId);
            
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver]c 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            processCustomMessage(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver]d 接收到推送下来的通知");
            // Bundle.getInt yields 0 when the key is absent, so a missing id logs as 0.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver]e 接收到推送下来的通知的ID: " + notifactionId);
            
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver]f 用户点击打开了通知");
            // The call sits in a try that swallows any exception, so a failure there never stops
            // the navigation below.
            try {
        		DjxUtils.umengKaiping(context, "4");
        	} catch (Exception e) {
        	}
            if(!bundle.keySet().equals("cn.jpush.android.NOTIFICATION_ID")&&!bundle.keySet().equals("cn.jpush.android.CONNECTION_CHANGE")){
            	ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            	// Scans up to 100 tasks. A task counts as the app's if either its top or its base
            	// activity is in the package, so a task the app started still matches when another
            	// package's activity sits on top of it.
            	List<RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
            	// whether the app already has a running task
            	boolean zhuangtai = false;
            	for (RunningTaskInfo info : tasks) {
            		if(info.topActivity.getPackageName().equals("com.app.jxt") || info.baseActivity.getPackageName().equals("com.app.jxt")){
            			zhuangtai = true;
            			Log.e("我擦你奶奶个腿我警视通正在运行", "我擦你奶奶个腿我警视通正在运行");
            			break;
            		}
            	}
        	// The flags are compared against distinct literals, so at most one becomes true. Their
        	// numbers do not follow the action codes: action "5" sets flag4 and action "7" sets
        	// flag3.
        	boolean flag = false;//点击的是车辆
	    	boolean flag1 = false;//点击的是驾照
	    	boolean flag2 = false;//点击的是系统公告
	    	boolean flag3 = false;//点击的是活动详情
	    	boolean flag4 = false;//点击的是新闻详情
	    	boolean flag5 = false;//点击的是帮助与反馈
	    	boolean flag6 = false;//点击的是单个帮助与反馈
	    	try {
	    		JSONObject person;
	    		// org.json getString throws JSONException when a key is missing. A missing
	    		// "action" or a non-JSON extra therefore lands in the catch with every flag still
	    		// false, which leads to the plain Appstart fallback.
	    		person = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
	    		Log.d("JPush", "星河传送过来的键值对为"+person.getString("action"));
	    		if(person.getString("action")!=null&&!person.getString("action").equals("")){
	    			if(person.getString("action").equals("1")){//车辆
	    				flag= true;
	    			}
	    			if(person.getString("action").equals("2")){//驾照
	    				flag1= true;
	    			}
	    			if(person.getString("action").equals("4")){//系统公告
	    				flag2= true;
	    			}
	    			if(person.getString("action").equals("5")){//新闻详情
	    				flag4= true;
	    			}
	    			if(person.getString("action").equals("6")){//帮助与反馈
	    				flag5= true;
	    			}
	    			if(person.getString("action").equals("7")){//活动详情
	    				flag3= true;
	    			}
	    			if(person.getString("action").equals("90")){//帮助与反馈 独立地址
	    				flag6= true;
	    			}
	    			Log.d("JPush", "星河传送过来的键值对为1"+person.getString("action")+"");
	    			// The id is read after the flag is set. If "id" is missing, the exception
	    			// leaves that flag true while tagACT keeps whatever value it held before.
	    			tagACT = person.getString("id");
	    		}
	    	
	    	} catch (JSONException e) {
	    		e.printStackTrace();
	    	}
	    	// Example: action "1" with a running task opens JRCLXQ_Information with carid and
	    	// pushserver "x". Without a running task it opens Appstart with jr "cheliangxiangxi"
	    	// and the same carid.
	    	if(flag){
	    		Log.d("JPush", "星河传送过来的键值对为 车辆id");
	    		if(zhuangtai){
	    			Intent i = new Intent(context, JRCLXQ_Information.class);
 		        	i.putExtra("carid", tagACT);
 		        	i.putExtra("pushserver", "x");
 		        	// All push extras are added after the app's own keys, so the target screen
 		        	// also receives the raw JPush data.
 		        	i.putExtras(bundle);
 		        	// NEW_TASK is required when startActivity is called from a non-Activity
 		        	// context such as a receiver. CLEAR_TOP brings an existing instance forward by
 		        	// finishing the activities above it.
 		        	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
 		        	context.startActivity(i);
	    		}else{
	    			Intent i = new Intent(context, Appstart.class);
	 	        	i.putExtra("carid", tagACT);
	 	        	i.putExtra("jr", "cheliangxiangxi");
	 	        	i.putExtras(bundle);
	 	            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
	 	            context.startActivity(i);
	    		}
	    		
	    	}else if(flag1){
	    		Log.d("JPush", "星河传送过来的键值对为驾照id");
	    		// Driving-licence detail (action "2") mirrors the vehicle case, passing the id as
	    		// jzid.
	    		if(zhuangtai){
	    			
	    			Intent i = new Intent(context, JRJZXQ_Information.class);
 		        	i.putExtra("jzid", tagACT);
 		        	i.putExtra("pushserver", "x");
 		        	i.putExtras(bundle);
 		        	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
 		        	context.startActivity(i);
	    		}else{
	    			Intent i = new Intent(context, Appstart.class);
	 	        	i.putExtra("jzid", tagACT);
	 	        	i.putExtra("jr", "jiazhaoxiangxi");
	 	        	i.putExtras(bundle);
	 	            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
	 	            context.startActivity(i);
	    		}
	    		
	    	}else if(flag2){
	    		Log.d("JPush", "星河传送过来的键值对为驾照id");
	    		if(zhuangtai){
	    			
	    			Intent i = new Intent(context, NewsDetailActivity.class);
		        	// For a system notice (action "4"), the id travels under
		        	// "pushserver_xitonggonggao" in both the running and the cold-start intent.
		        	i.putExtra("pushserver_xitonggonggao", tagACT);
		        	i.putExtras(bundle);
		        	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		        	context.startActivity(i);
	    		}else{
	    			Intent i = new Intent(context, Appstart.class);
	 	        	i.putExtra("pushserver_xitonggonggao", tagACT);
	 	        	i.putExtra("jr", "xitonggonggao");
	 	        	i.putExtras(bundle);
	 	            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
	 	            context.startActivity(i);
	    		} 	
	    	}else if(flag3){
	    		Log.d("JPush", "星河传送过来的键值对为驾照id");
	    		if(zhuangtai){
	    			
	    			// Activity detail (action "7") opens the web screen with path "hdxx". On cold
	    			// start its id goes under "xinwenxiangqingid", the same key the news case
	    			// uses.
	    			Intent i = new Intent(context, WebZSSCActivity.class);
		        	i.putExtra("id", tagACT);
		        	i.putExtra("webfenxiang", "1");
		        	i.putExtra("path", "hdxx");
		        	i.putExtras(bundle);
		        	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		        	context.startActivity(i);
	    		}else{
	    			Intent i = new Intent(context, Appstart.class);
		        	i.putExtra("xinwenxiangqingid", tagACT);
		        	i.putExtra("jr", "huodongxiangqing");
		        	i.putExtras(bundle);
		            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		            context.startActivity(i);
	    		} 	
	    	}else if(flag4){
	    		Log.d("JPush", "星河传送过来的键值对为驾照id");
	    		if(zhuangtai){
	    			
	    			// Example: extra {"action":"5","id":"12"} opens WebZSSCActivity with id "12",
	    			// path "ggyw" and checkcunzai "1". With no running task it opens Appstart with
	    			// jr "xinwenxiangqing".
	    			Intent i = new Intent(context, WebZSSCActivity.class);
		        	i.putExtra("id", tagACT);
		        	i.putExtra("checkcunzai", "1");
		        	i.putExtra("webfenxiang", "1");
		        	i.putExtra("path", "ggyw");
		        	i.putExtras(bundle);
		        	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		        	context.startActivity(i);
	    		}else{
	    			Intent i = new Intent(context, Appstart.class);
		        	i.putExtra("xinwenxiangqingid", tagACT);
		        	i.putExtra("jr", "xinwenxiangqing");
		        	i.putExtras(bundle);
		            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		            context.startActivity(i);
	    		} 	
	    	}else if(flag5){
	    		Log.d("JPush", "星河传送过来的键值对为驾照id");
	    		if(zhuangtai){
	    			
	    			// Help and feedback (action "6") opens the web screen with path
	    			// "bangzhuyufankui".
	    			Intent i = new Intent(context, WebZSSCActivity.class);
		        	i.putExtra("id", tagACT);
		        	i.putExtra("path", "bangzhuyufankui");
		        	i.putExtra("pushserver", "x");
		        	i.putExtras(bundle);
		        	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		        	context.startActivity(i);
	    		}else{
	    			Intent i = new Intent(context, Appstart.class);
		        	i.putExtra("bangzhuxiangqingid", tagACT);
		        	i.putExtra("jr", "bangzhuxiangqing");
		        	i.putExtras(bundle);
		            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		            context.startActivity(i);
	    		} 	
	    	}else if(flag6){
	    		if(zhuangtai){
	    			
	    			// Action "90" differs from action "6" only by the extra "dangewangzhi" when
	    			// the app is running; the two cold-start intents are identical.
	    			Intent i = new Intent(context, WebZSSCActivity.class);
		        	i.putExtra("id", tagACT);
		        	i.putExtra("path", "bangzhuyufankui");
		        	i.putExtra("dangewangzhi", "1");
		        	i.putExtra("pushserver", "x");
		        	i.putExtras(bundle);
		        	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		        	context.startActivity(i);
	    		}else{
	    			Intent i = new Intent(context, Appstart.class);
		        	i.putExtra("bangzhuxiangqingid", tagACT);
		        	i.putExtra("jr", "bangzhuxiangqing");
		        	i.putExtras(bundle);
		            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
		            context.startActivity(i);
	    		} 	
	    	}else if(!flag&&!flag1&&!flag2&&!flag3&&!flag4&&!flag5&&!flag6){
	    		Log.d("JPush", "星河传送过来的键值对为5");
	    		Intent i = new Intent(context, Appstart.class);
	 	        	i.putExtras(bundle);
	 	            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
	 	            context.startActivity(i);
	    	}
            }
			
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver]g 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
        	
        }else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())){
        	// getBooleanExtra falls back to false when the extra is missing.
        	boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        	Log.w(TAG, "[MyReceiver]h" + intent.getAction() +" connected state change to "+connected);
        	
        }else {
            Log.d(TAG, "[MyReceiver]i Unhandled intent - " + intent.getAction());
        }
    }
    /**
     * Shared between parsing and launching inside one onReceive call. It is written only when
     * "action" is non-empty and "id" is present.
     */
    private String tagACT;
    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // NOTIFICATION_ID is read as an int and CONNECTION_CHANGE as a boolean, matching how
        // onReceive reads those keys. Every other key goes through getString, which yields null
        // for values that are not strings. An empty bundle returns an empty string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkeya:" + key + ", valuea:" + bundle.getInt(key));
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkeyb:" + key + ", valueb:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkeyc:" + key + ", valuec:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
    
    //send msg to MainActivity
    private void processCustomMessage(Context context, Bundle bundle) {
    	// Messages are passed on only while MainActivity reports itself in the foreground;
    	// otherwise they are dropped after logging.
    	if (MainActivity.isForeground) {
    		String message = bundle.getString("cn.jpush.android.MESSAGE");
    		String extras = bundle.getString("cn.jpush.android.EXTRA");
    		Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
    		msgIntent.putExtra("llMessage", message);
    		// Extras are attached only if the string is non-empty and parses to a JSON object with
    		// at least one key, so "{}" is left out. Malformed JSON is skipped silently, and the
    		// message itself is still sent.
    		if (!ExampleUtil.isEmpty(extras)) {
    			try {
    				JSONObject extraJson = new JSONObject(extras);
    				if (extraJson.length() > 0) {
    					msgIntent.putExtra("extras", extras);
    				}
    			} catch (JSONException e) {
				}
    		}
    		// Sent as an implicit broadcast identified only by its action string.
    		context.sendBroadcast(msgIntent);
    	}
    }
}
