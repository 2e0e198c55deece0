/*
 * Lists delivery types as id and name pairs under data, all read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class QueryAllDeliveryBean {

    /**
     * data stays null when absent rather than empty.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String deliveryTypeName;

        public String getId() {
            return id;
        }

        public String getDeliveryTypeName() {
            return deliveryTypeName;
        }
    }
}
