/*
 * Connects ExamineCarPackListActivity to its layout with ButterKnife. The constructor writes the
 * RecyclerView into the activity's recycle_car_pack_list field and routes debounced clicks on
 * tv_smart_pack_space to onViewClicked; unbind undoes both.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.examine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ExamineCarPackListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExamineCarPackListActivity target;

    private View smartPackSpaceBtn;

    @UiThread
    public ExamineCarPackListActivity_ViewBinding(ExamineCarPackListActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;

        // findRequiredViewAsType throws if the id is missing or the view found is not a
        // RecyclerView.
        target.recycle_car_pack_list = Utils.findRequiredViewAsType(source, R.id.recycle_car_pack_list, "field 'recycle_car_pack_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_smart_pack_space, "method 'onViewClicked'");
        smartPackSpaceBtn=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is copied to a local first so the activity's field can still be cleared after
        // this.target is nulled; a second unbind throws on the null check.
        ExamineCarPackListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycle_car_pack_list = null;
        smartPackSpaceBtn.setOnClickListener(null);
        smartPackSpaceBtn=null;
        super.unbind();
    }
}
