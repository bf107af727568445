/*
 * Shows the details of one fine-payment order passed in by the previous screen and forwards to
 * payment. onCreate runs three steps in a fixed order: inititle sets the layout and status bar,
 * init binds the text views, and initdata fills them from the launching intent. initdata also
 * keeps the violation id and order serial number in fields. Tapping the confirm view starts
 * PayActivity with those two values and path "pay", and the back view in the title bar finishes
 * the activity.
 */
package com.app.jxt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.wfcx.PayActivity;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.StatusBarUtil;

/**
 * 订单支付详情界面
 *
 */
public class XianXiaJiaoFeiXQ extends Activity implements View.OnClickListener {

	private TextView title;

	private TextView cfjdsbh; 				//处罚决定书编号
	private TextView wfrjzhm; 				//违反人的驾照号码
	private TextView wfxwdm; 				//违法行为代码
	private TextView wfrq;					//违法日期
	private TextView clrq;					//处理日期
	private TextView fkje;					//罚款金额
	private TextView jfje;					//记分金额
	private TextView hjje;					//合计金额
	private TextView cphm;				    //车牌号码
	/**
	 * Filled from the "mwfzrr" extra.
	 */
	private TextView wfzrr;
	private TextView ok;                    //确定
	private LinearLayout titlebarjiaoweilinear;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// inititle must run first because it calls setContentView; before that, the findViewById
		// lookups in init return null. initdata in turn needs the views that init binds.
		inititle();
		init();
		initdata();
	}
	private String dingdanbianhao;          //订单编号id
	private String weifaid=""; 				//违法行为id
	//获取前台页面传过来的数据，显示在界面上
	private void initdata() {
		// The caller must put a nested Bundle under "mbundle". If the intent has no extras or no
		// such bundle, this chain throws NullPointerException. A missing key inside the bundle
		// yields null, which setText shows as empty text.
		Bundle bundle = getIntent().getExtras().getBundle("mbundle");
		weifaid = bundle.getString("mid");
		// The order serial number is the same value as the penalty decision number shown in
		// cfjdsbh.
		dingdanbianhao = bundle.getString("mcfjdsbh");

		cfjdsbh.setText(bundle.getString("mcfjdsbh"));
		wfrjzhm.setText(bundle.getString("mwfrjzhm"));
		wfxwdm.setText(bundle.getString("mwfxwdm"));
		wfrq.setText(bundle.getString("mwfrq"));
		clrq.setText(bundle.getString("mclrq"));
		fkje.setText(bundle.getString("mfkje"));
		jfje.setText(bundle.getString("mjfje"));
		hjje.setText(bundle.getString("mhjje"));
		cphm.setText(bundle.getString("mcphm"));
		wfzrr.setText(bundle.getString("mwfzrr"));
	}

	/**
	 * 初始化title
	 */
	private void inititle() {
		setContentView(R.layout.under_line_pay);
//		設置狀態欄
		if(!StatusBarUtil.hasNavBar(this)) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				AndroidBugTreeObserverWorkaround.assistActivity(this);
			}
		}
		titlebarjiaoweilinear = (LinearLayout)findViewById(R.id.titlebarjiaoweilinear);
		if(!StatusBarUtil.hasNavBar(this)) {
			//			设置透明状态栏
			Log.e("www1", "www1");
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(XianXiaJiaoFeiXQ.this);
			}
		}

		if(!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");

			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

				StatusBarUtil.setTitleHeight(titlebarjiaoweilinear,XianXiaJiaoFeiXQ.this);
			}
		}else {
			StatusBarUtil.setWindowStatusBarColor(XianXiaJiaoFeiXQ.this, R.color.JR_titile);
		}
		// Registers this activity with PushApplication.
		PushApplication.addActivity(this);
		title = (TextView)findViewById(R.id.titlebar_jiaowei_text);
		title.setText("缴纳罚款");
		// The back view in the title bar closes this screen.
		findViewById(R.id.titlebar_jiaowei_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 初始化控件
	 */
	private void init() {
		cfjdsbh = (TextView)findViewById(R.id.under_line_pay_cfjdsbh);
		wfrjzhm = (TextView)findViewById(R.id.under_line_pay_wfrzzhm);
		wfxwdm = (TextView)findViewById(R.id.under_line_pay_wfxwdm);
		wfrq = (TextView)findViewById(R.id.under_line_pay_wfrq);
		clrq = (TextView)findViewById(R.id.under_line_pay_clrq);
		fkje = (TextView)findViewById(R.id.under_line_pay_fkje);
		jfje = (TextView)findViewById(R.id.under_line_pay_jfje);
		hjje = (TextView)findViewById(R.id.under_line_pay_hjje);
		cphm = (TextView)findViewById(R.id.under_line_pay_cphm);
		wfzrr = (TextView)findViewById(R.id.under_line_pay_wfzrr);
		ok = (TextView)findViewById(R.id.under_line_pay_xyb);
		// The confirm view is the only one routed to this activity's onClick.
		ok.setOnClickListener(this);

	}

	/*
	 * 各个按钮的点击事件
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		//确定
			case R.id.under_line_pay_xyb:
				// PayActivity receives "id", the violation id taken from "mid", and "serialNo",
				// the order number taken from "mcfjdsbh".
				Intent intent = new Intent(this, PayActivity.class);// 新建意图对象，第一个参数是上下文，因为是在一个activity中调用另一个activity所以直接写this，第二个参数是要启动的activity的名称
				intent.putExtra("path", "pay");
				intent.putExtra("id", weifaid);
				intent.putExtra("serialNo", dingdanbianhao);// 以键值对的方式将传递的内容存入意图中
				startActivity(intent);// activity的跳转，可以把已经存有数据的意图对象传过去
				break;
				
		}
	}
}
