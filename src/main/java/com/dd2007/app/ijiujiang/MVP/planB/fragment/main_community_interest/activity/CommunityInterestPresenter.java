/*
 * Sends the join through CommunityInterestModel and maps the reply to the view. Success opens the
 * chat through joinGroupSuccess, and a failed result shows its message.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest.activity;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;

import okhttp3.Call;

/**
 * Joins the interest group and tells the view.
 */
public class CommunityInterestPresenter extends BasePresenter<CommunityInterestContract.View> implements CommunityInterestContract.Presenter {
    private CommunityInterestContract.Model mModel;

    public CommunityInterestPresenter(String className) {
        mModel = new CommunityInterestModel(className);
    }

    @Override
    public void joinGroup(String groupId) {
        // The caller shows the progress bar before this call; both callbacks hide it.
        mModel.joinGroup(groupId, new BasePresenter<CommunityInterestContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // An unparsable reply ends here without any message, leaving the user on the page.
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    getView().joinGroupSuccess();
                } else {
                    getView().showErrorMsg(result.getMsg());
                }
            }
        });
    }
}
