/*
 * Wires a HomeFragment2 to one inflated view tree. The constructor looks up each id in source and
 * stores the view in the fragment's matching field. For 21 clickable ids it also keeps the view
 * here and installs a debouncing listener that forwards to onViewClicked. unbind() reverses this
 * in a fixed order: it drops target first, nulls every fragment field it set, then detaches and
 * forgets each stored listener view. Construct one binding per view tree, and do not read the
 * fragment's bound fields after unbinding.
 */
package com.app.jxt.upgrade.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jxt.R;
import com.app.jxt.upgrade.tools.HpNewViewPager;
import com.app.jxt.upgrade.tools.ObservableScrollView;
import com.app.jxt.upgrade.tools.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Connects the views of fragment_home2 to HomeFragment2's fields and routes the clicks of its
 * @OnClick ids to HomeFragment2.onViewClicked. unbind() (called from onDestroyView) undoes it and
 * may run only once.
 */
public class HomeFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that it already
   * ran.
   */
  private HomeFragment2 target;

  /**
   * Each view* field keeps one clickable view only so unbind can remove its listener; views
   * without listeners are not kept here.
   */
  private View viewIbHomeScan;

  private View viewRlHome2Fbrbc;

  private View viewRlHome2Clcj;

  private View viewRlHome2Jzcj;

  private View viewRlHome2Fdjf;

  private View viewLlNewOne;

  private View viewLlNewTwo;

  private View viewLlNewThree;

  private View viewIvBottomAd;

  private View viewLlCitySelect;

  private View viewLlNewOneTop;

  private View viewLlNewTwoTop;

  private View viewLlNewThreeTop;

  private View viewIvAdImgClose;

  private View viewIvAdImg;

  private View viewLlBxfu;

  private View viewLlJzjy;

  private View viewLlLyfu;

  private View viewLlNjdb;

  private View viewLlXcxj;

  private View viewLlEscgz;

  /**
   * Must run on the main thread, with source being the tree that holds every id below. A missing
   * id throws IllegalStateException from findRequiredView, and a view of the wrong class fails in
   * the cast, naming the field in the message. A failure partway leaves the earlier fields already
   * set on the fragment. target is final so the anonymous listeners can capture it.
   */
  @UiThread
  public HomeFragment2_ViewBinding(final HomeFragment2 target, View source) {
    this.target = target;

    // A reused scratch variable. Each clickable id is found into it, cast into the fragment field,
    // saved in its view* field and then given a listener.
    View view;
    // Plain lookups like this one bind the field only, with no listener and no view* field, so
    // unbind just nulls the field.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // The string is only the description used in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_city_select, "field 'llCitySelect' and method 'onViewClicked'");
    // castView checks the class of the view already found, so the field and the listener share one
    // view instance.
    target.llCitySelect = Utils.castView(view, R.id.ll_city_select, "field 'llCitySelect'", LinearLayout.class);
    // Saved before the listener is set so unbind can later call setOnClickListener(null) on this
    // exact view.
    viewLlCitySelect = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession and calls doClick for
    // the rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All 21 listeners make this same call with the clicked view. The view itself, e.g. its
        // id, is the only thing telling the sources apart.
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener; only views with a stored view* field get click handling.
    target.etHomeSousuo = Utils.findRequiredViewAsType(source, R.id.et_home_sousuo, "field 'etHomeSousuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_home_scan, "field 'ibHomeScan' and method 'onViewClicked'");
    target.ibHomeScan = Utils.castView(view, R.id.ib_home_scan, "field 'ibHomeScan'", ImageButton.class);
    viewIbHomeScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The plain lookups from here through tvJzcjNum set fields with no listener.
    target.srlHp = Utils.findRequiredViewAsType(source, R.id.srl_hp, "field 'srlHp'", SmartRefreshLayout.class);
    target.vpHome2Menu = Utils.findRequiredViewAsType(source, R.id.vp_home2_menu, "field 'vpHome2Menu'", ViewPager.class);
    target.home2Linear = Utils.findRequiredViewAsType(source, R.id.home2_linear, "field 'home2Linear'", LinearLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.tvClcjNum = Utils.findRequiredViewAsType(source, R.id.tv_clcj_num, "field 'tvClcjNum'", TextView.class);
    target.tvFdjfNum = Utils.findRequiredViewAsType(source, R.id.tv_fdjf_num, "field 'tvFdjfNum'", TextView.class);
    target.tvJzcjNum = Utils.findRequiredViewAsType(source, R.id.tv_jzcj_num, "field 'tvJzcjNum'", TextView.class);
    target.ivCurrentHint = Utils.findRequiredViewAsType(source, R.id.iv_current_hint, "field 'ivCurrentHint'", ImageView.class);
    target.ivCurrentHint2 = Utils.findRequiredViewAsType(source, R.id.iv_current_hint2, "field 'ivCurrentHint2'", ImageView.class);
    // The layout must hold an ObservableScrollView at this id, or the binding fails here.
    target.osvHp = Utils.findRequiredViewAsType(source, R.id.osv_hp, "field 'osvHp'", ObservableScrollView.class);
    target.tvNewOne = Utils.findRequiredViewAsType(source, R.id.tv_new_one, "field 'tvNewOne'", TextView.class);
    target.tvNewTwo = Utils.findRequiredViewAsType(source, R.id.tv_new_two, "field 'tvNewTwo'", TextView.class);
    target.tvNewThree = Utils.findRequiredViewAsType(source, R.id.tv_new_three, "field 'tvNewThree'", TextView.class);
    // Bound as plain View with no cast, so any view class at these ids is accepted.
    target.vNewOne = Utils.findRequiredView(source, R.id.v_new_one, "field 'vNewOne'");
    target.vNewTwo = Utils.findRequiredView(source, R.id.v_new_two, "field 'vNewTwo'");
    target.vNewThree = Utils.findRequiredView(source, R.id.v_new_three, "field 'vNewThree'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // The three ll_new_*_top rows and the three ll_new_* rows further down are six separate
    // clickable views, each with its own listener and view* field.
    view = Utils.findRequiredView(source, R.id.ll_new_one_top, "field 'llNewOneTop' and method 'onViewClicked'");
    target.llNewOneTop = Utils.castView(view, R.id.ll_new_one_top, "field 'llNewOneTop'", LinearLayout.class);
    viewLlNewOneTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_two_top, "field 'llNewTwoTop' and method 'onViewClicked'");
    target.llNewTwoTop = Utils.castView(view, R.id.ll_new_two_top, "field 'llNewTwoTop'", LinearLayout.class);
    viewLlNewTwoTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_three_top, "field 'llNewThreeTop' and method 'onViewClicked'");
    target.llNewThreeTop = Utils.castView(view, R.id.ll_new_three_top, "field 'llNewThreeTop'", LinearLayout.class);
    viewLlNewThreeTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNewOneTop = Utils.findRequiredViewAsType(source, R.id.tv_new_one_top, "field 'tvNewOneTop'", TextView.class);
    target.tvNewTwoTop = Utils.findRequiredViewAsType(source, R.id.tv_new_two_top, "field 'tvNewTwoTop'", TextView.class);
    target.tvNewThreeTop = Utils.findRequiredViewAsType(source, R.id.tv_new_three_top, "field 'tvNewThreeTop'", TextView.class);
    // Plain View lookups again, matching the earlier v_new_* ones, with no cast or listener.
    target.vNewOneTop = Utils.findRequiredView(source, R.id.v_new_one_top, "field 'vNewOneTop'");
    target.vNewTwoTop = Utils.findRequiredView(source, R.id.v_new_two_top, "field 'vNewTwoTop'");
    target.vNewThreeTop = Utils.findRequiredView(source, R.id.v_new_three_top, "field 'vNewThreeTop'");
    // These layouts are looked up for their fields only.
    target.llNewTop = Utils.findRequiredViewAsType(source, R.id.ll_new_top, "field 'llNewTop'", LinearLayout.class);
    target.llHpNoNew = Utils.findRequiredViewAsType(source, R.id.ll_hp_no_new, "field 'llHpNoNew'", LinearLayout.class);
    target.llNewZhongjian = Utils.findRequiredViewAsType(source, R.id.ll_new_zhongjian, "field 'llNewZhongjian'", LinearLayout.class);
    target.rlAdImg = Utils.findRequiredViewAsType(source, R.id.rl_ad_img, "field 'rlAdImg'", RelativeLayout.class);
    // iv_ad_img_close and iv_ad_img are two clickable views, both handled by onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_ad_img_close, "field 'ivAdImgClose' and method 'onViewClicked'");
    target.ivAdImgClose = Utils.castView(view, R.id.iv_ad_img_close, "field 'ivAdImgClose'", ImageView.class);
    viewIvAdImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad_img, "field 'ivAdImg' and method 'onViewClicked'");
    target.ivAdImg = Utils.castView(view, R.id.iv_ad_img, "field 'ivAdImg'", ImageView.class);
    viewIvAdImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout must hold an HpNewViewPager at this id, or the binding fails right here rather
    // than on first use.
    target.vpHpNew = Utils.findRequiredViewAsType(source, R.id.vp_hp_new, "field 'vpHpNew'", HpNewViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_new_one, "field 'llNewOne' and method 'onViewClicked'");
    target.llNewOne = Utils.castView(view, R.id.ll_new_one, "field 'llNewOne'", LinearLayout.class);
    viewLlNewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_two, "field 'llNewTwo' and method 'onViewClicked'");
    target.llNewTwo = Utils.castView(view, R.id.ll_new_two, "field 'llNewTwo'", LinearLayout.class);
    viewLlNewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_three, "field 'llNewThree' and method 'onViewClicked'");
    target.llNewThree = Utils.castView(view, R.id.ll_new_three, "field 'llNewThree'", LinearLayout.class);
    viewLlNewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cast needs a RoundImageView; a plain ImageView at this id fails the binding.
    view = Utils.findRequiredView(source, R.id.iv_bottom_ad, "field 'ivBottomAd' and method 'onViewClicked'");
    target.ivBottomAd = Utils.castView(view, R.id.iv_bottom_ad, "field 'ivBottomAd'", RoundImageView.class);
    viewIvBottomAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Six ll_* tiles from ll_bxfu to ll_escgz follow, each bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_bxfu, "field 'llBxfu' and method 'onViewClicked'");
    target.llBxfu = Utils.castView(view, R.id.ll_bxfu, "field 'llBxfu'", LinearLayout.class);
    viewLlBxfu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jzjy, "field 'llJzjy' and method 'onViewClicked'");
    target.llJzjy = Utils.castView(view, R.id.ll_jzjy, "field 'llJzjy'", LinearLayout.class);
    viewLlJzjy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lyfu, "field 'llLyfu' and method 'onViewClicked'");
    target.llLyfu = Utils.castView(view, R.id.ll_lyfu, "field 'llLyfu'", LinearLayout.class);
    viewLlLyfu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_njdb, "field 'llNjdb' and method 'onViewClicked'");
    target.llNjdb = Utils.castView(view, R.id.ll_njdb, "field 'llNjdb'", LinearLayout.class);
    viewLlNjdb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xcxj, "field 'llXcxj' and method 'onViewClicked'");
    target.llXcxj = Utils.castView(view, R.id.ll_xcxj, "field 'llXcxj'", LinearLayout.class);
    viewLlXcxj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_escgz, "field 'llEscgz' and method 'onViewClicked'");
    target.llEscgz = Utils.castView(view, R.id.ll_escgz, "field 'llEscgz'", LinearLayout.class);
    viewLlEscgz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looked up without a listener, unlike the rl_home2_* views that follow.
    target.tvIvFbrbcNum = Utils.findRequiredViewAsType(source, R.id.tv_iv_fbrbc_num, "field 'tvIvFbrbcNum'", TextView.class);
    // Four rl_home2_* rows close the binding. Adding another clickable id means a new view* field,
    // a listener here and both cleanup lines in unbind.
    view = Utils.findRequiredView(source, R.id.rl_home2_fbrbc, "field 'rlHome2Fbrbc' and method 'onViewClicked'");
    target.rlHome2Fbrbc = Utils.castView(view, R.id.rl_home2_fbrbc, "field 'rlHome2Fbrbc'", RelativeLayout.class);
    viewRlHome2Fbrbc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home2_clcj, "field 'rlHome2Clcj' and method 'onViewClicked'");
    target.rlHome2Clcj = Utils.castView(view, R.id.rl_home2_clcj, "field 'rlHome2Clcj'", RelativeLayout.class);
    viewRlHome2Clcj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home2_jzcj, "field 'rlHome2Jzcj' and method 'onViewClicked'");
    target.rlHome2Jzcj = Utils.castView(view, R.id.rl_home2_jzcj, "field 'rlHome2Jzcj'", RelativeLayout.class);
    viewRlHome2Jzcj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last binding. Once the constructor returns, all 52 fragment fields are set and all 21
    // view* fields hold views.
    view = Utils.findRequiredView(source, R.id.rl_home2_fdjf, "field 'rlHome2Fdjf' and method 'onViewClicked'");
    target.rlHome2Fdjf = Utils.castView(view, R.id.rl_home2_fdjf, "field 'rlHome2Fdjf'", RelativeLayout.class);
    viewRlHome2Fdjf = view;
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
    // Copied to a local because the field is cleared next, before the fragment's fields are nulled
    // through this copy.
    HomeFragment2 target = this.target;
    // Null here means unbind already ran, so a repeated call fails loudly instead of touching
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so from this point on the binding counts as released.
    this.target = null;

    // Nulls all 52 fields set in the constructor, so the fragment holds no views of the released
    // tree; reading them afterwards gives null.
    target.tvCity = null;
    target.llCitySelect = null;
    target.etHomeSousuo = null;
    target.ibHomeScan = null;
    target.srlHp = null;
    target.vpHome2Menu = null;
    target.home2Linear = null;
    target.homeBanner = null;
    target.tvClcjNum = null;
    target.tvFdjfNum = null;
    target.tvJzcjNum = null;
    target.ivCurrentHint = null;
    target.ivCurrentHint2 = null;
    target.osvHp = null;
    target.tvNewOne = null;
    target.tvNewTwo = null;
    target.tvNewThree = null;
    target.vNewOne = null;
    target.vNewTwo = null;
    target.vNewThree = null;
    target.llTitleBar = null;
    target.llNewOneTop = null;
    target.llNewTwoTop = null;
    target.llNewThreeTop = null;
    target.tvNewOneTop = null;
    target.tvNewTwoTop = null;
    target.tvNewThreeTop = null;
    target.vNewOneTop = null;
    target.vNewTwoTop = null;
    target.vNewThreeTop = null;
    target.llNewTop = null;
    target.llHpNoNew = null;
    target.llNewZhongjian = null;
    target.rlAdImg = null;
    target.ivAdImgClose = null;
    target.ivAdImg = null;
    target.vpHpNew = null;
    target.llNewOne = null;
    target.llNewTwo = null;
    target.llNewThree = null;
    target.ivBottomAd = null;
    target.llBxfu = null;
    target.llJzjy = null;
    target.llLyfu = null;
    target.llNjdb = null;
    target.llXcxj = null;
    target.llEscgz = null;
    target.tvIvFbrbcNum = null;
    target.rlHome2Fbrbc = null;
    target.rlHome2Clcj = null;
    target.rlHome2Jzcj = null;
    target.rlHome2Fdjf = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the view
    // tree no longer reaches it; then the view* reference is cleared.
    viewIbHomeScan.setOnClickListener(null);
    viewIbHomeScan = null;
    viewRlHome2Fbrbc.setOnClickListener(null);
    viewRlHome2Fbrbc = null;
    viewRlHome2Clcj.setOnClickListener(null);
    viewRlHome2Clcj = null;
    viewRlHome2Jzcj.setOnClickListener(null);
    viewRlHome2Jzcj = null;
    viewRlHome2Fdjf.setOnClickListener(null);
    viewRlHome2Fdjf = null;
    viewLlNewOne.setOnClickListener(null);
    viewLlNewOne = null;
    viewLlNewTwo.setOnClickListener(null);
    viewLlNewTwo = null;
    viewLlNewThree.setOnClickListener(null);
    viewLlNewThree = null;
    viewIvBottomAd.setOnClickListener(null);
    viewIvBottomAd = null;
    // The order here differs from the constructor's and does not matter, since each pair touches
    // only its own view.
    viewLlCitySelect.setOnClickListener(null);
    viewLlCitySelect = null;
    viewLlNewOneTop.setOnClickListener(null);
    viewLlNewOneTop = null;
    viewLlNewTwoTop.setOnClickListener(null);
    viewLlNewTwoTop = null;
    viewLlNewThreeTop.setOnClickListener(null);
    viewLlNewThreeTop = null;
    viewIvAdImgClose.setOnClickListener(null);
    viewIvAdImgClose = null;
    viewIvAdImg.setOnClickListener(null);
    viewIvAdImg = null;
    viewLlBxfu.setOnClickListener(null);
    viewLlBxfu = null;
    viewLlJzjy.setOnClickListener(null);
    viewLlJzjy = null;
    viewLlLyfu.setOnClickListener(null);
    viewLlLyfu = null;
    viewLlNjdb.setOnClickListener(null);
    viewLlNjdb = null;
    viewLlXcxj.setOnClickListener(null);
    viewLlXcxj = null;
    // The last pair. A clickable view added in the constructor needs its own pair here, or its
    // listener keeps calling onViewClicked on the unbound fragment.
    viewLlEscgz.setOnClickListener(null);
    viewLlEscgz = null;
  }
}
