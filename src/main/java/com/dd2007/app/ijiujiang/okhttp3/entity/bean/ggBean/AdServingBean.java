/*
 * Response carrying a list of Data entries, each describing one project with its location names,
 * audience counts, house price and per-channel numbers. Every value is read-only except select,
 * which callers may change after the entry exists. AddressManageBean reuses this same Data type
 * for its own list.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.io.Serializable;
import java.util.List;

public class AdServingBean extends GGBaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Serializable so an entry can be passed on through Java serialization. Every field is a
     * String or a primitive, so no other type has to be serializable for that to work.
     */
    public static class Data implements Serializable {

        private String projectId;
        private String projectName;
        private String projectTypeName;
        private String projectUrl;
        private String shengId;
        private String shengName;
        private String shiId;
        private String shiName;
        private String xianName;
        /**
         * Counts are plain ints with the Java default of 0. A count that never gets set is
         * therefore indistinguishable from a real zero.
         */
        private int buildNum;
        private int customerNum;
        private int coveragePopulation;
        /**
         * Kept as a double, unlike the other numbers here, so the price can carry a fraction.
         */
        private double housePrice;
        private int dailyExposure;
        private int liquidNumber;
        private int lightNumber;
        private int appNumber;
        /**
         * The only field with a setter in this class. It is an int rather than a boolean, so it
         * can hold more than an on/off mark; it starts at 0.
         */
        private int select;
        private boolean priced;

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectTypeName() {
            return projectTypeName;
        }

        public String getProjectUrl() {
            return projectUrl;
        }

        public String getShengId() {
            return shengId;
        }

        public String getShengName() {
            return shengName;
        }

        public String getShiId() {
            return shiId;
        }

        public String getShiName() {
            return shiName;
        }

        public String getXianName() {
            return xianName;
        }

        public int getBuildNum() {
            return buildNum;
        }

        public int getCustomerNum() {
            return customerNum;
        }

        public int getCoveragePopulation() {
            return coveragePopulation;
        }

        public double getHousePrice() {
            return housePrice;
        }

        public int getDailyExposure() {
            return dailyExposure;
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

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public boolean isPriced() {
            return priced;
        }
    }
}
