/*
 * Looks up each view the home fragment's layout must contain, stores it into a field of the given
 * HomeFragment, and routes clicks on eighteen of those views to the fragment's single
 * onViewClicked method; unbind later reverses all of it. Only the constructor fills state: it
 * writes the target's fields and keeps its own references to the clickable views so their
 * listeners can be detached later. An id that is missing from the inflated source, or that holds
 * the wrong widget type, makes the constructor throw before binding finishes. unbind is meant to
 * run once after construction, and a second call throws.
 */
package com.app.jxt.upgrade.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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
import com.app.jrwfck.utils.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object from binding time and calls
 * unbind when the fragment's views go away, so the fragment no longer holds them.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays non-null from construction until the first unbind, and
   * unbind uses it being null to detect a repeated call.
   */
  private HomeFragment target;

  /**
   * Each of the eighteen View fields below holds one view that got a click listener in the
   * constructor. They are kept only so unbind can remove those listeners, because the target's own
   * fields are cleared first and can't be used for that.
   */
  private View view2131297942;

  private View view2131297944;

  private View view2131297943;

  private View view2131297941;

  private View view2131297928;

  private View view2131297117;

  private View view2131297118;

  private View view2131297120;

  private View view2131297119;

  private View view2131297121;

  private View view2131297899;

  private View view2131297904;

  private View view2131297901;

  private View view2131298516;

  private View view2131296878;

  private View view2131297900;

  private View view2131297905;

  private View view2131297902;

  /**
   * Must run on the main thread, because it reads the view hierarchy and sets listeners. source is
   * the root the ids are looked up under, usually the view the fragment inflated.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. It holds the uncast View long enough to
    // store it, cast it and attach a listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. If the id
    // is absent or the widget has another type it throws IllegalStateException, and the quoted
    // field description goes into the message to name the failing binding.
    target.bannerHpOne = Utils.findRequiredViewAsType(source, R.id.banner_hp_one, "field 'bannerHpOne'", Banner.class);
    target.ivBannerOne = Utils.findRequiredViewAsType(source, R.id.iv_banner_one, "field 'ivBannerOne'", ImageView.class);
    target.rlBannerOne = Utils.findRequiredViewAsType(source, R.id.rl_banner_one, "field 'rlBannerOne'", RelativeLayout.class);
    target.gvHomepageJiugongge = Utils.findRequiredViewAsType(source, R.id.gv_homepage_jiugongge, "field 'gvHomepageJiugongge'", MyGridView.class);
    target.ivWfOne = Utils.findRequiredViewAsType(source, R.id.iv_wf_one, "field 'ivWfOne'", ImageView.class);
    target.tvWfOne = Utils.findRequiredViewAsType(source, R.id.tv_wf_one, "field 'tvWfOne'", TextView.class);
    // Bound as a Button, whatever the field's name suggests, so the layout must declare this id as
    // a Button or a subclass of it.
    target.ivWfOneMes = Utils.findRequiredViewAsType(source, R.id.iv_wf_one_mes, "field 'ivWfOneMes'", Button.class);
    // Clickable views are fetched in two steps, first as a plain View and then cast, so the same
    // uncast reference can be saved for unbind and given the listener. The description names both
    // the field and the handler method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_wf_one, "field 'llWfOne' and method 'onViewClicked'");
    target.llWfOne = Utils.castView(view, R.id.ll_wf_one, "field 'llWfOne'", LinearLayout.class);
    // Saved here and not read back from target.llWfOne, because unbind nulls the target's fields
    // before it detaches listeners.
    view2131297942 = view;
    // DebouncingOnClickListener turns rapid repeated taps into a single doClick call, so
    // onViewClicked is not entered twice for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view ends in this same fragment method and passes the clicked view
        // itself. The method must work out from that argument which of the eighteen sources fired.
        target.onViewClicked(p0);
      }
    });
    target.ivWfTwo = Utils.findRequiredViewAsType(source, R.id.iv_wf_two, "field 'ivWfTwo'", ImageView.class);
    target.tvWfTwo = Utils.findRequiredViewAsType(source, R.id.tv_wf_two, "field 'tvWfTwo'", TextView.class);
    target.ivWfTwoMes = Utils.findRequiredViewAsType(source, R.id.iv_wf_two_mes, "field 'ivWfTwoMes'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_wf_two, "field 'llWfTwo' and method 'onViewClicked'");
    target.llWfTwo = Utils.castView(view, R.id.ll_wf_two, "field 'llWfTwo'", LinearLayout.class);
    view2131297944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWfThree = Utils.findRequiredViewAsType(source, R.id.iv_wf_three, "field 'ivWfThree'", ImageView.class);
    target.tvWfThree = Utils.findRequiredViewAsType(source, R.id.tv_wf_three, "field 'tvWfThree'", TextView.class);
    // The field and id are spelled with three e's. Renaming one without the other breaks the
    // lookup or the compile, because both appear in this line and in unbind.
    target.ivWfThreeeMes = Utils.findRequiredViewAsType(source, R.id.iv_wf_threee_mes, "field 'ivWfThreeeMes'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_wf_three, "field 'llWfThree' and method 'onViewClicked'");
    target.llWfThree = Utils.castView(view, R.id.ll_wf_three, "field 'llWfThree'", LinearLayout.class);
    view2131297943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWfFour = Utils.findRequiredViewAsType(source, R.id.iv_wf_four, "field 'ivWfFour'", ImageView.class);
    target.tvWfFour = Utils.findRequiredViewAsType(source, R.id.tv_wf_four, "field 'tvWfFour'", TextView.class);
    target.ivWfFourMes = Utils.findRequiredViewAsType(source, R.id.iv_wf_four_mes, "field 'ivWfFourMes'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_wf_four, "field 'llWfFour' and method 'onViewClicked'");
    target.llWfFour = Utils.castView(view, R.id.ll_wf_four, "field 'llWfFour'", LinearLayout.class);
    view2131297941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the container below is clickable. The text and image inside it are bound just for
    // display, and their taps reach the handler only if the layout passes them to the parent.
    target.tvTeseFuwuMore = Utils.findRequiredViewAsType(source, R.id.tv_tese_fuwu_more, "field 'tvTeseFuwuMore'", TextView.class);
    target.ivTeseFuwuMore = Utils.findRequiredViewAsType(source, R.id.iv_tese_fuwu_more, "field 'ivTeseFuwuMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_te_se_fuwu_more, "field 'llTeSeFuwuMore' and method 'onViewClicked'");
    target.llTeSeFuwuMore = Utils.castView(view, R.id.ll_te_se_fuwu_more, "field 'llTeSeFuwuMore'", LinearLayout.class);
    view2131297928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeseFuwu = Utils.findRequiredViewAsType(source, R.id.tv_tese_fuwu, "field 'tvTeseFuwu'", TextView.class);
    target.rlTeseFuwu = Utils.findRequiredViewAsType(source, R.id.rl_tese_fuwu, "field 'rlTeseFuwu'", RelativeLayout.class);
    // Five image views are each made clickable on their own. All five call the same handler, so
    // the handler tells them apart from the view it receives and not from the listener.
    view = Utils.findRequiredView(source, R.id.iv_tese_fuwu_aaa, "field 'ivTeseFuwuAaa' and method 'onViewClicked'");
    target.ivTeseFuwuAaa = Utils.castView(view, R.id.iv_tese_fuwu_aaa, "field 'ivTeseFuwuAaa'", ImageView.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tese_fuwu_bbb, "field 'ivTeseFuwuBbb' and method 'onViewClicked'");
    target.ivTeseFuwuBbb = Utils.castView(view, R.id.iv_tese_fuwu_bbb, "field 'ivTeseFuwuBbb'", ImageView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ddd image is bound before ccc. Binding order doesn't matter here, since each lookup is
    // independent, but any failure reports whichever id comes first in this sequence.
    view = Utils.findRequiredView(source, R.id.iv_tese_fuwu_ddd, "field 'ivTeseFuwuDdd' and method 'onViewClicked'");
    target.ivTeseFuwuDdd = Utils.castView(view, R.id.iv_tese_fuwu_ddd, "field 'ivTeseFuwuDdd'", ImageView.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tese_fuwu_ccc, "field 'ivTeseFuwuCcc' and method 'onViewClicked'");
    target.ivTeseFuwuCcc = Utils.castView(view, R.id.iv_tese_fuwu_ccc, "field 'ivTeseFuwuCcc'", ImageView.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tese_fuwu_eee, "field 'ivTeseFuwuEee' and method 'onViewClicked'");
    target.ivTeseFuwuEee = Utils.castView(view, R.id.iv_tese_fuwu_eee, "field 'ivTeseFuwuEee'", ImageView.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup with no listener. The fragment gets the reference, for example to show or hide
    // the whole block.
    target.llHpTeseFuwu = Utils.findRequiredViewAsType(source, R.id.ll_hp_tese_fuwu, "field 'llHpTeseFuwu'", LinearLayout.class);
    target.bannerHpTwo = Utils.findRequiredViewAsType(source, R.id.banner_hp_two, "field 'bannerHpTwo'", Banner.class);
    target.ivBannerTwo = Utils.findRequiredViewAsType(source, R.id.iv_banner_two, "field 'ivBannerTwo'", ImageView.class);
    target.tvNewOne = Utils.findRequiredViewAsType(source, R.id.tv_new_one, "field 'tvNewOne'", TextView.class);
    // findRequiredView with no type gives a plain View, so vNewOne can be any widget class the
    // layout declares.
    target.vNewOne = Utils.findRequiredView(source, R.id.v_new_one, "field 'vNewOne'");
    view = Utils.findRequiredView(source, R.id.ll_new_one, "field 'llNewOne' and method 'onViewClicked'");
    target.llNewOne = Utils.castView(view, R.id.ll_new_one, "field 'llNewOne'", LinearLayout.class);
    view2131297899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewTwo = Utils.findRequiredViewAsType(source, R.id.tv_new_two, "field 'tvNewTwo'", TextView.class);
    target.vNewTwo = Utils.findRequiredView(source, R.id.v_new_two, "field 'vNewTwo'");
    view = Utils.findRequiredView(source, R.id.ll_new_two, "field 'llNewTwo' and method 'onViewClicked'");
    target.llNewTwo = Utils.castView(view, R.id.ll_new_two, "field 'llNewTwo'", LinearLayout.class);
    view2131297904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewThree = Utils.findRequiredViewAsType(source, R.id.tv_new_three, "field 'tvNewThree'", TextView.class);
    target.vNewThree = Utils.findRequiredView(source, R.id.v_new_three, "field 'vNewThree'");
    view = Utils.findRequiredView(source, R.id.ll_new_three, "field 'llNewThree' and method 'onViewClicked'");
    target.llNewThree = Utils.castView(view, R.id.ll_new_three, "field 'llNewThree'", LinearLayout.class);
    view2131297901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Custom ViewPager and scroll view from the app's own tools package. If the layout swaps
    // either one for a stock widget, the cast fails here at runtime.
    target.vpHpNew = Utils.findRequiredViewAsType(source, R.id.vp_hp_new, "field 'vpHpNew'", HpNewViewPager.class);
    target.osvHp = Utils.findRequiredViewAsType(source, R.id.osv_hp, "field 'osvHp'", ObservableScrollView.class);
    target.ivWeatherType = Utils.findRequiredViewAsType(source, R.id.iv_weather_type, "field 'ivWeatherType'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.llTianqi = Utils.findRequiredViewAsType(source, R.id.ll_tianqi, "field 'llTianqi'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ibSelectCity = Utils.findRequiredViewAsType(source, R.id.ib_select_city, "field 'ibSelectCity'", ImageButton.class);
    // The click target is the surrounding layout, while ibSelectCity inside it is bound but gets
    // no listener of its own.
    view = Utils.findRequiredView(source, R.id.rl_select_city, "field 'rlSelectCity' and method 'onViewClicked'");
    target.rlSelectCity = Utils.castView(view, R.id.rl_select_city, "field 'rlSelectCity'", RelativeLayout.class);
    view2131298516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The image button in the title bar gets its own listener, the fifteenth of the eighteen.
    view = Utils.findRequiredView(source, R.id.ib_saomiao, "field 'ibSaomiao' and method 'onViewClicked'");
    target.ibSaomiao = Utils.castView(view, R.id.ib_saomiao, "field 'ibSaomiao'", ImageButton.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.vTitleLine = Utils.findRequiredView(source, R.id.v_title_line, "field 'vTitleLine'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // The refresh container is bound like any other view. Any refresh callbacks it needs are not
    // set up here.
    target.srlHp = Utils.findRequiredViewAsType(source, R.id.srl_hp, "field 'srlHp'", SmartRefreshLayout.class);
    // These four text views pair with the four ll_wf_* rows above but are bound on their own, with
    // no click handling.
    target.tvWfOneKfFk = Utils.findRequiredViewAsType(source, R.id.tv_wf_one_kf_fk, "field 'tvWfOneKfFk'", TextView.class);
    target.tvWfTwoKfFk = Utils.findRequiredViewAsType(source, R.id.tv_wf_two_kf_fk, "field 'tvWfTwoKfFk'", TextView.class);
    target.tvWfThreeKfFk = Utils.findRequiredViewAsType(source, R.id.tv_wf_three_kf_fk, "field 'tvWfThreeKfFk'", TextView.class);
    target.tvWfFourKfFk = Utils.findRequiredViewAsType(source, R.id.tv_wf_four_kf_fk, "field 'tvWfFourKfFk'", TextView.class);
    target.rlBannerTwo = Utils.findRequiredViewAsType(source, R.id.rl_banner_two, "field 'rlBannerTwo'", RelativeLayout.class);
    target.llHpNoNew = Utils.findRequiredViewAsType(source, R.id.ll_hp_no_new, "field 'llHpNoNew'", LinearLayout.class);
    target.llNewZhongjian = Utils.findRequiredViewAsType(source, R.id.ll_new_zhongjian, "field 'llNewZhongjian'", LinearLayout.class);
    // A second set of three tabs, with _top ids, mirrors tvNewOne..llNewThree. Each set needs its
    // own fields, listeners and saved references, so both stay bound even when the layout shows
    // only one.
    target.tvNewOneTop = Utils.findRequiredViewAsType(source, R.id.tv_new_one_top, "field 'tvNewOneTop'", TextView.class);
    target.vNewOneTop = Utils.findRequiredView(source, R.id.v_new_one_top, "field 'vNewOneTop'");
    // The sixteenth clickable view. Its reference goes into view2131297900, which unbind detaches
    // in the same order the listeners were attached.
    view = Utils.findRequiredView(source, R.id.ll_new_one_top, "field 'llNewOneTop' and method 'onViewClicked'");
    target.llNewOneTop = Utils.castView(view, R.id.ll_new_one_top, "field 'llNewOneTop'", LinearLayout.class);
    view2131297900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewTwoTop = Utils.findRequiredViewAsType(source, R.id.tv_new_two_top, "field 'tvNewTwoTop'", TextView.class);
    target.vNewTwoTop = Utils.findRequiredView(source, R.id.v_new_two_top, "field 'vNewTwoTop'");
    view = Utils.findRequiredView(source, R.id.ll_new_two_top, "field 'llNewTwoTop' and method 'onViewClicked'");
    target.llNewTwoTop = Utils.castView(view, R.id.ll_new_two_top, "field 'llNewTwoTop'", LinearLayout.class);
    view2131297905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewThreeTop = Utils.findRequiredViewAsType(source, R.id.tv_new_three_top, "field 'tvNewThreeTop'", TextView.class);
    target.vNewThreeTop = Utils.findRequiredView(source, R.id.v_new_three_top, "field 'vNewThreeTop'");
    // The eighteenth and last clickable view. Any new clickable binding needs a matching field
    // declaration, a save here and a detach in unbind, or its listener is never removed.
    view = Utils.findRequiredView(source, R.id.ll_new_three_top, "field 'llNewThreeTop' and method 'onViewClicked'");
    target.llNewThreeTop = Utils.castView(view, R.id.ll_new_three_top, "field 'llNewThreeTop'", LinearLayout.class);
    view2131297902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup, a plain container with no listener. Once this line is reached, every required
    // view was found with the expected type.
    target.llNewTop = Utils.findRequiredViewAsType(source, R.id.ll_new_top, "field 'llNewTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the fragment after this.target is null.
    HomeFragment target = this.target;
    // A null target means unbind already ran, since only this method sets it to null. A second
    // call fails here before it touches any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step throws, a retry is rejected
    // instead of running the cleanup twice.
    this.target = null;

    // Nulls each bound field on the fragment so it stops holding views from a layout that may have
    // been destroyed. After this, any code in the fragment that reads these fields sees null.
    target.bannerHpOne = null;
    target.ivBannerOne = null;
    target.rlBannerOne = null;
    target.gvHomepageJiugongge = null;
    target.ivWfOne = null;
    target.tvWfOne = null;
    target.ivWfOneMes = null;
    target.llWfOne = null;
    target.ivWfTwo = null;
    target.tvWfTwo = null;
    target.ivWfTwoMes = null;
    target.llWfTwo = null;
    target.ivWfThree = null;
    target.tvWfThree = null;
    target.ivWfThreeeMes = null;
    target.llWfThree = null;
    target.ivWfFour = null;
    target.tvWfFour = null;
    target.ivWfFourMes = null;
    target.llWfFour = null;
    target.tvTeseFuwuMore = null;
    target.ivTeseFuwuMore = null;
    target.llTeSeFuwuMore = null;
    target.tvTeseFuwu = null;
    target.rlTeseFuwu = null;
    target.ivTeseFuwuAaa = null;
    target.ivTeseFuwuBbb = null;
    target.ivTeseFuwuDdd = null;
    target.ivTeseFuwuCcc = null;
    target.ivTeseFuwuEee = null;
    target.llHpTeseFuwu = null;
    target.bannerHpTwo = null;
    target.ivBannerTwo = null;
    target.tvNewOne = null;
    target.vNewOne = null;
    target.llNewOne = null;
    target.tvNewTwo = null;
    target.vNewTwo = null;
    target.llNewTwo = null;
    target.tvNewThree = null;
    target.vNewThree = null;
    target.llNewThree = null;
    target.vpHpNew = null;
    target.osvHp = null;
    target.ivWeatherType = null;
    target.tvWeather = null;
    target.llTianqi = null;
    target.tvCity = null;
    target.ibSelectCity = null;
    target.rlSelectCity = null;
    target.tvTitle = null;
    target.ibSaomiao = null;
    target.rlTitle = null;
    target.vTitleLine = null;
    target.llTitleBar = null;
    target.srlHp = null;
    target.tvWfOneKfFk = null;
    target.tvWfTwoKfFk = null;
    target.tvWfThreeKfFk = null;
    target.tvWfFourKfFk = null;
    target.rlBannerTwo = null;
    target.llHpNoNew = null;
    target.llNewZhongjian = null;
    target.tvNewOneTop = null;
    target.vNewOneTop = null;
    target.llNewOneTop = null;
    target.tvNewTwoTop = null;
    target.vNewTwoTop = null;
    target.llNewTwoTop = null;
    target.tvNewThreeTop = null;
    target.vNewThreeTop = null;
    target.llNewThreeTop = null;
    target.llNewTop = null;

    // Each anonymous listener captured the constructor's final target parameter. Removing it from
    // the view is what breaks the view's link to the fragment, which clearing this.target alone
    // does not.
    view2131297942.setOnClickListener(null);
    // Drops this binding's own reference after detaching. The detach step assumes each saved view
    // is non-null, which holds because the constructor set every one or threw.
    view2131297942 = null;
    view2131297944.setOnClickListener(null);
    view2131297944 = null;
    view2131297943.setOnClickListener(null);
    view2131297943 = null;
    view2131297941.setOnClickListener(null);
    view2131297941 = null;
    view2131297928.setOnClickListener(null);
    view2131297928 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
    view2131297904.setOnClickListener(null);
    view2131297904 = null;
    view2131297901.setOnClickListener(null);
    view2131297901 = null;
    view2131298516.setOnClickListener(null);
    view2131298516 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131297900.setOnClickListener(null);
    view2131297900 = null;
    view2131297905.setOnClickListener(null);
    view2131297905 = null;
    // Last of the eighteen detach-and-clear pairs. Once it runs, this object holds no fragment and
    // no views, and only its repeat-call check is left.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
  }
}
