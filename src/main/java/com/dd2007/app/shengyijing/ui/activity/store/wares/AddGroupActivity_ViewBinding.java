/*
 * ButterKnife Unbinder for AddGroupActivity. The constructor finds each required view in source,
 * casts it and stores it in the activity's fields. It also sends clicks on four views to
 * onViewClicked: the select-all checkbox, the delete text, the title bar's right text and the
 * add-wares text. It keeps those four views so unbind can detach their listeners and clear every
 * bound field, and a second unbind throws.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class AddGroupActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind fail.
     */
    private AddGroupActivity target;
    private View checkBoxView;
    private View deleteWaresView;
    private View mainTvRightView;
    private View addWaresView;

    @UiThread
    public AddGroupActivity_ViewBinding(AddGroupActivity target, View source) {
        this.target = target;

        target.edtGroupName = Utils.findRequiredViewAsType(source, R.id.edt_groupName, "field 'edtGroupName'", EditText.class);
        target.edtSort = Utils.findRequiredViewAsType(source, R.id.edt_sort, "field 'edtSort'", EditText.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.tvDistributionName = Utils.findRequiredViewAsType(source, R.id.tv_distributionName, "field 'tvDistributionName'", TextView.class);
        View view;
        // The description string names the field and method in the error thrown when the id is
        // missing; castView then fails the same way if the view is not a CheckBox.
        view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBoxAll' and method 'onViewClicked'");
        target.checkBoxAll = Utils.castView(view, R.id.checkBox, "field 'checkBoxAll'", CheckBox.class);
        checkBoxView = view;
        // DebouncingOnClickListener drops clicks that arrive while a previous one is still being
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete_wares, "field 'tvDeleteWares' and method 'onViewClicked'");
        target.tvDeleteWares = Utils.castView(view, R.id.tv_delete_wares, "field 'tvDeleteWares'", TextView.class);
        deleteWaresView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.tvWaresNum = Utils.findRequiredViewAsType(source, R.id.tv_waresNum, "field 'tvWaresNum'", TextView.class);
        // The right title text and the add-wares text are bound for clicks only, with no field in
        // the activity.
        view = Utils.findRequiredView(source, R.id.main_tv_right, "method 'onViewClicked'");
        mainTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_wares, "method 'onViewClicked'");
        addWaresView = view;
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
        AddGroupActivity target = this.target;
        // Guards against unbinding twice; the target is cleared before its fields so a failure
        // below cannot allow a repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtGroupName = null;
        target.edtSort = null;
        target.edtSearch = null;
        target.tvDistributionName = null;
        target.checkBoxAll = null;
        target.recyclerView = null;
        target.tvDeleteWares = null;
        target.tvSelectNum = null;
        target.tvWaresNum = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it alive.
        checkBoxView.setOnClickListener(null);
        checkBoxView = null;
        deleteWaresView.setOnClickListener(null);
        deleteWaresView = null;
        mainTvRightView.setOnClickListener(null);
        mainTvRightView = null;
        addWaresView.setOnClickListener(null);
        addWaresView = null;
    }
}
