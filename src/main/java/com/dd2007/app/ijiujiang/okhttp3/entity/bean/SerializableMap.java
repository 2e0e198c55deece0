/*
 * Wraps a string map in a Serializable holder; only a setter is offered.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;
import java.util.Map;

public class SerializableMap implements Serializable {

    private Map<String,String> map;

    public void setMap(Map<String,String> map) {
        this.map = map;
    }
}
