/*
 * Wires ExamineCarPackDetailActivity to its layout with ButterKnife. The constructor looks up
 * tv_apply_car_pack_btn, keeps it in applyCarPackBtn and gives it a debouncing listener that calls
 * onViewClicked. unbind removes that listener and nulls both references.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.examine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ExamineCarPackDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExamineCarPackDetailActivity target;

    private View applyCarPackBtn;

    @UiThread
    public ExamineCarPackDetailActivity_ViewBinding(ExamineCarPackDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // Throws if the source view lacks tv_apply_car_pack_btn.
        view = Utils.findRequiredView(source, R.id.tv_apply_car_pack_btn, "method 'onViewClicked'");
        applyCarPackBtn=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // unbind works only once; after the first call target is null, so any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        applyCarPackBtn.setOnClickListener(null);
        applyCarPackBtn=null;
        super.unbind();
    }
}
