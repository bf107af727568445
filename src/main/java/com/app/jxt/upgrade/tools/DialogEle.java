/*
 * Shows a dialog for choosing one entry from the getJzInfo() list of a CLChaJiaoInitBean, and the
 * right button reports the chosen entry's id. An optional header row asks the listener to add an
 * entry. The strKouFen string from the constructor is checked against 11 minus the selected
 * entry's getLJKF() value: when strKouFen is larger, the tip text is shown and the right button
 * does nothing. initView selects the first entry, item clicks select others, and onClick reruns
 * the check for the last selected index before handling each click. setContent must be called
 * before show(), because initData dereferences the bean without a null check.
 */
package com.app.jxt.upgrade.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.upgrade.adapter.SelectJZAdapter;
import com.app.jxt.upgrade.bean.CLChaJiaoInitBean;
import com.app.jxt.util.MyPreference;

public class DialogEle extends Dialog implements View.OnClickListener {

    private Context mContext;

    private LinearLayout llRight;
    private LinearLayout llLeft;
    private RelativeLayout llContent;
    private TextView tvContent;
    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvTiShi;
    private ListView listView;

    private String strLeft;
    private String strRight;
    private String strtitle;
    private String strTishi;


    private SelectJZAdapter selectJZAdapter;

    private View headerview;

    /**
     * Index into getJzInfo() of the last picked row, after the header offset is removed. It starts
     * at 0, matching the entry that initView shows first.
     */
    private int strSelectId;


    private CLChaJiaoInitBean clChaJiaoInitBean;
    /**
     * The id sent by the right button. It stays empty unless initData finds at least one entry to
     * copy from.
     */
    private String strJZID = "";
    private String strKouFen = "";


    public interface OnDianJiListener {
        void onAddJZClick(Dialog dialog, boolean confirm);

        void onLeftClick(Dialog dialog, boolean confirm);

        void onRightClick(Dialog dialog, boolean confirm, String strJZID);

    }

    /**
     * Gate for the right button. It is true by default, so when every check throws (non-numeric
     * strings, or no entries) the right button still fires.
     */
    private boolean isCanRightClicl = true;

    private OnDianJiListener listener;


    /**
     * strKouFen is kept as a string and parsed on each check. A value that does not parse makes
     * the checks fail silently.
     */
    public DialogEle(Context context, int theme, OnDianJiListener listener, String strKouFen) {

        super(context, theme);
        this.mContext = context;
        this.listener = listener;
        this.strKouFen = strKouFen;

    }

    public DialogEle(Context context, OnDianJiListener listener, String strKouFen) {

        super(context);
        this.mContext = context;
        this.listener = listener;
        this.strKouFen = strKouFen;

    }

    public DialogEle setLeft(String strLeft) {

        this.strLeft = strLeft;

        return this;

    }

    public DialogEle setTiShi(String strTishi) {

        this.strTishi = strTishi;

        return this;

    }


    public DialogEle setRight(String strRight) {

        this.strRight = strRight;

        return this;

    }


    public DialogEle setContent(CLChaJiaoInitBean clChaJiaoInitBean) {

        this.clChaJiaoInitBean = clChaJiaoInitBean;

        return this;

    }

    public DialogEle setTitle(String strtitle) {

        this.strtitle = strtitle;

        return this;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ele);

        setCanceledOnTouchOutside(false);

        initView();

        initData();

    }

    private void initData() {

        // Preselects the first entry's id, matching the name that initView already put in
        // tvContent.
        if (clChaJiaoInitBean.getJzInfo() != null && clChaJiaoInitBean.getJzInfo().size() > 0) {
            strJZID = clChaJiaoInitBean.getJzInfo().get(0).getJzId();

        }

        selectJZAdapter = new SelectJZAdapter(mContext, clChaJiaoInitBean);

        // When the stored preference is not "1", the add-entry header is always shown. When it is
        // "1", the header is shown only if there are no entries or fewer than 3. For example, "1"
        // with 3 entries gives no header, so row positions map straight to the list.
        if (!MyPreference.getInstance(mContext).getHUIYUAN().equals("1")) {
            listView.addHeaderView(headerview);

        } else {
            if (clChaJiaoInitBean.getJzInfo() == null || clChaJiaoInitBean.getJzInfo().size() < 3) {

                listView.addHeaderView(headerview);

            }
        }

        // The header is added before setAdapter, so it sits above the entry rows.
        listView.setAdapter(selectJZAdapter);

    }

    private void initView() {

        // The header is inflated without a parent. Tapping it asks the listener to add an entry
        // and closes this dialog.
        headerview = getLayoutInflater().inflate(R.layout.item_select_jz_head, null);

        headerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onAddJZClick(DialogEle.this, false);
                }

                dismiss();


            }
        });


        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvTiShi = (TextView) findViewById(R.id.tv_select_jz_tishi);
        llRight = (LinearLayout) findViewById(R.id.ll_right);
        llLeft = (LinearLayout) findViewById(R.id.ll_left);
        llContent = (RelativeLayout) findViewById(R.id.ll_content);
        listView = (ListView) findViewById(R.id.lv_jz);


        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);
        llContent.setOnClickListener(this);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {
                    // Row positions count header rows. With the header shown, tapping the second
                    // visible row gives position 1, which becomes index 0.
                    position -= listView.getHeaderViewsCount();
                    strSelectId = position;
                    tvContent.setText(clChaJiaoInitBean.getJzInfo().get(position).getName());

                    strJZID = clChaJiaoInitBean.getJzInfo().get(position).getJzId();

                    listView.setVisibility(View.GONE);

                    // Worked example: with strKouFen "3" and getLJKF() "9", the limit is 11 - 9 =
                    // 2, and 3 > 2 shows the tip and blocks the right button. With getLJKF() "8",
                    // the limit is 3, and 3 > 3 is false, so the right button is allowed.
                    if (Integer.parseInt(strKouFen) > 11 - Integer.parseInt(clChaJiaoInitBean.getJzInfo().get(position).getLJKF())) {

                        tvTiShi.setVisibility(View.VISIBLE);
                        isCanRightClicl = false;

                    } else {

                        tvTiShi.setVisibility(View.GONE);
                        isCanRightClicl = true;
                    }
                } catch (Exception e) {

                }


            }
        });

        if (!TextUtils.isEmpty(strRight)) {
            tvRight.setText(strRight);
        }

        if (!TextUtils.isEmpty(strLeft)) {
            tvLeft.setText(strLeft);
        }

        // Applies the same check to entry 0 so the initial state matches the preselected entry. A
        // null or empty list throws into the catch, leaving the layout text and the gate true.
        try {
            if (!TextUtils.isEmpty(clChaJiaoInitBean.getJzInfo().get(0).getName())) {
                tvContent.setText(clChaJiaoInitBean.getJzInfo().get(0).getName());

                if (Integer.parseInt(strKouFen) > 11 - Integer.parseInt(clChaJiaoInitBean.getJzInfo().get(0).getLJKF())) {

                    tvTiShi.setVisibility(View.VISIBLE);
                    isCanRightClicl = false;

                } else {

                    tvTiShi.setVisibility(View.GONE);
                    isCanRightClicl = true;
                }
            }
        } catch (Exception e) {

        }

        if (!TextUtils.isEmpty(strtitle)) {
            tvTitle.setText(strtitle);
        }

    }


    @Override
    public void onClick(View v) {

        // Rerun before every click because opening the list hides the tip. The next click restores
        // the tip for the current selection, and the right branch below sees an up-to-date gate.
        try {
            if (Integer.parseInt(strKouFen) > 11 - Integer.parseInt(clChaJiaoInitBean.getJzInfo().get(strSelectId).getLJKF())) {

                tvTiShi.setVisibility(View.VISIBLE);
                isCanRightClicl = false;

            } else {

                tvTiShi.setVisibility(View.GONE);
                isCanRightClicl = true;
            }
        } catch (Exception e) {

        }

        switch (v.getId()) {

            case R.id.ll_left:

                if (listener != null) {
                    listener.onLeftClick(this, false);
                }

                dismiss();

                break;
            case R.id.ll_right:

                // When the check fails, the dialog stays open with the tip visible instead of
                // reporting the id.
                if (isCanRightClicl) {


                    if (listener != null) {
                        listener.onRightClick(this, false, strJZID);

                    }

                    dismiss();
                }

                break;

            case R.id.ll_content:

                if (listView.getVisibility() == View.VISIBLE) {

                    listView.setVisibility(View.GONE);

                } else {

                    listView.setVisibility(View.VISIBLE);
                    // The tip is hidden while the list is open and comes back on the next click
                    // through the check above.
                    tvTiShi.setVisibility(View.GONE);

                }

                break;

            default:

                break;

        }

    }

}
