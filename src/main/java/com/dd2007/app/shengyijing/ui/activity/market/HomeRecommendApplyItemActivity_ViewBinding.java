/*
 * Binds HomeRecommendApplyItemActivity's list, sort header, icon, refresh and add-button fields to
 * views in its layout. It forwards clicks on the stock, price, sales and add-item text views to
 * the activity's onViewClicked. Each clickable view is also kept here so unbind can detach its
 * listener after the activity fields are nulled. unbind may run only once, since the cleared
 * target makes a second call throw.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class HomeRecommendApplyItemActivity_ViewBinding implements Unbinder {
    /**
     * Not null between construction and unbind.
     */
    private HomeRecommendApplyItemActivity target;

    private View viewRepertory;
    private View viewPrice;
    private View viewSales;
    private View viewAdditem;

    @UiThread
    public HomeRecommendApplyItemActivity_ViewBinding(final HomeRecommendApplyItemActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name if the id is missing or the
        // view has another type, so the layout and the field declarations must stay in step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_repertory, "field 'tvRepertory' and method 'onViewClicked'");
        target.tvRepertory = Utils.castView(view, R.id.tv_repertory, "field 'tvRepertory'", TextView.class);
        viewRepertory = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a double tap on a sort header flips its direction once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imRepertory = Utils.findRequiredViewAsType(source, R.id.im_repertory, "field 'imRepertory'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        viewPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imPrice = Utils.findRequiredViewAsType(source, R.id.im_price, "field 'imPrice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
        target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
        viewSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imSales = Utils.findRequiredViewAsType(source, R.id.im_sales, "field 'imSales'", ImageView.class);
        target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_additem, "field 'tvAdditem' and method 'onViewClicked'");
        target.tvAdditem = Utils.castView(view, R.id.tv_additem, "field 'tvAdditem'", TextView.class);
        viewAdditem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRecommendApplyItemActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind fail immediately instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recyclerView = null;
        target.tvRepertory = null;
        target.imRepertory = null;
        target.tvPrice = null;
        target.imPrice = null;
        target.tvSales = null;
        target.imSales = null;
        target.llScreen = null;
        target.swipeRefreshLayout = null;
        target.tvAdditem = null;

        // The listeners are removed through the fields kept here because the activity's own
        // references were already set to null.
        viewRepertory.setOnClickListener(null);
        viewRepertory = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
        viewSales.setOnClickListener(null);
        viewSales = null;
        viewAdditem.setOnClickListener(null);
        viewAdditem = null;

    }
}
