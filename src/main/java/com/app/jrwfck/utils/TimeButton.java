package com.app.jrwfck.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * 获取验证码的倒计时按钮：点击后开始倒计时（显示“N秒后重新获取”，期间不能再点），
 * 再调用界面设置的点击监听；时间到后恢复为 textBefore。
 */
public class TimeButton extends Button implements View.OnClickListener {
	private long lenght = 60 * 1000;
	private String textAfter = "秒后重新获取";
	private String textBefore = "发送验证码";
	private OnClickListener mOnclickListener;
	private CountDownTimer timer;

	public TimeButton(Context context) {
		super(context);
		super.setOnClickListener(this);
	}

	public TimeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnClickListener(this);
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		mOnclickListener = l;
		super.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		startTimer();
		if (mOnclickListener != null) {
			mOnclickListener.onClick(v);
		}
	}

	private void startTimer() {
		clearTimer();
		setEnabled(false);
		setText(lenght / 1000 + textAfter);
		timer = new CountDownTimer(lenght, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				setText((millisUntilFinished + 999) / 1000 + textAfter);
			}

			@Override
			public void onFinish() {
				timer = null;
				reset();
			}
		}.start();
	}

	private void clearTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	private void reset() {
		setEnabled(true);
		setText(textBefore);
	}

	/** 倒计时时显示在秒数后面的文字 */
	public TimeButton setTextAfter(String textAfter) {
		this.textAfter = textAfter;
		return this;
	}

	/** 倒计时前和结束后显示的文字 */
	public TimeButton setTextBefore(String textBefore) {
		this.textBefore = textBefore;
		return this;
	}

	/** 倒计时时长（毫秒） */
	public TimeButton setLenght(long lenght) {
		this.lenght = lenght;
		return this;
	}

	/** 终止倒计时，按钮恢复可点 */
	public void onDestroyJR() {
		clearTimer();
		reset();
	}

	/** 界面销毁时停止倒计时 */
	public void onDestroy() {
		clearTimer();
	}
}
