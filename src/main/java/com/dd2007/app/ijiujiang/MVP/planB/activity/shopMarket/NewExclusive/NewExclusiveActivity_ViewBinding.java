/*
 * Binder that fills the new-customer screen's grid list and refresh layout fields from the root
 * view, and clears them again in unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewExclusiveActivity_ViewBinding extends BaseActivity_ViewBinding {

    private NewExclusiveActivity target;

    @UiThread
    public NewExclusiveActivity_ViewBinding(NewExclusiveActivity target, View rootView) {
        super(target, rootView);
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from the layout or has another type,
        // and names the field in its message.
        target.newExclusiveRecyclerview = Utils.findRequiredViewAsType(rootView, R.id.new_exclusive_recyclerview, "field 'newExclusiveRecyclerview'", RecyclerView.class);
        target.newExclusiveSmartRefreshLayout = Utils.findRequiredViewAsType(rootView, R.id.new_exclusive_SmartRefreshLayout, "field 'newExclusiveSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewExclusiveActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newExclusiveRecyclerview = null;
        target.newExclusiveSmartRefreshLayout = null;
        super.unbind();
    }
}
