/*
 * Response wrapper carrying a success flag, a message and per-state order counts.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 订单各状态数量
 */
public class OrderStateCountBean implements Serializable {
    private DataBean data;
    private String msg;
    private boolean state;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isState() {
        return state;
    }

    /**
     * Three counters held as ints, each defaulting to 0 when absent, so a missing count reads the
     * same as a real zero.
     */
    public static class DataBean implements Serializable {
        private int state0;
        private int state1;
        private int state2;

        public int getState0() {
            return state0;
        }

        public int getState1() {
            return state1;
        }

        public int getState2() {
            return state2;
        }
    }
}
