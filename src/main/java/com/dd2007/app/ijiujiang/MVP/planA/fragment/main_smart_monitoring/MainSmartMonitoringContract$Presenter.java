package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_monitoring;

/**
 * Presenter contract; it declares no methods of its own.
 */
public interface MainSmartMonitoringContract$Presenter {
}
