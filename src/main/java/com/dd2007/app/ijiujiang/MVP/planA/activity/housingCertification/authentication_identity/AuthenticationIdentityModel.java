/*
 * Sends the network requests for the identity authentication screen. Each method builds a POST to
 * a fixed endpoint with one of the base model's OkHttp builders and passes the raw response to the
 * presenter's callback, which runs later. Certification sends a JSON body. The other requests send
 * form fields, and the face upload sends a multipart file with its fields. Apart from the project
 * id passed to the base model, the class keeps no state of its own.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_identity;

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

    /**
     * The project id goes straight to the base model, and this class does not store it.
     */
    public AuthenticationIdentityModel(String projectId) {
        super(projectId);
    }

    /*业主认证*/
    @Override
    public void userCertification(Map<String, Object> params, BasePresenter.MyStringCallBack myStringCallBack) {
        // The whole params map is serialised to JSON with GsonUtils and sent as the body, declared
        // as JSON with a UTF-8 charset.
        PostStringBuilder builder = initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_user.userCertification);
        String postBody = GsonUtils.getInstance().toJson(params);
        builder.content(postBody).mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.build().execute(myStringCallBack);
    }

    /*用户信息退出*/
    @Override
    public void userMoveOut(Map<String, String> params, BasePresenter.MyStringCallBack myStringCallBack) {
        // Entries with a null or empty value are skipped, so {"a":"1","b":""} sends only a=1.
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_user.userMoveOut);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue()))
                builder.addParams(entry.getKey(), entry.getValue());
        }
        builder.build().execute(myStringCallBack);
    }

    /*获取用户房产信息*/
    @Override
    public void getUserPropertyInfo(Map<String, String> params, BasePresenter.MyStringCallBack myStringCallBack) {
        // This uses the same empty-value filter as userMoveOut, so blank keys never reach the
        // server.
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_user.getUserPropertyInfo);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue()))
                builder.addParams(entry.getKey(), entry.getValue());
        }
        builder.build().execute(myStringCallBack);
    }

    /*弹出用户认证*/
    @Override
    public void popImg(BasePresenter.MyStringCallBack myStringCallBack) {
        // This request carries no fields except those that initBaseOkHttpPOST adds itself.
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.popImg);
        builder.build().execute(myStringCallBack);
    }

    /*上传用户人脸信息*/
    @Override
    public void upUserFaceFile(String projectId, String filePath, String mobile, BasePresenter.MyStringCallBack myStringCallBack) {
        // The upload name is the last path segment; "/sdcard/face/a.jpg" gives "a.jpg". A null
        // filePath throws here before any request is built.
        String[] split = filePath.split("/");
        String name = split[split.length - 1];
        File file = new File(filePath);
        // projectId is sent twice, once as a form field and once as the Project-Id header.
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.DDY.dindo_face.upUserFaceFile)
                .addFile("file", name, file)
                .addParams("projectId", projectId)
                .addParams("mobile", mobile)
                .addHeader("Project-Id",projectId);
        builder.build().execute(myStringCallBack);
    }

    @Override
    public void getPersonNumber(String centerId, BasePresenter.MyStringCallBack myStringCallBack) {
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.DDY.dindo_user.user_person_number);
        // The centerId argument is sent under the form key "projectId".
        builder.addParams("projectId", centerId);
        builder.build().execute(myStringCallBack);
    }

}
