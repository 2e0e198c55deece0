/*
 * Connects the share board layout to DDShareBoard. Each required view is looked up in source,
 * three are stored in the activity's fields, and five get click listeners that all forward to
 * onViewClicked, which tells them apart by view id. The clickable views are kept here so unbind
 * can detach their listeners. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class DDShareBoard_ViewBinding implements Unbinder {
    private DDShareBoard target;

    private View qqView;
    private View wechatView;
    private View closeView;
    private View wxcircleView;
    private View qzoneView;

    @UiThread
    public DDShareBoard_ViewBinding(DDShareBoard target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'mLlShareQq' and method 'onViewClicked'");
        target.mLlShareQq = Utils.castView(view, R.id.ll_share_qq, "field 'mLlShareQq'", LinearLayout.class);
        qqView = view;
        // The debouncing listener filters rapid repeat clicks before onViewClicked applies its own
        // DoubleClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_wechat, "field 'mLlShareWechat' and method 'onViewClicked'");
        target.mLlShareWechat = Utils.castView(view, R.id.ll_share_wechat, "field 'mLlShareWechat'", LinearLayout.class);
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container gets no listener; the activity only animates it and toggles its
        // visibility.
        target.mLlShareContainer = Utils.findRequiredViewAsType(source, R.id.ll_share_container, "field 'mLlShareContainer'", LinearLayout.class);
        // The close, moments and QZone views have no activity fields, only listeners, so these
        // locals are their only references.
        view = Utils.findRequiredView(source, R.id.fl_share_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_wxcircle, "method 'onViewClicked'");
        wxcircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_qzone, "method 'onViewClicked'");
        qzoneView = view;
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
        DDShareBoard target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind reaches the null check and throws
        // instead of clearing twice.
        this.target = null;

        target.mLlShareQq = null;
        target.mLlShareWechat = null;
        target.mLlShareContainer = null;

        // Removing the listeners drops their references to the target activity.
        qqView.setOnClickListener(null);
        qqView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        wxcircleView.setOnClickListener(null);
        wxcircleView = null;
        qzoneView.setOnClickListener(null);
        qzoneView = null;
    }
}
