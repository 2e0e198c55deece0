/*
 * Shows the add-vehicle screen: onCreate sets the add layout, createPresenter supplies a
 * CarAddPresenter, and initViews gives it a green title bar headed 新增车辆 with white text and back
 * arrow; initEvents attaches no listeners.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.carInfo.add;

import android.os.Bundle;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

/**
 * 车辆新增
 */
public class CarAddActivity extends BaseActivity<CarAddContract.View, CarAddPresenter> implements CarAddContract.View {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_car_info_add);
    }

    @Override
    protected CarAddPresenter createPresenter() {
        // The presenter and the model it creates both receive ClassName, which is passed on to
        // BaseModel.
        return new CarAddPresenter(ClassName);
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
        setTopTitle("新增车辆");
    }

    @Override
    protected void initEvents() {

    }

}
