/*
 * Groups face-collection data in DataDTO: its own person type and file path, plus two nested
 * types, one for property entries and one for the people registered. Each person has a name, a
 * mobile number, a photo path and an audit state.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * Face collection: houses and their people (DDY platform).
 */
public class DDYFaceCollectResponse {

    public static class DataDTO {
        private int facePersonType;
        private String filePath;

        public int getFacePersonType() {
            return facePersonType;
        }

        public String getFilePath() {
            return filePath;
        }

        public static class ListEstatePropertysDTO {
            private String propertyData;

            public String getPropertyData() {
                return propertyData;
            }
        }

        public static class ListFacePersonsDTO {
            private String name;
            private String mobile;
            private String filePath;
            /** 0 = under review, 2 = rejected */
            private int audit;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getFilePath() {
                return filePath;
            }

            /**
             * Returns an int, so a person whose audit value was never set reads 0, which the field
             * comment calls under review. The field comment names no meaning for values other than
             * 0 and 2.
             */
            public int getAudit() {
                return audit;
            }
        }
    }
}
