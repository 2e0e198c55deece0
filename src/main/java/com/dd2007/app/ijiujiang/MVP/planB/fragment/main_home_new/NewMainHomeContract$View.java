package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.HomeADTopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesDDYHomeResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;

import java.util.List;

/**
 * Callbacks the presenter uses to push home-screen data into the UI.
 */
public interface NewMainHomeContract$View extends BaseView{

    void setHomeList(List<UserHomeBean.DataBean> houseList);

    /**
     * The flag tells the view whether the user has no house info, so it can show the empty-state
     * layout.
     */
    void userHouseInfoEmpty(boolean view);

    void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> titleList);

    void updateProperty();

    void saveHomeAd(List<HomeADTopListBean.DataBean> resultEntity);

    void setBannerPath(List<HomeADTopListBean.DataBean> images);

    void setBanner2Path(List<HomeADTopListBean.DataBean.AdsenseItemBean> images);

    void setMessages(List<UserMessagesDDYHomeResponse.DataDTO> data);

    void showWyTopModel(WyTopModelResponse wyTopModelResponse);
}
