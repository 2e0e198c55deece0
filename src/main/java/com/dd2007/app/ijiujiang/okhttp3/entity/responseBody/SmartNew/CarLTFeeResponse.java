/*
 * Carries one parking-fee record under the JSON key data, rather than the list that
 * CarLTFeeNewResponse uses, with BaseResult holding the shared reply fields. The nested DataBean
 * holds a subset of that list entry's fields, with the same snake_case keys, string amounts and
 * int counters. It lacks park name and id, area, entry and park times, and picture. Unlike the
 * list variant, this DataBean is not Serializable, so Java serialization of it fails as it stands.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.google.gson.annotations.SerializedName;

public class CarLTFeeResponse extends BaseResult {

    /**
     * This is null if the reply omits data, so callers should check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String total;
        private String car_number;
        /**
         * Reads the JSON key state into stateX. Without the annotation, stateX would stay 0 unless
         * the reply used the key stateX.
         */
        @SerializedName("state")
        private int stateX;
        private int duration;
        private String errmsg;
        private String wyCompanyId;
        /**
         * price and total are strings while derate_money is an int, so combining them in
         * arithmetic requires parsing the strings first.
         */
        private String price;
        private String houseId;
        /**
         * The int counters default to 0 when absent and reject fractional JSON numbers.
         */
        private int derate_money;
        private int derate_duration;
        private String service_name;
        private String data_target;
        private int query_time;

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getData_target() {
            return data_target;
        }

        public void setData_target(String data_target) {
            this.data_target = data_target;
        }

        public int getStateX() {
            return stateX;
        }

        public void setStateX(int stateX) {
            this.stateX = stateX;
        }

        public int getFirst_free_time() {
            return first_free_time;
        }

        public void setFirst_free_time(int first_free_time) {
            this.first_free_time = first_free_time;
        }

        public int getFree_out_time() {
            return free_out_time;
        }

        public void setFree_out_time(int free_out_time) {
            this.free_out_time = free_out_time;
        }

        public int getQuery_time() {
            return query_time;
        }

        public void setQuery_time(int query_time) {
            this.query_time = query_time;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getDerate_money() {
            return derate_money;
        }

        public void setDerate_money(int derate_money) {
            this.derate_money = derate_money;
        }

        public int getDerate_duration() {
            return derate_duration;
        }

        public void setDerate_duration(int derate_duration) {
            this.derate_duration = derate_duration;
        }

        public String getPark_id() {
            return park_id;
        }

        public void setPark_id(String park_id) {
            this.park_id = park_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getQuery_order_no() {
            return query_order_no;
        }

        public void setQuery_order_no(String query_order_no) {
            this.query_order_no = query_order_no;
        }

        /**
         * These fields are declared after the accessors that use them. Java resolves fields
         * regardless of their order, and Gson picks them up by name like the others.
         */
        private String park_id;
        private String order_id;
        private String query_order_no;
        private int first_free_time;
        private int free_out_time;

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }


        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getWyCompanyId() {
            return wyCompanyId;
        }

        public void setWyCompanyId(String wyCompanyId) {
            this.wyCompanyId = wyCompanyId;
        }
    }
}
