package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.AddressesAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AreaDataBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosSelectAddressDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDDeleteAddressDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: the user's receiving addresses. Opened for a result (request 10001) by the order,
 * points-order and local-life screens: tapping an address returns it as "userAddress". Leaving by
 * back returns the current list as "addresses", so a caller whose address was removed can clear
 * it. From the profile screen ("isUser" extra) the list is only managed, nothing is picked. The
 * radio button of a row makes that address the default. The right top button (or, at once, a
 * "NewAddress" extra) adds an address, a row's edit and delete buttons edit or (after a
 * confirmation) delete it; the list is then loaded again.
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
        setRightButtonText("新增地址");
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
            } else if (view.getId() == R.id.edit) {
                showEditDialog(adapter.getData().get(position));
            } else if (view.getId() == R.id.delete) {
                UserAddressResponse.DataBean bean = adapter.getData().get(position);
                new DDDeleteAddressDialog.Builder(this).setClickListener(new DDDeleteAddressDialog.DialogTextClickListener() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onConfirmClick() {
                        mPresenter.deleteAddress(bean);
                    }
                }).create().show();
            }
        });
        mPresenter.getUserAddress();
        if (getIntent().hasExtra("NewAddress")) {
            showEditDialog(null);
        }
    }

    @Override
    public void onRightButtonClick(View v) {
        showEditDialog(null);
    }

    /**
     * Form for a new address (bean null) or for editing one: name, mobile, area picked level by
     * level from getAreaData, street and the default flag. The address is sent as "area-street",
     * the form in which the list reads detialAddress back.
     */
    private void showEditDialog(UserAddressResponse.DataBean bean) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_edit_address);
        EditText edtName = dialog.findViewById(R.id.edt_name);
        EditText edtMobile = dialog.findViewById(R.id.edt_mobile);
        TextView tvArea = dialog.findViewById(R.id.tv_area);
        EditText edtStreet = dialog.findViewById(R.id.edt_street);
        CheckBox cbDefault = dialog.findViewById(R.id.cb_default);
        // area id and name
        String[] area = {"", ""};
        if (bean != null) {
            edtName.setText(bean.getName());
            edtMobile.setText(bean.getMobile());
            area[0] = bean.getAreaId();
            area[1] = bean.getAreaName();
            tvArea.setText(area[1]);
            String detial = bean.getDetialAddress();
            edtStreet.setText(detial.startsWith(area[1] + "-") ? detial.substring(area[1].length() + 1) : detial);
            cbDefault.setChecked(bean.getDefaultAddress() == 1);
        }
        tvArea.setOnClickListener(v -> {
            CosSelectAddressDialog picker = new CosSelectAddressDialog.Builder(this).setListener(new CosSelectAddressDialog.OnAddressSelectListener() {
                @Override
                public void onAddressSelect(UserAddressResponse.DataBean select) {
                }

                @Override
                public void onAreaDataSelect(AreaDataBean select) {
                    area[0] = select.getAreaId();
                    area[1] = select.getFullName();
                    tvArea.setText(area[1]);
                }
            }).create();
            picker.show();
            // Straight to the area levels; saved addresses are not offered here.
            picker.findViewById(R.id.otherAddress).performClick();
        });
        dialog.findViewById(R.id.tv_save).setOnClickListener(v -> {
            String name = edtName.getText().toString().trim();
            String mobile = edtMobile.getText().toString().trim();
            if (name.isEmpty()) {
                showMsg("请输入收货人姓名");
                return;
            }
            if (mobile.isEmpty()) {
                showMsg("请输入手机号码");
                return;
            }
            mPresenter.saveAddress(bean, name, mobile, area[0], area[1],
                    area[1] + "-" + edtStreet.getText().toString().trim(), cbDefault.isChecked() ? "1" : "0");
            dialog.dismiss();
        });
        dialog.show();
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
