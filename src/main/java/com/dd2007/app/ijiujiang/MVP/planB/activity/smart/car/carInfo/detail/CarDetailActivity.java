/*
 * Shows the vehicle-information screen under a green title bar headed 车辆信息. Its one action is the
 * tv_save_car_btn button: CarDetailActivity_ViewBinding routes clicks on it to onViewClicked,
 * which opens UserMyCarListActivity with no extras.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.carInfo.detail;

import android.os.Bundle;
import android.view.View;

import com.dd2007.app.ijiujiang.MVP.planB.activity.mycar.UserMyCarListActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * 车辆信息
 */
public class CarDetailActivity extends BaseActivity<CarDetailContract.View, CarDetailPresenter> implements CarDetailContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_car_detail);
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        // The presenter receives the ClassName value held by the base activity.
        return new CarDetailPresenter(ClassName);
    }

    @Override
    public void setRightButtonText(String text) {
        super.setRightButtonText(text);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTitleColor(R.color.white);
        setStatusColor(R.color.themeGreen);
        setLeftButtonImage(R.mipmap.ic_back_white);
        setTopTitle("车辆信息");
    }


    @Override
    protected void initEvents() {

    }

    /**
     * Called by the view binding. It proceeds only when DoubleClick.isFastClick returns true for
     * the clicked view's id, and only tv_save_car_btn then leads anywhere, starting
     * UserMyCarListActivity without a bundle.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) return;
        if (view.getId()==R.id.tv_save_car_btn){
            startActivity(UserMyCarListActivity.class,null);
        }
    }
}
