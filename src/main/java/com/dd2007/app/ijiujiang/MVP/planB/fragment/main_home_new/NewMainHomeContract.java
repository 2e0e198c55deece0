/*
 * Declares the new home screen's contract. The Presenter takes requests for the user's houses,
 * owner profile update, ad pictures, item groups, announcement messages,
 * addPalyAndConsumptionByApp, app switches and read state. The Model sends each request and
 * answers through a callback. The View receives houses, an empty-house flag, item groups, items
 * for two banners, messages and a top module.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.HomeADTopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesDDYHomeResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface NewMainHomeContract {
    interface View extends BaseView{

        void setHomeList(List<UserHomeBean.DataBean> houseList);

        void userHouseInfoEmpty(boolean view);

        void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> titleList);

        void updateProperty();

        void saveHomeAd(List<HomeADTopListBean.DataBean> resultEntity);

        void setBannerPath(List<HomeADTopListBean.DataBean> images);

        void setBanner2Path(List<HomeADTopListBean.DataBean.AdsenseItemBean> images);

        void setMessages(List<UserMessagesDDYHomeResponse.DataDTO> data);

        void showWyTopModel(WyTopModelResponse wyTopModelResponse);
    }

    /**
     * Requests the home screen makes; results come back through the View.
     */
    interface Presenter{
        /**
         * Presenter.updateProperty and Model.updateProperty take the same Map<String, String>;
         * only the Model adds a callback.
         */
        void updateProperty(Map<String, String> map);

        void findHome();

        void getHomeAdPicture();

        /**
         * The Presenter names this argument type, while the Model names it houseId; both are plain
         * strings.
         */
        void findItemsGroup(String type);

        void queryUserMessages();

        /**
         * The Presenter names the second argument count and the Model names it id; both take the
         * type string first.
         */
        void addPalyAndConsumptionByApp(String type, String count);

        void findAppSet();

        void setIsRead(String id);
    }

    interface Model{
        /**
         * Every Model method here takes a callback parameterized on this View, except
         * updateProperty, which takes a raw one.
         */
        void findHome(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        //更新业主资料
        void updateProperty(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);

        //查询首页广告图片--C端首页轮播图列表
        void getHomeAdPicture(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        //查询首页下面保障列表
        void findItemsGroup(String houseId, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        //公告消息列表
        void queryUserMessages(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        void addPalyAndConsumptionByApp(String type, String id, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        //查询app开关接口
        void findAppSet(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);

        //改变公告消息的读取状态
        void setIsRead(String ids, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack);
    }
}
