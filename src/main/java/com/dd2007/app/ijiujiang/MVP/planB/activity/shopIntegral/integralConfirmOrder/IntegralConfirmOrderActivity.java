/*
 * Confirm-order screen for integral-shop goods, from showing totals through to launching payment.
 * initViews reads the serialized "shopList" extra and shows locally computed totals. It then gets
 * an address, either from the "defaultAddresses" extra or through the presenter. Each address
 * change serializes the items to JSON and asks the presenter to recount, and setOrderAmount swaps
 * in the server's shop list and stores the pay price. Pressing pay either reuses a known orderId
 * or asks the presenter to create the order. The addOrderId(totalPrice, mainIds) view callback
 * opens the payment portal, and an AppPayResultEvent on EventBus then opens the result or
 * order-list screen and closes this one. The fields userAddress, orderId, recordPayPriceStr and
 * items carry state between these steps.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConfirmOrder;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.cosPayResult.CosPayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_type_new.OrderTypeNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address.ReceivingAddressActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.OrdersItemAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class IntegralConfirmOrderActivity extends BaseActivity<IntegralConfirmOrderContract.View,IntegralConfirmOrderPresenter> implements IntegralConfirmOrderContract.View{

    /**
     * Keeps the list as received from the intent; after setOrderAmount the adapter holds the
     * server's list instead, and this field is not updated.
     */
    List<CosOrderInfoBean> cartShopList;
    @BindView(R.id.tv_receiveAddress)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_receiveNumber)
    TextView tvReceiveNumber;
    @BindView(R.id.tv_receiveName)
    TextView tvReceiveName;
    @BindView(R.id.iv_select_address)
    ImageView ivSelectAddress;
    @BindView(R.id.ll_receiveAddress)
    LinearLayout llReceiveAddress;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_commodity_money)
    TextView tvCommodityMoney;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.tv_record_freight)
    TextView tvRecordFreight;
    @BindView(R.id.orders_view)
    RecyclerView ordersView;
    OrdersItemAdapter ordersItemAdapter;

    /**
     * JSON of the item list, overwritten by whichever of the pay, setUserAddress or
     * countOrderAmount builders ran last.
     */
    String items;
    private UserAddressResponse.DataBean userAddress;
    private CosOrderListResponse.DataBean orderInfo;
    /**
     * Empty until addOrderId runs; once set, the pay button re-opens payment for this order
     * instead of creating another one.
     */
    private String orderId;
    /**
     * Starts at "0" and is replaced by setOrderAmount and addOrderId; it is sent to the payment
     * portal as "payMoney".
     */
    String recordPayPriceStr="0";

    /**
     * Used only to post the delayed finish() after a payment result.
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected IntegralConfirmOrderPresenter createPresenter() {
        return new IntegralConfirmOrderPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("确认订单");
        setLeftButtonImage(R.mipmap.ic_back_black);

        ordersView.setLayoutManager(new LinearLayoutManager(this));
        ordersItemAdapter = new OrdersItemAdapter(true, this,1);
        ordersView.setAdapter(ordersItemAdapter);
        // Without a "shopList" extra the list stays empty, the address row is not enabled here,
        // and no address lookup or recount is started.
        if (getIntent().hasExtra("shopList")){
            cartShopList = (List<CosOrderInfoBean>) getIntent().getSerializableExtra("shopList");
            setOrderInfoList(cartShopList);
            llReceiveAddress.setEnabled(true);
            ivSelectAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread. Success opens the pay-result page with the record id and money.
     * Failure shows the event's state text and opens OrderTypeNewActivity on tab 0. Both paths
     * close this screen 800 ms later rather than at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event){
        if (event.isSuccess()){ //支付成功
            startSuccessPage(event.isSuccess(),event.getRecordId(),event.getMoney()); //直接跳转到支付成功页面
        }else {
            showErrorMsg(event.getState());
            Bundle b = new Bundle();
            b.putInt("show_num",0);
            startActivity(OrderTypeNewActivity.class,b);
        }
        //关闭当前页面
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                finish();
            }
        }, 800);
    }
    /**
     * 支付成功
     */
    private void startSuccessPage(boolean isSuccess, String id, String money) {
        Bundle b = new Bundle();
        b.putBoolean("pay_result",isSuccess);
        b.putString("money",money);
        b.putString("recordId",id);
        startActivity(CosPayResultActivity.class,b);
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.ll_receiveAddress, R.id.btn_pay})
    public void onViewClicked(View view) {
        // The click goes ahead only when isFastClick returns true for this view id; otherwise it
        // is ignored.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()){
            case R.id.ll_receiveAddress:
                Intent intent = new Intent(IntegralConfirmOrderActivity.this,ReceivingAddressActivity.class);
                // Request code 10001 is not checked on return; onActivityResult reacts to the
                // extras the address page sends back.
                startActivityForResult(intent,10001);
                break;
            case R.id.btn_pay:
                // A known orderId means an order was already created, so payment restarts with the
                // stored price instead of submitting again.
                if (!TextUtils.isEmpty(orderId)){
                    addOrderId(orderId);
                }else {
                    if (orderInfo == null){
                        // No order is created without an address; the user is prompted and nothing
                        // is sent.
                        if (userAddress == null){
                            showMsg("请选择收货地址");
                            return;
                        }
                        List<AddOrderItemsBean> list = new ArrayList<>();
                        List<CosOrderInfoBean> data = ordersItemAdapter.getData();
                        for (int i = 0; i < data.size(); i++){
                            CosOrderInfoBean bean = data.get(i);
                            List<CosOrderInfoBean.ItemsBean> itemsBeans = data.get(i).getItems();
                            for (int c = 0; c < itemsBeans.size(); c++){
                                CosOrderInfoBean.ItemsBean itemsBean = itemsBeans.get(c);
                                // Items carrying a non-empty msg are left out of the order, the
                                // same rule setOrderAmount uses when counting.
                                if (!TextUtils.isEmpty(itemsBean.getMsg())){
                                    continue;
                                }
                                AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
                                addOrderItemsBean.setItemNum(""+itemsBean.getItemNum());
                                addOrderItemsBean.setItemId(itemsBean.getItemId());
                                addOrderItemsBean.setDistributionType(bean.getSelectDistributionType());
                                addOrderItemsBean.setDiscountId(bean.getDiscountId());
                                addOrderItemsBean.setMarketDiscountId(bean.getMarketDiscountId());
                                addOrderItemsBean.setJoinAssembleId("");
                                addOrderItemsBean.setActivityType(bean.getActivityType());
                                list.add(addOrderItemsBean);
                            }
                        }
                        // Serialized list becomes the items parameter of addOrder, together with
                        // the chosen address id.
                        items = GsonUtils.getInstance().toJson(list);
                        mPresenter.addOrder(items,userAddress.getId());
                    }
                }
                break;
        }
    }

    /**
     * Reuses recordPayPriceStr from the last setOrderAmount or addOrderId, so a retry pays the
     * amount the server last reported.
     */
    public void addOrderId(String mainIds) {
        addOrderId(recordPayPriceStr,mainIds);
    }

    @Override
    public void addOrderId(String totalPrice,String mainIds) {
        // Both values are stored first so that a later pay press goes through the single-argument
        // overload for the same order and price.
        orderId = mainIds;
        recordPayPriceStr = totalPrice;
        PayMapBean payBean = new PayMapBean();
        payBean.setUrl(UrlStore.Cos.payMentOrder);
        HashMap<String, String> map = new HashMap<>();
        // Fixed parameters of the payment request; mainIds carries the order id or ids passed in.
        map.put("payScence","2");
        map.put("typePay","3");
        map.put("tradeType","3");
        map.put("type","3");
        map.put("mainIds",orderId);
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        // With a home detail the request carries project and space fields and userType "0";
        // without one it only sets userType "1".
        if (homeDetailBean != null){
            map.put("projectId", homeDetailBean.getProjectId());
            map.put("projectName", homeDetailBean.getProjectName());
            map.put("spaceName", homeDetailBean.getFullName());
            map.put("spaceId", homeDetailBean.getSpaceId());
            map.put("userType", "0");
        }else {
            map.put("userType", "1");
        }
        UserBean user_2 = BaseApplication.getUser_2();
        // balanceId is added only when user_2 is not empty.
        if (ObjectUtils.isNotEmpty(user_2)){
            map.put("balanceId", user_2.getBalanceId()+"");
        }

        payBean.setMap(map);
        // Request code 20001 is not matched in onActivityResult, which acts only on returned
        // address extras.
        startActivityForResult(new Intent(IntegralConfirmOrderActivity.this, AppPayAndPayTypePortalActivity.class)
                .putExtra("map_bean",payBean)
                .putExtra("payMoney",recordPayPriceStr)
                .putExtra("payState","payElectricCost"),
                20001);
    }

    @SuppressLint("SetTextI18n")
    private void setOrderInfoList(List<CosOrderInfoBean> cartShopList) {
        int sumCount = 0;
        double sumMoney = 0;
        String exchangeIntegral = "";
        for (int i = 0; i < cartShopList.size(); i++) {
            List<CosOrderInfoBean.ItemsBean> itemsBeans = cartShopList.get(i).getItems();
            for (int c = 0; c < itemsBeans.size(); c++) {
                CosOrderInfoBean.ItemsBean itemsBean = itemsBeans.get(c);
                sumCount+=itemsBean.getItemNum();
                sumMoney = Arith.add(sumMoney, Arith.mul(Double.valueOf(itemsBean.getItemPrice()),itemsBean.getItemNum()));
                exchangeIntegral = itemsBean.getExchangeIntegral();
            }
        }
        tvTotalCount.setText("共"+sumCount+"件");
        tvCommodityMoney.setText("￥"+ Arith.roundStr(sumMoney));
        tvTotalMoney.setText(exchangeIntegral+ DDSP.getIntegralName()+"+￥"+Arith.roundStr(sumMoney));
        ordersItemAdapter.setNewData(cartShopList);
        // A default address from the intent is applied directly, which also triggers the recount;
        // otherwise the presenter fetches one.
        if (getIntent().hasExtra("defaultAddresses")){
            userAddress = (UserAddressResponse.DataBean)getIntent().getSerializableExtra("defaultAddresses");
            setUserAddress(userAddress);
        }else {
            mPresenter.getUserAddress();
        }
    }

    @Override
    public void setUserAddress(UserAddressResponse.DataBean userAddress) {
        this.userAddress = userAddress;
        tvReceiveName.setText(userAddress.getName());
        tvReceiveNumber.setText(userAddress.getMobile());
        tvReceiveAddress.setVisibility(View.VISIBLE);
        tvReceiveAddress.setText(userAddress.getDetialAddress());
        //根据每个订单的数量 去查询接口 返回新的金额

        items = "";
        List<AddOrderItemsBean> list = new ArrayList<>();
        List<CosOrderInfoBean> data = ordersItemAdapter.getData();
        for (int i = 0; i < data.size(); i++){
            CosOrderInfoBean bean = data.get(i);
            List<CosOrderInfoBean.ItemsBean> itemsBeans = data.get(i).getItems();
            for (int c = 0; c < itemsBeans.size(); c++){
                CosOrderInfoBean.ItemsBean itemsBean = itemsBeans.get(c);

                AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
                addOrderItemsBean.setItemNum(""+itemsBean.getItemNum());
                addOrderItemsBean.setItemId(itemsBean.getItemId());
                addOrderItemsBean.setDistributionType(bean.getSelectDistributionType());
                addOrderItemsBean.setActivityType(""+bean.getActivityType());
                addOrderItemsBean.setDiscountId(bean.getDiscountId());

                // cartId is sent only for items that came with an id, which ties the line back to
                // its cart entry.
                if (!TextUtils.isEmpty(itemsBean.getId())){
                    addOrderItemsBean.setCartId(itemsBean.getId());
                }
                list.add(addOrderItemsBean);
            }
        }
        items = GsonUtils.getInstance().toJson(list);
        Log.d("AAAAA",items+":结算：");
        mPresenter.countOrderAmount(items,userAddress.getId());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setOrderAmount(CosOrderInfoResponse mCosOrderInfoResponse) {
        // With null data nothing changes, and recordPayPriceStr keeps its previous value.
        if (mCosOrderInfoResponse.getData() != null){
            CosOrderInfoResponse.DataBean data = mCosOrderInfoResponse.getData();
            List<CosOrderInfoBean> shopList = data.getShopList();
            List<CosOrderInfoBean> cartShopList = ordersItemAdapter.getData();
            int sumCount = 0;
            for (int i = 0; i < cartShopList.size(); i++){
                CosOrderInfoBean cosOrderInfoBean = cartShopList.get(i);
                CosOrderInfoBean bean = shopList.get(i);
                bean.setSource(cosOrderInfoBean.getSource());
                bean.setActivityType(cosOrderInfoBean.getActivityType());


                // Shops with no delivery options keep whatever selectDistributionType the server
                // bean already has.
                if (!TextUtils.isEmpty(cosOrderInfoBean.getDistributionType())){
                    String[] split = cosOrderInfoBean.getDistributionType().split(",");
                    // A shop with no chosen delivery type defaults to the first of its
                    // comma-separated options. The choice is copied to the server bean, which
                    // setNewData then keeps.
                    if(TextUtils.isEmpty(cosOrderInfoBean.getSelectDistributionType())){
                        cosOrderInfoBean.setSelectDistributionType(split[0]);
                    }
                    bean.setSelectDistributionType(cosOrderInfoBean.getSelectDistributionType());
                }

                List<CosOrderInfoBean.ItemsBean> itemsBeans = bean.getItems();
                for (int c = 0; c < itemsBeans.size(); c++){
                    CosOrderInfoBean.ItemsBean itemsBean = itemsBeans.get(c);
                    if (!TextUtils.isEmpty(itemsBean.getMsg())){
                        continue;
                    }
                    // Only items without a msg are counted; for example, quantities 2 and 1 where
                    // the second has a msg give "共2件".
                    sumCount+=itemsBean.getItemNum();
                }
            }
            ordersItemAdapter.setNewData(shopList);
            // Reads the first shop for the log, so an empty server list fails here.
            Log.d("AAAAA",shopList.get(0)+"确认订单的结算返回数据");
            tvTotalCount.setText("共"+sumCount+"件");
            tvRecordFreight.setText("+¥"+data.getRecordFreight());
            tvCommodityMoney.setText("￥"+data.getRecordItemTotal());
            tvTotalMoney.setText(data.getExchangeIntegral()+DDSP.getIntegralName()+"+￥"+data.getRecordPayPrice());
            // Stored as text so the single-argument addOrderId can pay this amount later.
            recordPayPriceStr = String.valueOf(data.getRecordPayPrice());
        }
    }

    @Override
    public void countOrderAmount() {
        List<AddOrderItemsBean> list = new ArrayList<>();
        List<CosOrderInfoBean> data = ordersItemAdapter.getData();
        for (int i = 0; i < data.size(); i++){
            CosOrderInfoBean bean = data.get(i);
            List<CosOrderInfoBean.ItemsBean> itemsBeans = data.get(i).getItems();
            for (int c = 0; c < itemsBeans.size(); c++){
                CosOrderInfoBean.ItemsBean itemsBean = itemsBeans.get(c);

                AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
                addOrderItemsBean.setItemNum(""+itemsBean.getItemNum());
                addOrderItemsBean.setItemId(itemsBean.getItemId());
                addOrderItemsBean.setDistributionType(bean.getSelectDistributionType());
                addOrderItemsBean.setDiscountId(bean.getDiscountId());
                addOrderItemsBean.setActivityType(bean.getActivityType());

                if (!TextUtils.isEmpty(itemsBean.getId())){
                    addOrderItemsBean.setCartId(itemsBean.getId());
                }
                list.add(addOrderItemsBean);
            }
        }
        items = GsonUtils.getInstance().toJson(list);
        if (userAddress !=null){
            mPresenter.countOrderAmount(items,userAddress.getId());
            }
    }


    /**
     * The request code is not checked; only RESULT_OK with data counts. A "userAddress" extra is
     * applied and triggers a recount. An "addresses" extra that is null or empty clears the
     * address and shows the prompt. A non-empty list leaves the current address as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null){
            if (resultCode == RESULT_OK){
                if (data.hasExtra("userAddress")){
                    UserAddressResponse.DataBean userAddress = (UserAddressResponse.DataBean) data.getSerializableExtra("userAddress");
                    setUserAddress(userAddress);
                }else if (data.hasExtra("addresses")){
                    List<UserAddressResponse.DataBean> addresses = (List<UserAddressResponse.DataBean>) data.getSerializableExtra("addresses");
                    if (addresses == null){
                        userAddress = null;
                        tvReceiveName.setText("暂无收货地址，请添加收货地址");
                        tvReceiveNumber.setText("");
                        tvReceiveAddress.setText("");
                        tvReceiveAddress.setVisibility(View.GONE);
                    }else if (addresses.isEmpty()){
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
