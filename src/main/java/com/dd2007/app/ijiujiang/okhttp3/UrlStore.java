/*
 * Holds the app's HTTP endpoint addresses as string constants, each built when its class
 * initializes by joining a service base path to a fixed route. For every base path, the isRelease
 * flag picks one of two host strings. Shared prefixes such as the COS_* and MAP_URL children are
 * then built from those bases. The nested classes group finished endpoints by feature and read the
 * outer prefixes when they are first touched. Only saveVisitor and returnWyUrl compute at call
 * time; returnWyUrl reads the current user from BaseApplication and appends identity query
 * parameters.
 */
package com.dd2007.app.ijiujiang.okhttp3;

import android.net.Uri;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

/**
 * Every member, nested classes included, is static, so callers reach endpoints as
 * UrlStore.Group.field without an instance. Any field read first runs UrlStore's static
 * initializer, which fixes all the base paths below in declaration order.
 */
public class UrlStore {
    /**
     * Every ternary in the base-path block below reads this flag once, during static
     * initialization: true takes the first string, false the second. The flag is public and not
     * final, but assigning it after the class has loaded leaves every already-built path
     * unchanged. Switching environments therefore means changing this initializer, not setting the
     * field at runtime.
     */
    public static boolean isRelease = true;
    /**
     * Each base in this block ends with a slash, so routes joined to it begin without one. This
     * base feeds GGHttp, every DDY group and UserCenter.checkVersion. For example,
     * DDY.dindo_app.logout becomes this value plus "dindo-app/app-ddlife/logout".
     */
    public static final String DDY_BASE_PATH = isRelease ? "https://www.alpha-town.example/api/" : "https://t.cloud.gateway.beta-service.example/";
    /**
     * Parent of the system, itemselect, items, order, shop, market and the _DDY auth prefixes
     * below. In the release branch its host differs from COS_BASE_PATH, so a route must be joined
     * to the prefix that matches its server.
     */
    public static final String COS_BASE_PATH_DDY = isRelease ? "https://cos.gateway.beta-service.example/" : "http://t.zuul.beta-service.example/dev/";
    /**
     * Only the six MAP_URL-derived prefixes below (asset, order, shop, user, regula, marketing)
     * read this value; no endpoint joins to it directly.
     */
    public static final String MAP_URL = isRelease ? "http://shop.gamma-cloud.example/" : "http://iottest.zeta-lab.example/";
    /**
     * Read only by Smart.Car, whose routes all start with "cloudParking/app/".
     */
    public static final String SMART_CAR_CLOUD = isRelease ? "http://parkzuul.epsilon-hub.example/parkplat/" : "http://t.zuul.beta-service.example/parkplat/";
    /**
     * Both branches share one host and differ only in the path segment. Smart's own three fields,
     * Smart.ChairNew and Smart.DoorNew read it.
     */
    public static final String SMART_BASE_PATH = isRelease ? "http://yun.gamma-cloud.example/smart/" : "http://yun.gamma-cloud.example/testsmart/";
    /**
     * Read only by payNew, whose routes mix a "payplat/" tree, an "app/balance/" tree and "pay/".
     */
    public static final String PAY_BASE_PATH = isRelease ? "https://pay.beta-service.example/" : "http://paytest.beta-service.example/paytest/";
    /**
     * Feeds OneCardPass, most of UserCenter and Smart.FaceCollect. Routes joined here carry their
     * own "userplat/", "userPlat/", "1_0/userPlat/", "user/" or "new/" segment.
     */
    public static final String USER_CENTRE_BASE_PATH = isRelease? "http://user.delta-platform.example/userplat/": " http://t.user.beta-service.example/userplat/";
    /**
     * Read by Smart.DoorNew2 for guard and visit routes, and by OneCardPass.queryCardRecord.
     */
    public static final String SMART_DOOR_PATH = isRelease? "http://dp.delta-platform.example/": "http://t.iot.beta-service.example/guardplat/";
    /**
     * Read only by Smart.RechargeNew.
     */
    public static final String SMART_RECHARGE_PATH = isRelease? "http://charge.delta-platform.example/": "http://t.iot.beta-service.example/chargeplat/";
    /**
     * The release branch ends in "meter/" and the test branch in "meterplat/". Smart.Meterplat
     * routes then add "meterplat/...", so the two environments produce different path depths.
     */
    public static final String SMART_METERPLAT_PATH = isRelease? "http://meter.delta-platform.example/meter/": "http://t.iot.beta-service.example/meterplat/";
    /**
     * Read only by Iot.checkVisiter.
     */
    public static final String IOT_BASE_PATH = isRelease?"http://iot.gamma-cloud.example/iotplat/":"http://t.iot.beta-service.example/iotplat/";



    /**
     * Parent of COS_AUTH_BASE_PATH and COS_SUPERSCREEN_BASE_PATH. In the release branch it names a
     * different host from COS_BASE_PATH_DDY, and the test branch lacks the "dev/" segment that
     * COS_BASE_PATH_DDY's test branch has.
     */
    public static final String COS_BASE_PATH = isRelease? "https://coszuul.epsilon-hub.example/": "http://t.zuul.beta-service.example/";

    /**
     * The release value ends in "#/". Anything appended to it therefore lands in the URL fragment,
     * which the browser keeps client-side and does not send as part of the request path.
     */
    public static final String M_DDYSQ = isRelease? "https://www.alpha-town.example/m/#/": "https://t.m.beta-service.example/";

    /**
     * Read only by the visitor and password routes in Smart.DoorNew2, all under
     * "pbip/superScreen/".
     */
    public static final String   PBIPPLAT_BASE_PATH = isRelease? "https://pbip.epsilon-hub.example/pbipplat/": "http://t.zuul.beta-service.example/pbipplat/";
    /**
     * Read only by OpenPlat.queryQcodeNew.
     */
    public static final String OPENPLAT_BASE_PATH= isRelease? "https://open.epsilon-hub.example/openPlat/": "http://t.zuul.beta-service.example/openPlat/";
    /**
     * Read only by Smart.TalkBack, whose routes all start with "intercom/plat/".
     */
    public static final String SMART_TALKBACK_PATH = isRelease? "http://intercom.delta-platform.example/intercom/": "http://t.iot.beta-service.example/intercomplat/";



    /**
     * These derived prefixes come after the bases they concatenate, because Java rejects a
     * simple-name forward reference in a static initializer. Each is evaluated once, from
     * whichever branch isRelease chose. For example, ASSET_BASE_PATH is MAP_URL followed by
     * "asset/".
     */
    public static final String ASSET_BASE_PATH = MAP_URL + "asset/";
    public static final String ORDER_BASE_PATH = MAP_URL + "order/";
    public static final String SHOP_BASE_PATH = MAP_URL + "shop/";
    public static final String USER_BASE_PATH = MAP_URL + "user/";
    public static final String REGULA_BASE_PATH = MAP_URL + "regula/";
    public static final String MARKETING_BASE_PATH = MAP_URL + "marketing/";
    /**
     * Prefix for address, area, dictionary and file-upload routes in Cos.
     */
    public static final String COS_SYSTEM_BASE_PATH = COS_BASE_PATH_DDY + "system/";
    /**
     * Two auth prefixes with the same "auth/" segment but different parents, COS_BASE_PATH here
     * and COS_BASE_PATH_DDY on the next line. House and most of UserCenter use this one; only
     * UserCenter.queryUserShopMsgNotRead uses the _DDY variant.
     */
    public static final String COS_AUTH_BASE_PATH = COS_BASE_PATH + "auth/";
    public static final String COS_AUTH_BASE_PATH_DDY = COS_BASE_PATH_DDY + "auth/";
    public static final String COS_ITEMSELECT_BASE_PATH = COS_BASE_PATH_DDY + "itemselect/";
    /**
     * This is the only derived prefix without a trailing slash, so its routes begin with "/".
     * Market.DesenoPanicSession, for instance, becomes COS_BASE_PATH_DDY + "items" +
     * "/items/v2/queryLimitedTimeRush", giving ".../items/items/v2/queryLimitedTimeRush".
     */
    public static final String COS_ITEMS_BASE_PATH = COS_BASE_PATH_DDY + "items";
    public static final String COS_ORDER_BASE_PATH = COS_BASE_PATH_DDY + "order/";
    public static final String COS_SHOP_BASE_PATH = COS_BASE_PATH_DDY + "shop/";
    public static final String COS_MARKET_BASE_PATH = COS_BASE_PATH_DDY + "market/";
    /**
     * Built on COS_BASE_PATH, not COS_BASE_PATH_DDY. The super-screen call, record and card routes
     * in DoorNew2 and OneCardPass therefore go to the same host as COS_AUTH_BASE_PATH.
     */
    public static final String COS_SUPERSCREEN_BASE_PATH= COS_BASE_PATH + "superScreenMq/";

    /**
     * Although this is a method, every input is final, so each call returns the same string:
     * USER_BASE_PATH (MAP_URL + "user/") followed by "wx/app/saveVisitor.dd".
     */
    public static String saveVisitor() {
        return USER_BASE_PATH + "wx/app/saveVisitor.dd";
    }

    // Appends the current user's id, phone and nickname to the given H5 url.
    public static String returnWyUrl(String s) {
        // The user is looked up on every call, so the appended values follow whoever is current at
        // that moment. A null return from getUser_2 would make the next line throw
        // NullPointerException.
        UserBean user = BaseApplication.getUser_2();
        // Each value goes through String.valueOf, which turns a null reference into the text
        // "null", and then Uri.encode, which percent-encodes reserved characters and spaces. So
        // nickname "A B" is sent as "A%20B". Every parameter begins with "&", so s must already
        // contain a "?" query. For example, s ending in "?id=5" yields
        // "?id=5&userId=...&phone=...&nickname=...&typeForH5=Android".
        return s + "&userId=" + Uri.encode(String.valueOf(user.getUserId())) + "&phone=" + Uri.encode(String.valueOf(user.getPhone()))
                + "&nickname=" + Uri.encode(String.valueOf(user.getUserName()))
                + "&typeForH5=Android";
    }

    /**
     * Mixes a route under OPENPLAT_BASE_PATH with a fixed absolute address.
     */
    public static class OpenPlat{
        public static String queryQcodeNew=OPENPLAT_BASE_PATH+"yunmou/card/queryQcodeNew";
        /**
         * This is a complete absolute address. It does not depend on isRelease or any base path.
         */
        public static String cardToString="https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";

    }

    /**
     * Advertising endpoints. Nearly all of them join to ddy_guard, which, despite its name, holds
     * DDY_BASE_PATH + "dindo-dsp/". That field has package access, so other classes in this
     * package can also read the prefix.
     */
    public static class  GGHttp{
        /**
         * Set once when GGHttp initializes. The public fields below read it in declaration order,
         * which is why it must stay first in the class.
         */
        static  String  ddy_guard=DDY_BASE_PATH+"dindo-dsp/";

        public static  String queryAdvertiser=ddy_guard+"dsp-app/dsp-advertiser/query-dsp-advertiser";
        public static  String advertiserLogin=ddy_guard+"dsp-app/dsp-advertiser-login/record-advertiser-login-now";
        public static  String advertiserRegister=ddy_guard+"dsp-app/dsp-advertiser/save-dsp-advertiser";
        public static  String advertiserUpData=ddy_guard+"dsp-app/dsp-advertiser/update-dsp-advertiser";
        public static  String ggMessage=ddy_guard+"dsp-app/dsp-advertiser-message/query-message";
        public static  String getUpPath=ddy_guard+"dsp/dsp-oss-configuration/dsp-get-oss-type";
        /**
         * These two upload routes skip the dsp prefix and go to "dindo-resource/oss/endpoint/"
         * directly under DDY_BASE_PATH.
         */
        public static  String upFile = DDY_BASE_PATH+"dindo-resource/oss/endpoint/put-file-attach";
        public static  String upFiles = DDY_BASE_PATH+"dindo-resource/oss/endpoint/put-file-batch-attach";
        public static  String getBalance=ddy_guard+"dsp-app/dsp-charge/get-balance";
        public static  String queryChargeList=ddy_guard+"dsp-app/dsp-charge/query-charge-list";
        public static  String transfer=ddy_guard+"dsp-app/dsp-charge/app-transfer";
        public static  String payMoneyList=ddy_guard+"dsp-app/dsp-discount/query-dis-count-setting";
        public static  String getDiyMoney=ddy_guard+"dsp-app/dsp-charge/query-dis-count-amount";
        public static  String payList=ddy_guard+"dsp-app/dsp-plan/list-details";
        public static  String payAppList=ddy_guard+"dsp-app/dsp-plan/list-app";
        public static  String getBanner=ddy_guard+"dsp-app/dsp-banner/get-list";
        public static  String getPrivate=ddy_guard+"dsp-app/dsp-copy-content/get-privacy-policy";
        public static  String question=ddy_guard+"dsp-app/dsp-copy-content/get-question-list";
        /**
         * Uses the "common-pay/create-pay-record" route that the meter, parking and charge groups
         * in DDY also use, each under its own service prefix. The four are therefore different
         * URLs.
         */
        public static  String getPayRecord=ddy_guard+"common-pay/create-pay-record";
        public static String isUpPeople=ddy_guard+"dsp-app/dsp-issue-manage/sure-issue-people";
        public static String adUpNum=ddy_guard+"dsp-app/dsp-issue-manage/query-app-issue-people-data";
        public static String adUpList=ddy_guard+"dsp-app/dsp-issue-manage/query-app-issue-people-wait-issue";
        public static String adUp=ddy_guard+"dsp-app/dsp-issue-manage/people-issue";
        /**
         * Lives under "common/text_voice/" rather than the "dsp-app/" tree that most of this group
         * uses.
         */
        public static String textToVoice=ddy_guard+"common/text_voice/text_to_voice";
        public static String wlUp=ddy_guard+"dsp-app/dsp-materials-advertiser/save-materials-advertiser";
        public static String lookType=ddy_guard+"dsp-app/dsp-materials-advertiser/query-materialPath";
        public static String wlList=ddy_guard+"dsp-app/dsp-materials-advertiser/query-by-type";
        public static String wlBigList=ddy_guard+"dsp-app/dsp-materials-advertiser/query-checkMaterial";
        public static String upVideo=ddy_guard+"dsp-app/file/get-video-image";
        public static String wlTree=ddy_guard+"dsp-app/dsp-materials-advertiser/get-num";
        public static String wlDelete=ddy_guard+"dsp-app/dsp-materials-advertiser/delete-materials-advertiser";
        public static String projectList=ddy_guard+"dsp-app/dsp-plan/list-projects";
        public static String pointInfo=ddy_guard+"dsp-app/dsp-plan/query-point-info";
        public static String addressMenage=ddy_guard+"dsp-app/dsp-plan-project/list-plan-project-detail";
        public static String playMoney=ddy_guard+"dsp-app/dsp-plan/compute-dsp-plan-fee";
        public static String savePlan=ddy_guard+"dsp-app/dsp-plan/save-dsp-plan";
        public static String queryPlayMoney=ddy_guard+"dsp-app/dsp-plan/query-dsp-plan-fee";
        public static String payPlan=ddy_guard+"dsp-app/dsp-plan/save-dsp-plan-pay";
        public static String planList=ddy_guard+"dsp-app/dsp-plan/list-page-plan-project-app";
        public static String startPlan=ddy_guard+"dsp-app/dsp-plan/update-plan-open";
        public static String stopPlan=ddy_guard+"dsp-app/dsp-plan/update-plan-stop";
        public static String deletePlan=ddy_guard+"dsp-app/dsp-plan/update-plan-delete";
        public static String backPlan=ddy_guard+"dsp-app/dsp-plan/update-plan-drafts";
        public static String changePlan=ddy_guard+"dsp-app/dsp-plan/update-plan";
        public static String planInfo=ddy_guard+"dsp-app/dsp-plan/list-plan-project-detail-app";
        /**
         * The two light-put-on routes sit outside the dsp-plan tree; the fields from effict onward
         * return to "dsp-app/dsp-plan/".
         */
        public static String lightProgress=ddy_guard+"dsp-app/light-put-on/get-total";
        public static String lightProgressList=ddy_guard+"dsp-app/light-put-on/get-light-project-state";
        public static String effict=ddy_guard+"dsp-app/dsp-plan/query-dsp-plan-analysis-data";
        public static String effictImg=ddy_guard+"dsp-app/dsp-plan/query-dsp-plan-analysis-chart-data";
    }
    /**
     * Uses two prefixes. Fields on COS_ITEMS_BASE_PATH start with "/" because that prefix has no
     * trailing slash. Fields on COS_MARKET_BASE_PATH repeat "market/", so queryPreferentialByShop
     * becomes COS_BASE_PATH_DDY + "market/market/Coupon/queryPreferentialByShop".
     */
    public static  class  Market {
        public static String DesenoPanicSession = COS_ITEMS_BASE_PATH + "/items/v2/queryLimitedTimeRush";
        public static String DesenoGoodsList = COS_ITEMS_BASE_PATH + "/items/v2/queryFlashSaleItems";
        public static String DesenoGoodsRemind = COS_ITEMS_BASE_PATH + "/itemsMarket/saveFlashSaleIsFemind";
        public static String NewExclusive = COS_ITEMS_BASE_PATH + "/items/v2/queryItemsByActivity";
        public static String queryPreferentialByShop = COS_MARKET_BASE_PATH+"market/Coupon/queryPreferentialByShop";
        public static String haveReceivedCoupon = COS_MARKET_BASE_PATH+"market/Coupon/haveReceivedCoupon";
        public static String userReceiveCoupon = COS_MARKET_BASE_PATH+"market/Coupon/userReceiveCoupon";

        public static String preferentialOfItemSpu = COS_MARKET_BASE_PATH+"market/Coupon/preferentialOfItemSpu";
        /**
         * The four routes from here sit under "market/tbk/"; the coupon routes above sit under
         * "market/Coupon/".
         */
        public static String getTbItemGroup = COS_MARKET_BASE_PATH+"market/tbk/getTbItemGroup";
        public static String getTbItemInfo = COS_MARKET_BASE_PATH+"market/tbk/getTbItemInfo";
        public static String getTbkMaterialOptional = COS_MARKET_BASE_PATH+"market/tbk/getTbkMaterialOptional";
        public static String getTbkTkl = COS_MARKET_BASE_PATH+"market/tbk/getTbkTkl";

        /**
         * Points routes. Most are under "market/integral/app/", but the store lookups use
         * "market/integralStore/" and the add/update pair use "market/integral/" directly.
         */
        public static String getUserIntehral = COS_MARKET_BASE_PATH+"market/integral/app/getUserIntehral";
        public static String getUserSignInData = COS_MARKET_BASE_PATH+"market/integral/app/getUserSignInDataV2";
        public static String getUserIntehralTask = COS_MARKET_BASE_PATH+"market/integral/app/getUserIntehralTask";
        public static String getIntegralDetailListData = COS_MARKET_BASE_PATH+"market/integral/app/getIntegralDetailListData";
        public static String appAueryItemsPreferential = COS_MARKET_BASE_PATH+"market/integralStore/appAueryItemsPreferential";
        public static String addMarketIntegralDetail = COS_MARKET_BASE_PATH+"market/integral/addMarketIntegralDetail";
        public static String queryIntegralPreferentialById = COS_MARKET_BASE_PATH+"market/integralStore/queryIntegralPreferentialById";
        public static String updateMarketIntegralSurvey = COS_MARKET_BASE_PATH+"market/integral/updateMarketIntegralSurvey";
        /**
         * Activity routes under "market/ActivityApp/"; Cos.queryInGroup and Cos.judgeGroupFinish
         * reach the same subtree.
         */
        public static String queryActiveCommodities = COS_MARKET_BASE_PATH+"market/ActivityApp/queryActiveCommodities";
        public static String queryActivityNotice = COS_MARKET_BASE_PATH+"market/ActivityApp/queryActivityNotice";
        public static String  queryAppIntegralGroup=COS_MARKET_BASE_PATH+"market/integral/group/queryAppIntegralGroup";
        public static String  queryAppIntegralGroupItem=COS_MARKET_BASE_PATH+"market/integral/group/queryAppIntegralGroupItem";
    }

    /**
     * Shop, cart, order and refund endpoints spread over six prefixes: system, itemselect, items,
     * order, shop and market. When adding a route, match its prefix to the server tree it belongs
     * to. Only COS_ITEMS_BASE_PATH needs a leading "/" on the route.
     */
    public static class Cos {
        public static String getUserAddress = COS_SYSTEM_BASE_PATH + "userArea/getUserAddress";
        public static String getAreaData = COS_SYSTEM_BASE_PATH + "area/getAreaData";
        public static String insertUserAddress = COS_SYSTEM_BASE_PATH + "userArea/insertUserAddress";
        public static String updateUserAddress = COS_SYSTEM_BASE_PATH + "userArea/updateUserAddress";
        public static String deleteUserAddress = COS_SYSTEM_BASE_PATH + "userArea/deleteUserAddress";
        public static String getCategory = COS_ITEMSELECT_BASE_PATH + "items/select/v2/getCategory";
        /**
         * The name says "ByStore", but the route is "items/itemsgroup/findItemsGroup". The next
         * field, findItemsGroup, points at a different route, "items/home/appQueryItemsGroupList".
         */
        public static String findItemsGroupByStore = COS_ITEMS_BASE_PATH + "/items/itemsgroup/findItemsGroup";
        public static String findItemsGroup = COS_ITEMS_BASE_PATH + "/items/home/appQueryItemsGroupList";
        public static String appQueryItemsByGroupId = COS_ITEMS_BASE_PATH + "/items/home/appQueryItemsByGroupId";
        public static String findItem = COS_ITEMSELECT_BASE_PATH + "items/select/v2/findItems";
        public static String itemDetail2 = COS_ITEMSELECT_BASE_PATH + "items/select/v2/itemDetail";
        public static String volidItems = COS_ITEMSELECT_BASE_PATH + "items/select/v2/volidItems";
        /**
         * Ends in a slash, so whatever is appended to it forms the next path segment directly.
         */
        public static String findSpecInfoByItemId = COS_ITEMSELECT_BASE_PATH+"items/select/findSpecInfoByItemId/";
         /**
          * Order routes mix three subtrees, "order/newGeneral/", "order/common/" (some with
          * "3_0/") and "order/cart/". A route's version segment is part of the URL and has to
          * match the server exactly.
          */
         public static String queryOrderData=COS_ORDER_BASE_PATH+"order/newGeneral/appQueryOrderData";
        public static String addOrder=COS_ORDER_BASE_PATH+"order/common/3_0/addOrder";
        public static String cancelOrder=COS_ORDER_BASE_PATH+"order/newGeneral/cancelOrder";
        public static String payMentOrder=COS_ORDER_BASE_PATH+"order/common/payMentOrder";
        public static String queryOrderLogisticsInfo=COS_ORDER_BASE_PATH+"order/newGeneral/queryOrderLogisticsInfo";
        public static String addToCart=COS_ORDER_BASE_PATH+"order/common/3_0/addToCart";
        public static String queryCartInfo=COS_ORDER_BASE_PATH+"order/common/3_0/queryCartInfo";
        public static String delToCart=COS_ORDER_BASE_PATH+"order/cart/delToCart";
        public static String updateCartItemNum=COS_ORDER_BASE_PATH+"order/cart/updateCartItemNum";
        public static String countOrderAmount=COS_ORDER_BASE_PATH+"order/common/3_0/countOrderAmount";
        public static String cartSubmitOrder=COS_ORDER_BASE_PATH+"order/common/3_0/cartSubmitOrder";
        public static String confirmServiceOrder=COS_ORDER_BASE_PATH+"order/service/confirmServiceOrder";
        /**
         * The name says "ByShopId" while the route ends in "queryDetailById"; it joins to
         * COS_SHOP_BASE_PATH, which repeats "shop/".
         */
        public static String queryDetailByShopId=COS_SHOP_BASE_PATH+"shop/store/queryDetailById";
        /**
         * Despite its shop name, this route joins to the itemselect prefix, not
         * COS_SHOP_BASE_PATH.
         */
        public static String queryShopInfo=COS_ITEMSELECT_BASE_PATH+"shop/search/queryShopInfo";
        public static String queryDiscounts=COS_MARKET_BASE_PATH+"market/Coupon/queryPreferentialByItem";
        public static String queryInGroup=COS_MARKET_BASE_PATH+"market/ActivityApp/queryAssembleInGroup";
        public static String judgeGroupFinish=COS_MARKET_BASE_PATH+"market/ActivityApp/queryAssembleIsSuccess";
        public static String againBuy=COS_ORDER_BASE_PATH+"order/common/3_0/againBuy";
        public static String deleteCompletedOrder=COS_ORDER_BASE_PATH+"order/common/3_0/appDeleteCompletedOrder";
        public static String queryCouponOrder=COS_ORDER_BASE_PATH+"order/common/3_0/queryCouponOrder";
        public static String cancelOrders=COS_ORDER_BASE_PATH+"order/newGeneral/cancelOrders";
        /**
         * Refund routes follow, all under "order/refund/" except queryAllDelivery, which uses
         * "order/common/".
         */
        public static String queryRefundData=COS_ORDER_BASE_PATH+"order/refund/appQueryRefundDataList";
        public static String userRefuseToRefund=COS_ORDER_BASE_PATH+"order/refund/userRefuseToRefund";
        public static String queryAllDelivery=COS_ORDER_BASE_PATH+"order/common/queryAllDelivery";
        public static String fahuo=COS_ORDER_BASE_PATH+"order/refund/sendRefundGoodsDelivery";
        public static String queryLogisticsInfo=COS_ORDER_BASE_PATH+"order/refund/queryRefundOrderLogisticsInfo";
        public static String cancelRequest=COS_ORDER_BASE_PATH+"order/refund/cancelRequest";
        public static String queryRefundGoodsByOrderNo=COS_ORDER_BASE_PATH+"order/refund/appQueryRefundGoodsByOrderNo";
        /**
         * Joins to the system prefix, separate from the "dindo-resource" and "dindo-cop" upload
         * routes used elsewhere.
         */
        public static String fileUpload=COS_SYSTEM_BASE_PATH+"client/sys/oss/fileUpload";
        public static String calculateRefundMoney=COS_ORDER_BASE_PATH+"order/refund/calculateRefundMoney";
        public static String applyOrderRefund=COS_ORDER_BASE_PATH+"order/refund/applyOrderRefund";
        public static String appQueryRefundReason=COS_ORDER_BASE_PATH+"order/refund/appQueryRefundReason";
        public static String queryOrderItemsByShopId=COS_ORDER_BASE_PATH+"order/userApp/queryOrderItemsByShopId";
        public static String queryShopHomeBusinessData=COS_SHOP_BASE_PATH+"shop/store/app/queryShopHomeBusinessData";
        public static String queryShopLocalLifeData=COS_SHOP_BASE_PATH+"shop/store/app/queryShopLocalLifeData";
        public static String queryShopIconList=COS_SHOP_BASE_PATH+"shop/store/app/queryShopIconList";
        public static String queryAppSearchTerms=COS_ITEMS_BASE_PATH+"/items/searchTerms/queryAppSearchTerms";
        public static String queryDictById=COS_SYSTEM_BASE_PATH+"dict/data/queryDictById";

        /**
         * Reading reviews goes through the items prefix (leading "/"), while posting one goes
         * through the order prefix.
         */
        public static class Evaluate {
            public static String queryEvaluateData = COS_ITEMS_BASE_PATH + "/items/evaluate/queryEvaluateData";
            public static String addEvaluate = COS_ORDER_BASE_PATH + "order/evaluate/addEvaluate";
        }
    }

    /**
     * Holds one route, built from IOT_BASE_PATH, whose path repeats "iotplat/" after that base's
     * own "iotplat/".
     */
    public static class Iot{
        public static  String  checkVisiter=IOT_BASE_PATH+"app/iotplat/common/checkVisiter.do";
    }

    /**
     * Property and membership routes on COS_AUTH_BASE_PATH under "my/propety/", some with a "v2/"
     * segment. uploadImages is the only exception.
     */
    public static class House {
        public static String queryPropetyList = COS_AUTH_BASE_PATH + "my/propety/v2/queryPropetyList";
        public static String getRoomList = COS_AUTH_BASE_PATH + "my/propety/v2/getUserRoomList";
        public static String deleteMember = COS_AUTH_BASE_PATH + "my/propety/deleteMember";
        public static String updateRelation = COS_AUTH_BASE_PATH + "my/propety/updateRelation";
        public static String getVerificationCode = COS_AUTH_BASE_PATH + "my/propety/getVerificationCode";
        public static String queryHouseByCondition = COS_AUTH_BASE_PATH + "my/propety/queryHouseByCondition";
        public static String getBuildingList = COS_AUTH_BASE_PATH + "my/propety/v2/getBuildingorParkingList";
        public static String getUnintList = COS_AUTH_BASE_PATH + "my/propety/v2/getUnintList";
        public static String getFloorList = COS_AUTH_BASE_PATH + "my/propety/getFloorList";
        public static String getHomeList = COS_AUTH_BASE_PATH + "my/propety/getRoomList";
        /**
         * checkMessageOne, confirmRoom and authentication map to confirmRoomOne, v2/confirmRoomTwo
         * and v2/confirmRoomThree; the names do not follow the route names.
         */
        public static String checkMessageOne = COS_AUTH_BASE_PATH + "my/propety/confirmRoomOne";
        public static String confirmRoom = COS_AUTH_BASE_PATH + "my/propety/v2/confirmRoomTwo";
        public static String authentication = COS_AUTH_BASE_PATH + "my/propety/v2/confirmRoomThree";
        public static String cancelNotarize = COS_AUTH_BASE_PATH + "my/propety/cancelNotarize";
        public static String getMoreHouseInfo = COS_AUTH_BASE_PATH + "my/propety/getHouseInformation";
        /**
         * Has no base path. It is a relative string, so whatever code uses it has to supply the
         * host.
         */
        public static String uploadImages = "pointlife/certification/appUpload.do";
        public static String getTenements = COS_AUTH_BASE_PATH + "my/propety/getTenements";
        public static String creatOrCode = COS_AUTH_BASE_PATH + "my/propety/createQrCode";
        public static String insertMember = COS_AUTH_BASE_PATH + "my/propety/insertMember";
        public static String findWyRzParams = COS_AUTH_BASE_PATH + "my/propety/findWyRzParams";
    }

    /**
     * Card routes mostly on USER_CENTRE_BASE_PATH under "userplat/app/", ending in ".do".
     */
    public static class OneCardPass {
        public static String queryCardInfo = USER_CENTRE_BASE_PATH + "userplat/app/queryCardInfo.do";

        public static String changeCardUsableStatus = USER_CENTRE_BASE_PATH + "userplat/app/disableOrStartCard.do";

        public static String relationCancle = USER_CENTRE_BASE_PATH + "userplat/app/relationCancel.do";

        public static String bindingCard = USER_CENTRE_BASE_PATH + "userplat/app/bindingCard.do";
        /**
         * Uses the smart-door base, not the user centre one.
         */
        public static String queryCardRecord = SMART_DOOR_PATH + "plat/guard/card/appQueryCardRecord.do";
        public static String queryCardNoAndBalance = USER_CENTRE_BASE_PATH + "userplat/app/queryCardNoAndBalance.do";
        public static String queryCardInfoByNo = USER_CENTRE_BASE_PATH + "userplat/app/queryCardInfoByNo.do";


        /**
         * Uses the super-screen prefix, so this route goes to the COS_BASE_PATH host.
         */
        public static String querySuperScreenCardRecord = COS_SUPERSCREEN_BASE_PATH+"super/screen/app/querySuperScreenCardRecord";

    }

    /**
     * Payment and balance routes, all on PAY_BASE_PATH. The two DDY-prefixed fields have no ".do"
     * suffix; the rest end in ".do".
     */
    public static class payNew {

        public static String DDYqueryOtherPlatAccount = PAY_BASE_PATH + "payplat/dindo/queryDindoPlatAccount";
        public static String DDYfindWithdrawaInfo = PAY_BASE_PATH + "app/balance/findWithdrawaInfo";





        /**
         * The order-creation and status routes sit under "pay/", the account lookup under
         * "payplat/" and the balance routes under "app/balance/".
         */
        public static String unifiedorder = PAY_BASE_PATH + "pay/unifiedorder.do";
        public static String queryOtherPlatAccount = PAY_BASE_PATH + "payplat/queryOtherPlatAccount.do";
        public static String queryOrderState = PAY_BASE_PATH + "pay/queryOrderState.do";
        public static String queryAppBalance = PAY_BASE_PATH + "app/balance/queryAppBalance.do";

        public static String queryUserBalanceRecord = PAY_BASE_PATH + "app/balance/interface/queryUserBalanceRecord.do";
        public static String cashWithdrawal = PAY_BASE_PATH + "app/balance/cashWithdrawal.do";
    }

    /**
     * Unlike the other groups, these fields read their host by calling BaseApplication.getWYUrl()
     * once, when this class first initializes. The value at that moment is fixed for the process,
     * and later changes to it are not seen here. If the call returned null then, each field would
     * begin with the text "null", because Java string concatenation renders null that way.
     */
    public static class wy {
        /**
         * Two routes, this one and queryHousePhone, sit under "wx/"; the rest sit under "yjk/".
         */
        public static String saveMultipleYJK = BaseApplication.getWYUrl() + "wx/saveMultipleYJK.dd";
        public static String checkImgUpdate = BaseApplication.getWYUrl() + "yjk/kfYJK/checkImgupdate.dd";


        public static String findAllgg = BaseApplication.getWYUrl()+"yjk/findAllgg.dd";

        public static String findHousesPhone = BaseApplication.getWYUrl()+"yjk/findHousesPhone.dd";

        public static String findActivities = BaseApplication.getWYUrl()+"yjk/findActivities.dd";

        public static String isyibaoming = BaseApplication.getWYUrl()+"yjk/isyibaoming.dd";

        public static String findpersonspeci = BaseApplication.getWYUrl()+"yjk/findpersonspeci.dd";

        /**
         * The field name has no digit, but the route ends in "saveinsuranceForm2.dd".
         */
        public static String saveinsuranceForm = BaseApplication.getWYUrl()+"yjk/saveinsuranceForm2.dd";

        public static String findAllwxToupiao1 = BaseApplication.getWYUrl()+"yjk/findAllwxToupiao1.dd";

        public static String tpResult = BaseApplication.getWYUrl()+"yjk/tpResult.dd";

        public static String canjiaToupiao = BaseApplication.getWYUrl()+"yjk/canjiaToupiao.dd";

        public static String queryOrderIsPay = BaseApplication.getWYUrl()+"yjk/queryOrderIsPay.dd";

        /**
         * Ends in ".do", while the other wy routes end in ".dd".
         */
        public static String queryHousePhone = BaseApplication.getWYUrl() + "wx/zhuye/findHousePhone.do";
    }

    /**
     * MARKETING_BASE_PATH already ends in "marketing/", so registerCoupon resolves to MAP_URL +
     * "marketing/marketing/receive/registerCoupon.dd".
     */
    public static class marketing {
        public static String registerCoupon = MARKETING_BASE_PATH + "marketing/receive/registerCoupon.dd";
        public static String propertyCoupon = MARKETING_BASE_PATH + "marketing/receive/propertyCoupon.dd";
    }

    /**
     * Mixes two hosts. The two ".dd" routes join ORDER_BASE_PATH, built from MAP_URL, while
     * queryCartNum joins COS_ORDER_BASE_PATH, built from COS_BASE_PATH_DDY.
     */
    public static class order{
        public static String paySuccessUpdateActive = ORDER_BASE_PATH + "order/appOrder/paySuccessUpdateActive.dd";

        public static String twoPayIndentSuccessActive = ORDER_BASE_PATH + "order/appOrder/twoPayIndentSuccessActive.dd";
        public static String queryCartNum=COS_ORDER_BASE_PATH+"order/cart/queryCartNum";
    }

    /**
     * Fee and balance routes on ASSET_BASE_PATH. getWYFeeWXPayData omits the "fee2/" segment that
     * the Alipay route has. addCashbackRecord repeats "asset/", giving MAP_URL +
     * "asset/asset/cashback/record/addCashbackRecord.dd".
     */
    public static class asset {
        public static String getWYFeeAliPayData = ASSET_BASE_PATH + "fee2/appPay.dd";

        public static String getWYFeeWXPayData = ASSET_BASE_PATH + "appH5Pay2.dd";

        public static String addCashbackRecord = ASSET_BASE_PATH + "asset/cashback/record/addCashbackRecord.dd";
        public static String payByBalance = ASSET_BASE_PATH + "community/asset/payByBalance.dd";
        public static String secondPayByBalance = ASSET_BASE_PATH+"community/asset/secondPayByBalance.dd";
    }
    /**
     * Account, message and settings routes across four prefixes: COS_AUTH_BASE_PATH,
     * USER_CENTRE_BASE_PATH, COS_AUTH_BASE_PATH_DDY and DDY_BASE_PATH. The ".do" and ".dd" endings
     * come only from the USER_CENTRE routes.
     */
    public static class UserCenter {
        /**
         * login and moveAppLogin are separate routes, the latter under "anon/". DDY.dindo_app also
         * has a field named moveAppLogin, pointing at another host.
         */
        public static String login = COS_AUTH_BASE_PATH + "movelogin";
        public static String moveAppLogin = COS_AUTH_BASE_PATH + "anon/moveAppLogin";
        public static String loginSendSms = COS_AUTH_BASE_PATH + "anon/loginSendSms";

        /**
         * Routes from here through queryBalanceAndPayPassword use USER_CENTRE_BASE_PATH; the
         * versioned ones add "1_0/userPlat/app/".
         */
        public static String register=USER_CENTRE_BASE_PATH+"1_0/userPlat/app/smallProgram/register.do";
        public static String checkRecommendCode=USER_CENTRE_BASE_PATH+"1_0/userPlat/app/recommend/checkRecommendCode.do";
        public static String saveRecommendRecord=USER_CENTRE_BASE_PATH+"1_0/userPlat/app/recommend/saveRecommendRecord.do";
        public static String queryHobbyList=USER_CENTRE_BASE_PATH+"user/hobby/queryHobbyList.dd";
        public static String queryUserPrivateHobby=USER_CENTRE_BASE_PATH+"user/hobby/queryUserPrivateHobby.dd";
        public static String addUserhobby=USER_CENTRE_BASE_PATH+"user/hobby/addUserhobby.dd";

        public static String addHobby=USER_CENTRE_BASE_PATH+"user/hobby/addHobby.dd";
        public static String updataPayPassword=USER_CENTRE_BASE_PATH+"1_0/userPlat/app/payPwd/updataPayPassword.do";
        public static String  isPayPassword=USER_CENTRE_BASE_PATH+"1_0/userPlat/app/payPwd/isPayPassword.do";
        public static String  comparePayPassword=USER_CENTRE_BASE_PATH+"1_0/userPlat/app/payPwd/comparePayPassword.do";
        public static String queryBalanceAndPayPassword=USER_CENTRE_BASE_PATH+"1_0/userPlat/app/payPwd/queryBalanceAndPayPassword.do";

        /**
         * Unread-count and message routes on COS_AUTH_BASE_PATH under "1_0/user/message/". The
         * shop variant further down uses the _DDY auth prefix instead.
         */
        public  static  String queryNotReadCount=COS_AUTH_BASE_PATH+"1_0/user/message/queryMessageNotRead";

        public static String queryUserMessage=COS_AUTH_BASE_PATH+"1_0/user/message/queryAppUserMessage";

        public static String setIsRead=COS_AUTH_BASE_PATH+"1_0/user/message/setIsRead";

        public static String queryUnreadMessage=COS_AUTH_BASE_PATH+"1_0/user/message/queryUnreadMessage";
        /**
         * Both new-user routes use COS_AUTH_BASE_PATH even though their
         * "1_0/userPlat/app/smallProgram/" path matches the register route, which uses
         * USER_CENTRE_BASE_PATH.
         */
        public static String checkIsNewUser=COS_AUTH_BASE_PATH+"1_0/userPlat/app/smallProgram/checkIsNewUser";
        public static String pdateIsNewUser=COS_AUTH_BASE_PATH+"1_0/userPlat/app/smallProgram/updateIsNewUser";

        public static String checkUserMassage=COS_AUTH_BASE_PATH+"appuser/massage/checkUserMassage";
        public static String  queryUserSetting=COS_AUTH_BASE_PATH+"user/setting/queryUserSetting";
        public static String  updateUserSetting=COS_AUTH_BASE_PATH+"user/setting/updateUserSetting";
        public static String   queryUserRelation=COS_AUTH_BASE_PATH+"im/queryUserRelation";

        /**
         * The only field that reads COS_AUTH_BASE_PATH_DDY; in release it resolves to a different
         * host than its neighbours.
         */
        public static  String    queryUserShopMsgNotRead=COS_AUTH_BASE_PATH_DDY+"1_0/user/message/queryUserShopMsgNotRead";
        public static  String    queryRecommendCode=USER_CENTRE_BASE_PATH+"1_0/userPlat/app/recommend/queryRecommendCode.do";

        public static  String getAddFamilyEWM=USER_CENTRE_BASE_PATH+"1_0/app/member/ewm.dd";

        public static  String tokenSwitchSign =USER_CENTRE_BASE_PATH+"1_0/userPlat/app/smallProgram/tokenSwitchSign.do";
        /**
         * Joins DDY_BASE_PATH directly under "dindo-app/", the same service prefix that
         * DDY.dindo_app holds.
         */
        public static  String checkVersion=DDY_BASE_PATH+"dindo-app/app-version/check-version";


        /**
         * The ID card pair returns to COS_AUTH_BASE_PATH and the "my/propety/" tree that House
         * uses.
         */
        public static  String queryIdCard=COS_AUTH_BASE_PATH+"my/propety/queryIdCard";

        public static  String updateIdCard=COS_AUTH_BASE_PATH+"my/propety/updateIdCard";
    }

    /**
     * Device-related groups. Its own three fields use SMART_BASE_PATH; each nested class reads its
     * own base.
     */
    public static class Smart {
        public static String noOPenDoor = SMART_BASE_PATH + "sg/h5/lock/noOPenDoor.dd";
        public static String shareFRTCView = SMART_BASE_PATH + "newsg/lock/shareFRTCView.dd";
        public static String addLiveNum = SMART_BASE_PATH + "sg/common/video/addLiveNum.dd";
        /**
         * Intercom routes; open sits under "intercom/plat/device/" while the others sit under
         * "intercom/plat/app/".
         */
        public static class TalkBack {
            public static String queryIntercomInfo = SMART_TALKBACK_PATH + "intercom/plat/app/queryIntercomInfo.do";
            public static String queryCallRecord = SMART_TALKBACK_PATH + "intercom/plat/app/queryCallRecord.do";
            public static String connect = SMART_TALKBACK_PATH + "intercom/plat/app/connect.do";
            public static  String open = SMART_TALKBACK_PATH + "intercom/plat/device/open.do";


        }
        /**
         * Both routes are complete absolute addresses, so isRelease does not change them.
         */
        public static class Monitoring{
            public static String queryCrameraByHid = "http://video.delta-platform.example/videoplat/sg/cloud/video/queryCrameraByHid.dd";
            public static String queryUrlByIdAndDate = "http://video.delta-platform.example/videoplat/sg/cloudvideo/queryUrlByIdAndDate.dd";
        }

        /**
         * Meter routes. In release they resolve to SMART_METERPLAT_PATH + "meterplat/app/...",
         * which is ".../meter/meterplat/app/...". In test the base already ends "meterplat/",
         * giving ".../meterplat/meterplat/app/...".
         */
        public static class Meterplat {
            public static String queryMeterViewData = SMART_METERPLAT_PATH + "meterplat/app/meterView/queryMeterViewData.do";
            public static String queryRechargeParam = SMART_METERPLAT_PATH + "meterplat/app/meterRecharge/queryRechargeParam.do";
            public static String queryRechargeRecordData = SMART_METERPLAT_PATH + "meterplat/app/meterRechargeRecord/queryRechargeRecordData.do";

            public static String queryMeterUseRecord = SMART_METERPLAT_PATH + "meterplat/app/meterUseRecord/queryMeterUseRecord.do";
            public static String queryMeterUseDetail = SMART_METERPLAT_PATH + "meterplat/app/meterUseRecord/queryMeterUseDetail.do";

            /**
             * The recharge action sits under "meterplat/pay/" rather than "meterplat/app/".
             */
            public static String meterRecharge = SMART_METERPLAT_PATH + "meterplat/pay/meterRecharge/meterRecharge.do";

        }

        /**
         * Two route families on USER_CENTRE_BASE_PATH: "userPlat/face/app/" for the first two
         * fields and "new/app/face/" for the rest. The "New" suffix on a field name does not tell
         * you which family it uses.
         */
        public static class FaceCollect {
            public static String queryAppFaceInfo = USER_CENTRE_BASE_PATH + "userPlat/face/app/queryAppFaceInfoNew.dd";

            public static String queryAppOtherFaceInfo = USER_CENTRE_BASE_PATH + "userPlat/face/app/queryAppOtherFaceInfoNew.dd";


            public static String queryAppFaceInfoNew = USER_CENTRE_BASE_PATH + "new/app/face/queryAppFaceInfo.dd";

            public static String updatePowerByAppNew = USER_CENTRE_BASE_PATH + "new/app/face/updatePowerByApp.dd";

            public static String saveOrUpdateAppFaceNew = USER_CENTRE_BASE_PATH + "new/app/face/saveOrUpdateAppFace.dd";


            public static String deleteAppFaceNew = USER_CENTRE_BASE_PATH + "new/app/face/deleteAppFace.dd";


        }


        /**
         * Door and visitor routes over four bases: SMART_DOOR_PATH, PBIPPLAT_BASE_PATH,
         * COS_SUPERSCREEN_BASE_PATH and, for clearTask, COS_AUTH_BASE_PATH.
         */
        public static class DoorNew2 {

            public static String appQueryGuard = SMART_DOOR_PATH + "plat/guard/app/deviceList.dd";
            public static String appQueryOpenRecord = SMART_DOOR_PATH + "new/sg/guard/appQueryOpenRecord.dd";
            public static String openGuard = SMART_DOOR_PATH + "plat/guard/app/open.dd";

            public static String viewPassword = SMART_DOOR_PATH + "plat/guard/app/viewPassword.dd";

            public static String addOpenRecord = SMART_DOOR_PATH + "new/sg/guard/addOpenRecord.dd";


            /**
             * Despite the super-screen name, this joins SMART_DOOR_PATH under "app/visit/invite/",
             * not the super-screen prefix.
             */
            public static String updateSuperScreenShareRecord = SMART_DOOR_PATH + "app/visit/invite/updateSuperScreenShareRecord.dd";


            /**
             * The visitor password and authorization routes from here to queryInvite use
             * PBIPPLAT_BASE_PATH. queryShareReocrd and queryInvite both sit under "visitor/" but
             * end in different routes.
             */
            public static String queryShareReocrd = PBIPPLAT_BASE_PATH + "pbip/superScreen/visitor/queryVisitor";

            public static String addShareRecord = PBIPPLAT_BASE_PATH + "pbip/superScreen/password/createVisitorPassword";

            public static String updateShareReocrd = PBIPPLAT_BASE_PATH + "pbip/superScreen/password/changeVisitorPassword";


            public static String removeVisitorPassword = PBIPPLAT_BASE_PATH + "pbip/superScreen/password/removeVisitorPassword";

            public static String createVisitorAuth = PBIPPLAT_BASE_PATH + "pbip/superScreen/visitor/createVisitorAuth";


            public static String operateVisitorAuth = PBIPPLAT_BASE_PATH + "pbip/superScreen/visitor/operateVisitorAuth";

            public static String queryPropertyMsg = PBIPPLAT_BASE_PATH + "pbip/superScreen/queryPropertyMsg";
            public static String updateOpenPasswordAndMobile = PBIPPLAT_BASE_PATH + "pbip/superScreen/updateOpenPasswordAndMobile";

            public static String queryInvite = PBIPPLAT_BASE_PATH + "pbip/superScreen/visitor/queryVisitorInfo";

            /**
             * Call and record routes from here use COS_SUPERSCREEN_BASE_PATH +
             * "super/screen/app/".
             */
            public static String callAnswer = COS_SUPERSCREEN_BASE_PATH + "super/screen/app/callAnswer";

            public static String callHangUp = COS_SUPERSCREEN_BASE_PATH + "super/screen/app/callHangUp";


            public static String querySuperScreenAllOpenRecord = COS_SUPERSCREEN_BASE_PATH+"super/screen/app/querySuperScreenAllOpenRecord";

            public static String queryCallRecord = COS_SUPERSCREEN_BASE_PATH+"super/screen/app/queryCallRecord";

            public static String queryAllRecords = COS_SUPERSCREEN_BASE_PATH +"super/screen/app/queryAllRecords";

            public static String queryAppOpenRecord = COS_SUPERSCREEN_BASE_PATH+"super/screen/app/queryAppOpenRecord";

            /**
             * The only route in this group on COS_AUTH_BASE_PATH.
             */
            public static String clearTask = COS_AUTH_BASE_PATH+"intercom/push/clearTask";

            public static String callFeedBack = COS_SUPERSCREEN_BASE_PATH+"super/screen/app/callFeedBack";

        }


        /**
         * Parking routes on SMART_CAR_CLOUD under "cloudParking/app/". getCarLTFee maps to a route
         * ending "getCarLTFeeNew".
         */
        public static class Car {

            public static String getQrcodeData = SMART_CAR_CLOUD + "cloudParking/app/getQrcodeData";

            public static String getCarLTFee = SMART_CAR_CLOUD + "cloudParking/app/getCarLTFeeNew";

            public static String saveDealRecordAndPay = SMART_CAR_CLOUD + "cloudParking/app/saveDealRecordAndPay";


            /**
             * Relative with no host; whatever code uses it must prepend one.
             */
            public static String wyMobilePay = "pay/mobilepay/mobilePay.do";


            public static String queryCloudCardMains = SMART_CAR_CLOUD + "cloudParking/app/queryCloudCardMains";

        }
        /**
         * Unlike most fields in this file, this one is final and cannot be reassigned.
         */
        public static class ChairNew {
            public static final String getChairInfo = SMART_BASE_PATH+"app/hardware/massager2/getMassagerMsg.dd";

        }

        /**
         * Card and charging routes on SMART_RECHARGE_PATH. Only findClubCard is final. Endings are
         * mixed, ".dd" for the "sg/newcloud/" and "new/app/" routes and ".do" for most
         * "appCharge/" and club-card package routes.
         */
        public static class RechargeNew {
        public static final String findClubCard = SMART_RECHARGE_PATH + "app/smartUser/clubCard/findClubCard.dd";

        public static String findCardById = SMART_RECHARGE_PATH + "app/smartUser/clubCard/findCardById.dd";
        public static String queryCardInfo = SMART_RECHARGE_PATH + "sg/newcloud/charge/queryCardInfo.dd";
        public static String queryHouseIdByCodeId = SMART_RECHARGE_PATH + "sg/newcloud/charge/queryHouseIdByCodeId.dd";
        public static String querySocketInfo = SMART_RECHARGE_PATH + "sg/newcloud/charge/querySocketInfo.dd";

        public static String activeChargeCard = SMART_RECHARGE_PATH + "new/app/activeChargeCard.dd";
        public static String chargeOperation = SMART_RECHARGE_PATH + "sg/newcloud/charge/chargeOperation.dd";

        public static String getSocketInfo = SMART_RECHARGE_PATH + "sg/newcloud/charge/getSocketInfo.dd";
        /**
         * The field name and route differ: this reads "sg/newcloud/charge/queryFeeRule.do", the
         * only ".do" in that subtree.
         */
        public static String zscanServsfkjPowerapp = SMART_RECHARGE_PATH + "sg/newcloud/charge/queryFeeRule.do";

        public static String getChargeRecord = SMART_RECHARGE_PATH + "sg/newcloud/charge/getChargeRecord.dd";

        public static String getRechargeRecord = SMART_RECHARGE_PATH + "sg/newcloud/charge/getRechargeRecord.dd";

        public static String queryClubCardPackages = SMART_RECHARGE_PATH + "app/smartUser/clubCard/queryClubCardPackages.do";
        public static String createServiceDealRecordNew = SMART_RECHARGE_PATH + "app/smartUser/clubCard/newCreateServiceDealRecord.do";
        /**
         * The three balance and transfer routes, and queryAppChargeRecord, sit under
         * "appCharge/interface/".
         */
        public static String queryChargeCardBalanceDetail = SMART_RECHARGE_PATH + "appCharge/interface/queryChargeCardBalanceDetail.do";

        public static String queryChargeTransferRecord = SMART_RECHARGE_PATH + "appCharge/interface/queryChargeTransferRecord.do";
        public static String chargeTransfer = SMART_RECHARGE_PATH + "appCharge/interface/chargeTransfer.do";

        public static String queryAppChargeRecord = SMART_RECHARGE_PATH + "appCharge/interface/queryAppChargeRecord.do";


    }
        /**
         * Still inside Smart. Both methods rebuild their string on each call, but SMART_BASE_PATH
         * is final, so every call returns the same value.
         */
        public static class DoorNew {
            public static String saveOpenRecord() {
                return SMART_BASE_PATH + "sg/common/guard/saveOpenRecord.dd";
            }

            public static String addShareRecord() {
                return SMART_BASE_PATH + "app/smartHardWare/openGuard/addShareRecord.dd";
            }

        }
    }

    /**
     * Groups for the services behind DDY_BASE_PATH. Most nested classes keep a "dindo-xxx/" prefix
     * field and build their routes from it in declaration order.
     */
    public static class DDY {
        public static String qrcodes = DDY_BASE_PATH + "dindo-resource/d/qrcode-scan/analysis";

        public static String ddlifeBannerList=DDY_BASE_PATH+"dindo-analysis/ddlifeBanner/list";

        public static String pageReminder=DDY_BASE_PATH+"dindo-bill/bill-collection-app/page-reminder";

        /**
         * The prefix field is private, so only this class can read it. Its public routes sit under
         * "meter-app/meter-device/".
         */
        public static class dindo_meter{
            private static  String dindo_meter= DDY_BASE_PATH+"dindo-meter/";
            public static  String appQueryMeterDevice=dindo_meter+"meter-app/meter-device/app-query-meter-device";
            public static  String appQueryChargeRecord=dindo_meter+"meter-app/meter-device/app-query-charge-record";
            public static  String appQueryReadingRecord=dindo_meter+"meter-app/meter-device/app-query-reading-record";
            public static  String appQueryChargePackage=dindo_meter+"meter-app/meter-device/app-query-charge-package";
            /**
             * Reuses the "common-pay/create-pay-record" route under the meter prefix. The parking,
             * charge and GGHttp versions build different URLs.
             */
            public static String createPayRecord=dindo_meter+"common-pay/create-pay-record";
        }

        /**
         * Parking records, temporary fees, discounts, monthly cards and the user's cars, all on
         * the "dindo-parking/" prefix declared first.
         */
        public static class dindo_parking{
            static String dindo_parking= DDY_BASE_PATH+"dindo-parking/";
            public static String listParkingRecords = dindo_parking+ "parking-record-app/list-parking-records";
            public static String getParkingRecords = dindo_parking+ "parking-record-app/get-parking-records";
            public static String listParkingNames = dindo_parking+ "parking-record-app/list-parking-names";
            public static String listPayRecords = dindo_parking+ "parking-record-app/list-pay-records";
            /**
             * getTemporaryOost is used as named; its route ends in "get-temporary-cost".
             */
            public static String getTemporaryOost = dindo_parking+"parking-temporary-app/get-temporary-cost";
            public static String queryChangeDiscountPayMoney = dindo_parking+"parking-temporary-app/query-change-discount-pay-money";
            /**
             * This route is in camel case while its neighbours use hyphens; the path must be kept
             * as written.
             */
            public static String payUseDiscountByZero = dindo_parking+"parking-temporary-app/payUseDiscountByZero";
            public static String getDiscountQrCodeInfo = dindo_parking+"parking-discount/get-discount-qr-code-info";
            public static String getTickFromQrCode = dindo_parking+"parking-discount/get-tick-from-qr-code";
            public static String getDiscountRepertory = dindo_parking+"parking-discount/get-discount-repertory";
            public static String createOrUpdateDiscountQrCode =dindo_parking+ "parking-discount/create-or-update-discount-qr-code";
            public static String getCardInfo = dindo_parking+"parking-card-app/get-card-info";
            public static String listCarCards = dindo_parking+"parking-card-app/list-car-cards";
            public static String getCarCard = dindo_parking+"parking-card-app/get-car-card";
            public static String continueCardCarApp = dindo_parking+"parking-card-app/continue-card-car-app";
            public static String queryCardContinueMoneyApp = dindo_parking+"parking-card-app/query-card-continue-money-app-new";
            public static String deleteCardCarApp = dindo_parking+"parking-card-app/delete-card-car-app";
            public static String applyCardCarApp = dindo_parking+"parking-card-app/apply-card-car-app";
            public static String cancelCardOrderApp = dindo_parking+"parking-card-app/cancel-card-order-app";
            public static String updateCardCarApp = dindo_parking+"parking-card-app/update-card-car-app";
            public static String listAppCardType = dindo_parking+"parking-card-app/list-app-card-type";
            public static String payCardOrderApp = dindo_parking+"parking-card-app/pay-card-order-app";
            public static String getCardCarEndTimeApp = dindo_parking+"parking-card-app/get-card-car-endTime-app";
            public static String getMonthlyCardCost =dindo_parking+  "parking-card-app/get-monthly-card-cost";
            public static String getMonthPackageList =dindo_parking+  "parking-card-app/query-card-combo-money-app";
            public static String uploadPhoto =dindo_parking+  "parking-common/batch-upload";
            public static String createPayRecord =dindo_parking+  "common-pay/create-pay-record";
            public static String queryMineCarList =dindo_parking+  "parking-mine-car/query-mine-car-list";
            public static String saveUpdateMineCar =dindo_parking+  "parking-mine-car/save-update-mine-car";
            public static String getDiscountMoney =dindo_parking+  "parking-discount/get-discount-money";
            /**
             * Uses underscores, unlike the hyphenated routes around it.
             */
            public static String payDiscountCoupon =dindo_parking+  "parking-discount/pay_discount_coupon";
            public static String parkingDiscountType =dindo_parking+  "parking-discount/parking-discount-type";
            public static String merchantDataCount =dindo_parking+  "parking-discount/merchant-data-count";
            public static String saveParkingDiscountTick =dindo_parking+  "parking-discount/save-parking-discount-tick";
            public static String updateDiscountTypeRule =dindo_parking+  "parking-discount/update-discount-type-rule";
            public static String queryDiscountTypeByParkingId =dindo_parking+  "parking-discount/query-discount-type-by-parking-id";
        }

        /**
         * Group chat routes under "dindo-chat/chat/", except the last two.
         */
        public static class dindo_chat{
            static String dindo_chat= DDY_BASE_PATH +"dindo-chat/";
            public static String openGroup= dindo_chat+ "chat/user/open-group";
            public static String projectNum= dindo_chat+ "chat/group/project-num";
            public static String getVersion = dindo_chat +"chat/version/get-version";
            public static String updateProperty = dindo_chat + "chat/group/v2/update-property";
            public static String editNickname = dindo_chat + "chat/user/edit-nickname";
            public static String userInfo = dindo_chat + "chat/user/user-info";
            /**
             * listNeighbour, groupInfo and getNotice end in a slash, so anything appended becomes
             * the next path segment.
             */
            public static String listNeighbour = dindo_chat + "chat/group/list-neighbour/";
            public static String listLabel = dindo_chat + "chat/group/list-label";
            public static String listGroup = dindo_chat + "chat/group/list-group";
            public static String userGroup = dindo_chat + "chat/group/user-group";
            public static String joinGroup = dindo_chat + "chat/group/join-group";
            public static String createInterest = dindo_chat + "chat/group/create-interest";
            public static String groupInfo = dindo_chat + "chat/group/group-info/";
            public static String getNotice = dindo_chat + "chat/group/get-notice/";
            public static String reportUser = dindo_chat + "chat/group/report-user";
            public static String noticeStatus = dindo_chat + "chat/group/notice-status";
            public static String searchInfo = dindo_chat + "chat/group/search-info";
            public static String listGroupMember = dindo_chat + "chat/group/list-group-member";
            public static String modifyRemark = dindo_chat + "chat/group/modify-remark";
            public static String popImg = dindo_chat + "chat/group/pop-img";
            public static String quitGroup = dindo_chat + "chat/group/quit-group";
            public static String updatePop = dindo_chat + "chat/group/update-pop";
            public static String check_user_register =  dindo_chat +"chat/user/check-and-registry";
            /**
             * These two join "dindo-user/user/" directly under DDY_BASE_PATH, not the chat prefix.
             */
            public static String get_property_user_list =  DDY_BASE_PATH +"dindo-user/user/query-user-info-with-dept";
            public static String get_property_list =  DDY_BASE_PATH +"dindo-user/user/query-project-by-user";
        }
        /**
         * This prefix has no trailing slash, so its routes begin with "/". appQueryPage becomes
         * DDY_BASE_PATH + "dindo-monitoring/monitor/app-monitor-device/app-query-page".
         */
        public static class dindo_monitoring{
            private static final String dindo_monitoring = DDY_BASE_PATH +"dindo-monitoring";
            public static final String appQueryPage = dindo_monitoring+ "/monitor/app-monitor-device/app-query-page";
            public static final String countDeviceLookSum = dindo_monitoring+ "/monitor/app-monitor-device/count-device-look-sum";
            public static final String getBroadcastUrl = dindo_monitoring+ "/monitor/app-monitor-device/get-broadcast-url";
        }
        /**
         * Unread counts, message lists and read-state routes, all under "dindo-message/ddlife/".
         */
        public static class dindo_message{
            static String dindo_message= DDY_BASE_PATH +"dindo-message/";
            public static String getDdlifeNoReadNumTotal = dindo_message +"ddlife/getDdlifeNoReadNumTotal";
            public static String getDdlifeNoReadNum = dindo_message +"ddlife/getDdlifeNoReadNum";
            public static String getDdlifeMessageList = dindo_message +"ddlife/getDdlifeMessageList";
            public static String getDdlifeMessagePage = dindo_message +"ddlife/getDdlifeMessagePage";
            public static String editMsgReadState = dindo_message +"ddlife/editMsgReadState";
            public static String onekeyRead = dindo_message +"ddlife/onekeyRead";
        }

        /**
         * Face routes under "app-face-master/". DDY.dindo_user has its own upUserFaceFile with a
         * different route.
         */
        public static class dindo_face{
            static String dindo_face= DDY_BASE_PATH +"dindo-face/";
            public static String queryFaceList = dindo_face+"app-face-master/query-face-list";
            public static String updateFace = dindo_face+"app-face-master/update-face";
            public static String deFace = dindo_face+"app-face-master/del-face";
            public static String upUserFaceFile = dindo_face+"app-face-master/check-face-photo-quality";
        }


        /**
         * Card binding, record and enable/disable routes under "card-info-app/".
         */
        public static class dindo_card{
            static String dindo_card= DDY_BASE_PATH+"dindo-card/";
            public static String myCard = dindo_card+ "card-info-app/my-card";
            public static String bindingCardUser = dindo_card+ "card-info-app/binding-card-to-user";
            public static String queryCardGuardRecordList = dindo_card+ "card-info-app/query-card-guard-record-list";
            public static String queryCardChargeRecordList = dindo_card+ "card-info-app/query-card-charge-record-list";
            public static String enDisableCard = dindo_card+ "card-info-app/en-or-disable-card";
            public static String cancelRelationCard = dindo_card+ "card-info-app/cancel-relation-card";
        }

        /**
         * Charging routes mostly under "charge-app/"; createPayRecord uses "common-pay/" and the
         * two activity routes use "charge_app_activity/".
         */
        public static class dindo_charge{
            static String dindo_charge= DDY_BASE_PATH +"dindo-charge/";
            public static String queryServicePower=dindo_charge+"charge-app/query-service-power";
            public static String queryUserData=dindo_charge+"charge-app/query-user-data";
            public static String queryPayPlans=dindo_charge+"charge-app/query-pay-plans";
            public static String queryUserDeviceData=dindo_charge+"charge-app/query-user-device-data";
            public static String openElectric=dindo_charge+"charge-app/open-electric";
            public static String closeElectric=dindo_charge+"charge-app/close-electric";
            public static String queryPayMoney=dindo_charge+"charge-app/query-pay-money";
            public static String queryUseRecord=dindo_charge+"charge-app/query-use-record";
            public static String createPayRecord=dindo_charge+"common-pay/create-pay-record";
            public static String deviceList=dindo_charge+"charge-app/query-device-list";
            public static String deviceListInfo=dindo_charge+"charge-app/query-device-info";
            public static String queryUnfinishedOrderState=dindo_charge+"charge-app/query-unfinished-order-state";
            public static String get_user_card_info=dindo_charge+"charge-app/card-user-info";
            public static String query_card_package=dindo_charge+"charge-app/query-card-package";
            public static String query_project_toll=dindo_charge+"charge-app/query-project-toll-v1";
            public static String card_effective_time=dindo_charge+"charge-app/card-effective-time";
            /**
             * buy_card_record points at "charge-app/bug-card-record"; the route is used exactly as
             * written.
             */
            public static String buy_card_record=dindo_charge+"charge-app/bug-card-record";
            public static String refund_money_month_card=dindo_charge+"charge-app/refund-money-new";


            public static String charging_list=dindo_charge+"charge-app/charging-list";


            /**
             * The activity segment uses underscores while the rest of this service uses hyphens.
             */
            public static String queryAppDrawCode=dindo_charge+"charge_app_activity/queryAppDrawCode";
            public static String queryAppIsPrize=dindo_charge+"charge_app_activity/recharge-pop-up";
            public static String queryPower=dindo_charge+"charge-app/query-power";
        }

        /**
         * Invoice titles, pending and issued invoices, all under "invoice-app/".
         */
        public static class dindo_invoice{
            static String dindo_invoice= DDY_BASE_PATH +"dindo-invoice/";
            public static String pending_invoice=dindo_invoice+"invoice-app/pending-invoice";
            public static String app_list_invoice_title=dindo_invoice+"invoice-app/app-list-invoice-title";
            public static String app_remove_invoice_title=dindo_invoice+"invoice-app/app-remove-invoice-title";
            public static String app_save_invoice_title=dindo_invoice+"invoice-app/app-save-invoice-title";
            public static String app_info_invoice_title=dindo_invoice+"invoice-app/app-info-invoice-title";
            public static String app_list_invoicing_invoiced=dindo_invoice+"invoice-app/app-list-invoicing-invoiced";
            public static String save_invoice=dindo_invoice+"invoice-app/save-invoice";
            public static String query_detail=dindo_invoice+"invoice-app/query-detail";
            public static String app_update_invoice_title=dindo_invoice+"invoice-app/app-update-invoice-title";

            public static String seed_email=dindo_invoice+"invoice-app/seed-email";
        }

        /**
         * User, member, tenant and certification routes. Most sit under "user-app/".
         * userCertification, saveMember and saveTenant add "v1/", while vaildMobileSmsCode and
         * setPassword sit under "anon/".
         */
        public static class dindo_user{
            static String dindo_user= DDY_BASE_PATH +"dindo-user/";
            public static String dueros=dindo_user+"user-app/binding/dueros";
            public static String updateUserWX=dindo_user+"user-app/update-user-wx";
            public static String first_update_password = dindo_user+"user-app/first-update-password";
            public static String queryPropertyMobileUser=dindo_user+"user-app/query-property-mobile-by-user";
            public static String checkNoticeUser=dindo_user+"user-app/query-project-set-notice-user";
            public static String additionalIdCard=dindo_user+"user-app/additional-idcard";
            public static String userCertificationCheck=dindo_user+"user-app/user-certification-check";
            public static String userCertification=dindo_user+"v1/user-app/user-certification";
            public static String user_examine_list=dindo_user+"user-app/query-user-certification-by-app-user-id";
            public static String user_examine_phone=dindo_user+"user-app/query-property-mobile-by-project-id";
            public static String user_person_number=dindo_user+"user-app/query-certification-true-count-by-project-id";
            public static String user_examine_fail=dindo_user+"user-app/query-fail-certification-by-user-project-id";
            /**
             * The two "anon/" routes in this group do not use the "user-app/" segment.
             */
            public static String vaildMobileSmsCode=dindo_user+"anon/vaildMobileSmsCode";
            public static String userMoveOut = dindo_user+"user-app/user-move-out";
            public static String getUserPropertyInfo = dindo_user+"user-app/get-user-property-info";
            public static String saveMember = dindo_user+"v1/user-app/save-member";
            public static String getUserCertificationCode = dindo_user+"user-app/get-user-certification-code";
            public static String queryMyProperty = dindo_user+"user-app/query-my-property";
            public static String saveTenant = dindo_user+"v1/user-app/save-tenant";
            public static String tenantCode = dindo_user+"user-app/get-save-tenant-code";
            public static String userGetCode = dindo_user+ "user-app/get-code-number";
            public static String userSendSmsCode = dindo_user+ "user-app/send-sms-code";
            public static String deleteTenant = dindo_user+ "user-app/person-move-out";
            public static String deleteMember = dindo_user+ "user-app/delete-member";
            public static String UpdateAppUser = dindo_user+ "user-app/query-app-user";
            public static String UpdateUserInfo = dindo_user+ "user-app/update-user-info";
            public static String UpdatePassword = dindo_user+ "user-app/update-password";
            public static String setPassword =  dindo_user+ "anon/update-password-forget";
            public static String UpdateAvatar = dindo_user+ "user-app/update-avatar";
            public static String upUserFaceFile = dindo_user + "user-app/up-user-face-file";
            public static String judgeUserAuditSetting = dindo_user+ "user-app/judge-user-audit-setting";
            public static String loadMember = dindo_user+ "user-app/load/member";
            public static String switchMsgRemind = dindo_user+"user-app/switch/msgRemind";
            public static String shielding = dindo_user+"user-app/verify/shielding";
            public static String certifyInfoEcho = dindo_user+"user-app/certifyInfo/echo";

        }

        /**
         * Login, token and project-listing routes under "app-ddlife/"; batchUpload uses
         * "user/feedback/" instead.
         */
        public static  class dindo_app{
            static String dindo_app= DDY_BASE_PATH +"dindo-app/";
            public static String moveAppLogin=dindo_app+"app-ddlife/login";
            public static String logout = dindo_app+"app-ddlife/logout";
            public static String wxLoginCheck = dindo_app+"app-ddlife/wx-login-check";
            public static String refreshToken = dindo_app+"app-ddlife/refresh-token";
            public static String loginSendSms = dindo_app+"app-ddlife/send-sms-code";
            public static String getCode =  dindo_app+"app-ddlife/get-code-number";
            public static String listPropertys = dindo_app+"app-ddlife/list-propertys";
            public static String listSortCitys = dindo_app+"app-ddlife/list-sort-citys";
            public static String listProjects = dindo_app+"app-ddlife/list-projects";
            public static String listSpaces = dindo_app+"app-ddlife/list-spaces";
            public static String logOff = dindo_app+"app-ddlife/log-off";
            public static String batchUpload  = dindo_app+"user/feedback/batch-upload";

        }

        /**
         * Two prefixes are in use. The feedback and message fields join "dindo-cop/" straight onto
         * DDY_BASE_PATH. The question and reply fields from addQuestion onward use ddy_question,
         * which is "dindo-chat/chat/".
         */
        public static class DDY_QUESTION {
            static  String ddy_question=DDY_BASE_PATH+"dindo-chat/chat/";
            public static  String upFiles = DDY_BASE_PATH+"dindo-cop/user/feedback/batch-upload";
            public static  String feedbackList = DDY_BASE_PATH+"dindo-cop/user/feedback/list-reply";
            public static String countMessage = DDY_BASE_PATH+"dindo-cop/dop/app/count-message";
            public static String readAll = DDY_BASE_PATH+"dindo-cop/dop/app/read-all";
            public static String feedback = DDY_BASE_PATH+"dindo-cop/user/feedback/v2/send";
            public static String batchUpload = DDY_BASE_PATH+"dindo-cop/user/feedback/v2/batch-upload";
            public static String history = DDY_BASE_PATH+"dindo-cop/user/feedback/v2/history";
            public static String clientPage = DDY_BASE_PATH+"dindo-cop/dop/customPersonnel/clientPage";


            public static String addQuestion=ddy_question+"question/send-question";
            public static String questionList=ddy_question+"question/list-question";
            public static String replyList=ddy_question+"reply/list-reply";
            public static String sendReply=ddy_question+"reply/send-reply";
            public static String newReply=ddy_question+"question/has-new-reply";
            public static String adoptReply=ddy_question+"reply/adopt-reply";
            public static String hfList=ddy_question+"reply/question-message";
            public static String getQuestion=ddy_question+"question/get-question";
            public static String give_like_url=ddy_question+"reply/like-or-cancel";
        }


        /**
         * Shares the "dindo-guard/" prefix with dindo_guard further down. addVisitor, myKeys and
         * queryPass add a "1.0.1/" version segment before "guard-app/".
         */
        public static class DDY_GUARD{
            static  String ddy_guard=DDY_BASE_PATH+"dindo-guard/";
            public static  String addVisitor=ddy_guard+"1.0.1/guard-app/add-visitor-record";
            public static  String visitorList=ddy_guard+"guard-app/query-visitor-record";
            public static  String queryVisitor=ddy_guard+"guard-app/query-echo-visitor";
            public static  String queryVisitorStatus=ddy_guard+"guard-app/get-visitor-status";
            public static  String comeCall=ddy_guard+"guard-app/answer-xcx-call";
            public static  String comeCallDevice=ddy_guard+"guard-app/update-call-record";
            public static  String myKeys=ddy_guard+"1.0.1/guard-app/device-list";
            public static  String queryPass=ddy_guard+"1.0.1/guard-app/query-device-password";
            public static  String xcxStopCall=ddy_guard+"guard-app/hangup-xcx-call";
        }


        /**
         * deviceList here lacks the "1.0.1/" segment that DDY_GUARD.myKeys has. openDoor and
         * transform leave the guard prefix and join "dindo-call/" directly under DDY_BASE_PATH.
         */
        public static class dindo_guard{
            static String dindo_guard = DDY_BASE_PATH+"dindo-guard/";
            public static String deviceList = dindo_guard+"guard-app/device-list";
            public static String openDoor = DDY_BASE_PATH+"dindo-call/call/guard/open-door";
            /**
             * openDoor2 stays under "dindo-guard/guard-app/"; openDoor above goes to the call
             * service.
             */
            public static String openDoor2 = dindo_guard+"guard-app/open-door";
            public static String transform = DDY_BASE_PATH+"dindo-call/call/endpoint/transform";

            public static String queryOpenRecord = dindo_guard+"guard-app/query-open-record";
            public static String queryCallRecord = dindo_guard+"guard-app/query-call-record";

            public static String getCallLadderData = dindo_guard+"guard-app/get-call-ladder-data";

        }
    }
}
