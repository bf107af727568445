/*
 * Binds the views of one activity layout to that activity's fields, and sends clicks on three of
 * those views to the activity's onViewClicked method. The constructor looks up each required view
 * by resource id inside a source view, casts it to the field's widget type and stores it on the
 * target. The three clickable views are also kept in this object so their listeners can be
 * detached later. unbind may run once: it clears every field the constructor set and removes the
 * click listeners, and a second call throws.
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

public class JZWFXQActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null means the bindings were already cleared, which
   * unbind checks before doing anything.
   */
  private JZWFXQActivity target;

  /**
   * Same view as the activity's back-row field, kept here so unbind can still remove its listener
   * after the activity's field is nulled.
   */
  private View llJzWfXqBackView;

  private View btnJzWfXqSubmitView;

  private View llWfXqWenhaoView;

  /**
   * Binds against the whole window, so it must run after the activity has set its content view or
   * the required lookups will not find their ids.
   */
  @UiThread
  public JZWFXQActivity_ViewBinding(JZWFXQActivity target) {
    // The decor view is the window's root, so every id in the layout is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JZWFXQActivity_ViewBinding(final JZWFXQActivity target, View source) {
    this.target = target;

    View view;
    // Kept as a plain View with no cast, so any widget type with this id is accepted.
    target.vJzWfXqBar = Utils.findRequiredView(source, R.id.v_jz_wf_xq_bar, "field 'vJzWfXqBar'");
    // Looked up and cast in two steps because the uncast view is still needed below to attach the
    // listener and to keep it in a field.
    view = Utils.findRequiredView(source, R.id.ll_jz_wf_xq_back, "field 'llJzWfXqBack' and method 'onViewClicked'");
    target.llJzWfXqBack = Utils.castView(view, R.id.ll_jz_wf_xq_back, "field 'llJzWfXqBack'", LinearLayout.class);
    llJzWfXqBackView = view;
    // Butterknife's debouncing listener suppresses rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the final target, so the listener holds a reference to the activity until
        // unbind removes it.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call and is used for views that need
    // no listener. From the next line on, the bindings come in groups of three: two TextViews
    // followed by the RelativeLayout that closes the group.
    target.rlJzWfXqTitle = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_title, "field 'rlJzWfXqTitle'", RelativeLayout.class);
    target.tvJzWfXqTwo = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_two, "field 'tvJzWfXqTwo'", TextView.class);
    target.tvJzWfXqCpNum = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_cp_num, "field 'tvJzWfXqCpNum'", TextView.class);
    target.rlJzWfXqTwo = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_two, "field 'rlJzWfXqTwo'", RelativeLayout.class);
    target.tvJzWfXqThree = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_three, "field 'tvJzWfXqThree'", TextView.class);
    target.tvJzWfXqWfZerenren = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_wf_zerenren, "field 'tvJzWfXqWfZerenren'", TextView.class);
    target.rlJzWfXqThree = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_three, "field 'rlJzWfXqThree'", RelativeLayout.class);
    target.tvJzWfXqFour = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_four, "field 'tvJzWfXqFour'", TextView.class);
    target.tvJzWfXqWfJzNum = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_wf_jz_num, "field 'tvJzWfXqWfJzNum'", TextView.class);
    target.rlJzWfXqFour = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_four, "field 'rlJzWfXqFour'", RelativeLayout.class);
    target.tvJzWfXqFive = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_five, "field 'tvJzWfXqFive'", TextView.class);
    target.tvJzWfXqXingweiDaima = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_xingwei_daima, "field 'tvJzWfXqXingweiDaima'", TextView.class);
    target.rlJzWfXqFive = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_five, "field 'rlJzWfXqFive'", RelativeLayout.class);
    target.tvJzWfXqSix = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_six, "field 'tvJzWfXqSix'", TextView.class);
    target.tvJzWfXqWfWeifaTime = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_wf_weifa_time, "field 'tvJzWfXqWfWeifaTime'", TextView.class);
    target.rlJzWfXqSix = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_six, "field 'rlJzWfXqSix'", RelativeLayout.class);
    target.tvJzWfXqSen = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_sen, "field 'tvJzWfXqSen'", TextView.class);
    target.tvJzWfXqWfXingweiAddress = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_wf_xingwei_address, "field 'tvJzWfXqWfXingweiAddress'", TextView.class);
    target.rlJzWfXqSen = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_sen, "field 'rlJzWfXqSen'", RelativeLayout.class);
    target.tvJzWfXqEig = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_eig, "field 'tvJzWfXqEig'", TextView.class);
    target.tvJzWfXqWfXingwei = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_wf_xingwei, "field 'tvJzWfXqWfXingwei'", TextView.class);
    target.rlJzWfXqEig = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_eig, "field 'rlJzWfXqEig'", RelativeLayout.class);
    target.tvJzWfXqNine = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_nine, "field 'tvJzWfXqNine'", TextView.class);
    target.tvJzWfXqXfMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_xf_miaoshu, "field 'tvJzWfXqXfMiaoshu'", TextView.class);
    target.rlJzWfXqNine = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_nine, "field 'rlJzWfXqNine'", RelativeLayout.class);
    target.tvJzWfXqTen = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_ten, "field 'tvJzWfXqTen'", TextView.class);
    target.tvJzWfXqWfClTime = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_wf_cl_time, "field 'tvJzWfXqWfClTime'", TextView.class);
    target.rlJzWfXqTen = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_ten, "field 'rlJzWfXqTen'", RelativeLayout.class);
    target.tvJzWfXqEle = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_ele, "field 'tvJzWfXqEle'", TextView.class);
    target.tvJzWfXqWfJifen = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_wf_jifen, "field 'tvJzWfXqWfJifen'", TextView.class);
    target.rlJzWfXqEle = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_ele, "field 'rlJzWfXqEle'", RelativeLayout.class);
    target.tvJzWfXqTwe = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_twe, "field 'tvJzWfXqTwe'", TextView.class);
    target.tvJzWfXqWfJine = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_wf_jine, "field 'tvJzWfXqWfJine'", TextView.class);
    target.rlJzWfXqTwe = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_twe, "field 'rlJzWfXqTwe'", RelativeLayout.class);
    target.tvJzWfXqShisan = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_shisan, "field 'tvJzWfXqShisan'", TextView.class);
    target.tvJzWfXqWfZhinajin = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_wf_zhinajin, "field 'tvJzWfXqWfZhinajin'", TextView.class);
    target.rlJzWfXqShisan = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_shisan, "field 'rlJzWfXqShisan'", RelativeLayout.class);
    target.tvJzWfXqShisi = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_shisi, "field 'tvJzWfXqShisi'", TextView.class);
    target.tvJzWfXqWfHejijine = Utils.findRequiredViewAsType(source, R.id.tv_jz_wf_xq_wf_hejijine, "field 'tvJzWfXqWfHejijine'", TextView.class);
    target.rlJzWfXqShisi = Utils.findRequiredViewAsType(source, R.id.rl_jz_wf_xq_shisi, "field 'rlJzWfXqShisi'", RelativeLayout.class);
    // The submit button follows the same find, cast, keep and listen pattern as the back row.
    view = Utils.findRequiredView(source, R.id.btn_jz_wf_xq_submit, "field 'btnJzWfXqSubmit' and method 'onViewClicked'");
    target.btnJzWfXqSubmit = Utils.castView(view, R.id.btn_jz_wf_xq_submit, "field 'btnJzWfXqSubmit'", Button.class);
    btnJzWfXqSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, so the activity must tell the views
        // apart by the view it is passed.
        target.onViewClicked(p0);
      }
    });
    // The third clickable view, again a LinearLayout, bound the same way as the back row.
    view = Utils.findRequiredView(source, R.id.ll_wf_xq_wenhao, "field 'llWfXqWenhao' and method 'onViewClicked'");
    target.llWfXqWenhao = Utils.castView(view, R.id.ll_wf_xq_wenhao, "field 'llWfXqWenhao'", LinearLayout.class);
    llWfXqWenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation so these fields and listeners
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    JZWFXQActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a target that is no
    // longer tracked and fail on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even if a later step throws, a repeated call is
    // still rejected.
    this.target = null;

    // Nulling each field lets the views be garbage-collected with the layout. After this point any
    // code in the activity that reads these fields gets null and not stale views.
    target.vJzWfXqBar = null;
    target.llJzWfXqBack = null;
    target.rlJzWfXqTitle = null;
    target.tvJzWfXqTwo = null;
    target.tvJzWfXqCpNum = null;
    target.rlJzWfXqTwo = null;
    target.tvJzWfXqThree = null;
    target.tvJzWfXqWfZerenren = null;
    target.rlJzWfXqThree = null;
    target.tvJzWfXqFour = null;
    target.tvJzWfXqWfJzNum = null;
    target.rlJzWfXqFour = null;
    target.tvJzWfXqFive = null;
    target.tvJzWfXqXingweiDaima = null;
    target.rlJzWfXqFive = null;
    target.tvJzWfXqSix = null;
    target.tvJzWfXqWfWeifaTime = null;
    target.rlJzWfXqSix = null;
    target.tvJzWfXqSen = null;
    target.tvJzWfXqWfXingweiAddress = null;
    target.rlJzWfXqSen = null;
    target.tvJzWfXqEig = null;
    target.tvJzWfXqWfXingwei = null;
    target.rlJzWfXqEig = null;
    target.tvJzWfXqNine = null;
    target.tvJzWfXqXfMiaoshu = null;
    target.rlJzWfXqNine = null;
    target.tvJzWfXqTen = null;
    target.tvJzWfXqWfClTime = null;
    target.rlJzWfXqTen = null;
    target.tvJzWfXqEle = null;
    target.tvJzWfXqWfJifen = null;
    target.rlJzWfXqEle = null;
    target.tvJzWfXqTwe = null;
    target.tvJzWfXqWfJine = null;
    target.rlJzWfXqTwe = null;
    target.tvJzWfXqShisan = null;
    target.tvJzWfXqWfZhinajin = null;
    target.rlJzWfXqShisan = null;
    target.tvJzWfXqShisi = null;
    target.tvJzWfXqWfHejijine = null;
    target.rlJzWfXqShisi = null;
    target.btnJzWfXqSubmit = null;
    target.llWfXqWenhao = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    llJzWfXqBackView.setOnClickListener(null);
    llJzWfXqBackView = null;
    btnJzWfXqSubmitView.setOnClickListener(null);
    btnJzWfXqSubmitView = null;
    llWfXqWenhaoView.setOnClickListener(null);
    // After this line the object holds no references, and calling unbind again throws the
    // exception above.
    llWfXqWenhaoView = null;
  }
}
