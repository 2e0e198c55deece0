/*
 * Builds the one-card pass requests. Each method starts from the base model's POST builder, sets
 * one card-service URL, adds the card fields it needs and hands the presenter's callback to
 * execute. Responses therefore arrive asynchronously as raw strings, and nothing is parsed here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Requests of the one-card pass screen to the card service.
 */
public class OneCardModel extends BaseModel implements OneCardContract.Model {
    public OneCardModel(String className) {
        super(className);
    }

    @Override
    public void myCard(BasePresenter<OneCardContract.View>.MyStringCallBack callBack) {
        // No form fields are added here; the list request carries only what the base builder sets
        // up.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_card.myCard)
                .build()
                .execute(callBack);
    }

    /**
     * disableState is the state the card is switched to: 0 on, 1 off.
     */
    @Override
    public void enDisableCard(String cardNo, String disableState, BasePresenter<OneCardContract.View>.MyStringCallBack callBack) {
        // Both values are sent as given; nothing here checks that disableState is 0 or 1.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_card.enDisableCard)
                .addParams("cardNo", cardNo)
                .addParams("disableState", disableState)
                .build()
                .execute(callBack);
    }

    @Override
    public void cancelRelationCard(String cardNo, BasePresenter<OneCardContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_card.cancelRelationCard)
                .addParams("cardNo", cardNo)
                .build()
                .execute(callBack);
    }
}
