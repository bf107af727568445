/*
 * Shows a two-choice dialog from the dialog_seven layout, with a message and a left and a right
 * tap area. Callers set the three texts through the chained setters and then show the dialog.
 * onCreate inflates the layout, and initView copies any non-empty texts onto the views. A tap on
 * either area reports to the listener and then dismisses the dialog, while a tap outside does not
 * close it.
 */
package com.app.jxt.upgrade.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jxt.R;

public class DialogSeven extends Dialog implements View.OnClickListener{
    private TextView tvRight;
    private TextView tvLeft;
    private TextView tvContent;
    private LinearLayout llRight;
    private LinearLayout llLeft;
    /**
     * May be null; a tap then only dismisses the dialog.
     */
    private OnDianJiListener listener;
    private Context mContext;

    public DialogSeven(Context context, int themeResId, OnDianJiListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    public DialogSeven(Context context, OnDianJiListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    public  interface OnDianJiListener {
        void onLeftClick(Dialog dialog, boolean confirm);

        void onRightClick(Dialog dialog, boolean confirm);
    }

    /**
     * Read only once, in initView during onCreate, so setters called after the dialog is first
     * shown do not update the views.
     */
    private String strRight;
    private String strLeft;
    private String strContent;

    public DialogSeven setLeft(String left) {
        strLeft = left;
        return this;
    }

    public DialogSeven setRight(String right) {
        strRight = right;
        return this;
    }

    public DialogSeven setContent(String content) {
        strContent = content;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_seven);
        // Stops a tap outside from closing the dialog without the listener being told.
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        llRight = (LinearLayout) findViewById(R.id.ll_right);
        llLeft = (LinearLayout) findViewById(R.id.ll_left);
        // The click listeners go on the LinearLayout wrappers, not the TextViews, so onClick
        // matches the wrapper ids ll_left and ll_right.
        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);

        // A null or empty text leaves the layout's own default text in place.
        if (!TextUtils.isEmpty(strRight))
        {
            tvRight.setText(strRight);
        }
        if (!TextUtils.isEmpty(strLeft))
        {
            tvLeft.setText(strLeft);
        }
        if (!TextUtils.isEmpty(strContent))
        {
            tvContent.setText(strContent);
        }

    }


    @Override
    public void onClick(View v) {
        // Both branches pass false as the confirm flag, so the listener tells the sides apart only
        // by which method is called.
        switch (v.getId()) {
            case R.id.ll_right:
                if (listener != null) {
                    listener.onRightClick(this, false);
                }
                dismiss();
                break;
            case R.id.ll_left:
                if (listener != null) {
                    listener.onLeftClick(this, false);
                }
                dismiss();
                break;

            default:
                break;
        }
    }

}
