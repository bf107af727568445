/*
 * Looks up the counter TextView and the ViewPager of AYX_ImageActivity in the given source view,
 * the decor view by default, and nulls both on unbind.
 */
package com.app.Xcjly.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class AYX_ImageActivity_ViewBinding implements Unbinder {
  private AYX_ImageActivity target;

  @UiThread
  public AYX_ImageActivity_ViewBinding(AYX_ImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AYX_ImageActivity_ViewBinding(AYX_ImageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, with the quoted
    // field name in that error.
    target.showTextNum = Utils.findRequiredViewAsType(source, R.id.show_text_num, "field 'showTextNum'", TextView.class);
    target.showImgVoewpager = Utils.findRequiredViewAsType(source, R.id.show_img_voewpager, "field 'showImgVoewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AYX_ImageActivity target = this.target;
    // Unbinding twice throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showTextNum = null;
    target.showImgVoewpager = null;
  }
}
