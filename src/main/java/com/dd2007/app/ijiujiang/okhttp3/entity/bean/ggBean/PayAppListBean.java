/*
 * Declares two nested read-only types: Data for one day, holding a list of QueryDspDetailsVO rows,
 * and the row type itself. The bean adds no field beyond GGBaseBean, so linking it to Data happens
 * elsewhere.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.util.List;

public class PayAppListBean extends GGBaseBean {

    /**
     * Groups detail rows under the day text in nowDay. The list is null, not empty, when it is
     * never set.
     */
    public static class Data {

        private String nowDay;
        private List<QueryDspDetailsVO> queryDspDetailsVO;

        public String getNowDay() {
            return nowDay;
        }

        public List<QueryDspDetailsVO> getQueryDspDetailsVO() {
            return queryDspDetailsVO;
        }
    }

    /**
     * One row of figures for a material type, separate from Data so that one Data can hold many
     * rows.
     */
    public static class QueryDspDetailsVO {

        private String materialType;
        /**
         * Counts and money are all Strings. Totals across rows need parsing, and an unset value is
         * null.
         */
        private String exposureNumber;
        private String clickNumber;
        private String exposureMoney;
        private String clickMoney;

        public String getMaterialType() {
            return materialType;
        }

        public String getExposureNumber() {
            return exposureNumber;
        }

        public String getClickNumber() {
            return clickNumber;
        }

        public String getExposureMoney() {
            return exposureMoney;
        }

        public String getClickMoney() {
            return clickMoney;
        }
    }
}
