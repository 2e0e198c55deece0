/*
 * Connects the record fragment to OpenRecordsModel. Each query forwards the page number to the
 * model with a MyStringCallBack that parses the reply and calls back into the view. A reply that
 * parses to null, one whose state is false, or a network error ends paging through
 * setOpenRecordsListEnd and delivers no data. Door records go to setOpenRecordsList, while
 * super-screen and call records both parse as SuperOpenRecordResponse and go to
 * setSuperRecordsList.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenRecordsFrag;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

import okhttp3.Call;

public class OpenRecordsPresenter extends BasePresenter<OpenRecordsContract.View>  implements OpenRecordsContract.Presenter {

    private OpenRecordsContract.Model mModel;

    public OpenRecordsPresenter(String className) {
        // The model is created once here with the given className, and all three queries share it.
        mModel = new OpenRecordsModel(className);
    }

    public void appQueryOpenRecord(int pageIndex) {
        mModel.appQueryOpenRecord(pageIndex,new MyStringCallBack(){

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A null parse or a false state ends paging without calling setOpenRecordsList, so
                // the view's pageIndex and list stay as they were.
                DoorOpenRecordResponse res = BaseEntity.parseToT(response, DoorOpenRecordResponse.class);
                if (res == null) {
                    getView().setOpenRecordsListEnd();
                    return;
                }
                if (!res.isState()) {
                    getView().setOpenRecordsListEnd();
                    return;
                }
                getView().setOpenRecordsList(res);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a failed request the progress bar is hidden and paging ends, leaving the list
                // unchanged.
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().setOpenRecordsListEnd();
            }

        });
    }

    public void querySuperScreenAllOpenRecord(int pageIndex) {
        mModel.querySuperScreenAllOpenRecord(pageIndex,new MyStringCallBack(){

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Same null and state checks as the door query, but the result goes to
                // setSuperRecordsList.
                SuperOpenRecordResponse res = BaseEntity.parseToT(response, SuperOpenRecordResponse.class);
                if (res == null) {
                    getView().setOpenRecordsListEnd();
                    return;
                }
                if (!res.isState()) {
                    getView().setOpenRecordsListEnd();
                    return;
                }
                getView().setSuperRecordsList(res);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().setOpenRecordsListEnd();
            }
        });
    }

    public void queryCallRecord(int pageIndex) {
        mModel.queryCallRecord(pageIndex,new MyStringCallBack(){

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Call records reuse SuperOpenRecordResponse and setSuperRecordsList, so they
                // share the super-screen adapter and its page-count test.
                SuperOpenRecordResponse res = BaseEntity.parseToT(response, SuperOpenRecordResponse.class);
                if (res == null) {
                    getView().setOpenRecordsListEnd();
                    return;
                }
                if (!res.isState()) {
                    getView().setOpenRecordsListEnd();
                    return;
                }
                getView().setSuperRecordsList(res);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Ends load-more on the view's adapter, so no further page is requested after a
                // failed call.
                getView().setOpenRecordsListEnd();
            }
        });
    }
}
