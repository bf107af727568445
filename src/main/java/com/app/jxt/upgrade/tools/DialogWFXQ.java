/*
 * Shows the dialog_wfxq layout with one submit button. The button reports to a listener and then
 * closes the dialog; taps outside do not close it.
 */
package com.app.jxt.upgrade.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.jxt.R;

public class DialogWFXQ extends Dialog implements View.OnClickListener {
    /**
     * May be null, in which case the submit button only dismisses the dialog.
     */
    private OnDianJiListener listener;
    private Context mContext;
    private Button btnAdd;

    public DialogWFXQ(Context context, int themeResId, OnDianJiListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    public DialogWFXQ(Context context, OnDianJiListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    /**
     * onSubmint is the only method this class calls, and it always receives false as the confirm
     * flag.
     */
    public interface OnDianJiListener {
        void onSubmint(Dialog dialog, boolean confirm);
        void colse(Dialog dialog, boolean confirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wfxq);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        btnAdd = (Button) findViewById(R.id.btn_fbrc_submit);
        btnAdd.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fbrc_submit:
                if (listener != null) {
                    listener.onSubmint(this, false);
                }
                // Dismisses after notifying, so the listener receives the dialog while it is still
                // showing.
                dismiss();
                break;

            default:
                break;
        }
    }

}
