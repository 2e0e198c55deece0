/*
 * Response whose payload is a single nested Data object holding one boolean state, added to the
 * success flag and message inherited from GGBaseBean.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class AdBaseBean extends GGBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private boolean state;

        public boolean getState() {
            return state;
        }
    }
}
