/*
 * Binds the six widget fields of a OneCardListPageAdapter to views found by id in a given root
 * view, and clears them again on unbind. The constructor does the lookups. Each lookup is required
 * and typed, so a missing or mismatched view fails at construction. unbind may run once; it drops
 * the target reference and nulls the fields.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class OneCardListPageAdapter_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private OneCardListPageAdapter target;

    @UiThread
    public OneCardListPageAdapter_ViewBinding(OneCardListPageAdapter target, View source) {
        this.target = target;

        // The quoted string names the field in the error raised when the id is not found or has
        // the wrong type.
        target.cardPic = Utils.findRequiredViewAsType(source, R.id.cardPic, "field 'cardPic'", ImageView.class);
        target.cardId = Utils.findRequiredViewAsType(source, R.id.cardId, "field 'cardId'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.prohibit = Utils.findRequiredViewAsType(source, R.id.prohibit, "field 'prohibit'", ImageView.class);
        target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
        target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneCardListPageAdapter target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cardPic = null;
        target.cardId = null;
        target.balance = null;
        target.prohibit = null;
        target.cardType = null;
        target.yuan = null;
    }
}
