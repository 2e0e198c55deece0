package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExamineListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExaminePhone;

/**
 * Results of the review list and phone requests.
 */
interface ExamineListContract$View extends BaseView {

    void backData(ExamineListData data);

    void backPhone(ExaminePhone data);

}
