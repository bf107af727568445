package com.app.jrwfck.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下缴费（罚单）未完成订单的列表
 */
public class JRFDJF {
	private List<JZWFXX> carList = new ArrayList<JZWFXX>();

	public List<JZWFXX> getCarList() {
		return carList;
	}

	public void addCarList1(JZWFXX wfxx) {
		this.carList.add(wfxx);
	}
}
