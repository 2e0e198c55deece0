/*
 * Holds a nickname and a list of edit models in the nested DataBean. Each model pairs a headUrl
 * with a list of tag strings, and everything is read-only through getters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class CommunitySettingBaen {

    public static class DataBean {

        private String nickname;
        private List<EditModelListBean> editModelList;

        public String getNickname() {
            return nickname;
        }

        public List<EditModelListBean> getEditModelList() {
            return editModelList;
        }

        public static class EditModelListBean {

            private String headUrl;
            private List<String> tags;

            public String getHeadUrl() {
                return headUrl;
            }

            /**
             * Returns the stored list itself, which stays null if it was never assigned.
             */
            public List<String> getTags() {
                return tags;
            }
        }
    }
}
