/*
 * Builds the GET requests for the customer service contact list and the feedback history.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.message_qa;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Paged GETs of the customer service lists (10 rows a page).
 */
public class MessageQANoticeModel extends BaseModel implements MessageQANoticeContract.Model {

    public MessageQANoticeModel(String className) {
        super(className);
    }

    @Override
    public void clientPage(String pageNum, BasePresenter<MessageQANoticeContract.View>.MyStringCallBack callBack) {
        // The page number is sent unchanged as current, next to a fixed size of 10.
        initBaseOkHttpGET().url(UrlStore.DDY.DDY_QUESTION.clientPage)
                .addParams("current", pageNum)
                .addParams("size", "10")
                .build().execute(callBack);
    }

    @Override
    public void history(String type, String pageNum, BasePresenter<MessageQANoticeContract.View>.MyStringCallBack callBack) {
        // The history request adds type ahead of the same current and size pair, so both lists
        // page in steps of ten.
        initBaseOkHttpGET().url(UrlStore.DDY.DDY_QUESTION.history)
                .addParams("type", type)
                .addParams("current", pageNum)
                .addParams("size", "10")
                .build().execute(callBack);
    }
}
