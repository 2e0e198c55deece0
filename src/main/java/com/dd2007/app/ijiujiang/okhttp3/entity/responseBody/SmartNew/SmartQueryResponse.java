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
        private String toTalMoneyPayMoney;
        private String totalGiveMoney;
        private String totalMonthCardFrequency;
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
         * One record; opened on the detail screen.
         */
        public static class RecordsDTO implements Serializable {
        }
    }
}
