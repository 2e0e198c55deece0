/*
 * Holds one track's duration, size, title, singer and path as public fields.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

public class Song implements Serializable {
    public int duration;
    public long size;
    public String song;
    public String singer;
    public String path;
}
