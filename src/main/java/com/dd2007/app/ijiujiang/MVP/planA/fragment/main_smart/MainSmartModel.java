/*
 * Sends the meter overview query for the current home as a POST. propertyIds is built from
 * BaseApplication's home detail as the property id, "==", then the company id, e.g. "P1" and "W2"
 * give "P1==W2". If the home detail or either id is empty, the parameter is sent as an empty
 * string. The reply goes to the given callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

/**
 * @描述 首页 Smart 模块
 */
public class MainSmartModel extends BaseModel implements MainSmartContract.Model {

    public MainSmartModel(String tag) {
        super(tag);
    }

    @Override
    public void queryMeterViewData(UserHomeBean.DataBean homeDetailBean, BasePresenter<MainSmartContract.View>.MyStringCallBack myStringCallBack) {
        UserHomeBean.DataBean homeDetailBean1 = BaseApplication.getHomeDetailBean();
        String propertyIds = "";
        if (ObjectUtils.isNotEmpty(homeDetailBean1) && ObjectUtils.isNotEmpty(homeDetailBean1.getPropertyId()) && ObjectUtils.isNotEmpty(homeDetailBean1.getWycompanyId()))
            propertyIds = homeDetailBean1.getPropertyId() + "==" + homeDetailBean1.getWycompanyId();

        initBaseOkHttpPOST().url(UrlStore.Smart.Meterplat.queryMeterViewData)
                .addParams("propertyIds", propertyIds)
                .build().execute(myStringCallBack);
    }
}
