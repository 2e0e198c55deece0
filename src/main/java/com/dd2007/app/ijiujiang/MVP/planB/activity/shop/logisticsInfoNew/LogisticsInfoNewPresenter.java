/*
 * Connects the logistics screen to LogisticsInfoNewModel. queryOrderLogisticsInfo passes the order
 * number on, and the callback parses the reply into CosLogisticsListResponse and gives its data
 * list to the view's setLogisticsList.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.logisticsInfoNew;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosLogisticsListResponse;

/**
 * Hands the parcels of an order to the view; an answer that does not parse, or has no parcels,
 * leaves the list as it is.
 */
public class LogisticsInfoNewPresenter extends BasePresenter<LogisticsInfoNewContract.View> implements LogisticsInfoNewContract.Presenter {

    private LogisticsInfoNewContract.Model mModel;

    public LogisticsInfoNewPresenter(String className) {
        mModel = new LogisticsInfoNewModel(className);
    }

    @Override
    public void queryOrderLogisticsInfo(String orderNo) {
        // Only onResponse is overridden, so a failed request gets MyStringCallBack's base handling
        // and this class tells the view nothing.
        mModel.queryOrderLogisticsInfo(orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CosLogisticsListResponse logisticsListResponse = BaseEntity.parseToT(response, CosLogisticsListResponse.class);
                // The checks run left to right, so getData is never read on a null response.
                if (logisticsListResponse == null || logisticsListResponse.getData() == null
                        || logisticsListResponse.getData().isEmpty()) {
                    return;
                }
                getView().setLogisticsList(logisticsListResponse.getData());
            }
        });
    }
}
