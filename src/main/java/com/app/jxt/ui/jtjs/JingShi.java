/*
 * Four tab labels and their underline views are paired with a four-page ViewPager. Swiping reaches
 * selectTab through the page listener, and tapping a tab moves the pager, which fires that same
 * listener.
 */
package com.app.jxt.ui.jtjs;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.app.jxt.R;

/**
 * 安全警视：四个标签页的视频列表，安全常识（SafetyNewsFragment，classId 8）、驾驶技巧（DrivingSkillsFragment，12）、
 * 警示视频（SafeCautionFragment2，22）和乘车指南（SafeCautionFragment3，7）。
 */
public class JingShi extends FragmentActivity implements View.OnClickListener {

	private ViewPager viewPager;
	private TextView[] tabs;
	private View[] lines;
	/**
	 * The index order must match tabs and lines, because page i is highlighted through tab i and
	 * line i.
	 */
	private final Fragment[] fragments = {new SafetyNewsFragment(), new DrivingSkillsFragment(), new SafeCautionFragment2(), new SafeCautionFragment3()};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jingshi);
		findViewById(R.id.iv_jingshi_back).setOnClickListener(this);
		// selectTab walks tabs by index and reads lines at the same index, so both arrays need the
		// same length.
		tabs = new TextView[]{(TextView) findViewById(R.id.tv_jingshi_one), (TextView) findViewById(R.id.tv_jingshi_two),
				(TextView) findViewById(R.id.tv_jingshi_three), (TextView) findViewById(R.id.tv_jingshi_four)};
		lines = new View[]{findViewById(R.id.v_jingshi_one), findViewById(R.id.v_jingshi_two),
				findViewById(R.id.v_jingshi_three), findViewById(R.id.v_jingshi_four)};
		for (TextView tab : tabs) {
			tab.setOnClickListener(this);
		}
		viewPager = (ViewPager) findViewById(R.id.vp_jingshi);
		// 后三页在 setUserVisibleHint 里、且已显示时才加载，所以四页要一开始就全部建好
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments[position];
			}

			@Override
			public int getCount() {
				return fragments.length;
			}
		});
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}
		});
		// The page listener fires only when the page changes, so the first tab is highlighted here
		// directly.
		selectTab(0);
	}

	private void selectTab(int position) {
		for (int i = 0; i < tabs.length; i++) {
			// Example: position 2 turns the third label #136BF7 and shows its line; the other
			// three get #222222 and INVISIBLE, which keeps their layout space.
			tabs[i].setTextColor(Color.parseColor(i == position ? "#136BF7" : "#222222"));
			lines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_jingshi_back) {
			finish();
			return;
		}
		for (int i = 0; i < tabs.length; i++) {
			if (v == tabs[i]) {
				viewPager.setCurrentItem(i);
			}
		}
	}
}
