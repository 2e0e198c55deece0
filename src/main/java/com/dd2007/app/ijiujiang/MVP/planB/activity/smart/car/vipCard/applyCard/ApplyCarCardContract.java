/*
 * Declares the month-card application contract. The View receives car parks, card types, the photo
 * upload outcome, an end date, card details and a card package. The Model runs the requests, each
 * answering through a MyStringCallBack; as an inner class of BasePresenter, each callback belongs
 * to one presenter instance. The upload result hands back the card id, the company id and a
 * String-to-Object map, which is the same map type that uploadText takes.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MonthCardPackage;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardType;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarPlaceBean;

import java.util.List;
import java.util.Map;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ApplyCarCardBean;


/**
 * Groups the three roles so that a screen, its presenter and its model share one set of names.
 */
public interface ApplyCarCardContract {
    /**
     * Each result arrives as parsed beans or plain values rather than raw response strings, and
     * only upLoadImageState also reports failure, through its isSuccess flag.
     */
    interface View extends BaseView {

        /**
         * 车场列表
         *
         * @param mLists 车场集合
         */
        void showCarPlace(List<SmartCarPlaceBean.DataBean> mLists);

        /**
         * 车月卡类型
         *
         * @param mLists 车月卡类型集合
         */
        void showCarCardType(List<SmartCarCardType.DataBean> mLists);

        /**
         * 上传图片结果
         *
         * @param isSuccess 是否上传成功
         * @param cardId    车月卡id
         * @param companyId 物业id
         * @param map       文字
         */
        void upLoadImageState(boolean isSuccess, String cardId, String companyId, Map<String, Object> map);

        /**
         * 自动返回截至时间
         *
         * @param data 截至时间
         */
        void showEndTime(String data);

        /**
         * 查询详情
         */
        void queryCardDetailData(SmartCarCardDetail smartCarCardDetail);

        /**
         * 获取车月卡包
         */
        void getMonthCardPackage(MonthCardPackage.DataDTO dataDTO);
    }

    interface Presenter {
    }

    /**
     * queryCarCardType and getMonthCardPackage each take a car park number besides their
     * documented ids. queryEndTime takes the month count and the start time as strings.
     */
    interface Model {
        /**
         * 车场列表
         *
         * @param projectId 小区id
         */
        void queryCarPlace(String projectId, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack myStringCallBack);

        /**
         * 车月卡类型
         *
         * @param projectId 项目id
         */
        void queryCarCardType(String parkingNum, String projectId, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack myStringCallBack);

        /**
         * 上传图片
         *
         * @param photoList 包含图片的集合
         */
        void uploadPhoto(List<ApplyCarCardBean.Photo> photoList, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack myStringCallBack);

        /**
         * 根据开始时间和月数动态获取截至时间
         *
         * @param monthNum  月数
         * @param startTime 开始时间
         */
        void queryEndTime(String monthNum, String startTime, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack myStringCallBack);

        /**
         * 获取车月卡包
         *
         * @param cardRuleId 月卡id
         */
        void getMonthCardPackage(String cardRuleId, String parkingNume, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack myStringCallBack);

        /**
         * 上传文字
         */
        void uploadText(Map<String, Object> map, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack myStringCallBack);

        /**
         * 查询详情
         *
         * @param carCardId 车卡id
         */
        void queryCardDetail(String carCardId, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack myStringCallBack);
    }
}
