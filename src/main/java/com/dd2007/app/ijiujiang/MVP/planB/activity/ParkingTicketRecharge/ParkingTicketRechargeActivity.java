/*
 * Runs a screen for buying parking discount tickets. On start it asks the presenter for the
 * discount types of the parking id from the intent. It fills the picker names and preselects the
 * type whose name equals the intent title. Picking a type resets the count and price, and typing a
 * count schedules a price query whose answer is kept in payMoney and shown. The pay button packs
 * the chosen type, merchant, count and price into a PayMapBean and opens the payment portal. A
 * payment-result event then opens the result page or shows the error. discountTypeId,
 * getCompanyId, projectId and payMoney are shared between the preselect path, the picker and the
 * pay request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketRecharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.PayResultActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketRechargeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.tencent.qcloud.tuicore.component.LineControllerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParkingTicketRechargeActivity extends BaseActivity<ParkingTicketRechargeContact.View, ParkingTicketRechargePresenter> implements ParkingTicketRechargeContact.View {

    LineControllerView lcv_parking_ticket_recharge_type;
    LineControllerView lcv_parking_ticket_recharge_univalent;
    EditText edt_parking_ticket_recharge_num;
    TextView tv_temp_money;
    TextView txt_parking_ticket_recharge_num;

    /**
     * Type names shown by the picker, appended in the same order as getDtoList so that a picker
     * index selects the matching entry in both lists.
     */
    private List<String> stringList = new ArrayList<>();
    private String title = "";
    private String merchantId = "";
    /**
     * Price string returned by the price query; it stays empty until that query succeeds and is
     * sent as-is in the pay request.
     */
    private String payMoney = "";
    private String parkingId = "";
    private String discountTypeId = "";
    private String getCompanyId = "";
    private String projectId = "";
    /**
     * Runs a price query for any message it gets, reading the count field when the message fires
     * rather than when the edit happened.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String num = edt_parking_ticket_recharge_num.getText().toString();
            // Uses whatever discountTypeId holds at this moment, set either by the preselect in
            // queryDiscountTypeByParkingId or by the picker.
            mPresenter.getDiscountMoney(num, discountTypeId);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_parking_ticket_recharge);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed price message so it cannot fire after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        setStatusbar(ParkingTicketRechargeActivity.this);
        setTopTitle("停车券");
        setLeftButtonImage(R.mipmap.ic_back_black);

        title = getIntent().getStringExtra("title");

        merchantId = getIntent().getStringExtra("merchantId");
        parkingId = getIntent().getStringExtra("parkingId");

        // Starts the type query before the listeners are attached; the answer arrives later in
        // queryDiscountTypeByParkingId.
        mPresenter.queryDiscountTypeByParkingId(parkingId);

        // Shows the unit cost in a muted colour and non-clickable, since it is only filled from
        // the selected type.
        lcv_parking_ticket_recharge_univalent.getmContentText().setTextColor(getResources().getColor(R.color.black_99));
        lcv_parking_ticket_recharge_univalent.getmContentText().setClickable(false);

        lcv_parking_ticket_recharge_type.setContent(title);
        // Both the content text and the whole row open the same picker, so a tap on either area
        // works.
        lcv_parking_ticket_recharge_type.getmContentText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsPickerViewPop();
            }
        });
        lcv_parking_ticket_recharge_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsPickerViewPop();
            }
        });
        edt_parking_ticket_recharge_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: request the price one second after the last edit
                handler.removeMessages(1);
                if (ObjectUtils.isNotEmpty(s.toString())) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        });

    }

    private void optionsPickerViewPop() {
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(ParkingTicketRechargeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {


                // options1 indexes both stringList and getDtoList; they line up because each type
                // name was appended in list order.
                lcv_parking_ticket_recharge_type.setContent(stringList.get(options1));

                // The unit suffix comes from the type name via getNumUnivalent, for example 减免时长
                // gives 小时.
                txt_parking_ticket_recharge_num.setText("购买数量（" + getNumUnivalent(getDtoList.get(options1).getDiscountTypeName()) + "）");

                lcv_parking_ticket_recharge_univalent.setContent(getDtoList.get(options1).getUnitCost());

                discountTypeId = getDtoList.get(options1).getDiscountTypeId();

                getCompanyId = getDtoList.get(options1).getCompanyId();
                projectId = getDtoList.get(options1).getProjectId();
                // Resets the shown price and payMoney so a price for the old type is not paid with
                // the new one.
                tv_temp_money.setText("¥0.00");
                payMoney = "";
                // Clearing the field also fires afterTextChanged, which removes any pending price
                // message and schedules none.
                edt_parking_ticket_recharge_num.setText("");
            }
        });
        optionsPickerBuilder.setTitleText("选择类型");
        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();

        optionsPickerView.setPicker(stringList, null, null);

        optionsPickerView.show();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected ParkingTicketRechargePresenter createPresenter() {
        return new ParkingTicketRechargePresenter(ClassName);
    }

    public void onViewClicked(View view) {
        // Builds and sends the pay request only when DoubleClick.isFastClick returns true for this
        // view id.
        if (DoubleClick.isFastClick(view.getId())) {

            PayMapBean bean = new PayMapBean();

            bean.setUrl(UrlStore.DDY.dindo_parking.payDiscountCoupon);
            HashMap<String, String> map = new HashMap<>();

            map.put("discountNum", edt_parking_ticket_recharge_num.getText().toString());

            map.put("discountTypeId", discountTypeId);

            map.put("disMerchantId", merchantId);

            map.put("payMoney", payMoney);

            map.put("companyId", getCompanyId);

            // Joins project and company ids with "==", so project p1 and company c1 give p1==c1.
            map.put("houseId", projectId + "==" + getCompanyId);

            map.put("payGoodDetails", "优惠券缴费");

            map.put("goodsDestial", "优惠券缴费");

            map.put("payScence", "2");

            map.put("typePay", "1");

            bean.setMap(map);

            // Passes payMoney both inside the map and as its own extra; either may be the empty
            // string if no price has come back.
            startActivityForResult(new Intent(ParkingTicketRechargeActivity.this, AppPayAndPayTypePortalActivity.class)
                    .putExtra("map_bean", bean)
                    .putExtra("payMoney", payMoney + "")
                    .putExtra("payState", "payElectricCost"), 20001);
        }
    }

    /**
     * Maps a discount type name to the unit shown in the count label; any name outside the three
     * cases yields an empty string.
     */
    private String getNumUnivalent(String discountTypeName) {
        String name = "";
        switch (discountTypeName) {

            case "单次全免":
                name = "张";
                break;

            case "减免时长":
                name = "小时";
                break;

            case "减免金额":
                name = "元";
                break;

        }
        return name;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        if (event.isSuccess()) {
            startSuccessPage(event.isSuccess(), event.getPayType(), payMoney, "优惠券缴费", event.getTime());
        } else {
            showErrorMsg(event.getState());
        }
    }

    private void startSuccessPage(boolean success, String payType, String amount, String project, String time) {
        Bundle options = new Bundle();
        options.putBoolean("pay_result", success);
        options.putString("money", amount);
        options.putString("time", time);
        options.putString("pay_type", payType);
        options.putString("project", project);
        startActivity(PayResultActivity.class, options);
    }

    /**
     * Discount types from the last type query, read by index in the picker callback.
     */
    private List<ParkingTicketRechargeBean.DataDTO> getDtoList = new ArrayList<>();

    @Override
    public void queryDiscountTypeByParkingId(List<ParkingTicketRechargeBean.DataDTO> dtoList) {

        // Keeps the list reference so later picker choices can read the unit cost and ids of each
        // entry.
        getDtoList = dtoList;

        for (int i = 0; i < getDtoList.size(); i++) {

            String type = getDtoList.get(i).getDiscountTypeName();

            stringList.add(type);

            // Preselects the type whose name equals the title from the intent; if several match,
            // the last one wins the shared ids.
            if (title.equals(type)) {

                txt_parking_ticket_recharge_num.setText("购买数量（" + getNumUnivalent(type) + "）");

                getCompanyId = getDtoList.get(i).getCompanyId();
                projectId = getDtoList.get(i).getProjectId();
                discountTypeId = getDtoList.get(i).getDiscountTypeId();

                lcv_parking_ticket_recharge_univalent.setContent(getDtoList.get(i).getUnitCost());

            }
        }
    }

    @Override
    public void getDiscountMoney(String dtoList) {

        // The parameter holds the price string from the server, stored for the pay request and
        // shown after a ¥ sign.
        payMoney = dtoList;

        tv_temp_money.setText("¥" + dtoList);

    }

}
