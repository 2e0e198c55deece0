/*
 * Describes meter recharge records through three nested levels: DataBean groups the types, each
 * DataListBean gives a meter number, creation time and amount, and each CyclesBean gives one
 * billing period's start, end and true money. All values are text with getters only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

/**
 * Meter recharge records and the billing cycles each one paid.
 */
public class MeterRechargeRecordResponse {

    public static class DataBean {

        public static class DataListBean {
            private String meterNo;
            private String createTime;
            private String money;

            public String getMeterNo() {
                return meterNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMoney() {
                return money;
            }

            public static class CyclesBean {
                private String startTime;
                private String endTime;
                /**
                 * trueMoney is text; nothing here adds the cycles up or checks them against the
                 * record's money.
                 */
                private String trueMoney;

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getTrueMoney() {
                    return trueMoney;
                }
            }
        }
    }
}
