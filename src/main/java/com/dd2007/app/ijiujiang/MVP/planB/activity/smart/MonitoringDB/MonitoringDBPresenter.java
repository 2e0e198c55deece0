package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MonitoringDB;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Presenter of the monitoring players. The players only play the stream they are given and send
 * no requests, so it has nothing to do beyond holding the view.
 */
public class MonitoringDBPresenter extends BasePresenter<BaseView> {
    /**
     * Tag for requests of the calling screen; kept for the same constructor shape as the other
     * presenters.
     */
    private String className;

    public MonitoringDBPresenter(String className) {
        this.className = className;
    }
}
