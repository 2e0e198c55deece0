/*
 * Lists goods in data, one read-only DataBean per item with its id, description, image path and
 * price. The price is a string, so it is shown as received unless the caller parses it.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Goods a user can send in a chat, paged.
 */
public class ImItemsResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String itemId;
        private String itemInfo;
        private String imagePath;
        private String price;

        public String getItemId() {
            return itemId;
        }

        public String getItemInfo() {
            return itemInfo;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getPrice() {
            return price;
        }
    }
}
