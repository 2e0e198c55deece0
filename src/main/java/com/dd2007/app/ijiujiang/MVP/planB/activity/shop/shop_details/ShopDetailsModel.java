/*
 * Builds and sends the network requests behind the shop-detail screen. Each method picks an
 * endpoint from UrlStore, adds its arguments as request parameters on the GET or POST builder from
 * BaseModel, and passes the caller's callback to execute, so the reply goes to the presenter that
 * supplied it. No state is kept between calls. The two volidItems forms share the logic that
 * splits a dash-separated region string into province, city, county and town parameters.
 * getVieBuyingRemind and queryUserRelation also read the signed-in user from BaseApplication for
 * its token, id and phone.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.zhy.http.okhttp.builder.GetBuilder;

public class ShopDetailsModel extends BaseModel implements ShopDetailsContract.Model {

    /**
     * The tag is passed to BaseModel unchanged; ShopDetailsPresenter hands its own tag in here.
     */
    public ShopDetailsModel(String TAG) {
        super(TAG);
    }

    @Override
    public void itemDetail(String itemId, String type, String isServer, BasePresenter.MyStringCallBack stringCallBack) {
        // All three arguments are sent as given as GET query parameters; the presenter's callback
        // decides between showing the item and the out-of-stock view.
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.itemDetail2)
                .addParams("itemId", itemId)
                .addParams("type", type)
                .addParams("isServer", isServer)
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void getReveivingAddress(BasePresenter.MyStringCallBack stringCallBack) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void addToCart(AddOrderItemsBean bean, BasePresenter.MyStringCallBack stringCallBack) {
        // The item count becomes text through string concatenation because addParams takes
        // strings, while itemId and distributionType are sent as given.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.addToCart)
                .addParams("itemId", bean.getItemId())
                .addParams("itemNum", bean.getItemNum() + "")
                .addParams("distributionType", bean.getDistributionType())
                .build()
                .execute(stringCallBack);

    }

    @Override
    public void volidItems(String address, String itemNums, String newPeople, BasePresenter.MyStringCallBack stringCallBack) {
        // String.split drops trailing empty parts, so "A-B-" gives two parts and is treated like
        // "A-B". A string with no dash gives one part and is sent whole as address.
        String[] split = address.split("-");
        GetBuilder getBuilder = initBaseOkHttpCosGET()
                .url(UrlStore.Cos.volidItems)
                .addParams("itemNums", itemNums)
                .addParams("newPeople", newPeople);
        // Exactly two parts, as in "A-B", send province and city only. Parts beyond the fourth
        // are dropped.
        if (split.length > 1) {
            getBuilder
                    .addParams("province", split[0])
                    .addParams("city", split[1]);
            if (split.length > 2) {
                getBuilder.addParams("county", split[2]);
            }
            // Town is added only at exactly four parts; with five, as in "a-b-c-d-e", province a,
            // city b and county c are sent and neither d nor e is.
            if (split.length == 4) {
                getBuilder.addParams("town", split[3]);
            }
        } else {
            getBuilder.addParams("address", address);
        }

        getBuilder.build().execute(stringCallBack);
    }

    @Override
    public void volidItems(String address, String itemNums, String newPeople, String detailAddress, BasePresenter.MyStringCallBack stringCallBack) {
        // Same region split as the three-argument form, but here the "address" parameter carries
        // detailAddress whenever the region is split, and the raw address only when it is not.
        // Without an area id nothing is sent, as the spec dialog's check skips it too.
        if (address == null) return;
        // Splitting follows the same rules as the three-argument form, including trailing empty
        // parts being dropped by String.split.
        String[] split = address.split("-");
        GetBuilder getBuilder = initBaseOkHttpCosGET()
                .url(UrlStore.Cos.volidItems)
                .addParams("itemNums", itemNums)
                .addParams("newPeople", newPeople);
        if (split.length > 1) {
            getBuilder
                    .addParams("province", split[0])
                    .addParams("city", split[1]);
            if (split.length > 2) {
                getBuilder.addParams("county", split[2]);
            }
            if (split.length == 4) {
                getBuilder.addParams("town", split[3]);
            }
            // After the region parameters the detailed address is sent under "address", so "P-C-D"
            // with detail "No.5" gives province P, city C, county D and address No.5.
            getBuilder.addParams("address", detailAddress);
        } else {
            getBuilder.addParams("address", address);
        }

        getBuilder.build().execute(stringCallBack);
    }

    @Override
    public void getSelectDiscount(String shopId, String spuId, BasePresenter.MyStringCallBack stringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryDiscounts)
                .addParams("shopId", shopId)
                .addParams("spuId", spuId)
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void getGetDiscount(String couponId, BasePresenter.MyStringCallBack stringCallBack) {
        // Claiming a coupon uses a Market endpoint, yet it still goes through the Cos POST builder
        // like the Cos requests.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.userReceiveCoupon)
                .addParams("couponId", couponId)
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void getVieBuyingRemind(String spuId, String isRemind, BasePresenter<ShopDetailsContract.View>.MyStringCallBack stringCallBack) {
        UserBean user = BaseApplication.getUser_2();
        // The plain POST builder is used here, and the user's mobile token is added explicitly as
        // a parameter. getUser_2 must return a user, as its token is read without a null check.
        initBaseOkHttpPOST()
                .url(UrlStore.Market.DesenoGoodsRemind)
                .addParams("token",user.getMobileToken())
                .addParams("spuId",spuId)
                .addParams("isRemind",isRemind)
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<ShopDetailsContract.View>.MyStringCallBack stringCallBack) {
        UserBean user = BaseApplication.getUser_2();
        // userType "0" and source "ZXQ" are fixed values sent on every call, together with the
        // current user's id and phone and the requested shop.
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType","0")
                .addParams("userId",user.getUserId())
                .addParams("mobile",user.getPhone())
                .addParams("source","ZXQ")
                .addParams("shopId",shopId)
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void queryCartNum(BasePresenter<ShopDetailsContract.View>.MyStringCallBack stringCallBack) {
        // No parameters are added, so the request carries only what the base builder sets up.
        initBaseOkHttpCosPOST()
                .url(UrlStore.order.queryCartNum)
                .build()
                .execute(stringCallBack);
    }
}
