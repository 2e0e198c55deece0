/*
 * Response whose Data holds a list of FeeItems and a total. Each fee item describes one advert
 * with its cycle, money, start time and project count, all as Strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.util.List;

public class ToPayBean extends GGBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null, not empty, when unset, so loops need a null check.
         */
        private List<FeeItems> feeItems;
        /**
         * The total is received as text and not computed from the items here, so it may not match
         * their sum.
         */
        private String sumAmount;

        public List<FeeItems> getFeeItems() {
            return feeItems;
        }

        public String getSumAmount() {
            return sumAmount;
        }
    }

    /**
     * Sits beside Data rather than inside it; Data's list refers to it directly.
     */
    public static class FeeItems {

        private String advertName;
        /**
         * advertCycle is a String here, while PlanInfoBean.Data keeps a field of the same name as
         * an int.
         */
        private String advertCycle;
        private String advertMoney;
        private String beginTime;
        private String projectNum;

        public String getAdvertName() {
            return advertName;
        }

        public String getAdvertCycle() {
            return advertCycle;
        }

        public String getAdvertMoney() {
            return advertMoney;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getProjectNum() {
            return projectNum;
        }
    }
}
