/*
 * Lists every authorised period of one shared key. initViews reads the key from the launch extras,
 * writes its device name, and adds one TextView per visitor entry to llKeyTimes. The screen sends
 * no requests, so its presenter is empty.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.GuardAppDeviceVisitorsDTO;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

import butterknife.BindView;

/**
 * Every authorised period of one shared key; the key list shows only the first of them. The
 * launch bundle carries the key as "list".
 */
public class MyKeysListItemActivity extends BaseActivity {

    @BindView(R.id.tv_guard_name)
    TextView tvGuardName;
    @BindView(R.id.ll_key_times)
    LinearLayout llKeyTimes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_list_item);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("钥匙有效期");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The cast lets null through, and the next check handles it.
        MyLocksNewBean.GuardListBean lockBean = (MyLocksNewBean.GuardListBean) getIntent().getSerializableExtra("list");
        // Without a key, the screen shows only the title and back button set above.
        if (lockBean == null) {
            return;
        }
        tvGuardName.setText(lockBean.getDeviceName());
        // A null or empty visitor list adds no rows.
        if (ObjectUtils.isNotEmpty(lockBean.getGuardAppDeviceVisitors())) {
            for (GuardAppDeviceVisitorsDTO visitor : lockBean.getGuardAppDeviceVisitors()) {
                TextView tvTime = new TextView(this);
                // For a start of 8 and an end of 18, the row reads 有效期：8时 - 18时; the values are
                // shown as the getters return them.
                tvTime.setText("有效期：" + visitor.getAuthStartTime() + "时 - " + visitor.getAuthEndTime() + "时");
                // Padding is in pixels, 15 above and 15 below each row.
                tvTime.setPadding(0, 15, 0, 15);
                llKeyTimes.addView(tvTime);
            }
        }
    }

    @Override
    protected void initEvents() {

    }
}
