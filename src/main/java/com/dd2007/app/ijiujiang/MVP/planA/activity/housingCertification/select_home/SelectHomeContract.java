package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BuildingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;

import java.util.List;
import java.util.Map;


/**
 * 选择房间（房屋认证）的Contract
 */
public interface SelectHomeContract {

    interface View extends BaseView {

        /**
         * The certification was sent; the screen moves on to the result page.
         */
        void startResultActivity();

        /**
         * Child spaces of the chosen node; from tells which column (0 building, 1 unit, 2 floor,
         * 3 room) the list belongs to.
         */
        void showBuildingList(List<BuildingBean.DataBean> list, int from);

        /**
         * Tenants of the confirmed room and the property server address (extend) of the reply.
         */
        void confirmRoomResult(List<HomeBean> tenants, String wyUrl);

        /**
         * Result of the real-name check: true when the user may certify.
         */
        void userCertificationCheck(boolean isSuccess, String msg);

        /**
         * Attachment ids returned by the image upload.
         */
        void getUploadImageResult(String ptAttachmentIds);
    }

    interface Presenter {

        void authentication(Map<String, String> paramsMap);

        void getSpacesList(String parentId, String houseid, int zySign, int position);

        void confirmRoom(Map<String, String> paramsMap);

        void userCertificationCheck(Map<String, String> paramsMap);

        void uploadImages(String baseUrl, List<String> iamges);

        void updateMarketIntegralSurvey();
    }

    interface Model {

        void authentication(Map<String, String> paramsMap, BasePresenter.MyStringCallBack callback);

        void getSpacesList(String hourseid, String parentId, int zySign, BasePresenter.MyStringCallBack callback);

        void confirmRoom(Map<String, String> paramsMap, BasePresenter.MyStringCallBack callback);

        void userCertificationCheck(Map<String, String> paramsMap, BasePresenter.MyStringCallBack callback);

        void uploadImages(String baseUrl, List<String> iamges, BasePresenter.MyStringCallBack callback);

        void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack callback);
    }
}
