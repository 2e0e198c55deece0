/*
 * Binds ShopItemInfoActivity's view fields to views found by id under a source view, and sends
 * clicks on the main_iv_left and specificationsLayout views to the activity's onViewClicked.
 * unbind reverses this work. The constructor must run before the activity reads any of those
 * fields. unbind may run only once: it clears the stored target, and a second call finds it null
 * and throws.
 */
package com.dd2007.app.shengyijing.ui.activity.im;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class ShopItemInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs. Null afterwards marks the bindings as already cleared.
   */
  private ShopItemInfoActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewMainIvLeft;

  private View viewSpecificationsLayout;

  @UiThread
  public ShopItemInfoActivity_ViewBinding(final ShopItemInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type. So
    // a layout that drops or changes one of these views fails here, at bind time.
    target.shopImages = Utils.findRequiredViewAsType(source, R.id.shopImages, "field 'shopImages'", ViewPager.class);
    target.imageIndex = Utils.findRequiredViewAsType(source, R.id.imageIndex, "field 'imageIndex'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    target.sealCount = Utils.findRequiredViewAsType(source, R.id.sealCount, "field 'sealCount'", TextView.class);
    target.shopIntro = Utils.findRequiredViewAsType(source, R.id.shopIntro, "field 'shopIntro'", TextView.class);
    target.llShopOut = Utils.findRequiredViewAsType(source, R.id.ll_shop_out, "field 'llShopOut'", LinearLayout.class);
    target.llShopDetail = Utils.findRequiredViewAsType(source, R.id.ll_shop_detail, "field 'llShopDetail'", LinearLayout.class);
    target.tvShopInfono = Utils.findRequiredViewAsType(source, R.id.tv_shop_infono, "field 'tvShopInfono'", TextView.class);
    target.shopWeb = Utils.findRequiredViewAsType(source, R.id.shopWeb, "field 'shopWeb'", WebView.class);
    target.selectSku = Utils.findRequiredViewAsType(source, R.id.selectSku, "field 'selectSku'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_left, "method 'onViewClicked'");
    viewMainIvLeft = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the current one. This keeps rapid taps from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.specificationsLayout, "method 'onViewClicked'");
    viewSpecificationsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled before the fields are cleared. A repeated
    // unbind then hits the null check and throws.
    ShopItemInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImages = null;
    target.imageIndex = null;
    target.price = null;
    target.originalPrice = null;
    target.sealCount = null;
    target.shopIntro = null;
    target.llShopOut = null;
    target.llShopDetail = null;
    target.tvShopInfono = null;
    target.shopWeb = null;
    target.selectSku = null;

    // The listeners are removed so these views stop holding the anonymous listeners, which
    // reference the activity.
    viewMainIvLeft.setOnClickListener(null);
    viewMainIvLeft = null;
    viewSpecificationsLayout.setOnClickListener(null);
    viewSpecificationsLayout = null;
  }
}
