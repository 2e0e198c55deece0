package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new;

import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * View callbacks for the door screen.
 */
public interface MainSmartDoorNewContract$View extends BaseView {
    /**
     * Receives the raw key list JSON, not a parsed bean.
     */
    void setMyLocksNewData(String mKeysNewBean);
}
