/*
 * Binds the driving-licence list screen's views to the activity's fields and routes three
 * clickable views to the activity's click handlers. The constructor looks up each view under the
 * given root and assigns the typed field. For the back icon, the add row and the no-licence panel,
 * it also keeps the view and attaches a debouncing click listener. unbind must run at most once,
 * after binding: it clears the activity's fields, then detaches and drops the three listeners.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class JZRenZhengActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private JZRenZhengActivity target;

  /**
   * Kept only so unbind can detach its click listener; the same holds for the next two fields.
   */
  private View view2131297081;

  private View view2131297884;

  private View view2131298501;

  @UiThread
  public JZRenZhengActivity_ViewBinding(JZRenZhengActivity target) {
    // Binding against the window's decor view lets the lookups reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JZRenZhengActivity_ViewBinding(final JZRenZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the quoted text names the field in
    // that error.
    target.vjzRenzhengBar = Utils.findRequiredView(source, R.id.v_jz_renzheng_bar, "field 'vjzRenzhengBar'");
    view = Utils.findRequiredView(source, R.id.iv_jz_renzheng_back, "field 'ivjzRenzhengBack' and method 'onViewClicked'");
    target.ivjzRenzhengBack = Utils.castView(view, R.id.iv_jz_renzheng_back, "field 'ivjzRenzhengBack'", ImageView.class);
    view2131297081 = view;
    // The debouncing listener filters rapid repeated clicks before delegating to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvjzRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_jz_renzheng, "field 'tvjzRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jz_renzheng_add, "field 'lljzRenzhengAdd' and method 'onViewClicked'");
    target.lljzRenzhengAdd = Utils.castView(view, R.id.ll_jz_renzheng_add, "field 'lljzRenzhengAdd'", LinearLayout.class);
    view2131297884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rljzRenzhengTitle = Utils.findRequiredViewAsType(source, R.id.rl_jz_renzheng_title, "field 'rljzRenzhengTitle'", RelativeLayout.class);
    target.rvjzRenzheng = Utils.findRequiredViewAsType(source, R.id.rv_jz_renzheng, "field 'rvjzRenzheng'", RecyclerView.class);
    target.ivNoJiazhao = Utils.findRequiredViewAsType(source, R.id.iv_no_jiazhao, "field 'ivNoJiazhao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_no_jiazhao, "field 'rlNoJiazhao', method 'onViewClicked', and method 'onViewClicked'");
    target.rlNoJiazhao = Utils.castView(view, R.id.rl_no_jiazhao, "field 'rlNoJiazhao'", RelativeLayout.class);
    view2131298501 = view;
    // A click on this panel calls both handlers on the activity, the View overload first and then
    // the no-argument one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JZRenZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes a repeated unbind fail at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.vjzRenzhengBar = null;
    target.ivjzRenzhengBack = null;
    target.tvjzRenzheng = null;
    target.lljzRenzhengAdd = null;
    target.rljzRenzhengTitle = null;
    target.rvjzRenzheng = null;
    target.ivNoJiazhao = null;
    target.rlNoJiazhao = null;

    // The anonymous listeners capture the activity, so detaching them releases that reference from
    // the views.
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
  }
}
