/*
 * Builds and sends the signed form POST requests behind room certification: submitting a
 * certification, listing the child spaces of a project node, confirming a chosen room, checking a
 * user's certification, and uploading image files. Each request method builds a PostFormBuilder
 * and copies only the non-empty map values into the form. It attaches a "sign" header that
 * SignUtils computes over the whole parameter map. It then hands the caller's MyStringCallBack to
 * execute, so results arrive later through that callback. The image upload is the only request
 * sent without a sign header.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectHomeModel extends BaseModel implements SelectHomeContract.Model {

    public SelectHomeModel(String className) {
        super(className);
    }

    @Override
    public void authentication(Map<String, String> paramsMap, BasePresenter.MyStringCallBack callback) {
        PostFormBuilder formBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.House.authentication);
        // The appType entry is written into the caller's map, so that map is changed in place and
        // the tag becomes part of both the form and the signature.
        paramsMap.put("appType","ZXQ");
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            // Null or empty values are left out of the form body, but they stay in the map and
            // still feed the signature below.
            if (!TextUtils.isEmpty(entry.getValue())) {
                formBuilder.addParams(entry.getKey(), entry.getValue());
            }
        }
        // The loop above only reads the map, so signing after it gives the same signature as
        // signing before it.
        String sign = SignUtils.generateSignature(paramsMap, "YOUR_SIGN_KEY");
        formBuilder.addHeader("sign", sign);
        formBuilder.build().execute(callback);
    }

    @Override
    public void getSpacesList(String hourseid, String parentId, int zySign,BasePresenter.MyStringCallBack callback) {
        // Unlike the other signed requests, this one starts from initBaseOkHttpPOST and builds its
        // own map instead of taking one from the caller.
        PostFormBuilder formBuilder = initBaseOkHttpPOST().url(UrlStore.DDY.dindo_app.listSpaces);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("parentId", parentId);
        paramsMap.put("projectId", hourseid);
        // A zySign of 0 leaves the key out of both the form and the signature. For example, 2
        // sends "2", while 0 sends nothing.
        if(zySign!=0){
            paramsMap.put("zySign",zySign+"");
        }
        // The map is already complete here, so signing before filling the form does not change the
        // result.
        String sign = SignUtils.generateSignature(paramsMap, "YOUR_SIGN_KEY");
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                formBuilder.addParams(entry.getKey(), entry.getValue());
            }
        }
        formBuilder.addHeader("sign", sign);
        formBuilder.build().execute(callback);
    }

    @Override
    public void confirmRoom(Map<String, String> paramsMap, BasePresenter.MyStringCallBack callback) {
        PostFormBuilder formBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.House.confirmRoom);
        // Same shape as authentication: appType is added to the caller's map, and empty values are
        // dropped from the form but still signed.
        paramsMap.put("appType","ZXQ");
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                formBuilder.addParams(entry.getKey(), entry.getValue());
            }
        }
        String sign = SignUtils.generateSignature(paramsMap, "YOUR_SIGN_KEY");
        formBuilder.addHeader("sign", sign);
        formBuilder.build().execute(callback);
    }

    @Override
    public void userCertificationCheck(Map<String, String> paramsMap, BasePresenter.MyStringCallBack callback) {
        PostFormBuilder formBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_user.userCertificationCheck);
        // appType is added in place here too, and the signature covers entries the form skips.
        paramsMap.put("appType","ZXQ");
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                formBuilder.addParams(entry.getKey(), entry.getValue());
            }
        }
        String sign = SignUtils.generateSignature(paramsMap, "YOUR_SIGN_KEY");
        formBuilder.addHeader("sign", sign);
        formBuilder.build().execute(callback);
    }

    @Override
    public void uploadImages(String baseUrl, List<String> iamges, BasePresenter.MyStringCallBack callback) {
        // tableId is the current time in milliseconds, so every upload call sends a new value. The
        // module fields are fixed, and no sign header is added.
        PostFormBuilder formBuilder = initBaseOkHttpPOST().url(baseUrl + UrlStore.House.uploadImages)
                .addParams("tableId", System.currentTimeMillis() + "")
                .addParams("moduleSign", "customerRelation")
                .addParams("moduleId", "customerRelation");
        for (String imagePath : iamges) {
            // The form file name is the last "/" segment, so "/sdcard/DCIM/a.jpg" gives "a.jpg". A
            // path made only of slashes splits to an empty array and is skipped.
            String[] list = imagePath.split("/");
            if (list.length > 0) {
                formBuilder.addFile("file", list[list.length - 1], new File(imagePath));
            }
        }
        formBuilder.build().execute(callback);
    }

    @Override
    public void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack callback) {
    }
}
