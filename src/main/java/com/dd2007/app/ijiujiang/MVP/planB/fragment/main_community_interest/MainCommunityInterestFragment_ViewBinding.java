/*
 * Binds the fragment's three views by id when ButterKnife.bind runs, and clears them again on
 * unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainCommunityInterestFragment_ViewBinding implements Unbinder {
    private MainCommunityInterestFragment target;

    @UiThread
    public MainCommunityInterestFragment_ViewBinding(MainCommunityInterestFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws at bind time if the layout lacks the id or holds a view of
        // another type, so a layout change fails here rather than later.
        target.rv_community_interest = Utils.findRequiredViewAsType(source, R.id.rv_community_interest, "field 'rv_community_interest'", RecyclerView.class);
        target.rel_empty_view = Utils.findRequiredViewAsType(source, R.id.rel_empty_view, "field 'rel_empty_view'", RelativeLayout.class);
        target.swipe_refresh_interest = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_interest, "field 'swipe_refresh_interest'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainCommunityInterestFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_community_interest = null;
        target.rel_empty_view = null;
        target.swipe_refresh_interest = null;
    }
}
