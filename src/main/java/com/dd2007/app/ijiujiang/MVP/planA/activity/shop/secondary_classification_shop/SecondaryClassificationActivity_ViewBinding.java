/*
 * Looks up this activity's views by id, stores them in its fields, and wires click listeners that
 * all forward to the single onViewClicked method, which branches on the view id. The constructor
 * runs the base class binding first, and each lookup fails immediately with a message naming the
 * field if the id is missing or has the wrong type. Every clickable view is also kept in its own
 * field so unbind can later detach its listener. unbind reverses the work: it clears the target,
 * nulls the activity's fields, removes the listeners and finally unbinds the base class. A second
 * call throws.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

/**
 * Keeps the bound activity so that unbind can null its fields and can tell whether unbinding has
 * already happened.
 */
public class SecondaryClassificationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SecondaryClassificationActivity target;

    /**
     * Clickable views are held here, separate from the activity's fields, because shoppingCart has
     * no field on the activity but still needs its listener removed.
     */
    private View backView;
    private View switchTypeView;
    private View sortSalesView;
    private View sortPriceView;
    private View sortNewView;
    private View sortScoreView;
    private View tvStoreView;
    private View tvCategoryNameView;
    private View shoppingCartView;

    @UiThread
    public SecondaryClassificationActivity_ViewBinding(SecondaryClassificationActivity target, View source) {
        // Binds the base class views before this class's own views.
        super(target, source);

        this.target = target;

        // findRequiredView throws if the id is absent from source, and the description string
        // names the field in that error.
        target.SecondarySysStatusBar = Utils.findRequiredView(source, R.id.SecondarySysStatusBar, "field 'SecondarySysStatusBar'");
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against Button and throws with the given description on a
        // type mismatch.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", Button.class);
        backView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, and
        // the activity's own DoubleClick check applies after that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switchType, "field 'switchType' and method 'onViewClicked'");
        target.switchType = Utils.castView(view, R.id.switchType, "field 'switchType'", ImageView.class);
        switchTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sortSales, "field 'sortSales' and method 'onViewClicked'");
        target.sortSales = Utils.castView(view, R.id.sortSales, "field 'sortSales'", TextView.class);
        sortSalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sortPrice, "field 'sortPrice' and method 'onViewClicked'");
        target.sortPrice = Utils.castView(view, R.id.sortPrice, "field 'sortPrice'", TextView.class);
        sortPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sortNew, "field 'sortNew' and method 'onViewClicked'");
        target.sortNew = Utils.castView(view, R.id.sortNew, "field 'sortNew'", TextView.class);
        sortNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sortScore, "field 'sortScore' and method 'onViewClicked'");
        target.sortScore = Utils.castView(view, R.id.sortScore, "field 'sortScore'", TextView.class);
        sortScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
        target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
        tvStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views need no listener, so the lookup and the cast are done in one call.
        target.shopsRecycleView = Utils.findRequiredViewAsType(source, R.id.shopsRecycleView, "field 'shopsRecycleView'", RecyclerView.class);
        target.sortPriceImage = Utils.findRequiredViewAsType(source, R.id.sortPriceLogo, "field 'sortPriceImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_categoryName, "field 'tvCategoryName' and method 'onViewClicked'");
        target.tvCategoryName = Utils.castView(view, R.id.tv_categoryName, "field 'tvCategoryName'", TextView.class);
        tvCategoryNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llEmptyShop = Utils.findRequiredViewAsType(source, R.id.ll_empty_shop, "field 'llEmptyShop'", LinearLayout.class);
        // shoppingCart is bound for its click only; onViewClicked reaches it through its id.
        view = Utils.findRequiredView(source, R.id.shoppingCart, "method 'onViewClicked'");
        shoppingCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SecondaryClassificationActivity target = this.target;
        // A second unbind hits this check, because target was nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else so that the check above works on any later
        // call.
        this.target = null;

        target.SecondarySysStatusBar = null;
        target.ivBack = null;
        target.switchType = null;
        target.sortSales = null;
        target.sortPrice = null;
        target.sortNew = null;
        target.sortScore = null;
        target.tvStore = null;
        target.shopsRecycleView = null;
        target.sortPriceImage = null;
        target.tvCategoryName = null;
        target.llEmptyShop = null;

        // Removing each listener drops its reference to the activity, so views that outlive the
        // binding do not keep the activity alive.
        backView.setOnClickListener(null);
        backView = null;
        switchTypeView.setOnClickListener(null);
        switchTypeView = null;
        sortSalesView.setOnClickListener(null);
        sortSalesView = null;
        sortPriceView.setOnClickListener(null);
        sortPriceView = null;
        sortNewView.setOnClickListener(null);
        sortNewView = null;
        sortScoreView.setOnClickListener(null);
        sortScoreView = null;
        tvStoreView.setOnClickListener(null);
        tvStoreView = null;
        tvCategoryNameView.setOnClickListener(null);
        tvCategoryNameView = null;
        shoppingCartView.setOnClickListener(null);
        shoppingCartView = null;

        // The base class is unbound last, after this class has released its own views.
        super.unbind();
    }
}
