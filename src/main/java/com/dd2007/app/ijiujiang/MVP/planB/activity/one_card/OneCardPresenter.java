/*
 * Turns the three model requests into view updates. The list request reads the response twice:
 * first as a BaseResult for the success flag and message, then its data field as card beans.
 * Switching a card and removing one share one callback shape. It hides the progress bar, shows the
 * server message on failure and otherwise tells the view the card changed.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OneCardPassResponse;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Call;

/**
 * Loads the user's cards, switches a card on or off and removes a card.
 */
public class OneCardPresenter extends BasePresenter<OneCardContract.View> implements OneCardContract.Presenter {
    private OneCardContract.Model mModel;

    public OneCardPresenter(String className) {
        mModel = new OneCardModel(className);
    }

    @Override
    public void myCard() {
        mModel.myCard(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it also goes away when the
                // response cannot be read. The list request never shows the bar itself.
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (ObjectUtils.isEmpty(result)) {
                    // An unparsable response ends here with no message and no list update.
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                // If the data field cannot be read as a card list, the exception is only printed
                // and the view receives null.
                List<OneCardPassResponse.DataBean> list = null;
                try {
                    String data = new JSONObject(response).optString("data");
                    list = GsonUtils.getInstance().fromJson(data, new TypeToken<List<OneCardPassResponse.DataBean>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().setCardList(list);
            }
        });
    }

    @Override
    public void enDisableCard(String cardNo, String disableState) {
        getView().showProgressBar();
        mModel.enDisableCard(cardNo, disableState, changeCallBack());
    }

    @Override
    public void cancelRelationCard(String cardNo) {
        getView().showProgressBar();
        mModel.cancelRelationCard(cardNo, changeCallBack());
    }

    /**
     * A new callback is made per request. Both card changes end in cardChanged, which makes the
     * view reload the list.
     */
    private MyStringCallBack changeCallBack() {
        return new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (ObjectUtils.isEmpty(result)) {
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                getView().cardChanged();
            }
        };
    }
}
