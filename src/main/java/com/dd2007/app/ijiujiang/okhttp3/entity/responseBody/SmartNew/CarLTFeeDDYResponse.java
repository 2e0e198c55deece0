/*
 * Holds a car's temporary parking fee on the DDY platform: plate, car park, entry time and
 * duration, original and current fee, project, house and company identifiers, and the list of
 * parking coupons that can apply. DataBean and each coupon implement Serializable, so the whole
 * tree can be written out together. Setters exist for parkingCost, isNew, discountName, the coupon
 * list and each coupon's isUsed, so the cost, the discount name and which coupon is marked used
 * can change after loading without a new request.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Temporary parking fee of a car (DDY platform), with the parking coupons that can apply.
 */
public class CarLTFeeDDYResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable covers this class and its nested coupons; any field added here must also be
     * serializable, or writing the object out throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String carNumber;
        private String parkingName;
        private String inTime;
        private String parkingTime;
        /**
         * originalNeedFee has no setter, so it keeps the fee as received, while parkingCost can be
         * replaced; both are text and are not parsed here.
         */
        private String originalNeedFee;
        private String parkingCost;
        private String img;
        private String projectId;
        private String projectName;
        private String houseId;
        private String companyId;
        private String relationId;
        /**
         * isNew reads 0 until set and has a setter, so its value can change after loading.
         */
        private int isNew;
        /** "2" = a coupon is applied */
        private String isUseDiscount;
        private String discountType;
        private String discountName;
        private String discountContent;
        /**
         * The coupon list can be null as well as empty, so callers check both before iterating.
         */
        private List<DiscountIssueDTOListDTO> discountIssueDTOList;

        public String getCarNumber() {
            return carNumber;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getInTime() {
            return inTime;
        }

        public String getParkingTime() {
            return parkingTime;
        }

        public String getOriginalNeedFee() {
            return originalNeedFee;
        }

        public String getParkingCost() {
            return parkingCost;
        }

        /**
         * Stores the given text without checking its format or sign.
         */
        public void setParkingCost(String parkingCost) {
            this.parkingCost = parkingCost;
        }

        public String getImg() {
            return img;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getRelationId() {
            return relationId;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public String getIsUseDiscount() {
            return isUseDiscount;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        public String getDiscountContent() {
            return discountContent;
        }

        public List<DiscountIssueDTOListDTO> getDiscountIssueDTOList() {
            return discountIssueDTOList;
        }

        /**
         * Stores the given list reference rather than a copy, so later edits to that list show
         * here too.
         */
        public void setDiscountIssueDTOList(List<DiscountIssueDTOListDTO> discountIssueDTOList) {
            this.discountIssueDTOList = discountIssueDTOList;
        }

        /**
         * Each coupon carries its own type, name, content, end time and unit cost as text, plus an
         * isUsed marker that has a setter.
         */
        public static class DiscountIssueDTOListDTO implements Serializable {
            private String discountIssueId;
            private String discountType;
            private String discountTypeName;
            private String discountContent;
            private String discountEndTime;
            /**
             * unitCost is text and is not parsed or checked here.
             */
            private String unitCost;
            /** 1 = chosen */
            private int isUsed;

            public String getDiscountIssueId() {
                return discountIssueId;
            }

            public String getDiscountType() {
                return discountType;
            }

            public String getDiscountTypeName() {
                return discountTypeName;
            }

            public String getDiscountContent() {
                return discountContent;
            }

            public String getDiscountEndTime() {
                return discountEndTime;
            }

            public String getUnitCost() {
                return unitCost;
            }

            public int getIsUsed() {
                return isUsed;
            }

            /**
             * Setting isUsed on one coupon does not clear it on the others; code that allows only
             * one chosen coupon must reset the rest itself.
             */
            public void setIsUsed(int isUsed) {
                this.isUsed = isUsed;
            }
        }
    }
}
