/*
 * Connects OnLineStudyMessageActivity's annotated fields and click method to real views, in the
 * form ButterKnife.bind creates. The one-argument constructor searches from the window's decor
 * view. The two-argument constructor looks up each id, casts it and stores it in the activity, and
 * gives the two clickable views a listener that forwards to onViewClicked. unbind undoes all of
 * this and may run only once.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class OnLineStudyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private OnLineStudyMessageActivity target;

  /**
   * Keeps the clickable views so unbind can still remove their listeners after the activity's
   * fields are nulled.
   */
  private View view7f090133;

  private View view7f090043;

  @UiThread
  public OnLineStudyMessageActivity_ViewBinding(OnLineStudyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineStudyMessageActivity_ViewBinding(final OnLineStudyMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks this id, so a
    // missing view fails here rather than later as a null field.
    target.vOnlineStudyMessageBar = Utils.findRequiredView(source, R.id.v_online_study_message_bar, "field 'vOnlineStudyMessageBar'");
    view = Utils.findRequiredView(source, R.id.ll_online_study_message_back, "field 'llOnlineStudyMessageBack' and method 'onViewClicked'");
    target.llOnlineStudyMessageBack = Utils.castView(view, R.id.ll_online_study_message_back, "field 'llOnlineStudyMessageBack'", LinearLayout.class);
    view7f090133 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // does not run finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOnlineStudyMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_online_study_message_title, "field 'tvOnlineStudyMessageTitle'", TextView.class);
    target.rlOnlineStudyMessageTitle = Utils.findRequiredViewAsType(source, R.id.rl_online_study_message_title, "field 'rlOnlineStudyMessageTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_online_study_submit, "field 'btnOnlineStudySubmit' and method 'onViewClicked'");
    target.btnOnlineStudySubmit = Utils.castView(view, R.id.btn_online_study_submit, "field 'btnOnlineStudySubmit'", Button.class);
    view7f090043 = view;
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
    OnLineStudyMessageActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vOnlineStudyMessageBar = null;
    target.llOnlineStudyMessageBack = null;
    target.tvOnlineStudyMessageTitle = null;
    target.rlOnlineStudyMessageTitle = null;
    target.btnOnlineStudySubmit = null;

    // Removing the listeners breaks the path from these views back to the activity through the
    // anonymous classes that capture target.
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f090043.setOnClickListener(null);
    view7f090043 = null;
  }
}
