/*
 * Response whose payload is a single String rather than a nested object, readable through getData.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class PlayMoneyBean extends GGBaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
