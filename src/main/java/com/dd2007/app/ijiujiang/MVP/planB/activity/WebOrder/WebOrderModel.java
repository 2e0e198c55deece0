/*
 * Builds and sends the HTTP requests behind the web-order payment screen. These cover balance
 * payment for first and second payments, the balance password check, recording a completed
 * payment, Alipay and WeChat property-fee payment data, cashback records, property coupons and the
 * order-paid query. Each method starts from initBaseOkHttpPOST, or initBaseOkHttpGET for the
 * password check, and sets one UrlStore endpoint. It then copies its arguments or bean getters
 * into form parameters and hands the caller's MyStringCallBack to execute. Methods taking an int
 * id attach it with id() so that one shared callback can tell the replies apart.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.WebOrder;

import com.dd2007.app.ijiujiang.MVP.planA.activity.WebOrder.WebOrderContact;
import com.blankj.utilcode.util.AppUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderCommitTwoPayH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.WYFeePayH5Bean;

public class WebOrderModel extends BaseModel implements WebOrderContact.Model {
    public WebOrderModel(String tag) {
        super(tag);
    }

    /**
     * Parameters are positional and mostly renamed on the wire. orderJson goes out as payMoney,
     * indentNo as orderId, uuid1 as shopId, date as businessName, dd as businessId, u as productId
     * and jiujj as moneyType. All of them are Strings, so a reordered call compiles but sends
     * values under the wrong keys.
     */
    @Override
    public void continueToPayByBalance(String orderJson, String indentNo, String uuid1, String date, String dd, String u, String jiujj, String operatorId, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack, int id) {
        initBaseOkHttpPOST()
                .url(UrlStore.asset.payByBalance)
                .addParams("payMoney", orderJson)
                .addParams("orderId", indentNo)
                .addParams("shopId", uuid1)
                .addParams("businessName", date)
                .addParams("businessId", dd)
                .addParams("productId", u)
                .addParams("moneyType", jiujj)
                .addParams("operatorId", operatorId)
                .id(id)
                .build()
                .execute(callBack);
    }

    /**
     * Sends the same eight keys as continueToPayByBalance, but every value is read from the
     * OrderCommitTwoPayH5Bean and the request goes to secondPayByBalance instead of payByBalance.
     */
    @Override
    public void continueToTwoPayByBalance(OrderCommitTwoPayH5Bean detailBean, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack, int id) {
        initBaseOkHttpPOST()
                .url(UrlStore.asset.secondPayByBalance)
                .addParams("payMoney", detailBean.getPayMoney())
                .addParams("orderId", detailBean.getOrderId())
                .addParams("shopId", detailBean.getShopId())
                .addParams("businessName", detailBean.getBusinessName())
                .addParams("businessId", detailBean.getBusinessId())
                .addParams("productId", detailBean.getProductId())
                .addParams("moneyType", detailBean.getMoneyType())
                .addParams("operatorId", detailBean.getOperatorId())
                .id(id)
                .build()
                .execute(callBack);
    }

    /**
     * This is the only GET in the class; json is sent as the payPassword parameter with nothing
     * added to it.
     */
    @Override
    //验证余额密码是否正确
    public void checkBalancepwd(String json, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpGET().url(UrlStore.UserCenter.comparePayPassword)
                .addParams("payPassword", json)
                .build()
                .execute(callBack);
    }


    /**
     * 支付成功后提交订单信息
     */
    @Override
    public void CommitPaySuccess(String orderJson, String indentNo, String uuid1, String date, String dd, String u, String jiujj, String shopId, String allMoneyStr,
                                 String indentId, String shopid, String ddId, String type, String integralUsable, String jiaofeiOrDingdan, String operatorId, String cash, String payways,BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        // Eighteen positional strings map onto keys that mostly differ from their names. For
        // example, uuid1 becomes coupenId, date becomes title, dd becomes coupenMoney, u becomes
        // cashBackId, jiujj becomes orderId, allMoneyStr becomes moneyType, indentId becomes
        // businessId and shopid becomes businessName. No id is set, because the presenter handles
        // this reply in its own anonymous callback.
        initBaseOkHttpPOST()
                .url(UrlStore.order.paySuccessUpdateActive)
                .addParams("payMoney", orderJson)
                .addParams("indentNo", indentNo)
                .addParams("coupenId", uuid1)
                .addParams("title", date)
                .addParams("coupenMoney", dd)
                .addParams("cashBackId", u)
                .addParams("orderId", jiujj)
                .addParams("shopId", shopId)
                .addParams("moneyType", allMoneyStr)
                .addParams("businessId", indentId)
                .addParams("businessName", shopid)
                .addParams("businessUserId", ddId)
                .addParams("couponType", type)
                .addParams("productId", integralUsable)
                .addParams("jiaofeiOrDingdan", jiaofeiOrDingdan)
                .addParams("operatorId", operatorId)
                .addParams("cashMoney", cash)
                .addParams("payType", payways)
                .build()
                .execute(callBack);
    }

    @Override
    public void CommitTwoPaySuccess(OrderCommitTwoPayH5Bean detailBean, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack, int id) {
        // Only the balance case is rewritten, so "yuE" becomes "yuEpay". Any other value, null
        // included, is sent unchanged, because the constant-first equals never throws.
        String payType = detailBean.getPayType();
        if ("yuE".equals(payType))
            payType = "yuEpay";
        // Unlike CommitPaySuccess, the coupon fields go out as couponsId, couponsTitle and
        // couponsMoney, and a viceId is added. The presenter passes id 1 here.
        initBaseOkHttpPOST()
                .url(UrlStore.order.twoPayIndentSuccessActive)
                .addParams("businessId", detailBean.getBusinessId())
                .addParams("businessName", detailBean.getBusinessName())
                .addParams("businessUserId", detailBean.getBusinessUserId())
                .addParams("indentNo", detailBean.getIndentNo())
                .addParams("payMoney", detailBean.getPayMoney())
                .addParams("payType", payType)
                .addParams("couponsId", detailBean.getCouponId())
                .addParams("couponsTitle", detailBean.getTitle())
                .addParams("couponsMoney", detailBean.getCouponMoney())
                .addParams("couponType", detailBean.getCouponType())
                .addParams("viceId", detailBean.getViceId())
                .addParams("orderId", detailBean.getOrderId())
                .addParams("shopId", detailBean.getShopId())
                .addParams("moneyType", detailBean.getMoneyType())
                .addParams("productId", detailBean.getProductId())
                .addParams("operatorId", detailBean.getOperatorId())
                .addParams("jiaofeiOrDingdan", detailBean.getJiaofeiOrDingdan())
                .id(id)
                .build()
                .execute(callBack);
    }


    @Override
    public void getWYFeeAliPayData(WYFeePayH5Bean bean, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        // Body and type are fixed, the bean's orderId is sent as indentNo and its propertyId as
        // propertityIdChoose. clientId is the application's client id followed by "&Android".
        initBaseOkHttpPOST().url(UrlStore.asset.getWYFeeAliPayData)
                .addParams("body", "爱九江-物业缴费")
                .addParams("type", "alipay")
                .addParams("houseId", bean.getHouseId()) //小区id
                .addParams("wyUrl", bean.getWyUrl()) //物业对应的url
                .addParams("propertityIdChoose", bean.getPropertyId())//物业公司对应的ID
                .addParams("payMoney", bean.getPayMoney())
                .addParams("indentNo", bean.getOrderId())
                .addParams("companyPayRecordId", bean.getCompanyPayRecordId())//物业对应的RecordId
                .addParams("clientId", BaseApplication.getClientid() + "&Android")
                .addParams("appPackage", AppUtils.getAppPackageName())
                .build()
                .execute(callBack);
    }

    @Override
    public void getWYFeeWXPayData(WYFeePayH5Bean bean, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        // The WeChat request adds a fixed paySign, appType and appName plus the bean's appId, uses
        // type wxPay, and builds clientId by appending its own suffix to the client id.
        initBaseOkHttpPOST().url(UrlStore.asset.getWYFeeWXPayData)
                .addParams("body", "爱九江-物业缴费")
                .addParams("paySign", "jf")
                .addParams("type", "wxPay")
                .addParams("payMoney", bean.getPayMoney())
                .addParams("indentNo", bean.getOrderId())
                .addParams("houseId", bean.getHouseId()) //小区id
                .addParams("wyUrl", bean.getWyUrl()) //物业对应的url
                .addParams("propertityIdChoose", bean.getPropertyId())//物业公司对应的ID
                .addParams("clientId", BaseApplication.getClientid() + "&Android&Android")
                .addParams("companyPayRecordId", bean.getCompanyPayRecordId())//物业对应的RecordId
                .addParams("appId", bean.getAppId())
                .addParams("appType", "Android")
                .addParams("appName", "爱九江")
                .addParams("appPackage", AppUtils.getAppPackageName())
                .build()
                .execute(callBack);
    }


    @Override
    public void addCashbackRecord(String names, String price, String ddId, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack, int id) {
        // houseId comes from BaseApplication's home detail bean rather than from the caller, so
        // that bean must be set before this runs or the getter call throws. names and price go out
        // as kemuMsg and kemus.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        initBaseOkHttpPOST().url(UrlStore.asset.addCashbackRecord)
                .addParams("houseId", homeDetailBean.getHouseId())
                .addParams("kemuMsg", names)
                .addParams("kemus", price)
                .addParams("orderId", ddId)
                .id(id)
                .build().execute(callBack);
    }

    @Override
    public void propertyCoupon(String houseId, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        // The houseId argument is sent under the key ids.
        initBaseOkHttpPOST().url(UrlStore.marketing.propertyCoupon)
                .addParams("ids", houseId)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryOrderIsPay(String orderNo, BasePresenter<WebOrderContact.View>.MyStringCallBack callBack) {
        // The model does no parsing here; the callback receives the raw reply for this orderNo.
        initBaseOkHttpPOST().url(UrlStore.wy.queryOrderIsPay)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callBack);
    }
}
