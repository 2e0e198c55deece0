/*
 * Fills the invitation details screen from one of two launch extras and offers to send an SMS to
 * the invitee. A list record under "bean" sets the status text from its auth status. Without one,
 * the "shareInfo" answer from sending is used instead: its data becomes the record and the SMS
 * link is hidden. The click listener reads the bean field that initViews sets. When neither extra
 * yields a record, bean stays null, the detail views keep their layout text and a click does
 * nothing.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.myKeysShareInfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKeysShareListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShareKeyBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import butterknife.BindView;

/**
 * Details of one visitor invitation, opened from the invitation list with the record as "bean",
 * or right after an invitation was sent (extra "shareInfo"). The invitation can be sent to the
 * visitor by SMS.
 */
public class MyKeysShareInfoActivity extends BaseActivity {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_invitee)
    TextView tvInvitee;
    @BindView(R.id.tv_visit_reason)
    TextView tvVisitReason;
    @BindView(R.id.tv_auth_time)
    TextView tvAuthTime;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.tv_sms_share)
    TextView tvSmsShare;

    private MyKeysShareListBean.Records bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_share_info);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("邀约详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // getSerializableExtra gives null when the extra is absent, and that selects the
        // send-result branch below.
        bean = (MyKeysShareListBean.Records) getIntent().getSerializableExtra("bean");
        // A list record's state: 1 = in effect, 2 = expired, anything else = not yet in effect.
        if (bean == null) {
            // Reached right after sending: the invitation is in effect; the answer carries it.
            ShareKeyBean shareInfo = (ShareKeyBean) getIntent().getSerializableExtra("shareInfo");
            // Without a shareInfo, the status is set to empty text instead of the success label.
            tvState.setText(shareInfo != null ? "邀约成功" : "");
            // The SMS link is hidden for a just-sent invitation, so from here only list records
            // can be shared by SMS.
            tvSmsShare.setVisibility(View.GONE);
            // Returns before the shared filling below, which would dereference a null bean.
            if (shareInfo == null || shareInfo.getData() == null) {
                return;
            }
            // The answer's data has the same record type as a list entry, so the common filling
            // below serves both branches.
            bean = shareInfo.getData();
        } else if (bean.getAuthStatus() == 1) {
            tvState.setText("生效中");
        } else if (bean.getAuthStatus() == 2) {
            tvState.setText("已失效");
        } else {
            tvState.setText("未生效");
        }
        tvProjectName.setText(bean.getProjectName());
        // With no invitee name, only the invitee is shown; with name A and invitee B, the text is
        // "A B".
        tvInvitee.setText(TextUtils.isEmpty(bean.getInviteeName()) ? bean.getInvitee() : bean.getInviteeName() + " " + bean.getInvitee());
        tvVisitReason.setText(bean.getReasonForVisit());
        // Java concatenation turns a null time into the text "null"; start S and end E give "S -
        // E".
        tvAuthTime.setText(bean.getAuthStartTime() + " - " + bean.getAuthEndTime());
        // A null or empty car list leaves the layout text in place; plates [P1, P2] become
        // "P1、P2".
        if (ObjectUtils.isNotEmpty(bean.getCarNumbersList())) {
            tvCarNumbers.setText(TextUtils.join("、", bean.getCarNumbersList()));
        }
    }

    @Override
    protected void initEvents() {
        tvSmsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continues only when DoubleClick.isFastClick accepts this click for the view's id
                // and a record has been loaded.
                if (!DoubleClick.isFastClick(v.getId()) || bean == null) {
                    return;
                }
                // ACTION_SENDTO with a smsto: URI opens an SMS app addressed to the invitee, and
                // sms_body fills in the text with the project and the validity period shown on
                // screen.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + bean.getInvitee()));
                intent.putExtra("sms_body", "您已被邀请访问" + bean.getProjectName() + "，有效期："
                        + bean.getAuthStartTime() + " - " + bean.getAuthEndTime());
                startActivity(intent);
            }
        });
    }
}
