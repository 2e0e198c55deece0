/*
 * Backs the screen that confirms a member or tenant who joined by QR code, and reuses the
 * add-member model for all four of its requests. Each method sends one request and hands the
 * parsed answer to the view from the callback; the presenter keeps no state besides the model. The
 * screen's usual order is the identity echo for a mobile, then the face upload, then one of the
 * two inserts with the collected fields.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.affirm_member;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.add_member.AddMemberContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.add_member.AddMemberModel;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CertifyInfoEchoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReviewerBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;

import java.util.Map;

import okhttp3.Call;

/**
 * Confirms a member or tenant invited by QR code: fills in the identity already known, uploads
 * the face photo and saves the member or tenant, through the requests of the add-member screen.
 */
public class AffirmMemberPresenter extends BasePresenter<AffirmMemberContract.View> implements AffirmMemberContract.Presenter {
    /**
     * Built once in the constructor, and every request of this presenter goes through it.
     */
    private AddMemberContract.Model model;

    public AffirmMemberPresenter(String className) {
        model = new AddMemberModel(className);
    }

    @Override
    public void certifyInfoEcho(String mobile) {
        model.certifyInfoEcho(mobile, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CertifyInfoEchoBean infoEchoBean = BaseEntity.parseToT(response, CertifyInfoEchoBean.class);
                // An empty or unparsable answer ends here with nothing shown. A parsed answer
                // whose success flag is false is dropped the same way, so the view only hears
                // about a usable echo.
                if (ObjectUtils.isEmpty(infoEchoBean)) {
                    return;
                }
                if (infoEchoBean.isSuccess()) {
                    getView().certifyInfoEcho(infoEchoBean.getData());
                }
            }
        });
    }

    /**
     * The view gets the answer whether or not it carries a URL; it shows the message when not.
     */
    @Override
    public void upUserFaceFile(String projectId, String facePath, String mobile) {
        getView().showProgressBar();
        model.upUserFaceFile(projectId, facePath, mobile, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResponse bean = BaseEntity.parseToT(response, BaseResponse.class);
                // The parsed bean goes to the view without a null or success check, so the view
                // must cope with both.
                getView().upUserFaceFile(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On a network error only the progress bar is closed, and the view's
                // upUserFaceFile is not called.
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void insertTenantByQrCode(Map<String, String> map) {
        model.insterTenant(map, new InsertCallBack());
    }

    @Override
    public void insertMemberByQrCode(Map<String, String> map) {
        model.insterMember(map, new InsertCallBack());
    }

    /**
     * Shared by the tenant insert and the member insert, so both answers arrive at the same view
     * method and the view cannot tell them apart by callback.
     */
    private class InsertCallBack extends MyStringCallBack {
        @Override
        public void onResponse(String response, int id) {
            super.onResponse(response, id);
            ReviewerBean reviewerBean = BaseEntity.parseToT(response, ReviewerBean.class);
            // Passed on unchecked, so it may be null.
            getView().getInsertResult(reviewerBean);
        }
    }
}
