/*
 * Carries the car park exit or area data needed to ask for a parking fee: an area id, an out
 * channel id and a type, all as Strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * Car park exit/area code data used to ask the parking fee.
 */
public class SmartCarQRCodeBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String areaId;
        private String out_channel_id;
        private String type;

        public String getAreaId() {
            return areaId;
        }

        public String getOut_channel_id() {
            return out_channel_id;
        }

        public String getType() {
            return type;
        }

        /**
         * type is the only field with a setter, so it can change before the bean is passed on
         * while areaId and out_channel_id stay as received.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
