/*
 * Requests a page through GroupBookingModel. After the base handling and hiding the progress bar,
 * it parses the reply as NewExclusiveBean. A reply that cannot be parsed is dropped without any
 * view call, so the list's refresh or load-more state stays as it was.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBooking;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewExclusiveBean;

/**
 * Loads the group-buy goods; a failed state shows the server message.
 */
public class GroupBookingPresenter extends BasePresenter<GroupBookingContract.View> implements GroupBookingContract.Presenter {

    private GroupBookingContract.Model mModel;

    public GroupBookingPresenter(String className) {
        super(false);
        mModel = new GroupBookingModel(className);
    }

    @Override
    public void getGroupBooking(int page, String searchName) {
        mModel.getGroupBooking(page, searchName, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The base handling runs before the view is touched.
                super.onResponse(response, id);
                getView().hideProgressBar();
                NewExclusiveBean bean = BaseEntity.parseToT(response, NewExclusiveBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.isState()) {
                    getView().setGroupBooking(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }
        });
    }
}
