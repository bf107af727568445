/*
 * Wires the checkbox, thumbnail, play icon and filename fields of an AYX_WjAdapter.MyViewHodler to
 * views found by id, for ButterKnife.bind in the holder's constructor, and sets them to null on
 * unbind.
 */
package com.app.Xcjly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class AYX_WjAdapter$MyViewHodler_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws instead of clearing the fields again.
   */
  private AYX_WjAdapter.MyViewHodler target;

  @UiThread
  public AYX_WjAdapter$MyViewHodler_ViewBinding(AYX_WjAdapter.MyViewHodler target, View source) {
    this.target = target;

    // Throws if a view is missing or has another type, naming the quoted field in the message.
    target.wjItemCheckbox = Utils.findRequiredViewAsType(source, R.id.wj_item_checkbox, "field 'wjItemCheckbox'", CheckBox.class);
    target.wjItemImg = Utils.findRequiredViewAsType(source, R.id.wj_item_img, "field 'wjItemImg'", ImageView.class);
    target.wjItemPlay = Utils.findRequiredViewAsType(source, R.id.wj_item_play, "field 'wjItemPlay'", ImageView.class);
    target.wjItemFilename = Utils.findRequiredViewAsType(source, R.id.wj_item_filename, "field 'wjItemFilename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AYX_WjAdapter.MyViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjItemCheckbox = null;
    target.wjItemImg = null;
    target.wjItemPlay = null;
    target.wjItemFilename = null;
  }
}
