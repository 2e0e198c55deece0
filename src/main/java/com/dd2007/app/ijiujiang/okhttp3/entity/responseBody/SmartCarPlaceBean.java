/*
 * Lists the car parks the user may apply for a card in, each DataBean a parking id and name pair;
 * both fields have setters, so an entry can also be built or changed locally.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Car parks the user can apply for a card in.
 */
public class SmartCarPlaceBean extends BaseResult {
    /**
     * data is null until filled and the outer class offers no setter for it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String parkingId;
        private String parkingName;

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
    }
}
