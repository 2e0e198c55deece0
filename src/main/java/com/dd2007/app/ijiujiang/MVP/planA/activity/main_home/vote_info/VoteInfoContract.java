/*
 * Contract for one vote's detail screen: the presenter passes loaded data to setVoteData before it
 * shows either the ballot or the tally, and calls voteIsTrue once a joined vote succeeds.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote_info;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteInfoResponse;

import com.dd2007.app.ijiujiang.okhttp3.callback.VoteInfoCallback;
import com.zhy.http.okhttp.callback.StringCallback;


public interface VoteInfoContract {
    interface View extends BaseView {
        void setVoteData( VoteInfoResponse response);

        void showVoteJoin();

        void showVoteResult();

        void voteIsTrue();
    }

    interface Presenter {
    }

    interface Model {
        void getVoteInfo(String TPid, VoteInfoCallback callBack);

        /**
         * vstate is the label text of the chosen option.
         */
        void joinVote(String TPid, String vstate, StringCallback callBack);
    }
}
