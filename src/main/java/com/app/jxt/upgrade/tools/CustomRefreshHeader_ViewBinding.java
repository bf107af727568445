/*
 * Binds the views of CustomRefreshHeader for ButterKnife: ButterKnife.bind finds this class by
 * name and calls its constructor with the header and its root view. The constructor looks up each
 * view by id and assigns it to the header's package-private field. unbind clears those fields and
 * can only succeed once.
 */
package com.app.jxt.upgrade.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jxt.R;

public class CustomRefreshHeader_ViewBinding implements Unbinder {
  private CustomRefreshHeader target;

  @UiThread
  public CustomRefreshHeader_ViewBinding(CustomRefreshHeader target) {
    // The header is its own root view, so it is passed as both the target and the view to search.
    this(target, target);
  }

  @UiThread
  public CustomRefreshHeader_ViewBinding(CustomRefreshHeader target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the field description is used in that message.
    target.tvWenduOne = Utils.findRequiredViewAsType(source, R.id.tv_wendu_one, "field 'tvWenduOne'", TextView.class);
    target.tvTianqiType = Utils.findRequiredViewAsType(source, R.id.tv_tianqi_type, "field 'tvTianqiType'", TextView.class);
    target.tvFeng = Utils.findRequiredViewAsType(source, R.id.tv_feng, "field 'tvFeng'", TextView.class);
    target.tvFengSu = Utils.findRequiredViewAsType(source, R.id.tv_feng_su, "field 'tvFengSu'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.llTianqi = Utils.findRequiredViewAsType(source, R.id.ll_tianqi, "field 'llTianqi'", LinearLayout.class);
    target.ivTianqi = Utils.findRequiredViewAsType(source, R.id.iv_tianqi, "field 'ivTianqi'", ImageView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.iv_jiazai, "field 'mProgressView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlYouTianqi = Utils.findRequiredViewAsType(source, R.id.rl_you_tianqi, "field 'rlYouTianqi'", RelativeLayout.class);
    target.ivFaile = Utils.findRequiredViewAsType(source, R.id.iv_faile, "field 'ivFaile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRefreshHeader target = this.target;
    // A second unbind call reaches this check and throws, because the first call cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so this binding keeps no reference to the
    // header.
    this.target = null;

    // After this, any header method that touches a bound view would throw NullPointerException.
    target.tvWenduOne = null;
    target.tvTianqiType = null;
    target.tvFeng = null;
    target.tvFengSu = null;
    target.tvShijian = null;
    target.llTianqi = null;
    target.ivTianqi = null;
    target.mProgressView = null;
    target.tvTitle = null;
    target.rlYouTianqi = null;
    target.ivFaile = null;
  }
}
