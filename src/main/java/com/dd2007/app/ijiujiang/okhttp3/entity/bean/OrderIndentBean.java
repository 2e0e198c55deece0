/*
 * Holds one order record with typed fields: amounts as double, states and methods as int, the
 * order number as long, times, ids and remarks as text, and a list of OrderViceBean entries. No
 * constructor is declared, so a new instance starts with every number at 0 and every String and
 * the list at null. All values arrive through setters. Nothing here computes one amount from
 * another or checks that a state value is in range, and each accessor only stores or returns its
 * own field.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class OrderIndentBean {
    /**
     * As a double this amount is a binary approximation; for example 0.1 plus 0.2 gives
     * 0.30000000000000004, so totals built from these fields need rounding before display or exact
     * comparison.
     */
    private double realPayMoney;//实付款
    private double couponsMoney;//优惠券金额
    private String qCompanyId;
    private String contractNo;
    private String phone;
    /**
     * Like every int field here, an unset value reads 0, so a record where this was never set
     * cannot be told apart from one set to 0.
     */
    private int twoPayMoneyState;//尾款支付状态
    /**
     * A long, so order numbers above the int limit of 2147483647 still fit; OrderCommitH5Bean
     * keeps the same number as text, so moving it across needs a conversion such as
     * String.valueOf.
     */
    private long indentNo;
    /**
     * Stored and returned as given, with no processing in this class.
     */
    private String passwordEWM;
    private String payTime;
    private String couponsId;
    /**
     * downPayment, indentMoney, bargainMoney, couponsMoney, indentDiscount and realPayMoney are
     * independent of each other. Nothing here keeps realPayMoney equal to any sum or difference of
     * the others, and an unset amount reads 0.0, the same as a real zero.
     */
    private double downPayment;
    private String operatorId;
    private String sjRemark;
    private int twoPayMethod;
    private String shopPhone;
    private double bargainMoney;
    private int delState;
    private String customerName;
    /**
     * Stored as int here but as String in OrderCommitH5Bean, so a value of 2 must become "2" when
     * copied across; payPattern and twoPayMethod are separate ints not derived from it.
     */
    private int payMethod;//支付方式
    /**
     * dealState, sjState, yhState and delState take any int; which values are valid is decided
     * outside this class.
     */
    private int dealState;
    private int jsState;//结算状态
    private int sjState;
    private String businessId;
    private String shopId;
    private String indentTime;
    /**
     * Null until setVices is called, so callers must check for null before iterating.
     */
    private List<OrderViceBean> vices;
    private int isEvaluation;
    private String arrivalTime;
    private double indentMoney;
    private String fCompanyId;
    private String customerId;
    private String propertyId;
    private double indentDiscount;
    private String mainId;
    private String shopPicture;
    private int isRefundDeposit;    //是否可退定金
    private int isRefund;//是否申请退款
    private String houseId;
    private String yhRemark;
    private String twoPayTime;
    private int yhState;
    private int payPattern;//支付模式
    private String couponsTitle;
    private String customerPhone;
    private String shopName;
    private String serviceAddress;
    /**
     * Times such as payTime, twoPayTime, jsTime and arrivalTime are kept as text and never parsed
     * here, so their format is whatever the setter received.
     */
    private String jsTime;
    /**
     * isCanceled, isRefund, isEvaluation and isRefundDeposit are ints, not booleans, so any number
     * can be stored; this class does not limit them to 0 and 1.
     */
    private int isCanceled;
    private String servicePerson;

    public int getSjState() {
        return sjState;
    }

    public void setSjState(int sjState) {
        this.sjState = sjState;
    }

    public int getIsRefundDeposit() {
        return isRefundDeposit;
    }

    public void setIsRefundDeposit(int isRefundDeposit) {
        this.isRefundDeposit = isRefundDeposit;
    }

    public int getIsCanceled() {
        return isCanceled;
    }

    public void setIsCanceled(int isCanceled) {
        this.isCanceled = isCanceled;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public long getIndentNo() {
        return indentNo;
    }

    /**
     * Accepts any long, including 0 and negatives; 0 is also what an order never given a number
     * reads.
     */
    public void setIndentNo(long indentNo) {
        this.indentNo = indentNo;
    }

    public double getIndentMoney() {
        return indentMoney;
    }

    public void setIndentMoney(double indentMoney) {
        this.indentMoney = indentMoney;
    }

    public double getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(double downPayment) {
        this.downPayment = downPayment;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public int getTwoPayMoneyState() {
        return twoPayMoneyState;
    }

    public void setTwoPayMoneyState(int twoPayMoneyState) {
        this.twoPayMoneyState = twoPayMoneyState;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getJsTime() {
        return jsTime;
    }

    public void setJsTime(String jsTime) {
        this.jsTime = jsTime;
    }

    public String getIndentTime() {
        return indentTime;
    }

    public void setIndentTime(String indentTime) {
        this.indentTime = indentTime;
    }

    public String getSjRemark() {
        return sjRemark;
    }

    public void setSjRemark(String sjRemark) {
        this.sjRemark = sjRemark;
    }

    public int getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(int isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public double getIndentDiscount() {
        return indentDiscount;
    }

    public void setIndentDiscount(double indentDiscount) {
        this.indentDiscount = indentDiscount;
    }

    public String getCouponsTitle() {
        return couponsTitle;
    }

    public void setCouponsTitle(String couponsTitle) {
        this.couponsTitle = couponsTitle;
    }

    public double getBargainMoney() {
        return bargainMoney;
    }

    public void setBargainMoney(double bargainMoney) {
        this.bargainMoney = bargainMoney;
    }

    public int getTwoPayMethod() {
        return twoPayMethod;
    }

    public void setTwoPayMethod(int twoPayMethod) {
        this.twoPayMethod = twoPayMethod;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    /**
     * Capital F after get, unlike getfCompanyId in OrderCommitH5Bean; code mapping between the two
     * classes must use each accessor's exact spelling.
     */
    public String getFCompanyId() {
        return fCompanyId;
    }

    public void setFCompanyId(String fCompanyId) {
        this.fCompanyId = fCompanyId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getShopPicture() {
        return shopPicture;
    }

    public void setShopPicture(String shopPicture) {
        this.shopPicture = shopPicture;
    }

    public double getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(double realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getDelState() {
        return delState;
    }

    public void setDelState(int delState) {
        this.delState = delState;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPasswordEWM() {
        return passwordEWM;
    }

    public void setPasswordEWM(String passwordEWM) {
        this.passwordEWM = passwordEWM;
    }

    public double getCouponsMoney() {
        return couponsMoney;
    }

    public void setCouponsMoney(double couponsMoney) {
        this.couponsMoney = couponsMoney;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public String getTwoPayTime() {
        return twoPayTime;
    }

    public void setTwoPayTime(String twoPayTime) {
        this.twoPayTime = twoPayTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public int getJsState() {
        return jsState;
    }

    public void setJsState(int jsState) {
        this.jsState = jsState;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Capital Q, matching getFCompanyId and unlike getqCompanyId in OrderCommitH5Bean.
     */
    public String getQCompanyId() {
        return qCompanyId;
    }

    public void setQCompanyId(String qCompanyId) {
        this.qCompanyId = qCompanyId;
    }

    public String getServicePerson() {
        return servicePerson;
    }

    public void setServicePerson(String servicePerson) {
        this.servicePerson = servicePerson;
    }

    public String getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public int getDealState() {
        return dealState;
    }

    public void setDealState(int dealState) {
        this.dealState = dealState;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public int getPayPattern() {
        return payPattern;
    }

    public void setPayPattern(int payPattern) {
        this.payPattern = payPattern;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getYhState() {
        return yhState;
    }

    public void setYhState(int yhState) {
        this.yhState = yhState;
    }

    public String getYhRemark() {
        return yhRemark;
    }

    public void setYhRemark(String yhRemark) {
        this.yhRemark = yhRemark;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * order and in every other holder of the same list.
     */
    public List<OrderViceBean> getVices() {
        return vices;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list are seen through
     * getVices; passing null returns the field to its unset state.
     */
    public void setVices(List<OrderViceBean> vices) {
        this.vices = vices;
    }
}
