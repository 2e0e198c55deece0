/*
 * Binds StoreMsgNewActivity's views and click handling, then undoes it. The constructor fills six
 * view fields on the activity by id and type, and sends clicks on the store-address row and the
 * save view to the activity's onViewClicked. It keeps those two clicked views in its own fields so
 * that unbind can later remove their listeners. unbind clears everything and must be called only
 * once.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class StoreMsgNewActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards is what marks the bindings as cleared.
     */
    private StoreMsgNewActivity target;

    /**
     * Click-only views with no field on the activity, so these references are the only way unbind
     * can reach them.
     */
    private View viewFlStoreAddress;
    private View viewTvSave;

    @UiThread
    public StoreMsgNewActivity_ViewBinding(final StoreMsgNewActivity target, View source) {
        this.target = target;

        View view;
        target.edtStoreName = Utils.findRequiredViewAsType(source, R.id.edt_store_name, "field 'edtStoreName'", EditText.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        target.edtAdminAccount = Utils.findRequiredViewAsType(source, R.id.edt_admin_account, "field 'edtAdminAccount'", EditText.class);
        target.edtAdminName = Utils.findRequiredViewAsType(source, R.id.edt_admin_name, "field 'edtAdminName'", EditText.class);
        target.edtAdminIdnumber = Utils.findRequiredViewAsType(source, R.id.edt_admin_idnumber, "field 'edtAdminIdnumber'", EditText.class);
        target.edtDetailedAddress = Utils.findRequiredViewAsType(source, R.id.edt_detailed_address, "field 'edtDetailedAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fl_store_address, "method 'onViewClicked'");
        viewFlStoreAddress = view;
        // The debouncing listener suppresses rapid repeated clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views call the same handler, so the activity must tell them apart
                // by v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewTvSave = view;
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
        StoreMsgNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity's fields, so any later unbind call trips the guard above
        // instead of running again.
        this.target = null;

        target.edtStoreName = null;
        target.tvStoreAddress = null;
        target.edtAdminAccount = null;
        target.edtAdminName = null;
        target.edtAdminIdnumber = null;
        target.edtDetailedAddress = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        viewFlStoreAddress.setOnClickListener(null);
        viewFlStoreAddress = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
