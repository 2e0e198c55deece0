package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries a parameter map through an Intent bundle.
 */
public class SerMap implements Serializable {
    private HashMap<String, Object> map;

    public HashMap<String, Object> getMap() {
        return map;
    }
}
