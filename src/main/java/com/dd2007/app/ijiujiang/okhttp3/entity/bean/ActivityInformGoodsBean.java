/*
 * Describes one goods entry with a name, an image path, a price and a market price, all in the
 * nested DataBean. Both prices are strings, so any comparison must parse them first.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class ActivityInformGoodsBean {

    public static class DataBean {

        private String itemSpuName;
        private String imagePath;
        private String price;
        private String marketPrice;

        public String getItemSpuName() {
            return itemSpuName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getPrice() {
            return price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }
    }
}
