/*
 * Ties the home tab's screen, presenter and model together. Each Presenter method has a Model
 * method of the same name, with the same arguments plus a callback, so Presenter methods take no
 * callbacks themselves. View declares the methods through which results reach the screen.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_new;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;

import java.util.List;

/**
 * Home tab: the user's houses, the home ads (carousels), meters of the house, the goods groups,
 * notices and the property's top modules.
 */
public interface NewMainHomeContract {
    /**
     * Extends BaseView, so the screen also has whatever BaseView declares besides these methods.
     */
    interface View extends BaseView {

        void setHomeList(List<UserHomeBean.DataBean> userHomes);

        /**
         * No house: isExist true when a house is waiting for certification.
         */
        void userHouseInfoEmpty(boolean isExist);

        void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> groupName);

        void saveHomeAd(AdListResponse.DataBean homeAd);

        /**
         * The two carousel lists arrive by separate calls with lists of the same item type.
         */
        void setBannerPath(List<AdListResponse.DataBean.AdsenseItemBean> syadsensePositionRotaryPlantingMap);

        void setBanner2Path(List<AdListResponse.DataBean.AdsenseItemBean> xqadsensePositionRotaryPlantingMap);

        void setMessages(List<UserMessagesResponse.DataBean> list);

        /**
         * null when the property has no top modules (or none could be loaded).
         */
        void showWyTopModel(WyTopModelResponse response);
    }

    interface Presenter {
        void findHome();

        void getHomeAdPicture();

        void queryMeterViewData(List<UserHomeBean.DataBean> entityList);

        /**
         * Here the single String is named groupId, while the matching Model method names it
         * houseId.
         */
        void findItemsGroup(String groupId);

        void queryUserMessages();

        void addPalyAndConsumptionByApp(String savePlay, String saveConsumption);

        void findAppSet();

        void setIsRead(String id);
    }

    /**
     * Every callback is BasePresenter's inner MyStringCallBack bound to this contract's View, so
     * one can only be created from an instance of such a presenter.
     */
    interface Model {
        void findHome(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        //查询首页广告图片
        void getHomeAdPicture(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        //查询房屋是否有水电表
        void queryMeterViewData(List<UserHomeBean.DataBean> entityList, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        //查询首页下面保障列表
        void findItemsGroup(String houseId, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        //公告消息列表
        void queryUserMessages(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        /**
         * Takes the presenter's two strings as they are, plus the callback.
         */
        void addPalyAndConsumptionByApp(String savePlay, String saveConsumption, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        //查询app开关接口
        void findAppSet(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        //改变公告消息的读取状态
        void setIsRead(String id, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);
    }
}
