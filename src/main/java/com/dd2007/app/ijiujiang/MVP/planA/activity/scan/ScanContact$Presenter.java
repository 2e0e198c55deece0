/*
 * Empty interface that ScanPresenter implements; it declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.scan;

public interface ScanContact$Presenter {
}
