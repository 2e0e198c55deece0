/*
 * Declares a nested Records type pairing a creation time with message content, both Strings. The
 * bean itself adds no field, so it holds no Records of its own.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class MessageBean extends GGBaseBean {

    public static class Records {

        private String createTime;
        private String msgContent;

        public String getCreateTime() {
            return createTime;
        }

        public String getMsgContent() {
            return msgContent;
        }
    }
}
