/*
 * Sends the invitation screen's three guard-service requests. Two of them are GETs with query
 * parameters and one is a JSON POST. Each request hands the presenter's callback straight to
 * execute, so all parsing of replies happens in MyKeysSharePresenter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShare;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Requests of the visitor invitation screen (guard service).
 */
public class MyKeysShareModel extends BaseModel implements MyKeysShareContract.Model {

    /**
     * The className is handed to BaseModel unchanged.
     */
    public MyKeysShareModel(String className) {
        super(className);
    }

    @Override
    public void queryVisitorStatus(String projectId, BasePresenter<MyKeysShareContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpGET().url(UrlStore.DDY.DDY_GUARD.queryVisitorStatus)
                .addParams("projectId", projectId)
                .build().execute(callBack);
    }

    @Override
    public void queryVisitor(String projectId, String mobile, BasePresenter<MyKeysShareContract.View>.MyStringCallBack callBack) {
        // Looks up an earlier invitation by project and invitee phone.
        initBaseOkHttpGET().url(UrlStore.DDY.DDY_GUARD.queryVisitor)
                .addParams("projectId", projectId)
                .addParams("invitee", mobile)
                .build().execute(callBack);
    }

    @Override
    public void addShareRecord(String projectId, String authStartTime, String authTime, String invitee, String reasonForVisit,
                               List<String> carNumbers, String[] parkingNames, Long[] parkingIds, int visitorStatus,
                               BasePresenter<MyKeysShareContract.View>.MyStringCallBack callBack) {
        // The body is one flat map, so each argument becomes a top-level field. carNumbers,
        // parkingNames and parkingIds go in as a list and two arrays, not as joined strings.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("authStartTime", authStartTime);
        params.put("authTime", authTime);
        params.put("invitee", invitee);
        params.put("reasonForVisit", reasonForVisit);
        params.put("carNumbers", carNumbers);
        params.put("parkingNames", parkingNames);
        params.put("parkingIds", parkingIds);
        // The int is boxed into the Object map.
        params.put("visitorStatus", visitorStatus);
        // Serialized before the caller clears carNumbers.
        String json = GsonUtils.getInstance().toJson(params);
        // Unlike the two GETs, this request sends the map as a raw JSON body with a UTF-8 JSON
        // media type rather than as form or query fields.
        initBaseStringOkHttpPOST().url(UrlStore.DDY.DDY_GUARD.addVisitor)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(callBack);
    }
}
