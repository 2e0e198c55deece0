package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote_info;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteInfoResponse;

/**
 * The presenter calls setVoteData before either show method, because both read the labels and data
 * it sets.
 */
public interface VoteInfoContract$View extends BaseView {
    void setVoteData( VoteInfoResponse response);

    void showVoteJoin();

    void showVoteResult();

    /**
     * Called after a vote is accepted, to reload the screen in its post-vote state.
     */
    void voteIsTrue();
}
