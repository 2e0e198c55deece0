/*
 * Finds the fragment's refresh layout and recycler view in the given root and assigns them to its
 * fields; unbind sets them back to null. findRequiredViewAsType throws when a view is missing or
 * of the wrong type, so the layout must contain both ids.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_recharge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainSmartRechargeFragment_ViewBinding implements Unbinder {
    private MainSmartRechargeFragment target;

    @UiThread
    public MainSmartRechargeFragment_ViewBinding(MainSmartRechargeFragment target, View source) {
        this.target = target;

        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.rv_main_recharge = Utils.findRequiredViewAsType(source, R.id.rv_main_recharge, "field 'rv_main_recharge'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainSmartRechargeFragment target = this.target;
        // Each binding can be cleared only once; because target is nulled, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefresh = null;
        target.rv_main_recharge = null;
    }
}
