/*
 * Carries a list of parking-fee records under the JSON key data, one DataBean per entry, with
 * BaseResult holding the common reply fields. Each record mixes display strings (plate, park name,
 * times, picture) with int counters such as duration, derate_money and the free-time values. Money
 * amounts like total and price are kept as strings. Gson maps most keys by exact field name,
 * including snake_case ones like car_number, so field names are part of the wire format. DataBean
 * is Serializable, so a single record can be passed on through Java serialization.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarLTFeeNewResponse extends BaseResult {

    /**
     * This is null when the reply has no data key, while an empty JSON array gives an empty list,
     * so callers need both checks.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing a field changes it and makes previously serialized copies unreadable.
     */
    public static class DataBean implements Serializable {

        /**
         * The amounts total and price are strings, so summing or comparing them requires parsing;
         * derate_money, by contrast, is an int.
         */
        private String total;
        private String parkingName;
        private String parkingId;
        private String price;
        private String park_id;
        private String inTime;
        private String order_id;
        private String service_name;
        private String query_order_no;
        private String data_target;
        private String errmsg;
        private String parkTime;
        /**
         * The JSON key state fills stateX. If the field is renamed, keep the annotation, or the
         * value silently stays 0.
         */
        @SerializedName("state")
        private int stateX;
        private String pic;
        private String car_number;
        private String houseId;
        private String wyCompanyId;
        /**
         * These counters are ints, so a JSON value with a fraction such as 1.5 fails to parse
         * rather than being rounded, and a missing key reads as 0.
         */
        private int derate_money;
        private int derate_duration;
        private int duration;
        private int query_time;
        private String areaId;
        private String areaName;
        /**
         * free_out_time and first_free_time are held separately from duration. Nothing here
         * combines them, so any free-period calculation belongs to the caller.
         */
        private int free_out_time;
        private int first_free_time;
        /**
         * time is a plain string kept apart from inTime and parkTime, and no format is enforced on
         * it.
         */
        private String time;

        public String getParkingId() {
            return parkingId;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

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

        /**
         * The accessor keeps the field's X suffix, so code calls getStateX() even though the JSON
         * key is state.
         */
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

        public String getParkTime() {
            return parkTime;
        }

        public void setParkTime(String parkTime) {
            this.parkTime = parkTime;
        }

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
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

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
