/*
 * Presenter shared by the examine screens: it asks ExamineListModel for either the examine list or
 * a phone number, parses the JSON reply with BaseEntity.parseToT and passes a successful result to
 * the attached view's backData or backPhone. Both requests go through the one model built from
 * ClassName in the constructor, and each reply hides the progress bar before anything else.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExamineListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExaminePhone;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

public class ExamineListPresenter extends BasePresenter<ExamineListContract.View> implements ExamineListContract.Presenter {
    private ExamineListContract.Model mModel;

    public ExamineListPresenter(String ClassName) {
        mModel = new ExamineListModel(ClassName);
    }

    public void getExamineListData() {
        mModel.getExamineListData(new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it also clears when the reply
                // cannot be parsed (null) or reports getSuccess() false; in those cases the view
                // gets no callback at all.
                getView().hideProgressBar();
                ExamineListData userData = BaseEntity.parseToT(response, ExamineListData.class);
                if (userData != null) {
                    if (userData.getSuccess()) {
                        getView().backData(userData);
                    }
                }
            }
        });
    }

    public void getPhoneData(UserHomeBean.DataBean dataBean) {
        mModel.getPhoneData(dataBean,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Same flow as the list request: only a parsed, successful ExaminePhone reaches
                // backPhone, where ExaminingActivity takes the number to dial from its data field.
                ExaminePhone userData = BaseEntity.parseToT(response, ExaminePhone.class);
                if (userData != null) {
                    if (userData.getSuccess()) {
                        getView().backPhone(userData);
                    }
                }
            }
        });
    }
}
