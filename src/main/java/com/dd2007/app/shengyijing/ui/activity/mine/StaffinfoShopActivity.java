/*
 * Loads the stores the merchant can choose from, ticks those the caller already chose, lets the
 * user toggle rows, and returns only the ticked ones. initUiAndListener creates the adapter and
 * reads the preselected list; initData's callback then fills the adapter, using isChecked against
 * that list. After loading, the adapter's data list is the only place selection is kept. Each tap
 * changes it, and confirm reads it back.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CreateShopDistributionTypeAdapter;
import com.dd2007.app.shengyijing.bean.DistributionTypeBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MulStoresSelectBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 员工所属门店多选：列出商家有权限的全部门店，勾选后点"确定"以结果码 1006 返回 "data"
 * （DistributionTypeBean，只含选中的门店）。传入 "staffBean" 为当前已选门店，进入时勾上。
 */
public class StaffinfoShopActivity extends BaseActivity {

    RecyclerView recyclerView;

    /**
     * Holds one row per store, and each row's select flag is the live selection that confirm
     * collects.
     */
    private CreateShopDistributionTypeAdapter adapter;
    /**
     * 进入时已选中的门店
     */
    private List<DistributionTypeBean.DataBean> checkedList = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_staffinfo_shop_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("所属门店");
        setTvRight("确定");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CreateShopDistributionTypeAdapter();
        recyclerView.setAdapter(adapter);
        // A tap flips that row's flag in place and redraws only that row; there is no separate set
        // of selected ids.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            DistributionTypeBean.DataBean dataBean = adapter.getData().get(position);
            dataBean.setSelect(!dataBean.getSelect());
            adapter.notifyItemChanged(position);
        });
        tvRight.setOnClickListener(v -> confirm());

        // If the extra is missing or its data is null, checkedList stays empty and every store
        // starts unticked. Otherwise the passed list object itself is kept.
        DistributionTypeBean staffBean = (DistributionTypeBean) getIntent().getSerializableExtra("staffBean");
        if (staffBean != null && staffBean.getData() != null) {
            checkedList = staffBean.getData();
        }
    }

    @Override
    protected void initData() {
        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().queryMulStoresSelect(new Subscriber<HttpResult<List<MulStoresSelectBean>>>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("门店加载失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult<List<MulStoresSelectBean>> result) {
                // A null, failed or data-less response leaves the list as it was and shows
                // nothing. Only onError shows the failure toast.
                if (result == null || !result.state || result.data == null) {
                    return;
                }
                List<DistributionTypeBean.DataBean> list = new ArrayList<>();
                for (MulStoresSelectBean store : result.data) {
                    DistributionTypeBean.DataBean dataBean = new DistributionTypeBean.DataBean();
                    dataBean.setId(store.getId());
                    dataBean.setText(store.getText());
                    // Preselection matches by id only. For example, if staffBean held a row with
                    // id "12", the loaded store with id "12" starts ticked whatever its text.
                    dataBean.setSelect(isChecked(store.getId()));
                    list.add(dataBean);
                }
                adapter.setNewData(list);
            }
        }));
    }

    /**
     * Runs a linear scan over checkedList. A null shopId never matches, so such a store always
     * starts unticked.
     */
    private boolean isChecked(String shopId) {
        for (DistributionTypeBean.DataBean bean : checkedList) {
            if (shopId != null && shopId.equals(bean.getId())) {
                return true;
            }
        }
        return false;
    }

    private void confirm() {
        List<DistributionTypeBean.DataBean> selected = new ArrayList<>();
        for (DistributionTypeBean.DataBean bean : adapter.getData()) {
            if (bean.getSelect()) {
                selected.add(bean);
            }
        }
        // An empty selection is refused with a toast and the page stays open, so the caller is
        // never handed an empty list.
        if (selected.isEmpty()) {
            T.showShort("请选择所属门店");
            return;
        }
        DistributionTypeBean bean = new DistributionTypeBean();
        bean.setData(selected);
        Intent intent = new Intent();
        intent.putExtra("data", bean);
        setResult(1006, intent);
        finish();
    }
}
