/*
 * Connects the views of a FaDanWFXQActivity layout to the activity's fields. It sends taps on
 * three views to the activity's single onViewClicked handler: the back row, the llWfXqWenhao row
 * and the submit button. A binding is created on the UI thread and fills every field in its
 * constructor. It keeps the three clickable views so that unbind can detach their listeners later.
 * The activity's fields are valid only between construction and unbind: after unbind they are all
 * null, and a second unbind throws.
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

public class FaDanWFXQActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a repeated unbind
   * call is detected.
   */
  private FaDanWFXQActivity target;

  /**
   * Kept only so unbind can clear the click listener on the back row. The other two View fields
   * below hold the llWfXqWenhao row and the submit button for the same reason.
   */
  private View view2131297821;

  private View view2131297945;

  private View view2131296454;

  /**
   * Uses the window's decor view as the search root, so every id must be present somewhere in the
   * activity's whole window. Call it after setContentView, or the lookups find nothing and throw.
   */
  @UiThread
  public FaDanWFXQActivity_ViewBinding(FaDanWFXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent from source, and the quoted field
   * description goes into that error message. A layout change that drops or renames an id
   * therefore fails here at bind time, not later as a null field.
   */
  @UiThread
  public FaDanWFXQActivity_ViewBinding(final FaDanWFXQActivity target, View source) {
    this.target = target;

    // Reused for the three views that need both a field and a click listener, because the raw View
    // must be kept and wired after it is cast.
    View view;
    // Stored as a plain View with no cast, so any view type in the layout satisfies this lookup.
    target.vFadanWfXqBar = Utils.findRequiredView(source, R.id.v_fadan_wf_xq_bar, "field 'vFadanWfXqBar'");
    view = Utils.findRequiredView(source, R.id.ll_fadan_wf_xq_back, "field 'llFadanWfXqBack' and method 'onViewClicked'");
    // castView throws IllegalStateException, naming this field, if the found view is not a
    // LinearLayout.
    target.llFadanWfXqBack = Utils.castView(view, R.id.ll_fadan_wf_xq_back, "field 'llFadanWfXqBack'", LinearLayout.class);
    view2131297821 = view;
    // The debouncing listener lets one quick double tap reach onViewClicked only once. The handler
    // receives the tapped view and must tell the three sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The following lookups bind display-only views. findRequiredViewAsType combines the presence
    // check with the type check, so a wrong widget type in the layout also fails here.
    target.rlFadanWfXqTitle = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_title, "field 'rlFadanWfXqTitle'", RelativeLayout.class);
    target.tvFadanWfXqTwo = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_two, "field 'tvFadanWfXqTwo'", TextView.class);
    target.tvFadanWfXqCpNum = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_cp_num, "field 'tvFadanWfXqCpNum'", TextView.class);
    target.rlFadanWfXqTwo = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_two, "field 'rlFadanWfXqTwo'", RelativeLayout.class);
    target.tvFadanWfXqThree = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_three, "field 'tvFadanWfXqThree'", TextView.class);
    target.tvFadanWfXqWfZerenren = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_wf_zerenren, "field 'tvFadanWfXqWfZerenren'", TextView.class);
    target.rlFadanWfXqThree = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_three, "field 'rlFadanWfXqThree'", RelativeLayout.class);
    target.tvFadanWfXqFour = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_four, "field 'tvFadanWfXqFour'", TextView.class);
    target.tvFadanWfXqWfJzNum = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_wf_jz_num, "field 'tvFadanWfXqWfJzNum'", TextView.class);
    target.rlFadanWfXqFour = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_four, "field 'rlFadanWfXqFour'", RelativeLayout.class);
    target.tvFadanWfXqFive = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_five, "field 'tvFadanWfXqFive'", TextView.class);
    target.tvFadanWfXqXingweiDaima = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_xingwei_daima, "field 'tvFadanWfXqXingweiDaima'", TextView.class);
    target.llFadanWfXqFive = Utils.findRequiredViewAsType(source, R.id.ll_fadan_wf_xq_five, "field 'llFadanWfXqFive'", LinearLayout.class);
    target.rlFadanWfXqFive = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_five, "field 'rlFadanWfXqFive'", RelativeLayout.class);
    target.tvFadanWfXqSix = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_six, "field 'tvFadanWfXqSix'", TextView.class);
    target.tvFadanWfXqWfWeifaTime = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_wf_weifa_time, "field 'tvFadanWfXqWfWeifaTime'", TextView.class);
    target.rlFadanWfXqSix = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_six, "field 'rlFadanWfXqSix'", RelativeLayout.class);
    target.tvFadanWfXqSen = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_sen, "field 'tvFadanWfXqSen'", TextView.class);
    target.tvFadanWfXqWfXingweiAddress = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_wf_xingwei_address, "field 'tvFadanWfXqWfXingweiAddress'", TextView.class);
    target.rlFadanWfXqSen = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_sen, "field 'rlFadanWfXqSen'", RelativeLayout.class);
    target.tvFadanWfXqEig = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_eig, "field 'tvFadanWfXqEig'", TextView.class);
    target.tvFadanWfXqWfXingwei = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_wf_xingwei, "field 'tvFadanWfXqWfXingwei'", TextView.class);
    target.rlFadanWfXqEig = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_eig, "field 'rlFadanWfXqEig'", RelativeLayout.class);
    target.tvFadanWfXqNine = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_nine, "field 'tvFadanWfXqNine'", TextView.class);
    target.tvFadanWfXqXfMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_xf_miaoshu, "field 'tvFadanWfXqXfMiaoshu'", TextView.class);
    target.rlFadanWfXqNine = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_nine, "field 'rlFadanWfXqNine'", RelativeLayout.class);
    target.tvFadanWfXqTen = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_ten, "field 'tvFadanWfXqTen'", TextView.class);
    target.tvFadanWfXqWfClTime = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_wf_cl_time, "field 'tvFadanWfXqWfClTime'", TextView.class);
    target.rlFadanWfXqTen = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_ten, "field 'rlFadanWfXqTen'", RelativeLayout.class);
    target.tvFadanWfXqEle = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_ele, "field 'tvFadanWfXqEle'", TextView.class);
    target.tvFadanWfXqWfJifen = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_wf_jifen, "field 'tvFadanWfXqWfJifen'", TextView.class);
    target.rlFadanWfXqEle = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_ele, "field 'rlFadanWfXqEle'", RelativeLayout.class);
    target.tvFadanWfXqTwe = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_twe, "field 'tvFadanWfXqTwe'", TextView.class);
    target.tvFadanWfXqWfJine = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_wf_jine, "field 'tvFadanWfXqWfJine'", TextView.class);
    target.rlFadanWfXqTwe = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_twe, "field 'rlFadanWfXqTwe'", RelativeLayout.class);
    target.tvFadanWfXqShisan = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_shisan, "field 'tvFadanWfXqShisan'", TextView.class);
    target.tvFadanWfXqWfZhinajin = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_wf_zhinajin, "field 'tvFadanWfXqWfZhinajin'", TextView.class);
    // Sits in the middle of the display fields, but the order has no effect because each lookup is
    // independent. This view is also kept for listener removal, like the back row.
    view = Utils.findRequiredView(source, R.id.ll_wf_xq_wenhao, "field 'llWfXqWenhao' and method 'onViewClicked'");
    target.llWfXqWenhao = Utils.castView(view, R.id.ll_wf_xq_wenhao, "field 'llWfXqWenhao'", LinearLayout.class);
    view2131297945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFadanWfXqShisan = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_shisan, "field 'rlFadanWfXqShisan'", RelativeLayout.class);
    target.tvFadanWfXqShisi = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_shisi, "field 'tvFadanWfXqShisi'", TextView.class);
    target.tvFadanWfXqWfHejijine = Utils.findRequiredViewAsType(source, R.id.tv_fadan_wf_xq_wf_hejijine, "field 'tvFadanWfXqWfHejijine'", TextView.class);
    target.rlFadanWfXqShisi = Utils.findRequiredViewAsType(source, R.id.rl_fadan_wf_xq_shisi, "field 'rlFadanWfXqShisi'", RelativeLayout.class);
    // The submit button is the third and last clickable view. All three anonymous listeners
    // capture target, so they keep the activity reachable until unbind detaches them.
    view = Utils.findRequiredView(source, R.id.btn_fadan_wf_xq_submit, "field 'btnFadanWfXqSubmit' and method 'onViewClicked'");
    target.btnFadanWfXqSubmit = Utils.castView(view, R.id.btn_fadan_wf_xq_submit, "field 'btnFadanWfXqSubmit'", Button.class);
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once, on the UI thread, while the views still exist. The annotation means any override
   * has to call through to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaDanWFXQActivity target = this.target;
    // Clearing this.target before anything else makes a second call fail fast, instead of nulling
    // fields twice or touching listeners that are already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so any use after unbind
    // shows up as a NullPointerException inside the activity.
    target.vFadanWfXqBar = null;
    target.llFadanWfXqBack = null;
    target.rlFadanWfXqTitle = null;
    target.tvFadanWfXqTwo = null;
    target.tvFadanWfXqCpNum = null;
    target.rlFadanWfXqTwo = null;
    target.tvFadanWfXqThree = null;
    target.tvFadanWfXqWfZerenren = null;
    target.rlFadanWfXqThree = null;
    target.tvFadanWfXqFour = null;
    target.tvFadanWfXqWfJzNum = null;
    target.rlFadanWfXqFour = null;
    target.tvFadanWfXqFive = null;
    target.tvFadanWfXqXingweiDaima = null;
    target.llFadanWfXqFive = null;
    target.rlFadanWfXqFive = null;
    target.tvFadanWfXqSix = null;
    target.tvFadanWfXqWfWeifaTime = null;
    target.rlFadanWfXqSix = null;
    target.tvFadanWfXqSen = null;
    target.tvFadanWfXqWfXingweiAddress = null;
    target.rlFadanWfXqSen = null;
    target.tvFadanWfXqEig = null;
    target.tvFadanWfXqWfXingwei = null;
    target.rlFadanWfXqEig = null;
    target.tvFadanWfXqNine = null;
    target.tvFadanWfXqXfMiaoshu = null;
    target.rlFadanWfXqNine = null;
    target.tvFadanWfXqTen = null;
    target.tvFadanWfXqWfClTime = null;
    target.rlFadanWfXqTen = null;
    target.tvFadanWfXqEle = null;
    target.tvFadanWfXqWfJifen = null;
    target.rlFadanWfXqEle = null;
    target.tvFadanWfXqTwe = null;
    target.tvFadanWfXqWfJine = null;
    target.rlFadanWfXqTwe = null;
    target.tvFadanWfXqShisan = null;
    target.tvFadanWfXqWfZhinajin = null;
    target.llWfXqWenhao = null;
    target.rlFadanWfXqShisan = null;
    target.tvFadanWfXqShisi = null;
    target.tvFadanWfXqWfHejijine = null;
    target.rlFadanWfXqShisi = null;
    target.btnFadanWfXqSubmit = null;

    // Listeners are removed through the stored views rather than the activity fields, because
    // those fields were nulled above. Without this step each view would still hold a listener that
    // refers to the activity.
    view2131297821.setOnClickListener(null);
    view2131297821 = null;
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
  }
}
