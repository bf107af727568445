/*
 * Persists strings, ints, longs and booleans in one private SharedPreferences file through a
 * lazily built singleton. Callers get it from getInstance, which hands its Context to the one-time
 * construction that opens the file; every later call returns the same object. Most stored settings
 * pair a key constant with a getter that supplies a per-key default and a setter that writes only
 * that key with a synchronous commit. One field, userDataLoadTag, is kept in memory only, beside
 * the stored values.
 */
package com.app.jxt.util;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreference {
	
	/**
	 * Holds the preference file name, not the bare package name: a package "a.b" yields
	 * "a.b_preferences". That is the name Android also uses for its default preferences file, so
	 * both APIs share one store.
	 */
	private String packageName = "";
	/**
	 * Opened once in the constructor and used by each persisted accessor; it is never reassigned.
	 */
	private SharedPreferences sharedPreference;
	/**
	 * Static so the private constructor can read it. getInstance overwrites it on each call, but
	 * only the value present at first construction is used.
	 */
	private static Context mcontext;
	/**
	 * Lives only in this in-memory singleton: it starts as "1" in each new process, and neither
	 * cleanAll nor the file affects it.
	 */
	private String userDataLoadTag = "1";// 0加载完毕，1正在加载。这个vaule专门用于判断个性化界面的用户数据是否加载完毕。

	/**
	 * Runs exactly once, during InstanceHolder's initialization, and needs mcontext already set. A
	 * null Context at that point throws, which fails class initialization, so every later
	 * getInstance call throws as well.
	 */
	private MyPreference(){
		packageName = mcontext.getPackageName() + "_preferences";
		// MODE_PRIVATE limits the file to this app's own user ID.
		sharedPreference = mcontext.getSharedPreferences(packageName,
				Context.MODE_PRIVATE);
	}

	/**
	 * Holder idiom: the JVM initializes this nested class, and so constructs the singleton, on its
	 * first access from getInstance. Class initialization makes that construction lazy and
	 * thread-safe.
	 */
	private static class InstanceHolder {
		private static final MyPreference preference = new MyPreference();
	}

	
	//记录当前时间
    private static final String CURRENTMILLISECOND = "currentmillisecond";
	public void setCURRENTMILLISECOND(long iscurrentmillisecond){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putLong(CURRENTMILLISECOND, iscurrentmillisecond);
		// commit writes to disk synchronously and returns whether it succeeded. That result is
		// ignored here and in each setter below, so callers get no signal when a write fails.
		editor.commit();
	}
	public long getCURRENTMILLISECOND(){
		// Returns 123456L when nothing has been stored, not 0.
		return sharedPreference.getLong(CURRENTMILLISECOND, 123456L);
	}




	   //会员类型判断标志位
    private static final String HUIYUAN = "HUIYUAN";
	public String getHUIYUAN(){
		// Like the ad switches below, this defaults to "1" when absent; the setter stores any
		// string without checking it.
		return sharedPreference.getString(HUIYUAN, "1");
	}

	public void setHUIYUAN(String isHUIYUAN){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(HUIYUAN, isHUIYUAN);
		editor.commit();
	}






	//开屏广告
	private static final String KAIPINGGG = "KAIPINGGG";
	/**
	 * Each ad getter here falls back to "1" when its key was never written, so a fresh install
	 * reads every switch as "1".
	 */
	public String getKAIPINGGG(){
		return sharedPreference.getString(KAIPINGGG, "1");
	}
	
    //报红页面Banner广告
	private static final String HPTWOGG = "HPTWOGG";
	public String getHPTWOGG(){
		return sharedPreference.getString(HPTWOGG, "1");
	}

	//压缩包广告
	private static final String HPFIVEGG = "HPFIVEGG";
	public String getHPFIVEGG(){
		return sharedPreference.getString(HPFIVEGG, "1");
	}
	
   //查询结果摇一摇广告
	private static final String CLJZWFGG = "CLJZWFGG";
	public String getCLJZWFGG(){
		return sharedPreference.getString(CLJZWFGG, "1");
	}
	
	//查询结果未处理详情页导航广告
	private static final String CLWFXQGG = "CLWFXQGG";
	public String getCLWFXQGG(){
		return sharedPreference.getString(CLWFXQGG, "1");
	}
	
	//查询结果已处理订单状态广告
	private static final String JZWFXQGG = "JZWFXQGG";
	public String getJZWFXQGG(){
		return sharedPreference.getString(JZWFXQGG, "1");
	}
	
	
	//开屏广告
	public void setKAIPINGGG(String isKAIPINGGG){
		// Writing one switch leaves the others untouched, because each setter commits its own
		// single-key edit.
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(KAIPINGGG, isKAIPINGGG);
		editor.commit();
	}
	
	//三回执页面
	public void setHPTWOGG(String isHPTWO){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(HPTWOGG, isHPTWO);
		editor.commit();
	}



	//其他页面
	public void setHPFIVEGG(String isHPFIVEGG){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(HPFIVEGG, isHPFIVEGG);
		editor.commit();
	}
	
   //查询结果摇一摇广告
	
	public void setCLJZWFGG(String isCLJZWFGG){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(CLJZWFGG, isCLJZWFGG);
		editor.commit();
	}
	
	//查询结果未处理详情页导航广告
	
	public void setCLWFXQGG(String isCLWFXQGG){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(CLWFXQGG, isCLWFXQGG);
		editor.commit();
	}
	
	//查询结果已处理订单状态广告
	
	public void setJZWFXQGG(String isJZWFXQGG){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(JZWFXQGG, isJZWFXQGG);
		editor.commit();
	}
	
	
	private static final String HPZL="hpzl";
	public String getHPZL(){
		// Returns an empty string until setHPZL has stored a value.
		return sharedPreference.getString(HPZL, "");
	}
	private static final String HPJZID="jzid";
	public String getJZID(){
		return sharedPreference.getString(HPJZID, "");
	}
	public void setJZID(String jzid){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(HPJZID, jzid);
		editor.commit();
	}
	
	public void setHPZL(String hpzl){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(HPZL, hpzl);
		editor.commit();
	}

	
	/**
	 * 随机广告
	 */
	private static final String SUIJIGUANGGAOTYPE="suijiguangao";
	public String getSUIJIGUANGGAOTYPE(){
		// Paired with SetSUIJIGUANGGAO further down; both use the same key constant, and the value
		// is empty until set.
		return sharedPreference.getString(SUIJIGUANGGAOTYPE, "");
	}

    /**
     * 注册时间
     */
	private static final String REGISTERTIME="registerTime";
	public String getRegisterTime(){
		return sharedPreference.getString(REGISTERTIME, "");
	}

	/**
	 * Registration time is kept as a plain string, so no date parsing or validation happens here.
	 */
	public void setRegisterTime(String registerTime){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(REGISTERTIME, registerTime);
		editor.commit();
	}

	
	
			//TelXingHao
			private static final String TELXINGHAO="telxianghao";
			public String getTelXingHao(){
				return sharedPreference.getString(TELXINGHAO, "");
			}
			
			public void SetTelXingHao(String telXingHao){
				SharedPreferences.Editor editor = sharedPreference.edit();
				editor.putString(TELXINGHAO, telXingHao);
				editor.commit();
			}
			
			
			//随机广告
			public void SetSUIJIGUANGGAO(String type){
				SharedPreferences.Editor editor = sharedPreference.edit();
				editor.putString(SUIJIGUANGGAOTYPE, type);
				editor.commit();
			}


	/**
	 * Removes every entry in the file, including any written through the default preferences API,
	 * so all getters return their defaults afterwards. userDataLoadTag and the singleton itself
	 * survive.
	 */
	public void cleanAll() {
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.clear();
		editor.commit();
	}

	public static MyPreference getInstance(Context mContext) {
		// Assigned before InstanceHolder is touched, so the constructor, triggered by that access
		// on the first call, can read it. On later calls the assignment has no effect on the
		// preferences already open.
		mcontext = mContext;
		return InstanceHolder.preference;
	}

	private static final String SHIMING_RENZHENG = "shiming";

	public String getShiMing() {
		return sharedPreference.getString(SHIMING_RENZHENG, "");
	}

	public void SetShiMing(String shiming) {
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(SHIMING_RENZHENG, shiming);
		editor.commit();
	}

	private static final String NEED_NEWS_USER_GUIDE = "newsuserguide";

	public void setNeedNewsUserGuide(int newsuserguide){
		SharedPreferences.Editor editor = sharedPreference.edit();
		// Stored as an int; getNeedNewsUserGuide returns 0 when it is absent.
		editor.putInt(NEED_NEWS_USER_GUIDE, newsuserguide);
		editor.commit();
	}

	private static final String USER_NAME= "username";

	public void SetUserName(String name){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(USER_NAME,name);
		editor.commit();
	}

	private static final String IDCARDNAME = "idcardname";

	/**
	 * Written under "idcardname" and read back by getIDCARDNAME near the end of the class.
	 */
	public void SetIdCard(String card){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(IDCARDNAME,card);
		editor.commit();
	}


	public int getNeedNewsUserGuide(){
		return sharedPreference.getInt(NEED_NEWS_USER_GUIDE, 0);
	}

	//记录用户ID
	private static final String USER_ID = "UserId";

	public String getUser_Id(){
		return sharedPreference.getString(USER_ID, "");
	}


	//用户简讯通ID
	private static final String USER_JXT_ID = "UserJxtId";

	public String getUser_Jxt_ID(){
		return sharedPreference.getString(USER_JXT_ID, "");
	}

	//智能广告0取消
	private static final String ADSTATUS = "adstatus";

	public String getADSTATUS(){
		return sharedPreference.getString(ADSTATUS, "");
	}
	 
	
	 private static final String MAIN_ISFIRST = "main_isFirst";
	 public int getMain_isFirst(){
		   // Returns -1 when never written, unlike the 0 default used by the other int keys here.
		   return sharedPreference.getInt(MAIN_ISFIRST, -1);
	   }
	   
	   public void setMain_isFirst(int main_isFirst){
		   SharedPreferences.Editor editor = sharedPreference.edit();
		   editor.putInt(MAIN_ISFIRST, main_isFirst);
		   editor.commit();
	   }


	/**
	 * 智能分析车辆图片和车辆名称。
	 */
	private static final String UMENG_CAR_NAME = "umeng_car_name";
	public void setUmengCheLiangName(String name){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(UMENG_CAR_NAME, name);
		editor.commit();
	}
	public String getUmengCheLiangName(){
		// Both car getters fall back to a fixed non-empty placeholder text instead of an empty
		// string, so an isEmpty check cannot detect that nothing was stored.
		return sharedPreference.getString(UMENG_CAR_NAME,"记录错误");
	}
	private static final String UMENG_CAR_IMG_URL = "umeng_car_img_url";
	public void setUmengCheLiangTuPianUrl(String name){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(UMENG_CAR_IMG_URL, name);
		editor.commit();
	}
	public String getUmengCheLiangTuPianUrl(){
		return sharedPreference.getString(UMENG_CAR_IMG_URL,"记录错误");
	}

	//加密密码
	private static final String PASSWORD = "password";

	public String getPassword(){
		return sharedPreference.getString(PASSWORD, "");
	}

	/**
	 * Stored as a plain string entry like any other value; this class applies no transformation to
	 * it.
	 */
	public void SetPassword(String password){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(PASSWORD, password);
		editor.commit();
	}


	private static final String MingWenPassword = "MingWenPassword";
	public String getMingWenPassword(){
		return sharedPreference.getString(MingWenPassword, "");
	}

	public void SetMingWenPassword(String mingwenPsw){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(MingWenPassword, mingwenPsw);
		editor.commit();
	}

	//验证码
	private static final String SYS_LOGIN = "syslogin";

	public String getSysLogin(){
		return sharedPreference.getString(SYS_LOGIN, "");
	}

	public void SetSysLogin(String syslogin){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(SYS_LOGIN, syslogin);
		editor.commit();
	}
	//密钥
	private static final String ENCODE = "encode";

	public String getEncode(){
		return sharedPreference.getString(ENCODE, "");
	}

	public void SetEncode(String encode){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(ENCODE, encode);
		editor.commit();
	}

	//电话
	private static final String TEL = "tel";

	public String getTel(){
		return sharedPreference.getString(TEL, "");
	}

	public void SetTel(String tel){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(TEL, tel);
		editor.commit();
	}
	//会员等级
	//0是普通用户、1是年费简讯通
	private static final String LEVEL = "level";

	public void SetLevel(String level){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(LEVEL, level);
		editor.commit();
	}
	public String getLevel(){
		return sharedPreference.getString(LEVEL, "");
	}

	//phpsession
	private static final String PHPSESSION = "phpsession";

	public String getPhpSession(){
		return sharedPreference.getString(PHPSESSION, "");
	}

	public void SetPhpSession(String phpsession){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(PHPSESSION, phpsession);
		editor.commit();
	}

	/**
	 * 记录webview url播放的密码。
	 */
	private static final String WEB_PASSWORD = "web_pswd";

	public String getWebPassWord(){
		return sharedPreference.getString(WEB_PASSWORD, "");
	}

	public void setWebPassWord(String web_password){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(WEB_PASSWORD, web_password);
		editor.commit();
	}
	
	public void setUser_Id(String userid){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(USER_ID, userid);
		editor.commit();
	}
		/**
		 * Uses the same key string "tx" as USER_TU_PIAN_URL below, so both constants refer to one
		 * stored entry.
		 */
		private static final String TX = "tx";
		
		//用户简讯通ID
		public void setUser_Jxt_Id(String user_jxt_id){
			SharedPreferences.Editor editor = sharedPreference.edit();
			editor.putString(USER_JXT_ID, user_jxt_id);
			editor.commit();
		}
	//智能广告0取消
	public void setADSTATUS(String status){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(ADSTATUS, status);
		editor.commit();
	}
	
	//记录活动页面URL
	private static final String MYACTIVITYURL= "mActivityUrl";
		public void setMyActivityUrl(String mactivity){
			SharedPreferences.Editor editor = sharedPreference.edit();
			editor.putString(MYACTIVITYURL, mactivity);
			editor.commit();
		}
		public String getMyActivityUrl(){
			return sharedPreference.getString(MYACTIVITYURL, "");
		}
		
		 private static final String ROW = "rows";
		  public int getRow(){
			   // The row count defaults to 0 when absent.
			   return sharedPreference.getInt(ROW, 0);
		   }
		   
		   public void setRow(int row){
			   SharedPreferences.Editor editor = sharedPreference.edit();
			   editor.putInt(ROW, row);
			   editor.commit();
		   }

		public String getUserDataLoadTag(){
			// Returns the in-memory flag, never a stored value.
			return userDataLoadTag;
		}

		public void setUserDataLoadTag(String userDataLoadTag){
			// Changes only this object's field. Nothing is committed, so the value is lost when
			// the process ends.
			this.userDataLoadTag = userDataLoadTag;
		}


	//个性化昵称

	private static final String USER_NICK_NAME = "userNickName";

	public String getUserNickName(){
		return sharedPreference.getString(USER_NICK_NAME, "");
	}

	public void setUserNickName(String userNickName){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(USER_NICK_NAME, userNickName);
		editor.commit();
	}

	private static final String USER_TU_PIAN_URL = "tx";

	public String getTx(){
		return sharedPreference.getString(USER_TU_PIAN_URL, "");
	}

	/**
	 * Writes the same entry that a lookup under TX would read.
	 */
	public void setTx(String url){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(USER_TU_PIAN_URL, url);
		editor.commit();
	}


	public String getUserName(){
		return sharedPreference.getString(USER_NAME, "");
	}

	public void setAppStatus( boolean  status){
		SharedPreferences.Editor editor = sharedPreference.edit();
		// Uses the literal key "status" instead of a constant, so getAppStatus must keep the same
		// spelling to read it back.
		editor.putBoolean("status", status);
		editor.commit();
	}
	public boolean getAppStatus(){
		// Defaults to false until setAppStatus has written a value.
		return sharedPreference.getBoolean("status", false);
	}

	public String getIDCARDNAME(){
		return sharedPreference.getString(IDCARDNAME, "");
	}

	/**
	 * 行车记录仪wifi密码
	 */
	private static final String XCJLY_WIFI_PWD = "scjlywifipwd";

	public String getXcjlyWifiPwd(){
		return sharedPreference.getString(XCJLY_WIFI_PWD, "");
	}

	public void SetXcjlyWifiPwd(String pwd){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(XCJLY_WIFI_PWD, pwd);
		editor.commit();
	}

	private static final String XCJLY_WIFI_SSID = "scjlyssid";

	public String getXcjlySsid(){
		return sharedPreference.getString(XCJLY_WIFI_SSID, "");
	}

	/**
	 * The SSID and password are stored under separate keys and may be set independently.
	 */
	public void SetXcjlySsid(String ssid){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(XCJLY_WIFI_SSID, ssid);
		editor.commit();
	}

	/**
	 * 邀请码
	 */
	private static final String YAO_QING_REN_ID = "YaoQingRenId";

	public String getYaoQingRenId(){
		return sharedPreference.getString(YAO_QING_REN_ID, "");
	}

	public void SetYaoQingRenId(String id){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(YAO_QING_REN_ID, id);
		editor.commit();
	}


	private static final String YOUZANCOOKIEVALUE = "YOUZANCOOKIEVALUE";
	public String getYouZanCookieValue(){
		// The cookie value and cookie key live in two separate entries, each empty until its
		// setter runs.
		return sharedPreference.getString(YOUZANCOOKIEVALUE,"");
	}

    public void SetYouZanCookieValue(String value){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(YOUZANCOOKIEVALUE, value);
		editor.commit();
	}

	private static final String YOUZANCOOKIECOOKEY = "YOUZANCOOKIECOOKEY";
	public String getYouZanCookieKey(){
		return sharedPreference.getString(YOUZANCOOKIECOOKEY,"");
	}

	public void SetYouZanCookieKey(String key){
		SharedPreferences.Editor editor = sharedPreference.edit();
		editor.putString(YOUZANCOOKIECOOKEY, key);
		editor.commit();
	}


}
