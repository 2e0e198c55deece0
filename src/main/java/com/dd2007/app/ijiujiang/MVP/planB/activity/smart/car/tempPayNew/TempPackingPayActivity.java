/*
 * Sets up a parking payment screen that inflates activity_temp_packing and styles the title bar
 * with a black back icon and a scan icon. Unlike TempPackPayCarActivity, it launches no scanner
 * and attaches no keyboard. It is wired to the same TempPayNewPresenter and contract.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import android.os.Bundle;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeDDYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;
import com.dd2007.app.ijiujiang.tools.KeyboardUtil;

import java.util.List;

/**
 * 停车缴费
 */
public class TempPackingPayActivity extends BaseActivity<TempPayNewContract.View, TempPayNewPresenter>
        implements TempPayNewContract.View, KeyboardUtil.KeyBoardListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_temp_packing);
    }

    @Override
    protected TempPayNewPresenter createPresenter() {
        // ClassName comes from the base activity and is handed to the presenter as is.
        return new TempPayNewPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTitleColor(R.color.white);
        setStatusColor(R.color.themeGreen);
        // The back icon is the black variant even though the title text is set to white.
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("临停缴费");
        // Only an icon is set here; no click handling for it appears in this class.
        setRightButtonImage(R.mipmap.main_home_icon_saoma);
    }

    /**
     * Left empty, so no listeners or keyboard are attached on this screen.
     */
    @Override
    protected void initEvents() {

    }

    /**
     * Presenter results arriving through these contract callbacks change nothing on this screen.
     */
    @Override
    public void listParkingNames(List<CarLTFeeNewResponse.DataBean> DataBeans) {

    }

    @Override
    public void setCarLTFee(CarLTFeeDDYResponse CarLtFee) {

    }

    @Override
    public void payUseDiscountByZero(boolean success) {

    }

    @Override
    public void queryChangeDiscountPayMoney(CarLTFeeDDYResponse CarLtFeeDto) {

    }

    /**
     * Ignores the keyboard result and its callbackId and tag, so typed plates are not shown
     * anywhere.
     */
    @Override
    public void keyBoardResult(String result, int callbackId, String tag) {

    }

    @Override
    public void hideKeyboard() {

    }
}
