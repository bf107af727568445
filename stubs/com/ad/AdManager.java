// Stand-in for the ad dialog library's AdManager, which no registry serves for this code: a
// full-screen dialog over the activity showing the given pager of ads, with a close button.
package com.ad;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdManager {

    private final Activity activity;
    private final PagerAdapter adapter;
    private boolean overScreen = true;
    private ViewPager.PageTransformer transformer;
    private int padding = 100;
    private float widthPerHeight = 0.75f;
    private int backViewColor = 0x99000000;
    private boolean animBackViewTransparent;
    private boolean dialogCloseable = true;
    private double bounciness = 6;
    private double speed = 8;
    private int delayTime;
    private View.OnClickListener onCloseClickListener;

    public AdManager(Activity activity, PagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /** true: the close button sits below the pager; false: on its top-right corner. */
    public AdManager setOverScreen(boolean overScreen) {
        this.overScreen = overScreen;
        return this;
    }

    public AdManager setPageTransformer(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
        return this;
    }

    /** Space in px between the screen's sides and the pager. */
    public AdManager setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public AdManager setWidthPerHeight(float widthPerHeight) {
        this.widthPerHeight = widthPerHeight;
        return this;
    }

    public AdManager setBackViewColor(int color) {
        backViewColor = color;
        return this;
    }

    /** Fades the dimmed background in from transparent. */
    public AdManager setAnimBackViewTransparent(boolean animBackViewTransparent) {
        this.animBackViewTransparent = animBackViewTransparent;
        return this;
    }

    /** Lets a tap beside the pager or the back key close the dialog. */
    public AdManager setDialogCloseable(boolean dialogCloseable) {
        this.dialogCloseable = dialogCloseable;
        return this;
    }

    /** How far the entering pager overshoots. */
    public AdManager setBounciness(double bounciness) {
        this.bounciness = bounciness;
        return this;
    }

    /** How fast the pager enters. */
    public AdManager setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    /** Seconds each page is shown before the next (0: no paging). */
    public AdManager setDelayTime(int seconds) {
        delayTime = seconds;
        return this;
    }

    public AdManager setOnCloseClickListener(View.OnClickListener listener) {
        onCloseClickListener = listener;
        return this;
    }

    /** Shows the dialog; the pager enters from off screen along the given angle in degrees. */
    public void showAdDialog(int angle) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int width = dm.widthPixels - 2 * padding;
        int height = (int) (width / widthPerHeight);
        if (height > dm.heightPixels * 0.8f) {
            height = (int) (dm.heightPixels * 0.8f);
            width = (int) (height * widthPerHeight);
        }

        final ViewPager pager = new ViewPager(activity);
        pager.setAdapter(adapter);
        if (transformer != null) {
            pager.setPageTransformer(true, transformer);
        }
        TextView close = new TextView(activity);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x80000000);
        close.setBackground(circle);
        int size = (int) (32 * dm.density);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onCloseClickListener != null) {
                    onCloseClickListener.onClick(v);
                }
            }
        });

        ViewGroup content;
        if (overScreen) {
            LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            column.addView(pager, new LinearLayout.LayoutParams(width, height));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.topMargin = size / 2;
            column.addView(close, lp);
            content = column;
        } else {
            FrameLayout box = new FrameLayout(activity);
            box.addView(pager, new FrameLayout.LayoutParams(width, height));
            box.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
            content = box;
        }
        content.setClickable(true);

        FrameLayout root = new FrameLayout(activity);
        ColorDrawable back = new ColorDrawable(backViewColor);
        root.setBackground(back);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (dialogCloseable) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.setCancelable(dialogCloseable);
        dialog.setContentView(root);

        final Handler handler = new Handler();
        final Runnable next = new Runnable() {
            @Override
            public void run() {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
                handler.postDelayed(this, delayTime * 1000L);
            }
        };
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface d) {
                handler.removeCallbacks(next);
            }
        });
        dialog.show();

        if (delayTime > 0 && adapter.getCount() > 1) {
            handler.postDelayed(next, delayTime * 1000L);
        }
        if (animBackViewTransparent) {
            ObjectAnimator.ofInt(back, "alpha", 0, 255).setDuration(300).start();
        }
        double rad = Math.toRadians(angle);
        float distance = Math.max(dm.widthPixels, dm.heightPixels);
        content.setTranslationX((float) (Math.cos(rad) * distance));
        content.setTranslationY((float) (Math.sin(rad) * distance));
        content.animate().translationX(0).translationY(0)
                .setInterpolator(new OvershootInterpolator((float) (bounciness / 5)))
                .setDuration((long) (3000 / Math.max(speed, 1))).start();
    }
}
