/*
 * Sends the coupon screen's two network requests and passes each raw response to the presenter's
 * callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketCoupons;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;

import okhttp3.MediaType;

public class ParkingTicketCouponsModel extends BaseModel implements ParkingTicketCouponsContact.Model {
    public ParkingTicketCouponsModel(String className) {
        super(className);
    }

    @Override
    public void getDiscountQrCodeInfo(String discountQrId, BasePresenter.MyStringCallBack myStringCallBack) {
        // Fetches the ticket details with a GET that sends discountQrId as a request parameter.
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_parking.getDiscountQrCodeInfo)
                .addParams("discountQrId", discountQrId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getTickFromQrCode(Map<String, Object> mParams, BasePresenter.MyStringCallBack myStringCallBack) {
        // Claims the ticket with a POST whose body is mParams serialized to JSON and sent as UTF-8
        // application/json. The map's keys become the JSON field names, for example carNumber and
        // discountQrId.
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST();
        postStringBuilder.url(UrlStore.DDY.dindo_parking.getTickFromQrCode);
        postStringBuilder
                .content(GsonUtils.getInstance().toJson(mParams))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(myStringCallBack);
    }
}
