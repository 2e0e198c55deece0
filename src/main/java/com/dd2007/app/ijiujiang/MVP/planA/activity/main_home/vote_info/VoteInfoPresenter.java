package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote_info;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.callback.VoteInfoCallback;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteInfoResponse;

import okhttp3.Call;

/**
 * Loads one vote and decides which half of the screen to show: the ballot while the vote is in
 * progress (state 1, as the list marks it), the tally for every other state (4 = already joined,
 * anything else = ended).
 */
public class VoteInfoPresenter extends BasePresenter<VoteInfoContract.View> implements VoteInfoContract.Presenter {

    private VoteInfoContract.Model mModel;

    public VoteInfoPresenter(String className) {
        mModel = new VoteInfoModel(className);
    }

    public void getVoteInfo(String TPid, final int voteState) {
        getView().showProgressBar();
        mModel.getVoteInfo(TPid, new VoteInfoCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getView().hideProgressBar();
                getView().showErrorMsg("网络异常");
            }

            @Override
            public void onResponse(VoteInfoResponse response, int id) {
                getView().hideProgressBar();
                if (response == null) {
                    return;
                }
                // setVoteData fills the option labels that both show methods read.
                getView().setVoteData(response);
                if (voteState == 1) {
                    getView().showVoteJoin();
                } else {
                    getView().showVoteResult();
                }
            }
        });
    }

    /**
     * vstate is the label text of the chosen option.
     */
    public void joinVote(String TPid, String vstate) {
        mModel.joinVote(TPid, vstate, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    getView().voteIsTrue();
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }
}
