/*
 * Sends the two vote-detail requests. getVoteInfo posts the vote id to the result endpoint with a
 * VoteInfoCallback. joinVote posts the vote id and the chosen option to the join endpoint with a
 * plain StringCallback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote_info;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.callback.VoteInfoCallback;
import com.zhy.http.okhttp.callback.StringCallback;

public class VoteInfoModel extends BaseModel implements VoteInfoContract.Model {

    public VoteInfoModel(String tag) {
        super(tag);
    }

    @Override
    public void getVoteInfo(String TPid, VoteInfoCallback callBack) {
        // The vote id goes under the key id here, but under tpid in joinVote.
        initBaseOkHttpPOST().url(UrlStore.wy.tpResult)
                .addParams("id", TPid)
                .build().execute(callBack);
    }

    @Override
    public void joinVote(String TPid, String vstate, StringCallback callBack) {
        initBaseOkHttpPOST().url(UrlStore.wy.canjiaToupiao)
                .addParams("tpid", TPid)
                .addParams("canyutp", vstate)
                .build().execute(callBack);
    }
}
