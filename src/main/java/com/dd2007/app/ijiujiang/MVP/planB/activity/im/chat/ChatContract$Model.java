package com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public interface ChatContract$Model {
    /**
     * Uploads the file at path and reports through the callback.
     */
    void fileUpload(String path, BasePresenter<ChatContract$View>.MyStringCallBack myStringCallBack);
}
