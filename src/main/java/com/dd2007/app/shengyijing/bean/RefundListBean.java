/*
 * Carries one refund record together with its order, its items and its progress entries, as plain
 * fields with getters and setters and no logic of its own. Values are kept as received: times,
 * most prices and all item fields are Strings, several codes are ints, and deliverTime and itemIds
 * are untyped Objects, so callers do any parsing and range checks. Three nested Serializable types
 * describe list elements: ItemsBean for a purchased item, RefundsBean for a progress step and
 * RefundExplainBean for a credential id and path. Implementing Serializable lets a whole record be
 * written with Java serialization when its list objects are serializable too.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The Javadoc block below is one sample record rather than a schema: keys such as remark,
 * createTime and whetherToOrder appear twice with different values, and the declared field types
 * below, not the sample, decide what Java types a deserializer produces.
 */
public class RefundListBean implements Serializable {

    /**
     * refunDeliveryTypeName : null
     * refundRemark : null
     * consumerCode : null
     * mainDistributionType : null
     * remark : null
     * refundExplain : null
     * refundSuccessTime : 1541405723234
     * signTime : 1541405723234
     * mainPayPrice : null
     * signStatus : null
     * refundFailReason : null
     * orderType : 26
     * items : [{"itemPrice":"0.3","activityType":"61","sourceActivityInfo":null,"itemType":"28","gid":"23eacef46c1a4ee487a7e4e65beddc99","itemPath":"","distributionType":"1","itemId":null,"itemDiscount":"6","itemNum":"15","shopName":"","itemInfo":"","source":"71","itemSubtotal":"5","skuId":"7"}]
     * refunds : null
     * itemIds : null
     * whetherToOrder : 1
     * refundCredentialsInfo : [{"credentialsId":"11","credentialsPath":"AFA123444"},{"credentialsId":"2","credentialsPath":"AFA123444"}]
     * mainDiscountPrice : null
     * refundAmount : 0.05
     * mainFreight : 0
     * addressId : null
     * mainSource : 73
     * orderState : 0
     * mainItemTotal : 5
     * refundDeliveryTypeId : DE01  商家配送，  DE02   用户自提，  DE03  达达配送  ，DE04  其他配送：以送代取
     * orderTime : 1541405723234
     * refundNo : null
     * deliverTime : 1541405723234
     * payMethod : 42
     * isAllRefund : 0
     * address : null
     * shopId : f9b860f164ab4cd4aca15db4aecd3008
     * refundState : 0        0 等待商家确认退款    1 退款成功   2   商家拒绝退款    2 填写物流
     * orderNo : 40
     * receivedId : null
     * assembleId : null
     * refundExpressNo : null
     * deliveryTypeId : null
     * dealTime : 1541406326323
     * receivedName : null
     * mobile : null
     * costPrice : 0
     * mainId : fb868ecb257b4fd38f78727386b0377a
     * threeOrderId : 0000000000
     * evaluateState : 9
     * expressNo : ff11100234fff
     * userName : null
     * mainSource : 73
     * shopName :
     * remark : null
     * refundType : 3   1  未发货退款      2  已发货退款
     * userId :
     * refundDeliveryTypeId : null   DE01  商家配送，  DE02   用户自提，  DE03  达达配送  ，DE04  其他配送：以送代取
     * refundInstructions : null
     * createTime : 1541405723234
     * whetherToOrder : 0
     * deliveryTypeName : 用户自提3
     * createTime : null
     * refundId : 277afd326365487c9d44e8454e7c7366
     */
    private List<RefundExplainBean> refundExplain;
    /**
     * Set independently of refundDeliveryTypeId; no method here maps that id to this name or keeps
     * the two in step, and the same holds for deliveryTypeId and deliveryTypeName.
     */
    private String refunDeliveryTypeName;
    private String refundRemark;
    private String consumerCode;
    private String mainDistributionType;
    private String remark;
    /**
     * Time fields like this one are Strings; the sample gives 13-digit numbers such as
     * 1541405723234, so turning one into a date needs Long.parseLong first, which throws
     * NumberFormatException on null or empty text.
     */
    private String refundSuccessTime;
    private String signTime;
    private String mainPayPrice;
    private String signStatus;
    private String refundFailReason;
    /**
     * Held as a single String although the sample shows a list of credentialsId and
     * credentialsPath pairs; this class does not split it, and RefundExplainBean describes that
     * pair shape as typed objects.
     */
    private String refundCredentialsInfo;
    /**
     * The int codes in this class (orderType, orderState, payMethod, isAllRefund, refundState,
     * evaluateState, refundType, whetherToOrder) take whatever number arrives with no range check,
     * and an absent key leaves the Java default 0.
     */
    private int orderType;
    private String mainDiscountPrice;
    /**
     * Unlike mainItemTotal, mainPayPrice and mainDiscountPrice, which are Strings, the freight is
     * an int, so it can hold only whole numbers.
     */
    private int mainFreight;
    private String addressId;
    private String mainSource;
    private int orderState;
    /**
     * Kept as text, so the sample's 5 is held as "5"; adding totals means parsing first, for
     * example new BigDecimal(getMainItemTotal()).
     */
    private String mainItemTotal;
    private String refundDeliveryTypeId;
    private String orderTime;
    private String refundNo;
    /**
     * Declared Object, unlike the other times, so it holds whatever the deserializer builds for
     * this key, such as a number, a string or null; callers must check the runtime type before
     * casting.
     */
    private Object deliverTime;
    private int payMethod;
    private int isAllRefund;
    private String address;
    private String shopId;
    /**
     * A missing refundState key and a record in state 0 look the same here, since both leave 0;
     * the codes listed in the comment above are not enforced by this class.
     */
    private int refundState;
    private String orderNo;
    private String receivedId;
    private String assembleId;
    private String refundExpressNo;
    private String deliveryTypeId;
    private String dealTime;
    private String receivedName;
    private String mobile;
    /**
     * A double, so the sample's 0 is held as 0.0, while most other prices in this class are
     * Strings.
     */
    private double costPrice;
    private String mainId;
    /**
     * Kept as a String, which preserves the leading zeros of a value like the sample's 0000000000
     * that a numeric type would reduce to 0.
     */
    private String threeOrderId;
    private int evaluateState;
    private String expressNo;
    private String userName;
    private String shopName;
    /**
     * Stored without checking against the codes in the comment above; the sample's 3 is accepted
     * as readily as 1 or 2.
     */
    private int refundType;
    private String userId;
    private String refundInstructions;
    private String createTime;
    /**
     * The sample lists this key twice, once with 1 and once with 0; as a single int, the field can
     * hold only one of them.
     */
    private int whetherToOrder;
    private String deliveryTypeName;
    private String refundId;
    /**
     * A double, unlike the String prices; 0.05 from the sample has no exact binary form, so
     * display code should round explicitly, for example String.format("%.2f", getRefundAmount())
     * gives 0.05.
     */
    private double refundAmount;
    /**
     * Untyped like deliverTime; the sample sends null, and nothing here states what type a
     * non-null value has.
     */
    private Object itemIds;
    /**
     * Null when the source omits the key or sends null, so callers check before iterating; each
     * element is an ItemsBean holding one item's fields as text.
     */
    private List<ItemsBean> items;
    /**
     * Refund progress entries in the order received; the sample sends null here, and each entry
     * carries its own newest flag, which this class never sets.
     */
    private List<RefundsBean> refunds;

    public String getRefundSuccessTime() {
        return refundSuccessTime;
    }

    public void setRefundSuccessTime(String refundSuccessTime) {
        this.refundSuccessTime = refundSuccessTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getRefundFailReason() {
        return refundFailReason;
    }

    public void setRefundFailReason(String refundFailReason) {
        this.refundFailReason = refundFailReason;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public Object getItemIds() {
        return itemIds;
    }

    public void setItemIds(Object itemIds) {
        this.itemIds = itemIds;
    }

    public String getMainDiscountPrice() {
        return mainDiscountPrice;
    }

    public void setMainDiscountPrice(String mainDiscountPrice) {
        this.mainDiscountPrice = mainDiscountPrice;
    }

    public int getMainFreight() {
        return mainFreight;
    }

    public void setMainFreight(int mainFreight) {
        this.mainFreight = mainFreight;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getMainItemTotal() {
        return mainItemTotal;
    }

    public void setMainItemTotal(String mainItemTotal) {
        this.mainItemTotal = mainItemTotal;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public int getIsAllRefund() {
        return isAllRefund;
    }

    public void setIsAllRefund(int isAllRefund) {
        this.isAllRefund = isAllRefund;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReceivedId() {
        return receivedId;
    }

    public void setReceivedId(String receivedId) {
        this.receivedId = receivedId;
    }

    public String getAssembleId() {
        return assembleId;
    }

    public void setAssembleId(String assembleId) {
        this.assembleId = assembleId;
    }

    public String getRefundExpressNo() {
        return refundExpressNo;
    }

    public void setRefundExpressNo(String refundExpressNo) {
        this.refundExpressNo = refundExpressNo;
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getReceivedName() {
        return receivedName;
    }

    public void setReceivedName(String receivedName) {
        this.receivedName = receivedName;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getThreeOrderId() {
        return threeOrderId;
    }

    public void setThreeOrderId(String threeOrderId) {
        this.threeOrderId = threeOrderId;
    }

    public int getEvaluateState() {
        return evaluateState;
    }

    public void setEvaluateState(int evaluateState) {
        this.evaluateState = evaluateState;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getMainSource() {
        return mainSource;
    }

    public void setMainSource(String mainSource) {
        this.mainSource = mainSource;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getRefundDeliveryTypeId() {
        return refundDeliveryTypeId;
    }

    public void setRefundDeliveryTypeId(String refundDeliveryTypeId) {
        this.refundDeliveryTypeId = refundDeliveryTypeId;
    }

    public int getWhetherToOrder() {
        return whetherToOrder;
    }

    public void setWhetherToOrder(int whetherToOrder) {
        this.whetherToOrder = whetherToOrder;
    }

    public String getRefunDeliveryTypeName() {
        return refunDeliveryTypeName;
    }

    public void setRefunDeliveryTypeName(String refunDeliveryTypeName) {
        this.refunDeliveryTypeName = refunDeliveryTypeName;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public String getRefundCredentialsInfo() {
        return refundCredentialsInfo;
    }

    public void setRefundCredentialsInfo(String refundCredentialsInfo) {
        this.refundCredentialsInfo = refundCredentialsInfo;
    }

    public String getMainPayPrice() {
        return mainPayPrice;
    }

    public void setMainPayPrice(String mainPayPrice) {
        this.mainPayPrice = mainPayPrice;
    }

    public String getConsumerCode() {
        return consumerCode;
    }

    public void setConsumerCode(String consumerCode) {
        this.consumerCode = consumerCode;
    }

    public String getMainDistributionType() {
        return mainDistributionType;
    }

    public void setMainDistributionType(String mainDistributionType) {
        this.mainDistributionType = mainDistributionType;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Returns the raw Object unchanged; a caller wanting text can use String.valueOf, which yields
     * "null" for a null value.
     */
    public Object getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(Object deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRefundInstructions() {
        return refundInstructions;
    }

    public void setRefundInstructions(String refundInstructions) {
        this.refundInstructions = refundInstructions;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean's contents.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up
     * through getItems.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<RefundsBean> getRefunds() {
        return refunds;
    }

    public void setRefunds(List<RefundsBean> refunds) {
        this.refunds = refunds;
    }

    /**
     * One purchased item as sent; every field is a String, including numbers like itemPrice 0.3
     * and itemNum 15, and nothing here derives itemSubtotal from them. Sample keys without a
     * field, such as sourceActivityInfo, are not kept by this class.
     */
    public static class ItemsBean implements Serializable {
        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        /**
         * itemPrice : 0.3
         * activityType : 61
         * sourceActivityInfo : null
         * itemType : 28
         * gid : 23eacef46c1a4ee487a7e4e65beddc99
         * itemPath :
         * distributionType : 1
         * itemId : null
         * itemDiscount : 6
         * itemNum : 15
         * shopName :
         * itemInfo :
         * source : 71
         * itemSubtotal : 5
         * skuId : 7
         */

        private String itemType;
        /**
         * Price as text; new BigDecimal("0.3") keeps the exact decimal, whereas Double.parseDouble
         * gives only the nearest binary value.
         */
        private String itemPrice;
        private String activityType;
        private String gid;
        private String itemPath;
        private String distributionType;
        private String itemId;
        /**
         * Text like the sample's 6; this class does not apply it to itemPrice or itemSubtotal.
         */
        private String itemDiscount;
        /**
         * Quantity as text, so "15" must go through Integer.parseInt before arithmetic, which
         * throws NumberFormatException on null or non-digit input.
         */
        private String itemNum;
        private String shopName;
        private String itemInfo;
        private String source;
        private String itemSubtotal;
        private String skuId;
        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getDistributionType() {
            return distributionType;
        }

        public void setDistributionType(String distributionType) {
            this.distributionType = distributionType;
        }

        public String getItemDiscount() {
            return itemDiscount;
        }

        public void setItemDiscount(String itemDiscount) {
            this.itemDiscount = itemDiscount;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getItemInfo() {
            return itemInfo;
        }

        public void setItemInfo(String itemInfo) {
            this.itemInfo = itemInfo;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getItemSubtotal() {
            return itemSubtotal;
        }

        public void setItemSubtotal(String itemSubtotal) {
            this.itemSubtotal = itemSubtotal;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemNum() {
            return itemNum;
        }

        public void setItemNum(String itemNum) {
            this.itemNum = itemNum;
        }

        public String getItemPath() {
            return itemPath;
        }

        public void setItemPath(String itemPath) {
            this.itemPath = itemPath;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }


        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
    /**
     * One step of refund progress: a label, a time String and a newest flag that is not among the
     * sample keys. The time is text in the form shown in the sample, so ordering entries by it
     * means parsing, for example with SimpleDateFormat and the pattern yyyy-MM-dd HH:mm:ss.
     */
    public static class RefundsBean implements Serializable{
        /**
         * refundScheduleText : 仅退款申请审核中
         * refundScheduleTime : 2019-01-01 13:10:00
         */
        private boolean newest=false;

        /**
         * The flag starts false from its initializer, since the class has only the implicit
         * no-argument constructor, and changes only through setNewest.
         */
        public boolean isNewest() {
            return newest;
        }

        public void setNewest(boolean newest) {
            this.newest = newest;
        }

        /**
         * Label text for the step, stored as received with no check.
         */
        private String refundScheduleText;
        private String refundScheduleTime;

        public String getRefundScheduleTime() {
            return refundScheduleTime;
        }

        public void setRefundScheduleTime(String refundScheduleTime) {
            this.refundScheduleTime = refundScheduleTime;
        }

        public String getRefundScheduleText() {
            return refundScheduleText;
        }

        public void setRefundScheduleText(String refundScheduleText) {
            this.refundScheduleText = refundScheduleText;
        }
    }
    /**
     * Element type of the refundExplain list at the top of RefundListBean; that list has no getter
     * or setter, so only field access such as reflective deserialization fills or reads it.
     */
    public static class RefundExplainBean implements Serializable{
        private String credentialsId;
        private String credentialsPath;
        /**
         * Behaves like the implicit constructor; declaring it keeps a public no-argument
         * constructor available for reflective tools even if other constructors are added.
         */
        public RefundExplainBean(){}

        public String getCredentialsId() {
            return credentialsId;
        }

        public void setCredentialsId(String credentialsId) {
            this.credentialsId = credentialsId;
        }

        public String getCredentialsPath() {
            return credentialsPath;
        }

        public void setCredentialsPath(String credentialsPath) {
            this.credentialsPath = credentialsPath;
        }
    }
}
