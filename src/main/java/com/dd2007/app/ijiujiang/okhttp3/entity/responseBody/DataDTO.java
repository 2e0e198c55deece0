package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * Payload of a face upload: {"mainId": face record id}.
 */
public class DataDTO {
    private String mainId;

    public String getMainId() {
        return mainId;
    }
}
