package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home_plan_a;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BuildingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;

import java.util.List;
import java.util.Map;


/**
 * 选择房间页面（planA 四列选择）的Contract
 */
public interface SelectHomeContract {

    interface View extends BaseView {

        /**
         * The certification was sent; the screen moves on to the result page.
         */
        void startResultActivity();

        /**
         * Child spaces for one column: 0 building, 1 unit, 2 floor, 3 room.
         */
        void showBuildingList(List<BuildingBean.DataBean> beans, int position);

        /**
         * Tenants of the confirmed room and the property server address (extend) of the reply.
         */
        void confirmRoomResult(List<HomeBean> datas, String wy);

        /**
         * Attachment ids returned by the image upload.
         */
        void getUploadImageResult(String ids);
    }

    interface Presenter {

        void getBuildingList(String houseId, String parentId);

        void getUnitList(String houseId, String buildingId, String zySign);

        void getFloorList(String houseId, String unitId, String zySign);

        void getRomeList(String houseId, String floorId, String zySign);

        void confirmRoom(Map<String, String> paramsMap, String zySign);

        void uploadImages(String baseUrl, List<String> images);

        void authentication(Map<String, String> paramsMap);

        void updateMarketIntegralSurvey();
    }
}
