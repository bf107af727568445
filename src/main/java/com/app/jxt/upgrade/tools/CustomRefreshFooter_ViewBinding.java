/*
 * Binds the refresh footer's progress image and title text to views found under a source view, and
 * clears those references again on unbind; each instance serves one bind and one unbind.
 */
package com.app.jxt.upgrade.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class CustomRefreshFooter_ViewBinding implements Unbinder {
  private CustomRefreshFooter target;

  @UiThread
  public CustomRefreshFooter_ViewBinding(CustomRefreshFooter target) {
    // Uses the footer itself as the root to search in.
    this(target, target);
  }

  @UiThread
  public CustomRefreshFooter_ViewBinding(CustomRefreshFooter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named type; the quoted
    // field name only appears in that error message.
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.iv_jiazai, "field 'mProgressView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRefreshFooter target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
    target.tvTitle = null;
  }
}
