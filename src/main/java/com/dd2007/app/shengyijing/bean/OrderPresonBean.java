package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 门店接单人
 */
public class OrderPresonBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
