package com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PutImageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImItemsResponse;

/**
 * Callbacks the presenter uses to hand results back to the chat screen.
 */
public interface ChatContract$View extends BaseView {
    void setImItemsDataBean(ImItemsResponse.DataBean dataBean);

    void setFileUpload(PutImageBean data);
}
