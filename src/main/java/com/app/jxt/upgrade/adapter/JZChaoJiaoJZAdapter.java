/*
 * Shows license records as pages in a ViewPager, followed by one extra page that opens the full
 * list. getCount decides how many pages there are, using a membership flag read from MyPreference.
 * instantiateItem then inflates either that last page or a record page filled from listData at the
 * same index. Taps on either kind of page go to the JZChaJiaoJZHuiDiao callback, and the listeners
 * call it without a null check, so it must be set before pages can be tapped. destroyItem removes
 * the same view instantiateItem returned, and isViewFromObject relies on that identity.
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
import com.app.jxt.upgrade.activity.JZChaJiaoActivity;
import com.app.jxt.upgrade.bean.JZChaJiaoInitBean;
import com.app.jxt.util.MyPreference;

import java.util.List;

public class JZChaoJiaoJZAdapter extends PagerAdapter {

    private Context mContext;
    private View vjz;
    private View vSeeAlljz;
    /**
     * These view fields are reassigned every time instantiateItem builds a record page, so they
     * only refer to the views of the page built most recently.
     */
    TextView tvjzNum, tvjzFakuan, tvjzKoufen, tv_lk_koufen,tvjzWeichuli;
    LinearLayout lljzRefresh;
    RelativeLayout rljzChaJiaojz;
    private List<JZChaJiaoInitBean.InfoBean> listData;
    private JZChaJiaoActivity JZChaJiaoInitBean;
    public JZChaJiaoJZHuiDiao jzChaJiaojzHuiDiao;

    public JZChaJiaoJZHuiDiao getJzChaJiaojzHuiDiao() {
        return jzChaJiaojzHuiDiao;
    }

    public void setJzChaJiaojzHuiDiao(JZChaJiaoJZHuiDiao jzChaJiaojzHuiDiao) {
        this.jzChaJiaojzHuiDiao = jzChaJiaojzHuiDiao;
    }

    /**
     * Callback that receives every tap made on the pages; the int arguments are page positions,
     * which are also indexes into listData.
     */
    public interface JZChaJiaoJZHuiDiao {

        public void jzClick(String jzId, int pos);

        public void seeAll();

        public void refreshJZAndWfInfo(int pos);

    }


    public JZChaoJiaoJZAdapter(Context mContext, List<JZChaJiaoInitBean.InfoBean> listData) {
        this.mContext = mContext;
        this.listData = listData;

    }

    @Override
    public int getCount() {

        // When getHUIYUAN() is "1" and there are 4 or more records, the count is capped at 4:
        // positions 0 to 2 show records and position 3 is the extra page. Otherwise every record
        // gets a page plus the extra one, so 2 records give 3 pages and an empty list gives only
        // the extra page.
        if (MyPreference.getInstance(mContext).getHUIYUAN().equals("1")) {
            if (listData.size() >= 4) {
                return 4;
            } else {
                return listData.size() + 1;
            }
        } else {
            return listData.size() + 1;
        }


    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Works because instantiateItem returns the page view itself as the key object.
        return arg0 == arg1;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        vjz = View.inflate(mContext, R.layout.item_jz_chaojiao_jz, null);
        vSeeAlljz = View.inflate(mContext, R.layout.item_cl_chaojiao_all, null);
        // Whatever getCount returns, its last position gets the extra page, so under the cap of 4
        // any records from index 3 onward get no page. Both layouts are inflated on every call,
        // though only one is added.
        if (position == getCount() - 1) {
            container.addView(vSeeAlljz);
            vSeeAlljz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jzChaJiaojzHuiDiao.seeAll();
                }
            });
            return vSeeAlljz;
        } else {

            tvjzNum = (TextView) vjz.findViewById(R.id.tv_jz_num);
            tv_lk_koufen = (TextView) vjz.findViewById(R.id.tv_lk_koufen);
            tvjzFakuan = (TextView) vjz.findViewById(R.id.tv_jz_fakuan);
            tvjzKoufen = (TextView) vjz.findViewById(R.id.tv_jz_koufen);
            tvjzWeichuli=(TextView) vjz.findViewById(R.id.tv_jz_weichuli);
            rljzChaJiaojz = (RelativeLayout) vjz.findViewById(R.id.rl_jz_chajiao_jz);
            lljzRefresh = (LinearLayout) vjz.findViewById(R.id.ll_jz_refresh);

            lljzRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jzChaJiaojzHuiDiao.refreshJZAndWfInfo(position);
                }
            });

            rljzChaJiaojz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured when the page was built, and record pages run from 0
                    // in listData order, so it selects the matching record.
                    jzChaJiaojzHuiDiao.jzClick(listData.get(position).getJzId(), position);
                }
            });

            tvjzNum.setText(listData.get(position).getXM());
            // Wraps the LJKF value in fixed text, so an LJKF of "3" appears between the prefix and
            // the suffix.
            tv_lk_koufen.setText("累计扣" + listData.get(position).getLJKF() + "分");
            tvjzFakuan.setText(listData.get(position).getLJFK());
            tvjzKoufen.setText(listData.get(position).getLJJF());
            tvjzWeichuli.setText(listData.get(position).getWCL());

            container.addView(vjz);
            return vjz;
        }

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
