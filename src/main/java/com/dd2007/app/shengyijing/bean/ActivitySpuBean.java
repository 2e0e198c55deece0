/*
 * Serializable bean for one product entry in an activity, holding prices, stock, state and a
 * nested list of SKU variants. Most prices are Strings, so callers parse them before doing
 * arithmetic. numberOfVisitors and browseVolume are typed Object, so their runtime type depends on
 * whatever was stored in them. Serializing an instance works only if every field value, including
 * those Object fields and the list implementation, is itself Serializable.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
 * removing a field changes that id, and data serialized before the change will then fail to
 * deserialize.
 */
public class ActivitySpuBean implements Serializable {

    private String id;
    private String time;
    private String state;
    private String itemSpuId;
    private String itemSpuName;
    private String itemSkuId;
    /**
     * price, activityPrice and activityPrices are three independent Strings. No setter derives one
     * from another or checks that they agree.
     */
    private String price;
    private String activityPrice;
    private String activityPrices;
    /**
     * itemStock is an int that reads as 0 when unset, so an out-of-stock value and a missing value
     * look the same.
     */
    private int itemStock;
    private String shopId;
    /**
     * source is an int here, while SkuListBean.source is a String, so matching a SKU to its parent
     * by source needs a conversion.
     */
    private int source;
    private String appType;
    /**
     * numberOfVisitors is typed Object. A caller must check its runtime type before casting, and a
     * non-Serializable value here makes serialization throw NotSerializableException.
     */
    private Object numberOfVisitors;
    private int groupNumber;
    private String stateName;
    /**
     * limitPerPerson and groupNumber default to 0. Nothing in this bean gives 0 a meaning such as
     * no limit, so callers must decide that themselves.
     */
    private int limitPerPerson;
    /**
     * skuList is null until set, and the getter returns the stored list itself. Its elements are
     * SkuListBean, which is Serializable, but the list instance must be Serializable too, as
     * ArrayList is.
     */
    private List<SkuListBean> skuList;
    /**
     * isTop and auditState are stored as ints, not booleans or enums, so callers compare them
     * against numeric codes.
     */
    private int isTop;
    private String activityId;
    private int auditState;
    private String imagePath;
    /**
     * browseVolume is typed Object, like numberOfVisitors, and the same casting and serialization
     * rules apply.
     */
    private Object browseVolume;
    private String shopName;
    private int sales;
    /**
     * money is an int here, whereas ATest keeps money as a double, so fractional amounts do not
     * fit this field.
     */
    private int money;

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Returns the stored Object unchanged; callers such as display code must convert it to text or
     * a number themselves.
     */
    public Object getBrowseVolume() {
        return browseVolume;
    }

    public void setBrowseVolume(Object browseVolume) {
        this.browseVolume = browseVolume;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    /**
     * Returns whatever was passed to the setter, which may be null or any type.
     */
    public Object getNumberOfVisitors() {
        return numberOfVisitors;
    }

    public void setNumberOfVisitors(Object numberOfVisitors) {
        this.numberOfVisitors = numberOfVisitors;
    }

    public int getItemStock() {
        return itemStock;
    }

    public void setItemStock(int itemStock) {
        this.itemStock = itemStock;
    }


    public String getItemSpuId() {
        return itemSpuId;
    }

    public void setItemSpuId(String itemSpuId) {
        this.itemSpuId = itemSpuId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getItemSkuId() {
        return itemSkuId;
    }

    public void setItemSkuId(String itemSkuId) {
        this.itemSkuId = itemSkuId;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getLimitPerPerson() {
        return limitPerPerson;
    }

    public void setLimitPerPerson(int limitPerPerson) {
        this.limitPerPerson = limitPerPerson;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getActivityPrices() {
        return activityPrices;
    }

    public void setActivityPrices(String activityPrices) {
        this.activityPrices = activityPrices;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getItemSpuName() {
        return itemSpuName;
    }

    public void setItemSpuName(String itemSpuName) {
        this.itemSpuName = itemSpuName;
    }


    /**
     * Check for null before iterating, since no empty list is created by default.
     */
    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * Nested SKU type of ActivitySpuBean. It implements Serializable, so a parent whose skuList
     * is filled can be serialized whole.
     */
    public static class SkuListBean implements Serializable {

        private String skuId;
        private String spuId;
        private String source;
        /**
         * costPrice, price and oriPrice are Strings, so comparing them numerically needs parsing,
         * and an empty or malformed string makes parsing fail.
         */
        private String costPrice;
        private String imagePath;
        private String price;
        private String oriPrice;
        private int itemStock;
        /**
         * activityPrice on a SKU is separate from the parent's activityPrice. Setting one does not
         * update the other.
         */
        private String activityPrice;
        private int itemVentes;
        /**
         * exchangeIntegral is an int defaulting to 0, and it is independent of the price fields.
         */
        private int exchangeIntegral;
        private String skuName;
        private String specValue;
        /**
         * activityStock and itemStock are two separate counters with no rule tying one to the
         * other.
         */
        private int activityStock;
        private int sales;
        /**
         * newPeoplePrice is a String like the other prices and stays null until set.
         */
        private String newPeoplePrice;

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public String getSpecValue() {
            return specValue;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getNewPeoplePrice() {
            return newPeoplePrice;
        }

        public void setNewPeoplePrice(String newPeoplePrice) {
            this.newPeoplePrice = newPeoplePrice;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(String oriPrice) {
            this.oriPrice = oriPrice;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public int getActivityStock() {
            return activityStock;
        }

        public void setActivityStock(int activityStock) {
            this.activityStock = activityStock;
        }

        public int getItemStock() {
            return itemStock;
        }

        public void setItemStock(int itemStock) {
            this.itemStock = itemStock;
        }

        public int getExchangeIntegral() {
            return exchangeIntegral;
        }

        public void setExchangeIntegral(int exchangeIntegral) {
            this.exchangeIntegral = exchangeIntegral;
        }

        public int getItemVentes() {
            return itemVentes;
        }

        public void setItemVentes(int itemVentes) {
            this.itemVentes = itemVentes;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }


        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
