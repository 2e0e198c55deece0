/*
 * Declares the network calls for the ad serving step: a price calculation, saving or changing a
 * plan from ad and project lists, and two lookups by a string id. Each call returns nothing and
 * reports its reply through the MyStringCallBack it is given.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;

import java.util.List;

/**
 * 广告开始服务设置时的业务判断（Model）
 */
public interface ToServingContract$Model {

    void playMoney(List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList,BasePresenter.MyStringCallBack myStringCallBack);

    void savePlan(List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList,BasePresenter.MyStringCallBack myStringCallBack);

    void planInfo(String str, BasePresenter.MyStringCallBack myStringCallBack);

    void changePlan(String str,List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList,BasePresenter.MyStringCallBack myStringCallBack);

    void addressMeange(String str, BasePresenter.MyStringCallBack myStringCallBack);
}
