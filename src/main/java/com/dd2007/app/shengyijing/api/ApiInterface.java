/*
 * Declares the merchant app's HTTP endpoints as a Retrofit service, grouped into sections for
 * login and staff, stores, coupons, goods, orders, marketing, wallet, advertising, invoices and
 * image upload. Each method maps one relative path to a call and returns an RxJava 1 Observable
 * that carries the parsed response. Most calls post form-encoded field maps; a few send a prebuilt
 * RequestBody, use GET with query maps, or upload multipart parts. Most responses are wrapped in
 * HttpResult, but some endpoints parse straight into their own bean. Callers pass per-call header
 * values for sign, Blade-Auth and Authorization as arguments.
 */
package com.dd2007.app.shengyijing.api;

import com.dd2007.app.shengyijing.bean.ADVMoneyDetailBean;
import com.dd2007.app.shengyijing.bean.ActivitySpuBean;
import com.dd2007.app.shengyijing.bean.AllDeliveryBean;
import com.dd2007.app.shengyijing.bean.ApplyGoodsBean;
import com.dd2007.app.shengyijing.bean.AreaCodeBean;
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
import com.dd2007.app.shengyijing.bean.OrderLogInfoBean;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

interface ApiInterface {

    /* ************************** 用户登录 *******************************/
    /**
     * 获取临时token
     * @return
     */
    @POST("auth/anon/getCode")
    Observable<HttpResult<String>> getCode();

    /**
     * 获取验证码
     * @return
     */
    @FormUrlEncoded
    @POST("auth/sendMobileCode/v2/mobile")
    Observable<HttpResult<VerCodeBean>> send_mobile_code(@FieldMap Map<String, String> params,
                                                         @Header("sign") String header);

    /**
     * 忘记密码获取验证码
     * @return
     */
    @FormUrlEncoded
    @POST("auth/sendMobileCodeUpdate/v2/mobile")
    Observable<HttpResult<VerCodeBean>> sendMobileCodeUpdate(@FieldMap Map<String, String> params,
                                                         @Header("sign") String header);
    /**
     * 注册
     * @return
     */
    @FormUrlEncoded
    @POST("auth/registerMerchant")
    Observable<HttpResult> register_merchant(@FieldMap Map<String, Object> params);

    /**
     * 重置密码
     * @return
     */
    @FormUrlEncoded
    @POST("auth/merchant/manage/updateMerchantPassword")
    Observable<HttpResult> update_password(@FieldMap Map<String, Object> params);

    /**
     * 登录
     * @return
     */
    @FormUrlEncoded
    @POST("auth/merchantSingleSignOn")
    Observable<HttpResult<LoginBean>> login(@FieldMap Map<String, Object> params,
                                            @Header("Blade-Auth") String bladeAuth,
                                            @Header("Authorization") String authorization);
    /**
     * 退出登录
     * @return
     */
    @FormUrlEncoded
    @POST("auth/logout")
    Observable<HttpResult> logout(@FieldMap Map<String, Object> params);

    /**
     * 切换门店
     * @return
     */
    @FormUrlEncoded
    @POST("auth/appSwitchShop")
    Observable<HttpResult> appSwitchShop(@Field("shopId") String shopId);

    /**
     * 查询员工列表
     * @return
     */
    @FormUrlEncoded
    @POST("auth/staff/manage/queryStaffList")
    Observable<HttpResult<List<StaffItemBean>>> queryStaffList(@FieldMap Map<String, Object> params);

    /**
     * 增加员工
     * @return
     */
    @FormUrlEncoded
    @POST("auth/staff/manage/addStaff")
    Observable<HttpResult> addStaff(@FieldMap Map<String, Object> params);

    /**
     * 修改员工
     * @return
     */
    @FormUrlEncoded
    @POST("auth/staff/manage/updateStaff")
    Observable<HttpResult> updateStaff(@FieldMap Map<String, Object> params);

    /**
     * 删除员工
     * @return
     */
    @FormUrlEncoded
    @POST("auth/staff/manage/deleteStaff")
    Observable<HttpResult> deleteStaff(@FieldMap Map<String, Object> params);

    /**
     * 修改当前用户名
     * @return
     */
    @FormUrlEncoded
    @POST("auth/merchant/manage/updateCurrentUser")
    Observable<HttpResult> updateCurrentUser(@FieldMap Map<String, Object> params);

    /**
     * 查询商家信息
     */
    @POST("auth/merchant/manage/queryMerchantInfo")
    Observable<HttpResult<MerchantInfoBean>> queryMerchantInfo();

    /**
     * 修改商家名称
     * @return
     */
    @FormUrlEncoded
    @POST("auth/merchant/manage/updateMerchantName")
    Observable<HttpResult> updateMerchantName(@FieldMap Map<String, Object> params);

    /**
     * 修改商家地址
     * @return
     */
    @FormUrlEncoded
    @POST("auth/merchant/manage/updateMerchantAddress")
    Observable<HttpResult> updateMerchantAddress(@FieldMap Map<String, Object> params);

    /**
     * 修改商家广告信息
     * @return
     */
    @FormUrlEncoded
    @POST("auth/merchant/manage/2_0/updateMerchantInfoAdsense")
    Observable<HttpResult> updateMerchantInfoAdsense(@FieldMap Map<String, Object> params);

    /**
     * 调用im接口查询账号
     */
    @FormUrlEncoded
    @POST("auth/im/queryUserAccount")
    Observable<HttpResult<ImAccountResponse>> queryUserAccount(@FieldMap Map<String, Object> params);

    /**
     * 办公切换门店查询角色列表
     */
    @GET("system/newRole/queryRoleList")
    Observable<HttpResult<List<RoleItemBean>>> queryRoleList(@QueryMap Map<String, Object> params);

    /**
     * 消息模块
     * 查询未读消息
     */
    @GET("auth/1_0/user/message/queryUnreadMessage")
    Observable<HttpResult> queryUnreadMessage();

    /**
     * 消息模块
     * 查询消息列表
     */
    @GET("auth/1_0/user/message/queryAppUserMessage")
    Observable<HttpResult<List<UserMessagesBean>>> queryUserMessages(@QueryMap Map<String, Object> params);

    /**
     * 消息模块
     * 有无未读消息
     */
    @GET("auth/1_0/user/message/queryMessageNotRead")
    Observable<HttpResult> queryMessageNotRead(@QueryMap Map<String, Object> params);
    /* ************************** 用户登录 *******************************/

    /* ************************** 门店 *******************************/
    /**
     * 查询自己有权限的门店
     * @return
     */
    @POST("shop/shop/store/queryMulStoresSelect")
    Observable<HttpResult<List<MulStoresSelectBean>>> queryMulStoresSelect();

    /**
     * 查询门店信息
     * @return
     */
    @FormUrlEncoded
    @POST("shop/shop/store/v2/shopDetailQuery")
    Observable<ShopBean> shopDetailQuery(@FieldMap Map<String, Object> params);

    /**
     * 修改门店信息
     * @return
     */
    @FormUrlEncoded
    @POST("shop/shop/store/v2/shopDetailUpdate")
    Observable<HttpResult> updateShop(@FieldMap Map<String, Object> params);

    /**
     * 获取商家分配的订单配送方式
     * @return
     */
    @FormUrlEncoded
    @POST("shop/shop/store/v2/queryDistByShopType")
    Observable<DistributionTypeBean> queryDistByShopType(@FieldMap Map<String, Object> params);

    /**
     * 查询门店的分类
     * @return
     */
    @FormUrlEncoded
    @POST("shop/shop/store/v2/appQueryCateByShop")
    Observable<HttpResult<List<WaresGroupCategoryBean>>> appQueryCateByShop(@FieldMap Map<String, Object> params);


    /**
     * 创建门店
     * @return
     */
    @POST("shop/shop/store/v2/createShop")
    Observable<HttpResult> createShop(@Body RequestBody params);

    /**
     * 添加门店
     * @return
     */
    @POST("shop/shop/store/v2/addShop")
    Observable<HttpResult> addShop(@Body RequestBody params);

    /**
     * 根据市名称查询code
     * @return
     */
    @FormUrlEncoded
    @POST("system/area/byShiNameQueryCode")
    Observable<HttpResult<AreaCodeBean>> byShiNameQueryCode(@FieldMap Map<String, Object> params);

    /**
     * 门店隐藏与显示
     * @return
     */
    @FormUrlEncoded
    @POST("shop/shop/storeArea/insertShop")
    Observable<HttpResult> insertShop(@FieldMap Map<String, Object> params);

    /**
     * 获取门店装修中的项目类型
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/home/queryAppTypeHouseByCity")
    Observable<HttpResult<List<MarketProjectBean>>> queryAppTypeHouseByCity(@FieldMap Map<String, Object> params);

    /**
     * 获取门店装修中的城市
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/home/queryAppHouseCity")
    Observable<HttpResult<List<OpenCityBean>>> queryAppHouseCity(@FieldMap Map<String, Object> params);
    /* ************************** 门店 *******************************/

    /* ************************** 首页 *******************************/

    /**
     * 首页 查询商家根据门店的订单数据统计
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/bussiness/queryCurrentStoreData")
    Observable<HttpResult<MainShopDataBean>> queryOrderNumber(@FieldMap Map<String, Object> params);

    /**
     * 首页 砍价，拼团，限时日志
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/newActivity/queryCollageAnalysis")
    Observable<HttpResult<List<GroupBookingAnalyseBean>>> queryCollageAnalysis(@FieldMap Map<String, Object> params);
    /* ************************** 首页 *******************************/

    /* ************************** 优惠券 *******************************/

    /**
     * 优惠券 查询优惠券列表
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Preferential/appQueryCouponData")
    Observable<HttpResult<List<CouponItemBean>>> appQueryCouponData(@FieldMap Map<String, Object> params);

    /**
     * 优惠券 优惠券下架
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Preferential/undateCouponStock")
    Observable<HttpResult> undateCouponStock(@FieldMap Map<String, Object> params);

    /**
     * 优惠券 优惠券上架
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Preferential/updateCouponState")
    Observable<HttpResult> updateCouponState(@FieldMap Map<String, Object> params);

    /**
     * 优惠券 优惠券领取纪录
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Preferential/appQueryCouponPeople")
    Observable<HttpResult<List<CouponRecordBean>>> appQueryCouponPeople(@FieldMap Map<String, Object> params);

    /**
     * 优惠券 适用商品集合
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/ItemSpu/queryItemSpuByShopId")
    Observable<HttpResult<List<CouponGoodsBean>>> queryItemSpuByShopId(@FieldMap Map<String, Object> params);

    /**
     * 优惠券 适用商品集合
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/ItemSpu/queryItemSpuByShopId")
    Observable<ApplyGoodsBean> queryCouponApplyGoods(@FieldMap Map<String, Object> params);

    /**
     * 优惠券 适用会员等级集合
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Preferential/queryOrderPeople")
    Observable<HttpResult<List<ShopClientBean>>> queryOrderPeople(@FieldMap Map<String, Object> params);

    /**
     * 优惠券 保存用户优惠券
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Coupon/saveUserCoupon")
    Observable<HttpResult> saveUserCoupon(@FieldMap Map<String, Object> params);

    /**
     * 新增营销活动或优惠券
     * @param params
     * @return
     */
    @POST("market/market/Activity/saveMarketActivityOrPreferential?params=")
    Observable<HttpResult> saveMarketActivityOrPreferential(@Body RequestBody params);

    /**
     * 优惠券使用纪录
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Preferential/appQueryPreferentialUse")
    Observable<HttpResult<CouponRecordBean>> appQueryPreferentialUse(@FieldMap Map<String, Object> params);
    /* ************************** 优惠券 *******************************/


    /* ************************** 商品中心-分类设置 *******************************/

    /**
     * 商品中心 查询门店新增商品的二级分类
     * @return
     */
    @FormUrlEncoded
    @POST("items/items/itemscategory/queryCategoryByShopType")
    Observable<HttpResult<List<CategoryByShopTypeBean>>> queryCategoryByShopType(@FieldMap Map<String, Object> params);

    /* ************************** 商品中心-商品管理 *******************************/
    /**
     * 商品中心 查询商品管理
     * @return
     */
    @FormUrlEncoded
    @POST("items/items/manage/queryItemsManageList")
    Observable<HttpResult<List<WaresListBean>>> queryItemsManageList(@FieldMap Map<String, Object> params);

    /**
     * 商品中心 商品上下架
     * @return
     */
    @POST("items/items/manage/updateItemsState")
    Observable<HttpResult> updateItemsState(@Body RequestBody body);

    /**
     * 商品中心 查询商品属性表
     * @return
     */
    @FormUrlEncoded
    @POST("items/items/spec/selectSpec")
    Observable<HttpResult<List<WaresSpecBean>>> selectSpec(@FieldMap Map<String, Object> params);

    /**
     * 商品中心 新增商品
     */
    @POST("items/addItems/addItem")
    Observable<HttpResult<HttpResult>> addItem(@Body RequestBody params);

    /* ************************** 商品中心-分组设置 *******************************/
    /**
     *  商品中心 分组设置列表
     */
    @GET("items/items/itemsgroup/syjAppQueryItemGroups")
    Observable<HttpResult<List<WaresGroupCategoryBean>>> findItemsGroup(@Query("shopId") String shopId);

    /**
     *  商品中心 添加分组设置
     */
    @FormUrlEncoded
    @POST("items/items/itemsgroup/insertItems")
    Observable<HttpResult<HttpResult>> insertItems(@FieldMap Map<String, Object> params);

    /**
     *  商品中心 删除分组
     */
    @FormUrlEncoded
    @POST("items/items/itemsgroup/deleteItemsGroup")
    Observable<HttpResult<HttpResult>> deleteItemsGroup(@FieldMap Map<String, Object> params);

    /**
     *  商品中心 修改分组
     */
    @FormUrlEncoded
    @POST("items/items/itemsgroup/updateItems")
    Observable<HttpResult<HttpResult>> updateItems(@FieldMap Map<String, Object> params);

    /**
     *  商品中心 查询分组下的商品
     */
    @GET("items/items/itemsgroup/syjAppQueryItems")
    Observable<HttpResult<List<WaresListBean>>> selectItems(@QueryMap Map<String, Object> params);

    /**
     *  商品中心 查询分组列表
     */
    @FormUrlEncoded
    @POST("items/items/home/queryItemsGroupSelect")
    Observable<HttpResult<List<PayTypeItemBean>>> queryItemsGroupSelect(@FieldMap Map<String, Object> params);

    /**
     *  商品中心 根据商品id查询商品规格
     */
    @GET("items/addItems/queryItemsBySpuId")
    Observable<HttpResult<WaresInfoBean>> queryItemsBySpuId(@Query("spuId") String spuId);

    /**
     *  商品中心 修改商品
     */
    @POST("items/addItems/updateItem")
    Observable<HttpResult<HttpResult>> updateItem(@Body RequestBody params);
    /* ************************** 订单 *******************************/
    /**
     * 订单 查询订单列表数据
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/newGeneral/queryOrderData")
    Observable<HttpResult<List<OrderShowBean>>> appQueryOrderData(@FieldMap Map<String, Object> params);

    /**
     * 订单 查询订单各个状态的数量
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/common/3_0/queryOrderStateCount")
    Observable<OrderStateCountBean> queryOrderStateCount(@FieldMap Map<String, Object> params);


    /**
     * 订单 商家查询退款原因
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/refund/businessQueryRefundReason")
    Observable<RefundReasonBean> businessQueryRefundReason(@FieldMap Map<String, Object> params);
    /**
     * 订单 商家确认退款
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/refund/businessOrderRefund")
    Observable<HttpResult> businessOrderRefund(@FieldMap Map<String, Object> params);

    /**
     * 订单 商家取消订单
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/common/cancelOrder")
    Observable<HttpResult> cancelOrder(@FieldMap Map<String, Object> params);

    /**
     * 订单 商家同意退款
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/refund/agreedToRefund")
    Observable<HttpResult> consentRefund(@FieldMap Map<String, Object> params);


    /**
     * 订单 商家拒绝退款
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/refund/refuseToRefund")
    Observable<HttpResult> refuseRefund(@FieldMap Map<String, Object> params);

    /**
     * 订单 商家查看商家提交退货的物流信息
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/refund/queryRefundOrderLogisticsInfo")
    Observable<RefundLogisticsBean> logisticsInfo(@FieldMap Map<String, Object> params);

    /**
     * 订单 查询退款订单列表
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/refund/queryRefundDataList")
    Observable<HttpResult<List<RefundListBean>>> queryRefundDataList(@FieldMap Map<String, Object> params);

    /**
     * 订单 查询物流信息
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/newGeneral/queryOrderLogisticsInfo")
    Observable<HttpResult<List<LogisticsListBean>>> queryOrderLogisticsInfo(@FieldMap Map<String, Object> params);

    /**
     * 订单 查询订单详情
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/common/3_0/appQueryOrderInfo")
    Observable<OrderDetailsBean> appQueryOrderInfo(@FieldMap Map<String, Object> params);

    /**
     * 订单 店家发货
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/common/sendGoods")
    Observable<HttpResult> sendGoods(@FieldMap Map<String, Object> params);

    /**
     * 订单 提醒支付
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/common/remindPay")
    Observable<HttpResult> remindPay(@FieldMap Map<String, Object> params);

    /* ************************** 消息管理或者备注 *******************************/
    /**
     * 消息管理或者备注
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/common/3_0/addOrderRemark")
    Observable<HttpResult> addOrderRemark(@FieldMap Map<String, Object> params);

    /**
     * 商家查看订单的自动回复信息
     * @return
     */
    @FormUrlEncoded
    @POST("shop/shop/storeArea/queryAutoReplyByShopId")
    Observable<HttpResult<List<AutoReplyBean>>> queryAutoReplyByShopId(@FieldMap Map<String, Object> params);

    /**
     * 商家设置自动回复的回复内容
     * @return
     */
    @FormUrlEncoded
    @POST("shop/shop/storeArea/updateReplyMessage")
    Observable<HttpResult> updateReplyMessage(@FieldMap Map<String, Object> params);

    /**
     * 商家设置自动回复开关
     * @return
     */
    @FormUrlEncoded
    @POST("shop/shop/storeArea/updateReplyOpenAndClose")
    Observable<HttpResult> updateReplyOpenAndClose(@FieldMap Map<String, Object> params);
    /* ************************** 商家接单 *******************************/


    /**
     * 商家查询可接的服务订单
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/service/queryShopReceived")
    Observable<HttpResult<List<OrderPresonBean>>> queryShopReceived(@FieldMap Map<String, Object> params);

    /**
     * 商家接单
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/service/takeServiceOrder")
    Observable<HttpResult> takeServiceOrder(@FieldMap Map<String, Object> params);

    /**
     * 确认服务订单
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/service/confirmServiceOrder")
    Observable<HttpResult<OrderLogInfoBean>> confirmServiceOrder(@FieldMap Map<String, Object> params);

    /**
     * 提交服务间改价
     * @return
     */
    @POST("order/order/service/updateServicePrice")
    Observable<HttpResult> updateServicePrice(@Body RequestBody params);

    /**
     * 商家扫码核销
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/service/confirmConsumerCode")
    Observable<HttpResult<OrderLogInfoBean>> confirmConsumerCode(@FieldMap Map<String, Object> params);

    /* ************************** 营销中心 *******************************/
    /**
     * 营销商家分类
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Type/queryCustomActivity")
    Observable<HttpResult<List<MarketActivityBean>>> queryCustomActivity(@FieldMap Map<String, Object> params);

    /**
     * 营销视图场景
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Activity/queryActivityScene")
    Observable<HttpResult<List<VieBuySceneBean>>> queryActivityScene(@FieldMap Map<String, Object> params);

    /**
     * 营销中心 概览，砍价 拼团，专属特惠，虚拟拼团
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Activity/queryActivity")
    Observable<HttpResult<List<MarketActivityBean>>> queryActivity(@FieldMap Map<String, Object> params);

    /**
     * 营销中心 活动中的商品
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Activity/queryitemSpuApp")
    Observable<HttpResult<List<MarketItemBean>>> queryitemSpu(@FieldMap Map<String, Object> params);

    /**
     * 营销中心 入驻首页
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/home/enrolmentItemData")
    Observable<HttpResult<List<MarketActivityBean>>> enrolmentItemData(@FieldMap Map<String, Object> params);

    /**
     * 是否进驻首页
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/home/queryHomeItembyId")
    Observable<HttpResult<List<MarketItemBean>>> queryHomeItembyId(@FieldMap Map<String, Object> params);

    /**
     * 提交热门精选
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/itemSpu/addHomeItemSpu")
    Observable<HttpResult> addHomeItemSpu(@FieldMap Map<String, Object> params);

    /**
     * 热门精选列表
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/home/queryHomeitemSpuApp")
    Observable<HttpResult<List<MarketItemBean>>> queryHomeitemSpu(@FieldMap Map<String, Object> params);

    /**
     * 取消热门精选
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/home/delItemsSpu")
    Observable<HttpResult> delItemsSpu(@FieldMap Map<String, Object> params);

    /**
     * 删除营销精选中的商品
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Activity/deleteitemSpu")
    Observable<HttpResult> deleteitemSpu(@FieldMap Map<String, Object> params);


    /**
     * 营销中心 添加活动的活动期次数据
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Activity/queryActivityDate")
    Observable<HttpResult<List<String>>> queryActivityDate(@FieldMap Map<String, Object> params);

    /**
     * 营销中心 添加活动的活动的商品
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/Activity/queryActivitySpu")
    Observable<HttpResult<List<MarketItemBean>>> queryActivitySpu(@FieldMap Map<String, Object> params);

    /**
     * 营销中心 报名入驻首页
     * @param params
     * @return
     */
    @POST("market/market/home/saveMarketHomeSignUps?params=")
    Observable<HttpResult> saveMarketHomeSignUps(@Body RequestBody params);
    /* ************************** 营销中心 *******************************/

    // 新活动
    /**
     * 新活动--限时抢购
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/newActivity/queryAppFlashSaleActivity")
    Observable<HttpResult<List<MarketActivityBean>>> queryAppFlashSaleActivity(@FieldMap Map<String, Object> params);

    /**
     * 新活动--新人特惠
     * @return
     */
    @FormUrlEncoded
    @POST("market/market/newActivity/queryAppNewActivitySpu")
    Observable<HttpResult<List<ActivitySpuBean>>> queryAppNewActivitySpu(@FieldMap Map<String, Object> params);




    /* ************************** 工作台-钱包 *******************************/
    /**
     * 查询资金模块提现是否需要验证码
     * @return
     */
    @FormUrlEncoded
    @POST("order/order/capital/common/queryCapitalSelect")
    Observable<HttpResult<CapitalSelectBean>> queryCapitalSelect(@FieldMap Map<String, Object> params);

    /**
     * 获取资金模块的用户账户提现账号信息
     */
    @FormUrlEncoded
    @POST("order/order/capital/manage/queryWithdrawalAccountInfo2")
    Observable<HttpResult<List<UserWithdrawAccountBean>>> queryWithdrawalAccountInfo(@FieldMap Map<String, Object> params);

    /**
     * 保存并且绑定资金模块提现用户的的账户信息
     */
    @FormUrlEncoded
    @POST("order/order/capital/manage/saveWithdrawalAccount")
    Observable<HttpResult> saveWithdrawalAccount(@FieldMap Map<String, Object> params);

    /**
     * 修改资金模块中的账户信息
     */
    @FormUrlEncoded
    @POST("order/order/capital/manage/updatePasswordWithdrawalAccount")
    Observable<HttpResult> updatePasswordWithdrawalAccount(@FieldMap Map<String, Object> params);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("order/order/capital/manage/getValidCode")
    Observable<HttpResult<VerCodeBean>> getValidCode(@FieldMap Map<String, Object> params);

    /**
     * 获取提现记录列表
     */
    @FormUrlEncoded
    @POST("order/order/capital/manage/queryTxRecordsList")
    Observable<HttpResult<List<WithdrawRecordBean>>> queryTxRecordsList(@FieldMap Map<String, Object> params);

    /**
     * 获取资产信息
     */
    @FormUrlEncoded
    @POST("order/order/capital/manage/queryUserAssetMsg")
    Observable<HttpResult<UserAssetBean>> queryUserAssetMsg(@FieldMap Map<String, Object> params);

    /**
     * 获取资产相关明细
     */
    @FormUrlEncoded
    @POST("order/order/capital/manage/queryInAndOutDetial")
    Observable<HttpResult<List<AssetRecordBean>>> queryInAndOutDetial(@FieldMap Map<String, Object> params);

    /**
     * 提交提现
     */
    @FormUrlEncoded
    @POST("order/order/capital/manage/cashWithdrawal")
    Observable<HttpResult> cashWithdrawal(@FieldMap Map<String, Object> params);


    /* ************************** 商城广告 *******************************/

    /**
     * 获取充值套餐列表信息
     *
     * @param paramsMap
     * @return
     */
    @GET("adaccount/dindoadsen/packages/appQueryPackagesList")
    Observable<HttpResult<List<RechargePackagesItemBean>>> appQueryPackagesList(@QueryMap Map<String, Object> paramsMap);

    /**
     * 查询最低充值金额
     */
    @GET("adaccount/dindoadsen/packages/appQuerylowestAmount")
    Observable<HttpResult<String>> appQuerylowestAmount(@QueryMap Map<String, Object> params);


    /**
     * 计算充值金额
     */
    @GET("adaccount/dindoadsen/packages/appCalculationPackages")
    Observable<HttpResult<String>> appCalculationPackages(@QueryMap Map<String, Object> params);

    /**
     * 提交充值信息
     */
    @FormUrlEncoded
    @POST("adaccount/dindoadsen/account/saveAccountRecharge")
    Observable<HttpResult<PayResultBean>> saveAccountRecharge(@FieldMap Map<String, Object> params);

    /**
     * 广告资金账户的明细
     */
    @FormUrlEncoded
    @POST("adaccount/dindoadsen/account/queryDetailsOfFunds")
    Observable<HttpResult<List<ADVMoneyDetailBean>>> queryDetailsOfFunds(@FieldMap Map<String, Object> params);

    /**
     * 查询广告获取支持的支付方式
     */
    @GET("adaccount/dindoadsen/account/payType")
    Observable<HttpResult<List<PayTypeItemBean>>> payType(@QueryMap Map<String, Object> params);

    /**
     * 查询订单支付状态
     */
    @FormUrlEncoded
    @POST("pay/queryOrderState.do")
    Observable<HttpResult> queryOrderState(@FieldMap Map<String, Object> params);


    /* ************************** 广告 :闯点币 *******************************/
    /**
     * 查询市
     * @return
     */
    @FormUrlEncoded
    @POST("adbasicset/basicSet/project/queryOpenCityData")
    Observable<HttpResult<List<OpenCityBean>>> queryOpenCityData(@FieldMap Map<String, Object> params);

    /**
     * 查询区id根据区名称
     * @return
     */
    @FormUrlEncoded
    @POST("system/ptarea/queryPtAreaId")
    Observable<HttpResult> queryAreaIdByName(@FieldMap Map<String, Object> params);

    /**
     * 获取省数据请求
     * @return
     */
    @FormUrlEncoded
    @POST("system/area/getAreaTreeData")
    Observable<ProvinceListBean> queryProvince(@FieldMap Map<String, Object> params);
    /* ************************** 商家账户 *******************************/
    /**
     *  按钮折扣开关
     * @param params
     * @return
     */
    @GET("dindo-parking/parking-discount/button-discount-show")
    Observable<HttpResult> buttonDiscountShow(@Header("Blade-Auth") String header, @QueryMap Map<String, Object> params);

    /* ************************** 发票 *******************************/

    /**
     * 获取开票类型
     */
    @GET("adaccount/dindoadsen/invoice/queryInvoicePayable")
    Observable<HttpResult<List<QueryIinvoiceRiseBean>>> queryIinvoiceRise();

    /**
     * 保存开票信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("adaccount/dindoadsen/invoice/saveInvoicePayable")
    Observable<HttpResult> addIinvoiceRise(@FieldMap Map<String, Object> params);

    /**
     * 修改开票信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("adaccount/dindoadsen/invoice/updateInvoicePayable")
    Observable<HttpResult> amendIinvoiceRise(@FieldMap Map<String, Object> params);

    /**
     * 删除开票信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("adaccount/dindoadsen/invoice/deleteInvoicePayable")
    Observable<HttpResult> deleteIinvoiceRise(@FieldMap Map<String, Object> params);

    /**
     * 获取发票信息
     */
    @FormUrlEncoded
    @POST("adaccount/dindoadsen/invoice/queryInvoiceDetails")
    Observable<HttpResult<QueryInvoiceDetailsBean>> queryIinvoiceDetails(@FieldMap Map<String, Object> params);

    /**
     * 获取可开票数据
     */
    @FormUrlEncoded
    @POST("adaccount/dindoadsen/invoice/queryNoInvoiceRecharge")
    Observable<HttpResult<List<QueryInvoicingRechargeRecordBean>>> queryInvoicingRechargeRecord(@FieldMap Map<String, Object> params);

    /**
     * 获取历史开票数据
     */
    @FormUrlEncoded
    @POST("adaccount/dindoadsen/invoice/queryInvoice")
    Observable<HttpResult<List<QueryInvoicingHistoryBean>>> queryInvoicingHistory(@FieldMap Map<String, Object> params);

    /* ************************** 工作台-全部配送方式管理 *******************************/
    /**
     * 查询全部配送方式
     */
    @FormUrlEncoded
    @POST("order/order/common/queryAllDelivery")
    Observable<HttpResult<List<AllDeliveryBean>>> queryAllDelivery(@FieldMap Map<String, Object> params);


    /* ************************** 商品分类列表 *******************************/
    /**
     * 商品分类列表
     * @return
     */
    @GET("itemselect/items/select/getCategory")
    Observable<HttpResult<List<CategoryBean>>> getCategory(@QueryMap Map<String, Object> paramsMap);
    /* ************************** 商品规格列表 *******************************/
    /**
     * 商品规格详情
     * @return
     */
    @GET("itemselect/items/select/v2/itemDetail")
    Observable<HttpResult<ShopItemDetailsBean>> itemDetail(@QueryMap Map<String, Object> paramsMap);

    /* ************************** 相片上传到阿里 *******************************/
    /**
     * oss 上传图片
     * @return
     */
    @Multipart
    @POST("system/client/sys/oss/fileUpload")
    Observable<HttpResult<OSSUpLoadBean>> uploadOSSFile(@Part List<MultipartBody.Part> list);

    /**
     * 根据ossid 删除阿里云的图片
     * @return
     */
    @FormUrlEncoded
    @POST("system/client/sys/oss/deleteFile")
    Observable<HttpResult> deleteOSSImgById(@FieldMap Map<String, Object> params);

}
