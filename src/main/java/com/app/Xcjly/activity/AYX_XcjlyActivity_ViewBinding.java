/*
 * ButterKnife view binding for AYX_XcjlyActivity. It looks up nine controls plus a
 * CameraGLSurfaceView under a root view, writes them into the activity's fields, and routes clicks
 * on seven of them through debouncing listeners to the activity's onViewClicked. The clickable
 * views are kept in this object so that unbind can later remove those listeners and null every
 * field it set.
 */
package com.app.Xcjly.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;
import com.sdk.openglview.CameraGLSurfaceView;

public class AYX_XcjlyActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; the null check at the start of unbind relies on it.
   */
  private AYX_XcjlyActivity target;

  /**
   * These view fields exist so unbind can reach the views that were given listeners; nothing else
   * reads them.
   */
  private View view2131297760;

  private View view2131297758;

  private View view2131297765;

  private View view2131297763;

  private View view2131297761;

  private View view2131297764;

  private View view2131297762;

  @UiThread
  public AYX_XcjlyActivity_ViewBinding(AYX_XcjlyActivity target) {
    // Defaults the root to the decor view, so the activity's layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AYX_XcjlyActivity_ViewBinding(final AYX_XcjlyActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is absent or the view is not an
    // ImageView.
    target.linexcjlyLxReddian = Utils.findRequiredViewAsType(source, R.id.linexcjly_lx_reddian, "field 'linexcjlyLxReddian'", ImageView.class);
    // Kept as a plain View first so it can be stored and given a listener, then cast into the
    // activity field.
    view = Utils.findRequiredView(source, R.id.linexcjly_imgbt_back, "field 'linexcjlyImgbtBack' and method 'onViewClicked'");
    target.linexcjlyImgbtBack = Utils.castView(view, R.id.linexcjly_imgbt_back, "field 'linexcjlyImgbtBack'", ImageButton.class);
    view2131297760 = view;
    // Repeated fast taps are collapsed into one call, and every bound control goes to
    // onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title layout is bound as a field only, with no click handling.
    target.wjRlTitle = Utils.findRequiredViewAsType(source, R.id.linexcjly_rl_title, "field 'wjRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linexcjly_imgbt_mtwj, "field 'linexcjlyImgbtMtwj' and method 'onViewClicked'");
    target.linexcjlyImgbtMtwj = Utils.castView(view, R.id.linexcjly_imgbt_mtwj, "field 'linexcjlyImgbtMtwj'", ImageView.class);
    view2131297762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linexcjly_imgbt_lxms, "field 'linexcjlyImgbtLxms' and method 'onViewClicked'");
    target.linexcjlyImgbtLxms = Utils.castView(view, R.id.linexcjly_imgbt_lxms, "field 'linexcjlyImgbtLxms'", CheckBox.class);
    view2131297761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linexcjly_imgbt_pz, "field 'linexcjlyImgbtPz' and method 'onViewClicked'");
    target.linexcjlyImgbtPz = Utils.castView(view, R.id.linexcjly_imgbt_pz, "field 'linexcjlyImgbtPz'", ImageButton.class);
    view2131297763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linexcjly_check_lx, "field 'linexcjlyCheckLx' and method 'onViewClicked'");
    target.linexcjlyCheckLx = Utils.castView(view, R.id.linexcjly_check_lx, "field 'linexcjlyCheckLx'", CheckBox.class);
    view2131297758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linexcjly_imgbt_pzms, "field 'linexcjlyImgbtPzms' and method 'onViewClicked'");
    target.linexcjlyImgbtPzms = Utils.castView(view, R.id.linexcjly_imgbt_pzms, "field 'linexcjlyImgbtPzms'", CheckBox.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linexcjly_imgbt_set, "field 'linexcjlyImgbtSet' and method 'onViewClicked'");
    target.linexcjlyImgbtSet = Utils.castView(view, R.id.linexcjly_imgbt_set, "field 'linexcjlyImgbtSet'", ImageView.class);
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video surface here is typed as CameraGLSurfaceView and stored in glview, with no
    // listener attached.
    target.glview = Utils.findRequiredViewAsType(source, R.id.camerglsurfaceview, "field 'glview'", CameraGLSurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AYX_XcjlyActivity target = this.target;
    // A second unbind throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor set, including glview.
    target.linexcjlyLxReddian = null;
    target.linexcjlyImgbtBack = null;
    target.wjRlTitle = null;
    target.linexcjlyImgbtMtwj = null;
    target.linexcjlyImgbtLxms = null;
    target.linexcjlyImgbtPz = null;
    target.linexcjlyCheckLx = null;
    target.linexcjlyImgbtPzms = null;
    target.linexcjlyImgbtSet = null;
    target.glview = null;

    // Removing each listener drops the view's reference to the activity held through target.
    view2131297760.setOnClickListener(null);
    view2131297760 = null;
    view2131297762.setOnClickListener(null);
    view2131297762 = null;
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
    view2131297763.setOnClickListener(null);
    view2131297763 = null;
    view2131297758.setOnClickListener(null);
    view2131297758 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;
  }
}
