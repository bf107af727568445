/*
 * A three-page notice screen in which tab labels, underline views and fragments sit in parallel
 * arrays sharing one index. Tapping a label moves the pager, and the pager's page-selected
 * listener calls selectTab, so the highlight follows both taps and swipes.
 */
package com.app.jxt.upgrade.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.upgrade.fragment.GongGaoNewOneFragment;
import com.app.jxt.upgrade.fragment.GongGaoNewThreeFragment;
import com.app.jxt.upgrade.fragment.GongGaoNewTwoFragment;

/**
 * 公告信息：三个标签页，分别是 classId 1/2/3 的公告列表（GongGaoNewOne/Two/ThreeFragment）。
 */
public class GongGaoMessageActivity extends FragmentActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private TextView[] tabs;
    private View[] lines;
    /**
     * Created once with the activity; the adapter returns these same instances, and their order
     * matches the tabs and lines arrays.
     */
    private final Fragment[] fragments = {new GongGaoNewOneFragment(), new GongGaoNewTwoFragment(), new GongGaoNewThreeFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonggao_message);
        findViewById(R.id.iv_gonggao_back).setOnClickListener(this);
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_gonggao_one), (TextView) findViewById(R.id.tv_gonggao_two), (TextView) findViewById(R.id.tv_gonggao_three)};
        lines = new View[]{findViewById(R.id.v_gonggao_one), findViewById(R.id.v_gonggao_two), findViewById(R.id.v_gonggao_three)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        viewPager = (ViewPager) findViewById(R.id.vp_gonggao);
        // A limit of 2 keeps all three pages alive, so switching tabs does not recreate their
        // views.
        viewPager.setOffscreenPageLimit(2);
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
        // Sets the initial highlight directly, since opening on page 0 raises no page-selected
        // event.
        selectTab(0);
    }

    /**
     * 选中的标签蓝色并显示下划线，其余黑色。
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // For position 1, tab 1 turns blue and shows its underline, while tabs 0 and 2 turn
            // dark. INVISIBLE keeps their underline space, so the tabs do not shift.
            tabs[i].setTextColor(Color.parseColor(i == position ? "#136BF7" : "#222222"));
            lines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gonggao_back:
                finish();
                break;
            case R.id.tv_gonggao_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_gonggao_two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_gonggao_three:
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
