/*
 * Shows a two-button dialog with a content text. The left and right areas each call their own
 * listener callback with false, when a listener was given, and then dismiss. The content and
 * button texts come from chained setters and are read once, in initView during onCreate, so they
 * must be set before show(). Null or empty values keep the layout's own text, and touches outside
 * are ignored.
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

public class DialogOne extends Dialog implements View.OnClickListener {

    private Context mContext;

    private LinearLayout llRight;
    private LinearLayout llLeft;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;

    private String strLeft;
    private String strRight;
    private String strContent;

    public interface OnDianJiListener {

        void onLeftClick(Dialog dialog, boolean confirm);

        void onRightClick(Dialog dialog, boolean confirm);

    }

    private OnDianJiListener listener;


    /**
     * The listener may be null, in which case both buttons only dismiss.
     */
    public DialogOne(Context context, int theme, OnDianJiListener listener) {

        super(context, theme);
        this.mContext = context;
        this.listener = listener;

    }

    public DialogOne(Context context, OnDianJiListener listener) {

        super(context);
        this.mContext = context;
        this.listener = listener;

    }

    /**
     * Each setter only stores its value and returns this for chaining. Changes after the first
     * show are not applied.
     */
    public DialogOne setLeft(String strLeft) {

        this.strLeft = strLeft;

        return this;

    }

    public DialogOne setRight(String strRight) {

        this.strRight = strRight;

        return this;

    }


    public DialogOne setContent(String strContent) {

        this.strContent = strContent;

        return this;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one);
        setCanceledOnTouchOutside(false);

        initView();


    }

    private void initView() {

        tvContent = (TextView) findViewById(R.id.tv_content);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        llRight = (LinearLayout) findViewById(R.id.ll_right);
        llLeft = (LinearLayout) findViewById(R.id.ll_left);

        // The clickable areas are the surrounding layouts, not the text views, so taps anywhere in
        // each area are handled.
        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);


        // Each stored string replaces the layout's text only when non-empty.
        if (!TextUtils.isEmpty(strRight)) {
            tvRight.setText(strRight);
        }

        if (!TextUtils.isEmpty(strLeft)) {
            tvLeft.setText(strLeft);
        }

        if (!TextUtils.isEmpty(strContent)) {
            tvContent.setText(strContent);
        }


    }


    @Override
    public void onClick(View v) {

        // The cases match the ids of the two layouts registered in initView.
        switch (v.getId()) {

            case R.id.ll_left:

                if (listener != null) {
                    listener.onLeftClick(this, false);
                }

                dismiss();

                break;
            case R.id.ll_right:

                if (listener != null) {
                    listener.onRightClick(this, false);
                }

                dismiss();


                break;

            default:

                break;

        }

    }

}
