/*
 * Serializable payload for a custom chat message. messgeType picks one of the five TYPE constants,
 * and the fields are grouped by kind: item and map, coupon, order, and automatic replies.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;
import java.util.List;

public class CustomMessageData implements Serializable {

    public static final int TYPE_COMMODITY = 1;
    public static final int TYPE_MAP = 2;
    public static final int TYPE_COUPON = 3;
    public static final int TYPE_ORDER = 4;
    public static final int TYPE_ROBOT = 5;

    //商品
    public String itemId;
    public String itemName;
    public String title;
    public String subTitle;
    public String price;
    public String recordPayPrice;
    public String imagePath;
    public double latitude;
    public double longitude;
    public String itemInfo;
    /**
     * New messages start as TYPE_COMMODITY, value 1, until another type is assigned.
     */
    public int messgeType = TYPE_COMMODITY;

    //优惠券；
    public String couponId;
    public int ceDateNum;
    public String createTime;
    public String endDate;
    public String startDate;
    public int couponEffective;
    public String preferentialContent;
    public int preferentialType;
    public String exchangeIntegral;
    public String preferentialAmount;
    public int state;

    //订单
    public int orderState;
    public String orderNo;

    /**
     * List of reply strings; null unless set.
     */
    public List<String> autoReplys;
}
