/*
 * Passes the amount to the model and maps the reply to a single view call. A reply that cannot be
 * parsed makes no call, so the screen stays open with nothing shown.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.Tixian;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * Sends the withdrawal; a refused one shows the server message.
 */
public class TiXianPresenter extends BasePresenter<TiXianContract.View> implements TiXianContract.Presenter {

    private TiXianContract.Model mModel;

    public TiXianPresenter(String tag) {
        mModel = new TiXianModel(tag);
    }

    @Override
    public void cashWithdrawal(String money) {
        mModel.cashWithdrawal(money, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so no reply path leaves it showing.
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                // isState true means the server accepted the request; false carries the reason in
                // getMsg.
                if (result.isState()) {
                    getView().withdrawalSuccess();
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }
}
