/*
 * Builds and sends the three HTTP requests of the community property screen, passing the caller's
 * callback to execute without reading the response. The two list calls are GET requests with query
 * parameters. The registration check is a JSON POST that combines the tapped staff id and remark
 * with customer fields read from the application's home detail bean.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_property;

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

public class MainCommunityPropertyModel extends BaseModel implements MainCommunityPropertyContract.Model {
    public MainCommunityPropertyModel(String tag) {
        super(tag);
    }

    @Override
    public void listProperty(String userId, BasePresenter.MyStringCallBack callBack) {
        // type is fixed to "0" for every property-list request; only appUserId varies.
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_chat.get_property_list)
                .addParams("appUserId",userId)
                .addParams("type","0")
                .build()
                .execute(callBack);
    }

    @Override
    public void listPropertyUser(String projectId, BasePresenter.MyStringCallBack callBack) {
        // projectId is the only query parameter; the response lists that project's staff.
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_chat.get_property_user_list)
                .addParams("projectId",projectId)
                .build()
                .execute(callBack);
    }

    @Override
    public void checkUserRegister(String checkUserId, String propertyRemark, BasePresenter.MyStringCallBack callBack) {
        // With no home detail bean no request is sent; the callback gets an error instead, so the
        // presenter's progress bar is hidden.
        if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())){
            UserHomeBean.DataBean bean = BaseApplication.getHomeDetailBean();

            PostStringBuilder builder = initBaseStringOkHttpPOST();
            builder.url(UrlStore.DDY.dindo_chat.check_user_register);
            // This raw Map holds only String values, so Gson writes it as a flat JSON object of
            // strings.
            Map param = new HashMap<String, String>();
            param.put("client", "ddy");
            param.put("checkUserId", checkUserId);
            //客户名称
            param.put("fullName", ObjectUtils.isNotEmpty(bean.getFullName())?bean.getFullName():"");
            //客户类型
            param.put("personType", ObjectUtils.isNotEmpty(bean.getPersonType())?bean.getPersonType():"");
            //真实姓名
            param.put("realName", ObjectUtils.isNotEmpty(bean.getName())?bean.getName():"");
            //物管备注名
            param.put("propertyRemark", propertyRemark);
            // The body is sent as application/json in UTF-8.
            builder.content(GsonUtils.getInstance().toJson(param))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"));

            builder.build()
                    .execute(callBack);

        } else {
            // call is null and id is 0 here, so onError handlers must not rely on them.
            callBack.onError(null, new IllegalStateException("no home detail bean"), 0);
        }
    }
}
