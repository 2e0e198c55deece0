package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

import java.io.File;

/**
 * Builds the face upload requests of the photo screen.
 */
public class PhotoCollectModel extends BaseModel implements PhotoCollectContract.Model {
    public PhotoCollectModel(String className) {
        super(className);
    }

    @Override
    public void saveFaceByApp(SaveFaceRequest request, BasePresenter.MyStringCallBack callBack) {
        // Sends the selected ids, a fixed type and the photo taken.
        initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.FaceCollect.saveOrUpdateAppFaceNew)
                .addParams("ids", request.getIds())
                .addParams("type", "1")
                .addFile("file", "renxiang.jpg", new File(request.getPicture_file()))
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(callBack);
    }

    @Override
    public void updateFacePhoto(String photoId, String path, BasePresenter.MyStringCallBack callBack) {
        // Same endpoint; the id of the saved photo makes it replace that photo.
        initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.FaceCollect.saveOrUpdateAppFaceNew)
                .addParams("id", photoId)
                .addParams("type", "1")
                .addFile("file", "renxiang.jpg", new File(path))
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(callBack);
    }

    /**
     * Sends no request, like the other screens' versions of this call, so the callback is never
     * invoked.
     */
    @Override
    public void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack callBack) {
    }
}
