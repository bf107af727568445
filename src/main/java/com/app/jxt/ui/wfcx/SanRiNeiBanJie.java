/*
 * Builds a title-less dialog in code that back presses cannot cancel. It is a white vertical
 * layout holding a centred message and one confirm button, and a click on that button is handed to
 * the listener passed in.
 */
package com.app.jxt.ui.wfcx;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 缴费成功后的提示"三日内办结"，点"确定"交给 MakeButtonSureListener。
 */
public class SanRiNeiBanJie extends Dialog {

    public interface MakeButtonSureListener {
        void onButtonComplete();
    }

    public SanRiNeiBanJie(Context context, final MakeButtonSureListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        // Converts 16 dp to pixels with the screen density, so density 2.0 gives 32 px. The value
        // is used for the outer padding and for the gap under the text.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText("缴费成功，将在三日内办结");
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 0, 0, pad);
        root.addView(text);
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here dismisses the dialog, and setCancelable(false) blocks cancelling
                // with the back key, so what happens after the tap is up to the listener.
                listener.onButtonComplete();
            }
        });
        root.addView(sure);
        setContentView(root);
    }
}
