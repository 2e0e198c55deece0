/*
 * Binds NewMainHomeFragment to its views, looking each id up in the source view. 25 fields are
 * filled, and clicks on 6 ids go through a DebouncingOnClickListener to onClick / onViewClicked. A
 * missing id or a view of another class throws, naming what it was meant for. unbind nulls the
 * fields and detaches the listeners; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_new;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.view.WrapContentHeightViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewMainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private NewMainHomeFragment target;

  /**
   * These six keep the views that got click listeners so unbind can detach them; txt_finish,
   * txt_consent and newsBroadcast are held only here, with no field in the fragment.
   */
  private View viewIvSearch;
  private View viewIvScan;
  private View viewRlLoginHouse;
  private View viewTxtFinish;
  private View viewTxtConsent;
  private View viewNewsBroadcast;

  /**
   * Annotated to run on the main thread; every lookup searches source, so it must be the inflated
   * layout that contains all these ids.
   */
  @UiThread
  public NewMainHomeFragment_ViewBinding(final NewMainHomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast for its field, then given its listener.
    View view;
    // The quoted text only goes into the error message; it does not affect which view is found.
    target.bar_num = Utils.findRequiredViewAsType(source, R.id.bar_num, "field 'bar_num'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.typeViewpager = Utils.findRequiredViewAsType(source, R.id.typeViewpager, "field 'typeViewpager'", WrapContentHeightViewPager.class);
    target.txt_protocol = Utils.findRequiredViewAsType(source, R.id.txt_protocol, "field 'txt_protocol'", TextView.class);
    // Kept as a plain View, so no class check is made for this id or for sys_status_bar.
    target.rl_xieyibg = Utils.findRequiredView(source, R.id.rl_xieyibg, "field 'rl_xieyibg'");
    target.tvLoginHouse = Utils.findRequiredViewAsType(source, R.id.tv_login_house, "field 'tvLoginHouse'", TextView.class);
    target.mSysStatusBar = Utils.findRequiredView(source, R.id.sys_status_bar, "field 'mSysStatusBar'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    // castView checks the class of the view already found; it does not look the id up again.
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", FrameLayout.class);
    viewIvSearch = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view; iv_search, iv_scan, rl_login_house and newsBroadcast
        // all route to this one method.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
    // Cast to ImageView while iv_search is cast to FrameLayout; a layout element of another class
    // under either id makes binding throw.
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlHomeContent = Utils.findRequiredViewAsType(source, R.id.ll_home_content, "field 'mLlHomeContent'", LinearLayout.class);
    // The field banner is bound to the id banner_home, so field and id names differ here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.llBannerHome = Utils.findRequiredViewAsType(source, R.id.ll_banner_home, "field 'llBannerHome'", LinearLayout.class);
    target.adViewpager = Utils.findRequiredViewAsType(source, R.id.adViewpager, "field 'adViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_login_house, "field 'mRlLoginHouse' and method 'onClick'");
    // Cast to LinearLayout, so the element with this id must be one.
    target.mRlLoginHouse = Utils.castView(view, R.id.rl_login_house, "field 'mRlLoginHouse'", LinearLayout.class);
    viewRlLoginHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityModule = Utils.findRequiredViewAsType(source, R.id.activity_module, "field 'activityModule'", RecyclerView.class);
    target.shopsClassification = Utils.findRequiredViewAsType(source, R.id.shopsClassification, "field 'shopsClassification'", SlidingTabLayout.class);
    target.shopsViewPage = Utils.findRequiredViewAsType(source, R.id.shopsViewPage, "field 'shopsViewPage'", ViewPager.class);
    target.llNullMessageHint = Utils.findRequiredViewAsType(source, R.id.ll_null_message_hint, "field 'llNullMessageHint'", LinearLayout.class);
    target.llPleaseLogHint = Utils.findRequiredViewAsType(source, R.id.ll_please_log_hint, "field 'llPleaseLogHint'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    // The field home_smart is bound to the id main_smart.
    target.home_smart = Utils.findRequiredViewAsType(source, R.id.main_smart, "field 'home_smart'", SmartRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // Found only for its click; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onViewClicked'");
    viewTxtFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // txt_finish and txt_consent both go to onViewClicked, which receives the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_consent, "method 'onViewClicked'");
    viewTxtConsent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newsBroadcast, "method 'onClick'");
    viewNewsBroadcast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any override of unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are nulled.
    NewMainHomeFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views.
    target.bar_num = null;
    target.viewFlipper = null;
    target.typeViewpager = null;
    target.txt_protocol = null;
    target.rl_xieyibg = null;
    target.tvLoginHouse = null;
    target.mSysStatusBar = null;
    target.llTitle = null;
    target.mIvSearch = null;
    target.mIvScan = null;
    target.mLlHomeContent = null;
    target.banner = null;
    target.banner2 = null;
    target.llBannerHome = null;
    target.adViewpager = null;
    target.mRlLoginHouse = null;
    target.activityModule = null;
    target.shopsClassification = null;
    target.shopsViewPage = null;
    target.llNullMessageHint = null;
    target.llPleaseLogHint = null;
    target.indicator = null;
    target.home_smart = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;

    // Each listener is removed before its view reference is dropped; otherwise the listeners,
    // which hold the fragment, would stay attached to the views.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewRlLoginHouse.setOnClickListener(null);
    viewRlLoginHouse = null;
    viewTxtFinish.setOnClickListener(null);
    viewTxtFinish = null;
    viewTxtConsent.setOnClickListener(null);
    viewTxtConsent = null;
    viewNewsBroadcast.setOnClickListener(null);
    viewNewsBroadcast = null;
  }
}
