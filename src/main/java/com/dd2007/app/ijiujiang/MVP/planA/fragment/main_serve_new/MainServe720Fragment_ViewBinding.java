/*
 * Connects a fragment's fields to the views of its inflated layout and routes two click targets
 * into the fragment. The constructor looks up every required view by id, stores it on the
 * fragment, and attaches debouncing listeners to the search and shopping-cart views. Both
 * listeners call the same onViewClicked, which receives the clicked view and can tell the two
 * apart by its id. unbind reverses this: it clears the fragment's view fields and removes both
 * listeners.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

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
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private MainServe720Fragment target;

  /**
   * Kept only so that unbind can remove the search view's click listener.
   */
  private View view7f09054b;

  /**
   * Kept only so that unbind can remove the shopping-cart view's click listener.
   */
  private View view7f0905c7;

  @UiThread
  public MainServe720Fragment_ViewBinding(final MainServe720Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing from the layout
    // or the view has another type, so the layout must contain every view listed here.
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
    view7f09054b = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession before
    // it forwards the view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingCart, "method 'onViewClicked'");
    view7f0905c7 = view;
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
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops the anonymous classes' references to the fragment along with
    // the view fields.
    view7f09054b.setOnClickListener(null);
    view7f09054b = null;
    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
  }
}
