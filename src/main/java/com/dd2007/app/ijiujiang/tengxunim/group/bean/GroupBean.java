/*
 * Holds the data part of a group response: the latest announcement's text, the publisher's avatar,
 * the time and the publisher's name, plus member counts per building. GroupBean adds only this
 * data field to the BaseResult it extends. The nested beans have getters only, so their fields are
 * filled directly rather than through setters.
 */
package com.dd2007.app.ijiujiang.tengxunim.group.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Describe: 群公告及群成员分布
 */
public class GroupBean extends BaseResult {

    /**
     * Null until setData runs or the field is filled, so callers should check getData before
     * reading the announcement.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        //公告内容
        private String content;
        //发布人头像
        private String headUrl;
        //发布时间
        private String publicTime;
        //发布人名称
        private String publicUserName;
        //各楼栋的群成员
        private List<GroupMemberListBean> groupMemberList;

        public String getContent() {
            return content;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public String getPublicUserName() {
            return publicUserName;
        }

        /**
         * May be null when the response lists no buildings. Each entry pairs one building with its
         * count and share.
         */
        public List<GroupMemberListBean> getGroupMemberList() {
            return groupMemberList;
        }

        /**
         * Members of one building: their number and their share of the group (0..1).
         */
        public static class GroupMemberListBean {
            private String buildingName;
            private int emberNumber;
            private double percent;

            public String getBuildingName() {
                return buildingName;
            }

            public int getEmberNumber() {
                return emberNumber;
            }

            public double getPercent() {
                return percent;
            }
        }
    }
}
