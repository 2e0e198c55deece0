/*
 * Holds a ladderName and a ladderNum, both strings, so ladderNum needs parsing before any
 * arithmetic.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class DataDTO {

    private String ladderName;
    private String ladderNum;

    public String getLadderName() {
        return ladderName;
    }

    public String getLadderNum() {
        return ladderNum;
    }
}
