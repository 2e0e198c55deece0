/*
 * Nests RecordsBean inside DataBean, and one row type serves the whole history. It holds parking
 * fields (parking name, car number, entry time, car image) and payment fields (deal money, deal
 * sign, pay time), all read-only strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import java.util.List;

/**
 * Parking and payment history (DDY platform), paged.
 */
public class DDYSmartCarParkHistory {

    public static class DataBean {

        public static class RecordsBean {
            private String parkingName;
            private String carNumber;
            private String inTime;
            private String carImg;
            /**
             * The only list field, kept next to the single carNumber string. It stays null, not
             * empty, when it is not set, so callers must check for null before looping over it.
             */
            private List<String> carNumbers;
            private String dealMoney;
            private String dealSign;
            private String payTime;

            public String getParkingName() {
                return parkingName;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public String getInTime() {
                return inTime;
            }

            public String getCarImg() {
                return carImg;
            }

            public List<String> getCarNumbers() {
                return carNumbers;
            }

            public String getDealMoney() {
                return dealMoney;
            }

            public String getDealSign() {
                return dealSign;
            }

            public String getPayTime() {
                return payTime;
            }
        }
    }
}
