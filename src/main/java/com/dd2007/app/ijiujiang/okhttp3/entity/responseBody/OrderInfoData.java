/*
 * Holds one order as plain fields with a get/set pair for each and no logic of its own.
 * OrderListResponse carries a list of these, and each order carries its item lines as VicesBean
 * entries in vices. Field names follow the keys of the class comment's sample, though several have
 * no entry there, among them shopPicture, dealState, indentNo, contractNo and the coupon and
 * second-payment fields. Values are stored exactly as set: no method checks a range, converts a
 * code or keeps amounts, states and times consistent with one another.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoData extends BaseEntity {
    /**
     * mainId : xxxx订单表Id
     * shopName : 测试门店
     * payTime : 2022-02-04 14:57:33
     * jsTime : 2022-02-04 15:02:59
     * jsState : 1
     * isEvaluation : 1
     * indentTime : 2022-02-04 14:43:00
     * qCompanyId : 管家公司ID
     * fCompanyId : 维修公司ID
     * propertyId : 物业公司ID
     * realPayMoney : 100.0
     * arrivalTime : 2022-02-04 14:55:52
     * vices : [{"viceId":"副表ID","proStar":"服务的星级","productId":"商品服务ID","productPicture":"商品服务图片","productName":"商品服务名称","productMoney":"商品服务价格","productSize":"商品服务规格","talkView":"评论内容"}]
     * operatorId : 被服务人ID
     * customerId : 业主ID
     * wfpj : 0平台回复 新 1平台回复 完成 2 平台审核 3 平台审核 完成
     * businessId : 门店ID
     * shopPhone : 门店手机号
     * sjState : 1  支付进度 0 支付开始  1 支付中 2 支付未成功 4  支付成功
     */

    private String mainId;
    /**
     * Until a setter runs, every String field here is null and every int or double field is 0, so
     * an unset state cannot be told apart from a state whose real value is 0.
     */
    private String shopPicture;
    private String shopName;
    private String payTime;
    private int dealState;
    private String jsTime;
    private int jsState;
    private int isEvaluation;
    private String indentNo;
    private String indentTime;
    private String qCompanyId;
    private String fCompanyId;
    private String propertyId;
    private String contractNo;
    /**
     * realPayMoney, like the other amounts in this class, is a double, so sums follow binary
     * floating point: adding 0.1 and 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double realPayMoney;
    private String arrivalTime;
    private String serviceAddress;
    private String operatorId;
    private String customerId;
    /**
     * wfpj is a String although the class comment lists numeric codes for it, so it is null when
     * unset and must be matched as text, e.g. "1".equals(getWfpj()); an Integer passed to equals
     * would never match.
     */
    private String wfpj;
    private String businessId;
    private String shopId;
    private String phone;
    private String shopPhone;
    /**
     * An unset sjState reads 0, which the trailing comment also lists as a code, so a 0 here does
     * not by itself show that a value was ever set.
     */
    private int sjState; // 1  支付进度 0 支付开始  1 支付中 2 支付未成功 4  支付成功
    /**
     * Each VicesBean in vices is one item line with its own product data, star rating, comment
     * text and picked media; the list is null until setVices is called.
     */
    private List<VicesBean> vices;
    private int isRefund;
    // 第二次支付的数据
    private int twoPayMoneyState;
    private String twoPayTime; // 第二支付留下来的时间
    private String customerPhone; // 第二次支付手机号
    private double couponsMoney;  // 优惠券金额
    private String passwordEWM;   // 唯一密匙
    private String couponsId;   // 优惠券id
    private String customerName;
    private String servicePerson; // 业主联系人
    /**
     * downPayment, indentMoney, couponsMoney, indentDiscount, bargainMoney and realPayMoney are
     * independent fields; no method here derives one from the others, so changing couponsMoney
     * leaves realPayMoney as it was.
     */
    private double downPayment;
    private double indentMoney;
    private int payMethod; // 1 微信支付  2 支付宝  3 小程序 ,4 电子钱包  8现金  9 其他(支票 pos机刷卡)
    /**
     * twoPayMethod is a separate int from payMethod; the codes listed beside payMethod are
     * attached only to that field, and nothing here copies or compares the two.
     */
    private int twoPayMethod;
    private int payPattern; // 支付的主(0)副(1)号
    // 优惠券信息
    private double indentDiscount;
    private String couponsTitle;
    private double bargainMoney; // 砍价活动用户申请砍价金额
    private String houseId;
    private int delState;
    private int yhState;  // 优惠卷使用状态 默认0 未使用 1 待使用审核 2审核通过 3审核不通过 4 已完成退款 5 退款
    private int isRefundDeposit; // 是否退还押金

    /**
     * getfCompanyId/setfCompanyId and getFCompanyId/setFCompanyId both read and write the one
     * fCompanyId field, so a value set through either spelling is returned by both getters.
     */
    public String getfCompanyId() {
        return fCompanyId;
    }
    public void setfCompanyId(String fCompanyId) {
        this.fCompanyId = fCompanyId;
    }
    /**
     * Likewise getqCompanyId/setqCompanyId and getQCompanyId/setQCompanyId share the single
     * qCompanyId field.
     */
    public String getqCompanyId() {
        return qCompanyId;
    }
    public void setqCompanyId(String qCompanyId) {
        this.qCompanyId = qCompanyId;
    }
    public String getWfpj() {
        return wfpj;
    }
    public void setWfpj(String wfpj) {
        this.wfpj = wfpj;
    }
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

    /**
     * isCanceled sits among the accessors rather than with the other fields, but it is an ordinary
     * instance field that starts at 0 like the rest.
     */
    private int isCanceled;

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
    public String getIndentNo() {
        return indentNo;
    }
    public void setIndentNo(String indentNo) {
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
     * Second accessor pair for fCompanyId, sharing the field with the lowercase-f pair above.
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
     * Second accessor pair for qCompanyId, sharing the field with getqCompanyId and setqCompanyId.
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

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove items change this
     * order; it is null if setVices was never called.
     */
    public List<VicesBean> getVices() {
        return vices;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getVices.
     */
    public void setVices(List<VicesBean> vices) {
        this.vices = vices;
    }

    /**
     * One item line of an order. Besides the fields in its class comment's sample, it has
     * selectList, talkView and parentPos. These start as an empty list, a non-null String and 0,
     * so the first two can be read on a new instance without a null check.
     */
    public static class VicesBean extends BaseEntity {
        /**
         * viceId : 副表ID
         * servicePattern : 1
         * productNum : 1
         * proStar : 3
         * productId : 测试服务
         * productName : 测试服务名称
         * productMoney : 100.0
         * productSize : 200m
         */
        private String viceId;
        /**
         * productNum, servicePattern and proStar are ints and read 0 when unset; the class
         * comment's sample shows 1, 1 and 3 for them.
         */
        private int productNum;
        private int servicePattern;
        private int proStar;
        private String productId;
        private String productPicture;
        private String productName;
        /**
         * productMoney is a double like the order-level amounts, with the same binary rounding on
         * arithmetic.
         */
        private double productMoney;
        private String productSize;
        /**
         * Starts as an empty ArrayList, so getSelectList returns a usable list on a new bean.
         * setSelectList replaces it outright and accepts null, after which getSelectList returns
         * null.
         */
        private List<LocalMedia> selectList = new ArrayList<>();
        /**
         * Starts as a non-null String, so getTalkView() can be used without a null check until
         * setTalkView is given null.
         */
        private String talkView = "";
        /**
         * parentPos is absent from the class comment's sample; it is 0 until setParentPos is
         * called, and nothing here checks it against any list size.
         */
        private int parentPos;

        /**
         * Returns the live list, so media added through the returned reference is kept in this
         * bean.
         */
        public List<LocalMedia> getSelectList() {
            return selectList;
        }

        public void setSelectList(List<LocalMedia> selectList) {
            this.selectList = selectList;
        }

        public int getParentPos() {
            return parentPos;
        }

        public void setParentPos(int parentPos) {
            this.parentPos = parentPos;
        }

        public int getProStar() {
            return proStar;
        }

        public void setProStar(int proStar) {
            this.proStar = proStar;
        }

        public String getTalkView() {
            return talkView;
        }

        public void setTalkView(String talkView) {
            this.talkView = talkView;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public int getServicePattern() {
            return servicePattern;
        }

        public void setServicePattern(int servicePattern) {
            this.servicePattern = servicePattern;
        }

        public String getViceId() {
            return viceId;
        }

        public void setViceId(String viceId) {
            this.viceId = viceId;
        }

        public String getProductSize() {
            return productSize;
        }

        public void setProductSize(String productSize) {
            this.productSize = productSize;
        }

        public double getProductMoney() {
            return productMoney;
        }

        public void setProductMoney(double productMoney) {
            this.productMoney = productMoney;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPicture() {
            return productPicture;
        }

        public void setProductPicture(String productPicture) {
            this.productPicture = productPicture;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
