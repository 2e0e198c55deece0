/*
 * Models a list response of refund records: the top level holds a list of DataBean entries, each
 * describing one order's refund with its states, amounts and texts, plus a list of ItemsBean line
 * items and a list of RefundsBean progress steps. All values are read through getters; the only
 * setter is setNewest on a progress step, so that flag is the one piece of state callers can
 * change afterwards. Only ItemsBean implements Serializable, so line items can go through Java
 * serialization alone while DataBean and RefundsBean cannot.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class OrderRefundListBean extends BaseResult {

    /**
     * Nothing in this class assigns data, so getData returns null, not an empty list, unless the
     * field is filled from outside; callers iterating it need a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String orderNo;
        /**
         * orderState, refundType and refundState are primitive ints, so an absent value reads as 0
         * and cannot be told apart from a real 0.
         */
        private int orderState;
        private String shopId;
        private String shopName;
        private String createTime;
        private String distributionType;
        private String refundId;
        private String refundNo;
        private int refundType;
        private int refundState;
        /**
         * refundAmount is a string, not a number; formatting or summing it means parsing, which
         * fails on null or non-numeric text.
         */
        private String refundAmount;
        private String refundRemark;
        private String refundInstructions;
        private String refundCredentialsInfo;
        private String refundFailReason;
        private String refundSuccessTime;
        /**
         * againApplyRefund appears both here for the whole refund and on each ItemsBean, and the
         * two are separate fields with no code linking them.
         */
        private int againApplyRefund;
        private String signStatus;
        private String signTime;
        /**
         * items and refunds, like data, stay null when not supplied, so a refund with no entries
         * is not guaranteed to have empty lists.
         */
        private List<ItemsBean> items;
        private List<RefundsBean> refunds;

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDistributionType() {
            return distributionType;
        }

        public String getRefundId() {
            return refundId;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public int getRefundType() {
            return refundType;
        }

        public int getRefundState() {
            return refundState;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public String getRefundInstructions() {
            return refundInstructions;
        }

        public String getRefundCredentialsInfo() {
            return refundCredentialsInfo;
        }

        public String getRefundFailReason() {
            return refundFailReason;
        }

        public String getRefundSuccessTime() {
            return refundSuccessTime;
        }

        public int getAgainApplyRefund() {
            return againApplyRefund;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public String getSignTime() {
            return signTime;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public List<RefundsBean> getRefunds() {
            return refunds;
        }

        /**
         * ItemsBean alone implements Serializable, which lets a single line item, or a
         * serializable list of them, travel through Java serialization without its parent.
         */
        public static class ItemsBean implements Serializable {

            private String itemId;
            private String itemInfo;
            private String itemPath;
            private String itemType;
            private String itemNum;
            private String itemPrice;
            private String itemDiscount;
            private String itemSubtotal;
            private int againApplyRefund;
            /**
             * img_selected has a getter but no setter, so it keeps whatever value it was created
             * with, false by default.
             */
            private boolean img_selected;

            public String getItemId() {
                return itemId;
            }

            public String getItemInfo() {
                return itemInfo;
            }

            public String getItemPath() {
                return itemPath;
            }

            public String getItemType() {
                return itemType;
            }

            public String getItemNum() {
                return itemNum;
            }

            public String getItemPrice() {
                return itemPrice;
            }

            public String getItemDiscount() {
                return itemDiscount;
            }

            public String getItemSubtotal() {
                return itemSubtotal;
            }

            public int getAgainApplyRefund() {
                return againApplyRefund;
            }

            public boolean isImg_selected() {
                return img_selected;
            }
        }

        public static class RefundsBean {

            private String refundScheduleText;
            private String refundScheduleTime;
            /**
             * newest is the only field in this file with a setter; calling setNewest(true) on
             * several steps is not prevented, so keeping at most one marked is up to the caller.
             */
            private boolean newest;

            public String getRefundScheduleText() {
                return refundScheduleText;
            }

            public String getRefundScheduleTime() {
                return refundScheduleTime;
            }

            public boolean isNewest() {
                return newest;
            }

            public void setNewest(boolean newest) {
                this.newest = newest;
            }
        }
    }
}
