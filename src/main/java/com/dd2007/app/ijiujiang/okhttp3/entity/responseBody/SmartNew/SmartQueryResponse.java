/*
 * Wraps the shared BaseResult fields around one DataDTO, which holds the totals of the queried
 * period, the page count and one page of recharge or charging records. The totals are kept as
 * text. Records use one shape for both kinds of entry, so fields that do not apply to a record's
 * kind may come back empty. A screen reads the totals once and then appends records page by page.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Charging recharge / consumption records, paged, with the totals of the period.
 */
public class SmartQueryResponse extends BaseResult {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * The period totals arrive as text and can be shown as given. Any arithmetic on them needs
         * parsing first, with a null or empty value handled.
         */
        private String toTalMoneyPayMoney;
        private String totalGiveMoney;
        private String totalMonthCardFrequency;
        /**
         * The total number of pages for the query. For example, with pages = 3 a pager has nothing
         * more to request after the third page.
         */
        private int pages;
        private List<RecordsDTO> records;

        public String getToTalMoneyPayMoney() {
            return toTalMoneyPayMoney;
        }

        public String getTotalGiveMoney() {
            return totalGiveMoney;
        }

        public String getTotalMonthCardFrequency() {
            return totalMonthCardFrequency;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        /**
         * One record; opened on the detail screen. Recharge records carry giveMoney, charging
         * records the device and the start and end of the charge.
         */
        public static class RecordsDTO implements Serializable {
            /**
             * Amounts and times stay as strings, exactly as received, so nothing is parsed or
             * rounded here. Serializable lets the whole record travel in an Intent or Bundle to
             * the detail screen.
             */
            private String payMoney;
            private String giveMoney;
            private String createTime;
            private String deviceName;
            private String startTime;
            private String endTime;

            public String getPayMoney() {
                return payMoney;
            }

            public String getGiveMoney() {
                return giveMoney;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }
    }
}
