/*
 * Connects an IntegralGoodsDetailsActivity to its layout. The constructor looks up each view by id
 * under the given root and stores it in the activity's fields. Clicks on five of those views are
 * routed to the activity's onViewClicked, and those five views are also kept here so unbind can
 * detach their listeners. The constructor must run before the activity reads the fields, and
 * unbind undoes everything exactly once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralGoodsDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class IntegralGoodsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. Unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private IntegralGoodsDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor, after the activity's
   * own fields are already cleared.
   */
  private View specificationsLayoutClick;
  private View destinationLayoutClick;
  private View parameterLayoutClick;
  private View tvConvertClick;
  private View llServiceExplainClick;

  @UiThread
  public IntegralGoodsDetailsActivity_ViewBinding(IntegralGoodsDetailsActivity target,
      View source) {
    // Lets the base class bind its part first; unbind mirrors this by calling super.unbind last.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type, so a layout change fails here at bind time rather than as a null later.
    target.shopImages = Utils.findRequiredViewAsType(source, R.id.shopImages, "field 'shopImages'", ViewPager.class);
    target.imageIndex = Utils.findRequiredViewAsType(source, R.id.imageIndex, "field 'imageIndex'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.shopIntro = Utils.findRequiredViewAsType(source, R.id.shopIntro, "field 'shopIntro'", TextView.class);
    target.selectSku = Utils.findRequiredViewAsType(source, R.id.selectSku, "field 'selectSku'", TextView.class);
    // Clickable views are fetched once as a plain View and then cast for the field, so the same
    // instance fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.specificationsLayout, "field 'specificationsLayout' and method 'onViewClicked'");
    target.specificationsLayout = Utils.castView(view, R.id.specificationsLayout, "field 'specificationsLayout'", LinearLayout.class);
    specificationsLayoutClick = view;
    // The debouncing listener drops extra clicks in quick succession, so a double tap reaches
    // onViewClicked once. All five listeners call that one method, which tells the views apart by
    // the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.destinationLayout, "field 'destinationLayout' and method 'onViewClicked'");
    target.destinationLayout = Utils.castView(view, R.id.destinationLayout, "field 'destinationLayout'", LinearLayout.class);
    destinationLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.freightLayout = Utils.findRequiredViewAsType(source, R.id.freightLayout, "field 'freightLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.parameterLayout, "field 'parameterLayout' and method 'onViewClicked'");
    target.parameterLayout = Utils.castView(view, R.id.parameterLayout, "field 'parameterLayout'", LinearLayout.class);
    parameterLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCanshuHome = Utils.findRequiredViewAsType(source, R.id.ll_canshu_home, "field 'llCanshuHome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_convert, "field 'tvConvert' and method 'onViewClicked'");
    target.tvConvert = Utils.castView(view, R.id.tv_convert, "field 'tvConvert'", TextView.class);
    tvConvertClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopWeb = Utils.findRequiredViewAsType(source, R.id.shopWeb, "field 'shopWeb'", WebView.class);
    target.tvShopInfono = Utils.findRequiredViewAsType(source, R.id.tv_shop_infono, "field 'tvShopInfono'", TextView.class);
    target.rvServiceExplain = Utils.findRequiredViewAsType(source, R.id.rv_serviceExplain, "field 'rvServiceExplain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_serviceExplain, "field 'llServiceExplain' and method 'onViewClicked'");
    target.llServiceExplain = Utils.castView(view, R.id.ll_serviceExplain, "field 'llServiceExplain'", LinearLayout.class);
    llServiceExplainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralGoodsDetailsActivity target = this.target;
    // A second call finds target null and throws, so an unbind that runs twice is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the guard above still trips on a later call even if a
    // step below throws.
    this.target = null;

    target.shopImages = null;
    target.imageIndex = null;
    target.price = null;
    target.shopIntro = null;
    target.selectSku = null;
    target.specificationsLayout = null;
    target.address = null;
    target.destinationLayout = null;
    target.freightLayout = null;
    target.parameterLayout = null;
    target.llCanshuHome = null;
    target.tvConvert = null;
    target.shopWeb = null;
    target.tvShopInfono = null;
    target.rvServiceExplain = null;
    target.llServiceExplain = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity through the captured target.
    specificationsLayoutClick.setOnClickListener(null);
    specificationsLayoutClick = null;
    destinationLayoutClick.setOnClickListener(null);
    destinationLayoutClick = null;
    parameterLayoutClick.setOnClickListener(null);
    parameterLayoutClick = null;
    tvConvertClick.setOnClickListener(null);
    tvConvertClick = null;
    llServiceExplainClick.setOnClickListener(null);
    llServiceExplainClick = null;

    // Base cleanup runs last, the reverse of the constructor order.
    super.unbind();
  }
}
