/*
 * Maps a free-text place name to a fixed city code, city name, province code or province name by
 * substring tests. Each method tests the input against names in a fixed order, takes the first
 * match and falls back to a default when nothing matches. A null input throws NullPointerException
 * at the first contains call. Every lookup method is static, so the lazily created singleton holds
 * no state.
 */
package com.quaravel.app.umeng;

public class CiTyReturn {

	private CiTyReturn() {
	}

	private static CiTyReturn instance;

	/**
	 * Creates the instance on the first call and returns the same one afterwards.
	 */
	public static CiTyReturn getInstance() {
		if (instance == null) {
			instance = new CiTyReturn();
		}
		return instance;
	}
	
	/**
	 * 根据城市获取城市ID
	 */
	public static String getCityId(String ss){
		// The default "51" is also the code for 长春, so an unknown city cannot be told apart from
		// 长春 by the result. Because the first match wins, "吉林省长春市" yields "51" rather than "52",
		// since 长春 is tested before 吉林. The codes run 51–59 for the first nine names, 25–36 for
		// the next twelve, 37–50 for the next fourteen and 60–72 for the last thirteen.
		String id="51";
		if (ss.contains("长春")) {
			id="51";
		}else if (ss.contains("吉林")) {
			id="52";
		}else if (ss.contains("四平")) {
			id="53";
		}else if (ss.contains("辽源")) {
			id="54";
		}else if (ss.contains("通化")) {
			id="55";
		}else if (ss.contains("白山")) {
			id="56";
		}else if (ss.contains("松原")) {
			id="57";
		}else if (ss.contains("白城")) {
			id="58";
		}else if (ss.contains("延边")) {
			id="59";
		}else if (ss.contains("呼和浩特")) {
			id="25";
		}else if (ss.contains("包头")) {
			id="26";
		}else if (ss.contains("乌海")) {
			id="27";
		}else if (ss.contains("赤峰")) {
			id="28";
		}else if (ss.contains("通辽")) {
			id="29";
		}else if (ss.contains("鄂尔多斯")) {
			id="30";
		}else if (ss.contains("呼伦贝尔")) {
			id="31";
		}else if (ss.contains("巴彦淖尔")) {
			id="32";
		}else if (ss.contains("乌兰察布")) {
			id="33";
		}else if (ss.contains("兴安盟")) {
			id="34";
		}else if (ss.contains("锡林郭勒")) {
			id="35";
		}else if (ss.contains("阿拉善")) {
			id="36";
		}else if (ss.contains("沈阳")) {
			id="37";
		}else if (ss.contains("大连")) {
			id="38";
		}else if (ss.contains("鞍山")) {
			id="39";
		}else if (ss.contains("抚顺")) {
			id="40";
		}else if (ss.contains("本溪")) {
			id="41";
		}else if (ss.contains("丹东")) {
			id="42";
		}else if (ss.contains("锦州")) {
			id="43";
		}else if (ss.contains("营口")) {
			id="44";
		}else if (ss.contains("阜新")) {
			id="45";
		}else if (ss.contains("辽阳")) {
			id="46";
		}else if (ss.contains("盘锦")) {
			id="47";
		}else if (ss.contains("铁岭")) {
			id="48";
		}else if (ss.contains("朝阳")) {
			id="49";
		}else if (ss.contains("葫芦岛")) {
			id="50";
		}else if (ss.contains("哈尔滨")) {
			id="60";
		}else if (ss.contains("齐齐哈尔")) {
			id="61";
		}else if (ss.contains("鸡西")) {
			id="62";
		}else if (ss.contains("鹤岗")) {
			id="63";
		}else if (ss.contains("双鸭山")) {
			id="64";
		}else if (ss.contains("大庆")) {
			id="65";
		}else if (ss.contains("伊春")) {
			id="66";
		}else if (ss.contains("佳木斯")) {
			id="67";
		}else if (ss.contains("七台河")) {
			id="68";
		}else if (ss.contains("牡丹江")) {
			id="69";
		}else if (ss.contains("黑河")) {
			id="70";
		}else if (ss.contains("绥化")) {
			id="71";
		}else if (ss.contains("大兴安岭")) {
			id="72";
		}
		return id;
	}
	
	/**
	 * 根据城市获取城市名字
	 */
	
	public static String getCity(String ss){
		// Returns the full name for the first matching short name, mostly with 市 added, but with
		// 州, 盟 or 地区 for some. The default "长春" lacks the 市 that a matched 长春 gets, so the result
		// differs for an unknown input and for 长春.
		String id="长春";
		if (ss.contains("长春")) {
			id="长春市";
		}else if (ss.contains("吉林")) {
			id="吉林市";
		}else if (ss.contains("四平")) {
			id="四平市";
		}else if (ss.contains("辽源")) {
			id="辽源市";
		}else if (ss.contains("通化")) {
			id="通化市";
		}else if (ss.contains("松原")) {
			id="松原市";
		}else if (ss.contains("白城")) {
			id="白城市";
		}else if (ss.contains("白山")) {
			id="白山市";
		}else if (ss.contains("延边")) {
			id="延边州";
		}else if (ss.contains("呼和浩特")) {
			id="呼和浩特市";
		}else if (ss.contains("包头")) {
			id="包头市";
		}else if (ss.contains("乌海")) {
			id="乌海市";
		}else if (ss.contains("赤峰")) {
			id="赤峰市";
		}else if (ss.contains("通辽")) {
			id="通辽市";
		}else if (ss.contains("鄂尔多斯")) {
			id="鄂尔多斯市";
		}else if (ss.contains("呼伦贝尔")) {
			id="呼伦贝尔市";
		}else if (ss.contains("巴彦淖尔")) {
			id="巴彦淖尔市";
		}else if (ss.contains("乌兰察布")) {
			id="乌兰察布市";
		}else if (ss.contains("兴安盟")) {
			id="兴安盟";
		}else if (ss.contains("锡林郭勒")) {
			id="锡林郭勒盟";
		}else if (ss.contains("阿拉善")) {
			id="阿拉善盟";
		}else if (ss.contains("沈阳")) {
			id="沈阳市";
		}else if (ss.contains("大连")) {
			id="大连市";
		}else if (ss.contains("鞍山")) {
			id="鞍山市";
		}else if (ss.contains("抚顺")) {
			id="抚顺市";
		}else if (ss.contains("本溪")) {
			id="本溪市";
		}else if (ss.contains("丹东")) {
			id="丹东市";
		}else if (ss.contains("锦州")) {
			id="锦州市";
		}else if (ss.contains("营口")) {
			id="营口市";
		}else if (ss.contains("阜新")) {
			id="阜新市";
		}else if (ss.contains("辽阳")) {
			id="辽阳市";
		}else if (ss.contains("盘锦")) {
			id="盘锦市";
		}else if (ss.contains("铁岭")) {
			id="铁岭市";
		}else if (ss.contains("朝阳")) {
			id="朝阳市";
		}else if (ss.contains("葫芦岛")) {
			id="葫芦岛市";
		}else if (ss.contains("哈尔滨")) {
			id="哈尔滨市";
		}else if (ss.contains("齐齐哈尔")) {
			id="齐齐哈尔市";
		}else if (ss.contains("鸡西")) {
			id="鸡西市";
		}else if (ss.contains("鹤岗")) {
			id="鹤岗市";
		}else if (ss.contains("双鸭山")) {
			id="双鸭山市";
		}else if (ss.contains("大庆")) {
			id="大庆市";
		}else if (ss.contains("伊春")) {
			id="伊春市";
		}else if (ss.contains("佳木斯")) {
			id="佳木斯市";
		}else if (ss.contains("七台河")) {
			id="七台河市";
		}else if (ss.contains("牡丹江")) {
			id="牡丹江市";
		}else if (ss.contains("黑河")) {
			id="黑河市";
		}else if (ss.contains("绥化")) {
			id="绥化市";
		}else if (ss.contains("大兴安岭")) {
			id="大兴安岭地区";
		}
		return id;
	}
	
	
	

	/**
	 * 根据城市获取省份ID
	 */
	public static String getProviceId(String ss) {
		// Expects text that contains a province name. A city-only input such as "长春市" matches
		// nothing and gets the default "7", while "辽宁省沈阳市" gives "6". "内蒙" matches both 内蒙古 and
		// 内蒙古自治区.
		String id = "7";
		if (ss.contains("吉林")) {
			id = "7";
		} else if (ss.contains("内蒙")) {
			id = "5";
		} else if (ss.contains("辽宁")) {
			id = "6";
		} else if (ss.contains("黑龙江")) {
			id = "8";
		}
		return id;
	}
	
	
	
	
	/**
	 * 根据城市获取省份
	 */
	public static String getProvice(String ss) {
		// Uses the same tests in the same order as getProviceId but returns the full province
		// name; the default 吉林省 corresponds to getProviceId's default "7".
		String id = "吉林省";
		if (ss.contains("吉林")) {
			id = "吉林省";
		} else if (ss.contains("内蒙")) {
			id = "内蒙古自治区";
		} else if (ss.contains("辽宁")) {
			id = "辽宁省";
		} else if (ss.contains("黑龙江")) {
			id = "黑龙江省";
		}
		return id;
	}
}
