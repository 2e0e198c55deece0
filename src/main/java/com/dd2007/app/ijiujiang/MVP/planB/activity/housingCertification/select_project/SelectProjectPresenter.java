/*
 * Runs the project search for the view: each call sends one request and passes either the parsed
 * project list or the server message back to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_project;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;

public class SelectProjectPresenter extends BasePresenter<SelectProjectContract.View> implements SelectProjectContract.Presenter {

    private SelectProjectContract.Model mModel;

    public SelectProjectPresenter(String className) {
        // Searching runs while typing, so no loading HUD.
        super(false);
        // The model is built with the class name the activity passes in.
        mModel = new SelectProjectModel(className);
    }

    @Override
    public void listProjects(String projectName) {
        mModel.listProjects(projectName, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ProjectBean bean = BaseEntity.parseToT(response, ProjectBean.class);
                // An unparsable answer ends here without a message, and the list stays as it was.
                if (bean == null) {
                    return;
                }
                if (!bean.isSuccess()) {
                    // A failed answer shows the server message, and the list keeps its previous
                    // rows.
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }
                // The data list goes to the view as it is.
                getView().showProjects(bean.getData());
            }
        });
    }
}
