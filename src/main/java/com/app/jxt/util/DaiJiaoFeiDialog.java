/*
 * A confirmation-style dialog whose text is collected before it is displayed. The constructors
 * store the content and an optional close listener, and the chainable setTitle, setPositiveButton
 * and setNegativeButton store labels. initView copies all of these into the inflated layout when
 * onCreate runs, so values set after the dialog has been created do not appear. Only the cancel
 * view is wired for clicks: it reports confirm=false to the listener, then dismisses.
 */
package com.app.jxt.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.jxt.R;

public class DaiJiaoFeiDialog extends Dialog
        implements View.OnClickListener{

    private Context mContext;
    private String content;
    private OnCloseListener listener;
    private String positiveName;
    private String negativeName;
    private String title;
    private TextView contentTxt;
    private TextView titleTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    public DaiJiaoFeiDialog(Context context) {
        super(context);
        this.mContext = context;

    }

    public DaiJiaoFeiDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;

    }
    public DaiJiaoFeiDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Overloads Dialog.setTitle rather than overriding it, so only calls with a String-typed
     * argument reach this method. It just stores the text for initView to put into the layout's
     * own title view.
     */
    public DaiJiaoFeiDialog setTitle(String title){
        this.title = title;
        return this;
    }

    public DaiJiaoFeiDialog setPositiveButton(String name){
        this.positiveName = name;
        return this;
    }

    public DaiJiaoFeiDialog setNegativeButton(String name){
        this.negativeName = name;
        return this;
    }


    protected DaiJiaoFeiDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_daijiaofei);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = (TextView)findViewById(R.id.content);
        titleTxt = (TextView)findViewById(R.id.title);
        cancelTxt = (TextView)findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        // With the constructors that take no content, content stays null, which TextView displays
        // as empty text.
        contentTxt.setText(content);
        if(submitTxt != null && !TextUtils.isEmpty(positiveName)){
            submitTxt.setText(positiveName);
        }

        if(!TextUtils.isEmpty(negativeName)){
            cancelTxt.setText(negativeName);
        }

        if(!TextUtils.isEmpty(title)){
            titleTxt.setText(title);
        }

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.cancel){
            if(listener != null){
                listener.onClick(this, false);
            }
            dismiss();
        }
    }

    /**
     * Receives the dialog and whether the user confirmed; the one call in this class passes false.
     */
    public interface OnCloseListener{
        void onClick(Dialog dialog, boolean confirm);
    }
}
