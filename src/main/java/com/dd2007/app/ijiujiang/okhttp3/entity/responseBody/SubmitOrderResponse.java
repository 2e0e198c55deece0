package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * Order just placed: amount to pay and the main order id.
 */
public class SubmitOrderResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String payPrice;
        private String mainId;

        public String getPayPrice() {
            return payPrice;
        }

        public String getMainId() {
            return mainId;
        }
    }
}
