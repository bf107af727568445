/*
 * Connects AYX_Activity's annotated fields to the views of its layout and routes seven buttons'
 * clicks to onViewClicked; unbind undoes both. The constructor looks up each id under the source
 * view and fails if the view is missing or of the wrong type. It stores each view in the
 * activity's field and keeps a private reference to every clickable one. unbind nulls the
 * activity's fields, detaches every listener through those references, clears the references, and
 * may run only once per binding.
 */
package com.app.Xcjly.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class AYX_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private AYX_Activity target;

  /**
   * These references exist only so unbind can remove the click listeners after the activity's
   * fields are cleared.
   */
  private View backViewRef;
  private View bdwjViewRef;
  private View linexcjlyViewRef;
  private View scRecordViewRef;
  private View zjRecordViewRef;
  private View kfViewRef;
  private View sdViewRef;

  @UiThread
  public AYX_Activity_ViewBinding(AYX_Activity target) {
    // Without an explicit root, lookups search the whole window from its decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AYX_Activity_ViewBinding(final AYX_Activity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is absent from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.xcjly_imgbt_back, "field 'xcjlyImgbtBack' and method 'onViewClicked'");
    target.xcjlyImgbtBack = Utils.castView(view, R.id.xcjly_imgbt_back, "field 'xcjlyImgbtBack'", ImageView.class);
    backViewRef = view;
    // DebouncingOnClickListener passes a click on through doClick and drops further clicks that
    // arrive right after it, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcjly_bt_bdwj, "field 'xcjlyBtBdwj' and method 'onViewClicked'");
    target.xcjlyBtBdwj = Utils.castView(view, R.id.xcjly_bt_bdwj, "field 'xcjlyBtBdwj'", Button.class);
    bdwjViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcjly_bttext_linexcjly, "field 'xcjlyBttextLinexcjly' and method 'onViewClicked'");
    target.xcjlyBttextLinexcjly = Utils.castView(view, R.id.xcjly_bttext_linexcjly, "field 'xcjlyBttextLinexcjly'", Button.class);
    linexcjlyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The connection image and the title layout get no listener, so no reference is kept for them
    // and unbind only nulls their fields.
    target.xcjlyConnectState = Utils.findRequiredViewAsType(source, R.id.xcjly_connect_state, "field 'xcjlyConnectState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xcjly_btsc_record, "field 'xcjlyBtscRecord' and method 'onViewClicked'");
    target.xcjlyBtscRecord = Utils.castView(view, R.id.xcjly_btsc_record, "field 'xcjlyBtscRecord'", Button.class);
    scRecordViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcjly_btzj_record, "field 'xcjlyBtzjRecord' and method 'onViewClicked'");
    target.xcjlyBtzjRecord = Utils.castView(view, R.id.xcjly_btzj_record, "field 'xcjlyBtzjRecord'", Button.class);
    zjRecordViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcjly_bt_kf, "field 'xcjlyBtKf' and method 'onViewClicked'");
    target.xcjlyBtKf = Utils.castView(view, R.id.xcjly_bt_kf, "field 'xcjlyBtKf'", Button.class);
    kfViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xcjlyTitle = Utils.findRequiredViewAsType(source, R.id.xcjly_title, "field 'xcjlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xcjly_bt_sd, "field 'xcjlyBtSd' and method 'onViewClicked'");
    target.xcjlyBtSd = Utils.castView(view, R.id.xcjly_bt_sd, "field 'xcjlyBtSd'", Button.class);
    sdViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AYX_Activity target = this.target;
    // A second unbind fails here instead of reaching the already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xcjlyImgbtBack = null;
    target.xcjlyBtBdwj = null;
    target.xcjlyBttextLinexcjly = null;
    target.xcjlyConnectState = null;
    target.xcjlyBtscRecord = null;
    target.xcjlyBtzjRecord = null;
    target.xcjlyBtKf = null;
    target.xcjlyTitle = null;
    target.xcjlyBtSd = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which capture
    // target.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    bdwjViewRef.setOnClickListener(null);
    bdwjViewRef = null;
    linexcjlyViewRef.setOnClickListener(null);
    linexcjlyViewRef = null;
    scRecordViewRef.setOnClickListener(null);
    scRecordViewRef = null;
    zjRecordViewRef.setOnClickListener(null);
    zjRecordViewRef = null;
    kfViewRef.setOnClickListener(null);
    kfViewRef = null;
    sdViewRef.setOnClickListener(null);
    sdViewRef = null;
  }
}
