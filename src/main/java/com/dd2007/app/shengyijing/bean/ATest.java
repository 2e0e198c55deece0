/*
 * Mutable bean for an item's pricing, stock and sales figures, with a nested SKU type for its
 * variants. Setters store values without checks. Numeric fields read as 0 until set, and object
 * fields read as null. Prices and money are doubles, and counters are ints. orderData is a
 * wildcard list, so readers get its elements only as Object and must cast them.
 */
package com.dd2007.app.shengyijing.bean;

import java.util.List;

public class ATest {

    private String id;
    /**
     * A double price is binary floating point, so 0.1 + 0.2 gives 0.30000000000000004; format the
     * value or round it before display or comparison.
     */
    private double price;
    private String itemSkuId;
    private String itemSpuId;
    private double activityPrice;
    private int itemStock;
    private String itemSpuName;
    private double money;
    private int browseVolume;
    private int numberOfVisitors;
    private int payNum;
    /**
     * auditState is a String here, while ActivitySpuBean stores its auditState as an int, so code
     * comparing the two must convert one of them.
     */
    private String auditState;
    private int sales;
    /**
     * skuList stays null until set. The getter returns this same list, so changes made through it
     * change this bean.
     */
    private List<SkuListBean> skuList;
    /**
     * Because the element type is a wildcard, nothing except null can be added through
     * getOrderData; callers build a typed list and pass it to setOrderData.
     */
    private List<?> orderData;

    public int getBrowseVolume() {
        return browseVolume;
    }

    public void setBrowseVolume(int browseVolume) {
        this.browseVolume = browseVolume;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }



    public int getNumberOfVisitors() {
        return numberOfVisitors;
    }

    public void setNumberOfVisitors(int numberOfVisitors) {
        this.numberOfVisitors = numberOfVisitors;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public int getItemStock() {
        return itemStock;
    }

    public void setItemStock(int itemStock) {
        this.itemStock = itemStock;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getItemSpuId() {
        return itemSpuId;
    }

    public void setItemSpuId(String itemSpuId) {
        this.itemSpuId = itemSpuId;
    }

    public String getItemSkuId() {
        return itemSkuId;
    }

    public void setItemSkuId(String itemSkuId) {
        this.itemSkuId = itemSkuId;
    }



    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemSpuName() {
        return itemSpuName;
    }

    public void setItemSpuName(String itemSpuName) {
        this.itemSpuName = itemSpuName;
    }


    /**
     * Callers should check for null before iterating, because no empty list is created by default.
     */
    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<?> getOrderData() {
        return orderData;
    }

    public void setOrderData(List<?> orderData) {
        this.orderData = orderData;
    }

    /**
     * Static nested type, so it is created without an ATest instance. Unlike
     * ActivitySpuBean.SkuListBean it does not implement Serializable, and its prices are doubles
     * rather than strings.
     */
    public static class SkuListBean {

        private String skuName;
        private String spuId;
        private String source;
        private double costPrice;
        private String skuId;
        private double price;
        /**
         * oriPrice is stored next to price with no rule linking them; nothing here keeps one above
         * the other.
         */
        private double oriPrice;
        private String imagePath;
        /**
         * itemStock and itemVentes are ints that read as 0 when unset, so a 0 cannot be told apart
         * from a missing value.
         */
        private int itemStock;
        private int itemVentes;

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public double getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(double oriPrice) {
            this.oriPrice = oriPrice;
        }



        public int getItemStock() {
            return itemStock;
        }

        public void setItemStock(int itemStock) {
            this.itemStock = itemStock;
        }



        public int getItemVentes() {
            return itemVentes;
        }

        public void setItemVentes(int itemVentes) {
            this.itemVentes = itemVentes;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }


        public double getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(double costPrice) {
            this.costPrice = costPrice;
        }




        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
