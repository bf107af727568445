/*
 * Connects the activity's layout views to its fields and routes clicks on six of them to one
 * handler, then undoes both on unbind. The constructor looks up each view by id under the source
 * view and casts it into the matching field of the activity. For the clickable views it also keeps
 * its own reference, so unbind can later remove their listeners. unbind works once: it clears
 * target first, so a second call throws.
 */
package com.app.Xcjly.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AYX_WjActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks this binding as
   * spent.
   */
  private AYX_WjActivity target;

  /**
   * These six clickable views are kept here so unbind can detach their listeners after it has
   * cleared the activity's fields.
   */
  private View allSelectView;
  private View downloadView;
  private View deleteView;
  private View backView;
  private View leibieView;
  private View settingView;

  @UiThread
  public AYX_WjActivity_ViewBinding(AYX_WjActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // content, which means setContentView has to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AYX_WjActivity_ViewBinding(final AYX_WjActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method in that message; castView then throws if the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.wj_imgbt_allselect, "field 'wjImgbtAllselect' and method 'onViewClicked'");
    target.wjImgbtAllselect = Utils.castView(view, R.id.wj_imgbt_allselect, "field 'wjImgbtAllselect'", ImageView.class);
    allSelectView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // re-enable posted to the main thread has run, so a rapid double tap reaches onViewClicked
    // once; all six views share that handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wj_imgbt_download, "field 'wjImgbtDownload' and method 'onViewClicked'");
    target.wjImgbtDownload = Utils.castView(view, R.id.wj_imgbt_download, "field 'wjImgbtDownload'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wj_imgbt_delete, "field 'wjImgbtDelete' and method 'onViewClicked'");
    target.wjImgbtDelete = Utils.castView(view, R.id.wj_imgbt_delete, "field 'wjImgbtDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call and need no extra reference
    // here.
    target.wjLlBottommenu = Utils.findRequiredViewAsType(source, R.id.wj_ll_bottommenu, "field 'wjLlBottommenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wj_imgbt_back, "field 'wjImgbtBack' and method 'onViewClicked'");
    target.wjImgbtBack = Utils.castView(view, R.id.wj_imgbt_back, "field 'wjImgbtBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wjTextTile = Utils.findRequiredViewAsType(source, R.id.wj_text_tile, "field 'wjTextTile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wj_rlbt_leibie, "field 'wjRlbtLeibie' and method 'onViewClicked'");
    target.wjRlbtLeibie = Utils.castView(view, R.id.wj_rlbt_leibie, "field 'wjRlbtLeibie'", RelativeLayout.class);
    leibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wj_imgbt_setting, "field 'wjImgbtSetting' and method 'onViewClicked'");
    target.wjImgbtSetting = Utils.castView(view, R.id.wj_imgbt_setting, "field 'wjImgbtSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wjRecycle = Utils.findRequiredViewAsType(source, R.id.wj_recycle, "field 'wjRecycle'", RecyclerView.class);
    target.wjGrayview = Utils.findRequiredViewAsType(source, R.id.wj_grayview, "field 'wjGrayview'", TextView.class);
    target.wjRlTitle = Utils.findRequiredViewAsType(source, R.id.wj_rl_title, "field 'wjRlTitle'", RelativeLayout.class);
    target.wjSmartrefresh = Utils.findRequiredViewAsType(source, R.id.wj_smartrefresh, "field 'wjSmartrefresh'", SmartRefreshLayout.class);
    target.wjImgSet = Utils.findRequiredViewAsType(source, R.id.wj_img_set, "field 'wjImgSet'", ImageView.class);
    target.wjImgNodata = Utils.findRequiredViewAsType(source, R.id.wj_img_nodata, "field 'wjImgNodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AYX_WjActivity target = this.target;
    // Guards against a second unbind, since target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references once unbound.
    target.wjImgbtAllselect = null;
    target.wjImgbtDownload = null;
    target.wjImgbtDelete = null;
    target.wjLlBottommenu = null;
    target.wjImgbtBack = null;
    target.wjTextTile = null;
    target.wjRlbtLeibie = null;
    target.wjImgbtSetting = null;
    target.wjRecycle = null;
    target.wjGrayview = null;
    target.wjRlTitle = null;
    target.wjSmartrefresh = null;
    target.wjImgSet = null;
    target.wjImgNodata = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // target.
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
    leibieView.setOnClickListener(null);
    leibieView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
