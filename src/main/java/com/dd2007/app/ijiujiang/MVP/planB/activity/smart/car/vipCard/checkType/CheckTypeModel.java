/*
 * Sends the check-type screen's two card requests as POST form calls built by the base model. Each
 * call passes the raw reply to the presenter's callback without parsing it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.checkType;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class CheckTypeModel extends BaseModel implements CheckTypeContract.Model {
    public CheckTypeModel(String tag) {
        super(tag);
    }

    /**
     * 查询详情
     *
     * @param carCardId
     * @param myStringCallBack
     */
    @Override
    public void queryCardDetaild(String carCardId, BasePresenter<CheckTypeContract.View>.MyStringCallBack myStringCallBack) {
        // Posts the card id under the key carCardId. The reply arrives later on the callback, not
        // as a return value.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.getCarCard)
                .addParams("carCardId", carCardId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 删除申请
     *
     * @param cardId
     * @param myStringCallBack
     */
    @Override

    public void cancleApply(String cardId, BasePresenter<CheckTypeContract.View>.MyStringCallBack myStringCallBack) {
        // Uses the same delete endpoint as ReApplyCardModel.deleteCardCarApp, with the id sent
        // under the key cardId.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.deleteCardCarApp)
                .addParams("cardId", cardId)
                .build()
                .execute(myStringCallBack);
    }

}
