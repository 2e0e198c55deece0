/*
 * Holds car park payment history as a list of DataBean entries, each with a plate, an amount as
 * text, a deal sign and a deal time, all read-only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Car park payment history.
 */
public class SmartCarPayHistory extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String vehicleNo;
        private String dealMoney;
        /** 0 new month card, 1 renewal, 2/3 temporary parking, other = card returned */
        private int dealSign;
        private String dealTime;

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getDealMoney() {
            return dealMoney;
        }

        /**
         * dealSign is a primitive, so an entry missing the field reads 0 and looks like a new
         * month card.
         */
        public int getDealSign() {
            return dealSign;
        }

        public String getDealTime() {
            return dealTime;
        }
    }
}
