package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.member_message;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;

/**
 * Shows one person of a house (extra "current_house", a HomeBean): the house, name, phone,
 * identity in the house and face photo. With "my_message" it is the user's own record of the
 * current house, otherwise a member tapped in the house's list. Everything shown comes from the
 * bean; nothing is requested.
 */
public class MemberMessageActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_member_message);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        boolean myMessage = getIntent().getBooleanExtra("my_message", false);
        setTopTitle(myMessage ? "我的信息" : "成员信息");
        HomeBean bean = (HomeBean) getIntent().getSerializableExtra("current_house");
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_member_house)).setText(bean.getHouseName() + bean.getBuildingName() + bean.getUnitName() + bean.getPropertyName());
        ((TextView) findViewById(R.id.tv_member_name)).setText("姓名：" + bean.getName());
        ((TextView) findViewById(R.id.tv_member_mobile)).setText("手机号：" + bean.getMobile());
        ((TextView) findViewById(R.id.tv_member_identity)).setText("身份：" + identityName(bean.getSign()));
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.main_user_head);
        Glide.with(this).load(bean.getFacePhotoUrl()).apply(requestOptions)
                .into((ImageView) findViewById(R.id.iv_member_avatar));
    }

    /**
     * The same labels as the house lists: an unknown or missing sign gives an empty label.
     */
    private String identityName(String sign) {
        if ("owner".equals(sign)) {
            return "业主";
        } else if ("ownerMember".equals(sign)) {
            return "业主成员";
        } else if ("tenant".equals(sign)) {
            return "租户";
        } else if ("tenantMember".equals(sign)) {
            return "租户成员";
        }
        return "";
    }

    @Override
    protected void initEvents() {

    }
}
