/*
 * Asks the model for one page and routes the reply. A parsed, successful reply with data goes to
 * backBuyCardRecord. Every other outcome, including a network error, ends the view's refresh state
 * through onRefreshError. When the reply could be parsed, the server's message is also shown.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.chargemoney_history;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BuyCardRecord;

import okhttp3.Call;

/**
 * Loads the purchase records page by page.
 */
public class BuyCardRecordPresenter extends BasePresenter<BuyCardRecordContract.View> implements BuyCardRecordContract.Presenter {
    private BuyCardRecordContract.Model mModel;

    public BuyCardRecordPresenter(String className) {
        mModel = new BuyCardRecordModel(className);
    }

    @Override
    public void getBuyCardRecord(int current) {
        mModel.getBuyCardRecord(current, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BuyCardRecord bean = BaseEntity.parseToT(response, BuyCardRecord.class);
                if (bean == null) {
                    // Called even for an unparsable reply, so the pull or load-more spinner stops.
                    getView().onRefreshError();
                    return;
                }
                // A missing data block counts as a failure, because the view reads page fields
                // from it without a null check.
                if (bean.getSuccess() && bean.data != null) {
                    getView().backBuyCardRecord(bean.data);
                } else {
                    getView().onRefreshError();
                    getView().showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().onRefreshError();
            }
        });
    }
}
