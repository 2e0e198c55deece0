/*
 * Goods record for item-library and activity views. Top-level fields hold prices, stock, sales,
 * review state and visitor figures, a nested ItemsInfoBean holds one item's info, and a list of
 * SkuListBean entries holds per-spec prices and stock. All three classes are Serializable data
 * holders with plain getters and setters and no logic. Prices are Strings and counts are ints, so
 * unset prices read null and unset counts read 0. The outer class also carries two flags: isClick
 * starts false and state starts true.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

public class MarketItemBean implements Serializable {

    /**
     * 商品库相关属性
     */
    private String edtPrice;//商品原价
    private String price;//商品售价
    private String imagePath;//商品缩略图地址
    private int itemStock;//库存数量
    private String itemSpuId;//商品SpuId
    private String source;//商品来源 1: 商品库上传 2：商城系统同步
    private int sales;    //商品销量
    private String activityName;//存在于的所有活动名称
    private int browseVolume;//浏览量

    private String auditState;    //审核状态
    private String activityPrice;    //商品活动价
    private int numberOfVisitors;    //访问量
    private int payNum;    //参与人数
    private String money;        //活动销售额
    private String itemSkuId;    //商品SkuId
    /**
     * id is stored apart from itemSpuId and spuId. Setting one leaves the others unchanged, so
     * callers must fill whichever one they later read.
     */
    private String id;        //类比skuid(兼容之前接口)同SpuId

    /**
     * shState is an int review state kept beside the String auditState above; the two are not
     * linked, and setting one leaves the other as it was.
     */
    private int shState;//审核状态

    public String getEdtPrice() {
        return edtPrice;
    }

    public void setEdtPrice(String edtPrice) {
        this.edtPrice = edtPrice;
    }

    public int getShState() {
        return shState;
    }

    public void setShState(int shState) {
        this.shState = shState;
    }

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

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * itemSpuName is the goods name at this level; ItemsInfoBean.itemName is a separate field in
     * the nested object.
     */
    private String itemSpuName;    //商品名称

    public String getItemSpuName() {
        return itemSpuName;
    }

    public void setItemSpuName(String itemSpuName) {
        this.itemSpuName = itemSpuName;
    }

    /**
     * 其他属性
     */
    private boolean isClick = false;
    /**
     * Because state starts true and isClick starts false, a freshly built item reads state true
     * and isClick false until a setter changes them.
     */
    private boolean state = true;

    /**
     * The boolean field isClick is exposed as isClick() and setClick(), which is the JavaBeans
     * naming for a boolean property called click.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * items_info is null until setItems_info is called, so callers must check it before reading
     * prices through it.
     */
    public ItemsInfoBean getItems_info() {
        return items_info;
    }

    public void setItems_info(ItemsInfoBean items_info) {
        this.items_info = items_info;
    }

    private ItemsInfoBean items_info;

    /**
     * Static nested class, so instances exist without an outer MarketItemBean. Its own
     * Serializable marker lets it be written when the outer object is serialized.
     */
    public static class ItemsInfoBean implements Serializable {

        private String itemId;
        private String itemName;//商品名称
        /**
         * oriPrice, price, activityPrice and newPeoplePrice are four separate String prices;
         * nothing here picks which one applies.
         */
        private String oriPrice;
        private String price;
        private String activityPrice;
        private String newPeoplePrice;

        public String getNewPeoplePrice() {
            return newPeoplePrice;
        }

        public void setNewPeoplePrice(String newPeoplePrice) {
            this.newPeoplePrice = newPeoplePrice;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(String oriPrice) {
            this.oriPrice = oriPrice;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * imagePath and shopName are declared after their accessors; Java resolves the fields
         * regardless of order.
         */
        private String imagePath;
        private String shopName;//所属店铺（显示所有店铺）
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * spuId is a separate field from itemSpuId; each has its own accessors, and the two are not
     * kept in sync.
     */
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

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(String itemInfo) {
        this.itemInfo = itemInfo;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getItemStock() {
        return itemStock;
    }

    public void setItemStock(int itemStock) {
        this.itemStock = itemStock;
    }

    private String itemInfo;
    /**
     * skuList is null until set. The setter keeps the caller's list reference, so adding to that
     * list later also changes what getSkuList returns.
     */
    private List<SkuListBean> skuList;
    private String spuId;

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * One spec of the goods, carrying its own prices, stock and sales beside the outer item's
     * itemStock and sales, which nothing here sums from the entries.
     */
    public static class SkuListBean implements Serializable {
        /**
         * 分销商品相关属性
         */
        private String skuName;//规格名称
        /**
         * skuName and specValue are two separate name fields for the spec; both are stored as
         * given.
         */
        private String oriPrice;//商品售价
        private String activityPrice;//活动价格
        private String price;//会员价格
        /**
         * costPrice, price, activityPrice, newPeoplePrice, oriPrice and edtPrice are six distinct
         * String prices; no margin or discount is computed from them here.
         */
        private String costPrice;//成本价格
        private String newPeoplePrice;//新人价格
        /**
         * itemStock and itemVentes are ints that read 0 until set.
         */
        private int itemStock;//库存数量
        private int itemVentes;  //商品销量
        private String imagePath;
        private String skuId;
        /**
         * spuId ties this spec back to a goods SPU, but no code here checks it against the outer
         * item's spuId or itemSpuId.
         */
        private String spuId;
        /**
         * source is a String, so the values 1 and 2 named in its comment are held as the strings
         * "1" and "2".
         */
        private String source;//商品来源 1: 商品库上传 2：商城系统同步
        private String specValue;    //规格名称2
        private String edtPrice;    //商品原价

        public String getNewPeoplePrice() {
            return newPeoplePrice;
        }

        public void setNewPeoplePrice(String newPeoplePrice) {
            this.newPeoplePrice = newPeoplePrice;
        }

        public String getSpecValue() {
            return specValue;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }

        public String getEdtPrice() {
            return edtPrice;
        }

        public void setEdtPrice(String edtPrice) {
            this.edtPrice = edtPrice;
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


        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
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
