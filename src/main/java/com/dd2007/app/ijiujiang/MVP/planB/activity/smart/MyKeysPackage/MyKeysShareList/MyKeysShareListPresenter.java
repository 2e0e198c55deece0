/*
 * Fetches one page of the current project's invitations and gives the view the page asked for, the
 * page count and the records. The reply is read twice: as BaseResult for the success flag, then as
 * raw JSON for its data object. An unparseable reply, a failure flag or a network error ends the
 * list's refresh through onRefreshError.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShareList;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKeysShareListBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Call;

/**
 * Loads the invitations of the current project page by page. The reply's data holds the page:
 * its records and the number of pages.
 */
public class MyKeysShareListPresenter extends BasePresenter<MyKeysShareListContract.View> implements MyKeysShareListContract.Presenter {
    private MyKeysShareListContract.Model mModel;

    public MyKeysShareListPresenter(String className) {
        mModel = new MyKeysShareListModel(className);
    }

    @Override
    public void visitorList(int current) {
        // With no home record or no project id, an empty projectId is sent and the request still
        // goes out.
        String projectId = ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())
                ? BaseApplication.getHomeDetailBean().getProjectId() : "";
        mModel.visitorList(projectId, current, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hidden before any check, so every reply clears the progress bar whatever its
                // content.
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    getView().onRefreshError();
                    return;
                }
                if (!result.isSuccess()) {
                    getView().onRefreshError();
                    getView().showMsg(result.getMsg());
                    return;
                }
                List<MyKeysShareListBean.Records> records = null;
                // Defaults to 1 when data or its pages field is missing, which turns load-more off
                // in the activity.
                int pages = 1;
                try {
                    JSONObject data = new JSONObject(response).optJSONObject("data");
                    if (data != null) {
                        pages = data.optInt("pages", 1);
                        // A missing records field leaves records null. A present one is read back
                        // as JSON text and parsed into the typed list.
                        String list = data.optString("records", null);
                        if (list != null) {
                            records = GsonUtils.getInstance().fromJson(list, new TypeToken<List<MyKeysShareListBean.Records>>() {
                            }.getType());
                        }
                    }
                } catch (Exception e) {
                    // A parse error here still lets the page reach the view. For example, if pages
                    // was read as 3 before the records failed, the view gets pages 3 and null
                    // records.
                    e.printStackTrace();
                }
                // The page passed on is the argument asked for, not a number read from the reply.
                getView().backVisitorList(current, pages, records);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().onRefreshError();
            }
        });
    }
}
