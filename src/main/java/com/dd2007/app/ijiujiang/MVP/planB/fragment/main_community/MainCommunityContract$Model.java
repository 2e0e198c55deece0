package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network calls for the community tab; results come through the callback.
 */
public interface MainCommunityContract$Model {
    void projectNum(BasePresenter.MyStringCallBack myStringCallBack);

    void getVersion(BasePresenter.MyStringCallBack myStringCallBack);

}
