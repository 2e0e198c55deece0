/*
 * Issues the parking-ticket HTTP requests for the presenter and passes each raw response string to
 * the callback it is given, parsing nothing itself. Lookups go out as GET requests with their
 * arguments as query parameters. The three write operations serialise the caller's map to a JSON
 * body with GsonUtils and post it as application/json in UTF-8. Every method starts from a base
 * builder inherited from BaseModel and then sets its endpoint from UrlStore, so whatever those
 * builders add is shared by every request here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicket;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;

import okhttp3.MediaType;

public class ParkingTicketModel extends BaseModel implements ParkingTicketContact.Model {

    /**
     * The class name is only passed up to BaseModel.
     */
    public ParkingTicketModel(String ClassName) {
        super(ClassName);
    }

    /**
     * 找到该小区的金额列表
     *
     * @param merchantId 商户id
     */
    @Override
    public void parkingDiscountType(String merchantId, BasePresenter.MyStringCallBack stringCallBack) {
        // Only merchantId is sent, and the reply goes to stringCallBack untouched; the presenter
        // parses it into a list.
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_parking.parkingDiscountType)
                .addParams("merchantId", merchantId)
                .build()
                .execute(stringCallBack);
    }

    /**
     * 修改金额规则
     *
     */
    @Override
    public void updateDiscountTypeRule(Map<String, Object> map, BasePresenter.MyStringCallBack stringCallBack) {
        // The map is posted whole, so every key the caller put in it, including any base entries,
        // reaches the server as a JSON field.
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST();
        postStringBuilder.url(UrlStore.DDY.dindo_parking.updateDiscountTypeRule);
        postStringBuilder.content(GsonUtils.getInstance().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(stringCallBack);
    }

    /**
     * 新增或编辑抵用券
     *
     */
    @Override
    public void saveParkingDiscountTick(Map<String, Object> map, BasePresenter.MyStringCallBack stringCallBack) {
        // Same JSON posting path as updateDiscountTypeRule, only the endpoint differs.
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST();
        postStringBuilder.url(UrlStore.DDY.dindo_parking.saveParkingDiscountTick);
        postStringBuilder.content(GsonUtils.getInstance().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(stringCallBack);
    }

    /**
     * 获取抵用券剩余库存列表
     *
     */
    @Override
    public void merchantDataCount(String discountType, String merchantId, String parkingId, BasePresenter.MyStringCallBack stringCallBack) {
        // Sends the same three query parameters as getDiscountRepertory, to a different endpoint.
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_parking.merchantDataCount)
                .addParams("discountType", discountType)
                .addParams("merchantId", merchantId)
                .addParams("parkingId", parkingId)
                .build()
                .execute(stringCallBack);
    }

    /**
     * 查看二维码详情
     *
     */
    @Override
    public void getDiscountQrCodeInfo(String discountQrId, BasePresenter.MyStringCallBack stringCallBack) {
        // discountQrId identifies an existing code; the reply's data is what the QR screen uses to
        // refill its form.
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_parking.getDiscountQrCodeInfo)
                .addParams("discountQrId", discountQrId)
                .build()
                .execute(stringCallBack);
    }

    /**
     * 获取抵用券库存
     *
     */
    @Override
    public void getDiscountRepertory(String discountType, String merchantId, String parkingId, BasePresenter.MyStringCallBack stringCallBack) {
        // All three ids are required to pick one stock record: discount type, merchant and car
        // park.
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_parking.getDiscountRepertory)
                .addParams("discountType", discountType)
                .addParams("merchantId", merchantId)
                .addParams("parkingId", parkingId)
                .build()
                .execute(stringCallBack);
    }

    /**
     * 生成停车券二维码
     *
     */
    @Override
    public void createOrUpdateDiscountQrCode(Map<String, Object> map, BasePresenter.MyStringCallBack stringCallBack) {
        // Same JSON posting path as the other writes; whether an existing discountQrId is sent
        // depends on the map the QR screen builds.
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST();
        postStringBuilder.url(UrlStore.DDY.dindo_parking.createOrUpdateDiscountQrCode);
        postStringBuilder.content(GsonUtils.getInstance().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(stringCallBack);
    }
}
