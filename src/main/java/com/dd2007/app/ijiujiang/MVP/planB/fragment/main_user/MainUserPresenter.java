/*
 * Runs the user tab's requests through MainUserModel and turns each raw reply into a View call.
 * Every method parses the reply with BaseEntity.parseToT and checks a flag before handing data on.
 * The balance and user-info queries report any failure through onRefreshError, while the other
 * four either stay silent or pass null. The requests share only the model and the view, so they
 * can be started in any order and each finishes on its own.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_user;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CheckUserMassageResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MoneyAndScoreResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * Loads the figures of the "mine" tab; every request is independent and reports on its own.
 */
public class MainUserPresenter extends BasePresenter<MainUserContract.View> implements MainUserContract.Presenter {
    private MainUserContract.Model mModel;

    public MainUserPresenter(String className, boolean isShowDialog) {
        super(isShowDialog);
        // The model is created once here and used by all six queries.
        mModel = new MainUserModel(className);
    }

    @Override
    public void queryUserMoneyAndScore() {
        mModel.queryUserMoneyAndScore(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                MoneyAndScoreResponse bean = BaseEntity.parseToT(response, MoneyAndScoreResponse.class);
                // A null parse result ends the refresh without a message, while a reply whose
                // state is false also shows the server's msg.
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

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A transport failure is reported the same way as a bad reply, through
                // onRefreshError.
                getView().onRefreshError();
            }
        });
    }

    @Override
    public void queryUserInfo() {
        mModel.queryUserInfo(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UserInfoResponse bean = BaseEntity.parseToT(response, UserInfoResponse.class);
                if (bean == null) {
                    getView().onRefreshError();
                    return;
                }
                // This reply is judged by isSuccess, while the balance reply above is judged by
                // isState.
                if (!bean.isSuccess()) {
                    getView().onRefreshError();
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }
                getView().setUserInfo(bean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().onRefreshError();
            }
        });
    }

    @Override
    public void checkUserMassage() {
        mModel.checkUserMassage(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // An unparsable or failed reply leaves the view uncalled; only a reply whose state
                // is true reaches showCheckUserMassage.
                if (result == null || !result.isState()) {
                    return;
                }
                CheckUserMassageResponse.DataBean data = null;
                try {
                    // The data field is read from the raw JSON and parsed on its own into the
                    // DataBean; when it is missing or fails to parse, data stays null and the view
                    // is still called with null.
                    String json = new JSONObject(response).optString("data", null);
                    if (json != null) {
                        data = GsonUtils.getInstance().fromJson(json, CheckUserMassageResponse.DataBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showCheckUserMassage(data);
            }
        });
    }

    @Override
    public void getUserIntehral() {
        mModel.getUserIntehral(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                IntegralOverviewBean bean = BaseEntity.parseToT(response, IntegralOverviewBean.class);
                if (bean == null) {
                    return;
                }
                // The view is called only when state is true and data is present; any other reply
                // is dropped here.
                if (bean.isState() && bean.getData() != null) {
                    getView().setUserIntehral(bean);
                }
            }
        });
    }

    @Override
    public void queryUserShopMsgNotRead() {
        mModel.queryUserShopMsgNotRead(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResponse bean = BaseEntity.parseToT(response, BaseResponse.class);
                // On failure the view gets null rather than no call, so it hears back on every
                // reply that arrives.
                if (bean == null || !bean.isState()) {
                    getView().queryUserShopMsgNotRead(null);
                    return;
                }
                getView().queryUserShopMsgNotRead(bean.getData());
            }
        });
    }

    /**
     * No advertiser record means the user may register (1); a record means the user already is
     * one (0) unless the server sends a number, which is passed on as it is.
     */
    @Override
    public void getAdvertiser() {
        mModel.getAdvertiser(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it goes away even when the reply
                // is unreadable or has failed.
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                Object data = null;
                try {
                    // If the body is not valid JSON, the exception is caught, data stays null, and
                    // the mapping below treats the reply as having no record.
                    data = new JSONObject(response).opt("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Examples: a null or missing data field gives 1, a data value of 3 gives 3, 2.9
                // gives 2 through intValue, and an object or a string gives 0.
                if (data == null || data == JSONObject.NULL) {
                    getView().setAdvertiser(1);
                } else if (data instanceof Number) {
                    getView().setAdvertiser(((Number) data).intValue());
                } else {
                    getView().setAdvertiser(0);
                }
            }
        });
    }
}
