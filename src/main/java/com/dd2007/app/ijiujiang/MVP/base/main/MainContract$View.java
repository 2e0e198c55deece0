/*
 * Callbacks the main screen implements so the presenter can deliver results. These are unread
 * message counts, update data, a popup image URL, IM account details, the home list or its
 * failure, notice permission, and the tenants shown in the examine-fail dialog.
 */
package com.dd2007.app.ijiujiang.MVP.base.main;

import android.os.Bundle;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataCheckUserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataUnreadBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpdateBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

import java.util.List;

public interface MainContract$View extends BaseView {

    /**
     * 返回消息数量
     */
    void backNotReadCount(int count, DataUnreadBean data);

    void getUpdateUrl(UpdateBean.DataBean data);

    void popImg(String imgUrl);

    /***
     * 获取Im账号信息
     */
    void setImAccountResponse(ImAccountResponse data);

    /***
     * 获取首页数据
     */
    void setHomeList(List<UserHomeBean.DataBean> list, Bundle mBundleExtra);

    /***
     * 获取首页数据失败
     */
    void setHomeListFail(Bundle mBundleExtra);

    /***
     * 检查租户是否有权限
     */
    void checkShowNoticeUser(DataCheckUserBean dataCheckUserBean);

    /**
     * 审核未通过的租户弹框
     */
    void checkExamineFailDialog(List<UserHomeBean.DataBean> list);
}
