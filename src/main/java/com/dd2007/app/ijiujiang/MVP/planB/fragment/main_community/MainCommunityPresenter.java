/*
 * Drives the community screen's startup requests through the model and reports parsed results to
 * the view. getVersion chains into projectNum on both success and failure, so one getVersion call
 * issues both requests in turn. Both responses are parsed into GroupBaen, and only the data of a
 * successful, non-empty result is forwarded.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.GroupBaen;

import okhttp3.Call;

public class MainCommunityPresenter extends BasePresenter<MainCommunityContract.View> implements
        MainCommunityContract.Presenter {
    private MainCommunityContract.Model mModel;
    public MainCommunityPresenter(String className) {
        mModel = new MainCommunityModel(className);
    }

    public void projectNum(){
        mModel.projectNum(new BasePresenter<MainCommunityContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it goes away even when the result
                // is not forwarded.
                getView().hideProgressBar();
                GroupBaen bean = BaseEntity.parseToT(response, GroupBaen.class);
                // When parsing fails, data is empty or success is false, the view is not notified
                // at all.
                if (ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(bean.getData()) && bean.isSuccess()){
                    getView().projectNum(bean.getData());
                }
            }
        });
    }

    public void getVersion(){
        mModel.getVersion(new BasePresenter<MainCommunityContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                // A failed request gives the view null, the same signal as an unsuccessful
                // response, and the project count is still requested.
                getView().getVersion(null);
                projectNum();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Called before parsing, so the project count is requested whatever the version
                // result turns out to be.
                projectNum();
                GroupBaen bean = BaseEntity.parseToT(response, GroupBaen.class);
                if (ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(bean.getData()) && bean.isSuccess()){
                    getView().getVersion(bean.getData());
                }else {
                    getView().getVersion(null);
                }

            }
        });
    }

}
