/*
 * Shows one shipment's details passed in through the intent: the first item's price, description,
 * count, spec and picture, then a tracking number and a track list. Which adapter fills the list
 * depends on whether the shipment carries a JD order id. initUiAndListener binds the views, reads
 * the serialized LogisticsListBean from the "logisticsInfoBean" extra, keeps it in infoBean and
 * fills the screen. onViewClicked later copies the tracking number, chosen by the same JD-or-not
 * rule. infoBean is set only when that extra exists, so the copy handler relies on it having been
 * supplied.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.ListLogisticsInfoAdapter;
import com.dd2007.app.shengyijing.adapter.ListLogisticsInfoJDAdapter;
import com.dd2007.app.shengyijing.bean.LogisticsListBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.AppUtils;
import com.dd2007.app.shengyijing.utils.T;

import java.util.List;

/**
 * @Desc: 物流详情
 */
public class LogisticsInfoActivity extends BaseActivity {


    ImageView ivShopPic;
    TextView tvShopIntro;
    TextView tvSpecifications;
    TextView tvPrice;
    TextView tvCount;
    TextView tvLogisticsNo;
    RecyclerView recyclerView;

    /**
     * Created here and set on the list, but setOrderInfoBean puts a new adapter on the
     * RecyclerView whenever a bean is shown.
     */
    private ListLogisticsInfoAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_logistics_info_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("物流详情");
        // Binding has to come before any use of recyclerView or the text views, because those
        // fields stay null until the binding class fills them.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListLogisticsInfoAdapter();
        recyclerView.setAdapter(adapter);
        if (getIntent().hasExtra("logisticsInfoBean")) {
            infoBean = (LogisticsListBean) getIntent().getSerializableExtra("logisticsInfoBean");
            setOrderInfoBean(infoBean);
        }
    }


    @Override
    protected void initData() {

    }

    private void setOrderInfoBean(LogisticsListBean item) {
        // Only the first item is shown, so the bean must hold at least one item.
        LogisticsListBean.ItemBean itemBean = item.getItem().get(0);
        tvPrice.setText("¥" + itemBean.getItemPrice());
        tvShopIntro.setText(itemBean.getItemInfo());
        tvCount.setText("x" + itemBean.getItemNum());
        tvSpecifications.setText(itemBean.getItemType());
        RequestOptions options = new RequestOptions();
        // The same image stands in while loading and when the load fails.
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(this)
                .load(itemBean.getItemPath())
                .apply(options)
                .into(ivShopPic);

        // A non-empty JD order id picks the JD branch, which shows the first waybill's delivery
        // order id and takes its rows from orderTrack. Otherwise the courier name plus the express
        // number is shown and the rows come from list.
        if (!TextUtils.isEmpty(item.getJdOrderId())) {
            tvLogisticsNo.setText("京东配送" + item.getWaybillCode().get(0).getDeliveryOrderId());
            List<LogisticsListBean.OrderTrackBean> orderTrack = item.getOrderTrack();
            ListLogisticsInfoJDAdapter listLogisticsInfoJDAdapter = new ListLogisticsInfoJDAdapter();
            recyclerView.setAdapter(listLogisticsInfoJDAdapter);
            listLogisticsInfoJDAdapter.setNewData(orderTrack);
        } else {
            tvLogisticsNo.setText(item.getDeliveryTypeName() + item.getExpressNo());
            List<LogisticsListBean.ListBean> list = item.getList();
            ListLogisticsInfoAdapter listLogisticsInfoAdapter = new ListLogisticsInfoAdapter();
            recyclerView.setAdapter(listLogisticsInfoAdapter);
            listLogisticsInfoAdapter.setNewData(list);
        }
    }

    LogisticsListBean infoBean;

    /**
     * Copies the number shown in tvLogisticsNo without its prefix text, using the same JD test as
     * setOrderInfoBean. AppUtils.copy returns whether the copy worked, and that picks the message.
     */
    public void onViewClicked() {
        boolean copy;
        if (!TextUtils.isEmpty(infoBean.getJdOrderId())) {
            copy = AppUtils.copy(infoBean.getWaybillCode().get(0).getDeliveryOrderId());
        } else {
            copy = AppUtils.copy(infoBean.getExpressNo());
        }
        if (copy) {
            T.showShort("复制成功");
        } else {
            T.showShort("复制失败");
        }
    }


}
