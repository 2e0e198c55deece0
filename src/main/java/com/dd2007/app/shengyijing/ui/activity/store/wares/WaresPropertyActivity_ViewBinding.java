/*
 * Finds the activity's five views by id and stores them in its fields, failing if any view is
 * missing or has the wrong type; unbind sets those fields back to null and may run only once.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class WaresPropertyActivity_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can clear the same activity's fields; set to null once unbound.
     */
    private WaresPropertyActivity target;

    @UiThread
    public WaresPropertyActivity_ViewBinding(WaresPropertyActivity target, View source) {
        this.target = target;
        target.mainTvRight = Utils.findRequiredViewAsType(source, R.id.main_tv_right, "field 'mainTvRight'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rvLevel1 = Utils.findRequiredViewAsType(source, R.id.rv_level1, "field 'rvLevel1'", RecyclerView.class);
        target.rvLevel2 = Utils.findRequiredViewAsType(source, R.id.rv_level2, "field 'rvLevel2'", RecyclerView.class);
        target.llCategoryHome = Utils.findRequiredViewAsType(source, R.id.ll_category_home, "field 'llCategoryHome'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaresPropertyActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mainTvRight = null;
        target.recyclerView = null;
        target.rvLevel1 = null;
        target.rvLevel2 = null;
        target.llCategoryHome = null;
    }
}
