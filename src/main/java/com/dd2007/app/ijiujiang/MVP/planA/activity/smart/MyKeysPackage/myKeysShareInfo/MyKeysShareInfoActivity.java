/*
 * Shows one visitor invitation and the actions allowed on it. initViews either fills the screen
 * from the passed bean or asks the presenter to query the invitation, which later arrives through
 * setMyKayShareInfoBean. That method stores the bean in infoBean, and every click and the share
 * text read from it. notifyAdapter redraws the screen from the stored bean. Taps are throttled by
 * DoubleClick and ignored until a bean is present.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.myKeysShareInfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.HashMap;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

/**
 * 访客邀请详情: one visitor invitation. It comes whole as extra "shareInfo" (from the share records
 * or an invitation that already existed), or is queried by "shareId" and "startTime" right after
 * a new invitation was sent. A valid invitation can be sent to the visitor by WeChat or SMS; a
 * cancelled or expired one (useState 1 or 2) can only be shared anew, which opens the invitation
 * screen pre-filled with it.
 */
public class MyKeysShareInfoActivity extends BaseActivity<MyKeysShareInfoContract.View, MyKeysShareInfoPresenter> implements MyKeysShareInfoContract.View {

    TextView tvHomeaddress;
    TextView tvVisiterPhone;
    TextView tvVisitReason;
    TextView tvOpenPassword;
    TextView tvStartTime;
    TextView tvValidTime;
    LinearLayout llShareHome;
    Button btnAnewShare;
    ImageView ivPastdue;

    /**
     * The invitation currently shown; it is null until the extra or the query fills it, and
     * onViewClicked does nothing while it is null.
     */
    private MyKayShareInfoBean infoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_share_info_plan_a);
    }

    @Override
    protected MyKeysShareInfoPresenter createPresenter() {
        return new MyKeysShareInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("邀请详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The "shareInfo" extra takes precedence; shareId and startTime are read only when it is
        // absent.
        MyKayShareInfoBean bean = (MyKayShareInfoBean) getIntent().getSerializableExtra("shareInfo");
        if (bean != null) {
            setMyKayShareInfoBean(bean);
        } else {
            String shareId = getIntent().getStringExtra("shareId");
            String startTime = getIntent().getStringExtra("startTime");
            // The progress bar is shown before the query starts; the result comes back later
            // through setMyKayShareInfoBean.
            showProgressBar();
            // The presenter takes startTime first and shareId second, the reverse of the order
            // they were read in.
            mPresenter.queryInvite(startTime, shareId);
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void setMyKayShareInfoBean(MyKayShareInfoBean myKayShareInfoBean) {
        // A null result leaves both the screen and infoBean unchanged.
        if (myKayShareInfoBean == null) {
            return;
        }
        infoBean = myKayShareInfoBean;
        tvHomeaddress.setText(infoBean.getHomeAddress());
        tvVisiterPhone.setText(infoBean.getVisiterPhone());
        tvVisitReason.setText(infoBean.getVisitReason());
        // As in the share records, the password is shown only for isHaveOld 0.
        if (infoBean.getIsHaveOld() == 0) {
            tvOpenPassword.setVisibility(View.VISIBLE);
            tvOpenPassword.setText(infoBean.getPassword());
        } else {
            tvOpenPassword.setVisibility(View.GONE);
        }
        tvStartTime.setText(infoBean.getStartTime());
        tvValidTime.setText(infoBean.getEndTime());
        // useState: 0 valid, 1 cancelled, 2 expired.
        ivPastdue.setVisibility(infoBean.getUseState() == 2 ? View.VISIBLE : View.GONE);
        if (infoBean.getUseState() == 0) {
            llShareHome.setVisibility(View.VISIBLE);
            btnAnewShare.setVisibility(View.GONE);
        } else {
            llShareHome.setVisibility(View.GONE);
            btnAnewShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyAdapter() {
        // Redraws every view from the stored bean without any new request.
        setMyKayShareInfoBean(infoBean);
    }

    public void onViewClicked(View view) {
        // A tap is dropped when DoubleClick.isFastClick returns false for this view id.
        if (!DoubleClick.isFastClick(view.getId())) return;
        if (infoBean == null) return;
        switch (view.getId()) {
            case R.id.btn_anew_share:
                Bundle bundle = new Bundle();
                // The whole bean goes to the invitation screen under "myKeysShareInfo", and this
                // screen is then finished, so going back does not return to the old invitation.
                bundle.putSerializable("myKeysShareInfo", infoBean);
                startActivity(MyKeysShareActivity.class, bundle);
                finish();
                break;
            case R.id.ll_wx_share:
                ShareParams shareParams = new ShareParams();
                shareParams.setShareType(1); // text
                shareParams.setText(shareText());
                // The three callbacks only show a toast with the outcome; nothing else is
                // recorded.
                JShareInterface.share(Wechat.Name, shareParams, new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                        showMsg("分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int action, int errorCode, Throwable error) {
                        showMsg("分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        showMsg("分享取消");
                    }
                });
                break;
            case R.id.ll_sms_share:
                // The smsto: address pre-fills the visitor's number and sms_body pre-fills the
                // text; the user still sends the message from the SMS app.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + infoBean.getVisiterPhone()));
                intent.putExtra("sms_body", shareText());
                startActivity(intent);
                break;
        }
    }

    /**
     * The invitation as text for the visitor: address, time window and, when shown, the password.
     */
    private String shareText() {
        // For address "X", start "S", end "E", isHaveOld 0 and password "P", this builds
        // "访客邀请：X，有效时间：S 至 E，开门密码：P"; any other isHaveOld value ends the text after "E".
        StringBuilder sb = new StringBuilder();
        sb.append("访客邀请：").append(infoBean.getHomeAddress());
        sb.append("，有效时间：").append(infoBean.getStartTime()).append(" 至 ").append(infoBean.getEndTime());
        if (infoBean.getIsHaveOld() == 0) {
            sb.append("，开门密码：").append(infoBean.getPassword());
        }
        return sb.toString();
    }
}
