/*
 * Binds OffLineView: the constructor looks up four required views in source and stores them in the
 * activity's fields, wiring the re-login text's click to onViewClicked through a debouncing
 * listener. unbind clears those fields and the listener and may run only once; afterwards the
 * binding holds no reference to the activity.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class OffLineView_ViewBinding implements Unbinder {
    private OffLineView target;

    /**
     * Keeps the clickable view so unbind can detach its listener.
     */
    private View view7f090f11;

    @UiThread
    public OffLineView_ViewBinding(final OffLineView target, View source) {
        this.target = target;

        View view;
        target.mTvOfflineContent = Utils.findRequiredViewAsType(source, R.id.tv_offline_content, "field 'mTvOfflineContent'", TextView.class);
        // One lookup serves both the field and the click listener, so the view is found once and
        // cast separately.
        view = Utils.findRequiredView(source, R.id.tv_off_line_reLogin, "field 'mTvOffLineReLogin' and method 'onViewClicked'");
        target.mTvOffLineReLogin = Utils.castView(view, R.id.tv_off_line_reLogin, "field 'mTvOffLineReLogin'", TextView.class);
        this.view7f090f11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
        target.mRlOfflineContainer = Utils.findRequiredViewAsType(source, R.id.rl_offline_container, "field 'mRlOfflineContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OffLineView target = this.target;
        // A null target marks the unbound state, so a second unbind throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOfflineContent = null;
        target.mTvOffLineReLogin = null;
        target.mLlMain = null;
        target.mRlOfflineContainer = null;

        view7f090f11.setOnClickListener(null);
        view7f090f11 = null;
    }
}
