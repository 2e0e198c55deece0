/*
 * Binds TempPackPayCarActivity's views with ButterKnife: the constructor looks up the required
 * plate InputView in source and stores it in input_parking, and unbind clears that field before
 * the base class releases its own bindings.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.parkingwang.keyboard.view.InputView;

public class TempPackPayCarActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TempPackPayCarActivity target;

    @UiThread
    public TempPackPayCarActivity_ViewBinding(TempPackPayCarActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType fails if the layout lacks this id or the view is not an
        // InputView.
        target.input_parking = Utils.findRequiredViewAsType(source, R.id.input_parking_car_number, "field 'input_parking'", InputView.class);
    }

    @Override
    public void unbind() {
        TempPackPayCarActivity target = this.target;
        // A second unbind throws here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.input_parking = null;

        super.unbind();
    }
}
