/*
 * Sends one POST with no form parameters to the chat service's neighbour endpoint; the reply goes
 * straight to the callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_neighbor;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Neighbour list request; the project id is the last part of the path.
 */
public class MainCommunityNeighborModel extends BaseModel implements MainCommunityNeighborContract.Model {
    public MainCommunityNeighborModel(String className) {
        super(className);
    }

    @Override
    public void listNeighbour(String projectId, BasePresenter.MyStringCallBack callBack) {
        // The id is appended with no separator, so an id of "P1" gives the listNeighbour value
        // followed by P1.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.listNeighbour + projectId)
                .build().execute(callBack);
    }
}
