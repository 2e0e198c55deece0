/*
 * Builds and sends the screen's three POST requests and hands each raw response to the caller's
 * callback without parsing. Member insertion sends a signed form. The face save uploads a photo
 * file with longer timeouts.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.addMemberAndCollect;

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
    public AddMemberAndCollectModel(String companyId) {
        super(companyId);
    }

    @Override
    public void insterMember(Map<String, String> params, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.House.insertMember);

        // Writes appType into the caller's own map, so the caller sees this entry afterwards.
        params.put("appType", "ZXQ");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with empty values are not sent, yet the signature below is computed from the
            // whole map, including them.
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                postFormBuilder.addParams(entry.getKey(), entry.getValue());
            }
        }

        postFormBuilder
                .addHeader("sign", SignUtils.generateSignature(params, "SIGN_KEY_PLACEHOLDER"))
                .build()
                .execute(callBack);
    }

    @Override
    public void saveFaceByApp(SaveFaceRequest saveFaceRequest, BasePresenter.MyStringCallBack callBack) {
        // The photo is read from the local path in the request and uploaded under a fixed file
        // name; the 20-second timeouts apply to this call only.
        initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.FaceCollect.saveOrUpdateAppFaceNew)
                .addParams("ids", saveFaceRequest.getIds())
                .addParams("type", "1")
                .addFile("file", "renxiang.jpg", new File(saveFaceRequest.getPicture_file()))
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(callBack);
    }


    @Override
    public void getFindWyRzParams(String wyCompanyId, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.House.findWyRzParams)
                .addParams("wyCompanyId", wyCompanyId)
                .build().execute(callBack);
    }
}
