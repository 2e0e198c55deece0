/*
 * Pairs one page of records in data with paging info in parms, so a caller can compare the page it
 * has loaded against getPageCount.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Balance account records, paged; the page count sits in parms.
 */
public class OwnerDealRecordResponse extends BaseResult {
    private List<DataBean> data;
    private ParmsBean parms;

    public List<DataBean> getData() {
        return data;
    }

    public ParmsBean getParms() {
        return parms;
    }

    public static class DataBean {
        private String createTime;
        /** 0 = money in, other = money out */
        private int state;
        private String money;
        private String goodsDestial;

        public String getCreateTime() {
            return createTime;
        }

        /**
         * state is an int, so a record that never set it reads 0, which the field comment counts
         * as money in.
         */
        public int getState() {
            return state;
        }

        public String getMoney() {
            return money;
        }

        public String getGoodsDestial() {
            return goodsDestial;
        }
    }

    public static class ParmsBean {
        /**
         * If the reply has no parms, getParms returns null rather than a bean with a zero count,
         * so callers must check getParms for null before reading the page count.
         */
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }
}
