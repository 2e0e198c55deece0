package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class AdPointBean extends GGBaseBean {

    public static class Cases {

        private String brandName;
        private String planName;

        public String getBrandName() {
            return brandName;
        }

        public String getPlanName() {
            return planName;
        }
    }
}
