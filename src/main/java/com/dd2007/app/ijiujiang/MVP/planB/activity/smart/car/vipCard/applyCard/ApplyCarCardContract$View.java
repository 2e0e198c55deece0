package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MonthCardPackage;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardType;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarPlaceBean;

import java.util.List;
import java.util.Map;

/**
 * Callbacks the presenter makes on the screen after each request; each one is called only after
 * the response has parsed and reported success.
 */
public interface ApplyCarCardContract$View extends BaseView {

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
