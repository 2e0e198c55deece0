/*
 * Carries a result whose data holds a stock, a granted and a used count as text, plus a nested QR
 * code record reached through getData then getQrCodeEntity. Both nested classes are inner, not
 * static, so each instance holds a hidden reference to an enclosing ParkingTicketCountBean.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;

public class ParkingTicketCountBean extends BaseResult {

    private DataDTO data;


    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, a DataDTO can only be made from an outer instance, as outer.new
     * DataDTO(), and serializing it also writes that outer object through the hidden reference.
     */
    public class DataDTO implements Serializable {

        private QrCodeEntityDTO qrCodeEntity;
        /**
         * stock, grantAmount and useAmount are text; nothing here parses them or keeps stock tied
         * to the other two.
         */
        private String stock;
        private String grantAmount;
        private String useAmount;

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getGrantAmount() {
            return grantAmount;
        }

        public void setGrantAmount(String grantAmount) {
            this.grantAmount = grantAmount;
        }

        public String getUseAmount() {
            return useAmount;
        }

        public void setUseAmount(String useAmount) {
            this.useAmount = useAmount;
        }

        public QrCodeEntityDTO getQrCodeEntity() {
            return qrCodeEntity;
        }

        public void setQrCodeEntity(QrCodeEntityDTO qrCodeEntity) {
            this.qrCodeEntity = qrCodeEntity;
        }

    }

    /**
     * Same inner-class rule as DataDTO; qrCodeUrl is stored as given, with no URL checking.
     */
    public class QrCodeEntityDTO implements Serializable {

        private String discountQrId;
        private String merchantId;
        private String parkingId;
        private String projectId;
        private String qrCodeUrl;

        public String getDiscountQrId() {
            return discountQrId;
        }

        public void setDiscountQrId(String discountQrId) {
            this.discountQrId = discountQrId;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getParkingId() {
            return parkingId;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }
    }
}
