/*
 * Builds and sends the question-and-answer HTTP requests. Each method fills a request builder from
 * BaseModel with a UrlStore address and parameters, then executes it with the caller's
 * MyStringCallBack, so results arrive later through that callback. Form posts carry key/value
 * parameters, while upQuestion and sendReply post a JSON body built from a map with Gson.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SuggestionsBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class MainCommunityQAModel extends BaseModel implements MainCommunityQAContract.Model {
    public MainCommunityQAModel(String clz) {
        super(clz);
    }

    @Override
    public void commitPhoto(String[] path,String[] names, final BasePresenter.MyStringCallBack back) {
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.DDY.DDY_QUESTION.upFiles);

        // Each file is added as a "fileList" part named names[i], so names must be at least as
        // long as path; an empty path array posts no files.
        for (int i = 0; i < path.length; i++) {
          builder.addFile("fileList", names[i], new File(path[i]));
        }
        builder.build().execute(back);
    }

    @Override
    public void upQuestion(String id, String result, List<SuggestionsBean.DataBean> beanList,
                           final BasePresenter.MyStringCallBack back) {
        PostStringBuilder builder = initBaseStringOkHttpPOST();
        builder.url(UrlStore.DDY.DDY_QUESTION.addQuestion);
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", id);
        map.put("questionContent", result);
        // beanList is serialized by Gson under the key bladeFileList, next to the question text.
        map.put("bladeFileList", beanList);
        String json = GsonUtils.getInstance().toJson(map);

        builder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.build().execute(back);
    }

    @Override
    public void questionList(String id, String pageIndex, final BasePresenter.MyStringCallBack back) {
        // Pages are fixed at 10 questions with sort 1, and pageIndex is sent as current.
        initBaseOkHttpCosPOST().url(UrlStore.DDY.DDY_QUESTION.questionList).addParams("projectId", id)
                .addParams("size", "10")
                .addParams("sort", "1")
                .addParams("current", pageIndex)
                .build().execute(back);
    }

    @Override
    public void replyList(String questionId, String parentId, int index, int number, BasePresenter.MyStringCallBack back) {
        // index is sent as current and number as size, so index 1 with number 200 asks for the
        // first 200 replies.
        initBaseOkHttpCosPOST().url(UrlStore.DDY.DDY_QUESTION.replyList)
                .addParams("parentId", parentId)
                .addParams("questionId", questionId)
                .addParams("size", "" + number)
                .addParams("current", "" + index)
                .build().execute(back);
    }

    @Override
    public void adoptReply(String id, String mid, BasePresenter.MyStringCallBack back) {
        // id is sent as questionId and mid as replyId.
        initBaseOkHttpCosPOST().url(UrlStore.DDY.DDY_QUESTION.adoptReply)
                .addParams("questionId", id)
                .addParams("replyId", mid)
                .build().execute(back);
    }

    @Override
    public void getMsgDetail(String messageId, String dynamicId, BasePresenter.MyStringCallBack back) {
        // messageId is sent as questionId and dynamicId as msgId.
        initBaseOkHttpCosPOST().url(UrlStore.DDY.DDY_QUESTION.getQuestion)
                .addParams("questionId", messageId)
                .addParams("msgId", dynamicId)
                .build().execute(back);
    }

    @Override
    public void giveLike(String id, int type, BasePresenter.MyStringCallBack back) {
        // type is sent as text, so 0 becomes "0".
        initBaseOkHttpCosPOST().url(UrlStore.DDY.DDY_QUESTION.give_like_url)
                .addParams("id", id)
                .addParams("type", type + "")
                .build().execute(back);
    }

    @Override
    public void sendReply(ReplyBean bean, String result, BasePresenter.MyStringCallBack back) {
        PostStringBuilder builder = initBaseStringOkHttpPOST();
        builder.url(UrlStore.DDY.DDY_QUESTION.sendReply);
        // Only the reply text and these four ReplyBean fields reach the server, under the keys
        // shown.
        Map<String, Object> map = new HashMap<>();
        map.put("replyContent", result);
        map.put("parentId", bean.parentId);
        map.put("projectId", bean.projectId);
        map.put("questionId", bean.questionId);
        map.put("toUserId", bean.toUserId);

        String json = GsonUtils.getInstance().toJson(map);

        builder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.build().execute(back);
    }
}
