/*
 * Builds and sends the three form POST requests for this screen and passes each raw response to
 * the caller's callback. The member request is signed over its whole parameter map but sends only
 * non-empty values. The face request uploads a local image file with longer timeouts, and the
 * parameter lookup sends a single id.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.FaceCollect.addMemberAndCollect;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.Map;

public class AddMemberAndCollectModel extends BaseModel implements AddMemberAndCollectContract.Model {

    public AddMemberAndCollectModel(String tag) {
        super(tag);
    }

    @Override
    public void insterMember(Map<String, String> params, BasePresenter.MyStringCallBack stringCallBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.House.insertMember);
        // The map is changed in place, so the caller sees appType added and a read-only map would
        // throw. Adding the value before signing puts it in the signed set.
        params.put("appType", "ZXQ");
        // Only non-empty values are sent; the signature covers the whole map
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                postFormBuilder.addParams(entry.getKey(), entry.getValue());
            }
        }
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(params, "SIGN_KEY_PLACEHOLDER"))
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void saveFaceByApp(SaveFaceRequest params, BasePresenter.MyStringCallBack stringCallBack) {
        // The picture path is sent as a File under the fixed part name file. Connect, read and
        // write timeouts are each 20000 ms, or 20 seconds, to allow time for the upload.
        initBaseOkHttpNoParamPOST().url(UrlStore.Smart.FaceCollect.saveOrUpdateAppFaceNew)
                .addParams("ids", params.getIds())
                .addParams("type", "1")
                .addFile("file", "renxiang.jpg", new File(params.getPicture_file()))
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(stringCallBack);
    }

    @Override
    public void getFindWyRzParams(String wyCompanyId, BasePresenter.MyStringCallBack stringCallBack) {
        initBaseOkHttpPOST().url(UrlStore.House.findWyRzParams)
                .addParams("wyCompanyId", wyCompanyId)
                .build().execute(stringCallBack);
    }
}
