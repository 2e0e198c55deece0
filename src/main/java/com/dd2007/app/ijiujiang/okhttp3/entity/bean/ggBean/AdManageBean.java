/*
 * Wraps a single Data object of nine nullable Integer counts in a data field, in addition to
 * whatever GGBaseBean supplies; the getters and setters only store and return the same reference.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class AdManageBean extends GGBaseBean {

    /**
     * Null until setData is called; getData does not create a default Data.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so a Data can be created without an enclosing AdManageBean, for example with
     * new AdManageBean.Data().
     */
    public static class Data {

        /**
         * Each count is a boxed Integer, so an unset count is null rather than 0; unboxing it, as
         * in int n = data.getStartPageNum(), throws NullPointerException when it is null.
         */
        private Integer startPageNum;
        private Integer firstLunBoNum;
        private Integer catchLunBoNum;
        private Integer detailsPageNum;
        private Integer popupAdsNum;
        private Integer imageAdNum;
        private Integer audioVoiceNum;
        private Integer veidoNum;
        private Integer pictureNum;

        /**
         * Getters and setters store and return values unchanged; negative or zero counts are
         * accepted as given.
         */
        public Integer getPictureNum() {
            return pictureNum;
        }

        public void setPictureNum(Integer pictureNum) {
            this.pictureNum = pictureNum;
        }

        public Integer getVeidoNum() {
            return veidoNum;
        }

        public void setVeidoNum(Integer veidoNum) {
            this.veidoNum = veidoNum;
        }

        public Integer getStartPageNum() {
            return startPageNum;
        }

        public void setStartPageNum(Integer startPageNum) {
            this.startPageNum = startPageNum;
        }

        public Integer getFirstLunBoNum() {
            return firstLunBoNum;
        }

        public void setFirstLunBoNum(Integer firstLunBoNum) {
            this.firstLunBoNum = firstLunBoNum;
        }

        public Integer getCatchLunBoNum() {
            return catchLunBoNum;
        }

        public void setCatchLunBoNum(Integer catchLunBoNum) {
            this.catchLunBoNum = catchLunBoNum;
        }

        public Integer getDetailsPageNum() {
            return detailsPageNum;
        }

        public void setDetailsPageNum(Integer detailsPageNum) {
            this.detailsPageNum = detailsPageNum;
        }

        public Integer getPopupAdsNum() {
            return popupAdsNum;
        }

        public void setPopupAdsNum(Integer popupAdsNum) {
            this.popupAdsNum = popupAdsNum;
        }

        public Integer getImageAdNum() {
            return imageAdNum;
        }

        public void setImageAdNum(Integer imageAdNum) {
            this.imageAdNum = imageAdNum;
        }

        public Integer getAudioVoiceNum() {
            return audioVoiceNum;
        }

        public void setAudioVoiceNum(Integer audioVoiceNum) {
            this.audioVoiceNum = audioVoiceNum;
        }
    }
}
