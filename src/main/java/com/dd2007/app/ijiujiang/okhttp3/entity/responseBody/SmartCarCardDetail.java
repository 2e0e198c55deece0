/*
 * Models the details of a car month card or card application: the server time next to a DataBean
 * that bundles the card type and rule, car park, cars, licence images, validity and billing dates,
 * prices, company, property, house and yard identifiers, and review text. Most fields are
 * read-only; setters exist only for data, parkingNum, carNumbers, the two licence images and
 * otherImg, so those parts can be changed after loading while the rest stays as received. Counts
 * and type codes are ints, while prices and dates are Strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Details of a car month card or of a card application.
 */
public class SmartCarCardDetail extends BaseResult {
    /** server time, "yyyy-MM-dd HH:mm:ss" */
    private String time;
    /**
     * data is the only outer field with a setter, so a caller can swap in a DataBean it built or
     * edited.
     */
    private DataBean data;

    /**
     * Returns the raw time text; nothing in this class parses it or compares it with startTime or
     * endTime.
     */
    public String getTime() {
        return time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The int fields type, cardType, isAddCard, onthCardStatus, onthNum and parkingNum read 0
     * until set, so a 0 cannot be told apart from a missing value, while the String and List
     * fields stay null instead.
     */
    public static class DataBean {
        private int type;
        private String carCardId;
        private int cardType;
        private String cardTypeName;
        private String cardRuleId;
        private String cardPrice;
        private int isAddCard;
        private int onthCardStatus;
        private int onthNum;
        private int parkingNum;
        private String parkingId;
        private String parkingName;
        /**
         * carNumbers holds plate strings directly while carList wraps each plate in a CarListBean;
         * the class keeps no link between the two, so replacing carNumbers through its setter
         * leaves carList as it was.
         */
        private List<String> carNumbers;
        private List<CarListBean> carList;
        /**
         * The three image fields licenseFront, licenseBack and otherImg all have setters, so their
         * values can be replaced after loading.
         */
        private String licenseFront;
        private String licenseBack;
        private List<String> otherImg;
        /**
         * The time fields are plain Strings; nothing here checks their format or that startTime
         * comes before endTime.
         */
        private String startTime;
        private String endTime;
        private String takeTime;
        private String loseTime;
        private String updateTime;
        /**
         * totalPrice, totalamount and cardPrice are text, so callers parse them before sums and
         * handle null or empty values.
         */
        private String totalPrice;
        private String totalamount;
        private String billId;
        private String projectId;
        private String companyId;
        private String wyCompanyId;
        private String propertyId;
        private String houseId;
        private String houseName;
        private String tcyYardId;
        private String yardId;
        private String yardName;
        private String explains;
        private String remark;
        private String leavingMessage;
        /**
         * explains, remark, leavingMessage and rejectReasonl are free text with getters only.
         */
        private String rejectReasonl;

        public int getType() {
            return type;
        }

        public String getCarCardId() {
            return carCardId;
        }

        public int getCardType() {
            return cardType;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public String getCardRuleId() {
            return cardRuleId;
        }

        public String getCardPrice() {
            return cardPrice;
        }

        public int getIsAddCard() {
            return isAddCard;
        }

        public int getOnthCardStatus() {
            return onthCardStatus;
        }

        public int getOnthNum() {
            return onthNum;
        }

        public int getParkingNum() {
            return parkingNum;
        }

        /**
         * Changes the count only in this object.
         */
        public void setParkingNum(int parkingNum) {
            this.parkingNum = parkingNum;
        }

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public List<String> getCarNumbers() {
            return carNumbers;
        }

        /**
         * Stores the given list reference rather than a copy, so later edits to that list show
         * through here.
         */
        public void setCarNumbers(List<String> carNumbers) {
            this.carNumbers = carNumbers;
        }

        public List<CarListBean> getCarList() {
            return carList;
        }

        public String getLicenseFront() {
            return licenseFront;
        }

        public void setLicenseFront(String licenseFront) {
            this.licenseFront = licenseFront;
        }

        public String getLicenseBack() {
            return licenseBack;
        }

        public void setLicenseBack(String licenseBack) {
            this.licenseBack = licenseBack;
        }

        public List<String> getOtherImg() {
            return otherImg;
        }

        public void setOtherImg(List<String> otherImg) {
            this.otherImg = otherImg;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public String getLoseTime() {
            return loseTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTotalamount() {
            return totalamount;
        }

        public String getBillId() {
            return billId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getWyCompanyId() {
            return wyCompanyId;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getTcyYardId() {
            return tcyYardId;
        }

        public String getYardId() {
            return yardId;
        }

        public String getYardName() {
            return yardName;
        }

        public String getExplains() {
            return explains;
        }

        public String getRemark() {
            return remark;
        }

        public String getLeavingMessage() {
            return leavingMessage;
        }

        public String getRejectReasonl() {
            return rejectReasonl;
        }

        /**
         * Wraps one plate number; it has no setter, so carList entries are read as received.
         */
        public static class CarListBean {
            private String carNo;

            public String getCarNo() {
                return carNo;
            }
        }
    }
}
