package com.dd2007.app.ijiujiang.MVP.planB.activity.myhouse;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Network calls for the house screen; every result is delivered through the given callback, not
 * returned.
 */
public interface  MyHouseContract$Model {

    void queryPropetyList(String spaceId, String projectId,int zySign, BasePresenter.MyStringCallBack callBack);

    void getFindWyRzParams(String wyCompanyId, BasePresenter.MyStringCallBack callBack);

    /**
     * The type value is sent only when it is non-empty.
     */
    void queryRoomList(String type, BasePresenter.MyStringCallBack callBack);

    void updateProperty(Map<String, String> maps, BasePresenter.MyStringCallBack callBack);

}
