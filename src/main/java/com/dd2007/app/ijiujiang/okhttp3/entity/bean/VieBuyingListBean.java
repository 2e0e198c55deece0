/*
 * Lists the goods of a flash-sale session as a BaseResult: ids, name, image, price and original
 * price, buy and follow counts, and two int flags.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class VieBuyingListBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String itemId;
        private String spuId;
        private String itemName;
        private String imagePath;
        private String price;
        private String oriPrice;
        /**
         * buyNum and followNum are strings even though they are counts, so they must be parsed
         * before any arithmetic.
         */
        private String buyNum;
        private String followNum;
        /**
         * isStart and isRemind are ints, matching the same names in ShopDetailsBean, so the same
         * number checks can serve both.
         */
        private int isStart;
        private int isRemind;

        public String getItemId() {
            return itemId;
        }

        public String getSpuId() {
            return spuId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getPrice() {
            return price;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public String getFollowNum() {
            return followNum;
        }

        public int getIsStart() {
            return isStart;
        }

        public int getIsRemind() {
            return isRemind;
        }
    }
}
