package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

/**
 * Requests for the review list and for a project's phone data.
 */
interface ExamineListContract$Model {

    void getExamineListData(BasePresenter.MyStringCallBack myStringCallBack);

    /**
     * Needs the project id from the given application.
     */
    void getPhoneData(UserHomeBean.DataBean data,BasePresenter.MyStringCallBack myStringCallBack);
}
