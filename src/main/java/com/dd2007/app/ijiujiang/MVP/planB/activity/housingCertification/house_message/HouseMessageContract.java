/*
 * Ties the house information screen to its presenter and model. The presenter takes a project id
 * and a space id, the model sends the request, and the view receives the parsed rows.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.house_message;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExtendVO;

import java.util.List;


/**
 * 房屋信息（更多）的Contract
 */
public interface HouseMessageContract {
    interface View extends BaseView {
        /**
         * The name / value rows of the house's information.
         */
        void setHouseMessage(List<ExtendVO> messages);
    }

    interface Presenter {
        void getMoreHouseInfo(String projectId, String spaceId);
    }

    interface Model {
        /**
         * The callback receives the raw answer string.
         */
        void getMoreHouseInfo(String projectId, String spaceId, BasePresenter.MyStringCallBack callBack);
    }
}
