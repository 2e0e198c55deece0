/*
 * Network operations behind the my-house screens, each sending its raw string reply to a
 * MyStringCallBack supplied by the presenter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myhouse;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

import java.util.Map;

public interface MyHouseContract$Model {
    /**
     * The int id is attached to the request and handed back to the callback with the response, so
     * one callback can tell the family and tenant replies apart.
     */
    void getAddFamilyEWM(UserHomeBean.DataBean dataBean, BasePresenter<MyHouseContract$View>.MyStringCallBack callBack, int id);
    void getAddTenantEWM(UserHomeBean.DataBean dataBean, BasePresenter<MyHouseContract$View>.MyStringCallBack callBack, int id);
    void queryPropetyList(String propetyid, int zysign, BasePresenter.MyStringCallBack callBack);
    void getTenements(Map<String, String> map, BasePresenter.MyStringCallBack callBack);
    //获取物业认证配置参数
    void getFindWyRzParams(String wyCompanyId, BasePresenter.MyStringCallBack myStringCallBack);
    void queryRoomList(String mobile, BasePresenter.MyStringCallBack myStringCallBack);
    void updateProperty(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);
}
