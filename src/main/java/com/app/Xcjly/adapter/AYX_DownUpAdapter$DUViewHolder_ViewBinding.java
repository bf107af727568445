/*
 * Wires the five view fields of an AYX_DownUpAdapter.DUViewHolder to views found by id in its item
 * view, and sets them back to null on unbind. ButterKnife.bind in the holder's constructor finds
 * this class from the holder's class name and runs its constructor, after which unbind may be
 * called once.
 */
package com.app.Xcjly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class AYX_DownUpAdapter$DUViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private AYX_DownUpAdapter.DUViewHolder target;

  @UiThread
  public AYX_DownUpAdapter$DUViewHolder_ViewBinding(AYX_DownUpAdapter.DUViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, with the quoted field
    // name in the message.
    target.downupItemImg = Utils.findRequiredViewAsType(source, R.id.downup_item_img, "field 'downupItemImg'", ImageView.class);
    target.downupItemName = Utils.findRequiredViewAsType(source, R.id.downup_item_name, "field 'downupItemName'", TextView.class);
    target.downupItemState = Utils.findRequiredViewAsType(source, R.id.downup_item_state, "field 'downupItemState'", TextView.class);
    target.downupItemSize = Utils.findRequiredViewAsType(source, R.id.downup_item_size, "field 'downupItemSize'", TextView.class);
    target.downupItemPro = Utils.findRequiredViewAsType(source, R.id.downup_item_pro, "field 'downupItemPro'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AYX_DownUpAdapter.DUViewHolder target = this.target;
    // The target is cleared before the fields so that a second call fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downupItemImg = null;
    target.downupItemName = null;
    target.downupItemState = null;
    target.downupItemSize = null;
    target.downupItemPro = null;
  }
}
