/*
 * Sends the requests of the property H5 screen. There are two GETs: one asks whether a pay
 * password is set, and one checks a pay password and an amount together. There is also a POST that
 * asks for WeChat H5 pay data for a fee order. Each method hands the raw response to the given
 * callback; parsing is left to the presenter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5;

import com.blankj.utilcode.util.AppUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.WYFeePayH5Bean;

public class WebWYModel extends BaseModel implements WebWYContact.Model {

    public WebWYModel(String className) {
        super(className);
    }

    /**
     * 查询用户是否已经设置过支付密码
     */
    @Override
    public void queryUserIsSetPwd(BasePresenter<WebWYContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.UserCenter.isPayPassword)
                .build()
                .execute(callBack);
    }

    /**
     * 校验余额与支付密码
     */
    @Override
    public void checkPwdable(String money, String payPassword, BasePresenter<WebWYContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.UserCenter.queryBalanceAndPayPassword)
                .addParams("payPassword", payPassword)
                .addParams("money", money)
                .build()
                .execute(callBack);
    }

    /**
     * 物业缴费微信H5支付
     */
    @Override
    public void appPayByWx(WYFeePayH5Bean bean, BasePresenter<WebWYContact.View>.MyStringCallBack callBack) {
        // The order fields come straight from the bean the H5 page sent, and the rest are fixed
        // values for this app. The order id goes as indentNo and the property id as
        // propertityIdChoose. clientId is the stored client id followed by the fixed suffix
        // &Android&Android.
        initBaseOkHttpPOST().url(UrlStore.asset.getWYFeeWXPayData)
                .addParams("body", "爱九江-物业缴费")
                .addParams("paySign", "jf")
                .addParams("type", "wxPay")
                .addParams("payMoney", bean.getPayMoney())
                .addParams("indentNo", bean.getOrderId())
                .addParams("houseId", bean.getHouseId())
                .addParams("wyUrl", bean.getWyUrl())
                .addParams("propertityIdChoose", bean.getPropertyId())
                .addParams("clientId", BaseApplication.getClientid() + "&Android&Android")
                .addParams("companyPayRecordId", bean.getCompanyPayRecordId())
                .addParams("appId", bean.getAppId())
                .addParams("appType", "Android")
                .addParams("appName", "爱九江")
                .addParams("appPackage", AppUtils.getAppPackageName())
                .build()
                .execute(callBack);
    }
}
