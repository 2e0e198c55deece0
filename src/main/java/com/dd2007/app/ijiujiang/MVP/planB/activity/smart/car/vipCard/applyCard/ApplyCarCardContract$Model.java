package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ApplyCarCardBean;

import java.util.List;
import java.util.Map;

/**
 * Data operations for applying for a car monthly card. Every method only starts a request, and the
 * result arrives through the given callback rather than a return value.
 */
public interface ApplyCarCardContract$Model {
    /**
     * 车场列表
     *
     * @param projectId 小区id
     */
    void queryCarPlace(String projectId, BasePresenter<ApplyCarCardContract$View>.MyStringCallBack myStringCallBack);

    /**
     * 车月卡类型
     *
     * @param projectId 项目id
     */
    void queryCarCardType(String parkingNum, String projectId, BasePresenter<ApplyCarCardContract$View>.MyStringCallBack myStringCallBack);

    /**
     * 上传图片
     *
     * @param photoList 包含图片的集合
     */
    void uploadPhoto(List<ApplyCarCardBean.Photo> photoList, BasePresenter<ApplyCarCardContract$View>.MyStringCallBack myStringCallBack);

    /**
     * 根据开始时间和月数动态获取截至时间
     *
     * @param monthNum  月数
     * @param startTime 开始时间
     */
    void queryEndTime(String monthNum, String startTime, BasePresenter<ApplyCarCardContract$View>.MyStringCallBack myStringCallBack);

    /**
     * 获取车月卡包
     *
     * @param cardRuleId 月卡id
     */
    void getMonthCardPackage(String cardRuleId, String parkingNume, BasePresenter<ApplyCarCardContract$View>.MyStringCallBack myStringCallBack);

    /**
     * 上传文字
     */
    void uploadText(Map<String, Object> map, BasePresenter<ApplyCarCardContract$View>.MyStringCallBack myStringCallBack);

    /**
     * 查询详情
     *
     * @param carCardId 车卡id
     */
    void queryCardDetail(String carCardId, BasePresenter<ApplyCarCardContract$View>.MyStringCallBack myStringCallBack);
}
