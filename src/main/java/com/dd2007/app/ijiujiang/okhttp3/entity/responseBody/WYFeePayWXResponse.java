package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * WeChat H5 payment order for a property fee.
 */
public class WYFeePayWXResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * mweb_url is the payment page; when it is empty return_msg says why.
     */
    public static class DataBean {
        private String mweb_url;
        private String return_msg;

        public String getMweb_url() {
            return mweb_url;
        }

        public String getReturn_msg() {
            return return_msg;
        }
    }
}
