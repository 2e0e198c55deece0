package com.dd2007.app.ijiujiang.tengxunim.tuichat.util;

import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.message.TUIMessageBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Builds chat messages through the IM SDK.
 */
public class ChatMessageBuilder {

    private ChatMessageBuilder() {
    }

    /**
     * A custom message: data is the payload (the app sends CustomMessageData JSON), description
     * the summary shown for it in lists and notifications, extension extra bytes kept with it.
     */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(), description, extension);
        return new TUIMessageBean(message, description);
    }

    /**
     * A plain text message.
     */
    public static TUIMessageBean buildTextMessage(String text) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        return new TUIMessageBean(message, text);
    }
}
