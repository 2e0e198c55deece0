/*
 * Finds the fragment's three views in the inflated layout by id and writes them into its fields,
 * then sets those fields back to null on unbind. findRequiredViewAsType throws when an id is
 * missing or has the wrong type, and the field description goes into that error message.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_group;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainCommunityGroupFragment_ViewBinding implements Unbinder {
    private MainCommunityGroupFragment target;

    @UiThread
    public MainCommunityGroupFragment_ViewBinding(MainCommunityGroupFragment target, View source) {
        this.target = target;

        target.rv_community_group = Utils.findRequiredViewAsType(source, R.id.rv_community_group, "field 'rv_community_group'", RecyclerView.class);
        target.rel_empty_view = Utils.findRequiredViewAsType(source, R.id.rel_empty_view, "field 'rel_empty_view'", RelativeLayout.class);
        target.swipe_refresh_group = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_group, "field 'swipe_refresh_group'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainCommunityGroupFragment target = this.target;
        // Each binding can be unbound only once; a second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_community_group = null;
        target.rel_empty_view = null;
        target.swipe_refresh_group = null;
    }
}
