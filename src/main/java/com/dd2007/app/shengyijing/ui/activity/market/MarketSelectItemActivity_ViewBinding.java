/*
 * Wires the item-picker screen's views into the activity's fields and sends clicks on five views
 * (save, and the inventory, sales, price and grouping headers) to the activity's single
 * onViewClicked, which tells them apart by view id. The constructor needs the layout already set,
 * because every lookup is required. unbind reverses it: it nulls the activity's fields and
 * detaches each listener, so the views no longer reference the activity.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class MarketSelectItemActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a non-null value is what lets unbind run once.
   */
  private MarketSelectItemActivity target;

  /**
   * The click-only views are kept here rather than in the activity, so unbind can detach their
   * listeners later.
   */
  private View viewSaveWares;

  private View viewInventory;

  private View viewSales;

  private View viewPrice;

  private View viewGrouping;

  @UiThread
  public MarketSelectItemActivity_ViewBinding(final MarketSelectItemActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given type; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.ivInventory = Utils.findRequiredViewAsType(source, R.id.iv_inventory, "field 'ivInventory'", ImageView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    // Clickable views with no field in the activity are found by id only. Each gets a debouncing
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_save_wares, "method 'onViewClicked'");
    viewSaveWares = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inventory, "method 'onViewClicked'");
    viewInventory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales, "method 'onViewClicked'");
    viewSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grouping, "method 'onViewClicked'");
    viewGrouping = view;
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
    MarketSelectItemActivity target = this.target;
    // A second unbind call fails here instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edtSearch = null;
    target.tvInventory = null;
    target.ivInventory = null;
    target.tvSales = null;
    target.ivSales = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvGroup = null;
    target.tvSelectNum = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    viewSaveWares.setOnClickListener(null);
    viewSaveWares = null;
    viewInventory.setOnClickListener(null);
    viewInventory = null;
    viewSales.setOnClickListener(null);
    viewSales = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewGrouping.setOnClickListener(null);
    viewGrouping = null;
  }
}
