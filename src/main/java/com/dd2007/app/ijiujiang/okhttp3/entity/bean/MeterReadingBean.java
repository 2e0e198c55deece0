/*
 * The outer class and DataDTO carry no fields. RecordsDTO holds one meter record with space name,
 * device information, reading and alteration times, this reading, this dosage, receivable money
 * and total cost money, all as read-only strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class MeterReadingBean {

    public static class DataDTO {

        public static class RecordsDTO {

            private String spaceName;
            private String deviceInformation;
            private String meterReadingDateTime;
            private String alterDateTime;
            /**
             * Readings, dosage and money all stay strings, so any sum or comparison, such as
             * receivable against total cost, needs parsing first. None of it is checked here.
             */
            private String thisReading;
            private String thisDosage;
            private String receivableMoney;
            private String sumCostMoney;

            public String getSpaceName() {
                return spaceName;
            }

            public String getDeviceInformation() {
                return deviceInformation;
            }

            public String getMeterReadingDateTime() {
                return meterReadingDateTime;
            }

            public String getAlterDateTime() {
                return alterDateTime;
            }

            public String getThisReading() {
                return thisReading;
            }

            public String getThisDosage() {
                return thisDosage;
            }

            public String getReceivableMoney() {
                return receivableMoney;
            }

            public String getSumCostMoney() {
                return sumCostMoney;
            }
        }
    }
}
