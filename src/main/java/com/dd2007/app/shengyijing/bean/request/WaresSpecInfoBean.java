/*
 * Holds one SKU entry's specification and pricing data, mixing numeric and text types: costPrice
 * and oriPrice are doubles and itemsState is an int, while price and itemStock are strings.
 * Alongside the flat fields it keeps specMsg, a list of WaresSpecBean entries. Accessors only
 * store and return values, and no field is derived from another.
 */
package com.dd2007.app.shengyijing.bean.request;

import com.dd2007.app.shengyijing.bean.WaresSpecBean;

import java.util.List;

public class WaresSpecInfoBean {

    /**
     *
     * specValue:1
     * costPrice:0
     * source:dffd0e6094af4cb1b3a967e704cf5710
     * skuName:现装现做石家庄街道100升，X1，现装现做石家庄街道100升
     * itemId:687e3d9b344947d4a3c39612420255a6
     * oriPrice:0
     * specName:规格
     * itemsState:1
     * spuId:687e3d9b344947d4a3c39612420255a6
     * shopId:dffd0e6094af4cb1b3a967e704cf5710
     * skuId:1234
     */

    private String specValue;
    /**
     * costPrice and oriPrice are primitive doubles, so an unset value reads 0.0, the same as an
     * explicit zero. Being binary floating point, a sum such as 0.1 + 0.2 yields
     * 0.30000000000000004, so round before showing such a result.
     */
    private double costPrice;
    private String source;
    private String skuName;
    private String itemId;
    private double oriPrice;
    private String specName;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int itemsState;
    private String spuId;
    private String shopId;
    private String skuId;
    /**
     * Keeps whatever list reference setSpecMsg receives, and getSpecMsg returns that same list, so
     * changes made through either reference show up in the other. It is null until set.
     */
    private List<WaresSpecBean> specMsg;
    /**
     * price and itemStock are strings, unlike the double price fields above, so comparing price
     * with oriPrice needs parsing first.
     */
    private String price;
    private String itemStock;
    private String imagePath;
    private String skuInfoId;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getItemStock() {
        return itemStock;
    }

    public void setItemStock(String itemStock) {
        this.itemStock = itemStock;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSkuInfoId() {
        return skuInfoId;
    }

    public void setSkuInfoId(String skuInfoId) {
        this.skuInfoId = skuInfoId;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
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


    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public double getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(double oriPrice) {
        this.oriPrice = oriPrice;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getItemsState() {
        return itemsState;
    }

    public void setItemsState(int itemsState) {
        this.itemsState = itemsState;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public List<WaresSpecBean> getSpecMsg() {
        return specMsg;
    }

    public void setSpecMsg(List<WaresSpecBean> specMsg) {
        this.specMsg = specMsg;
    }
}
