package com.dd2007.app.shengyijing;

import com.dd2007.app.shengyijing.api.ApiService;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

/** Merchant session for tests, set as the merchant login (token, login bean) and the store tab (shop) set it. */
public final class MerchantSession {

    private MerchantSession() {
    }

    /** Signs an approved merchant (unit "m-9", personalState "2") in with this token and selects the shop with this id. */
    public static void signIn(String token, String shopId) {
        LoginBean loginBean = GsonUtils.getInstance().fromJson(
                "{\"token\":\"" + token + "\",\"userId\":\"u-1\",\"mobile\":\"13800000000\",\"name\":\"Boss\",\"unitId\":\"m-9\",\"personalState\":\"2\"}", LoginBean.class);
        App.getInstance().setToken(loginBean.token);
        App.getInstance().setLoginBean(loginBean);
        App.getInstance().setShopListBean(GsonUtils.getInstance().fromJson(
                "{\"id\":\"" + shopId + "\",\"shopName\":\"Shop " + shopId + "\"}", ShopBean.DataBean.ShopListBean.class));
    }

    /** The stand-in server path of an ApiInterface relative path. */
    public static String path(String relative) {
        try {
            return new java.net.URL(ApiService.BASE_URL).getPath() + relative;
        } catch (java.net.MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
