/*
 * Shows a parking discount ticket, identified by the discountQrId intent extra, and lets the user
 * claim it for a car plate. initViews reads the id and asks the presenter for the ticket details,
 * which come back through getDiscountQrCodeInfo and fill four text views. initEvents creates a
 * popup plate keyboard attached to the plate input. onViewClicked dismisses that keyboard, checks
 * the plate and sends carNumber plus discountQrId to the presenter, which finishes this activity
 * on success. Because onViewClicked uses mPopupKeyboard, the keyboard must exist before any click
 * arrives.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketCoupons;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountQrCodeInfoBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

import java.util.Map;

public class ParkingTicketCouponsActivity extends BaseActivity<ParkingTicketCouponsContact.View, ParkingTicketCouponsPresenter> implements ParkingTicketCouponsContact.View {

    /**
     * These views are assigned by the matching binding class, not in this activity.
     */
    TextView txt_parking_ticket_coupons_num;
    TextView txt_parking_ticket_coupons_unit;
    TextView txt_parking_ticket_coupons_type;
    TextView txt_parking_ticket_coupons_time;
    InputView input_parking;
    // 车牌输入键盘
    private PopupKeyboard mPopupKeyboard;
    /**
     * Set once from the intent and used by both the info request and the claim request; it is null
     * when the extra is absent.
     */
    private String discountQrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_parking_ticket_coupons);
    }

    @Override
    protected ParkingTicketCouponsPresenter createPresenter() {
        return new ParkingTicketCouponsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        discountQrId = getIntent().getStringExtra("discountQrId");
        // 请求停车券信息
        mPresenter.getDiscountQrCodeInfo(discountQrId);

    }

    public void onViewClicked(View view) {
        // 键盘消失
        mPopupKeyboard.dismiss(this);
        // Goes on only when DoubleClick.isFastClick returns true for this view id; the keyboard
        // has been dismissed either way.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        String sCarNumber = input_parking.getNumber();
        // Rejects null, empty or short plates. "京A1234" (7 characters) passes, while "京A123" (6
        // characters) shows the error and sends nothing.
        if (ObjectUtils.isEmpty(sCarNumber) || sCarNumber.length() < 7) {
            showErrorMsg("请输入正确车牌号");
            return;
        }
        // 领取停车劵
        Map<String, Object> mParams = BaseMap.getInstance().getBaseMap();
        mParams.put("carNumber", sCarNumber);
        mParams.put("discountQrId", discountQrId);
        // The activity is passed in so the presenter can finish it after a successful claim.
        mPresenter.getTickFromQrCode(mParams, this);
    }

    @Override
    protected void initEvents() {

        getParkingTicket();
    }

    /**
     * Builds and configures the plate keyboard only; despite its name, it sends no request.
     */
    private void getParkingTicket() {
        mPopupKeyboard = new PopupKeyboard(this);

        // 绑定车牌输入控件
        mPopupKeyboard.attach(input_parking, this);

        // KeyboardEngine
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(true);

        //KeyboardInputController
        KeyboardInputController callbacks = mPopupKeyboard.getController();
        callbacks.setDebugEnabled(false)
                .setSwitchVerify(false);
        // Both callbacks dismiss the keyboard: onChanged when isCompleted is true, and onCompleted
        // when the plate is complete.
        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {
                    @Override
                    public void onChanged(String number, boolean isCompleted) {
                        if (isCompleted) {
                            mPopupKeyboard.dismiss(ParkingTicketCouponsActivity.this);
                        }
                    }

                    @Override
                    public void onCompleted(String number, boolean isAutoCompleted) {
                        //车牌输入已完整
                        mPopupKeyboard.dismiss(ParkingTicketCouponsActivity.this);
                    }
                });

        // 更新车牌号码锁定类型
        mPopupKeyboard.getController()
                .updateNumberLockType("", true);
    }

    @Override
    public void getDiscountQrCodeInfo(DiscountQrCodeInfoBean.DataDTO data) {
        // Fills quantity, unit, ticket name and validity from the fetched data; the presenter
        // calls this only after a successful response.
        txt_parking_ticket_coupons_num.setText(data.getSingleQuantity());
        txt_parking_ticket_coupons_unit.setText(data.getUnitName());
        txt_parking_ticket_coupons_type.setText(data.getTicketName());
        // The validity date is shown after a fixed "有效期：" label.
        txt_parking_ticket_coupons_time.setText("有效期：" + data.getLimitDate());
    }
}
