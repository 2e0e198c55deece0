/*
 * Models an ad-list reply: a BaseResult whose data field holds a DataBean with five separate lists
 * of AdsenseItemBean, one per ad slot, plus three int cursors that callers can read and move for
 * the detail-page, start-page and popup lists. The class only stores values. It never fills lists,
 * advances cursors or checks a cursor against its list's size, so the code that reads an item must
 * pair a list with its cursor and do the bounds check itself. The
 * syadsensePositionRotaryPlantingMap and xqadsensePositionRotaryPlantingMap lists have no cursor
 * here.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class AdListResponse extends BaseResult {

    /**
     * Null until setData runs, so callers should check it before reaching any list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each list getter returns the stored reference itself, so changes made through it are seen by
     * every later caller of the same DataBean. An unset list is null, not empty.
     */
    public static class DataBean {
        private List<AdsenseItemBean> adsensePositionDetailspage;
        private List<AdsenseItemBean> syadsensePositionRotaryPlantingMap;
        private List<AdsenseItemBean> xqadsensePositionRotaryPlantingMap;
        private List<AdsenseItemBean> adsensePositionPopup;
        private List<AdsenseItemBean> adsensePositionStartPage;
        //页面广告位当前位置
        private int detailspageIndex=0;
        /**
         * Like detailspageIndex, this starts at 0 and changes only through its setter. With three
         * start-page items the valid values are 0, 1 and 2; reading index 3 from the list would
         * throw IndexOutOfBoundsException, and an empty or null list has no valid index at all.
         */
        private int startPageIndex=0;
        /**
         * Tracks a position in adsensePositionPopup the same way, and no code here wraps it back
         * to 0.
         */
        private int popupIndex=0;

        public int getDetailspageIndex() {
            return detailspageIndex;
        }

        public void setDetailspageIndex(int detailspageIndex) {
            this.detailspageIndex = detailspageIndex;
        }

        public int getStartPageIndex() {
            return startPageIndex;
        }

        public void setStartPageIndex(int startPageIndex) {
            this.startPageIndex = startPageIndex;
        }

        public int getPopupIndex() {
            return popupIndex;
        }

        public void setPopupIndex(int popupIndex) {
            this.popupIndex = popupIndex;
        }

        public List<AdsenseItemBean> getAdsensePositionDetailspage() {
            return adsensePositionDetailspage;
        }

        public void setAdsensePositionDetailspage(List<AdsenseItemBean> adsensePositionDetailspage) {
            this.adsensePositionDetailspage = adsensePositionDetailspage;
        }

        public List<AdsenseItemBean> getSyadsensePositionRotaryPlantingMap() {
            return syadsensePositionRotaryPlantingMap;
        }

        public void setSyadsensePositionRotaryPlantingMap(List<AdsenseItemBean> syadsensePositionRotaryPlantingMap) {
            this.syadsensePositionRotaryPlantingMap = syadsensePositionRotaryPlantingMap;
        }

        public List<AdsenseItemBean> getXqadsensePositionRotaryPlantingMap() {
            return xqadsensePositionRotaryPlantingMap;
        }

        public void setXqadsensePositionRotaryPlantingMap(List<AdsenseItemBean> xqadsensePositionRotaryPlantingMap) {
            this.xqadsensePositionRotaryPlantingMap = xqadsensePositionRotaryPlantingMap;
        }

        public List<AdsenseItemBean> getAdsensePositionStartPage() {
            return adsensePositionStartPage;
        }

        public void setAdsensePositionStartPage(List<AdsenseItemBean> adsensePositionStartPage) {
            this.adsensePositionStartPage = adsensePositionStartPage;
        }

        public List<AdsenseItemBean> getAdsensePositionPopup() {
            return adsensePositionPopup;
        }

        public void setAdsensePositionPopup(List<AdsenseItemBean> adsensePositionPopup) {
            this.adsensePositionPopup = adsensePositionPopup;
        }

        /**
         * One ad entry, shared by all five lists. Every field is a plain holder with no defaults
         * beyond Java's, so absent ints read as 0 and absent strings as null.
         */
        public static class AdsenseItemBean {
            private int adsenseUpType;
            private String id;
            private String signId;
            private String putofrecord;
            private String url;
            private String linkAddress;
            /**
             * Kept as the raw string; nothing here parses it into a date.
             */
            private String addDate;
            /**
             * linkType and adsenseUpType are plain int codes, and a missing value reads as 0,
             * which callers cannot tell apart from an explicit 0.
             */
            private int linkType;
            private String linkDataId;
            private String nativeUrl;

            public int getAdsenseUpType() {
                return adsenseUpType;
            }

            public void setAdsenseUpType(int adsenseUpType) {
                this.adsenseUpType = adsenseUpType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSignId() {
                return signId;
            }

            public void setSignId(String signId) {
                this.signId = signId;
            }

            public String getPutofrecord() {
                return putofrecord;
            }

            public void setPutofrecord(String putofrecord) {
                this.putofrecord = putofrecord;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getLinkAddress() {
                return linkAddress;
            }

            public void setLinkAddress(String linkAddress) {
                this.linkAddress = linkAddress;
            }

            public String getAddDate() {
                return addDate;
            }

            public void setAddDate(String addDate) {
                this.addDate = addDate;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public String getLinkDataId() {
                return linkDataId;
            }

            public void setLinkDataId(String linkDataId) {
                this.linkDataId = linkDataId;
            }
        }
    }
}
