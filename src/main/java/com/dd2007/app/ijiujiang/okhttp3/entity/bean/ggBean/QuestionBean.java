/*
 * Declares a nested Data pairing a title with copy text. The bean itself adds no field, so it
 * never carries a Data.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class QuestionBean extends GGBaseBean {

    public static class Data {

        private String title;
        private String copyContent;

        public String getTitle() {
            return title;
        }

        public String getCopyContent() {
            return copyContent;
        }
    }
}
