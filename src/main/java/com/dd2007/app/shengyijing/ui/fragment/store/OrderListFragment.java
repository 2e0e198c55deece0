/*
 * A store's order list for one order state, loaded page by page, with a button on each row to act
 * on that order. initUI reads the state from the fragment arguments and starts two background
 * lookups, one for courier types and one for the store's order-takers. It then wires the row
 * listeners and asks for page 1. Each button first copies the row's order number into orderNo, and
 * the dialog or request it opens reads that field. Successful cancel, ship and consumer-code
 * requests post a String event on EventBus. groupRefresh receives it in each registered instance
 * and reloads page 1 when the event concerns that instance's state. The pageNum, orderNo,
 * deliveryTypeId, receivedId, personList and deliveryList fields carry state between the
 * listeners, the dialogs and the network callbacks.
 */
package com.dd2007.app.shengyijing.ui.fragment.store;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.OrderDeliveryAdapter;
import com.dd2007.app.shengyijing.adapter.OrderListAdapter;
import com.dd2007.app.shengyijing.adapter.OrderPersonAdapter;
import com.dd2007.app.shengyijing.bean.AllDeliveryBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.ImAccountResponse;
import com.dd2007.app.shengyijing.bean.OrderPresonBean;
import com.dd2007.app.shengyijing.bean.OrderShowBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.store.order.LogisticsNewActivity;
import com.dd2007.app.shengyijing.ui.activity.store.order.OrderInfoActivity;
import com.dd2007.app.shengyijing.ui.activity.store.order.ScanActivity;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import rx.Subscriber;

/**
 * 订单管理
 */
public class OrderListFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.ll_order_list)
    LinearLayout llOrderList;
    /**
     * The page number the next appQueryOrderData call asks for. A full reload sets it to 1, and a
     * response advances it only when the server reports more pages.
     */
    private int pageNum =1;
    /**
     * The state filter, read from the "TYPE" argument in initUI. It is sent with every list query
     * and compared with "0" to "5" in groupRefresh, and with "3" in SendGoods.
     */
    private String orderState;
    /**
     * orderNo belongs to the row whose button was tapped last, and every action request reads it,
     * so it must be set before any dialog confirms. receivedId keeps the last pick made in the
     * order-taker dropdown.
     */
    private String orderNo,receivedId;//订单ID
    /**
     * Set when a listed courier is picked and cleared to null when the custom entry is picked.
     * SendGoods adds it to the request only when it is non-empty.
     */
    private String deliveryTypeId;//快递类型ID
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private OrderListAdapter adapter;//订单列表适配器
    /**
     * Each popup is built on its first use and reused after that.
     */
    private PopupWindow mPopWindow,mPopWindowDelivery;
    private SVProgressHUD loading;
    /**
     * Null until GetAllDelivery succeeds. ShowPopDelivery appends the custom-company entry to this
     * same list object.
     */
    private List<AllDeliveryBean> deliveryList;//快递列表
    private OrderDeliveryAdapter typeAdapter;
    /**
     * Kept in fields because listeners and other methods (MakeSureOrder, setExpressageNo, the
     * dropdown listeners) look these dialogs up after they are created.
     */
    private AlertYesNoDialog dialogDingDan,orderReceDialog,SendGoodsDialog;
    private OrderPersonAdapter orderPersonAdapter;//接单人适配器 弹窗
    /**
     * Starts empty and is replaced wholesale by the GetAllShopReceived result. The take-order
     * branch reads its size.
     */
    private List<OrderPresonBean> personList = new ArrayList<>();
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The type stored under "TYPE" becomes orderState in initUI, so a fragment built without this
     * factory has no arguments to read.
     */
    public static OrderListFragment newInstance(String type){
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        //绑定参数
        bundle.putString("TYPE",type);
        //传递参数  *** bundle设置fragment中
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public int initContentView() {
        // The guard is there because EventBus throws when the same subscriber registers twice.
        // This method can run again for the same instance when its view is rebuilt.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_order_list_syj;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in initContentView, so a fragment without
        // a view gets no refresh events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String name){
        if("orderRefreshFahuo".equals(name)){ //发货成功后
            if("1".equals(orderState) || "3".equals(orderState)){
                pageNum = 1;
                appQueryOrderData();
            }
        }else if("orderRefreshQuxiao".equals(name)){//订单取消成功后
            if("0".equals(orderState) || "5".equals(orderState)){
                pageNum = 1;
                appQueryOrderData();
            }
        }else if("orderRefreshFinish".equals(name)){//已完成
            if("2".equals(orderState) || "4".equals(orderState)){
                pageNum = 1;
                appQueryOrderData();
            }
        }else if("orderRefreshJiedan".equals(name)){//接单成功
            // A taken order affects only the list for state "2".
            if("2".equals(orderState) ){
                pageNum = 1;
                appQueryOrderData();
            }
        }else if("updatePrice".equals(name)){//修改订单金额
            if("0".equals(orderState)){
                pageNum = 1;
                appQueryOrderData();
            }
        }
    }

    @Override
    public void initUI(View view) {
        // getArguments() must be non-null here, which newInstance ensures.
        orderState = getArguments().getString("TYPE");
        mSmartRefreshLayout.setOnRefreshListener(this);
        //SVP
        loading = new SVProgressHUD(getActivity(), new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() {

            }
            @Override
            public void onFinish() {

            }
        });
        // Both lookups finish later and asynchronously. Until they do, personList is empty and
        // deliveryList is null, so the take-order and courier choices have no data.
        GetAllDelivery();//快递类型
        GetAllShopReceived();//查询当前门店下的接单人
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderListAdapter();
        recyclerView.setAdapter(adapter);
        //条目的点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // orderNo is set before branching, so whatever request the chosen dialog sends
                // later uses this row's order.
                OrderShowBean data = (OrderShowBean) adapter.getData().get(position);
                orderNo = data.getOrderNo();
                if (R.id.tvBtn_quxiao == view.getId()) {//取消
                    AlertCancelOrder();
                }else if(R.id.tvBtn_tixing == view.getId()){//提醒
                    remindPay();
                }else if(R.id.tvBtn_wuliu == view.getId()){//物流
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo",orderNo);
                    startActivity(LogisticsNewActivity.class,bundle);
                }else if(R.id.tvBtn_fahuo == view.getId()){//发货
                    // Only operationState 0 allows shipping. Any other value shows the refund
                    // message instead of the dialog.
                    if(data.getOperationState() == 0){
                        AlertSendGoods();
                    }else {
                        T.showShort("退款期间不能发货");
                    }
                }else if(R.id.tvBtn_jiedan == view.getId()){//接单
                    // whetherToOrder == 1 always opens the manual-entry dialog. Otherwise the
                    // number of order-takers decides the path: with one, a yes/no confirm takes
                    // the order in their name; with none, nothing happens; with two or more, the
                    // manual dialog opens.
                    if(data.getWhetherToOrder() == 1){
                        AlertOrderRece();
                    }else {
                        if(personList.size() == 1){
                            AlertYesNoDialog dialog = new AlertYesNoDialog(getContext());
                            dialog.setYesListener(view1 -> {
                                // The only listed person is used directly, so no name needs to be
                                // typed.
                                TakeOrder(personList.get(0).getId(),personList.get(0).getName());
                                dialog.getDialog().dismiss();
                            });
                            dialog.showConfimDialog("确认接单吗？","确认","取消");
                        }else if(personList.size() == 0){//没有接单人
                        } else {//有多个接单人
                            AlertOrderRece();
                        }
                    }
                }else if(R.id.tvBtn_xiaofeima == view.getId()){//确认消费码
                    // operationState 1 blocks confirming the code until the refund completes.
                    // Every other value opens the code dialog.
                    if(data.getOperationState() == 1){
                        T.showShort("退款完成后才可确认");
                    }else {
                        AlertConfirmXiaofeima();
                    }
                }else if(R.id.tvBtn_dingdan == view.getId()){//确认订单
                    // The dialog is kept in a field because MakeSureOrder dismisses it only on
                    // success, so it stays open when the request fails.
                    dialogDingDan = new AlertYesNoDialog(getContext());
                    dialogDingDan.setYesListener(view1 -> {
                        MakeSureOrder();
                    });
                    dialogDingDan.showConfimDialog("确认订单吗？","确认","取消");
                }else if(R.id.image_order_phone == view.getId()){//电话
                    AlertYesNoDialog dialog = new AlertYesNoDialog(getContext());
                    dialog.setYesListener(view1 -> {
                        // ACTION_DIAL opens the dialer with the number already filled in. It does
                        // not place the call, so no call permission is needed.
                        Uri uri = Uri.parse("tel:" + data.getMobile()) ;
                        Intent it = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(it);
                    });
                    dialog.showConfimDialog("您确认拨打"+ data.getMobile() + "吗？","确认","取消");
                }else if(R.id.image_order_message == view.getId()){//联系用户
                    queryUserAccount(data.getUserId(),data.getUserName());
                }
            }
        });
        //item点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap on the row itself, not on one of its buttons, opens the order details for
                // that order number.
                OrderShowBean data = (OrderShowBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderNo",data.getOrderNo());
                startActivity(OrderInfoActivity.class,bundle);
            }
        });
        // Load-more calls the query with the current pageNum, which the previous response has
        // already moved to the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                appQueryOrderData();
            }
        },recyclerView);
        pageNum = 1;
        appQueryOrderData();
    }
    @Override
    public void initData() {
    }
    @Override
    public void getBundle(Bundle arguments) {
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        appQueryOrderData();
    }

    /**
     * 手动输入接单人 弹窗
     */
    private void AlertOrderRece() {
        orderReceDialog = new AlertYesNoDialog(getContext());
        orderReceDialog.setYesListener(view -> {
            EditText etPreson = orderReceDialog.getDialog().findViewById(R.id.et_preson);
            if(etPreson.getText().toString().trim().length()==0){
                T.showShort("接单人不能为空");
            }else {
                String typedName = etPreson.getText().toString();
                TakeOrder(OrderPresonBean.idOf(personList, typedName, receivedId), typedName);
                orderReceDialog.getDialog().dismiss();
            }
        });
        // The person icon opens the dropdown anchored under the dialog's chooser row.
        orderReceDialog.setimgPresonListtener(view -> {
            LinearLayout linChoosePreson = orderReceDialog.getDialog().findViewById(R.id.lin_choose_preson);
            ShowPopOrderPerson(linChoosePreson);
        });
        orderReceDialog.ChooseOrderPerson("选择接单人","确认");
    }

    /**
     * 选择接单人 下拉框
     */
    private void ShowPopOrderPerson(View view) {

        // The popup is focusable and touchable outside, and has a background, so a tap elsewhere
        // closes it.
        FrameLayout mTopCustomView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_delivery_type_syj, null);
        if (mPopWindow == null) {
            mPopWindow = new PopupWindow(mTopCustomView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopWindow.setFocusable(true);
            mPopWindow.setOutsideTouchable(true);
            mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        RecyclerView rvDelivery  = mTopCustomView.findViewById(R.id.rv_delivery);
        // The adapter is made once, and the current person list is copied in each time the
        // dropdown opens, so names loaded later by GetAllShopReceived still reach it.
        if(orderPersonAdapter == null){
            orderPersonAdapter = new OrderPersonAdapter();
            if(personList != null && !personList.isEmpty()){
                orderPersonAdapter.setNewData(personList);
            }
            orderPersonAdapter.setOnItemClickListener(new OnItemClickListener() {//下拉框点击事件
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    OrderPresonBean data = orderPersonAdapter.getData().get(position);
                    // receivedId records the last pick from this dropdown. The confirm step sends
                    // an id only for a listed person whose name matches the typed text.
                    receivedId = data.getId();
                    // receivedId is updated on every pick. The text field is filled, and the popup
                    // closed, only while the popup is showing.
                    if(mPopWindow != null && mPopWindow.isShowing()){
                        mPopWindow.dismiss();
                        EditText etPreson = orderReceDialog.getDialog().findViewById(R.id.et_preson);
                        etPreson.setText(data.getName());
                    }
                }
            });
        }
        if(personList != null && !personList.isEmpty()){
            orderPersonAdapter.setNewData(personList);
        }
        rvDelivery.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDelivery.setAdapter(orderPersonAdapter);
        mPopWindow.showAsDropDown(view);
    }

    /**
     * 发货弹窗
     */
    private void AlertSendGoods() {
        // A new dialog is built on each call, and the field is overwritten. That way
        // setExpressageNo and the courier dropdown listener act on the dialog that is currently
        // open.
        SendGoodsDialog = new AlertYesNoDialog(getContext());
        EditText edNumber = SendGoodsDialog.getDialog().findViewById(R.id.ed_number);
        //快递单号只允许输入大小写字母和数字
        String numberChar = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // DigitsKeyListener limits the characters the field accepts to the ones in numberChar.
        edNumber.setKeyListener(DigitsKeyListener.getInstance(numberChar));
        SendGoodsDialog.setYesListener(view -> {
            EditText edNumber1 = SendGoodsDialog.getDialog().findViewById(R.id.ed_number);
            TextView tvType = SendGoodsDialog.getDialog().findViewById(R.id.pop_tv_type);
            String typeName = tvType.getText().toString();
            // An empty deliveryTypeId means the custom entry was chosen, or no listed courier was
            // picked. The name then comes from the free-text field. A blank entry there maps to
            // the label "快递类型", which the check below rejects as "no courier".
            if(TextUtils.isEmpty(deliveryTypeId)){//点击的自定义快递公司
                EditText popEdtType = SendGoodsDialog.getDialog().findViewById(R.id.pop_edt_type);
                if(TextUtils.isEmpty(popEdtType.getText().toString().trim())){
                    typeName = "快递类型";
                }else {
                    typeName = popEdtType.getText().toString().trim();
                }
            }
            if("快递类型".equals(typeName)){
                T.showShort("快递类型不能为空");
            }else if(edNumber1.getText().toString().trim().length() ==0){
                T.showShort("快递单号不能为空");
            }else {
                // The dialog closes before the request is sent, so a failure is reported only as a
                // toast.
                SendGoodsDialog.getDialog().dismiss();
                SendGoods(typeName,edNumber1.getText().toString());
            }
        });
        SendGoodsDialog.setimgDropListtener(view -> {
            LinearLayout typeLin = SendGoodsDialog.getDialog().findViewById(R.id.lin_type);
            ShowPopDelivery(typeLin);
        });
        // The scan is started from the host activity, so request code 10001 and its result go to
        // that activity, not to this fragment. setExpressageNo is the public way to put a scanned
        // number into the field.
        ImageView ivScan = SendGoodsDialog.getDialog().findViewById(R.id.iv_scan);
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                intent.putExtra("scanType","expressageNo");
                getActivity().startActivityForResult(intent, 10001);
            }
        });
        SendGoodsDialog.ShowTitleAndEditText("请输入快递单号", "确认",true);
    }

    /**
     * Needs SendGoodsDialog to exist, that is, AlertSendGoods has run at least once. It writes
     * into the dialog from the latest call.
     */
    public void setExpressageNo(String result) {
        EditText typeName = SendGoodsDialog.getDialog().findViewById(R.id.ed_number);
        typeName.setText(result);
    }

    /**
     * 选择快递 下拉框
     */
    private void ShowPopDelivery(View view) {
        // Built the same way as the order-taker popup: created once, focusable, and closed by a
        // tap outside.
        FrameLayout mTopCustomView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_delivery_type_syj, null);
        if (mPopWindowDelivery == null) {
            mPopWindowDelivery = new PopupWindow(mTopCustomView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopWindowDelivery.setFocusable(true);
            mPopWindowDelivery.setOutsideTouchable(true);
            mPopWindowDelivery.setBackgroundDrawable(new BitmapDrawable());
        }
        RecyclerView rv_delivery  = mTopCustomView.findViewById(R.id.rv_delivery);
        // The adapter is built once. Because of that, the "自定义快递公司" entry is appended to
        // deliveryList only once, even though the popup is shown many times. If the delivery list
        // had not loaded, or was empty, when the popup first opened, it is filled, with the custom
        // entry, on a later opening once the list has arrived.
        if(typeAdapter == null){
            typeAdapter = new OrderDeliveryAdapter();
            if(deliveryList != null && !deliveryList.isEmpty()){
                AllDeliveryBean deliveryBean = new AllDeliveryBean();
                deliveryBean.setDeliveryTypeName("自定义快递公司");
                deliveryList.add(deliveryBean);
                typeAdapter.setNewData(deliveryList);
            }
            typeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    AllDeliveryBean data = typeAdapter.getData().get(position);
                    if(mPopWindowDelivery!= null && mPopWindowDelivery.isShowing()){
                        mPopWindowDelivery.dismiss();
                        // The custom entry carries no id. Choosing it clears deliveryTypeId
                        // and switches the dialog to the free-text company field. Any other
                        // entry stores its id and hides that field.
                        if("自定义快递公司".equals(data.getDeliveryTypeName())){
                            deliveryTypeId = null;
                            TextView tvType = SendGoodsDialog.getDialog().findViewById(R.id.pop_tv_type);
                            tvType.setText(data.getDeliveryTypeName());
                            ImageView imgDropDown = SendGoodsDialog.getDialog().findViewById(R.id.img_drop_down);
                            LinearLayout linEditType = SendGoodsDialog.getDialog().findViewById(R.id.lin_edit_type);
                            imgDropDown.setVisibility(View.GONE);
                            linEditType.setVisibility(View.VISIBLE);
                        }else {
                            TextView tvType = SendGoodsDialog.getDialog().findViewById(R.id.pop_tv_type);
                            tvType.setText(data.getDeliveryTypeName());
                            deliveryTypeId = data.getId();
                            ImageView imgDropDown = SendGoodsDialog.getDialog().findViewById(R.id.img_drop_down);
                            LinearLayout linEditType = SendGoodsDialog.getDialog().findViewById(R.id.lin_edit_type);
                            imgDropDown.setVisibility(View.VISIBLE);
                            linEditType.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
        // On this later opening the same list object gets the custom entry. For example, five
        // couriers become six rows, with "自定义快递公司" last.
        if(typeAdapter.getData().isEmpty() && deliveryList != null && !deliveryList.isEmpty()){
            AllDeliveryBean deliveryBean = new AllDeliveryBean();
            deliveryBean.setDeliveryTypeName("自定义快递公司");
            deliveryList.add(deliveryBean);
            typeAdapter.setNewData(deliveryList);
        }
        rv_delivery.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_delivery.setAdapter(typeAdapter);
        mPopWindowDelivery.showAsDropDown(view);
    }

    /**
     * 取消订单
     */
    private void AlertCancelOrder() {
        // The et_preson field is used here to enter the cancel reason. A blank reason shows a
        // toast and keeps the dialog open. A valid one starts cancelOrder and closes the dialog.
        AlertYesNoDialog cancelDialog = new AlertYesNoDialog(getContext());
        cancelDialog.setYesListener(view -> {
            EditText editText = cancelDialog.getDialog().findViewById(R.id.et_preson);
            String cancelCause = editText.getText().toString().trim();
            if (TextUtils.isEmpty(cancelCause)) {
                T.showShort("取消原因不能为空");
            } else {
                cancelOrder(cancelCause);
                cancelDialog.getDialog().dismiss();
            }
        });
        cancelDialog.ShowTitleAndEditNameText("取消订单", "请输入取消原因", "确认");
    }


    //确认消费码
    private void AlertConfirmXiaofeima() {
        AlertYesNoDialog confirmXiaofeimaDialog = new AlertYesNoDialog(getContext());
        EditText editText = confirmXiaofeimaDialog.getDialog().findViewById(R.id.et_preson);
        // Numeric input only. The hint asks for 8 digits, but the confirm step checks only that
        // the code is not blank.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        confirmXiaofeimaDialog.setYesListener(view -> {
            EditText editText1 = confirmXiaofeimaDialog.getDialog().findViewById(R.id.et_preson);
            String confirmCode = editText1.getText().toString().trim();
            if (TextUtils.isEmpty(confirmCode)) {
                T.showShort("消费码不能为空");
            } else {
                confirmConsumerCode(confirmCode);
                confirmXiaofeimaDialog.getDialog().dismiss();
            }
        });
        confirmXiaofeimaDialog.ShowTitleAndEditNameText("消费码", "请输入8位消费码", "确认");
        // The person icon is reused as a scan button. It opens ScanActivity with this order number
        // through plain startActivity, with no result expected, and closes the code dialog.
        ImageView imgPerson = confirmXiaofeimaDialog.getDialog().findViewById(R.id.img_preson);
        imgPerson.setVisibility(View.VISIBLE);
        imgPerson.setImageDrawable(getResources().getDrawable(R.mipmap.ic_scan));
        imgPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                intent.putExtra("orderNo",orderNo);
                getActivity().startActivity(intent);
                confirmXiaofeimaDialog.getDialog().dismiss();
            }
        });
    }

    //--------------------------------------- 网络请求
    public void appQueryOrderData(){
        // pageSize is sent as the string "3", while pageNum is sent as an int.
        Map<String, Object> paramap = new HashMap<>();
        paramap.put("orderState",orderState);
        paramap.put("pageNum",pageNum);
        paramap.put("pageSize","3");
        // The requested page is captured so the response is handled for the page it asked for,
        // even if a refresh resets pageNum while the request is in flight.
        final int requestPage = pageNum;
        addSubscription(App.getmApi().appQueryOrderData(new Subscriber<HttpResult<List<OrderShowBean>>>() {
            @Override
            public void onCompleted() {
                // Completion and error both stop the pull-to-refresh spinner. Only an error also
                // marks load-more as failed.
                mSmartRefreshLayout.finishRefresh();
            }
            @Override
            public void onError(Throwable e) {
                mSmartRefreshLayout.finishRefresh();
                adapter.loadMoreFail();
            }
            @Override
            public void onNext(HttpResult<List<OrderShowBean>> httpResult) {
                // Posted for every response, before any checks. groupRefresh in this class matches
                // no branch for it.
                EventBus.getDefault().post("OrderStateCount");
                if(httpResult != null){
                    if(httpResult.state){
                        // Page 1 replaces the whole list. Later pages are appended, and a null
                        // page of data is skipped.
                        if(requestPage == 1){
                            adapter.setNewData(httpResult.data);
                            adapter.loadMoreComplete();
                        }else {
                            adapter.loadMoreComplete();
                            if(httpResult.data != null){
                                adapter.addData(httpResult.data);
                            }
                        }
                        // The page counter is set past the page this response answers only when more
                        // pages remain, so the next load-more request asks for the following page;
                        // on the last page (requestPage >= pageCount) loading is ended instead. With
                        // pageCount 4, pages 1 to 3 each set pageNum, and page 4 calls loadMoreEnd.
                        if(requestPage >= httpResult.pageCount){
                            adapter.loadMoreEnd();
                        }else {
                            pageNum = requestPage + 1;
                        }
                    }else {
                        // A response whose state is false marks load-more as failed and leaves
                        // pageNum unchanged, so a retry asks for the same page.
                        adapter.loadMoreFail();
                    }
                }
            }

        },paramap));
    }

    /**
     * 查询快递类型列表
     */
    private void GetAllDelivery() {
        // On success deliveryList takes the returned list. A false state shows the server message,
        // and a transport error is silent, which leaves deliveryList null.
        addSubscription(App.getmApi().queryAllDelivery(new Subscriber<HttpResult<List<AllDeliveryBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HttpResult<List<AllDeliveryBean>> httpResult) {
                if (httpResult != null) {
                    if (httpResult.state) {
                        deliveryList = httpResult.data;
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }));
    }
    /**
     * 查询当前门店 接单人列表
     */
    private void GetAllShopReceived() {
        // The result is a bare list, not an HttpResult, and it replaces personList wholesale.
        // Errors are silent, which keeps the earlier list.
        addSubscription(App.getmApi().queryShopReceived(new Subscriber<List<OrderPresonBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<OrderPresonBean> list) {
                personList = list;
            }
        }));
    }

    /**
     * 确认订单
     */
    private void MakeSureOrder(){
        // Sends orderNo as the single parameter. The loading overlay shows until the call
        // completes or fails.
        Map<String, Object> paramap = new HashMap<>();
        paramap.put("orderNo",orderNo);
        loading.showWithStatus();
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
            public void onNext(HttpResult httpResult) {
                if (httpResult != null) {
                    if (httpResult.state) {
                        // On success this list reloads from page 1 and the confirm dialog closes.
                        // The server message "success" is shown as the local text "确认成功"; any
                        // other message is shown as sent.
                        pageNum = 1;
                        appQueryOrderData();
                        dialogDingDan.getDialog().dismiss();
                        if("success".equals(httpResult.msg)){
                            T.showShort("确认成功");
                        }else {
                            T.showShort(httpResult.msg);
                        }
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, paramap));

    }
    /**
     * 接单操作
     */
    private void TakeOrder(String receivedId,String userName){
        // The receivedId parameter shadows the field of the same name. The order number still
        // comes from the orderNo field.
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
            public void onNext(HttpResult httpResult) {
                if (httpResult != null) {
                    if (httpResult.state) {
                        T.showShort("接单成功");
                        // On success only this list reloads, directly, from page 1, without going
                        // through an event.
                        pageNum = 1;
                        appQueryOrderData();
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        },orderNo,receivedId,userName));

    }

    /**
     * 发货功能接口
     */
    private void SendGoods(String typeName,String number) {
        // deliveryTypeId is sent only when a listed courier was picked. The name is sent either
        // way.
        Map<String, Object> paramap = new HashMap<>();
        paramap.put("orderNo",orderNo);
        if(!TextUtils.isEmpty(deliveryTypeId)){
            paramap.put("deliveryTypeId",deliveryTypeId);
        }
        paramap.put("deliveryTypeName",typeName);
        paramap.put("expressNo",number);
        // type is 1 when this list's state is "3" and 0 for any other state. For example, a list
        // for state "1" sends type 0.
        if("3".equals(orderState)){
            paramap.put("type",1);
        }else {
            paramap.put("type",0);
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
            public void onNext(HttpResult httpResult) {
                if (httpResult != null) {
                    if (httpResult.state) {
                        // "orderRefreshFahuo" reloads the instances whose state is "1" or "3",
                        // including this one when its state is either of those.
                        EventBus.getDefault().post("orderRefreshFahuo");
                        if("success".equals(httpResult.msg)){
                            T.showShort("发货成功");
                        }else {
                            T.showShort(httpResult.msg);
                        }
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, paramap));
    }
    /**
     * 取消订单
     */
    private void cancelOrder(String cancelCause) {
        // Sends the order number and the trimmed reason checked in AlertCancelOrder.
        Map<String, Object> paramap = new HashMap<>();
        paramap.put("orderNo",orderNo);
        paramap.put("cancelCause",cancelCause);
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
            public void onNext(HttpResult httpResult) {
                if (httpResult != null) {
                    if (httpResult.state) {
                        // "orderRefreshQuxiao" reloads the instances whose state is "0" or "5".
                        EventBus.getDefault().post("orderRefreshQuxiao");
                        if("success".equals(httpResult.msg)){
                            T.showShort("取消成功");
                        }else {
                            T.showShort(httpResult.msg);
                        }
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, paramap));
    }

    /**
     * 提醒付款
     */
    private void remindPay() {
        // Sends only the order number. Success or failure shows a toast and leaves the list
        // unchanged.
        Map<String, Object> paramap = new HashMap<>();
        paramap.put("orderNo",orderNo);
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
            public void onNext(HttpResult httpResult) {
                if (httpResult != null) {
                    if (httpResult.state) {
                        if("success".equals(httpResult.msg)){
                            T.showShort("提醒成功");
                        }else {
                            T.showShort(httpResult.msg);
                        }
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, paramap));
    }

    /**
     * 确认消费码 接口
     */
    private void confirmConsumerCode(String confirmCode){
        // Unlike the other actions, no loading overlay is shown, and a transport error shows
        // "确认失败".
        Map<String, Object> paramap = new HashMap<>();
        paramap.put("consumerCode",confirmCode);
        paramap.put("orderNo",orderNo);
        addSubscription(App.getmApi().confirmConsumerCode(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                T.showShort("确认失败");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult != null) {
                    if (httpResult.state) {
                        // "orderRefreshFinish" reloads the instances whose state is "2" or "4".
                        EventBus.getDefault().post("orderRefreshFinish");
                        if("success".equals(httpResult.msg)){
                            T.showShort("确认成功");
                        }else {
                            T.showShort(httpResult.msg);
                        }
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, paramap));
    }

    //查询用户账号
    private void queryUserAccount(String userId,String userName){
        // Sends only the user id. The userName argument is not part of the request.
        Map<String, Object> paramap = new HashMap<>();
        paramap.put("userId",userId);
        addSubscription(App.getmApi().queryUserAccount(new HttpSubscriber<HttpResult<ImAccountResponse>>() {
           @Override
           public void onNext(HttpResult<ImAccountResponse> httpResult) {
               if(httpResult != null){
                   if(httpResult.state){
                       // Only a successful response with non-null data shows a toast. A false
                       // state, or missing data, shows nothing here.
                       if(httpResult.data != null){
                           ImAccountResponse account = httpResult.data;
                           T.showShort("该用户未注册");
                       }
                   }
               }
           }

           @Override
           public void onFinished() {
           }
       },paramap));
    }

}
