/*
 * Sends one POST asking for the current home's meter overview and hands the answer to the
 * presenter's callback. The home's property id and company id are joined into a single parameter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_meter;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

/**
 * Asks the meter platform for the meter overview of the current home, the same request as the
 * smart page's meter check (MainSmartModel).
 */
public class MainSmartMeterModel extends BaseModel implements MainSmartMeterContract.Model {

    public MainSmartMeterModel(String className) {
        super(className);
    }

    @Override
    public void queryMeterViewData(BasePresenter<MainSmartMeterContract.View>.MyStringCallBack myStringCallBack) {
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        String propertyIds = "";
        // propertyIds stays empty unless a home is set and both of its ids are non-empty. For
        // example, property P1 and company C2 give "P1==C2".
        if (ObjectUtils.isNotEmpty(homeDetailBean) && ObjectUtils.isNotEmpty(homeDetailBean.getPropertyId()) && ObjectUtils.isNotEmpty(homeDetailBean.getWycompanyId()))
            propertyIds = homeDetailBean.getPropertyId() + "==" + homeDetailBean.getWycompanyId();

        // The request is sent even when propertyIds is empty.
        initBaseOkHttpPOST().url(UrlStore.Smart.Meterplat.queryMeterViewData)
                .addParams("propertyIds", propertyIds)
                .build().execute(myStringCallBack);
    }
}
