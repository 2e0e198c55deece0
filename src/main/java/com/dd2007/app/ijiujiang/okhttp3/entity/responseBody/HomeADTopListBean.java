/*
 * Lists banners in data, each DataBean giving an image URL, a jump URL and an event id.
 * AdsenseItemBean, nested in DataBean, describes one ad item by its URL, an upload type, a record
 * string and link settings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Home page banners.
 */
public class HomeADTopListBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageUrl;
        private String jumpUrl;
        private String eventId;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getEventId() {
            return eventId;
        }

        /**
         * Unlike DataBean, this type has setters, so ad items can be built in code. linkType,
         * linkAddress and linkDataId can be set but have no getters here, so they cannot be read
         * back through this class.
         */
        public static class AdsenseItemBean {
            private String url;
            /** 3 = counted as a play */
            private int adsenseUpType;
            private String putofrecord;
            private int linkType;
            private String linkAddress;
            private String linkDataId;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * adsenseUpType is an int, so an item never given a type reads 0 rather than 3, and
             * that value does not count as a play.
             */
            public int getAdsenseUpType() {
                return adsenseUpType;
            }

            public void setAdsenseUpType(int adsenseUpType) {
                this.adsenseUpType = adsenseUpType;
            }

            public String getPutofrecord() {
                return putofrecord;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setLinkAddress(String linkAddress) {
                this.linkAddress = linkAddress;
            }

            public void setLinkDataId(String linkDataId) {
                this.linkDataId = linkDataId;
            }
        }
    }
}
