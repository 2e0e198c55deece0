package com.dd2007.app.ijiujiang.MVP.planB.activity.my.suggestions;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Contract of the feedback screen.
 */
public interface SuggestionsContract {
    interface View extends BaseView {
        /**
         * The feedback was accepted.
         */
        void feedbackSuccess();
    }

    interface Model {
        void feedback(String content, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void feedback(String content);
    }
}
