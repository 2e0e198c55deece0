/*
 * Presenter for a community question-and-answer screen. Each method hands view input to the model,
 * which sends a request, and the callback parses the JSON reply into a bean and routes it back to
 * the view. Posting a question with photos is a two-step chain: the photos are uploaded first, and
 * the question is submitted from inside the upload callback with the data the upload returned.
 * Every callback hides the progress bar before it parses, and a successful reply is passed to a
 * view method named after the request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageDetail;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QuestionListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SuggestionsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdBaseBean;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Uses one model instance for its whole life and delivers each parsed result through getView()
 * from inside the model's callbacks.
 */
public class MainCommunityQAPresenter extends BasePresenter<MainCommunityQAContract.View> implements MainCommunityQAContract.Presenter {
    /**
     * Created in the constructor from the token passed in, and every request from this presenter
     * goes through this one instance.
     */
    private MainCommunityQAContract.Model mModel;

    public MainCommunityQAPresenter(String token) {
        mModel = new MainCommunityQAModel(token);
    }

    /**
     * path must not be null because its length is read. An empty array skips the upload and
     * submits the question straight away. Otherwise the question is sent only after the upload
     * reply parses and reports success.
     */
    @Override
    public void commitPhoto(String projectId, String questionContent, String[] path, String[] fileName) {
        if (path.length > 0) {
            setDialogShow(true);
            // Upload the photos first, then submit the question with the uploaded file data
            mModel.commitPhoto(path, fileName, new MyStringCallBack() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);

                    // The upload reply's data list becomes the attachment list for the question,
                    // so upQuestion has to wait inside this callback.
                    SuggestionsBean result = BaseEntity.parseToT(response, SuggestionsBean.class);
                    if (null != result && result.isSuccess()) {

                        mModel.upQuestion(projectId, questionContent, result.getData(), new MyStringCallBack() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                getView().hideProgressBar();
                                // The error body is read from the exception message and parsed as
                                // a BaseResult, and the toast appears only if that parse gives a
                                // non-null result.
                                BaseResult result = BaseEntity.parseToT(e.getMessage(), BaseResult.class);
                                if (result != null)
                                    ToastUtil.L(getView().getContext(), result.getMsg());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                super.onResponse(response, id);
                                getView().hideProgressBar();
                                LogUtils.i("===" + response);
                                AdBaseBean entity = BaseEntity.parseToT(response, AdBaseBean.class);
                                // backData is called only when the reply parses and its success
                                // flag is set.
                                if (entity != null) {
                                    if (entity.getSuccess()) {
                                        getView().backData();
                                    }
                                }
                            }
                        });

                    } else {
                        // This branch runs when the upload reply fails to parse or reports
                        // failure. The same response is parsed again as a BaseResult to get its
                        // message, and the question is never submitted.
                        getView().hideProgressBar();
                        BaseResult error = BaseEntity.parseToT(response, BaseResult.class);
                        if (error != null)
                            getView().showErrorMsg(error.getMsg());
                    }
                }
            });
        } else {
            setDialogShow(true);
            // With no photos, the question goes out at once with an empty attachment list and no
            // upload step.
            List<SuggestionsBean.DataBean> list = new ArrayList<>();
            mModel.upQuestion(projectId, questionContent, list, new MyStringCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    getView().hideProgressBar();
                    BaseResult result = BaseEntity.parseToT(e.getMessage(), BaseResult.class);
                    if (result != null)
                        ToastUtil.L(getView().getContext(), result.getMsg());
                }

                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    getView().hideProgressBar();
                    AdBaseBean entity = BaseEntity.parseToT(response, AdBaseBean.class);
                    if (entity != null) {
                        if (entity.getSuccess()) {
                            getView().backData();
                        } else {
                            getView().showErrorMsg(entity.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Passes false to setDialogShow, while the other request methods here that call it pass true.
     * A failed reply is shown with ToastUtils instead of the view's showErrorMsg, and no onError
     * handler is overridden.
     */
    @Override
    public void questionList(String projectId, String userId) {
        setDialogShow(false);
        mModel.questionList(projectId, userId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                QuestionListBean entity = BaseEntity.parseToT(response, QuestionListBean.class);
                if (entity != null) {
                    if (entity.getSuccess()) {
                        getView().backQuestionList(entity.getData());
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                }
            }
        });
    }

    /**
     * position is not sent to the model. It is handed back unchanged next to the parsed page. For
     * example, replyList(q, u, 3, 1, 10) asks for page 1 with 10 items and, on success, calls
     * backReplyList(entity, 3).
     */
    @Override
    public void replyList(String questionId, String userId, int position, int page, int pageSize) {
        setDialogShow(true);
        mModel.replyList(questionId, userId, page, pageSize, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ReplyListBean entity = BaseEntity.parseToT(response, ReplyListBean.class);
                if (entity != null) {
                    if (entity.getSuccess()) {
                        getView().backReplyList(entity, position);
                    } else {
                        getView().showErrorMsg(entity.getMsg());
                    }
                }
            }
        });
    }

    /**
     * No setDialogShow call comes before this request, yet the callback still hides the progress
     * bar. The reply is parsed as a ReplyListBean and passed back with a fixed position of 0.
     */
    @Override
    public void sendReplyContent(ReplyBean replyBean, String questionId) {
        mModel.sendReply(replyBean, questionId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ReplyListBean entity = BaseEntity.parseToT(response, ReplyListBean.class);
                if (entity != null) {
                    if (entity.getSuccess()) {
                        getView().backReplyResult(entity, 0);
                    } else {
                        getView().showErrorMsg(entity.getMsg());
                    }
                }
            }
        });
    }

    /**
     * On success this shows a fixed confirmation toast through the TUICore toast helper and calls
     * no view method. A failed reply goes to showErrorMsg.
     */
    @Override
    public void adoptReplyData(String questionId, String replyId) {
        mModel.adoptReply(questionId, replyId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ReplyListBean entity = BaseEntity.parseToT(response, ReplyListBean.class);
                if (entity != null) {
                    if (entity.getSuccess()) {
                        com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage("已采纳");
                    } else {
                        getView().showErrorMsg(entity.getMsg());
                    }
                }
            }
        });
    }

    /**
     * On success, the whole parsed MessageDetail, not just its data, is handed to backMsgDetail.
     */
    @Override
    public void getMsgDetail(String messageId, String userId) {
        mModel.getMsgDetail(messageId, userId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                MessageDetail entity = BaseEntity.parseToT(response, MessageDetail.class);
                if (entity != null) {
                    if (entity.getSuccess()) {
                        getView().backMsgDetail(entity);
                    } else {
                        getView().showErrorMsg(entity.getMsg());
                    }
                }
            }
        });
    }

    /**
     * The view receives the likeState that was requested, not a value read from the reply. The
     * reply is only checked through isSuccess before backGiveLike is called.
     */
    @Override
    public void giveLike(String sourceId, int likeState) {
        mModel.giveLike(sourceId, likeState, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult entity = BaseEntity.parseToT(response, BaseResult.class);
                if (entity != null) {
                    if (entity.isSuccess()) {
                        getView().backGiveLike(likeState);
                    } else {
                        getView().showErrorMsg(entity.getMsg());
                    }
                }
            }
        });
    }
}
