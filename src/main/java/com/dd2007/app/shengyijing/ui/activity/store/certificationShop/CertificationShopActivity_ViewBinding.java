/*
 * Connects CertificationShopActivity to its layout. The two certificate option TextViews are
 * looked up by id, stored into the activity's fields and given click listeners that forward to its
 * onViewClicked(View). The same views are kept here so unbind() can remove those listeners.
 * unbind() clears everything and throws if it is called again.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class CertificationShopActivity_ViewBinding implements Unbinder {
    private CertificationShopActivity target;

    private View viewInternetShopCertificate;
    private View viewLocalShopCertificate;

    @UiThread
    public CertificationShopActivity_ViewBinding(CertificationShopActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_internet_shop_certificate, "field 'tvInternetShopCertificate' and method 'onViewClicked'");
        // castView fails unless the found view is a TextView.
        target.tvInternetShopCertificate = Utils.castView(view, R.id.tv_internet_shop_certificate, "field 'tvInternetShopCertificate'", TextView.class);
        viewInternetShopCertificate = view;
        // Rapid repeated taps are debounced before they reach the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_local_shop_certificate, "field 'tvLocalShopCertificate' and method 'onViewClicked'");
        target.tvLocalShopCertificate = Utils.castView(view, R.id.tv_local_shop_certificate, "field 'tvLocalShopCertificate'", TextView.class);
        viewLocalShopCertificate = view;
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
        CertificationShopActivity target = this.target;
        // target doubles as the bound flag, so unbind can succeed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInternetShopCertificate = null;
        target.tvLocalShopCertificate = null;

        // Detaching the listeners releases the references they hold to the activity; the fields
        // are then nulled as well.
        viewInternetShopCertificate.setOnClickListener(null);
        viewInternetShopCertificate = null;
        viewLocalShopCertificate.setOnClickListener(null);
        viewLocalShopCertificate = null;
    }
}
