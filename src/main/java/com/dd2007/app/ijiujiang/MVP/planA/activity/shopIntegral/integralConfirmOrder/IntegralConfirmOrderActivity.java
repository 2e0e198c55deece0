/*
 * Runs the confirm-order step of a points-shop exchange, from the cart list in the "shopList"
 * extra through to the payment screen. Totals are first computed locally. Once an address is
 * known, the order lines are sent as JSON to the presenter's countOrderAmount, and setOrderAmount
 * swaps in the returned shop list, totals and pay price. The pay button either creates the order
 * through the presenter or, once orderId is set, reopens the payment portal with that order. The
 * portal gets a parameter map built from the stored house and user data. Payment results come back
 * as AppPayResultEvent on the main thread. The address, JSON lines, order id and pay price are all
 * held in fields shared by these steps.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralConfirmOrder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.cosPayResult.CosPayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.order_type_new.OrderTypeNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address.ReceivingAddressActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.OrdersItemAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConfirmOrder.IntegralConfirmOrderContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConfirmOrder.IntegralConfirmOrderPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderInfoResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.ijiujiang.tools.Arith;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class IntegralConfirmOrderActivity extends BaseActivity<IntegralConfirmOrderContract.View, IntegralConfirmOrderPresenter> implements IntegralConfirmOrderContract.View {


    @BindView(R.id.ll_receiveAddress)
    LinearLayout llReceiveAddress;
    @BindView(R.id.tv_receiveName)
    TextView tvReceiveName;
    @BindView(R.id.tv_receiveNumber)
    TextView tvReceiveNumber;
    @BindView(R.id.tv_receiveAddress)
    TextView tvReceiveAddress;
    @BindView(R.id.iv_selectAddress)
    ImageView ivSelectAddress;
    @BindView(R.id.ordersView)
    RecyclerView ordersView;
    @BindView(R.id.tv_totalCount)
    TextView tvTotalCount;
    @BindView(R.id.tv_record_freight)
    TextView tvRecordFreight;
    @BindView(R.id.tv_commodity_money)
    TextView tvCommodityMoney;
    @BindView(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.btn_pay)
    TextView btnPay;

    /**
     * The chosen delivery address. While it is null, the pay button refuses to create an order and
     * countOrderAmount sends nothing.
     */
    private UserAddressResponse.DataBean userAddress;
    OrdersItemAdapter ordersItemAdapter;
    List<CosOrderInfoBean> cartShopList;
    /**
     * The JSON of the order lines built most recently. setUserAddress, countOrderAmount and the
     * pay click each rewrite it.
     */
    String items;
    /**
     * The amount handed to the payment portal. It starts as "0" and is replaced by the server's
     * recordPayPrice in setOrderAmount, or by the price passed to addOrderId.
     */
    String recordPayPriceStr = "0";

    /**
     * Once an order id is stored, a pay click skips order creation and goes straight to payment
     * for that order.
     */
    private String orderId;
    /**
     * The pay button creates a new order only while this is null.
     */
    private CosOrderListResponse.DataBean orderInfo;
    /**
     * Used only to delay finish() after a payment result.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_integral_confirm_order);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so AppPayResult receives no events after the
        // screen is destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected IntegralConfirmOrderPresenter createPresenter() {
        return new IntegralConfirmOrderPresenter(ClassName);
    }
    @Override
    protected void initViews() {
        //适配沉浸式
        setStatusbar(this);
        setTopTitle("确认订单");
        setLeftButtonImage(R.mipmap.ic_back_black);
        ordersView.setLayoutManager(new LinearLayoutManager(this));
        ordersItemAdapter = new OrdersItemAdapter(true, this, 1);
        ordersView.setAdapter(ordersItemAdapter);

        // The cart list is loaded and the address row made tappable only when the "shopList" extra
        // exists; otherwise the adapter stays empty.
        if (getIntent().hasExtra("shopList")) {
            cartShopList = (List<CosOrderInfoBean>) getIntent().getSerializableExtra("shopList");
            setOrderInfoList(cartShopList);
            llReceiveAddress.setEnabled(true);
            ivSelectAddress.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void initEvents() {
    }
    //支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        // A success opens the pay-result page with the record id and money. A failure shows the
        // state text and opens the order list with show_num 0.
        if (event.isSuccess()) {
            startSuccessPage(event.isSuccess(), event.getRecordId(), event.getMoney());
        } else {
            showErrorMsg(event.getState());
            Bundle bundle = new Bundle();
            bundle.putInt("show_num", 0);
            startActivity(OrderTypeNewActivity.class, bundle);
        }
        // In both cases the screen closes 800 ms later, after the next screen has been started.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 800);
    }

    private void startSuccessPage(boolean success, String recordId, String money) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", success);
        bundle.putString("money", money);
        bundle.putString("recordId", recordId);
        startActivity(CosPayResultActivity.class, bundle);
    }

    @OnClick({R.id.ll_receiveAddress, R.id.btn_pay})
    public void onViewClicked(View view) {
        // A click is handled only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_receiveAddress:
                Intent intent = new Intent(this, ReceivingAddressActivity.class);
                // onActivityResult reads the picked address from the returned extras. It checks
                // only the result code, not this request code.
                startActivityForResult(intent, 10001);
                break;
            case R.id.btn_pay:
                // There are three paths. An existing orderId goes straight to payment. With no
                // order yet and an address, a new order is created. With no address, the user is
                // asked to pick one.
                if (TextUtils.isEmpty(orderId)) {
                    if (orderInfo == null) {
                        if (userAddress == null) {
                            showMsg("请选择收货地址");
                            return;
                        }
                        List<AddOrderItemsBean> orderItemsBeans = new ArrayList<>();
                        List<CosOrderInfoBean> data = ordersItemAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            CosOrderInfoBean cosOrderInfoBean = data.get(i);
                            List<CosOrderInfoBean.ItemsBean> items = data.get(i).getItems();
                            for (int j = 0; j < items.size(); j++) {
                                CosOrderInfoBean.ItemsBean itemsBean = items.get(j);
                                // Lines whose msg is non-empty are left out of the order. This is
                                // the same filter setOrderAmount uses when counting pieces.
                                if (TextUtils.isEmpty(itemsBean.getMsg())) {
                                    AddOrderItemsBean orderItemsBean = new AddOrderItemsBean();
                                    orderItemsBean.setItemNum(itemsBean.getItemNum() + "");
                                    orderItemsBean.setItemId(itemsBean.getItemId());
                                    orderItemsBean.setDistributionType(cosOrderInfoBean.getSelectDistributionType());
                                    orderItemsBean.setDiscountId(cosOrderInfoBean.getDiscountId());
                                    orderItemsBean.setMarketDiscountId(cosOrderInfoBean.getMarketDiscountId());
                                    orderItemsBean.setJoinAssembleId("");
                                    orderItemsBean.setActivityType(cosOrderInfoBean.getActivityType());
                                    orderItemsBeans.add(orderItemsBean);
                                }
                            }
                        }
                        // The loop's local items list is out of scope here, so this writes the
                        // items field, which is then sent with the address id.
                        items = GsonUtils.getInstance().toJson(orderItemsBeans);
                        mPresenter.addOrder(this.items,userAddress.getId());
                    }
                } else {
                    addOrderId(orderId);
                }
                break;

        }
    }

    /**
     * Reuses the pay price already stored, so a repeat payment asks for the same amount as before.
     */
    public void addOrderId(String orderId) {
        addOrderId(recordPayPriceStr, orderId);
    }

    @Override
    public void addOrderId(String recordPayPriceStr, String orderId) {
        // Both values are stored so that a later pay click reopens payment for the same order and
        // price without creating a new one.
        this.orderId = orderId;
        this.recordPayPriceStr = recordPayPriceStr;

        PayMapBean iPayAndPayTypePortalPresenter = new PayMapBean();
        String url = UrlStore.Cos.payMentOrder;
        iPayAndPayTypePortalPresenter.setUrl(url);
        Map<String, String> map = new HashMap<>();

        // Fixed values sent to the payment endpoint with the order id as mainIds.
        map.put("payScence", "2");
        map.put("typePay", "3");
        map.put("mainIds", this.orderId);
        //房屋相关信息
        UserHomeBean.DataBean userBean = BaseApplication.getHomeDetailBean();
        if (userBean != null){
            // propertyName joins the house, building, unit and property names with no separator.
            // For example "H"+"B"+"U"+"P" becomes "HBUP", while houseName holds the house name
            // alone.
            String houseName = userBean.getHouseName() + userBean.getBuildingName() + userBean.getUnitName() + userBean.getPropertyName();
            map.put("houseId", userBean.getHouseId());
            map.put("houseName", userBean.getHouseName());
            map.put("propertyId", userBean.getPropertyId());
            map.put("propertyName", houseName);

            map.put("companyId", userBean.getWycompanyId());
            map.put("companyName", userBean.getWycompanyName());
            map.put("userType", "0");
            map.put("branchCompanyId", userBean.getBranchCompanyId());
        }else {
            map.put("userType", "1");
        }
        UserBean userBean2 = BaseApplication.getUser_2();
        // balanceId is added only when the stored user object is not empty.
        if (ObjectUtils.isNotEmpty(userBean2)) {
            map.put("balanceId", userBean2.getBalanceId() + "");
        }
        iPayAndPayTypePortalPresenter.setMap(map);

        // Opens the payment portal with the map, the stored price and the fixed payState; the
        // outcome is then delivered through AppPayResult.
        startActivityForResult(
                new Intent(this, AppPayAndPayTypePortalActivity.class)
                        .putExtra("map_bean", iPayAndPayTypePortalPresenter)
                        .putExtra("payMoney", this.recordPayPriceStr)
                        .putExtra("payState", "payElectricCost")
                , 20001);
    }


    @SuppressLint("SetTextI18n")
    private void setOrderInfoList(List<CosOrderInfoBean> cosOrderInfoBeans) {
        // These are provisional totals shown before the server recount. A price that is not
        // numeric makes Double.valueOf throw.
        int totalCount = 0;
        double totalMoney = 0;
        String integral = "";
        for (int i = 0; i < cosOrderInfoBeans.size(); i++) {
            List<CosOrderInfoBean.ItemsBean> items = cosOrderInfoBeans.get(i).getItems();
            for (int j = 0; j < items.size(); j++) {
                CosOrderInfoBean.ItemsBean itemsBean = items.get(j);
                totalCount = totalCount + itemsBean.getItemNum();
                // Money adds price times quantity with Arith. For example, lines of "12.5"×2 and
                // "3"×1 give 25 + 3 = 28.0 and a count of 3.
                totalMoney = Arith.add(totalMoney, Arith.mul(Double.valueOf(itemsBean.getItemPrice()), itemsBean.getItemNum()));
                // The points figure is overwritten for every line rather than added up, so the
                // last item's exchangeIntegral is the one shown.
                integral = itemsBean.getExchangeIntegral();
            }
        }
        tvTotalCount.setText("共" + totalCount + "件");
        tvCommodityMoney.setText("￥" + Arith.roundStr(totalMoney));
        tvTotalMoney.setText(integral + DDSP.getIntegralName()+"+￥" + Arith.roundStr(totalMoney));

        ordersItemAdapter.setNewData(cosOrderInfoBeans);

        // A default address from the intent triggers setUserAddress and so the server recount.
        // Without one, the presenter is asked to fetch the address.
        if (getIntent().hasExtra("defaultAddresses")) {
            userAddress = (UserAddressResponse.DataBean) getIntent().getSerializableExtra("defaultAddresses");
            setUserAddress(userAddress);
        } else {
            mPresenter.getUserAddress();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are used. A "userAddress" extra selects that address and
        // recounts the order.
        if (data != null && resultCode == RESULT_OK) {
            if (data.hasExtra("userAddress")) {
                UserAddressResponse.DataBean address = (UserAddressResponse.DataBean) data.getSerializableExtra("userAddress");
                setUserAddress(address);
            } else if (data.hasExtra("addresses")) {
                List<UserAddressResponse.DataBean> addresses = (List<UserAddressResponse.DataBean>) data.getSerializableExtra("addresses");
                // A null or empty "addresses" list clears the chosen address and shows the
                // empty-address prompt. A non-empty list leaves the current address as it is.
                if (addresses == null) {
                    userAddress = null;
                    tvReceiveName.setText("暂无收货地址，请添加收货地址");
                    tvReceiveNumber.setText("");
                    tvReceiveAddress.setText("");
                    tvReceiveAddress.setVisibility(View.GONE);
                } else if (addresses.isEmpty()) {
                    userAddress = null;
                    tvReceiveName.setText("暂无收货地址，请添加收货地址");
                    tvReceiveNumber.setText("");
                    tvReceiveAddress.setText("");
                    tvReceiveAddress.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setUserAddress(UserAddressResponse.DataBean address) {
        // The address must be non-null, since its fields are read at once.
        this.userAddress = address;
        tvReceiveName.setText(address.getName());
        tvReceiveNumber.setText(address.getMobile());
        tvReceiveAddress.setVisibility(View.VISIBLE);
        tvReceiveAddress.setText(address.getDetialAddress());

        // The lines here include every item, whatever its msg, and add a cartId when the item has
        // an id. That differs from the list the pay click builds.
        items = "";
        List<AddOrderItemsBean> itemsBeans = new ArrayList<>();
        List<CosOrderInfoBean> data = ordersItemAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CosOrderInfoBean cosOrderInfoBean = data.get(i);
            List<CosOrderInfoBean.ItemsBean> items = data.get(i).getItems();
            for (int j = 0; j < items.size(); j++) {
                CosOrderInfoBean.ItemsBean itemsBean = items.get(j);
                AddOrderItemsBean itemsBean1 = new AddOrderItemsBean();
                itemsBean1.setItemNum(itemsBean.getItemNum() + "");
                itemsBean1.setItemId(itemsBean.getItemId());
                itemsBean1.setDistributionType(cosOrderInfoBean.getSelectDistributionType());
                itemsBean1.setActivityType(cosOrderInfoBean.getActivityType() + "");
                itemsBean1.setDiscountId(cosOrderInfoBean.getDiscountId());
                if (!TextUtils.isEmpty(itemsBean.getId())) {
                    itemsBean1.setCartId(itemsBean.getId());
                }
                itemsBeans.add(itemsBean1);
            }
        }
        items = GsonUtils.getInstance().toJson(itemsBeans);
        Log.d("AAAAA", items + ":结算：");
        // Sends the lines with the address id for a server recount, which is shown later through
        // setOrderAmount.
        mPresenter.countOrderAmount(items, address.getId());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setOrderAmount(CosOrderInfoResponse response) {
        // A response without data is ignored, so the provisional totals stay on screen.
        if (response.getData() != null) {
            CosOrderInfoResponse.DataBean infoResult = response.getData();
            List<CosOrderInfoBean> orderInfoList = infoResult.getShopList();
            List<CosOrderInfoBean> currentOrderInfoList = ordersItemAdapter.getData();
            int totalCount = 0;
            for (int i = 0; i < currentOrderInfoList.size(); i++) {
                CosOrderInfoBean currentOrderInfo = currentOrderInfoList.get(i);
                // Server and current shops are paired by index, so the server list must be at
                // least as long as the current one.
                CosOrderInfoBean orderInfo = orderInfoList.get(i);
                orderInfo.setSource(currentOrderInfo.getSource());
                orderInfo.setActivityType(currentOrderInfo.getActivityType());
                if (!TextUtils.isEmpty(currentOrderInfo.getDistributionType())) {
                    // distributionType is a comma-separated list. When nothing has been selected,
                    // the first entry becomes the choice, so "1,2" selects "1". The choice is
                    // copied onto the server bean so it survives setNewData.
                    String[] split = currentOrderInfo.getDistributionType().split(",");
                    if (TextUtils.isEmpty(currentOrderInfo.getSelectDistributionType())) {
                        currentOrderInfo.setSelectDistributionType(split[0]);
                    }
                    orderInfo.setSelectDistributionType(currentOrderInfo.getSelectDistributionType());
                }
                List<CosOrderInfoBean.ItemsBean> items = orderInfo.getItems();
                for (int j = 0; j < items.size(); j++) {
                    CosOrderInfoBean.ItemsBean itemsBean = items.get(j);
                    // Only lines with an empty msg count toward the total pieces. This matches the
                    // items the pay click sends.
                    if (TextUtils.isEmpty(itemsBean.getMsg())) {
                        totalCount = totalCount + itemsBean.getItemNum();
                    }
                }
            }
            ordersItemAdapter.setNewData(orderInfoList);
            // Reading the first element means an empty server shop list throws here.
            Log.d("AAAAA", orderInfoList.get(0) + "确认订单的结算返回数据");
            tvTotalCount.setText("共" + totalCount + "件");
            tvRecordFreight.setText("+¥" + infoResult.getRecordFreight());//运费设置
            tvCommodityMoney.setText("￥" + infoResult.getRecordItemTotal());
            tvTotalMoney.setText(infoResult.getExchangeIntegral() + DDSP.getIntegralName()+"+￥" + infoResult.getRecordPayPrice());
            // This server price is what the payment portal will later receive through addOrderId.
            recordPayPriceStr = String.valueOf(infoResult.getRecordPayPrice());
        }
    }

    @Override
    public void countOrderAmount() {
        // Rebuilds the JSON lines from the adapter's current data, including cart ids, after a
        // change on the screen.
        List<AddOrderItemsBean> itemsBeans = new ArrayList<>();
        List<CosOrderInfoBean> data = ordersItemAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CosOrderInfoBean cosOrderInfoBean = data.get(i);
            List<CosOrderInfoBean.ItemsBean> items = cosOrderInfoBean.getItems();
            for (int j = 0; j < items.size(); j++) {
                CosOrderInfoBean.ItemsBean itemsBean = items.get(j);
                AddOrderItemsBean itemsBean1 = new AddOrderItemsBean();
                itemsBean1.setItemNum(itemsBean.getItemNum() + "");
                itemsBean1.setItemId(itemsBean.getItemId());
                itemsBean1.setDistributionType(cosOrderInfoBean.getSelectDistributionType());
                itemsBean1.setDiscountId(cosOrderInfoBean.getDiscountId());
                itemsBean1.setActivityType(cosOrderInfoBean.getActivityType());
                if (!TextUtils.isEmpty(itemsBean.getId())) {
                    itemsBean1.setCartId(itemsBean.getId());
                }
                itemsBeans.add(itemsBean1);
            }
        }
        items = GsonUtils.getInstance().toJson(itemsBeans);
        // The server recount is requested only when an address is set; otherwise the items field
        // is updated but the totals shown do not change.
        if (userAddress != null) {
            mPresenter.countOrderAmount(items, userAddress.getId());

        }
    }
}
