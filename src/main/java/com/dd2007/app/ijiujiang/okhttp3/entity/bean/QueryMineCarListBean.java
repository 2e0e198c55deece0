/*
 * Defines DataDTO, one car record with plate number, parking and project names, an operation type,
 * three image strings, and two styled tags: a list of LabelDTO and one MonthCardStatusVODTO, each
 * a colour and word pair. The outer class holds no fields, so only DataDTO carries data. Every
 * nested type implements Serializable, so a record can be passed whole.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;
import java.util.List;

public class QueryMineCarListBean {

    public static class DataDTO implements Serializable {

        private String carNumber;
        private String parkingName;
        private String projectName;
        private String operationType;
        private String licenseFront;
        private String licenseBack;
        private String otherImg;
        /**
         * DataDTO's own colour and word are settable and independent of the colour and word inside
         * label and monthCardStatusVO; setColour or setWord changes only these two.
         */
        private String colour;
        private String word;
        /**
         * label is a List, so serializing a DataDTO also needs the list object itself to be
         * serializable, as ArrayList is.
         */
        private List<LabelDTO> label;
        /**
         * monthCardStatusVO stays null when absent, so its colour and word must be reached through
         * a null check.
         */
        private MonthCardStatusVODTO monthCardStatusVO;

        public String getCarNumber() {
            return carNumber;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getOperationType() {
            return operationType;
        }

        public String getLicenseFront() {
            return licenseFront;
        }

        public String getLicenseBack() {
            return licenseBack;
        }

        public String getOtherImg() {
            return otherImg;
        }

        public String getColour() {
            return colour;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public List<LabelDTO> getLabel() {
            return label;
        }

        public MonthCardStatusVODTO getMonthCardStatusVO() {
            return monthCardStatusVO;
        }

        public static class LabelDTO implements Serializable {

            private String colour;
            private String word;

            public String getColour() {
                return colour;
            }

            public String getWord() {
                return word;
            }
        }

        public static class MonthCardStatusVODTO implements Serializable {

            private String colour;
            private String word;

            public String getColour() {
                return colour;
            }

            public String getWord() {
                return word;
            }
        }
    }
}
