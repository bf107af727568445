/*
 * Connects CLRenZhengAddActivity's fields to the views in its layout and routes clicks on the back
 * icon and the submit text to onViewClicked through debounced listeners. The constructor must run
 * before the activity touches any bound field. unbind() nulls every field, removes both listeners
 * and may run only once.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

/**
 * Binds the views and the two click handlers (back, submit) of CLRenZhengAddActivity.
 */
public class CLRenZhengAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a repeated call.
   */
  private CLRenZhengAddActivity target;

  /**
   * backView and submitView keep the two views with listeners, so unbind can detach them after the
   * activity's fields are nulled.
   */
  private View backView;

  private View submitView;

  @UiThread
  public CLRenZhengAddActivity_ViewBinding(CLRenZhengAddActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CLRenZhengAddActivity_ViewBinding(final CLRenZhengAddActivity target, View source) {
    this.target = target;

    View view;
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    // Bound as a plain View without a type check; the activity casts its layout params to
    // ConstraintLayout.LayoutParams, so the view must sit inside a ConstraintLayout.
    target.vClRenzhengAddBar = Utils.findRequiredView(source, R.id.v_cl_renzheng_add_bar, "field 'vClRenzhengAddBar'");
    view = Utils.findRequiredView(source, R.id.iv_cl_renzheng_add_back, "field 'ivClRenzhengAddBack' and method 'onViewClicked'");
    target.ivClRenzhengAddBack = Utils.castView(view, R.id.iv_cl_renzheng_add_back, "field 'ivClRenzhengAddBack'", ImageView.class);
    backView = view;
    // The debounced listener ignores a second click that arrives before the first has been
    // handled, which keeps one tap from finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvClRenzhengAdd = Utils.findRequiredViewAsType(source, R.id.tv_cl_renzheng_add, "field 'tvClRenzhengAdd'", TextView.class);
    target.rlClRenzhengAddTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_renzheng_add_title, "field 'rlClRenzhengAddTitle'", RelativeLayout.class);
    target.etClRenzhengAddHphm = Utils.findRequiredViewAsType(source, R.id.et_cl_renzheng_add_hphm, "field 'etClRenzhengAddHphm'", EditText.class);
    target.etClRenzhengAddSyr = Utils.findRequiredViewAsType(source, R.id.et_cl_renzheng_add_syr, "field 'etClRenzhengAddSyr'", EditText.class);
    target.etClRenzhengAddSfzmhm = Utils.findRequiredViewAsType(source, R.id.et_cl_renzheng_add_sfzmhm, "field 'etClRenzhengAddSfzmhm'", EditText.class);
    // Submit is a TextView, not a Button; a click listener works on any view.
    view = Utils.findRequiredView(source, R.id.tv_cl_renzheng_add_submit, "field 'tvClRenzhengAddSubmit' and method 'onViewClicked'");
    target.tvClRenzhengAddSubmit = Utils.castView(view, R.id.tv_cl_renzheng_add_submit, "field 'tvClRenzhengAddSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CLRenZhengAddActivity target = this.target;
    // Throws IllegalStateException on a second unbind instead of failing later on the released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTop = null;
    target.vClRenzhengAddBar = null;
    target.ivClRenzhengAddBack = null;
    target.tvClRenzhengAdd = null;
    target.rlClRenzhengAddTitle = null;
    target.etClRenzhengAddHphm = null;
    target.etClRenzhengAddSyr = null;
    target.etClRenzhengAddSfzmhm = null;
    target.tvClRenzhengAddSubmit = null;

    // Listeners are detached through the saved views, because the activity's fields were already
    // nulled above.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
