/*
 * Result wrapper whose data holds four MonthMoneyDTO options, each with a text price and monthNum
 * and a select flag that starts false; no code here sets it.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class MonthCardPackage extends BaseResult {

    public DataDTO data;

    public static class DataDTO {
        public MonthMoneyDTO seasonMoney;

        public MonthMoneyDTO halfYearMoney;

        public MonthMoneyDTO monthMoney;

        public MonthMoneyDTO yearMonthMoney;

        public static class MonthMoneyDTO {
            public String price;
            public String monthNum;
            public boolean select;
        }
    }
}
