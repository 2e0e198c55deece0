package com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A chat message as the chat view shows it: the IM SDK message, the text shown for it in the
 * list (the summary, e.g. "[订单消息]", for a custom message) and its sending status.
 */
public class TUIMessageBean {

    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private final V2TIMMessage v2TIMMessage;
    private String extra;
    private int status = MSG_STATUS_SENDING;

    public TUIMessageBean(V2TIMMessage v2TIMMessage, String extra) {
        this.v2TIMMessage = v2TIMMessage;
        this.extra = extra;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
