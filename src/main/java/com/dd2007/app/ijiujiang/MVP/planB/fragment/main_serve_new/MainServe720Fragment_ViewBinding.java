/*
 * Connects a MainServe720Fragment to its inflated layout: the constructor looks up nine views by
 * id and stores them in the fragment's fields. It also hooks the search and shopping-cart views to
 * the fragment's single onViewClicked handler. unbind reverses this by nulling the fields and
 * detaching both listeners, and it may run only once per binding, since a second call finds target
 * null and throws.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class MainServe720Fragment_ViewBinding implements Unbinder {
  private MainServe720Fragment target;

  /**
   * Kept only so unbind can remove the search view's click listener; view9ea does the same for the
   * shopping-cart view.
   */
  private View view9e9;

  private View view9ea;

  @UiThread
  public MainServe720Fragment_ViewBinding(final MainServe720Fragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent from
    // source, so the layout must contain every one of these views.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.typeRecyclerview = Utils.findRequiredViewAsType(source, R.id.type_recyclerview, "field 'typeRecyclerview'", RecyclerView.class);
    target.main_line = Utils.findRequiredView(source, R.id.main_line, "field 'main_line'");
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RelativeLayout.class);
    target.bar_num = Utils.findRequiredViewAsType(source, R.id.bar_num, "field 'bar_num'", TextView.class);
    target.shopsViewPage = Utils.findRequiredViewAsType(source, R.id.shopsViewPage, "field 'shopsViewPage'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.shopsClassification = Utils.findRequiredViewAsType(source, R.id.shopsClassification, "field 'shopsClassification'", SlidingTabLayout.class);
    target.adViewpager = Utils.findRequiredViewAsType(source, R.id.ad_viewpager, "field 'adViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view9e9 = view;
    // Both click views call the same onViewClicked, which receives the clicked view and must tell
    // search from shopping cart by it; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingCart, "method 'onViewClicked'");
    view9ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainServe720Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are reset makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.banner = null;
    target.typeRecyclerview = null;
    target.main_line = null;
    target.indicator = null;
    target.bar_num = null;
    target.shopsViewPage = null;
    target.appBarLayout = null;
    target.shopsClassification = null;
    target.adViewpager = null;

    view9e9.setOnClickListener(null);
    view9e9 = null;
    view9ea.setOnClickListener(null);
    view9ea = null;
  }
}
