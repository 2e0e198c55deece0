/*
 * Binds the neighbour fragment's three views by id during ButterKnife.bind, and clears them on
 * unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_neighbor;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainCommunityNeighborFragment_ViewBinding implements Unbinder {
    private MainCommunityNeighborFragment target;

    @UiThread
    public MainCommunityNeighborFragment_ViewBinding(MainCommunityNeighborFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws here, at bind time, if the layout lacks the id or holds a
        // view of another type.
        target.elv_community_neighbor = Utils.findRequiredViewAsType(source, R.id.elv_community_neighbor, "field 'elv_community_neighbor'", ExpandableListView.class);
        target.rel_empty_view = Utils.findRequiredViewAsType(source, R.id.rel_empty_view, "field 'rel_empty_view'", RelativeLayout.class);
        target.swipe_refresh_neighbor = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_neighbor, "field 'swipe_refresh_neighbor'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainCommunityNeighborFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the view tree.
        target.elv_community_neighbor = null;
        target.rel_empty_view = null;
        target.swipe_refresh_neighbor = null;
    }
}
