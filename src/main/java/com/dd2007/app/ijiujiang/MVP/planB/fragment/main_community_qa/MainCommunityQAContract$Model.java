package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SuggestionsBean;

import java.util.List;

/**
 * Network operations for the community Q&A screen; every call is asynchronous and reports only
 * through the supplied callback.
 */
public interface MainCommunityQAContract$Model {

  void commitPhoto(String[] path,String[] names,BasePresenter.MyStringCallBack back);

  void upQuestion(String id,String result,List<SuggestionsBean.DataBean> beanList,BasePresenter.MyStringCallBack back);

  void questionList(String id,String pageIndex,BasePresenter.MyStringCallBack back);

  /**
   * index is sent as the page number ("current") and number as the page size.
   */
  void replyList(String questionId,String parentId,int index,int number,BasePresenter.MyStringCallBack back);

  void adoptReply(String id,String mid,BasePresenter.MyStringCallBack myStringCallBack);

  void getMsgDetail(String messageId,String dynamicId,BasePresenter.MyStringCallBack myStringCallBack);

  void giveLike(String id,int type,BasePresenter.MyStringCallBack myStringCallBack);

  void sendReply(ReplyBean  bean, String result,BasePresenter.MyStringCallBack myStringCallBack);
}
