/*
 * Lists the parking coupons handed in by the caller and lets the user select at most one before
 * returning the list. initViews reads the coupon list from the intent extra "data", and initEvents
 * gives that same list to the adapter. Tapping an item rewrites every item's isUsed flag. The
 * confirm button sends the adapter's list back as the result in a new DataBean, and
 * pull-to-refresh ends at once without reloading.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car.PackCarCouponListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeDDYResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PackCarCouponListActivity extends BaseActivity<PackCarCouponListContract.View, PackCarCouponListPresenter>
        implements PackCarCouponListContract.View, OnRefreshListener {

    TextView tv_add_car_info;

    RecyclerView recycler_my_car;
    SmartRefreshLayout smart_my_car_list;

    private PackCarCouponListAdapter adapter;

    /**
     * Never null after initViews, because an empty or missing list is replaced by a new ArrayList;
     * it is the list given to the adapter.
     */
    private List<CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO> numberResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_user_my_car_list);

        tv_add_car_info.setText("确定");

    }

    @Override
    protected PackCarCouponListPresenter createPresenter() {
        return new PackCarCouponListPresenter(ClassName);
    }

    @Override
    public void setRightButtonText(String rightText) {
        super.setRightButtonText(rightText);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);

        // Requires the caller to put a CarLTFeeDDYResponse.DataBean under "data"; a missing extra
        // would fail on the next line.
        CarLTFeeDDYResponse.DataBean intentData = (CarLTFeeDDYResponse.DataBean) getIntent().getSerializableExtra("data");
        numberResponse = intentData.getDiscountIssueDTOList();
        if (ObjectUtils.isEmpty(numberResponse)) {
            numberResponse = new ArrayList<>();
        }

        setTitleColor(R.color.black);
        setStatusColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("停车券");

    }

    @Override
    protected void initEvents() {
        recycler_my_car.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PackCarCouponListAdapter(this);
        recycler_my_car.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));

        smart_my_car_list.setOnRefreshListener(this);

        adapter.setNewData(numberResponse);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击项切换选中状态，其余项取消选中
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO item = (CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO) adapter.getItem(i);
                    // Single selection by toggling: with three items all at 0, tapping position 1
                    // sets it to 1 and the others to 0. Tapping 1 again finds it already 1 and
                    // sets it back to 0, leaving nothing selected.
                    item.setIsUsed(i == position && item.getIsUsed() != 1 ? 1 : 0);
                }
                PackCarCouponListActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    public void onViewClicked(View view) {

        // Continues only when DoubleClick.isFastClick returns true for this view id; otherwise the
        // click is ignored.
        if (
                !DoubleClick.isFastClick(view.getId())
        ) return;


        if (view.getId() == R.id.tv_add_car_info) { // 确定按钮

            Intent intent = new Intent();
            // The returned DataBean is new and carries only the coupon list with its updated
            // isUsed flags; its other fields are left at their defaults.
            CarLTFeeDDYResponse.DataBean dataBean = new CarLTFeeDDYResponse.DataBean();
            dataBean.setDiscountIssueDTOList(adapter.getData());
            intent.putExtra("data", dataBean);
            setResult(Activity.RESULT_OK, intent);

            finish();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh animation straight away; the list comes only from the intent and is not
        // reloaded.
        smart_my_car_list.finishRefresh();
    }
}
