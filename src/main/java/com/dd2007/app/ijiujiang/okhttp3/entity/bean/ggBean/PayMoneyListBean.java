/*
 * Response listing recharge options, each with a type, a charge amount, a giveaway amount and a
 * selection mark. Only the mark can be changed after parsing.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.util.List;

public class PayMoneyListBean extends GGBaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Amounts stay Strings, so showing them needs no conversion, but any arithmetic needs parsing
     * first.
     */
    public static class Data {

        private int type;
        private String chargeAmount;
        private String giveAmount;
        /**
         * Starts false. setSelect is the only shown way to change it, and nothing here stops
         * several entries from being selected at once.
         */
        private boolean select;

        public int getType() {
            return type;
        }

        public String getChargeAmount() {
            return chargeAmount;
        }

        public String getGiveAmount() {
            return giveAmount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
