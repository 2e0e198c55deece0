/*
 * Wires the reload and close views of a CommunityDialog to its onViewClicked method. The
 * constructor looks up both views and gives each a debouncing click listener. unbind() removes
 * those listeners and drops every reference it holds.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class CommunityDialog_ViewBinding implements Unbinder {
    private CommunityDialog target;
    private View reloadBtnUserHome;
    private View ivCommunityGroupBlack;

    @UiThread
    public CommunityDialog_ViewBinding(CommunityDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the exception message includes
        // the quoted description.
        view = Utils.findRequiredView(source, R.id.reloadBtn_user_home, "method 'onViewClicked'");
        reloadBtnUserHome = view;
        // DebouncingOnClickListener drops further clicks that arrive before the previous click has
        // been released, which prevents double handling from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_community_group_black, "method 'onViewClicked'");
        ivCommunityGroupBlack = view;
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
        // A second unbind throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        reloadBtnUserHome.setOnClickListener(null);
        reloadBtnUserHome = null;
        ivCommunityGroupBlack.setOnClickListener(null);
        ivCommunityGroupBlack = null;
    }
}
