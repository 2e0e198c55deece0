/*
 * Holds one key and value pair of a record detail as two Strings, both with setters, so rows can
 * be built locally as well as read.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

/**
 * One key/value line of a record detail.
 */
public class DetailRecordsDTO {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
