/*
 * Each request goes through the model with a callback that first ends the view's progress and
 * refresh, then reads the reply twice: as a BaseResult for the success flag and message, then its
 * data member alone into the bean it should hold. A false flag shows the server's msg; a reply
 * that cannot be parsed or has no data ends without a message. Mark-read skips parsing and instead
 * asks the view to reload the counts and posts a string event.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ConversationListHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesDDYResponse;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Loads the message modules with their unread counts and the message pages of one module, and
 * marks a message read.
 */
public class ConversationListPresenter extends BasePresenter<ConversationListContract.View> implements ConversationListContract.Presenter {

    private ConversationListContract.Model mModel;

    public ConversationListPresenter(String className) {
        mModel = new ConversationListModel(className);
    }

    /**
     * The "data" member of a reply as JSON text, or null when there is none.
     */
    private static String dataOf(String response) {
        try {
            // optString falls back to null when the data member is absent; an object or array
            // comes back as its JSON text for Gson to parse. Text that is not JSON throws, is
            // caught, and also gives null.
            return new JSONObject(response).optString("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void getDdlifeMessagePage(HashMap map) {
        mModel.getDdlifeMessagePage(map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failed request still ends the pull-to-refresh, so the header does not keep
                // spinning.
                getView().smartRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Progress and refresh end before any parsing, so they end on every reply,
                // including the ones dropped below.
                getView().hideProgressBar();
                getView().smartRefresh();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // ObjectUtils.isEmpty catches the null that an unparsable reply gives; the method
                // then returns with no message.
                if (ObjectUtils.isEmpty(result)) {
                    return;
                }
                // On a false isSuccess the server's msg is shown and nothing reaches the view's
                // data callback.
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                // The data member is taken from the raw reply text and parsed on its own into the
                // page type.
                String data = dataOf(response);
                if (data == null) {
                    return;
                }
                UserMessagesDDYResponse.DataDTO dataDTO = GsonUtils.getInstance().fromJson(data, UserMessagesDDYResponse.DataDTO.class);
                // A page without a records list is not passed on, so the view only gets pages
                // whose records list exists, though it may be empty.
                if (dataDTO == null || dataDTO.getRecords() == null) {
                    return;
                }
                getView().getDdlifeMessagePage(dataDTO);
            }
        });
    }

    @Override
    public void getDdlifeNoReadNum(HashMap map) {
        mModel.getDdlifeNoReadNum(map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().smartRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                getView().smartRefresh();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (ObjectUtils.isEmpty(result)) {
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                String data = dataOf(response);
                if (data == null) {
                    return;
                }
                // The data must be a JSON array of module entries; the anonymous TypeToken keeps
                // the element type for Gson at runtime.
                List<ConversationListHomeBean.DataDTO> list = GsonUtils.getInstance().fromJson(data, new TypeToken<List<ConversationListHomeBean.DataDTO>>() {
                }.getType());
                getView().getDdlifeNoReadNum(list);
            }
        });
    }

    /**
     * Like the home page's mark-read, the answer is not read: the view is told the counts changed
     * and the "refreshNotReadCount" event lets the other screens reload theirs.
     */
    @Override
    public void editMsgReadState(String ids) {
        mModel.editMsgReadState(ids, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On error only the progress bar is hidden; the counts are not reloaded and no
                // event is posted.
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Any reply, whatever it says, triggers both the reload and the event.
                getView().showUnreadMessage();
                // Posted as a plain String, so subscribers taking a String receive it and must
                // compare the text.
                EventBus.getDefault().post("refreshNotReadCount");
            }
        });
    }
}
