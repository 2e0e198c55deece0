/*
 * Wraps one Data object in a data field on top of GGBaseBean, holding figures for five channels
 * named led, light, charge, park and app. For each channel, Data keeps a count of devices
 * (appUserNum for app) and a count named Exorsure. It also holds project, household and population
 * totals, an overall sumExorsure and a beginTime String. All accessors only store and return
 * values; nothing is computed here.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class EffictBean extends GGBaseBean {

    /**
     * Null until setData is called.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so Data instances exist without an EffictBean around them.
     */
    public static class Data {

        /**
         * All counts are boxed Integers: a missing value is null, and auto-unboxing it into an int
         * throws NullPointerException.
         */
        private Integer projectNum;
        private Integer houseHoldNum;
        private Integer coveragePopulation;// 覆盖人数
        /**
         * Device counts are kept per channel; no code in this class relates them to projectNum or
         * houseHoldNum.
         */
        private Integer ledDeviceNum;
        private Integer lightDeviceNum;
        private Integer chargeDeviceNum;
        private Integer parkDeviceNum;
        private Integer appUserNum;
        /**
         * sumExorsure is stored independently, because the class never adds up the five
         * per-channel Exorsure fields; per-channel values of 10, 20, 0, 5 and 15 do not force it
         * to be 50.
         */
        private Integer sumExorsure;// 总曝光次数
        private Integer ledExorsure;
        private Integer lightExorsure;
        private Integer chargeExorsure;
        private Integer parkExorsure;
        private Integer appExorsure;
        /**
         * beginTime is a String, so no date parsing or format check happens here; the format is
         * whatever the setter receives.
         */
        private String beginTime;

        public Integer getProjectNum() {
            return projectNum;
        }

        public void setProjectNum(Integer projectNum) {
            this.projectNum = projectNum;
        }

        public Integer getHouseHoldNum() {
            return houseHoldNum;
        }

        public void setHouseHoldNum(Integer houseHoldNum) {
            this.houseHoldNum = houseHoldNum;
        }

        public Integer getCoveragePopulation() {
            return coveragePopulation;
        }

        public void setCoveragePopulation(Integer coveragePopulation) {
            this.coveragePopulation = coveragePopulation;
        }

        public Integer getLedDeviceNum() {
            return ledDeviceNum;
        }

        public void setLedDeviceNum(Integer ledDeviceNum) {
            this.ledDeviceNum = ledDeviceNum;
        }

        public Integer getLightDeviceNum() {
            return lightDeviceNum;
        }

        public void setLightDeviceNum(Integer lightDeviceNum) {
            this.lightDeviceNum = lightDeviceNum;
        }

        public Integer getChargeDeviceNum() {
            return chargeDeviceNum;
        }

        public void setChargeDeviceNum(Integer chargeDeviceNum) {
            this.chargeDeviceNum = chargeDeviceNum;
        }

        public Integer getParkDeviceNum() {
            return parkDeviceNum;
        }

        public void setParkDeviceNum(Integer parkDeviceNum) {
            this.parkDeviceNum = parkDeviceNum;
        }

        public Integer getAppUserNum() {
            return appUserNum;
        }

        public void setAppUserNum(Integer appUserNum) {
            this.appUserNum = appUserNum;
        }

        public Integer getSumExorsure() {
            return sumExorsure;
        }

        public void setSumExorsure(Integer sumExorsure) {
            this.sumExorsure = sumExorsure;
        }

        public Integer getLedExorsure() {
            return ledExorsure;
        }

        public void setLedExorsure(Integer ledExorsure) {
            this.ledExorsure = ledExorsure;
        }

        public Integer getLightExorsure() {
            return lightExorsure;
        }

        public void setLightExorsure(Integer lightExorsure) {
            this.lightExorsure = lightExorsure;
        }

        public Integer getChargeExorsure() {
            return chargeExorsure;
        }

        public void setChargeExorsure(Integer chargeExorsure) {
            this.chargeExorsure = chargeExorsure;
        }

        public Integer getParkExorsure() {
            return parkExorsure;
        }

        public void setParkExorsure(Integer parkExorsure) {
            this.parkExorsure = parkExorsure;
        }

        public Integer getAppExorsure() {
            return appExorsure;
        }

        public void setAppExorsure(Integer appExorsure) {
            this.appExorsure = appExorsure;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }
    }
}
