/*
 * Presenter for the new-customer screen. It asks the model for a page and, through a callback made
 * for each call, parses the reply into NewExclusiveBean. The bean goes to the view on success, and
 * onRefreshError is called otherwise.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewExclusiveBean;

public class NewExclusivePresenter extends BasePresenter<NewExclusiveContractView> implements NewExclusiveContractPresenter, BasePresenter.DDStringCallBack {

    private NewExclusiveContractModel mModel;

    public NewExclusivePresenter(String ClassName) {
        super(false);
        mModel = new NewExclusiveModel(ClassName);
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String error, int id, int state) {
        // On this error path the view is told only when one is attached.
        if (getView() != null) {
            getView().onRefreshError();
        }
    }

    public void getNewExclusive(String token, int page, String searchName) {
        // The token argument is passed through unchanged; the screen always supplies an empty one.
        mModel.getNewExclusive(token, page,searchName, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The progress bar is hidden before parsing, so it clears even when the reply is
                // rejected.
                getView().hideProgressBar();
                NewExclusiveBean europeanTemplate = BaseEntity.parseToT(response, NewExclusiveBean.class);
                // A response that can't be parsed or has false state only ends the refresh or
                // load-more, with no message to the user.
                if (europeanTemplate == null) {
                    getView().onRefreshError();
                    return;
                }
                if (!europeanTemplate.isState()) {
                    getView().onRefreshError();
                }else {
                    getView().setNewExclusive(europeanTemplate);
                }
            }
        });
    }


}
