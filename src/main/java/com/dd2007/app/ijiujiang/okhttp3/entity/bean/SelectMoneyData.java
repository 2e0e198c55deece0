/*
 * Models the reply that offers charge amounts. BaseResult carries the shared reply fields, and
 * data holds the billing choices. Some fields in DataDTO are public and others are private with
 * accessors; Gson fills all of them by field name or annotated name.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectMoneyData extends BaseResult {


    /**
     * code : 0
     * data : {"isHaveMonthCard":0,"billingRule":1,"fixedMoney":[10,20,30],"chargeFree":""}
     * msg : success
     */
    public DataDTO data;

    public static class DataDTO {

        /**
         * openSafeCharge has no annotation, so Gson reads it from the key openSafeCharge. If the
         * key is absent it stays false.
         */
        public boolean isOpenSafeCharge() {
            return openSafeCharge;
        }

        public void setOpenSafeCharge(boolean openSafeCharge) {
            this.openSafeCharge = openSafeCharge;
        }

        private boolean openSafeCharge;
        public int getSafeCharge() {
            return safeCharge;
        }

        public void setSafeCharge(int safeCharge) {
            this.safeCharge = safeCharge;
        }

        /**
         * safeCharge is an int and safeChargeMoney is a separate String. Nothing here keeps the
         * two consistent.
         */
        private int safeCharge;
        /**
         * isHaveMonthCard : 0
         * billingRule : 1
         * fixedMoney : [10,20,30]
         * chargeFree :
         */


        @SerializedName("billingRule")
        public int billingRule;
        @SerializedName("isHaveMonthCard")
        public int isHaveMonthCard;
        /**
         * Empty in the sample, so callers should treat both null and an empty String as no value.
         */
        @SerializedName("chargeFree")
        public String chargeFree;

        private String bottomTip;
        private String detailTip;


        public String getBottomTip() {
            return bottomTip;
        }

        public void setBottomTip(String bottomTip) {
            this.bottomTip = bottomTip;
        }

        public String getDetailTip() {
            return detailTip;
        }

        public void setDetailTip(String detailTip) {
            this.detailTip = detailTip;
        }

        /**
         * Preset amounts as whole numbers, for example [10, 20, 30] in the sample. The list is
         * null if the key is missing and empty if the server sends [].
         */
        @SerializedName("fixedMoney")
        public List<Integer> fixedMoney;

        private String safeChargeMoney;

        public String getSafeChargeMoney() {
            return safeChargeMoney;
        }

        public void setSafeChargeMoney(String safeChargeMoney) {
            this.safeChargeMoney = safeChargeMoney;
        }
    }

}
