/*
 * Models a server response whose payload is a list of meter records, and adds only that list to
 * the shared BaseResult fields. Each DataBean carries integer meter fields, a reading-time string,
 * six nullable Double amounts and a nested list of MeterDetailBean. The amount getters return a
 * primitive double and turn a null field into 0. The count, time and detail-list getters return
 * the stored value unchanged.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class MeterViewDataResponse extends BaseResult {

    /**
     * Null until set, and getData does not substitute an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int meterNum;
        private int meterType;
        private int showSumMoney;//showSumMoney：0隐藏 1显示
        private String readTime;
        /**
         * The six amounts are boxed Double, so a field can stay null when no value was stored;
         * only the getters hide that null.
         */
        private Double theBalance;
        private Double theMargin;
        private Double todayDosage;
        private Double todayMoney;
        private Double monthDosage;
        private Double monthMoney;
        private List<MeterDetailBean> detailList;

        public DataBean() {
        }

        public int getMeterNum() {
            return meterNum;
        }

        public void setMeterNum(int meterNum) {
            this.meterNum = meterNum;
        }

        public int getMeterType() {
            return meterType;
        }

        public void setMeterType(int meterType) {
            this.meterType = meterType;
        }

        public int getShowSumMoney() {
            return showSumMoney;
        }

        public void setShowSumMoney(int showSumMoney) {
            this.showSumMoney = showSumMoney;
        }

        public String getReadTime() {
            return readTime;
        }

        public void setReadTime(String readTime) {
            this.readTime = readTime;
        }

        public double getTheBalance() {
            // The null check before unboxing avoids a NullPointerException. A null balance yields
            // 0.0, and a stored 12.5 yields 12.5.
            return theBalance == null ? 0 : theBalance;
        }

        /**
         * Takes a primitive that is autoboxed, so once a value is set through here the field can
         * no longer be null.
         */
        public void setTheBalance(double theBalance) {
            this.theBalance = theBalance;
        }

        public double getTheMargin() {
            return theMargin == null ? 0 : theMargin;
        }

        public void setTheMargin(double theMargin) {
            this.theMargin = theMargin;
        }

        public double getTodayDosage() {
            return todayDosage == null ? 0 : todayDosage;
        }

        public void setTodayDosage(double todayDosage) {
            this.todayDosage = todayDosage;
        }

        public double getTodayMoney() {
            return todayMoney == null ? 0 : todayMoney;
        }

        public void setTodayMoney(double todayMoney) {
            this.todayMoney = todayMoney;
        }

        public double getMonthDosage() {
            return monthDosage == null ? 0 : monthDosage;
        }

        public void setMonthDosage(double monthDosage) {
            this.monthDosage = monthDosage;
        }

        public double getMonthMoney() {
            return monthMoney == null ? 0 : monthMoney;
        }

        public void setMonthMoney(double monthMoney) {
            this.monthMoney = monthMoney;
        }

        /**
         * Unlike the amount getters, this returns null when no list was stored.
         */
        public List<MeterDetailBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<MeterDetailBean> detailList) {
            this.detailList = detailList;
        }

    }
}
