/*
 * Holds the fixed server addresses the app uses as public static final String constants, grouped
 * by the features their comments name: login and account, vehicle and licence binding, violation
 * handling and payment, news, messages, ads, activities and weather. The class has no state or
 * behaviour beyond these values. A few constants are built by concatenating a prefix constant
 * (ALLROOT, MEROOT, PICTURE_ROOT, PICTURE_USER_AVATAR) with a suffix, and several end in '/', '?',
 * '=' or '/id/' so that a path segment or query value can be appended. Every value is a
 * compile-time constant, so the Java compiler copies it into each class that reads it, and a
 * changed address only takes effect in classes recompiled against it.
 */
package com.app.jxt;

/**
 * 储存网络访问的地址
 */
public class JRContact {

	/**
	 * This address ends without a trailing separator, so a parameter appended to it needs its own
	 * leading '?' or '/'.
	 */
	public static final String SERIAL_NO = "https://api.service.example/v25/manage/index.php/Home/Index/wf_order"; //获取序列号
	public static final String UNDER_LINE_ORDER = "https://api.service.example/v25/manage/index.php/Home/Index/wwc_query"; //线下交办
	public static final String UNDER_LINE_ORDER_TIAO = "https://api.service.example/v25/manage/index.php/Home/Index/jds_query"; //线下交办缴单基础接口
	public static final String CHECK_USER_MESSAGE = "https://api.service.example/v25/manage/index.php/Home/User/usercheck"; //校验注册用户信息
	
	/**
	 * The leading '; ' and trailing space make this a self-delimited fragment: "X" + UA_ARGS gives
	 * "X; jingshitong-3.07 ", with separators on both sides of the token.
	 */
	public static final String UA_ARGS = "; jingshitong-3.07 "; // UA组成部分
	
	/**
	 * Ends in '/', so a relative path such as "a/b" joined by plain concatenation yields the base
	 * followed by "a/b", with no doubled or missing slash.
	 */
	public static final String NEW_AD_BASE_URL = "http://ads.partner.example/";
	
	/**
	 * AQCS, JYJX, XCZJ and SXT each equal SP_ROOT followed by a class id, so SP_ROOT + "8" is the
	 * same string as AQCS and SP_ROOT + "22" is the same as SXT.
	 */
	public static final String AQCS = "https://api.service.example/v25/manage/index.php/Home/News/safeCaution/classId/8"; // 安全常识
	public static final String JYJX = "https://api.service.example/v25/manage/index.php/Home/News/safeCaution/classId/12"; // 驾驶技巧
	/**
	 * A prefix ending in 'News/', so an action name is appended directly; GGYW + "announcement"
	 * equals the value that GGYW_JGDT builds from ALLROOT.
	 */
	public static final String GGYW = "https://api.service.example/v25/manage/index.php/Home/News/"; // 开头网址
	public static final String XCZJ = "https://api.service.example/v25/manage/index.php/Home/News/safeCaution/classId/7"; // 乘车指
	public static final String SXT = "https://api.service.example/v25/manage/index.php/Home/News/safeCaution/classId/22";
	public static final String LYFW = "http://203.0.113.10:8073/tourismService/tourism/homeBanner"; //公众号首页旅游服务链接
	/**
	 * A prefix ending in 'User/'. GET_USER_WF_MESSAGE is MEROOT + "userMessage", and
	 * GG_NEWS_DETAIL appends "info?id=" to that, giving a value ending in
	 * 'User/userMessageinfo?id=' to which the message id is added.
	 */
	public static final String MEROOT = "https://api.service.example/v25/manage/index.php/Home/User/"; // 个人信息开头网址
	/**
	 * The shared prefix of the class-id addresses above; appending a class id such as "7" yields
	 * exactly XCZJ.
	 */
	public static final String SP_ROOT = "https://api.service.example/v25/manage/index.php/Home/News/safeCaution/classId/";
	
	/**
	 * Points at an XML document rather than at an index.php action like most other entries here.
	 */
	public static final String CHECK_VERSION = "http://down.service.example/download/version.xml";
	
	/**
	 * Ends in 'orderId=', so the order id is appended as the query value; with id 42 the address
	 * ends in 'orderDel?orderId=42'.
	 */
	public static final String DEL_ORDER = "https://api.service.example/v25/manage/index.php/Home/Index/orderDel?orderId=";
	
	/**
	 * BJNFK2 and BJNFK2_FBRBC differ only in the action name, the second ending in '_noSelf'; the
	 * same 'noSelf' marker appears in the other *_FBRBC addresses below.
	 */
	public static final String BJNFK2 = "https://api.service.example/v25/manage/index.php/Home/Index/wf_handle";
	public static final String BJNFK2_FBRBC = "https://api.service.example/v25/manage/index.php/Home/index/wf_handle_noSelf";
	//发布人绑车违法处理
	public static final String FBNFK2 = "https://api.service.example/v25/manage/index.php/Home/Index/wf_handle_mod";
	
	public static final String LOGINTEST = "https://api.service.example/v25/manage/home/user/login_test"; //登录网络请求
	public static final String LOGIN = "https://api.service.example/v25/manage/index.php/Home/User/login"; //登录网络请求
	public static final String USER_LOGIN_OUT = "https://api.service.example/v25/manage/index.php/Home/User/logout"; //退出登录
	/**
	 * Ends with '?', so a query string such as "a=1&b=2" appended as is forms a complete request.
	 * TIMECOUNT, DS_PAY, UPDATEUSRTID, BAPXIANLIST, CHECK_WFCJ_NUM, MY_HUODONG and zhuxiao end the
	 * same way.
	 */
	public static final String REGISTER = "https://api.service.example/v25/manage/index.php/Home/User/register_fdc?"; //注册网络请求
	public static final String YOUKABAOXIANLIPEI = "http://service.example/Refuel/Insurance/netStatus";
	public static final String SET_PASSWORD = "https://api.service.example/v25/manage/index.php/Home/User/forgotpwd"; //设置密码接口请求
	/**
	 * The address already carries a full query string, so any further parameter has to be joined
	 * with '&', not '?'.
	 */
	public static final String YOUZAN_HMSC_ORDER = "https://wap.koudaitong.com/v2/usercenter/fb76m435?reft=1456482395946_1456482404358&spm=h13663956_g203517401_h13663956";
	public static final String DEL_LOCATION_NUMBER = "https://api.service.example/v25/manage/index.php//Home/Index/jtxcInfo"; //删除单条记录的路径
	public static final String DEL_LOCATION_PICTURE = "https://api.service.example/v25/manage/index.php/Home/Index/jtxcList"; //删除行程记录的路径

	public static final String TIMECOUNT = "https://apiQQQi.service.example/proc/Home/Index/set_user_online?";

	//无感支付
	public static final String wu_gan_one = "https://api.service.example/v25/manage/home/msg/XINBBB";
	public static final String wu_gan_one_kongzhi = "https://api.service.example/v25/manage/home/msg/FGG";
	public static final String wu_gan_two = "https://api.service.example/v25/manage/home/msg/personal";
	public static final String wu_gan_kongzhi = "https://api.service.example/v25/manage/home/msg/ccc";
	public static final String wu_gan_xin = "https://api.service.example/v25/manage/home/msg/wgone";
	public static final String NEWADSDK = "https://api.service.example/v25/manage/home/msg/XINKPP";
	public static final String NEWADSDKCHAOJIAO = "https://api.service.example/v25/manage/home/msg/XINDDB";
	
	//私有车辆绑车查询接口
	public static final String CL = "https://api.service.example/v25/manage/index.php/Home/Index/cl_bind_query_ws";
	//公用车辆绑车查询接口
	public static final String HPCL = "https://api.service.example/v25/manage/index.php/Home/index/cl_bind_queryAll";
	//查询全部绑定车辆
	public static final String SEEALLCL = "https://api.service.example/v25/manage/index.php/home/index/query_bind_cl_all_ws";
	//解绑车辆
	public static final String JBCL = "https://api.service.example/v25/manage/index.php/Home/Index/cl_unbind";
	//绑车有密车+硬件
	public static final String TJCL_JI = "https://api.service.example/v25/manage/index.php/Home/Index/cl_bind_ws";
	//违法查询接口
	public static final String WFXQ = "https://api.service.example/v25/manage/index.php/Home/Index/wf_info_query_ws";
	//公共绑车查询详情
	public static final String WFXQ_FBRBC = "https://api.service.example/v25/manage/home/index/wf_info_query_noSelf";
	
	//查询车辆接口
	public static final String CLXQ = "https://api.service.example/v25/manage/index.php/Home/Index/cl_info_query_ws";
	//车辆/驾证车辆查询
	public static final String DUCL = "https://api.service.example/v25/manage/index.php/Home/Index/cl_one_query_ws";
	//驾证绑定
	public static final String TJZJ = "https://api.service.example/v25/manage/index.php/Home/Index/jz_bind";
	//驾证绑定查询
	public static final String JZ = "https://api.service.example/v25/manage/index.php/Home/Index/jz_bind_query";
	//解绑驾证
	public static final String JBJZ = "https://api.service.example/v25/manage/index.php/Home/Index/jz_unbind";
	//驾证查询
	public static final String JZXQ = "https://api.service.example/v25/manage/index.php/Home/Index/jz_info_query";
	//缴驾证信息
	public static final String JNFK = "https://api.service.example/v25/manage/index.php/Home/Index/jz_wf_handle";
	//驾证查询/驾证绑定/驾证违法缴费  驾证详情
	public static final String DUJZ = "https://api.service.example/v25/manage/index.php/Home/Index/jz_one_query";

	//发布人绑定车辆接口-车辆查询
	public static final String FBRBC = "https://api.service.example/v25/manage/index.php/Home/User/cl_one_query";
	//公共车辆绑定
	public static final String BAPXIANLIST = "https://api.service.example/v25/manage/home/User/get_cl_list?";
	//公共车辆绑车查询
	public static final String CL_FBRBC = "https://api.service.example/v25/manage/index.php/Home/index/cl_bind_query_noSelf";
	//公共绑定查询
	public static final String fei_benren_benche_query = "https://api.service.example/v25/manage/index.php/Home/index/NoSelfClList?sourceId=1";
	/**
	 * Unlike fei_benren_benche_query, which already fixes 'sourceId=1' in its query, this address
	 * has no query, so its first appended parameter needs '?'.
	 */
	public static final String fei_benren_benche_add_jz = "https://api.service.example/v25/manage/index.php/Home/index/noSelfJzBind";

	/**
	 * Ends in 'userPhone=', so the phone number is appended as that parameter's value, and any
	 * parameter after it needs '&'.
	 */
	public static final String ZXXX = "http://javaexam.service.example/GateWay/DrivingTestService/CarSubjectOneController/studyBank?userPhone=";

	//违法图片
	public static final String WFTP = "https://api.service.example/v25/manage/index.php/Home/Index/wftp";
	//违法图片
	public static final String WFTP_FBRBC = "https://api.service.example/v25/manage/home/index/wftp_noSelf";
	//驾证信息提交
	public static final String UPLOAD_JZ_XX = "https://api.service.example/v25/manage/index.php/Home/Index/jz_query";

	//公共绑定驾证解绑
	public static final String JBJZ_FBRBC = "https://api.service.example/v25/manage/home/index/jz_unbind_noSelf";
	//发布人绑定驾证接口-驾证详情
	public static final String JZXQ_FBRBC = "https://api.service.example/v25/manage/home/index/jz_info_query_noSelf";
	//-驾证详情-BRRBC
	public static final String JZXQ_BRRBC = "https://api.service.example/v25/manage/index.php/Home/Index/jz_info_query";

	public static final String DS_PAY = "https://api.service.example/v25/manage/index.php/Home/Index/tv_pay?";
	
	public static final String MESSAGE_USER_UNK = "https://api.service.example/v25/manage/index.php/Home/User/userMessagecount"; //检测未读消息
   
	// 结构是固定的，"前缀+pic_real_path"
	public static final String PICTURE_ROOT = "https://api.service.example/v25/manage/Uploads/";

	// ====================地址联网接口====================
	// 获取用户地址表
	public static final String ADDRESS_TOKEN = "https://api.service.example/v25/manage/index.php/Home//User/getUserToken";
	public static final String ADDRESS_LIST = "https://api.service.example/v25/manage/index.php/Home//User/addressList";
	public static final String ADD_NEW_ADDRESS = "https://api.service.example/v25/manage/index.php/Home//User/addressEdit";

	//==================新通知图片链接==================
	public static final String LUNBO_PICTURE = "http://ad.service.example/Uploads/Picture/";

	public static final String MAIN_NEWS_LIST = "https://api.service.example/v25/manage/index.php/Home/news/heavyrecommend"; //获取重点推荐列表
	/**
	 * PICTURE_AVATAR stops at 'manage/', while PICTURE_USER_AVATAR continues to 'index.php/'. A
	 * relative file path appended to the first addresses files under that directory, and
	 * GET_LOCATION_PICTURE is built from the second plus 'Home/Index/jtxc_class'.
	 */
	public static final String PICTURE_AVATAR = "https://api.service.example/v25/manage/";
	public static final String PICTURE_USER_AVATAR = "https://api.service.example/v25/manage/index.php/";
	
	//更改头像及昵称接口===
	public static final String UPLOAD_AVATAR = "https://api.service.example/v25/manage/index.php/Home/Content/upload"; //头像上传
	public static final String OK_AVATAR = "https://api.service.example/v25/manage/index.php/Home/User/changeAvatar"; //头像保存
	public static final String SET_NICK = "https://api.service.example/v25/manage/index.php/Home/User/editUserInfo"; //更改昵称接口
	/**
	 * Holds the same address as SET_NICK, so both constants have to be edited together if that
	 * endpoint changes.
	 */
	public static final String SEX = "https://api.service.example/v25/manage/index.php/Home/User/editUserInfo";//更改性别
	
	//增加车辆用户点击量
	public static final String UPDATEUSRTID = "https://api.service.example/v25/manage/index.php/Home/User/clickCount?";

	//===
	public static final String WEATHER_DATA = "https://api.service.example/v25/manage/index.php/Home/Content/getWeather"; //获取天气数据API
	public static final String NEW_WEATHER_DATA = "http://www.service.example/home/index/getWeather"; //获取天气数据API
	
	public static final String UPDATEUSERADDRESS = "https://api.service.example/v25/manage/index.php/Home/User/user_action"; //更新用户位置接口
	public static final String SENDMESSAGE = "https://api.service.example/v25/manage/index.php/Home/Content/sendMessage"; //反馈接口
	//上传用户所在地区
	public static final String SEND_USER_LOCATION = "https://api.service.example/v25/manage/index.php/Home/User/setUserRegion";

	public static final String SEND_MESSAGE = "http://push.service.example/alimessage/jxtsms.php"; //发送短信接口
	public static final String CHECK_MESSAGE = "https://api.service.example/v25/manage/index.php/Home/User/checkverify"; //检验验证码接口
	public static final String IDENTIFY_NOT_LOGIN_USER = "https://api.service.example/v25/manage/index.php/Home/User/countguid"; //未登录用户识别接口
	
	//全局路径
	public static final String ALLROOT = "https://api.service.example/v25/manage/index.php/Home/";
	/**
	 * ALLROOT + "News/announcement" ends in 'Home/News/announcement', the same string as GGYW +
	 * "announcement". GGYW_JTJS and GGYW_SSYW are built identically, so all three constants hold
	 * one address.
	 */
	public static final String GGYW_JGDT = ALLROOT + "News/announcement"; //机构动态
	/**
	 * Gives an address ending in 'News/getClassItem/itemId/1', with the item id fixed at 1 in the
	 * path.
	 */
	public static final String GGYW_NUM = ALLROOT + "News/getClassItem/itemId/1";
	public static final String GGYW_JTJS = ALLROOT + "News/announcement"; //交通技术
	public static final String GGYW_SSYW = ALLROOT + "News/announcement";
	
	/**
	 * PICTURE_ROOT ends in 'Uploads/', so this yields an address ending in 'Uploads/Picture/', to
	 * which an image file path is appended.
	 */
	public static final String GGYW_TPLJ = PICTURE_ROOT + "Picture/";
	
	//微信支付网络
	public static final String PAY_ROOT = "https://pay1.service.example/"; //App定义的根路径
	/**
	 * CHECK_PAY_NUM and ALIPAY_SUCCESS equal PAY_ROOT followed by 'Home/Api/paytype' and
	 * 'Home/Index/appNotice', but they are written out in full rather than concatenated, so a
	 * change to PAY_ROOT does not reach them.
	 */
	public static final String CHECK_PAY_NUM = "https://pay1.service.example/Home/Api/paytype"; //检测支付金额接口
	public static final String ALIPAY_SUCCESS = "https://pay1.service.example/Home/Index/appNotice"; //微信支付等第三方支付方式请求服务器接口
	
	/**
	 * Uses the '_s' image action with an open '?', while CLXX_GG and JZXX_GG on the same host
	 * already fix 'type=19' and 'type=25' in their queries.
	 */
	public static final String CHECK_WFCJ_NUM = "http://ad.service.example/Home/Advertisement/getImage_s?";
	//查询车辆广告
	public static final String CLXX_GG = "http://ad.service.example/Home/Advertisement/getWFImage_s?type=19";
	//联网信息提交
	public static final String UPLOAD_LOCATION = "https://api.service.example/v25/manage/index.php/Home/Index/jtxcList";
	//行车完成提示
	public static final String UPLOAD_LOCATION_2 = "https://api.service.example/v25/manage/index.php/Home/Index/jtxc";
	//驾证信息
	public static final String JZXX_GG = "http://ad.service.example/Home/Advertisement/getjzxxImage_s?type=25";
	//首界面的下面的图片
	public static final String MAIN_BLOW_GG = "http://ad.service.example/Home/Newad/getTwo";
	//首界面的正上的轮播图
	public static final String MAIN_TOP_GG = "http://ad.service.example/Home/Newad/getTop";
	//首界面的下方四个广告
	public static final String MAIN_BLOW_GRID_GG = "http://ad.service.example/Home/Newad/getFour";
	//首界面的全部广告
	public static final String MAIN_ALL_GG = "http://ad.service.example/Home/Newad/getAll";
	//首界面的单个广告
	public static final String MAIN_GG_FREE = "http://ad.service.example/Home/Newad/getOne";
	//删除未读消息
	public static final String DELETE_WF_MESSAGE = "https://api.service.example/v25/manage/index.php/Home/User/delUserMessage";
	
	//删除公告未读消息接口
	public static final String DELETE_GG_MESSAGE = "https://api.service.example/v25/manage/index.php/Home/Msg/msgDel";
	//订单详情
	public static final String FDXQ = "https://api.service.example/v25/manage/index.php/Home/Index/orderInfo";
	//违法订单详情
	public static final String FDXQ2 = "https://api.service.example/v25/manage/index.php/Home/Index/wf_order_info";
	//订单状态验证
	public static final String ORDER_STATE = "https://api.service.example/v25/manage/index.php/Home/Index/orderVilidate";
	//推送公告详情
	public static final String CHECK_PUSH_XINWEN = "https://api.service.example/v25/manage/index.php/Home/News/announcementDetail/id/";
	//身份证实名验证
	public static final String SHI_MING = "https://api.service.example/v25/manage/index.php/Home/User/Certification_user";
	//订单接口,获取用户历史订单接口
	public static final String FANDAN_ORDER = "https://api.service.example/v25/manage/index.php/Home/Index/orderHistory";
	//违法相关接口开头网址
	public static final String WFROOT = "https://api.service.example/v25/manage/index.php/Home/Index/";
	//商城
	public static final String HMSC = "http://wap.service.example/shop/index.html";
	//极速四川
	public static final String JSSC_DY = "http://wap.service.example/jishi/index.html";

	//第三方登陆接口
	public static final String SFDL = "https://api.service.example/v25/manage/index.php/Home/User/thirdparty";
	//用户资料,名字,签名,头像,短号
	public static final String GET_USER_INFORMATION = "https://api.service.example/v25/manage/index.php/Home/User/getUserInfo";
	
	/**
	 * MYACTIVITY and GET_ACTIVITY_RED_POINT sit under 'Entry/home/' on the activity host, whereas
	 * HD and HD_RED_POINT further down use 'Home/Index/'. None of the four is derived from
	 * another.
	 */
	public static final String MYACTIVITY = "https://activity.service.example/Entry/home/activityVersion"; //获取活动版本
	public static final String GET_ACTIVITY_RED_POINT = "https://activity.service.example/Entry/home/activityReadNum"; //获取活动红点数字
	
	//获取个人消息
	public static final String GET_USER_WF_MESSAGE = MEROOT + "userMessage"; //获取个人消息
	//获取个人消息详情
	public static final String GG_NEWS_DETAIL = GET_USER_WF_MESSAGE + "info?id="; //获取个人消息
	//获取行车位置接口
	public static final String GET_LOCATION_PICTURE = PICTURE_USER_AVATAR + "Home/Index/jtxc_class";
	
	//用户协议
	public static final String JST_XIEYI = "http://service.example/license.html";
	//手机活动key
	public static final String MY_HUODONG = "http://203.0.113.20:8001/Send/seed/exist?";
	
	//首页图片
	public static final String NEW_PICTURE = "http://ad.service.example/Home/Advertisement/getImage/type/35";
	//首页视频
	public static final String NEW_VIDEO = "https://api.service.example/v25/manage/index.php/Home/News/zbtjspDetail/id/1106";
	/**
	 * Only the host root with a trailing slash; any path beneath it, including the 'v25/manage/'
	 * part that the other constants carry, has to be appended.
	 */
	public static final String WF_PICTURE_STATE = "https://api.service.example/";
	//违法状态及结果接口
	public static final String WF_STATE = "https://api.service.example/v25/manage/index.php/Home/Msg/Illegal";
	//获取建行JS
	public static final String GET_JIANHANG_JS = "https://api.service.example/v25/manage/index.php/Home/Content/ccbJs";

	//动态获得开屏界面的请求地址拼接
	public static final String START_PICTURE_OLD = "http://ad.service.example/Home/Advertisement/getImage_lunbo?type=46";
	//动态获得开屏界面的请求地址拼接
	public static final String START_PICTURE_NEW = "http://ad.service.example/Home/Advertisement/getImage_lunbo_checkLogin?type=46";
	//首界面轮播图片拼接
	public static final String LUNBO = "http://ad.service.example/Home/Advertisement/getImage";

	//活动列表
	public static final String HD = "https://activity.service.example/Home/Index/activityList";
	/**
	 * Shares the activity host with HD but addresses the 'index' action. It is not built from HD,
	 * so the two change independently.
	 */
	public static final String HD_RED_POINT = "https://activity.service.example/Home/Index/index"; //获取活动红点数字

	//注销账号
	public static final String zhuxiao = "https://api.service.example/v25/manage/home/user/delaccount?";

}
