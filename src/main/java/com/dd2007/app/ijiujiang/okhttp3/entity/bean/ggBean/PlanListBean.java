/*
 * Response whose Data wraps a list of Records, each one plan with its name, image, amounts, dates,
 * three int states and audience counts. Records are read-only and Serializable, and the list of
 * project ids is the only field that is not a String or int.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.io.Serializable;
import java.util.List;

public class PlanListBean extends GGBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * A missing records list stays null rather than empty.
     */
    public static class Data {

        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }
    }

    /**
     * Serializable, but planProjectIdList is declared as a List. Serialization succeeds only when
     * the runtime list object is itself serializable, as java.util.ArrayList is.
     */
    public static class Records implements Serializable {

        private String id;
        private String planName;
        private String planImage;
        /**
         * Both amounts are Strings, so comparing the paid and full amounts needs parsing first.
         */
        private String amount;
        private String receivedAmount;
        private String beginTime;
        private String endTime;
        /**
         * Three independent int states, each defaulting to 0 when unset.
         */
        private int examineState;
        private int planState;
        private int paymentState;
        /**
         * Counts default to 0, so an unset count reads as zero.
         */
        private int households;
        private int exposureNumber;
        private int coveragePopulation;
        private int liquidNumber;
        private int lightNumber;
        private int appNumber;
        private List<String> planProjectIdList;

        public String getId() {
            return id;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlanImage() {
            return planImage;
        }

        public String getAmount() {
            return amount;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getExamineState() {
            return examineState;
        }

        public int getPlanState() {
            return planState;
        }

        public int getPaymentState() {
            return paymentState;
        }

        public int getHouseholds() {
            return households;
        }

        public int getExposureNumber() {
            return exposureNumber;
        }

        public int getCoveragePopulation() {
            return coveragePopulation;
        }

        public int getLiquidNumber() {
            return liquidNumber;
        }

        public int getLightNumber() {
            return lightNumber;
        }

        public int getAppNumber() {
            return appNumber;
        }

        public List<String> getPlanProjectIdList() {
            return planProjectIdList;
        }
    }
}
