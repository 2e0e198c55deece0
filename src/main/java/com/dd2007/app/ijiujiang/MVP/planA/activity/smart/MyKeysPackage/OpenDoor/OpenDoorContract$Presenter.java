package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor;

/**
 * No methods are declared here; the presenter's calls live on the concrete class.
 */
public interface OpenDoorContract$Presenter {
}
