/*
 * Runs a temporary parking payment screen ("临停缴费") that shows a title bar and opens ScanActivity
 * as soon as its views are set up. It extends BaseActivity, which pairs it with a
 * TempPayNewPresenter. It also attaches a PopupKeyboard to the licence-plate InputView, and that
 * keyboard hides itself once a plate is complete or confirmed. It can copy a plate string into up
 * to seven TextViews through keyBoardResult. Every presenter contract callback here has an empty
 * body, so results delivered to this screen change nothing on it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.scan.ScanActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeDDYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;
import com.dd2007.app.ijiujiang.tools.KeyboardUtil;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

import java.util.List;

public class TempPackPayCarActivity extends BaseActivity<TempPayNewContract.View, TempPayNewPresenter>
        implements TempPayNewContract.View, KeyboardUtil.KeyBoardListener {

    /**
     * The generated binding class fills this from R.id.input_parking_car_number; it is null before
     * binding and after unbind.
     */
    @BindView(R.id.input_parking_car_number)
    InputView input_parking;


    /**
     * Created in initEvents; the input listener reads it, so it must exist before any plate input
     * arrives.
     */
    private PopupKeyboard mPopupKeyboard;

    /**
     * When null, keyBoardResult returns without touching any view.
     */
    private TextView[] textViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_temp_packing_pay);
    }

    @Override
    protected TempPayNewPresenter createPresenter() {
        return new TempPayNewPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTitleColor(R.color.white);
        setStatusColor(R.color.themeGreen);
        setLeftButtonImage(R.mipmap.ic_back_white);
        setTopTitle("临停缴费");
        setRightButtonImage(R.mipmap.icon_scan_white);

        // Because this runs during view setup, opening this screen immediately launches the
        // scanner on top of it.
        startActivity(ScanActivity.class);
    }

    @Override
    protected void initEvents() {
        mPopupKeyboard = new PopupKeyboard(this);
        // Binds the popup keyboard to the plate input so key presses fill that view; the settings
        // below apply to this attached controller.
        mPopupKeyboard.attach(input_parking, this);
        // Passing false keeps the OK key shown on the keyboard.
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        KeyboardInputController controller = mPopupKeyboard.getController();
        controller.setDebugEnabled(false);//是否调试
        controller.setSwitchVerify(false);//切换免验、需验
        mPopupKeyboard.getController().updateNumberLockType("", true);//设置模式
        // Dismissed right after setup so the keyboard starts hidden until the input is tapped.
        mPopupKeyboard.dismiss(TempPackPayCarActivity.this);//隐藏键盘
        // Both callbacks close the keyboard: onChanged only once isCompleted is true, onCompleted
        // unconditionally.
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                if (isCompleted) {
                    mPopupKeyboard.dismiss(TempPackPayCarActivity.this);//隐藏键盘
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutoVoted) {
                mPopupKeyboard.dismiss(TempPackPayCarActivity.this);//隐藏键盘
            }
        });
    }

    @Override
    public void keyBoardResult(String result, int callbackId, String tag) {
        // Fills exactly seven slots, one character each. Slots past the end of result are cleared,
        // so a shorter plate leaves no stale characters. textViews, when set, must hold at least
        // seven views when this runs.
        if (textViews == null) {
            return;
        }
        // Example: result "AB123" fills slots 0 to 4 and clears 5 and 6, while an eight-character
        // result drops its last character. A null result throws here once textViews is set.
        for (int i = 0; i < 7; i++) {
            if (i < result.length()) {
                textViews[i].setText(String.valueOf(result.charAt(i)));
            } else {
                textViews[i].setText("");
            }
        }
    }

    /**
     * These contract callbacks and hideKeyboard have empty bodies, so presenter results have no
     * effect on this screen.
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

    @Override
    public void hideKeyboard() {

    }
}
