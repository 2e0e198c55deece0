package com.dd2007.app.shengyijing.bean;

import java.util.List;

/**
 * Flat payload for a custom chat message; messgeType picks which group of fields is filled, and
 * the other groups stay at their defaults.
 */
public class CustomMessageData {
    /**
     * Defaults to TYPE_COMMODITY (1), so a message whose type is never set is treated as a
     * commodity message.
     */
    public int messgeType = 1;
    public static final int TYPE_COMMODITY = 1;
    public static final int TYPE_MAP = 2;
    public static final int TYPE_COUPON = 3;
    public static final int TYPE_ORDER = 4;
    public static final int TYPE_ROBOT = 5;

    public String title;      //商品标题
    public String subTitle;      //副标题
    public String price;     //商品现价
    public String itemName;   //商品名称
    public String itemId;   //商品id
    public String itemInfo;  //商品详情
    public String imagePath;  //商品Path
    //经纬度
    public double latitude;
    public double longitude;

    //优惠券
    public String couponId;//优惠券ID
    public String startDate;//开始有效期
    public String endDate;//结束有效期
    public int couponEffective;//有效期规则
    public String preferentialAmount;//优惠券金额
    public int preferentialType;//优惠类型
    public String preferentialContent;//规则描述
    /**
     * The existing note gives 0 as "expires the same day it is received", which is also the int
     * default when this is unset.
     */
    public int ceDateNum;//领取时间天数：0为当天领取当天过期

    //我的订单 状态，日期，价格,订单标题
    public int state;                //活动状态 1已开始 2未开始 3已结束
    public String recordPayPrice;    //购买价格
    public String createTime;        //购买时间
    public String exchangeIntegral;    //积分
    public String orderNo;        //订单编号
    /**
     * Numbered 1 to 5, separate from state above, which uses its own 1 to 3 scale.
     */
    public int orderState;        //订单状态 1:待付款 2:待收货 3:已完成 4:已退货 5：已取消

    //机器人  自动回复
    public List<String> autoReplys;
}
