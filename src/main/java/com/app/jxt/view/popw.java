/*
 * Builds in code a bottom popup of three full-width buttons in a vertical white LinearLayout. The
 * first two buttons carry fixed ids and the caller's listener, so that listener can tell them
 * apart by v.getId(). The third button only dismisses the popup. Showing the popup is left to the
 * caller.
 */
package com.app.jxt.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.app.jxt.R;

/**
 * 选择头像的底部弹窗：拍照（R.id.btn_take_photo）、从相册选择（R.id.btn_pick_photo）、取消。
 * 前两个按钮的点击交给调用者的 listener。
 */
public class popw extends PopupWindow {

    public popw(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        addButton(menu, R.id.btn_take_photo, "拍照", itemsOnClick);
        addButton(menu, R.id.btn_pick_photo, "从相册选择", itemsOnClick);
        // Cancel is handled here, so it needs no id and never reaches the caller's listener.
        addButton(menu, View.NO_ID, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, touchable outside and having a non-null background drawable lets back
        // presses and touches outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Each button fills the menu's width, wraps its height, and is added below the previous one.
     */
    private static void addButton(LinearLayout menu, int id, String text, View.OnClickListener listener) {
        Button button = new Button(menu.getContext());
        button.setId(id);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        menu.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
