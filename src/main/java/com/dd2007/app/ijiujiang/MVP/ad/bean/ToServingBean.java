/*
 * Holds a plan's ad list and community list in the element types PlanInfoBean uses, so parsed plan
 * data fits without conversion. Both lists are null until set, and each getter returns the stored
 * list itself rather than a copy.
 */
package com.dd2007.app.ijiujiang.MVP.ad.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;

import java.util.List;

/**
 * 投放计划：广告列表和投放小区列表
 */
public class ToServingBean {

    private List<PlanInfoBean.Data> planAdvertList;
    private List<PlanInfoBean.ProjectList> projectList;

    public List<PlanInfoBean.Data> getPlanAdvertList() {
        return planAdvertList;
    }

    public void setPlanAdvertList(List<PlanInfoBean.Data> planAdvertList) {
        this.planAdvertList = planAdvertList;
    }

    public List<PlanInfoBean.ProjectList> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<PlanInfoBean.ProjectList> projectList) {
        this.projectList = projectList;
    }
}
