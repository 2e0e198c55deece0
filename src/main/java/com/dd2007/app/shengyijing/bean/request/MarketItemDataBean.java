/*
 * Describes one market item in two groups of text fields, one for the SPU and one for the SKU,
 * each with a plain getter and setter.
 */
package com.dd2007.app.shengyijing.bean.request;

public class MarketItemDataBean {

    //spu  spuId必传  source传入shopId用json
    private String itemSpuId;
    private String itemSpuName;
    private String source;

    //sku
    private String itemSkuId;
    private String itemSkuName;
    /**
     * marketPrice is a String, so it passes on exactly as set and any numeric check or comparison
     * is left to the caller.
     */
    private String marketPrice;


    public String getItemSpuId() {
        return itemSpuId;
    }

    /**
     * Like every setter here, this one accepts null, so the class itself does not enforce that a
     * spuId is present.
     */
    public void setItemSpuId(String itemSpuId) {
        this.itemSpuId = itemSpuId;
    }

    public String getItemSpuName() {
        return itemSpuName;
    }

    public void setItemSpuName(String itemSpuName) {
        this.itemSpuName = itemSpuName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getItemSkuId() {
        return itemSkuId;
    }

    public void setItemSkuId(String itemSkuId) {
        this.itemSkuId = itemSkuId;
    }

    public String getItemSkuName() {
        return itemSkuName;
    }

    public void setItemSkuName(String itemSkuName) {
        this.itemSkuName = itemSkuName;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }
}
