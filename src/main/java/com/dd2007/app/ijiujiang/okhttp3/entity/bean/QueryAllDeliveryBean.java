package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class QueryAllDeliveryBean {

    public static class DataBean {

        private String deliveryTypeName;

        public String getDeliveryTypeName() {
            return deliveryTypeName;
        }
    }
}
