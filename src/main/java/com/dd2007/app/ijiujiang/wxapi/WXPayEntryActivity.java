/*
 * Receives WeChat pay results for this app and rebroadcasts them as EventBusWxpayState events with
 * a matching toast. onCreate and onNewIntent pass the intent to the IWXAPI, which calls back
 * onResp. Only COMMAND_PAY_BY_WX responses are handled, and only those close the activity.
 */
package com.dd2007.app.ijiujiang.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventBusWxpayState;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//实例化IWAPI，appId为应用程序在微信开放平台申请的appId
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.Wechat_APPID));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the redelivered intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            // ERR_OK posts success, ERR_COMM posts failure and ERR_USER_CANCEL posts cancel; any
            // other code posts nothing but still finishes.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventBusWxpayState(true,"支付成功"));
                ToastUtils.showShort("支付成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                ToastUtils.showShort("支付失败");
                EventBus.getDefault().post(new EventBusWxpayState(false,"支付失败"));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBus.getDefault().post(new EventBusWxpayState(false,"取消支付"));
                ToastUtils.showShort("取消支付");
            }
            // Responses of other command types leave the activity open.
            finish();
        }
    }

}
