/*
 * Binds the fragment's three layout views into its fields: the constructor looks up each required
 * id in the inflated view and casts it, and unbind clears the fields again.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_property;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainCommunityPropertyFragment_ViewBinding implements Unbinder {
    private MainCommunityPropertyFragment target;

    @UiThread
    public MainCommunityPropertyFragment_ViewBinding(MainCommunityPropertyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has another type.
        target.elv_community_property = Utils.findRequiredViewAsType(source, R.id.elv_community_property, "field 'elv_community_property'", ExpandableListView.class);
        target.rel_empty_view = Utils.findRequiredViewAsType(source, R.id.rel_empty_view, "field 'rel_empty_view'", RelativeLayout.class);
        target.swipe_refresh_property = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_property, "field 'swipe_refresh_property'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainCommunityPropertyFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed views.
        target.elv_community_property = null;
        target.rel_empty_view = null;
        target.swipe_refresh_property = null;
    }
}
