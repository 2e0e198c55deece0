/*
 * Calls the presenter makes on the screen: one fills the form from stored data, and one starts the
 * image upload once a record exists.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.complain_repairs;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

public interface ComplainRepairsContract$View extends BaseView {

    //数据初始化
    void setInitData(UserBean userBean, UserHomeBean.DataBean selectedHomeInfo);

    //图片提交
    void imgUpdate(String id);
}
