/*
 * Keeps one shared video path string in a lazily created single instance; the list screen sets it
 * just before starting the web activity for a tapped item.
 */
package com.app.jxt.ui.jtjs;

public class JRJTJSvideopath {
	// 构造器私有，外部只能通过getInstance()获取实例
	private JRJTJSvideopath() {
	}

	private static JRJTJSvideopath uniqueInstance; // private static修饰，代表只存在一份

	public static JRJTJSvideopath getInstance() { // public static
													// 方法目的是使其成为一个类方法。同时访问权限为public,保证此类能最外部访问
		if (uniqueInstance == null)
			uniqueInstance = new JRJTJSvideopath(); // 判断是否为空，不为空就返回此实例，保证数据的一致性
		return uniqueInstance;
	}

	private String videopath="";
	public String getVideopath() {
		return videopath;
	}

	public void setVideopath(String videopath) {
		this.videopath = videopath;
	}
}
