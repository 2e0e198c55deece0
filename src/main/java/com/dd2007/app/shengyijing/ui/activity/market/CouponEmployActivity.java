/*
 * Shows a paged list of usage records for one coupon, together with its paid and discount totals;
 * the coupon id arrives as the intent extra "preferentialId". initUiAndListener binds the views,
 * sets up the adapter and requests page 1, and the adapter's load-more callback requests each
 * later page. appQueryPreferentialUse sends the shared pageNum. On a successful response it either
 * replaces the list and totals (page 1) or appends rows, then advances pageNum or ends paging.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CouponEmployListAdapter;
import com.dd2007.app.shengyijing.bean.CouponRecordBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 优惠使用详情
 */
public class CouponEmployActivity extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind from the layout and set back to null by the binding's unbind.
     */
    RecyclerView recyclerView;
    TextView tvSfMoney;
    TextView tvItemDiscount;

    private CouponEmployListAdapter adapter;

    private String preferentialId;
    /**
     * Next page to request. Starts at 1 and moves forward only after a successful response that is
     * not the last page.
     */
    private int pageNum = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_coupon_employ_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("使用详情");

        // Must come before the RecyclerView setup below, since the view fields are null until
        // bound.
        ButterKnife.bind(this);

        preferentialId = getIntent().getStringExtra("preferentialId");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponEmployListAdapter();
        recyclerView.setAdapter(adapter);

        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                appQueryPreferentialUse();
            }
        }, recyclerView);

        appQueryPreferentialUse();
    }

    @Override
    protected void initData() {
        adapter.setEmptyView(R.layout.layout_no_data_syj);
    }


    /**
     * 优惠券使用记录查询接口
     */
    private void appQueryPreferentialUse() {

        Map<String, Object> map = new HashMap<>();
        map.put("preferentialId", preferentialId);
        map.put("pageNum", pageNum);
        // Page size is sent as the string "10", while pageNum is sent as an int.
        map.put("pageSize", "10");

        // onError marks the load-more footer as failed, so the user can retry from it.
        addSubscription(App.getmApi().appQueryPreferentialUse(new Subscriber<HttpResult<CouponRecordBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<CouponRecordBean> couponRecordBeanHttpResult) {
                if (couponRecordBeanHttpResult.state) {
                    // Totals are set only from the first page; later pages leave them unchanged.
                    // An empty or null sfMoney is shown as 实付：¥0.
                    if (pageNum == 1) {
                        if (TextUtils.isEmpty(couponRecordBeanHttpResult.data.getSfMoney())){
                            tvSfMoney.setText("实付：¥" + "0");
                        }else {
                            //实付
                            String sfMoney = "实付：¥" + couponRecordBeanHttpResult.data.getSfMoney();
                            tvSfMoney.setText(sfMoney);
                        }

                        if (TextUtils.isEmpty(couponRecordBeanHttpResult.data.getItemDiscount())){
                            tvItemDiscount.setText("优惠：¥" + "0");
                        }else {
                            //优惠
                            String discount = "优惠：¥" + couponRecordBeanHttpResult.data.getItemDiscount();
                            tvItemDiscount.setText(discount);
                        }

                        // setNewData replaces every row, so loading page 1 again does not
                        // duplicate records.
                        adapter.setNewData(couponRecordBeanHttpResult.data.getDataList());
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(couponRecordBeanHttpResult.data.getDataList());
                    }

                    // Reads pageNum when the response arrives. With pageCount 3, pages 1 and 2
                    // move pageNum to 2 and then 3, and page 3 calls loadMoreEnd so no further
                    // page is requested.
                    if (pageNum >= couponRecordBeanHttpResult.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum++;
                    }
                }
            }
        }, map));

    }

}
