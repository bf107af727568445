/*
 * Connects an FBRBJZXQActivity to the views of its layout: the constructor finds each required
 * view by resource id, stores it in a field of the activity, and attaches debounced click
 * listeners that send four of those views to the activity's single onViewClicked method. Those
 * four views are also kept in this object's own fields so that unbind can detach their listeners
 * later. unbind is meant to run once after binding; it nulls every field it set on the activity
 * and removes the listeners, and a second call throws IllegalStateException.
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

/**
 * A non-null target means the bindings are live; unbind sets it to null, and that null is how a
 * repeated unbind is detected.
 */
public class FBRBJZXQActivity_ViewBinding implements Unbinder {
  private FBRBJZXQActivity target;

  /**
   * The clickable views are kept here as well as on the activity because unbind nulls the activity
   * fields first and still needs these references afterwards to remove the listeners.
   */
  private View viewLlJzXqBack;

  private View viewLlJzXqJiebang;

  private View viewIvGuanggaoClose;

  private View viewRlGuanggao;

  @UiThread
  public FBRBJZXQActivity_ViewBinding(FBRBJZXQActivity target) {
    // The window's decor view is used as the root of every lookup, so the activity's content view
    // must already be set; if it is not, the first required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FBRBJZXQActivity_ViewBinding(final FBRBJZXQActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the quoted text names the
    // field in that error; this view is stored as a plain View with no cast.
    target.vJzXqBar = Utils.findRequiredView(source, R.id.v_jz_xq_bar, "field 'vJzXqBar'");
    // The lookup and the cast are done as separate steps so the same raw View can be stored,
    // typed, on the activity and also kept in viewLlJzXqBack for unbinding; the message names both
    // the field and the method because both depend on this view.
    view = Utils.findRequiredView(source, R.id.ll_jz_xq_back, "field 'llJzXqBack' and method 'onViewClicked'");
    target.llJzXqBack = Utils.castView(view, R.id.ll_jz_xq_back, "field 'llJzXqBack'", LinearLayout.class);
    viewLlJzXqBack = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts after a
    // click has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so one handler can serve all four clickable views;
        // telling them apart is left to onViewClicked.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jz_xq_jiebang, "field 'llJzXqJiebang' and method 'onViewClicked'");
    target.llJzXqJiebang = Utils.castView(view, R.id.ll_jz_xq_jiebang, "field 'llJzXqJiebang'", LinearLayout.class);
    viewLlJzXqJiebang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are bound without listeners; findRequiredViewAsType throws if a view is
    // missing or is not of the given class, so a layout change, such as rl_jz_xq_title becoming a
    // LinearLayout, fails at this line when binding runs.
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
    // This image view is only stored; unlike the two views after it, it gets no click listener.
    target.ivJzChajiaoJzXqGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_jz_chajiao_jz_xq_guanggao, "field 'ivJzChajiaoJzXqGuanggao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jz_chajiao_jz_xq_guanggao_jzose, "field 'ivJzChajiaoJzXqGuanggaoJzose' and method 'onViewClicked'");
    target.ivJzChajiaoJzXqGuanggaoJzose = Utils.castView(view, R.id.iv_jz_chajiao_jz_xq_guanggao_jzose, "field 'ivJzChajiaoJzXqGuanggaoJzose'", ImageView.class);
    viewIvGuanggaoClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The container gets its own listener in addition to the close view above, so clicks on either
    // one reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_jz_chajiao_jz_xq_guanggao, "field 'rlJzChajiaoJzXqGuanggao' and method 'onViewClicked'");
    target.rlJzChajiaoJzXqGuanggao = Utils.castView(view, R.id.rl_jz_chajiao_jz_xq_guanggao, "field 'rlJzChajiaoJzXqGuanggao'", RelativeLayout.class);
    viewRlGuanggao = view;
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
    // The target is copied into a local before the field is cleared so that the nulling below can
    // still reach the activity.
    FBRBJZXQActivity target = this.target;
    // A second call finds the field already null and throws here, before any other state is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set by the constructor is nulled, so after unbinding the activity holds no
    // references to the bound views.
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

    // The activity fields are already null at this point, so the saved references are the only way
    // left to reach these views and detach their listeners.
    viewLlJzXqBack.setOnClickListener(null);
    viewLlJzXqBack = null;
    viewLlJzXqJiebang.setOnClickListener(null);
    viewLlJzXqJiebang = null;
    viewIvGuanggaoClose.setOnClickListener(null);
    viewIvGuanggaoClose = null;
    viewRlGuanggao.setOnClickListener(null);
    viewRlGuanggao = null;
  }
}
