/*
 * Request body for changing the prices on a service order: the order number plus one
 * ItemPricesBean per item, each with its id, quantity and price. Every field has only a setter, so
 * the object is built up and then passed on whole; quantities and prices stay strings.
 */
package com.dd2007.app.shengyijing.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * 服务订单改价请求
 */
public class UpdateServicePriceBean implements Serializable {
    private List<ItemPricesBean> itemPrices;
    private String orderNo;

    public void setItemPrices(List<ItemPricesBean> itemPrices) {
        this.itemPrices = itemPrices;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public static class ItemPricesBean implements Serializable {
        private String itemId;
        private String itemNum;
        private String itemPrice;

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemNum(String itemNum) {
            this.itemNum = itemNum;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }
    }
}
