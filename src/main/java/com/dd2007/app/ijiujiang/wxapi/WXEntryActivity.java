/*
 * Receives WeChat SDK callbacks after the app has launched a mini program or a share, turns each
 * result into an EventBus event and then closes itself. onCreate and onNewIntent both pass the
 * current intent to the IWXAPI, which calls back onResp. Mini-program responses are parsed from
 * extMsg into a payment state. Every other response is reduced to a single share success flag. The
 * activity finishes after every response, so it lives for one callback at a time.
 */
package com.dd2007.app.ijiujiang.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.jiguang.share.wechat.WeChatHandleActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.WXMiniEncodeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.WxShareBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventBusWxpayState;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WeChatHandleActivity implements IWXAPIEventHandler {
    /**
     * Created in onCreate; onNewIntent relies on it already existing.
     */
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created and registered with the same app id string resource, so the SDK can match the
        // response to this app.
        iwxapi = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.Wechat_APPID), false);
        iwxapi.registerApp(getResources().getString(R.string.Wechat_APPID));
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the redelivered intent before it is handled.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // For mini-program launches the raw extMsg is shown as a long toast first, before the
        // parsed result below.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            ToastUtils.showLong("小程序 ： " + ((WXLaunchMiniProgram.Resp) resp).extMsg);
        }
        if (resp instanceof WXLaunchMiniProgram.Resp) {
            WXLaunchMiniProgram.Resp resp1 = (WXLaunchMiniProgram.Resp) resp;

            //解析为实体
            WXMiniEncodeBean wxMiniEncodeBean = BaseEntity.parseToT(resp1.extMsg, WXMiniEncodeBean.class);

            if ("0".equals(wxMiniEncodeBean.getPayState())) {//支付成功
                EventBus.getDefault().post(new EventBusWxpayState(true, "支付成功"));
                ToastUtils.showShort("支付成功");
            } else if ("1".equals(wxMiniEncodeBean.getPayState())) {//失败
                ToastUtils.showShort("支付失败");
                EventBus.getDefault().post(new EventBusWxpayState(false, "支付失败"));
            } else if ("2".equals(wxMiniEncodeBean.getPayState())) {//取消支付
                EventBus.getDefault().post(new EventBusWxpayState(false, "取消支付"));
                ToastUtils.showShort("取消支付");
            }
        } else {
            //分享
            boolean b = false;

            // Only ERR_OK sets b to true; the listed failures and every other code leave it false.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    b = true;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    b = false;
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    b = false;
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    b = false;
                    break;
                default:
                    break;
            }

            // Posted for every response that isn't a mini-program launch, whatever its command
            // type.
            EventBus.getDefault().post(new WxShareBean(b));
        }

        // Reached after either branch, so the activity closes once the event is posted.
        finish();
    }
}
