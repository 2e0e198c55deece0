/*
 * Holds a visitor status response: one DataDTO with an int status and a list of parking areas,
 * each a name with a long id.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class VisitorStatusBean extends BaseResult {

    public DataDTO data;

    public static class DataDTO {

        public int visitorStatus;
        public List<ParkingAreaListDTO> parkingAreaList;

        public static class ParkingAreaListDTO {

            public String parkingName;
            public long parkingId;
        }
    }
}
