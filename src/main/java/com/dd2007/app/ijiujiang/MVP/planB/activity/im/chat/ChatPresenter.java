/*
 * Sends uploads through ChatModel and turns the reply into view calls: every response or error
 * hides the progress bar, and a PutImageBean whose state is true goes to setFileUpload while a
 * false one shows its message.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PutImageBean;

import okhttp3.Call;

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {

    private ChatContract.Model mModel;


    public ChatPresenter(String simpleName) {
        super(false);
        this.mModel = new ChatModel(simpleName);
    }

    public void fileUpload(String path){
        mModel.fileUpload(path, new BasePresenter<ChatContract.View>.MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PutImageBean data = BaseEntity.parseToT(response, PutImageBean.class);
                // When parseToT yields null the response is dropped without any message to the
                // user.
                if (data == null) return;
                if (data.isState()) {
                    getView().setFileUpload(data);
                } else {
                    getView().showMsg(data.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only hides the progress bar here; no location message is sent.
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }
}
