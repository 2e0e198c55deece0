/*
 * Sends the integral detail list query as a POST to the market endpoint. It copies the four
 * request fields into form parameters and fixes the page size at 10. The raw response goes to the
 * presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralDetail;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.IntegralDetailRequest;

public class IntegralDetailModel extends BaseModel implements IntegralDetailContract.Model {
    public IntegralDetailModel(String className) {
        super(className);
    }

    /**
     * Values are passed as the request holds them. The activity supplies an empty changeType for
     * all types and gives pageNum as a decimal string.
     */
    public void getIntegralDetailListData(IntegralDetailRequest request, BasePresenter<IntegralDetailContract.View>.MyStringCallBack callback) {
        BaseApplication.getUser_2();
        initBaseOkHttpCosPOST().url(UrlStore.Market.getIntegralDetailListData)
                .addParams("changeType", request.getChangeType())
                .addParams("startDate", request.getStartDate())
                .addParams("endDate", request.getEndDate())
                .addParams("pageNum", request.getPageNum())
                .addParams("pageSize", "10")
                .build().execute(callback);
    }

}
