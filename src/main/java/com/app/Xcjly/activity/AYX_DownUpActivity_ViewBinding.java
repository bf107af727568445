/*
 * Attaches AYX_DownUpActivity's four annotated fields to views found under the given root and
 * sends debounced clicks on the cancel image to onViewClicked, which takes no view argument.
 * unbind clears the fields and the cancel listener, and throws if it is called a second time.
 */
package com.app.Xcjly.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class AYX_DownUpActivity_ViewBinding implements Unbinder {
  private AYX_DownUpActivity target;

  /**
   * The only clickable view, kept so unbind can detach its listener.
   */
  private View cancelViewRef;

  @UiThread
  public AYX_DownUpActivity_ViewBinding(AYX_DownUpActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AYX_DownUpActivity_ViewBinding(final AYX_DownUpActivity target, View source) {
    this.target = target;

    View view;
    target.downupTextTile = Utils.findRequiredViewAsType(source, R.id.downup_text_tile, "field 'downupTextTile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.downup_imgbt_cancel, "field 'downupImgbtCancel' and method 'onViewClicked'");
    target.downupImgbtCancel = Utils.castView(view, R.id.downup_imgbt_cancel, "field 'downupImgbtCancel'", ImageView.class);
    cancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The list and the title bar layout are looked up only for their fields; neither gets a
    // listener.
    target.downupRecycle = Utils.findRequiredViewAsType(source, R.id.downup_recycle, "field 'downupRecycle'", RecyclerView.class);
    target.downupRl = Utils.findRequiredViewAsType(source, R.id.downup_rl, "field 'downupRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AYX_DownUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downupTextTile = null;
    target.downupImgbtCancel = null;
    target.downupRecycle = null;
    target.downupRl = null;

    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
  }
}
