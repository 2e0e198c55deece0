/*
 * Holds one instant-message auto-reply rule with an id, content, answer, state and type; every
 * field is read-only.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * IM 自动回复设置（replyType 0 为开场白）
 */
public class AutoReplyBean implements Serializable {
    private String id;
    private String replyAnswer;
    private String replyContent;
    private int replyState;
    /**
     * The class comment says type 0 marks the opening message, and an int field with no value also
     * reads 0, so an unset type looks like an opening message.
     */
    private int replyType;

    public String getId() {
        return id;
    }

    public String getReplyAnswer() {
        return replyAnswer;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getReplyState() {
        return replyState;
    }

    public int getReplyType() {
        return replyType;
    }
}
