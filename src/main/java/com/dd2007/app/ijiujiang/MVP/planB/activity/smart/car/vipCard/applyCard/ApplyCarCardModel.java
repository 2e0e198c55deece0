/*
 * Sends the requests behind the vehicle monthly-card application screen: each method fills one
 * request with its parameters and hands the raw reply to the presenter's string callback. Most
 * calls are form POSTs from the base model; the end-time query is a GET, the photo upload is a
 * multipart form carrying files, and the application text goes out as a JSON body. No state is
 * kept between calls, so results flow only through the callbacks.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ApplyCarCardBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class ApplyCarCardModel extends BaseModel implements ApplyCarCardContract.Model {
    public ApplyCarCardModel(String str) {
        super(str);
    }


    @Override
    public void queryCardDetail(String carCardId, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack mCommonBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.getCarCard)
                .addParams("carCardId", carCardId)
                .build()
                .execute(mCommonBack);
    }

    @Override
    public void queryCarPlace(String projectId, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack mCommonBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.listParkingNames)
                .addParams("projectId", projectId)
                .build()
                .execute(mCommonBack);
    }

    @Override
    public void queryCarCardType(String parkingNum, String projectId, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack mCommonBack) {
        // The parking number is sent under the key parkingId here, while getMonthCardPackage sends
        // its parking value as parkingNum.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.listAppCardType)
                .addParams("parkingId", parkingNum)
                .addParams("projectId", projectId)
                .build()
                .execute(mCommonBack);
    }

    @Override
    public void uploadPhoto(List<ApplyCarCardBean.Photo> mRVBeans, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack mCommonBack) {
        PostFormBuilder url = initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.uploadPhoto);
        // projectId is read from the application's home detail; when that detail or its project id
        // is empty an empty string is sent, so the key is always present.
        url.addParams("projectId",
                (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())) ? BaseApplication.getHomeDetailBean().getProjectId() : "");
        // Each photo with a non-empty path is attached under the same field name fileList, named
        // by the text after its last slash: /sdcard/pic/a.jpg goes up as a.jpg. Photos with empty
        // paths are skipped, and a path that splits into nothing, such as "/", is skipped too.
        for (int i = 0; i < mRVBeans.size(); i++) {
            String filePath = mRVBeans.get(i).getFilePath();
            if (ObjectUtils.isNotEmpty(filePath)) {
                String[] split = filePath.split("/");
                if (split.length > 0) {
                    String fileName = split[split.length - 1];
                    url.addFile("fileList", fileName, new File(filePath));
                }
            }
        }
        url.build().execute(mCommonBack);
    }

    @Override
    public void queryEndTime(String monthNum, String startTime, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack mCommonBack) {
        // This query is a GET, so both values travel as query parameters rather than form fields.
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_parking.getCardCarEndTimeApp)
                .addParams("monthNum", monthNum)
                .addParams("startTime", startTime)
                .build()
                .execute(mCommonBack);
    }

    @Override
    public void getMonthCardPackage(String cardRuleId, String parkingNum, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack mCommonBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.getMonthPackageList)
                .addParams("cardRuleId", cardRuleId)
                .addParams("parkingNum", parkingNum)
                .build()
                .execute(mCommonBack);
    }

    @Override
    public void uploadText(Map<String, Object> carCardUpload, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack mCommonBack) {
        PostStringBuilder url = initBaseStringOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.applyCardCarApp);
        // The whole map is turned into one JSON string and sent as the raw body with a UTF-8 JSON
        // content type instead of form fields.
        url.content(GsonUtils.getInstance().toJson(carCardUpload))
                .mediaType(MediaType.parse("application/json; charset=utf-8"));
        url.build().execute(mCommonBack);
    }
}
