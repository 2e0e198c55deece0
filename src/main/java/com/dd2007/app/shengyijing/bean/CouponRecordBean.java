/*
 * Represents a coupon claim or usage record. The top-level fields describe one user and a time.
 * For usage records, sfMoney and itemDiscount carry the totals and dataList carries the per-deal
 * rows. Every field is read-only, and the nested rows repeat the user, money and discount for each
 * deal.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券领取记录 / 使用记录（使用记录时带汇总金额与 dataList）
 */
public class CouponRecordBean implements Serializable {
    private String headImgUrl;
    private String mobile;
    private String name;
    private String time;
    /**
     * Money values stay strings, so callers must parse them before summing or comparing.
     */
    private String sfMoney;
    private String itemDiscount;
    /**
     * The field has no default list, so it is null when the data leaves it out, as a claim record
     * may; check it before iterating.
     */
    private List<DataListBean> dataList;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getSfMoney() {
        return sfMoney;
    }

    public String getItemDiscount() {
        return itemDiscount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One usage row, which uses userName and dealTime where the outer record uses name and time.
     */
    public static class DataListBean implements Serializable {
        private String dealTime;
        private String itemDiscount;
        private String mobile;
        private String sfMoney;
        private String userName;

        public String getDealTime() {
            return dealTime;
        }

        public String getItemDiscount() {
            return itemDiscount;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSfMoney() {
            return sfMoney;
        }

        public String getUserName() {
            return userName;
        }
    }
}
