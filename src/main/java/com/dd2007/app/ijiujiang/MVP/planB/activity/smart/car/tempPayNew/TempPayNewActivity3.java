/*
 * Shows a parking lot's temporary parking bill, lets the user change the coupon, and then either
 * pays online or settles a fully discounted bill at zero cost. initViews reads the "bundle_data"
 * bundle. Scanned entries (type 2, payType "outpark") parse a JSON fee response, and other entries
 * take a serializable DataBean. Either way the result becomes startCarPayParamBean, the shared
 * state that showCarLTFee renders and that the pay button, coupon page and success page all read.
 * A coupon change comes back through onActivityResult (request 1000), goes to the presenter, and
 * lands in queryChangeDiscountPayMoney. Payment results arrive as an EventBus AppPayResultEvent,
 * which is why registration happens in onCreate and is undone in onDestroy.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.mycar.UserMyCarListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.coupon.PackCarCouponListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.paysuccess.PayMoneySuccessActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard.ApplyCarCard;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car.PlateNumberAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PlateNumberBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SerializableMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeDDYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.KeyboardUtil;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.nirvana.tools.core.AppUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 临停缴费
 */
public class TempPayNewActivity3
        extends BaseActivity<TempPayNewContract.View, TempPayNewPresenter>
        implements TempPayNewContract.View, KeyboardUtil.KeyBoardListener, UnifiedBannerADListener {

    /**
     * Bill fields written by showCarLTFee and setCarLTFee and blanked by clearCarLTFee; the lot
     * name in txt_chechang and the entry time in tvCarIntotime are read back as text for the
     * payment map and the result page.
     */
    TextView tvCarIntotime;
    TextView tvCarStoptime;
    TextView tvCarNum;
    /**
     * Holds either the discount name or the placeholder "暂无优惠券"; onViewClicked compares this text
     * to that exact string to decide whether the coupon list may open, so both places must use the
     * same placeholder.
     */
    TextView txt_pack_car_coupon_content;
    TextView txt_pack_car_coupon_content_money;
    TextView tvCarLTFee;
    TextView tvTempMoney;
    TextView tv_temp_money2;
    TextView txt_chechang;
    /**
     * 跳转代缴费需要的参数
     */
    private CarLTFeeDDYResponse.DataBean startCarPayParamBean;
    //广告条
    UnifiedBannerView bv;

    String car_number = "";
    /**
     * Copied from startCarPayParamBean each time that bean is replaced, and sent as projectId and
     * projectName in the payment map.
     */
    String projectName = "", projectId = "";

    private PlateNumberAdapter plateNumberAdapter;


    /**
     * Any message sent to this handler, whatever its content, blanks the bill fields; the
     * no-argument Handler binds to the Looper of the thread that creates the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            clearCarLTFee();

        }
    };
    private String TAG = "TempPayNewActivity";
    /**
     * Set from "codeId" for scanned entries and from the parking lot picker otherwise.
     */
    private String parkingId = "";

    /**
     * Becomes true once a lot is chosen in the picker; nothing in this class sets it back to
     * false.
     */
    private boolean isSelectPosition = false;

    /**
     * Read only when switching from exit payment back to prepay, where its data type is set to
     * "0"; the null check covers the case where it was never set.
     */
    private SmartCarQRCodeBean QRCodeBean;
    /**
     * 2 从扫码来的，其余为从别的界面跳转
     */
    private int type;
    /**
     * Either "prepay" or "outpark"; decides whether showCarLTFee may overwrite the plate and which
     * dataType and goodsDestial go into the payment map.
     */
    String payType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_temp_packing);

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            // 订阅
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops pay results from reaching a destroyed activity and releases
        // EventBus's reference to it.
        EventBus.getDefault().unregister(this);
        if (bv != null) {
            bv.destroy();
        }
    }

    @Override
    protected TempPayNewPresenter createPresenter() {
        // ClassName comes from BaseActivity and is handed to the presenter as is.
        return new TempPayNewPresenter(ClassName);
    }

    @Override
    protected void initViews() {

        setStatusbar(this);
        setTitleColor(R.color.white);
        setStatusColor(R.color.themeGreen);
        setLeftButtonImage(R.mipmap.ic_back_white);
        setTopTitle("临停缴费");

        Bundle bundle = getIntent().getBundleExtra("bundle_data");

        // Missing "type" reads as 0, so every value other than 2 takes the normal prepay branch.
        type = bundle.getInt("type", 0);
        if (type == 2) {
            // 扫码来的
            payType = bundle.getString("payType");
            String id = bundle.getString("codeId");
            String parkingName = bundle.getString("codeName");
            txt_chechang.setText(parkingName);
            parkingId = id;
            // Scanned "prepay" leaves the bill empty; only "outpark" carries a JSON fee response
            // to parse, and any other value changes nothing.
            switch (payType) {

                case "prepay":   // 预支付

                    break;
                case "outpark":   // 出场支付

                    String carLTFeeView = bundle.getString("json");
                    LogUtils.json("岗亭码返回的json： " + carLTFeeView);
                    // The parsed data replaces the shared bean, and the project fields are copied
                    // before rendering so a later payment map carries them.
                    CarLTFeeDDYResponse response = GsonUtils.getInstance().fromJson(carLTFeeView, CarLTFeeDDYResponse.class);
                    startCarPayParamBean = response.getData();
                    projectName = startCarPayParamBean.getProjectName();
                    projectId = startCarPayParamBean.getProjectId();
                    showCarLTFee(startCarPayParamBean);
                    break;
            }
        } else {
            // Entries from other screens always pay as prepay.
            payType = "prepay";
            // 正常从别的界面跳转而来
            CarLTFeeDDYResponse.DataBean parkDatas = (CarLTFeeDDYResponse.DataBean) bundle.getSerializable("info");
            // Without an "info" bean, nothing is rendered and startCarPayParamBean keeps its
            // previous value, which is null on first creation.
            if (ObjectUtils.isNotEmpty(parkDatas)) {
                startCarPayParamBean = parkDatas;
                projectName = startCarPayParamBean.getProjectName();
                projectId = startCarPayParamBean.getProjectId();
                txt_chechang.setText(parkDatas.getParkingName());
                tvCarNum.setText(parkDatas.getCarNumber());
                showCarLTFee(parkDatas);
            }
        }


    }

    @Override
    protected void initEvents() {
        // Tapping a plate puts it in the plate field and blanks the bill, because the fee shown
        // belonged to the previous plate.
        if (null != plateNumberAdapter) {
            plateNumberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    PlateNumberBean bean = ((PlateNumberBean) adapter.getData().get(position));
                    tvCarNum.setText(bean.getCarNum());
                    clearCarLTFee();
                }
            });
        }
    }

    @Override
    public void setCarLTFee(CarLTFeeDDYResponse info) {
        // The fee fields get a "元" suffix here, but showCarLTFee runs last and rewrites them with
        // a "￥" prefix and the raw original fee; for example, parkingCost "12.5" ends up displayed
        // as "￥12.5".
        startCarPayParamBean = info.getData();
        tvCarIntotime.setText(startCarPayParamBean.getInTime());
        tvCarStoptime.setText(startCarPayParamBean.getParkingTime());
        tvCarLTFee.setText(startCarPayParamBean.getOriginalNeedFee() + "元");
        tvTempMoney.setText(startCarPayParamBean.getParkingCost() + "元");
        tv_temp_money2.setText(startCarPayParamBean.getParkingCost() + "元");
        projectName = startCarPayParamBean.getProjectName();
        projectId = startCarPayParamBean.getProjectId();
        showCarLTFee(startCarPayParamBean);

    }

    /**
     * 修改优惠券后
     *
     * @param response
     */
    @Override
    public void queryChangeDiscountPayMoney(CarLTFeeDDYResponse response) {

        // Called after a coupon change has been recomputed; a null response or null data leaves
        // the screen and the shared bean unchanged.
        if (ObjectUtils.isNotEmpty(response) && ObjectUtils.isNotEmpty(response.getData())) {
            CarLTFeeDDYResponse.DataBean info = response.getData();

            // Resets the label to the plain discount name on the "bg0" background first, so that
            // if no coupon in the list is marked used, no stale coupon styling remains.
            txt_pack_car_coupon_content_money.setVisibility(View.GONE);
            startCarPayParamBean.setDiscountName(info.getDiscountName());
            txt_pack_car_coupon_content.setText(startCarPayParamBean.getDiscountName());
            txt_pack_car_coupon_content.setBackgroundResource(getResidByReflect("icon_temp_pay_new_coupon_bg" + "0"));
            if (ObjectUtils.isNotEmpty(info.getDiscountIssueDTOList())) {
                if (info.getDiscountIssueDTOList().size() > 0) {
                    // Every entry with isUsed 1 restyles the label, so if several are marked used,
                    // the last one wins.
                    for (int i = 0; i < info.getDiscountIssueDTOList().size(); i++) {
                        CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO discountIssueDTOListDTO = info.getDiscountIssueDTOList().get(i);
                        if (discountIssueDTOListDTO.getIsUsed() == 1) {
                            // 类型 3 不显示优惠金额
                            String discount_type = discountIssueDTOListDTO.getDiscountType();
                            txt_pack_car_coupon_content.setText("");
                            // The drawable name is the prefix plus the discount type; for example,
                            // type "1" looks up icon_temp_pay_new_coupon_bg1.
                            txt_pack_car_coupon_content.setBackgroundResource(getResidByReflect("icon_temp_pay_new_coupon_bg" + discount_type));
                            if ("3".equals(discount_type)) {
                                txt_pack_car_coupon_content_money.setVisibility(View.GONE);
                            } else {
                                txt_pack_car_coupon_content_money.setText(discountIssueDTOListDTO.getDiscountContent());
                                txt_pack_car_coupon_content_money.setVisibility(View.VISIBLE);
                            }
                        }


                    }

                }
            }

            // Cost and isNew are copied into the shared bean because the pay button reads both
            // from there: isNew 1 selects the zero-cost settlement path.
            startCarPayParamBean.setParkingCost(info.getParkingCost());
            startCarPayParamBean.setIsNew(info.getIsNew());
            tvTempMoney.setText("￥" + startCarPayParamBean.getParkingCost());
            tv_temp_money2.setText("￥" + startCarPayParamBean.getParkingCost());

        }

    }

    @Override
    public void payUseDiscountByZero(boolean info) {
        // LinkedHashMap keeps insertion order, so the result page lists lot, plate, entry time,
        // duration and fee in this order.
        Map<String, String> listData = new LinkedHashMap<>();
        listData.put("车场名称", txt_chechang.getText().toString());
        listData.put("车牌号", startCarPayParamBean.getCarNumber());
        listData.put("入场时间", tvCarIntotime.getText().toString());
        listData.put("停车时长", startCarPayParamBean.getParkingTime());
        listData.put("停车费用", "¥" + startCarPayParamBean.getParkingCost());
        // No payment mode is passed because nothing was paid through a channel; the activity
        // finishes only on success, so a failed settlement leaves the bill open.
        startSuccessPage(info, "", "¥" + startCarPayParamBean.getParkingCost(), listData, TimeUtils.getNowString());
        if (info) {
            finish();
        }

    }

    @Override
    public void listParkingNames(List<CarLTFeeNewResponse.DataBean> data) {
        // The presenter's lot list is shown in a picker whose choice sets txt_chechang and
        // parkingId.
        selectRelectionParkingName(data);
    }


    private void showCarLTFee(CarLTFeeDDYResponse.DataBean data) {
        // Only exit payments take the plate from the fee data, and only a non-empty plate replaces
        // what is already shown.
        if ("outpark".equals(payType)) {
            String carNumber = data.getCarNumber();
            if (!TextUtils.isEmpty(carNumber)) {
                tvCarNum.setText(carNumber);
            }
        }
        // When isUseDiscount is "2", the coupon background and amount follow the discount type;
        // type "3" hides the amount.
        if ("2".equals(data.getIsUseDiscount())) {
            // 类型 3 不显示优惠金额
            String discount_type = data.getDiscountType();
            txt_pack_car_coupon_content.setText("");
            txt_pack_car_coupon_content.setBackgroundResource(getResidByReflect("icon_temp_pay_new_coupon_bg" + discount_type));
            if ("3".equals(discount_type)) {
                txt_pack_car_coupon_content_money.setVisibility(View.GONE);
            } else {
                txt_pack_car_coupon_content_money.setText(data.getDiscountContent());
                txt_pack_car_coupon_content_money.setVisibility(View.VISIBLE);
            }
        }

        // The discount name is written after the discount block, so the label always ends up
        // showing it, even when the block blanked the text.
        txt_pack_car_coupon_content.setText(data.getDiscountName());
        // The original fee is shown without a currency sign, while the payable amounts get a "￥"
        // prefix.
        tvCarLTFee.setText(data.getOriginalNeedFee());
        tvTempMoney.setText("￥" + data.getParkingCost());
        tv_temp_money2.setText("￥" + data.getParkingCost());
        tvCarIntotime.setText(data.getInTime());
        tvCarStoptime.setText(data.getParkingTime());
    }

    /**
     * 删除查询出来的相关信息
     */
    private void clearCarLTFee() {
        // Leaves the coupon label at the exact placeholder that onViewClicked tests for, so the
        // coupon list cannot open on a blanked bill.
        tvCarLTFee.setText("");
        tvTempMoney.setText("");
        tv_temp_money2.setText("");
        tvCarIntotime.setText("");
        tvCarStoptime.setText("");
        txt_pack_car_coupon_content_money.setVisibility(View.GONE);
        txt_pack_car_coupon_content.setText("暂无优惠券");
        txt_pack_car_coupon_content.setBackgroundResource(getResidByReflect("icon_temp_pay_new_coupon_bg0"));
    }


    @Override
    public void onRightButtonClick(View v) {
        // Switching back from exit payment to prepay also sets any scanned code's type to "0" and
        // rebinds the plate click listener.
        setRightButtonText("");
        if ("outpark".equals(payType)) {
            payType = "prepay";
            if (QRCodeBean != null) {
                QRCodeBean.getData().setType("0");
            }
        }
        initEvents();
    }

    public void onViewClicked(View view) {
        // Returns without acting whenever DoubleClick.isFastClick is false for this view id.
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {

            case R.id.ll_card_month:
                startActivity(ApplyCarCard.class);
                break;
            case R.id.ll_charge_record:
                startActivity(UserMyCarListActivity.class);
                break;
            case R.id.ll_pack_car_coupon:

                if ("暂无优惠券".equals(txt_pack_car_coupon_content.getText().toString())) {
                    showMsg("暂无优惠券");
                    break;
                }
                // The coupon list opens only when the bill has coupons; the page's answer returns
                // under request code 1000.
                if (ObjectUtils.isNotEmpty(startCarPayParamBean) && ObjectUtils.isNotEmpty(startCarPayParamBean.getDiscountIssueDTOList())) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(this, PackCarCouponListActivity.class);
                    bundle.putSerializable("data", startCarPayParamBean);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.btn_temp_pay:
                // 跳转支付界面
                if (startCarPayParamBean == null) {
                    break;
                }
                if (startCarPayParamBean.getIsNew() == 1) {
                    // A bill flagged isNew 1 is settled through the presenter with the selected
                    // coupon's issue id instead of the payment page; the outcome arrives in
                    // payUseDiscountByZero.
                    mPresenter.payUseDiscountByZero(startCarPayParamBean.getRelationId(), getUsedDiscountIssueId());
                } else {
                    String payMoney = startCarPayParamBean.getParkingCost();
                    // The cost string is parsed as a double, and zero or a negative amount shows
                    // an error instead of opening payment.
                    if (Double.valueOf(payMoney) > 0) {
                        PayMapBean payMapBean = new PayMapBean();
                        payMapBean.setUrl(UrlStore.DDY.dindo_parking.createPayRecord);
                        // Assigning hashMap here is what lets AppPayResult build a result page;
                        // before the first payment attempt it stays null.
                        hashMap = new HashMap<>();
                        UserBean user = BaseApplication.getUser_2();
                        hashMap.put("parkingName", txt_chechang.getText().toString());
                        hashMap.put("carNumber", startCarPayParamBean.getCarNumber());
                        hashMap.put("intoTime", tvCarIntotime.getText().toString());
                        hashMap.put("houseId", startCarPayParamBean.getHouseId());
                        hashMap.put("companyId", startCarPayParamBean.getCompanyId());
                        hashMap.put("relationId", startCarPayParamBean.getRelationId());
                        hashMap.put("payScence", "2");// 目前固定为2
                        hashMap.put("appType", "ZXQ");// 目前固定为ZXQ
                        // payMoney is normalised through Double while totalMoney keeps the raw
                        // string; for example, cost "5" sends payMoney "5.0" and totalMoney "5".
                        hashMap.put("payMoney", Double.valueOf(payMoney) + "");
                        hashMap.put("payScene", "ZXQ");
                        hashMap.put("userId", user.getUserId());
                        hashMap.put("userName", user.getUserName());
                        hashMap.put("phone", user.getPhone());

                        // Prepay sends dataType "4" with the parking duration, and exit payment
                        // sends dataType "5" with pay_type "scancode"; both use type and tradeType
                        // "5".
                        switch (payType) {
                            case "prepay":
                                hashMap.put("dataType", "4");
                                hashMap.put("type", "5");
                                hashMap.put("tradeType", "5");
                                hashMap.put("goodsDestial", "预支付");
                                hashMap.put("time", startCarPayParamBean.getParkingTime());// 时长
                                break;
                            case "outpark":
                                hashMap.put("dataType", "5");
                                hashMap.put("type", "5");
                                hashMap.put("tradeType", "5");
                                hashMap.put("pay_type", "scancode");// 出场支付类型
                                hashMap.put("goodsDestial", "出口支付");
                                break;
                        }
                        hashMap.put("payGoodDetails", "停车费");
                        hashMap.put("totalMoney", payMoney + "");
                        hashMap.put("typePay", "5");
                        hashMap.put("projectId", projectId);
                        hashMap.put("projectName", projectName);
                        hashMap.put("propertyId", BaseApplication.getHomeDetailBean().getPropertyId());
                        hashMap.put("propertyName", BaseApplication.getHomeDetailBean().getPropertyName());

                        payMapBean.setMap(hashMap);
                        // The outcome is taken from AppPayResultEvent, not from onActivityResult,
                        // which acts only on request codes 10001 and 1000.
                        startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                                        .putExtra("map_bean", payMapBean)
                                        .putExtra("payMoney", payMoney + "")
                                        .putExtra("payState", "payElectricCost")
                                , 20001);
                    } else {
                        showErrorMsg("请确认付款金额");
                    }
                }

                break;
        }
    }

    /**
     * Loads the app's R$drawable class by package name and reads the public int field with the
     * given name; any failure, such as an unknown name, returns -1.
     */
    private int getResidByReflect(String methodName) {
        try {

            @SuppressLint("PrivateApi") Class<?> clazz_drawable = Class.forName(
                    AppUtils.getPackageName(this) + ".R$drawable");
            Field field = clazz_drawable.getField(methodName);
            int selId = field.getInt(field);
            return selId;
        } catch (Exception e) {
            return -1;
        }
    }


    /**
     * Returns the issue id of the last coupon marked used, or the first coupon's id if none is.
     */
    private String getUsedDiscountIssueId() {
        List<CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO> list = startCarPayParamBean.getDiscountIssueDTOList();
        String id = list.get(0).getDiscountIssueId();
        for (CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO dto : list) {
            if (dto.getIsUsed() == 1) {
                id = dto.getDiscountIssueId();
            }
        }
        return id;
    }

    private void selectRelectionParkingName(List<CarLTFeeNewResponse.DataBean> listDatas) {
        List<String> iteams = new ArrayList<>();
        // Names are added in list order, so the picker's index options1 points at the same entry
        // in listDatas.
        for (int i = 0; i < listDatas.size(); i++) {
            iteams.add(listDatas.get(i).getParkingName());
        }
        OptionsPickerBuilder mPickerview = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            txt_chechang.setText(listDatas.get(options1).getParkingName());
            parkingId = listDatas.get(options1).getParkingId();
            isSelectPosition = true;
        });
        mPickerview.setCancelText("取消");
        mPickerview.setCancelColor(getResources().getColor(R.color.color_69));
        mPickerview.setSubCalSize(12);
        mPickerview.setBgColor(getResources().getColor(R.color.white));
        mPickerview.setTitleBgColor(getResources().getColor(R.color.white));
        mPickerview.setSubmitText("确定");
        mPickerview.setSubmitColor(getResources().getColor(R.color.themeGreen));
        OptionsPickerView mPicker = mPickerview.build();
        mPicker.setPicker(iteams, null, null);
        mPicker.show();
    }

    /**
     * Shared between the pay button, which fills it, and AppPayResult, which checks it.
     */
    HashMap<String, String> hashMap;

    /**
     * 缴费后
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        // Any AppPayResultEvent posted while registered arrives here on the main thread; a result
        // page is shown only if this activity built a payment map, and a failure also shows the
        // event's state message.
        if (hashMap != null) {

            Map<String, String> listData = new LinkedHashMap<>();
            listData.put("车场名称", txt_chechang.getText().toString());
            listData.put("车牌号", startCarPayParamBean.getCarNumber());
            listData.put("入场时间", tvCarIntotime.getText().toString());
            listData.put("停车时长", startCarPayParamBean.getParkingTime());
            listData.put("停车费用", "¥" + startCarPayParamBean.getParkingCost());
            startSuccessPage(event.isSuccess(), event.getPayType(), "¥" + startCarPayParamBean.getParkingCost(), listData, TimeUtils.getNowString());
            if (!event.isSuccess()) {
                showErrorMsg(event.getState());
            }
        }
        // A successful event closes the screen even when this activity started no payment.
        if (event.isSuccess()) {
            finish();
        }
    }

    /**
     * 跳转支付成功/失败的界面
     *
     * @param result
     */
    private void startSuccessPage(boolean result, String payModeName, String payAmount, Map<String, String> listData, String payTime) {
        // The rows are wrapped in SerializableMap so they can travel through the Bundle as one
        // Serializable value under "listData".
        SerializableMap tmpmap = new SerializableMap();
        tmpmap.setMap(listData);
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", result);
        bundle.putSerializable("listData", tmpmap);
        bundle.putSerializable("payAmount", payAmount);
        bundle.putString("time", payTime);
        bundle.putString("pay_type", payModeName);
        startActivity(PayMoneySuccessActivity.class, bundle);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored.
        if (resultCode == RESULT_OK && ObjectUtils.isNotEmpty(data)) {
            if (requestCode == 10001) {
                // Request 10001 re-renders from "parkDatas" without replacing
                // startCarPayParamBean, so payment still uses the earlier bean.
                showCarLTFee((CarLTFeeDDYResponse.DataBean) data.getSerializableExtra("parkDatas"));
            } else if (requestCode == 1000) {
                //重新请求明细
                CarLTFeeDDYResponse.DataBean dataBean = (CarLTFeeDDYResponse.DataBean) data.getSerializableExtra("data");
                // The coupon page's list replaces the shared one, and the id of the last coupon
                // marked used is sent for recomputation; with none used, an empty id is sent, and
                // the recomputed bill arrives in queryChangeDiscountPayMoney.
                List<CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO> discountIssueDTOList = dataBean.getDiscountIssueDTOList();
                startCarPayParamBean.setDiscountIssueDTOList(discountIssueDTOList);
                String id = "";
                for (int i = 0; i < discountIssueDTOList.size(); i++) {
                    if (discountIssueDTOList.get(i).getIsUsed() == 1) {
                        id = discountIssueDTOList.get(i).getDiscountIssueId();
                    }
                }
                mPresenter.queryChangeDiscountPayMoney(startCarPayParamBean.getRelationId(), id);
            }
        }
    }


    @Override
    public void onNoAD(AdError adError) {
        String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(),
                adError.getErrorMsg());
    }

    @Override
    public void onADReceive() {
        // Ad banner callbacks only log under TAG.
        Log.i(TAG, "onADReceive");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void keyBoardResult(String topTitle, int Type, String content) {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onADClicked() {

    }
}
