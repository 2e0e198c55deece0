package com.dd2007.app.ijiujiang.tengxunim.tuichat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.ChatInfo;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.message.TUIMessageBean;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.ui.view.input.InputView;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuicore.util.ToastUtil;

/**
 * A chat screen's body: title bar, message list and input bar. Messages go to the chat partner
 * (or group) of the ChatInfo through the IM SDK; each is listed at once and marked sent or
 * failed when the SDK answers.
 */
public class ChatView extends LinearLayout {

    private final TitleBarLayout titleBar;
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private ChatInfo chatInfo;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        int titleHeight = (int) (48 * getResources().getDisplayMetrics().density);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleHeight));
        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Wires the default behaviour: the title bar's back closes the hosting activity, and what the
     * input bar produces is sent.
     */
    public void initDefault() {
        titleBar.setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        inputLayout.setMessageHandler(new InputView.MessageHandler() {
            @Override
            public void sendMessage(TUIMessageBean msg) {
                ChatView.this.sendMessage(msg, false);
            }
        });
    }

    /**
     * Sets whom this chat is with; the title bar shows its name.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo != null) {
            titleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.Position.MIDDLE);
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    /**
     * Sends the message to this chat's partner or group.
     *
     * @param retry true to send again a message already listed (e.g. after a failure)
     */
    public void sendMessage(final TUIMessageBean msg, boolean retry) {
        if (msg == null || chatInfo == null) {
            return;
        }
        msg.setStatus(TUIMessageBean.MSG_STATUS_SENDING);
        if (retry && messageLayout.contains(msg)) {
            messageLayout.onMessageChanged(msg);
        } else {
            messageLayout.addMessage(msg);
        }
        boolean isGroup = chatInfo.getType() == ChatInfo.TYPE_GROUP;
        String receiver = isGroup ? null : chatInfo.getId();
        String groupId = isGroup ? chatInfo.getId() : null;
        V2TIMManager.getMessageManager().sendMessage(msg.getV2TIMMessage(), receiver, groupId,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        msg.setStatus(TUIMessageBean.MSG_STATUS_SEND_SUCCESS);
                        messageLayout.onMessageChanged(msg);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        msg.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                        messageLayout.onMessageChanged(msg);
                        ToastUtil.toastLongMessage("发送失败, " + code + "=" + desc);
                    }
                });
    }
}
