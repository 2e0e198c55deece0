package com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ConversationListHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesDDYResponse;

import java.util.HashMap;
import java.util.List;

/**
 * Contract of the message centre: the message modules with their unread counts, the message pages
 * of one module, and marking a message read.
 */
public interface ConversationListContract {
    interface View extends BaseView {
        /**
         * One page of messages of a module.
         */
        void getDdlifeMessagePage(UserMessagesDDYResponse.DataDTO dataDTO);

        /**
         * The message modules with their unread counts.
         */
        void getDdlifeNoReadNum(List<ConversationListHomeBean.DataDTO> dataDTOS);

        /**
         * A message was marked read; the unread counts are out of date.
         */
        void showUnreadMessage();

        /**
         * Ends a running pull-to-refresh.
         */
        void smartRefresh();
    }

    interface Model {
        void getDdlifeMessagePage(HashMap map, BasePresenter<View>.MyStringCallBack callBack);

        void getDdlifeNoReadNum(HashMap map, BasePresenter<View>.MyStringCallBack callBack);

        void editMsgReadState(String ids, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void getDdlifeMessagePage(HashMap map);

        void getDdlifeNoReadNum(HashMap map);

        void editMsgReadState(String ids);
    }
}
