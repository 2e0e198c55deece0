package com.dd2007.app.ijiujiang.MVP.planA.activity.message.iotMessageInfo;

/**
 * Marker interface with no members; the presenter's public methods are not declared here.
 */
interface IotMessageInfoContract$Presenter {
}
