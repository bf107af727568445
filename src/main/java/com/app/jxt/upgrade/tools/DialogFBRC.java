/*
 * Shows a dialog with a submit button and a close icon. Each one calls its own listener callback,
 * when a listener was given, and then dismisses the dialog, always passing false for confirm.
 * Touches outside the dialog are ignored, so only these two views or a cancel such as the back key
 * close it.
 */
package com.app.jxt.upgrade.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.app.jxt.R;

public class DialogFBRC extends Dialog implements View.OnClickListener {

    private Context mContext;

    private Button btnAdd;
    private ImageView ivClose;

    public interface OnDianJiListener {

        void onSubmint(Dialog dialog, boolean confirm);

        void colse(Dialog dialog, boolean confirm);

    }

    private OnDianJiListener listener;


    /**
     * The listener may be null, in which case both views only dismiss.
     */
    public DialogFBRC(Context context, int theme, OnDianJiListener listener) {

        super(context, theme);
        this.mContext = context;
        this.listener = listener;

    }

    public DialogFBRC(Context context, OnDianJiListener listener) {

        super(context);
        this.mContext = context;
        this.listener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fbrc);
        setCanceledOnTouchOutside(false);

        initView();


    }

    /**
     * The view ids looked up here must match the cases in onClick, since the switch dispatches on
     * them.
     */
    private void initView() {

        ivClose = (ImageView) findViewById(R.id.iv_close);
        btnAdd = (Button) findViewById(R.id.btn_fbrc_submit);

        btnAdd.setOnClickListener(this);

        ivClose.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {


            case R.id.iv_close:

                if (listener != null) {
                    listener.colse(this, false);
                }
                dismiss();
                break;

            case R.id.btn_fbrc_submit:

                if (listener != null) {
                    listener.onSubmint(this, false);
                }

                dismiss();


                break;

            default:

                break;

        }

    }

}
