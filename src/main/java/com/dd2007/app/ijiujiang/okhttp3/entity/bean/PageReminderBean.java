/*
 * Holds one reminder: a content text plus a nested AppJumpMapDTO with its own content, a url and a
 * jump flag, all read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class PageReminderBean extends BaseResult {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String content;
        private AppJumpMapDTO appJumpMap;

        public String getContent() {
            return content;
        }

        public AppJumpMapDTO getAppJumpMap() {
            return appJumpMap;
        }

        public static class AppJumpMapDTO {

            private String content;
            private String url;
            /**
             * jump is a primitive boolean, so it reads false when absent; a caller that checks
             * isJump before using url skips the link in that case.
             */
            private boolean jump;

            public String getContent() {
                return content;
            }

            public String getUrl() {
                return url;
            }

            public boolean isJump() {
                return jump;
            }
        }
    }
}
