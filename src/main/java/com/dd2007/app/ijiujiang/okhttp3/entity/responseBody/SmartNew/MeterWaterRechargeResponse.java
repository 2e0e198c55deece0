/*
 * Describes unpaid water bills per billing period; each DataBean gives a start date, end date and
 * amount as text, plus a choose flag with a setter.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

/**
 * Unpaid water bills per billing period.
 */
public class MeterWaterRechargeResponse {

    public static class DataBeanX {

        public static class DataBean {
            private String startDate;
            private String endDate;
            private String wsAmount;
            /** ticked for payment in the list */
            private boolean choose;

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getWsAmount() {
                return wsAmount;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }
    }
}
