/*
 * Butter Knife binding for PreviewActivity. It finds each annotated view under the given root,
 * stores it in the activity's field, and routes clicks on the back and delete icons to
 * onViewClicked. unbind clears the fields and detaches those two listeners.
 */
package com.app.jxt.upgrade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  /**
   * Back icon, kept only so unbind can remove its listener.
   */
  private View view2131297008;

  /**
   * Delete icon, kept only so unbind can remove its listener.
   */
  private View view2131297009;

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // Searches the whole window content by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with the field named in the message.
    target.vClFeirencheBar = Utils.findRequiredView(source, R.id.v_cl_feirenche_bar, "field 'vClFeirencheBar'");
    target.vpPreview = Utils.findRequiredViewAsType(source, R.id.vp_preview, "field 'vpPreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cl_feirenche_back, "field 'ivClFeirencheBack' and method 'onViewClicked'");
    target.ivClFeirencheBack = Utils.castView(view, R.id.iv_cl_feirenche_back, "field 'ivClFeirencheBack'", ImageView.class);
    view2131297008 = view;
    // Debounced, so a double tap can't set the result and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClFeirenche = Utils.findRequiredViewAsType(source, R.id.tv_cl_feirenche, "field 'tvClFeirenche'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cl_feirenche_delete, "field 'ivClFeirencheDelete' and method 'onViewClicked'");
    target.ivClFeirencheDelete = Utils.castView(view, R.id.iv_cl_feirenche_delete, "field 'ivClFeirencheDelete'", ImageView.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlClFeirencheTitle = Utils.findRequiredViewAsType(source, R.id.rl_cl_feirenche_title, "field 'rlClFeirencheTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewActivity target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vClFeirencheBar = null;
    target.vpPreview = null;
    target.ivClFeirencheBack = null;
    target.tvClFeirenche = null;
    target.ivClFeirencheDelete = null;
    target.rlClFeirencheTitle = null;

    // Removing the listeners drops the references each anonymous listener holds to the activity.
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
  }
}
