/*
 * Builds the paged GET request for one goods item's reviews and hands the reply to the presenter's
 * callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.evaluateList;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class EvaluateListModel extends BaseModel implements EvaluateListContract.Model {

    /**
     * Reviews per page.
     */
    private static final String PAGE_SIZE = "10";

    public EvaluateListModel(String className) {
        super(className);
    }

    @Override
    public void queryEvaluateData(String spuId, int pageNum, BasePresenter<EvaluateListContract.View>.MyStringCallBack callBack) {
        // Query parameters spuId, pageNum and pageSize: page 2 goes out as pageNum "2" with
        // pageSize "10", and the reply string goes to callBack unparsed.
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.Evaluate.queryEvaluateData)
                .addParams("spuId", spuId)
                .addParams("pageNum", String.valueOf(pageNum))
                .addParams("pageSize", PAGE_SIZE)
                .build()
                .execute(callBack);
    }
}
