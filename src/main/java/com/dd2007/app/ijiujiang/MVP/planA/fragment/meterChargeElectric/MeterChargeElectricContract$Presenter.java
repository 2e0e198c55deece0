package com.dd2007.app.ijiujiang.MVP.planA.fragment.meterChargeElectric;

/**
 * Empty marker. The presenter's methods are declared on the concrete class instead.
 */
public interface MeterChargeElectricContract$Presenter {
}
