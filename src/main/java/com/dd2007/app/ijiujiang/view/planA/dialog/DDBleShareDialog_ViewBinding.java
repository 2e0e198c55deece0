/*
 * Finds each view the dialog annotates and stores it in the dialog's fields. Taps on the cancel
 * and share buttons go to onViewClicked through DebouncingOnClickListener. unbind() reverses this,
 * clearing the fields and listeners so the dialog no longer holds its views.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.google.android.material.textfield.TextInputLayout;

public class DDBleShareDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    private DDBleShareDialog target;

    /**
     * The two clickable views are kept so that unbind() can remove their listeners.
     */
    private View cancelView;

    private View shareView;

    @UiThread
    public DDBleShareDialog_ViewBinding(DDBleShareDialog target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw with the quoted field description if
        // the layout lacks the id, so every listed id must exist in the inflated layout.
        target.mInputDays = Utils.findRequiredViewAsType(source, R.id.input_days, "field 'mInputDays'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_share_keys_cancle, "field 'mTvShareKeysCancle' and method 'onViewClicked'");
        target.mTvShareKeysCancle = Utils.castView(view, R.id.tv_share_keys_cancle, "field 'mTvShareKeysCancle'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_keys_share, "field 'mTvShareKeysShare' and method 'onViewClicked'");
        target.mTvShareKeysShare = Utils.castView(view, R.id.tv_share_keys_share, "field 'mTvShareKeysShare'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
        target.mInputDaysLayout = Utils.findRequiredViewAsType(source, R.id.input_days_layout, "field 'mInputDaysLayout'", TextInputLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DDBleShareDialog target = this.target;
        // Calling unbind() a second time throws here instead of clearing references that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputDays = null;
        target.mTvShareKeysCancle = null;
        target.mTvShareKeysShare = null;
        target.mInputPhone = null;
        target.mInputDaysLayout = null;

        // Listeners are removed as well as the fields cleared, so the views no longer reference
        // the dialog through their click handlers.
        cancelView.setOnClickListener(null);
        cancelView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
