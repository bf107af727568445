/*
 * Builds ViewPager pages for a list of vehicle summaries, followed by a final page that opens the
 * full vehicle list. getCount works out the page count from a stored preference and the list size.
 * instantiateItem uses that count to tell the final page from a vehicle page. Taps on a page go to
 * the ClChaJiaoCLHuiDiao callback, which the owner sets through setClChaJiaoCLHuiDiao. Refresh and
 * vehicle taps pass the page index, and the final page calls seeAll.
 */
package com.app.jxt.upgrade.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.upgrade.bean.CLChaJiaoInitBean;
import com.app.jxt.util.MyPreference;

import java.util.List;

public class CLChaoJiaoCLAdapter extends PagerAdapter {
    private List<CLChaJiaoInitBean.InfoBean> listData;

    private View vCar;//车辆的View
    private View vSeeAllCar;//车辆下面的查看全部车辆按钮View
    private Context mContext;

    /**
     * Reassigned each time a vehicle page is built, so these fields point at the most recently
     * built page, not at any particular position.
     */
    TextView tvClNum, tvClName, tvClFakuan, tvClKoufen, tvClWeichuli;
    RelativeLayout rlCLChaJiaoCl;
    LinearLayout llClRefresh;

    public CLChaoJiaoCLAdapter(Context mContext, List<CLChaJiaoInitBean.InfoBean> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    @Override
    public int getCount() {

        // Unless the HUIYUAN preference is "1", every vehicle gets a page, plus one see-all page.
        // With "1", the total is capped at 4. Example: 6 vehicles give 7 pages for any other
        // value, but 4 pages (3 vehicles plus see-all) with "1". Two vehicles give 3 pages either
        // way.
        if (!MyPreference.getInstance(mContext).getHUIYUAN().equals("1")) {
            return listData.size() + 1;
        } else {
            if (listData.size() >= 4) {
                return 4;
            } else {
                return listData.size() + 1;
            }

        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int p) {

        // Copied to a final local so the click listeners below can capture it.
        final int position = p;

        vCar = View.inflate(mContext, R.layout.item_cl_chaojiao_cl, null);
        vSeeAllCar = View.inflate(mContext, R.layout.item_cl_chaojiao_all, null);

        // The last index is always the see-all page, so under the cap in getCount, vehicles past
        // index 2 never get a page of their own.
        if (p == getCount() - 1) {
            container.addView(vSeeAllCar);
            vSeeAllCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) { //监听查看所有车辆结果按钮

                    clChaJiaoCLHuiDiao.seeAll();
                }
            });
            return vSeeAllCar;
        }
        tvClNum = (TextView) vCar.findViewById(R.id.tv_cl_num);
        tvClName = (TextView) vCar.findViewById(R.id.tv_cl_name);
        tvClFakuan = (TextView) vCar.findViewById(R.id.tv_cl_fakuan);
        tvClKoufen = (TextView) vCar.findViewById(R.id.tv_cl_koufen);
        tvClWeichuli = (TextView) vCar.findViewById(R.id.tv_cl_weichuli);
        rlCLChaJiaoCl = (RelativeLayout) vCar.findViewById(R.id.rl_cl_chajiao_cl);
        llClRefresh = (LinearLayout) vCar.findViewById(R.id.ll_cl_refresh);

        llClRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listeners capture this page's own position, so they stay correct after the
                // shared view fields are reassigned for later pages.
                clChaJiaoCLHuiDiao.refreshCarAndWfInfo(position);
            }
        });

        rlCLChaJiaoCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                clChaJiaoCLHuiDiao.carClick(listData.get(position).getClId(), position);
            }
        });


        tvClNum.setText(listData.get(p).getHPHM());
        tvClName.setText(listData.get(p).getSYR());
        tvClFakuan.setText(listData.get(p).getLJFK());
        tvClKoufen.setText(listData.get(p).getLJJF());
        tvClWeichuli.setText(listData.get(p).getWCL());

        // The inflated view is added to the container and returned as the page key;
        // isViewFromObject matches on that same view, and destroyItem removes it.
        container.addView(vCar);

        return vCar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public ClChaJiaoCLHuiDiao clChaJiaoCLHuiDiao;

    //车辆查叫的车辆信息回调接口
    public interface ClChaJiaoCLHuiDiao {

        void refreshCarAndWfInfo(int position);

        void seeAll();

        void carClick(String clId, int position);
    }

    public ClChaJiaoCLHuiDiao getClChaJiaoCLHuiDiao() {
        return clChaJiaoCLHuiDiao;
    }

    public void setClChaJiaoCLHuiDiao(ClChaJiaoCLHuiDiao clChaJiaoCLHuiDiao) {
        this.clChaJiaoCLHuiDiao = clChaJiaoCLHuiDiao;
    }
}
