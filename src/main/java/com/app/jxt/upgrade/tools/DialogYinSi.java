/*
 * Shows the dialog_yinsi layout with a title and two buttons, a cancel text and an agree text.
 * Each button reports to its own listener method, and then the dialog is dismissed. The back key
 * and outside taps are both turned off, so the buttons are the only way to close it. Title and
 * button texts set through the chained setters are applied once in onCreate, and empty ones keep
 * the layout's defaults.
 */
package com.app.jxt.upgrade.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.jxt.R;

public class DialogYinSi extends Dialog implements View.OnClickListener {
    private TextView cancelTxt;//取消
    private TextView titleTxt;
    private OnCloseListener listener;
    private Context mContext;
    private String title;
    private String positiveName;
    private String negativeName;
    private TextView submitTxt;//同意

    public interface OnCloseListener {
        void onCloseClick(Dialog dialog, boolean confirm);
        void onSureClick(Dialog dialog, boolean confirm);
    }

    public DialogYinSi(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
        // Turns off closing by the back key. Together with setCanceledOnTouchOutside(false) in
        // onCreate, this leaves the two buttons as the only way to close the dialog.
        this.setCancelable(false);
    }
    public DialogYinSi setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogYinSi setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public DialogYinSi setNegativeButton(String negativeName){
        this.negativeName=negativeName;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yinsi);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        titleTxt=(TextView) findViewById(R.id.title);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        // Both buttons share this dialog's onClick, which dispatches on the view id.
        cancelTxt.setOnClickListener(this);
        submitTxt = (TextView) findViewById(R.id.tv_sure);
        submitTxt.setOnClickListener(this);

        if (!TextUtils.isEmpty(positiveName)){
            submitTxt.setText(positiveName);
        }

        if (!TextUtils.isEmpty(negativeName)){
            cancelTxt.setText(negativeName);
        }

        if (!TextUtils.isEmpty(title)){
            titleTxt.setText(title);
        }
    }
    @Override
    public void onClick(View v) {
        // Either button passes false as the confirm flag, so callers tell them apart by which
        // method is called.
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onCloseClick(this, false);
                }
                this.dismiss();
                break;
            case R.id.tv_sure:
                if (listener != null) {
                    listener.onSureClick(this, false);
                }
                dismiss();
                break;
            default:
                break;

        }

    }

}
