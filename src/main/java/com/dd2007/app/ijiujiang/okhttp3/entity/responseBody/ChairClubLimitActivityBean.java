package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * Limited-time activities of a massage-chair club.
 */
public class ChairClubLimitActivityBean {

    public static class DataBean {
        private String activeName;

        public String getActiveName() {
            return activeName;
        }
    }
}
