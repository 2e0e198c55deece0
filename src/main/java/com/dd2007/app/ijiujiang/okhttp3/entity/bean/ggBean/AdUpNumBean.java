/*
 * Wraps one Data of four int project counts in a data field on top of GGBaseBean, with plain
 * getters and setters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class AdUpNumBean extends GGBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be instantiated on its own without an AdUpNumBean.
     */
    public static class Data {

        /**
         * Unlike the Integer counts in AdManageBean and EffictBean, these are primitive ints: an
         * unset count reads as 0, never null, so a missing value cannot be told apart from a real
         * zero.
         */
        private int responsibleProjectNumber;
        private int alreadyProjectNumber;
        private int ingProjectNumber;
        private int expectedProjectNumber;

        public int getResponsibleProjectNumber() {
            return responsibleProjectNumber;
        }

        public void setResponsibleProjectNumber(int responsibleProjectNumber) {
            this.responsibleProjectNumber = responsibleProjectNumber;
        }

        public int getAlreadyProjectNumber() {
            return alreadyProjectNumber;
        }

        public void setAlreadyProjectNumber(int alreadyProjectNumber) {
            this.alreadyProjectNumber = alreadyProjectNumber;
        }

        public int getIngProjectNumber() {
            return ingProjectNumber;
        }

        public void setIngProjectNumber(int ingProjectNumber) {
            this.ingProjectNumber = ingProjectNumber;
        }

        public int getExpectedProjectNumber() {
            return expectedProjectNumber;
        }

        public void setExpectedProjectNumber(int expectedProjectNumber) {
            this.expectedProjectNumber = expectedProjectNumber;
        }
    }
}
