/*
 * Holds a list of message entries under the JSON key data. Each entry is a DataDTO that also
 * serves as a row for a multi-type list adapter from the BaseRecyclerViewAdapterHelper library.
 * Message text, picture and icon addresses, the jump target and flags such as isJump and isConsult
 * all arrive as strings. The adapter asks each entry for getItemType to decide which layout
 * renders it. That value comes from itemType, which is filled only by the setter or by a JSON
 * itemType key.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class UserMessagesDDYHomeResponse extends BaseResult{
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Implementing MultiItemEntity lets the entries go straight into a multi-item adapter, which
     * maps each itemType value to a layout.
     */
    public static class DataDTO implements MultiItemEntity {
        private String id;
        private String msgStyle;
        private String icon;
        private String msgTitle;
        private String msgTitleSmall;
        private String msgPicUrl;
        private String msgContent;
        private String msgRemark;
        /**
         * isJump is a string flag stored beside jumpAddress, so checks compare text values rather
         * than booleans; the same holds for isConsult.
         */
        private String isJump;
        private String jumpAddress;
        private String createTime;
        private String isConsult;
        /**
         * extra and detailPageData are kept as raw strings, and any structure inside them is left
         * for the caller to parse.
         */
        private String extra;
        private String detailPageData;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMsgStyle() {
            return msgStyle;
        }

        public void setMsgStyle(String msgStyle) {
            this.msgStyle = msgStyle;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgTitleSmall() {
            return msgTitleSmall;
        }

        public void setMsgTitleSmall(String msgTitleSmall) {
            this.msgTitleSmall = msgTitleSmall;
        }

        public String getMsgPicUrl() {
            return msgPicUrl;
        }

        public void setMsgPicUrl(String msgPicUrl) {
            this.msgPicUrl = msgPicUrl;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getMsgRemark() {
            return msgRemark;
        }

        public void setMsgRemark(String msgRemark) {
            this.msgRemark = msgRemark;
        }

        public String getIsJump() {
            return isJump;
        }

        public void setIsJump(String isJump) {
            this.isJump = isJump;
        }

        public String getJumpAddress() {
            return jumpAddress;
        }

        public void setJumpAddress(String jumpAddress) {
            this.jumpAddress = jumpAddress;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIsConsult() {
            return isConsult;
        }

        public void setIsConsult(String isConsult) {
            this.isConsult = isConsult;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getDetailPageData() {
            return detailPageData;
        }

        public void setDetailPageData(String detailPageData) {
            this.detailPageData = detailPageData;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Holds the row kind that the adapter reads; its position at the end of the class has no
         * effect on Java or on Gson.
         */
        private int itemType;
    }
}
