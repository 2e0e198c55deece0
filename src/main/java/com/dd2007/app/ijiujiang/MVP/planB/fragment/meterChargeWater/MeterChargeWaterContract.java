package com.dd2007.app.ijiujiang.MVP.planB.fragment.meterChargeWater;

import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Contract of the water meter top-up page; the rate list asks the view to add up the selected
 * amounts again after each change.
 */
public interface MeterChargeWaterContract {
    interface View extends BaseView {
        void summationWaterMoney();
    }
}
