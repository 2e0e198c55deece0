/*
 * Posts the project-name search and hands the raw answer string to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_project;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class SelectProjectModel extends BaseModel implements SelectProjectContract.Model {

    public SelectProjectModel(String className) {
        super(className);
    }

    @Override
    public void listProjects(String projectName, BasePresenter<SelectProjectContract.View>.MyStringCallBack callBack) {
        // The typed text is sent as the single form parameter projectName, so the matching is done
        // by the server.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_app.listProjects)
                .addParams("projectName", projectName)
                .build()
                .execute(callBack);
    }
}
