package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageDetail;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QuestionListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyListBean;

/**
 * Callbacks the presenter uses to hand parsed server results back to the fragment.
 */
public interface MainCommunityQAContract$View extends BaseView {

    void backMsgDetail(MessageDetail detail);

    void backQuestionList(QuestionListBean.Data data);

    void backReplyList(ReplyListBean bean,int index);

    void backReplyResult(ReplyListBean bean,int index);

    /**
     * The argument is the like type that was sent: 1 for a reply inside the popup, anything else
     * for a question row.
     */
    void backGiveLike(int s);

    /**
     * Signals that a new question was posted, so the list should be reloaded.
     */
    void backData();
}
