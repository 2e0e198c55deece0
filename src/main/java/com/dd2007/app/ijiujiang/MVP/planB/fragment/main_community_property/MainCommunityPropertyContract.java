/*
 * Defines how the community property screen, its presenter and its network model talk to each
 * other. The model takes request parameters and a string callback. The view receives the property
 * list, one group's staff list, or a registration-check result, each tagged with the list
 * positions it belongs to.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_property;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyUserInfoListData;

import java.util.List;

public interface MainCommunityPropertyContract {
    interface View extends BaseView{
        //物业列表
        void backListProperty(List<PropertyListData.DataDTO> beanList);
        //物业用户列表
        void backListPropertyUser(List<PropertyUserInfoListData.DataDTO> userInfoList,int groupPosition);
        //用户检测是否注册客服
        void backCheckUserRegister(boolean sucess, int groupPosition, int childPosition);
    }

    interface Model{
        void listProperty(String userId, BasePresenter.MyStringCallBack callBack);

        void listPropertyUser(String projectId, BasePresenter.MyStringCallBack callBack);

        /**
         * propertyRemark is whatever the caller builds; the fragment passes the staff member's
         * name followed directly by their role names.
         */
        void checkUserRegister(String checkUserId, String propertyRemark, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
    }

}
