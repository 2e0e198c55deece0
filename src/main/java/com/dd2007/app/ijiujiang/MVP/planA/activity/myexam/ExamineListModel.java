/*
 * Builds the POST requests behind the review list screen. getExamineListData sends the user's
 * getDianduyunUserId value as appUserId, plus the current home's project and space ids.
 * getPhoneData sends one record's project id. Each call fires only when its inputs are present;
 * otherwise nothing is sent and the callback is never invoked.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

public class ExamineListModel extends BaseModel implements ExamineListContract.Model {

    public ExamineListModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void getExamineListData( BasePresenter.MyStringCallBack myStringCallBack) {
        // Both the home detail and the user must be non-empty; if either is missing the method
        // returns without calling myStringCallBack, so the caller sees neither a response nor an
        // error.
        if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getUser_2())){
            // Empty project or space ids are sent as "" rather than left out, so both parameters
            // are always present.
            initBaseOkHttpPOST()
                    .url(UrlStore.DDY.dindo_user.user_examine_list)
                    .addParams("appUserId",BaseApplication.getUser_2().getDianduyunUserId())
                    .addParams("projectId",ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())?BaseApplication.getHomeDetailBean().getProjectId():"")
                    .addParams("spaceId",ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getSpaceId())?BaseApplication.getHomeDetailBean().getSpaceId():"")
                    .build()
                    .execute(myStringCallBack);
        }
    }

    @Override
    public void getPhoneData(UserHomeBean.DataBean data, BasePresenter.MyStringCallBack myStringCallBack) {
        // A record without a project id sends no request.
        if (ObjectUtils.isNotEmpty(data.getProjectId())){
            initBaseOkHttpPOST()
                    .url(UrlStore.DDY.dindo_user.user_examine_phone)
                    .addParams("projectId",data.getProjectId())
                    .build()
                    .execute(myStringCallBack);
        }
    }
}
