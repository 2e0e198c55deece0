/*
 * Lists the goods of an order that may be put into a refund request, as a BaseResult; each item is
 * Serializable, so it can be handed on as one object.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class RefundQueryGoodsBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String itemId;
        private String itemInfo;
        private String itemPath;
        private String itemType;
        private String itemNum;
        private String itemPrice;
        /**
         * Kept as an int, while the other item fields are strings.
         */
        private int refundState;
        /**
         * Client-side check-box flag and the only field with a setter, so the list can record
         * which goods the user ticked.
         */
        private boolean cb_Select;

        public String getItemId() {
            return itemId;
        }

        public String getItemInfo() {
            return itemInfo;
        }

        public String getItemPath() {
            return itemPath;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemNum() {
            return itemNum;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public int getRefundState() {
            return refundState;
        }

        public boolean isCb_Select() {
            return cb_Select;
        }

        public void setCb_Select(boolean cb_Select) {
            this.cb_Select = cb_Select;
        }
    }
}
