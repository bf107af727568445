/*
 * A dialog with four clickable rows, each passed to its own OnCloseListener callback before the
 * dialog closes. The layout is set and the listeners are wired in onCreate, and a tap on any row
 * ends with dismiss whether or not a listener was given.
 */
package com.app.jxt.upgrade.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.app.jxt.R;

public class DialogDuoSheng extends Dialog implements View.OnClickListener {
    private LinearLayout llHei;
    private LinearLayout llLiao;
    private LinearLayout llMeng;
    private LinearLayout llJI;
    private Context mContext;
    private OnCloseListener listener;

    /**
     * The listener may be null; onClick checks it before each callback.
     */
    public DialogDuoSheng(Context context, int themeResId, OnCloseListener onCloseListener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = onCloseListener;
    }

    /**
     * Every callback from this dialog receives false for confirm.
     */
    public interface OnCloseListener {
        void onClickLiao(Dialog dialog, boolean confirm);

        void onClickMeng(Dialog dialog, boolean confirm);

        void onClickHei(Dialog dialog, boolean confirm);

        void onClickJi(Dialog dialog, boolean confirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_duo_sheng);
        // Touching outside the dialog does not close it, so only a row tap, or the back key since
        // the dialog stays cancelable, closes it.
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, because findViewById searches the layout set there.
        initView();
    }

    private void initView() {
        llJI = findViewById(R.id.ll_ji);
        llHei = findViewById(R.id.ll_hei);
        llLiao = findViewById(R.id.ll_liao);
        llMeng = findViewById(R.id.ll_meng);
        llJI.setOnClickListener(this);
        llHei.setOnClickListener(this);
        llLiao.setOnClickListener(this);
        llMeng.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ji:
                // The callback runs before dismiss, so the listener sees the dialog still showing.
                if (listener != null) {
                    listener.onClickJi(DialogDuoSheng.this, false);
                }
                this.dismiss();
                break;
            case R.id.ll_hei:
                if (listener != null) {
                    listener.onClickHei(DialogDuoSheng.this, false);
                }
                this.dismiss();
                break;
            case R.id.ll_liao:
                if (listener != null) {
                    listener.onClickLiao(DialogDuoSheng.this, false);
                }
                this.dismiss();
                break;
            case R.id.ll_meng:
                if (listener != null) {
                    listener.onClickMeng(DialogDuoSheng.this, false);
                }
                this.dismiss();
                break;
        }
    }
}
