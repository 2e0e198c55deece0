/*
 * Lists recharge packages in data, one DataBean per package with an id, a credited number and its
 * unit, a package price, and pay and give amounts.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Recharge packages of a charging card.
 */
public class ChargeSetMenuResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /** amount credited */
        private String number;
        private String unit;
        /**
         * The only numeric field in this class. If it is never set it stays 0.0, which cannot be
         * told apart from a real zero. The other amounts are strings and are null when absent.
         */
        private double packageMoney;
        private String payMoney;
        private String giveMoney;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }

        public double getPackageMoney() {
            return packageMoney;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getGiveMoney() {
            return giveMoney;
        }
    }
}
