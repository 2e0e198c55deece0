/*
 * Binds the views of a home-screen fragment's layout onto that fragment's fields and sends taps on
 * six of those views to the fragment's click handlers. The constructor looks up each view by id
 * inside the given source view, casting it where the field has a specific type. It also keeps its
 * own reference to every view that gets a listener. unbind undoes the work: it drops the target,
 * nulls each bound field on the fragment, then removes each listener through the kept references.
 * It may succeed only once per binding.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new;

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
   * Kept so unbind can null the fragment's fields; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private NewMainHomeFragment target;

  /**
   * Each of these six view fields holds a view whose listener is set in the constructor, so unbind
   * can detach it even though the fragment's own fields are already nulled; txt_finish and
   * txt_consent have no fragment field at all.
   */
  private View newsBroadcastView;

  private View rlLoginHouseView;

  private View ivScanView;

  private View ivSearchView;

  private View txtFinishView;

  private View txtConsentView;

  /**
   * Must run on the main thread; every lookup is required, so a layout missing any of these ids
   * makes the constructor throw before the fragment is fully bound.
   */
  @UiThread
  public NewMainHomeFragment_ViewBinding(final NewMainHomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is not found under source,
    // naming both the field and the handler that expected it.
    view = Utils.findRequiredView(source, R.id.newsBroadcast, "field 'newsBroadcast' and method 'onClick'");
    target.newsBroadcast = view;
    newsBroadcastView = view;
    // The debouncing listener suppresses a second click arriving before its posted reset runs, so
    // a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // newsBroadcast, rl_login_house, iv_scan and iv_search all call this same handler, so it
        // must tell them apart by the view passed in.
        target.onClick(p0);
      }
    });
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.typeViewpager = Utils.findRequiredViewAsType(source, R.id.type_viewpager, "field 'typeViewpager'", WrapContentHeightViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.tvLoginHouse = Utils.findRequiredViewAsType(source, R.id.tv_login_house, "field 'tvLoginHouse'", TextView.class);
    // The view is fetched untyped first because it serves both as the listener target and as the
    // field; castView then checks it really is a LinearLayout and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.rl_login_house, "field 'mRlLoginHouse' and method 'onClick'");
    target.mRlLoginHouse = Utils.castView(view, R.id.rl_login_house, "field 'mRlLoginHouse'", LinearLayout.class);
    rlLoginHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlHomeContent = Utils.findRequiredViewAsType(source, R.id.ll_home_content, "field 'mLlHomeContent'", LinearLayout.class);
    // Bound as a plain View, so no type check is made on it.
    target.mSysStatusBar = Utils.findRequiredView(source, R.id.SysStatusBar, "field 'mSysStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    // iv_search must be a FrameLayout in the layout, not an image view, or the cast throws.
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", FrameLayout.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityModule = Utils.findRequiredViewAsType(source, R.id.activityModule, "field 'activityModule'", RecyclerView.class);
    target.shopsClassification = Utils.findRequiredViewAsType(source, R.id.shopsClassification, "field 'shopsClassification'", SlidingTabLayout.class);
    target.shopsViewPage = Utils.findRequiredViewAsType(source, R.id.shopsViewPage, "field 'shopsViewPage'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.llPleaseLogHint = Utils.findRequiredViewAsType(source, R.id.ll_please_log_hint, "field 'llPleaseLogHint'", LinearLayout.class);
    target.llNullMessageHint = Utils.findRequiredViewAsType(source, R.id.ll_null_message_hint, "field 'llNullMessageHint'", LinearLayout.class);
    target.adViewpager = Utils.findRequiredViewAsType(source, R.id.ad_viewpager, "field 'adViewpager'", ViewPager.class);
    target.llBannerHome = Utils.findRequiredViewAsType(source, R.id.ll_banner_home, "field 'llBannerHome'", LinearLayout.class);
    target.rl_xieyibg = Utils.findRequiredView(source, R.id.rl_xieyibg, "field 'rl_xieyibg'");
    target.txt_protocol = Utils.findRequiredViewAsType(source, R.id.txt_protocol, "field 'txt_protocol'", TextView.class);
    target.bar_num = Utils.findRequiredViewAsType(source, R.id.bar_num, "field 'bar_num'", TextView.class);
    target.home_smart = Utils.findRequiredViewAsType(source, R.id.home_smart, "field 'home_smart'", SmartRefreshLayout.class);
    // Bound only for its click: the fragment receives no field for this view, so txtFinishView is
    // the only reference that keeps it reachable for unbind.
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onViewClicked'");
    txtFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // txt_finish and txt_consent share onViewClicked, separate from the onClick used by the
        // other four views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_consent, "method 'onViewClicked'");
    txtConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A subclass overriding unbind has to call this version, or the fields and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewMainHomeFragment target = this.target;
    // A second unbind finds the target already cleared and fails here instead of touching a
    // fragment it no longer owns.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any field is touched so the check above catches every later call.
    this.target = null;

    target.newsBroadcast = null;
    target.item = null;
    target.banner = null;
    target.banner2 = null;
    target.llTitle = null;
    target.typeViewpager = null;
    target.indicator = null;
    target.tvLoginHouse = null;
    target.mRlLoginHouse = null;
    target.mLlHomeContent = null;
    target.mSysStatusBar = null;
    target.mIvScan = null;
    target.mIvSearch = null;
    target.activityModule = null;
    target.shopsClassification = null;
    target.shopsViewPage = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
    target.viewFlipper = null;
    target.llPleaseLogHint = null;
    target.llNullMessageHint = null;
    target.adViewpager = null;
    target.llBannerHome = null;
    target.rl_xieyibg = null;
    target.txt_protocol = null;
    target.bar_num = null;
    target.home_smart = null;

    // Listeners are detached after the fields are nulled, using the binding's own view references,
    // so each tapped view stops holding a listener that points back at the fragment.
    newsBroadcastView.setOnClickListener(null);
    newsBroadcastView = null;
    rlLoginHouseView.setOnClickListener(null);
    rlLoginHouseView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    txtConsentView.setOnClickListener(null);
    txtConsentView = null;
  }
}
