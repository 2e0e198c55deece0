/*
 * Callbacks a reply-thread view makes to its host: deliver a reply page with its position and ids,
 * open editors, update likes.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyListBean;

public interface TalkInterface {
    void list(ReplyListBean bean, int position, String userId, String replyId);

    void showEdit(ReplyListBean.BigRecords bean);

    void showEditTwo(ReplyListBean.BigRecords bean);

    void updateGiveLike(int id, int giveLike);
}
