/*
 * Binds the container FrameLayout of AYX_H5Activity on construction, searching the window's decor
 * view when no source is given, and clears that field on unbind.
 */
package com.app.Xcjly.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class AYX_H5Activity_ViewBinding implements Unbinder {
  private AYX_H5Activity target;

  @UiThread
  public AYX_H5Activity_ViewBinding(AYX_H5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AYX_H5Activity_ViewBinding(AYX_H5Activity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a FrameLayout; the quoted text
    // names the field in that error.
    target.containerFramelayout = Utils.findRequiredViewAsType(source, R.id.container_framelayout, "field 'containerFramelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AYX_H5Activity target = this.target;
    // A second unbind fails here because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerFramelayout = null;
  }
}
