/*
 * Builds the upload and submit requests for ad material on top of BaseModel's request builders.
 * Files are posted as multipart forms, with images going to upFiles and a single video to upVideo.
 * Material records are posted as JSON built from BaseMap's base parameters plus type fields and a
 * saveAdvertiserMaterialParamList array. Responses go straight to the caller's callback, and this
 * class keeps no state.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPicture;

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

public class UpPictureModel extends BaseModel implements UpPictureContract.Model {

    public UpPictureModel(String className) {
        super(className);
    }

    /**
     * 提交素材
     * */
    @Override
    public void upWl(ArrayList<WlBean> mList, BasePresenter.MyStringCallBack myStringCallBack) {
        //组装素材参数体
        PostStringBuilder builder = initBaseStringOkHttpPOST();
        builder.url(UrlStore.GGHttp.wlUp);
        // The advert and material types here are always 120101 and 12010102, whatever the rows
        // contain.
        Map map = BaseMap.getInstance().getBaseMap();
        map.put("advertType","120101");
        map.put("materialType","12010102");
        map.put("saveAdvertiserMaterialParamList", mList);
        builder.content(GsonUtils.getInstance().toJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.build().execute(myStringCallBack);
    }
    /*****
     * 素材上传
     * */
    @Override
    public void upWl(String materialType,ArrayList<String> mList, BasePresenter.MyStringCallBack myStringCallBack) {
        //组装素材参数体
        PostStringBuilder builder = initBaseStringOkHttpPOST();
        builder.url(UrlStore.GGHttp.wlUp);
        Map map = BaseMap.getInstance().getBaseMap();
        // Derives advertType from the material type's digits: "12010301" contains "120103" and
        // gives "120103", and a type matching none of the groups falls back to "120101".
        String adType = materialType.contains("120101")?"120101":materialType.contains("120102")?"120102":materialType.contains("120103")?"120103":"120101";
        map.put("advertType", adType);
        map.put("materialType",materialType);
        ArrayList<WlBean> wlPro = new ArrayList<>();
        // Each link is trimmed and wrapped as a row with only the file path set.
        for(int i=0;i<mList.size();i++){
            wlPro.add(new WlBean(mList.get(i).trim(),"","","","","",""));
        }
        map.put("saveAdvertiserMaterialParamList", wlPro);
        builder.content(GsonUtils.getInstance().toJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.build().execute(myStringCallBack);
    }
    /**
     * 上传视频
     * */
    @Override
    public void upFile(WlBean pathArr, BasePresenter.MyStringCallBack myStringCallBack) {
        PostFormBuilder builder  = initBaseOkHttpCosPOST().url(UrlStore.GGHttp.upVideo);
        // The upload file name is the path's last segment, e.g. "/sdcard/DCIM/a.mp4" gives
        // "a.mp4"; the length check skips the file when split yields no parts, as for the path
        // "/".
        String [] pic =pathArr.getFilePath().split("/");
            if(pic.length>0){
                builder.addFile("file", pic[pic.length-1], new File(pathArr.getFilePath()));
            }
        builder.build().execute(myStringCallBack);
    }
    /**
     * 上传图片
     * */
    @Override
    public void upFile(ArrayList<WlBean> pathArr,BasePresenter.MyStringCallBack myStringCallBack) {
        // All images share one request, each as a "file" part, and "type" and "customPath" are
        // sent as fixed form fields.
        PostFormBuilder builder  = initBaseOkHttpCosPOST().url(UrlStore.GGHttp.upFiles).addParams("type", "dsp").addParams("customPath", "");
        for(int i=0;i<pathArr.size();i++){
            String [] pic =pathArr.get(i).getFilePath().split("/");
           if(pic.length>0){
               builder.addFile("file", pic[pic.length-1], new File(pathArr.get(i).getFilePath()));
           }
        }
        builder.build().execute(myStringCallBack);
    }
}
