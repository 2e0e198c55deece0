package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new;

/**
 * Marker interface; the presenter's calls are public methods on the concrete class.
 */
public interface MainSmartDoorNewContract$Presenter {
}
