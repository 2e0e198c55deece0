/*
 * Describes one module row in the nested DataDTO: an icon, a systemModule name, a systemModuleId
 * and a noNum string.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class ConversationListHomeBean {

    public static class DataDTO {

        private String icon;
        private String systemModule;
        /**
         * Kept as a string, so parse it before any numeric test; null or empty text makes
         * Integer.parseInt throw.
         */
        private String noNum;
        private String systemModuleId;

        public String getIcon() {
            return icon;
        }

        public String getSystemModule() {
            return systemModule;
        }

        public String getNoNum() {
            return noNum;
        }

        public String getSystemModuleId() {
            return systemModuleId;
        }
    }
}
