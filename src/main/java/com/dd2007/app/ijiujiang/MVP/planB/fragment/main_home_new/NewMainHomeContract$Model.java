package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Network contract for the home screen; each call only starts a request and hands the response to
 * the given callback, so results arrive asynchronously.
 */
public interface NewMainHomeContract$Model{
    void findHome(BasePresenter<NewMainHomeContract$View>.MyStringCallBack myStringCallBack);

    //更新业主资料
    void updateProperty(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);

    //查询首页广告图片--C端首页轮播图列表
    void getHomeAdPicture(BasePresenter<NewMainHomeContract$View>.MyStringCallBack myStringCallBack);

    //查询首页下面保障列表
    void findItemsGroup(String houseId, BasePresenter<NewMainHomeContract$View>.MyStringCallBack myStringCallBack);

    //公告消息列表
    void queryUserMessages(BasePresenter<NewMainHomeContract$View>.MyStringCallBack myStringCallBack);

    void addPalyAndConsumptionByApp(String type, String id, BasePresenter<NewMainHomeContract$View>.MyStringCallBack myStringCallBack);

    //查询app开关接口
    void findAppSet(BasePresenter<NewMainHomeContract$View>.MyStringCallBack myStringCallBack);

    //改变公告消息的读取状态
    void setIsRead(String ids, BasePresenter<NewMainHomeContract$View>.MyStringCallBack myStringCallBack);
}
