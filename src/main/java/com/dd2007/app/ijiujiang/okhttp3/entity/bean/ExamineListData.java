/*
 * Wraps a GGBaseBean response whose data is a list of UserHomeBean.DataBean entries.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;

import java.util.List;

public class ExamineListData extends GGBaseBean {

    public List<UserHomeBean.DataBean> data;
}
