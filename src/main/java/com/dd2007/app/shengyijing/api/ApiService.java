package com.dd2007.app.shengyijing.api;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.bean.ADVMoneyDetailBean;
import com.dd2007.app.shengyijing.bean.ActivitySpuBean;
import com.dd2007.app.shengyijing.bean.AllDeliveryBean;
import com.dd2007.app.shengyijing.bean.ApplyGoodsBean;
import com.dd2007.app.shengyijing.bean.AssetRecordBean;
import com.dd2007.app.shengyijing.bean.AutoReplyBean;
import com.dd2007.app.shengyijing.bean.CapitalSelectBean;
import com.dd2007.app.shengyijing.bean.CategoryBean;
import com.dd2007.app.shengyijing.bean.CategoryByShopTypeBean;
import com.dd2007.app.shengyijing.bean.CouponGoodsBean;
import com.dd2007.app.shengyijing.bean.CouponItemBean;
import com.dd2007.app.shengyijing.bean.CouponRecordBean;
import com.dd2007.app.shengyijing.bean.DistributionTypeBean;
import com.dd2007.app.shengyijing.bean.GroupBookingAnalyseBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.ImAccountResponse;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.bean.LogisticsListBean;
import com.dd2007.app.shengyijing.bean.MainShopDataBean;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.bean.MarketProjectBean;
import com.dd2007.app.shengyijing.bean.MerchantInfoBean;
import com.dd2007.app.shengyijing.bean.MulStoresSelectBean;
import com.dd2007.app.shengyijing.bean.OSSUpLoadBean;
import com.dd2007.app.shengyijing.bean.OpenCityBean;
import com.dd2007.app.shengyijing.bean.OrderDetailsBean;
import com.dd2007.app.shengyijing.bean.OrderPresonBean;
import com.dd2007.app.shengyijing.bean.OrderShowBean;
import com.dd2007.app.shengyijing.bean.OrderStateCountBean;
import com.dd2007.app.shengyijing.bean.PayResultBean;
import com.dd2007.app.shengyijing.bean.ProvinceListBean;
import com.dd2007.app.shengyijing.bean.RechargePackagesItemBean;
import com.dd2007.app.shengyijing.bean.RefundListBean;
import com.dd2007.app.shengyijing.bean.RefundLogisticsBean;
import com.dd2007.app.shengyijing.bean.RefundReasonBean;
import com.dd2007.app.shengyijing.bean.RoleItemBean;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.bean.ShopClientBean;
import com.dd2007.app.shengyijing.bean.ShopItemDetailsBean;
import com.dd2007.app.shengyijing.bean.StaffItemBean;
import com.dd2007.app.shengyijing.bean.StoreBean;
import com.dd2007.app.shengyijing.bean.UserAssetBean;
import com.dd2007.app.shengyijing.bean.UserMessagesBean;
import com.dd2007.app.shengyijing.bean.UserWithdrawAccountBean;
import com.dd2007.app.shengyijing.bean.VerCodeBean;
import com.dd2007.app.shengyijing.bean.VieBuySceneBean;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;
import com.dd2007.app.shengyijing.bean.WaresInfoBean;
import com.dd2007.app.shengyijing.bean.WaresListBean;
import com.dd2007.app.shengyijing.bean.WaresSpecBean;
import com.dd2007.app.shengyijing.bean.WithdrawRecordBean;
import com.dd2007.app.shengyijing.bean.advertisement.PayTypeItemBean;
import com.dd2007.app.shengyijing.bean.advertisement.invoice.QueryIinvoiceRiseBean;
import com.dd2007.app.shengyijing.bean.advertisement.invoice.QueryInvoiceDetailsBean;
import com.dd2007.app.shengyijing.bean.advertisement.invoice.QueryInvoicingHistoryBean;
import com.dd2007.app.shengyijing.bean.advertisement.invoice.QueryInvoicingRechargeRecordBean;
import com.dd2007.app.shengyijing.net.ResponseInterceptor;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 商家端网络请求入口（Retrofit + RxJava）。
 * <p>
 * 每个方法把参数整理成 {@link ApiInterface} 需要的形式，在 io 线程请求、主线程回调给传入的 Subscriber，
 * 并返回 Subscription 供页面在销毁时取消。Subscriber 的泛型是数据本身（如 List&lt;X&gt;）时，
 * 先经 {@link HttpResultFunc} 拆掉 HttpResult 外壳（code 非 "200" 时走 onError）；
 * 泛型是 HttpResult 或整个响应 bean 时原样交给调用方自己判断。
 * <p>
 * 服务器地址：商家端接口都挂在 {@link #BASE_URL} 下；停车折扣开关走叮咚云网关
 * {@link UrlStore#DDY_BASE_PATH}（需先调用 {@link #DDYApiService()}）。
 * 若设置了 Java 系统属性 {@code app.server}（如 http://127.0.0.1:8123），所有请求的
 * scheme、host、port 都改写为它，path 与 query 不变；未设置时使用代码里的地址。
 */
public class ApiService {

    /**
     * 商家端网关
     */
    public static final String BASE_URL = "https://gateway.example/";

    /**
     * 改写所有请求目标服务器的系统属性名
     */
    public static final String SERVER_PROPERTY = "app.server";

    /**
     * 登录接口的客户端认证头，值由服务端分配，源码中未给出
     */
    private static final String AUTHORIZATION = "Basic YOUR_CLIENT_CREDENTIALS";

    private static final int DEFAULT_TIMEOUT = 30;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType IMAGE = MediaType.parse("image/*");

    private static ApiService apiService;

    private final OkHttpClient mOkHttpClient;
    private final ApiInterface mApiInterface;
    private ApiInterface mDDYApiInterface;

    private ApiService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .addInterceptor(new ServerInterceptor());
        mOkHttpClient = builder.build();
        mApiInterface = createApi(BASE_URL);
    }

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new ApiService();
        }
        return apiService;
    }

    private ApiInterface createApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getInstance()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(ApiInterface.class);
    }

    /**
     * 准备叮咚云网关（停车等业务）的接口，buttonDiscountShow 之前调用
     */
    public void DDYApiService() {
        if (mDDYApiInterface == null) {
            mDDYApiInterface = createApi(UrlStore.DDY_BASE_PATH);
        }
    }

    /**
     * 统一加请求头：商家 token，以及从居民端带来的 Blade-Auth（接口自己已带的不覆盖）
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            String token = App.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                builder.header("token", token);
            }
            String bladeAuth = App.getBladeAuth();
            if (request.header("Blade-Auth") == null && !TextUtils.isEmpty(bladeAuth)) {
                builder.header("Blade-Auth", bladeAuth);
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * 把请求的 scheme、host、port 换成 app.server 指定的服务器，path 与 query 保留；每次请求时读取该属性
     */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String property = System.getProperty(SERVER_PROPERTY);
            if (TextUtils.isEmpty(property)) {
                return chain.proceed(request);
            }
            HttpUrl server = HttpUrl.get(property);
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme())
                    .host(server.host())
                    .port(server.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }

    /**
     * io 线程请求，主线程回调
     */
    private <T> Subscription toSubscribe(Observable<T> observable, Subscriber<? super T> subscriber) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private static RequestBody jsonBody(String json) {
        return RequestBody.create(JSON, json);
    }

    private static Map<String, Object> emptyParams() {
        return new HashMap<>();
    }

    /**
     * 把 bean 的非 null 字段转成表单参数（数字、布尔转成字符串）
     */
    private static Map<String, Object> beanToParams(Object bean) {
        Map<String, Object> params = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : GsonUtils.getInstance().toJsonTree(bean).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return params;
    }

    /* ************************** 用户登录 *******************************/

    /**
     * 获取临时 token（图形/滑块验证前调用）
     */
    public Subscription getCode(Subscriber<HttpResult<String>> subscriber) {
        return toSubscribe(mApiInterface.getCode(), subscriber);
    }

    /**
     * 注册获取验证码，sign 为参数签名
     */
    public Subscription sendMobileCode(Subscriber<HttpResult<VerCodeBean>> subscriber, Map<String, String> params, String sign) {
        return toSubscribe(mApiInterface.send_mobile_code(params, sign), subscriber);
    }

    /**
     * 商家注册
     */
    public Subscription registerMerchant(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.register_merchant(params), subscriber);
    }

    /**
     * 忘记密码获取验证码，sign 为参数签名
     */
    public Subscription sendMobileCodeUpdate(Subscriber<HttpResult<VerCodeBean>> subscriber, Map<String, String> params, String sign) {
        return toSubscribe(mApiInterface.sendMobileCodeUpdate(params, sign), subscriber);
    }

    /**
     * 重置密码
     */
    public Subscription updatePwd(Subscriber<HttpResult> subscriber, String mobile, String password, String randomStr, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("randomStr", randomStr);
        params.put("code", code);
        return toSubscribe(mApiInterface.update_password(params), subscriber);
    }

    /**
     * 单点登录：用居民端带来的 Blade-Auth 换取商家登录信息
     */
    public Subscription login(Subscriber<LoginBean> subscriber, String bladeAuth) {
        return toSubscribe(mApiInterface.login(emptyParams(), bladeAuth, AUTHORIZATION)
                .map(new HttpResultFunc<LoginBean>()), subscriber);
    }

    /**
     * 账号密码登录
     */
    public Subscription login(Subscriber<LoginBean> subscriber, String username, String password, String code,
                              String systemModel, String deviceType, String loginType, String umToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("code", code);
        params.put("systemModel", systemModel);
        params.put("deviceType", deviceType);
        params.put("loginType", loginType);
        params.put("umToken", umToken);
        return toSubscribe(mApiInterface.login(params, App.getBladeAuth(), AUTHORIZATION)
                .map(new HttpResultFunc<LoginBean>()), subscriber);
    }

    public Subscription logout(Subscriber<HttpResult> subscriber) {
        return toSubscribe(mApiInterface.logout(emptyParams()), subscriber);
    }

    public Subscription appSwitchShop(Subscriber<HttpResult> subscriber, String shopId) {
        return toSubscribe(mApiInterface.appSwitchShop(shopId), subscriber);
    }

    public Subscription queryStaffList(Subscriber<List<StaffItemBean>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryStaffList(params).map(new HttpResultFunc<List<StaffItemBean>>()), subscriber);
    }

    public Subscription addStaff(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.addStaff(params), subscriber);
    }

    public Subscription updateStaff(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.updateStaff(params), subscriber);
    }

    public Subscription deleteStaff(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.deleteStaff(params), subscriber);
    }

    public Subscription updateCurrentUser(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.updateCurrentUser(params), subscriber);
    }

    public Subscription queryMerchantInfo(Subscriber<MerchantInfoBean> subscriber) {
        return toSubscribe(mApiInterface.queryMerchantInfo().map(new HttpResultFunc<MerchantInfoBean>()), subscriber);
    }

    public Subscription updateMerchantInfoAdsense(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.updateMerchantInfoAdsense(params), subscriber);
    }

    public Subscription queryUserAccount(Subscriber<HttpResult<ImAccountResponse>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryUserAccount(params), subscriber);
    }

    public Subscription queryRoleList(Subscriber<List<RoleItemBean>> subscriber) {
        return toSubscribe(mApiInterface.queryRoleList(emptyParams()).map(new HttpResultFunc<List<RoleItemBean>>()), subscriber);
    }

    public Subscription queryUserMessages(Subscriber<HttpResult<List<UserMessagesBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryUserMessages(params), subscriber);
    }

    /* ************************** 门店 *******************************/

    public Subscription queryMulStoresSelect(Subscriber<HttpResult<List<MulStoresSelectBean>>> subscriber) {
        return toSubscribe(mApiInterface.queryMulStoresSelect(), subscriber);
    }

    public Subscription shopDetailQuery(Subscriber<ShopBean> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.shopDetailQuery(params), subscriber);
    }

    /**
     * 修改门店信息：门店表单字段 + shopId
     */
    public Subscription updateShop(Subscriber<HttpResult> subscriber, StoreBean storeBean, String shopId) {
        Map<String, Object> params = beanToParams(storeBean);
        params.put("shopId", shopId);
        return toSubscribe(mApiInterface.updateShop(params), subscriber);
    }

    public Subscription queryDistByShopType(Subscriber<DistributionTypeBean> subscriber, int shopType) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopType", shopType);
        return toSubscribe(mApiInterface.queryDistByShopType(params), subscriber);
    }

    /**
     * 创建门店（门店信息以 JSON 提交）
     */
    public Subscription createShop(Subscriber<HttpResult> subscriber, StoreBean storeBean) {
        return toSubscribe(mApiInterface.createShop(jsonBody(GsonUtils.getInstance().toJson(storeBean))), subscriber);
    }

    /**
     * 添加门店（门店信息以 JSON 提交）
     */
    public Subscription addShop(Subscriber<HttpResult> subscriber, StoreBean storeBean) {
        return toSubscribe(mApiInterface.addShop(jsonBody(GsonUtils.getInstance().toJson(storeBean))), subscriber);
    }

    /**
     * 根据城市名称查询区域 id
     */
    public Subscription queryAreaIdByName(Subscriber<HttpResult> subscriber, String areaName) {
        Map<String, Object> params = new HashMap<>();
        params.put("areaName", areaName);
        return toSubscribe(mApiInterface.queryAreaIdByName(params), subscriber);
    }

    public Subscription insertShop(Subscriber<HttpResult> subscriber, StoreBean storeBean) {
        return toSubscribe(mApiInterface.insertShop(beanToParams(storeBean)), subscriber);
    }

    public Subscription queryAppTypeHouseByCity(Subscriber<HttpResult<List<MarketProjectBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryAppTypeHouseByCity(params), subscriber);
    }

    public Subscription queryAppHouseCity(Subscriber<HttpResult<List<OpenCityBean>>> subscriber) {
        return toSubscribe(mApiInterface.queryAppHouseCity(emptyParams()), subscriber);
    }

    /* ************************** 首页 *******************************/

    public Subscription queryOrderNumber(Subscriber<HttpResult<MainShopDataBean>> subscriber) {
        return toSubscribe(mApiInterface.queryOrderNumber(emptyParams()), subscriber);
    }

    public Subscription queryCollageAnalysis(Subscriber<HttpResult<List<GroupBookingAnalyseBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryCollageAnalysis(params), subscriber);
    }

    /* ************************** 优惠券 *******************************/

    public Subscription appQueryCouponData(Subscriber<HttpResult<List<CouponItemBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.appQueryCouponData(params), subscriber);
    }

    public Subscription undateCouponStock(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.undateCouponStock(params), subscriber);
    }

    public Subscription updateCouponState(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.updateCouponState(params), subscriber);
    }

    public Subscription appQueryCouponPeople(Subscriber<HttpResult<List<CouponRecordBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.appQueryCouponPeople(params), subscriber);
    }

    public Subscription queryItemSpuByShopId(Subscriber<HttpResult<List<CouponGoodsBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryItemSpuByShopId(params), subscriber);
    }

    public Subscription queryCouponApplyGoods(Subscriber<ApplyGoodsBean> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryCouponApplyGoods(params), subscriber);
    }

    public Subscription queryOrderPeople(Subscriber<HttpResult<List<ShopClientBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryOrderPeople(params), subscriber);
    }

    public Subscription saveUserCoupon(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.saveUserCoupon(params), subscriber);
    }

    /**
     * 新增营销活动或优惠券（参数以 JSON 提交）
     */
    public Subscription saveMarketActivityOrPreferential(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.saveMarketActivityOrPreferential(jsonBody(GsonUtils.getInstance().toJson(params))), subscriber);
    }

    public Subscription appQueryPreferentialUse(Subscriber<HttpResult<CouponRecordBean>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.appQueryPreferentialUse(params), subscriber);
    }

    /* ************************** 商品中心 *******************************/

    public Subscription queryCategoryByShopType(Subscriber<List<CategoryByShopTypeBean>> subscriber, String shopType) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopType", shopType);
        return toSubscribe(mApiInterface.queryCategoryByShopType(params)
                .map(new HttpResultFunc<List<CategoryByShopTypeBean>>()), subscriber);
    }

    public Subscription queryItemsManageList(Subscriber<HttpResult<List<WaresListBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryItemsManageList(params), subscriber);
    }

    /**
     * 商品上下架/删除，json 为 UpdateItemsBean 列表
     */
    public Subscription updateItemsState(Subscriber<HttpResult> subscriber, String json) {
        return toSubscribe(mApiInterface.updateItemsState(jsonBody(json)), subscriber);
    }

    public Subscription selectSpec(Subscriber<List<WaresSpecBean>> subscriber) {
        return toSubscribe(mApiInterface.selectSpec(emptyParams()).map(new HttpResultFunc<List<WaresSpecBean>>()), subscriber);
    }

    /**
     * 新增商品，json 为商品信息
     */
    public Subscription addItem(Subscriber<HttpResult> subscriber, String json) {
        return toSubscribe(mApiInterface.addItem(jsonBody(json)), subscriber);
    }

    /**
     * 修改商品，json 为商品信息
     */
    public Subscription updateItem(Subscriber<HttpResult> subscriber, String json) {
        return toSubscribe(mApiInterface.updateItem(jsonBody(json)), subscriber);
    }

    public Subscription findItemsGroup(Subscriber<List<WaresGroupCategoryBean>> subscriber, String shopId) {
        return toSubscribe(mApiInterface.findItemsGroup(shopId).map(new HttpResultFunc<List<WaresGroupCategoryBean>>()), subscriber);
    }

    public Subscription insertItems(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.insertItems(params), subscriber);
    }

    public Subscription deleteItemsGroup(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.deleteItemsGroup(params), subscriber);
    }

    public Subscription updateItems(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.updateItems(params), subscriber);
    }

    public Subscription selectItems(Subscriber<List<WaresListBean>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.selectItems(params).map(new HttpResultFunc<List<WaresListBean>>()), subscriber);
    }

    public Subscription queryItemsGroupSelect(Subscriber<HttpResult<List<PayTypeItemBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryItemsGroupSelect(params), subscriber);
    }

    public Subscription queryItemsBySpuId(Subscriber<HttpResult<WaresInfoBean>> subscriber, String spuId) {
        return toSubscribe(mApiInterface.queryItemsBySpuId(spuId), subscriber);
    }

    /**
     * 商品分类（categoryId 为空时查一级分类）
     */
    public Subscription getCategory(Subscriber<List<WaresGroupCategoryBean>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.getCategory(params)
                .map(new HttpResultFunc<List<CategoryBean>>())
                .map(new Func1<List<CategoryBean>, List<WaresGroupCategoryBean>>() {
                    @Override
                    public List<WaresGroupCategoryBean> call(List<CategoryBean> list) {
                        // 商品中心按分组 bean 使用分类数据，字段同名（category_id / category_name）
                        return GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(list),
                                new TypeToken<List<WaresGroupCategoryBean>>() {
                                }.getType());
                    }
                }), subscriber);
    }

    /**
     * 门店主营类目：categoryId 为 null 时查 level 级的全部分类，否则查其下级
     */
    public Subscription getMainCategoryData(Subscriber<List<CategoryBean>> subscriber, String categoryId, String level) {
        Map<String, Object> params = new HashMap<>();
        if (categoryId != null) {
            params.put("categoryId", categoryId);
        }
        params.put("level", level);
        return toSubscribe(mApiInterface.getCategory(params).map(new HttpResultFunc<List<CategoryBean>>()), subscriber);
    }

    /**
     * 商品规格详情
     */
    public Subscription itemDetail(Subscriber<ShopItemDetailsBean> subscriber, String itemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        return toSubscribe(mApiInterface.itemDetail(params).map(new HttpResultFunc<ShopItemDetailsBean>()), subscriber);
    }

    /* ************************** 订单 *******************************/

    public Subscription appQueryOrderData(Subscriber<HttpResult<List<OrderShowBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.appQueryOrderData(params), subscriber);
    }

    public Subscription queryOrderStateCount(Subscriber<OrderStateCountBean> subscriber) {
        return toSubscribe(mApiInterface.queryOrderStateCount(emptyParams()), subscriber);
    }

    public Subscription businessQueryRefundReason(Subscriber<RefundReasonBean> subscriber) {
        return toSubscribe(mApiInterface.businessQueryRefundReason(emptyParams()), subscriber);
    }

    public Subscription businessOrderRefund(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.businessOrderRefund(params), subscriber);
    }

    public Subscription cancelOrder(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.cancelOrder(params), subscriber);
    }

    public Subscription consentRefund(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.consentRefund(params), subscriber);
    }

    public Subscription refuseRefund(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.refuseRefund(params), subscriber);
    }

    /**
     * 退货物流信息
     */
    public Subscription logisticsInfo(Subscriber<RefundLogisticsBean> subscriber, String refundId) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", refundId);
        return toSubscribe(mApiInterface.logisticsInfo(params), subscriber);
    }

    public Subscription queryRefundDataList(Subscriber<HttpResult<List<RefundListBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryRefundDataList(params), subscriber);
    }

    /**
     * 订单物流信息
     */
    public Subscription queryOrderLogisticsInfo(Subscriber<HttpResult<List<LogisticsListBean>>> subscriber, String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        return toSubscribe(mApiInterface.queryOrderLogisticsInfo(params), subscriber);
    }

    public Subscription appQueryOrderInfo(Subscriber<OrderDetailsBean> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.appQueryOrderInfo(params), subscriber);
    }

    public Subscription sendGoods(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.sendGoods(params), subscriber);
    }

    public Subscription remindPay(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.remindPay(params), subscriber);
    }

    public Subscription addOrderRemark(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.addOrderRemark(params), subscriber);
    }

    /**
     * 商家查看自动回复信息
     */
    public Subscription queryAutoReplyByShopId(Subscriber<HttpResult<List<AutoReplyBean>>> subscriber, String shopId, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("pageNum", pageNum);
        return toSubscribe(mApiInterface.queryAutoReplyByShopId(params), subscriber);
    }

    public Subscription updateReplyMessage(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.updateReplyMessage(params), subscriber);
    }

    public Subscription updateReplyOpenAndClose(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.updateReplyOpenAndClose(params), subscriber);
    }

    /* ************************** 商家接单 *******************************/

    public Subscription queryShopReceived(Subscriber<List<OrderPresonBean>> subscriber) {
        return toSubscribe(mApiInterface.queryShopReceived(emptyParams()).map(new HttpResultFunc<List<OrderPresonBean>>()), subscriber);
    }

    /**
     * 商家接单：指定接单人
     */
    public Subscription takeServiceOrder(Subscriber<HttpResult> subscriber, String orderNo, String receivedId, String receivedName) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("receivedId", receivedId);
        params.put("receivedName", receivedName);
        return toSubscribe(mApiInterface.takeServiceOrder(params), subscriber);
    }

    public Subscription confirmServiceOrder(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.confirmServiceOrder(params), subscriber);
    }

    /**
     * 提交服务间改价，json 为 UpdateServicePriceBean
     */
    public Subscription updateServicePrice(Subscriber<HttpResult> subscriber, String json) {
        return toSubscribe(mApiInterface.updateServicePrice(jsonBody(json)), subscriber);
    }

    public Subscription confirmConsumerCode(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.confirmConsumerCode(params), subscriber);
    }

    /* ************************** 营销中心 *******************************/

    public Subscription queryCustomActivity(Subscriber<HttpResult<List<MarketActivityBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryCustomActivity(params), subscriber);
    }

    public Subscription queryActivityScene(Subscriber<HttpResult<List<VieBuySceneBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryActivityScene(params), subscriber);
    }

    /**
     * 营销活动记录（按 activityType 区分拼团、通用活动等）
     */
    public Subscription queryActivity(Subscriber<HttpResult<List<MarketActivityBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryActivity(params), subscriber);
    }

    public Subscription queryitemSpu(Subscriber<HttpResult<List<MarketItemBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryitemSpu(params), subscriber);
    }

    public Subscription enrolmentItemData(Subscriber<HttpResult<List<MarketActivityBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.enrolmentItemData(params), subscriber);
    }

    public Subscription queryHomeItembyId(Subscriber<HttpResult<List<MarketItemBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryHomeItembyId(params), subscriber);
    }

    public Subscription addHomeItemSpu(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.addHomeItemSpu(params), subscriber);
    }

    public Subscription queryHomeitemSpu(Subscriber<HttpResult<List<MarketItemBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryHomeitemSpu(params), subscriber);
    }

    public Subscription delItemsSpu(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.delItemsSpu(params), subscriber);
    }

    public Subscription deleteitemSpu(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.deleteitemSpu(params), subscriber);
    }

    public Subscription queryActivityDate(Subscriber<HttpResult<List<String>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryActivityDate(params), subscriber);
    }

    public Subscription queryActivitySpu(Subscriber<HttpResult<List<MarketItemBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryActivitySpu(params), subscriber);
    }

    /**
     * 报名入驻首页（参数以 JSON 提交）
     */
    public Subscription saveMarketHomeSignUps(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.saveMarketHomeSignUps(jsonBody(GsonUtils.getInstance().toJson(params))), subscriber);
    }

    public Subscription queryAppFlashSaleActivity(Subscriber<HttpResult<List<MarketActivityBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryAppFlashSaleActivity(params), subscriber);
    }

    public Subscription queryAppNewActivitySpu(Subscriber<HttpResult<List<ActivitySpuBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryAppNewActivitySpu(params), subscriber);
    }

    /* ************************** 工作台-钱包 *******************************/

    public Subscription queryCapitalSelect(Subscriber<HttpResult<CapitalSelectBean>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryCapitalSelect(params), subscriber);
    }

    public Subscription queryWithdrawalAccountInfo(Subscriber<HttpResult<List<UserWithdrawAccountBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryWithdrawalAccountInfo(params), subscriber);
    }

    public Subscription saveWithdrawalAccount(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.saveWithdrawalAccount(params), subscriber);
    }

    public Subscription updatePasswordWithdrawalAccount(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.updatePasswordWithdrawalAccount(params), subscriber);
    }

    public Subscription getValidCode(Subscriber<HttpResult<VerCodeBean>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.getValidCode(params), subscriber);
    }

    public Subscription queryTxRecordsList(Subscriber<HttpResult<List<WithdrawRecordBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryTxRecordsList(params), subscriber);
    }

    public Subscription queryUserAssetMsg(Subscriber<HttpResult<UserAssetBean>> subscriber) {
        return toSubscribe(mApiInterface.queryUserAssetMsg(emptyParams()), subscriber);
    }

    public Subscription queryInAndOutDetial(Subscriber<HttpResult<List<AssetRecordBean>>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryInAndOutDetial(params), subscriber);
    }

    public Subscription cashWithdrawal(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.cashWithdrawal(params), subscriber);
    }

    /* ************************** 商城广告 *******************************/

    public Subscription appQueryPackagesList(Subscriber<List<RechargePackagesItemBean>> subscriber) {
        return toSubscribe(mApiInterface.appQueryPackagesList(emptyParams())
                .map(new HttpResultFunc<List<RechargePackagesItemBean>>()), subscriber);
    }

    public Subscription appQuerylowestAmount(Subscriber<HttpResult<String>> subscriber) {
        return toSubscribe(mApiInterface.appQuerylowestAmount(emptyParams()), subscriber);
    }

    /**
     * 按输入的充值金额计算赠送金额
     */
    public Subscription appCalculationPackages(Subscriber<HttpResult<String>> subscriber, String rechargeAmount) {
        Map<String, Object> params = new HashMap<>();
        params.put("rechargeAmount", rechargeAmount);
        return toSubscribe(mApiInterface.appCalculationPackages(params), subscriber);
    }

    public Subscription saveAccountRecharge(Subscriber<HttpResult<PayResultBean>> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.saveAccountRecharge(params), subscriber);
    }

    /**
     * 广告资金明细，筛选条件为空的不传
     */
    public Subscription queryDetailsOfFunds(Subscriber<HttpResult<List<ADVMoneyDetailBean>>> subscriber, String adsensePositionId,
                                            String rechargeMode, String startDate, String endDate) {
        Map<String, Object> params = new HashMap<>();
        if (StringUtil.checkStr(adsensePositionId)) {
            params.put("adsensePositionId", adsensePositionId);
        }
        if (StringUtil.checkStr(rechargeMode)) {
            params.put("rechargeMode", rechargeMode);
        }
        if (StringUtil.checkStr(startDate)) {
            params.put("startDate", startDate);
        }
        if (StringUtil.checkStr(endDate)) {
            params.put("endDate", endDate);
        }
        return toSubscribe(mApiInterface.queryDetailsOfFunds(params), subscriber);
    }

    public Subscription payType(Subscriber<List<PayTypeItemBean>> subscriber) {
        return toSubscribe(mApiInterface.payType(emptyParams()).map(new HttpResultFunc<List<PayTypeItemBean>>()), subscriber);
    }

    public Subscription queryOrderState(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryOrderState(params), subscriber);
    }

    /* ************************** 广告 *******************************/

    public Subscription queryOpenCityData(Subscriber<HttpResult<List<OpenCityBean>>> subscriber) {
        return toSubscribe(mApiInterface.queryOpenCityData(emptyParams()), subscriber);
    }

    public Subscription queryProvince(Subscriber<ProvinceListBean> subscriber) {
        return toSubscribe(mApiInterface.queryProvince(emptyParams()), subscriber);
    }

    /**
     * 停车折扣按钮开关（叮咚云网关，需先 DDYApiService()）
     */
    public Subscription buttonDiscountShow(String bladeAuth, Map<String, Object> params, Subscriber<HttpResult> subscriber) {
        return toSubscribe(mDDYApiInterface.buttonDiscountShow(bladeAuth, params), subscriber);
    }

    /* ************************** 发票 *******************************/

    public Subscription queryIinvoiceRise(Subscriber<List<QueryIinvoiceRiseBean>> subscriber) {
        return toSubscribe(mApiInterface.queryIinvoiceRise().map(new HttpResultFunc<List<QueryIinvoiceRiseBean>>()), subscriber);
    }

    public Subscription addIinvoiceRise(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.addIinvoiceRise(params), subscriber);
    }

    public Subscription amendIinvoiceRise(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.amendIinvoiceRise(params), subscriber);
    }

    public Subscription deleteIinvoiceRise(Subscriber<HttpResult> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.deleteIinvoiceRise(params), subscriber);
    }

    public Subscription queryIinvoiceDetails(Subscriber<QueryInvoiceDetailsBean> subscriber, Map<String, Object> params) {
        return toSubscribe(mApiInterface.queryIinvoiceDetails(params).map(new HttpResultFunc<QueryInvoiceDetailsBean>()), subscriber);
    }

    public Subscription queryInvoicingRechargeRecord(Subscriber<List<QueryInvoicingRechargeRecordBean>> subscriber) {
        return toSubscribe(mApiInterface.queryInvoicingRechargeRecord(emptyParams())
                .map(new HttpResultFunc<List<QueryInvoicingRechargeRecordBean>>()), subscriber);
    }

    public Subscription queryInvoicingHistory(Subscriber<List<QueryInvoicingHistoryBean>> subscriber) {
        return toSubscribe(mApiInterface.queryInvoicingHistory(emptyParams())
                .map(new HttpResultFunc<List<QueryInvoicingHistoryBean>>()), subscriber);
    }

    /* ************************** 配送方式 *******************************/

    public Subscription queryAllDelivery(Subscriber<HttpResult<List<AllDeliveryBean>>> subscriber) {
        return toSubscribe(mApiInterface.queryAllDelivery(emptyParams()), subscriber);
    }

    /* ************************** 图片上传 *******************************/

    /**
     * 上传图片到 OSS
     *
     * @param token    商家 token
     * @param file     图片文件
     * @param fileName 上传的文件名
     * @param type     图片用途类型（1 商品图，2 门店/头像，4 证照）
     * @param active   状态
     */
    public Subscription uploadOSSfile(Subscriber<OSSUpLoadBean> subscriber, String token, File file, String fileName, int type, int active) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("token", token));
        parts.add(MultipartBody.Part.createFormData("type", String.valueOf(type)));
        parts.add(MultipartBody.Part.createFormData("active", String.valueOf(active)));
        parts.add(MultipartBody.Part.createFormData("file", fileName, RequestBody.create(IMAGE, file)));
        return toSubscribe(mApiInterface.uploadOSSFile(parts).map(new HttpResultFunc<OSSUpLoadBean>()), subscriber);
    }

    /**
     * 按 ossId 删除已上传的图片
     */
    public Subscription deleteOSSImgByPhotoId(Subscriber<HttpResult> subscriber, String ossId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ossId", ossId);
        return toSubscribe(mApiInterface.deleteOSSImgById(params), subscriber);
    }
}
