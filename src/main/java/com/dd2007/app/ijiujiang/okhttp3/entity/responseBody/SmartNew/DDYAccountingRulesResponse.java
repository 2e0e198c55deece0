/*
 * Describes DDY charging price rules as DataDTO bands, each a start power, an end power and a
 * price, all kept as text; nothing here orders the bands or checks that they do not overlap.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

/**
 * Charging price rules (DDY platform): power bands and their prices.
 */
public class DDYAccountingRulesResponse {

    public static class DataDTO {
        private String startPower;
        private String endPower;
        private String price;

        public String getStartPower() {
            return startPower;
        }

        public String getEndPower() {
            return endPower;
        }

        public String getPrice() {
            return price;
        }
    }
}
