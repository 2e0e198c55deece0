/*
 * Searches the merchant's orders by a typed keyword, pages the results into a list, and lets the
 * user act on each row. initUiAndListener wires the list's click handlers and starts two
 * background loads: delivery companies into deliveryList and order receivers into personList. A
 * tap on a row button stores that row's number in orderNo and opens a dialog. The dialog's confirm
 * button sends a request for that order, and after most successes the list reloads from page 1.
 * Some actions also post EventBus strings, and groupRefresh reloads the list when
 * "orderRefreshFinish" arrives, including when this screen posted it.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.OrderDeliveryAdapter;
import com.dd2007.app.shengyijing.adapter.OrderListAdapter;
import com.dd2007.app.shengyijing.adapter.OrderPersonAdapter;
import com.dd2007.app.shengyijing.bean.AllDeliveryBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.OrderPresonBean;
import com.dd2007.app.shengyijing.bean.OrderShowBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.ScreenUtils;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 订单搜索
 */
public class OrderSearchActicity extends BaseActivity {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Next page to request. Each fresh search sets it back to 1, and it moves forward only after a
     * page loads and more pages remain.
     */
    private int pageNum = 1;
    private OrderListAdapter adapter;

    /**
     * Set from the tapped row before any dialog opens. Every action request reads it when it is
     * sent, so it always refers to the row tapped most recently.
     */
    private String orderNo;
    /**
     * Kept in a field because the delivery popup and onActivityResult write into this dialog's
     * views after it has been shown.
     */
    private AlertYesNoDialog SendGoodsDialog;
    private OrderDeliveryAdapter typeAdapter;
    /**
     * Stays null until GetAllDelivery succeeds. ShowPopDelivery appends the custom-company entry
     * to this same list object.
     */
    private List<AllDeliveryBean> deliveryList;
    /**
     * Id of the company picked in the delivery popup, or null after the custom entry is picked.
     * When it is empty, AlertSendGoods uses the typed company name and SendGoods leaves the id out
     * of the request.
     */
    private String deliveryTypeId;
    /**
     * Created on the first use of the receiver picker and then reused for every later opening.
     */
    private PopupWindow mPopWindow;
    private OrderPersonAdapter orderPersonAdapter;

    private PopupWindow mPopWindowDelivery;
    /**
     * Starts empty, and GetAllShopReceived replaces it. Its size decides which accept-order path a
     * tap takes.
     */
    private List<OrderPresonBean> personList = new ArrayList<>();
    /**
     * Id of the receiver picked most recently in the popup. It is not cleared between dialogs.
     */
    private String receivedId;
    /**
     * Kept in a field so the popup's item handler can reach this dialog's name field.
     */
    private AlertYesNoDialog orderReceDialog;
    /**
     * Kept in a field because MakeSureOrder closes it only after a successful response, so after a
     * failure it stays open.
     */
    private AlertYesNoDialog dialogDingDan;

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        // The window attributes are edited and then written back with setAttributes, which applies
        // the change. An alpha of exactly 1f counts as fully restored and clears the dim flag; any
        // other value, such as 0.5f, turns dimming on.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected int initContentView() {
        /*
         * 添加EventBus订阅事件（观察者模式）
         */
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_order_search_syj;
    }

    /**
     * 移除EventBus订阅事件
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initContentView, so events are no longer delivered to a
        // finished screen.
        EventBus.getDefault().unregister(this);
    }

    /*
     * 设置刷新列表监听事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String msgs) {
        // This subscriber receives every posted String. Only "orderRefreshFinish" reloads the
        // list; "orderRefreshFahuo" and "orderRefreshQuxiao" pass through unused here. The reload
        // uses whatever keyword is currently in the box.
        if ("orderRefreshFinish".equals(msgs)) {
            pageNum = 1;
            appQueryOrderDataBySearch();
        }
    }

    @Override
    protected void initUiAndListener() {
        ButterKnife.bind(this);

        View titleView = findViewById(R.id.view_add);
        if (titleView != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // 4.4以下没有沉浸状态栏，需要将ToolBar下方的View隐藏掉
                titleView.setVisibility(View.GONE);
            } else {
                // The spacer's height is set to the status-bar height that ScreenUtils reports.
                ViewGroup.LayoutParams params = titleView.getLayoutParams();
                params.height = ScreenUtils.getStatusBarHeight(this);
            }
        }

        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_cancel).setOnClickListener(v -> finish());
        edtSearch.setHint("订单号、收货人姓名、手机号");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is read from the adapter's data by position. orderNo is stored
                // before the branch, so whichever dialog opens acts on this row.
                OrderShowBean orderVoBean = (OrderShowBean) adapter.getData().get(position);
                orderNo = orderVoBean.getOrderNo();
                if (R.id.tvBtn_quxiao == view.getId()) {
                /*
                 * 取消订单
                 */
                    AlertCancelOrder();

                } else if (R.id.tvBtn_tixing == view.getId()) {
                /*
                 * 提醒付款
                 */
                    remindPay();

                } else if (R.id.tvBtn_wuliu == view.getId()) {
                /*
                 * 物流信息
                 */
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    startActivity(LogisticsListActivity.class, bundle);

                } else if (R.id.tvBtn_fahuo == view.getId()) {
                    AlertSendGoods();
                } else if (R.id.tvBtn_jiedan == view.getId()) {
                    // Accepting an order takes one of four paths. A whetherToOrder value of 1
                    // always opens the picker dialog. Otherwise, exactly one receiver gets a plain
                    // confirm dialog that sends that person's id and name with no picking. No
                    // receivers (the list is empty before loading finishes, too) means nothing
                    // happens. Two or more receivers open the picker.
                    if (orderVoBean.getWhetherToOrder() == 1) {
                        AlertOrderRece();
                    } else {
                        if (personList.size() == 1) {
                            AlertYesNoDialog dialog = new AlertYesNoDialog(OrderSearchActicity.this);
                            dialog.setYesListener(v -> {
                                // The single receiver is read when Yes is pressed. The dialog
                                // closes right after the request is started, whatever the result.
                                TakeOrder(personList.get(0).getId(), personList.get(0).getName());
                                dialog.getDialog().dismiss();
                            });
                            dialog.showConfimDialog("确认接单吗？", "确认", "取消");
                        } else if (personList.size() == 0) {

                        } else {
                            AlertOrderRece();
                        }
                    }
                } else if (R.id.tvBtn_xiaofeima == view.getId()) {
                    /*
                     * 消费码
                     */
                    AlertConfirmXiaofeima();
                } else if (R.id.tvBtn_dingdan == view.getId()) {
                /*
                 * 订单确认
                 */
                    dialogDingDan = new AlertYesNoDialog(OrderSearchActicity.this);
                    dialogDingDan.setYesListener(v -> MakeSureOrder());
                    dialogDingDan.showConfimDialog("确认订单吗？", "确认", "取消");
                } else if (R.id.image_order_phone == view.getId()) {
                    /*
                     * 手机号拨号盘
                     */
                    AlertYesNoDialog dialog = new AlertYesNoDialog(OrderSearchActicity.this);
                    // ACTION_DIAL opens the dialer with the row's mobile number filled in and
                    // leaves placing the call to the user.
                    dialog.setYesListener(v -> {
                        Uri uri = Uri.parse("tel:" + orderVoBean.getMobile());
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                    });
                    dialog.showConfimDialog("您确认拨打" + orderVoBean.getMobile() + "吗？", "确认", "取消");
                }
            }
        });
        // A tap anywhere else on a row opens the order's detail screen. It passes the row's own
        // number and leaves the orderNo field unchanged.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderShowBean orderVoBean = (OrderShowBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderVoBean.getOrderNo());
                startActivity(OrderInfoActivity.class, bundle);
            }
        });
        // Load more requests whatever pageNum holds. A successful page has already advanced it, so
        // this fetches the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                appQueryOrderDataBySearch();
            }
        }, recyclerView);

        // Both lists load once, when the screen is built, and arrive asynchronously. A popup or
        // accept tap made before they arrive finds null or empty lists.
        GetAllDelivery();
        GetAllShopReceived();

        // Every request that shows progress uses loading. The first search can only start from a
        // user action, which comes after this assignment.
        loading = new SVProgressHUD(this, new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * The search icon runs the search again from page 1 with the current keyword; back and cancel
     * close the screen.
     */
    @OnClick({R.id.image_sousuo})
    public void onViewClicked() {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        pageNum = 1;
        appQueryOrderDataBySearch();
    }

    /**
     * 订单接单
     */
    private void AlertOrderRece() {
        // A fresh dialog is built on every call and replaces the field, so the popup writes into
        // the dialog that is showing.
        orderReceDialog = new AlertYesNoDialog(OrderSearchActicity.this);
        orderReceDialog.setYesListener(view -> {
            EditText et_preson = orderReceDialog.getDialog().findViewById(R.id.et_preson);
            // A name made only of spaces is rejected. Any other text is sent exactly as typed.
            if (et_preson.getText().toString().trim().length() == 0) {
                T.showShort("接单人不能为空");
            } else {
                // receivedId records the last pick from the popup list. An id is sent only for a
                // listed person whose name matches the typed text.
                String typedName = et_preson.getText().toString();
                TakeOrder(OrderPresonBean.idOf(personList, typedName, receivedId), typedName);
                orderReceDialog.getDialog().dismiss();
            }
        });
        // The icon opens the receiver popup anchored below the dialog's choose row.
        orderReceDialog.setimgPresonListtener(view -> {
            LinearLayout lin_choose_preson = orderReceDialog.getDialog().findViewById(R.id.lin_choose_preson);
            ShowPopOrderPerson(lin_choose_preson);
        });

        orderReceDialog.ChooseOrderPerson("选择接单人", "确认");
    }

    /**
     * 选择接单人Pop
     */
    private void ShowPopOrderPerson(View anchorViews) {

        FrameLayout contentView = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.pop_choose_delivery_type_syj, null);
        if (mPopWindow == null) {
            // 创建一个PopupWindow
            // 参数1：contentView 指定PopupWindow的内容
            // 参数2：width 指定PopupWindow的宽度
            // 参数3：height 指定PopupWindow的高度
            mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置PopupWindow的背景
            mPopWindow.setFocusable(true);
            // A focusable popup with outside touch and a background drawable closes on a tap
            // outside it or on Back.
            mPopWindow.setOutsideTouchable(true);
            mPopWindow.setBackgroundDrawable(new BitmapDrawable());

        }

        RecyclerView rv_delivery = contentView.findViewById(R.id.rv_delivery);
        if (orderPersonAdapter == null) {
            orderPersonAdapter = new OrderPersonAdapter();
            // The adapter is built once, and the current receivers are copied in each time the
            // popup opens, so a list that loads after the first opening still reaches it.
            if (personList != null && !personList.isEmpty()) {
                orderPersonAdapter.setNewData(personList);
            }
            orderPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The pick is read from the adapter's data. receivedId is set first, and the
                    // name is copied into the dialog's field only while the popup is still
                    // showing.
                    OrderPresonBean orderPresonBean = orderPersonAdapter.getData().get(position);
                    receivedId = orderPresonBean.getId();
                    if (mPopWindow != null && mPopWindow.isShowing()) {
                        // 关闭PopupWindow
                        mPopWindow.dismiss();
                        EditText et_preson = orderReceDialog.getDialog().findViewById(R.id.et_preson);
                        et_preson.setText(orderPresonBean.getName());
                    }
                }
            });
        }
        // This runs on every opening. If the list loaded after the adapter was built, the adapter
        // picks it up here.
        if (personList != null && !personList.isEmpty()) {
            orderPersonAdapter.setNewData(personList);
        }
        rv_delivery.setLayoutManager(new LinearLayoutManager(this));
        rv_delivery.setAdapter(orderPersonAdapter);
        // The popup drops down below the anchor passed in, which is the dialog's choose row.
        mPopWindow.showAsDropDown(anchorViews);
    }

    /*
     * 发货
     */
    private void AlertSendGoods() {
        // A fresh send-goods dialog is built for each tap. Its tracking-number field accepts only
        // ASCII letters and digits.
        SendGoodsDialog = new AlertYesNoDialog(OrderSearchActicity.this);
        EditText ed_number = SendGoodsDialog.getDialog().findViewById(R.id.ed_number);
        ed_number.setKeyListener(DigitsKeyListener
                .getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")); //只能输入字母和数字
        SendGoodsDialog.setYesListener(view -> {
            EditText ed_number1 = SendGoodsDialog.getDialog().findViewById(R.id.ed_number);
            TextView pop_tv_type = SendGoodsDialog.getDialog().findViewById(R.id.pop_tv_type);
            String typeName = pop_tv_type.getText().toString();//快递类型
            // The company name is resolved in this order. A company picked from the list keeps the
            // label's text. With no id, the trimmed custom text is used, or the "快递类型" placeholder
            // if that is blank. Example: nothing picked and nothing typed gives "快递类型", which the
            // check below rejects with a toast.
            if (TextUtils.isEmpty(deliveryTypeId)) {
                EditText pop_edt_type = SendGoodsDialog.getDialog().findViewById(R.id.pop_edt_type);
                if (TextUtils.isEmpty(pop_edt_type.getText().toString().trim())) {
                    typeName = "快递类型";
                } else {
                    typeName = pop_edt_type.getText().toString().trim();
                }
            }

            if ("快递类型".equals(typeName)) {
                T.showShort("快递类型不能为空");
            } else {
                if (ed_number1.getText().toString().trim().length() == 0) {
                    T.showShort("快递单号不能为空");
                } else {
                    // The dialog closes before the request is sent, so a failed request does not
                    // bring it back.
                    SendGoodsDialog.getDialog().dismiss();
                    SendGoods(typeName, ed_number1.getText().toString());
                }
            }
        });

        // The arrow opens the company popup anchored below the dialog's type row.
        SendGoodsDialog.setimgDropListtener(view -> {
            LinearLayout lin_type = SendGoodsDialog.getDialog().findViewById(R.id.lin_type);
            ShowPopDelivery(lin_type);
        });

        ImageView iv_scan = SendGoodsDialog.getDialog().findViewById(R.id.iv_scan);
        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderSearchActicity.this, ScanActivity.class);
                intent.putExtra("scanType", "expressageNo");
                // Request code 10001 is matched in onActivityResult, which reads the scanned
                // number from the "expressageNo" extra.
                startActivityForResult(intent, 10001);
            }
        });
        // The dialog is shown only after all its listeners are attached.
        SendGoodsDialog.ShowTitleAndEditText("请输入快递单号", "确认", true);
    }

    private void ShowPopDelivery(View anchorViews) {
        FrameLayout contentView = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.pop_choose_delivery_type_syj, null);
        if (mPopWindowDelivery == null) {
            // 创建一个PopupWindow
            // 参数1：contentView 指定PopupWindow的内容
            // 参数2：width 指定PopupWindow的宽度
            // 参数3：height 指定PopupWindow的高度
            mPopWindowDelivery = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置PopupWindow的背景
            mPopWindowDelivery.setFocusable(true);
            mPopWindowDelivery.setOutsideTouchable(true);
            mPopWindowDelivery.setBackgroundDrawable(new BitmapDrawable());

        }

        RecyclerView rv_delivery = contentView.findViewById(R.id.rv_delivery);
        // The list and its item handler are set up only when the adapter is first created. Later
        // openings reuse that adapter.
        if (typeAdapter == null) {
            typeAdapter = new OrderDeliveryAdapter();
            // The custom entry is added to deliveryList only when the adapter is first built and
            // the list is non-empty, so it appears once. If the companies had not loaded by then,
            // it is added, with the list, on a later opening once they have arrived.
            if (deliveryList != null && !deliveryList.isEmpty()) {
                AllDeliveryBean allDeliveryBean = new AllDeliveryBean();
                allDeliveryBean.setDeliveryTypeName("自定义快递公司");
                deliveryList.add(allDeliveryBean);
                typeAdapter.setNewData(deliveryList);
            }
            typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The picked company is read from the adapter's data by position. The label is
                    // updated only while the popup is still showing.
                    AllDeliveryBean deliveryBean = typeAdapter.getData().get(position);
                    if (mPopWindowDelivery != null && mPopWindowDelivery.isShowing()) {
                        // 关闭PopupWindow
                        mPopWindowDelivery.dismiss();
                        // Picking the custom entry shows the free-text field and hides the
                        // drop-down arrow, and it clears deliveryTypeId.
                        if ("自定义快递公司".equals(deliveryBean.getDeliveryTypeName())) {
                            deliveryTypeId = null;
                            TextView pop_tv_type = SendGoodsDialog.getDialog().findViewById(R.id.pop_tv_type);
                            pop_tv_type.setText(deliveryBean.getDeliveryTypeName());
                            ImageView img_drop_down = SendGoodsDialog.getDialog().findViewById(R.id.img_drop_down);
                            LinearLayout lin_edit_type = SendGoodsDialog.getDialog().findViewById(R.id.lin_edit_type);
                            img_drop_down.setVisibility(View.GONE);
                            lin_edit_type.setVisibility(View.VISIBLE);
                        } else {
                            TextView pop_tv_type = SendGoodsDialog.getDialog().findViewById(R.id.pop_tv_type);
                            pop_tv_type.setText(deliveryBean.getDeliveryTypeName());
                            deliveryTypeId = deliveryBean.getId();
                        }
                    }
                }
            });
        }
        // Example: on a first opening before the companies arrive, the adapter is built empty and
        // no entry is added. If 5 companies have arrived by a later opening, this step appends the
        // custom entry as a sixth item. From then on the adapter is not empty, so the entry is
        // never added again.
        if (typeAdapter.getData().isEmpty() && deliveryList != null && !deliveryList.isEmpty()) {
            AllDeliveryBean allDeliveryBean = new AllDeliveryBean();
            allDeliveryBean.setDeliveryTypeName("自定义快递公司");
            deliveryList.add(allDeliveryBean);
            typeAdapter.setNewData(deliveryList);
        }
        rv_delivery.setLayoutManager(new LinearLayoutManager(this));
        rv_delivery.setAdapter(typeAdapter);
        // The popup drops down below the dialog's type row.
        mPopWindowDelivery.showAsDropDown(anchorViews);
    }


    /*
     * 取消订单
     */
    private void AlertCancelOrder() {
        // The cancel dialog reuses the et_preson field for the reason. The trimmed reason is sent,
        // and the dialog closes once the request starts.
        AlertYesNoDialog dialog = new AlertYesNoDialog(OrderSearchActicity.this);
        dialog.setYesListener(view -> {
            EditText et_preson = dialog.getDialog().findViewById(R.id.et_preson);
            String causeStr = et_preson.getText().toString().trim();
            if (TextUtils.isEmpty(causeStr)) {
                T.showShort("取消原因不能为空");
            } else {
                cancelOrder(causeStr);
                dialog.getDialog().dismiss();
            }
        });
        dialog.ShowTitleAndEditNameText("取消订单", "请输入取消原因", "确认");


    }

    /*
     * 确定消费码
     */
    private void AlertConfirmXiaofeima() {
        // The code field is switched to numeric input before the dialog is shown.
        AlertYesNoDialog confirmXiaofeimaDialog = new AlertYesNoDialog(OrderSearchActicity.this);
        EditText et_preson = confirmXiaofeimaDialog.getDialog().findViewById(R.id.et_preson);
        et_preson.setInputType(InputType.TYPE_CLASS_NUMBER);
        confirmXiaofeimaDialog.setYesListener(view -> {
            EditText et_preson1 = confirmXiaofeimaDialog.getDialog().findViewById(R.id.et_preson);
            String code = et_preson1.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                T.showShort("消费码不能为空");
            } else {
                // The trimmed code is sent with the current orderNo, and the dialog closes without
                // waiting for the response.
                confirmConsumerCode(code);
                confirmXiaofeimaDialog.getDialog().dismiss();
            }
        });
        confirmXiaofeimaDialog.ShowTitleAndEditNameText("消费码", "请输入8位消费码", "确认");
        ImageView img_preson = confirmXiaofeimaDialog.getDialog().findViewById(R.id.img_preson);
        img_preson.setVisibility(View.VISIBLE);
        img_preson.setImageDrawable(getResources().getDrawable(R.mipmap.ic_scan));
        // The scan icon opens the scanner with this order's number, without asking for a result,
        // and closes the code dialog.
        img_preson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderSearchActicity.this, ScanActivity.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
                confirmXiaofeimaDialog.getDialog().dismiss();
            }
        });
    }


    @Override
    protected void initData() {

    }

    /*
     * 根据条件（如订单号、手机号、姓名）查询订单列表
     */
    private void appQueryOrderDataBySearch() {
        // Progress is shown before the keyword check, so the empty-keyword path has to dismiss it
        // again before returning.
        loading.showWithStatus();
        String keyword = edtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            loading.dismiss();
            T.showShort("请输入搜索内容");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Example: a first search sends pageNum 1 with pageSize "3". If pageCount is 4, pageNum
        // becomes 2 after the response. Each load-more then fetches the next page until a response
        // for page 4 calls loadMoreEnd.
        params.put("pageNum", pageNum);
        params.put("pageSize", "3");
        params.put("likeCondition", keyword);
        // The page is captured when the request is sent. The callback then judges the response by
        // the page it asked for, even if another search reset pageNum in the meantime.
        final int requestPage = pageNum;
        addSubscription(App.getmApi().appQueryOrderData(new Subscriber<HttpResult<List<OrderShowBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The load is marked as failed and pageNum is left unchanged, so a retry asks for
                // the same page.
                loading.dismiss();
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<OrderShowBean>> httpResult) {
                loading.dismiss();
                if (httpResult != null) {
                    if (httpResult.state) {
                        // Page 1 replaces the whole list. Later pages are appended, and a null
                        // page adds nothing.
                        if (requestPage == 1) {
                            adapter.setNewData(httpResult.data);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreComplete();
                            if (httpResult.data != null) {
                                adapter.addData(httpResult.data);
                            }
                        }
                        // A search with no results is also ended here: for example, a pageCount of
                        // 0 gives 1 >= 0.
                        if (requestPage >= httpResult.pageCount) {
                            adapter.loadMoreEnd();
                        } else {
                            pageNum = requestPage + 1;
                        }
                    } else {
                        // A false state counts as a failed load, just like a network error. A null
                        // result changes nothing.
                        adapter.loadMoreFail();
                    }
                }
            }
        }, params));
    }


    /*
     * 获取快递公司
     */
    private void GetAllDelivery() {
        // A successful response replaces deliveryList. A network error is ignored without a
        // message, and a false state shows the server's message.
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


    /*
     * 获取商家接单人列表
     */
    private void GetAllShopReceived() {
        // This endpoint's subscriber takes a bare list rather than an HttpResult, so no state or
        // message is checked here.
        addSubscription(App.getmApi().queryShopReceived(new Subscriber<List<OrderPresonBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<OrderPresonBean> presonBeanList) {
                // The list is replaced as a whole. The picker copies it in each time it opens.
                personList = presonBeanList;
            }
        }));
    }

    /*
     * 确认订单
     */
    private void MakeSureOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        loading.showWithStatus();
        // Progress is dismissed in both onCompleted and onError, which covers both ways the
        // request can end.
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
                        pageNum = 1;
                        appQueryOrderDataBySearch();
                        dialogDingDan.getDialog().dismiss();
                        // A server message of "success" becomes a local confirmation toast. Any
                        // other message is shown as sent. The send, cancel, remind and
                        // consumption-code requests follow the same pattern.
                        if ("success".equals(httpResult.msg)) {
                            T.showShort("确认成功");
                        } else {
                            T.showShort(httpResult.msg);
                        }
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, params));
    }


    /*
     * 接单
     */
    private void TakeOrder(String personId, String personName) {
        loading.showWithStatus();
        // The order number comes from the orderNo field when the request is sent. A successful
        // response reloads the list from page 1.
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
                        pageNum = 1;
                        appQueryOrderDataBySearch();
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, orderNo, personId, personName));
    }

    /*
     * 发货
     */
    private void SendGoods(String deliveryType, String DeliveryNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // The company id is sent only when one was picked from the list. The company name is
        // always sent.
        if (!TextUtils.isEmpty(deliveryTypeId)) {
            params.put("deliveryTypeId", deliveryTypeId);//快递类型id
        }
        params.put("deliveryTypeName", deliveryType);
        params.put("expressNo", DeliveryNo);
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
                        pageNum = 1;
                        appQueryOrderDataBySearch();
                        // The post is meant for other screens; groupRefresh here ignores this
                        // string, and this screen reloads through the direct call above.
                        EventBus.getDefault().post("orderRefreshFahuo");
                        if ("success".equals(httpResult.msg)) {
                            T.showShort("发货成功");
                        } else {
                            T.showShort(httpResult.msg);
                        }
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, params));
    }


    /*
     * 取消订单
     */
    private void cancelOrder(String cause) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("cancelCause", cause);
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
                        // Other screens are notified first, then this list reloads from page 1.
                        EventBus.getDefault().post("orderRefreshQuxiao");
                        pageNum = 1;
                        appQueryOrderDataBySearch();
                        if ("success".equals(httpResult.msg)) {
                            T.showShort("取消成功");
                        } else {
                            T.showShort(httpResult.msg);
                        }
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, params));
    }

    /*
     * 提醒付款 订单
     */
    private void remindPay() {
        // Reminding the buyer to pay does not reload the list. A false state or a null result
        // shows no message.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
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
                if (httpResult != null && httpResult.state) {
                    if ("success".equals(httpResult.msg)) {
                        T.showShort("提醒成功");
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, params));
    }


    /*
     * 确认消费码
     */
    private void confirmConsumerCode(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("consumerCode", code);
        params.put("orderNo", orderNo);
        // This request shows no progress view; an error shows a toast.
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
                        // This screen is registered for its own post, so groupRefresh receives
                        // "orderRefreshFinish" on the main thread and reloads page 1. Any other
                        // subscriber to the string also gets it.
                        EventBus.getDefault().post("orderRefreshFinish");
                        if ("success".equals(httpResult.msg)) {
                            T.showShort("确认成功");
                        } else {
                            T.showShort(httpResult.msg);
                        }
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }

            }
        }, params));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored, for example when the scanner returns no result. For
        // request 10001, the scanned number is written into the open send-goods dialog's
        // tracking-number field.
        if (data != null) {
            if (requestCode == 10001) {
                String expressageNo = data.getStringExtra("expressageNo");
                EditText ed_number = SendGoodsDialog.getDialog().findViewById(R.id.ed_number);
                ed_number.setText(expressageNo);
            }
        }
    }

}
