/*
 * Wraps one talkback key entry from MyTalkBackZZWResponse so it can be passed around as a single
 * item. It is null until set.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

public class TalkBackDeviceBean {

    private MyTalkBackZZWResponse.DataBean zzwKeys;

    public MyTalkBackZZWResponse.DataBean getZzwKeys() {
        return zzwKeys;
    }

    public void setZzwKeys(MyTalkBackZZWResponse.DataBean zzwKeys) {
        this.zzwKeys = zzwKeys;
    }
}
