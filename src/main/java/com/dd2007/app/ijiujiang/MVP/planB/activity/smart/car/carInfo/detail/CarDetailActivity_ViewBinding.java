/*
 * Binds the vehicle-information layout to CarDetailActivity with ButterKnife. The constructor
 * finds tv_save_car_btn, keeps it in saveCarBtn and forwards its debounced clicks to
 * onViewClicked. unbind detaches that listener and drops both references, after which the binding
 * cannot be used again.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.carInfo.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CarDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CarDetailActivity target;

    private View saveCarBtn;

    @UiThread
    public CarDetailActivity_ViewBinding(CarDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // findRequiredView throws if source has no tv_save_car_btn, so the layout must keep this
        // id.
        view = Utils.findRequiredView(source, R.id.tv_save_car_btn, "method 'onViewClicked'");
        saveCarBtn=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        saveCarBtn.setOnClickListener(null);
        saveCarBtn=null;
        super.unbind();
    }
}
