/*
 * Builds the two HTTP requests for this screen. upFile posts a multipart form with the local file
 * under the field "file", named after the last path segment. upWl posts a JSON body made of the
 * base parameters, fixed type codes and the item list. Both pass the raw response to the caller's
 * callback without parsing it.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPopAd;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;

public class UpPopAdModel extends BaseModel implements UpPopAdContract.Model {
    public UpPopAdModel(String modelTag) {
        super(modelTag);
    }

    /**
     * 上传物料文件
     */
    @Override
    public void upFile(WlBean wlBean, BasePresenter.MyStringCallBack back) {
        PostFormBuilder builder = initBaseOkHttpCosPOST()
                .url(UrlStore.GGHttp.upFile)
                .addParams("type", "dsp")//业务标识
                .addParams("customPath", "");//自定义路径
        // The file name is the text after the last slash; for example, "/sdcard/a/b.jpg" gives
        // "b.jpg". A path made only of slashes splits into an empty array, and the request then
        // goes out with no file.
        String[] split = wlBean.getFilePath().split("/");
        if (split.length > 0) {
            builder.addFile("file", split[split.length - 1], new File(wlBean.getFilePath()));
        }
        builder.build().execute(back);
    }

    /**
     * 保存物料列表
     */
    @Override
    public void upWl(ArrayList<WlBean> path, BasePresenter.MyStringCallBack back) {
        PostStringBuilder builder = initBaseStringOkHttpPOST();
        builder.url(UrlStore.GGHttp.wlUp);
        // The keys below are added on top of the base parameters from BaseMap.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();

        map.put("advertType", "120102");//广告类型
        map.put("materialType", "12010205");//素材类型
        // Gson writes the list as a JSON array of the WlBean fields.
        map.put("saveAdvertiserMaterialParamList", path);//物料信息列表
        builder.content(GsonUtils.getInstance().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.build()
                .execute(back);
    }
}
