/*
 * Asks the guard service, by GET, for one page of a project's invitations. The page size is fixed
 * at 10 and current is the 1-based page number. The callback goes straight to execute.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShareList;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Paged request of the visitor invitations (guard service), 10 a page.
 */
public class MyKeysShareListModel extends BaseModel implements MyKeysShareListContract.Model {
    public MyKeysShareListModel(String className) {
        super(className);
    }

    @Override
    public void visitorList(String projectId, int current, BasePresenter<MyKeysShareListContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpGET().url(UrlStore.DDY.DDY_GUARD.visitorList)
                .addParams("projectId", projectId)
                .addParams("current", current + "")
                .addParams("size", "10")
                .build().execute(callBack);
    }
}
