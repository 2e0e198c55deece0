/*
 * Forwards three requests to a HousekeepingModel created from the given class name and turns each
 * raw string reply into a typed bean for the view. Every callback first calls super.onResponse,
 * hides the progress bar, then parses with BaseEntity.parseToT. A null parse result ends the
 * callback without telling the view anything further. The shop icon list and shop list replies are
 * passed on as they are, while the address reply is reduced to a single address before it reaches
 * the view.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.housekeeping;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopIconListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

public class HousekeepingPresenter extends BasePresenter<HousekeepingContract.View> implements HousekeepingContract.Presenter {

    private HousekeepingModel mModel;

    public HousekeepingPresenter(String className) {
        mModel = new HousekeepingModel(className);
    }

    @Override
    public void setQueryShopIconList() {
        mModel.setQueryShopIconList(new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                // Hiding the bar before parsing means it also goes away when the reply cannot be
                // parsed and the method returns early.
                getView().hideProgressBar();
                QueryShopIconListBean queryShopIconListBean = BaseEntity.parseToT(response, QueryShopIconListBean.class);

                if (queryShopIconListBean == null) {
                    return;
                }

                getView().getQueryShopIconList(queryShopIconListBean);

            }
        });
    }

    @Override
    public void getQueryShopHomeBusinessData(String userAreaId, String keyword, String categoryId, String distance, String sales) {
        mModel.getQueryShopHomeBusinessData(userAreaId, keyword, categoryId, distance, sales, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                getView().hideProgressBar();
                QueryShopListBean queryShopListBean = BaseEntity.parseToT(response, QueryShopListBean.class);

                if (queryShopListBean == null) {
                    return;
                }

                getView().getQueryShopHomeBusinessData(queryShopListBean);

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

                UserAddressResponse userAddressResponse = BaseEntity.parseToT(response, UserAddressResponse.class);

                if (userAddressResponse == null) {return;}

                if (userAddressResponse.isState()) {
                    List<UserAddressResponse.DataBean> addresses = userAddressResponse.getData();
                    if (addresses != null && !addresses.isEmpty()) {
                        // The loop keeps the last address whose default flag is 1, so for flags
                        // [0, 1, 1] the third address wins; with no flag set to 1 the first
                        // address is used.
                        UserAddressResponse.DataBean toDefaultAddress = null;
                        for (int i = 0; i < addresses.size(); i++) {
                            if (addresses.get(i).getDefaultAddress() == 1) {
                                toDefaultAddress = addresses.get(i);
                            }
                        }
                        if (toDefaultAddress == null) toDefaultAddress = addresses.get(0);

                        getView().setUserAddress(toDefaultAddress);
                    }
                } else {
                    getView().showMsg(userAddressResponse.getMsg());
                }

                // This check runs whatever the state flag says, so a failed reply with no data
                // both shows its message and calls setTvDistance, and a successful reply with an
                // empty list only calls setTvDistance.
                if (userAddressResponse.getData() == null || userAddressResponse.getData().size() == 0) {
                    getView().setTvDistance();
                }
            }
        });
    }
}
