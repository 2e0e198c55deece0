/*
 * Response whose payload is one Data object that wraps a list of Cases. Each Cases entry pairs a
 * brand name with a plan name, and both are readable through getters only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.util.List;

public class AdPointBean extends GGBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Cases> cases;

        public List<Cases> getCases() {
            return cases;
        }
    }

    /**
     * Declared beside Data rather than inside it; Data's list still names it directly, so the path
     * is response, then Data, then a list of Cases.
     */
    public static class Cases {

        private String brandName;
        private String planName;

        public String getBrandName() {
            return brandName;
        }

        public String getPlanName() {
            return planName;
        }
    }
}
