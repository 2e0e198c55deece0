/*
 * Runs the order confirmation screen for a shop checkout. The cart shops passed in the intent are
 * listed and given a local total, and a delivery address is taken from the intent or fetched. Each
 * address change and each coupon change sends the item list to the presenter to have the amount
 * recalculated, and the response replaces both the list and the totals. Paying submits the order,
 * then opens the payment portal with the returned record id. The payment result comes back as an
 * EventBus event that opens the result or order page and closes this screen.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.cosPayResult.CosPayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.order_type_new.OrderTypeNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address.ReceivingAddressActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ConfirmOrdersAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CountOrderAmountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.ijiujiang.tools.Arith;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.view.planA.dialog.CosHintIsNewAddressDiaLong;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.CosSelectDiscountPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class ConfirmOrdersNewActicvity extends BaseActivity<ConfirmOrdersNewContract.View, ConfirmOrdersNewPresenter> implements ConfirmOrdersNewContract.View {

    /**
     * Address row; clicking it opens the address picker for request 10001.
     */
    @BindView(R.id.ll_receiveAddress)
    LinearLayout llReceiveAddress;
    @BindView(R.id.iv_selectAddress)
    ImageView ivSelectAddress;
    @BindView(R.id.tv_receiveName)
    TextView tvReceiveName;
    @BindView(R.id.tv_receiveNumber)
    TextView tvReceiveNumber;
    @BindView(R.id.tv_receiveAddress)
    TextView tvReceiveAddress;
    @BindView(R.id.rv_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_totalCount)
    TextView tvTotalCount;
    @BindView(R.id.tv_commodityMoney)
    TextView tvCommodityMoney;
    @BindView(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.btn_pay)
    TextView btnPay;

    @BindView(R.id.ll_ptDiscountsWay)
    LinearLayout llPtDiscountsWay;
    @BindView(R.id.tv_PtDiscounts)
    TextView tvPtDiscounts;

    @BindView(R.id.tv_recordFreight)
    TextView tvRecordFreight;
    @BindView(R.id.tv_recordDiscountPrice)
    TextView tvRecordDiscountPrice;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Holds the live shop list; every request body is rebuilt from its data, so changes to
     * discount ids on its beans take effect on the next recalculation.
     */
    ConfirmOrdersAdapter ordersItemAdapter;
    /**
     * Shop list as received in the "shopList" extra, before any server recalculation replaces the
     * adapter data.
     */
    List<CosOrderShopBean> cartShopList;
    /**
     * Chosen delivery address; it stays null until setUserAddress runs, and while it is null
     * paying is refused and recalculation is skipped.
     */
    private UserAddressResponse.DataBean userAddress;
    /**
     * Set to "" by setUserAddress and appended with item cart ids while paying; a non-empty value
     * makes the order go through cartSubmitOrder instead of addOrder.
     */
    String cartIds;
    /**
     * Last JSON item list that was built, overwritten by each recalculation and by the pay click.
     */
    String items;


    /**
     * Payable amount as text, refreshed from each amount response and from setOrderId, then passed
     * to the payment portal as "payMoney".
     */
    String recordPayPriceStr = "0";

    /**
     * Created with the activity on the main thread, so the delayed finish posted through it runs
     * on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_confirm_orders);

        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // onDestroy removes it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ConfirmOrdersNewPresenter createPresenter() {
        // ClassName is inherited from BaseActivity and handed to the presenter.
        return new ConfirmOrdersNewPresenter(ClassName);
    }

    /**
     * Order activity type read from the intent in initViews; "6" marks a points exchange order,
     * which changes the hint and the total label.
     */
    String activityType = "";
    /**
     * Remembers the platform coupon choice across recalculations. "" means none was ever chosen,
     * "-1" means none is used, and any other value is the selected coupon id that setOrderAmount
     * re-applies to each new response.
     */
    String ptDiscountId = "";


    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("确认订单");
        setLeftButtonImage(R.mipmap.ic_back_black);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        if ("6".equals(getIntent().getStringExtra("activityType"))) {
            ordersItemAdapter = new ConfirmOrdersAdapter(ConfirmOrdersNewActicvity.this, 1);
        } else {
            ordersItemAdapter = new ConfirmOrdersAdapter(ConfirmOrdersNewActicvity.this);
        }
        mRecyclerView.setAdapter(ordersItemAdapter);


        // A cart list in the intent fills the screen immediately and enables the address row;
        // without it the list stays empty.
        if (getIntent().hasExtra("shopList")) {
            cartShopList = (List<CosOrderShopBean>) getIntent().getSerializableExtra("shopList");
            // This also resolves the address, which in turn starts the first server amount
            // calculation.
            setOrderInfoList(cartShopList);
            llReceiveAddress.setEnabled(true);
            ivSelectAddress.setVisibility(View.VISIBLE);


        }

        if (getIntent().hasExtra("activityType")) {
            activityType = getIntent().getStringExtra("activityType");

            switch (activityType) {
                case "6":
                    tvHint.setVisibility(View.VISIBLE);
                    // The points currency name comes from DDSP, so the hint follows whatever name
                    // is stored there.
                    tvHint.setText("注：" + DDSP.getIntegralName() + "兑换商品暂不支持退换");
                    break;


            }
        }


    }


    /**
     * Handles the payment outcome on the main thread. Success opens the result page with the
     * record id and amount. Failure shows the state text and opens the order list at tab 0. In
     * both cases this screen finishes 800 ms later, which leaves time for the next page to start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        if (event.isSuccess()) {
            startSuccessPage(event.isSuccess(), event.getRecordId(), event.getMoney());
        } else {
            showErrorMsg(event.getState());

            Bundle bundle = new Bundle();
            bundle.putInt("show_num", 0);
            startActivity(OrderTypeNewActivity.class, bundle);


        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 800);

    }

    /**
     * Packs the result flag, amount and record id into the bundle that the result page reads.
     */
    private void startSuccessPage(boolean result, String recordId, String money) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", result);
        bundle.putString("money", money);
        bundle.putString("recordId", recordId);
        startActivity(CosPayResultActivity.class, bundle);
    }

    @Override
    protected void initEvents() {

        // A non-empty area id extra makes a dialog offer to add a new address; its button opens
        // the address page with a "NewAddress" extra, and the result is handled in
        // onActivityResult under request 10001.
        if (getIntent().hasExtra("addresses_areaId")) {

            /**
             * 弹框提示 提示跳转到收货地址界面
             */
            String addresses_areaId = getIntent().getStringExtra("addresses_areaId");

            if (!"".equals(addresses_areaId)) {

                CosHintIsNewAddressDiaLong.Builder builder = new CosHintIsNewAddressDiaLong.Builder(getContext());
                builder.setListener(new CosHintIsNewAddressDiaLong.OnGoNewListener() {
                    @Override
                    public void onGoNewListener(String msg) {
                        Intent intent = new Intent(getContext(), ReceivingAddressActivity.class);
                        intent.putExtra("NewAddress", "");
                        startActivityForResult(intent, 10001);
                    }
                });
                builder.create().show();

            }
        }

        ordersItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When isFastClick returns false for this position, the tap is dropped.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }

                CosOrderShopBean shopBean = ordersItemAdapter.getData().get(position);

                /**
                 * 商店优惠方式
                 */
                List<PreferentialListBean> preferentialList = new ArrayList<>();

                if (shopBean.getPreferentialList() != null) {
                    preferentialList.addAll(shopBean.getPreferentialList());
                }

                /**
                 * 加个不使用优惠劵的实体
                 */
                preferentialList.add(new PreferentialListBean());

                // Picks the entry the popup starts on. A matching id selects that entry; a shop
                // discount of "-1" selects the trailing no-coupon entry. For example, with two
                // coupons plus the empty bean and a discount id of "-1", defaultIndex becomes 2.
                int defaultIndex = 0;

                for (int k = 0; k < preferentialList.size(); k++) {

                    if (shopBean.getDiscountId().equals(preferentialList.get(k).getId())) {
                        defaultIndex = k;
                    } else if ("-1".equals(shopBean.getDiscountId())) {
                        defaultIndex = preferentialList.size() - 1;

                    }
                }


                // Only the discount row child view is handled; taps on other child views build the
                // list and then do nothing.
                switch (view.getId()) {
                    case R.id.ll_DiscountsWay:
                        CosSelectDiscountPopup popup = new CosSelectDiscountPopup(getContext(), preferentialList, false, defaultIndex);
                        popup.setListener(new CosSelectDiscountPopup.SelectDiscountListener() {
                            @Override
                            public void onSelectedDiscount(PreferentialListBean preferentialBean) {
                                // Picking a shop coupon resets the platform coupon to "-1" on
                                // orderInfo, so a shop coupon and a platform coupon are never sent
                                // together.
                                if (preferentialBean != null) {
                                    shopBean.setDiscountId(preferentialBean.getId());
                                    shopBean.setMarketDiscountId(preferentialBean.getCouponId());


                                    ptDiscountId = "-1";

                                    if (orderInfo != null) {
                                        orderInfo.setPtDiscountId(ptDiscountId);
                                        orderInfo.setPtMarketDiscountId(ptDiscountId);
                                        orderInfo.setPtShopId(ptDiscountId);
                                        orderInfo.setPtPreferentialType(ptDiscountId);
                                    }

                                } else {
                                    // A null selection sets both ids to "-1", which means no shop
                                    // coupon.
                                    shopBean.setDiscountId("-1");
                                    shopBean.setMarketDiscountId("-1");
                                }

                                ordersItemAdapter.notifyItemChanged(position);

                                // Sends the new discount choice to the server so that totals and
                                // the list are recalculated.
                                countOrderAmount();
                                popup.dismiss();
                            }
                        });
                        popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        break;
                }
            }

        });
    }


    /**
     * Latest server amount result. Besides the totals, it carries the selected platform coupon
     * fields that every request reads back, and setOrderAmount replaces it after each
     * recalculation.
     */
    private CountOrderAmountResponse.DataBean orderInfo;

    @OnClick({R.id.ll_receiveAddress, R.id.btn_pay, R.id.ll_ptDiscountsWay})
    public void onViewClicked(View view) {

        // Guards by view id so that one quick double tap cannot submit or open the picker twice.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_receiveAddress:
                Intent intent = new Intent(this, ReceivingAddressActivity.class);
                startActivityForResult(intent, 10001);
                break;
            case R.id.btn_pay:
                if (userAddress == null) {
                    showMsg("请选择收货地址");
                    return;
                }
                // Disabled before building the order to block repeat submission; it is re-enabled
                // only when no item can be ordered.
                btnPay.setEnabled(false);

                List<AddOrderItemsBean> listByType = new ArrayList<>();

                Map<String, String> map = new ArrayMap<>();

                List<AddOrderItemsBean> items3 = new ArrayList<>();

                String payMsg = "";
                String shopMsg = "";

                // Builds the item payload from the adapter's current shops. Buyer messages are
                // keyed by shop id, and each item carries its shop's discount ids.
                for (CosOrderShopBean shopBean : ordersItemAdapter.getData()) {

                    if (shopBean.getBuyerMessage() != null) {
                        map.put(shopBean.getShopId(), shopBean.getBuyerMessage());
                    }

                    AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean(shopBean.getShopId(), shopBean.getBuyerMessage());
                    items3.add(addOrderItemsBean);
                    List<CosOrderShopItemsBean> items2 = shopBean.getItems();

                    for (int k = 0; k < items2.size(); k++) {
                        CosOrderShopItemsBean cosOrderShopItemsBean = items2.get(k);

                        // Only items without a message text are ordered. An item with a message is
                        // skipped, and its message is kept for display, so after the loop payMsg
                        // holds the last such message.
                        if (TextUtils.isEmpty(cosOrderShopItemsBean.getMsgX())) {
                            AddOrderItemsBean orderItemsBean = new AddOrderItemsBean();
                            orderItemsBean.setItemNum("" + cosOrderShopItemsBean.getItemNum());
                            orderItemsBean.setItemId(cosOrderShopItemsBean.getItemId());
                            orderItemsBean.setDistributionType(cosOrderShopItemsBean.getDelivery());
                            orderItemsBean.setDiscountId(shopBean.getDiscountId());
                            orderItemsBean.setMarketDiscountId(shopBean.getMarketDiscountId());

                            if (!TextUtils.isEmpty(cosOrderShopItemsBean.getId())) {
                                cartIds += cosOrderShopItemsBean.getId();
                                orderItemsBean.setCartId(cosOrderShopItemsBean.getId());
                            }

                            // A join-assemble id from the intent, when present, is attached to
                            // every ordered item.
                            if (getIntent().hasExtra("JoinAssembleId")) {
                                String joinAssembleId = getIntent().getStringExtra("JoinAssembleId");

                                if (joinAssembleId != null) {
                                    orderItemsBean.setJoinAssembleId(joinAssembleId);
                                }
                            }
                            orderItemsBean.setActivityType(cosOrderShopItemsBean.getActivityType());

                            listByType.add(orderItemsBean);
                        } else {
                            /**
                             * 库存不足或者其他message，暂通过一个字段判断是否正常的
                             */
                            payMsg = cosOrderShopItemsBean.getMsgX();
                        }
                    }
                }

                // If every item was skipped, nothing is submitted and the last item message is
                // shown instead.
                if (listByType.isEmpty()) {
                    btnPay.setEnabled(true);
                    showMsg(payMsg);
                    return;
                }

                items = GsonUtils.getInstance().toJson(listByType);

                String ptDiscountsWay = "";

                // The platform coupon is sent only when orderInfo has a selected id other than
                // "-1"; otherwise ptDiscountsWay stays "".
                if (orderInfo != null && orderInfo.getPtDiscountId() != null && !"-1".equals(orderInfo.getPtDiscountId())) {
                    List<AddOrderItemsBean> ptAddOrderInfo = new ArrayList<>();

                    AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
                    addOrderItemsBean.setDiscountId(orderInfo.getPtDiscountId());
                    addOrderItemsBean.setMarketDiscountId(orderInfo.getPtMarketDiscountId());
                    addOrderItemsBean.setShopId(orderInfo.getPtShopId());
                    addOrderItemsBean.setPreferentialType(orderInfo.getPtPreferentialType());
                    ptAddOrderInfo.add(addOrderItemsBean);
                    ptDiscountsWay = GsonUtils.getInstance().toJson(ptAddOrderInfo);
                }

                // With no buyer messages the message argument stays "" rather than an empty JSON
                // object.
                if (!map.isEmpty()) {
                    shopMsg = GsonUtils.getInstance().toJson(map);
                }

                Log.e("买家留言", "map：" + shopMsg);

                Log.e("买家留言", "map：" + map);

                // Items without cart ids go through addOrder, as a direct purchase. When any item
                // had a cart id, the cart submit call is used, with the items passed as its fifth
                // argument.
                if (TextUtils.isEmpty(cartIds)) {
                    mPresenter.addOrder(items, shopMsg, ptDiscountsWay, userAddress.getId(), "");
                } else {
                    mPresenter.cartSubmitOrder("", shopMsg, ptDiscountsWay, userAddress.getId(), items, "");
                }

                break;
            case R.id.ll_ptDiscountsWay:
                // Nothing happens until a server amount has arrived, or when it lists no platform
                // coupons.
                if (orderInfo == null) {
                    return;
                }
                if (orderInfo.getPtPreferentialList().isEmpty()) {
                    return;
                }
                /**
                 * 平台优惠数据
                 */
                List<PreferentialListBean> list = new ArrayList<>();


                if (orderInfo != null) {
                    list.addAll(orderInfo.getPtPreferentialList());
                }
                // As with shop coupons, a trailing empty bean stands for using no platform coupon.
                list.add(new PreferentialListBean());
                int defaultIndex = 0;

                for (int k = 0; k < list.size(); k++) {

                    // Start index: the entry matching the current platform coupon id, or the last,
                    // no-coupon entry when that id is "-1".
                    if (TextUtils.equals(orderInfo.getPtDiscountId(), list.get(k).getId())) {
                        defaultIndex = k;
                    } else if ("-1".equals(orderInfo.getPtDiscountId())) {
                        defaultIndex = list.size() - 1;

                    }
                }


                CosSelectDiscountPopup popup = new CosSelectDiscountPopup(getContext(), list, false, defaultIndex);
                popup.setListener(new CosSelectDiscountPopup.SelectDiscountListener() {
                    @Override
                    public void onSelectedDiscount(PreferentialListBean preferentialBean) {
                        // Choosing a platform coupon copies its ids, shop and type into orderInfo
                        // and resets every shop's discount ids to "-1", so the two kinds of coupon
                        // are never combined.
                        if (preferentialBean != null) {
                            ptDiscountId = preferentialBean.getId();

                            orderInfo.setPtDiscountId(preferentialBean.getId());
                            orderInfo.setPtMarketDiscountId(preferentialBean.getCouponId());
                            orderInfo.setPtShopId(preferentialBean.getShopId());
                            orderInfo.setPtPreferentialType(preferentialBean.getPreferentialType() + "");
                            tvPtDiscounts.setText(preferentialBean.getPreferentialName());

                            for (CosOrderShopBean shopBean : ordersItemAdapter.getData()) {
                                shopBean.setDiscountId("-1");
                                shopBean.setMarketDiscountId("-1");
                            }

                        } else {
                            // A null choice marks all platform coupon fields "-1", which the
                            // request builders treat as no platform coupon.
                            ptDiscountId = "-1";

                            orderInfo.setPtDiscountId(ptDiscountId);
                            orderInfo.setPtMarketDiscountId(ptDiscountId);
                            orderInfo.setPtShopId(ptDiscountId);
                            orderInfo.setPtPreferentialType(ptDiscountId);

                            tvPtDiscounts.setText("不使用平台优惠劵");
                        }

                        // Every shop row may have changed, so the whole list is refreshed before
                        // the amount is recalculated.
                        ordersItemAdapter.notifyDataSetChanged();
                        countOrderAmount();
                        popup.dismiss();
                    }
                });
                popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                break;
        }
    }

    @Override
    public void setOrderId(String money, String recordId) {
        recordPayPriceStr = money;

        /**
         * 调app
         */
        PayMapBean payMapBean = new PayMapBean();

        payMapBean.setUrl(UrlStore.Cos.payMentOrder);

        HashMap<String, String> map = new HashMap<>();
        map.put("payScence", "2");
        map.put("typePay", "3");
        map.put("mainIds", recordId);

        // When the user has a home, its house, property and company fields are added with userType
        // "0"; without one, only userType "1" is sent.
        UserHomeBean.DataBean bean = BaseApplication.getHomeDetailBean();
        if (bean != null) {

            // The property name is the house, building, unit and property names joined without
            // separators.
            String propertyName = bean.getHouseName() + bean.getBuildingName()
                    + bean.getUnitName() + bean.getPropertyName();

            map.put("houseId", bean.getHouseId());
            map.put("houseName", bean.getHouseName());
            map.put("propertyId", bean.getPropertyId());
            map.put("propertyName", propertyName);
            map.put("companyId", bean.getWycompanyId());
            map.put("companyName", bean.getWycompanyName());
            map.put("userType", "0");
            map.put("branchCompanyId", bean.getBranchCompanyId());
        } else {
            /**
             * 没有房屋
             */
            map.put("userType", "1");
        }

        // A balance id is added only when a user object is present.
        UserBean userBean = BaseApplication.getUser_2();
        if (ObjectUtils.isNotEmpty(userBean)) {
            map.put("balanceId", userBean.getBalanceId() + "");
        }

        payMapBean.setMap(map);

        Intent intent = new Intent(this, AppPayAndPayTypePortalActivity.class).putExtra("map_bean", payMapBean)
                .putExtra("payMoney", this.recordPayPriceStr).putExtra("payState", "payElectricCost");
        startActivityForResult(intent, 20001);
    }

    /**
     * Shows a local count and total before the server answers, then resolves the address.
     */
    private void setOrderInfoList(List<CosOrderShopBean> shopItemsList) {
        double money = 0.0;
        int orderCount = 0;

        for (int k = 0; k < shopItemsList.size(); k++) {
            List<CosOrderShopItemsBean> items = shopItemsList.get(k).getItems();

            for (int i = 0; i < items.size(); i++) {
                CosOrderShopItemsBean cartItemBean = items.get(i);
                // Each item adds quantity times price through Arith, so two items at "12.50" add
                // 25.0, shown as "¥" plus Arith.roundStr(25.0). A price that is not numeric makes
                // parseDouble throw.
                money = Arith.add(money, Arith.mul(cartItemBean.getItemNum(), Double.parseDouble(cartItemBean.getItemPrice())));
                orderCount += cartItemBean.getItemNum();
            }
        }

        tvTotalCount.setText("共" + orderCount + "件");
        tvCommodityMoney.setText("¥" + Arith.roundStr(money));
        tvTotalMoney.setText("¥" + Arith.roundStr(money));

        // The adapter must hold the list before the address step, because setUserAddress builds
        // its request from the adapter data.
        ordersItemAdapter.setNewData(shopItemsList);


        // A default address in the intent is used directly; otherwise the presenter is asked for
        // one.
        if (getIntent().hasExtra("defaultAddresses")) {

            userAddress = (UserAddressResponse.DataBean) getIntent().getSerializableExtra("defaultAddresses");
            setUserAddress(userAddress);
        } else {
            /**
             * 请求服务器获取数据
             */
            mPresenter.getUserAddress();

        }
    }

    @Override
    public void setUserAddress(UserAddressResponse.DataBean dataBean) {
        this.userAddress = dataBean;
        tvReceiveName.setText(userAddress.getName());
        tvReceiveNumber.setText(userAddress.getMobile());
        // The address line is hidden when no address exists, so it is shown again here.
        tvReceiveAddress.setVisibility(View.VISIBLE);
        tvReceiveAddress.setText(userAddress.getDetialAddress());

        cartIds = "";
        items = "";

        List<AddOrderItemsBean> listByType = new ArrayList<>();

        List<CosOrderShopBean> data = ordersItemAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            CosOrderShopBean shopBean = data.get(i);

            List<CosOrderShopItemsBean> items = shopBean.getItems();
            for (int k = 0; k < items.size(); k++) {
                CosOrderShopItemsBean cartItemBean = items.get(k);


                // Unlike the pay payload, this item omits the market discount id and sends the
                // activity type as text.
                AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
                addOrderItemsBean.setItemNum("" + cartItemBean.getItemNum());
                addOrderItemsBean.setItemId(cartItemBean.getItemId());
                addOrderItemsBean.setDistributionType(cartItemBean.getDelivery());
                addOrderItemsBean.setActivityType("" + cartItemBean.getActivityType());
                addOrderItemsBean.setDiscountId(shopBean.getDiscountId());

                if (!TextUtils.isEmpty(cartItemBean.getId())) {
                    addOrderItemsBean.setCartId(cartItemBean.getId());
                }

                listByType.add(addOrderItemsBean);
            }
        }

        items = GsonUtils.getInstance().toJson(listByType);

        String ptDiscountsWay = "";

        if (orderInfo != null && orderInfo.getPtDiscountId() != null && !"-1".equals(orderInfo.getPtDiscountId())) {
            List<AddOrderItemsBean> ptAddOrderInfo = new ArrayList<>();

            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setDiscountId(orderInfo.getPtDiscountId());
            addOrderItemsBean.setMarketDiscountId(orderInfo.getPtMarketDiscountId());
            addOrderItemsBean.setShopId(orderInfo.getPtShopId());
            addOrderItemsBean.setPreferentialType(orderInfo.getPtPreferentialType());
            ptAddOrderInfo.add(addOrderItemsBean);
            ptDiscountsWay = GsonUtils.getInstance().toJson(ptAddOrderInfo);
        }

        // dataBean must not be null, since its fields are read above and its id is sent here.
        mPresenter.countOrderAmount(items, ptDiscountsWay, userAddress.getId());
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void setOrderAmount(CountOrderAmountResponse response) {

        if (response.getData() != null) {
            orderInfo = response.getData();

            List<CosOrderShopBean> data = ordersItemAdapter.getData();
            List<CosOrderShopBean> shopList = orderInfo.getShopList();


            int orderItemsNum = 0;

            // Shops and items are paired by position with the adapter's current list. The server
            // must return them in the same order and with no more entries than the local list, or
            // get() fails.
            for (int k = 0; k < shopList.size(); k++) {
                CosOrderShopBean cosOrderShopBean = shopList.get(k);

                /**
                 * 保留原列表中的购物车id
                 */
                CosOrderShopBean cosOrderShopBean1 = data.get(k);

                List<CosOrderShopItemsBean> items = cosOrderShopBean.getItems();

                List<CosOrderShopItemsBean> items1 = cosOrderShopBean1.getItems();

                for (int i = 0; i < items.size(); i++) {
                    CosOrderShopItemsBean cartItemBean = items.get(i);

                    CosOrderShopItemsBean cartItemBean1 = items1.get(i);
                    // The count shown comes from the server quantities, not the local ones.
                    orderItemsNum += cartItemBean.getItemNum();

                    if (!TextUtils.isEmpty(cartItemBean1.getId())) {
                        cartItemBean.setId(cartItemBean1.getId());
                    }
                }

            }


            // From here on, the adapter holds the server beans, and later requests are built from
            // them.
            ordersItemAdapter.setNewData(shopList);

            tvTotalCount.setText("共" + orderItemsNum + "件");
            tvRecordFreight.setText("+¥" + orderInfo.getRecordFreight());
            tvRecordDiscountPrice.setText("-¥" + orderInfo.getRecordDiscountPrice());
            tvCommodityMoney.setText("¥" + orderInfo.getRecordItemTotal());

            /**
             * 判断是否是是积分兑换订单
             */
            if ("6".equals(activityType)) {
                // Points exchange orders show the points amount with the points name, plus the
                // cash part.
                tvTotalMoney.setText(orderInfo.getExchangeIntegral() + DDSP.getIntegralName() + "+￥" + orderInfo.getRecordPayPrice());
            } else {
                tvTotalMoney.setText("¥" + orderInfo.getRecordPayPrice());
            }

            // Keeps the latest payable amount for the payment portal.
            recordPayPriceStr = String.valueOf(orderInfo.getRecordPayPrice());


            /**
             * 平台优惠
             */
            if (orderInfo.getPtPreferentialList().isEmpty()) {
                llPtDiscountsWay.setVisibility(View.GONE);
            } else {
                llPtDiscountsWay.setVisibility(View.VISIBLE);

                // "" or "-1" means no platform coupon is selected.
                if (ptDiscountId.isEmpty() || "-1".equals(ptDiscountId)) {
                    tvPtDiscounts.setText("不使用平台优惠劵");
                } else {
                    // Each response is a new orderInfo, so a chosen platform coupon is looked up
                    // again by id, and its fields are copied back so that later requests still
                    // send it. A coupon no longer offered shows as not used.
                    tvPtDiscounts.setText("不使用平台优惠劵");
                    for (PreferentialListBean preferentialListBean :
                            orderInfo.getPtPreferentialList()) {
                        if (ptDiscountId.equals(preferentialListBean.getId())) {
                            tvPtDiscounts.setText(preferentialListBean.getPreferentialName());
                            orderInfo.setPtDiscountId(preferentialListBean.getId());
                            orderInfo.setPtMarketDiscountId(preferentialListBean.getCouponId());
                            orderInfo.setPtShopId(preferentialListBean.getShopId());
                            orderInfo.setPtPreferentialType(preferentialListBean.getPreferentialType() + "");
                        }
                    }
                }

            }

        } else {
            if (!response.isState()) {
                showMsg(response.getMsg());
            }
        }
    }

    /**
     * Rebuilds the item list from the adapter and asks the server for new totals. The request is
     * skipped while there is no address, though items is refreshed either way.
     */
    public void countOrderAmount() {


        /**
         * 平台优惠数据
         */
        String ptDiscountsWay = "";

        List<AddOrderItemsBean> addOrderItems = new ArrayList<>();

        List<CosOrderShopBean> shopItemsList = ordersItemAdapter.getData();
        for (int k = 0; k < shopItemsList.size(); k++) {
            CosOrderShopBean shopBean = shopItemsList.get(k);
            List<CosOrderShopItemsBean> items = shopBean.getItems();

            for (int i = 0; i < items.size(); i++) {
                CosOrderShopItemsBean cartItemBean = items.get(i);

                AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
                addOrderItemsBean.setItemNum("" + cartItemBean.getItemNum());
                addOrderItemsBean.setItemId(cartItemBean.getItemId());
                addOrderItemsBean.setDistributionType(cartItemBean.getDelivery());
                addOrderItemsBean.setDiscountId(shopBean.getDiscountId());
                addOrderItemsBean.setActivityType(cartItemBean.getActivityType());

                if (!TextUtils.isEmpty(cartItemBean.getId())) {
                    addOrderItemsBean.setCartId(cartItemBean.getId());
                }
                addOrderItems.add(addOrderItemsBean);
            }

        }

        items = GsonUtils.getInstance().toJson(addOrderItems);


        if (userAddress != null) {
            // The platform coupon is included under the same rule as the pay request: orderInfo
            // must hold a selected id other than "-1".
            if (orderInfo != null && orderInfo.getPtDiscountId() != null && !"-1".equals(orderInfo.getPtDiscountId())) {
                List<AddOrderItemsBean> ptAddOrderInfo = new ArrayList<>();

                AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
                addOrderItemsBean.setDiscountId(orderInfo.getPtDiscountId());
                addOrderItemsBean.setMarketDiscountId(orderInfo.getPtMarketDiscountId());
                addOrderItemsBean.setShopId(orderInfo.getPtShopId());
                addOrderItemsBean.setPreferentialType(orderInfo.getPtPreferentialType());
                ptAddOrderInfo.add(addOrderItemsBean);
                ptDiscountsWay = GsonUtils.getInstance().toJson(ptAddOrderInfo);
            }

            /**
             * 通知后台计算费用
             */

            mPresenter.countOrderAmount(items, ptDiscountsWay, userAddress.getId());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked; any OK result with data is read as an address result.
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {

            if (resultCode == RESULT_OK) {

                // A single chosen address triggers display and recalculation through
                // setUserAddress.
                if (data.hasExtra("userAddress")) {

                    UserAddressResponse.DataBean dataBean = (UserAddressResponse.DataBean) data.getSerializableExtra("userAddress");

                    setUserAddress(dataBean);

                } else if (data.hasExtra("addresses")) {

                    // An address list that is null or empty clears the address and shows the
                    // prompt to add one, so paying will ask for an address. A non-empty list
                    // changes nothing.
                    List<UserAddressResponse.DataBean> dataBeans = (List<UserAddressResponse.DataBean>) data.getSerializableExtra("addresses");

                    if (dataBeans == null) {
                        userAddress = null;
                        tvReceiveName.setText("暂无收货地址，请添加收货地址");
                        tvReceiveNumber.setText("");
                        tvReceiveAddress.setText("");
                        tvReceiveAddress.setVisibility(View.GONE);
                    } else {
                        if (dataBeans.isEmpty()) {
                            userAddress = null;
                            tvReceiveName.setText("暂无收货地址，请添加收货地址");
                            tvReceiveNumber.setText("");
                            tvReceiveAddress.setText("");
                            tvReceiveAddress.setVisibility(View.GONE);
                        }
                    }
                }


            }

        }
    }
}
