/*
 * Builds and sends the my-house POST requests, with form fields taken from the passed house data,
 * the logged-in user held by BaseApplication, or a caller-supplied map. The signed calls gather
 * their fields in a map from SignUtils.getMapParams or from the caller and send
 * SignUtils.generateSignature of that map in a sign header. Every reply goes straight to the given
 * callback; nothing is parsed here.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myhouse;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MyHouseModel extends BaseModel implements MyHouseContract.Model {

    public MyHouseModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void getAddFamilyEWM(UserHomeBean.DataBean dataBean, BasePresenter<MyHouseContract.View>.MyStringCallBack callBack, int id) {
        // Family and tenant codes use the same endpoint and the same house fields; only the sign
        // value differs, ownerMember here and tenant in getAddTenantEWM.
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.UserCenter.getAddFamilyEWM)
                .addParams("sign", "ownerMember")
                .addParams("wyUrl", dataBean.getWycompanyUrl())
                .addParams("propertyId", dataBean.getPropertyId())
                .addParams("houseId", dataBean.getHouseId())
                .addParams("wyCompanyId", dataBean.getWycompanyId())
                .id(id);

        builder.build().execute(callBack);
    }

    @Override
    public void getAddTenantEWM(UserHomeBean.DataBean dataBean, BasePresenter<MyHouseContract.View>.MyStringCallBack callBack, int id) {
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.UserCenter.getAddFamilyEWM)
                .addParams("sign", "tenant")
                .addParams("wyUrl", dataBean.getWycompanyUrl())
                .addParams("propertyId", dataBean.getPropertyId())
                .addParams("houseId", dataBean.getHouseId())
                .addParams("wyCompanyId", dataBean.getWycompanyId())
                .id(id);

        builder.build().execute(callBack);
    }

    @Override
    public void queryPropetyList(String propetyid, int zysign, BasePresenter.MyStringCallBack myStringCallBack) {
        // getUser_2() must return a logged-in user here, since its phone is read without a null
        // check.
        String mobile = BaseApplication.getUser_2().getPhone();
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.House.queryPropetyList);
        Map<String, String> map = SignUtils.getMapParams();
        map.put("mobile", mobile);
        // zysign 0 means the field is left out; any other value is sent as text, for example 2
        // becomes "2".
        if (zysign != 0) {
            map.put("zySign", zysign + "");
        }
        map.put("appType", "ZXQ");
        if (!TextUtils.isEmpty(propetyid)) {
            map.put("id", propetyid);
        }

        // Only non-empty values go into the form, but the signature below is computed from the
        // whole map, including any empty entries.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        String generateSignature = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");
        builder.addHeader("sign", generateSignature);
        builder.build().execute(myStringCallBack);
    }



    @Override
    public void getTenements(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack) {
        // Unlike queryPropetyList nothing from getMapParams is added here, so the caller's map
        // must already hold every field the request needs; it is both filtered into the form and
        // signed as given.
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.House.getTenements);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        String generateSignature = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");
        builder.addHeader("sign", generateSignature);
        builder.build().execute(myStringCallBack);
    }

    @Override
    public void getFindWyRzParams(String WyCompanyId, BasePresenter.MyStringCallBack myStringCallBack) {
        // A null or empty company id sends nothing, so the callback is never invoked and the
        // caller gets no reply.
        if (ObjectUtils.isNotEmpty(WyCompanyId)) {
            PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.House.findWyRzParams)
                    .addParams("wyCompanyId", WyCompanyId);
            builder.build().execute(myStringCallBack);
        }

    }

    @Override
    public void queryRoomList(String mobile, BasePresenter.MyStringCallBack myStringCallBack) {
        // The mobile parameter is not used as a phone number: it becomes the optional type field,
        // while the phone always comes from the logged-in user.
        String mobileUser = BaseApplication.getUser_2().getPhone();

        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_app.listPropertys);
        Map<String, String> mApps = SignUtils.getMapParams();
        mApps.put("mobile", mobileUser);
        mApps.put("appType", "ZXQ");
        builder.addParams("mobile", mobileUser);
        builder.addParams("appType", "ZXQ");
        // mobileToken goes into the form but not into mApps, so it is not covered by the
        // signature.
        builder.addParams("mobileToken", BaseApplication.getUser_2().getMobileToken());

        //房产 公司 园区
        if (!TextUtils.isEmpty(mobile)) {
            mApps.put("type", mobile);
            builder.addParams("type", mobile);
        }

        // Here the form is filled directly rather than from the map, so the form fields and mApps
        // must be kept in step by hand whenever a signed field changes.
        builder.addHeader("sign", SignUtils.generateSignature(mApps, "YOUR_SIGN_KEY"));
        builder.build().execute(myStringCallBack);
    }

    @Override
    public void updateProperty(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack) {

    }

}
