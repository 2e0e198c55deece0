/*
 * Presenter for the integral shop screen. Each public method asks the IntegralShopModel to make
 * one request and passes an anonymous MyStringCallBack. That callback parses the response string
 * into a typed bean with BaseEntity.parseToT and hands the result to the view. The model is built
 * once in the constructor from the caller's simpleName and kept for the presenter's life. In every
 * callback a null parse result returns without touching the view, and onError only defers to the
 * base callback. Of the five requests, only the overview and group queries check the bean's state
 * before updating the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integral;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralSignInBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntehralTaskBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;

import okhttp3.Call;

public class IntegralShopPresenter extends BasePresenter<IntegralShopContract.View> implements IntegralShopContract.Presenter{

    private IntegralShopModel mModel;

    public IntegralShopPresenter(String simpleName) {
        super(false);
        this.mModel=new IntegralShopModel(simpleName);
    }

    @Override
    public void getUserIntehral() {

        mModel.getUserIntehral(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // If parsing yields null, the method returns before getView() is reached, so the
                // view gets no update at all.
                IntegralOverviewBean bean = BaseEntity.parseToT(response, IntegralOverviewBean.class);
                if (bean == null){
                    return;
                }
                // A false state is dropped silently; unlike getQueryAppIntegralGroup, no error
                // message reaches the view.
                if (bean.isState()){
                    getView().addUserIntehral(bean);}}
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);}});}

    @Override
    public void getUserSignInData() {

        mModel.getUserSignInData(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                IntegralSignInBean bean = BaseEntity.parseToT(response, IntegralSignInBean.class);
                if (bean == null){
                    return;
                }
                // The sign-in bean is passed without a state check, so the view must handle a
                // failed response itself.
                getView().addUserSignInData(bean);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void getUserIntehralTask() {

        mModel.getUserIntehralTask(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                IntehralTaskBean bean = BaseEntity.parseToT(response, IntehralTaskBean.class);
                if (bean == null){
                    return;
                }
                // As with sign-in data, no state check is made here; any non-null task bean goes
                // to the view.
                getView().addUserIntehralTask(bean);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });

    }

    @Override
    public void addMarketIntegralDetail(String detailId) {
        mModel.addMarketIntegralDetail(detailId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The raw BaseResult is handed over as is, so the view decides from it whether
                // adding the detail succeeded.
                BaseResult bean = BaseEntity.parseToT(response, BaseResult.class);
                if (bean == null){
                    return;
                }
                getView().addMarketIntegralDetail(bean);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void getQueryAppIntegralGroup() {

        mModel.getQueryAppIntegralGroup(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CosMainItemsGroupResponse bean = BaseEntity.parseToT(response, CosMainItemsGroupResponse.class);
                if (bean == null){
                    return;
                }
                // On success only getData() is passed, not the whole response; on failure the
                // server's msg is shown through showErrorMsg.
                if (bean.isState()){
                    getView().queryAppIntegralGroup(bean.getData());
                }else {
                    getView().showErrorMsg(bean.getMsg());}}
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);}});}
}
