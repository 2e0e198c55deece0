/*
 * Butter Knife style binder that finds the invite screen's integral text, mobile input and invite
 * view in the root view, and sends invite clicks through a debouncing listener to onViewClicked.
 * unbind clears the fields and the listener, and a second call throws.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralInvite;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class IntegralInviteActivity_ViewBinding extends BaseActivity_ViewBinding {

    private IntegralInviteActivity target;
    private View tvInviteView;

    @UiThread
    public IntegralInviteActivity_ViewBinding(IntegralInviteActivity target, View rootView) {
        super(target, rootView);
        this.target = target;
        target.tvIntegral = Utils.findRequiredViewAsType(rootView, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.etMobile = Utils.findRequiredViewAsType(rootView, R.id.et_mobile, "field 'etMobile'", EditText.class);
        // The invite view is kept in a field so unbind can later remove its click listener.
        View tv_inviteView = Utils.findRequiredView(rootView, R.id.tv_invite, "method 'onViewClicked'");
        tvInviteView = tv_inviteView;
        tv_inviteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralInviteActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIntegral = null;
        target.etMobile = null;

        tvInviteView.setOnClickListener(null);
        tvInviteView = null;
        super.unbind();
    }
}
