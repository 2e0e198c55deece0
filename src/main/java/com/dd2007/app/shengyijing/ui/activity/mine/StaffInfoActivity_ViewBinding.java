/*
 * Binds StaffInfoActivity's layout views to its fields and sends six views' clicks to
 * onViewClicked. The constructor looks up each view by id, casts it, and assigns eight target
 * fields. It gives the two radio buttons, the title-bar right view, save, the role row and the
 * shops row each a debouncing listener that forwards the clicked view. Those six views are also
 * kept in private fields so unbind can detach the listeners; unbind clears every assigned target
 * field, and a second call throws.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class StaffInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null state is what marks the bindings as already cleared.
     */
    private StaffInfoActivity target;

    /**
     * These view references exist only so unbind can remove the listeners it installed.
     */
    private View radioButtonQyView;
    private View radioButtonJyView;
    private View mainTvRightView;
    private View tvSaveView;
    private View llRoleNameView;
    private View llAffiliatedStoresView;

    @UiThread
    public StaffInfoActivity_ViewBinding(final StaffInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn before its reference is stored in the matching
        // field.
        View view;
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
        // The description string is used in the exception message thrown when the id is missing
        // from the layout or has the wrong type.
        view = Utils.findRequiredView(source, R.id.radioButton_qy, "field 'radioButtonQy' and method 'onViewClicked'");
        target.radioButtonQy = Utils.castView(view, R.id.radioButton_qy, "field 'radioButtonQy'", RadioButton.class);
        radioButtonQyView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on
        // save does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radioButton_jy, "field 'radioButtonJy' and method 'onViewClicked'");
        target.radioButtonJy = Utils.castView(view, R.id.radioButton_jy, "field 'radioButtonJy'", RadioButton.class);
        radioButtonJyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_roleName, "field 'tvRoleName'", TextView.class);
        target.tv_affiliated_stores = Utils.findRequiredViewAsType(source, R.id.tv_affiliated_stores, "field 'tv_affiliated_stores'", TextView.class);
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        target.tvPasswordShow = Utils.findRequiredViewAsType(source, R.id.tv_password_show, "field 'tvPasswordShow'", TextView.class);
        // These four views are bound for clicks only and get no field on the activity;
        // onViewClicked tells them apart by id.
        view = Utils.findRequiredView(source, R.id.main_tv_right, "method 'onViewClicked'");
        mainTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_roleName, "method 'onViewClicked'");
        llRoleNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_affiliated_stores, "method 'onViewClicked'");
        llAffiliatedStoresView = view;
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
        StaffInfoActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call hits the guard above.
        this.target = null;

        target.edtName = null;
        target.edtMobile = null;
        target.radioButtonQy = null;
        target.radioButtonJy = null;
        target.tvRoleName = null;
        target.tv_affiliated_stores = null;
        target.llState = null;
        target.tvPasswordShow = null;

        // Removing each listener drops the anonymous class's hold on the activity, and the stored
        // reference is then released.
        radioButtonQyView.setOnClickListener(null);
        radioButtonQyView = null;
        radioButtonJyView.setOnClickListener(null);
        radioButtonJyView = null;
        mainTvRightView.setOnClickListener(null);
        mainTvRightView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        llRoleNameView.setOnClickListener(null);
        llRoleNameView = null;
        llAffiliatedStoresView.setOnClickListener(null);
        llAffiliatedStoresView = null;
    }
}
