package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class PayMoneyListBean extends GGBaseBean {

    public static class Data {

        private int type;
        private String chargeAmount;
        private String giveAmount;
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
    }
}
