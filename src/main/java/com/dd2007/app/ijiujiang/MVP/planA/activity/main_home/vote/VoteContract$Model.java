package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Fetches the raw vote list for the current home. Parsing is left to the callback.
 */
public interface VoteContract$Model {
    void getVoteList(BasePresenter<VoteContract$View>.MyStringCallBack callBack);
}
