/*
 * Shows the logistics of one order passed in through the intent. The screen displays the first
 * item's picture, description, price and count, the carrier and tracking number, and the tracking
 * steps in a list. Whether the bean has a JD order id decides which number and which adapter are
 * used. Tapping the copy view puts that same number on the clipboard and reports the result. No
 * network call is made; the presenter and model hold no requests.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.logisticsInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListLogisticsInfoAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListLogisticsInfoJDAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosLogisticsListResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class LogisticsInfoActivity extends BaseActivity<LogisticsInfoContract.View, LogisticsInfoPresenter> implements LogisticsInfoContract.View {




    /**
     * Package-private so the view binding can assign these views. initViews calls recyclerView, so
     * the binding must have run before initViews.
     */
    ImageView ivShopPic;
    TextView tvShopIntro;
    TextView tvSpecifications;
    TextView tvPrice;
    TextView tvCount;
    TextView tvLogisticsNo;
    RecyclerView recyclerView;

    /**
     * Set only when the intent carries the extra. onViewClicked reads it without a null check.
     */
    private CosLogisticsListResponse.DataBean infoBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(R.layout.activity_logistics_info);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("物流信息");
        setLeftButtonImage(R.mipmap.ic_back_black);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Without the extra the screen keeps its empty layout and infoBean stays null.
        if (getIntent().hasExtra("logisticsInfoBean")) {
          infoBean=  (CosLogisticsListResponse.DataBean)getIntent().getSerializableExtra("logisticsInfoBean");
            setOrderInfoBean(infoBean);
        }

    }

    @Override
    protected void initEvents() {

    }

    /**
     * Needs at least one item, and only index 0 is shown. For example, a price of 12.5 and a count
     * of 2 display as "¥12.5" and "x2".
     */
    private void setOrderInfoBean(CosLogisticsListResponse.DataBean dataBean) {
        CosLogisticsListResponse.DataBean.ItemBean itemBean = dataBean.getItem().get(0);
        tvPrice.setText("¥" + itemBean.getItemPrice());
        tvShopIntro.setText(itemBean.getItemInfo());
        tvCount.setText("x" + itemBean.getItemNum());
        tvSpecifications.setText(itemBean.getItemType());
        // Placeholder and error use the same image, so a missing picture and a failed load look
        // the same.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(this).load(itemBean.getItemPath()).apply(options).into(ivShopPic);
        // A non-empty JD order id selects the JD branch, which takes the number from the first
        // waybill code and the steps from orderTrack. Otherwise the delivery type name is followed
        // by the express number, and the steps come from list. A new adapter is created on every
        // call.
        if (!TextUtils.isEmpty(dataBean.getJdOrderId())) {
            tvLogisticsNo.setText("京东配送" + dataBean.getWaybillCode().get(0).getDeliveryOrderId());
            List<CosLogisticsListResponse.DataBean.OrderTrackBean> orderTrack = dataBean.getOrderTrack();
            ListLogisticsInfoJDAdapter logisticsInfoJDAdapter = new ListLogisticsInfoJDAdapter();
            recyclerView.setAdapter(logisticsInfoJDAdapter);
            logisticsInfoJDAdapter.setNewData(orderTrack);

        } else {
            tvLogisticsNo.setText(dataBean.getDeliveryTypeName() + dataBean.getExpressNo());
            List<CosLogisticsListResponse.DataBean.ListBean> list = dataBean.getList();
            ListLogisticsInfoAdapter logisticsInfoAdapter = new ListLogisticsInfoAdapter();
            recyclerView.setAdapter(logisticsInfoAdapter);
            logisticsInfoAdapter.setNewData(list);

        }
    }


    @Override
    protected LogisticsInfoPresenter createPresenter() {
        return new LogisticsInfoPresenter(ClassName);
    }


    /**
     * Handles the copy view. It copies the same number shown on screen, chosen by the same JD
     * order id check as setOrderInfoBean. It continues only when DoubleClick.isFastClick returns
     * true for this view's id.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        boolean copy;
        if (!TextUtils.isEmpty(infoBean.getJdOrderId())) {
            copy = AppTools.copy(infoBean.getWaybillCode().get(0).getDeliveryOrderId());
        } else {
            copy = AppTools.copy(infoBean.getExpressNo());
        }
        // The boolean returned by AppTools.copy decides whether the success or the failure message
        // is shown.
        if (copy) {
            showMsg("复制成功");
        } else {
            showMsg("复制失败");
        }

    }
}
