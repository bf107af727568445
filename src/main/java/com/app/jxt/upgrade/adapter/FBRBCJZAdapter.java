/*
 * Builds ViewPager pages from listData. instantiateItem inflates a fresh page per position, fills
 * name, id, a count suffixed with 次 and a score suffixed with 分, then adds the page to the
 * container. Two tappable areas per page forward to the FBRBCHuiDiao callback, which the host sets
 * through setFbrbcHuiDiao. It is called without a null check, so it must be set before any page is
 * tapped.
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
import com.app.jxt.upgrade.bean.FBRBCBean;

import java.util.List;

public class FBRBCJZAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * These view fields are overwritten by every instantiateItem call, so they point only at the
     * most recently created page, which is not always the one on screen.
     */
    private View vjz;
    TextView tv_name;
    TextView tv_id;
    TextView tv_cl_time;
    TextView tv_sy_fenshu;
    LinearLayout ll_refresh;
    RelativeLayout rl_have_jz;
    private List<FBRBCBean.DataBean> listData;
    public FBRBCHuiDiao fbrbcHuiDiao;

    public FBRBCHuiDiao getFbrbcHuiDiao() {
        return fbrbcHuiDiao;
    }

    public void setFbrbcHuiDiao(FBRBCHuiDiao fbrbcHuiDiao) {
        this.fbrbcHuiDiao = fbrbcHuiDiao;
    }

    public FBRBCJZAdapter(Context mContext, List<FBRBCBean.DataBean> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container,final int position) {
        vjz = View.inflate(mContext, R.layout.item_jz_fbrbc_jz, null);
        tv_name = vjz.findViewById(R.id.tv_name);
        tv_id = vjz.findViewById(R.id.tv_id);
        tv_cl_time = vjz.findViewById(R.id.tv_cl_time);
        tv_sy_fenshu = vjz.findViewById(R.id.tv_sy_fenshu);
        ll_refresh = vjz.findViewById(R.id.ll_refresh);
        rl_have_jz = vjz.findViewById(R.id.rl_have_jz);
        // Both listeners capture the position of this call, so a tap reports the index of the page
        // it was made for.
        ll_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fbrbcHuiDiao.refreshJZAndWfInfo(position);
            }
        });
        rl_have_jz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fbrbcHuiDiao.jzClick(listData.get(position).getJzId(),position);
            }
        });
        tv_name.setText(listData.get(position).getXM());
        tv_id.setText(listData.get(position).getSFZMHM());
        tv_cl_time.setText(listData.get(position).getHandleCount()+"次");
        tv_sy_fenshu.setText(listData.get(position).getSYFS()+"分");

        container.addView(vjz);
        return vjz;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface FBRBCHuiDiao {
        void jzClick(String jz_id,int position);
        void refreshJZAndWfInfo(int position);
    }
}
