/*
 * Shows the merchant's profile in editable fields, lets the user pick a new address on a map
 * screen, and posts the edited values back. initData fills the fields from the server and seeds
 * longitude. onActivityResult replaces the address text and longitude together after a map pick.
 * save validates the fields and sends them. The view fields stay null until ButterKnife.bind runs
 * in initUiAndListener, and every later step writes to them.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MerchantInfoBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.store.ChooseAddressActivity;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 店铺（商家）信息：商家名称、地址（地图选点 + 详细地址）、管理员账号 / 姓名 / 身份证号，可修改保存。
 */
public class StoreMsgNewActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in initUiAndListener and are null before that.
     */
    EditText edtStoreName;
    TextView tvStoreAddress;
    EditText edtAdminAccount;
    EditText edtAdminName;
    EditText edtAdminIdnumber;
    EditText edtDetailedAddress;

    /**
     * 地图选点的经纬度，"经度,纬度"
     */
    private String longitude = "";

    @Override
    protected int initContentView() {
        return R.layout.activity_store_msg_new_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("店铺信息");
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().queryMerchantInfo(new HttpSubscriber<MerchantInfoBean>() {
            @Override
            public void onNext(MerchantInfoBean bean) {
                if (bean == null) {
                    return;
                }
                edtStoreName.setText(bean.getMerchantName());
                tvStoreAddress.setText(bean.getMerchantAddress());
                edtDetailedAddress.setText(bean.getDetailedAddress());
                edtAdminAccount.setText(bean.getAdminAccount());
                edtAdminName.setText(bean.getAdminName());
                edtAdminIdnumber.setText(bean.getAdminIdNumber());
                // The server value is kept only if StringUtil.checkStr accepts it; otherwise it is
                // reset to "". Either way, save sends a non-null string.
                longitude = StringUtil.checkStr(bean.getLongitude()) ? bean.getLongitude() : "";
            }

            @Override
            public void onFinished() {
                loading.dismiss();
            }
        }));
    }

    /**
     * Handles the address row and the save button by id. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        if (R.id.fl_store_address == view.getId()) {
            // Hides the soft keyboard before the map screen opens, so it is not left showing over
            // it.
            KeyboardUtils.hideSoftInput(this);
            startActivityForResult(new Intent(this, ChooseAddressActivity.class), 1005);
        } else if (R.id.tv_save == view.getId()) {
            save();
        }
    }

    private void save() {
        String storeName = edtStoreName.getText().toString().trim();
        String address = tvStoreAddress.getText().toString().trim();
        String detailedAddress = edtDetailedAddress.getText().toString().trim();
        String adminName = edtAdminName.getText().toString().trim();
        String adminIdNumber = edtAdminIdnumber.getText().toString().trim();
        // Checks run in this order and stop at the first failure: store name, address, admin name.
        // The detailed address and ID number may be empty.
        if (TextUtils.isEmpty(storeName)) {
            T.showShort("请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            T.showShort("请选择店铺地址");
            return;
        }
        if (TextUtils.isEmpty(adminName)) {
            T.showShort("请输入管理员姓名");
            return;
        }
        // The admin account is displayed but not sent. longitude goes as the "longitude,latitude"
        // pair, or "" if no point was ever loaded or picked.
        Map<String, Object> params = new HashMap<>();
        params.put("merchantName", storeName);
        params.put("merchantAddress", address);
        params.put("detailedAddress", detailedAddress);
        params.put("longitude", longitude);
        params.put("adminName", adminName);
        params.put("adminIdNumber", adminIdNumber);
        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().updateMerchantInfoAdsense(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("保存失败");
            }

            @Override
            public void onNext(HttpResult result) {
                // A null result does nothing. A failed state shows the server's msg and keeps the
                // page open so the user can correct the fields.
                if (result != null) {
                    if (result.state) {
                        T.showShort("保存成功");
                        finish();
                    } else {
                        T.showShort(result.msg);
                    }
                }
            }
        }, params));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 地图选点页以结果码 1005 返回 ReverseGeoCodeResult
        if (requestCode == 1005 && resultCode == 1005 && data != null) {
            ReverseGeoCodeResult result = data.getParcelableExtra("data");
            if (result != null && StringUtil.checkStr(result.getAddress())) {
                tvStoreAddress.setText(result.getAddress());
                // For example, a pick at longitude 120.1 and latitude 30.2 stores "120.1,30.2".
                // The address text and this pair change together, and only when the picked address
                // is non-empty.
                longitude = result.getLocation().longitude + "," + result.getLocation().latitude;
            }
        }
    }
}
