/*
 * Builds the HTTP requests for the web order flow. It covers paying by balance (first and second
 * payment), checking the pay password, reporting a finished payment, fetching Alipay or WeChat Pay
 * data for a property fee, recording cashback, claiming a property coupon and asking whether an
 * order is paid. Each method starts a GET or POST from the base model, sets an endpoint from
 * UrlStore, adds form parameters and executes with the caller's callback. Results therefore arrive
 * asynchronously in that callback, never as return values. Methods that take an int id attach it
 * to the request so that one shared callback can tell which call answered.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.WebOrder;

import com.blankj.utilcode.util.AppUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderCommitTwoPayH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.WYFeePayH5Bean;

/**
 * Keeps no fields of its own; the presenter creates one instance in its constructor and holds it
 * for its lifetime.
 */
public class WebOrderModel extends BaseModel implements WebOrderContact.Model {

    /**
     * The tag is handed unchanged to BaseModel; the presenter passes its own tag through here.
     */
    public WebOrderModel(String tag) {
        super(tag);
    }

    /**
     * Posts the eight string arguments as form fields named exactly like the arguments to
     * payByBalance. The id is set on the request, and the presenter passes 0 so that its shared
     * onResponse picks the reply up.
     */
    @Override
    public void continueToPayByBalance(String payMoney, String orderId, String shopId, String businessName, String businessId, String productId, String moneyType, String operatorId, BasePresenter<WebOrderContact.View>.MyStringCallBack myStringCallBack, int id) {
        initBaseOkHttpPOST()
                .url(UrlStore.asset.payByBalance)
                .addParams("payMoney", payMoney)
                .addParams("orderId", orderId)
                .addParams("shopId", shopId)
                .addParams("businessName", businessName)
                .addParams("businessId", businessId)
                .addParams("productId", productId)
                .addParams("moneyType", moneyType)
                .addParams("operatorId", operatorId)
                .id(id)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * Sends the same eight fields as continueToPayByBalance, but reads them from the bean and
     * posts them to secondPayByBalance. When a field is added to one balance payment, keep the
     * other in step.
     */
    @Override
    public void continueToTwoPayByBalance(OrderCommitTwoPayH5Bean orderCommitTwoPayH5Bean, BasePresenter<WebOrderContact.View>.MyStringCallBack myStringCallBack, int id) {
        initBaseOkHttpPOST()
                .url(UrlStore.asset.secondPayByBalance)
                .addParams("payMoney", orderCommitTwoPayH5Bean.getPayMoney())
                .addParams("orderId", orderCommitTwoPayH5Bean.getOrderId())
                .addParams("shopId", orderCommitTwoPayH5Bean.getShopId())
                .addParams("businessName", orderCommitTwoPayH5Bean.getBusinessName())
                .addParams("businessId", orderCommitTwoPayH5Bean.getBusinessId())
                .addParams("productId", orderCommitTwoPayH5Bean.getProductId())
                .addParams("moneyType", orderCommitTwoPayH5Bean.getMoneyType())
                .addParams("operatorId", orderCommitTwoPayH5Bean.getOperatorId())
                .id(id)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * The password travels as the query parameter payPassword of a GET request. No id is set, so
     * the caller must pass a callback that handles this reply by itself, as the presenter does.
     */
    @Override
    public void checkBalancepwd(String pwd, BasePresenter<WebOrderContact.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpGET()
                .url(UrlStore.UserCenter.comparePayPassword)
                .addParams("payPassword", pwd)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * Posts all eighteen string arguments, each under its own parameter name, including the
     * spellings coupenId and coupenMoney. The second-payment commit uses couponsId and
     * couponsMoney instead, so names cannot be copied between the two requests.
     */
    @Override
    public void CommitPaySuccess(String payMoney, String indentNo, String coupenId, String title, String coupenMoney, String cashBackId, String orderId, String shopId, String moneyType, String businessId, String businessName, String businessUserId, String couponType, String productId, String jiaofeiOrDingdan, String operatorId, String cashMoney, String payType, BasePresenter<WebOrderContact.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.order.paySuccessUpdateActive)
                .addParams("payMoney", payMoney)
                .addParams("indentNo", indentNo)
                .addParams("coupenId", coupenId)
                .addParams("title", title)
                .addParams("coupenMoney", coupenMoney)
                .addParams("cashBackId", cashBackId)
                .addParams("orderId", orderId)
                .addParams("shopId", shopId)
                .addParams("moneyType", moneyType)
                .addParams("businessId", businessId)
                .addParams("businessName", businessName)
                .addParams("businessUserId", businessUserId)
                .addParams("couponType", couponType)
                .addParams("productId", productId)
                .addParams("jiaofeiOrDingdan", jiaofeiOrDingdan)
                .addParams("operatorId", operatorId)
                .addParams("cashMoney", cashMoney)
                .addParams("payType", payType)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void CommitTwoPaySuccess(OrderCommitTwoPayH5Bean orderCommitTwoPayH5Bean, BasePresenter<WebOrderContact.View>.MyStringCallBack myStringCallBack, int id) {
        // Only the exact value "yuE" is rewritten. For example, "yuE" becomes "yuEpay", while any
        // other value is sent as it is. Because equals is called on the literal, a null payType
        // stays null without an exception.
        String payType = orderCommitTwoPayH5Bean.getPayType();
        if ("yuE".equals(payType)) {
            payType = "yuEpay";
        }
        // The coupon getters getCouponId, getTitle and getCouponMoney are sent as couponsId,
        // couponsTitle and couponsMoney. This request also adds viceId and leaves out the
        // cashBackId and cashMoney that the first-payment commit sends.
        initBaseOkHttpPOST()
                .url(UrlStore.order.twoPayIndentSuccessActive)
                .addParams("businessId", orderCommitTwoPayH5Bean.getBusinessId())
                .addParams("businessName", orderCommitTwoPayH5Bean.getBusinessName())
                .addParams("businessUserId", orderCommitTwoPayH5Bean.getBusinessUserId())
                .addParams("indentNo", orderCommitTwoPayH5Bean.getIndentNo())
                .addParams("payMoney", orderCommitTwoPayH5Bean.getPayMoney())
                .addParams("payType", payType)
                .addParams("couponsId", orderCommitTwoPayH5Bean.getCouponId())
                .addParams("couponsTitle", orderCommitTwoPayH5Bean.getTitle())
                .addParams("couponsMoney", orderCommitTwoPayH5Bean.getCouponMoney())
                .addParams("couponType", orderCommitTwoPayH5Bean.getCouponType())
                .addParams("viceId", orderCommitTwoPayH5Bean.getViceId())
                .addParams("orderId", orderCommitTwoPayH5Bean.getOrderId())
                .addParams("shopId", orderCommitTwoPayH5Bean.getShopId())
                .addParams("moneyType", orderCommitTwoPayH5Bean.getMoneyType())
                .addParams("productId", orderCommitTwoPayH5Bean.getProductId())
                .addParams("operatorId", orderCommitTwoPayH5Bean.getOperatorId())
                .addParams("jiaofeiOrDingdan", orderCommitTwoPayH5Bean.getJiaofeiOrDingdan())
                .id(id)
                .build()
                .execute(myStringCallBack);

    }

    @Override
    public void getWYFeeAliPayData(WYFeePayH5Bean wyFeePayH5Bean, BasePresenter<WebOrderContact.View>.MyStringCallBack myStringCallBack) {
        // Adds the fixed body text and type "alipay" to the bean's fields. The property id goes
        // out under the key propertityIdChoose and the order id under indentNo. clientId is the
        // application's client id with "&Android" appended, and appPackage is the running app's
        // package name from AppUtils.
        initBaseOkHttpPOST()
                .url(UrlStore.asset.getWYFeeAliPayData)
                .addParams("body", "爱九江-物业缴费")
                .addParams("type", "alipay")
                .addParams("houseId", wyFeePayH5Bean.getHouseId())
                .addParams("wyUrl", wyFeePayH5Bean.getWyUrl())
                .addParams("propertityIdChoose",wyFeePayH5Bean.getPropertyId())
                .addParams("payMoney", wyFeePayH5Bean.getPayMoney())
                .addParams("indentNo", wyFeePayH5Bean.getOrderId())
                .addParams("companyPayRecordId", wyFeePayH5Bean.getCompanyPayRecordId())
                .addParams("clientId",BaseApplication.getClientid()+"&Android")
                .addParams("appPackage", AppUtils.getAppPackageName())
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getWYFeeWXPayData(WYFeePayH5Bean wyFeePayH5Bean, BasePresenter<WebOrderContact.View>.MyStringCallBack myStringCallBack) {
        // Uses the same body and field mapping as the Alipay request, but with type "wxPay" and
        // paySign "jf". It also adds appId from the bean, plus appType, appName and appPackage.
        // clientId here is the client id with its own appended suffix string.
        initBaseOkHttpPOST()
                .url(UrlStore.asset.getWYFeeWXPayData)
                .addParams("body", "爱九江-物业缴费")
                .addParams("paySign", "jf")
                .addParams("type", "wxPay")
                .addParams("payMoney", wyFeePayH5Bean.getPayMoney())
                .addParams("indentNo", wyFeePayH5Bean.getOrderId())
                .addParams("houseId", wyFeePayH5Bean.getHouseId())
                .addParams("wyUrl", wyFeePayH5Bean.getWyUrl())
                .addParams("propertityIdChoose", wyFeePayH5Bean.getPropertyId())
                .addParams("clientId", BaseApplication.getClientid()+"&Android&Android")

                .addParams("companyPayRecordId", wyFeePayH5Bean.getCompanyPayRecordId())
                .addParams("appId", wyFeePayH5Bean.getAppId())
                .addParams("appType", "Android")
                .addParams("appName", "爱九江")
                .addParams("appPackage", AppUtils.getAppPackageName())
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void addCashbackRecord(String kemuMsg, String kemus, String orderId, BasePresenter<WebOrderContact.View>.MyStringCallBack myStringCallBack, int id) {
        // houseId is read from the application-wide home detail bean at call time, so that bean
        // must already be set when this runs. The other fields come straight from the arguments.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        initBaseOkHttpPOST()
                .url(UrlStore.asset.addCashbackRecord)
                .addParams("houseId", homeDetailBean.getHouseId())
                .addParams("kemuMsg", kemuMsg)
                .addParams("kemus", kemus)
                .addParams("orderId", orderId)
                .id(id)
                .build()
                .execute(myStringCallBack);

    }

    @Override
    public void propertyCoupon(String taskId, BasePresenter<WebOrderContact.View>.MyStringCallBack myStringCallBack) {
        // The single task id is sent under the key "ids".
        initBaseOkHttpPOST()
                .url(UrlStore.marketing.propertyCoupon)
                .addParams("ids", taskId)
                .build()
                .execute(myStringCallBack);

    }

    @Override
    public void queryOrderIsPay(String orderNo, BasePresenter<WebOrderContact.View>.MyStringCallBack myStringCallBack) {
        // Posts only orderNo to the wy queryOrderIsPay endpoint and sets no id.
        initBaseOkHttpPOST()
                .url(UrlStore.wy.queryOrderIsPay)
                .addParams("orderNo", orderNo)
                .build()
                .execute(myStringCallBack);

    }

}
