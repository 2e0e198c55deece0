/*
 * Connects the fragment and the model for three requests. Each public method shows the view's
 * progress bar and asks the model to send the request with an anonymous callback. On response, the
 * callback hides the bar, parses the JSON into a bean, and then either passes its data to a view
 * callback or shows the server message. Group and child positions are never sent to the server;
 * the callbacks capture them and hand them back, so the view can find the entry the request was
 * made for. A response that parses to an empty bean is dropped with no message.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_property;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyUserInfoListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;

import okhttp3.Call;

public class MainCommunityPropertyPresenter extends BasePresenter<MainCommunityPropertyContract.View> implements MainCommunityPropertyContract.Presenter {
    /**
     * Created per presenter from the fragment's tag.
     */
    private MainCommunityPropertyContract.Model mModel;

    public MainCommunityPropertyPresenter(String tag) {
        mModel = new MainCommunityPropertyModel(tag);
    }

    public void listProperty(String userId) {
        getView().showProgressBar();
        mModel.listProperty(userId, new BasePresenter<MainCommunityPropertyContract.View>.MyStringCallBack() {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Error handling is left entirely to BasePresenter.MyStringCallBack.
            super.onError(call, e, id);
        }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The base onResponse runs first; then the bar shown at the start of listProperty
                // is hidden before parsing.
                getView().hideProgressBar();
                PropertyListData propertyListData = BaseEntity.parseToT(response, PropertyListData.class);
                if (ObjectUtils.isNotEmpty(propertyListData)) {
                    if (propertyListData.getSuccess()) {
                        // data may be empty; backListProperty then shows the empty view.
                        getView().backListProperty(propertyListData.data);
                    } else {
                        getView().showErrorMsg(propertyListData.getMsg());
                    }
                }
            }


        });
    }

    public void listPropertyUser(String projectId,int groupPosition) {
        getView().showProgressBar();
        mModel.listPropertyUser(projectId, new BasePresenter<MainCommunityPropertyContract.View>.MyStringCallBack() {
        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
        }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PropertyUserInfoListData userInfoListData = BaseEntity.parseToT(response, PropertyUserInfoListData.class);
                if (ObjectUtils.isNotEmpty(userInfoListData)) {
                    if (userInfoListData.getSuccess()) {
                        // groupPosition comes from the call that started this request, not from
                        // the response.
                        getView().backListPropertyUser(userInfoListData.data,groupPosition);
                    } else {
                        getView().showErrorMsg(userInfoListData.getMsg());
                    }
                }
            }


        });
    }

    public void checkUserRegister(String checkUserId, String propertyRemark, int groupPosition, int childPosition) {
        getView().showProgressBar();
        mModel.checkUserRegister(checkUserId, propertyRemark,new BasePresenter<MainCommunityPropertyContract.View>.MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                GGBaseBean baseEntity = BaseEntity.parseToT(response, GGBaseBean.class);
                if (ObjectUtils.isNotEmpty(baseEntity)) {
                    if (baseEntity.getSuccess()) {
                        // getSuccess is true in this branch, so the view always receives true
                        // here.
                        getView().backCheckUserRegister(baseEntity.getSuccess(),groupPosition,childPosition);
                    } else {
                        getView().showErrorMsg(baseEntity.getMsg());
                    }
                }
            }
        });
    }
}
