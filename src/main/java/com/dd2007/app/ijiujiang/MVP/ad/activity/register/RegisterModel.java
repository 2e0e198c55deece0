/*
 * Builds the three network requests of advertiser registration and hands each response to the
 * caller's callback. upInfo posts a JSON body whose fields depend on the registration type. upFile
 * posts the image as a multipart form. getPrivate fetches the privacy policy with a GET.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.register;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;

public class RegisterModel extends BaseModel implements RegisterContract.Model {

    public RegisterModel(String className) {
        super(className);
    }

    @Override
    public void upInfo(int registerType, String qy, String ggz, String pp, String img, BasePresenter.MyStringCallBack mStringCallBack) {
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST();
        postStringBuilder.url(UrlStore.GGHttp.advertiserRegister);
        // Starts from the shared base parameter map and adds the registration fields to it.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        // Type 1 sends the enterprise name and the image link. Any other type sends the advertiser
        // name with an empty image field. The brand name is sent in both cases.
        if (registerType == 1) {
            map.put("advertiserName", qy);
            map.put("advertiserType", "1");
            map.put("brandName", pp);
            map.put("enterpriseImage", img);
        } else {
            map.put("advertiserName", ggz);
            map.put("advertiserType", "2");
            map.put("brandName", pp);
            map.put("enterpriseImage", "");

        }
        // The map is serialized to JSON and sent as a UTF-8 application/json body.
        String parms = GsonUtils.getInstance().toJson(map);
        postStringBuilder.content(parms).mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.build().execute(mStringCallBack);
    }

    @Override
    public void upFile(String imgPath, BasePresenter.MyStringCallBack mStringCallBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpCosPOST();
        postFormBuilder.url(UrlStore.GGHttp.upFile);
        postFormBuilder.addParams("type", "dsp");
        postFormBuilder.addParams("customPath", "");
        // The file name is the part after the last slash, e.g. /sdcard/a/b.jpg gives b.jpg. A path
        // made only of slashes splits into no parts, and then no file is attached.
        String[] arr = imgPath.split("/");
        if (arr.length > 0) {
            String name = arr[arr.length - 1];
            File file = new File(imgPath);
            postFormBuilder.addFile("file", name, file);
        }
        postFormBuilder.build().execute(mStringCallBack);
    }

    @Override
    public void getPrivate(BasePresenter.MyStringCallBack mStringCallBack) {
        initBaseOkHttpGET().url(UrlStore.GGHttp.getPrivate).build().execute(mStringCallBack);
    }
}
