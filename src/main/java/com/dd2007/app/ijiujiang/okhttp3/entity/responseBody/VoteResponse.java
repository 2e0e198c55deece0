/*
 * Holds one row of the vote list: id, name, house, building, end time and num, all as strings. It
 * is Serializable so a row can be passed whole in an Intent or Bundle.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import java.io.Serializable;

/**
 * One vote in the vote list.
 */
public class VoteResponse implements Serializable {
    private String id;
    private String name;
    private String house;
    private String build;
    private String endTime;
    private String num;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHouse() {
        return house;
    }

    public String getBuild() {
        return build;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNum() {
        return num;
    }
}
