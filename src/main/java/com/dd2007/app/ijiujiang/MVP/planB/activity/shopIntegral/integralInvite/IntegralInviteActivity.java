/*
 * Screen for inviting a neighbour. It sets up a titled page with a back icon and, when the invite
 * control is clicked, checks the typed mobile number and shows a toast if the number fails the
 * check. Its view fields are filled by the matching view binding class.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralInvite;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class IntegralInviteActivity extends BaseActivity<IntegralInviteContractView, IntegralInvitePresenter> implements IntegralInviteContractView {

    TextView tvIntegral;
    EditText etMobile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_integral_invite);
    }

    @Override
    protected IntegralInvitePresenter createPresenter() {
        return new IntegralInvitePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("邀请邻居");
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Called by the binding for clicks on the invite view. It goes on only when
     * DoubleClick.isFastClick returns true for the view's id.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }

        String mix = etMobile.getText().toString();
        // Accepts exactly 11 digits: a leading 1, one of 3, 5 or 8, then nine digits, e.g.
        // "13800000000". matches() needs the whole string to fit, so spaces or a +86 prefix fail.
        if (!mix.matches("1[358]\\d{9}$")) {
            ToastUtil.toastLongMessage("请输入合法手机号");
            return;
        }
    }
}
