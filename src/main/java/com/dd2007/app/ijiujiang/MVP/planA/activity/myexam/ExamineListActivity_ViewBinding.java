/*
 * Binds ExamineListActivity's RecyclerView and SmartRefreshLayout fields from the layout by
 * R.id.recyclerView and R.id.SmartRefreshLayout; unbind nulls them again.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamineListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExamineListActivity target;

    @UiThread
    public ExamineListActivity_ViewBinding(ExamineListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The refresh layout's id is spelled SmartRefreshLayout with a capital S, so the layout
        // must use that exact id or the lookup throws.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ExamineListActivity target = this.target;
        // A second unbind throws because the target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        super.unbind();
    }
}
