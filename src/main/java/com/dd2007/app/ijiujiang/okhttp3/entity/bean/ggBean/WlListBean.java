/*
 * Declares a nested read-only Data entry with a file path, voice content and an int select. The
 * bean itself adds no field, so it never carries Data.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class WlListBean extends GGBaseBean {

    public static class Data {

        private String filePath;
        private String voiceContent;
        /**
         * An int defaulting to 0 with no setter, so it keeps whatever value it held when the
         * object was filled.
         */
        private int select;

        public String getFilePath() {
            return filePath;
        }

        public String getVoiceContent() {
            return voiceContent;
        }

        public int getSelect() {
            return select;
        }
    }
}
