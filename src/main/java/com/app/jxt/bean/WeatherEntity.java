/*
 * Serializable weather snapshot whose public fields start as empty strings or 0, so readers see no
 * null unless one is assigned.
 */
package com.app.jxt.bean;

import java.io.Serializable;

/**
 * 
 *实际天气预报实体类
 */
public class WeatherEntity implements Serializable {
	private static final long serialVersionUID = -3406190895648770553L;
	
	// 温度
	public String temperature = "";
	// 天气情况
	public String day_txt = "";
	// 更新时间
	public String time_now = "";
	// 天气状况图标类型
	public int ImgType = 0;
	// 风力
	public String feng = "";
	// 日期（不含年份）
	public String timeNoYear="";
	// 风级数
	public String fengjishu="";

}
