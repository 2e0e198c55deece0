/*
 * Response listing Data entries, each recording one project's serving period, an int state and an
 * image link, readable through getters only.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.util.List;

public class ServingEffictInfoBean extends GGBaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String projectName;
        /**
         * Start and end are Strings, so ordering or measuring a period needs date parsing first.
         */
        private String startTime;
        private String endTime;
        /**
         * An int defaulting to 0 when unset; the bean gives no meaning to its values.
         */
        private int state;
        private String imgUrl;

        public String getProjectName() {
            return projectName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getState() {
            return state;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
