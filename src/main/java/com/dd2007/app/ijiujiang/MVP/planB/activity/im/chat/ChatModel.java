/*
 * Uploads the file at a local path as multipart field "file" to the Cos upload URL with type "1",
 * passing the raw response to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;

public class ChatModel extends BaseModel implements ChatContract.Model {


    public ChatModel(String simpleName) {
        super(simpleName);
    }

    @Override
    public void fileUpload(String path,BasePresenter<ChatContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder builder = initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.fileUpload)
                .addParams("type", "1");
        // The upload name is the last path segment, e.g. "/sdcard/map/a.png" gives "a.png"; a path
        // of only slashes splits to nothing, so the request goes out without a file.
        String fileNames[] = path.split("/");
        if (fileNames.length > 0) {
            builder.addFile("file", fileNames[fileNames.length - 1], new File(path));
        }
        builder.build().execute(myStringCallBack);
    }
}
