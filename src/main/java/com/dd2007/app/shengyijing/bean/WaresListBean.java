/*
 * One row of the product management list: display text, stock, price, sales and state, plus a
 * local click flag. Every field except click is read-only, and stock, price and sales stay
 * strings, so any arithmetic on them needs parsing first.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 商品管理列表项
 */
public class WaresListBean implements Serializable {
    private String distributionType;
    private String imagePath;
    private String itemInfo;
    private String itemName;
    private String itemStock;
    private int marketIsLock;
    private String price;
    private String skuSource;
    private String spuId;
    private int state;
    private String stateName;
    private String totalSales;
    /**
     * This is the only field with a setter, and it starts false, so it can be toggled while the
     * rest stay fixed.
     */
    private boolean click;

    public String getDistributionType() {
        return distributionType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getItemInfo() {
        return itemInfo;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemStock() {
        return itemStock;
    }

    public int getMarketIsLock() {
        return marketIsLock;
    }

    public String getPrice() {
        return price;
    }

    public String getSkuSource() {
        return skuSource;
    }

    public String getSpuId() {
        return spuId;
    }

    public int getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
