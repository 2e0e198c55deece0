package com.dd2007.app.ijiujiang.MVP.planB.activity.myhouse;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

/**
 * Screen states the presenter picks from; exactly one of the show*View methods is chosen per
 * property query result.
 */
public interface MyHouseContract$View  extends BaseView{

    void showExaminedFailedView(NewHomeBean bean);
    void showExaminingView();
    void showNoHouseView();

    void findWyRzParams(FindWyRzParamsBean bean);

    void showHouseMessage(NewHomeBean bean);

    /**
     * Called only when the property request itself fails, not when the server reports an error.
     */
    void showNoNetwork();

    void showRoomList(UserHomeBean bean);

    void showAddMemberEWM(DataStringBean bean);
}
