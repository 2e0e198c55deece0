/*
 * Connects the property H5 page to the server. It asks whether a pay password is set and checks
 * password plus amount before a balance payment. It also turns a fee order string from the page
 * into a WeChat H5 pay request. Each reply is parsed into a result bean and reported through a
 * view call. checkPwdable answers yuePay on every path, with false on a network error or a reply
 * that cannot be parsed, so the page's pending callback always gets a result.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.WYFeePayH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WYFeePayWXResponse;

import okhttp3.Call;

public class WebWYPresenter extends BasePresenter<WebWYContact.View> implements WebWYContact.Presenter {

    private WebWYContact.Model mModel;

    public WebWYPresenter(String className) {
        mModel = new WebWYModel(className);
    }

    @Override
    public void queryUserIsSetPwd() {
        mModel.queryUserIsSetPwd(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                // A reply that cannot be parsed makes no view call.
                getView().isHaveSetPwd(result.isState());
            }
        });
    }

    @Override
    public void checkPwdable(String money, String payPassword) {
        mModel.checkPwdable(money, payPassword, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().yuePay(false);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    getView().yuePay(false);
                    return;
                }
                // A refusal shows the server message and still reports false below.
                if (!result.isState()) {
                    getView().showErrorMsg(result.getMsg());
                }
                getView().yuePay(result.isState());
            }
        });
    }

    /**
     * payData: the fee order the H5 page hands over (same fields as WYFeePayH5Bean).
     */
    @Override
    public void appPayByWx(String payData) {
        // The page's JSON string is parsed before any request, so pay data that fails to parse
        // never reaches the server.
        WYFeePayH5Bean bean = BaseEntity.parseToT(payData, WYFeePayH5Bean.class);
        if (bean == null) {
            getView().showMsg("支付信息有误");
            return;
        }
        mModel.appPayByWx(bean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                WYFeePayWXResponse data = BaseEntity.parseToT(response, WYFeePayWXResponse.class);
                if (data == null) {
                    return;
                }
                // A success flag without a data object is treated like a refusal.
                if (!data.isState() || data.getData() == null) {
                    getView().showErrorMsg(data.getMsg());
                    return;
                }
                // With no mweb_url there is no page to open, so return_msg is shown instead.
                if (TextUtils.isEmpty(data.getData().getMweb_url())) {
                    getView().showMsg(data.getData().getReturn_msg());
                } else {
                    getView().loadUrl(data.getData().getMweb_url());
                }
            }
        });
    }
}
