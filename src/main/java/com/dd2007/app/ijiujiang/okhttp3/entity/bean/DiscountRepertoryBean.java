/*
 * Holds a response that extends BaseResult with one nested object of five string fields about a
 * discount QR entry. All values are read through getters, and none can be set from the shown code.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class DiscountRepertoryBean extends BaseResult {

    /**
     * Null until populated, so check it before calling any DataDTOX getter.
     */
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public static class DataDTOX {

        private String discountQrId;
        private String qrCodeUrl;
        private String unitName;
        private String repertory;
        private String validTime;

        public String getDiscountQrId() {
            return discountQrId;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getRepertory() {
            return repertory;
        }

        public String getValidTime() {
            return validTime;
        }
    }
}
