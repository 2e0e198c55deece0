package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote_info;

import com.dd2007.app.ijiujiang.okhttp3.callback.VoteInfoCallback;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Network operations for a single vote, identified by its vote id.
 */
public interface VoteInfoContract$Model {
    void getVoteInfo(String TPid, VoteInfoCallback callBack);

    /**
     * vstate carries the option label text chosen by the user.
     */
    void joinVote(String TPid, String vstate, StringCallback callBack);
}
