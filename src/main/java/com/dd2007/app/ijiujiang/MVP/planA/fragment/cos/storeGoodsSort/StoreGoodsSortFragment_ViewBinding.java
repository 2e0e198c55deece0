/*
 * Connects StoreGoodsSortFragment to its inflated layout. The constructor assigns the fragment's
 * view fields by resource id and routes clicks on ll_grouping, ll_inventory, ll_sales and ll_price
 * to onViewClicked. It keeps each clicked view so unbind can detach its listener. ButterKnife.bind
 * in onCreateView creates this binding, and onDestroyView calls the returned Unbinder.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeGoodsSort;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class StoreGoodsSortFragment_ViewBinding implements Unbinder {
  private StoreGoodsSortFragment target;

  private View view7f0906e4;

  private View view7f0906ff;

  private View view7f090779;

  private View view7f090755;

  @UiThread
  public StoreGoodsSortFragment_ViewBinding(final StoreGoodsSortFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the message, so a layout missing one of these ids fails at
    // bind time with that name.
    target.goodsSortRecy = Utils.findRequiredViewAsType(source, R.id.goods_sort_recy, "field 'goodsSortRecy'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.ivInventory = Utils.findRequiredViewAsType(source, R.id.iv_inventory, "field 'ivInventory'", ImageView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    // ll_grouping is both a field and a click target, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_grouping, "field 'llGrouping' and method 'onViewClicked'");
    target.llGrouping = Utils.castView(view, R.id.ll_grouping, "field 'llGrouping'", LinearLayout.class);
    view7f0906e4 = view;
    // DebouncingOnClickListener filters rapid repeats before onViewClicked runs its own
    // DoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGrouping = Utils.findRequiredViewAsType(source, R.id.tv_grouping, "field 'tvGrouping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_inventory, "method 'onViewClicked'");
    view7f0906ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales, "method 'onViewClicked'");
    view7f090779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    view7f090755 = view;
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
    StoreGoodsSortFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsSortRecy = null;
    target.recyclerView = null;
    target.tvInventory = null;
    target.ivInventory = null;
    target.tvSales = null;
    target.ivSales = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.llGrouping = null;
    target.tvGrouping = null;

    // Removing the listeners drops the references from the views back to the fragment.
    view7f0906e4.setOnClickListener(null);
    view7f0906e4 = null;
    view7f0906ff.setOnClickListener(null);
    view7f0906ff = null;
    view7f090779.setOnClickListener(null);
    view7f090779 = null;
    view7f090755.setOnClickListener(null);
    view7f090755 = null;
  }
}
