/*
 * Connects StoreGoodsSortFragment's annotated fields to views in its inflated layout and sends
 * clicks on the four filter rows to onViewClicked. The constructor finds each view by id and fails
 * if a required view is missing or has the wrong type. It keeps the clickable views so unbind can
 * clear their listeners. unbind nulls the fragment's view fields and those listeners, and it may
 * run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort;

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
    /**
     * Set to null by unbind. That is how a second unbind is detected and rejected with
     * IllegalStateException.
     */
    private StoreGoodsSortFragment target;

    private View llGroupingClick;
    private View llInventoryClick;
    private View llSalesClick;
    private View llPriceClick;

    @UiThread
    public StoreGoodsSortFragment_ViewBinding(final StoreGoodsSortFragment target, View source) {
        this.target = target;

        View view;
        target.goodsSortRecy = Utils.findRequiredViewAsType(source, R.id.goods_sort_recy, "field 'goodsSortRecy'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
        target.ivInventory = Utils.findRequiredViewAsType(source, R.id.iv_inventory, "field 'ivInventory'", ImageView.class);
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
        target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
        // ll_grouping is both a field and a click source, so it is looked up once, cast to
        // LinearLayout and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.ll_grouping, "field 'llGrouping' and method 'onViewClicked'");
        target.llGrouping = Utils.castView(view, R.id.ll_grouping, "field 'llGrouping'", LinearLayout.class);
        llGroupingClick = view;
        // DebouncingOnClickListener is ButterKnife's own guard against repeated clicks, and it
        // applies before the fragment's DoubleClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGrouping = Utils.findRequiredViewAsType(source, R.id.tv_grouping, "field 'tvGrouping'", TextView.class);
        // The inventory, sales and price rows are bound only for clicks. They are kept in fields
        // only so their listeners can be removed later.
        view = Utils.findRequiredView(source, R.id.ll_inventory, "method 'onViewClicked'");
        llInventoryClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sales, "method 'onViewClicked'");
        llSalesClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        llPriceClick = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call throws instead of working on the
        // fragment again.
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

        // Removing the listeners stops the views from holding references to the fragment after its
        // view is destroyed.
        llGroupingClick.setOnClickListener(null);
        llGroupingClick = null;
        llInventoryClick.setOnClickListener(null);
        llInventoryClick = null;
        llSalesClick.setOnClickListener(null);
        llSalesClick = null;
        llPriceClick.setOnClickListener(null);
        llPriceClick = null;
    }
}
