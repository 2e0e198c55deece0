/*
 * Declares the three network calls the presenter drives: create a complaint, create a repair
 * request, and upload one image of a request chosen by index. Each call answers through a
 * presenter callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.complain_repairs;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.ComplainRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.ImgsUpdateRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.RepairsRequest;

public interface ComplainRepairsContract$Model {
    void saveComplain(ComplainRequest bean, BasePresenter<ComplainRepairsContract$View>.MyStringCallBack callback);

    void saveRepairs(RepairsRequest bean, BasePresenter<ComplainRepairsContract$View>.MyStringCallBack callback);

    /**
     * index picks one image from the request's list. id is passed on to the request so the reply
     * can be told apart.
     */
    void checkImgUpdate(ImgsUpdateRequest request, int index, BasePresenter<ComplainRepairsContract$View>.MyStringCallBack callback, int id);
}
