/*
 * Shows the tenant of a house read-only, using only intent extras: the room text and a serialized
 * Tenant. When there is no tenant, a placeholder name is shown. No requests are made, so the
 * presenter is an empty anonymous one.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.tanent_message;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.Tenant;

/**
 * 租户信息: the tenant of the current house, passed by MyHouseActivity as the "tenant" extra with
 * the house's project name ("room"). Shown read-only.
 */
public class TenantMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_tenant_message);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("租户信息");
        setLeftButtonImage(R.mipmap.ic_back_black);
        TextView tvRoom = findViewById(R.id.tv_tenant_room);
        TextView tvName = findViewById(R.id.tv_tenant_name);
        TextView tvMobile = findViewById(R.id.tv_tenant_mobile);
        ImageView ivAvatar = findViewById(R.id.iv_tenant_avatar);

        String room = getIntent().getStringExtra("room");
        // A null or empty room shows as empty text.
        tvRoom.setText(ObjectUtils.isNotEmpty(room) ? room : "");
        // The cast assumes that the extra, if present, is a Tenant.
        Tenant tenant = (Tenant) getIntent().getSerializableExtra("tenant");
        // Without a tenant the screen shows the placeholder name and a blank mobile number. It
        // returns before any image load, so the avatar keeps its layout image.
        if (tenant == null) {
            tvName.setText("暂无租户");
            tvMobile.setText("");
            return;
        }
        // Null or empty names and mobile numbers show as empty text rather than "null".
        tvName.setText(ObjectUtils.isNotEmpty(tenant.getName()) ? tenant.getName() : "");
        tvMobile.setText(ObjectUtils.isNotEmpty(tenant.getMobile()) ? tenant.getMobile() : "");
        // The launcher icon is shown while the avatar loads and also if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(tenant.getAvatar()).apply(options).into(ivAvatar);
    }

    /**
     * Left empty because the screen has nothing to click.
     */
    @Override
    protected void initEvents() {

    }
}
