/*
 * Response model for the face collection home data, holding two separate lists of
 * FaceCollectHomeBean: one for the current user and one for owners and tenants. Both lists are
 * read and replaced only through their getters and setters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FaceCollectHomeBean;

import java.util.List;

public class FaceCollectNewResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Keeps both lists apart, so the same bean type can fill two groups that are handled
     * separately.
     */
    public static class DataBean {
        /**
         * Null until set; an empty list and a missing list are not the same case here.
         */
        private List<FaceCollectHomeBean> currentUserData;
        private List<FaceCollectHomeBean> ownerTenantList;

        public List<FaceCollectHomeBean> getOwnerTenantList() {
            return ownerTenantList;
        }

        public void setOwnerTenantList(List<FaceCollectHomeBean> ownerTenantList) {
            this.ownerTenantList = ownerTenantList;
        }

        public List<FaceCollectHomeBean> getCurrentUserData() {
            return currentUserData;
        }

        public void setCurrentUserData(List<FaceCollectHomeBean> currentUserData) {
            this.currentUserData = currentUserData;
        }
    }


}
