/*
 * Shows a message dialog with a content text, an optional title and a single cancel view. Tapping
 * cancel calls the listener's onClick with false, when a listener was given, and then dismisses.
 * The content comes from the constructor, and the title and button text come from chained setters.
 * All of them are read once, in initView when onCreate runs, so setters must be called before
 * show().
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

public class DialogFive extends Dialog implements View.OnClickListener {

    private Context mContext;

    private TextView cancelTxt, submitTxt, titleTxt, contentTxt;

    private String content;

    private String title;

    private String positiveName;

    private String negativeName;


    public interface OnCloseListener {

        void onClick(Dialog dialog, boolean confirm);

    }

    private OnCloseListener listener;

    /**
     * This constructor and the three-argument one leave listener null, so tapping cancel only
     * dismisses.
     */
    public DialogFive(Context context) {

        super(context);
        this.mContext = context;

    }

    public DialogFive(Context context, int themeResId, String content) {


        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public DialogFive(Context context, int themeResId, String content, OnCloseListener listener) {


        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * It passes the cancelable flag and cancel listener to Dialog but sets no content or listener
     * of this class.
     */
    protected DialogFive(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * A String argument picks this overload over Dialog's setTitle(CharSequence), so it only
     * stores text for titleTxt.
     */
    public DialogFive setTitle(String title) {

        this.title = title;

        return this;

    }

    public DialogFive setPositiveButton(String positiveName) {

        this.positiveName = positiveName;

        return this;

    }

    public DialogFive setNegativeButton(String negativeName) {

        this.negativeName = negativeName;

        return this;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feirenche_shenhe_false);
        // Touches outside do not close the dialog.
        setCanceledOnTouchOutside(false);

        initView();

    }

    private void initView() {

        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        // Only the cancel view gets a click listener, so it is the only view in this layout that
        // reaches onClick.
        cancelTxt.setOnClickListener(this);


        // The content is applied unconditionally, unlike the title and button text, so a null or
        // empty content clears the layout's text.
        contentTxt.setText(content);

        if (submitTxt != null && !TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }

        // The title and cancel text replace the layout's text only when non-empty.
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

            case R.id.cancel:

                if (listener != null) {
                    listener.onClick(this, false);
                }

                dismiss();


                break;

            default:

                break;

        }

    }

}
