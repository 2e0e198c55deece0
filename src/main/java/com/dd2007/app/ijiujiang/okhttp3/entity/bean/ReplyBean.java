package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

/**
 * Public-field reply record. The Integer flags stay null when the key is missing, unlike int
 * fields, so callers must check for null before unboxing.
 */
public class ReplyBean {

    /**
     * projectId : 3912000460
     * questionId : 1333986465425600512
     * replyId : 1
     * parentId : 1
     * replyContent : 测试评论
     * replyCount : 0
     * fromUserAvatar :
     * fromUserName :
     * fromUserId : 3438
     * toUserName :
     * toUserId : 3438
     * replyDate : 2021-02-17T09:03:20
     * isOwner : 1
     * isAdopted : 1
     * isAdoptAvailable : 1
     */

    public String projectId;
    public String questionId;
    public String replyId;
    public String parentId;
    public String replyContent;
    /**
     * replyCount is an Integer, so a missing key gives null rather than 0.
     */
    public Integer replyCount;
    public String fromUserAvatar;
    public String fromUserName;
    public String fromUserId;
    public String toUserName;
    public String toUserId;
    public String replyDate;
    public Integer isOwner;
    public Integer isAdopted;
    public Integer isAdoptAvailable;
}
