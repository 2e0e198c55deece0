/*
 * Callbacks through which the my-house presenter switches the screen between states such as no
 * house, examination pending or failed, a loaded list and no network, and delivers fetched lists,
 * authentication parameters and the add-member code.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myhouse;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

import java.util.List;

public interface MyHouseContract$View extends BaseView {

    void findWyRzParams(FindWyRzParamsBean findWyRzParamsBean);

    void showAddMemberEWM(DataStringBean dataBean);

    //有房无数据的情况
    void showNoHouseView();

    //审核中的房子
    void showExaminingView();

    //有结果的列表请求
    void showHouseMessage(NewUserHomeBean houseList);

    //审核失败的房子列表
    void showExaminedFailedView(NewUserHomeBean houseList);

    //view the gird rooms if we have
    void showRoomList(UserHomeBean houseList);

    void showTenements(List<HomeBean> tenements);

    void showNoNetwork();
}
