/*
 * Wraps a list of Data rows on top of GGBaseBean. Each row is a date String with one Integer per
 * channel named led, light, charge, park and app, the same five names that EffictBean.Data uses.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.util.List;

public class EffictImgBean extends GGBaseBean {

    /**
     * Null until set; setData keeps the caller's list reference without copying, so later changes
     * to that list show through getData.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Each count is a nullable Integer; the class does not sort rows by date or check that dates
     * are distinct.
     */
    public static class Data {

        private String date;
        private Integer led;
        private Integer light;
        private Integer charge;
        private Integer park;
        private Integer app;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Integer getLed() {
            return led;
        }

        public void setLed(Integer led) {
            this.led = led;
        }

        public Integer getLight() {
            return light;
        }

        public void setLight(Integer light) {
            this.light = light;
        }

        public Integer getApp() {
            return app;
        }

        public void setApp(Integer app) {
            this.app = app;
        }

        public Integer getPark() {
            return park;
        }

        public void setPark(Integer park) {
            this.park = park;
        }

        public Integer getCharge() {
            return charge;
        }

        public void setCharge(Integer charge) {
            this.charge = charge;
        }
    }
}
