/*
 * Fills a read-only profile from the house bean in the intent. The house line is set first; then
 * either the owner entry or one member entry goes through showPerson, which writes the three
 * labelled texts and loads the avatar. The my_message flag picks both the title and which person
 * is shown.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.member_message;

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
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.Member;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.Owner;

/**
 * Shows one person of the current house (extra "current_house"): with "my_message" the user's
 * own record (the house's owner entry), otherwise the member at "position" of the house's member
 * list. The house, name, phone, identity and avatar come from the bean; nothing is requested.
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
        // Defaults to false, so without the extra the screen shows a member.
        boolean myMessage = getIntent().getBooleanExtra("my_message", false);
        setTopTitle(myMessage ? "我的信息" : "成员信息");
        NewHomeBean.Data house = (NewHomeBean.Data) getIntent().getSerializableExtra("current_house");
        // Without a house, the title and back button are set but every field keeps its layout
        // text.
        if (house == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_member_house)).setText(house.getProjectName() + house.getFullName());
        if (myMessage) {
            Owner owner = house.getOwner();
            // A house without an owner entry leaves the person fields as they are in the layout.
            if (owner != null) {
                showPerson(owner.getName(), owner.getMobile(), identityName(owner.getPersonType()), owner.getAvatar());
            }
        } else {
            // Defaults to 0, the first member.
            int position = getIntent().getIntExtra("position", 0);
            // Checked against the list size, so a null list or a position past the end shows no
            // person.
            if (house.getMember() != null && position < house.getMember().size()) {
                Member member = house.getMember().get(position);
                // The member's relation text is shown as it is, while the owner's person type goes
                // through identityName.
                showPerson(member.getName(), member.getMobile(), member.getRelationShip(), member.getAvatar());
            }
        }
    }

    private void showPerson(String name, String mobile, String identity, String avatar) {
        ((TextView) findViewById(R.id.tv_member_name)).setText("姓名：" + name);
        ((TextView) findViewById(R.id.tv_member_mobile)).setText("手机号：" + mobile);
        ((TextView) findViewById(R.id.tv_member_identity)).setText("身份：" + identity);
        RequestOptions requestOptions = new RequestOptions();
        // A failed avatar load shows the default head image instead.
        requestOptions.error(R.mipmap.main_user_head);
        Glide.with(this).load(avatar).apply(requestOptions)
                .into((ImageView) findViewById(R.id.iv_member_avatar));
    }

    /**
     * The same labels as the house lists: an unknown or missing type gives an empty label.
     */
    private String identityName(String personType) {
        // For example, "tenantMember" gives 租户成员. The comparison is case-sensitive.
        if ("owner".equals(personType)) {
            return "业主";
        } else if ("ownerMember".equals(personType)) {
            return "业主成员";
        } else if ("tenant".equals(personType)) {
            return "租户";
        } else if ("tenantMember".equals(personType)) {
            return "租户成员";
        }
        return "";
    }

    @Override
    protected void initEvents() {

    }
}
