/*
 * Shows tracking for an order that may have several shipments, one shipment at a time.
 * initUiAndListener requests the shipments for the "orderNo" extra. A successful non-empty reply
 * is stored in data, and setOrderInfoBean shows its first shipment. Tapping the shipment header
 * calls onViewClicked, which builds one AllDeliveryBean per shipment holding its tracking number
 * and opens a drop-down popup of them. Picking an entry shows the shipment at the same index of
 * data, which is the state shared by the reply, the popup builder and the popup's click handler.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.ListLogisticsInfoAdapter;
import com.dd2007.app.shengyijing.adapter.ListLogisticsInfoJDAdapter;
import com.dd2007.app.shengyijing.adapter.OrderDeliveryAdapter;
import com.dd2007.app.shengyijing.bean.AllDeliveryBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.LogisticsListBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 新的物流信息
 */
public class LogisticsNewActivity extends BaseActivity {

    TextView tvExpressageOrder;
    ImageView imgExpressageOrder;
    TextView tvExpressageType;
    LinearLayout llExpressageOrder;
    RecyclerView recyclerView;

    /**
     * Null until a successful non-empty reply arrives. Its order defines the popup positions, so
     * the popup list and this list must keep the same length and order.
     */
    private List<LogisticsListBean> data;

    @Override
    protected int initContentView() {
        return R.layout.activity_logistics_new_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("物流信息");
        ButterKnife.bind(this);
        if (getIntent().hasExtra("orderNo")) {
            String orderNo = getIntent().getStringExtra("orderNo");
            queryOrderLogisticsInfo(orderNo);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListLogisticsInfoAdapter();
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initData() {

    }

    public void onViewClicked() {
        // With no data or only one shipment there is nothing to switch to, so only a message is
        // shown. Two or more shipments open the popup.
        if (data == null || data.size() <= 1) {
            T.showShort("暂无更多物流信息");
            return;
        }
        ArrayList<AllDeliveryBean> dataBean = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            LogisticsListBean bean = data.get(i);
            // Each shipment gets exactly one entry in data's order, so a popup position can index
            // data directly. For a JD shipment the entry holds the first waybill's delivery order
            // id, otherwise the express number, and either one is stored through
            // setDeliveryTypeName.
            if (!TextUtils.isEmpty(bean.getJdOrderId())) {
                AllDeliveryBean objBean = new AllDeliveryBean();
                String deliveryOrderId = bean.getWaybillCode().get(0).getDeliveryOrderId();
                objBean.setDeliveryTypeName(deliveryOrderId);
                dataBean.add(objBean);
            } else {
                AllDeliveryBean objBean = new AllDeliveryBean();
                String deliveryOrderId = bean.getExpressNo();
                objBean.setDeliveryTypeName(deliveryOrderId);
                dataBean.add(objBean);
            }
        }
        ShowPopDelivery(llExpressageOrder, dataBean);
    }


    //物流
    private void ShowPopDelivery(View view, ArrayList<AllDeliveryBean> intList) {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.pop_choose_delivery_type_syj, null);
        PopupWindow mPopWindowDelivery = new PopupWindow(frameLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Making the popup focusable and outside-touchable, with a background drawable set, lets a
        // tap outside it close the popup.
        mPopWindowDelivery.setFocusable(true);
        mPopWindowDelivery.setOutsideTouchable(true);
        mPopWindowDelivery.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView rvDelivery = (RecyclerView) frameLayout.findViewById(R.id.rv_delivery);
        OrderDeliveryAdapter orderDeliveryAdapter = new OrderDeliveryAdapter();
        orderDeliveryAdapter.setNewData(intList);
        orderDeliveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击某个
                if (mPopWindowDelivery != null && mPopWindowDelivery.isShowing()) {
                    mPopWindowDelivery.dismiss();
                    LogisticsListBean logisticsListBean = data.get(position);
                    setOrderInfoBean(logisticsListBean);
                }
            }
        });
        rvDelivery.setLayoutManager(new LinearLayoutManager(this));
        rvDelivery.setAdapter(orderDeliveryAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_syj, null);
        orderDeliveryAdapter.setEmptyView(emptyView);
        // The popup opens just below the view passed in, here the shipment header row.
        mPopWindowDelivery.showAsDropDown(view);
    }

    private ListLogisticsInfoAdapter adapter;

    private void setOrderInfoBean(LogisticsListBean item) {
        //京东物流
        if (!TextUtils.isEmpty(item.getJdOrderId())) {
            // A JD shipment shows a fixed type label and the first waybill's delivery order id, so
            // the bean must carry at least one waybill code.
            tvExpressageType.setText("京东配送");
            tvExpressageOrder.setText(item.getWaybillCode().get(0).getDeliveryOrderId());
            List<LogisticsListBean.OrderTrackBean> orderTrack = item.getOrderTrack();
            ListLogisticsInfoJDAdapter listLogisticsInfoJDAdapter = new ListLogisticsInfoJDAdapter();
            // A new adapter is made on each call, so switching shipments replaces the rows instead
            // of adding to them.
            recyclerView.setAdapter(listLogisticsInfoJDAdapter);
            listLogisticsInfoJDAdapter.setNewData(orderTrack);
        } else {
            //其他物流
            tvExpressageType.setText(item.getDeliveryTypeName());
            tvExpressageOrder.setText(item.getExpressNo());
            List<LogisticsListBean.ListBean> list = item.getList();
            ListLogisticsInfoAdapter listLogisticsInfoAdapter = new ListLogisticsInfoAdapter();
            recyclerView.setAdapter(listLogisticsInfoAdapter);
            // Flags only the first track row as the latest one; for example, with three rows only
            // row 0 gets isLatestData set to true. The JD branch sets no such flag.
            if (list != null && !list.isEmpty())
                list.get(0).isLatestData = true;
            listLogisticsInfoAdapter.setNewData(list);
        }
    }

    //查询订单物流信息
    private void queryOrderLogisticsInfo(String orderNo) {
        loading.showWithStatus();
        Subscriber<HttpResult<List<LogisticsListBean>>> subscriber = new Subscriber<HttpResult<List<LogisticsListBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("物流信息加载失败");
            }

            @Override
            public void onNext(HttpResult<List<LogisticsListBean>> result) {
                loading.dismiss();
                if (result.state) {
                    // data is assigned only here, so a failed or empty reply keeps any earlier
                    // list, and on first load it leaves the screen without rows.
                    if (result.data != null && !result.data.isEmpty()) {
                        data = result.data;
                        setOrderInfoBean(data.get(0));
                    }
                }
            }
        };
        addSubscription(App.getmApi().queryOrderLogisticsInfo(subscriber, orderNo));
    }
}
