/*
 * Sends the community-search requests to the chat service and hands each reply unparsed to the
 * caller's callback. searchInfo and createInterest post form fields with whatever project id the
 * presenter passes, including an empty one. checkUserRegister instead builds a JSON body from the
 * application's cached home detail bean. That bean must be present for the request to be sent.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_search;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Requests of the community search to the chat service.
 */
public class CommunitySearchModel extends BaseModel implements CommunitySearchContract.Model {
    public CommunitySearchModel(String className) {
        super(className);
    }

    @Override
    public void searchInfo(String projectId, String condition, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.searchInfo)
                .addParams("projectId", projectId)
                .addParams("condition", condition)
                .build().execute(callBack);
    }

    @Override
    public void createInterest(String projectId, String labelId, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.createInterest)
                .addParams("projectId", projectId)
                .addParams("labelId", labelId)
                .build().execute(callBack);
    }

    /**
     * Same JSON body as the property tab's check, without a remark name. With no home detail bean
     * nothing is sent and the callback gets an error.
     */
    @Override
    public void checkUserRegister(String checkUserId, BasePresenter.MyStringCallBack callBack) {
        if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())) {
            UserHomeBean.DataBean bean = BaseApplication.getHomeDetailBean();
            PostStringBuilder builder = initBaseStringOkHttpPOST();
            builder.url(UrlStore.DDY.dindo_chat.check_user_register);
            Map<String, String> param = new HashMap<>();
            param.put("client", "ddy");
            param.put("checkUserId", checkUserId);
            // A missing name, person type or real name is sent as an empty string, so those three
            // keys always appear in the body.
            param.put("fullName", ObjectUtils.isNotEmpty(bean.getFullName()) ? bean.getFullName() : "");
            param.put("personType", ObjectUtils.isNotEmpty(bean.getPersonType()) ? bean.getPersonType() : "");
            param.put("realName", ObjectUtils.isNotEmpty(bean.getName()) ? bean.getName() : "");
            // Gson writes the map as a flat JSON object, which is sent as the raw request body
            // with a UTF-8 JSON media type.
            builder.content(GsonUtils.getInstance().toJson(param))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"));
            builder.build().execute(callBack);
        } else {
            // Runs on the caller's thread before checkUserRegister returns, with a null Call and
            // id 0. The callback's onError must accept a null call.
            callBack.onError(null, new IllegalStateException("no home detail bean"), 0);
        }
    }
}
