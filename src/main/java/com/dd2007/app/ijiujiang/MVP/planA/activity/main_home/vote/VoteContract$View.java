package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteResponse;

import java.util.List;

public interface VoteContract$View extends BaseView {
    /**
     * types is positionally aligned with list. Entry i describes list item i.
     */
    void setVoteList(List<VoteResponse> list,List<Integer> types);
}
