package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MonitoringDB;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Contract of the camera playback (回放): the recording of one camera on one day.
 */
public interface MonitoringDBContract {

    interface View extends BaseView {
        /**
         * Address of the recording to play.
         */
        void playUrl(String url);
    }

    interface Presenter {
        void queryUrlByIdAndDate(String id, String date);
    }

    interface Model {
        void queryUrlByIdAndDate(String id, String date, BasePresenter<View>.MyStringCallBack callBack);
    }
}
