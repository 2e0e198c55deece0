package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * How goods are shared to WeChat (dictionary entry).
 */
public class WXMiniShareResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** mini program type to open: 1 or 2, anything else 0 */
        private int dictCode;
        /** mini program id */
        private String dictValue;
        /** mini program page path */
        private String dictLabel;

        public int getDictCode() {
            return dictCode;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getDictLabel() {
            return dictLabel;
        }
    }
}
