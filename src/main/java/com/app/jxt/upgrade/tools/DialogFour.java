/*
 * Shows a confirmation dialog with a content text, an optional title, a sure view and a cancel
 * view. Sure calls onSureClick and cancel calls onCloseClick, each with false and only when a
 * listener was given, and both then dismiss. The content comes from the constructor and the other
 * texts from chained setters. They are read once, in initView during onCreate, so setters must run
 * before show().
 */
package com.app.jxt.upgrade.tools;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.jxt.R;

public class DialogFour extends Dialog implements View.OnClickListener {

    private Context mContext;

    private TextView cancelTxt, submitTxt, titleTxt, contentTxt;

    private String content;

    private String title;

    private String positiveName;

    private String negativeName;

    public interface OnCloseListener {

        void onSureClick(Dialog dialog, boolean confirm);

        void onCloseClick(Dialog dialog, boolean confirm);

    }

    private OnCloseListener listener;

    /**
     * This constructor and the three-argument one leave listener null, so both views only dismiss.
     */
    public DialogFour(Context context) {

        super(context);
        this.mContext = context;

    }

    public DialogFour(Context context, int themeResId, String content) {


        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public DialogFour(Context context, int themeResId, String content, OnCloseListener listener) {


        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * It forwards the cancelable flag and cancel listener to Dialog but sets no content or
     * listener of this class.
     */
    protected DialogFour(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * A String argument picks this overload over Dialog's setTitle(CharSequence), so it only
     * stores text for titleTxt.
     */
    public DialogFour setTitle(String title) {

        this.title = title;

        return this;

    }

    public DialogFour setPositiveButton(String positiveName) {

        this.positiveName = positiveName;

        return this;

    }

    public DialogFour setNegativeButton(String negativeName) {

        this.negativeName = negativeName;

        return this;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feirenche);
        // Touches outside are ignored, so the two views are the intended way to close.
        setCanceledOnTouchOutside(false);

        initView();

    }

    private void initView() {

        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        // Both views register this dialog as their click listener, and onClick tells them apart by
        // id.
        cancelTxt.setOnClickListener(this);

        submitTxt = (TextView) findViewById(R.id.tv_sure);
        submitTxt.setOnClickListener(this);

        // The content is set unconditionally, so null or empty content clears the layout text. The
        // optional strings below apply only when non-empty.
        contentTxt.setText(content);

        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }

        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }

        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_sure:

                if (listener != null) {
                    listener.onSureClick(this, false);
                }

                dismiss();


                break;


            case R.id.cancel:

                if (listener != null) {
                    listener.onCloseClick(this, false);
                }

                dismiss();


                break;

            default:

                break;

        }

    }

}
