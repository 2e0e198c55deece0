/*
 * Turns the two model answers into view calls: the shop list for the chosen position, and one
 * delivery address picked from the user's list. Both callbacks leave network errors to the base
 * callback, so a failed request gives the view no call of its own.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLive_HousekeepingTypeList;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

import okhttp3.Call;

/**
 * Loads the shops of one category and, when location is off, the user's delivery address to
 * search around. The progress bar is hidden on every answer before parsing.
 */
public class LocalLiveTypeListPresenter extends BasePresenter<LocalLiveTypeListContract.View> implements LocalLiveTypeListContract.Presenter {
    private LocalLiveTypeListContract.Model mModel;

    public LocalLiveTypeListPresenter(String className) {
        mModel = new LocalLiveTypeListModel(className);
    }

    @Override
    public void getQueryShopLocalLifeData(String userAreaId, String condition, String categoryId, String distance, String sales, String num) {
        mModel.getQueryShopLocalLifeData(userAreaId, condition, categoryId, distance, sales, num, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                QueryShopListBean bean = BaseEntity.parseToT(response, QueryShopListBean.class);
                // An answer that cannot be parsed is dropped without a message.
                if (bean == null) {
                    return;
                }
                // A failed state shows the server message; the list stays as it is.
                if (bean.isState()) {
                    // Only a true state passes the parsed bean on, and the view receives the whole
                    // bean, not just its list.
                    getView().setQueryShopLocalLifeData(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void getUserAddress() {
        mModel.getUserAddress(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UserAddressResponse entity = BaseEntity.parseToT(response, UserAddressResponse.class);
                if (entity == null) {
                    return;
                }
                // A refused request shows the server message and leaves the location as it was.
                if (!entity.isState()) {
                    getView().showMsg(entity.getMsg());
                    return;
                }
                List<UserAddressResponse.DataBean> data = entity.getData();
                if (data == null || data.isEmpty()) {
                    // No address: say so, and load the shops without a position.
                    getView().setTvLocation();
                    // setTvLocation runs before null is handed over, and the null makes the view
                    // reload with the current area.
                    getView().setUserAddress(null);
                    return;
                }
                // The address flagged as default wins; without one the first is used.
                UserAddressResponse.DataBean address = null;
                // The loop does not stop at a match, so when several addresses carry
                // defaultAddress 1 the last one wins: flags [0, 1, 1] choose index 2.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getDefaultAddress() == 1) {
                        address = data.get(i);
                    }
                }
                // With no flag at all, as with flags [0, 0], the choice falls back to index 0; the
                // list is known to be non-empty here.
                if (address == null) {
                    address = data.get(0);
                }
                // Exactly one address reaches the view on this path.
                getView().setUserAddress(address);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
