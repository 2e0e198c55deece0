/*
 * Plain holder for one int, set through the constructor and changeable later with setNum.
 */
package com.dd2007.app.ijiujiang.MVP.ad.bean;

/**
 * 投放进度条目
 */
public class ServingProgressBean {

    private int num;

    public ServingProgressBean(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
