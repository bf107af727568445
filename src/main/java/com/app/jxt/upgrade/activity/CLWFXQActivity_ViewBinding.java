/*
 * Binds views from the activity's layout into the fields of CLWFXQActivity and sends clicks on
 * four of them to its onViewClicked method, then undoes both in unbind. The constructor fills
 * every target field and also keeps its own reference to each clickable view. unbind clears the
 * target fields and then detaches the listeners through those kept references. The required order
 * is one construction followed by at most one unbind; a second unbind throws.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class CLWFXQActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CLWFXQActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach this view and remove its listener
   * after the target fields are nulled.
   */
  private View view2131297810;

  private View view2131298377;

  private View view2131296451;

  private View view2131297945;

  @UiThread
  public CLWFXQActivity_ViewBinding(CLWFXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CLWFXQActivity_ViewBinding(final CLWFXQActivity target, View source) {
    this.target = target;

    View view;
    target.vClWfXqBar = Utils.findRequiredView(source, R.id.v_cl_wf_xq_bar, "field 'vClWfXqBar'");
    // A view that is both a field and a click source is looked up once as a plain View, then
    // narrowed by castView for the field, while the untyped reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_cl_wf_xq_back, "field 'llClWfXqBack' and method 'onViewClicked'");
    target.llClWfXqBack = Utils.castView(view, R.id.ll_cl_wf_xq_back, "field 'llClWfXqBack'", LinearLayout.class);
    view2131297810 = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // pending on the main thread, which guards against double taps firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same target method and pass the clicked view, so the
        // activity must tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // From here to the next clickable view, fields are bound by typed lookup only and get no
    // listener.
    target.rlClWfXqTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_title, "field 'rlClWfXqTitle'", RelativeLayout.class);
    target.tvClWfXqTwo = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_two, "field 'tvClWfXqTwo'", TextView.class);
    target.tvClWfXqCpNum = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_cp_num, "field 'tvClWfXqCpNum'", TextView.class);
    target.rlClWfXqTwo = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_two, "field 'rlClWfXqTwo'", RelativeLayout.class);
    target.tvClWfXqThree = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_three, "field 'tvClWfXqThree'", TextView.class);
    target.tvClWfXqWfTime = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_time, "field 'tvClWfXqWfTime'", TextView.class);
    target.rlClWfXqThree = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_three, "field 'rlClWfXqThree'", RelativeLayout.class);
    target.tvClWfXqFour = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_four, "field 'tvClWfXqFour'", TextView.class);
    target.tvClWfXqWfAddress = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_address, "field 'tvClWfXqWfAddress'", TextView.class);
    target.rlClWfXqFour = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_four, "field 'rlClWfXqFour'", RelativeLayout.class);
    target.llClWfXqFive = Utils.findRequiredViewAsType(source, R.id.ll_cl_wf_xq_five, "field 'llClWfXqFive'", LinearLayout.class);
    target.ivClWfXqOne = Utils.findRequiredViewAsType(source, R.id.iv_cl_wf_xq_one, "field 'ivClWfXqOne'", ImageView.class);
    target.ivClWfXqTwo = Utils.findRequiredViewAsType(source, R.id.iv_cl_wf_xq_two, "field 'ivClWfXqTwo'", ImageView.class);
    target.ivClWfXqThree = Utils.findRequiredViewAsType(source, R.id.iv_cl_wf_xq_three, "field 'ivClWfXqThree'", ImageView.class);
    // Second clickable view; it is bound like the back view, with its own kept reference and a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.rl_cl_wf_xq_five, "field 'rlClWfXqFive' and method 'onViewClicked'");
    target.rlClWfXqFive = Utils.castView(view, R.id.rl_cl_wf_xq_five, "field 'rlClWfXqFive'", RelativeLayout.class);
    view2131298377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvClWfXqSix = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_six, "field 'tvClWfXqSix'", TextView.class);
    target.tvClWfXqWfXingwei = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_xingwei, "field 'tvClWfXqWfXingwei'", TextView.class);
    target.rlClWfXqSix = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_six, "field 'rlClWfXqSix'", RelativeLayout.class);
    target.tvClWfXqSen = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_sen, "field 'tvClWfXqSen'", TextView.class);
    target.tvClWfXqWfXingweiMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_xingwei_miaoshu, "field 'tvClWfXqWfXingweiMiaoshu'", TextView.class);
    target.rlClWfXqSen = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_sen, "field 'rlClWfXqSen'", RelativeLayout.class);
    target.tvClWfXqEig = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_eig, "field 'tvClWfXqEig'", TextView.class);
    target.tvClWfXqWfDaima = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_daima, "field 'tvClWfXqWfDaima'", TextView.class);
    target.rlClWfXqEig = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_eig, "field 'rlClWfXqEig'", RelativeLayout.class);
    target.tvClWfXqNine = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_nine, "field 'tvClWfXqNine'", TextView.class);
    target.tvClWfXqWfjifen = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wfjifen, "field 'tvClWfXqWfjifen'", TextView.class);
    target.rlClWfXqNine = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_nine, "field 'rlClWfXqNine'", RelativeLayout.class);
    target.tvClWfXqTen = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_ten, "field 'tvClWfXqTen'", TextView.class);
    target.tvClWfXqWfJine = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_jine, "field 'tvClWfXqWfJine'", TextView.class);
    target.rlClWfXqTen = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_ten, "field 'rlClWfXqTen'", RelativeLayout.class);
    target.tvClWfXqEle = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_ele, "field 'tvClWfXqEle'", TextView.class);
    target.tvClWfXqWfZhinajin = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_zhinajin, "field 'tvClWfXqWfZhinajin'", TextView.class);
    target.rlClWfXqEle = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_ele, "field 'rlClWfXqEle'", RelativeLayout.class);
    target.tvClWfXqTwe = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_twe, "field 'tvClWfXqTwe'", TextView.class);
    target.tvClWfXqWfHejijine = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_wf_hejijine, "field 'tvClWfXqWfHejijine'", TextView.class);
    target.rlClWfXqTwe = Utils.findRequiredViewAsType(source, R.id.rl_cl_wf_xq_twe, "field 'rlClWfXqTwe'", RelativeLayout.class);
    // The submit button is the third clickable view and goes through the same find, cast, keep and
    // listen steps.
    view = Utils.findRequiredView(source, R.id.btn_cl_wf_xq_submit, "field 'btnClWfXqSubmit' and method 'onViewClicked'");
    target.btnClWfXqSubmit = Utils.castView(view, R.id.btn_cl_wf_xq_submit, "field 'btnClWfXqSubmit'", Button.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvClWfXqImage = Utils.findRequiredViewAsType(source, R.id.tv_cl_wf_xq_image, "field 'tvClWfXqImage'", TextView.class);
    target.llClWfXqImage = Utils.findRequiredViewAsType(source, R.id.ll_cl_wf_xq_image, "field 'llClWfXqImage'", LinearLayout.class);
    // Fourth and last clickable view; it is the one bound after the image fields.
    view = Utils.findRequiredView(source, R.id.ll_wf_xq_wenhao, "field 'llWfXqWenhao' and method 'onViewClicked'");
    target.llWfXqWenhao = Utils.castView(view, R.id.ll_wf_xq_wenhao, "field 'llWfXqWenhao'", LinearLayout.class);
    view2131297945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the field can be nulled first
    // while the copy is still used for the clears below.
    CLWFXQActivity target = this.target;
    // A second unbind, or an unbind after a failed construction that left no target, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views for collection; any code in the activity that touches
    // these fields after unbind will see null.
    target.vClWfXqBar = null;
    target.llClWfXqBack = null;
    target.rlClWfXqTitle = null;
    target.tvClWfXqTwo = null;
    target.tvClWfXqCpNum = null;
    target.rlClWfXqTwo = null;
    target.tvClWfXqThree = null;
    target.tvClWfXqWfTime = null;
    target.rlClWfXqThree = null;
    target.tvClWfXqFour = null;
    target.tvClWfXqWfAddress = null;
    target.rlClWfXqFour = null;
    target.llClWfXqFive = null;
    target.ivClWfXqOne = null;
    target.ivClWfXqTwo = null;
    target.ivClWfXqThree = null;
    target.rlClWfXqFive = null;
    target.tvClWfXqSix = null;
    target.tvClWfXqWfXingwei = null;
    target.rlClWfXqSix = null;
    target.tvClWfXqSen = null;
    target.tvClWfXqWfXingweiMiaoshu = null;
    target.rlClWfXqSen = null;
    target.tvClWfXqEig = null;
    target.tvClWfXqWfDaima = null;
    target.rlClWfXqEig = null;
    target.tvClWfXqNine = null;
    target.tvClWfXqWfjifen = null;
    target.rlClWfXqNine = null;
    target.tvClWfXqTen = null;
    target.tvClWfXqWfJine = null;
    target.rlClWfXqTen = null;
    target.tvClWfXqEle = null;
    target.tvClWfXqWfZhinajin = null;
    target.rlClWfXqEle = null;
    target.tvClWfXqTwe = null;
    target.tvClWfXqWfHejijine = null;
    target.rlClWfXqTwe = null;
    target.btnClWfXqSubmit = null;
    target.tvClWfXqImage = null;
    target.llClWfXqImage = null;
    target.llWfXqWenhao = null;

    // Removing the listeners matters because each anonymous listener captures the target activity,
    // and a view that outlived the activity would otherwise keep it reachable.
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
    view2131298377.setOnClickListener(null);
    view2131298377 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
  }
}
