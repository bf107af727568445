/*
 * Builds two loading dialogs that differ only in their layout resource, the IDs of their image and
 * message views, and the dialog style; both use the same loading animation. Each method inflates
 * its layout, starts the animation on the image, sets the message, and wraps the layout's
 * dialog_view LinearLayout in a new Dialog that ignores outside touches. The caller shows the
 * returned dialog and later dismisses it.
 */
package com.app.jxt.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jxt.R;

public class CustonDialog {

    //带有图片旋转的Dialog
    public static Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_dialog, null);
        // setContentView below needs this view to have no parent, so dialog_view must be the root
        // element of the layout; a nested dialog_view would make that call throw.
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        ImageView img = (ImageView) v.findViewById(R.id.img);
        TextView tv = (TextView) v.findViewById(R.id.tipTextView);
        Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        img.startAnimation(loadingAnimation);
        tv.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setCanceledOnTouchOutside(false);//点击外部不取消
        // MATCH_PARENT in both directions stretches the layout to the full size of the dialog's
        // window.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }


//白色转圈圈
    public static Dialog createLoadingDialog1(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.white_yuan_quan_loading, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        ImageView img = (ImageView) v.findViewById(R.id.myloading_image_id1);
        TextView tv = (TextView) v.findViewById(R.id.tipTextView1);
        Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        img.startAnimation(loadingAnimation);
        tv.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog3);
        loadingDialog.setCanceledOnTouchOutside(false);//点击外部不取消
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

}
