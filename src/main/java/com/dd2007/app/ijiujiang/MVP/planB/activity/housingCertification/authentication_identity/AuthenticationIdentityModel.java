/*
 * Builds and sends the HTTP POST requests behind identity authentication. Certification goes as a
 * JSON body, move-out and property lookups as form fields, and the face image as a multipart
 * upload, with an image query and a person-count query besides. Every method returns once execute
 * is called and hands the response to the given callback, so results reach the presenter
 * asynchronously.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;

public class AuthenticationIdentityModel extends BaseModel implements AuthenticationIdentityContract.Model {


    public AuthenticationIdentityModel(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public void userCertification(Map<String, Object> params, BasePresenter.MyStringCallBack callBack) {
        PostStringBuilder builder = initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_user.userCertification);
        // Gson serializes the whole params map into one JSON string, which becomes the request
        // body instead of form fields.
        String paramJson = GsonUtils.getInstance().toJson(params);
        builder.content(paramJson).mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.build().execute(callBack);
    }

    @Override
    public void userMoveOut(Map<String, String> params, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_user.userMoveOut);
        // Entries whose value is null or empty are skipped. For {a: "12", b: ""} only a=12 is
        // sent, so the server sees an absent field rather than a blank one.
        for (Map.Entry<String, String> enty : params.entrySet()) {
            if(ObjectUtils.isNotEmpty(enty.getValue()))
                builder.addParams(enty.getKey(), enty.getValue());
        }
        builder.build().execute(callBack);
    }

    @Override
    public void getUserPropertyInfo(Map<String, String> params, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_user.getUserPropertyInfo);
        for (Map.Entry<String, String> enty : params.entrySet()) {
            if(ObjectUtils.isNotEmpty(enty.getValue()))
                builder.addParams(enty.getKey(), enty.getValue());
        }
        builder.build().execute(callBack);
    }

    @Override
    public void popImg(BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.popImg);
        builder.build().execute(callBack);
    }

    @Override
    public void upUserFaceFile(String projectId, String facePicture, String mobile, BasePresenter.MyStringCallBack callBack) {
        // The upload's file name is the text after the last '/', so "/sdcard/x/face.jpg" is sent
        // as "face.jpg"; a path with no slash uses the whole string.
        String[] split = facePicture.split("/");
        String fileName = split[split.length - 1];

        File fa = new File(facePicture);
        PostFormBuilder postFormBuilder = initBaseOkHttpPOST().url(UrlStore.DDY.dindo_face.upUserFaceFile);
        postFormBuilder.addFile("file", fileName, fa);
        postFormBuilder.addParams("projectId", projectId);
        postFormBuilder.addParams("mobile", mobile);

        // projectId is sent twice, as a form field and as the Project-Id header.
        postFormBuilder.addHeader("Project-Id", projectId);
        postFormBuilder.build().execute(callBack);
    }

    @Override
    public void getPersonNumber(String projectId, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.DDY.dindo_user.user_person_number);
        builder.addParams("projectId",projectId);
        builder.build().execute(callBack);
    }
}
