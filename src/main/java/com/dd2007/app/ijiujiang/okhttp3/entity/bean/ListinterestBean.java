package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

public class ListinterestBean {

    public static class DataBean implements Serializable {

        public static class ActiveUserListBean implements Serializable {

            private String nickName;
            private String headUrl;

            public String getNickName() {
                return nickName;
            }

            public String getHeadUrl() {
                return headUrl;
            }
        }
    }
}
