/*
 * Lists goods groups in data as DataBean entries with an id and a name. Unlike most replies here,
 * DataBean has setters, so groups can also be built or changed in code and then shown the same way
 * as fetched ones.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Goods groups (tabs) of the mall, a shop or the points store.
 */
public class CosMainItemsGroupResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String groupName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
