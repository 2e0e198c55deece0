/*
 * Connects the two clickable views of a CommunityDialog layout to its onViewClicked method, and
 * removes those connections on unbind.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class CommunityDialog_ViewBinding implements Unbinder {
    private CommunityDialog target;

    private View reloadBtnView;
    private View groupBlackView;

    @UiThread
    public CommunityDialog_ViewBinding(final CommunityDialog target, View source) {
        this.target = target;

        View view;

        //更新按钮
        view = Utils.findRequiredView(source, R.id.reloadBtn_user_home, "method 'onViewClicked'");
        reloadBtnView = view;
        // The debouncing listener drops clicks that arrive too close together, so one quick double
        // tap cannot trigger reload twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //黑色区域
        view = Utils.findRequiredView(source, R.id.iv_community_group_black, "method 'onViewClicked'");
        groupBlackView = view;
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
        // Unbind may run only once; a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners stops further clicks from reaching the detached dialog.
        reloadBtnView.setOnClickListener(null);
        reloadBtnView = null;

        groupBlackView.setOnClickListener(null);
        groupBlackView = null;
    }
}
