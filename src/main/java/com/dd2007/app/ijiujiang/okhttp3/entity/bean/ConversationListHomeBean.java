package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class ConversationListHomeBean {

    public static class DataDTO {

        private String icon;
        private String systemModule;
        private String noNum;

        public String getIcon() {
            return icon;
        }

        public String getSystemModule() {
            return systemModule;
        }

        public String getNoNum() {
            return noNum;
        }
    }
}
