/*
 * Runs the temporary parking fee screen: the user picks a plate (province plus number) on a custom
 * keyboard and a parking lot, the presenter looks up the fee, and the user pays. There are two
 * modes, chosen by payType. In "prepay" the user queries the fee with the button. In "outpark" the
 * fee JSON arrives in the launch bundle and the plate and lot controls are locked. Fee data is
 * kept in startCarPayParamBean, which the coupon picker, the pay button and the result page all
 * read and update. Payments run in AppPayAndPayTypePortalActivity, and the result comes back as an
 * EventBus AppPayResultEvent that opens CarPayResultActivity. The lower ad area shows a rotating
 * cached ad, or an SDK banner when no cached ads exist.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.CarPayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.coupon.PackCarCouponListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car.PlateNumberAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PlateNumberBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PlatePositionBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SerializableMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeDDYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.KeyboardUtil;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.nirvana.tools.core.AppUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 临停缴费：
 * 输入车牌
 * 查询车场费用
 * 选择车场
 * 支付（预支付，出口支付）
 */
public class TempPayNewActivity extends BaseActivity<TempPayNewContract.View, TempPayNewPresenter>
        implements TempPayNewContract.View, KeyboardUtil.KeyBoardListener, UnifiedBannerADListener {

    @BindView(R.id.tv_carProvinceKey)
    TextView tvCarProvince;
    @BindView(R.id.view_chechang)
    View view_chechang;
    @BindView(R.id.txt_chechang)
    TextView txt_chechang;
    @BindView(R.id.tv_carNumKey)
    TextView tvCarNum;
    @BindView(R.id.tv_carLTFee)
    TextView tvCarLTFee;
    @BindView(R.id.tv_tempMoney)
    TextView tvTempMoney;
    @BindView(R.id.tv_carIntotime)
    TextView tvCarIntotime;
    @BindView(R.id.tv_carStoptime)
    TextView tvCarStoptime;
    @BindView(R.id.btn_query_ltfee)
    TextView btnQueryLtfee;
    @BindView(R.id.btn_temp_pay)
    TextView btnTempPay;
    @BindView(R.id.ll_query_carnum_record)
    LinearLayout llQueryCarnumRecord;
    @BindView(R.id.rv_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_clear_carnum_record)
    LinearLayout llCarnumRecord;
    @BindView(R.id.tv_freeOutHint)
    TextView tvFreeOutHint;
    @BindView(R.id.img_carPhoto)
    ImageView ivCarPhoto;
    @BindView(R.id.txt_pack_car_coupon_content_money)
    TextView txt_pack_car_coupon_content_money;//(￥元)
    @BindView(R.id.txt_pack_car_coupon_content)
    TextView txt_pack_car_coupon_content;
    @BindView(R.id.txt_jiantou)
    View txt_jiantou;
    @BindView(R.id.iv_adHome)
    ImageView ivAdHome;
    @BindView(R.id.fr_adHome)
    FrameLayout flAdHome;
    @BindView(R.id.banner_container)
    ViewGroup bannerContainer;

    /**
     * The ad currently shown in ivAdHome, chosen by setBannerPath; the ad click handler reads it
     * to decide where to navigate and whether to report the click.
     */
    private AdListResponse.DataBean.AdsenseItemBean adsenseItemBean;
    /**
     * Decides which buttons are visible and which keys go into the payment map; only "prepay" and
     * "outpark" have branches, and any other value gets neither branch's keys.
     */
    String payType;//支付类型：prepay 预支付，outpark 出口支付
    String car_number = "";//车牌号
    String projectName = "";//小区名称
    String projectId = "";//小区ID
    /**
     * The fee record from the last query, the outpark JSON or a coupon result screen.
     * queryChangeDiscountPayMoney and the coupon result update it in place, and the pay button and
     * the payment result builder read its cost, plate and IDs.
     */
    private CarLTFeeDDYResponse.DataBean startCarPayParamBean;//支付参数Bean

    /**
     * Any message posted to this handler resets the fee display through clearCarLTFee, putting the
     * screen back in query state.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            clearCarLTFee();
        }
    };

    /**
     * The payment map built when a fee above zero is paid. AppPayResult only opens the result page
     * while this is non-null, so a result event that arrives before any pay click from this screen
     * only finishes the activity on success.
     */
    HashMap<String, String> hashMap;
    private String TAG = TempPayNewActivity.class.getSimpleName();

    private PlateNumberAdapter plateNumberAdapter;
    /**
     * The query button only asks the presenter for a fee while this is null; onRightButtonClick
     * sets its type to "0" when switching out of outpark mode.
     */
    private SmartCarQRCodeBean QRCodeBean;
    /**
     * Parking lot sent with every fee query. It comes from the launch bundle, from the lot saved
     * in ORMUtils, or from the lot picker.
     */
    private String parkingId = "";//车场ID
    private KeyboardUtil keyboardUtil;
    /**
     * Set when the user picks a lot in the picker. The next fee query saves that lot with
     * ORMUtils.savePlatePositionBean and clears the flag, so a lot is only remembered once a query
     * is made with it.
     */
    private boolean isSelectPosition = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_car_temp_pay_ddy);
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception. Registration is what lets AppPayResult receive payment outcomes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops payment events from reaching a destroyed screen; the banner view is
        // destroyed too, because getBanner only replaces it on refresh.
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
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("临停缴费");
        // With a bundle, the caller fixes the lot (codeId and codeName) and the mode. Without one,
        // the screen falls back to prepay and the last lot the user queried.
        Bundle bundle = getIntent().getBundleExtra("bundle_data");
        if (bundle != null) {
            payType = bundle.getString("payType");
            String codeId = bundle.getString("codeId");
            String codeName = bundle.getString("codeName");
            txt_chechang.setText(codeName);
            this.parkingId = codeId;
            switch (payType) {
                // Outpark mode: the booth-code JSON already holds the fee, so it is parsed into
                // startCarPayParamBean and shown at once. The plate, province and lot controls are
                // disabled and the query button is replaced by the pay button.
                case "outpark"://出口支付
                    String json = bundle.getString("json");
                    LogUtils.json("岗亭码返回的json： " + json);
                    startCarPayParamBean = GsonUtils.getInstance().fromJson(json, CarLTFeeDDYResponse.class).getData();
                    RequestOptions options = new RequestOptions();
                    view_chechang.setEnabled(false);
                    tvCarNum.setEnabled(false);
                    tvCarProvince.setEnabled(false);
                    txt_jiantou.setVisibility(View.GONE);
                    options.error(R.mipmap.ic_temp_pay_top_ddy);
                    options.placeholder(R.mipmap.ic_temp_pay_top_ddy);
                    Glide.with(BaseApplication.getContext())
                            .load(startCarPayParamBean.getImg())
                            .apply(options)
                            .into(ivCarPhoto);
                    projectName = startCarPayParamBean.getProjectName();
                    projectId = startCarPayParamBean.getProjectId();
                    showCarLTFee(startCarPayParamBean);
                    btnQueryLtfee.setVisibility(View.GONE);
                    btnTempPay.setVisibility(View.VISIBLE);
                    llQueryCarnumRecord.setVisibility(View.GONE);
                    tvCarNum.setEnabled(false);
                    tvCarProvince.setEnabled(false);
                    break;
                // Prepay with a caller-supplied lot: the lot picker is disabled because the lot
                // came from the bundle, and the plate history grid is built so the user can pick a
                // saved plate.
                case "prepay":
                    btnQueryLtfee.setVisibility(View.VISIBLE);
                    btnTempPay.setVisibility(View.GONE);
                    view_chechang.setEnabled(false);
                    llQueryCarnumRecord.setVisibility(View.VISIBLE);
                    txt_jiantou.setVisibility(View.GONE);
                    initPlateNumberList();
                    break;
            }
        } else {
            // No bundle: restore the lot saved by the last query that followed a lot pick. If none
            // is stored, parkingId stays "" and the lot label is left unchanged.
            PlatePositionBean platePositionBean = ORMUtils.getPlatePositionBean();
            if (ObjectUtils.isNotEmpty(platePositionBean)) {
                this.parkingId = platePositionBean.getPositionId();
                txt_chechang.setText(platePositionBean.getPositionName());
            }
            this.payType = "prepay";
            btnQueryLtfee.setVisibility(View.VISIBLE);
            btnTempPay.setVisibility(View.GONE);
            llQueryCarnumRecord.setVisibility(View.VISIBLE);
            initPlateNumberList();
        }
        //获取当前广告信息或广告列表
        String splashAdvertise = DDSP.getHomeAdsenseData();
        if (!TextUtils.isEmpty(splashAdvertise)) {
            AdListResponse adListResponse = BaseEntity.parseToT(splashAdvertise, AdListResponse.class);
            AdListResponse.DataBean data = adListResponse.getData();
            if (data != null) {
                List<AdListResponse.DataBean.AdsenseItemBean> adsenseListBeans = data.getAdsensePositionDetailspage();
                if (adsenseListBeans != null && !adsenseListBeans.isEmpty()) {
                    int i = data.getDetailspageIndex();
                    i++;
                    if (i >= adsenseListBeans.size()) {
                        i = 0;
                    }
                    data.setDetailspageIndex(i);
                    adListResponse.setData(data);
                    DDSP.saveHomeAdsenseData(GsonUtils.getInstance().toJson(adListResponse));
                    setBannerPath(adsenseListBeans, i);
                } else {
                    setBannerPath(null, 0);
                }
            } else {
                setBannerPath(null, 0);
            }
        } else {
            setBannerPath(null, 0);
        }
    }

    @Override
    protected void initEvents() {
        // The history grid adapter only exists in prepay mode, so outpark mode gets no item
        // listener until onRightButtonClick creates the adapter and calls this again. Tapping a
        // saved plate fills both fields and clears any shown fee.
        if (plateNumberAdapter != null) {
            plateNumberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    PlateNumberBean plateNumberBean = (PlateNumberBean) adapter.getData().get(position);
                    tvCarNum.setText(plateNumberBean.getCarNum());
                    tvCarProvince.setText(plateNumberBean.getCarProvince());
                    clearCarLTFee();
                }
            });
        }

        //车牌长度大于5位时才可查询费用
        tvCarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // tvCarNum holds the number without the province, so "A12345" (6 characters) enables
            // the query button and "A1234" disables it. Clearing the fee on every qualifying edit
            // keeps an old fee and the pay button from staying next to a new plate.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 5) {
                    clearCarLTFee();
                    btnQueryLtfee.setEnabled(true);
                } else {
                    btnQueryLtfee.setEnabled(false);
                }
            }
        });
    }

    /**
     * 初始化车牌结果集
     */
    private void initPlateNumberList() {
        // Shows the saved plates in a three-column grid, loaded from ORMUtils; the query button
        // adds to the same store and reloads the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        plateNumberAdapter = new PlateNumberAdapter();
        recyclerView.setAdapter(plateNumberAdapter);
        List<PlateNumberBean> plateNumberBean = ORMUtils.getPlateNumber();
        plateNumberAdapter.setNewData(plateNumberBean);
    }

    /**
     * 查询到的停车费用
     *
     * @param response
     */
    @Override
    public void setCarLTFee(CarLTFeeDDYResponse response) {
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_temp_pay_top_ddy);
        options.placeholder(R.mipmap.ic_temp_pay_top_ddy);
        startCarPayParamBean = response.getData();
        //放入车的抓拍图
        Glide.with(BaseApplication.getContext())
                .load(startCarPayParamBean.getImg())
                .apply(options)
                .into(ivCarPhoto);
        //放入停车的进入和停车时间和费用
        tvCarIntotime.setText(startCarPayParamBean.getInTime());
        tvCarStoptime.setText(startCarPayParamBean.getParkingTime());
        tvCarLTFee.setText(startCarPayParamBean.getOriginalNeedFee() + "元");
        tvTempMoney.setText(startCarPayParamBean.getParkingCost() + "元");
        projectName = startCarPayParamBean.getProjectName();
        projectId = startCarPayParamBean.getProjectId();
        showCarLTFee(startCarPayParamBean);
    }

    /**
     * Presenter callback after the coupon choice changed. Null or empty data leaves the screen
     * untouched. The label first falls back to the discount name on background "0". Each item with
     * isUsed 1 then switches the label to the background named after its discountType, for example
     * "1" gives icon_temp_pay_new_coupon_bg1. The amount is shown except for type "3". When
     * several items are used, the last one decides.
     */
    @Override
    public void queryChangeDiscountPayMoney(CarLTFeeDDYResponse response) {
        if (ObjectUtils.isEmpty(response) || ObjectUtils.isEmpty(response.getData())) {
            return;
        }
        CarLTFeeDDYResponse.DataBean data = response.getData();
        txt_pack_car_coupon_content_money.setVisibility(View.GONE);
        startCarPayParamBean.setDiscountName(data.getDiscountName());
        txt_pack_car_coupon_content.setText(startCarPayParamBean.getDiscountName());
        txt_pack_car_coupon_content.setBackgroundResource(getResidByReflect("icon_temp_pay_new_coupon_bg"+ "0"));
        if (ObjectUtils.isNotEmpty(data.getDiscountIssueDTOList()) && data.getDiscountIssueDTOList().size() > 0) {
            for (int i = 0; i < data.getDiscountIssueDTOList().size(); i++) {
                CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO item = data.getDiscountIssueDTOList().get(i);
                if (item.getIsUsed() == 1) {
                    String discountType = item.getDiscountType();
                    txt_pack_car_coupon_content.setText("");
                    txt_pack_car_coupon_content.setBackgroundResource(getResidByReflect("icon_temp_pay_new_coupon_bg"+ discountType));
                    if ("3".equals(discountType)) {
                        txt_pack_car_coupon_content_money.setVisibility(View.GONE);
                    } else {
                        txt_pack_car_coupon_content_money.setText(item.getDiscountContent());
                        txt_pack_car_coupon_content_money.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The new cost and isNew are written back into startCarPayParamBean because the pay button
        // branches on isNew and charges parkingCost.
        startCarPayParamBean.setParkingCost(data.getParkingCost());
        startCarPayParamBean.setIsNew(data.getIsNew());
        tvTempMoney.setText(startCarPayParamBean.getParkingCost() + "元");
    }

    /**
     * Presenter callback for the zero-cost coupon payment. It builds the result page map from the
     * current fee and passes an empty pay type, since no payment channel was used. The screen
     * closes only on success, so a failed attempt can be retried.
     */
    @Override
    public void payUseDiscountByZero(boolean  isSuccess) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("parkingName", txt_chechang.getText().toString());
        hashMap.put("carNumber", startCarPayParamBean.getCarNumber());
        hashMap.put("intoTime", tvCarIntotime.getText().toString());
        hashMap.put("time", startCarPayParamBean.getParkingTime());
        hashMap.put("payMoney", startCarPayParamBean.getParkingCost());
        startSuccessPage(isSuccess, "", hashMap, TimeUtils.getNowString());
        if (isSuccess) {
            finish();
        }
    }

    /**
     * 显示广告，无广告数据时加载横幅广告
     *
     * @param path
     */
    @SuppressLint("CheckResult")
    public void setBannerPath(List<AdListResponse.DataBean.AdsenseItemBean> path, int i) {
        if (path != null && !path.isEmpty()) {
            flAdHome.setVisibility(View.VISIBLE);
            bannerContainer.setVisibility(View.GONE);
            adsenseItemBean = path.get(i);
            if (adsenseItemBean.getAdsenseUpType() == 3) {
                mPresenter.addPalyAndConsumptionByApp(adsenseItemBean.getPutofrecord(), "2");
            }
            RequestOptions options = new RequestOptions();
            Glide.with(this).load(adsenseItemBean.getUrl()).apply(options).into(ivAdHome);
        } else {
            flAdHome.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.VISIBLE);
            doRefreshBanner();
        }
    }

    /**
     * Presenter callback with the lots of the current project, passed straight to the lot picker.
     */
    @Override
    public void listParkingNames(List<CarLTFeeNewResponse.DataBean> respData) {
        selectRelectionParkingName(respData);
    }

    /**
     * 显示停车费用信息
     *
     * @param carLTFee
     */
    private void showCarLTFee(CarLTFeeDDYResponse.DataBean carLTFee) {
        if ("outpark".equals(payType)) {
            String carNumber = carLTFee.getCarNumber();
            if (!TextUtils.isEmpty(carNumber)) {
                //车牌号第一位为省份简称，拆分显示
                tvCarNum.setText(carNumber.substring(1));
                tvCarProvince.setText(carNumber.substring(0, 1));
            }
        }
        // IsUseDiscount "2" marks a coupon already applied. The label background follows its
        // discountType, and the amount is hidden for type "3". The label text always ends up as
        // the discount name set just after.
        if ("2".equals(carLTFee.getIsUseDiscount())) {
            String discountType = carLTFee.getDiscountType();
            txt_pack_car_coupon_content.setText("");
            txt_pack_car_coupon_content.setBackgroundResource(getResidByReflect("icon_temp_pay_new_coupon_bg" + discountType));
            if ("3".equals(discountType)) {
                txt_pack_car_coupon_content_money.setVisibility(View.GONE);
            } else {
                txt_pack_car_coupon_content_money.setText(carLTFee.getDiscountContent());
                txt_pack_car_coupon_content_money.setVisibility(View.VISIBLE);
            }
        }
        txt_pack_car_coupon_content.setText(carLTFee.getDiscountName());
        tvCarLTFee.setText(carLTFee.getOriginalNeedFee() + "元");
        tvTempMoney.setText(carLTFee.getParkingCost() + "元");
        btnQueryLtfee.setVisibility(View.GONE);
        btnTempPay.setVisibility(View.VISIBLE);
        tvCarIntotime.setText(carLTFee.getInTime());
        tvCarStoptime.setText(carLTFee.getParkingTime());
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_temp_pay_top_ddy);
        options.placeholder(R.mipmap.ic_temp_pay_top_ddy);
        Glide.with(this)
                .load(carLTFee.getImg())
                .apply(options)
                .into(ivCarPhoto);
    }

    /**
     * 清除车牌的信息
     */
    private void clearCarLTFee() {
        tvCarLTFee.setText("");
        tvTempMoney.setText("");
        tvCarIntotime.setText("");
        tvCarStoptime.setText("");
        txt_pack_car_coupon_content_money.setVisibility(View.GONE);
        txt_pack_car_coupon_content.setText("暂无优惠券");
        txt_pack_car_coupon_content.setBackgroundResource(getResidByReflect("icon_temp_pay_new_coupon_bg" + "0"));
        ivCarPhoto.setImageDrawable(getResources().getDrawable(R.mipmap.ic_temp_pay_top_ddy));
        btnQueryLtfee.setVisibility(View.VISIBLE);
        btnTempPay.setVisibility(View.GONE);
    }

    /**
     * Switches outpark mode to prepay: it shows the query button, builds the plate history grid
     * and re-runs initEvents so the new adapter gets its item listener.
     */
    @Override
    public void onRightButtonClick(View v) {
        setRightButtonText("");
        //出口支付切换为预支付
        if ("outpark".equals(payType)) {
            payType = "prepay";
            btnQueryLtfee.setVisibility(View.VISIBLE);
            btnTempPay.setVisibility(View.GONE);
            initPlateNumberList();
            if (QRCodeBean != null) {
                QRCodeBean.getData().setType("0");
            }
        }
        initEvents();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_query_ltfee, R.id.btn_temp_pay, R.id.ll_clear_carnum_record, R.id.ll_query_carnum_record,
            R.id.view_chechang, R.id.tv_smart_carApply_carNumber, R.id.tv_templateSmart_cardApplyProvince,
            R.id.ll_pack_car_coupon, R.id.iv_adHome, R.id.iv_hide})
    public void onViewClicked(View view) {
        // Every click goes on only when DoubleClick.isFastClick returns true for this view's id.
        if (!DoubleClick.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            // Query: saves a freshly picked lot, joins province and number into car_number, and
            // asks the presenter for the fee (answered in setCarLTFee). It then saves the plate to
            // history and reloads the grid when the grid exists.
            case R.id.btn_query_ltfee:
                if (TextUtils.isEmpty(tvCarNum.getText().toString().trim())) {
                    showErrorMsg("请输入车牌");
                    return;
                }
                if (isSelectPosition) {
                    PlatePositionBean platePositionBean = new PlatePositionBean();
                    platePositionBean.setPositionId(parkingId);
                    platePositionBean.setPositionName(txt_chechang.getText().toString());
                    ORMUtils.savePlatePositionBean(platePositionBean);
                    isSelectPosition = false;
                }
                this.car_number = tvCarProvince.getText().toString().trim() + tvCarNum.getText().toString().trim();
                if (QRCodeBean == null) {
                    mPresenter.getCarLTFee(car_number, parkingId);//查询停车费用
                }
                if (plateNumberAdapter != null) {
                    PlateNumberBean plateNumberBean = new PlateNumberBean();
                    plateNumberBean.setPlateNumber(this.car_number);
                    plateNumberBean.setCarNum(tvCarNum.getText().toString().trim());
                    plateNumberBean.setCarProvince(tvCarProvince.getText().toString().trim());
                    ORMUtils.savePlateNumber(plateNumberBean);//保存车牌号码
                    List<PlateNumberBean> plateNumber = ORMUtils.getPlateNumber();
                    plateNumberAdapter.setNewData(plateNumber);
                }
                break;
            case R.id.btn_temp_pay:
                // isNew 1 means the coupon brings the cost to zero. The presenter settles it with
                // the relation ID and the discount issue marked as used (else the first in the
                // list), and the outcome arrives in payUseDiscountByZero.
                if (startCarPayParamBean.getIsNew() == 1) {
                    //费用为0 直接调用支付接口并支付完成
                    mPresenter.payUseDiscountByZero(startCarPayParamBean.getRelationId(),
                            getUsedDiscountIssueId());
                } else {
                    // parkingCost is a decimal string, so "12.5" gives fee 12.5 and opens payment,
                    // while "0" shows "请确认付款金额". payMoney is the Double's text and totalMoney the
                    // original string, so a cost of "10" is sent as "10.0" and "10".
                    String parkingCost = startCarPayParamBean.getParkingCost();
                    Double fee = Double.valueOf(parkingCost);
                    if (fee > 0) {
                        PayMapBean payMapBean = new PayMapBean();
                        payMapBean.setUrl(UrlStore.DDY.dindo_parking.createPayRecord);
                        hashMap = new HashMap<>();
                        UserBean user_2 = BaseApplication.getUser_2();
                        hashMap.put("parkingName", txt_chechang.getText().toString());
                        hashMap.put("carNumber", startCarPayParamBean.getCarNumber());
                        hashMap.put("intoTime", tvCarIntotime.getText().toString());
                        hashMap.put("houseId", startCarPayParamBean.getHouseId());
                        hashMap.put("companyId", startCarPayParamBean.getCompanyId());
                        hashMap.put("relationId", startCarPayParamBean.getRelationId());
                        hashMap.put("payScence", "2");
                        hashMap.put("appType", "ZXQ");//App标识   --必填
                        hashMap.put("payMoney", fee + "");//支付金额  --必填
                        hashMap.put("payScene", "ZXQ");//支付场景   --必填
                        hashMap.put("userId", user_2.getUserId());
                        hashMap.put("userName", user_2.getUserName());
                        hashMap.put("phone", user_2.getPhone());
                        // Mode-specific keys: prepay sends dataType "4" and the parked time,
                        // outpark sends dataType "5" and pay_type "scancode". Both send type and
                        // tradeType "5".
                        switch (payType) {
                            case "prepay"://预支付
                                hashMap.put("dataType", "4");
                                hashMap.put("type", "5");
                                hashMap.put("tradeType", "5");
                                hashMap.put("goodsDestial", "预支付");
                                hashMap.put("time", startCarPayParamBean.getParkingTime());
                                break;
                            case "outpark"://出口支付
                                hashMap.put("dataType", "5");
                                hashMap.put("type", "5");
                                hashMap.put("tradeType", "5");
                                hashMap.put("pay_type", "scancode");
                                hashMap.put("goodsDestial", "出口支付");
                                break;
                        }
                        hashMap.put("payGoodDetails", "停车费");//商品详情
                        hashMap.put("totalMoney", parkingCost);
                        hashMap.put("typePay", "5");
                        hashMap.put("projectId", projectId);
                        hashMap.put("projectName", projectName);
                        hashMap.put("propertyId", BaseApplication.getHomeDetailBean().getPropertyId());
                        hashMap.put("propertyName", BaseApplication.getHomeDetailBean().getPropertyName());
                        payMapBean.setMap(hashMap);
                        // The portal is started with request code 20001, but the outcome is
                        // handled through the AppPayResultEvent subscriber, not onActivityResult.
                        startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                                .putExtra("map_bean", payMapBean).putExtra("payMoney", "" + parkingCost)
                                .putExtra("payState", "payElectricCost"), 20001);
                    } else {
                        showErrorMsg("请确认付款金额");
                    }
                }
                break;
            // Opens a picker over the saved plates, or shows "没有历史记录" when none are stored.
            case R.id.ll_query_carnum_record://车牌查询记录列表
                List<PlateNumberBean> plateNumberBean = ORMUtils.getPlateNumber();
                if (ObjectUtils.isNotEmpty(plateNumberBean)) {
                    selectRelectionPlateNumber(plateNumberBean);
                } else {
                    showMsg("没有历史记录");
                }
                break;
            // Deletes the stored plates and empties the grid.
            case R.id.ll_clear_carnum_record://清空车牌查询记录
                ORMUtils.deletePlateNumber();
                List<PlateNumberBean> plateNumberNew = new ArrayList<>();
                plateNumberAdapter.setNewData(plateNumberNew);
                break;
            // Lots are only listed when the home detail holds a project ID; the list comes back
            // through listParkingNames.
            case R.id.view_chechang://选择车场
                if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())) {
                    mPresenter.listParkingNames(BaseApplication.getHomeDetailBean().getProjectId());
                }
                break;
            case R.id.tv_smart_carApply_carNumber://键盘输入车牌
                // Both keyboard cases pass keyBordType "1". The ternary gives 2 (number field)
                // here with the current number text, and 1 (province) in the next case with no
                // preset text; keyBoardResult uses the same 1/2 values.
                showKeyBord("1", view.getId() == R.id.tv_smart_carApply_carNumber ? 2 : 1, tvCarNum.getText().toString().trim());
                break;
            case R.id.tv_templateSmart_cardApplyProvince:
                showKeyBord("1", view.getId() == R.id.tv_smart_carApply_carNumber ? 2 : 1, "");
                break;
            case R.id.ll_pack_car_coupon://停车券
                // The coupon list opens only when the label is not the empty-state text set by
                // clearCarLTFee and the fee record holds discount issues. Its result returns under
                // request code 1000.
                if ("暂无优惠券".equals(txt_pack_car_coupon_content.getText().toString())) {
                    showMsg("暂无优惠券");
                    return;
                }
                if (ObjectUtils.isNotEmpty(startCarPayParamBean) && ObjectUtils.isNotEmpty(startCarPayParamBean.getDiscountIssueDTOList())) {
                    Bundle bundle = new Bundle();
                    Intent mIntent = new Intent(this, PackCarCouponListActivity.class);
                    bundle.putSerializable("data", startCarPayParamBean);
                    mIntent.putExtras(bundle);
                    startActivityForResult(mIntent, 1000);
                }
                break;
            case R.id.iv_adHome:
                // Ads of upType 3 with a link address or a link data ID report a click with "3".
                // linkType 1 opens goods details, 2 opens a store, 3 hands the data ID to
                // AppTools, and any other value opens the link address in WebWYActivity.
                if (adsenseItemBean != null) {
                    if (adsenseItemBean.getAdsenseUpType() == 3) {
                        if (!TextUtils.isEmpty(adsenseItemBean.getLinkAddress()) || !TextUtils.isEmpty(adsenseItemBean.getLinkDataId())) {
                            mPresenter.addPalyAndConsumptionByApp(adsenseItemBean.getPutofrecord(), "3");
                        }
                    }
                    if (adsenseItemBean.getLinkType() == 1) {//跳转商品
                        Bundle bundle = new Bundle();
                        bundle.putString("itemId", adsenseItemBean.getLinkDataId());
                        startActivity(ShopDetailsActivity.class, bundle);
                    } else if (adsenseItemBean.getLinkType() == 2) {//跳转店铺
                        Bundle bundle = new Bundle();
                        bundle.putString("shopId", adsenseItemBean.getLinkDataId());
                        startActivity(StoreInfoActivity.class, bundle);
                    } else if (adsenseItemBean.getLinkType() == 3) {
                        if (!TextUtils.isEmpty(adsenseItemBean.getLinkDataId())) {
                            AppTools.appIntentForWeb(getContext(), adsenseItemBean.getLinkDataId());
                        }
                    } else {//跳转URL
                        if (!TextUtils.isEmpty(adsenseItemBean.getLinkAddress())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("wy_url", adsenseItemBean.getLinkAddress());
                            startActivity(WebWYActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.iv_hide:
                flAdHome.setVisibility(View.GONE);
                break;
        }
    }

    private String getUsedDiscountIssueId() {
        List<CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO> list = startCarPayParamBean.getDiscountIssueDTOList();
        for (CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO item : list) {
            if (item.getIsUsed() == 1) {
                return item.getDiscountIssueId();
            }
        }
        return list.get(0).getDiscountIssueId();
    }

    /**
     * 根据资源名称获取drawable资源ID
     *
     * @param ResName
     * @return
     */
    private int getResidByReflect(String ResName) {
        try {
            String packageName = AppUtils.getPackageName(this);
            Class clazz = Class.forName(packageName + ".R$drawable");
            Field field = clazz.getField(ResName);
            int resId = field.getInt(field);
            return resId;
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * 车牌查询记录
     *
     * @param plateNumberBeanList
     */
    private void selectRelectionPlateNumber(List<PlateNumberBean> plateNumberBeanList) {
        List<String> plateNumList = new ArrayList<>();
        for (int i = 0; i < plateNumberBeanList.size(); i++) {
            plateNumList.add(plateNumberBeanList.get(i).getPlateNumber());
        }
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvCarNum.setText(plateNumberBeanList.get(options1).getCarNum());
            tvCarProvince.setText(plateNumberBeanList.get(options1).getCarProvince());
        });
        optionsPickerBuilder.setCancelText("清除");
        optionsPickerBuilder.setCancelColor(getResources().getColor(R.color.color_69));
        optionsPickerBuilder.setSubCalSize(12);
        optionsPickerBuilder.setBgColor(getResources().getColor(R.color.white));
        optionsPickerBuilder.setTitleBgColor(getResources().getColor(R.color.white));//标题栏背景颜色
        optionsPickerBuilder.setSubmitText("确定");
        optionsPickerBuilder.setSubmitColor(getResources().getColor(R.color.themeGreen));
        optionsPickerBuilder.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除车牌
                ORMUtils.deletePlateNumber();
            }
        });
        OptionsPickerView pv = optionsPickerBuilder.build();
        pv.setPicker(plateNumList, null, null);//请根据场景需要，绑定bean或集合数据
        pv.show(); //building完成后show即可
    }

    /**
     * 车场选择
     *
     * @param listParkingNames
     */
    private void selectRelectionParkingName(List<CarLTFeeNewResponse.DataBean> listParkingNames) {
        List<String> options1Items = new ArrayList<>();
        for (int i = 0; i < listParkingNames.size(); i++) {
            options1Items.add(listParkingNames.get(i).getParkingName());
        }
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            txt_chechang.setText(listParkingNames.get(options1).getParkingName());
            parkingId = listParkingNames.get(options1).getParkingId();
            isSelectPosition = true;
        });
        optionsPickerBuilder.setCancelText("取消");
        optionsPickerBuilder.setCancelColor(getResources().getColor(R.color.color_69));
        optionsPickerBuilder.setSubCalSize(12);
        optionsPickerBuilder.setBgColor(getResources().getColor(R.color.white));
        optionsPickerBuilder.setTitleBgColor(getResources().getColor(R.color.white));//标题栏背景颜色
        optionsPickerBuilder.setSubmitText("确定");
        optionsPickerBuilder.setSubmitColor(getResources().getColor(R.color.themeGreen));
        OptionsPickerView pv = optionsPickerBuilder.build();
        pv.setPicker(options1Items, null, null);//请根据场景需要，绑定bean或集合数据
        pv.show(); //building完成后show即可
    }

    /**
     * 显示车牌键盘
     *
     * @param keyBordType 键盘类型
     * @param viewId      输入位置：1 省份，2 车牌号
     * @param carNumber   已输入的车牌号
     */
    private void showKeyBord(String keyBordType, int viewId, String carNumber) {
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(this, 1);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard(viewId, keyBordType, carNumber);
        } else {
            keyboardUtil.showKeyboard(viewId, keyBordType, carNumber);
        }
    }

    /**
     * 键盘输入结果返回
     *
     * @param value
     * @param viewId
     */
    @Override
    public void keyBoardResult(String value, int viewId, String carNumber) {
        clearCarLTFee();//清空费用信息
        if (viewId == 1) {
            tvCarProvince.setText(value);
        } else {
            tvCarNum.setText(value);
        }
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideKeyboard() {

    }

    /***
     * 支付结果
     * @param appPayResultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent appPayResultEvent) {
        if (hashMap != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("parkingName", txt_chechang.getText().toString());
            mHashMap.put("carNumber", startCarPayParamBean.getCarNumber());
            mHashMap.put("intoTime", tvCarIntotime.getText().toString());
            mHashMap.put("time", startCarPayParamBean.getParkingTime());
            mHashMap.put("payMoney", startCarPayParamBean.getParkingCost());
            mHashMap.putAll(hashMap);
            startSuccessPage(appPayResultEvent.isSuccess(), appPayResultEvent.getPayType(),
                    mHashMap, TimeUtils.getNowString());
            if (!appPayResultEvent.isSuccess()) {
                showErrorMsg(appPayResultEvent.getState());
            }
        }
        if (appPayResultEvent.isSuccess()) {
            finish();
        }
    }

    /**
     * 进入支付结果页
     *
     * @param payResult 支付结果
     * @param appType   支付方式
     * @param mHashMap  缴费信息
     * @param time      支付时间
     */
    private void startSuccessPage(boolean payResult, String appType, HashMap<String, String> mHashMap, String time) {
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(mHashMap);
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", payResult);
        bundle.putSerializable("hashMap", myMap);
        bundle.putString("time", time);
        bundle.putString("pay_type", appType);
        bundle.putString("type", "2");
        startActivity(CarPayResultActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 部分界面操作结果会重新刷新数据
        if (resultCode == Activity.RESULT_OK && ObjectUtils.isNotEmpty(data)) {
            if (requestCode == 10001) {
                if (data == null) {
                    ToastUtils.showShort("data is null");
                } else {
                    CarLTFeeDDYResponse.DataBean carLTFee = (CarLTFeeDDYResponse.DataBean) data.getSerializableExtra("parkDatas");
                    showCarLTFee(carLTFee);
                }
            } else if (requestCode == 1000) {
                // 优惠券
                CarLTFeeDDYResponse.DataBean parkDatas = (CarLTFeeDDYResponse.DataBean) data.getSerializableExtra("data");
                List<CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO> discountIssueDTOList = parkDatas.getDiscountIssueDTOList();
                startCarPayParamBean.setDiscountIssueDTOList(discountIssueDTOList);
                String discountIssueId = "";
                for (int i = 0; i < discountIssueDTOList.size(); i++) {
                    CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO item = discountIssueDTOList.get(i);
                    if (item.getIsUsed() == 1) {
                        discountIssueId = item.getDiscountIssueId();
                    }
                }
                mPresenter.queryChangeDiscountPayMoney(startCarPayParamBean.getRelationId(), discountIssueId);
            }
        }
    }

    /**
     * The current SDK banner; getBanner replaces it on each refresh and onDestroy destroys it.
     */
    UnifiedBannerView bv;
    String posId;

    private void doRefreshBanner() {
        getBanner().loadAD();
    }

    /**
     * The old banner is removed from the container and destroyed before a new one is created, so
     * only one banner exists at a time; this activity receives the banner's callbacks.
     */
    private UnifiedBannerView getBanner() {
        if (bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        posId = "YOUR_BANNER_POS_ID";
        bv = new UnifiedBannerView(this, posId, this);
        bv.setRefresh(30);
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width with a height of width / 6.4, rounded; a 1080-pixel wide screen gives
        // a 1080 x 169 banner.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    @Override
    public void onNoAD(AdError adError) {
        String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onADReceive() {
        // The remaining banner callbacks only write their event name to the log under TAG; the
        // click callback does nothing.
        Log.i(TAG, "onADReceive");
    }

    /**
     * banner2.0规定banner曝光时调用此方法
     */
    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    /**
     * banner2.0规定banner点击时调用此方法
     */
    @Override
    public void onADClicked() {

    }

    /**
     * 广告关闭时调用此方法
     */
    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    /***
     * 点击广告离开应用时调用此方法
     */
    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }
}
