/*
 * Wraps one result that holds two phone strings, pMobile and hMobile. The getters getpMobile and
 * gethMobile keep each field's lowercase first letter after "get".
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class CallPropertyResultBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pMobile;
        private String hMobile;

        public String getpMobile() {
            return pMobile;
        }

        public String gethMobile() {
            return hMobile;
        }
    }
}
