package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.message_qa;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageClientPageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageHistoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NoticeMessageBean;

/**
 * Customer service messages: the contact list (customer personnel) and the feedback history.
 */
public interface MessageQANoticeContract {

    interface View extends BaseView {
        void backQAMsgList(NoticeMessageBean model);

        /**
         * One page of customer service contacts; null when the answer carried no data.
         */
        void clientPage(MessageClientPageBean.DataDTO data);

        void history(MessageHistoryBean model);
    }

    interface Presenter {
    }

    interface Model {
        void clientPage(String pageNum, BasePresenter<MessageQANoticeContract.View>.MyStringCallBack callBack);

        void history(String type, String pageNum, BasePresenter<MessageQANoticeContract.View>.MyStringCallBack callBack);
    }
}
