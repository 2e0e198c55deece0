/*
 * Sends the two POST requests for the balance screen through the base OkHttp builder and passes
 * each raw response to the given callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.balance;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class BalanceModel extends BaseModel implements BalanceContract.Model {
    public BalanceModel(String className) {
        super(className);
    }

    @Override
    public void requestChargeSetMenu(String houseId, BasePresenter.MyStringCallBack callBack) {
        // The house id is sent under the relationId parameter.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_charge.queryPayPlans)
                .addParams("relationId", houseId).build()
                .execute(callBack);
    }

    @Override
    public void queryCardInfo(String cardNo, BasePresenter<BalanceContract.View>.MyStringCallBack callBack) {
        // The card number is the only parameter sent.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_charge.queryUserData)
                .addParams("cardNo", cardNo).build()
                .execute(callBack);
    }

}
