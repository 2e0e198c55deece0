/*
 * Holds one ad-slot type description in eleven public String fields, read and written directly.
 * Default Java serialization covers the whole object, since every field is a String. The only
 * method builds a readable dump of all fields.
 */
package com.dd2007.app.shengyijing.bean.advertisement;

import java.io.Serializable;

public class AdsenseTypeBean implements Serializable {
    /**
     *"lbId":"4d3e162473cc444f8471b8e8f79af005",
     "lbName":"app首页-banner轮播图",
     "typeName":"app首页轮播图",
     "materielName":"文字",
     "typeId":"2c516cb92b3a48e7b59bac64c0f2c455",
     "linkAddress"
     "materielIdjt":"图片",
     "explains":"520*240",
     "appPicture"
     "specifications"
     "materielId":"f4cdf7f5380c4086b75e94435f4eb14a"
     */


    public String lbId;
    public String lbName;
    public String typeName;
    public String materielName;
    public String typeId;
    public String linkAddress;
    public String materielIdjt;
    public String explains;
    public String appPicture;
    public String specifications;
    public String materielId;

    @Override
    public String toString() {
        // Concatenates every field in declaration order, each wrapped in single quotes. String
        // concatenation turns a null field into the text null, so an unset lbId appears as
        // lbId='null' rather than throwing.
        return "AdsenseTypeBean{" +
                "lbId='" + lbId + '\'' +
                ", lbName='" + lbName + '\'' +
                ", typeName='" + typeName + '\'' +
                ", materielName='" + materielName + '\'' +
                ", typeId='" + typeId + '\'' +
                ", linkAddress='" + linkAddress + '\'' +
                ", materielIdjt='" + materielIdjt + '\'' +
                ", explains='" + explains + '\'' +
                ", appPicture='" + appPicture + '\'' +
                ", specifications='" + specifications + '\'' +
                ", materielId='" + materielId + '\'' +
                '}';
    }
}
