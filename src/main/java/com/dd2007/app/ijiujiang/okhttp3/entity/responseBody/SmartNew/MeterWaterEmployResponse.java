/*
 * Describes meter use per billing period, where one DataBean type serves both meters: electricity
 * entries fill useDosage and useMoney, water entries fill thisyl and amountReceivable, and the
 * other pair stays null unless set.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

/**
 * Meter usage per billing period.
 */
public class MeterWaterEmployResponse {

    public static class DataBeanX {

        public static class DataBean {
            private String startDate;
            private String endDate;
            /** electricity */
            private String useDosage;
            /** electricity */
            private String useMoney;
            /** water */
            private String thisyl;
            /** water */
            private String amountReceivable;

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            /**
             * No field says which kind of meter an entry belongs to, so callers choose the pair to
             * read from the meter they asked about.
             */
            public String getUseDosage() {
                return useDosage;
            }

            public String getUseMoney() {
                return useMoney;
            }

            public String getThisyl() {
                return thisyl;
            }

            public String getAmountReceivable() {
                return amountReceivable;
            }
        }
    }
}
