/*
 * Builds the two POST requests for posting a project. One is a multipart upload of the chosen
 * image, and the other submits the project id together with the image link. Both start from the
 * base model's POST builder and leave parsing to the caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdUpInfo;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;

public class AdUpInfoModel extends BaseModel implements AdUpInfoContract.Model {

    //构造方法中传递ClassName
    public AdUpInfoModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void adUp(String id, String imagePath, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.GGHttp.adUp)
                .addParams("id", id)
                .addParams("imagePath", imagePath)
                .build()
                .execute(callBack);
    }

    @Override
    public void upFile(String path, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpCosPOST()
                .url(UrlStore.GGHttp.upFile)
                .addParams("type", "dsp")
                .addParams("customPath", "");
        // The file part is named after the last path segment; for example, "/x/y/b.jpg" gives
        // "b.jpg". A path made only of slashes splits into an empty array, and then the request
        // goes out with no file part.
        String[] split = path.split("/");
        if (split.length > 0) {
            builder.addFile("file", split[split.length - 1], new File(path));
        }
        builder.build().execute(callBack);
    }
}
