package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Flash-sale sessions (Market.DesenoPanicSession). Only what a session's goods list needs is read:
 * its time window, sent again as startTime/endTime with the goods request, and its state, which
 * picks the list's look (VieBuyingListFragment "State").
 */
public class VieBuyingSessionBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String startTime;
        private String endTime;
        private int state;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getState() {
            return state;
        }
    }
}
