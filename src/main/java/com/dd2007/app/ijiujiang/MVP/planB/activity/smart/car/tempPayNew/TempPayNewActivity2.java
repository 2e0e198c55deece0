/*
 * Runs the temporary-parking fee screen. A driver types a plate on a popup plate keyboard, picks a
 * car park and asks the presenter for the fee, or arrives with a fee already looked up from a
 * booth code. setCarLTFee passes the returned fee to TempPayNewActivity3 and keeps it in
 * startCarPayParamBean. The payment-result paths later read that bean to fill the result page.
 * Past plates and the last chosen car park are stored through ORMUtils and offered again in option
 * pickers. Payment results come in over EventBus between onCreate and onDestroy, and the ad banner
 * callbacks mostly just log.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.mycar.UserMyCarListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.scan.ScanActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.CarPayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard.ApplyCarCard;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car.PlateNumberAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PlateNumberBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PlatePositionBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SerializableMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeDDYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.KeyboardUtil;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract view for TempPayNewPresenter, the listener for the plate keyboard utility
 * and the listener for ad banner events, all on the same instance.
 */
public class TempPayNewActivity2 extends BaseActivity<TempPayNewContract.View, TempPayNewPresenter> implements TempPayNewContract.View, KeyboardUtil.KeyBoardListener, UnifiedBannerADListener {
    @BindView(R.id.btn_query_ltfee)
    TextView btnQueryLtfee;
    @BindView(R.id.view_chechang)
    View view_chechang;
    @BindView(R.id.txt_jiantou)
    View txt_jiantou;
    @BindView(R.id.ll_query_carnum_record)
    TextView llQueryCarnumRecord;
    @BindView(R.id.txt_chechang)
    TextView txt_chechang;
    @BindView(R.id.input_parking_car_number)
    InputView input_parking;

    String car_number = "";
    String projectName = "";
    String projectId = "";
    HashMap<String, String> hashMap;
    /**
     * Created with no looper argument, so it is bound to the thread that constructs the activity,
     * which is the main thread. Any message it gets, whatever its what code, leads to
     * clearCarLTFee.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            clearCarLTFee();
        }
    };
    private String TAG = "TempPayNewActivity";
    /**
     * Empty means no car park is chosen, and the query button then asks the user to pick one
     * instead of querying.
     */
    private String parkingId = "";                                                   // 停车场信息

    /**
     * Set only when a car park is picked from the list. The next query saves that park and clears
     * the flag, so each pick is saved once.
     */
    private boolean isSelectPosition = false;
    private PlateNumberAdapter plateNumberAdapter;                                  // 车牌号
    /**
     * Taken from the incoming bundle, defaulting to 1, and passed on unchanged to
     * TempPayNewActivity3.
     */
    private int type = 1;
    /**
     * Holds the current fee. It is null until the outpark branch or setCarLTFee fills it, and
     * payUseDiscountByZero, AppPayResult and the discount result in onActivityResult all read it
     * directly.
     */
    private CarLTFeeDDYResponse.DataBean startCarPayParamBean;
    /**
     * The fee query in onViewClicked runs only while this is null.
     */
    private SmartCarQRCodeBean QRCodeBean;

    UnifiedBannerView bv;
    /**
     * "prepay" means manual plate entry with the query controls shown; "outpark" means fee data
     * handed in as JSON from a booth code.
     */
    String payType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_temp_packing_pay);
        // EventBus throws if the same subscriber is registered twice, so the check keeps a second
        // register call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so no payment events reach a destroyed activity;
        // the banner is released only if one was created.
        EventBus.getDefault().unregister(this);
        if (bv != null) {
            bv.destroy();
        }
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
        setTopTitle("临停缴费");
        setLeftButtonImage(R.mipmap.ic_back_white);
        setRightButtonImage(R.mipmap.icon_scan_white);
        //判断从哪里传递的数据
        Bundle bundleExtra = this.getIntent().getBundleExtra("bundle_data");
        if (bundleExtra != null) {
            type = bundleExtra.getInt("type", 1);
            payType = bundleExtra.getString("payType");
            String codeId = bundleExtra.getString("codeId");
            String codeName = bundleExtra.getString("codeName");
            txt_chechang.setText(codeName);
            parkingId = codeId;
            // Any other payType value matches neither case, so the query controls stay as the
            // layout defines them and no plate list is loaded.
            switch (payType) {
                case "prepay"://手动输入车牌
                    btnQueryLtfee.setVisibility(View.VISIBLE);
                    llQueryCarnumRecord.setVisibility(View.VISIBLE);
                    initPlateNumberList();
                    break;
                case "outpark"://岗亭了
                    String json = bundleExtra.getString("json");
                    LogUtils.json("岗亭码返回的json： " + json);
                    // The JSON from the caller is parsed straight into the fee response, and its
                    // data becomes the current fee along with the project name and id.
                    CarLTFeeDDYResponse carLTFeeDDYResponse = GsonUtils.getInstance().fromJson(json, CarLTFeeDDYResponse.class);
                    startCarPayParamBean = carLTFeeDDYResponse.getData();

                    RequestOptions options = new RequestOptions();
                    // The booth code fixes the car park, so the park row is disabled and its arrow
                    // hidden, which keeps the park picker from opening.
                    view_chechang.setEnabled(false);
                    txt_jiantou.setVisibility(View.GONE);
                    options.error(R.mipmap.ic_temp_pay_top_ddy);
                    options.placeholder(R.mipmap.ic_temp_pay_top_ddy);

                    projectName = startCarPayParamBean.getProjectName();
                    projectId = startCarPayParamBean.getProjectId();

                    showCarLTFee(startCarPayParamBean);
                    btnQueryLtfee.setVisibility(View.GONE);
                    llQueryCarnumRecord.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Without a bundle, the car park saved by the last query that followed a pick is
            // restored, and the screen acts as manual entry.
            PlatePositionBean platePositionBean = ORMUtils.getPlatePositionBean();
            if (ObjectUtils.isNotEmpty(platePositionBean)) {
                parkingId = platePositionBean.getPositionId();
                txt_chechang.setText(platePositionBean.getPositionName());
            }
            payType = "prepay";
            btnQueryLtfee.setVisibility(View.VISIBLE);
            llQueryCarnumRecord.setVisibility(View.VISIBLE);
            initPlateNumberList();
        }
        // Runs on every path, so the plate keyboard exists even when the booth-code path hides the
        // query button.
        showPopupKeyboard();
    }

    private PopupKeyboard mPopupKeyboard;
    private String cardNumber;

    /**
     * Attaches the plate keyboard to input_parking and keeps its OK key. It resets the lock type
     * with an empty number, then dismisses so the keyboard stays closed until the input is tapped.
     * From then on, cardNumber mirrors every change to the input, and completing a plate closes
     * the keyboard.
     */
    public void showPopupKeyboard() {
        mPopupKeyboard = new PopupKeyboard(this);
        // 附加到Window上，这是默认方式
        mPopupKeyboard.attach(input_parking, this);
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);

        // 获取KeyboardInputController，对绑定的动作作出响应
        final KeyboardInputController controller = mPopupKeyboard.getController();

        controller.setDebugEnabled(false)
                .setSwitchVerify(false);

        // The same call is made from the history picker, where the flag is true only for plates
        // longer than 7 characters.
        mPopupKeyboard.getController().updateNumberLockType("", true);
        mPopupKeyboard.dismiss(this);
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String newValue, boolean isCompleted) {
                // cardNumber is the copy of the typed plate that the query button reads; the
                // history picker also overwrites it.
                cardNumber = newValue;
            }

            @Override
            public void onCompleted(String value, boolean isAutoCompleted) {
                mPopupKeyboard.dismiss(TempPayNewActivity2.this);
            }
        });
    }

    @Override
    protected void initEvents() {
        // The adapter exists only after initPlateNumberList, so on the booth-code path no item
        // listener is attached.
        if (plateNumberAdapter != null) {
            plateNumberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    PlateNumberBean plateNumberBean = (PlateNumberBean) adapter.getData().get(position);
                    clearCarLTFee();
                }
            });
        }
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void keyBoardResult(String words, int type, String carNum) {

    }


    //查询车场历史车牌信息
    private void initPlateNumberList() {
        // Fills the adapter with every plate stored through ORMUtils, in the order they are
        // returned.
        plateNumberAdapter = new PlateNumberAdapter();
        List<PlateNumberBean> plateNumberList = ORMUtils.getPlateNumber();
        plateNumberAdapter.setNewData(plateNumberList);
    }

    private void clearCarLTFee() {
    }

    @Override
    public void setCarLTFee(CarLTFeeDDYResponse response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", response.getData());
        bundle.putInt("type", type);
        startActivity(TempPayNewActivity3.class, bundle, "bundle_data");

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_temp_pay_top_ddy);
        options.placeholder(R.mipmap.ic_temp_pay_top_ddy);

        this.startCarPayParamBean = response.getData();

        projectName = startCarPayParamBean.getProjectName();
        projectId = startCarPayParamBean.getProjectId();
        showCarLTFee(startCarPayParamBean);
    }

    private void showCarLTFee(CarLTFeeDDYResponse.DataBean dataBean) {
    }


    @Override
    public void payUseDiscountByZero(boolean payState) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("parkingName", txt_chechang.getText().toString());
        hashMap.put("carNumber", startCarPayParamBean.getCarNumber());
        hashMap.put("time", startCarPayParamBean.getParkingTime());
        hashMap.put("payMoney", startCarPayParamBean.getParkingCost());
        startSuccessPage(payState, "", hashMap, TimeUtils.getNowString());
        if (payState) {
            finish();
        }
    }


    @Override
    public void queryChangeDiscountPayMoney(CarLTFeeDDYResponse response) {
    }

    @Override
    public void listParkingNames(List<CarLTFeeNewResponse.DataBean> dataBeans) {
        selectRelectionParkingName(dataBeans);
    }

    @Override
    public void onRightButtonClick(View view) {
        startActivity(ScanActivity.class);
    }

    @OnClick({R.id.btn_query_ltfee, R.id.view_chechang, R.id.ll_query_carnum_record, R.id.ll_card_month, R.id.ll_charge_record})
    public void onViewClicked(View view) {
        // A click goes on only when DoubleClick.isFastClick returns true for this view id;
        // otherwise it is dropped.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_query_ltfee:
                if (TextUtils.isEmpty(cardNumber)) {
                    showErrorMsg("请输入车牌");
                    return;
                }
                // The car park is saved before the query, so it becomes the default on the next
                // launch without a bundle.
                if (isSelectPosition) {
                    PlatePositionBean platePositionBean = new PlatePositionBean();
                    platePositionBean.setPositionId(parkingId);
                    platePositionBean.setPositionName(txt_chechang.getText().toString());
                    ORMUtils.savePlatePositionBean(platePositionBean);
                    isSelectPosition = false;
                }
                // The presenter is asked only when a car park id is present, and its answer
                // arrives in setCarLTFee.
                if (QRCodeBean == null) {
                    if (ObjectUtils.isNotEmpty(parkingId)) {
                        mPresenter.getCarLTFee(cardNumber, parkingId);
                    } else {
                        showErrorMsg("请选择车场名称");
                    }
                }

                //保存车牌号
                boolean hasSameCar = false;
                // The typed plate is saved even when no car park was chosen and the query did not
                // run. Each stored plate is compared by exact string. For example, with stored A
                // and B and typed B, hasSameCar becomes true and nothing is added. The loop calls
                // ORMUtils.getPlateNumber again on every pass.
                if (ORMUtils.getPlateNumber().size() > 0) {
                    for (int i = 0; i < ORMUtils.getPlateNumber().size(); i++) {
                        if (ORMUtils.getPlateNumber().get(i).getCarNum().equals(cardNumber)) {
                            hasSameCar = true;
                        }
                    }
                }
                if (!hasSameCar) {
                    PlateNumberBean plateNumberBean = new PlateNumberBean();
                    plateNumberBean.setCarNum(cardNumber);
                    ORMUtils.savePlateNumber(plateNumberBean);
                }
                break;
            case R.id.view_chechang:
                // The car park list is requested only when the home detail holds a project id, and
                // the answer comes back in listParkingNames.
                if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())) {
                    mPresenter.listParkingNames(BaseApplication.getHomeDetailBean().getProjectId());
                }
                break;
            case R.id.ll_query_carnum_record:
                if (ObjectUtils.isNotEmpty(ORMUtils.getPlateNumber())) {
                    selectRelectionPlateNumber(ORMUtils.getPlateNumber());
                } else {
                    showMsg("没有历史记录");
                }
                break;
            case R.id.ll_card_month:
                startActivity(ApplyCarCard.class);
                break;
            case R.id.ll_charge_record:
                startActivity(UserMyCarListActivity.class);
                break;
        }
    }

    /**
     * Shows past plates in a one-column picker. Choosing one sets cardNumber and pushes the plate
     * into the keyboard with the flag true only above 7 characters, so an 8-character plate passes
     * true and a 7-character one passes false. The cancel button, labelled as clear, calls
     * ORMUtils.deletePlateNumber instead of only closing.
     */
    private void selectRelectionPlateNumber(List<PlateNumberBean> plateNumberBeanList) {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < plateNumberBeanList.size(); i++) {
            mList.add(plateNumberBeanList.get(i).getCarNum());
        }
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                cardNumber = plateNumberBeanList.get(options1).getCarNum();
                if (plateNumberBeanList.get(options1).getCarNum().length() > 7) {
                    mPopupKeyboard.getController().updateNumberLockType(plateNumberBeanList.get(options1).getCarNum(), true);
                } else {
                    mPopupKeyboard.getController().updateNumberLockType(plateNumberBeanList.get(options1).getCarNum(), false);
                }
            }
        }).setCancelText("清除").setCancelColor(getResources().getColor(R.color.color_69)).setSubCalSize(12)
                .setBgColor(getResources().getColor(R.color.white)).setTitleBgColor(getResources().getColor(R.color.white))
                .setSubmitText("确定").setSubmitColor(getResources().getColor(R.color.themeGreen))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ORMUtils.deletePlateNumber();
                    }
                })
                .build();
        // mList is built in the same order as plateNumberBeanList, which is why options1 indexes
        // the bean list directly.
        build.setPicker(mList, null, null);
        build.show();
    }

    /**
     * Shows the car parks returned by the presenter. Choosing one updates the label and parkingId
     * and sets isSelectPosition, so the next query saves it.
     */
    private void selectRelectionParkingName(List<CarLTFeeNewResponse.DataBean> plateNumberBeanList) {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < plateNumberBeanList.size(); i++) {
            mList.add(plateNumberBeanList.get(i).getParkingName());
        }
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                txt_chechang.setText(plateNumberBeanList.get(options1).getParkingName());
                parkingId = plateNumberBeanList.get(options1).getParkingId();
                isSelectPosition = true;
            }
        }).setCancelText("取消").setCancelColor(getResources().getColor(R.color.color_69)).setSubCalSize(12)
                .setBgColor(getResources().getColor(R.color.white)).setTitleBgColor(getResources().getColor(R.color.white))
                .setSubmitText("确定").setSubmitColor(getResources().getColor(R.color.themeGreen))
                .build();

        build.setPicker(mList, null, null);
        build.show();
    }

    /**
     * Delivered on the main thread. The result page opens only while the hashMap field is set, and
     * the screen closes on success even if no page was opened. On failure, the event state is
     * shown as an error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        if (hashMap != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("parkingName", txt_chechang.getText().toString());
            hashMap.put("carNumber", startCarPayParamBean.getCarNumber());
            hashMap.put("time", startCarPayParamBean.getParkingTime());
            hashMap.put("payMoney", startCarPayParamBean.getParkingCost());
            // Merged last, so field entries replace the defaults under the same key. For example,
            // a field payMoney replaces the cost taken from the current fee.
            hashMap.putAll(this.hashMap);
            startSuccessPage(event.isSuccess(), event.getPayType(), hashMap, TimeUtils.getNowString());
            if (!event.isSuccess()) {
                showErrorMsg(event.getState());
            }
        }
        if (event.isSuccess()) {
            finish();
        }
    }

    /**
     * Packs the result for CarPayResultActivity under fixed keys. The map is wrapped in
     * SerializableMap, data is passed as time, and type is always "2".
     */
    private void startSuccessPage(boolean isSuccess, String payType, HashMap<String, String> hashMap1, String data) {
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(hashMap1);
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", isSuccess);
        bundle.putSerializable("hashMap", myMap);
        bundle.putString("time", data);
        bundle.putString("pay_type", payType);
        bundle.putString("type", "2");
        startActivity(CarPayResultActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with data are handled. Request 10001 shows the returned fee, and request
        // 1000 brings back a changed discount choice.
        if (resultCode == RESULT_OK && ObjectUtils.isNotEmpty(data)) {
            if (requestCode == 10001) {
                if (data == null) {
                    ToastUtils.showShort("data is null");
                    return;
                }
                //直接返回数据，拼接
                showCarLTFee((CarLTFeeDDYResponse.DataBean) data.getSerializableExtra("parkDatas"));
            } else if (requestCode == 1000) {
                // The returned discount list replaces the current one, and the last entry with
                // isUsed equal to 1 supplies the id. For example, with isUsed values 0, 1, 1 the
                // third id is sent, and with none used an empty id is sent. The presenter then
                // recomputes the amount for the current relation id.
                CarLTFeeDDYResponse.DataBean info = (CarLTFeeDDYResponse.DataBean) data.getSerializableExtra("data");
                List<CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO> discountIssueDTOList = info.getDiscountIssueDTOList();
                //这里要重新赋值
                startCarPayParamBean.setDiscountIssueDTOList(discountIssueDTOList);
                String id = "";
                for (int i = 0; i < discountIssueDTOList.size(); i++) {
                    if (discountIssueDTOList.get(i).getIsUsed() == 1) {
                        id = discountIssueDTOList.get(i).getDiscountIssueId();
                    }
                }
                //查询计算的结果进行刷新
                mPresenter.queryChangeDiscountPayMoney(startCarPayParamBean.getRelationId(), id);
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        String.format(
                Locale.getDefault(),
                "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(),
                adError.getErrorMsg());
    }

    /**
     * These banner callbacks only write their event name to the log under TAG.
     */
    @Override
    public void onADReceive() {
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
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }
}
