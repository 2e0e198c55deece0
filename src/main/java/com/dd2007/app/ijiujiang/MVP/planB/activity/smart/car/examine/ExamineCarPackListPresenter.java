/*
 * Presenter used by both ExamineCarPackListActivity and ExamineCarPackDetailActivity. Each
 * activity builds its own instance, and with it a new ExamineCarPackListModel from ClassName.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.examine;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class ExamineCarPackListPresenter extends BasePresenter<ExamineCarPackListContract.View>
        implements ExamineCarPackListContract.Presenter {

    private ExamineCarPackListContract.Model mModel;

    public ExamineCarPackListPresenter(String ClassName) {
        mModel = new ExamineCarPackListModel(ClassName);
    }


}
