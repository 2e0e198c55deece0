/*
 * Builds the HTTP requests behind the group-buying item page: item details, saved addresses, item
 * availability for an address, discounts, coupons, open groups, group completion, the shop's chat
 * account and the cart count. Each method picks a GET or POST builder from BaseModel, sets the
 * endpoint and form parameters, and passes the raw string reply to the caller's MyStringCallBack.
 * All parsing and view updates happen in the presenter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.zhy.http.okhttp.builder.GetBuilder;

public class GroupBookingDetailsModel extends BaseModel implements GroupBookingDetailsContract.Model {
    /**
     * The tag is handed straight to BaseModel; the presenter supplies it when it creates this
     * model.
     */
    public GroupBookingDetailsModel(String tag) {
        super(tag);
    }

    @Override
    public void getGroupBookingitemDetail(String itemId, BasePresenter.MyStringCallBack callBack) {
        // GET with the item id as its only parameter; the presenter parses the reply as
        // ShopDetailsBean.
        initBaseOkHttpCosGET().url(UrlStore.Cos.itemDetail2).addParams("itemId",itemId).build().execute(callBack);
    }

    @Override
    public void getGroupBookingReveivingAddress(BasePresenter.MyStringCallBack callBack) {
        // No parameters are added here, so the request carries only what the base GET builder
        // supplies.
        initBaseOkHttpCosGET().url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(callBack);
    }

    @Override
    public void getGroupBookingvolidItems(String address, String spuNums, BasePresenter.MyStringCallBack callBack) {
        // The address is expected as "-"-joined levels. For example, "A-B-C" sends province A,
        // city B and county C. Two segments send province and city only, since str[2] is read
        // only when it exists.
        String[] str = address.split("-");
        GetBuilder builder = initBaseOkHttpCosGET().url(UrlStore.Cos.volidItems).addParams("itemNums",spuNums);
        // An address with no "-" skips this branch and is sent whole as "address". With more than
        // four segments, such as "A-B-C-D-E", province A, city B and county C are sent but no
        // town, because town needs exactly four segments.
        if(str.length>1){
            builder.addParams("province",str[0]).addParams("city",str[1]);
            if(str.length>2){
                builder.addParams("county",str[2]);
            }
            //如果有四个说明地址最后一级操作到街道
            if(str.length==4){
                builder.addParams("town",str[3]);
            }
        }else{
            builder.addParams("address",address);
        }
        builder.build().execute(callBack);
    }

    @Override
    public void getGroupBookingvolidItems(String address, String spuNums, String volidInfo, BasePresenter.MyStringCallBack callBack) {
        String[] str = address.split("-");
        GetBuilder builder = initBaseOkHttpCosGET().url(UrlStore.Cos.volidItems).addParams("itemNums",spuNums);
        // The same rule applies here: county is sent only when a third segment exists.
        if(str.length>1){
            builder.addParams("province",str[0]).addParams("city",str[1]);
            if(str.length>2){
                builder.addParams("county",str[2]);
            }
            //如果有四个说明地址最后一级操作到街道
            if(str.length==4){
                builder.addParams("town",str[3]);
            }
            // Unlike the two-argument form, a split address also sends volidInfo as "address"
            // alongside the levels. When the address has no "-", the raw address is sent and
            // volidInfo is not used.
            builder.addParams("address",volidInfo);
        }else{
            builder.addParams("address",address);
        }
        builder.build().execute(callBack);
    }

    @Override
    public void getSelectDiscount(String shopId, String spuId, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryDiscounts).addParams("shopId",shopId).addParams("spuId",spuId).build().execute(callBack);
    }

    @Override
    public void getGetDiscount(String couponId, BasePresenter.MyStringCallBack callBack) {
        // Uses the Market endpoint group rather than Cos, and sends only the coupon id.
        initBaseOkHttpCosPOST().url(UrlStore.Market.userReceiveCoupon).addParams("couponId",couponId).build().execute(callBack);
    }

    @Override
    public void getQueryInGroup(String itemId, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryInGroup).addParams("marketItemSpuId",itemId).build().execute(callBack);
    }

    @Override
    public void getJudgeGroupFinish(String assembleId,String orderNo, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.judgeGroupFinish).addParams("assembleId",assembleId).addParams("orderNo",orderNo).build().execute(callBack);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter.MyStringCallBack callBack) {
        // The user id and phone are read from BaseApplication.getUser_2() on each call. userType
        // "0" and source "ZXQ" are fixed values sent every time.
        UserBean user = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.queryUserRelation).
                addParams("userType","0")
                .addParams("userId",user.getUserId())
                .addParams("mobile",user.getPhone())
                .addParams("source","ZXQ")
                .addParams("shopId",shopId).build()
                .execute(callBack);
    }

    @Override
    public void queryCartNum(BasePresenter<GroupBookingDetailsContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.order.queryCartNum).build().execute(callBack);

    }
}
