/*
 * Connects a GroupBookingActivity to its layout. The constructor looks up eight required views in
 * source by id and writes them into the activity's fields. Three of them, the status, screen and
 * apply text views, get debouncing listeners that call the activity's onViewClicked. unbind clears
 * all eight fields and detaches the three listeners; a second call throws because target is
 * already null.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupBookingActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    private GroupBookingActivity target;

    /**
     * Raw references to the clickable views, kept apart from the activity's fields so unbind can
     * remove the listeners after nulling those fields.
     */
    private View tvItemStatusView;
    private View screenView;
    private View tvApplyView;

    /**
     * @param target 目标控件
     * @param source 资源
     */
    @UiThread
    public GroupBookingActivity_ViewBinding(final GroupBookingActivity target, View source) {
        this.target = target;

        // 从source中查找对应id的子控件
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmptydata = Utils.findRequiredViewAsType(source, R.id.ll_emptydata, "field 'llEmptydata'", LinearLayout.class);
        target.mainTvRight = Utils.findRequiredViewAsType(source, R.id.main_tv_right, "field 'mainTvRight'", TextView.class);
        View view;
        // Each clickable view is found, cast and kept in three steps. This id must match the one
        // onViewClicked compares against, or the click arrives there and is ignored.
        view = Utils.findRequiredView(source, R.id.tv_item_Status, "field 'tvItemStatus' and method 'onViewClicked'");
        target.tvItemStatus = Utils.castView(view, R.id.tv_item_Status, "field 'tvItemStatus'", TextView.class);
        tvItemStatusView = view;
        // All three listeners forward to one method, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
        target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
        screenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        tvApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        // The activity reads this view's text in every list query, so its id must exist in the
        // layout or binding fails here.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupBookingActivity target = this.target;
        // A null target means unbind already ran. The listeners are then removed through this
        // class's own view references, not the cleared activity fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llEmptydata = null;
        target.mainTvRight = null;
        target.tvItemStatus = null;
        target.tvScreen = null;
        target.tvApply = null;
        target.swipeRefreshLayout = null;
        target.etSearch = null;

        tvItemStatusView.setOnClickListener(null);
        tvItemStatusView = null;
        screenView.setOnClickListener(null);
        screenView = null;
        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
    }
}
