/*
 * Shows a picker dialog: tapping the content row toggles a list of four vehicle-type entries, and
 * picking one copies its label into the content text and records its id and label. The right
 * button then passes that id and label to the listener. Callers chain the setters before show(),
 * because onCreate reads the stored strings only once, in initView. onCreate must run initView
 * before initData, since initData attaches the adapter to the ListView that initView looks up.
 * Both buttons call the listener, when one was given, and then dismiss.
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
import com.app.jxt.upgrade.adapter.SelectCLTypeAdapter;
import com.app.jxt.upgrade.adapter.SelectCLTypeBean;

import java.util.ArrayList;
import java.util.List;

public class DialogEight extends Dialog implements View.OnClickListener {

    private Context mContext;

    private LinearLayout llRight;
    private LinearLayout llLeft;
    private RelativeLayout llContent;
    private TextView tvContent;
    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private ListView listView;

    private String strLeft;
    private String strRight;
    private String strContent;
    private String strtitle;

    private SelectCLTypeAdapter selectCLTypeAdapter;


    private List<SelectCLTypeBean> list;

    /**
     * These start equal to the first entry that initData adds, so confirming without picking a row
     * reports that entry. Each row pick overwrites both values together.
     */
    private String strCarTypeId="02";
    private String strCarType="小型汽车";

    /**
     * Button callbacks. Every call in this class passes false for confirm, and onRightClick also
     * carries the selected id and label.
     */
    public interface OnDianJiListener {

        void onLeftClick(Dialog dialog, boolean confirm);

        void onRightClick(Dialog dialog, boolean confirm, String strCarTypeId,String strCarType);

    }

    private OnDianJiListener listener;


    public DialogEight(Context context, int theme, OnDianJiListener listener) {

        super(context, theme);
        this.mContext = context;
        this.listener = listener;

    }

    public DialogEight(Context context, OnDianJiListener listener) {

        super(context);
        this.mContext = context;
        this.listener = listener;

    }

    /**
     * Each setter only stores its value and returns this for chaining. A value set after the
     * dialog was first shown is not applied, because only initView reads these fields.
     */
    public DialogEight setLeft(String strLeft) {

        this.strLeft = strLeft;

        return this;

    }

    public DialogEight setRight(String strRight) {

        this.strRight = strRight;

        return this;

    }


    public DialogEight setContent(String strContent) {

        this.strContent = strContent;

        return this;

    }

    /**
     * A String argument resolves to this overload rather than Dialog's setTitle(CharSequence), so
     * it only stores the text for tvTitle and does not set the window title.
     */
    public DialogEight setTitle(String strtitle) {

        this.strtitle = strtitle;

        return this;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_eight);
        // Touches outside do not close the dialog, so the buttons are the intended way out.
        setCanceledOnTouchOutside(false);


        initView();

        initData();

    }

    private void initData() {


        // The list is rebuilt on each onCreate. No header view is added, so a row position indexes
        // straight into this list.
        list=new ArrayList<>();
        list.add(new SelectCLTypeBean("02","小型汽车"));
        list.add(new SelectCLTypeBean("01","大型汽车"));
        list.add(new SelectCLTypeBean("52","新能源小型汽车"));
        list.add(new SelectCLTypeBean("51","新能源大型汽车"));

        selectCLTypeAdapter=new SelectCLTypeAdapter(mContext,list);

        listView.setAdapter(selectCLTypeAdapter);

    }

    private void initView() {

        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        llRight = (LinearLayout) findViewById(R.id.ll_right);
        llLeft = (LinearLayout) findViewById(R.id.ll_left);
        llContent = (RelativeLayout) findViewById(R.id.ll_content);
        listView=(ListView)findViewById(R.id.lv_cl_add_type);

        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);
        llContent.setOnClickListener(this);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps directly to the list: tapping the third row shows its label
                // and sets strCarTypeId to "52". Hiding the list closes the picker after a choice.
                tvContent.setText(list.get(position).getStrCarType());

                strCarType=list.get(position).getStrCarType();
                strCarTypeId=list.get(position).getStrCarTypeId();

                listView.setVisibility(View.GONE);

            }
        });

        // Each optional string replaces the layout's text only when it is non-null and non-empty.
        // Otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(strRight)) {
            tvRight.setText(strRight);
        }

        if (!TextUtils.isEmpty(strLeft)) {
            tvLeft.setText(strLeft);
        }

        if (!TextUtils.isEmpty(strContent)) {
            tvContent.setText(strContent);
        }

        if (!TextUtils.isEmpty(strtitle)) {
            tvTitle.setText(strtitle);
        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_left:

                if (listener != null) {
                    listener.onLeftClick(this, false);
                }

                dismiss();

                break;
            case R.id.ll_right:

                if (listener != null) {
                    listener.onRightClick(this, false,strCarTypeId,strCarType);
                }

                dismiss();

                break;

            case R.id.ll_content:

                // The content row toggles the list open or closed. Picking a row also closes it,
                // through the item listener.
                if (listView.getVisibility()==View.VISIBLE){

                    listView.setVisibility(View.GONE);
                }else {
                    listView.setVisibility(View.VISIBLE);

                }

                break;

            default:

                break;

        }

    }
}
