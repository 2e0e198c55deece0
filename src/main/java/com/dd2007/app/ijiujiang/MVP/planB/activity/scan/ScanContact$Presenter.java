package com.dd2007.app.ijiujiang.MVP.planB.activity.scan;

/**
 * Marker interface with no methods; presenter behaviour lives in the concrete presenter class.
 */
public interface ScanContact$Presenter {
}
