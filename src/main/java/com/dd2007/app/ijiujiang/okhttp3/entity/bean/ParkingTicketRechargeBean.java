/*
 * Describes parking lots for ticket recharge: data lists one DataDTO per lot with company, project
 * and parking identifiers, a default area, a unit cost and a discount type, and each lot lists
 * DiscountTypeRuleDTO entries with a type and three rule strings. Everything is read-only through
 * getters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class ParkingTicketRechargeBean extends BaseResult {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String companyId;
        private String projectId;
        private String parkingId;
        private String parkingName;
        private String defaultArea;
        /**
         * unitCost is text; any price computed from it has to parse it first, and null or
         * non-numeric text fails at that point.
         */
        private String unitCost;
        private String discountTypeId;
        private String discountTypeName;
        /**
         * discountTypeRule stays null when not supplied, so an empty list and an absent one are
         * different cases for callers.
         */
        private List<DiscountTypeRuleDTO> discountTypeRule;

        public String getCompanyId() {
            return companyId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getDefaultArea() {
            return defaultArea;
        }

        public String getUnitCost() {
            return unitCost;
        }

        public String getDiscountTypeId() {
            return discountTypeId;
        }

        public String getDiscountTypeName() {
            return discountTypeName;
        }

        public List<DiscountTypeRuleDTO> getDiscountTypeRule() {
            return discountTypeRule;
        }

        public static class DiscountTypeRuleDTO {

            private String discountType;
            /**
             * ruleOne, ruleTwo and ruleThree are three fixed slots rather than a list, so a rule
             * with more parts has no place here.
             */
            private String ruleOne;
            private String ruleTwo;
            private String ruleThree;

            public String getDiscountType() {
                return discountType;
            }

            public String getRuleOne() {
                return ruleOne;
            }

            public String getRuleTwo() {
                return ruleTwo;
            }

            public String getRuleThree() {
                return ruleThree;
            }
        }
    }
}
