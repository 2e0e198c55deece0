/*
 * Loads the points-shop screen data: the user's points overview, sign-in data, point tasks and the
 * point item groups, and it also submits a point exchange. Each public method hands one request to
 * the IntegralShopModel built in the constructor, together with a callback. The callback parses
 * the response string with BaseEntity.parseToT and passes the bean to the view. A response that
 * parses to null is dropped without any message. Only the overview and group requests check the
 * bean's state flag before forwarding it.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integral;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralSignInBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntehralTaskBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import okhttp3.Call;

public class IntegralShopPresenter extends BasePresenter<IntegralShopContract.View> implements IntegralShopContract.Presenter {
    private IntegralShopModel mModel;

    /**
     * The className argument is used only to build the model; every request made by this presenter
     * goes through that single model instance.
     */
    public IntegralShopPresenter(String className) {
        super(false);
        mModel = new IntegralShopModel(className);
    }
    @Override
    public void getUserIntehral() {
        mModel.getUserIntehral(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // A response that cannot be parsed gives null, so the method returns quietly and
                // the view keeps what it already shows.
                IntegralOverviewBean integralOverviewBean = BaseEntity.parseToT(response, IntegralOverviewBean.class);
                if (integralOverviewBean==null){
                    return;
                }
                // When the state flag is false the overview is dropped with no message, unlike
                // getQueryAppIntegralGroup, which shows the server message in that case.
                if (integralOverviewBean.isState()){
                    getView().addUserIntehral(integralOverviewBean);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network failure shows the exception text in a short toast; the sign-in request
                // uses a long toast instead.
                ToastUtil.toastShortMessage(e.getMessage());
            }
        });
    }

    @Override
    public void getUserSignInData() {
        mModel.getUserSignInData(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                IntegralSignInBean integralSignInBean = BaseEntity.parseToT(response, IntegralSignInBean.class);
                if (integralSignInBean==null){
                    return;
                }
                // The sign-in bean is forwarded without checking any state flag, so the view gets
                // failed responses too.
                getView().addUserSignInData(integralSignInBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.toastLongMessage(e.getMessage());
            }
        });
    }

    @Override
    public void getUserIntehralTask() {
        mModel.getUserIntehralTask(new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                IntehralTaskBean intehralTaskBean = BaseEntity.parseToT(response, IntehralTaskBean.class);
                if (intehralTaskBean==null){
                    return;
                }
                // The task bean is forwarded whatever its state, so the view must handle a failed
                // result itself.
                getView().addUserIntehralTask(intehralTaskBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure here goes only to the base callback; no toast is shown.
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void addMarketIntegralDetail(String exchangeItemId) {
        mModel.addMarketIntegralDetail(exchangeItemId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult==null){
                    return;
                }
                // The exchange result is passed on whole, success or not, so the view must read
                // its state to tell the user the outcome.
                getView().addMarketIntegralDetail(baseResult);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
    @Override
    public void getQueryAppIntegralGroup() {
        mModel.getQueryAppIntegralGroup(new MyStringCallBack(){

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CosMainItemsGroupResponse result = BaseEntity.parseToT(response, CosMainItemsGroupResponse.class);
                if (result==null){
                    return;
                }
                // On success the view gets only the data part of the group response. On failure it
                // gets the server's msg as an error message.
                if (result.isState()){
                    getView().queryAppIntegralGroup(result.getData());
                }else {
                    getView().showErrorMsg(result.getMsg());
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

}
