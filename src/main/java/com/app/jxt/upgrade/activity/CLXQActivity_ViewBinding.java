/*
 * Binds views found by resource id to fields of a CLXQActivity and sends clicks on six of them to
 * the activity's single onViewClicked handler, then undoes both on unbind. The constructor looks
 * each id up under a root view, casting to LinearLayout, RelativeLayout, TextView or ImageView as
 * each field needs. For each clickable view it also keeps a private reference, so the listener can
 * still be detached after the activity's fields are cleared. unbind may be called only once per
 * binding: it nulls target first, and a second call finds it null and throws
 * IllegalStateException.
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

public class CLXQActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. Once it is null, this binding counts as unbound.
   */
  private CLXQActivity target;

  /**
   * This and the next five View fields hold the views that got click listeners, each kept apart
   * from the activity's own field so unbind can reach it.
   */
  private View llClXqBackView;

  private View llClXqJiebangView;

  private View rlClXqSixView;

  private View rlClXqSenveView;

  private View ivClChajiaoClXqGuanggaoCloseView;

  private View rlClChajiaoClXqGuanggaoView;

  @UiThread
  public CLXQActivity_ViewBinding(CLXQActivity target) {
    // Searches the whole window hierarchy of the activity, so the activity's content must already
    // be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CLXQActivity_ViewBinding(final CLXQActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not under source; the quoted description only feeds
    // that exception's message.
    target.vClXqBar = Utils.findRequiredView(source, R.id.v_cl_xq_bar, "field 'vClXqBar'");
    // Views that are both fields and click targets are found once with findRequiredView and then
    // cast with castView, so the same instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_cl_xq_back, "field 'llClXqBack' and method 'onViewClicked'");
    target.llClXqBack = Utils.castView(view, R.id.ll_cl_xq_back, "field 'llClXqBack'", LinearLayout.class);
    llClXqBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. Every one of the
    // six listeners calls the same onViewClicked, so the activity must tell them apart by the id
    // of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cl_xq_jiebang, "field 'llClXqJiebang' and method 'onViewClicked'");
    target.llClXqJiebang = Utils.castView(view, R.id.ll_cl_xq_jiebang, "field 'llClXqJiebang'", LinearLayout.class);
    llClXqJiebangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does lookup and cast in one step
    // and fails if the view is not of the given class.
    target.rlClXqTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_xq_title, "field 'rlClXqTitle'", RelativeLayout.class);
    target.tvClXqOne = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_one, "field 'tvClXqOne'", TextView.class);
    target.tvClXqName = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_name, "field 'tvClXqName'", TextView.class);
    target.rlClXqOne = Utils.findRequiredViewAsType(source, R.id.rl_cl_xq_one, "field 'rlClXqOne'", RelativeLayout.class);
    target.tvClXqTwo = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_two, "field 'tvClXqTwo'", TextView.class);
    target.tvClXqCpNum = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_cp_num, "field 'tvClXqCpNum'", TextView.class);
    target.rlClXqTwo = Utils.findRequiredViewAsType(source, R.id.rl_cl_xq_two, "field 'rlClXqTwo'", RelativeLayout.class);
    target.tvClXqThree = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_three, "field 'tvClXqThree'", TextView.class);
    target.tvClXqCjNum = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_cj_num, "field 'tvClXqCjNum'", TextView.class);
    target.rlClXqThree = Utils.findRequiredViewAsType(source, R.id.rl_cl_xq_three, "field 'rlClXqThree'", RelativeLayout.class);
    target.tvClXqFour = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_four, "field 'tvClXqFour'", TextView.class);
    target.tvClXqNjTime = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_nj_time, "field 'tvClXqNjTime'", TextView.class);
    target.rlClXqFour = Utils.findRequiredViewAsType(source, R.id.rl_cl_xq_four, "field 'rlClXqFour'", RelativeLayout.class);
    target.tvClXqFive = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_five, "field 'tvClXqFive'", TextView.class);
    target.tvClXqBfTime = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_bf_time, "field 'tvClXqBfTime'", TextView.class);
    target.rlClXqFive = Utils.findRequiredViewAsType(source, R.id.rl_cl_xq_five, "field 'rlClXqFive'", RelativeLayout.class);
    target.tvClXqSix = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_six, "field 'tvClXqSix'", TextView.class);
    target.CarInformationCjpg = Utils.findRequiredViewAsType(source, R.id.Car_Information_cjpg, "field 'CarInformationCjpg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cl_xq_six, "field 'rlClXqSix' and method 'onViewClicked'");
    target.rlClXqSix = Utils.castView(view, R.id.rl_cl_xq_six, "field 'rlClXqSix'", RelativeLayout.class);
    rlClXqSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClXqSenve = Utils.findRequiredViewAsType(source, R.id.tv_cl_xq_senve, "field 'tvClXqSenve'", TextView.class);
    target.CarInformationBxjs = Utils.findRequiredViewAsType(source, R.id.Car_Information_bxjs, "field 'CarInformationBxjs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cl_xq_senve, "field 'rlClXqSenve' and method 'onViewClicked'");
    target.rlClXqSenve = Utils.castView(view, R.id.rl_cl_xq_senve, "field 'rlClXqSenve'", RelativeLayout.class);
    rlClXqSenveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image itself only gets a field, while its close view and the surrounding RelativeLayout
    // each get a listener below.
    target.ivClChajiaoClXqGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_cl_chajiao_cl_xq_guanggao, "field 'ivClChajiaoClXqGuanggao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cl_chajiao_cl_xq_guanggao_close, "field 'ivClChajiaoClXqGuanggaoClose' and method 'onViewClicked'");
    target.ivClChajiaoClXqGuanggaoClose = Utils.castView(view, R.id.iv_cl_chajiao_cl_xq_guanggao_close, "field 'ivClChajiaoClXqGuanggaoClose'", ImageView.class);
    ivClChajiaoClXqGuanggaoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cl_chajiao_cl_xq_guanggao, "field 'rlClChajiaoClXqGuanggao' and method 'onViewClicked'");
    target.rlClChajiaoClXqGuanggao = Utils.castView(view, R.id.rl_cl_chajiao_cl_xq_guanggao, "field 'rlClChajiaoClXqGuanggao'", RelativeLayout.class);
    rlClChajiaoClXqGuanggaoView = view;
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
    // Keeps a local copy so the activity's fields can still be cleared after the field itself is
    // nulled.
    CLXQActivity target = this.target;
    // A second unbind, or an unbind after a failed constructor left target unset, lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field drops the activity's references into the view hierarchy. Any later
    // use of these fields in the activity will find null.
    target.vClXqBar = null;
    target.llClXqBack = null;
    target.llClXqJiebang = null;
    target.rlClXqTitle = null;
    target.tvClXqOne = null;
    target.tvClXqName = null;
    target.rlClXqOne = null;
    target.tvClXqTwo = null;
    target.tvClXqCpNum = null;
    target.rlClXqTwo = null;
    target.tvClXqThree = null;
    target.tvClXqCjNum = null;
    target.rlClXqThree = null;
    target.tvClXqFour = null;
    target.tvClXqNjTime = null;
    target.rlClXqFour = null;
    target.tvClXqFive = null;
    target.tvClXqBfTime = null;
    target.rlClXqFive = null;
    target.tvClXqSix = null;
    target.CarInformationCjpg = null;
    target.rlClXqSix = null;
    target.tvClXqSenve = null;
    target.CarInformationBxjs = null;
    target.rlClXqSenve = null;
    target.ivClChajiaoClXqGuanggao = null;
    target.ivClChajiaoClXqGuanggaoClose = null;
    target.rlClChajiaoClXqGuanggao = null;

    // Each anonymous listener holds target, so removing it from its view ends the view's reference
    // back to the activity. The private view reference is then nulled too.
    llClXqBackView.setOnClickListener(null);
    llClXqBackView = null;
    llClXqJiebangView.setOnClickListener(null);
    llClXqJiebangView = null;
    rlClXqSixView.setOnClickListener(null);
    rlClXqSixView = null;
    rlClXqSenveView.setOnClickListener(null);
    rlClXqSenveView = null;
    ivClChajiaoClXqGuanggaoCloseView.setOnClickListener(null);
    ivClChajiaoClXqGuanggaoCloseView = null;
    rlClChajiaoClXqGuanggaoView.setOnClickListener(null);
    rlClChajiaoClXqGuanggaoView = null;
  }
}
