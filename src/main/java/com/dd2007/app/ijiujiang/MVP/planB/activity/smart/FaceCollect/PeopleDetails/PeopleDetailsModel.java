/*
 * Sends the two network calls of a collected face's details screen: deleting a face record by its
 * id, and uploading a photo for the given ids. Each result goes straight to the presenter's
 * callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PeopleDetails;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

import java.io.File;

/**
 * Builds the delete and save requests for a collected face.
 */
public class PeopleDetailsModel extends BaseModel implements PeopleDetailsContract.Model {
    public PeopleDetailsModel(String className) {
        super(className);
    }

    @Override
    public void deleteFaceByApp(String id, BasePresenter.MyStringCallBack callBack) {
        // Only the face record's id goes on the form, and the callback gets the response as text.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.FaceCollect.deleteAppFaceNew)
                .addParams("id", id)
                .build()
                .execute(callBack);
    }

    /**
     * The upload sets its connect, read and write timeouts to 20000 ms each, while the delete
     * keeps the client's defaults.
     */
    @Override
    public void saveFaceByApp(SaveFaceRequest request, BasePresenter.MyStringCallBack callBack) {
        // Same upload as the add-member screen: ids, a fixed type and the photo file.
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
}
