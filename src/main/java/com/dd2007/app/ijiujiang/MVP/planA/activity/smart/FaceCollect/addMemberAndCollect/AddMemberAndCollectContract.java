/*
 * Declares the screen's three roles. The model sends the add-member, face-upload and
 * parameter-lookup requests and returns raw responses through a string callback, and the view
 * receives the parsed results. The presenter role declares no methods of its own.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.FaceCollect.addMemberAndCollect;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

import java.util.Map;

public interface AddMemberAndCollectContract {

    interface View extends BaseView{

        void showInsterResult(NewUserHomeBean bean);

        void saveFaceIsTrue();

        void findWyRzParams(FindWyRzParamsBean data);

    }

    interface Presenter{

    }

    interface Model{

        void insterMember(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);

        void saveFaceByApp(SaveFaceRequest params, BasePresenter.MyStringCallBack myStringCallBack);

        void getFindWyRzParams(String wyCompanyId, BasePresenter.MyStringCallBack stringCallBack);

    }

}
