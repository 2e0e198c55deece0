/*
 * Describes meter recharge options. The reply's data is a DataBeanX holding a balance, a
 * goodsDestial string and its own nested data list of DataBean options. Reaching an option
 * therefore takes two getData() calls, for example response.getData().getData().get(0).getMoney().
 * Each option has money and actualMoney as doubles, plus an isChoose flag that starts false and
 * can be changed by the caller.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class MeterEleRechargeResponse extends BaseResult {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private double balance;
        private String goodsDestial;
        /**
         * This nested list reuses the key name data from the outer field. It is null when the key
         * is absent, so check it before indexing.
         */
        private List<DataBean> data;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getGoodsDestial() {
            return goodsDestial;
        }

        public void setGoodsDestial(String goodsDestial) {
            this.goodsDestial = goodsDestial;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int meterType;
            private int sort;
            private double money;
            private double actualMoney;
            /**
             * Starts false through the initializer. setChoose and isChoose drop the is prefix from
             * the field name, but under Gson's field mapping the JSON key would be isChoose.
             */
            private boolean isChoose=false;

            public double getActualMoney() {
                return actualMoney;
            }

            public void setActualMoney(double actualMoney) {
                this.actualMoney = actualMoney;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getMeterType() {
                return meterType;
            }

            public void setMeterType(int meterType) {
                this.meterType = meterType;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }
        }
    }
}
