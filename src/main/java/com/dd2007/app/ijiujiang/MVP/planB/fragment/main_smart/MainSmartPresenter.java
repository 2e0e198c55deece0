/*
 * Presenter for MainSmartContract that builds a MainSmartModel from the class name and adds no
 * actions of its own.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class MainSmartPresenter extends BasePresenter<MainSmartContract.View> implements MainSmartContract.Presenter {

    private MainSmartContract.Model mModel;

    public MainSmartPresenter(String className) {
        mModel = new MainSmartModel(className);
    }

}
