/*
 * ButterKnife Unbinder for AddWaresActivity. The constructor looks up nine required views in
 * source and stores them in the activity's fields. It sends clicks from eight views to the single
 * onViewClicked method, which tells them apart by view id. tv_add_specs is both a field and a
 * click source, while the ll_* rows and the two add texts are click sources only. The clickable
 * views are kept so unbind can detach their listeners after clearing the activity's fields; a
 * second unbind throws.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class AddWaresActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a repeated unbind is detected.
     */
    private AddWaresActivity target;
    /**
     * The eight views below are kept only so unbind can remove their click listeners.
     */
    private View addSpecsView;
    private View dispatchingView;
    private View groupingView;
    private View specView;
    private View categoryView;
    private View describeView;
    private View addWarehouseView;
    private View addItemView;

    @UiThread
    public AddWaresActivity_ViewBinding(AddWaresActivity target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field when the id is missing from source or the
        // view has another type, so the activity's layout must contain all of these ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rvSpecEdit = Utils.findRequiredViewAsType(source, R.id.rv_spec_edit, "field 'rvSpecEdit'", RecyclerView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvGrouping = Utils.findRequiredViewAsType(source, R.id.tv_grouping, "field 'tvGrouping'", TextView.class);
        target.tvDispatching = Utils.findRequiredViewAsType(source, R.id.tv_dispatching, "field 'tvDispatching'", TextView.class);
        View view;
        // Looked up once as a plain View for the listener, then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_add_specs, "field 'tvAddSpecs' and method 'onViewClicked'");
        target.tvAddSpecs = Utils.castView(view, R.id.tv_add_specs, "field 'tvAddSpecs'", TextView.class);
        addSpecsView = view;
        // Every listener forwards to the same onViewClicked; the debouncing wrapper keeps a quick
        // double tap from running it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.edtWaresName = Utils.findRequiredViewAsType(source, R.id.edt_waresName, "field 'edtWaresName'", EditText.class);
        // The whole ll_* row is clickable, while the text inside it (tvDispatching, tvGrouping and
        // so on) is bound separately as a field.
        view = Utils.findRequiredView(source, R.id.ll_dispatching, "method 'onViewClicked'");
        dispatchingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_grouping, "method 'onViewClicked'");
        groupingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_spec, "method 'onViewClicked'");
        specView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_category, "method 'onViewClicked'");
        categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_describe, "method 'onViewClicked'");
        describeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The add-warehouse and add-item texts have no field; clicks are their only binding.
        view = Utils.findRequiredView(source, R.id.tv_add_warehouse, "method 'onViewClicked'");
        addWarehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addItem, "method 'onViewClicked'");
        addItemView = view;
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
        AddWaresActivity target = this.target;
        // unbind may run once; target is cleared before the fields so a repeated call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rvSpecEdit = null;
        target.tvSpec = null;
        target.tvCategory = null;
        target.tvGrouping = null;
        target.tvDispatching = null;
        target.tvAddSpecs = null;
        target.tvDescribe = null;
        target.edtWaresName = null;

        // Detaching each listener drops its reference to the activity; the stored views are then
        // nulled too.
        addSpecsView.setOnClickListener(null);
        addSpecsView = null;
        dispatchingView.setOnClickListener(null);
        dispatchingView = null;
        groupingView.setOnClickListener(null);
        groupingView = null;
        specView.setOnClickListener(null);
        specView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
        describeView.setOnClickListener(null);
        describeView = null;
        addWarehouseView.setOnClickListener(null);
        addWarehouseView = null;
        addItemView.setOnClickListener(null);
        addItemView = null;
    }
}
