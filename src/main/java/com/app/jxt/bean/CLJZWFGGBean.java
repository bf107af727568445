package com.app.jxt.bean;

import java.util.List;

/**
 * Ad of the violation screens (getImage_s, types 36 and 39), parsed by MainActivity: data[0]
 * holds the image path, the event type (2 opens eventValue as a page) and the event value.
 */
public class CLJZWFGGBean {

	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String imgPath;
		private int eventType;
		private String eventValue;

		public String getImgPath() {
			return imgPath;
		}

		public int getEventType() {
			return eventType;
		}

		public String getEventValue() {
			return eventValue;
		}
	}
}
