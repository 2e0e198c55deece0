/*
 * Runs the fragment's three paged record queries through OpenRecordsModel. Door-open records are
 * parsed whole into DoorOpenRecordResponse and judged by isState. Super-screen and intercom
 * records share one callback class that is judged by isSuccess and parses the data object
 * separately. Each kind of success goes to its own view setter. Every failure (network error,
 * unparseable reply, false flag or missing records) ends with setOpenRecordsListEnd.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenRecordsFrag;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DDYSuperOpenRecordResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * Forwards each page request to the model and passes the parsed result to the view. Every response
 * first hides the progress bar; a reply that cannot be used ends load-more.
 */
public class OpenRecordsPresenter extends BasePresenter<OpenRecordsContract.View> implements OpenRecordsContract.Presenter {

    /**
     * Created in the constructor and used by all three queries.
     */
    private OpenRecordsContract.Model mModel;

    public OpenRecordsPresenter(String className) {
        mModel = new OpenRecordsModel(className);
    }

    /**
     * This reply's own flag is isState, not the isSuccess the other two queries use.
     */
    public void appQueryOpenRecord(int pageIndex) {
        mModel.appQueryOpenRecord(pageIndex, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DoorOpenRecordResponse res = BaseEntity.parseToT(response, DoorOpenRecordResponse.class);
                // Neither a null parse nor a false state changes the list; load-more is only
                // stopped.
                if (res == null || !res.isState()) {
                    getView().setOpenRecordsListEnd();
                    return;
                }
                getView().setOpenRecordsList(res);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().setOpenRecordsListEnd();
            }
        });
    }

    public void querySuperScreenAllOpenRecord(int pageIndex) {
        // Each request gets a fresh callback, which reaches the view through the presenter's
        // getView.
        mModel.querySuperScreenAllOpenRecord(pageIndex, new SuperRecordsCallBack());
    }

    public void queryCallRecord(int pageIndex) {
        mModel.queryCallRecord(pageIndex, new SuperRecordsCallBack());
    }

    /**
     * Super-screen and call records come from the DDY platform in the same paged shape: a success
     * flag and a "data" object with the records of the page.
     */
    private class SuperRecordsCallBack extends MyStringCallBack {
        @Override
        public void onResponse(String response, int id) {
            super.onResponse(response, id);
            getView().hideProgressBar();
            // This first parse is used only for the success flag.
            BaseResult res = BaseEntity.parseToT(response, BaseResult.class);
            if (res == null || !res.isSuccess()) {
                getView().setOpenRecordsListEnd();
                return;
            }
            DDYSuperOpenRecordResponse.DataDTO dto = null;
            try {
                // A missing data field gives an empty string rather than null; whatever that or
                // malformed data parses to is caught by the checks below.
                String data = new JSONObject(response).optString("data");
                dto = GsonUtils.getInstance().fromJson(data, DDYSuperOpenRecordResponse.DataDTO.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null records end loading, but an empty records list is still handed to the view.
            if (dto == null || dto.getRecords() == null) {
                getView().setOpenRecordsListEnd();
                return;
            }
            getView().setSuperRecordsList(dto);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            getView().hideProgressBar();
            // Like a bad reply, a network error both hides the progress bar and stops load-more.
            getView().setOpenRecordsListEnd();
        }
    }
}
