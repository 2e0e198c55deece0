/*
 * Wires WaresListFragment to its inflated layout. It looks up the refresh, list, group-list,
 * sort-header and select-all views into the fragment's fields, and attaches debounced click
 * listeners to seven views that all call the single onViewClicked(View). The fragment therefore
 * has to tell these clicks apart from the view it receives. Each clicked view is also kept here so
 * unbind can strip its listener. unbind nulls every field, detaches the listeners and may run only
 * once; after it, the fragment's view fields are null.
 */
package com.dd2007.app.shengyijing.ui.fragment.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaresListFragment_ViewBinding implements Unbinder {
    private WaresListFragment target;

    /**
     * Views that carry click listeners, held so unbind can remove them; the last three are not
     * otherwise exposed to the fragment.
     */
    private View viewLlInventory;
    private View viewLlSales;
    private View viewLlPrice;
    private View viewLlGrouping;
    private View viewTvWaresgrouping;
    private View viewTvAddwares;
    private View viewTvAllUpdate;

    @UiThread
    public WaresListFragment_ViewBinding(final WaresListFragment target, View source) {
        this.target = target;

        View view;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.llSalebtnHome = Utils.findRequiredViewAsType(source, R.id.ll_salebtn_home, "field 'llSalebtnHome'", LinearLayout.class);
        target.llCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'llCheckAll'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.groupRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_recyclerView, "field 'groupRecyclerView'", RecyclerView.class);
        // Each sort option has a label and an icon, tvInventory/ivInventory, tvSales/ivSales and
        // tvPrice/ivPrice, bound separately from the clickable ll_ containers further down.
        target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
        target.ivInventory = Utils.findRequiredViewAsType(source, R.id.iv_inventory, "field 'ivInventory'", ImageView.class);
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
        target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
        // Looked up once as a plain View, so the same object serves both as the llInventory field,
        // through castView with its type check, and as the click target.
        view = Utils.findRequiredView(source, R.id.ll_inventory, "field 'llInventory' and method 'onViewClicked'");
        target.llInventory = Utils.castView(view, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
        viewLlInventory = view;
        // The same listener shape repeats for ll_sales, ll_price and ll_grouping, and each passes
        // the clicked view so onViewClicked can branch on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sales, "field 'llSales' and method 'onViewClicked'");
        target.llSales = Utils.castView(view, R.id.ll_sales, "field 'llSales'", LinearLayout.class);
        viewLlSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
        target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        viewLlPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_grouping, "field 'llGrouping' and method 'onViewClicked'");
        target.llGrouping = Utils.castView(view, R.id.ll_grouping, "field 'llGrouping'", LinearLayout.class);
        viewLlGrouping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
        // The layout id is checkBox while the field is checkBoxAll; it gets no click listener
        // here, so any reaction to it has to be set up by the fragment.
        target.checkBoxAll = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBoxAll'", CheckBox.class);
        // These three ids are only clicked, not stored on the fragment, so the lookup description
        // names only the method.
        view = Utils.findRequiredView(source, R.id.tv_waresgrouping, "method 'onViewClicked'");
        viewTvWaresgrouping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addwares, "method 'onViewClicked'");
        viewTvAddwares = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_update, "method 'onViewClicked'");
        viewTvAllUpdate = view;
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
        WaresListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled before the listeners are removed; the order does not matter, since
        // both sets are cleared in full.
        target.mSmartRefreshLayout = null;
        target.llSalebtnHome = null;
        target.llCheckAll = null;
        target.recyclerView = null;
        target.groupRecyclerView = null;
        target.tvInventory = null;
        target.ivInventory = null;
        target.tvSales = null;
        target.ivSales = null;
        target.tvPrice = null;
        target.ivPrice = null;
        target.llInventory = null;
        target.llSales = null;
        target.llPrice = null;
        target.llGrouping = null;
        target.tvGroup = null;
        target.checkBoxAll = null;

        // Detaching each listener keeps the views from holding the fragment through the anonymous
        // listeners, which all capture target.
        viewLlInventory.setOnClickListener(null);
        viewLlInventory = null;
        viewLlSales.setOnClickListener(null);
        viewLlSales = null;
        viewLlPrice.setOnClickListener(null);
        viewLlPrice = null;
        viewLlGrouping.setOnClickListener(null);
        viewLlGrouping = null;
        viewTvWaresgrouping.setOnClickListener(null);
        viewTvWaresgrouping = null;
        viewTvAddwares.setOnClickListener(null);
        viewTvAddwares = null;
        viewTvAllUpdate.setOnClickListener(null);
        viewTvAllUpdate = null;
    }
}
