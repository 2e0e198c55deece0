/*
 * Models an order-list reply: data is a list of DataBean, one per order, each holding the same
 * order fields as the detail response plus permission and refund codes, a group-order type and id,
 * and cost and delivery values. Several int status fields sit side by side (state as stateX,
 * operationState, refundState, applyRefundState, orderState, recordOrderState), and nothing in
 * this class ties one to another. Every accessor is a plain get or set, so the class never changes
 * a value on its own.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CosOrderListResponse extends BaseResult {

    /**
     * Null until set; an empty reply and a missing key are different cases for a caller that only
     * checks isEmpty().
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable so that one order can be passed on without the list wrapper. For that to
     * succeed, the CosOrderInfoBean elements in shopList must also be serializable.
     */
    public static class DataBean implements Serializable {
        private String address;
        private String recordId;
        private String recordOrderNo;
        private String orderTime;
        private String dealTime;
        private String recordOrderId;
        private String createTime;
        private String recordFreight;
        private int payMethod;
        //state 1（待付款） 2（待发货） 3（待收货） 4（交易成功） 5（交易取消） 6（已关闭） 9(已删除)
        //进入详情后，增加operation state处理
        //operationState:0无操作权，1去付款，2取消，3发货，4退款，5删除，6待收货，7已完成
        private int operationState;
        //refundState:0无退款权 1有权限退款
        private int refundState;
        //商家申请退款 10申请退款中，11商家拒绝退款' 12商家同意退款',13用户退货物流号添加完成',14商家拒绝 15商家收货确认 16商家自动确认确认收货',17商家手动退款',18平台退款',19平台同时拒绝,20平台同意退款/平台拒绝退款
        private int applyRefundState;
        /**
         * The JSON key state lands in stateX through this annotation. Its listed codes start at 1,
         * so a reply without state leaves 0, which matches none of them.
         */
        @SerializedName("state")
        private int stateX;
        private String payId;
        private String mainId;
        //recordOrderState 1（处理完成） 0（分销处理）
        private int recordOrderState;
        //下单时的服务商手机号
        private String yhMobile;

        /**
         * Holds the goods of this order as CosOrderInfoBean entries, and is null, not empty, when
         * unset.
         */
        private List<CosOrderInfoBean> shopList;

        private String deliverTime;
        /**
         * costPrice, like the other amounts here, is a string. Parse it before comparing or
         * adding, because string order puts "10.00" before "9.00".
         */
        private String costPrice;
        /**
         * assembleId is a plain string, and this class does not check it against orderType.
         */
        private String assembleId;
        //订单兑换积分
        private String exchangeIntegral;
        //实收金额
        private String recordPayPrice;
        //优惠金额
        private String recordDiscountPrice;

        //1:原价订单 2：拼团订单
        private int orderType;

        public String getExchangeIntegral() {
            return exchangeIntegral;
        }

        public void setExchangeIntegral(String exchangeIntegral) {
            this.exchangeIntegral = exchangeIntegral;
        }

        /**
         * Because int fields default to 0, an order whose reply omits operationState or
         * refundState reads as 0. The codes above define that as no operation right and no refund
         * right, so missing data lands on the no-permission case.
         */
        public int getOperationState() {
            return operationState;
        }

        public void setOperationState(int operationState) {
            this.operationState = operationState;
        }

        public int getRefundState() {
            return refundState;
        }

        public void setRefundState(int refundState) {
            this.refundState = refundState;
        }

        /**
         * applyRefundState codes start at 10, so 0 means the key was absent or unset, not any
         * listed refund step.
         */
        public int getApplyRefundState() {
            return applyRefundState;
        }

        public void setApplyRefundState(int applyRefundState) {
            this.applyRefundState = applyRefundState;
        }

        /**
         * orderState is declared below this accessor. Its documented codes run from 1 to 9, so 0
         * again means unset.
         */
        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        //orderState 是否能操作拼团
        // 1：正常，订单进行中 2：已成团，待发货 3：未成团，待退款
        // 4：商家发货，待收货 5：商家收货，已完成
        // 6：退款申请中 7：商家已制作 8：配送中心已制作 9：骑手已接单
        private int orderState;

        /**
         * orderType is documented as 1 or 2, and a default 0 is neither, so a check such as
         * orderType == 2 treats unset orders as non-group ones.
         */
        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public String getAssembleId() {
            return assembleId;
        }

        public void setAssembleId(String assembleId) {
            this.assembleId = assembleId;
        }

        public String getRecordPayPrice() {
            return recordPayPrice;
        }

        public void setRecordPayPrice(String recordPayPrice) {
            this.recordPayPrice = recordPayPrice;
        }

        public String getRecordDiscountPrice() {
            return recordDiscountPrice;
        }

        public void setRecordDiscountPrice(String recordDiscountPrice) {
            this.recordDiscountPrice = recordDiscountPrice;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRecordItemTotal() {
            return recordItemTotal;
        }

        public void setRecordItemTotal(String recordItemTotal) {
            this.recordItemTotal = recordItemTotal;
        }

        /**
         * recordItemTotal is declared here, after its accessors, and follows the same
         * string-amount rules as the other totals.
         */
        private String recordItemTotal;

        /**
         * yhMobile and mobile are separate fields; updating one leaves the other as it was.
         */
        public String getYhMobile() {
            return yhMobile;
        }

        public void setYhMobile(String yhMobile) {
            this.yhMobile = yhMobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        private String mobile;
        private String userName;
        private String userId;

        private String addressId;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }


        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRecordOrderNo() {
            return recordOrderNo;
        }

        public void setRecordOrderNo(String recordOrderNo) {
            this.recordOrderNo = recordOrderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getRecordOrderId() {
            return recordOrderId;
        }

        public void setRecordOrderId(String recordOrderId) {
            this.recordOrderId = recordOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRecordFreight() {
            return recordFreight;
        }

        public void setRecordFreight(String recordFreight) {
            this.recordFreight = recordFreight;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public int getStateX() {
            return stateX;
        }

        public void setStateX(int stateX) {
            this.stateX = stateX;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        /**
         * recordOrderState's documented codes are 1 and 0, so here 0 also covers any reply that
         * omitted the key.
         */
        public int getRecordOrderState() {
            return recordOrderState;
        }

        public void setRecordOrderState(int recordOrderState) {
            this.recordOrderState = recordOrderState;
        }

        public List<CosOrderInfoBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<CosOrderInfoBean> shopList) {
            this.shopList = shopList;
        }

    }
}
