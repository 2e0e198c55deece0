/*
 * Connects UserManageActivity's layout to it. Four fields are filled by id and type. All six
 * clickable views send their clicks to the one onViewClicked, which tells them apart by id.
 * fl_forget is both a field and a click target, so it is looked up once and then cast. The clicked
 * views are kept here so that unbind can remove their listeners after nulling the fields.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserManageActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the bindings as cleared.
     */
    private UserManageActivity target;

    /**
     * Only flForget also has a field on the activity, so these private references are what unbind
     * uses to reach all six click targets.
     */
    private View viewFlForget;
    private View viewTvLogout;
    private View viewFlName;
    private View viewFlAvatar;
    private View viewTvWebXieyi;
    private View viewTvWebYinsi;

    @UiThread
    public UserManageActivity_ViewBinding(final UserManageActivity target, View source) {
        this.target = target;

        View view;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // A single lookup serves both the field and the click handler; castView then checks that
        // the view is a FrameLayout.
        view = Utils.findRequiredView(source, R.id.fl_forget, "field 'flForget' and method 'onViewClicked'");
        target.flForget = Utils.castView(view, R.id.fl_forget, "field 'flForget'", FrameLayout.class);
        viewFlForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No field on the activity for this view, but a missing view still fails the binding here.
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
        viewTvLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_name, "method 'onViewClicked'");
        viewFlName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_avatar, "method 'onViewClicked'");
        viewFlAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_web_xieyi, "method 'onViewClicked'");
        viewTvWebXieyi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_web_yinsi, "method 'onViewClicked'");
        viewTvWebYinsi = view;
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
        UserManageActivity target = this.target;
        // A second unbind call fails here instead of running on views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvNumber = null;
        // flForget is nulled as a field here and again, separately, through viewFlForget below,
        // because both hold the same view.
        target.flForget = null;

        // Removing every listener drops the anonymous classes' references to the activity.
        viewFlForget.setOnClickListener(null);
        viewFlForget = null;
        viewTvLogout.setOnClickListener(null);
        viewTvLogout = null;
        viewFlName.setOnClickListener(null);
        viewFlName = null;
        viewFlAvatar.setOnClickListener(null);
        viewFlAvatar = null;
        viewTvWebXieyi.setOnClickListener(null);
        viewTvWebXieyi = null;
        viewTvWebYinsi.setOnClickListener(null);
        viewTvWebYinsi = null;
    }
}
