/*
 * Sends the face list query as a GET to the face service URL with projectId and mobile as query
 * parameters. Both are passed as given, so empty strings from the presenter are sent too, and the
 * reply goes to the callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Face list request (face service) for the user in a project.
 */
public class FaceCollectHomeNewModel extends BaseModel implements FaceCollectHomeNewContract.Model {
    public FaceCollectHomeNewModel(String className) {
        super(className);
    }

    @Override
    public void queryFaceList(String projectId, String mobile, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET().url(UrlStore.DDY.dindo_face.queryFaceList)
                .addParams("projectId", projectId)
                .addParams("mobile", mobile)
                .build().execute(callBack);
    }
}
