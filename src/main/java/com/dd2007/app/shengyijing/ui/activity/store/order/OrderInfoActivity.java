/*
 * Shows one shop order in detail and lets staff act on it. The order number comes from the launch
 * intent, the order is fetched through App.getmApi(), and setOrderInfoBean fills the views and
 * picks which action buttons show from the order state. Taps open dialogs to cancel, remind
 * payment, ship, assign a receiver, confirm a consumer code or service order, edit the remark or
 * change an item price. Each dialog sends a request registered with addSubscription, and on
 * success most actions refetch the order or post an EventBus string. State shared between the
 * callbacks is held in fields: orderInfoBean, the delivery and staff lists loaded at start, and
 * the delivery-type and receiver ids set by popups. The activity is itself on the bus and reloads
 * whenever "orderRefreshFinish" arrives.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.OrderDeliveryAdapter;
import com.dd2007.app.shengyijing.adapter.OrderPersonAdapter;
import com.dd2007.app.shengyijing.adapter.OrderShopItemAdapter;
import com.dd2007.app.shengyijing.bean.AllDeliveryBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.OrderDetailsBean;
import com.dd2007.app.shengyijing.bean.OrderPresonBean;
import com.dd2007.app.shengyijing.bean.OrderShowBean;
import com.dd2007.app.shengyijing.bean.request.UpdateServicePriceBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.rv_info_shop_item)
    RecyclerView rvInfoShopItem;
    @BindView(R.id.tv_info_total_money)
    TextView tvInfoTotalMoney;
    @BindView(R.id.tv_info_discounts)
    TextView tvInfoDiscounts;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_mobile)
    TextView tvInfoMobile;
    @BindView(R.id.tv_info_adress)
    TextView tvInfoAdress;
    @BindView(R.id.tv_info_order_no)
    TextView tvInfoOrderNo;
    @BindView(R.id.tv_info_order_create_time)
    TextView tvInfoOrderCreateTime;
    @BindView(R.id.tv_info_pay_method)
    TextView tvInfoPayMethod;
    @BindView(R.id.tv_info_order_remark)
    TextView tvInfoOrderRemark;
    @BindView(R.id.tv_info_buyer_guestbook)
    TextView tvInfoBuyerGuestbook;
    @BindView(R.id.tv_info_real_money)
    TextView tvInfoRealMoney;
    @BindView(R.id.tv_info_payment_time)
    TextView tvInfoPaymentTime;
    @BindView(R.id.tvBtn_quxiao)
    TextView tvBtnQuxiao;
    @BindView(R.id.tvBtn_tixing)
    TextView tvBtnTixing;
    @BindView(R.id.tvBtn_wuliu)
    TextView tvBtnWuliu;
    @BindView(R.id.tvBtn_fahuo)
    TextView tvBtnFahuo;
    @BindView(R.id.tv_info_distribution_type)
    TextView tvInfoDistributionType;
    @BindView(R.id.tv_info_freight_charge)
    TextView tvInfoFreightCharge;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tvBtn_jiedan)
    TextView tvBtnJiedan;
    @BindView(R.id.iv_order_type)
    ImageView ivOrderType;
    @BindView(R.id.tvBtn_xiaofeima)
    TextView tvBtnXiaofeima;
    @BindView(R.id.tvBtn_dingdan)
    TextView tvBtnDingdan;
    @BindView(R.id.tv_info_transaction_order)
    TextView tvInfoTransactionOrder;
    @BindView(R.id.tv_jiedanren)
    TextView tvJiedanren;
    @BindView(R.id.tv_info_transaction_water_order)
    TextView tvInfoTransactionWaterOrder;
    @BindView(R.id.rl_freight_charge)
    RelativeLayout rlFreightCharge;
    @BindView(R.id.ll_create_time)
    LinearLayout llCreateTime;
    @BindView(R.id.ll_pay_method)
    LinearLayout llPayMethod;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.imag_add_order_remark)
    ImageView imagAddOrderRemark;
    @BindView(R.id.ll_info_transaction_order)
    LinearLayout llInfoTransactionOrder;
    @BindView(R.id.ll_info_transaction_water_order)
    LinearLayout llInfoTransactionWaterOrder;
    /**
     * Read from the "orderNo" extra. When the extra is absent it stays null, no order is fetched
     * at start, and every later request sends null as the order number.
     */
    private String orderNo;
    OrderShopItemAdapter orderInfoAdapter;
    private PopupWindow mPopWindow;
    private PopupWindow mPopWindowDelivery;
    /**
     * The dialogs are fields, not locals, because asynchronous callbacks and other methods reach
     * them after creation. onActivityResult and the delivery popup use SendGoodsDialog,
     * MakeSureOrder dismisses dialogDingDan, addOrderRemark dismisses editNameDialog, the staff
     * popup writes into orderReceDialog, and the price lambda reads updataPriceDialog.
     */
    private AlertYesNoDialog SendGoodsDialog,dialogDingDan,orderReceDialog,editNameDialog,updataPriceDialog;
    private OrderDeliveryAdapter typeAdapter;
    private OrderPersonAdapter orderPersonAdapter;
    /**
     * Set when a listed delivery company is picked and cleared when the custom entry is picked. It
     * lives across dialogs, and SendGoods sends it only when it is non-empty.
     */
    private String deliveryTypeId;
    /**
     * Id of the person last picked in the staff popup. It is handed to OrderPresonBean.idOf
     * together with the typed name.
     */
    private String receivedId;
    /**
     * The order last returned by appQueryOrderData, null until the first response. Several
     * onViewClicked branches and SendGoods read it, so those actions need a loaded order.
     */
    private OrderDetailsBean.DataBean orderInfoBean;
    /**
     * Stays null until queryAllDelivery succeeds. ShowPopDelivery appends its custom entry to this
     * same list object, not to a copy.
     */
    private List<AllDeliveryBean> deliveryList;
    /**
     * Starts empty so the size checks in onViewClicked have a list to test before the staff
     * request answers. The response then replaces the whole object.
     */
    private List<OrderPresonBean> personList=new ArrayList<>();


    @Override
    protected int initContentView() {
        // The isRegistered guard keeps a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_order_info_syj;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops bus events from reaching a destroyed activity and its unbound
        // views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every String posted on the default bus arrives here on the main thread, but only
     * "orderRefreshFinish" triggers a reload. For example, MakeSureOrder posts that string, this
     * method receives it and appQueryOrderData refetches. The other strings this class posts
     * ("orderRefreshJiedan", "orderRefreshFahuo", "orderRefreshQuxiao", "updatePrice") are ignored
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String type) {
        if("orderRefreshFinish".equals(type)){
            appQueryOrderData();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {
        setTitle("订单详情");
        // Binding must come first: the next line and setOrderInfoBean use the bound views.
        ButterKnife.bind(this);
        rvInfoShopItem.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        if(intent.hasExtra("orderNo")){
            orderNo=intent.getStringExtra("orderNo");
            // The order is fetched only when the extra exists. The two list requests below run
            // regardless, and their answers may arrive before or after the order.
            appQueryOrderData();
        }
        // These lists feed the shipping and receiver popups. Loading them up front means the
        // popups can open at once, provided the responses have already arrived.
        GetAllDelivery();
        GetAllShopReceived();

    }

    /**
     * Runs again after every refetch, so it first hides all seven action buttons. Without that
     * reset, a state change such as 1 to 3 after shipping would leave the old buttons showing. The
     * parameter shadows the field of the same name.
     */
    private void setOrderInfoBean(OrderDetailsBean.DataBean orderInfoBean) {
        tvBtnQuxiao.setVisibility(View.GONE);
        tvBtnWuliu.setVisibility(View.GONE);
        tvBtnFahuo.setVisibility(View.GONE);
        tvBtnJiedan.setVisibility(View.GONE);
        tvBtnXiaofeima.setVisibility(View.GONE);
        tvBtnDingdan.setVisibility(View.GONE);
        tvBtnTixing.setVisibility(View.GONE);
        // Fallback icon, kept for state 2, which sets no icon of its own, and for any state
        // outside 0 to 5. In the out-of-range case, type also stays "" and no button is shown.
        int qita = R.mipmap.ic_order_qita;

        //orderState 5:已关闭 4:已完成 3：已发货 2:待服务 1：待发货 0：待付款
        llCreateTime.setVisibility(View.VISIBLE);
        // Both rows are made visible first so that states 0 and 5 can hide them again. A refresh
        // from state 0 to state 1 therefore brings the rows back.
        llPayMethod.setVisibility(View.VISIBLE);

        String type = "";
        switch (orderInfoBean.getOrderState()) {
            case 0:
                type = "待付款";
                qita = R.mipmap.ic_order_daifu;
                tvBtnTixing.setVisibility(View.VISIBLE);
                llCreateTime.setVisibility(View.GONE);
                llPayMethod.setVisibility(View.GONE);
                break;
            case 1:
                type = "待发货";
                qita = R.mipmap.ic_order_fahuo;
                tvBtnFahuo.setVisibility(View.VISIBLE);
                // Compares the customer-info source string to "02". A null source simply fails the
                // test, because the constant is on the left of equals.
                if ("02".equals(orderInfoBean.getKehuInfoMap().getSource())){
                    tvRefund.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                type = "待服务";
                // For an order awaiting service, whetherToOrder picks the button. 0 shows the
                // take-order button, 1 shows the same button relabelled as a receiver change, and
                // 2 shows the consumer-code button. Any other value shows none of them.
                switch (orderInfoBean.getWhetherToOrder()){
                    case 0:
                        tvBtnJiedan.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tvBtnJiedan.setVisibility(View.VISIBLE);
                        tvBtnJiedan.setText("更换接单人");
                        break;
                    case 2:
                       tvBtnXiaofeima.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 3:
                type = "已发货";
                qita = R.mipmap.ic_order_yifahuo;
                tvBtnWuliu.setVisibility(View.VISIBLE);
                // An order that has already shipped and has source "02" gets the ship button back
                // with a continue-shipping label. SendGoods then sends type 1 for it.
                if ("02".equals(orderInfoBean.getKehuInfoMap().getSource())){
                    tvBtnFahuo.setVisibility(View.VISIBLE);
                    tvBtnFahuo.setText("继续发货");
                }
                break;
            case 4:
                type = "已完成";
                qita =  R.mipmap.ic_order_wancheng;
                // A completed order shows the logistics button only when distributionType is "1",
                // the value GetdistributionType maps to express delivery.
                if("1".equals(orderInfoBean.getDistributionType())){
                    tvBtnWuliu.setVisibility(View.VISIBLE);
                }else{
                    tvBtnWuliu.setVisibility(View.GONE);
                }
                break;
            case 5:
                type = "已关闭";
                qita = R.mipmap.ic_order_guanbi;
                llCreateTime.setVisibility(View.GONE);
                llPayMethod.setVisibility(View.GONE);
                break;
        }
        // The refund entry's final visibility follows isIsRefund for every state, because this
        // check runs after the switch.
        if (orderInfoBean.isIsRefund()){
            tvRefund.setVisibility(View.VISIBLE);
        }else{
            tvRefund.setVisibility(View.GONE);
        }

        // A new adapter is built on each refresh, carrying the current state label, so the
        // child-click listener below is attached to that new adapter each time.
        orderInfoAdapter = new OrderShopItemAdapter(type);
        rvInfoShopItem.setAdapter(orderInfoAdapter);
        orderInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter's own data at the clicked position.
                OrderShowBean.ItemsBean      itemsBean = (OrderShowBean.ItemsBean)adapter.getData().get(position);
                // A new price dialog is made per tap and stored in the field, so the yes-lambda
                // below reads the dialog it belongs to.
                updataPriceDialog =new AlertYesNoDialog(OrderInfoActivity.this);
                updataPriceDialog.setYesListener(v->{
                    // Input is trimmed. Empty text shows an error, and only the exact text "0" is
                    // rejected by the zero check, since this is a string comparison. For example,
                    // "0.00" passes on to the server unchanged.
                    String trim = ((EditText) updataPriceDialog.getDialog().findViewById(R.id.et_money)).getText().toString().trim();
                   if (TextUtils.isEmpty(trim)) {
                       T.showShort("单价格式不正确");
                       return;
                   }
                   if ("0".equals(trim)) {
                       T.showShort("修改金额不能为0");
                       return;
                   }
                    // Builds a body with the orderNo and a one-element itemPrices list: the item's
                    // id, its current quantity and the new price exactly as typed. GsonUtils
                    // serializes it to JSON for updateServicePrice.
                    UpdateServicePriceBean updateServicePriceBean = new UpdateServicePriceBean();
                    updateServicePriceBean.setOrderNo(orderNo);
                    List<UpdateServicePriceBean.ItemPricesBean> listItemPrices=new ArrayList<>();
                    UpdateServicePriceBean.ItemPricesBean itemPricesBean = new UpdateServicePriceBean.ItemPricesBean();
                    itemPricesBean.setItemId(itemsBean.getItemId());
                    itemPricesBean.setItemNum(itemsBean.getItemNum());
                    itemPricesBean.setItemPrice(trim);
                    listItemPrices.add(itemPricesBean);
                    updateServicePriceBean.setItemPrices(listItemPrices);
                    String s = GsonUtils.getInstance().toJson(updateServicePriceBean);
                    updateServicePrice(s);
                    // The dialog closes right after the request is sent, before any answer. A
                    // failure shows only as a toast from updateServicePrice.
                    updataPriceDialog.getDialog().dismiss();

                });
                updataPriceDialog.ShowTitleAndEditNameText("修改金额","请输入修改金额","保存","取消");


            }
        });
        ivOrderType.setImageDrawable(getResources().getDrawable(qita));
        tvOrderType.setText(type);
        tvInfoName.setText(orderInfoBean.getKehuInfoMap().getUserName());
        tvInfoMobile.setText(orderInfoBean.getKehuInfoMap().getMobile());
        tvInfoAdress.setText(orderInfoBean.getKehuInfoMap().getAddress());
        // Long-pressing the address copies its trimmed text to the clipboard. The listener is set
        // again on each refresh, replacing the previous one.
        tvInfoAdress.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("simple text", tvInfoAdress.getText().toString().trim());
// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                T.showShort("已复制");
                return true;
            }
        });
        // The freight row appears only for distribution type "1". The freight text itself is still
        // set below for every type.
        if ("1".equals(orderInfoBean.getDistributionType())) {
            rlFreightCharge.setVisibility(View.VISIBLE);
        } else {
            rlFreightCharge.setVisibility(View.GONE);
        }

        String distributionType = GetdistributionType(orderInfoBean.getDistributionType());
        tvInfoDistributionType.setText(distributionType);
        //接单人
        if (TextUtils.isEmpty(orderInfoBean.getKehuInfoMap().getReceivedName())) {
            // An empty or null receiver name clears the label, so a name from an earlier refresh
            // does not linger.
            tvJiedanren.setText("");

        } else {

            tvJiedanren.setText("接单人：" + orderInfoBean.getKehuInfoMap().getReceivedName());
        }
        // Amounts are shown exactly as the server returns them, with "元" appended and no
        // formatting. The discount gets a "-" prefix and the freight a "+" prefix.
        tvInfoTotalMoney.setText(orderInfoBean.getItemInfoMap().getItemTotal() + "元");
        tvInfoDiscounts.setText("-" + orderInfoBean.getItemInfoMap().getDiscountPrice() + "元");
        tvInfoFreightCharge.setText("+" + orderInfoBean.getItemInfoMap().getFreightPrice() + "元");
        // The label for the paid amount reads "待付款" while the order is unpaid (state 0) and "实付款"
        // in every other state.
        if(orderInfoBean.getOrderState()==0){
            //待付款
            tvInfoRealMoney.setText("待付款：" + orderInfoBean.getItemInfoMap().getPayPrice() + "元");
        }else{
            tvInfoRealMoney.setText("实付款：" + orderInfoBean.getItemInfoMap().getPayPrice() + "元");
        }

        tvInfoOrderNo.setText(orderInfoBean.getKehuInfoMap().getOrderNo());
        tvInfoOrderCreateTime.setText(orderInfoBean.getKehuInfoMap().getOrderCreateTime());
        String paymethod = GetpayMethod(orderInfoBean.getKehuInfoMap().getPayMethod());
        tvInfoPayMethod.setText(paymethod);
        tvInfoOrderRemark.setText(orderInfoBean.getItemInfoMap().getOrderRemark());
        tvInfoBuyerGuestbook.setText(orderInfoBean.getItemInfoMap().getRemark());
        // StringUtils.isEmpty is true for null or zero length, so the trade-number row is hidden
        // when the server sends no value.
        if (StringUtils.isEmpty(orderInfoBean.getKehuInfoMap().getTradeNo())) {
            llInfoTransactionOrder.setVisibility(View.GONE);
        } else {
            llInfoTransactionOrder.setVisibility(View.VISIBLE);
            tvInfoTransactionOrder.setText(orderInfoBean.getKehuInfoMap().getTradeNo());
        }
        if (StringUtils.isEmpty(orderInfoBean.getKehuInfoMap().getSystemNo())) {
            llInfoTransactionWaterOrder.setVisibility(View.GONE);
        } else {
            llInfoTransactionWaterOrder.setVisibility(View.VISIBLE);
            tvInfoTransactionWaterOrder.setText(orderInfoBean.getKehuInfoMap().getSystemNo());
        }
        tvInfoPaymentTime.setText(orderInfoBean.getKehuInfoMap().getDealTime());

        List<OrderShowBean.ItemsBean> items = orderInfoBean.getItemInfoMap().getItemInfoList();

        // setNewData replaces the adapter's items with this order's item list in one step.
        orderInfoAdapter.setNewData(items);
    }

    /**
     * Maps the distribution code to a label: "1" gives express, "2" gives in-store, and anything
     * else, including null or "3", gives door-to-door.
     */
    private String GetdistributionType(String distributionType) {
        if ("1".equals(distributionType)) {
            return "快递";
        } else if ("2".equals(distributionType)) {
            return "到店";
        } else {
            return "上门";
        }
    }


    /**
     * A single handler serves all bound buttons and text views, branching on the view id. Branches
     * that read orderInfoBean need the order to be loaded already.
     */
    @OnClick({R.id.tvBtn_quxiao, R.id.tvBtn_wuliu, R.id.tvBtn_fahuo, R.id.tvBtn_tixing,
              R.id.tvBtn_xiaofeima, R.id.tvBtn_jiedan, R.id.tvBtn_dingdan, R.id.tv_info_order_no,
              R.id.tv_info_transaction_order,R.id.imag_add_order_remark,R.id.tv_refund})
    public void onViewClicked(View view) {
        if (R.id.tvBtn_quxiao == view.getId()) {
            AlertCancelOrder();
        } else if (R.id.tvBtn_tixing == view.getId()) {
            remindPay();
        } else if (R.id.tvBtn_wuliu == view.getId()) {
            Bundle bundle = new Bundle();
            // The logistics screen receives only the order number, under the key "orderNo".
            bundle.putString("orderNo", orderNo);
            startActivity(LogisticsNewActivity.class, bundle);

        } else if (R.id.tvBtn_fahuo == view.getId()) {
            if(orderInfoBean.isIsRefund()){
                AlertSendGoods();
            }else{
                T.showShort("退款期间不能发货");
            }

        } else if (R.id.tvBtn_jiedan == view.getId()) {
            // When a receiver is already set (whetherToOrder 1), the picker dialog always opens.
            // Otherwise, with exactly one staff member a confirm dialog assigns that person
            // directly, with several the picker opens, and with none the tap does nothing.
            if(orderInfoBean.getWhetherToOrder() == 1){
                AlertOrderRece();
            } else {
                //如果员工只有一个，直接弹框，点击确认，接单
                if(personList.size() == 1){
                    AlertYesNoDialog dialog=new AlertYesNoDialog(this);
                    dialog.setYesListener(v -> {
                        // The single staff member's id and name go straight to TakeOrder;
                        // receivedId and the picker are bypassed.
                        TakeOrder(personList.get(0).getId(), personList.get(0).getName());
                        dialog.getDialog().dismiss();
                    });
                    dialog.showConfimDialog("确认接单吗？", "确认", "取消");
                } else if (personList.size() != 0){
                    AlertOrderRece();
                }
            }

        } else if (R.id.tvBtn_xiaofeima == view.getId()) {
           if(orderInfoBean.isIsRefund()){
               AlertConfirmXiaofeima();
           }else{
               T.showShort("退款完成后才可确认");
           }

        } else if (R.id.tvBtn_dingdan == view.getId()) {
            dialogDingDan = new AlertYesNoDialog(this);
            // The yes button only sends the request. The dialog closes in MakeSureOrder's success
            // callback, so it stays open after a failure.
            dialogDingDan.setYesListener(v -> MakeSureOrder());
            dialogDingDan.showConfimDialog("确认订单吗？", "确认", "取消");

        } else if (R.id.tv_refund == view.getId()) {
            Bundle bundle=new Bundle();
            // The refund screen receives the whole loaded order bean, serialized under
            // "orderBean".
            bundle.putSerializable("orderBean",orderInfoBean);
            startActivity(OrderRefundActivity.class,bundle);
        } else if (R.id.imag_add_order_remark == view.getId()){
            editNameDialog=new AlertYesNoDialog(OrderInfoActivity.this);
            EditText editText=editNameDialog.getDialog().findViewById(R.id.et_preson);
            // The remark field is capped at 16 characters before the dialog shows. It opens
            // pre-filled with the current remark.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            editNameDialog.setYesListener(v -> {
                String trim = ((EditText) editNameDialog.getDialog().findViewById(R.id.et_preson)).getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    T.showShort("请输入备注");
                    return;
                }
                // The yes lambda does not close the dialog. addOrderRemark closes it when the
                // server answers, and an empty remark keeps it open with a prompt.
                addOrderRemark(trim);
            });
            editNameDialog.ShowTitleAndEditNameText("请输入订单备注",orderInfoBean.getItemInfoMap().getOrderRemark(),"确认");
        } else if (R.id.tv_info_order_no == view.getId()){
            //订单单号
            boolean copy = TextUtils.isEmpty(tvInfoOrderNo.getText().toString()) ? false : copy(tvInfoOrderNo.getText().toString());
            // Empty text short-circuits to false without touching the clipboard. The failure toast
            // therefore covers both an empty order number and an exception inside copy.
            if (copy){
                T.showShort("复制成功");
            }else{
                T.showShort("复制失败");
            }
        } else if(R.id.tv_info_transaction_order == view.getId()){
            //交易流水号
            boolean copy = TextUtils.isEmpty(tvInfoTransactionOrder.getText().toString()) ? false : copy(tvInfoTransactionOrder.getText().toString());
            // Same empty check and toasts as the order number above, applied to the trade number's
            // text.
            if (copy){
                T.showShort("复制成功");
            }else{
                T.showShort("复制失败");
            }
        }
    }

    /**
     * Sends orderNo and the remark as a map. The response closes editNameDialog whatever its
     * state, and only success refetches the order. onError shows the exception message and leaves
     * the dialog open.
     */
    private void addOrderRemark(String s) {
        Map<String,Object> map=new HashMap<>();
        map.put("orderNo",orderNo);
        map.put("orderRemark",s);
        addSubscription(App.getmApi().addOrderRemark(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort(e.getMessage());
            }

            @Override
            public void onNext(HttpResult httpResult) {
               if(!httpResult.state){
                   T.showShort(httpResult.msg);
                   editNameDialog.getDialog().dismiss();
               }else{
                   editNameDialog.getDialog().dismiss();
                   appQueryOrderData();
               }
            }
        }, map));

    }

    //接单弹窗
    private void AlertOrderRece() {
        // A new dialog is made per call and stored in orderReceDialog. The staff popup's item
        // click writes the picked name into this dialog's field.
        orderReceDialog = new AlertYesNoDialog(this);
        orderReceDialog.setYesListener(v -> {
            EditText receiverEdit = orderReceDialog.getDialog().findViewById(R.id.et_preson);
            // Blank or whitespace-only input is rejected. The name actually sent, typedName, is
            // the untrimmed text.
            if (receiverEdit.getText().toString().trim().length() == 0) {
                T.showShort("接单人不能为空");
                return;
            }
            // receivedId records the last pick from the popup list. An id is sent only for a listed
            // person whose name matches the typed text.
            String typedName = receiverEdit.getText().toString();
            TakeOrder(OrderPresonBean.idOf(personList, typedName, receivedId), typedName);
            // The dialog closes as soon as the request is sent. Success or failure is reported by
            // TakeOrder's toasts.
            orderReceDialog.getDialog().dismiss();
        });
        // The person icon opens the staff popup, anchored below the dialog's chooser row.
        orderReceDialog.setimgPresonListtener(v -> {
            ShowPopOrderPerson(orderReceDialog.getDialog().findViewById(R.id.lin_choose_preson));
        });
        orderReceDialog.ChooseOrderPerson("选择接单人", "确认");
    }

    //选择接单人
    private void ShowPopOrderPerson(View anchorSortView) {
        FrameLayout shippinglayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.pop_choose_delivery_type_syj, null);
        if (mPopWindow == null) {
            // The popup is focusable and outside-touchable with a background set, so a tap outside
            // it or the back key closes it.
            mPopWindow = new PopupWindow(shippinglayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopWindow.setFocusable(true);
            mPopWindow.setOutsideTouchable(true);
            mPopWindow.setBackgroundDrawable(new BitmapDrawable());

        }
        RecyclerView recuperateView = shippinglayout.findViewById(R.id.rv_delivery);
        // The person adapter is built once, and the current personList is copied in each time the
        // popup opens, so a list that arrives after the first popup still reaches it.
        if (orderPersonAdapter == null) {
            orderPersonAdapter = new OrderPersonAdapter();

            if (personList!=null&&!personList.isEmpty()) {
                orderPersonAdapter.setNewData(personList);
            }


            orderPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A pick stores the person's id in receivedId, closes the popup and copies the
                    // name into the receiver field. The name is copied only while the popup is
                    // showing.
                    OrderPresonBean orderPresonBean = orderPersonAdapter.getData().get(position);
                    //赋值接单人ID值
                    receivedId = orderPresonBean.getId();
                    if (mPopWindow != null && mPopWindow.isShowing()) {
                        mPopWindow.dismiss();
                        EditText receiverEdit = orderReceDialog.getDialog().findViewById(R.id.et_preson);
                        receiverEdit.setText(orderPresonBean.getName());
                    }
                }
            });

        }
        if (personList != null && !personList.isEmpty()) {
            orderPersonAdapter.setNewData(personList);
        }

        // A new LinearLayoutManager is set on each opening of the popup, before the adapter is
        // attached.
        recuperateView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        recuperateView.setAdapter(orderPersonAdapter);// 设置适配器


        // showAsDropDown places the list directly under the anchor row passed in by
        // AlertOrderRece.
        mPopWindow.showAsDropDown(anchorSortView);

    }


    //弹窗发货
    private void AlertSendGoods() {
        // A new shipping dialog per call, stored in SendGoodsDialog so that the delivery popup and
        // onActivityResult reach it.
        SendGoodsDialog = new AlertYesNoDialog(this);
        EditText text= SendGoodsDialog.getDialog().findViewById(R.id.ed_number);
        // The tracking-number field accepts only ASCII digits and letters: these 62 characters.
        text.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        SendGoodsDialog.setYesListener(v -> {
            EditText numberEdit = SendGoodsDialog.getDialog().findViewById(R.id.ed_number);

            // The company name is the chooser's label text, and "快递类型" serves as the marker for
            // nothing chosen.
            String deliveryTypeName = ((TextView) SendGoodsDialog.getDialog().findViewById(R.id.pop_tv_type)).getText().toString();
            // An empty deliveryTypeId means either nothing was picked or the custom entry was
            // picked, so the name is read from the free-text field. For example, custom with blank
            // text turns into the marker and is rejected, while custom with "ABC" sends "ABC" with
            // no id.
            if (TextUtils.isEmpty(deliveryTypeId)){
                //自定义快递公司
                EditText edtType = SendGoodsDialog.getDialog().findViewById(R.id.pop_edt_type);
                if (TextUtils.isEmpty(edtType.getText().toString().trim())) {
                    deliveryTypeName="快递类型";
                }else{
                    deliveryTypeName=edtType.getText().toString().trim();
                }
            }
            if("快递类型".equals(deliveryTypeName)){
                T.showShort("快递类型不能为空");
                return;
            }
            if (numberEdit.getText().toString().trim().length() == 0) {
                T.showShort("快递单号不能为空");
                return;
            }
            // The dialog closes before the request. The tracking number is passed untrimmed,
            // although the check above trimmed it.
            SendGoodsDialog.getDialog().dismiss();
            SendGoods(deliveryTypeName,numberEdit.getText().toString());

        });
        SendGoodsDialog.setimgDropListtener(v -> {
            ShowPopDelivery(SendGoodsDialog.getDialog().findViewById(R.id.lin_type));
        });

        ImageView img=SendGoodsDialog.getDialog().findViewById(R.id.iv_scan);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan screen is started for a result with request code 10001.
                // onActivityResult matches that code to fill the number field.
                Intent intent  =new Intent(OrderInfoActivity.this,ScanActivity.class);
                intent.putExtra("scanType", "expressageNo");
                startActivityForResult(intent,10001);
            }
        });
        SendGoodsDialog.ShowTitleAndEditText("请输入快递单号", "确认", true);

    }

    //发货选择快递类型
    private void ShowPopDelivery(View anchorSortView) {
        FrameLayout shippinglayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.pop_choose_delivery_type_syj, null);
        // Configured like the staff popup: focusable, outside-touchable and with a background, so
        // outside taps close it.
        if (mPopWindowDelivery == null) {
            mPopWindowDelivery = new PopupWindow(shippinglayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopWindowDelivery.setFocusable(true);
            mPopWindowDelivery.setOutsideTouchable(true);
            mPopWindowDelivery.setBackgroundDrawable(new BitmapDrawable());

        }
        RecyclerView recuperateView = shippinglayout.findViewById(R.id.rv_delivery);
        if (typeAdapter == null) {
            typeAdapter = new OrderDeliveryAdapter();

            if (deliveryList!=null&&!deliveryList.isEmpty()) {
                //最后加一个自定义公司
                AllDeliveryBean allDeliveryBean=new AllDeliveryBean();
                allDeliveryBean.setDeliveryTypeName("自定义快递公司");
                // The custom entry is appended only once, because this branch runs only while
                // typeAdapter is still null, and the one below only while it is still empty.
                // Choosing it empties deliveryTypeId, and that empty
                // id tells the send dialog to read the typed company name instead.
                deliveryList.add(allDeliveryBean);
                typeAdapter.setNewData(deliveryList);
            }


            typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped company is read from the adapter's data. The label and fields
                    // change only when the popup is currently showing.
                    AllDeliveryBean allDeliveryBean = typeAdapter.getData().get(position);
                    if (mPopWindowDelivery != null && mPopWindowDelivery.isShowing()) {
                        mPopWindowDelivery.dismiss();
                            // Choosing the custom company hides the drop-down arrow and shows the
                            // free-text field. It clears deliveryTypeId, so an id picked earlier
                            // is not sent by SendGoods.
                            if ("自定义快递公司".equals(allDeliveryBean.getDeliveryTypeName())) {
                                deliveryTypeId = null;
                                ((TextView) SendGoodsDialog.getDialog().findViewById(R.id.pop_tv_type)).setText(allDeliveryBean.getDeliveryTypeName());
                                ImageView imgDropDown=SendGoodsDialog.getDialog().findViewById(R.id.img_drop_down);
                                LinearLayout linEditType = SendGoodsDialog.getDialog().findViewById(R.id.lin_edit_type);
                                imgDropDown.setVisibility(View.GONE);
                                linEditType.setVisibility(View.VISIBLE);

                            } else {
                                ((TextView) SendGoodsDialog.getDialog().findViewById(R.id.pop_tv_type)).setText(allDeliveryBean.getDeliveryTypeName());
                                // A listed company records its id for SendGoods and restores the
                                // drop-down arrow while hiding the free-text field.
                                deliveryTypeId = allDeliveryBean.getId();
                                ImageView imgDropDown=SendGoodsDialog.getDialog().findViewById(R.id.img_drop_down);
                                LinearLayout linEditType = SendGoodsDialog.getDialog().findViewById(R.id.lin_edit_type);
                                imgDropDown.setVisibility(View.VISIBLE);
                                linEditType.setVisibility(View.GONE);

                            }
                    }
                }
            });

        }
        // Covers a popup opened before the delivery list arrived: the adapter was created empty
        // then. For example, a first tap before the response shows an empty list, and a later tap
        // after it appends the custom entry and fills the adapter here.
        if (typeAdapter.getData().isEmpty() && deliveryList != null && !deliveryList.isEmpty()) {
            AllDeliveryBean allDeliveryBean = new AllDeliveryBean();
            allDeliveryBean.setDeliveryTypeName("自定义快递公司");
            deliveryList.add(allDeliveryBean);
            typeAdapter.setNewData(deliveryList);
        }

        recuperateView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        recuperateView.setAdapter(typeAdapter);// 设置适配器


        // The popup opens under the company row of the shipping dialog.
        mPopWindowDelivery.showAsDropDown(anchorSortView);

    }


    //取消订单
    private void AlertCancelOrder() {
        // The dialog is a local variable captured by the lambda. A blank reason keeps it open;
        // otherwise cancelOrder is sent and the dialog closes without waiting for the answer.
        AlertYesNoDialog cancelOrderDialog = new AlertYesNoDialog(this);
        cancelOrderDialog.setYesListener(v -> {
            EditText causeEdit = cancelOrderDialog.getDialog().findViewById(R.id.et_preson);
            String cause = causeEdit.getText().toString().trim();

            if (TextUtils.isEmpty(cause)) {
                T.showShort("取消原因不能为空");
                return;
            }
            cancelOrder(cause);
            cancelOrderDialog.getDialog().dismiss();
        });
        cancelOrderDialog.ShowTitleAndEditNameText("取消订单", "请输入取消原因", "确认");

    }

    //确认消费码
    private void AlertConfirmXiaofeima() {
        AlertYesNoDialog confirmXiaofeimaDialog = new AlertYesNoDialog(this);
        EditText codeEdit = confirmXiaofeimaDialog.getDialog().findViewById(R.id.et_preson);
        // The code field takes numeric input only. Only emptiness is checked before sending, not
        // the length.
        codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        confirmXiaofeimaDialog.setYesListener(v -> {
            EditText codeField = confirmXiaofeimaDialog.getDialog().findViewById(R.id.et_preson);
            String consumerCode = codeField.getText().toString().trim();
            if (TextUtils.isEmpty(consumerCode)) {
                T.showShort("消费码不能为空");
                return;
            }
            confirmConsumerCode(consumerCode);
            confirmXiaofeimaDialog.getDialog().dismiss();
        });
        confirmXiaofeimaDialog.ShowTitleAndEditNameText("消费码", "请输入8位消费码", "确认");
        // The person icon is reused as a scan button. It opens ScanActivity with the order number,
        // without asking for a result, and closes this dialog.
        ImageView img = confirmXiaofeimaDialog.getDialog().findViewById(R.id.img_preson);
        img.setVisibility(View.VISIBLE);
        img.setImageDrawable(getResources().getDrawable(R.mipmap.ic_scan));
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderInfoActivity.this, ScanActivity.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
                confirmXiaofeimaDialog.getDialog().dismiss();

            }
        });
    }


    //获取所有的配送方式
    private void GetAllDelivery() {
        // On success the company list is kept in deliveryList. A false state shows the server
        // message, and onError is silent, leaving deliveryList null and the delivery popup empty.
        addSubscription(App.getmApi().queryAllDelivery(new Subscriber<HttpResult<List<AllDeliveryBean>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<List<AllDeliveryBean>> listHttpResult) {
                if (listHttpResult != null) {
                    if (listHttpResult.state) {
                        deliveryList = listHttpResult.data;
                    } else {
                        T.showShort(listHttpResult.msg);
                    }
                }
            }
        }));
    }
    //获取所有接单人
    private void GetAllShopReceived() {
        // This request's subscriber receives a bare list, with no HttpResult wrapper, and the
        // response replaces personList as is.
        addSubscription(App.getmApi().queryShopReceived(new Subscriber<List<OrderPresonBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<OrderPresonBean> listHttpResult) {
                personList = listHttpResult;
            }
        }));
    }

    //确认订单
    private void MakeSureOrder() {
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("orderNo", orderNo);
        // The loading indicator is closed in onCompleted or onError, so it hides whichever way the
        // request ends.
        loading.showWithStatus();
        // Like the other requests, this one is passed to addSubscription, so it is tracked
        // with the activity's subscriptions.
        addSubscription(App.getmApi().confirmServiceOrder(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        // Posting "orderRefreshFinish" also reaches this activity's groupRefresh,
                        // which is how the order gets refetched after confirmation. A server
                        // message of "success" is replaced by a local text; any other message is
                        // shown as is.
                        EventBus.getDefault().post("orderRefreshFinish");
                        dialogDingDan.getDialog().dismiss();

                        if ("success".equals(result.msg)) {
                            T.showShort("确认成功");
                        } else {
                            T.showShort(result.msg);
                        }

                    } else {
                        T.showShort(result.msg);
                    }

                }
            }
        }, stringStringMap));

    }

    //确认消费码
    private void confirmConsumerCode( String consumerCode) {
        // Sends the code with the order number. Success reloads through the same
        // "orderRefreshFinish" post, and onError shows a failure toast besides closing the loading
        // indicator.
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("consumerCode", consumerCode);
        stringStringMap.put("orderNo", orderNo);

        loading.showWithStatus();
        addSubscription(App.getmApi().confirmConsumerCode(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("确认失败");
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        EventBus.getDefault().post("orderRefreshFinish");
                        if ("success".equals(result.msg)) {
                            T.showShort("确认成功");
                        } else {
                            T.showShort(result.msg);
                        }

                    } else {
                        T.showShort(result.msg);
                    }

                }
            }
        }, stringStringMap));
    }

    //接单
    private void TakeOrder(String receivedId, String receivedName) {

        // The order number, receiver id and name are passed as separate arguments, not as a map.
        // The parameter shadows the receivedId field.
        loading.showWithStatus();
        addSubscription(App.getmApi().takeServiceOrder(new Subscriber<HttpResult>() {

            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        T.showShort("接单成功");
                        // Success refetches directly and also posts "orderRefreshJiedan", a string
                        // this activity does not react to.
                        appQueryOrderData();
                        EventBus.getDefault().post("orderRefreshJiedan");
                    } else {
                        T.showShort(result.msg);
                    }

                }
            }
        }, orderNo, receivedId, receivedName));


    }

    //发货
    private void SendGoods(String deliveryTypeName, String number) {
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("orderNo", orderNo);
        // deliveryTypeId is left out of the body when empty, so a custom company is sent by name
        // only.
        if (!TextUtils.isEmpty(deliveryTypeId)){
            stringStringMap.put("deliveryTypeId", deliveryTypeId);

        }
        stringStringMap.put("deliveryTypeName", deliveryTypeName);
        stringStringMap.put("expressNo", number);
        // type is 1 when the order is already shipped (state 3, the continue-shipping case) and 0
        // otherwise. For example, a first shipment from state 1 sends 0.
        if(orderInfoBean.getOrderState()==3){
            stringStringMap.put("type", 1);
        }else{
            stringStringMap.put("type", 0);
        }

        loading.showWithStatus();
        addSubscription(App.getmApi().sendGoods(new Subscriber<HttpResult>() {

            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        // On success the page refetches and posts "orderRefreshFahuo". A server
                        // message of "success" becomes the local success text.
                        EventBus.getDefault().post("orderRefreshFahuo");
                        appQueryOrderData();
                        if ("success".equals(result.msg)) {
                            T.showShort("发货成功");
                        } else {
                            T.showShort(result.msg);
                        }

                    } else {
                        T.showShort(result.msg);
                    }

                }
            }
        }, stringStringMap));
    }

    //取消订单
    private void cancelOrder(String cause) {
        // Sends the order number with the trimmed reason. Success posts "orderRefreshQuxiao" and
        // refetches, so the buttons switch to the closed state.
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("orderNo", orderNo);
        stringStringMap.put("cancelCause", cause);
        loading.showWithStatus();
        addSubscription(App.getmApi().cancelOrder(new Subscriber<HttpResult>() {


            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        EventBus.getDefault().post("orderRefreshQuxiao");
                        appQueryOrderData();
                        if ("success".equals(result.msg)) {
                            T.showShort("取消成功");
                        } else {
                            T.showShort(result.msg);
                        }

                    } else {
                        T.showShort(result.msg);
                    }

                }
            }
        }, stringStringMap));
    }

    //提醒付款
    private void remindPay() {
        // Sends only the order number. Unlike the other actions it neither refetches nor posts an
        // event; it only reports the result.
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("orderNo", orderNo);
        loading.showWithStatus();
        addSubscription(App.getmApi().remindPay(new Subscriber<HttpResult>() {

            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {

                        if ("success".equals(result.msg)) {
                            T.showShort("提醒成功");
                        } else {
                            T.showShort(result.msg);
                        }

                    } else {
                        T.showShort(result.msg);
                    }

                }
            }
        }, stringStringMap));
    }

    //修改金额
    private void updateServicePrice(String json) {
        // The JSON body built in the price dialog is passed through as is. Success posts
        // "updatePrice" and refetches, so the new price shows in the item list.
        loading.showWithStatus();
        addSubscription(App.getmApi().updateServicePrice(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();

            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        EventBus.getDefault().post("updatePrice");
                        appQueryOrderData();
                        if ("success".equals(result.msg)) {
                            T.showShort("修改成功");
                        } else {
                            T.showShort(result.msg);
                        }

                    } else {
                        T.showShort(result.msg);
                    }

                }
            }
        },json));
    }

    /**
     * 订单数据查询
     */
    private void appQueryOrderData() {
        // No loading indicator here, as this also runs silently after other actions. onError shows
        // the exception message.
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("orderNo", orderNo);
        addSubscription(App.getmApi().appQueryOrderInfo(new Subscriber<OrderDetailsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort(e.getMessage());
            }

            @Override
            public void onNext(OrderDetailsBean orderDetailsBean) {

                OrderDetailsBean.DataBean orderInfoBean = orderDetailsBean.getData();
                // The field is updated before rendering, so click handlers and SendGoods see the
                // same order the screen shows.
                OrderInfoActivity.this.orderInfoBean = orderInfoBean;
                setOrderInfoBean(OrderInfoActivity.this.orderInfoBean);
            }
        }, stringStringMap));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描快递单号返回
        if (data != null) {
            // Only request code 10001 with a returned Intent fills the field; resultCode is not
            // checked. The scanned text goes into the number field of the current SendGoodsDialog.
            if (requestCode == 10001) {
                String number = data.getStringExtra("expressageNo");
                EditText numberEdit = SendGoodsDialog.getDialog().findViewById(R.id.ed_number);
                numberEdit.setText(number);
            }
        }

    }

    /**
     * 支付方式(1:余额 2:微信 其他:支付宝)
     */
    private String GetpayMethod(int payMethod) {


        // Any code other than 1 or 2 falls through to the last label, including 0 or negative
        // values.
        if (payMethod == 1) {
            return "余额";
        } else if (payMethod == 2) {
            return "微信";
        } else {
            return "支付宝";
        }


    }
    //复制功能
    public static boolean copy(String content) {
        try {
            // 得到剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) App.context.getSystemService(App.CLIPBOARD_SERVICE);
            //参数一：标签，可为空
            //参数二：要复制到剪贴板的文本
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            return true;
        } catch (Exception e) {
            return false;
        }

    }
    /**
     * Sets the window's alpha and applies it with setAttributes. Only an exact 1 clears the
     * dim-behind flag; any other value adds it. For example, 0.5f gives a half-transparent window
     * with dimming on.
     */
    public static void setBackgroundAlpha(Activity con, float bgAlpha)
    {
        WindowManager.LayoutParams lp = con.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1){
            con.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else {
            con.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        con.getWindow().setAttributes(lp);
    }
}
