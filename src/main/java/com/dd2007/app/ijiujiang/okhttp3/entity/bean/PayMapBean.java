/*
 * Pairs a url with a map of string parameters, both settable, and is Serializable so it can be
 * passed whole.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;
import java.util.Map;

public class PayMapBean implements Serializable {

    private String url;
    private Map<String,String> map;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String,String> getMap() {
        return map;
    }

    /**
     * The map is stored as given, not copied, so later changes to the caller's map show through
     * getMap, and serializing needs the map itself to be serializable.
     */
    public void setMap(Map<String,String> map) {
        this.map = map;
    }
}
