/*
 * Runs the balance and record queries for the activity and turns each JSON response into a call on
 * the view. Each query hands the model a new callback that parses the response with
 * BaseEntity.parseToT. A null parse result ends the refresh. A false state also ends it and shows
 * the server's message. Only a successful result reaches setMoneyAndScore or
 * setOwnerDealRecordList.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MoneyAndScoreResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OwnerDealRecordResponse;

public class MyMoneyPresenter extends BasePresenter<MyMoneyContract.View> implements MyMoneyContract.Presenter, BasePresenter.DDStringCallBack {

    private MyMoneyContract.Model mModel;

    public MyMoneyPresenter(String tag) {
        mModel = new MyMoneyModel(tag);
    }

    public void queryUserMoneyAndScore() {
        setDialogShow(false);
        mModel.queryUserMoneyAndScore(new BasePresenter<MyMoneyContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                MoneyAndScoreResponse bean = BaseEntity.parseToT(response, MoneyAndScoreResponse.class);
                if (bean == null) {
                    getView().onRefreshError();
                    return;
                }
                if (!bean.isState()) {
                    getView().onRefreshError();
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }

                getView().setMoneyAndScore(bean.getData());

            }
        });
    }

    public void queryOwnerDealRecord(int pageIndex, String type) {

        setDialogShow(false);
        mModel.queryOwnerDealRecord(pageIndex, type, new BasePresenter<MyMoneyContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                OwnerDealRecordResponse bean = BaseEntity.parseToT(response, OwnerDealRecordResponse.class);
                if (bean == null) {
                    getView().onRefreshError();
                    return;
                }
                if (!bean.isState()) {
                    getView().onRefreshError();
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }

                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    // pageCount comes from the response's parms; an empty data list is reported as
                    // null with pageCount 1, so the view ends load-more.
                    getView().setOwnerDealRecordList(bean.getData(), bean.getParms().getPageCount());
                } else {
                    getView().setOwnerDealRecordList(null, 1);
                }
            }
        });
    }

    /**
     * Required by DDStringCallBack; each query's response goes to the callback created for that
     * query.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    /**
     * Any error reported here finishes the refresh animation in the view.
     */
    @Override
    public void onError(String errorMessage, int code, int id) {
        getView().onRefreshError();
    }
}
