/*
 * Runs the invitation screen's three requests through MyKeysShareModel and maps each reply to one
 * view callback. Every reply is parsed from the raw string with BaseEntity.parseToT. An
 * unparseable reply is dropped silently by queryVisitorStatus and addShareRecord, while
 * queryVisitor always answers the view. A failure the server reports reaches showErrorMsg, except
 * in queryVisitor, which reports it as state false.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShare;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryVisitorBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShareKeyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VisitorStatusBean;

import java.util.List;

/**
 * 访客邀约: visitor status and parking areas, echo of an earlier invitation, and saving one.
 */
public class MyKeysSharePresenter extends BasePresenter<MyKeysShareContract.View> implements MyKeysShareContract.Presenter {

    /**
     * Created in the constructor and used for every request; the presenter keeps no other state.
     */
    private MyKeysShareContract.Model mModel;

    public MyKeysSharePresenter(String className) {
        mModel = new MyKeysShareModel(className);
    }

    /**
     * Fills the form's visitor status and parking areas; backResult is called only when the reply
     * is a success and carries data.
     */
    public void queryVisitorStatus(String projectId) {
        mModel.queryVisitorStatus(projectId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                VisitorStatusBean bean = BaseEntity.parseToT(response, VisitorStatusBean.class);
                if (bean == null) {
                    return;
                }
                // A success reply whose data is null takes the else branch, so the view shows the
                // message even though the flag was true.
                if (bean.isSuccess() && bean.data != null) {
                    getView().backResult(bean.data);
                } else {
                    getView().showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    /**
     * The echo of an earlier invitation for this phone; no invitation (or an unreadable answer)
     * reports state false so the form goes back to its defaults.
     */
    public void queryVisitor(String projectId, String mobile) {
        mModel.queryVisitor(projectId, mobile, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The reply is parsed twice: once as BaseResult for the success flag, and once as
                // QueryVisitorBean for its data.
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                QueryVisitorBean bean = BaseEntity.parseToT(response, QueryVisitorBean.class);
                if (result != null && result.isSuccess() && bean != null && bean.getData() != null) {
                    getView().backState(true, bean);
                } else {
                    // The bean may be null here when the reply did not parse, so the view must
                    // accept backState(false, null).
                    getView().backState(false, bean);
                }
            }
        });
    }

    /**
     * Saves a new invitation. On success the same reply, parsed as ShareKeyBean, goes to the share
     * info screen; otherwise the server message is shown.
     */
    public void addShareRecord(String projectId, String authStartTime, String authTime, String invitee, String reasonForVisit,
                               List<String> carNumbers, String[] parkingNames, Long[] parkingIds, int visitorStatus) {
        mModel.addShareRecord(projectId, authStartTime, authTime, invitee, reasonForVisit, carNumbers, parkingNames, parkingIds, visitorStatus,
                new MyStringCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                        if (result == null) {
                            return;
                        }
                        if (result.isSuccess()) {
                            // This second parse is not checked for null before it reaches the
                            // view; only the BaseResult parse above is.
                            getView().setShareResponser(BaseEntity.parseToT(response, ShareKeyBean.class));
                        } else {
                            getView().showErrorMsg(result.getMsg());
                        }
                    }
                });
    }
}
