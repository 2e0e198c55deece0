/*
 * Contract of the chat screen: the model uploads a file by path through a presenter callback, and
 * the view gets the upload answer and the IM item data.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PutImageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImItemsResponse;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface ChatContract {
    interface View extends BaseView {
        void setImItemsDataBean(ImItemsResponse.DataBean dataBean);

        void setFileUpload(PutImageBean data);
    }

    interface Presenter {
    }

    interface Model {
        /**
         * path is the local file to upload; the reply reaches setFileUpload.
         */
        void fileUpload(String path, BasePresenter<ChatContract.View>.MyStringCallBack myStringCallBack);
    }
}
