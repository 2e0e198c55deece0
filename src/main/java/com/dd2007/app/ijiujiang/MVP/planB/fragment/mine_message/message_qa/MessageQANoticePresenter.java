/*
 * Turns customer service replies into View calls. clientPage answers the view on every outcome and
 * passes null when a reply fails or is missing. history passes a bean only when the reply parses
 * and otherwise leaves the view uncalled.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.message_qa;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageClientPageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageHistoryBean;

import okhttp3.Call;

/**
 * Loads the customer service contacts and the feedback history page by page.
 */
public class MessageQANoticePresenter extends BasePresenter<MessageQANoticeContract.View> implements MessageQANoticeContract.Presenter {

    private MessageQANoticeContract.Model mModel;

    public MessageQANoticePresenter(String className) {
        mModel = new MessageQANoticeModel(className);
    }

    public void clientPage(String pageNum) {
        mModel.clientPage(pageNum, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                MessageClientPageBean bean = BaseEntity.parseToT(response, MessageClientPageBean.class);
                // The view finishes its refresh on every answer, so a failed one passes null.
                if (bean != null && bean.isSuccess()) {
                    getView().clientPage(bean.getData());
                } else {
                    getView().clientPage(null);
                    // The same reply is parsed a second time as BaseResult only to get its msg; a
                    // reply that cannot be parsed shows no message.
                    BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                    if (result != null) {
                        getView().showErrorMsg(result.getMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Network failures also pass null, so the view's refresh ends without an error
                // message.
                getView().clientPage(null);
            }
        });
    }

    public void history(String type, String pageNum) {
        mModel.history(type, pageNum, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                MessageHistoryBean bean = BaseEntity.parseToT(response, MessageHistoryBean.class);
                // No success flag is checked here and onError is not overridden, so a failed reply
                // still reaches history, while a transport failure adds no view call of its own.
                if (bean != null) {
                    getView().history(bean);
                }
            }
        });
    }
}
