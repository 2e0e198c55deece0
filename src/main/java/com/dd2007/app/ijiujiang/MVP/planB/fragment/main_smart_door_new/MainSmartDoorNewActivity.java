/*
 * Activity that shows the door layout with a titled top bar and a back button, backed by
 * MainSmartDoorNewPresenter; its view and event setup hooks are left empty.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new;

import android.os.Bundle;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

public class MainSmartDoorNewActivity extends BaseActivity<MainSmartDoorNewContract.View, MainSmartDoorNewPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.fragment_main_hw_door_activity_planb);
        setStatusbar(this);
        setTopTitle("手机开门");
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected MainSmartDoorNewPresenter createPresenter() {
        // ClassName comes from BaseActivity and is passed through the presenter into the model's
        // BaseModel constructor.
        return new MainSmartDoorNewPresenter(ClassName);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }
}
