package com.app.jrwfck.utils;

/**
 * 输入格式校验
 */
public class CheckZhengZe {
	private static final int[] QUAN_ZHONG = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final String JIAO_YAN_MA = "10X98765432";

	/** 线下罚单（处罚决定书）编号：15 或 16 位数字 */
	public static boolean isXianXiaFaDan(String str) {
		return str != null && str.matches("\\d{15,16}");
	}

	/** 短信验证码：4 到 6 位数字 */
	public static boolean isCheckVerify(String str) {
		return str != null && str.matches("\\d{4,6}");
	}

	/** 中文姓名：2 到 20 个汉字，少数民族姓名可用“·”隔开 */
	public static boolean isName(String str) {
		return str != null && str.length() >= 2 && str.length() <= 20
				&& str.matches("[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*");
	}

	/** 登录账号：4 到 20 位字母、数字或下划线（含手机号） */
	public static boolean isUserID(String str) {
		return str != null && str.matches("[A-Za-z0-9_]{4,20}");
	}

	/** 18 位居民身份证号：前 17 位数字，末位校验码（0-9 或 X）须与前 17 位算出的一致 */
	public static boolean isUserIDCard(String str) {
		if (str == null || !str.matches("\\d{17}[0-9Xx]")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (str.charAt(i) - '0') * QUAN_ZHONG[i];
		}
		return JIAO_YAN_MA.charAt(sum % 11) == Character.toUpperCase(str.charAt(17));
	}
}
