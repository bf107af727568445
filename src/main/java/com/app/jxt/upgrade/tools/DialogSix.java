/*
 * Shows a single-button dialog from the dialog_renzheng layout, with a title, a message and a
 * cancel text. The message comes through the constructor, and the title and button texts come
 * through chained setters. Those setters must run before the dialog is first shown, because
 * initView reads them once in onCreate. Tapping the cancel text notifies the optional listener and
 * dismisses the dialog; taps outside are ignored.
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

/**
 * 认证中
 *
 */

public class DialogSix extends Dialog implements View.OnClickListener{
    private TextView cancelTxt;
    //内容
    private TextView contentTxt;
    private TextView submitTxt;
    /**
     * Set only by the four-argument constructor; the other constructors leave it null, so a cancel
     * tap then just dismisses.
     */
    private OnCloseListener listener;
    private TextView titleTxt;//标题信息
    private Context mContext;
    /**
     * Set only by the two constructors that take a content argument; the others leave it null.
     */
    private String content;
    private String title;
    private String positiveName;
    private String negativeName;

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public DialogSix(Context context) {
        super(context);
        mContext = context;
    }

    public DialogSix(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public DialogSix(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    protected DialogSix(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public DialogSix setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogSix setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public DialogSix setNegativeButton(String negativeName){
        this.negativeName=negativeName;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_renzheng);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt=(TextView) findViewById(R.id.title);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        // Unlike the title and button texts, the message is applied without a check, so a null
        // content shows an empty message instead of the layout's text.
        contentTxt.setText(content);

        if (!TextUtils.isEmpty(positiveName) && submitTxt != null){
            submitTxt.setText(positiveName);
        }

        // A null or empty name keeps the layout's default label.
        if (!TextUtils.isEmpty(negativeName)){
            cancelTxt.setText(negativeName);
        }

        if (!TextUtils.isEmpty(title)){
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    // The cancel text is the only view handled, and it always reports false as the
                    // confirm flag.
                    listener.onClick(this, false);
                }
                this.dismiss();
                break;

            default:
                break;

        }

    }

}
