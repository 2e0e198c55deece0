package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.QueryRecord;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkbackRoomBean;

/**
 * Contract of the talkback record screen; the house picker hands the chosen house to the view.
 */
public interface QueryRecordContract {
    interface View extends BaseView {
        void selectHome(TalkbackRoomBean item);
    }
}
