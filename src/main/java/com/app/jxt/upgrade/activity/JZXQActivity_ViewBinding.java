/*
 * Connects JZXQActivity's view fields to the views in its layout, and sends clicks on four of
 * those views to its onViewClicked method. The constructor finds each view by resource id under a
 * root view and stores it in the activity. For the four clickable views it also keeps its own
 * reference, so their listeners can be removed later. unbind reverses this: it nulls every field
 * on the activity and detaches the four listeners, and it may run only once per binding. Binding
 * has to happen after the layout is inflated, or the required lookups fail.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class JZXQActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind. A null value here is what makes a
   * second unbind call throw.
   */
  private JZXQActivity target;

  /**
   * Each of these four fields keeps a view that was given a click listener, so unbind can detach
   * that listener later. Views bound without a listener are not kept by the binding.
   */
  private View view7f09065f;

  private View view7f090660;

  private View view7f090331;

  private View view7f09089a;

  @UiThread
  public JZXQActivity_ViewBinding(JZXQActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JZXQActivity_ViewBinding(final JZXQActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the field description, if the id is not found under source.
    // A layout missing any of these ids therefore fails at bind time instead of leaving a null
    // field.
    target.vJzXqBar = Utils.findRequiredView(source, R.id.v_jz_xq_bar, "field 'vJzXqBar'");
    view = Utils.findRequiredView(source, R.id.ll_jz_xq_back, "field 'llJzXqBack' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws on a mismatch, so changing
    // the element type in the layout means changing the field type too.
    target.llJzXqBack = Utils.castView(view, R.id.ll_jz_xq_back, "field 'llJzXqBack'", LinearLayout.class);
    view7f09065f = view;
    // The debouncing listener lets only the first of rapid repeated taps through to onViewClicked.
    // The activity tells the four clickable views apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jz_xq_jiebang, "field 'llJzXqJiebang' and method 'onViewClicked'");
    target.llJzXqJiebang = Utils.castView(view, R.id.ll_jz_xq_jiebang, "field 'llJzXqJiebang'", LinearLayout.class);
    view7f090660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are looked up and type-checked in one call and are not kept here,
    // because unbind only has to null the activity's fields for them.
    target.rlJzXqTitle = Utils.findRequiredViewAsType(source, R.id.rl_jz_xq_title, "field 'rlJzXqTitle'", RelativeLayout.class);
    target.tvJzXqOne = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_one, "field 'tvJzXqOne'", TextView.class);
    target.tvJzXqName = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_name, "field 'tvJzXqName'", TextView.class);
    target.rlJzXqOne = Utils.findRequiredViewAsType(source, R.id.rl_jz_xq_one, "field 'rlJzXqOne'", RelativeLayout.class);
    target.tvJzXqTwo = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_two, "field 'tvJzXqTwo'", TextView.class);
    target.tvJzXqJzNum = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_jz_num, "field 'tvJzXqJzNum'", TextView.class);
    target.rlJzXqTwo = Utils.findRequiredViewAsType(source, R.id.rl_jz_xq_two, "field 'rlJzXqTwo'", RelativeLayout.class);
    target.tvJzXqThree = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_three, "field 'tvJzXqThree'", TextView.class);
    target.tvJzXqDaNum = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_da_num, "field 'tvJzXqDaNum'", TextView.class);
    target.rlJzXqThree = Utils.findRequiredViewAsType(source, R.id.rl_jz_xq_three, "field 'rlJzXqThree'", RelativeLayout.class);
    target.tvJzXqFour = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_four, "field 'tvJzXqFour'", TextView.class);
    target.tvJzXqJzYpe = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_jz_ype, "field 'tvJzXqJzYpe'", TextView.class);
    target.rlJzXqFour = Utils.findRequiredViewAsType(source, R.id.rl_jz_xq_four, "field 'rlJzXqFour'", RelativeLayout.class);
    target.tvJzXqFive = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_five, "field 'tvJzXqFive'", TextView.class);
    target.tvJzXqJzStatus = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_jz_status, "field 'tvJzXqJzStatus'", TextView.class);
    target.rlJzXqFive = Utils.findRequiredViewAsType(source, R.id.rl_jz_xq_five, "field 'rlJzXqFive'", RelativeLayout.class);
    target.tvJzXqSix = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_six, "field 'tvJzXqSix'", TextView.class);
    target.tvJzXqLjJifen = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_lj_jifen, "field 'tvJzXqLjJifen'", TextView.class);
    target.rlJzXqSix = Utils.findRequiredViewAsType(source, R.id.rl_jz_xq_six, "field 'rlJzXqSix'", RelativeLayout.class);
    target.tvJzXqSenve = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_senve, "field 'tvJzXqSenve'", TextView.class);
    target.tvJzXqLzTime = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_lz_time, "field 'tvJzXqLzTime'", TextView.class);
    target.rlJzXqSenve = Utils.findRequiredViewAsType(source, R.id.rl_jz_xq_senve, "field 'rlJzXqSenve'", RelativeLayout.class);
    target.tvJzXqEight = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_eight, "field 'tvJzXqEight'", TextView.class);
    target.tvJzXqQfTime = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_qf_time, "field 'tvJzXqQfTime'", TextView.class);
    target.rlJzXqEight = Utils.findRequiredViewAsType(source, R.id.rl_jz_xq_eight, "field 'rlJzXqEight'", RelativeLayout.class);
    target.tvJzXqNine = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_nine, "field 'tvJzXqNine'", TextView.class);
    target.tvJzXqTjTime = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_tj_time, "field 'tvJzXqTjTime'", TextView.class);
    target.rlJzXqNine = Utils.findRequiredViewAsType(source, R.id.rl_jz_xq_nine, "field 'rlJzXqNine'", RelativeLayout.class);
    target.tvJzXqTen = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_ten, "field 'tvJzXqTen'", TextView.class);
    target.tvJzXqYxTime = Utils.findRequiredViewAsType(source, R.id.tv_jz_xq_yx_time, "field 'tvJzXqYxTime'", TextView.class);
    target.rlJzXqTen = Utils.findRequiredViewAsType(source, R.id.rl_jz_xq_ten, "field 'rlJzXqTen'", RelativeLayout.class);
    target.ivJzChajiaoJzXqGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_jz_chajiao_jz_xq_guanggao, "field 'ivJzChajiaoJzXqGuanggao'", ImageView.class);
    // These last two views share onViewClicked with the two clickable views bound above, so that
    // handler receives four different ids.
    view = Utils.findRequiredView(source, R.id.iv_jz_chajiao_jz_xq_guanggao_jzose, "field 'ivJzChajiaoJzXqGuanggaoJzose' and method 'onViewClicked'");
    target.ivJzChajiaoJzXqGuanggaoJzose = Utils.castView(view, R.id.iv_jz_chajiao_jz_xq_guanggao_jzose, "field 'ivJzChajiaoJzXqGuanggaoJzose'", ImageView.class);
    view7f090331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jz_chajiao_jz_xq_guanggao, "field 'rlJzChajiaoJzXqGuanggao' and method 'onViewClicked'");
    target.rlJzChajiaoJzXqGuanggao = Utils.castView(view, R.id.rl_jz_chajiao_jz_xq_guanggao, "field 'rlJzChajiaoJzXqGuanggao'", RelativeLayout.class);
    view7f09089a = view;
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
    JZXQActivity target = this.target;
    // Calling unbind a second time throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity release its view references; any later use of
    // these fields in the activity will see null.
    target.vJzXqBar = null;
    target.llJzXqBack = null;
    target.llJzXqJiebang = null;
    target.rlJzXqTitle = null;
    target.tvJzXqOne = null;
    target.tvJzXqName = null;
    target.rlJzXqOne = null;
    target.tvJzXqTwo = null;
    target.tvJzXqJzNum = null;
    target.rlJzXqTwo = null;
    target.tvJzXqThree = null;
    target.tvJzXqDaNum = null;
    target.rlJzXqThree = null;
    target.tvJzXqFour = null;
    target.tvJzXqJzYpe = null;
    target.rlJzXqFour = null;
    target.tvJzXqFive = null;
    target.tvJzXqJzStatus = null;
    target.rlJzXqFive = null;
    target.tvJzXqSix = null;
    target.tvJzXqLjJifen = null;
    target.rlJzXqSix = null;
    target.tvJzXqSenve = null;
    target.tvJzXqLzTime = null;
    target.rlJzXqSenve = null;
    target.tvJzXqEight = null;
    target.tvJzXqQfTime = null;
    target.rlJzXqEight = null;
    target.tvJzXqNine = null;
    target.tvJzXqTjTime = null;
    target.rlJzXqNine = null;
    target.tvJzXqTen = null;
    target.tvJzXqYxTime = null;
    target.rlJzXqTen = null;
    target.ivJzChajiaoJzXqGuanggao = null;
    target.ivJzChajiaoJzXqGuanggaoJzose = null;
    target.rlJzChajiaoJzXqGuanggao = null;

    // Each listener holds the activity, so removing it from a still-live view stops a late click
    // from reaching onViewClicked and drops that reference to the activity.
    view7f09065f.setOnClickListener(null);
    view7f09065f = null;
    view7f090660.setOnClickListener(null);
    view7f090660 = null;
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
    view7f09089a.setOnClickListener(null);
    view7f09089a = null;
  }
}
