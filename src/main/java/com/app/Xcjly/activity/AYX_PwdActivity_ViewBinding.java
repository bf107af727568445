/*
 * Wires AYX_PwdActivity to its layout: it finds the title bar, three password fields, the field
 * container and two buttons in the source view, and routes clicks on the back and confirm buttons
 * to onViewClicked. The clickable views are also kept in backView and yesView so unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.app.Xcjly.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class AYX_PwdActivity_ViewBinding implements Unbinder {
  private AYX_PwdActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View backView;

  private View yesView;

  @UiThread
  public AYX_PwdActivity_ViewBinding(AYX_PwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AYX_PwdActivity_ViewBinding(final AYX_PwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then checks the type separately,
    // naming the field if it differs.
    view = Utils.findRequiredView(source, R.id.ayxspwd_imgbt_back, "field 'ayxspwdImgbtBack' and method 'onViewClicked'");
    target.ayxspwdImgbtBack = Utils.castView(view, R.id.ayxspwd_imgbt_back, "field 'ayxspwdImgbtBack'", ImageButton.class);
    backView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap on confirm starts one password check rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ayxspwdRlTitle = Utils.findRequiredViewAsType(source, R.id.ayxspwd_rl_title, "field 'ayxspwdRlTitle'", RelativeLayout.class);
    target.ayxpwdEditOldpwd = Utils.findRequiredViewAsType(source, R.id.ayxpwd_edit_oldpwd, "field 'ayxpwdEditOldpwd'", EditText.class);
    target.ayxpwdEditPwd1 = Utils.findRequiredViewAsType(source, R.id.ayxpwd_edit_pwd1, "field 'ayxpwdEditPwd1'", EditText.class);
    target.ayxpwdEditPwd2 = Utils.findRequiredViewAsType(source, R.id.ayxpwd_edit_pwd2, "field 'ayxpwdEditPwd2'", EditText.class);
    target.ayxpwdLlEd = Utils.findRequiredViewAsType(source, R.id.ayxpwd_ll_ed, "field 'ayxpwdLlEd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ayxpwd_bt_yes, "field 'ayxpwdBtYes' and method 'onViewClicked'");
    target.ayxpwdBtYes = Utils.castView(view, R.id.ayxpwd_bt_yes, "field 'ayxpwdBtYes'", Button.class);
    yesView = view;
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
    AYX_PwdActivity target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ayxspwdImgbtBack = null;
    target.ayxspwdRlTitle = null;
    target.ayxpwdEditOldpwd = null;
    target.ayxpwdEditPwd1 = null;
    target.ayxpwdEditPwd2 = null;
    target.ayxpwdLlEd = null;
    target.ayxpwdBtYes = null;

    backView.setOnClickListener(null);
    backView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
