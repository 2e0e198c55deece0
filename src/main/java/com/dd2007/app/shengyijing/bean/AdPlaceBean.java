/*
 * Serializable public-field record of an ad place, covering location, pricing and coverage, plus a
 * selection flag. toString builds a debug string from most fields.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

public class AdPlaceBean implements Serializable {
    /**
     * isSelected starts false and is a plain field, so it is also written when the object is
     * serialized.
     */
    public boolean isSelected = false;
    public String projectPicture;
    public String address;
    public String houseId;
    public String consumptionType;
    public String duration;
    public String typeName;
    public String houseName;
    public String price;
    public String meanPrice;//均价
    public String num;
    public int coveragePopulation;//覆盖户数
    public String houseType;
    public String cityName;
    public String provinceId;
    public String sysAreaId;
    public String provinceName;
    /**
     * lat and lon read as 0.0 when unset, which is still a valid coordinate and cannot be told
     * apart from a missing value.
     */
    public double lat;
    public double lon;
    public String priceId;
    public String distance;

    @Override
    public String toString() {
        // Omits isSelected, num, priceId and distance, and prints houseName under the label name.
        // meanPrice is printed without quotes even though it is a String, and null fields print as
        // null.
        return "AdPlaceBean{" +
                "houseId='" + houseId + '\'' +
                ", address='" + address + '\'' +
                ", coveragePopulation=" + coveragePopulation +
                ", consumptionType='" + consumptionType + '\'' +
                ", houseType='" + houseType + '\'' +
                ", typeName='" + typeName + '\'' +
                ", lon=" + lon +
                ", sysAreaId='" + sysAreaId + '\'' +
                ", meanPrice=" + meanPrice +
                ", provinceId='" + provinceId + '\'' +
                ", duration='" + duration + '\'' +
                ", cityName='" + cityName + '\'' +
                ", price='" + price + '\'' +
                ", name='" + houseName + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", projectPicture='" + projectPicture + '\'' +
                ", lat=" + lat +
                '}';
    }
}
