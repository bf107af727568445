/*
 * ButterKnife view binding for AYX_XcjlyActivity2. The constructor finds each view by id under the
 * given root, assigns it into the activity's fields, and gives seven clickable views a debouncing
 * listener that forwards to onViewClicked. Those seven views are also kept in fields of this class
 * so that unbind can detach their listeners and clear every reference.
 */
package com.app.Xcjly.activity;

import android.opengl.GLSurfaceView;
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

public class AYX_XcjlyActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AYX_XcjlyActivity2 target;

  /**
   * These view fields are only written by the constructor and read by unbind, which removes their
   * listeners.
   */
  private View view2131297760;

  private View view2131297758;

  private View view2131297765;

  private View view2131297763;

  private View view2131297761;

  private View view2131297764;

  private View view2131297762;

  @UiThread
  public AYX_XcjlyActivity2_ViewBinding(AYX_XcjlyActivity2 target) {
    // Uses the window's decor view as the root, so this must run after setContentView or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AYX_XcjlyActivity2_ViewBinding(final AYX_XcjlyActivity2 target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView; the quoted string goes into the
    // error message.
    target.linexcjlyLxReddian = Utils.findRequiredViewAsType(source, R.id.linexcjly_lx_reddian, "field 'linexcjlyLxReddian'", ImageView.class);
    // Lookup and cast are split so that the same view reference can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.linexcjly_imgbt_back, "field 'linexcjlyImgbtBack' and method 'onViewClicked'");
    target.linexcjlyImgbtBack = Utils.castView(view, R.id.linexcjly_imgbt_back, "field 'linexcjlyImgbtBack'", ImageButton.class);
    view2131297760 = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled. All seven listeners call the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title layout gets no listener; setBarColor in the activity adjusts its height.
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
    // The GLSurfaceView is bound with no click listener; the activity attaches its renderer in
    // init.
    target.main2Gl = Utils.findRequiredViewAsType(source, R.id.camerglsurfaceview, "field 'main2Gl'", GLSurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AYX_XcjlyActivity2 target = this.target;
    // Calling unbind a second time throws instead of failing on the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field in the activity so nothing later reaches a destroyed view.
    target.linexcjlyLxReddian = null;
    target.linexcjlyImgbtBack = null;
    target.wjRlTitle = null;
    target.linexcjlyImgbtMtwj = null;
    target.linexcjlyImgbtLxms = null;
    target.linexcjlyImgbtPz = null;
    target.linexcjlyCheckLx = null;
    target.linexcjlyImgbtPzms = null;
    target.linexcjlyImgbtSet = null;
    target.main2Gl = null;

    // Each listener holds the activity through target, so removing it drops that reference from
    // the view.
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
