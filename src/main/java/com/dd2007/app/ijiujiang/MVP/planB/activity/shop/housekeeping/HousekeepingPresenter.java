/*
 * Presenter for the housekeeping shop screen. It passes each request to a HousekeepingModel built
 * from the given name and turns the string reply into a typed bean for the view. Every callback
 * runs the base onResponse first, then hides the progress bar and parses the reply; if parsing
 * yields null it stops without telling the view. The address request also picks one address to
 * show, and tells the view when there are no addresses.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.housekeeping;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopIconListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

public class HousekeepingPresenter extends BasePresenter<HousekeepingContract.View> implements HousekeepingContract.Presenter {

    private HousekeepingModel mModel;

    public HousekeepingPresenter(String name) {
        mModel = new HousekeepingModel(name);
    }

    @Override
    public void setQueryShopIconList() {
        mModel.setQueryShopIconList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                QueryShopIconListBean bean = BaseEntity.parseToT(response, QueryShopIconListBean.class);
                // A null bean leaves the view untouched apart from the hidden progress bar.
                if (bean == null) return;
                getView().getQueryShopIconList(bean);
            }
        });
    }

    @Override
    public void getQueryShopHomeBusinessData(String province, String city, String area, String longitude, String latitude) {
        mModel.getQueryShopHomeBusinessData(province, city, area, longitude, latitude, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                QueryShopListBean bean = BaseEntity.parseToT(response, QueryShopListBean.class);
                if (bean == null) return;
                getView().getQueryShopHomeBusinessData(bean);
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
                UserAddressResponse baseEntity = BaseEntity.parseToT(response, UserAddressResponse.class);
                if (baseEntity == null) return;
                try {
                    // State false shows the server message instead of an address.
                    if (baseEntity.isState()) {
                        List<UserAddressResponse.DataBean> address = baseEntity.getData();
                        // An empty list returns here, but the finally block below still runs, so
                        // setTvDistance is still called.
                        if ( address == null || address.isEmpty() ) return;
                        UserAddressResponse.DataBean mAddressInfo = null;
                        // The loop has no break, so the last entry with defaultAddress 1 wins:
                        // defaults at indexes 1 and 3 give index 3, and with no default the
                        // fallback below takes index 0.
                        for (int i = 0; i < address.size(); i++) {
                            if (address.get(i).getDefaultAddress() == 1) {
                                mAddressInfo = address.get(i);
                            }
                        }
                        if (mAddressInfo == null ) {
                            mAddressInfo = address.get(0);
                        }
                        getView().setUserAddress(mAddressInfo);
                    } else {
                        getView().showMsg(baseEntity.getMsg());
                    }
                }finally {
                    // Runs after both the success and the error branch; any reply whose data is
                    // null or empty ends with setTvDistance.
                    if(baseEntity.getData()==null||baseEntity.getData().size()==0){
                        getView().setTvDistance();
                    }
                }
            }
        });
    }

}
