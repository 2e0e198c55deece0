/*
 * The outer class has no fields. Its DataBean carries a group id, label id, label name,
 * emberCount, an int channel, a type URL and a nested list of LabelListBean. Most fields have
 * setters, but typeUrl and labelList are read-only, and groupId can be set but not read.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class ListLabelBean {

    public static class DataBean {

        private String groupId;
        private String labelId;
        private String labelName;
        private String emberCount;
        private int channel;
        private String typeUrl;
        /**
         * Returned as held, so edits made through getLabelList change this object's list.
         */
        private List<LabelListBean> labelList;

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getLabelId() {
            return labelId;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getEmberCount() {
            return emberCount;
        }

        public void setEmberCount(String emberCount) {
            this.emberCount = emberCount;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public String getTypeUrl() {
            return typeUrl;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }
    }
}
