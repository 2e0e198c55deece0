/*
 * Settings screen. BaseActivity shows the layout from initContentView; initUiAndListener binds the
 * views and fills in the hotline number and the app version name. onViewClicked asks for
 * confirmation before opening the dialer on that number.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;

public class SystemSetActivity extends BaseActivity {
    Switch switchDefaultAddress;
    TextView tvPhone;
    TextView tvCode;


    @Override
    protected int initContentView() {
        return R.layout.activity_system_set_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("设置");
        // Must run before the setText calls, since the view fields stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this);
        tvPhone.setText("4000000000");
        tvCode.setText("当前版本：" + AppUtils.getAppVersionName());

    }

    @Override
    protected void initData() {

    }

    /**
     * The binding routes clicks on both the switch and the phone view here; only the phone view is
     * handled, so switch clicks do nothing.
     */
    public void onViewClicked(View view) {
        if (R.id.tv_phone == view.getId()) {
            AlertYesNoDialog dialog = new AlertYesNoDialog(this);
            dialog.setYesListener(v -> {
                Uri uri = Uri.parse("tel:4000000000");
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            });
            dialog.showConfimDialog("您确认拨打服务热线吗？", "确定", "取消");

        }
    }
}
