/*
 * Runs the shop order confirmation screen. It takes a list of shops and their items from the
 * launching intent, shows quantities and prices, and lets the user pick a delivery address,
 * per-shop discounts and one platform-wide discount. Each change of address or discount rebuilds
 * the item list as JSON and asks the presenter to recalculate; setOrderAmount then replaces the
 * adapter data and the cached orderInfo. Paying submits the order JSON through the presenter,
 * whose setOrderId callback opens the payment portal, and the payment outcome arrives as an
 * EventBus event that opens the next screen and closes this one.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.confirmOrders;

import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders.ConfirmOrdersNewContract;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.cosPayResult.CosPayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_type_new.OrderTypeNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address.ReceivingAddressActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ConfirmOrdersAdapter;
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
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosHintIsNewAddressDiaLong;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.CosSelectDiscountPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/***
 * 确认订单，商城的
 */
public class ConfirmOrdersNewActicvity extends BaseActivity<ConfirmOrdersNewContract.View, ConfirmOrdersNewPresenter> implements ConfirmOrdersNewContract.View {

    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_number)
    TextView tvReceiveNumber;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.ll_receiveAddress)
    LinearLayout llReceiveAddress;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Row for the platform-wide discount; setOrderAmount hides it whenever the latest calculation
     * returns an empty platform discount list.
     */
    @BindView(R.id.ll_ptDiscountsWay)
    LinearLayout llPtDiscountsWay;
    @BindView(R.id.tv_recordDiscountPrice)
    TextView tvRecordDiscountPrice;
    @BindView(R.id.tv_recordFreight)
    TextView tvRecordFreight;
    @BindView(R.id.tv_commodityMoney)
    TextView tvCommodityMoney;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_totalCount)
    TextView tvTotalCount;
    @BindView(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    /**
     * Arrow next to the address; initViews makes it visible, and enables the address row, only
     * when the intent carries a shopList extra.
     */
    @BindView(R.id.iv_select_address)
    ImageView ivSelectAddress;
    /**
     * Shows the name of the chosen platform discount, or the "not used" text when ptDiscountId is
     * "-1" or empty.
     */
    @BindView(R.id.tv_pt_discounts)
    TextView tvPtDiscounts;
    /**
     * Amount handed to the payment portal as payMoney; setOrderAmount overwrites it with the
     * latest calculated pay price, and setOrderId overwrites it with the price returned for the
     * created order.
     */
    String recordPayPriceStr = "0";
    /**
     * Currently chosen delivery address; null means none, and while null the pay button only shows
     * a prompt and countOrderAmount sends no request.
     */
    private UserAddressResponse.DataBean userAddress;
    /**
     * Result of the most recent amount calculation; besides the totals it also holds the platform
     * discount selection (the Pt fields), with "-1" meaning no platform discount.
     */
    private CountOrderAmountResponse.DataBean orderInfo;
    /**
     * Created on the thread that builds the activity, so posted runnables such as the delayed
     * finish run on the main thread.
     */
    Handler handler = new Handler();

    @Override
    protected ConfirmOrdersNewPresenter createPresenter() {
        return new ConfirmOrdersNewPresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_confirm_orders);
        // The guard avoids registering twice; EventBus throws if the same subscriber is registered
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅通知
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate so the event bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);//注销通知

    }

    /***
     * 可处理支付订单成功后的跳转
     ***/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        // Both branches hand control to another screen and then close this one 800 ms later
        // through the handler.
        if (event.isSuccess()) {
            startSuccessPage(event.isSuccess(), event.getRecordId(), event.getMoney());
        } else {
            showErrorMsg(event.getState());
            // show_num 0 is passed to the order list screen when the payment did not succeed.
            Bundle bundle = new Bundle();
            bundle.putInt("show_num", 0);
            startActivity(OrderTypeNewActivity.class, bundle);//跳转至订单列表
        }
        // The finish is delayed and posted, so it runs after startActivity has already been called
        // for the next screen.
        handler.postDelayed(new Runnable() {//延时关闭当前页面
            @Override
            public void run() {
                finish();
            }
        }, 800);
    }

    /**
     * Packs the payment flag, amount and order id into the extras read by CosPayResultActivity.
     */
    private void startSuccessPage(boolean pay_result, String orderId, String str) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", pay_result);
        bundle.putString("money", str);
        bundle.putString("recordId", orderId);
        startActivity(CosPayResultActivity.class, bundle);
    }

    //<editor-fold desc="初始化">
    // ---------------------------------------------------初始化-------------------------------------------------------------
    String cartIds;
    String items;
    String activityType = "";

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("确认订单");
        setLeftButtonImage(R.mipmap.ic_back_black);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The type is read from the intent directly here, because the activityType field is only
        // set further down in this method.
        if ("6".equals(getIntent().getStringExtra("activityType"))) {//兑换商品
            ordersItemAdapter = new ConfirmOrdersAdapter(this, 1);
        } else {
            ordersItemAdapter = new ConfirmOrdersAdapter(this);
        }

        mRecyclerView.setAdapter(ordersItemAdapter);
        // 接收传参 - 商品信息
        if (getIntent().hasExtra("shopList")) {
            // The cast is unchecked; the extra must be a serializable List of CosOrderShopBean.
            // setOrderInfoList also fills the adapter and starts the address lookup.
            cartShopList = (List<CosOrderShopBean>) getIntent().getSerializableExtra("shopList");
            setOrderInfoList(cartShopList);
            llReceiveAddress.setEnabled(true);
            ivSelectAddress.setVisibility(View.VISIBLE);
        }
        if (getIntent().hasExtra("activityType")) {
            // Type "6" marks a points exchange order; it changes the hint here and the total
            // display in setOrderAmount.
            activityType = getIntent().getStringExtra("activityType");

            switch (activityType) {
                case "6":
                    tvHint.setVisibility(View.VISIBLE);
                    // The points name comes from DDSP, so the hint follows whatever name the app
                    // stores for points.
                    tvHint.setText("注：" + DDSP.getIntegralName() + "兑换商品暂不支持退换");
                    break;
            }
        }


    }

    /**
     * 新建地址提醒弹窗,绑定相关事件
     */
    @Override
    protected void initEvents() {
        //接收传参,判断是是否是新建地址页面
        if (getIntent().hasExtra("addresses_areaId") && !"".equals(getIntent().getStringExtra("addresses_areaId"))) {
            //没有收货地址弹窗对话框
            CosHintIsNewAddressDiaLong.Builder builder = new CosHintIsNewAddressDiaLong.Builder(getContext());
            // The new address screen is started with request code 10001, the same code as the
            // address row, so its result is handled by onActivityResult like a normal address
            // pick.
            builder.setListener(v -> {
                //跳转新建
                Intent intent = new Intent(getContext(), ReceivingAddressActivity.class);
                intent.putExtra("NewAddress", "");
                startActivityForResult(intent, 10001);

            });
            builder.create().show();

        }
        //当前商品下面对应的多个优惠的点击
        ordersItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked shop's own discount list is copied, never the adapter's list itself, so
            // the extra blank entry added below does not leak into the shop data.
            CosOrderShopBean cosOrderShopBean = ordersItemAdapter.getData().get(position);
            //传递当前商品下的优惠数据
            ArrayList<PreferentialListBean> discounts = new ArrayList<>();
            if (cosOrderShopBean.getPreferentialList() != null) {
                discounts.addAll(cosOrderShopBean.getPreferentialList());
            }
            // The empty PreferentialListBean appended last is the "no discount" choice in the
            // popup.
            discounts.add(new PreferentialListBean());
            // Finds the preselected row. With two coupons the list has three entries: a discountId
            // equal to the second coupon's id gives index 1, and "-1" gives index 2, the blank
            // entry. With no match, index 0 is kept.
            int selectedIndex = 0;
            for (int index = 0; index < discounts.size(); index++) {
                if (cosOrderShopBean.getDiscountId().equals(discounts.get(index).getId())) {
                    selectedIndex = index;
                } else if ("-1".equals(cosOrderShopBean.getDiscountId())) {
                    selectedIndex = discounts.size() - 1;
                }
            }
            //点击弹出优惠弹窗
            if (view.getId() == R.id.ll_DiscountsWay) {
                // The click goes on only when DoubleClick.isFastClick returns true for this view
                // id; otherwise it is ignored.
                if (!DoubleClick.isFastClick(view.getId())) {
                    return;
                } else {
                    //优惠弹窗
                    CosSelectDiscountPopup cosSelectDiscountPopup = new CosSelectDiscountPopup(getContext(), discounts, false, selectedIndex);
                    cosSelectDiscountPopup.setListener(discount -> {
                        if (discount != null) {
                            // A shop discount and the platform discount exclude each other:
                            // picking a shop discount resets every platform field in orderInfo and
                            // ptDiscountId to "-1".
                            cosOrderShopBean.setDiscountId(discount.getId());
                            cosOrderShopBean.setMarketDiscountId(discount.getCouponId());
                            ptDiscountId = "-1";
                            if (orderInfo != null) {
                                orderInfo.setPtDiscountId("-1");
                                orderInfo.setPtMarketDiscountId("-1");
                                orderInfo.setPtShopId("-1");
                                orderInfo.setPtPreferentialType("-1");
                            }
                        } else {
                            // A null selection from the popup means the blank "no discount" entry,
                            // stored as "-1" for both ids.
                            cosOrderShopBean.setDiscountId("-1");
                            cosOrderShopBean.setMarketDiscountId("-1");
                        }
                        // Only the clicked row is redrawn, then countOrderAmount asks the server
                        // for new totals with the changed discount.
                        ordersItemAdapter.notifyItemChanged(position);
                        countOrderAmount();
                        cosSelectDiscountPopup.dismiss();

                    });
                    cosSelectDiscountPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }

        });
    }

    @OnClick({R.id.ll_receiveAddress, R.id.ll_ptDiscountsWay, R.id.btn_pay})
    public void onViewClicked(View view) {
        // All three click targets share this fast-click guard, keyed by the clicked view's id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_receiveAddress:
                // Request code 10001; the chosen address comes back through onActivityResult as
                // the userAddress or addresses extra.
                startActivityForResult(new Intent(this, ReceivingAddressActivity.class), 10001);
                break;
            //平台优惠
            case R.id.ll_ptDiscountsWay:
                // The platform popup needs a finished amount calculation, and it does nothing when
                // the server offered no platform discounts.
                if (orderInfo == null) {
                    return;
                }
                if (orderInfo.getPtPreferentialList().isEmpty()) {
                    return;
                }
                //传递优惠数据
                ArrayList<PreferentialListBean> list = new ArrayList<>();
                if (orderInfo != null) {
                    list.addAll(orderInfo.getPtPreferentialList());
                }
                // As with shop discounts, a blank entry at the end stands for "no platform
                // discount" and is what "-1" preselects.
                list.add(new PreferentialListBean());
                int selectedIndex = 0;
                for (int index = 0; index < list.size(); index++) {
                    if (TextUtils.equals(orderInfo.getPtDiscountId(), list.get(index).getId())) {
                        selectedIndex = index;
                    } else if ("-1".equals(orderInfo.getPtDiscountId())) {
                        selectedIndex = list.size() - 1;
                    }
                }
                //优惠弹窗
                CosSelectDiscountPopup cosSelectDiscountPopup = new CosSelectDiscountPopup(getContext(), list, false, selectedIndex);
                cosSelectDiscountPopup.setListener(new CosSelectDiscountPopup.SelectDiscountListener() {
                    @Override
                    public void onSelectedDiscount(PreferentialListBean discount) {
                        if (discount != null) {
                            // ptDiscountId is also stored outside orderInfo because setOrderAmount
                            // replaces orderInfo and uses this id to restore the selection on the
                            // new data.
                            ptDiscountId = discount.getId();
                            orderInfo.setPtDiscountId(discount.getId());
                            orderInfo.setPtMarketDiscountId(discount.getCouponId());
                            orderInfo.setPtShopId(discount.getShopId());
                            orderInfo.setPtPreferentialType(discount.getPreferentialType() + "");
                            tvPtDiscounts.setText(discount.getPreferentialName());

                            // Choosing a platform discount clears every shop's own discount, the
                            // reverse of the rule in the per-shop popup.
                            List<CosOrderShopBean> data = ordersItemAdapter.getData();
                            for (CosOrderShopBean cosOrderShopBean : data) {
                                cosOrderShopBean.setDiscountId("-1");
                                cosOrderShopBean.setMarketDiscountId("-1");
                            }

                        } else {
                            ptDiscountId = "-1";
                            orderInfo.setPtDiscountId("-1");
                            orderInfo.setPtMarketDiscountId("-1");
                            orderInfo.setPtShopId("-1");
                            orderInfo.setPtPreferentialType("-1");
                            tvPtDiscounts.setText("不使用平台优惠劵");
                        }
                        // The whole list is redrawn because every shop row may have lost its
                        // discount.
                        ordersItemAdapter.notifyDataSetChanged();
                        countOrderAmount();
                        cosSelectDiscountPopup.dismiss();
                    }
                });
                cosSelectDiscountPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.btn_pay:
                // Without an address no order is built; the user is only prompted.
                if (userAddress == null) {
                    showMsg("请选择收货地址");
                    return;
                }
                //防止多次点击按钮创建多笔相同数据的订单
                btnPay.setEnabled(false);
                //订单数据，商品数量与购物车id等
                List<AddOrderItemsBean> orderInfoList = new ArrayList<>();
                //购买留言。key是商户id，value是留言数据
                ArrayMap<String, String> map = new ArrayMap<>();
                // Each shop's message is recorded here, but only the map, which skips shops whose
                // message is null, is sent to the presenter.
                List<AddOrderItemsBean> messageList = new ArrayList<>();
                //将商户的单条留言数据添加进messageList中
                List<CosOrderShopBean> data = ordersItemAdapter.getData();
                String json2 = "";
                String message = "";
                for (CosOrderShopBean cosOrderShopBean : data) {
                    if (cosOrderShopBean.getBuyerMessage() != null) {
                        map.put(cosOrderShopBean.getShopId(), cosOrderShopBean.getBuyerMessage());
                    }
                    messageList.add(new AddOrderItemsBean(cosOrderShopBean.getShopId(), cosOrderShopBean.getBuyerMessage()));

                    //每一个商品数量与规格ItemId
                    List<CosOrderShopItemsBean> items = cosOrderShopBean.getItems();
                    for (int i = 0; i < items.size(); i++) {
                        CosOrderShopItemsBean cosOrderShopItemsBeans = items.get(i);
                        // 规格的错误提示文字，为空没有错误信息，可以创建订单，
                        if (TextUtils.isEmpty(cosOrderShopItemsBeans.getMsgX())) {
                            AddOrderItemsBean orderItem = new AddOrderItemsBean();
                            orderItem.setItemNum(cosOrderShopItemsBeans.getItemNum() + "");
                            orderItem.setItemId(cosOrderShopItemsBeans.getItemId());
                            orderItem.setDistributionType(cosOrderShopItemsBeans.getDelivery());
                            orderItem.setDiscountId(cosOrderShopBean.getDiscountId());
                            orderItem.setMarketDiscountId(cosOrderShopBean.getMarketDiscountId());
                            if (!TextUtils.isEmpty(cosOrderShopItemsBeans.getId())) {
                                // Cart ids are appended to the field, whose value decides below
                                // whether the order goes through the cart endpoint.
                                cartIds = cartIds + cosOrderShopItemsBeans.getId();
                                orderItem.setCartId(cosOrderShopItemsBeans.getId());
                            }
                            //拼团订单
                            if (getIntent().hasExtra("JoinAssembleId")) {
                                String joinAssembleId = getIntent().getStringExtra("JoinAssembleId");
                                if (joinAssembleId != null) {
                                    orderItem.setJoinAssembleId(joinAssembleId);
                                }
                            }
                            orderItem.setActivityType(cosOrderShopItemsBeans.getActivityType());
                            orderInfoList.add(orderItem);

                        } else {//有错误提示，判断下
                            message = cosOrderShopItemsBeans.getMsgX();
                        }
                    }
                }
                //判断是否无法购买了
                if (orderInfoList.isEmpty()) {
                    btnPay.setEnabled(true);
                    showMsg(message);
                } else {
                    items = GsonUtils.getInstance().toJson(orderInfoList);
                    //组织平台优惠数据
                    if (orderInfo != null && orderInfo.getPtDiscountId() != null && !"-1".equals(orderInfo.getPtDiscountId())) {
                        ArrayList<AddOrderItemsBean> ptDiscounts = new ArrayList<>();
                        AddOrderItemsBean ptDiscount = new AddOrderItemsBean();
                        ptDiscount.setDiscountId(orderInfo.getPtDiscountId());
                        ptDiscount.setMarketDiscountId(orderInfo.getPtMarketDiscountId());
                        ptDiscount.setShopId(orderInfo.getPtShopId());
                        ptDiscount.setPreferentialType(orderInfo.getPtPreferentialType());
                        ptDiscounts.add(ptDiscount);
                        json2 = GsonUtils.getInstance().toJson(ptDiscounts);
                    }
                    String json1 = "";
                    //留言不为空,则转化为json字符串
                    if (!map.isEmpty()) {
                        json1 = GsonUtils.getInstance().toJson(map);
                    }
                    LogUtils.e("买家留言---map：" + json1);
                    LogUtils.e("买家留言---map：" + map);

                    // Any collected cart id sends the order through cartSubmitOrder; with none,
                    // the items are submitted as a direct purchase through addOrder.
                    if (!TextUtils.isEmpty(cartIds)) {
                        // 传递的收货地址 id
                        mPresenter.cartSubmitOrder("", json1, json2, userAddress.getId(), items, "");
                    } else {
                        // 传递的收货地址 id
                        mPresenter.addOrder(items, json1, json2, userAddress.getId(), "");
                    }
                }

                break;
            default:
                break;

        }
        //</editor-fold>
    }

    //<editor-fold desc="调用支付方式">
    // ---------------------------------------------------调用支付方式-------------------------------------------------------------

    /**
     * 创建订单成功
     *
     * @param price 价格
     * @param id    订单id
     */
    @Override
    public void setOrderId(String price, String id) {
        // Called by the presenter after an order is created; price becomes the amount shown and
        // paid in the portal, and id is sent as mainIds.
        recordPayPriceStr = price;
        //付款方式弹窗数据
        PayMapBean bean = new PayMapBean();
        bean.setUrl(UrlStore.Cos.payMentOrder);
        HashMap<String, String> map = new HashMap<>(); // 请求参数
        map.put("payScence", "2");// 付款场景
        map.put("typePay", "3");
        map.put("tradeType", "3");// 交易类型
        map.put("type", "3");
        map.put("mainIds", id);// 订单ID，多个订单合并传参
        // userType is 0 when the application holds home detail data, whose project and space
        // fields are then added; otherwise it is 1 and those fields are left out.
        int userType = 0;
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean != null) {
            map.put("projectId", homeDetailBean.getProjectId());
            map.put("projectName", homeDetailBean.getProjectName());
            map.put("spaceName", homeDetailBean.getFullName());
            map.put("spaceId", homeDetailBean.getSpaceId());
            userType = 0;
        } else {
            userType = 1;
        }
        map.put("userType", userType + "");
        UserBean user = BaseApplication.getUser_2();
        // The balance id is added only when a user object is available.
        if (ObjectUtils.isNotEmpty(user)) {
            map.put("balanceId", user.getBalanceId() + "");
        }
        bean.setMap(map);

        // onActivityResult below has no branch for request 20001; payment outcomes reach this
        // screen through the AppPayResult subscriber.
        startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                        .putExtra("map_bean", bean)
                        .putExtra("payMoney", recordPayPriceStr)
                        .putExtra("payState", "payElectricCost"),
                20001);
    }
    //</editor-fold>

    //<editor-fold desc="初始化-要处理的界面数据">
    // ---------------------------------------------------初始化要处理的界面数据-------------------------------------------------------------
    List<CosOrderShopBean> cartShopList;
    ConfirmOrdersAdapter ordersItemAdapter;

    /***
     * 计算出：商品总价格与显示商品总数量

     * @param mOrderInfoList 传递过来的商品数据
     */
    private void setOrderInfoList(List<CosOrderShopBean> mOrderInfoList) {
        // Sums price times quantity over every item of every shop with Arith helpers. Two items at
        // "12.5" plus one at "3" give 28.0 and a count of 3. Both price labels show this subtotal
        // until the server sends its own figures.
        double totalMoney = 0.0;
        //商品总数量
        int totalCount = 0;
        /*总数量*/
        for (int b = 0; b < mOrderInfoList.size(); b++) {
            List<CosOrderShopItemsBean> items = mOrderInfoList.get(b).getItems();
            for (int i = 0; i < items.size(); i++) {
                CosOrderShopItemsBean singleBean = items.get(i);
                /*数量乘以单价等于总价*/
                totalMoney = Arith.add(totalMoney, Arith.mul(singleBean.getItemNum(), Double.valueOf(singleBean.getItemPrice())));
                totalCount = totalCount + singleBean.getItemNum();
            }
        }
        tvTotalCount.setText("共" + totalCount + "件");
        tvCommodityMoney.setText("¥" + Arith.roundStr(totalMoney));
        tvTotalMoney.setText("¥" + Arith.roundStr(totalMoney));
        // The adapter must hold the shops before setUserAddress runs, because that method builds
        // its request from ordersItemAdapter.getData().
        ordersItemAdapter.setNewData(mOrderInfoList);

        //默认收货地址
        if (getIntent().hasExtra("defaultAddresses")) {
            // A default address from the intent is applied at once; otherwise the presenter loads
            // addresses and is expected to report one through setUserAddress.
            userAddress = (UserAddressResponse.DataBean) getIntent().getSerializableExtra("defaultAddresses");
            setUserAddress(userAddress);
        } else {
            //收货地址，没有默认地址就老老实实请求地址被
            mPresenter.getUserAddress();
        }
    }


    /***
     *   处于步骤的原因，还是主动请求第一次计算金额的数据来设置 收货地址的默认选择

     * @param address 收货地址别
     */
    @Override
    public void setUserAddress(UserAddressResponse.DataBean address) {

        // Besides showing the address, this starts the first amount calculation, so it must run
        // after the adapter holds the shop list.
        this.userAddress = address;
        tvReceiveName.setText(address.getName());
        tvReceiveNumber.setText(address.getMobile());
        tvReceiveAddress.setVisibility(View.VISIBLE);
        tvReceiveAddress.setText(address.getDetialAddress());

        // cartIds is reset to an empty string here, so the cart ids collected when paying start
        // from a clean value.
        cartIds = "";
        items = "";
        List<AddOrderItemsBean> orderInfoList = new ArrayList<>();
        List<CosOrderShopBean> data = ordersItemAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CosOrderShopBean cosOrderShopBean = data.get(i);
            List<CosOrderShopItemsBean> items1 = cosOrderShopBean.getItems();
            for (int j = 0; j < items1.size(); j++) {
                CosOrderShopItemsBean cosOrderShopItemsBeans = items1.get(j);
                AddOrderItemsBean orderItem = new AddOrderItemsBean();
                orderItem.setItemNum(cosOrderShopItemsBeans.getItemNum() + "");
                orderItem.setItemId(cosOrderShopItemsBeans.getItemId());
                orderItem.setDistributionType(cosOrderShopItemsBeans.getDelivery());
                // Unlike countOrderAmount, this builder converts the activity type with string
                // concatenation and sends no market discount id.
                orderItem.setActivityType(cosOrderShopItemsBeans.getActivityType() + "");
                orderItem.setDiscountId(cosOrderShopBean.getDiscountId());
                if (!TextUtils.isEmpty(cosOrderShopItemsBeans.getId())) {
                    orderItem.setCartId(cosOrderShopItemsBeans.getId());
                }
                orderInfoList.add(orderItem);
            }
        }

        items = GsonUtils.getInstance().toJson(orderInfoList);
        String json2 = "";
        // Before the first calculation orderInfo is null, so the first request carries no platform
        // discount.
        if (orderInfo != null && orderInfo.getPtDiscountId() != null && !"-1".equals(orderInfo.getPtDiscountId())) {
            List<AddOrderItemsBean> list = new ArrayList<>();
            AddOrderItemsBean ptDiscount = new AddOrderItemsBean();
            ptDiscount.setDiscountId(orderInfo.getPtDiscountId());
            ptDiscount.setMarketDiscountId(orderInfo.getPtMarketDiscountId());
            ptDiscount.setShopId(orderInfo.getPtShopId());
            ptDiscount.setPreferentialType(orderInfo.getPtPreferentialType());
            list.add(ptDiscount);
            json2 = GsonUtils.getInstance().toJson(list);
        }

        mPresenter.countOrderAmount(items, json2, address.getId());
    }

    /***
     * 最新的一次费用计算

     * @param countOrderAmountResponse
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void setOrderAmount(CountOrderAmountResponse countOrderAmountResponse) {
        // A response without data changes nothing on screen; its message is shown only when the
        // state flag is false.
        if (countOrderAmountResponse.getData() != null) {
            orderInfo = countOrderAmountResponse.getData();

            List<CosOrderShopBean> data = ordersItemAdapter.getData();
            // Server shops are paired with local shops by index, and their items by index too, so
            // the response must list shops and items in the same order as the adapter, with at
            // least as many local entries.
            List<CosOrderShopBean> shopList = orderInfo.getShopList();
            int totalCount = 0;

            for (int i = 0; i < shopList.size(); i++) {
                CosOrderShopBean cosOrderShopBean = shopList.get(i);
                CosOrderShopBean cosOrderShopBeans = data.get(i);
                List<CosOrderShopItemsBean> items = cosOrderShopBean.getItems();
                List<CosOrderShopItemsBean> items1 = cosOrderShopBeans.getItems();
                for (int j = 0; j < items.size(); j++) {
                    CosOrderShopItemsBean cosOrderShopItemsBean = items.get(j);
                    CosOrderShopItemsBean cosOrderShopItemsBean1 = items1.get(j);
                    totalCount = totalCount + cosOrderShopItemsBean.getItemNum();
                    // The local cart id is copied onto the server item when the local one has it,
                    // so cart ids survive when the adapter data is replaced with shopList below.
                    if (!TextUtils.isEmpty(cosOrderShopItemsBean1.getId())) {
                        cosOrderShopItemsBean.setId(cosOrderShopItemsBean1.getId());
                    }
                }
            }
            ordersItemAdapter.setNewData(shopList);
            tvTotalCount.setText("共" + totalCount + "件");

            tvRecordFreight.setText("+¥" + orderInfo.getRecordFreight());
            tvRecordDiscountPrice.setText("-¥" + orderInfo.getRecordDiscountPrice());
            tvCommodityMoney.setText("¥" + orderInfo.getRecordItemTotal());
            if ("6".equals(activityType)) {//兑换订单
                // Exchange orders show the points cost together with the cash part of the price.
                tvTotalMoney.setText(orderInfo.getExchangeIntegral() + DDSP.getIntegralName()
                        + "+￥" + orderInfo.getRecordPayPrice());
            } else {
                tvTotalMoney.setText("¥" + orderInfo.getRecordPayPrice());
            }
            // Keeps the latest pay price so setOrderId starts from an up-to-date amount.
            recordPayPriceStr = orderInfo.getRecordPayPrice() + "";


            if (orderInfo.getPtPreferentialList().isEmpty()) {
                llPtDiscountsWay.setVisibility(View.GONE);
            } else {
                llPtDiscountsWay.setVisibility(View.VISIBLE);
                // orderInfo was just replaced by server data, so a chosen platform discount is
                // looked up again by ptDiscountId and its fields are copied onto the new
                // orderInfo. If the id is no longer offered, nothing is copied and the label shows
                // the discount as not used.
                if (!ptDiscountId.isEmpty() && !"-1".equals(ptDiscountId)) {
                    List<PreferentialListBean> preferentialList = orderInfo.getPtPreferentialList();
                    tvPtDiscounts.setText("不使用平台优惠劵");
                    for (PreferentialListBean bean : preferentialList) {
                        if (ptDiscountId.equals(bean.getId())) {
                            tvPtDiscounts.setText(bean.getPreferentialName());
                            orderInfo.setPtDiscountId(bean.getId());
                            orderInfo.setPtMarketDiscountId(bean.getCouponId());
                            orderInfo.setPtShopId(bean.getShopId());
                            orderInfo.setPtPreferentialType(bean.getPreferentialType() + "");
                        }
                    }
                } else {
                    // An empty or "-1" ptDiscountId means no platform discount, which is shown as
                    // not used.
                    tvPtDiscounts.setText("不使用平台优惠劵");
                }


            }
        } else {
            if (!countOrderAmountResponse.isState()) {
                showMsg(countOrderAmountResponse.getMsg());
            }
        }
    }

    /**
     * Id of the chosen platform discount; it starts empty, "-1" means none is chosen, and both are
     * treated the same by setOrderAmount.
     */
    String ptDiscountId = "";

    /**
     * Recalculates after a discount change. The items JSON is rebuilt from the current adapter
     * data with each shop's discount, but a request is sent only when an address is set, since the
     * presenter call needs its id.
     */
    public void countOrderAmount() {


        List<AddOrderItemsBean> orderInfoList = new ArrayList<>();
        List<CosOrderShopBean> data = ordersItemAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            CosOrderShopBean cosOrderShopBean = data.get(i);
            List<CosOrderShopItemsBean> items1 = cosOrderShopBean.getItems();
            for (int j = 0; j < items1.size(); j++) {
                CosOrderShopItemsBean cosOrderShopItemsBeans = items1.get(j);
                AddOrderItemsBean orderItem = new AddOrderItemsBean();
                orderItem.setItemNum(cosOrderShopItemsBeans.getItemNum() + "");
                orderItem.setItemId(cosOrderShopItemsBeans.getItemId());
                orderItem.setDistributionType(cosOrderShopItemsBeans.getDelivery());
                orderItem.setDiscountId(cosOrderShopBean.getDiscountId());
                orderItem.setActivityType(cosOrderShopItemsBeans.getActivityType());
                if (!TextUtils.isEmpty(cosOrderShopItemsBeans.getId())) {
                    orderItem.setCartId(cosOrderShopItemsBeans.getId());
                }
                orderInfoList.add(orderItem);
            }
        }
        items = GsonUtils.getInstance().toJson(orderInfoList);

        String json2 = "";
        if (userAddress != null) {
            //组织平台优惠数据
            if (orderInfo != null && orderInfo.getPtDiscountId() != null && !"-1".equals(orderInfo.getPtDiscountId())) {
                ArrayList<AddOrderItemsBean> ptDiscounts = new ArrayList<>();
                AddOrderItemsBean ptDiscount = new AddOrderItemsBean();
                ptDiscount.setDiscountId(orderInfo.getPtDiscountId());
                ptDiscount.setMarketDiscountId(orderInfo.getPtMarketDiscountId());
                ptDiscount.setShopId(orderInfo.getPtShopId());
                ptDiscount.setPreferentialType(orderInfo.getPtPreferentialType());
                ptDiscounts.add(ptDiscount);
                json2 = GsonUtils.getInstance().toJson(ptDiscounts);
            }
            mPresenter.countOrderAmount(items, json2, userAddress.getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data and RESULT_OK are handled; any other result, including a
        // cancelled address pick, leaves the current address unchanged.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("userAddress")) {
                    // This local variable shadows the field; setUserAddress stores it in the field
                    // and starts a new amount calculation.
                    UserAddressResponse.DataBean userAddress = (UserAddressResponse.DataBean) data.getSerializableExtra("userAddress");
                    setUserAddress(userAddress);
                } else if (data.hasExtra("addresses")) {
                    List<UserAddressResponse.DataBean> addresses = (List<UserAddressResponse.DataBean>) data.getSerializableExtra("addresses");
                    // A null or empty address list clears the selection and shows the placeholder
                    // text, so paying is blocked until an address is chosen. No amount request is
                    // sent in this case.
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

    }
}
