/*
 * Marker interface for the main screen's presenter; it declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.base.main;

public interface MainContract$Presenter {

}
