package com.dd2007.app.ijiujiang.MVP.planB.activity.my.suggestions;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Contract of the feedback screen, also used by the complaint screen (SuggestionsGroupActivity).
 */
public interface SuggestionsContract {
    interface View extends BaseView {
        /**
         * The feedback (or complaint) was accepted.
         */
        void feedbackSuccess();
    }

    interface Model {
        void feedback(String content, BasePresenter<View>.MyStringCallBack callBack);

        void reportUser(String userId, String content, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void feedback(String content);

        void reportUser(String userId, String content);
    }
}
