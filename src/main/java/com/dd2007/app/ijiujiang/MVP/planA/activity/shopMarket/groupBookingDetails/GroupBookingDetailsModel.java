/*
 * Builds and sends the HTTP requests behind the group-buying details screen. Each method takes a
 * GET or POST builder from the base class, sets a UrlStore endpoint and its form parameters, and
 * passes the caller's MyStringCallBack to execute, so all response handling stays with the
 * presenter. The instance keeps no state of its own beyond the tag given to the base class. The
 * two purchasability checks also split a dash-separated region string into province, city, county
 * and town parameters.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.zhy.http.okhttp.builder.GetBuilder;

/**
 * 描述：团购详情Model层
 */
public class GroupBookingDetailsModel extends BaseModel implements GroupBookingDetailsContract.Model {
    /**
     * 创建网络请求工具
     *
     * @param tag 标签
     */
    public GroupBookingDetailsModel(String tag){
        // The tag is only passed on to BaseModel; nothing in this class reads it again.
        super(tag);
    }

    /**
     * 网络请求  团购详情
     * @param cookCanteenId
     * @param myStringCallBack
     */
    @Override
    public void getGroupBookingitemDetail(String cookCanteenId, BasePresenter.MyStringCallBack myStringCallBack) {
        // The caller's id is sent under the parameter name itemId, and the callback gets the raw
        // response string unparsed.
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.itemDetail2)
                .addParams("itemId",cookCanteenId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 网络请求  收货地址
     * @param myStringCallBack
     */
    @Override
    public void getGroupBookingReveivingAddress(BasePresenter.MyStringCallBack myStringCallBack) {
        // No parameters are added here, so the request carries only what the base GET builder
        // supplies.
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 检验商品是否可购买
     * @param addressStr            地址字符串：省-市-区(-镇)
     * @param itemNums              商品信息串
     * @param myStringCallBack
     */
    @Override
    public void getGroupBookingvolidItems(String addressStr, String itemNums, BasePresenter.MyStringCallBack myStringCallBack) {
        // split drops trailing empty parts, so "a-b-" gives two parts. A string with no dash gives
        // one part and takes the address branch. A null addressStr throws NullPointerException
        // here, before any request is built.
        String[] str = addressStr.split("-");          //处理省市区镇字符串
        GetBuilder getBuilder = initBaseOkHttpCosGET()
                .url(UrlStore.Cos.volidItems)
                .addParams("itemNums", itemNums);               //购买商品字符串
        // Any string with two or more parts enters this branch; "county" is added only when a
        // third part exists, so "a-b" (two parts) sends province and city only.
        if (str.length > 1) {
            getBuilder.addParams("province", str[0])
                    .addParams("city", str[1]);
            if (str.length > 2) {
                getBuilder.addParams("county", str[2]);
            }

            // town is sent only for exactly four parts. For example, "a-b-c-d-e" has five parts,
            // so it sends province, city and county, and both the fourth and fifth parts are
            // dropped.
            if (str.length == 4) {
                getBuilder.addParams("town", str[3]);
            }
        } else {
            // With no dash in the input, the whole string goes out as address and no region fields
            // are sent.
            getBuilder.addParams("address", addressStr);
        }
        getBuilder.build().execute(myStringCallBack);
    }

    /**
     * 检验商品是否可购买（带详细收货地址）
     * @param address                   收货地址（省-市-区-镇 或直接为新的收货地址）
     * @param itemNums                  商品信息串
     * @param bookingAddress            订单收货地址
     * @param myStringCallBack
     */
    @Override
    public void getGroupBookingvolidItems(String address, String itemNums, String bookingAddress, BasePresenter.MyStringCallBack myStringCallBack) {
        String[] str = address.split("-");     //处理省市区镇字符串
        GetBuilder getBuilder = initBaseOkHttpCosGET()
                .url(UrlStore.Cos.volidItems)
                .addParams("itemNums", itemNums);
        if (str.length > 1) {
            getBuilder.addParams("province", str[0])
                    .addParams("city", str[1]);
            if (str.length > 2) {
                getBuilder.addParams("county", str[2]);
            }

            if (str.length == 4) {
                getBuilder.addParams("town", str[3]);
            }
            // When the region splits into two or more parts, bookingAddress is sent as the
            // detailed address. Otherwise bookingAddress is ignored and the undivided address
            // argument is sent in its place, e.g. "x" with bookingAddress "y" sends address=x.
            getBuilder.addParams("address", bookingAddress);
        } else {
            getBuilder.addParams("address", address);
        }
        getBuilder.build().execute(myStringCallBack);
    }

    /**
     * 查询商品优惠券
     * @param shopId
     * @param spuId
     * @param myStringCallBack
     */
    @Override
    public void getSelectDiscount(String shopId, String spuId, BasePresenter.MyStringCallBack myStringCallBack) {
        // Unlike the lookups above, which use GET, the coupon calls and the queries below go
        // through the base POST builder.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryDiscounts)
                .addParams("shopId", shopId)
                .addParams("spuId", spuId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 领取优惠券
     * @param couponId
     * @param myStringCallBack
     */
    @Override
    public void getGetDiscount(String couponId, BasePresenter.MyStringCallBack myStringCallBack) {
        // Posts to the Market coupon-claim endpoint rather than a Cos one.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.userReceiveCoupon)
                .addParams("couponId", couponId)
                .addParams("couponId", couponId).build().execute(myStringCallBack);
    }

    /**
     * 查询商品是否在团中
     * @param marketId      商品的spuId
     * @param myStringCallBack
     */
    @Override
    public void getQueryInGroup(String marketId, BasePresenter.MyStringCallBack myStringCallBack) {
        // The spu id arrives as marketId and is sent as marketItemSpuId.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryInGroup)
                .addParams("marketItemSpuId", marketId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     *判断拼团是否成功
     * @param assembleId
     * @param orderNo
     * @param myStringCallBack
     */
    @Override
    public void getJudgeGroupFinish(String assembleId, String orderNo, BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.judgeGroupFinish)
                .addParams("assembleId", assembleId)
                .addParams("orderNo", orderNo)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 客服  查询用户与店铺的关系
     * @param shopId
     * @param myStringCallBack
     */
    @Override
    public void queryUserRelation(String shopId, BasePresenter.MyStringCallBack myStringCallBack) {
        // The user is read from BaseApplication when the request is built, so the id and phone
        // sent belong to the user held there at that moment. userType and source are fixed values.
        UserBean userBean = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId", userBean.getUserId())
                .addParams("mobile", userBean.getPhone())
                .addParams("source", "ZXQ")
                .addParams("shopId", shopId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 购物车的数量
     * @param myStringCallBack
     */
    @Override
    public void queryCartNum(BasePresenter<GroupBookingDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // No parameters are added; the count comes back as the raw response for the presenter to
        // parse.
        initBaseOkHttpCosPOST()
                .url(UrlStore.order.queryCartNum)
                .build()
                .execute(myStringCallBack);
    }
}
