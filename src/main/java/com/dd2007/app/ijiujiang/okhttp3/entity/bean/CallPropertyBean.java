/*
 * Wraps a list of entries, each pairing one wyMobile string with a list of fullNames strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class CallPropertyBean extends BaseResult {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String wyMobile;
        private List<String> fullNames;

        public String getWyMobile() {
            return wyMobile;
        }

        /**
         * Returns the stored list itself rather than a copy, so any edit the caller makes changes
         * this bean.
         */
        public List<String> getFullNames() {
            return fullNames;
        }
    }
}
