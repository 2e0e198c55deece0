/*
 * Builds the address requests for the receiving-address screen on the COS request builders from
 * BaseModel: a GET for the list and POST forms for update, insert and delete. Each method only
 * sends. The presenter's callback gets the raw reply string and decides what to do with it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class ReceivingAddressModel extends BaseModel implements ReceivingAddressContract.Model {

    public ReceivingAddressModel(String className) {
        super(className);
    }

    @Override
    public void getUserAddress(BasePresenter<ReceivingAddressContract.View>.MyStringCallBack callBack) {
        // The list request adds no parameters here.
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(callBack);
    }

    /**
     * Sends the whole address again with the new default flag, field names as in the address
     * record.
     */
    @Override
    public void updateUserAddress(UserAddressResponse.DataBean bean, String defaultAddress, BasePresenter<ReceivingAddressContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.updateUserAddress)
                .addParams("id", bean.getId())
                .addParams("name", bean.getName())
                .addParams("mobile", bean.getMobile())
                .addParams("areaId", bean.getAreaId())
                .addParams("areaName", bean.getAreaName())
                .addParams("detialAddress", bean.getDetialAddress())
                .addParams("addressTag", String.valueOf(bean.getAddressTag()))
                .addParams("defaultAddress", defaultAddress)
                .build()
                .execute(callBack);
    }

    /**
     * A new address (bean null) goes to insertUserAddress; an edited one to updateUserAddress with
     * its id and tag.
     */
    @Override
    public void saveUserAddress(UserAddressResponse.DataBean bean, String name, String mobile, String areaId, String areaName, String detialAddress, String defaultAddress, BasePresenter<ReceivingAddressContract.View>.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpCosPOST();
        // Only an existing address carries id and addressTag. Parameters may be added before the
        // URL is set, since nothing is sent until build and execute.
        if (bean != null) {
            builder.addParams("id", bean.getId())
                    .addParams("addressTag", String.valueOf(bean.getAddressTag()));
        }
        // Example: a null bean posts name, mobile, area and street to insertUserAddress. An edited
        // bean posts the same fields plus its id and tag to updateUserAddress, the same endpoint
        // that setting a default uses.
        builder.url(bean == null ? UrlStore.Cos.insertUserAddress : UrlStore.Cos.updateUserAddress)
                .addParams("name", name)
                .addParams("mobile", mobile)
                .addParams("areaId", areaId)
                .addParams("areaName", areaName)
                .addParams("detialAddress", detialAddress)
                .addParams("defaultAddress", defaultAddress)
                .build()
                .execute(callBack);
    }

    @Override
    public void deleteUserAddress(String id, BasePresenter<ReceivingAddressContract.View>.MyStringCallBack callBack) {
        // Only the id is posted; the address's other fields are not needed to remove it.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.deleteUserAddress)
                .addParams("id", id)
                .build()
                .execute(callBack);
    }
}
