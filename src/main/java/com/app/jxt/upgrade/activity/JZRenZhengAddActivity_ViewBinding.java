/*
 * Binds the certification-form screen's views to the activity's fields and wires the back icon and
 * submit button to the activity's click handler. The constructor looks up each view under the
 * given root, typing most of them, and for the two clickable views keeps a reference and attaches
 * a debouncing listener. Both listeners call the same onViewClicked(View), which decides by the
 * view's id. unbind may run only once: it nulls every bound field, then detaches and drops the two
 * listeners.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class JZRenZhengAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to reject a second call.
   */
  private JZRenZhengAddActivity target;

  /**
   * Held only so unbind can detach the back icon's listener; the next field does the same for
   * submit.
   */
  private View view2131297081;

  private View view2131299238;

  @UiThread
  public JZRenZhengAddActivity_ViewBinding(JZRenZhengAddActivity target) {
    // The decor view is the window's root, so every view in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JZRenZhengAddActivity_ViewBinding(final JZRenZhengAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and the quoted text names the field in
    // that error. Fields assigned before a failing lookup stay set.
    target.vJzRenzhengAddBar = Utils.findRequiredView(source, R.id.v_jz_renzheng_add_bar, "field 'vJzRenzhengAddBar'");
    view = Utils.findRequiredView(source, R.id.iv_jz_renzheng_back, "field 'ivJzRenzhengBack' and method 'onViewClicked'");
    target.ivJzRenzhengBack = Utils.castView(view, R.id.iv_jz_renzheng_back, "field 'ivJzRenzhengBack'", ImageView.class);
    view2131297081 = view;
    // The listener captures the final target, which is why unbind must detach it to release the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJzRenzhengAdd = Utils.findRequiredViewAsType(source, R.id.tv_jz_renzheng_add, "field 'tvJzRenzhengAdd'", TextView.class);
    target.llJzRenzhengAdd = Utils.findRequiredViewAsType(source, R.id.ll_jz_renzheng_add, "field 'llJzRenzhengAdd'", LinearLayout.class);
    target.rlJzRenzhengAddTitle = Utils.findRequiredViewAsType(source, R.id.rl_jz_renzheng_add_title, "field 'rlJzRenzhengAddTitle'", RelativeLayout.class);
    target.tvJzRenzhengAddNum = Utils.findRequiredViewAsType(source, R.id.tv_jz_renzheng_add_num, "field 'tvJzRenzhengAddNum'", TextView.class);
    target.etJzRenzhengAddNum = Utils.findRequiredViewAsType(source, R.id.et_jz_renzheng_add_num, "field 'etJzRenzhengAddNum'", EditText.class);
    target.vOne = Utils.findRequiredView(source, R.id.v_one, "field 'vOne'");
    target.vTwo = Utils.findRequiredView(source, R.id.v_two, "field 'vTwo'");
    target.tvJzRenzhengAddName = Utils.findRequiredViewAsType(source, R.id.tv_jz_renzheng_add_name, "field 'tvJzRenzhengAddName'", TextView.class);
    target.etJzRenzhengAddName = Utils.findRequiredViewAsType(source, R.id.et_jz_renzheng_add_name, "field 'etJzRenzhengAddName'", EditText.class);
    target.vThree = Utils.findRequiredView(source, R.id.v_three, "field 'vThree'");
    target.jzTop = Utils.findRequiredViewAsType(source, R.id.jz_top, "field 'jzTop'", ConstraintLayout.class);
    // The submit view is both stored in tvSubmit and given a listener; the activity validates
    // input and posts the form from that click.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131299238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJzRenzhengAddDanganNum = Utils.findRequiredViewAsType(source, R.id.tv_jz_renzheng_add_dangan_num, "field 'tvJzRenzhengAddDanganNum'", TextView.class);
    target.etJzRenzhengAddDanganNum = Utils.findRequiredViewAsType(source, R.id.et_jz_renzheng_add_dangan_num, "field 'etJzRenzhengAddDanganNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JZRenZhengAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second call fails fast at the check above.
    this.target = null;

    target.vJzRenzhengAddBar = null;
    target.ivJzRenzhengBack = null;
    target.tvJzRenzhengAdd = null;
    target.llJzRenzhengAdd = null;
    target.rlJzRenzhengAddTitle = null;
    target.tvJzRenzhengAddNum = null;
    target.etJzRenzhengAddNum = null;
    target.vOne = null;
    target.vTwo = null;
    target.tvJzRenzhengAddName = null;
    target.etJzRenzhengAddName = null;
    target.vThree = null;
    target.jzTop = null;
    target.tvSubmit = null;
    target.tvJzRenzhengAddDanganNum = null;
    target.etJzRenzhengAddDanganNum = null;

    // Detaching comes after the field clears; the order does not matter because the views are
    // still held here.
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131299238.setOnClickListener(null);
    view2131299238 = null;
  }
}
