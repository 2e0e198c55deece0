/*
 * Temporary parking fee of plan A. ScanActivity opens it with "bundle_data" holding the scanned
 * parking QR "codeId" and the mode "payType" (prepay, outpark). The lot of the QR code is fetched
 * first (setAreaData); the user enters the plate (province plus number) on the plate keyboard, the
 * fee is queried for the scanned lot, or for the user's houses when no QR code came, and is then
 * paid in AppPayAndPayTypePortalActivity, whose AppPayResultEvent opens the result page. Queried
 * plates are kept as a history list. The lower area shows the rotating cached detail-page ad.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.tempPayNew;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.car.PlateNumberAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.CarPayResultActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PlateNumberBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SerializableMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.KeyboardUtil;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements KeyBoardListener so that the plate keyboard opened by showKeyBord reports the entered
 * text back through keyBoardResult.
 */
public class TempPayNewActivity extends BaseActivity<TempPayNewContract.View, TempPayNewPresenter>
        implements TempPayNewContract.View, KeyboardUtil.KeyBoardListener {

    /**
     * No line in this class assigns these views; they must be set before initViews runs, since it
     * uses them at once.
     */
    TextView tvCarProvince;
    TextView tvCarNum;
    LinearLayout llCarnumRecord;
    RecyclerView recyclerView;
    TextView btnQueryLtfee;
    ImageView ivArrowsCarnumRecord;
    LinearLayout llQueryCarnumRecord;
    TextView tvCarLTFee;
    TextView btnTempPay;
    TextView tvFreeOutHint;
    TextView tvCarIntotime;
    TextView tvCarStoptime;
    ImageView ivCarPhoto;
    TextView tvTempMoney;
    ImageView ivAdHome;
    FrameLayout flAdHome;
    ViewGroup bannerContainer;

    /**
     * prepay 预支付，outpark 出口支付.
     */
    private String payType = "prepay";

    /**
     * Lot of the scanned QR code; null when the screen was opened without one, and the fee is
     * then looked up for the user's houses.
     */
    private SmartCarQRCodeBean QRCodeBean;

    /**
     * The fee entry of the last query; the pay button and the result page read it.
     */
    private CarLTFeeNewResponse.DataBean carLTFeeBean;

    /**
     * Payment map of the last pay tap; a payment result only opens the result page once it is set.
     */
    private HashMap<String, String> hashMap;

    /**
     * Shows the stored plate history from ORMUtils in a three-column grid; a tapped entry fills
     * both plate parts.
     */
    private PlateNumberAdapter plateNumberAdapter;
    /**
     * Created on the first showKeyBord call and reused for both keyboard types.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * The ad picked by showCachedAd; it stays null when no cached ad exists, which makes a tap on
     * the ad do nothing.
     */
    private AdListResponse.DataBean.AdsenseItemBean adsenseItemBean;

    @Override
    protected TempPayNewPresenter createPresenter() {
        return new TempPayNewPresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_car_temp_pay);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("临停缴费");

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        plateNumberAdapter = new PlateNumberAdapter();
        recyclerView.setAdapter(plateNumberAdapter);
        // The history is loaded but its list starts hidden, and the query button stays disabled
        // until the plate text passes the length check in initEvents.
        plateNumberAdapter.setNewData(ORMUtils.getPlateNumber());
        llCarnumRecord.setVisibility(View.GONE);
        btnQueryLtfee.setEnabled(false);
        clearCarLTFee();

        Bundle bundle = getIntent().getBundleExtra("bundle_data");
        if (bundle != null) {
            // payType keeps its default "prepay" when the bundle is absent or its payType is
            // empty.
            if (!TextUtils.isEmpty(bundle.getString("payType"))) {
                payType = bundle.getString("payType");
            }
            String codeId = bundle.getString("codeId");
            // The lot is fetched only for a non-empty codeId, and its answer arrives in
            // setAreaData. A query made before then still goes the houses path, because QRCodeBean
            // is null until that point.
            if (!TextUtils.isEmpty(codeId)) {
                mPresenter.getQrcodeData(codeId);
            }
        }
        // The ad is chosen each time the screen is created, which advances the stored rotation
        // index once per visit.
        showCachedAd();
    }

    @Override
    protected void initEvents() {
        plateNumberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PlateNumberBean plateNumberBean = (PlateNumberBean) adapter.getData().get(position);
            // Setting tvCarNum fires the text watcher below, so a picked plate with more than five
            // characters enables the query button at once; the old fee is cleared because it
            // belonged to another plate.
            tvCarNum.setText(plateNumberBean.getCarNum());
            tvCarProvince.setText(plateNumberBean.getCarProvince());
            llCarnumRecord.setVisibility(View.GONE);
            ivArrowsCarnumRecord.setRotation(0);
            clearCarLTFee();
        });
        // A plate number (without the province) needs more than five characters to be queried.
        tvCarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example "A12345" (6 characters) enables the query and "A1234" (5) disables
                // it; the province is not counted.
                btnQueryLtfee.setEnabled(editable.toString().length() > 5);
            }
        });
    }

    public void onViewClicked(View view) {
        // The tap is handled only when DoubleClick.isFastClick returns true for this view id;
        // otherwise it is dropped.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_templateSmart_cardApplyProvince:
                // The province keyboard gets no old content, while the number keyboard is given
                // the current number.
                showKeyBord(1, "");
                break;
            case R.id.tv_smart_carApply_carNumber:
                showKeyBord(2, tvCarNum.getText().toString().trim());
                break;
            case R.id.btn_query_ltfee:
                queryCarLTFee();
                break;
            case R.id.ll_query_carnum_record:
                if (llCarnumRecord.getVisibility() == View.VISIBLE) {
                    llCarnumRecord.setVisibility(View.GONE);
                    ivArrowsCarnumRecord.setRotation(0);
                } else {
                    // Reopening the history reloads it from storage, so plates saved by queries
                    // since the last opening appear.
                    plateNumberAdapter.setNewData(ORMUtils.getPlateNumber());
                    llCarnumRecord.setVisibility(View.VISIBLE);
                    ivArrowsCarnumRecord.setRotation(180);
                }
                break;
            case R.id.ll_clear_carnum_record:
                // Deletes the stored plates and empties the list without closing it.
                ORMUtils.deletePlateNumber();
                plateNumberAdapter.setNewData(new ArrayList<>());
                break;
            case R.id.btn_temp_pay:
                payCarLTFee();
                break;
            case R.id.iv_adHome:
                openAd();
                break;
            case R.id.iv_hide:
                flAdHome.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Queries the fee of the entered plate and keeps the plate in the history.
     */
    private void queryCarLTFee() {
        String carNum = tvCarNum.getText().toString().trim();
        String province = tvCarProvince.getText().toString().trim();
        // Only the number is required; an empty province simply yields the number alone as
        // carNumber.
        if (TextUtils.isEmpty(carNum)) {
            showErrorMsg("请输入车牌");
            return;
        }
        String carNumber = province + carNum;
        if (QRCodeBean != null) {
            mPresenter.getCarLTFee(carNumber, QRCodeBean);
        } else {
            mPresenter.getCarLTFee(carNumber);
        }
        // The plate is saved as soon as the query is sent, whatever the answer, and the grid is
        // reloaded from storage to show it.
        PlateNumberBean plateNumberBean = new PlateNumberBean();
        plateNumberBean.setPlateNumber(carNumber);
        plateNumberBean.setCarNum(carNum);
        plateNumberBean.setCarProvince(province);
        ORMUtils.savePlateNumber(plateNumberBean);
        plateNumberAdapter.setNewData(ORMUtils.getPlateNumber());
    }

    /**
     * Pays the queried fee through the pay portal; a fee of zero or less is not paid.
     */
    private void payCarLTFee() {
        // There is nothing to pay until a fee has been queried; clearCarLTFee sets this back to
        // null after every plate change.
        if (carLTFeeBean == null) {
            return;
        }
        double fee;
        try {
            // A missing or malformed price makes parseDouble throw, which counts as 0 and is
            // refused below; for example "0.00" is refused and "5.50" goes on to payment.
            fee = Double.parseDouble(carLTFeeBean.getPrice());
        } catch (Exception e) {
            fee = 0;
        }
        if (fee <= 0) {
            showErrorMsg("请确认付款金额");
            return;
        }
        UserBean user = BaseApplication.getUser_2();
        // A new map is made on every pay tap; AppPayResult uses its presence to decide whether to
        // open the result page.
        hashMap = new HashMap<>();
        hashMap.put("carNumber", carLTFeeBean.getCar_number());
        hashMap.put("parkingId", carLTFeeBean.getParkingId());
        hashMap.put("parkingName", carLTFeeBean.getParkingName());
        hashMap.put("parkId", carLTFeeBean.getPark_id());
        hashMap.put("orderId", carLTFeeBean.getOrder_id());
        hashMap.put("queryOrderNo", carLTFeeBean.getQuery_order_no());
        hashMap.put("areaId", carLTFeeBean.getAreaId());
        hashMap.put("houseId", carLTFeeBean.getHouseId());
        hashMap.put("wyCompanyId", carLTFeeBean.getWyCompanyId());
        hashMap.put("intoTime", carLTFeeBean.getInTime());
        hashMap.put("time", carLTFeeBean.getParkTime());
        hashMap.put("totalMoney", carLTFeeBean.getTotal());
        hashMap.put("payMoney", carLTFeeBean.getPrice());
        hashMap.put("payType", payType);
        hashMap.put("appType", "ZXQ");
        hashMap.put("payScene", "ZXQ");
        hashMap.put("payGoodDetails", "停车费");
        // Any payType other than "outpark" is labelled as prepayment.
        hashMap.put("goodsDestial", "outpark".equals(payType) ? "出口支付" : "预支付");
        // The user fields are added only when a user is stored; without one the map has no userId,
        // userName or phone.
        if (user != null) {
            hashMap.put("userId", user.getUserId());
            hashMap.put("userName", user.getUserName());
            hashMap.put("phone", user.getPhone());
        }
        PayMapBean payMapBean = new PayMapBean();
        payMapBean.setUrl(UrlStore.Smart.Car.saveDealRecordAndPay);
        payMapBean.setMap(hashMap);
        // The pay portal gets the map and the URL to post it to; the outcome is handled in
        // AppPayResult from AppPayResultEvent, since this class has no onActivityResult.
        startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                .putExtra("map_bean", payMapBean)
                .putExtra("payMoney", carLTFeeBean.getPrice())
                .putExtra("payState", "payElectricCost"), 20001);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent appPayResultEvent) {
        // Without a pay map from this screen no result page is opened; the map is copied, so the
        // result page gets a snapshot rather than the live field.
        if (hashMap != null) {
            SerializableMap myMap = new SerializableMap();
            myMap.setMap(new HashMap<>(hashMap));
            Bundle bundle = new Bundle();
            bundle.putBoolean("pay_result", appPayResultEvent.isSuccess());
            bundle.putSerializable("hashMap", myMap);
            bundle.putString("time", TimeUtils.getNowString());
            bundle.putString("pay_type", appPayResultEvent.getPayType());
            bundle.putString("type", "2");
            startActivity(CarPayResultActivity.class, bundle);
            // A failed payment opens the result page and also shows the event's state text.
            if (!appPayResultEvent.isSuccess()) {
                showErrorMsg(appPayResultEvent.getState());
            }
        }
        // Success closes this screen even when no pay map was set; a failure leaves it open for
        // another try.
        if (appPayResultEvent.isSuccess()) {
            finish();
        }
    }

    @Override
    public void setAreaData(SmartCarQRCodeBean data) {
        // Only stores the lot; nothing is refreshed, so the next fee query uses it.
        QRCodeBean = data;
    }

    /**
     * Shows the first fee entry; the pay button appears only when the lot reported a fee (a state
     * of 0 carries an error, which the presenter has shown already).
     */
    @Override
    public void setCarLTFee(CarLTFeeNewResponse data) {
        // Expects at least one entry in the data list; entries after the first are ignored.
        carLTFeeBean = data.getData().get(0);
        tvCarIntotime.setText(carLTFeeBean.getInTime());
        tvCarStoptime.setText(carLTFeeBean.getParkTime());
        // Empty amounts stay blank instead of showing a bare unit: a total of "12" shows "12元",
        // and "" shows nothing.
        tvCarLTFee.setText(TextUtils.isEmpty(carLTFeeBean.getTotal()) ? "" : carLTFeeBean.getTotal() + "元");
        tvTempMoney.setText(TextUtils.isEmpty(carLTFeeBean.getPrice()) ? "" : carLTFeeBean.getPrice() + "元");
        // free_out_time is in minutes, as the hint text shows. A value of 15 shows a prompt to
        // leave within 15 minutes, and 0 or less hides the hint.
        if (carLTFeeBean.getFree_out_time() > 0) {
            tvFreeOutHint.setText("缴费后请在" + carLTFeeBean.getFree_out_time() + "分钟内离场");
            tvFreeOutHint.setVisibility(View.VISIBLE);
        } else {
            tvFreeOutHint.setVisibility(View.GONE);
        }
        // The default car picture stands in both while the photo loads and when it fails.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_temp_pay_top_ddy);
        options.placeholder(R.mipmap.ic_temp_pay_top_ddy);
        Glide.with(this).load(carLTFeeBean.getPic()).apply(options).into(ivCarPhoto);
        if (carLTFeeBean.getStateX() != 0) {
            btnQueryLtfee.setVisibility(View.GONE);
            btnTempPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the screen back in query state.
     */
    private void clearCarLTFee() {
        // Dropping the fee entry is what disables paying until the next successful query.
        carLTFeeBean = null;
        tvCarLTFee.setText("");
        tvTempMoney.setText("");
        tvCarIntotime.setText("");
        tvCarStoptime.setText("");
        tvFreeOutHint.setVisibility(View.GONE);
        ivCarPhoto.setImageResource(R.mipmap.ic_temp_pay_top_ddy);
        btnQueryLtfee.setVisibility(View.VISIBLE);
        btnTempPay.setVisibility(View.GONE);
    }

    /**
     * @param type 1 province keyboard, 2 letters and digits
     */
    private void showKeyBord(int type, String oldContent) {
        if (keyboardUtil == null) {
            // The keyboard is built once; later calls only show it again.
            keyboardUtil = new KeyboardUtil(this, 1);
            keyboardUtil.hideSoftInputMethod();
        }
        keyboardUtil.showKeyboard(type, "1", oldContent);
    }

    @Override
    public void keyBoardResult(String content, int type, String TargetView) {
        // Any keyboard entry clears the shown fee first, so a fee never stays next to a changed
        // plate.
        clearCarLTFee();
        if (type == 1) {
            tvCarProvince.setText(content);
        } else {
            tvCarNum.setText(content);
        }
    }

    @Override
    public void hideKeyboard() {
    }

    /**
     * Shows the next cached detail-page ad (the index rotates per visit); without one the ad area
     * stays hidden.
     */
    private void showCachedAd() {
        // Both ad areas are hidden first, so each early return below leaves the screen without an
        // ad.
        flAdHome.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.GONE);
        String splashAdvertise = DDSP.getHomeAdsenseData();
        if (TextUtils.isEmpty(splashAdvertise)) {
            return;
        }
        AdListResponse adListResponse = BaseEntity.parseToT(splashAdvertise, AdListResponse.class);
        // An unparsable cache, or one without data, shows no ad.
        if (adListResponse == null || adListResponse.getData() == null) {
            return;
        }
        AdListResponse.DataBean data = adListResponse.getData();
        List<AdListResponse.DataBean.AdsenseItemBean> ads = data.getAdsensePositionDetailspage();
        if (ads == null || ads.isEmpty()) {
            return;
        }
        // The stored index advances by one and wraps. With 3 ads, a stored 2 becomes 3 and wraps
        // to 0, and a stored 0 shows ad 1; with one ad it stays 0.
        int i = data.getDetailspageIndex() + 1;
        if (i >= ads.size()) {
            i = 0;
        }
        data.setDetailspageIndex(i);
        // The advanced index is written back into the cached JSON, so the next visit shows the
        // following ad.
        DDSP.saveHomeAdsenseData(GsonUtils.getInstance().toJson(adListResponse));
        adsenseItemBean = ads.get(i);
        // Ads of upType 3 are reported to the presenter with "2" when shown. openAd reports them
        // with "3" on a tap, but only if they carry a link address or link data id.
        if (adsenseItemBean.getAdsenseUpType() == 3) {
            mPresenter.addPalyAndConsumptionByApp(adsenseItemBean.getPutofrecord(), "2");
        }
        flAdHome.setVisibility(View.VISIBLE);
        Glide.with(this).load(adsenseItemBean.getUrl()).into(ivAdHome);
    }

    private void openAd() {
        // Without a cached ad, a tap on the ad image does nothing.
        if (adsenseItemBean == null) {
            return;
        }
        if (adsenseItemBean.getAdsenseUpType() == 3
                && (!TextUtils.isEmpty(adsenseItemBean.getLinkAddress()) || !TextUtils.isEmpty(adsenseItemBean.getLinkDataId()))) {
            mPresenter.addPalyAndConsumptionByApp(adsenseItemBean.getPutofrecord(), "3");
        }
        Bundle bundle = new Bundle();
        // linkType 1 opens a goods detail by itemId, 2 a store by shopId, and 3 a web page from
        // linkDataId when it is not empty. Any other type opens linkAddress in WebWYActivity, and
        // nothing happens when that is empty too.
        if (adsenseItemBean.getLinkType() == 1) {
            bundle.putString("itemId", adsenseItemBean.getLinkDataId());
            startActivity(ShopDetailsActivity.class, bundle);
        } else if (adsenseItemBean.getLinkType() == 2) {
            bundle.putString("shopId", adsenseItemBean.getLinkDataId());
            startActivity(StoreInfoActivity.class, bundle);
        } else if (adsenseItemBean.getLinkType() == 3) {
            if (ObjectUtils.isNotEmpty(adsenseItemBean.getLinkDataId())) {
                AppTools.appIntentForWeb(getContext(), adsenseItemBean.getLinkDataId());
            }
        } else if (!TextUtils.isEmpty(adsenseItemBean.getLinkAddress())) {
            bundle.putString("wy_url", adsenseItemBean.getLinkAddress());
            startActivity(WebWYActivity.class, bundle);
        }
    }
}
