/*
 * Sends the five requests of the card re-apply screen: detail, renewal end time, delete, cancel
 * and re-apply. The first four are POST form calls built by the base model. The re-apply call
 * instead posts a JSON body. Every method hands the raw reply to the presenter's callback, which
 * parses it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.reApplyCard;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;

import okhttp3.MediaType;

public class ReApplyCardModel extends BaseModel implements ReApplyCardContract.Model{

    public ReApplyCardModel(String tag) {
        super(tag);
    }

    /**
     * 查询详情
     *
     * @param carCardId
     * @param myStringCallBack
     */
    @Override
    public void queryCardDetail(String carCardId, BasePresenter<ReApplyCardContract.View>.MyStringCallBack myStringCallBack) {
        // Same endpoint and key as the detail query on the check-type screen.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.getCarCard)
                .addParams("carCardId", carCardId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 结束时间
     *
     * @param month
     * @param carCardId
     * @param myStringCallBack
     */
    @Override
    public void queryEndTime(String month, String carCardId, BasePresenter<ReApplyCardContract.View>.MyStringCallBack myStringCallBack) {
        // Sends the month count as a string under continueMonthNum together with the card id. The
        // presenter reads the end time from the reply as a SmartCarApplyInfo.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.queryCardContinueMoneyApp)
                .addParams("continueMonthNum", month)
                .addParams("cardId", carCardId)
                .build()
                .execute(myStringCallBack);
    }
    /**
     * 删除申请
     *
     * @param cardId
     * @param myStringCallBack
     */
    @Override
    public void deleteCardCarApp(String cardId, BasePresenter<ReApplyCardContract.View>.MyStringCallBack myStringCallBack) {
        // Deletes the application outright.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.deleteCardCarApp)
                .addParams("cardId", cardId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 撤销申请
     *
     * @param cardId
     * @param myStringCallBack
     */
    @Override
    public void cancelCardOrderApp(String cardId, BasePresenter<ReApplyCardContract.View>.MyStringCallBack myStringCallBack) {
        // Cancels the card order through its own endpoint, separate from delete.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.cancelCardOrderApp)
                .addParams("cardId", cardId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 重新申请月卡
     *
     * @param params
     * @param myStringCallBack
     */
    @Override
    public void updateCardCarApp(Map<String, Object> params, BasePresenter<ReApplyCardContract.View>.MyStringCallBack myStringCallBack) {
        // The string builder is used because this request sends a JSON body, not form parameters.
        PostStringBuilder post=initBaseStringOkHttpPOST();
        post.url(UrlStore.DDY.dindo_parking.updateCardCarApp);
        // The whole parameter map is serialized by the shared Gson instance, so its keys become
        // the JSON field names as they are.
        post.content(GsonUtils.getInstance().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"));
        post.build().execute(myStringCallBack);
    }
}
