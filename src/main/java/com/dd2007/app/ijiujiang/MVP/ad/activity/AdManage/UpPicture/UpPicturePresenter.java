/*
 * Coordinates uploads and submission for UpPictureActivity. Each upFile call sends files through
 * UpPictureModel and, when the parsed response reports success, stores the returned links: image
 * links go to path and video rows to pathVideo. upWl later submits whichever list matches the
 * type, so an upload must finish before save for its link to be included. remove keeps both lists
 * aligned with the activity's rows by index. Results reach the view through hideProgressBar,
 * backData, back and backRefresh.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPicture;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpFilesBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpVideoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBean;

import java.util.ArrayList;

public class UpPicturePresenter extends BasePresenter<UpPictureContract.View> implements UpPictureContract.Presenter,BasePresenter.DDStringCallBack {
    private UpPictureContract.Model mModel;
    /**
     * Image links returned by upFiles, in response order; upWl(String) submits them.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * Video rows built from upload responses, holding the video link, the duration and the
     * returned image link; upWl() submits them.
     */
    private ArrayList<WlBean> pathVideo = new ArrayList<>();
    public UpPicturePresenter(String ClassName) {
        mModel = new UpPictureModel(ClassName);
    }

    public void upFile(ArrayList<WlBean> pathArr) {
        mModel.upFile(pathArr, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UpFilesBean baseBean = BaseEntity.parseToT(response, UpFilesBean.class);
                if (baseBean != null && baseBean.getSuccess()) {
                    // Every returned link is appended, so successive uploads accumulate in one
                    // list.
                    for(int i=0;i<baseBean.getData().size();i++){
                        path.add(baseBean.getData().get(i).getLink());
                    }
                }
            }
        });
    }
    public void upFile(WlBean wlBean) {
        mModel.upFile(wlBean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UpVideoBean baseBean = BaseEntity.parseToT(response, UpVideoBean.class);
                if (baseBean != null && baseBean.getSuccess()) {
                    // The duration comes from the request's row, because the response supplies
                    // only links.
                    pathVideo.add(new WlBean(baseBean.getData().getVideoLink(),"","","",wlBean.getVideoLength()+"","",baseBean.getData().getImageLink()));
                    getView().backData(baseBean);
                }
            }
        });
    }

    public void remove(int position){
        // Each list is trimmed only when it is non-empty, so the same call serves both the image
        // and the video screens.
        if(path.size()>0){
            path.remove(position);
        }
        if(pathVideo.size()>0){
            pathVideo.remove(position);
        }

    }

    public void upWl(String materialType) {
        mModel.upWl(materialType,path, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                GGBaseBean baseBean = BaseEntity.parseToT(response, GGBaseBean.class);
                // The screen closes and refreshes only when the success flag is set; otherwise
                // nothing happens.
                if (baseBean != null && baseBean.getSuccess()) {
                    getView().back();
                    getView().backRefresh();
                }
            }
        });
    }


    public void upWl() {
        mModel.upWl(pathVideo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Closes and refreshes only when the success flag is set.
                getView().hideProgressBar();
                GGBaseBean baseBean = BaseEntity.parseToT(response, GGBaseBean.class);
                if (baseBean != null && baseBean.getSuccess()) {
                    getView().back();
                    getView().backRefresh();
                }
            }
        });
    }

    @Override
    public void onError(String response, int status, int id) {

    }

    @Override
    public void onResponse(String response, int id) {

    }
}
