/*
 * Turns the address screen's actions into ReceivingAddressModel requests and keeps the list
 * current. getUserAddress parses UserAddressResponse and hands its data to showAddresses.
 * Set-default, save and delete share the reload callback, which shows any refusal and then calls
 * getUserAddress again.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

public class ReceivingAddressPresenter extends BasePresenter<ReceivingAddressContract.View> implements ReceivingAddressContract.Presenter {

    private ReceivingAddressContract.Model mModel;

    public ReceivingAddressPresenter(String className) {
        mModel = new ReceivingAddressModel(className);
    }

    @Override
    public void getUserAddress() {
        mModel.getUserAddress(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UserAddressResponse entity = BaseEntity.parseToT(response, UserAddressResponse.class);
                if (entity == null) {
                    return;
                }
                // A reply with state false shows its message and leaves the shown list unchanged.
                if (!entity.isState()) {
                    getView().showErrorMsg(entity.getMsg());
                    return;
                }
                getView().showAddresses(entity.getData());
            }
        });
    }

    /**
     * Marks the address as default; the list is loaded again so the other entries lose the mark.
     */
    @Override
    public void setDefaultAddress(UserAddressResponse.DataBean bean) {
        // "1" is the flag value the model sends as defaultAddress.
        mModel.updateUserAddress(bean, "1", reload());
    }

    @Override
    public void saveAddress(UserAddressResponse.DataBean bean, String name, String mobile, String areaId, String areaName, String detialAddress, String defaultAddress) {
        mModel.saveUserAddress(bean, name, mobile, areaId, areaName, detialAddress, defaultAddress, reload());
    }

    @Override
    public void deleteAddress(UserAddressResponse.DataBean bean) {
        // Deletion needs only the address id; the reload then drops the removed row from the
        // screen.
        mModel.deleteUserAddress(bean.getId(), reload());
    }

    /**
     * Shows a refusal, then loads the list again.
     */
    private MyStringCallBack reload() {
        return new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // An unreadable reply skips the reload, so the list stays as last shown.
                if (result == null) {
                    return;
                }
                if (!result.isState()) {
                    getView().showErrorMsg(result.getMsg());
                }
                // The list is reloaded after a refusal too, so the screen shows what the server
                // now holds either way.
                getUserAddress();
            }
        };
    }
}
