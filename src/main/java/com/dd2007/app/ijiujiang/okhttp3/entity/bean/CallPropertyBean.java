package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class CallPropertyBean {

    public static class DataDTO {

        private String wyMobile;
        private List<String> fullNames;

        public String getWyMobile() {
            return wyMobile;
        }

        public List<String> getFullNames() {
            return fullNames;
        }
    }
}
