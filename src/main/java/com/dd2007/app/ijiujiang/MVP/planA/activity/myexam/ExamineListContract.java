/*
 * Contract for the examine list screen: the model fetches the list and a phone record, sending
 * each reply to a raw presenter string callback, and the view receives ExamineListData through
 * backData and ExaminePhone through backPhone.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExamineListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExaminePhone;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;


public interface ExamineListContract {
    interface View extends BaseView {

        void backData(ExamineListData data);

        void backPhone(ExaminePhone data);

    }

    interface Presenter {

    }

    interface Model {

        void getExamineListData(BasePresenter.MyStringCallBack myStringCallBack);

        /**
         * The phone request is built from one UserHomeBean.DataBean entry.
         */
        void getPhoneData(UserHomeBean.DataBean data,BasePresenter.MyStringCallBack myStringCallBack);
    }
}
