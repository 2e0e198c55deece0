package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.AddressesAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: the user's receiving addresses. Opened for a result (request 10001) by the order,
 * points-order and local-life screens: tapping an address returns it as "userAddress". Leaving by
 * back returns the current list as "addresses", so a caller whose address was removed can clear
 * it. From the profile screen ("isUser" extra) the list is only managed, nothing is picked. The
 * radio button of a row makes that address the default.
 */
public class ReceivingAddressActivity extends BaseActivity<ReceivingAddressContract.View, ReceivingAddressPresenter>
        implements ReceivingAddressContract.View {

    private RecyclerView rvAddress;
    private AddressesAdapter adapter;

    /**
     * True when opened from the profile screen, where rows are not picked.
     */
    private boolean isUser;

    @Override
    protected ReceivingAddressPresenter createPresenter() {
        return new ReceivingAddressPresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isUser = getIntent().hasExtra("isUser");
        setView(R.layout.activity_receiving_address);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("收货地址");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvAddress = findViewById(R.id.rv_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressesAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        rvAddress.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (isUser || !DoubleClick.isFastClick(position)) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("userAddress", adapter.getData().get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (!DoubleClick.isFastClick(position)) {
                return;
            }
            if (view.getId() == R.id.rb_defaultAddress) {
                mPresenter.setDefaultAddress(adapter.getData().get(position));
            }
        });
        mPresenter.getUserAddress();
    }

    /**
     * The system back key also comes here (BaseActivity.onBackPressed).
     */
    @Override
    public void onLeftButtonClick(View v) {
        returnAddresses();
        super.onLeftButtonClick(v);
    }

    private void returnAddresses() {
        Intent intent = new Intent();
        intent.putExtra("addresses", (Serializable) new ArrayList<>(adapter.getData()));
        setResult(RESULT_OK, intent);
    }

    @Override
    public void showAddresses(List<UserAddressResponse.DataBean> list) {
        adapter.setNewData(list);
    }
}
