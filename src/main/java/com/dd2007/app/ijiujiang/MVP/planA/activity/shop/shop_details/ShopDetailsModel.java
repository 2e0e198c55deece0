/*
 * Builds and sends the HTTP requests behind a shop item detail screen. These cover item details,
 * the user's addresses, add to cart, deliverability checks, discount lookup and coupon claim, the
 * reminder toggle, the shop relation query and the cart count. Each method takes a base GET or
 * POST builder from BaseModel, sets a URL from UrlStore and form parameters, and executes it, so
 * the raw response string goes to the caller's callback. Apart from the tag handed to the base
 * constructor, the class holds no state of its own. Most calls use the Cos builders, but the
 * reminder call uses the plain POST builder and sends the user's mobile token itself.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.zhy.http.okhttp.builder.GetBuilder;

public class ShopDetailsModel extends BaseModel implements ShopDetailsContract.Model {
    public ShopDetailsModel(String tag) {
        super(tag);
    }


    @Override
    public void itemDetail(String id, String mallType, String source, BasePresenter.MyStringCallBack callback) {
        // The caller's source value is sent under the name isServer, and mallType is sent as type.
        initBaseOkHttpCosGET().url(UrlStore.Cos.itemDetail2)
                .addParams("itemId", id)
                .addParams("type", mallType)
                .addParams("isServer", source)
                .build().execute(callback);

    }

    @Override
    public void getReveivingAddress(BasePresenter.MyStringCallBack callback) {
        initBaseOkHttpCosGET().url(UrlStore.Cos.getUserAddress).build().execute(callback);
    }

    @Override
    public void addToCart(AddOrderItemsBean orderItemsBean, BasePresenter.MyStringCallBack callback) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.addToCart)
                .addParams("itemId", orderItemsBean.getItemId())
                .addParams("itemNum", orderItemsBean.getItemNum() + "")
                .addParams("distributionType", orderItemsBean.getDistributionType())
                .build().execute(callback);
    }

    @Override
    public void volidItems(String address, String itemNums, String newPeople, BasePresenter.MyStringCallBack callback) {
        // The address must not be null, since split is called on it directly. It is read as
        // dash-separated regions: "A-B-C-D" sends province A, city B, county C and town D. "A-B"
        // sends only province and city. With no dash, split returns one element and the whole
        // string is sent as address.
        String[] strings = address.split("-");
        GetBuilder getBuilder = initBaseOkHttpCosGET().url(UrlStore.Cos.volidItems)
                .addParams("itemNums", itemNums)
                .addParams("newPeople", newPeople);
        if (strings.length > 1) {
            getBuilder.addParams("province", strings[0])
                    .addParams("city", strings[1]);
            if (strings.length > 2) {
                getBuilder.addParams("county", strings[2]);
            }
            // Town is added only when there are exactly four parts. Five or more parts still send
            // province, city and county but no town.
            if (strings.length == 4) {
                getBuilder.addParams("town", strings[3]);
            }
        } else {
            getBuilder.addParams("address", address);
        }
        getBuilder.build().execute(callback);
    }

    @Override
    public void volidItems(String address, String itemNums, String newPeople, String detailsAddr, BasePresenter.MyStringCallBack callback) {
        // Without an area id nothing is sent, as the spec dialog's check skips it too.
        if (address == null) return;
        String[] strings = address.split("-");
        GetBuilder getBuilder = initBaseOkHttpCosGET().url(UrlStore.Cos.volidItems)
                .addParams("itemNums", itemNums)
                .addParams("newPeople", newPeople);
        if (strings.length > 1) {
            getBuilder.addParams("province", strings[0])
                    .addParams("city", strings[1]);
            if (strings.length > 2) {
                getBuilder.addParams("county", strings[2]);
            }
            if (strings.length == 4) {
                getBuilder.addParams("town", strings[3]);
            }
            getBuilder.addParams("address", detailsAddr);
        } else {
            // When the value has no dash, detailsAddr is not sent at all, and the single value
            // fills address.
            getBuilder.addParams("address", address);
        }
        getBuilder.build().execute(callback);
    }

    @Override
    public void getSelectDiscount(String shopId, String spuId, BasePresenter.MyStringCallBack callback) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryDiscounts)
                .addParams("shopId", shopId)
                .addParams("spuId", spuId)
                .build().execute(callback);
    }

    @Override
    public void getGetDiscount(String couponId, BasePresenter.MyStringCallBack callback) {
        // Claiming a coupon uses the Market URL group rather than Cos.
        initBaseOkHttpCosPOST().url(UrlStore.Market.userReceiveCoupon)
                .addParams("couponId", couponId)
                .build().execute(callback);
    }

    @Override
    public void getVieBuyingRemind(String id, String isRemind, BasePresenter<ShopDetailsContract.View>.MyStringCallBack callback) {
        // Unlike the other calls, this one uses the non-Cos POST builder and passes the current
        // user's mobile token explicitly as a parameter.
        initBaseOkHttpPOST().url(UrlStore.Market.DesenoGoodsRemind)
                .addParams("token", BaseApplication.getUser_2().getMobileToken())
                .addParams("spuId", id)
                .addParams("isRemind", isRemind)
                .build().execute(callback);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<ShopDetailsContract.View>.MyStringCallBack callback) {
        // The user id and phone come from the user object held by BaseApplication. userType and
        // source are fixed literals that are sent unchanged on every call.
        UserBean userBean = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId", userBean.getUserId())
                .addParams("mobile", userBean.getPhone())
                .addParams("source", "ZXQ")
                .addParams("shopId", shopId)
                .build().execute(callback);
    }

    @Override
    public void queryCartNum(BasePresenter<ShopDetailsContract.View>.MyStringCallBack callback) {
        // The cart count request takes no parameters of its own.
        initBaseOkHttpCosPOST().url(UrlStore.order.queryCartNum).build().execute(callback);
    }
}
