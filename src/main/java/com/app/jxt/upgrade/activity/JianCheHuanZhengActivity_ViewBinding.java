/*
 * Binds JianCheHuanZhengActivity's view fields to its layout and sends clicks on the close button,
 * the two tab containers and the share container to the activity's onClick. The constructor finds
 * each id under the given root view and keeps the four clickable views, so unbind can detach their
 * listeners. unbind also nulls every field and throws if it is run twice.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class JianCheHuanZhengActivity_ViewBinding implements Unbinder {
  private JianCheHuanZhengActivity target;

  private View view7f09026c;

  private View view7f090645;

  private View view7f090640;

  private View view7f09093f;

  @UiThread
  public JianCheHuanZhengActivity_ViewBinding(JianCheHuanZhengActivity target) {
    // Searching from the decor view needs the content view already set, which is why the activity
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JianCheHuanZhengActivity_ViewBinding(final JianCheHuanZhengActivity target, View source) {
    this.target = target;

    View view;
    target.vJchzBar = Utils.findRequiredView(source, R.id.v_jchz_bar, "field 'vJchzBar'");
    // Throws if the id is absent, and castView throws if the view is not an ImageButton, so the
    // layout and field types must match.
    view = Utils.findRequiredView(source, R.id.ib_jchz_close, "field 'ibJchzClose' and method 'onClick'");
    target.ibJchzClose = Utils.castView(view, R.id.ib_jchz_close, "field 'ibJchzClose'", ImageButton.class);
    view7f09026c = view;
    // Debounced, so a burst of taps reaches onClick once; onClick then picks its branch from the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJchzTitle = Utils.findRequiredViewAsType(source, R.id.tv_jchz_title, "field 'tvJchzTitle'", TextView.class);
    target.tvJianche = Utils.findRequiredViewAsType(source, R.id.tv_jianche, "field 'tvJianche'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jianche, "field 'llJianche' and method 'onClick'");
    target.llJianche = Utils.castView(view, R.id.ll_jianche, "field 'llJianche'", LinearLayout.class);
    view7f090645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHuanzheng = Utils.findRequiredViewAsType(source, R.id.tv_huanzheng, "field 'tvHuanzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_huanzheng, "field 'llHuanzheng' and method 'onClick'");
    target.llHuanzheng = Utils.castView(view, R.id.ll_huanzheng, "field 'llHuanzheng'", LinearLayout.class);
    view7f090640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The pager is bound without a listener; page changes reach the activity through the listener
    // it sets itself in initData.
    target.vpJchz = Utils.findRequiredViewAsType(source, R.id.vp_jchz, "field 'vpJchz'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.share_main, "field 'shareMain' and method 'onClick'");
    target.shareMain = Utils.castView(view, R.id.share_main, "field 'shareMain'", LinearLayout.class);
    view7f09093f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JianCheHuanZhengActivity target = this.target;
    // Calling unbind a second time fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vJchzBar = null;
    target.ibJchzClose = null;
    target.tvJchzTitle = null;
    target.tvJianche = null;
    target.llJianche = null;
    target.tvHuanzheng = null;
    target.llHuanzheng = null;
    target.rlTitle = null;
    target.vpJchz = null;
    target.shareMain = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold, so a late click cannot reach onClick.
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
    view7f090645.setOnClickListener(null);
    view7f090645 = null;
    view7f090640.setOnClickListener(null);
    view7f090640 = null;
    view7f09093f.setOnClickListener(null);
    view7f09093f = null;
  }
}
