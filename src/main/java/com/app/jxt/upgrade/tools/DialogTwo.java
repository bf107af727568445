/*
 * Shows a full-width loading dialog in the MyLoadDialog style, playing an animated drawable
 * through Glide. Taps outside do not close it, and setWindowLayoutParam turns off the background
 * dimming once the content view is set.
 */
package com.app.jxt.upgrade.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.jxt.R;
import com.bumptech.glide.Glide;

/**
 * 加载页
 *
 */
public class DialogTwo extends Dialog {
    public Context context;
    private ImageView mImageView;
    public DialogTwo(Context context) {
        super(context, R.style.MyLoadDialog);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fragment_loading);
        setWindowLayoutParam();
        mImageView=(ImageView) this.findViewById(R.id.loading_mark_iv_newnet);
        // Glide loads the drawable resource into the image view, using the context passed to the
        // constructor.
        Glide.with(context).load(R.drawable.new_loading_view).into(mImageView);

    }

    /**
     * 窗口铺满宽度，背景不变暗
     */
    private void setWindowLayoutParam() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A dim amount of zero leaves the screen behind the dialog at full brightness.
        lp.dimAmount = 0.0f;
        this.getWindow().setAttributes(lp);
    }

}
