/*
 * Shows the tenants passed in by the caller, remembers which row was tapped, and on confirm copies
 * that tenant's id into the received parameter map before handing the map to the presenter. The
 * choice lives in selectPosition, while the adapter only highlights the tapped row. The presenter
 * calls back startResultActivity when its request returns, which opens the result screen and
 * closes this one.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_tenant;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_result.AuthenticationResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.TenantAddItemAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;

import java.util.List;
import java.util.Map;

/**
 * The confirmed room already has tenants (extra "tenants"): the user picks the one that is them,
 * and the room certification (extra "params", the parameters built by the select-home screen)
 * is sent with that tenant's id as tenantId.
 */
public class SelectTenantActivity extends BaseActivity<SelectTenantContract.View, SelectTenantPresenter>
        implements SelectTenantContract.View {

    private TenantAddItemAdapter adapter;
    /**
     * Indexed by selectPosition; the adapter is given this same list, so a row's position is also
     * its index here.
     */
    private List<HomeBean> tenants;
    /**
     * Changed in place on confirm: tenantId is put into the map received from the intent, so a
     * second confirm overwrites the earlier tenantId instead of adding a key.
     */
    private Map<String, String> params;
    /**
     * Row of the chosen tenant, -1 until one is tapped.
     */
    private int selectPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_select_tenant);
    }

    @Override
    protected SelectTenantPresenter createPresenter() {
        return new SelectTenantPresenter(ClassName);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("选择租户");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The casts are unchecked, hence the annotation; the caller must put a serializable List
        // of HomeBean and a Map of String to String under these keys.
        tenants = (List<HomeBean>) getIntent().getSerializableExtra("tenants");
        params = (Map<String, String>) getIntent().getSerializableExtra("params");

        RecyclerView recyclerView = findViewById(R.id.rv_tenant);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TenantAddItemAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(tenants);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter of this callback shadows the field, which is why the field
                // is reached through SelectTenantActivity.this on the next line.
                selectPosition = position;
                SelectTenantActivity.this.adapter.updateClicks(position);
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectPosition stays -1 until a row is tapped, so confirming first only shows
                // the prompt and sends nothing.
                if (selectPosition < 0) {
                    showMsg("请选择租户");
                    return;
                }
                // Example: tapping the third row set selectPosition to 2, so
                // tenants.get(2).getId() becomes the tenantId sent with the map.
                params.put("tenantId", tenants.get(selectPosition).getId());
                mPresenter.authentication(params);
            }
        });
    }

    @Override
    public void startResultActivity() {
        // finish takes this screen off the back stack, so going back from the result does not
        // return to the tenant choice.
        startActivity(AuthenticationResultActivity.class);
        finish();
    }
}
