/*
 * Requests one page of payment history by POST to the cloudParking endpoint under
 * UrlStore.SMART_CAR_CLOUD, sending pageNum as pageSize and pageIndex as pageIndex, and passes the
 * response to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.QueryRecord.PaymentRecordFrag;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * 支付记录的 Model
 */
public class PaymentRecordModel extends BaseModel implements PaymentRecordContract.Model {

    public PaymentRecordModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void queryPayHistory(int pageNum, int pageIndex, BasePresenter<PaymentRecordContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.SMART_CAR_CLOUD + "cloudParking/app/queryParkingDealRecords")
                .addParams("pageSize", "" + pageNum)
                .addParams("pageIndex", "" + pageIndex)
                .build()
                .execute(callBack);

    }
}
