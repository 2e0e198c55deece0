/*
 * The view shows the matching projects, the presenter takes the typed name, and the model posts it
 * with the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_project;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;

import java.util.List;

/**
 * Contract of the project (小区) search that starts a house certification.
 */
public interface SelectProjectContract {

    interface View extends BaseView {
        void showProjects(List<ProjectBean.DataBean> list);
    }

    interface Presenter {
        /**
         * projectName is the trimmed, non-empty search text from the screen.
         */
        void listProjects(String projectName);
    }

    interface Model {
        void listProjects(String projectName, BasePresenter<View>.MyStringCallBack callBack);
    }
}
