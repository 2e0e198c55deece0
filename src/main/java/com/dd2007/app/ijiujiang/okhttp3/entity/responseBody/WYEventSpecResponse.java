package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * One sign-up option of an event with its price.
 */
public class WYEventSpecResponse {
    private String speciName;
    private String price;

    public String getSpeciName() {
        return speciName;
    }

    public String getPrice() {
        return price;
    }
}
