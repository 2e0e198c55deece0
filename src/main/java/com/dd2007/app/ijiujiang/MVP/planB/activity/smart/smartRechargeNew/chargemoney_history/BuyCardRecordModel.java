/*
 * Posts one request per page of purchase records as a JSON body and passes the raw reply to the
 * presenter's callback unparsed.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.chargemoney_history;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * JSON request of one page of month card purchases, 10 records a page.
 */
public class BuyCardRecordModel extends BaseModel implements BuyCardRecordContract.Model {
    public BuyCardRecordModel(String className) {
        super(className);
    }

    @Override
    public void getBuyCardRecord(int current, BasePresenter<BuyCardRecordContract.View>.MyStringCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // current is sent unchanged, with page numbers starting at 1. With a page size of 10, page
        // 3 covers records 21 to 30.
        params.put("current", current);
        params.put("size", 10);
        initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_charge.buy_card_record)
                .content(GsonUtils.getInstance().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callBack);
    }
}
