/*
 * Declares the community Q&A screen's contract. The Presenter takes questions with photos,
 * question and reply lists, replies, adopting a reply, message detail and likes. The Model sends
 * lower-level requests that answer through raw callbacks. The View receives the message detail,
 * question lists, reply lists and reply results, the like state and a bare backData signal.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageDetail;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QuestionListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyListBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SuggestionsBean;

import java.util.List;


public interface MainCommunityQAContract {
    interface View extends BaseView {

        void backMsgDetail(MessageDetail detail);

        void backQuestionList(QuestionListBean.Data data);

        /**
         * backReplyList and backReplyResult both pass an int index alongside the ReplyListBean,
         * matching the int position that Presenter.replyList takes.
         */
        void backReplyList(ReplyListBean bean,int index);

        void backReplyResult(ReplyListBean bean,int index);

        void backGiveLike(int likeState);

        void backData();
    }

    /**
     * Requests the community Q&A screen makes; results come back through the View.
     */
    interface Presenter {
        /**
         * Takes two arrays, path and fileName, which match the Model's commitPhoto(path, names).
         */
        void commitPhoto(String projectId, String questionContent, String[] path, String[] fileName);

        void questionList(String projectId, String userId);

        /**
         * page and pageSize are ints here, while the Model's questionList takes its page as the
         * String pageIndex.
         */
        void replyList(String questionId, String userId, int position, int page, int pageSize);

        void sendReplyContent(ReplyBean replyBean, String questionId);

        void adoptReplyData(String questionId, String replyId);

        void getMsgDetail(String messageId, String userId);

        void giveLike(String sourceId, int likeState);
    }

    interface Model {

      /**
       * The Model splits question posting into commitPhoto and upQuestion, and upQuestion also
       * takes a SuggestionsBean list that no Presenter method exposes.
       */
      void commitPhoto(String[] path,String[] names,BasePresenter.MyStringCallBack back);

      void upQuestion(String id,String result,List<SuggestionsBean.DataBean> beanList,BasePresenter.MyStringCallBack back);

      void questionList(String id,String pageIndex,BasePresenter.MyStringCallBack back);

      void replyList(String questionId,String parentId,int index,int number,BasePresenter.MyStringCallBack back);

      void adoptReply(String id,String mid,BasePresenter.MyStringCallBack myStringCallBack);

      void getMsgDetail(String messageId,String dynamicId,BasePresenter.MyStringCallBack myStringCallBack);

      void giveLike(String id,int type,BasePresenter.MyStringCallBack myStringCallBack);

      void sendReply(ReplyBean  bean, String result,BasePresenter.MyStringCallBack myStringCallBack);
    }
}
