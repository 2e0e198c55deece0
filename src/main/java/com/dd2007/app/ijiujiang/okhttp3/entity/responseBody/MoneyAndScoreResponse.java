/*
 * Wraps the balance in data as a double. A balance that is never set reads 0.0, and sums of such
 * values can show binary rounding.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * Account balance of the user.
 */
public class MoneyAndScoreResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double money;

        public double getMoney() {
            return money;
        }
    }
}
