/*
 * Contract for the vote list screen: the model sends the list request's reply to a presenter
 * string callback, and the view receives the votes together with a list of integer types.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface VoteContract {
    interface View extends BaseView {
        void setVoteList(List<VoteResponse> list,List<Integer> types);
    }

    interface Presenter {
    }

    interface Model {
        void getVoteList(BasePresenter<VoteContract.View>.MyStringCallBack callBack);
    }
}
