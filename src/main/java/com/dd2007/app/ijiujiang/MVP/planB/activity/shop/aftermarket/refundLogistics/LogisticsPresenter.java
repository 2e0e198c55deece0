/*
 * Asks the model for a refund's logistics and passes one parsed record to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundLogistics;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundLogisticsListBean;

/**
 * Only the first logistics record of the answer is shown; an answer without records changes
 * nothing.
 */
public class LogisticsPresenter extends BasePresenter<LogisticsContract.View> implements LogisticsContract.Presenter {

    private LogisticsContract.Model mModel;

    public LogisticsPresenter(String className) {
        mModel = new LogisticsModel(className);
    }

    @Override
    public void queryLogisticsInfo(String refundId) {
        mModel.queryLogisticsInfo(refundId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The base handling runs before the reply is parsed.
                super.onResponse(response, id);
                RefundLogisticsListBean bean = BaseEntity.parseToT(response, RefundLogisticsListBean.class);
                // An unparsable reply, null data or an empty list all end here without a message.
                // The state flag is not checked, so any parsed reply with records reaches the
                // view.
                if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                    return;
                }
                getView().setLogisticsInfo(bean.getData().get(0));
            }
        });
    }
}
